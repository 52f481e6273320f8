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
import mobi.briderix.racing.android.BaseTuningProtoOrBuilder;
import com.google.protobuf.Parser;

public final class BaseCarContainer$BaseTuningProto extends GeneratedMessageLite<BaseCarContainer$BaseTuningProto, BaseCarContainer$BaseTuningProto.Builder> implements BaseTuningProtoOrBuilder {
    public static final int BASECARID_FIELD_NUMBER = 3;
    public static final int BASE_FIELD_NUMBER = 1;
    public static final int CLEARANCEPOINT_FIELD_NUMBER = 10;
    public static final int CXDELTA_FIELD_NUMBER = 9;
    private static final BaseCarContainer$BaseTuningProto DEFAULT_INSTANCE;
    public static final int IMAGE_FIELD_NUMBER = 4;
    public static final int ISPAINTING_FIELD_NUMBER = 5;
    public static final int ISSHOWINTERCOOLER_FIELD_NUMBER = 7;
    public static final int MASS_FIELD_NUMBER = 8;
    private static volatile Parser<BaseCarContainer$BaseTuningProto> PARSER = null;
    public static final int REARCLEARANCEPOINT_FIELD_NUMBER = 11;
    public static final int ROOBARPOINT_FIELD_NUMBER = 12;
    public static final int TUNINGCLIRENCE_FIELD_NUMBER = 6;
    public static final int TYPE_FIELD_NUMBER = 2;
    private int baseCarId_;
    private BaseCarContainer$BaseUpgradeProto base_;
    private int bitField0_;
    private CarPhysicsPoints$Vector2Proto clearancePoint_;
    private float cxDelta_;
    private boolean isPainting_;
    private boolean isShowIntercooler_;
    private float mass_;
    private CarPhysicsPoints$Vector2Proto rearClearancePoint_;
    private CarPhysicsPoints$Vector2Proto roobarPoint_;
    private float tuningClirence_;
    private String type_ = "";
    private String image_ = "";

