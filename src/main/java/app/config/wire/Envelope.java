/*
 * Holds a protobuf lite message with an integer version, a nested Params value in field 2 and a
 * byte-string key value, laid out like Config. Instances come from the copy-on-write Builder or
 * from parseFrom. Builder setters reach private setters on the wrapped instance, so callers
 * outside this class can only read a message's fields through its getters. A single default
 * instance, registered in the static block, seeds each Builder, fills in for an absent params
 * value and feeds the parser built on demand in dynamicMethod.
 */
package app.config.wire;

import com.example.app.crypto.shaded.protobuf.ByteString;
import com.example.app.crypto.shaded.protobuf.ExtensionRegistryLite;
import com.example.app.crypto.shaded.protobuf.GeneratedMessageLite;
import com.example.app.crypto.shaded.protobuf.InvalidProtocolBufferException;
import com.example.app.crypto.shaded.protobuf.MessageLiteOrBuilder;
import com.example.app.crypto.shaded.protobuf.Parser;

public final class Envelope extends GeneratedMessageLite<Envelope, Envelope.Builder> implements MessageLiteOrBuilder {
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    public static final int PARAMS_FIELD_NUMBER = 2;
    /**
     * Filled lazily by the GET_PARSER case; volatile lets the double-checked lock hand a complete
     * parser to every thread.
     */
    private static volatile Parser<Envelope> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private Params params_;
    private int version_;
    /**
     * Static fields initialize in text order, so this exists by the time the static block
     * registers it.
     */
    private static final Envelope DEFAULT_INSTANCE = new Envelope();
    /**
     * Initialized non-null and guarded against null in setKeyValue, so getKeyValue always yields a
     * ByteString.
     */
    private ByteString keyValue_ = ByteString.EMPTY;

    public static final class Builder extends GeneratedMessageLite.Builder<Envelope, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            // Wraps the shared default; copyOnWrite in each setter clones it before the first
            // write, so the default is never mutated.
            super(Envelope.DEFAULT_INSTANCE);
        }

        public Builder setKeyValue(ByteString value) {
            copyOnWrite();
            ((Envelope) this.instance).setKeyValue(value);
            return this;
        }

        public Builder setVersion(int value) {
            copyOnWrite();
            ((Envelope) this.instance).setVersion(value);
            return this;
        }

        public Builder setParams(Params value) {
            copyOnWrite();
            ((Envelope) this.instance).setParams(value);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Envelope.class, DEFAULT_INSTANCE);
    }

    private Envelope() {
    }

    /**
     * Decodes with the default instance as the type template; malformed bytes raise the declared
     * InvalidProtocolBufferException.
     */
    public static Envelope parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    private void setVersion(int value) {
        this.version_ = value;
    }

    private void setParams(Params value) {
        // getClass throws NullPointerException for null before assignment, so params_ stays null
        // only while never set.
        value.getClass();
        this.params_ = value;
    }

    public ByteString getKeyValue() {
        return this.keyValue_;
    }

    private void setKeyValue(ByteString value) {
        // Same null guard; an unset key value remains the initial empty ByteString.
        value.getClass();
        this.keyValue_ = value;
    }

    // Runtime hook through which the protobuf library creates, describes and parses this message.
    @Override // com.example.app.crypto.shaded.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Envelope();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                // Field names in field-number order 1, 2, 3, matching the constants above.
                Object[] objects = {"version_", "params_", "keyValue_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<Envelope> parser = PARSER;
                if (parser == null) {
                    synchronized (Envelope.class) {
                        // Checked again under the lock so threads that both saw null do not create
                        // two parsers.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized; a request to memoize the result is ignored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getVersion() {
        return this.version_;
    }

    public Params getParams() {
        Params params = this.params_;
        // When params_ was never set, the default Params is returned instead of null.
        return params == null ? Params.getDefaultInstance() : params;
    }
}
