package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.BaseDiskImageProtoOrBuilder;
import com.google.protobuf.Parser;

public final class BaseCarContainer$BaseDiskImageProto extends GeneratedMessageLite<BaseCarContainer$BaseDiskImageProto, BaseCarContainer$BaseDiskImageProto.BaseDiskImageProtoBuilder> implements BaseDiskImageProtoOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final BaseCarContainer$BaseDiskImageProto DEFAULT_INSTANCE;
    public static final int IMAGE_FIELD_NUMBER = 2;
    private static volatile Parser<BaseCarContainer$BaseDiskImageProto> PARSER;
    private BaseCarContainer$BaseUpgradeProto base_;
    // Bits marking which fields are set.
    private int bitField0_;
    private String image_ = "";

    public static final class BaseDiskImageProtoBuilder extends GeneratedMessageLite.Builder<BaseCarContainer$BaseDiskImageProto, BaseCarContainer$BaseDiskImageProto.BaseDiskImageProtoBuilder> implements BaseDiskImageProtoOrBuilder {
        public BaseCarContainer$BaseDiskImageProto.BaseDiskImageProtoBuilder setBase(BaseCarContainer$BaseUpgradeProto value) {
            copyOnWrite();
            ((BaseCarContainer$BaseDiskImageProto) this.instance).setBase(value);
            return this;
        }

        public BaseCarContainer$BaseDiskImageProto.BaseDiskImageProtoBuilder setImage(String value) {
            copyOnWrite();
            ((BaseCarContainer$BaseDiskImageProto) this.instance).setImage(value);
            return this;
        }

        public BaseDiskImageProtoBuilder() {
            super(BaseCarContainer$BaseDiskImageProto.DEFAULT_INSTANCE);
        }
    }

    private BaseCarContainer$BaseDiskImageProto() {
    }

    public boolean hasBase() {
        return (this.bitField0_ & 1) != 0;
    }

    public BaseCarContainer$BaseUpgradeProto getBase() {
        return this.base_ == null ? BaseCarContainer$BaseUpgradeProto.getDefaultInstance() : this.base_;
    }

    private void setBase(BaseCarContainer$BaseUpgradeProto value) {
        if (value != null) {
            this.base_ = value;
            this.bitField0_ |= 1;
            return;
        }
        throw null;
    }

    private void mergeBase(BaseCarContainer$BaseUpgradeProto value) {
        if (value != null) {
            if (this.base_ == null || this.base_ == BaseCarContainer$BaseUpgradeProto.getDefaultInstance()) {
                this.base_ = value;
            } else {
                this.base_ = BaseCarContainer$BaseUpgradeProto.newBuilder(this.base_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 1;
            return;
        }
        throw null;
    }

    private void clearBase() {
        this.base_ = null;
        this.bitField0_ &= -2;
    }

    public boolean hasImage() {
        return (this.bitField0_ & 2) != 0;
    }

    public String getImage() {
        return this.image_;
    }

    public ByteString getImageBytes() {
        return ByteString.copyFromUtf8(this.image_);
    }

    private void setImage(String value) {
        if (value != null) {
            this.bitField0_ |= 2;
            this.image_ = value;
            return;
        }
        throw null;
    }

    private void clearImage() {
        this.bitField0_ &= -3;
        this.image_ = getDefaultInstance().getImage();
    }

    private void setImageBytes(ByteString value) {
        this.image_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    public static BaseCarContainer$BaseDiskImageProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BaseDiskImageProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BaseDiskImageProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BaseDiskImageProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BaseDiskImageProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BaseDiskImageProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BaseDiskImageProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BaseDiskImageProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseCarContainer$BaseDiskImageProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BaseDiskImageProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseCarContainer$BaseDiskImageProto parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BaseDiskImageProto parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseDiskImageProtoBuilder newBuilder() {
        return (BaseDiskImageProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BaseDiskImageProtoBuilder newBuilder(BaseCarContainer$BaseDiskImageProto prototype) {
        return (BaseDiskImageProtoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BaseCarContainer$BaseDiskImageProto();
            case NEW_BUILDER:
                return new BaseDiskImageProtoBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1008\u0001", new Object[]{"bitField0_", "base_", "image_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BaseCarContainer$BaseDiskImageProto> parser = PARSER;
                if (parser == null) {
                    synchronized (BaseCarContainer$BaseDiskImageProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        BaseCarContainer$BaseDiskImageProto defaultInstance = new BaseCarContainer$BaseDiskImageProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BaseCarContainer$BaseDiskImageProto.class, defaultInstance);
    }

    public static BaseCarContainer$BaseDiskImageProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BaseCarContainer$BaseDiskImageProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
