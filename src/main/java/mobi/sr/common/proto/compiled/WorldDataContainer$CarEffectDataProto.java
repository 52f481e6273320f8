package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.ConstructorMarker;
import com.google.protobuf.Parser;

public final class WorldDataContainer$CarEffectDataProto extends GeneratedMessageLite<WorldDataContainer$CarEffectDataProto, WorldDataContainer$CarEffectDataProto.Builder> implements CarEffectDataProtoOrBuilder {
    private static final WorldDataContainer$CarEffectDataProto DEFAULT_INSTANCE = new WorldDataContainer$CarEffectDataProto();
    public static final int DENSTITY_FIELD_NUMBER = 6;
    public static final int FLIPPED_FIELD_NUMBER = 14;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int LAYER_FIELD_NUMBER = 12;
    private static volatile Parser<WorldDataContainer$CarEffectDataProto> PARSER = null;
    public static final int POSITIONX_FIELD_NUMBER = 4;
    public static final int POSITIONY_FIELD_NUMBER = 5;
    public static final int ROTATION_FIELD_NUMBER = 3;
    public static final int SIZE_FIELD_NUMBER = 7;
    public static final int SMOKECOLOR_FIELD_NUMBER = 11;
    public static final int SPEEDCOUNT_FIELD_NUMBER = 13;
    public static final int TEMERATURE_FIELD_NUMBER = 10;
    public static final int TIMELIFE_FIELD_NUMBER = 9;
    public static final int TIME_FIELD_NUMBER = 8;
    public static final int TYPE_FIELD_NUMBER = 2;
    private int bitField0_;
    private float denstity_;
    private boolean flipped_;
    private int id_;
    private int layer_;
    private float positionX_;
    private float positionY_;
    private float rotation_;
    private float size_;
    private int smokeColor_;
    private float speedCount_;
    private float temerature_;
    private float timeLife_;
    private float time_;
    private int type_;

    public enum CarEffectLayer implements Internal.EnumLite {
        BEHIND_CAR(0),
        IN_FRONT_OF_CAR(1),
        IN_FRONT_OF_FRONT_GROUND(2);
        
        public static final Internal.EnumLiteMap<CarEffectLayer> internalValueMap;
        public final int number;

        public static final class LayerVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE;

            static {
                INSTANCE = new LayerVerifier();
            }

            @Override
            public boolean isInRange(int number) {
                return CarEffectLayer.forNumber(number) != null;
            }
        }

        static {
            internalValueMap = new Internal.EnumLiteMap<CarEffectLayer>() {
                @Override
                public CarEffectLayer findValueByNumber(int number) {
                    return CarEffectLayer.forNumber(number);
                }
            };
        }

        @Override
        public final int getNumber() {
            return this.number;
        }

        public static CarEffectLayer forNumber(int value) {
            switch (value) {
                case 0:
                    return BEHIND_CAR;
                case 1:
                    return IN_FRONT_OF_CAR;
                case 2:
                    return IN_FRONT_OF_FRONT_GROUND;
                default:
                    return null;
            }
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return LayerVerifier.INSTANCE;
        }

