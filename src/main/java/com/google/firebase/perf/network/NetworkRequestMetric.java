/*
 * Describes one network request as a protobuf-lite message: URL, HTTP method, payload sizes,
 * response code and content type, a start time, three durations, a client error reason, a
 * string-to-string map of custom attributes and a list of PerfSession entries. Builder setters
 * call copyOnWrite and then private setters, which store a value and set that field's bit in
 * bitField0_; the has methods read those bits back. The two enum fields are stored as their int
 * numbers and turned back into constants through forNumber. The protobuf runtime reaches parsing,
 * the default instance and builder creation through dynamicMethod.
 */
package com.google.firebase.perf.network;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.util.List;

public final class NetworkRequestMetric extends
    GeneratedMessageLite<NetworkRequestMetric, NetworkRequestMetric.Builder> implements
    MessageLiteOrBuilder {

  /**
   * Client error reasons with wire numbers 0 and 1; the number is stored in
   * networkClientErrorReason_ rather than the constant itself.
   */
  public enum NetworkClientErrorReason implements Internal.EnumLite {
    NETWORK_CLIENT_ERROR_REASON_UNKNOWN(0),
    GENERIC_CLIENT_ERROR(1);
    private final int value;

    private static final class NetworkClientErrorReasonVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE;

      static {
        INSTANCE = new NetworkClientErrorReasonVerifier();
      }

      @Override
      public final boolean isInRange(int number) {
        // Accepts only numbers forNumber maps to a constant, for example 1 is in range and 2 is
        // not; the runtime receives this verifier through the BUILD_MESSAGE_INFO table for this
        // enum field.
        return NetworkClientErrorReason.forNumber(number) != null;
      }
    }

    NetworkClientErrorReason(int number) {
      this.value = number;
    }

    /**
     * Returns null for any number other than 0 or 1, for example -1 or 2, so callers must handle a
     * null result.
     */
    public static NetworkClientErrorReason forNumber(int number) {
      if (number == 0) {
        return NETWORK_CLIENT_ERROR_REASON_UNKNOWN;
      } else {
        if (number != 1) {
          return null;
        }
        return GENERIC_CLIENT_ERROR;
      }
    }

    public static Internal.EnumVerifier internalGetVerifier() {
      return NetworkClientErrorReasonVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
      return this.value;
    }
  }

  /**
   * HTTP methods with wire numbers 0 to 9; httpMethod_ holds the number, and getHttpMethod maps it
   * back to a constant.
   */
  public enum HttpMethod implements Internal.EnumLite {
    HTTP_METHOD_UNKNOWN(0),
    GET(1),
    PUT(2),
    POST(3),
    DELETE(4),
    HEAD(5),
    PATCH(6),
    OPTIONS(7),
    TRACE(8),
    CONNECT(9);
    private final int value;

    private static final class HttpMethodVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE;

      static {
        INSTANCE = new HttpMethodVerifier();
      }

      @Override
      public final boolean isInRange(int number) {
        return HttpMethod.forNumber(number) != null;
      }
    }

    HttpMethod(int number) {
      this.value = number;
    }

    public static HttpMethod forNumber(int number) {
      switch (number) {
        case 0: {
          return HTTP_METHOD_UNKNOWN;
        }
        case 1: {
          return GET;
        }
        case 2: {
          return PUT;
        }
        case 3: {
          return POST;
        }
        case 4: {
          return DELETE;
        }
        case 5: {
          return HEAD;
        }
        case 6: {
          return PATCH;
        }
        case 7: {
          return OPTIONS;
        }
        case 8: {
          return TRACE;
        }
        case 9: {
          return CONNECT;
        }
        // Any number outside 0 to 9, such as 10, has no constant and yields null.
        default:
          return null;
      }
    }

    public static Internal.EnumVerifier internalGetVerifier() {
      return HttpMethodVerifier.INSTANCE;
    }

    @Override
    public final int getNumber() {
      return this.value;
    }
  }

  /**
   * Describes the entry shape of customAttributes_, string key and string value, for the runtime's
   * field table; as a nested holder it is built only when that table is first requested.
   */
  private static final class CustomAttributesHolder {
    static final MapEntryLite<String, String> DEFAULT_ENTRY;

    static {
      DEFAULT_ENTRY = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "",
          WireFormat.FieldType.STRING, "");
    }
  }

  public static final class Builder extends GeneratedMessageLite.Builder<NetworkRequestMetric, Builder> implements
      MessageLiteOrBuilder {

    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * Appends the given sessions to any already present; it does not replace them.
     */
    public Builder addAllPerfSessions(Iterable<? extends PerfSession> iterable) {
      copyOnWrite();
      ((NetworkRequestMetric) instance).addAllPerfSessions(iterable);
      return this;
    }

    public boolean hasHttpResponseCode() {
      // Reads from the builder's current instance without copyOnWrite, because a read does not
      // change it.
      return ((NetworkRequestMetric) instance).hasHttpResponseCode();
    }

    public long getTimeToResponseInitiatedUs() {
      return ((NetworkRequestMetric) instance).getTimeToResponseInitiatedUs();
    }

    public boolean hasClientStartTimeUs() {
      return ((NetworkRequestMetric) instance).hasClientStartTimeUs();
    }

    public boolean hasTimeToResponseCompletedUs() {
      return ((NetworkRequestMetric) instance).hasTimeToResponseCompletedUs();
    }

    public Builder setClientStartTimeUs(long clientStartTimeUs) {
      copyOnWrite();
      ((NetworkRequestMetric) instance).setClientStartTimeUs(clientStartTimeUs);
      return this;
    }

    public Builder setHttpResponseCode(int httpResponseCode) {
      copyOnWrite();
      ((NetworkRequestMetric) instance).setHttpResponseCode(httpResponseCode);
      return this;
    }

    /**
     * Passing null throws NullPointerException from value.getNumber() in the private setter,
     * before the presence bit is set.
     */
    public Builder setHttpMethod(HttpMethod value) {
      copyOnWrite();
      ((NetworkRequestMetric) instance).setHttpMethod(value);
      return this;
    }

    public Builder setNetworkClientErrorReason(NetworkClientErrorReason value) {
      copyOnWrite();
      ((NetworkRequestMetric) instance).setNetworkClientErrorReason(value);
      return this;
    }

    public Builder setRequestPayloadBytes(long requestPayloadBytes) {
      copyOnWrite();
      ((NetworkRequestMetric) instance).setRequestPayloadBytes(requestPayloadBytes);
      return this;
    }

    public Builder setTimeToResponseInitiatedUs(long timeToResponseInitiatedUs) {
      copyOnWrite();
      ((NetworkRequestMetric) instance).setTimeToResponseInitiatedUs(timeToResponseInitiatedUs);
      return this;
    }

    public Builder setTimeToRequestCompletedUs(long timeToRequestCompletedUs) {
      copyOnWrite();
      ((NetworkRequestMetric) instance).setTimeToRequestCompletedUs(timeToRequestCompletedUs);
      return this;
    }

    public Builder setResponsePayloadBytes(long responsePayloadBytes) {
      copyOnWrite();
      ((NetworkRequestMetric) instance).setResponsePayloadBytes(responsePayloadBytes);
      return this;
    }

    public Builder setTimeToResponseCompletedUs(long timeToResponseCompletedUs) {
      copyOnWrite();
      ((NetworkRequestMetric) instance).setTimeToResponseCompletedUs(timeToResponseCompletedUs);
      return this;
    }

    /**
     * A null argument throws NullPointerException and leaves the field unchanged.
     */
    public Builder setResponseContentType(String responseContentType) {
      copyOnWrite();
      ((NetworkRequestMetric) instance).setResponseContentType(responseContentType);
      return this;
    }

    /**
     * Unsets the content type, so hasResponseContentType-style checks on bit 0x40 read false and
     * the getter returns the default value.
     */
    public Builder clearResponseContentType() {
      copyOnWrite();
      ((NetworkRequestMetric) instance).clearResponseContentType();
      return this;
    }

    public Builder setUrl(String url) {
      copyOnWrite();
      ((NetworkRequestMetric) instance).setUrl(url);
      return this;
    }
  }

  /**
   * Wire field numbers of the message; the names in the BUILD_MESSAGE_INFO table are ordered by
   * these numbers, 1 (url) to 13 (perfSessions).
   */
  public static final int CLIENT_START_TIME_US_FIELD_NUMBER = 7;
  public static final int CUSTOM_ATTRIBUTES_FIELD_NUMBER = 12;
  public static final int HTTP_METHOD_FIELD_NUMBER = 2;
  public static final int HTTP_RESPONSE_CODE_FIELD_NUMBER = 5;
  public static final int NETWORK_CLIENT_ERROR_REASON_FIELD_NUMBER = 11;
  private static final NetworkRequestMetric DEFAULT_INSTANCE;
  public static final int PERF_SESSIONS_FIELD_NUMBER = 13;
  private static volatile Parser<NetworkRequestMetric> PARSER;
  public static final int REQUEST_PAYLOAD_BYTES_FIELD_NUMBER = 3;
  public static final int RESPONSE_CONTENT_TYPE_FIELD_NUMBER = 6;
  public static final int RESPONSE_PAYLOAD_BYTES_FIELD_NUMBER = 4;
  public static final int TIME_TO_REQUEST_COMPLETED_US_FIELD_NUMBER = 8;
  public static final int TIME_TO_RESPONSE_COMPLETED_US_FIELD_NUMBER = 10;
  public static final int TIME_TO_RESPONSE_INITIATED_US_FIELD_NUMBER = 9;
  public static final int URL_FIELD_NUMBER = 1;
  /**
   * Presence bits: 0x1 url, 0x2 httpMethod, 0x4 requestPayloadBytes, 0x8 responsePayloadBytes,
   * 0x10 networkClientErrorReason, 0x20 httpResponseCode, 0x40 responseContentType, 0x80
   * clientStartTimeUs, 0x100 timeToRequestCompletedUs, 0x200 timeToResponseInitiatedUs, 0x400
   * timeToResponseCompletedUs; the map and the list have no bit.
   */
  private int bitField0_;
  private long clientStartTimeUs_;
  /**
   * Starts as the shared empty map field.
   */
  private MapFieldLite<String, String> customAttributes_;
  private int httpMethod_;
  private int httpResponseCode_;
  private int networkClientErrorReason_;
  /**
   * Starts as the shared empty list and is swapped for a modifiable copy by
   * ensurePerfSessionsIsMutable before the first add.
   */
  private Internal.ProtobufList<PerfSession> perfSessions_;
  private long requestPayloadBytes_;
  private String responseContentType_;
  private long responsePayloadBytes_;
  private long timeToRequestCompletedUs_;
  private long timeToResponseCompletedUs_;
  private long timeToResponseInitiatedUs_;
  private String url_;

  static {
    DEFAULT_INSTANCE = new NetworkRequestMetric();
    GeneratedMessageLite.registerDefaultInstance(NetworkRequestMetric.class,
        NetworkRequestMetric.DEFAULT_INSTANCE);
  }

  /**
   * Gives the string, map and list fields non-null starting values, so their getters never return
   * null on a fresh or default message.
   */
  private NetworkRequestMetric() {
    this.customAttributes_ = MapFieldLite.emptyMapField();
    this.url_ = "";
    this.responseContentType_ = "";
    this.perfSessions_ = GeneratedMessageLite.emptyProtobufList();
  }

  private void addAllPerfSessions(Iterable<? extends PerfSession> iterable) {
    // Must run before adding, since the starting list is shared with the default instance and
    // cannot be modified in place.
    this.ensurePerfSessionsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(iterable, this.perfSessions_);
  }

  private void clearResponseContentType() {
    // Drops the has-bit of responseContentType (0x40).
    this.bitField0_ &= 0xFFFFFFBF;
    // The value is taken from the default instance, so the cleared field always matches what an
    // unset field reads as.
    this.responseContentType_ = getDefaultInstance().getResponseContentType();
  }

  private void ensurePerfSessionsIsMutable() {
    Internal.ProtobufList<PerfSession> perfSessions = this.perfSessions_;
    // A list that is already modifiable is kept as is; otherwise mutableCopy copies its elements
    // into a new modifiable list, leaving the original untouched.
    if (!perfSessions.isModifiable()) {
      this.perfSessions_ = GeneratedMessageLite.mutableCopy(perfSessions);
    }
  }

  public static NetworkRequestMetric getDefaultInstance() {
    return NetworkRequestMetric.DEFAULT_INSTANCE;
  }

  private void setResponseContentType(String responseContentType) {
    // Forces a NullPointerException on null before the presence bit or the field is changed.
    responseContentType.getClass();
    this.bitField0_ |= 0x40;
    this.responseContentType_ = responseContentType;
  }

  private void setHttpResponseCode(int httpResponseCode) {
    this.bitField0_ |= 32;
    this.httpResponseCode_ = httpResponseCode;
  }

  private void setNetworkClientErrorReason(NetworkClientErrorReason value) {
    // The number is read before the bit is set, so a null value throws without marking the field
    // as present.
    this.networkClientErrorReason_ = value.getNumber();
    this.bitField0_ |= 16;
  }

  private void setRequestPayloadBytes(long requestPayloadBytes) {
    this.bitField0_ |= 4;
    this.requestPayloadBytes_ = requestPayloadBytes;
  }

  private void setTimeToRequestCompletedUs(long timeToRequestCompletedUs) {
    this.bitField0_ |= 256;
    this.timeToRequestCompletedUs_ = timeToRequestCompletedUs;
  }

  private void setResponsePayloadBytes(long responsePayloadBytes) {
    this.bitField0_ |= 8;
    this.responsePayloadBytes_ = responsePayloadBytes;
  }

  private void setTimeToResponseCompletedUs(long timeToResponseCompletedUs) {
    this.bitField0_ |= 1024;
    this.timeToResponseCompletedUs_ = timeToResponseCompletedUs;
  }

  private void setTimeToResponseInitiatedUs(long timeToResponseInitiatedUs) {
    this.bitField0_ |= 512;
    this.timeToResponseInitiatedUs_ = timeToResponseInitiatedUs;
  }

  private void setUrl(String url) {
    url.getClass();
    this.bitField0_ |= 0x1;
    this.url_ = url;
  }

  private void setHttpMethod(HttpMethod value) {
    this.httpMethod_ = value.getNumber();
    this.bitField0_ |= 0x2;
  }

  private void setClientStartTimeUs(long clientStartTimeUs) {
    this.bitField0_ |= 128;
    this.clientStartTimeUs_ = clientStartTimeUs;
  }

  public static Builder newBuilder() {
    return (Builder) NetworkRequestMetric.DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      default: {
        throw new UnsupportedOperationException();
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case GET_PARSER: {
        // Same double-checked lazy creation of the shared parser as in the CPU time message,
        // guarded by the volatile PARSER field.
        Parser<NetworkRequestMetric> parser = PARSER;
        if (parser == null) {
          synchronized (NetworkRequestMetric.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<NetworkRequestMetric>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_DEFAULT_INSTANCE: {
        return NetworkRequestMetric.DEFAULT_INSTANCE;
      }
      case BUILD_MESSAGE_INFO: {
        // Field names with their enum verifiers and map/list element info, in schema order.
        Object[] objects = {"bitField0_", "url_", "httpMethod_", HttpMethod.internalGetVerifier(), "requestPayloadBytes_", "responsePayloadBytes_", "httpResponseCode_", "responseContentType_", "clientStartTimeUs_", "timeToRequestCompletedUs_", "timeToResponseInitiatedUs_", "timeToResponseCompletedUs_", "networkClientErrorReason_", NetworkClientErrorReason.internalGetVerifier(), "customAttributes_", CustomAttributesHolder.DEFAULT_ENTRY, "perfSessions_", PerfSession.class};
        // Each enum name is followed by its verifier, the map name by its entry default and the
        // list name by its element class, so adding or reordering a field means updating this
        // array in step.
        return GeneratedMessageLite.newMessageInfo(NetworkRequestMetric.DEFAULT_INSTANCE, "", objects);
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case NEW_MUTABLE_INSTANCE: {
        return new NetworkRequestMetric();
      }
    }
  }

  /**
   * Returns 0 when the field was never set; hasClientStartTimeUs tells that apart from an explicit
   * 0.
   */
  public long getClientStartTimeUs() {
    return this.clientStartTimeUs_;
  }

  public HttpMethod getHttpMethod() {
    // An unset field reads 0 and maps to HTTP_METHOD_UNKNOWN; an unknown number such as 12 makes
    // forNumber return null, which also falls back to HTTP_METHOD_UNKNOWN, so this getter never
    // returns null.
    final HttpMethod forNumber = HttpMethod.forNumber(this.httpMethod_);
    return (forNumber) == null ? HttpMethod.HTTP_METHOD_UNKNOWN : forNumber;
  }

  public int getHttpResponseCode() {
    return this.httpResponseCode_;
  }

  public String getResponseContentType() {
    return this.responseContentType_;
  }

  public long getResponsePayloadBytes() {
    return this.responsePayloadBytes_;
  }

  public long getTimeToRequestCompletedUs() {
    return this.timeToRequestCompletedUs_;
  }

  public long getTimeToResponseCompletedUs() {
    return this.timeToResponseCompletedUs_;
  }

  public boolean hasHttpMethod() {
    // True only once bit 0x2 is set, which setHttpMethod does even for HTTP_METHOD_UNKNOWN.
    boolean result = false;
    if ((bitField0_ & 0x2) != 0x0) {
      result = true;
    }
    return result;
  }

  public boolean hasClientStartTimeUs() {
    return (this.bitField0_ & 0x80) != 0x0;
  }

  public long getTimeToResponseInitiatedUs() {
    return this.timeToResponseInitiatedUs_;
  }

  public boolean hasTimeToResponseInitiatedUs() {
    return (this.bitField0_ & 0x200) != 0x0;
  }

  public boolean hasTimeToRequestCompletedUs() {
    return (this.bitField0_ & 0x100) != 0x0;
  }

  public boolean hasTimeToResponseCompletedUs() {
    return (this.bitField0_ & 0x400) != 0x0;
  }

  public List<PerfSession> getPerfSessionsList() {
    // Returns the internal list itself rather than a copy; before any add it is the shared empty
    // list, which cannot be modified.
    return this.perfSessions_;
  }

  public boolean hasHttpResponseCode() {
    boolean result = false;
    if ((bitField0_ & 0x20) != 0x0) {
      result = true;
    }
    return result;
  }

  public boolean hasRequestPayloadBytes() {
    return (this.bitField0_ & 0x4) != 0x0;
  }

  public boolean hasResponsePayloadBytes() {
    return (this.bitField0_ & 0x8) != 0x0;
  }

  public String getUrl() {
    return this.url_;
  }

  public long getRequestPayloadBytes() {
    return this.requestPayloadBytes_;
  }
}
