/*
 * Holds a protobuf lite message with an integer version, a nested Options value and a byte-string
 * key value. Messages are assembled through the copy-on-write Builder or decoded by parseFrom.
 * Builder setters forward to private setters on the instance the Builder wraps, so callers outside
 * this class can only read a message's fields through its getters. One shared default instance is
 * registered with the runtime in the static block; it seeds every Builder, stands in for an unset
 * params value and backs the lazily created parser in dynamicMethod.
 */
package app.config.wire;

import com.example.app.crypto.shaded.protobuf.ByteString;
import com.example.app.crypto.shaded.protobuf.ExtensionRegistryLite;
import com.example.app.crypto.shaded.protobuf.GeneratedMessageLite;
import com.example.app.crypto.shaded.protobuf.InvalidProtocolBufferException;
import com.example.app.crypto.shaded.protobuf.MessageLiteOrBuilder;
import com.example.app.crypto.shaded.protobuf.Parser;

public final class Config extends GeneratedMessageLite<Config, Config.Builder> implements MessageLiteOrBuilder {
    /**
     * Field numbers 1 to 3 follow the same order as the field names handed to newMessageInfo in
     * dynamicMethod.
     */
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    public static final int PARAMS_FIELD_NUMBER = 2;
    /**
     * Created on the first GET_PARSER request; volatile so the double-checked lock in
     * dynamicMethod publishes a fully built parser to other threads.
     */
    private static volatile Parser<Config> PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;
    private Options params_;
    /**
     * Shared empty message; static initializers run in text order, so it exists before the static
     * block registers it.
     */
    private static final Config DEFAULT_INSTANCE = new Config();
    /**
     * Starts non-null and setKeyValue rejects null, so getKeyValue never returns null.
     */
    private ByteString keyValue_ = ByteString.EMPTY;

    public static final class Builder extends GeneratedMessageLite.Builder<Config, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            // The Builder starts out wrapping the shared default; copyOnWrite in each setter
            // copies it before the first change, so the default itself is never altered.
            super(Config.DEFAULT_INSTANCE);
        }

        public Builder setKeyValue(ByteString value) {
            copyOnWrite();
            ((Config) this.instance).setKeyValue(value);
            return this;
        }

        public Builder setVersion(int value) {
            copyOnWrite();
            ((Config) this.instance).setVersion(value);
            return this;
        }

        public Builder setParams(Options params) {
            copyOnWrite();
            ((Config) this.instance).setParams(params);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Config.class, DEFAULT_INSTANCE);
    }

    private Config() {
    }

    public static Config getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Uses the default instance as the template for the decoded message; bad input is reported
     * through the declared InvalidProtocolBufferException.
     */
    public static Config parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public Options getParams() {
        Options options = this.params_;
        // An unset params_ is null; callers get the default Options instead and never need a null
        // check.
        return options == null ? Options.getDefaultInstance() : options;
    }

    private void setParams(Options value) {
        // getClass throws NullPointerException on a null argument before the field is touched, so
        // params_ is null only while it has never been set.
        value.getClass();
        this.params_ = value;
    }

    public int getVersion() {
        return this.version_;
    }

    private void setVersion(int value) {
        this.version_ = value;
    }

    public ByteString getKeyValue() {
        return this.keyValue_;
    }

    private void setKeyValue(ByteString value) {
        // Same null guard as setParams; if never set, the field keeps its initial empty
        // ByteString.
        value.getClass();
        this.keyValue_ = value;
    }

    // Runtime hook through which the protobuf library creates, describes and parses this message.
    @Override // com.example.app.crypto.shaded.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Config();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                // Field names as declared in this class, in field-number order 1, 2, 3.
                Object[] objects = {"version_", "params_", "keyValue_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<Config> parser = PARSER;
                if (parser == null) {
                    synchronized (Config.class) {
                        // Reread inside the lock so that two threads racing past the first check
                        // do not each install a parser.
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
                // The message always reports itself initialized, so the request to store that
                // result is ignored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
