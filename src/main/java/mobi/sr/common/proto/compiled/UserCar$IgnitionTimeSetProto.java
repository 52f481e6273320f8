package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.MessageLiteOrBuilder;

public final class UserCar$IgnitionTimeSetProto extends GeneratedMessageLite<UserCar$IgnitionTimeSetProto, UserCar$IgnitionTimeSetProto.Builder> implements MessageLiteOrBuilder {
    public static final int IGNITIONTIMEINMINUTES_FIELD_NUMBER = 1;
    public static final int IGNITIONSTARTRPM_FIELD_NUMBER = 2;
    private static final UserCar$IgnitionTimeSetProto DEFAULT_INSTANCE = new UserCar$IgnitionTimeSetProto();
    private static volatile Parser<UserCar$IgnitionTimeSetProto> PARSER;
    private int bitField0_;
    private float ignitionTimeInMinutes_;
    private int ignitionStartRPM_;

    private UserCar$IgnitionTimeSetProto() {
    }

    public boolean hasIgnitionTimeInMinutes() {
        return (this.bitField0_ & 1) != 0;
    }

    public float getIgnitionTimeInMinutes() {
        return this.ignitionTimeInMinutes_;
    }

    private void setIgnitionTimeInMinutes(float value) {
        this.bitField0_ |= 1;
        this.ignitionTimeInMinutes_ = value;
    }

    private void clearIgnitionTimeInMinutes() {
        this.bitField0_ &= -2;
        this.ignitionTimeInMinutes_ = 0.0F;
    }

    public boolean hasIgnitionStartRPM() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getIgnitionStartRPM() {
        return this.ignitionStartRPM_;
    }

    private void setIgnitionStartRPM(int value) {
        this.bitField0_ |= 2;
        this.ignitionStartRPM_ = value;
    }

    private void clearIgnitionStartRPM() {
        this.bitField0_ &= -3;
        this.ignitionStartRPM_ = 0;
    }

    public static UserCar$IgnitionTimeSetProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$IgnitionTimeSetProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$IgnitionTimeSetProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$IgnitionTimeSetProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$IgnitionTimeSetProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$IgnitionTimeSetProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$IgnitionTimeSetProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$IgnitionTimeSetProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$IgnitionTimeSetProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserCar$IgnitionTimeSetProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserCar$IgnitionTimeSetProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserCar$IgnitionTimeSetProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserCar$IgnitionTimeSetProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserCar$IgnitionTimeSetProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1001\0\u0002\u1004\u0001", new Object[]{"bitField0_", "ignitionTimeInMinutes_", "ignitionStartRPM_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserCar$IgnitionTimeSetProto> parser = PARSER;
                if (parser == null) {
                    synchronized (UserCar$IgnitionTimeSetProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(UserCar$IgnitionTimeSetProto.class, DEFAULT_INSTANCE);
    }

    public static UserCar$IgnitionTimeSetProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserCar$IgnitionTimeSetProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserCar$IgnitionTimeSetProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasIgnitionTimeInMinutes() {
            return ((UserCar$IgnitionTimeSetProto) this.instance).hasIgnitionTimeInMinutes();
        }

        public float getIgnitionTimeInMinutes() {
            return ((UserCar$IgnitionTimeSetProto) this.instance).getIgnitionTimeInMinutes();
        }

        public Builder setIgnitionTimeInMinutes(float value) {
            copyOnWrite();
            ((UserCar$IgnitionTimeSetProto) this.instance).setIgnitionTimeInMinutes(value);
            return this;
        }

        public Builder clearIgnitionTimeInMinutes() {
            copyOnWrite();
            ((UserCar$IgnitionTimeSetProto) this.instance).clearIgnitionTimeInMinutes();
            return this;
        }

        public boolean hasIgnitionStartRPM() {
            return ((UserCar$IgnitionTimeSetProto) this.instance).hasIgnitionStartRPM();
        }

        public int getIgnitionStartRPM() {
            return ((UserCar$IgnitionTimeSetProto) this.instance).getIgnitionStartRPM();
        }

        public Builder setIgnitionStartRPM(int value) {
            copyOnWrite();
            ((UserCar$IgnitionTimeSetProto) this.instance).setIgnitionStartRPM(value);
            return this;
        }

        public Builder clearIgnitionStartRPM() {
            copyOnWrite();
            ((UserCar$IgnitionTimeSetProto) this.instance).clearIgnitionStartRPM();
            return this;
        }
    }
}
