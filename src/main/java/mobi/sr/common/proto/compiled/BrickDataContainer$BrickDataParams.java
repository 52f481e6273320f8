package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.DestructType;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.MethodTypeSwitchMap;
import mobi.briderix.racing.android.BrickType2;
import mobi.briderix.racing.android.ShapeType;
import mobi.briderix.racing.android.TrackObjectType;

public final class BrickDataContainer$BrickDataParams extends GeneratedMessageLite<BrickDataContainer$BrickDataParams, BrickDataContainer$BrickDataParams.BrickDataParamsBuilder> implements MessageLiteOrBuilder {
    public static final int TYPE_FIELD_NUMBER = 10;
    public static final int RENDERTYPE_FIELD_NUMBER = 9;
    public static final int X_FIELD_NUMBER = 1;
    public static final int Y_FIELD_NUMBER = 2;
    public static final int WIDTH_FIELD_NUMBER = 3;
    public static final int HEIGHT_FIELD_NUMBER = 4;
    public static final int DENSITY_FIELD_NUMBER = 5;
    public static final int TTL_FIELD_NUMBER = 6;
    public static final int FRICTION_FIELD_NUMBER = 7;
    public static final int RESTITUTION_FIELD_NUMBER = 8;
    public static final int HEALTH_FIELD_NUMBER = 11;
    public static final int DESTRUCTTYPE_FIELD_NUMBER = 12;
    public static final int NOCOLLIDEIFONGROUND_FIELD_NUMBER = 13;
    public static final int ISADDMODE_FIELD_NUMBER = 17;
    public static final int ISPHYSICS_FIELD_NUMBER = 14;
    public static final int RENDERREGION_FIELD_NUMBER = 16;
    public static final int WORLDDATAOBJECTTYPE_FIELD_NUMBER = 15;

    private static volatile Parser<BrickDataContainer$BrickDataParams> PARSER;
    private static final BrickDataContainer$BrickDataParams DEFAULT_INSTANCE = new BrickDataContainer$BrickDataParams();

    private int bitField0_;
    private int type_;
    private int renderType_;
    private float x_;
    private float y_;
    private float width_;
    private float height_;
    private float density_;
    private float ttl_;
    private float friction_;
    private float restitution_;
    private float health_;
    private int destructType_;
    private boolean noCollideIfOnGround_;
    private boolean isPhysics_;
    private int worldDataObjectType_;
    private String renderRegion_;
    private boolean isAddMode_;

    private BrickDataContainer$BrickDataParams() {
        this.renderRegion_ = "";
    }

    public static void access$2000(BrickDataContainer$BrickDataParams params) {
        params.clearX();
    }

    public static void access$2200(BrickDataContainer$BrickDataParams params) {
        params.clearY();
    }

    public static void access$2400(BrickDataContainer$BrickDataParams params) {
        params.clearWidth();
    }

    public static void access$2600(BrickDataContainer$BrickDataParams params) {
        params.clearHeight();
    }

    public static void access$2800(BrickDataContainer$BrickDataParams params) {
        params.clearDensity();
    }

    public static void access$2900(BrickDataContainer$BrickDataParams params, float value) {
        params.setTtl(value);
    }

    public static void access$3000(BrickDataContainer$BrickDataParams params) {
        params.clearTtl();
    }

    public static void access$3200(BrickDataContainer$BrickDataParams params) {
        params.clearFriction();
    }

    public static void access$3400(BrickDataContainer$BrickDataParams params) {
        params.clearRestitution();
    }

    public static void access$3600(BrickDataContainer$BrickDataParams params) {
        params.clearRenderType();
    }

    public static void access$3800(BrickDataContainer$BrickDataParams params) {
        params.clearType();
    }

    public static void access$4000(BrickDataContainer$BrickDataParams params) {
        params.clearHealth();
    }

    public static void access$4200(BrickDataContainer$BrickDataParams params) {
        params.clearDestructType();
    }

    public static void access$4400(BrickDataContainer$BrickDataParams params) {
        params.clearNoCollideIfOnGround();
    }

    public static void access$4600(BrickDataContainer$BrickDataParams params) {
        params.clearIsPhysics();
    }

    public static void access$4800(BrickDataContainer$BrickDataParams params) {
        params.clearWorldDataObjectType();
    }

