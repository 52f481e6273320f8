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

public final class BaseCarContainer$BaseEngineLiquidPartProto extends GeneratedMessageLite<BaseCarContainer$BaseEngineLiquidPartProto, BaseCarContainer$BaseEngineLiquidPartProto.Builder> implements MessageLiteOrBuilder {
    public static final int BASEENGINEPART_FIELD_NUMBER = 1;
    public static final int BASEQUANTITY_FIELD_NUMBER = 2;
    private static final BaseCarContainer$BaseEngineLiquidPartProto DEFAULT_INSTANCE = new BaseCarContainer$BaseEngineLiquidPartProto();
    private static volatile Parser<BaseCarContainer$BaseEngineLiquidPartProto> PARSER;
    public static final int QUANTITYCOEFFICIENT_FIELD_NUMBER = 4;
    public static final int QUANTITY_FIELD_NUMBER = 3;
    private BaseCarContainer$BaseEnginePartProto baseEnginePart_;
    private int baseQuantity_;
    private int bitField0_;
    private float quantityCoefficient_;
    private float quantity_;

    static {
        GeneratedMessageLite.registerDefaultInstance(BaseCarContainer$BaseEngineLiquidPartProto.class, DEFAULT_INSTANCE);
    }

    private BaseCarContainer$BaseEngineLiquidPartProto() {
    }

    public boolean hasBaseEnginePart() {
        return (this.bitField0_ & 1) != 0;
    }

    public BaseCarContainer$BaseEnginePartProto getBaseEnginePart() {
        BaseCarContainer$BaseEnginePartProto baseCarContainer$BaseEnginePartProto = this.baseEnginePart_;
        return baseCarContainer$BaseEnginePartProto == null ? BaseCarContainer$BaseEnginePartProto.getDefaultInstance() : baseCarContainer$BaseEnginePartProto;
    }

    private void setBaseEnginePart(BaseCarContainer$BaseEnginePartProto value) {
        value.getClass();
        this.baseEnginePart_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeBaseEnginePart(BaseCarContainer$BaseEnginePartProto value) {
        value.getClass();
        BaseCarContainer$BaseEnginePartProto baseCarContainer$BaseEnginePartProto = this.baseEnginePart_;
        if (baseCarContainer$BaseEnginePartProto == null || baseCarContainer$BaseEnginePartProto == BaseCarContainer$BaseEnginePartProto.getDefaultInstance()) {
            this.baseEnginePart_ = value;
        } else {
            this.baseEnginePart_ = BaseCarContainer$BaseEnginePartProto.newBuilder(this.baseEnginePart_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearBaseEnginePart() {
        this.baseEnginePart_ = null;
        this.bitField0_ &= -2;
    }

    public boolean hasBaseQuantity() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getBaseQuantity() {
        return this.baseQuantity_;
    }

    private void setBaseQuantity(int value) {
        this.bitField0_ |= 2;
        this.baseQuantity_ = value;
    }

    private void clearBaseQuantity() {
        this.bitField0_ &= -3;
        this.baseQuantity_ = 0;
    }

    public boolean hasQuantity() {
        return (this.bitField0_ & 4) != 0;
    }

    public float getQuantity() {
        return this.quantity_;
    }

    private void setQuantity(float value) {
        this.bitField0_ |= 4;
        this.quantity_ = value;
    }

    private void clearQuantity() {
        this.bitField0_ &= -5;
        this.quantity_ = 0.0f;
    }

    public boolean hasQuantityCoefficient() {
        return (this.bitField0_ & 8) != 0;
    }

    public float getQuantityCoefficient() {
        return this.quantityCoefficient_;
    }

    private void setQuantityCoefficient(float value) {
        this.bitField0_ |= 8;
        this.quantityCoefficient_ = value;
    }

    private void clearQuantityCoefficient() {
        this.bitField0_ &= -9;
        this.quantityCoefficient_ = 0.0f;
    }

    public static BaseCarContainer$BaseEngineLiquidPartProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BaseEngineLiquidPartProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BaseEngineLiquidPartProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BaseEngineLiquidPartProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BaseEngineLiquidPartProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BaseEngineLiquidPartProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BaseEngineLiquidPartProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BaseEngineLiquidPartProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseCarContainer$BaseEngineLiquidPartProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BaseEngineLiquidPartProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseCarContainer$BaseEngineLiquidPartProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BaseEngineLiquidPartProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseCarContainer$BaseEngineLiquidPartProto.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static BaseCarContainer$BaseEngineLiquidPartProto.Builder newBuilder(BaseCarContainer$BaseEngineLiquidPartProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static BaseCarContainer$BaseEngineLiquidPartProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BaseCarContainer$BaseEngineLiquidPartProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BaseCarContainer$BaseEngineLiquidPartProto, BaseCarContainer$BaseEngineLiquidPartProto.Builder> implements MessageLiteOrBuilder {
        public Builder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Builder() {
            super(BaseCarContainer$BaseEngineLiquidPartProto.DEFAULT_INSTANCE);
        }

        public BaseCarContainer$BaseEngineLiquidPartProto.Builder setBaseEnginePart(BaseCarContainer$BaseEnginePartProto value) {
            copyOnWrite();
            ((BaseCarContainer$BaseEngineLiquidPartProto) this.instance).setBaseEnginePart(value);
            return this;
        }

        public BaseCarContainer$BaseEngineLiquidPartProto.Builder setBaseQuantity(int value) {
            copyOnWrite();
            ((BaseCarContainer$BaseEngineLiquidPartProto) this.instance).setBaseQuantity(value);
            return this;
        }

        public BaseCarContainer$BaseEngineLiquidPartProto.Builder setQuantity(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseEngineLiquidPartProto) this.instance).setQuantity(value);
            return this;
        }

        public BaseCarContainer$BaseEngineLiquidPartProto.Builder setQuantityCoefficient(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseEngineLiquidPartProto) this.instance).setQuantityCoefficient(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BaseCarContainer$BaseEngineLiquidPartProto();
            case NEW_BUILDER:
                return new BaseCarContainer$BaseEngineLiquidPartProto.Builder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "baseEnginePart_", "baseQuantity_", "quantity_", "quantityCoefficient_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1004\u0001\u0003\u1001\u0002\u0004\u1001\u0003", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BaseCarContainer$BaseEngineLiquidPartProto> parser = PARSER;
                if (parser == null) {
                    synchronized (BaseCarContainer$BaseEngineLiquidPartProto.class) {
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
}
