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

import mobi.briderix.racing.android.CarSafeProtoOrBuilder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UserCar$CarSafeProto extends GeneratedMessageLite<UserCar$CarSafeProto, UserCar$CarSafeProto.Builder> implements MessageLiteOrBuilder, CarSafeProtoOrBuilder {
    public static final int HPT_FIELD_NUMBER = 1;
    public static final int USERCAR_FIELD_NUMBER = 2;
    private static final UserCar$CarSafeProto DEFAULT_INSTANCE = new UserCar$CarSafeProto();
    private static volatile Parser<UserCar$CarSafeProto> PARSER;
    private int bitField0_;
    private float hpt_;
    private UserCar$UserCarProto userCar_;

    private UserCar$CarSafeProto() {
    }

    public boolean hasHpt() {
        return (this.bitField0_ & 1) != 0;
    }

    public float getHpt() {
        return this.hpt_;
    }

    private void setHpt(float value) {
        this.bitField0_ |= 1;
        this.hpt_ = value;
    }

    private void clearHpt() {
        this.bitField0_ &= -2;
        this.hpt_ = 0.0F;
    }

    public boolean hasUserCar() {
        return (this.bitField0_ & 2) != 0;
    }

    public UserCar$UserCarProto getUserCar() {
        return this.userCar_ == null ? UserCar$UserCarProto.getDefaultInstance() : this.userCar_;
    }

    private void setUserCar(UserCar$UserCarProto value) {
        value.getClass();
        this.userCar_ = value;
        this.bitField0_ |= 2;
    }

    private void mergeUserCar(UserCar$UserCarProto value) {
        value.getClass();
        if (this.userCar_ == null || this.userCar_ == UserCar$UserCarProto.getDefaultInstance()) {
            this.userCar_ = value;
        } else {
            this.userCar_ = UserCar$UserCarProto.newBuilder(this.userCar_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void clearUserCar() {
        this.userCar_ = null;
        this.bitField0_ &= -3;
    }

    public static UserCar$CarSafeProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$CarSafeProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$CarSafeProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$CarSafeProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$CarSafeProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$CarSafeProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$CarSafeProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$CarSafeProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$CarSafeProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserCar$CarSafeProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserCar$CarSafeProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserCar$CarSafeProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserCar$CarSafeProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserCar$CarSafeProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1001\0\u0002\u1009\u0001", new Object[]{"bitField0_", "hpt_", "userCar_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserCar$CarSafeProto> parser = PARSER;
                if (parser == null) {
                    synchronized (UserCar$CarSafeProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(UserCar$CarSafeProto.class, DEFAULT_INSTANCE);
    }

    public static UserCar$CarSafeProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserCar$CarSafeProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserCar$CarSafeProto, Builder> implements MessageLiteOrBuilder, CarSafeProtoOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasHpt() {
            return ((UserCar$CarSafeProto) this.instance).hasHpt();
        }

        public float getHpt() {
            return ((UserCar$CarSafeProto) this.instance).getHpt();
        }

        public Builder setHpt(float value) {
            copyOnWrite();
            ((UserCar$CarSafeProto) this.instance).setHpt(value);
            return this;
        }

        public Builder clearHpt() {
            copyOnWrite();
            ((UserCar$CarSafeProto) this.instance).clearHpt();
            return this;
        }

        public boolean hasUserCar() {
            return ((UserCar$CarSafeProto) this.instance).hasUserCar();
        }

        public UserCar$UserCarProto getUserCar() {
            return ((UserCar$CarSafeProto) this.instance).getUserCar();
        }

        public Builder setUserCar(UserCar$UserCarProto value) {
            copyOnWrite();
            ((UserCar$CarSafeProto) this.instance).setUserCar(value);
            return this;
        }

        public Builder setUserCar(UserCar$UserCarProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$CarSafeProto) this.instance).setUserCar(builderForValue.build());
            return this;
        }

        public Builder mergeUserCar(UserCar$UserCarProto value) {
            copyOnWrite();
            ((UserCar$CarSafeProto) this.instance).mergeUserCar(value);
            return this;
        }

        public Builder clearUserCar() {
            copyOnWrite();
            ((UserCar$CarSafeProto) this.instance).clearUserCar();
            return this;
        }
    }
}