    public static void access$5000(BrickDataContainer$BrickDataParams params) {
        params.clearRenderRegion();
    }

    public static void access$5100(BrickDataContainer$BrickDataParams params, ByteString value) {
        params.setRenderRegionBytes(value);
    }

    public static void access$5300(BrickDataContainer$BrickDataParams params) {
        params.clearIsAddMode();
    }

    public boolean hasType() {
        return (this.bitField0_ & 512) != 0;
    }

    public ShapeType getType() {
        ShapeType result = ShapeType.forNumber(this.type_);
        return result == null ? ShapeType.BOX : result;
    }

    private void setType(ShapeType value) {
        this.type_ = value.getNumber();
        this.bitField0_ |= 512;
    }

    private void clearType() {
        this.bitField0_ &= -513;
        this.type_ = 0;
    }

    public boolean hasRenderType() {
        return (this.bitField0_ & 256) != 0;
    }

    public BrickType2 getRenderType() {
        BrickType2 result = BrickType2.fromNumber(this.renderType_);
        return result == null ? BrickType2.NO_BRICK_RENDER : result;
    }

    private void setRenderType(BrickType2 value) {
        this.renderType_ = value.getNumber();
        this.bitField0_ |= 256;
    }

    private void clearRenderType() {
        this.bitField0_ &= -257;
        this.renderType_ = 0;
    }

    public boolean hasX() {
        return (this.bitField0_ & 1) != 0;
    }

    public float getX() {
        return this.x_;
    }

    private void setX(float value) {
        this.bitField0_ |= 1;
        this.x_ = value;
    }

    private void clearX() {
        this.bitField0_ &= -2;
        this.x_ = 0.0f;
    }

    public boolean hasY() {
        return (this.bitField0_ & 2) != 0;
    }

    public float getY() {
        return this.y_;
    }

    private void setY(float value) {
        this.bitField0_ |= 2;
        this.y_ = value;
    }

    private void clearY() {
        this.bitField0_ &= -3;
        this.y_ = 0.0f;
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

    public boolean hasHeight() {
        return (this.bitField0_ & 8) != 0;
    }

    public float getHeight() {
        return this.height_;
    }

    private void setHeight(float value) {
        this.bitField0_ |= 8;
        this.height_ = value;
    }

    private void clearHeight() {
        this.bitField0_ &= -9;
        this.height_ = 0.0f;
    }

    public boolean hasDensity() {
        return (this.bitField0_ & 16) != 0;
    }

    public float getDensity() {
        return this.density_;
    }

    private void setDensity(float value) {
        this.bitField0_ |= 16;
        this.density_ = value;
    }

    private void clearDensity() {
        this.bitField0_ &= -17;
        this.density_ = 0.0f;
    }

    public boolean hasTtl() {
        return (this.bitField0_ & 32) != 0;
    }

    public float getTtl() {
        return this.ttl_;
    }

    private void setTtl(float value) {
        this.bitField0_ |= 32;
        this.ttl_ = value;
    }

    private void clearTtl() {
        this.bitField0_ &= -33;
        this.ttl_ = 0.0f;
    }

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
        this.friction_ = 0.0f;
    }

    public boolean hasRestitution() {
        return (this.bitField0_ & 128) != 0;
    }

    public float getRestitution() {
        return this.restitution_;
    }

    private void setRestitution(float value) {
        this.bitField0_ |= 128;
        this.restitution_ = value;
    }

    private void clearRestitution() {
        this.bitField0_ &= -129;
        this.restitution_ = 0.0f;
    }

    public boolean hasHealth() {
        return (this.bitField0_ & 1024) != 0;
    }

    public float getHealth() {
        return this.health_;
    }

    private void setHealth(float value) {
        this.bitField0_ |= 1024;
        this.health_ = value;
    }

    private void clearHealth() {
        this.bitField0_ &= -1025;
        this.health_ = 0.0f;
    }

    public boolean hasDestructType() {
        return (this.bitField0_ & 2048) != 0;
    }

    public DestructType getDestructType() {
        DestructType result = DestructType.forNumber(this.destructType_);
        return result == null ? DestructType.NO_DESTRUCT : result;
    }

    private void setDestructType(DestructType value) {
        this.destructType_ = value.getNumber();
        this.bitField0_ |= 2048;
    }

    private void clearDestructType() {
        this.bitField0_ &= -2049;
        this.destructType_ = 0;
    }