        private CarEffectLayer(int value) {
            this.number = value;
        }
    }

    public enum CarEffectType implements Internal.EnumLite {
        NONE(0),
        WHEEL_SMOKE(1),
        WHEEL_DUST(2),
        WHEEL_DIRT(3),
        SPARK(4),
        ENGINE_SMOKE(5),
        THREAD_START(6),
        THREAD_END(7),
        POINT_SMOKE(8),
        WHEEL_SNOW(9),
        WHEEL_DIG(10),
        WHEEL_DIG_OUT(11);
        
        public static final Internal.EnumLiteMap<CarEffectType> internalValueMap;
        public final int number;

        public static final class TypeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE;

            static {
                INSTANCE = new TypeVerifier();
            }

            @Override
            public boolean isInRange(int number) {
                return CarEffectType.forNumber(number) != null;
            }
        }

        static {
            internalValueMap = new Internal.EnumLiteMap<CarEffectType>() {
                @Override
                public CarEffectType findValueByNumber(int number) {
                    return CarEffectType.forNumber(number);
                }
            };
        }

        @Override
        public final int getNumber() {
            return this.number;
        }

        public static CarEffectType forNumber(int value) {
            switch (value) {
                case 0:
                    return NONE;
                case 1:
                    return WHEEL_SMOKE;
                case 2:
                    return WHEEL_DUST;
                case 3:
                    return WHEEL_DIRT;
                case 4:
                    return SPARK;
                case 5:
                    return ENGINE_SMOKE;
                case 6:
                    return THREAD_START;
                case 7:
                    return THREAD_END;
                case 8:
                    return POINT_SMOKE;
                case 9:
                    return WHEEL_SNOW;
                case 10:
                    return WHEEL_DIG;
                case 11:
                    return WHEEL_DIG_OUT;
                default:
                    return null;
            }
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return TypeVerifier.INSTANCE;
        }

        private CarEffectType(int value) {
            this.number = value;
        }
    }

    private WorldDataContainer$CarEffectDataProto() {
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getId() {
        return this.id_;
    }

    private void setId(int value) {
        this.bitField0_ |= 1;
        this.id_ = value;
    }

    private void clearId() {
        this.bitField0_ &= -2;
        this.id_ = 0;
    }

    public boolean hasType() {
        return (this.bitField0_ & 2) != 0;
    }

    public CarEffectType getType() {
        CarEffectType result = CarEffectType.forNumber(this.type_);
        return result == null ? CarEffectType.NONE : result;
    }

    private void setType(CarEffectType value) {
        this.type_ = value.getNumber();
        this.bitField0_ |= 2;
    }

    private void clearType() {
        this.bitField0_ &= -3;
        this.type_ = 0;
    }

    public boolean hasRotation() {
        return (this.bitField0_ & 4) != 0;
    }

    public float getRotation() {
        return this.rotation_;
    }

    private void setRotation(float value) {
        this.bitField0_ |= 4;
        this.rotation_ = value;
    }

    private void clearRotation() {
        this.bitField0_ &= -5;
        this.rotation_ = 0.0f;
    }

    public boolean hasPositionX() {
        return (this.bitField0_ & 8) != 0;
    }

    public float getPositionX() {
        return this.positionX_;
    }

    private void setPositionX(float value) {
        this.bitField0_ |= 8;
        this.positionX_ = value;
    }

    private void clearPositionX() {
        this.bitField0_ &= -9;
        this.positionX_ = 0.0f;
    }

    public boolean hasPositionY() {
        return (this.bitField0_ & 16) != 0;
    }

    public float getPositionY() {
        return this.positionY_;
    }

    private void setPositionY(float value) {
        this.bitField0_ |= 16;
        this.positionY_ = value;
    }

    private void clearPositionY() {
        this.bitField0_ &= -17;
        this.positionY_ = 0.0f;
    }

    public boolean hasDenstity() {
        return (this.bitField0_ & 32) != 0;
    }

    public float getDenstity() {
        return this.denstity_;
    }

    private void setDenstity(float value) {
        this.bitField0_ |= 32;
        this.denstity_ = value;
    }

    private void clearDenstity() {
        this.bitField0_ &= -33;
        this.denstity_ = 0.0f;
    }

    public boolean hasSize() {
        return (this.bitField0_ & 64) != 0;
    }

    public float getSize() {
        return this.size_;
    }

    private void setSize(float value) {
        this.bitField0_ |= 64;
        this.size_ = value;
    }

    private void clearSize() {
        this.bitField0_ &= -65;
        this.size_ = 0.0f;
    }

    public boolean hasTime() {
        return (this.bitField0_ & 128) != 0;
    }

    public float getTime() {
        return this.time_;
    }

    private void setTime(float value) {
        this.bitField0_ |= 128;
        this.time_ = value;
    }

    private void clearTime() {
        this.bitField0_ &= -129;
        this.time_ = 0.0f;
    }

    public boolean hasTimeLife() {
        return (this.bitField0_ & 256) != 0;
    }

    public float getTimeLife() {
        return this.timeLife_;
    }

    private void setTimeLife(float value) {
        this.bitField0_ |= 256;
        this.timeLife_ = value;
    }

    private void clearTimeLife() {
        this.bitField0_ &= -257;
        this.timeLife_ = 0.0f;
    }

    public boolean hasTemerature() {
        return (this.bitField0_ & 512) != 0;
    }

    public float getTemerature() {
        return this.temerature_;
    }

    private void setTemerature(float value) {
        this.bitField0_ |= 512;
        this.temerature_ = value;
    }

    private void clearTemerature() {
        this.bitField0_ &= -513;
        this.temerature_ = 0.0f;
    }

    public boolean hasSmokeColor() {
        return (this.bitField0_ & 1024) != 0;
    }

    public int getSmokeColor() {
        return this.smokeColor_;
    }

    private void setSmokeColor(int value) {
        this.bitField0_ |= 1024;
        this.smokeColor_ = value;
    }

    private void clearSmokeColor() {
        this.bitField0_ &= -1025;
        this.smokeColor_ = 0;
    }

    public boolean hasLayer() {
        return (this.bitField0_ & 2048) != 0;
    }

    public CarEffectLayer getLayer() {
        CarEffectLayer result = CarEffectLayer.forNumber(this.layer_);
        return result == null ? CarEffectLayer.BEHIND_CAR : result;
    }

    private void setLayer(CarEffectLayer value) {
        this.layer_ = value.getNumber();
        this.bitField0_ |= 2048;
    }

    private void clearLayer() {
        this.bitField0_ &= -2049;
        this.layer_ = 0;
    }

    public boolean hasSpeedCount() {
        return (this.bitField0_ & 4096) != 0;
    }

    public float getSpeedCount() {
        return this.speedCount_;
    }

    private void setSpeedCount(float value) {
        this.bitField0_ |= 4096;
        this.speedCount_ = value;
    }

    private void clearSpeedCount() {
        this.bitField0_ &= -4097;
        this.speedCount_ = 0.0f;
    }

    public boolean hasFlipped() {
        return (this.bitField0_ & 8192) != 0;
    }

    public boolean getFlipped() {
        return this.flipped_;
    }

    private void setFlipped(boolean value) {
        this.bitField0_ |= 8192;
        this.flipped_ = value;
    }

    private void clearFlipped() {
        this.bitField0_ &= -8193;
        this.flipped_ = false;
    }

    public static WorldDataContainer$CarEffectDataProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WorldDataContainer$CarEffectDataProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WorldDataContainer$CarEffectDataProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WorldDataContainer$CarEffectDataProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WorldDataContainer$CarEffectDataProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WorldDataContainer$CarEffectDataProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WorldDataContainer$CarEffectDataProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WorldDataContainer$CarEffectDataProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WorldDataContainer$CarEffectDataProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static WorldDataContainer$CarEffectDataProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WorldDataContainer$CarEffectDataProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WorldDataContainer$CarEffectDataProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(WorldDataContainer$CarEffectDataProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static WorldDataContainer$CarEffectDataProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<WorldDataContainer$CarEffectDataProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new WorldDataContainer$CarEffectDataProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                // Encoded field layout, followed by the field names and enum verifiers it refers to
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000e\u0000\u0001\u0001\u000e\u000e\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u180c\u0001\u0003\u1001\u0002\u0004\u1001\u0003\u0005\u1001\u0004\u0006\u1001\u0005\u0007\u1001\u0006\b\u1001\u0007\t\u1001\b\n\u1001\t\u000b\u1004\n\f\u180c\u000b\r\u1001\f\u000e\u1007\r", new Object[]{"bitField0_", "id_", "type_", CarEffectType.internalGetVerifier(), "rotation_", "positionX_", "positionY_", "denstity_", "size_", "time_", "timeLife_", "temerature_", "smokeColor_", "layer_", CarEffectLayer.internalGetVerifier(), "speedCount_", "flipped_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<WorldDataContainer$CarEffectDataProto> parser = PARSER;
                if (parser == null) {
                    synchronized (WorldDataContainer$CarEffectDataProto.class) {
                        Parser<WorldDataContainer$CarEffectDataProto> parser2 = PARSER;
                        parser = parser2;
                        if (parser2 == null) {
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
        GeneratedMessageLite.registerDefaultInstance(WorldDataContainer$CarEffectDataProto.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<WorldDataContainer$CarEffectDataProto, WorldDataContainer$CarEffectDataProto.Builder> implements CarEffectDataProtoOrBuilder {
        public Builder(ConstructorMarker marker) {
            this();
        }

        public Builder() {
            super(WorldDataContainer$CarEffectDataProto.DEFAULT_INSTANCE);
        }

        public Builder setDenstity(float value) {
            copyOnWrite();
            ((WorldDataContainer$CarEffectDataProto) instance).setDenstity(value);
            return this;
        }

        public Builder setFlipped(boolean value) {
            copyOnWrite();
            ((WorldDataContainer$CarEffectDataProto) instance).setFlipped(value);
            return this;
        }

        public Builder setId(int value) {
            copyOnWrite();
            ((WorldDataContainer$CarEffectDataProto) instance).setId(value);
            return this;
        }

        public Builder setLayer(CarEffectLayer value) {
            copyOnWrite();
            ((WorldDataContainer$CarEffectDataProto) instance).setLayer(value);
            return this;
        }

        public Builder setPositionX(float value) {
            copyOnWrite();
            ((WorldDataContainer$CarEffectDataProto) instance).setPositionX(value);
            return this;
        }

        public Builder setPositionY(float value) {
            copyOnWrite();
            ((WorldDataContainer$CarEffectDataProto) instance).setPositionY(value);
            return this;
        }

        public Builder setRotation(float value) {
            copyOnWrite();
            ((WorldDataContainer$CarEffectDataProto) instance).setRotation(value);
            return this;
        }

        public Builder setSize(float value) {
            copyOnWrite();
            ((WorldDataContainer$CarEffectDataProto) instance).setSize(value);
            return this;
        }

        public Builder setSmokeColor(int value) {
            copyOnWrite();
            ((WorldDataContainer$CarEffectDataProto) instance).setSmokeColor(value);
            return this;
        }

        public Builder setSpeedCount(float value) {
            copyOnWrite();
            ((WorldDataContainer$CarEffectDataProto) instance).setSpeedCount(value);
            return this;
        }

        public Builder setTemerature(float value) {
            copyOnWrite();
            ((WorldDataContainer$CarEffectDataProto) instance).setTemerature(value);
            return this;
        }

        public Builder setTime(float value) {
            copyOnWrite();
            ((WorldDataContainer$CarEffectDataProto) instance).setTime(value);
            return this;
        }

        public Builder setTimeLife(float value) {
            copyOnWrite();
            ((WorldDataContainer$CarEffectDataProto) instance).setTimeLife(value);
            return this;
        }

        public Builder setType(CarEffectType value) {
            copyOnWrite();
            ((WorldDataContainer$CarEffectDataProto) instance).setType(value);
            return this;
        }
    }
}
