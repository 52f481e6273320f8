package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.MessageLiteOrBuilder;

public final class Base$BaseZenvoVexProto extends GeneratedMessageLite<Base$BaseZenvoVexProto, Base$BaseZenvoVexProto.Builder> implements MessageLiteOrBuilder, BaseZenvoVexProtoOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int TRACKID_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 3;
    public static final int START_FIELD_NUMBER = 4;
    public static final int END_FIELD_NUMBER = 5;
    public static final int MINSPEED_FIELD_NUMBER = 6;
    public static final int MAXSPEED_FIELD_NUMBER = 7;
    public static final int RECOMMENDEDSPEED_FIELD_NUMBER = 8;
    private static final Base$BaseZenvoVexProto DEFAULT_INSTANCE = new Base$BaseZenvoVexProto();
    private static volatile Parser<Base$BaseZenvoVexProto> PARSER;
    private int bitField0_;
    private int id_;
    private int trackID_;
    private int type_;
    private float start_;
    private float end_;
    private float minSpeed_;
    private float maxSpeed_;
    private float recommendedSpeed_;

    private Base$BaseZenvoVexProto() {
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

    public boolean hasTrackID() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getTrackID() {
        return this.trackID_;
    }

    private void setTrackID(int value) {
        this.bitField0_ |= 2;
        this.trackID_ = value;
    }

    private void clearTrackID() {
        this.bitField0_ &= -3;
        this.trackID_ = 0;
    }

    public boolean hasType() {
        return (this.bitField0_ & 4) != 0;
    }

    public ZenvoVexType getType() {
        ZenvoVexType result = ZenvoVexType.forNumber(this.type_);
        return result == null ? ZenvoVexType.SPEED : result;
    }

    private void setType(ZenvoVexType value) {
        this.type_ = value.getNumber();
        this.bitField0_ |= 4;
    }

    private void clearType() {
        this.bitField0_ &= -5;
        this.type_ = 0;
    }

    public boolean hasStart() {
        return (this.bitField0_ & 8) != 0;
    }

    public float getStart() {
        return this.start_;
    }

    private void setStart(float value) {
        this.bitField0_ |= 8;
        this.start_ = value;
    }

    private void clearStart() {
        this.bitField0_ &= -9;
        this.start_ = 0.0F;
    }

    public boolean hasEnd() {
        return (this.bitField0_ & 16) != 0;
    }

    public float getEnd() {
        return this.end_;
    }

    private void setEnd(float value) {
        this.bitField0_ |= 16;
        this.end_ = value;
    }

    private void clearEnd() {
        this.bitField0_ &= -17;
        this.end_ = 0.0F;
    }

    public boolean hasMinSpeed() {
        return (this.bitField0_ & 32) != 0;
    }

    public float getMinSpeed() {
        return this.minSpeed_;
    }

    private void setMinSpeed(float value) {
        this.bitField0_ |= 32;
        this.minSpeed_ = value;
    }

    private void clearMinSpeed() {
        this.bitField0_ &= -33;
        this.minSpeed_ = 0.0F;
    }

    public boolean hasMaxSpeed() {
        return (this.bitField0_ & 64) != 0;
    }

    public float getMaxSpeed() {
        return this.maxSpeed_;
    }

    private void setMaxSpeed(float value) {
        this.bitField0_ |= 64;
        this.maxSpeed_ = value;
    }

    private void clearMaxSpeed() {
        this.bitField0_ &= -65;
        this.maxSpeed_ = 0.0F;
    }

    public boolean hasRecommendedSpeed() {
        return (this.bitField0_ & 128) != 0;
    }

    public float getRecommendedSpeed() {
        return this.recommendedSpeed_;
    }

    private void setRecommendedSpeed(float value) {
        this.bitField0_ |= 128;
        this.recommendedSpeed_ = value;
    }

    private void clearRecommendedSpeed() {
        this.bitField0_ &= -129;
        this.recommendedSpeed_ = 0.0F;
    }

    public static Base$BaseZenvoVexProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseZenvoVexProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseZenvoVexProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseZenvoVexProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseZenvoVexProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseZenvoVexProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseZenvoVexProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseZenvoVexProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseZenvoVexProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseZenvoVexProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Base$BaseZenvoVexProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseZenvoVexProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Base$BaseZenvoVexProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Base$BaseZenvoVexProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\0\u0001\u0001\b\b\0\0\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u180c\u0002\u0004\u1001\u0003\u0005\u1001\u0004\u0006\u1001\u0005\u0007\u1001\u0006\b\u1001\u0007", new Object[]{"bitField0_", "id_", "trackID_", "type_", ZenvoVexType.internalGetVerifier(), "start_", "end_", "minSpeed_", "maxSpeed_", "recommendedSpeed_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Base$BaseZenvoVexProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Base$BaseZenvoVexProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Base$BaseZenvoVexProto.class, DEFAULT_INSTANCE);
    }

    public static Base$BaseZenvoVexProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Base$BaseZenvoVexProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public enum ZenvoVexType implements Internal.EnumLite {
        SPEED(0),
        STOP(1),
        TRAFFIC_LIGHT(2);

        public static final int SPEED_VALUE = 0;
        public static final int STOP_VALUE = 1;
        public static final int TRAFFIC_LIGHT_VALUE = 2;

        private static final Internal.EnumLiteMap<ZenvoVexType> internalValueMap = new Internal.EnumLiteMap<ZenvoVexType>() {
            @Override
            public ZenvoVexType findValueByNumber(int number) {
                return ZenvoVexType.forNumber(number);
            }
        };

        private final int value;

        ZenvoVexType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static ZenvoVexType forNumber(int value) {
            switch (value) {
                case 0:
                    return SPEED;
                case 1:
                    return STOP;
                case 2:
                    return TRAFFIC_LIGHT;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<ZenvoVexType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return Verifier.INSTANCE;
        }

        public static Internal.EnumVerifier getVerifier() {
            return Verifier.INSTANCE;
        }

        private static final class Verifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new Verifier();

            @Override
            public boolean isInRange(int number) {
                return ZenvoVexType.forNumber(number) != null;
            }
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Base$BaseZenvoVexProto, Builder> implements MessageLiteOrBuilder, BaseZenvoVexProtoOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasId() {
            return ((Base$BaseZenvoVexProto) this.instance).hasId();
        }

        public int getId() {
            return ((Base$BaseZenvoVexProto) this.instance).getId();
        }

        public Builder setId(int value) {
            copyOnWrite();
            ((Base$BaseZenvoVexProto) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((Base$BaseZenvoVexProto) this.instance).clearId();
            return this;
        }

        public boolean hasTrackID() {
            return ((Base$BaseZenvoVexProto) this.instance).hasTrackID();
        }

        public int getTrackID() {
            return ((Base$BaseZenvoVexProto) this.instance).getTrackID();
        }

        public Builder setTrackID(int value) {
            copyOnWrite();
            ((Base$BaseZenvoVexProto) this.instance).setTrackID(value);
            return this;
        }

        public Builder clearTrackID() {
            copyOnWrite();
            ((Base$BaseZenvoVexProto) this.instance).clearTrackID();
            return this;
        }

        public boolean hasType() {
            return ((Base$BaseZenvoVexProto) this.instance).hasType();
        }

        public ZenvoVexType getType() {
            return ((Base$BaseZenvoVexProto) this.instance).getType();
        }

        public Builder setType(ZenvoVexType value) {
            copyOnWrite();
            ((Base$BaseZenvoVexProto) this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((Base$BaseZenvoVexProto) this.instance).clearType();
            return this;
        }

        public boolean hasStart() {
            return ((Base$BaseZenvoVexProto) this.instance).hasStart();
        }

        public float getStart() {
            return ((Base$BaseZenvoVexProto) this.instance).getStart();
        }

        public Builder setStart(float value) {
            copyOnWrite();
            ((Base$BaseZenvoVexProto) this.instance).setStart(value);
            return this;
        }

        public Builder clearStart() {
            copyOnWrite();
            ((Base$BaseZenvoVexProto) this.instance).clearStart();
            return this;
        }

        public boolean hasEnd() {
            return ((Base$BaseZenvoVexProto) this.instance).hasEnd();
        }

        public float getEnd() {
            return ((Base$BaseZenvoVexProto) this.instance).getEnd();
        }

        public Builder setEnd(float value) {
            copyOnWrite();
            ((Base$BaseZenvoVexProto) this.instance).setEnd(value);
            return this;
        }

        public Builder clearEnd() {
            copyOnWrite();
            ((Base$BaseZenvoVexProto) this.instance).clearEnd();
            return this;
        }

        public boolean hasMinSpeed() {
            return ((Base$BaseZenvoVexProto) this.instance).hasMinSpeed();
        }

        public float getMinSpeed() {
            return ((Base$BaseZenvoVexProto) this.instance).getMinSpeed();
        }

        public Builder setMinSpeed(float value) {
            copyOnWrite();
            ((Base$BaseZenvoVexProto) this.instance).setMinSpeed(value);
            return this;
        }

        public Builder clearMinSpeed() {
            copyOnWrite();
            ((Base$BaseZenvoVexProto) this.instance).clearMinSpeed();
            return this;
        }

        public boolean hasMaxSpeed() {
            return ((Base$BaseZenvoVexProto) this.instance).hasMaxSpeed();
        }

        public float getMaxSpeed() {
            return ((Base$BaseZenvoVexProto) this.instance).getMaxSpeed();
        }

        public Builder setMaxSpeed(float value) {
            copyOnWrite();
            ((Base$BaseZenvoVexProto) this.instance).setMaxSpeed(value);
            return this;
        }

        public Builder clearMaxSpeed() {
            copyOnWrite();
            ((Base$BaseZenvoVexProto) this.instance).clearMaxSpeed();
            return this;
        }

        public boolean hasRecommendedSpeed() {
            return ((Base$BaseZenvoVexProto) this.instance).hasRecommendedSpeed();
        }

        public float getRecommendedSpeed() {
            return ((Base$BaseZenvoVexProto) this.instance).getRecommendedSpeed();
        }

        public Builder setRecommendedSpeed(float value) {
            copyOnWrite();
            ((Base$BaseZenvoVexProto) this.instance).setRecommendedSpeed(value);
            return this;
        }

        public Builder clearRecommendedSpeed() {
            copyOnWrite();
            ((Base$BaseZenvoVexProto) this.instance).clearRecommendedSpeed();
            return this;
        }
    }
}
