package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.BaseSwapPartsOrBuilder;
import mobi.briderix.racing.android.DefaultConstructorMarker;
import com.google.protobuf.Parser;

public final class BaseCarContainer$BaseSwapParts extends GeneratedMessageLite<BaseCarContainer$BaseSwapParts, BaseCarContainer$BaseSwapParts.Builder> implements BaseSwapPartsOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    public static final int DRIVETRACTION_FIELD_NUMBER = 3;
    private static final BaseCarContainer$BaseSwapParts DEFAULT_INSTANCE = new BaseCarContainer$BaseSwapParts();
    private static volatile Parser<BaseCarContainer$BaseSwapParts> PARSER = null;
    public static final int TYPE_FIELD_NUMBER = 2;
    private BaseCarContainer$BaseUpgradeProto base_;
    private int bitField0_;
    private float driveTraction_;
    private String type_ = "";
    private float swapFactor_;

    public boolean hasSwapFactor() {
        return (this.bitField0_ & 8) != 0;
    }

    public float getSwapFactor() {
        return this.swapFactor_;
    }

    private void setSwapFactor(float value) {
        this.bitField0_ |= 8;
        this.swapFactor_ = value;
    }

    private void clearSwapFactor() {
        this.bitField0_ &= -9;
        this.swapFactor_ = 0.0F;
    }


    public static final class Builder extends GeneratedMessageLite.Builder<BaseCarContainer$BaseSwapParts, BaseCarContainer$BaseSwapParts.Builder> implements BaseSwapPartsOrBuilder {

        public boolean hasSwapFactor() {
            return ((BaseCarContainer$BaseSwapParts) this.instance).hasSwapFactor();
        }

        public float getSwapFactor() {
            return ((BaseCarContainer$BaseSwapParts) this.instance).getSwapFactor();
        }

        public Builder setSwapFactor(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseSwapParts) this.instance).setSwapFactor(value);
            return this;
        }

        public Builder clearSwapFactor() {
            copyOnWrite();
            ((BaseCarContainer$BaseSwapParts) this.instance).clearSwapFactor();
            return this;
        }

        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        public Builder setBase(BaseCarContainer$BaseUpgradeProto value) {
            copyOnWrite();
            ((BaseCarContainer$BaseSwapParts) this.instance).setBase(value);
            return this;
        }

        public Builder setDriveTraction(float value) {
            copyOnWrite();
            ((BaseCarContainer$BaseSwapParts) this.instance).setDriveTraction(value);
            return this;
        }

        public Builder setType(String value) {
            copyOnWrite();
            ((BaseCarContainer$BaseSwapParts) this.instance).setType(value);
            return this;
        }

        public Builder() {
            super(BaseCarContainer$BaseSwapParts.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(BaseCarContainer$BaseSwapParts.class, DEFAULT_INSTANCE);
    }

    private BaseCarContainer$BaseSwapParts() {
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(BaseCarContainer$BaseSwapParts prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private void mergeBase(BaseCarContainer$BaseUpgradeProto value) {
        value.getClass();
        if (this.base_ == null || this.base_ == BaseCarContainer$BaseUpgradeProto.getDefaultInstance()) {
            this.base_ = value;
        } else {
            this.base_ = (BaseCarContainer$BaseUpgradeProto) BaseCarContainer$BaseUpgradeProto.newBuilder(this.base_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public BaseCarContainer$BaseUpgradeProto getBase() {
        return this.base_ == null ? BaseCarContainer$BaseUpgradeProto.getDefaultInstance() : this.base_;
    }

    public boolean hasBase() {
        return (this.bitField0_ & 1) != 0;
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

    public String getType() {
        return this.type_;
    }

    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(this.type_);
    }

    public boolean hasType() {
        return (this.bitField0_ & 2) != 0;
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

    public float getDriveTraction() {
        return this.driveTraction_;
    }

    public boolean hasDriveTraction() {
        return (this.bitField0_ & 4) != 0;
    }

    private void setDriveTraction(float value) {
        this.bitField0_ |= 4;
        this.driveTraction_ = value;
    }

    private void clearDriveTraction() {
        this.bitField0_ &= -5;
        this.driveTraction_ = 0.0f;
    }

    public static BaseCarContainer$BaseSwapParts getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BaseCarContainer$BaseSwapParts> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static BaseCarContainer$BaseSwapParts parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BaseSwapParts parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseCarContainer$BaseSwapParts parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BaseSwapParts parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BaseSwapParts parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BaseSwapParts parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BaseSwapParts parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BaseSwapParts parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BaseSwapParts parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BaseSwapParts parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseCarContainer$BaseSwapParts parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BaseSwapParts parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BaseCarContainer$BaseSwapParts();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1009\0\u0002\u1008\u0001\u0003\u1001\u0002\u0004\u1001\u0003", new Object[]{"bitField0_", "base_", "type_", "driveTraction_", "swapFactor_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BaseCarContainer$BaseSwapParts> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (BaseCarContainer$BaseSwapParts.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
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
}
