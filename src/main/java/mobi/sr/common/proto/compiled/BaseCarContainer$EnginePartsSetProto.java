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

public final class BaseCarContainer$EnginePartsSetProto extends GeneratedMessageLite<BaseCarContainer$EnginePartsSetProto, BaseCarContainer$EnginePartsSetProto.EnginePartsSetProtoBuilder> implements EnginePartsSetProtoOrBuilder {
    public static final int ANTIFREEZE_FIELD_NUMBER = 8;
    public static final int CANDLE_FIELD_NUMBER = 4;
    public static final int CRANKSHAFT_FIELD_NUMBER = 7;
    private static final BaseCarContainer$EnginePartsSetProto DEFAULT_INSTANCE = new BaseCarContainer$EnginePartsSetProto();
    public static final int ENGINETYPE_FIELD_NUMBER = 1;
    public static final int OILRING_FIELD_NUMBER = 6;
    public static final int OIL_FIELD_NUMBER = 9;
    private static volatile Parser<BaseCarContainer$EnginePartsSetProto> PARSER = null;
    public static final int PISTON_FIELD_NUMBER = 2;
    public static final int ROD_FIELD_NUMBER = 5;
    public static final int VALVE_FIELD_NUMBER = 3;
    private BaseCarContainer$BaseEngineLiquidPartProto antifreeze_;
    private int bitField0_;
    private BaseCarContainer$BaseEnginePartProto candle_;
    private BaseCarContainer$BaseEnginePartProto crankshaft_;
    private int engineType_;
    private BaseCarContainer$BaseEnginePartProto oilRing_;
    private BaseCarContainer$BaseEngineLiquidPartProto oil_;
    private BaseCarContainer$BaseEnginePartProto piston_;
    private BaseCarContainer$BaseEnginePartProto rod_;
    private BaseCarContainer$BaseEnginePartProto valve_;

    private BaseCarContainer$EnginePartsSetProto() {
    }

    public static final class EnginePartsSetProtoBuilder extends GeneratedMessageLite.Builder<BaseCarContainer$EnginePartsSetProto, EnginePartsSetProtoBuilder> implements EnginePartsSetProtoOrBuilder {
        public EnginePartsSetProtoBuilder(DefaultConstructorMarker marker) {
            this();
        }

        public EnginePartsSetProtoBuilder() {
            super(BaseCarContainer$EnginePartsSetProto.DEFAULT_INSTANCE);
        }

        public EnginePartsSetProtoBuilder setAntifreeze(BaseCarContainer$BaseEngineLiquidPartProto value) {
            copyOnWrite();
            ((BaseCarContainer$EnginePartsSetProto) this.instance).setAntifreeze(value);
            return this;
        }

        public EnginePartsSetProtoBuilder setCandle(BaseCarContainer$BaseEnginePartProto value) {
            copyOnWrite();
            ((BaseCarContainer$EnginePartsSetProto) this.instance).setCandle(value);
            return this;
        }

        public EnginePartsSetProtoBuilder setCrankshaft(BaseCarContainer$BaseEnginePartProto value) {
            copyOnWrite();
            ((BaseCarContainer$EnginePartsSetProto) this.instance).setCrankshaft(value);
            return this;
        }

        public EnginePartsSetProtoBuilder setEngineType(BaseCarContainer$BaseEngineProto.EngineType value) {
            copyOnWrite();
            ((BaseCarContainer$EnginePartsSetProto) this.instance).setEngineType(value);
            return this;
        }

        public EnginePartsSetProtoBuilder setOil(BaseCarContainer$BaseEngineLiquidPartProto value) {
            copyOnWrite();
            ((BaseCarContainer$EnginePartsSetProto) this.instance).setOil(value);
            return this;
        }

        public EnginePartsSetProtoBuilder setOilRing(BaseCarContainer$BaseEnginePartProto value) {
            copyOnWrite();
            ((BaseCarContainer$EnginePartsSetProto) this.instance).setOilRing(value);
            return this;
        }

        public EnginePartsSetProtoBuilder setPiston(BaseCarContainer$BaseEnginePartProto value) {
            copyOnWrite();
            ((BaseCarContainer$EnginePartsSetProto) this.instance).setPiston(value);
            return this;
        }

        public EnginePartsSetProtoBuilder setRod(BaseCarContainer$BaseEnginePartProto value) {
            copyOnWrite();
            ((BaseCarContainer$EnginePartsSetProto) this.instance).setRod(value);
            return this;
        }

        public EnginePartsSetProtoBuilder setValve(BaseCarContainer$BaseEnginePartProto value) {
            copyOnWrite();
            ((BaseCarContainer$EnginePartsSetProto) this.instance).setValve(value);
            return this;
        }
    }

    public boolean hasEngineType() {
        return (this.bitField0_ & 1) != 0;
    }

    public BaseCarContainer$BaseEngineProto.EngineType getEngineType() {
        BaseCarContainer$BaseEngineProto.EngineType result = BaseCarContainer$BaseEngineProto.EngineType.forNumber(this.engineType_);
        return result == null ? BaseCarContainer$BaseEngineProto.EngineType.W12 : result;
    }

