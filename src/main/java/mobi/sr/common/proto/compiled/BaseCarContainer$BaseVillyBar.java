package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.DefaultConstructorMarker;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BaseCarContainer$BaseVillyBar extends GeneratedMessageLite<BaseCarContainer$BaseVillyBar, BaseCarContainer$BaseVillyBar.BaseVillyBarBuilder> implements MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final BaseCarContainer$BaseVillyBar DEFAULT_INSTANCE;
    public static final int IMAGE_FIELD_NUMBER = 4;
    public static final int ISSTRUT_FIELD_NUMBER = 5;
    public static final int MASS_FIELD_NUMBER = 2;
    private static volatile Parser<BaseCarContainer$BaseVillyBar> PARSER = null;
    public static final int WIDTH_FIELD_NUMBER = 3;
    private BaseCarContainer$BaseUpgradeProto base_;
    // Bit flags marking which optional fields have been set.
    private int bitField0_;
    private boolean isStrut_;
    private float mass_;
    private float width_;
    private String image_ = "";
    private float height_;
    private String name_ = "";
    private boolean enabled_;

    public boolean hasHeight() {
        return (this.bitField0_ & 32) != 0;
    }

    public float getHeight() {
        return this.height_;
    }

    private void setHeight(float value) {
        this.bitField0_ |= 32;
        this.height_ = value;
    }

    private void clearHeight() {
        this.bitField0_ &= -33;
        this.height_ = 0.0F;
    }

    public boolean hasName() {
        return (this.bitField0_ & 64) != 0;
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String value) {
        value.getClass();
        this.bitField0_ |= 64;
        this.name_ = value;
    }

    private void clearName() {
        this.bitField0_ &= -65;
        this.name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString value) {
        this.name_ = value.toStringUtf8();
        this.bitField0_ |= 64;
    }

    public boolean hasEnabled() {
        return (this.bitField0_ & 128) != 0;
    }

    public boolean getEnabled() {
        return this.enabled_;
    }

    private void setEnabled(boolean value) {
        this.bitField0_ |= 128;
        this.enabled_ = value;
    }

    private void clearEnabled() {
        this.bitField0_ &= -129;
        this.enabled_ = false;
    }


    public static final class BaseVillyBarBuilder extends GeneratedMessageLite.Builder<BaseCarContainer$BaseVillyBar, BaseVillyBarBuilder> implements MessageLiteOrBuilder {

        public boolean hasHeight() {
            return ((BaseCarContainer$BaseVillyBar) this.instance).hasHeight();
        }

        public float getHeight() {
            return ((BaseCarContainer$BaseVillyBar) this.instance).getHeight();
        }

        public BaseVillyBarBuilder setHeight(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseVillyBar) this.instance).setHeight(value);
            return this;
        }

        public BaseVillyBarBuilder clearHeight() {
            copyOnWrite();
            ((BaseCarContainer$BaseVillyBar) this.instance).clearHeight();
            return this;
        }

        public boolean hasName() {
            return ((BaseCarContainer$BaseVillyBar) this.instance).hasName();
        }

        public String getName() {
            return ((BaseCarContainer$BaseVillyBar) this.instance).getName();
        }

        public BaseVillyBarBuilder setName(String value) {
            copyOnWrite();
            ((BaseCarContainer$BaseVillyBar) this.instance).setName(value);
            return this;
        }

        public ByteString getNameBytes() {
            return ((BaseCarContainer$BaseVillyBar) this.instance).getNameBytes();
        }

        public BaseVillyBarBuilder setNameBytes(ByteString value) {
            copyOnWrite();
            ((BaseCarContainer$BaseVillyBar) this.instance).setNameBytes(value);
            return this;
        }

        public BaseVillyBarBuilder clearName() {
            copyOnWrite();
            ((BaseCarContainer$BaseVillyBar) this.instance).clearName();
            return this;
        }

        public boolean hasEnabled() {
            return ((BaseCarContainer$BaseVillyBar) this.instance).hasEnabled();
        }

        public boolean getEnabled() {
            return ((BaseCarContainer$BaseVillyBar) this.instance).getEnabled();
        }

        public BaseVillyBarBuilder setEnabled(boolean value) {
            copyOnWrite();
            ((BaseCarContainer$BaseVillyBar) this.instance).setEnabled(value);
            return this;
        }

        public BaseVillyBarBuilder clearEnabled() {
            copyOnWrite();
            ((BaseCarContainer$BaseVillyBar) this.instance).clearEnabled();
            return this;
        }

        public BaseVillyBarBuilder(DefaultConstructorMarker marker) {
            this();
        }

        public BaseVillyBarBuilder() {
            super(BaseCarContainer$BaseVillyBar.DEFAULT_INSTANCE);
        }

        public BaseVillyBarBuilder setBase30(BaseCarContainer$BaseUpgradeProto value) {
            copyOnWrite();
            ((BaseCarContainer$BaseVillyBar) this.instance).setBase(value);
            return this;
        }

        public BaseVillyBarBuilder setMass3(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseVillyBar) this.instance).setMass(value);
            return this;
        }

        public BaseVillyBarBuilder setWidth3(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseVillyBar) this.instance).setWidth(value);
            return this;
        }

        public BaseVillyBarBuilder setImage14(String value) {
            copyOnWrite();
            ((BaseCarContainer$BaseVillyBar) this.instance).setImage(value);
            return this;
        }

        public BaseVillyBarBuilder setIsStrut2(boolean value) {
            copyOnWrite();
            ((BaseCarContainer$BaseVillyBar) this.instance).setIsStrut(value);
            return this;
        }
    }

    private BaseCarContainer$BaseVillyBar() {
    }

    public boolean hasBase() {
        return (this.bitField0_ & 1) != 0;
    }

    public BaseCarContainer$BaseUpgradeProto getBase() {
        BaseCarContainer$BaseUpgradeProto baseCarContainer$BaseUpgradeProto = this.base_;
        return baseCarContainer$BaseUpgradeProto == null ? BaseCarContainer$BaseUpgradeProto.getDefaultInstance() : baseCarContainer$BaseUpgradeProto;
    }

    private void setBase(BaseCarContainer$BaseUpgradeProto value) {
        value.getClass();
        this.base_ = value;
        this.bitField0_ |= 1;
    }

    private void clearBase() {
        this.base_ = null;
        this.bitField0_ &= -2;
    }

    public boolean hasMass() {
        return (this.bitField0_ & 2) != 0;
    }

    public float getMass() {
        return this.mass_;
    }

    private void setMass(float value) {
        this.bitField0_ |= 2;
        this.mass_ = value;
    }

    private void clearMass() {
        this.bitField0_ &= -3;
        this.mass_ = 0.0f;
    }

    public boolean hasWidth() {
        return (this.bitField0_ & 4) != 0;
    }

    public float getWidth() {
        return this.width_;
    }

    private void setWidth(float value) {
        this.bitField0_ |= 4;
        this.width_ = value;
    }

    private void clearWidth() {
        this.bitField0_ &= -5;
        this.width_ = 0.0f;
    }

    public boolean hasImage() {
        return (this.bitField0_ & 8) != 0;
    }

    public String getImage() {
        return this.image_;
    }

    public ByteString getImageBytes() {
        return ByteString.copyFromUtf8(this.image_);
    }

    private void setImage(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.image_ = value;
    }

    private void setImageBytes(ByteString value) {
        this.image_ = value.toStringUtf8();
        this.bitField0_ |= 8;
    }

    private void clearImage() {
        this.bitField0_ &= -9;
        this.image_ = getDefaultInstance().getImage();
    }

    public boolean hasIsStrut() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean getIsStrut() {
        return this.isStrut_;
    }

    private void setIsStrut(boolean value) {
        this.bitField0_ |= 16;
        this.isStrut_ = value;
    }

    private void clearIsStrut() {
        this.bitField0_ &= -17;
        this.isStrut_ = false;
    }

    public static BaseCarContainer$BaseVillyBar parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (BaseCarContainer$BaseVillyBar) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BaseVillyBar parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BaseCarContainer$BaseVillyBar) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BaseVillyBar parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (BaseCarContainer$BaseVillyBar) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BaseVillyBar parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BaseCarContainer$BaseVillyBar) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BaseVillyBar parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (BaseCarContainer$BaseVillyBar) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BaseVillyBar parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BaseCarContainer$BaseVillyBar) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BaseVillyBar parseFrom(InputStream input) throws IOException {
        return (BaseCarContainer$BaseVillyBar) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BaseVillyBar parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (BaseCarContainer$BaseVillyBar) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseCarContainer$BaseVillyBar parseDelimitedFrom(InputStream input) throws IOException {
        return (BaseCarContainer$BaseVillyBar) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BaseVillyBar parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (BaseCarContainer$BaseVillyBar) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseCarContainer$BaseVillyBar parseFrom(CodedInputStream input) throws IOException {
        return (BaseCarContainer$BaseVillyBar) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BaseVillyBar parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (BaseCarContainer$BaseVillyBar) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseVillyBarBuilder newBuilder() {
        return (BaseVillyBarBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BaseVillyBarBuilder newBuilder(BaseCarContainer$BaseVillyBar prototype) {
        return (BaseVillyBarBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BaseCarContainer$BaseVillyBar();
            case NEW_BUILDER:
                return new BaseVillyBarBuilder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\0\u0001\u0001\b\b\0\0\0\u0001\u1009\0\u0002\u1001\u0001\u0003\u1001\u0002\u0004\u1008\u0003\u0005\u1007\u0004\u0006\u1001\u0005\u0007\u1008\u0006\b\u1007\u0007", new Object[]{"bitField0_", "base_", "mass_", "width_", "image_", "isStrut_", "height_", "name_", "enabled_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BaseCarContainer$BaseVillyBar> parser = PARSER;
                if (parser == null) {
                    synchronized (BaseCarContainer$BaseVillyBar.class) {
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
        BaseCarContainer$BaseVillyBar defaultInstance = new BaseCarContainer$BaseVillyBar();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(BaseCarContainer$BaseVillyBar.class, defaultInstance);
    }

    public static BaseCarContainer$BaseVillyBar getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BaseCarContainer$BaseVillyBar> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void mergeBase(BaseCarContainer$BaseUpgradeProto value) {
        value.getClass();
        BaseCarContainer$BaseUpgradeProto baseCarContainer$BaseUpgradeProto = this.base_;
        if (baseCarContainer$BaseUpgradeProto == null || baseCarContainer$BaseUpgradeProto == BaseCarContainer$BaseUpgradeProto.getDefaultInstance()) {
            this.base_ = value;
        } else {
            this.base_ = (BaseCarContainer$BaseUpgradeProto) BaseCarContainer$BaseUpgradeProto.newBuilder(this.base_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }
}
