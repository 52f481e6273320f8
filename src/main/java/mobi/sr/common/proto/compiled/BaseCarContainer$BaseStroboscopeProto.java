package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.BaseStroboscopeProtoOrBuilder;
import com.google.protobuf.Parser;

public final class BaseCarContainer$BaseStroboscopeProto extends GeneratedMessageLite<BaseCarContainer$BaseStroboscopeProto, BaseCarContainer$BaseStroboscopeProto.StroboscopeProtoBuilder> implements BaseStroboscopeProtoOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    private static final BaseCarContainer$BaseStroboscopeProto DEFAULT_INSTANCE = new BaseCarContainer$BaseStroboscopeProto();
    private static volatile Parser<BaseCarContainer$BaseStroboscopeProto> PARSER;
    public static final int SPINEBACK_FIELD_NUMBER = 3;
    public static final int SPINEFRONT_FIELD_NUMBER = 4;
    private BaseCarContainer$BaseUpgradeProto base_;
    private int bitField0_;
    private String spineBack_ = "";
    private String spineFront_ = "";

    public static final class StroboscopeProtoBuilder extends GeneratedMessageLite.Builder<BaseCarContainer$BaseStroboscopeProto, StroboscopeProtoBuilder> implements BaseStroboscopeProtoOrBuilder {
        public StroboscopeProtoBuilder setBase(BaseCarContainer$BaseUpgradeProto value) {
            copyOnWrite();
            ((BaseCarContainer$BaseStroboscopeProto) this.instance).setBase(value);
            return this;
        }

        public StroboscopeProtoBuilder setSpineBack(String value) {
            copyOnWrite();
            ((BaseCarContainer$BaseStroboscopeProto) this.instance).setSpineBack(value);
            return this;
        }

        public StroboscopeProtoBuilder setSpineFront(String value) {
            copyOnWrite();
            ((BaseCarContainer$BaseStroboscopeProto) this.instance).setSpineFront(value);
            return this;
        }

        public StroboscopeProtoBuilder() {
            super(BaseCarContainer$BaseStroboscopeProto.DEFAULT_INSTANCE);
        }
    }

    private BaseCarContainer$BaseStroboscopeProto() {
    }

    private void setSpineBack(String value) {
        if (value == null) {
            throw null;
        }
        this.bitField0_ |= 2;
        this.spineBack_ = value;
    }

    private void setSpineFront(String value) {
        if (value == null) {
            throw null;
        }
        this.bitField0_ |= 4;
        this.spineFront_ = value;
    }

    private void setBase(BaseCarContainer$BaseUpgradeProto value) {
        if (value == null) {
            throw null;
        }
        this.base_ = value;
        this.bitField0_ |= 1;
    }

    private void setSpineBackBytes(ByteString value) {
        this.spineBack_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void setSpineFrontBytes(ByteString value) {
        this.spineFront_ = value.toStringUtf8();
        this.bitField0_ |= 4;
    }

    private void clearBase() {
        this.base_ = null;
        this.bitField0_ &= -2;
    }

    private void clearSpineBack() {
        this.bitField0_ &= -3;
        this.spineBack_ = getDefaultInstance().getSpineBack();
    }

    private void clearSpineFront() {
        this.bitField0_ &= -5;
        this.spineFront_ = getDefaultInstance().getSpineFront();
    }

    public static BaseCarContainer$BaseStroboscopeProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeBase(BaseCarContainer$BaseUpgradeProto value) {
        if (value == null) {
            throw null;
        }
        if (this.base_ == null || this.base_ == BaseCarContainer$BaseUpgradeProto.getDefaultInstance()) {
            this.base_ = value;
        } else {
            this.base_ = BaseCarContainer$BaseUpgradeProto.newBuilder(this.base_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static StroboscopeProtoBuilder newBuilder() {
        return (StroboscopeProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BaseCarContainer$BaseStroboscopeProto parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BaseStroboscopeProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<BaseCarContainer$BaseStroboscopeProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Entry point used by the protobuf-lite runtime for instance creation, schema and parser lookup.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BaseCarContainer$BaseStroboscopeProto();
            case NEW_BUILDER:
                return new StroboscopeProtoBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0004\u0003\0\0\0\u0001\u1009\0\u0003\u1008\u0001\u0004\u1008\u0002", new Object[]{"bitField0_", "base_", "spineBack_", "spineFront_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BaseCarContainer$BaseStroboscopeProto> parser = PARSER;
                Parser<BaseCarContainer$BaseStroboscopeProto> messageParser = parser;
                if (parser == null) {
                    synchronized (BaseCarContainer$BaseStroboscopeProto.class) {
                        Parser<BaseCarContainer$BaseStroboscopeProto> parser2 = PARSER;
                        messageParser = parser2;
                        if (parser2 == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<BaseCarContainer$BaseStroboscopeProto> defaultParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            messageParser = defaultParser;
                            PARSER = defaultParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public BaseCarContainer$BaseUpgradeProto getBase() {
        return this.base_ == null ? BaseCarContainer$BaseUpgradeProto.getDefaultInstance() : this.base_;
    }

    public String getSpineBack() {
        return this.spineBack_;
    }

    public ByteString getSpineBackBytes() {
        return ByteString.copyFromUtf8(this.spineBack_);
    }

    public String getSpineFront() {
        return this.spineFront_;
    }

    public ByteString getSpineFrontBytes() {
        return ByteString.copyFromUtf8(this.spineFront_);
    }

    public boolean hasBase() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasSpineBack() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasSpineFront() {
        return (this.bitField0_ & 4) != 0;
    }

    public static StroboscopeProtoBuilder newBuilder(BaseCarContainer$BaseStroboscopeProto prototype) {
        return (StroboscopeProtoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static BaseCarContainer$BaseStroboscopeProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseCarContainer$BaseStroboscopeProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BaseStroboscopeProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BaseStroboscopeProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BaseStroboscopeProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BaseStroboscopeProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BaseStroboscopeProto parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BaseStroboscopeProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseCarContainer$BaseStroboscopeProto parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BaseStroboscopeProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(BaseCarContainer$BaseStroboscopeProto.class, DEFAULT_INSTANCE);
    }
}
