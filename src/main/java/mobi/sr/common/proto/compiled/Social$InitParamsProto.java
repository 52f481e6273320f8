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

public final class Social$InitParamsProto extends GeneratedMessageLite<Social$InitParamsProto, Social$InitParamsProto.Builder> implements MessageLiteOrBuilder {
    public static final int UUID_FIELD_NUMBER = 1;
    public static final int FLAVORNAME_FIELD_NUMBER = 2;
    public static final int USERID_FIELD_NUMBER = 3;
    public static final int DEVICEID_FIELD_NUMBER = 4;
    public static final int SIGNATURE_FIELD_NUMBER = 5;
    private static final Social$InitParamsProto DEFAULT_INSTANCE = new Social$InitParamsProto();
    private static volatile Parser<Social$InitParamsProto> PARSER;
    private int bitField0_;
    private String uuid_;
    private String flavorName_;
    private String userId_;
    private String deviceId_;
    private ByteString signature_;

    private Social$InitParamsProto() {
        this.uuid_ = "";
        this.flavorName_ = "";
        this.userId_ = "";
        this.deviceId_ = "";
        this.signature_ = ByteString.EMPTY;
    }

    public boolean hasUuid() {
        return (this.bitField0_ & 1) != 0;
    }

    public String getUuid() {
        return this.uuid_;
    }

    public ByteString getUuidBytes() {
        return ByteString.copyFromUtf8(this.uuid_);
    }

    private void setUuid(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.uuid_ = value;
    }

    private void clearUuid() {
        this.bitField0_ &= -2;
        this.uuid_ = getDefaultInstance().getUuid();
    }

    private void setUuidBytes(ByteString value) {
        this.uuid_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    public boolean hasFlavorName() {
        return (this.bitField0_ & 2) != 0;
    }

    public String getFlavorName() {
        return this.flavorName_;
    }

    public ByteString getFlavorNameBytes() {
        return ByteString.copyFromUtf8(this.flavorName_);
    }

    private void setFlavorName(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.flavorName_ = value;
    }

    private void clearFlavorName() {
        this.bitField0_ &= -3;
        this.flavorName_ = getDefaultInstance().getFlavorName();
    }

    private void setFlavorNameBytes(ByteString value) {
        this.flavorName_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    public boolean hasUserId() {
        return (this.bitField0_ & 4) != 0;
    }

    public String getUserId() {
        return this.userId_;
    }

    public ByteString getUserIdBytes() {
        return ByteString.copyFromUtf8(this.userId_);
    }

    private void setUserId(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.userId_ = value;
    }

    private void clearUserId() {
        this.bitField0_ &= -5;
        this.userId_ = getDefaultInstance().getUserId();
    }

    private void setUserIdBytes(ByteString value) {
        this.userId_ = value.toStringUtf8();
        this.bitField0_ |= 4;
    }

    public boolean hasDeviceId() {
        return (this.bitField0_ & 8) != 0;
    }

    public String getDeviceId() {
        return this.deviceId_;
    }

    public ByteString getDeviceIdBytes() {
        return ByteString.copyFromUtf8(this.deviceId_);
    }

    private void setDeviceId(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.deviceId_ = value;
    }

    private void clearDeviceId() {
        this.bitField0_ &= -9;
        this.deviceId_ = getDefaultInstance().getDeviceId();
    }

    private void setDeviceIdBytes(ByteString value) {
        this.deviceId_ = value.toStringUtf8();
        this.bitField0_ |= 8;
    }

    public boolean hasSignature() {
        return (this.bitField0_ & 16) != 0;
    }

    public ByteString getSignature() {
        return this.signature_;
    }

    private void setSignature(ByteString value) {
        value.getClass();
        this.bitField0_ |= 16;
        this.signature_ = value;
    }

    private void clearSignature() {
        this.bitField0_ &= -17;
        this.signature_ = getDefaultInstance().getSignature();
    }

    public static Social$InitParamsProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Social$InitParamsProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Social$InitParamsProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Social$InitParamsProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Social$InitParamsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Social$InitParamsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Social$InitParamsProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Social$InitParamsProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Social$InitParamsProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Social$InitParamsProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Social$InitParamsProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Social$InitParamsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Social$InitParamsProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Social$InitParamsProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u100a\u0004", new Object[]{"bitField0_", "uuid_", "flavorName_", "userId_", "deviceId_", "signature_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Social$InitParamsProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Social$InitParamsProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Social$InitParamsProto.class, DEFAULT_INSTANCE);
    }

