package mobi.sr.common.proto.compiled;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.ConstructorAccessMarker;
import mobi.briderix.racing.android.BasePneumoProtoOrBuilder;
import com.google.protobuf.Parser;

public final class BaseCarContainer$BasePneumoProto extends GeneratedMessageLite<BaseCarContainer$BasePneumoProto, BaseCarContainer$BasePneumoProto.PneumoBuilder> implements BasePneumoProtoOrBuilder {
    private static final BaseCarContainer$BasePneumoProto DEFAULT_INSTANCE;
    public static final int BASE_FIELD_NUMBER = 1;
    public static final int CLIRENCE_FIELD_NUMBER = 2;
    private static volatile Parser<BaseCarContainer$BasePneumoProto> PARSER;
    private BaseCarContainer$BaseUpgradeProto base_;
    private int bitField0_;
    private float clirence_;

    private BaseCarContainer$BasePneumoProto() {
    }

    private void clearBase() {
        this.base_ = null;
        this.bitField0_ &= -2;
    }

    private void clearClirence() {
        this.bitField0_ &= -3;
        this.clirence_ = 0.0f;
    }

    public static BaseCarContainer$BasePneumoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeBase(BaseCarContainer$BaseUpgradeProto value) {
        value.getClass();
        BaseCarContainer$BaseUpgradeProto value2 = this.base_;
        if (value2 == null || value2 == BaseCarContainer$BaseUpgradeProto.getDefaultInstance()) {
            this.base_ = value;
        } else {
            this.base_ = BaseCarContainer$BaseUpgradeProto.newBuilder(this.base_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static BaseCarContainer$BasePneumoProto.PneumoBuilder newBuilder() {
        return (BaseCarContainer$BasePneumoProto.PneumoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    private void setBase(BaseCarContainer$BaseUpgradeProto value) {
        value.getClass();
        this.base_ = value;
        this.bitField0_ |= 1;
    }

    private void setClirence(float value) {
        this.bitField0_ |= 2;
        this.clirence_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BaseCarContainer$BasePneumoProto();
            case NEW_BUILDER:
                return new BaseCarContainer$BasePneumoProto.PneumoBuilder((ConstructorAccessMarker) null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1009\0\u0002\u1001\u0001\u0003\u1001\u0002", new Object[]{"bitField0_", "base_", "clirence_", "pressure_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BaseCarContainer$BasePneumoProto> parser = PARSER;
                if (parser == null) {
                    synchronized (BaseCarContainer$BasePneumoProto.class) {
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

    public BaseCarContainer$BaseUpgradeProto getBase() {
        BaseCarContainer$BaseUpgradeProto baseCarContainer$BaseUpgradeProto = this.base_;
        return baseCarContainer$BaseUpgradeProto == null ? BaseCarContainer$BaseUpgradeProto.getDefaultInstance() : baseCarContainer$BaseUpgradeProto;
    }

    public float getClirence() {
        return this.clirence_;
    }

    public boolean hasBase() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasClirence() {
        return (this.bitField0_ & 2) != 0;
    }

    public static BaseCarContainer$BasePneumoProto.PneumoBuilder newBuilder(BaseCarContainer$BasePneumoProto prototype) {
        return (BaseCarContainer$BasePneumoProto.PneumoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static BaseCarContainer$BasePneumoProto parseDelimitedFrom(InputStream input) throws IOException {
        return (BaseCarContainer$BasePneumoProto) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BasePneumoProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (BaseCarContainer$BasePneumoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<BaseCarContainer$BasePneumoProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        BaseCarContainer$BasePneumoProto baseCarContainer$BasePneumoProto = new BaseCarContainer$BasePneumoProto();
        DEFAULT_INSTANCE = baseCarContainer$BasePneumoProto;
        GeneratedMessageLite.registerDefaultInstance(BaseCarContainer$BasePneumoProto.class, baseCarContainer$BasePneumoProto);
    }

    public static BaseCarContainer$BasePneumoProto parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return (BaseCarContainer$BasePneumoProto) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseCarContainer$BasePneumoProto parseFrom(ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BaseCarContainer$BasePneumoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BasePneumoProto parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return (BaseCarContainer$BasePneumoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BasePneumoProto parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BaseCarContainer$BasePneumoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BasePneumoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (BaseCarContainer$BasePneumoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BasePneumoProto parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (BaseCarContainer$BasePneumoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BasePneumoProto parseFrom(InputStream input) throws IOException {
        return (BaseCarContainer$BasePneumoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BasePneumoProto parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return (BaseCarContainer$BasePneumoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseCarContainer$BasePneumoProto parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return (BaseCarContainer$BasePneumoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BasePneumoProto parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return (BaseCarContainer$BasePneumoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    private float pressure_;

    public boolean hasPressure() {
        return (this.bitField0_ & 4) != 0;
    }

    public float getPressure() {
        return this.pressure_;
    }

    private void setPressure(float value) {
        this.bitField0_ |= 4;
        this.pressure_ = value;
    }

    private void clearPressure() {
        this.bitField0_ &= -5;
        this.pressure_ = 0.0F;
    }


    public static final class PneumoBuilder extends GeneratedMessageLite.Builder<BaseCarContainer$BasePneumoProto, BaseCarContainer$BasePneumoProto.PneumoBuilder> implements BasePneumoProtoOrBuilder {

        public boolean hasPressure() {
            return ((BaseCarContainer$BasePneumoProto) this.instance).hasPressure();
        }

        public float getPressure() {
            return ((BaseCarContainer$BasePneumoProto) this.instance).getPressure();
        }

        public PneumoBuilder setPressure(float value) {
            copyOnWrite();
            ((BaseCarContainer$BasePneumoProto) this.instance).setPressure(value);
            return this;
        }

        public PneumoBuilder clearPressure() {
            copyOnWrite();
            ((BaseCarContainer$BasePneumoProto) this.instance).clearPressure();
            return this;
        }

        public PneumoBuilder(ConstructorAccessMarker marker) {
            this();
        }

        public PneumoBuilder setBase(BaseCarContainer$BaseUpgradeProto value) {
            copyOnWrite();
            ((BaseCarContainer$BasePneumoProto) instance).setBase(value);
            return this;
        }

        public PneumoBuilder setClirence(float value) {
            copyOnWrite();
            ((BaseCarContainer$BasePneumoProto) instance).setClirence(value);
            return this;
        }

        public PneumoBuilder() {
            super(BaseCarContainer$BasePneumoProto.DEFAULT_INSTANCE);
        }
    }
}