    private BaseCarContainer$BaseTuningProto() {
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

    private void setType(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.type_ = value;
    }

    private void clearType() {
        this.bitField0_ &= -3;
        this.type_ = getDefaultInstance().getType();
    }

    private void setTypeBytes(ByteString value) {
        this.type_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void setBaseCarId(int value) {
        this.bitField0_ |= 4;
        this.baseCarId_ = value;
    }

    private void clearBaseCarId() {
        this.bitField0_ &= -5;
        this.baseCarId_ = 0;
    }

    private void setImage(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.image_ = value;
    }

    private void clearImage() {
        this.bitField0_ &= -9;
        this.image_ = getDefaultInstance().getImage();
    }

    private void setImageBytes(ByteString value) {
        this.image_ = value.toStringUtf8();
        this.bitField0_ |= 8;
    }

    private void setIsPainting(boolean value) {
        this.bitField0_ |= 16;
        this.isPainting_ = value;
    }

    private void clearIsPainting() {
        this.bitField0_ &= -17;
        this.isPainting_ = false;
    }

    private void setTuningClirence(float value) {
        this.bitField0_ |= 32;
        this.tuningClirence_ = value;
    }

    private void clearTuningClirence() {
        this.bitField0_ &= -33;
        this.tuningClirence_ = 0.0f;
    }

    private void setIsShowIntercooler(boolean value) {
        this.bitField0_ |= 64;
        this.isShowIntercooler_ = value;
    }

    private void clearIsShowIntercooler() {
        this.bitField0_ &= -65;
        this.isShowIntercooler_ = false;
    }

    private void setMass(float value) {
        this.bitField0_ |= 128;
        this.mass_ = value;
    }

    private void clearMass() {
        this.bitField0_ &= -129;
        this.mass_ = 0.0f;
    }

    private void setCxDelta(float value) {
        this.bitField0_ |= 256;
        this.cxDelta_ = value;
    }

    private void clearCxDelta() {
        this.bitField0_ &= -257;
        this.cxDelta_ = 0.0f;
    }

    private void setClearancePoint(CarPhysicsPoints$Vector2Proto value) {
        value.getClass();
        this.clearancePoint_ = value;
        this.bitField0_ |= 512;
    }

    private void clearClearancePoint() {
        this.clearancePoint_ = null;
        this.bitField0_ &= -513;
    }

    private void setRearClearancePoint(CarPhysicsPoints$Vector2Proto value) {
        value.getClass();
        this.rearClearancePoint_ = value;
        this.bitField0_ |= 1024;
    }

    private void clearRearClearancePoint() {
        this.rearClearancePoint_ = null;
        this.bitField0_ &= -1025;
    }

    private void setRoobarPoint(CarPhysicsPoints$Vector2Proto value) {
        value.getClass();
        this.roobarPoint_ = value;
        this.bitField0_ |= 2048;
    }

    private void clearRoobarPoint() {
        this.roobarPoint_ = null;
        this.bitField0_ &= -2049;
    }

    // Entry point used by the protobuf runtime for instance creation, schema info and parser lookup.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BaseCarContainer$BaseTuningProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO: {
                Object[] fieldNames = {"bitField0_", "base_", "type_", "baseCarId_", "image_", "isPainting_",
                        "tuningClirence_", "isShowIntercooler_", "mass_", "cxDelta_", "clearancePoint_",
                        "rearClearancePoint_", "roobarPoint_", "level3_", "tag_", "enabled_", "factor_", "active_", "ratio_", "offset_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0013\0\u0001\u0001\u0013\u0013\0\0\0\u0001\u1009\0\u0002\u1008\u0001\u0003\u1004\u0002\u0004\u1008\u0003\u0005\u1007\u0004\u0006\u1001\u0005\u0007\u1007\u0006\b\u1001\u0007\t\u1001\b\n\u1009\t\u000b\u1009\n\f\u1009\u000b\r\u1004\f\u000e\u1008\r\u000f\u1007\u000e\u0010\u1001\u000f\u0011\u1007\u0010\u0012\u1001\u0011\u0013\u1001\u0012",
                        fieldNames);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<BaseCarContainer$BaseTuningProto> parser = PARSER;
                if (parser == null) {
                    Parser<BaseCarContainer$BaseTuningProto> lockedParser;
                    synchronized (BaseCarContainer$BaseTuningProto.class) {
                        lockedParser = PARSER;
                        if (lockedParser == null) {
                            lockedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = lockedParser;
                        }
                    }
                    return lockedParser;
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
    private int level3_;
    private String tag_ = "";
    private boolean enabled_;
    private float factor_;
    private boolean active_;
    private float ratio_;
    private float offset_;

    public boolean hasLevel3() {
        return (this.bitField0_ & 4096) != 0;
    }

    public int getLevel3() {
        return this.level3_;
    }

    private void setLevel3(int value) {
        this.bitField0_ |= 4096;
        this.level3_ = value;
    }

    private void clearLevel3() {
        this.bitField0_ &= -4097;
        this.level3_ = 0;
    }

    public boolean hasTag() {
        return (this.bitField0_ & 8192) != 0;
    }

    public String getTag() {
        return this.tag_;
    }

    public ByteString getTagBytes() {
        return ByteString.copyFromUtf8(this.tag_);
    }

    private void setTag(String value) {
        value.getClass();
        this.bitField0_ |= 8192;
        this.tag_ = value;
    }

    private void clearTag() {
        this.bitField0_ &= -8193;
        this.tag_ = getDefaultInstance().getTag();
    }

    private void setTagBytes(ByteString value) {
        this.tag_ = value.toStringUtf8();
        this.bitField0_ |= 8192;
    }

    public boolean hasEnabled() {
        return (this.bitField0_ & 16384) != 0;
    }

    public boolean getEnabled() {
        return this.enabled_;
    }

    private void setEnabled(boolean value) {
        this.bitField0_ |= 16384;
        this.enabled_ = value;
    }

    private void clearEnabled() {
        this.bitField0_ &= -16385;
        this.enabled_ = false;
    }

    public boolean hasFactor() {
        return (this.bitField0_ & 32768) != 0;
    }

    public float getFactor() {
        return this.factor_;
    }

    private void setFactor(float value) {
        this.bitField0_ |= 32768;
        this.factor_ = value;
    }

    private void clearFactor() {
        this.bitField0_ &= -32769;
        this.factor_ = 0.0F;
    }

    public boolean hasActive() {
        return (this.bitField0_ & 65536) != 0;
    }

    public boolean getActive() {
        return this.active_;
    }

    private void setActive(boolean value) {
        this.bitField0_ |= 65536;
        this.active_ = value;
    }

    private void clearActive() {
        this.bitField0_ &= -65537;
        this.active_ = false;
    }

    public boolean hasRatio() {
        return (this.bitField0_ & 131072) != 0;
    }

    public float getRatio() {
        return this.ratio_;
    }

    private void setRatio(float value) {
        this.bitField0_ |= 131072;
        this.ratio_ = value;
    }

    private void clearRatio() {
        this.bitField0_ &= -131073;
        this.ratio_ = 0.0F;
    }

    public boolean hasOffset() {
        return (this.bitField0_ & 262144) != 0;
    }

    public float getOffset() {
        return this.offset_;
    }

    private void setOffset(float value) {
        this.bitField0_ |= 262144;
        this.offset_ = value;
    }

    private void clearOffset() {
        this.bitField0_ &= -262145;
        this.offset_ = 0.0F;
    }


    public static final class Builder extends GeneratedMessageLite.Builder<BaseCarContainer$BaseTuningProto, Builder> implements BaseTuningProtoOrBuilder {

        public boolean hasLevel3() {
            return ((BaseCarContainer$BaseTuningProto) this.instance).hasLevel3();
        }

        public int getLevel3() {
            return ((BaseCarContainer$BaseTuningProto) this.instance).getLevel3();
        }

        public Builder setLevel3(int value) {
            copyOnWrite();
            ((BaseCarContainer$BaseTuningProto) this.instance).setLevel3(value);
            return this;
        }

        public Builder clearLevel3() {
            copyOnWrite();
            ((BaseCarContainer$BaseTuningProto) this.instance).clearLevel3();
            return this;
        }

        public boolean hasTag() {
            return ((BaseCarContainer$BaseTuningProto) this.instance).hasTag();
        }

        public String getTag() {
            return ((BaseCarContainer$BaseTuningProto) this.instance).getTag();
        }

        public Builder setTag(String value) {
            copyOnWrite();
            ((BaseCarContainer$BaseTuningProto) this.instance).setTag(value);
            return this;
        }

        public ByteString getTagBytes() {
            return ((BaseCarContainer$BaseTuningProto) this.instance).getTagBytes();
        }

        public Builder setTagBytes(ByteString value) {
            copyOnWrite();
            ((BaseCarContainer$BaseTuningProto) this.instance).setTagBytes(value);
            return this;
        }

        public Builder clearTag() {
            copyOnWrite();
            ((BaseCarContainer$BaseTuningProto) this.instance).clearTag();
            return this;
        }

        public boolean hasEnabled() {
            return ((BaseCarContainer$BaseTuningProto) this.instance).hasEnabled();
        }

        public boolean getEnabled() {
            return ((BaseCarContainer$BaseTuningProto) this.instance).getEnabled();
        }

        public Builder setEnabled(boolean value) {
            copyOnWrite();
            ((BaseCarContainer$BaseTuningProto) this.instance).setEnabled(value);
            return this;
        }

        public Builder clearEnabled() {
            copyOnWrite();
            ((BaseCarContainer$BaseTuningProto) this.instance).clearEnabled();
            return this;
        }

        public boolean hasFactor() {
            return ((BaseCarContainer$BaseTuningProto) this.instance).hasFactor();
        }

        public float getFactor() {
            return ((BaseCarContainer$BaseTuningProto) this.instance).getFactor();
        }

        public Builder setFactor(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseTuningProto) this.instance).setFactor(value);
            return this;
        }

        public Builder clearFactor() {
            copyOnWrite();
            ((BaseCarContainer$BaseTuningProto) this.instance).clearFactor();
            return this;
        }

        public boolean hasActive() {
            return ((BaseCarContainer$BaseTuningProto) this.instance).hasActive();
        }

        public boolean getActive() {
            return ((BaseCarContainer$BaseTuningProto) this.instance).getActive();
        }

        public Builder setActive(boolean value) {
            copyOnWrite();
            ((BaseCarContainer$BaseTuningProto) this.instance).setActive(value);
            return this;
        }

        public Builder clearActive() {
            copyOnWrite();
            ((BaseCarContainer$BaseTuningProto) this.instance).clearActive();
            return this;
        }

        public boolean hasRatio() {
            return ((BaseCarContainer$BaseTuningProto) this.instance).hasRatio();
        }

        public float getRatio() {
            return ((BaseCarContainer$BaseTuningProto) this.instance).getRatio();
        }

        public Builder setRatio(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseTuningProto) this.instance).setRatio(value);
            return this;
        }

