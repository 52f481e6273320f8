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
import mobi.briderix.racing.android.BaseOilCoolerOrBuilder;
import com.google.protobuf.Parser;

public final class BaseCarContainer$BaseOilCooler extends GeneratedMessageLite<BaseCarContainer$BaseOilCooler, BaseCarContainer$BaseOilCooler.Builder> implements BaseOilCoolerOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    public static final int COOLINGRATIO_FIELD_NUMBER = 2;
    private static final BaseCarContainer$BaseOilCooler DEFAULT_INSTANCE = new BaseCarContainer$BaseOilCooler();
    private static volatile Parser<BaseCarContainer$BaseOilCooler> PARSER;
    private BaseCarContainer$BaseUpgradeProto base_;
    private int bitField0_;
    private float coolingRatio_;

    private void clearBase() {
        this.base_ = null;
        this.bitField0_ &= -2;
    }

    private void clearCoolingRatio() {
        this.bitField0_ &= -3;
        this.coolingRatio_ = 0.0f;
    }

    public static BaseCarContainer$BaseOilCooler getDefaultInstance() {
        return DEFAULT_INSTANCE;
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

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static BaseCarContainer$BaseOilCooler parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BaseCarContainer$BaseOilCooler parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<BaseCarContainer$BaseOilCooler> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBase(BaseCarContainer$BaseUpgradeProto value) {
        value.getClass();
        this.base_ = value;
        this.bitField0_ |= 1;
    }

    private void setCoolingRatio(float value) {
        this.bitField0_ |= 2;
        this.coolingRatio_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BaseCarContainer$BaseOilCooler();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1009\0\u0002\u1001\u0001", new Object[]{"bitField0_", "base_", "coolingRatio_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily create the parser with double-checked locking
                Parser<BaseCarContainer$BaseOilCooler> parser = PARSER;
                Parser<BaseCarContainer$BaseOilCooler> result = parser;
                if (parser == null) {
                    synchronized (BaseCarContainer$BaseOilCooler.class) {
                        Parser<BaseCarContainer$BaseOilCooler> lockedParser = PARSER;
                        Parser<BaseCarContainer$BaseOilCooler> lockedResult = lockedParser;
                        if (lockedParser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<BaseCarContainer$BaseOilCooler> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            Parser<BaseCarContainer$BaseOilCooler> created = newParser;
                            PARSER = newParser;
                            lockedResult = created;
                        }
                        result = lockedResult;
                    }
                }
                return result;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public BaseCarContainer$BaseUpgradeProto getBase() {
        BaseCarContainer$BaseUpgradeProto base = this.base_;
        return base == null ? BaseCarContainer$BaseUpgradeProto.getDefaultInstance() : base;
    }

    public float getCoolingRatio() {
        return this.coolingRatio_;
    }

    public boolean hasBase() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasCoolingRatio() {
        return (this.bitField0_ & 2) != 0;
    }

    public static Builder newBuilder(BaseCarContainer$BaseOilCooler prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static BaseCarContainer$BaseOilCooler parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BaseCarContainer$BaseOilCooler parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static BaseCarContainer$BaseOilCooler parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BaseOilCooler parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BaseOilCooler parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BaseOilCooler parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BaseOilCooler parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BaseCarContainer$BaseOilCooler parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BaseCarContainer$BaseOilCooler parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BaseOilCooler parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BaseCarContainer$BaseOilCooler, BaseCarContainer$BaseOilCooler.Builder> implements BaseOilCoolerOrBuilder {
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        public Builder() {
            super(BaseCarContainer$BaseOilCooler.DEFAULT_INSTANCE);
        }

        public Builder setBase(BaseCarContainer$BaseUpgradeProto base) {
            copyOnWrite();
            ((BaseCarContainer$BaseOilCooler) this.instance).setBase(base);
            return this;
        }

        public Builder setCoolingRatio(float coolingRatio) {
            copyOnWrite();
            ((BaseCarContainer$BaseOilCooler) this.instance).setCoolingRatio(coolingRatio);
            return this;
        }
    }

    static {
        BaseCarContainer$BaseOilCooler defaultInstance = DEFAULT_INSTANCE;
        GeneratedMessageLite.registerDefaultInstance(BaseCarContainer$BaseOilCooler.class, defaultInstance);
    }

    private BaseCarContainer$BaseOilCooler() {
    }
}