    private void setEngineType(BaseCarContainer$BaseEngineProto.EngineType value) {
        this.engineType_ = value.getNumber();
        this.bitField0_ |= 1;
    }

    private void clearEngineType() {
        this.bitField0_ &= -2;
        this.engineType_ = 0;
    }

    public boolean hasPiston() {
        return (this.bitField0_ & 2) != 0;
    }

    public BaseCarContainer$BaseEnginePartProto getPiston() {
        return this.piston_ == null ? BaseCarContainer$BaseEnginePartProto.getDefaultInstance() : this.piston_;
    }

    private void setPiston(BaseCarContainer$BaseEnginePartProto value) {
        value.getClass();
        this.piston_ = value;
        this.bitField0_ |= 2;
    }

    private void mergePiston(BaseCarContainer$BaseEnginePartProto value) {
        value.getClass();
        if (this.piston_ == null || this.piston_ == BaseCarContainer$BaseEnginePartProto.getDefaultInstance()) {
            this.piston_ = value;
        } else {
            this.piston_ = BaseCarContainer$BaseEnginePartProto.newBuilder(this.piston_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void clearPiston() {
        this.piston_ = null;
        this.bitField0_ &= -3;
    }

    public boolean hasValve() {
        return (this.bitField0_ & 4) != 0;
    }

    public BaseCarContainer$BaseEnginePartProto getValve() {
        return this.valve_ == null ? BaseCarContainer$BaseEnginePartProto.getDefaultInstance() : this.valve_;
    }

    private void setValve(BaseCarContainer$BaseEnginePartProto value) {
        value.getClass();
        this.valve_ = value;
        this.bitField0_ |= 4;
    }

    private void mergeValve(BaseCarContainer$BaseEnginePartProto value) {
        value.getClass();
        if (this.valve_ == null || this.valve_ == BaseCarContainer$BaseEnginePartProto.getDefaultInstance()) {
            this.valve_ = value;
        } else {
            this.valve_ = BaseCarContainer$BaseEnginePartProto.newBuilder(this.valve_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void clearValve() {
        this.valve_ = null;
        this.bitField0_ &= -5;
    }

    public boolean hasCandle() {
        return (this.bitField0_ & 8) != 0;
    }

    public BaseCarContainer$BaseEnginePartProto getCandle() {
        return this.candle_ == null ? BaseCarContainer$BaseEnginePartProto.getDefaultInstance() : this.candle_;
    }

    private void setCandle(BaseCarContainer$BaseEnginePartProto value) {
        value.getClass();
        this.candle_ = value;
        this.bitField0_ |= 8;
    }

    private void mergeCandle(BaseCarContainer$BaseEnginePartProto value) {
        value.getClass();
        if (this.candle_ == null || this.candle_ == BaseCarContainer$BaseEnginePartProto.getDefaultInstance()) {
            this.candle_ = value;
        } else {
            this.candle_ = BaseCarContainer$BaseEnginePartProto.newBuilder(this.candle_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 8;
    }

    private void clearCandle() {
        this.candle_ = null;
        this.bitField0_ &= -9;
    }

    public boolean hasRod() {
        return (this.bitField0_ & 16) != 0;
    }

    public BaseCarContainer$BaseEnginePartProto getRod() {
        return this.rod_ == null ? BaseCarContainer$BaseEnginePartProto.getDefaultInstance() : this.rod_;
    }

    private void setRod(BaseCarContainer$BaseEnginePartProto value) {
        value.getClass();
        this.rod_ = value;
        this.bitField0_ |= 16;
    }

    private void mergeRod(BaseCarContainer$BaseEnginePartProto value) {
        value.getClass();
        if (this.rod_ == null || this.rod_ == BaseCarContainer$BaseEnginePartProto.getDefaultInstance()) {
            this.rod_ = value;
        } else {
            this.rod_ = BaseCarContainer$BaseEnginePartProto.newBuilder(this.rod_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 16;
    }

    private void clearRod() {
        this.rod_ = null;
        this.bitField0_ &= -17;
    }

    public boolean hasOilRing() {
        return (this.bitField0_ & 32) != 0;
    }

    public BaseCarContainer$BaseEnginePartProto getOilRing() {
        return this.oilRing_ == null ? BaseCarContainer$BaseEnginePartProto.getDefaultInstance() : this.oilRing_;
    }

    private void setOilRing(BaseCarContainer$BaseEnginePartProto value) {
        value.getClass();
        this.oilRing_ = value;
        this.bitField0_ |= 32;
    }

    private void mergeOilRing(BaseCarContainer$BaseEnginePartProto value) {
        value.getClass();
        if (this.oilRing_ == null || this.oilRing_ == BaseCarContainer$BaseEnginePartProto.getDefaultInstance()) {
            this.oilRing_ = value;
        } else {
            this.oilRing_ = BaseCarContainer$BaseEnginePartProto.newBuilder(this.oilRing_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 32;
    }

    private void clearOilRing() {
        this.oilRing_ = null;
        this.bitField0_ &= -33;
    }

    public boolean hasCrankshaft() {
        return (this.bitField0_ & 64) != 0;
    }

    public BaseCarContainer$BaseEnginePartProto getCrankshaft() {
        return this.crankshaft_ == null ? BaseCarContainer$BaseEnginePartProto.getDefaultInstance() : this.crankshaft_;
    }

    private void setCrankshaft(BaseCarContainer$BaseEnginePartProto value) {
        value.getClass();
        this.crankshaft_ = value;
        this.bitField0_ |= 64;
    }

    private void mergeCrankshaft(BaseCarContainer$BaseEnginePartProto value) {
        value.getClass();
        if (this.crankshaft_ == null || this.crankshaft_ == BaseCarContainer$BaseEnginePartProto.getDefaultInstance()) {
            this.crankshaft_ = value;
        } else {
            this.crankshaft_ = BaseCarContainer$BaseEnginePartProto.newBuilder(this.crankshaft_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 64;
    }

    private void clearCrankshaft() {
        this.crankshaft_ = null;
        this.bitField0_ &= -65;
    }

    public boolean hasAntifreeze() {
        return (this.bitField0_ & 128) != 0;
    }

    public BaseCarContainer$BaseEngineLiquidPartProto getAntifreeze() {
        return this.antifreeze_ == null ? BaseCarContainer$BaseEngineLiquidPartProto.getDefaultInstance() : this.antifreeze_;
    }

    private void setAntifreeze(BaseCarContainer$BaseEngineLiquidPartProto value) {
        value.getClass();
        this.antifreeze_ = value;
        this.bitField0_ |= 128;
    }

    private void mergeAntifreeze(BaseCarContainer$BaseEngineLiquidPartProto value) {
        value.getClass();
        if (this.antifreeze_ == null || this.antifreeze_ == BaseCarContainer$BaseEngineLiquidPartProto.getDefaultInstance()) {
            this.antifreeze_ = value;
        } else {
            this.antifreeze_ = BaseCarContainer$BaseEngineLiquidPartProto.newBuilder(this.antifreeze_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 128;
    }

    private void clearAntifreeze() {
        this.antifreeze_ = null;
        this.bitField0_ &= -129;
    }

    public boolean hasOil() {
        return (this.bitField0_ & 256) != 0;
    }

    public BaseCarContainer$BaseEngineLiquidPartProto getOil() {
        return this.oil_ == null ? BaseCarContainer$BaseEngineLiquidPartProto.getDefaultInstance() : this.oil_;
    }

    private void setOil(BaseCarContainer$BaseEngineLiquidPartProto value) {
        value.getClass();
        this.oil_ = value;
        this.bitField0_ |= 256;
    }

    private void mergeOil(BaseCarContainer$BaseEngineLiquidPartProto value) {
        value.getClass();
        if (this.oil_ == null || this.oil_ == BaseCarContainer$BaseEngineLiquidPartProto.getDefaultInstance()) {
            this.oil_ = value;
        } else {
            this.oil_ = BaseCarContainer$BaseEngineLiquidPartProto.newBuilder(this.oil_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 256;
    }

    private void clearOil() {
        this.oil_ = null;
        this.bitField0_ &= -257;
    }

    public static BaseCarContainer$EnginePartsSetProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$EnginePartsSetProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$EnginePartsSetProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$EnginePartsSetProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$EnginePartsSetProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$EnginePartsSetProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$EnginePartsSetProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$EnginePartsSetProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseCarContainer$EnginePartsSetProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$EnginePartsSetProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseCarContainer$EnginePartsSetProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$EnginePartsSetProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EnginePartsSetProtoBuilder newBuilder() {
        return (EnginePartsSetProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EnginePartsSetProtoBuilder newBuilder(BaseCarContainer$EnginePartsSetProto prototype) {
        return (EnginePartsSetProtoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BaseCarContainer$EnginePartsSetProto();
            case NEW_BUILDER:
                return new EnginePartsSetProtoBuilder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\0\u0001\u0001\t\t\0\0\0\u0001\u180c\0\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u1009\u0004\u0006\u1009\u0005\u0007\u1009\u0006\b\u1009\u0007\t\u1009\b", new Object[]{"bitField0_", "engineType_", BaseCarContainer$BaseEngineProto.EngineType.getVerifier(), "piston_", "valve_", "candle_", "rod_", "oilRing_", "crankshaft_", "antifreeze_", "oil_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BaseCarContainer$EnginePartsSetProto> parser = PARSER;
                if (parser == null) {
                    synchronized (BaseCarContainer$EnginePartsSetProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(BaseCarContainer$EnginePartsSetProto.class, DEFAULT_INSTANCE);
    }

    public static BaseCarContainer$EnginePartsSetProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BaseCarContainer$EnginePartsSetProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
