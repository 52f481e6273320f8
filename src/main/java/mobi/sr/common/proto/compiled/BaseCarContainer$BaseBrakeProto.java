package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.BaseBrakeProtoOrBuilder;
import mobi.briderix.racing.android.DefaultConstructorMarker;
import com.google.protobuf.Parser;

public final class BaseCarContainer$BaseBrakeProto extends GeneratedMessageLite<BaseCarContainer$BaseBrakeProto, BaseCarContainer$BaseBrakeProto.BaseBrakeProtoBuilder> implements BaseBrakeProtoOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    public static final int IMAGE_FIELD_NUMBER = 5;
    private static final BaseCarContainer$BaseBrakeProto DEFAULT_INSTANCE = new BaseCarContainer$BaseBrakeProto();
    private static volatile Parser<BaseCarContainer$BaseBrakeProto> PARSER;
    public static final int RADIUS_FIELD_NUMBER = 2;
    public static final int SUPPORTIMAGE_FIELD_NUMBER = 6;
    public static final int SUPPORTWIDTH_FIELD_NUMBER = 3;
    public static final int TYPE_FIELD_NUMBER = 4;
    private BaseCarContainer$BaseUpgradeProto base_;
    private int bitField0_;
    private float radius_;
    private float supportWidth_;
    private String type_ = "";
    private String image_ = "";
    private String supportImage_ = "";
    private float friction_;
    private float heatTolerance_;
    private String modelName_ = "";
    private String iconName_ = "";

    public boolean hasFriction() {
        return (this.bitField0_ & 64) != 0;
    }

    public float getFriction() {
        return this.friction_;
    }

    private void setFriction(float value) {
        this.bitField0_ |= 64;
        this.friction_ = value;
    }

    private void clearFriction() {
        this.bitField0_ &= -65;
        this.friction_ = 0.0F;
    }

    public boolean hasHeatTolerance() {
        return (this.bitField0_ & 128) != 0;
    }

    public float getHeatTolerance() {
        return this.heatTolerance_;
    }

    private void setHeatTolerance(float value) {
        this.bitField0_ |= 128;
        this.heatTolerance_ = value;
    }

    private void clearHeatTolerance() {
        this.bitField0_ &= -129;
        this.heatTolerance_ = 0.0F;
    }

    public boolean hasModelName() {
        return (this.bitField0_ & 256) != 0;
    }

    public String getModelName() {
        return this.modelName_;
    }

    public ByteString getModelNameBytes() {
        return ByteString.copyFromUtf8(this.modelName_);
    }

    private void setModelName(String value) {
        value.getClass();
        this.bitField0_ |= 256;
        this.modelName_ = value;
    }

    private void clearModelName() {
        this.bitField0_ &= -257;
        this.modelName_ = getDefaultInstance().getModelName();
    }

    private void setModelNameBytes(ByteString value) {
        this.modelName_ = value.toStringUtf8();
        this.bitField0_ |= 256;
    }

    public boolean hasIconName() {
        return (this.bitField0_ & 512) != 0;
    }

    public String getIconName() {
        return this.iconName_;
    }

    public ByteString getIconNameBytes() {
        return ByteString.copyFromUtf8(this.iconName_);
    }

    private void setIconName(String value) {
        value.getClass();
        this.bitField0_ |= 512;
        this.iconName_ = value;
    }

    private void clearIconName() {
        this.bitField0_ &= -513;
        this.iconName_ = getDefaultInstance().getIconName();
    }

    private void setIconNameBytes(ByteString value) {
        this.iconName_ = value.toStringUtf8();
        this.bitField0_ |= 512;
    }


    public static final class BaseBrakeProtoBuilder extends GeneratedMessageLite.Builder<BaseCarContainer$BaseBrakeProto, BaseBrakeProtoBuilder> implements BaseBrakeProtoOrBuilder {

        public boolean hasFriction() {
            return ((BaseCarContainer$BaseBrakeProto) this.instance).hasFriction();
        }

        public float getFriction() {
            return ((BaseCarContainer$BaseBrakeProto) this.instance).getFriction();
        }

        public BaseBrakeProtoBuilder setFriction(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseBrakeProto) this.instance).setFriction(value);
            return this;
        }

        public BaseBrakeProtoBuilder clearFriction() {
            copyOnWrite();
            ((BaseCarContainer$BaseBrakeProto) this.instance).clearFriction();
            return this;
        }

        public boolean hasHeatTolerance() {
            return ((BaseCarContainer$BaseBrakeProto) this.instance).hasHeatTolerance();
        }

        public float getHeatTolerance() {
            return ((BaseCarContainer$BaseBrakeProto) this.instance).getHeatTolerance();
        }

        public BaseBrakeProtoBuilder setHeatTolerance(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseBrakeProto) this.instance).setHeatTolerance(value);
            return this;
        }

        public BaseBrakeProtoBuilder clearHeatTolerance() {
            copyOnWrite();
            ((BaseCarContainer$BaseBrakeProto) this.instance).clearHeatTolerance();
            return this;
        }

        public boolean hasModelName() {
            return ((BaseCarContainer$BaseBrakeProto) this.instance).hasModelName();
        }

        public String getModelName() {
            return ((BaseCarContainer$BaseBrakeProto) this.instance).getModelName();
        }

        public BaseBrakeProtoBuilder setModelName(String value) {
            copyOnWrite();
            ((BaseCarContainer$BaseBrakeProto) this.instance).setModelName(value);
            return this;
        }

        public ByteString getModelNameBytes() {
            return ((BaseCarContainer$BaseBrakeProto) this.instance).getModelNameBytes();
        }

        public BaseBrakeProtoBuilder setModelNameBytes(ByteString value) {
            copyOnWrite();
            ((BaseCarContainer$BaseBrakeProto) this.instance).setModelNameBytes(value);
            return this;
        }

        public BaseBrakeProtoBuilder clearModelName() {
            copyOnWrite();
            ((BaseCarContainer$BaseBrakeProto) this.instance).clearModelName();
            return this;
        }

        public boolean hasIconName() {
            return ((BaseCarContainer$BaseBrakeProto) this.instance).hasIconName();
        }

        public String getIconName() {
            return ((BaseCarContainer$BaseBrakeProto) this.instance).getIconName();
        }

        public BaseBrakeProtoBuilder setIconName(String value) {
            copyOnWrite();
            ((BaseCarContainer$BaseBrakeProto) this.instance).setIconName(value);
            return this;
        }

        public ByteString getIconNameBytes() {
            return ((BaseCarContainer$BaseBrakeProto) this.instance).getIconNameBytes();
        }

        public BaseBrakeProtoBuilder setIconNameBytes(ByteString value) {
            copyOnWrite();
            ((BaseCarContainer$BaseBrakeProto) this.instance).setIconNameBytes(value);
            return this;
        }

        public BaseBrakeProtoBuilder clearIconName() {
            copyOnWrite();
            ((BaseCarContainer$BaseBrakeProto) this.instance).clearIconName();
            return this;
        }

        public BaseBrakeProtoBuilder(DefaultConstructorMarker marker) {
            this();
        }

        public BaseBrakeProtoBuilder() {
            super(BaseCarContainer$BaseBrakeProto.DEFAULT_INSTANCE);
        }

        public BaseBrakeProtoBuilder setBase(BaseCarContainer$BaseUpgradeProto base) {
            copyOnWrite();
            ((BaseCarContainer$BaseBrakeProto)this.instance).setBase(base);
            return this;
        }

        public BaseBrakeProtoBuilder setRadius(float f) {
            copyOnWrite();
            ((BaseCarContainer$BaseBrakeProto)this.instance).setRadius(f);
            return this;
        }

        public BaseBrakeProtoBuilder setImage(String value) {
            copyOnWrite();
            ((BaseCarContainer$BaseBrakeProto)this.instance).setImage(value);
            return this;
        }

        public BaseBrakeProtoBuilder setType(String value) {
            copyOnWrite();
            ((BaseCarContainer$BaseBrakeProto)this.instance).setType(value);
            return this;
        }

        public BaseBrakeProtoBuilder setSupportWidth(float f) {
            copyOnWrite();
            ((BaseCarContainer$BaseBrakeProto)this.instance).setSupportWidth(f);
            return this;
        }

        public BaseBrakeProtoBuilder setSupportImage(String input) {
            copyOnWrite();
            ((BaseCarContainer$BaseBrakeProto)this.instance).setSupportImage(input);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(BaseCarContainer$BaseBrakeProto.class, DEFAULT_INSTANCE);
    }

    private BaseCarContainer$BaseBrakeProto() {
        super();
    }

    public static void access$31400(BaseCarContainer$BaseBrakeProto proto, BaseCarContainer$BaseUpgradeProto base) {
        proto.mergeBase(base);
    }

    public static void access$31500(BaseCarContainer$BaseBrakeProto proto) {
        proto.clearBase();
    }

    public static void access$31700(BaseCarContainer$BaseBrakeProto proto) {
        proto.clearRadius();
    }

    public static void access$31900(BaseCarContainer$BaseBrakeProto proto) {
        proto.clearSupportWidth();
    }

    public static void access$32100(BaseCarContainer$BaseBrakeProto proto) {
        proto.clearType();
    }

    public static void access$32200(BaseCarContainer$BaseBrakeProto proto, ByteString bytes) {
        proto.setTypeBytes(bytes);
    }

    public static void access$32400(BaseCarContainer$BaseBrakeProto proto) {
        proto.clearImage();
    }

    public static void access$32500(BaseCarContainer$BaseBrakeProto proto, ByteString bytes) {
        proto.setImageBytes(bytes);
    }

    public static void access$32700(BaseCarContainer$BaseBrakeProto proto) {
        proto.clearSupportImage();
    }

    public static void access$32800(BaseCarContainer$BaseBrakeProto proto, ByteString bytes) {
        proto.setSupportImageBytes(bytes);
    }

    private void clearBase() {
        this.base_ = null;
        this.bitField0_ &= -2;
    }

    private void clearImage() {
        this.bitField0_ &= -17;
        this.image_ = BaseCarContainer$BaseBrakeProto.getDefaultInstance().getImage();
    }

    private void clearRadius() {
        this.bitField0_ &= -3;
        this.radius_ = 0f;
    }

    private void clearSupportImage() {
        this.bitField0_ &= -33;
        this.supportImage_ = BaseCarContainer$BaseBrakeProto.getDefaultInstance().getSupportImage();
    }

    private void clearSupportWidth() {
        this.bitField0_ &= -5;
        this.supportWidth_ = 0f;
    }

    private void clearType() {
        this.bitField0_ &= -9;
        this.type_ = BaseCarContainer$BaseBrakeProto.getDefaultInstance().getType();
    }

    public static BaseCarContainer$BaseBrakeProto getDefaultInstance() {
        return BaseCarContainer$BaseBrakeProto.DEFAULT_INSTANCE;
    }

    private void mergeBase(BaseCarContainer$BaseUpgradeProto value) {
        value.getClass();
        BaseCarContainer$BaseUpgradeProto current = this.base_;
        if(current != null && current != BaseCarContainer$BaseUpgradeProto.getDefaultInstance()) {
            this.base_ = BaseCarContainer$BaseUpgradeProto.newBuilder(
                this.base_).mergeFrom(value).buildPartial();
        }
        else {
            this.base_ = value;
        }
        this.bitField0_ |= 1;
    }

    public static BaseBrakeProtoBuilder newBuilder() {
        return (BaseBrakeProtoBuilder)BaseCarContainer$BaseBrakeProto.DEFAULT_INSTANCE.createBuilder();
    }

    public static BaseBrakeProtoBuilder newBuilder(BaseCarContainer$BaseBrakeProto prototype) {
        return (BaseBrakeProtoBuilder)BaseCarContainer$BaseBrakeProto.DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static BaseCarContainer$BaseBrakeProto parseDelimitedFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(BaseCarContainer$BaseBrakeProto.DEFAULT_INSTANCE, stream);
    }

    public static BaseCarContainer$BaseBrakeProto parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(BaseCarContainer$BaseBrakeProto.DEFAULT_INSTANCE, stream, registry);
    }

    public static BaseCarContainer$BaseBrakeProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(BaseCarContainer$BaseBrakeProto.DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BaseBrakeProto parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(BaseCarContainer$BaseBrakeProto.DEFAULT_INSTANCE, data, registry);
    }

    public static BaseCarContainer$BaseBrakeProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(BaseCarContainer$BaseBrakeProto.DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BaseBrakeProto parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(BaseCarContainer$BaseBrakeProto.DEFAULT_INSTANCE, input, registry);
    }

    public static BaseCarContainer$BaseBrakeProto parseFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(BaseCarContainer$BaseBrakeProto.DEFAULT_INSTANCE, stream);
    }

    public static BaseCarContainer$BaseBrakeProto parseFrom(InputStream stream, ExtensionRegistryLite registry) throws IOException {
        return GeneratedMessageLite.parseFrom(BaseCarContainer$BaseBrakeProto.DEFAULT_INSTANCE, stream, registry);
    }

    public static BaseCarContainer$BaseBrakeProto parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(BaseCarContainer$BaseBrakeProto.DEFAULT_INSTANCE, buffer);
    }

    public static BaseCarContainer$BaseBrakeProto parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(BaseCarContainer$BaseBrakeProto.DEFAULT_INSTANCE, buffer, registry);
    }

    public static BaseCarContainer$BaseBrakeProto parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(BaseCarContainer$BaseBrakeProto.DEFAULT_INSTANCE, bytes);
    }

    public static BaseCarContainer$BaseBrakeProto parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(BaseCarContainer$BaseBrakeProto.DEFAULT_INSTANCE, bytes, registry);
    }

    public static Parser<BaseCarContainer$BaseBrakeProto> parser() {
        return BaseCarContainer$BaseBrakeProto.DEFAULT_INSTANCE.getParserForType();
    }

    private void setBase(BaseCarContainer$BaseUpgradeProto value) {
        value.getClass();
        this.base_ = value;
        this.bitField0_ |= 1;
    }

    private void setImage(String s) {
        s.getClass();
        this.bitField0_ |= 16;
        this.image_ = s;
    }

    private void setImageBytes(ByteString bytes) {
        this.image_ = bytes.toStringUtf8();
        this.bitField0_ |= 16;
    }

    private void setRadius(float f) {
        this.bitField0_ |= 2;
        this.radius_ = f;
    }

    private void setSupportImage(String s) {
        s.getClass();
        this.bitField0_ |= 0x20;
        this.supportImage_ = s;
    }

    private void setSupportImageBytes(ByteString bytes) {
        this.supportImage_ = bytes.toStringUtf8();
        this.bitField0_ |= 0x20;
    }

    private void setSupportWidth(float f) {
        this.bitField0_ |= 4;
        this.supportWidth_ = f;
    }

    private void setType(String s) {
        s.getClass();
        this.bitField0_ |= 8;
        this.type_ = s;
    }

    private void setTypeBytes(ByteString bytes) {
        this.type_ = bytes.toStringUtf8();
        this.bitField0_ |= 8;
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BaseCarContainer$BaseBrakeProto();
            }
            case NEW_BUILDER: {
                return new BaseBrakeProtoBuilder(null);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(BaseCarContainer$BaseBrakeProto.DEFAULT_INSTANCE, "\u0001\n\0\u0001\u0001\n\n\0\0\0\u0001\u1009\0\u0002\u1001\u0001\u0003\u1001\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1008\u0005\u0007\u1001\u0006\b\u1001\u0007\t\u1008\b\n\u1008\t", new Object[]{"bitField0_", "base_", "radius_", "supportWidth_", "type_", "image_", "supportImage_", "friction_", "heatTolerance_", "modelName_", "iconName_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return BaseCarContainer$BaseBrakeProto.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<BaseCarContainer$BaseBrakeProto> parser = BaseCarContainer$BaseBrakeProto.PARSER;
                if(parser == null) {
                    Class lock = BaseCarContainer$BaseBrakeProto.class;
                    synchronized(lock) {
                        parser = BaseCarContainer$BaseBrakeProto.PARSER;
                        if(parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(BaseCarContainer$BaseBrakeProto.DEFAULT_INSTANCE);
                            BaseCarContainer$BaseBrakeProto.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public BaseCarContainer$BaseUpgradeProto getBase() {
        BaseCarContainer$BaseUpgradeProto base = this.base_;
        if(base == null) {
            base = BaseCarContainer$BaseUpgradeProto.getDefaultInstance();
        }
        return base;
    }

    public String getImage() {
        return this.image_;
    }

    public ByteString getImageBytes() {
        return ByteString.copyFromUtf8(this.image_);
    }

    public float getRadius() {
        return this.radius_;
    }

    public String getSupportImage() {
        return this.supportImage_;
    }

    public ByteString getSupportImageBytes() {
        return ByteString.copyFromUtf8(this.supportImage_);
    }

    public float getSupportWidth() {
        return this.supportWidth_;
    }

    public String getType() {
        return this.type_;
    }

    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(this.type_);
    }

    public boolean hasBase() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasImage() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasRadius() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasSupportImage() {
        return (this.bitField0_ & 0x20) != 0;
    }

    public boolean hasSupportWidth() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasType() {
        return (this.bitField0_ & 8) != 0;
    }
}
