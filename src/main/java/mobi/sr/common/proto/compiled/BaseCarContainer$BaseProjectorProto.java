package mobi.sr.common.proto.compiled;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.BaseProjectorProtoOrBuilder;
import mobi.briderix.racing.android.DefaultConstructorMarker;
import com.google.protobuf.Parser;

public final class BaseCarContainer$BaseProjectorProto
        extends GeneratedMessageLite<BaseCarContainer$BaseProjectorProto, BaseCarContainer$BaseProjectorProto.Builder>
        implements BaseProjectorProtoOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    public static final int IMAGE_FIELD_NUMBER = 2;
    private static final BaseCarContainer$BaseProjectorProto DEFAULT_INSTANCE;
    private static volatile Parser<BaseCarContainer$BaseProjectorProto> PARSER;
    private BaseCarContainer$BaseUpgradeProto base_;
    private int bitField0_;
    private String image_ = "";

    public static final class Builder
            extends GeneratedMessageLite.Builder<BaseCarContainer$BaseProjectorProto, Builder>
            implements BaseProjectorProtoOrBuilder {
        public Builder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Builder setBase(BaseCarContainer$BaseUpgradeProto value) {
            copyOnWrite();
            ((BaseCarContainer$BaseProjectorProto) this.instance).setBase(value);
            return this;
        }

        public Builder setImage(String value) {
            copyOnWrite();
            ((BaseCarContainer$BaseProjectorProto) this.instance).setImage(value);
            return this;
        }

        public Builder() {
            super(BaseCarContainer$BaseProjectorProto.DEFAULT_INSTANCE);
        }
    }

    static {
        BaseCarContainer$BaseProjectorProto baseCarContainer$BaseProjectorProto = new BaseCarContainer$BaseProjectorProto();
        DEFAULT_INSTANCE = baseCarContainer$BaseProjectorProto;
        GeneratedMessageLite.registerDefaultInstance(BaseCarContainer$BaseProjectorProto.class, baseCarContainer$BaseProjectorProto);
    }

    private BaseCarContainer$BaseProjectorProto() {
    }

    private void clearBase() {
        this.base_ = null;
        this.bitField0_ &= -2;
    }

    private void clearImage() {
        this.bitField0_ &= -3;
        this.image_ = getDefaultInstance().getImage();
    }

    public static BaseCarContainer$BaseProjectorProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeBase(BaseCarContainer$BaseUpgradeProto baseCarContainer$BaseUpgradeProto) {
        baseCarContainer$BaseUpgradeProto.getClass();
        BaseCarContainer$BaseUpgradeProto baseCarContainer$BaseUpgradeProto2 = this.base_;
        if (baseCarContainer$BaseUpgradeProto2 != null && baseCarContainer$BaseUpgradeProto2 != BaseCarContainer$BaseUpgradeProto.getDefaultInstance()) {
            this.base_ = BaseCarContainer$BaseUpgradeProto.newBuilder(this.base_).mergeFrom(baseCarContainer$BaseUpgradeProto).buildPartial();
        } else {
            this.base_ = baseCarContainer$BaseUpgradeProto;
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BaseCarContainer$BaseProjectorProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BaseProjectorProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<BaseCarContainer$BaseProjectorProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBase(BaseCarContainer$BaseUpgradeProto baseCarContainer$BaseUpgradeProto) {
        baseCarContainer$BaseUpgradeProto.getClass();
        this.base_ = baseCarContainer$BaseUpgradeProto;
        this.bitField0_ |= 1;
    }

    private void setImage(String str) {
        str.getClass();
        this.bitField0_ |= 2;
        this.image_ = str;
    }

    private void setImageBytes(com.google.protobuf.ByteString value) {
        this.image_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke gVar, Object obj, Object obj2) {
        switch (gVar) {
            case NEW_MUTABLE_INSTANCE:
                return new BaseCarContainer$BaseProjectorProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"bitField0_", "base_", "image_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1009\0\u0002\u1008\u0001", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BaseCarContainer$BaseProjectorProto> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (BaseCarContainer$BaseProjectorProto.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public BaseCarContainer$BaseUpgradeProto getBase() {
        BaseCarContainer$BaseUpgradeProto baseCarContainer$BaseUpgradeProto = this.base_;
        return baseCarContainer$BaseUpgradeProto == null ? BaseCarContainer$BaseUpgradeProto.getDefaultInstance() : baseCarContainer$BaseUpgradeProto;
    }

    public String getImage() {
        return this.image_;
    }

    public com.google.protobuf.ByteString getImageBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.image_);
    }

    public boolean hasBase() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasImage() {
        return (this.bitField0_ & 2) != 0;
    }

    public static Builder newBuilder(BaseCarContainer$BaseProjectorProto baseCarContainer$BaseProjectorProto) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(baseCarContainer$BaseProjectorProto);
    }

    public static BaseCarContainer$BaseProjectorProto parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseCarContainer$BaseProjectorProto parseFrom(ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BaseProjectorProto parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BaseProjectorProto parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BaseProjectorProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BaseProjectorProto parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BaseProjectorProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BaseProjectorProto parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseCarContainer$BaseProjectorProto parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BaseProjectorProto parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
