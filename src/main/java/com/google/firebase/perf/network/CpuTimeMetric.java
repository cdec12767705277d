/*
 * Holds three CPU-time readings in microseconds as a protobuf-lite message. Callers get a Builder
 * from newBuilder, and each builder setter first calls copyOnWrite so the builder owns a private
 * mutable instance. It then delegates to a private setter, which marks a presence bit in
 * bitField0_ and stores the value. The protobuf runtime reaches parsing, the default instance,
 * builder creation and the field table through dynamicMethod.
 */
package com.google.firebase.perf.network;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class CpuTimeMetric extends GeneratedMessageLite<CpuTimeMetric, CpuTimeMetric.Builder> implements MessageLiteOrBuilder {

  public static final class Builder extends  GeneratedMessageLite.Builder<CpuTimeMetric, Builder> implements MessageLiteOrBuilder {

    private Builder() {
      super(CpuTimeMetric.DEFAULT_INSTANCE);
    }

    public Builder setClientTimeUs(long clientTimeUs) {
      // copyOnWrite must run before the instance is touched, otherwise a message already returned
      // by build() from this builder could be changed after the fact.
      copyOnWrite();
      ((CpuTimeMetric) instance).setClientTimeUs(clientTimeUs);
      return this;
    }

    public Builder setSystemTimeUs(long systemTimeUs) {
      copyOnWrite();
      ((CpuTimeMetric) instance).setSystemTimeUs(systemTimeUs);
      return this;
    }

    public Builder setUserTimeUs(long userTimeUs) {
      copyOnWrite();
      ((CpuTimeMetric) instance).setUserTimeUs(userTimeUs);
      return this;
    }
  }

  public static final int CLIENT_TIME_US_FIELD_NUMBER = 1;
  private static final CpuTimeMetric DEFAULT_INSTANCE;
  private static volatile Parser<CpuTimeMetric> PARSER;
  /**
   * Field numbers are not in declaration order: client is 1, user is 2 and system is 3, and the
   * BUILD_MESSAGE_INFO name table follows this numbering.
   */
  public static final int SYSTEM_TIME_US_FIELD_NUMBER = 3;
  public static final int USER_TIME_US_FIELD_NUMBER = 2;
  /**
   * Presence bits: 0x1 client time, 0x2 user time, 0x4 system time; a bit is set once its setter
   * runs, even when the value stored is 0.
   */
  private int bitField0_;
  private long clientTimeUs_;
  private long systemTimeUs_;
  private long userTimeUs_;

  static {
    // The default instance is created and registered once at class load, so the runtime can look
    // it up by class and newBuilder can start from it.
    DEFAULT_INSTANCE = new CpuTimeMetric();
    GeneratedMessageLite.registerDefaultInstance(CpuTimeMetric.class,
        CpuTimeMetric.DEFAULT_INSTANCE);
  }

  private CpuTimeMetric() {
  }

  public static Builder newBuilder() {
    return (Builder) CpuTimeMetric.DEFAULT_INSTANCE.createBuilder();
  }

  private void setClientTimeUs(long clientTimeUs) {
    // Marks the client time as explicitly set, so it can be told apart from an unset field that
    // also reads as 0.
    this.bitField0_ |= 0x1;
    this.clientTimeUs_ = clientTimeUs;
  }

  private void setUserTimeUs(long userTimeUs) {
    this.bitField0_ |= 0x2;
    this.userTimeUs_ = userTimeUs;
  }

  private void setSystemTimeUs(long systemTimeUs) {
    this.bitField0_ |= 0x4;
    this.systemTimeUs_ = systemTimeUs;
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
        // The message has no required fields, so it always reports itself as initialized and the
        // SET case has nothing to memoize.
        return (byte) 1;
      }
      case GET_PARSER: {
        // Double-checked lazy creation: the unsynchronized read of the volatile field skips the
        // lock once a parser exists, and the second read inside the lock stops two threads from
        // each creating one.
        Parser<CpuTimeMetric> parser = PARSER;
        if (parser == null) {
          synchronized (CpuTimeMetric.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<CpuTimeMetric>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case BUILD_MESSAGE_INFO: {
        // Field names in schema order.
        Object[] objects = {"bitField0_", "clientTimeUs_", "userTimeUs_", "systemTimeUs_"};
        return GeneratedMessageLite.newMessageInfo(CpuTimeMetric.DEFAULT_INSTANCE, "", objects);
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case NEW_MUTABLE_INSTANCE: {
        return new CpuTimeMetric();
      }
    }
  }
}