    public boolean hasNoCollideIfOnGround() {
        return (this.bitField0_ & 4096) != 0;
    }

    public boolean getNoCollideIfOnGround() {
        return this.noCollideIfOnGround_;
    }

    private void setNoCollideIfOnGround(boolean value) {
        this.bitField0_ |= 4096;
        this.noCollideIfOnGround_ = value;
    }

    private void clearNoCollideIfOnGround() {
        this.bitField0_ &= -4097;
        this.noCollideIfOnGround_ = false;
    }

    public boolean hasIsPhysics() {
        return (this.bitField0_ & 8192) != 0;
    }

    public boolean getIsPhysics() {
        return this.isPhysics_;
    }

    private void setIsPhysics(boolean value) {
        this.bitField0_ |= 8192;
        this.isPhysics_ = value;
    }

    private void clearIsPhysics() {
        this.bitField0_ &= -8193;
        this.isPhysics_ = false;
    }

    public boolean hasWorldDataObjectType() {
        return (this.bitField0_ & 16384) != 0;
    }

    public TrackObjectType getWorldDataObjectType() {
        TrackObjectType result = TrackObjectType.forNumber(this.worldDataObjectType_);
        return result == null ? TrackObjectType.CAR : result;
    }

    private void setWorldDataObjectType(TrackObjectType value) {
        this.worldDataObjectType_ = value.getNumber();
        this.bitField0_ |= 16384;
    }

    private void clearWorldDataObjectType() {
        this.bitField0_ &= -16385;
        this.worldDataObjectType_ = 0;
    }

    public boolean hasRenderRegion() {
        return (this.bitField0_ & 32768) != 0;
    }

    public String getRenderRegion() {
        return this.renderRegion_;
    }

    public ByteString getRenderRegionBytes() {
        return ByteString.copyFromUtf8(this.renderRegion_);
    }

    private void setRenderRegion(String value) {
        value.getClass();
        this.bitField0_ |= 32768;
        this.renderRegion_ = value;
    }

    private void clearRenderRegion() {
        this.bitField0_ &= -32769;
        this.renderRegion_ = getDefaultInstance().getRenderRegion();
    }

    private void setRenderRegionBytes(ByteString value) {
        this.renderRegion_ = value.toStringUtf8();
        this.bitField0_ |= 32768;
    }

    public boolean hasIsAddMode() {
        return (this.bitField0_ & 65536) != 0;
    }

    public boolean getIsAddMode() {
        return this.isAddMode_;
    }

    private void setIsAddMode(boolean value) {
        this.bitField0_ |= 65536;
        this.isAddMode_ = value;
    }

    private void clearIsAddMode() {
        this.bitField0_ &= -65537;
        this.isAddMode_ = false;
    }

