package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BaseCarContainer$BaseSpringProto extends GeneratedMessageLite<BaseCarContainer$BaseSpringProto, BaseCarContainer$BaseSpringProto.SpringProtoBuilder> implements MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final BaseCarContainer$BaseSpringProto DEFAULT_INSTANCE = new BaseCarContainer$BaseSpringProto();
    public static final int FREQUENCY_FIELD_NUMBER = 2;
    public static final int IMAGE_FIELD_NUMBER = 3;
    private static volatile Parser<BaseCarContainer$BaseSpringProto> PARSER;
    private BaseCarContainer$BaseUpgradeProto base_;
    private int bitField0_;
    private float frequency_;
    private String image_ = "";
    private String material_ = "";
    private float stiffness_;

    public boolean hasMaterial() {
        return (this.bitField0_ & 8) != 0;
    }

    public String getMaterial() {
        return this.material_;
    }

    public ByteString getMaterialBytes() {
        return ByteString.copyFromUtf8(this.material_);
    }

    private void setMaterial(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.material_ = value;
    }

    private void clearMaterial() {
        this.bitField0_ &= -9;
        this.material_ = getDefaultInstance().getMaterial();
    }

    private void setMaterialBytes(ByteString value) {
        this.material_ = value.toStringUtf8();
        this.bitField0_ |= 8;
    }

    public boolean hasStiffness() {
        return (this.bitField0_ & 16) != 0;
    }

    public float getStiffness() {
        return this.stiffness_;
    }

    private void setStiffness(float value) {
        this.bitField0_ |= 16;
        this.stiffness_ = value;
    }

    private void clearStiffness() {
        this.bitField0_ &= -17;
        this.stiffness_ = 0.0F;
    }


    public static final class SpringProtoBuilder extends GeneratedMessageLite.Builder<BaseCarContainer$BaseSpringProto, SpringProtoBuilder> implements MessageLiteOrBuilder {

        public boolean hasMaterial() {
            return ((BaseCarContainer$BaseSpringProto) this.instance).hasMaterial();
        }

        public String getMaterial() {
            return ((BaseCarContainer$BaseSpringProto) this.instance).getMaterial();
        }

        public SpringProtoBuilder setMaterial(String value) {
            copyOnWrite();
            ((BaseCarContainer$BaseSpringProto) this.instance).setMaterial(value);
            return this;
        }

        public ByteString getMaterialBytes() {
            return ((BaseCarContainer$BaseSpringProto) this.instance).getMaterialBytes();
        }

        public SpringProtoBuilder setMaterialBytes(ByteString value) {
            copyOnWrite();
            ((BaseCarContainer$BaseSpringProto) this.instance).setMaterialBytes(value);
            return this;
        }

        public SpringProtoBuilder clearMaterial() {
            copyOnWrite();
            ((BaseCarContainer$BaseSpringProto) this.instance).clearMaterial();
            return this;
        }

        public boolean hasStiffness() {
            return ((BaseCarContainer$BaseSpringProto) this.instance).hasStiffness();
        }

        public float getStiffness() {
            return ((BaseCarContainer$BaseSpringProto) this.instance).getStiffness();
        }

        public SpringProtoBuilder setStiffness(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseSpringProto) this.instance).setStiffness(value);
            return this;
        }

        public SpringProtoBuilder clearStiffness() {
            copyOnWrite();
            ((BaseCarContainer$BaseSpringProto) this.instance).clearStiffness();
            return this;
        }

        public SpringProtoBuilder setImage(String value) {
            copyOnWrite();
            ((BaseCarContainer$BaseSpringProto) this.instance).setImage(value);
            return this;
        }

        public SpringProtoBuilder setBase(BaseCarContainer$BaseUpgradeProto value) {
            copyOnWrite();
            ((BaseCarContainer$BaseSpringProto) this.instance).setBase(value);
            return this;
        }

        public SpringProtoBuilder setFrequency(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseSpringProto) this.instance).setFrequency(value);
            return this;
        }

        public SpringProtoBuilder() {
            super(BaseCarContainer$BaseSpringProto.DEFAULT_INSTANCE);
        }
    }

    private BaseCarContainer$BaseSpringProto() {
    }

    private void setImage(String value) {
        if (value == null) {
            throw null;
        }
        this.bitField0_ |= 4;
        this.image_ = value;
    }

    private void setBase(BaseCarContainer$BaseUpgradeProto value) {
        if (value == null) {
            throw null;
        }
        this.base_ = value;
        this.bitField0_ |= 1;
    }

    private void setFrequency(float value) {
        this.bitField0_ |= 2;
        this.frequency_ = value;
    }

    private void setImageBytes(ByteString value) {
        this.image_ = value.toStringUtf8();
        this.bitField0_ |= 4;
    }

    private void clearBase() {
        this.base_ = null;
        this.bitField0_ &= -2;
    }

    private void clearFrequency() {
        this.bitField0_ &= -3;
        this.frequency_ = 0.0f;
    }

    private void clearImage() {
        this.bitField0_ &= -5;
        this.image_ = getDefaultInstance().getImage();
    }

    public static BaseCarContainer$BaseSpringProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeBase(BaseCarContainer$BaseUpgradeProto value) {
        if (value == null) {
            throw null;
        }
        if (this.base_ == null || this.base_ == BaseCarContainer$BaseUpgradeProto.getDefaultInstance()) {
            this.base_ = value;
        } else {
            this.base_ = BaseCarContainer$BaseUpgradeProto.newBuilder(this.base_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static SpringProtoBuilder newBuilder() {
        return (SpringProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BaseCarContainer$BaseSpringProto parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BaseSpringProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<BaseCarContainer$BaseSpringProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Entry point used by the protobuf-lite runtime for instance creation, schema and parser lookup.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BaseCarContainer$BaseSpringProto();
            case NEW_BUILDER:
                return new SpringProtoBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1009\0\u0002\u1001\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1001\u0004", new Object[]{"bitField0_", "base_", "frequency_", "image_", "material_", "stiffness_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BaseCarContainer$BaseSpringProto> parser = PARSER;
                Parser<BaseCarContainer$BaseSpringProto> messageParser = parser;
                if (parser == null) {
                    synchronized (BaseCarContainer$BaseSpringProto.class) {
                        Parser<BaseCarContainer$BaseSpringProto> parser2 = PARSER;
                        messageParser = parser2;
                        if (parser2 == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<BaseCarContainer$BaseSpringProto> defaultParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            messageParser = defaultParser;
                            PARSER = defaultParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public BaseCarContainer$BaseUpgradeProto getBase() {
        return this.base_ == null ? BaseCarContainer$BaseUpgradeProto.getDefaultInstance() : this.base_;
    }

    public float getFrequency() {
        return this.frequency_;
    }

    public String getImage() {
        return this.image_;
    }

    public ByteString getImageBytes() {
        return ByteString.copyFromUtf8(this.image_);
    }

    public boolean hasBase() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasFrequency() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasImage() {
        return (this.bitField0_ & 4) != 0;
    }

    public static SpringProtoBuilder newBuilder(BaseCarContainer$BaseSpringProto prototype) {
        return (SpringProtoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static BaseCarContainer$BaseSpringProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseCarContainer$BaseSpringProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BaseSpringProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BaseSpringProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BaseSpringProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BaseSpringProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BaseSpringProto parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BaseSpringProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseCarContainer$BaseSpringProto parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BaseSpringProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(BaseCarContainer$BaseSpringProto.class, DEFAULT_INSTANCE);
    }
}