        public Builder clearRatio() {
            copyOnWrite();
            ((BaseCarContainer$BaseTuningProto) this.instance).clearRatio();
            return this;
        }

        public boolean hasOffset() {
            return ((BaseCarContainer$BaseTuningProto) this.instance).hasOffset();
        }

        public float getOffset() {
            return ((BaseCarContainer$BaseTuningProto) this.instance).getOffset();
        }

        public Builder setOffset(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseTuningProto) this.instance).setOffset(value);
            return this;
        }

        public Builder clearOffset() {
            copyOnWrite();
            ((BaseCarContainer$BaseTuningProto) this.instance).clearOffset();
            return this;
        }

        public Builder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Builder() {
            super(BaseCarContainer$BaseTuningProto.DEFAULT_INSTANCE);
        }

        public Builder setBase27(BaseCarContainer$BaseUpgradeProto value) {
            copyOnWrite();
            ((BaseCarContainer$BaseTuningProto) this.instance).setBase(value);
            return this;
        }

        public Builder setType12(String value) {
            copyOnWrite();
            ((BaseCarContainer$BaseTuningProto) this.instance).setType(value);
            return this;
        }

        public Builder setBaseCarId2(int value) {
            copyOnWrite();
            ((BaseCarContainer$BaseTuningProto) this.instance).setBaseCarId(value);
            return this;
        }

        public Builder setImage13(String value) {
            copyOnWrite();
            ((BaseCarContainer$BaseTuningProto) this.instance).setImage(value);
            return this;
        }

        public Builder setIsPainting2(boolean value) {
            copyOnWrite();
            ((BaseCarContainer$BaseTuningProto) this.instance).setIsPainting(value);
            return this;
        }

        public Builder setTuningClirence(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseTuningProto) this.instance).setTuningClirence(value);
            return this;
        }

        public Builder setIsShowIntercooler2(boolean value) {
            copyOnWrite();
            ((BaseCarContainer$BaseTuningProto) this.instance).setIsShowIntercooler(value);
            return this;
        }

        public Builder setMass(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseTuningProto) this.instance).setMass(value);
            return this;
        }

        public Builder setCxDelta(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseTuningProto) this.instance).setCxDelta(value);
            return this;
        }

        public Builder setClearancePoint(CarPhysicsPoints$Vector2Proto value) {
            copyOnWrite();
            ((BaseCarContainer$BaseTuningProto) this.instance).setClearancePoint(value);
            return this;
        }

        public Builder setRearClearancePoint(CarPhysicsPoints$Vector2Proto value) {
            copyOnWrite();
            ((BaseCarContainer$BaseTuningProto) this.instance).setRearClearancePoint(value);
            return this;
        }

        public Builder setRoobarPoint(CarPhysicsPoints$Vector2Proto value) {
            copyOnWrite();
            ((BaseCarContainer$BaseTuningProto) this.instance).setRoobarPoint(value);
            return this;
        }
    }

    static {
        BaseCarContainer$BaseTuningProto instance = new BaseCarContainer$BaseTuningProto();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(BaseCarContainer$BaseTuningProto.class, instance);
    }

    public static BaseCarContainer$BaseTuningProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasBase() {
        return (this.bitField0_ & 1) != 0;
    }

    public BaseCarContainer$BaseUpgradeProto getBase() {
        BaseCarContainer$BaseUpgradeProto base = this.base_;
        return base == null ? BaseCarContainer$BaseUpgradeProto.getDefaultInstance() : base;
    }

    private void mergeBase(BaseCarContainer$BaseUpgradeProto value) {
        value.getClass();
        BaseCarContainer$BaseUpgradeProto current = this.base_;
        if (current == null || current == BaseCarContainer$BaseUpgradeProto.getDefaultInstance()) {
            this.base_ = value;
        } else {
            this.base_ = BaseCarContainer$BaseUpgradeProto.newBuilder(this.base_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public boolean hasType() {
        return (this.bitField0_ & 2) != 0;
    }

    public String getType() {
        return this.type_;
    }

    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(this.type_);
    }

    public boolean hasBaseCarId() {
        return (this.bitField0_ & 4) != 0;
    }

    public int getBaseCarId() {
        return this.baseCarId_;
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

    public boolean hasIsPainting() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean getIsPainting() {
        return this.isPainting_;
    }

    public boolean hasTuningClirence() {
        return (this.bitField0_ & 32) != 0;
    }

    public float getTuningClirence() {
        return this.tuningClirence_;
    }

    public boolean hasIsShowIntercooler() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean getIsShowIntercooler() {
        return this.isShowIntercooler_;
    }

    public boolean hasMass() {
        return (this.bitField0_ & 128) != 0;
    }

    public float getMass() {
        return this.mass_;
    }

    public boolean hasCxDelta() {
        return (this.bitField0_ & 256) != 0;
    }

    public float getCxDelta() {
        return this.cxDelta_;
    }

    public boolean hasClearancePoint() {
        return (this.bitField0_ & 512) != 0;
    }

    public CarPhysicsPoints$Vector2Proto getClearancePoint() {
        CarPhysicsPoints$Vector2Proto point = this.clearancePoint_;
        return point == null ? CarPhysicsPoints$Vector2Proto.getDefaultInstance() : point;
    }

    private void mergeClearancePoint(CarPhysicsPoints$Vector2Proto value) {
        value.getClass();
        CarPhysicsPoints$Vector2Proto current = this.clearancePoint_;
        if (current == null || current == CarPhysicsPoints$Vector2Proto.getDefaultInstance()) {
            this.clearancePoint_ = value;
        } else {
            this.clearancePoint_ = CarPhysicsPoints$Vector2Proto.newBuilder(this.clearancePoint_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 512;
    }

    public boolean hasRearClearancePoint() {
        return (this.bitField0_ & 1024) != 0;
    }

    public CarPhysicsPoints$Vector2Proto getRearClearancePoint() {
        CarPhysicsPoints$Vector2Proto point = this.rearClearancePoint_;
        return point == null ? CarPhysicsPoints$Vector2Proto.getDefaultInstance() : point;
    }

    private void mergeRearClearancePoint(CarPhysicsPoints$Vector2Proto value) {
        value.getClass();
        CarPhysicsPoints$Vector2Proto current = this.rearClearancePoint_;
        if (current == null || current == CarPhysicsPoints$Vector2Proto.getDefaultInstance()) {
            this.rearClearancePoint_ = value;
        } else {
            this.rearClearancePoint_ = CarPhysicsPoints$Vector2Proto.newBuilder(this.rearClearancePoint_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1024;
    }

    public boolean hasRoobarPoint() {
        return (this.bitField0_ & 2048) != 0;
    }

    public CarPhysicsPoints$Vector2Proto getRoobarPoint() {
        CarPhysicsPoints$Vector2Proto point = this.roobarPoint_;
        return point == null ? CarPhysicsPoints$Vector2Proto.getDefaultInstance() : point;
    }

    private void mergeRoobarPoint(CarPhysicsPoints$Vector2Proto value) {
        value.getClass();
        CarPhysicsPoints$Vector2Proto current = this.roobarPoint_;
        if (current == null || current == CarPhysicsPoints$Vector2Proto.getDefaultInstance()) {
            this.roobarPoint_ = value;
        } else {
            this.roobarPoint_ = CarPhysicsPoints$Vector2Proto.newBuilder(this.roobarPoint_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2048;
    }

    public static BaseCarContainer$BaseTuningProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static BaseCarContainer$BaseTuningProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static BaseCarContainer$BaseTuningProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BaseTuningProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static BaseCarContainer$BaseTuningProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BaseTuningProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static BaseCarContainer$BaseTuningProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BaseCarContainer$BaseTuningProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static BaseCarContainer$BaseTuningProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BaseCarContainer$BaseTuningProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static BaseCarContainer$BaseTuningProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BaseTuningProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(BaseCarContainer$BaseTuningProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<BaseCarContainer$BaseTuningProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
