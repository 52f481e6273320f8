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
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BaseCarContainer$BaseTiresProto extends GeneratedMessageLite<BaseCarContainer$BaseTiresProto, BaseCarContainer$BaseTiresProto.Builder> implements MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    public static final int COLOR_FIELD_NUMBER = 9;
    public static final int FRICTIONCOEFFICIENT_FIELD_NUMBER = 7;
    public static final int FRICTION_FIELD_NUMBER = 5;
    public static final int IMAGE_FIELD_NUMBER = 6;
    private static volatile Parser<BaseCarContainer$BaseTiresProto> PARSER = null;
    public static final int RADIUS_FIELD_NUMBER = 2;
    public static final int SIDE_FIELD_NUMBER = 4;
    public static final int TEMPERATURECOEFFICIENT_FIELD_NUMBER = 8;
    public static final int WIDTH_FIELD_NUMBER = 3;
    private static final BaseCarContainer$BaseTiresProto DEFAULT_INSTANCE = new BaseCarContainer$BaseTiresProto();
    private BaseCarContainer$BaseUpgradeProto base_;
    private int bitField0_;
    private int color_;
    private float frictionCoefficient_;
    private float friction_;
    private String image_ = "";
    private float radius_;
    private float side_;
    private float temperatureCoefficient_;
    private float width_;
    private String compound_ = "";
    private float diameter_;
    private int tread_;
    private float gripFactor_;
    private float tractionFactor_;
    private float wear_;
    private float sidewall_;

    public boolean hasCompound() {
        return (this.bitField0_ & 512) != 0;
    }

    public String getCompound() {
        return this.compound_;
    }

    public ByteString getCompoundBytes() {
        return ByteString.copyFromUtf8(this.compound_);
    }

    private void setCompound(String value) {
        value.getClass();
        this.bitField0_ |= 512;
        this.compound_ = value;
    }

    private void clearCompound() {
        this.bitField0_ &= -513;
        this.compound_ = getDefaultInstance().getCompound();
    }

    private void setCompoundBytes(ByteString value) {
        this.compound_ = value.toStringUtf8();
        this.bitField0_ |= 512;
    }

    public boolean hasDiameter() {
        return (this.bitField0_ & 1024) != 0;
    }

    public float getDiameter() {
        return this.diameter_;
    }

    private void setDiameter(float value) {
        this.bitField0_ |= 1024;
        this.diameter_ = value;
    }

    private void clearDiameter() {
        this.bitField0_ &= -1025;
        this.diameter_ = 0.0F;
    }

    public boolean hasTread() {
        return (this.bitField0_ & 2048) != 0;
    }

    public int getTread() {
        return this.tread_;
    }

    private void setTread(int value) {
        this.bitField0_ |= 2048;
        this.tread_ = value;
    }

    private void clearTread() {
        this.bitField0_ &= -2049;
        this.tread_ = 0;
    }

    public boolean hasGripFactor() {
        return (this.bitField0_ & 4096) != 0;
    }

    public float getGripFactor() {
        return this.gripFactor_;
    }

    private void setGripFactor(float value) {
        this.bitField0_ |= 4096;
        this.gripFactor_ = value;
    }

    private void clearGripFactor() {
        this.bitField0_ &= -4097;
        this.gripFactor_ = 0.0F;
    }

    public boolean hasTractionFactor() {
        return (this.bitField0_ & 8192) != 0;
    }

    public float getTractionFactor() {
        return this.tractionFactor_;
    }

    private void setTractionFactor(float value) {
        this.bitField0_ |= 8192;
        this.tractionFactor_ = value;
    }

    private void clearTractionFactor() {
        this.bitField0_ &= -8193;
        this.tractionFactor_ = 0.0F;
    }

    public boolean hasWear() {
        return (this.bitField0_ & 16384) != 0;
    }

    public float getWear() {
        return this.wear_;
    }

    private void setWear(float value) {
        this.bitField0_ |= 16384;
        this.wear_ = value;
    }

    private void clearWear() {
        this.bitField0_ &= -16385;
        this.wear_ = 0.0F;
    }

    public boolean hasSidewall() {
        return (this.bitField0_ & 32768) != 0;
    }

    public float getSidewall() {
        return this.sidewall_;
    }

    private void setSidewall(float value) {
        this.bitField0_ |= 32768;
        this.sidewall_ = value;
    }

    private void clearSidewall() {
        this.bitField0_ &= -32769;
        this.sidewall_ = 0.0F;
    }


    public static final class Builder extends GeneratedMessageLite.Builder<BaseCarContainer$BaseTiresProto, BaseCarContainer$BaseTiresProto.Builder> implements MessageLiteOrBuilder {

        public boolean hasCompound() {
            return ((BaseCarContainer$BaseTiresProto) this.instance).hasCompound();
        }

        public String getCompound() {
            return ((BaseCarContainer$BaseTiresProto) this.instance).getCompound();
        }

        public Builder setCompound(String value) {
            copyOnWrite();
            ((BaseCarContainer$BaseTiresProto) this.instance).setCompound(value);
            return this;
        }

        public ByteString getCompoundBytes() {
            return ((BaseCarContainer$BaseTiresProto) this.instance).getCompoundBytes();
        }

        public Builder setCompoundBytes(ByteString value) {
            copyOnWrite();
            ((BaseCarContainer$BaseTiresProto) this.instance).setCompoundBytes(value);
            return this;
        }

        public Builder clearCompound() {
            copyOnWrite();
            ((BaseCarContainer$BaseTiresProto) this.instance).clearCompound();
            return this;
        }

        public boolean hasDiameter() {
            return ((BaseCarContainer$BaseTiresProto) this.instance).hasDiameter();
        }

        public float getDiameter() {
            return ((BaseCarContainer$BaseTiresProto) this.instance).getDiameter();
        }

        public Builder setDiameter(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseTiresProto) this.instance).setDiameter(value);
            return this;
        }

        public Builder clearDiameter() {
            copyOnWrite();
            ((BaseCarContainer$BaseTiresProto) this.instance).clearDiameter();
            return this;
        }

        public boolean hasTread() {
            return ((BaseCarContainer$BaseTiresProto) this.instance).hasTread();
        }

        public int getTread() {
            return ((BaseCarContainer$BaseTiresProto) this.instance).getTread();
        }

        public Builder setTread(int value) {
            copyOnWrite();
            ((BaseCarContainer$BaseTiresProto) this.instance).setTread(value);
            return this;
        }

        public Builder clearTread() {
            copyOnWrite();
            ((BaseCarContainer$BaseTiresProto) this.instance).clearTread();
            return this;
        }

        public boolean hasGripFactor() {
            return ((BaseCarContainer$BaseTiresProto) this.instance).hasGripFactor();
        }

        public float getGripFactor() {
            return ((BaseCarContainer$BaseTiresProto) this.instance).getGripFactor();
        }

        public Builder setGripFactor(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseTiresProto) this.instance).setGripFactor(value);
            return this;
        }

        public Builder clearGripFactor() {
            copyOnWrite();
            ((BaseCarContainer$BaseTiresProto) this.instance).clearGripFactor();
            return this;
        }

        public boolean hasTractionFactor() {
            return ((BaseCarContainer$BaseTiresProto) this.instance).hasTractionFactor();
        }

        public float getTractionFactor() {
            return ((BaseCarContainer$BaseTiresProto) this.instance).getTractionFactor();
        }

        public Builder setTractionFactor(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseTiresProto) this.instance).setTractionFactor(value);
            return this;
        }

        public Builder clearTractionFactor() {
            copyOnWrite();
            ((BaseCarContainer$BaseTiresProto) this.instance).clearTractionFactor();
            return this;
        }

        public boolean hasWear() {
            return ((BaseCarContainer$BaseTiresProto) this.instance).hasWear();
        }

        public float getWear() {
            return ((BaseCarContainer$BaseTiresProto) this.instance).getWear();
        }

        public Builder setWear(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseTiresProto) this.instance).setWear(value);
            return this;
        }

        public Builder clearWear() {
            copyOnWrite();
            ((BaseCarContainer$BaseTiresProto) this.instance).clearWear();
            return this;
        }

        public boolean hasSidewall() {
            return ((BaseCarContainer$BaseTiresProto) this.instance).hasSidewall();
        }

        public float getSidewall() {
            return ((BaseCarContainer$BaseTiresProto) this.instance).getSidewall();
        }

        public Builder setSidewall(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseTiresProto) this.instance).setSidewall(value);
            return this;
        }

        public Builder clearSidewall() {
            copyOnWrite();
            ((BaseCarContainer$BaseTiresProto) this.instance).clearSidewall();
            return this;
        }

        public Builder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public BaseCarContainer$BaseTiresProto.Builder setBase(BaseCarContainer$BaseUpgradeProto value) {
            copyOnWrite();
            ((BaseCarContainer$BaseTiresProto) instance).setBase(value);
            return this;
        }

        public BaseCarContainer$BaseTiresProto.Builder setColor(int value) {
            copyOnWrite();
            ((BaseCarContainer$BaseTiresProto) instance).setColor(value);
            return this;
        }

        public BaseCarContainer$BaseTiresProto.Builder setFriction(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseTiresProto) instance).setFriction(value);
            return this;
        }

        public BaseCarContainer$BaseTiresProto.Builder setFrictionCoefficient(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseTiresProto) instance).setFrictionCoefficient(value);
            return this;
        }

        public BaseCarContainer$BaseTiresProto.Builder setImage(String value) {
            copyOnWrite();
            ((BaseCarContainer$BaseTiresProto) instance).setImage(value);
            return this;
        }

        public BaseCarContainer$BaseTiresProto.Builder setRadius(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseTiresProto) instance).setRadius(value);
            return this;
        }

        public BaseCarContainer$BaseTiresProto.Builder setSide(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseTiresProto) instance).setSide(value);
            return this;
        }

        public BaseCarContainer$BaseTiresProto.Builder setTemperatureCoefficient(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseTiresProto) instance).setTemperatureCoefficient(value);
            return this;
        }

        public BaseCarContainer$BaseTiresProto.Builder setWidth(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseTiresProto) instance).setWidth(value);
            return this;
        }

        public Builder() {
            super(BaseCarContainer$BaseTiresProto.DEFAULT_INSTANCE);
        }
    }

    private BaseCarContainer$BaseTiresProto() {
    }

    public boolean hasBase() {
        return (this.bitField0_ & 1) != 0;
    }

    public BaseCarContainer$BaseUpgradeProto getBase() {
        return this.base_ == null ? BaseCarContainer$BaseUpgradeProto.getDefaultInstance() : this.base_;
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

    private void mergeBase(BaseCarContainer$BaseUpgradeProto value) {
        value.getClass();
        if (this.base_ == null || this.base_ == BaseCarContainer$BaseUpgradeProto.getDefaultInstance()) {
            this.base_ = value;
        } else {
            this.base_ = BaseCarContainer$BaseUpgradeProto.newBuilder(this.base_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public boolean hasRadius() {
        return (this.bitField0_ & 2) != 0;
    }

    public float getRadius() {
        return this.radius_;
    }

    private void setRadius(float value) {
        this.bitField0_ |= 2;
        this.radius_ = value;
    }

    private void clearRadius() {
        this.bitField0_ &= -3;
        this.radius_ = 0.0f;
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

    public boolean hasSide() {
        return (this.bitField0_ & 8) != 0;
    }

    public float getSide() {
        return this.side_;
    }

    private void setSide(float value) {
        this.bitField0_ |= 8;
        this.side_ = value;
    }

    private void clearSide() {
        this.bitField0_ &= -9;
        this.side_ = 0.0f;
    }

    public boolean hasFriction() {
        return (this.bitField0_ & 16) != 0;
    }

    public float getFriction() {
        return this.friction_;
    }

    private void setFriction(float value) {
        this.bitField0_ |= 16;
        this.friction_ = value;
    }

    private void clearFriction() {
        this.bitField0_ &= -17;
        this.friction_ = 0.0f;
    }

    public boolean hasImage() {
        return (this.bitField0_ & 32) != 0;
    }

    public String getImage() {
        return this.image_;
    }

    public ByteString getImageBytes() {
        return ByteString.copyFromUtf8(this.image_);
    }

    private void setImage(String value) {
        value.getClass();
        this.bitField0_ |= 32;
        this.image_ = value;
    }

    private void setImageBytes(ByteString value) {
        this.image_ = value.toStringUtf8();
        this.bitField0_ |= 32;
    }

    private void clearImage() {
        this.bitField0_ &= -33;
        this.image_ = getDefaultInstance().getImage();
    }

    public boolean hasFrictionCoefficient() {
        return (this.bitField0_ & 64) != 0;
    }

    public float getFrictionCoefficient() {
        return this.frictionCoefficient_;
    }

    private void setFrictionCoefficient(float value) {
        this.bitField0_ |= 64;
        this.frictionCoefficient_ = value;
    }

    private void clearFrictionCoefficient() {
        this.bitField0_ &= -65;
        this.frictionCoefficient_ = 0.0f;
    }

    public boolean hasTemperatureCoefficient() {
        return (this.bitField0_ & 128) != 0;
    }

    public float getTemperatureCoefficient() {
        return this.temperatureCoefficient_;
    }

    private void setTemperatureCoefficient(float value) {
        this.bitField0_ |= 128;
        this.temperatureCoefficient_ = value;
    }

    private void clearTemperatureCoefficient() {
        this.bitField0_ &= -129;
        this.temperatureCoefficient_ = 0.0f;
    }

    public boolean hasColor() {
        return (this.bitField0_ & 256) != 0;
    }

    public int getColor() {
        return this.color_;
    }

    private void setColor(int value) {
        this.bitField0_ |= 256;
        this.color_ = value;
    }

    private void clearColor() {
        this.bitField0_ &= -257;
        this.color_ = 0;
    }

    public static BaseCarContainer$BaseTiresProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BaseTiresProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BaseTiresProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BaseTiresProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BaseTiresProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BaseTiresProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BaseTiresProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BaseTiresProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseCarContainer$BaseTiresProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BaseTiresProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseCarContainer$BaseTiresProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BaseTiresProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(BaseCarContainer$BaseTiresProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BaseCarContainer$BaseTiresProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[17];
                objects[0] = "bitField0_";
                objects[1] = "base_";
                objects[2] = "radius_";
                objects[3] = "width_";
                objects[4] = "side_";
                objects[5] = "friction_";
                objects[6] = "image_";
                objects[7] = "frictionCoefficient_";
                objects[8] = "temperatureCoefficient_";
                objects[9] = "color_";
                objects[10] = "compound_";
                objects[11] = "diameter_";
                objects[12] = "tread_";
                objects[13] = "gripFactor_";
                objects[14] = "tractionFactor_";
                objects[15] = "wear_";
                objects[16] = "sidewall_";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0010\0\u0001\u0001\u0010\u0010\0\0\0\u0001\u1009\0\u0002\u1001\u0001\u0003\u1001\u0002\u0004\u1001\u0003\u0005\u1001\u0004\u0006\u1008\u0005\u0007\u1001\u0006\b\u1001\u0007\t\u1004\b\n\u1008\t\u000b\u1001\n\f\u1004\u000b\r\u1001\f\u000e\u1001\r\u000f\u1001\u000e\u0010\u1001\u000f", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BaseCarContainer$BaseTiresProto> tmpPARSER = PARSER;
                if (tmpPARSER == null) {
                    synchronized (BaseCarContainer$BaseTiresProto.class) {
                        tmpPARSER = PARSER;
                        if (tmpPARSER == null) {
                            tmpPARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = tmpPARSER;
                        }
                    }
                }
                return tmpPARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(BaseCarContainer$BaseTiresProto.class, DEFAULT_INSTANCE);
    }

    public static BaseCarContainer$BaseTiresProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BaseCarContainer$BaseTiresProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