    public static Social$InitParamsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Social$InitParamsProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Social$InitParamsProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasUuid() {
            return ((Social$InitParamsProto) this.instance).hasUuid();
        }

        public String getUuid() {
            return ((Social$InitParamsProto) this.instance).getUuid();
        }

        public Builder setUuid(String value) {
            copyOnWrite();
            ((Social$InitParamsProto) this.instance).setUuid(value);
            return this;
        }

        public ByteString getUuidBytes() {
            return ((Social$InitParamsProto) this.instance).getUuidBytes();
        }

        public Builder setUuidBytes(ByteString value) {
            copyOnWrite();
            ((Social$InitParamsProto) this.instance).setUuidBytes(value);
            return this;
        }

        public Builder clearUuid() {
            copyOnWrite();
            ((Social$InitParamsProto) this.instance).clearUuid();
            return this;
        }

        public boolean hasFlavorName() {
            return ((Social$InitParamsProto) this.instance).hasFlavorName();
        }

        public String getFlavorName() {
            return ((Social$InitParamsProto) this.instance).getFlavorName();
        }

        public Builder setFlavorName(String value) {
            copyOnWrite();
            ((Social$InitParamsProto) this.instance).setFlavorName(value);
            return this;
        }

        public ByteString getFlavorNameBytes() {
            return ((Social$InitParamsProto) this.instance).getFlavorNameBytes();
        }

        public Builder setFlavorNameBytes(ByteString value) {
            copyOnWrite();
            ((Social$InitParamsProto) this.instance).setFlavorNameBytes(value);
            return this;
        }

        public Builder clearFlavorName() {
            copyOnWrite();
            ((Social$InitParamsProto) this.instance).clearFlavorName();
            return this;
        }

        public boolean hasUserId() {
            return ((Social$InitParamsProto) this.instance).hasUserId();
        }

        public String getUserId() {
            return ((Social$InitParamsProto) this.instance).getUserId();
        }

        public Builder setUserId(String value) {
            copyOnWrite();
            ((Social$InitParamsProto) this.instance).setUserId(value);
            return this;
        }

        public ByteString getUserIdBytes() {
            return ((Social$InitParamsProto) this.instance).getUserIdBytes();
        }

        public Builder setUserIdBytes(ByteString value) {
            copyOnWrite();
            ((Social$InitParamsProto) this.instance).setUserIdBytes(value);
            return this;
        }

        public Builder clearUserId() {
            copyOnWrite();
            ((Social$InitParamsProto) this.instance).clearUserId();
            return this;
        }

        public boolean hasDeviceId() {
            return ((Social$InitParamsProto) this.instance).hasDeviceId();
        }

        public String getDeviceId() {
            return ((Social$InitParamsProto) this.instance).getDeviceId();
        }

        public Builder setDeviceId(String value) {
            copyOnWrite();
            ((Social$InitParamsProto) this.instance).setDeviceId(value);
            return this;
        }

        public ByteString getDeviceIdBytes() {
            return ((Social$InitParamsProto) this.instance).getDeviceIdBytes();
        }

        public Builder setDeviceIdBytes(ByteString value) {
            copyOnWrite();
            ((Social$InitParamsProto) this.instance).setDeviceIdBytes(value);
            return this;
        }

        public Builder clearDeviceId() {
            copyOnWrite();
            ((Social$InitParamsProto) this.instance).clearDeviceId();
            return this;
        }

        public boolean hasSignature() {
            return ((Social$InitParamsProto) this.instance).hasSignature();
        }

        public ByteString getSignature() {
            return ((Social$InitParamsProto) this.instance).getSignature();
        }

        public Builder setSignature(ByteString value) {
            copyOnWrite();
            ((Social$InitParamsProto) this.instance).setSignature(value);
            return this;
        }

        public Builder clearSignature() {
            copyOnWrite();
            ((Social$InitParamsProto) this.instance).clearSignature();
            return this;
        }
    }
}
