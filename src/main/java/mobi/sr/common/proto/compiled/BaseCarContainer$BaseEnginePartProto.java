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

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseEngineProto.EngineType;
import mobi.briderix.racing.android.DefaultConstructorMarker;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BaseCarContainer$BaseEnginePartProto
extends GeneratedMessageLite<BaseCarContainer$BaseEnginePartProto, BaseCarContainer$BaseEnginePartProto.Builder>
implements MessageLiteOrBuilder {
    public static final int BASEHP_FIELD_NUMBER = 3;
    public static final int BASEREPAIRPRICE_FIELD_NUMBER = 5;
    public static final int CURRENTHP_FIELD_NUMBER = 4;
    public static final int ENGINEPARTTYPE_FIELD_NUMBER = 2;
    public static final int ENGINETYPE_FIELD_NUMBER = 1;
    public static final int EXTRAWEARCOEFFICIENT_FIELD_NUMBER = 7;
    public static final int WEARCOEFFICIENT_FIELD_NUMBER = 6;
    private static final BaseCarContainer$BaseEnginePartProto DEFAULT_INSTANCE = new BaseCarContainer$BaseEnginePartProto();
    private static volatile Parser<BaseCarContainer$BaseEnginePartProto> PARSER;
    private int baseHp_;
    private int baseRepairPrice_;
    private int bitField0_;
    private float currentHp_;
    private int enginePartType_ = 1;
    private int engineType_;
    private float extraWearCoefficient_;
    private float wearCoefficient_;

    public enum EnginePartType implements Internal.EnumLite {
        PISTON(1),
        VALVE(2),
        CANDLE(3),
        ROD(4),
        OIL_RING(5),
        CRANKSHAFT(6),
        ANTIFREEZE(7),
        OIL(8);
        
        public static final Internal.EnumLiteMap<EnginePartType> CONVERTER;
        public final int value;

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static EnginePartType forNumber(int value) {
            switch (value) {
                case 1:
                    return PISTON;
                case 2:
                    return VALVE;
                case 3:
                    return CANDLE;
                case 4:
                    return ROD;
                case 5:
                    return OIL_RING;
                case 6:
                    return CRANKSHAFT;
                case 7:
                    return ANTIFREEZE;
                case 8:
                    return OIL;
                default:
                    return null;
            }
        }

        public static Internal.EnumVerifier getVerifier() {
            return EnginePartTypeVerifier.INSTANCE;
        }

        static {
            CONVERTER = new Internal.EnumLiteMap<EnginePartType>() {
                @Override
                public EnginePartType findValueByNumber(int number) {
                    return EnginePartType.forNumber(number);
                }
            };
        }

        private EnginePartType(int value) {
            this.value = value;
        }

        public static final class EnginePartTypeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new EnginePartTypeVerifier();

            @Override
            public boolean isInRange(int number) {
                return EnginePartType.forNumber(number) != null;
            }
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BaseCarContainer$BaseEnginePartProto, Builder> implements MessageLiteOrBuilder {
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        public Builder() {
            super(BaseCarContainer$BaseEnginePartProto.DEFAULT_INSTANCE);
        }

        public Builder setEngineType(EngineType value) {
            copyOnWrite();
            ((BaseCarContainer$BaseEnginePartProto) this.instance).setEngineType(value);
            return this;
        }

        public Builder setEnginePartType(EnginePartType value) {
            copyOnWrite();
            ((BaseCarContainer$BaseEnginePartProto) this.instance).setEnginePartType(value);
            return this;
        }

        public Builder setBaseHp(int value) {
            copyOnWrite();
            ((BaseCarContainer$BaseEnginePartProto) this.instance).setBaseHp(value);
            return this;
        }

        public Builder setCurrentHp(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseEnginePartProto) this.instance).setCurrentHp(value);
            return this;
        }

        public Builder setBaseRepairPrice(int value) {
            copyOnWrite();
            ((BaseCarContainer$BaseEnginePartProto) this.instance).setBaseRepairPrice(value);
            return this;
        }

        public Builder setWearCoefficient(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseEnginePartProto) this.instance).setWearCoefficient(value);
            return this;
        }

        public Builder setExtraWearCoefficient(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseEnginePartProto) this.instance).setExtraWearCoefficient(value);
            return this;
        }
    }

    private BaseCarContainer$BaseEnginePartProto() {
    }

    public boolean hasEngineType() {
        return (this.bitField0_ & 1) != 0;
    }

    public EngineType getEngineType() {
        EngineType result = EngineType.forNumber(this.engineType_);
        return result == null ? EngineType.W12 : result;
    }

    private void setEngineType(EngineType value) {
        this.engineType_ = value.getNumber();
        this.bitField0_ |= 1;
    }

    private void clearEngineType() {
        this.bitField0_ &= -2;
        this.engineType_ = 0;
    }

    public boolean hasEnginePartType() {
        return (this.bitField0_ & 2) != 0;
    }

    public EnginePartType getEnginePartType() {
        EnginePartType result = EnginePartType.forNumber(this.enginePartType_);
        return result == null ? EnginePartType.PISTON : result;
    }

    private void setEnginePartType(EnginePartType value) {
        this.enginePartType_ = value.getNumber();
        this.bitField0_ |= 2;
    }

    private void clearEnginePartType() {
        this.bitField0_ &= -3;
        this.enginePartType_ = 1;
    }

    public boolean hasBaseHp() {
        return (this.bitField0_ & 4) != 0;
    }

    public int getBaseHp() {
        return this.baseHp_;
    }

    private void setBaseHp(int value) {
        this.bitField0_ |= 4;
        this.baseHp_ = value;
    }

    private void clearBaseHp() {
        this.bitField0_ &= -5;
        this.baseHp_ = 0;
    }

    public boolean hasCurrentHp() {
        return (this.bitField0_ & 8) != 0;
    }

    public float getCurrentHp() {
        return this.currentHp_;
    }

    private void setCurrentHp(float value) {
        this.bitField0_ |= 8;
        this.currentHp_ = value;
    }

    private void clearCurrentHp() {
        this.bitField0_ &= -9;
        this.currentHp_ = 0.0f;
    }

    public boolean hasBaseRepairPrice() {
        return (this.bitField0_ & 16) != 0;
    }

    public int getBaseRepairPrice() {
        return this.baseRepairPrice_;
    }

    private void setBaseRepairPrice(int value) {
        this.bitField0_ |= 16;
        this.baseRepairPrice_ = value;
    }

    private void clearBaseRepairPrice() {
        this.bitField0_ &= -17;
        this.baseRepairPrice_ = 0;
    }

    public boolean hasWearCoefficient() {
        return (this.bitField0_ & 32) != 0;
    }

    public float getWearCoefficient() {
        return this.wearCoefficient_;
    }

    private void setWearCoefficient(float value) {
        this.bitField0_ |= 32;
        this.wearCoefficient_ = value;
    }

    private void clearWearCoefficient() {
        this.bitField0_ &= -33;
        this.wearCoefficient_ = 0.0f;
    }

    public boolean hasExtraWearCoefficient() {
        return (this.bitField0_ & 64) != 0;
    }

    public float getExtraWearCoefficient() {
        return this.extraWearCoefficient_;
    }

    private void setExtraWearCoefficient(float value) {
        this.bitField0_ |= 64;
        this.extraWearCoefficient_ = value;
    }

    private void clearExtraWearCoefficient() {
        this.bitField0_ &= -65;
        this.extraWearCoefficient_ = 0.0f;
    }

    public static BaseCarContainer$BaseEnginePartProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BaseEnginePartProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BaseEnginePartProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BaseEnginePartProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BaseEnginePartProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BaseEnginePartProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BaseEnginePartProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BaseEnginePartProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseCarContainer$BaseEnginePartProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BaseEnginePartProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseCarContainer$BaseEnginePartProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BaseEnginePartProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(BaseCarContainer$BaseEnginePartProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BaseCarContainer$BaseEnginePartProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\0\u0001\u0001\u0007\u0007\0\0\0\u0001\u180c\0\u0002\u180c\u0001\u0003\u1004\u0002\u0004\u1001\u0003\u0005\u1004\u0004\u0006\u1001\u0005\u0007\u1001\u0006", new Object[]{"bitField0_", "engineType_", EngineType.getVerifier(), "enginePartType_", EnginePartType.getVerifier(), "baseHp_", "currentHp_", "baseRepairPrice_", "wearCoefficient_", "extraWearCoefficient_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BaseCarContainer$BaseEnginePartProto> parser = PARSER;
                if (parser == null) {
                    synchronized (BaseCarContainer$BaseEnginePartProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(BaseCarContainer$BaseEnginePartProto.class, DEFAULT_INSTANCE);
    }

    public static BaseCarContainer$BaseEnginePartProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BaseCarContainer$BaseEnginePartProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