    public static BrickDataContainer$BrickDataParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BrickDataParamsBuilder newBuilder() {
        return (BrickDataParamsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BrickDataParamsBuilder newBuilder(BrickDataContainer$BrickDataParams prototype) {
        return (BrickDataParamsBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static BrickDataContainer$BrickDataParams parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BrickDataContainer$BrickDataParams parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BrickDataContainer$BrickDataParams parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BrickDataContainer$BrickDataParams parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BrickDataContainer$BrickDataParams parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BrickDataContainer$BrickDataParams parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BrickDataContainer$BrickDataParams parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BrickDataContainer$BrickDataParams parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BrickDataContainer$BrickDataParams parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BrickDataContainer$BrickDataParams parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BrickDataContainer$BrickDataParams parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BrickDataContainer$BrickDataParams parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<BrickDataContainer$BrickDataParams> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(BrickDataContainer$BrickDataParams.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BrickDataContainer$BrickDataParams();
            case NEW_BUILDER:
                return new BrickDataParamsBuilder(null);
            case BUILD_MESSAGE_INFO:
                // Encoded field layout for the lite runtime, followed by the field names and enum verifiers.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0011\0\u0001\u0001\u0011\u0011\0\0\0\u0001\u1001\0\u0002\u1001\u0001\u0003\u1001\u0002\u0004\u1001\u0003\u0005\u1001\u0004\u0006\u1001\u0005\u0007\u1001\u0006\b\u1001\u0007\t\u180c\b\n\u180c\t\u000b\u1001\n\f\u180c\u000b\r\u1007\f\u000e\u1007\r\u000f\u180c\u000e\u0010\u1008\u000f\u0011\u1007\u0010", new Object[]{"bitField0_", "x_", "y_", "width_", "height_", "density_", "ttl_", "friction_", "restitution_", "renderType_", BrickType2.verifier(), "type_", ShapeType.internalGetVerifier(), "health_", "destructType_", DestructType.validator(), "noCollideIfOnGround_", "isPhysics_", "worldDataObjectType_", TrackObjectType.getVerifier(), "renderRegion_", "isAddMode_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BrickDataContainer$BrickDataParams> parser = PARSER;
                if (parser == null) {
                    synchronized (BrickDataContainer$BrickDataParams.class) {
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

    public static final class BrickDataParamsBuilder extends GeneratedMessageLite.Builder<BrickDataContainer$BrickDataParams, BrickDataParamsBuilder> implements MessageLiteOrBuilder {
        public BrickDataParamsBuilder(MethodTypeSwitchMap switchMap) {
            this();
        }

        public BrickDataParamsBuilder() {
            super(BrickDataContainer$BrickDataParams.DEFAULT_INSTANCE);
        }

        public BrickDataParamsBuilder setType(ShapeType value) {
            copyOnWrite();
            ((BrickDataContainer$BrickDataParams) this.instance).setType(value);
            return this;
        }

        public BrickDataParamsBuilder setRenderType(BrickType2 value) {
            copyOnWrite();
            ((BrickDataContainer$BrickDataParams) this.instance).setRenderType(value);
            return this;
        }

        public BrickDataParamsBuilder setX(float value) {
            copyOnWrite();
            ((BrickDataContainer$BrickDataParams) this.instance).setX(value);
            return this;
        }

        public BrickDataParamsBuilder setY(float value) {
            copyOnWrite();
            ((BrickDataContainer$BrickDataParams) this.instance).setY(value);
            return this;
        }

        public BrickDataParamsBuilder setWidth(float value) {
            copyOnWrite();
            ((BrickDataContainer$BrickDataParams) this.instance).setWidth(value);
            return this;
        }

        public BrickDataParamsBuilder setHeight(float value) {
            copyOnWrite();
            ((BrickDataContainer$BrickDataParams) this.instance).setHeight(value);
            return this;
        }

        public BrickDataParamsBuilder setDensity(float value) {
            copyOnWrite();
            ((BrickDataContainer$BrickDataParams) this.instance).setDensity(value);
            return this;
        }

        public BrickDataParamsBuilder setFriction(float value) {
            copyOnWrite();
            ((BrickDataContainer$BrickDataParams) this.instance).setFriction(value);
            return this;
        }

        public BrickDataParamsBuilder setRestitution(float value) {
            copyOnWrite();
            ((BrickDataContainer$BrickDataParams) this.instance).setRestitution(value);
            return this;
        }

        public BrickDataParamsBuilder setHealth(float value) {
            copyOnWrite();
            ((BrickDataContainer$BrickDataParams) this.instance).setHealth(value);
            return this;
        }

        public BrickDataParamsBuilder setDestructType(DestructType value) {
            copyOnWrite();
            ((BrickDataContainer$BrickDataParams) this.instance).setDestructType(value);
            return this;
        }

        public BrickDataParamsBuilder setNoCollideIfOnGround(boolean value) {
            copyOnWrite();
            ((BrickDataContainer$BrickDataParams) this.instance).setNoCollideIfOnGround(value);
            return this;
        }

        public BrickDataParamsBuilder setIsPhysics(boolean value) {
            copyOnWrite();
            ((BrickDataContainer$BrickDataParams) this.instance).setIsPhysics(value);
            return this;
        }

        public BrickDataParamsBuilder setWorldDataObjectType(TrackObjectType value) {
            copyOnWrite();
            ((BrickDataContainer$BrickDataParams) this.instance).setWorldDataObjectType(value);
            return this;
        }

        public BrickDataParamsBuilder setRenderRegion(String value) {
            copyOnWrite();
            ((BrickDataContainer$BrickDataParams) this.instance).setRenderRegion(value);
            return this;
        }

        public BrickDataParamsBuilder setIsAddMode(boolean value) {
            copyOnWrite();
            ((BrickDataContainer$BrickDataParams) this.instance).setIsAddMode(value);
            return this;
        }
    }
}
