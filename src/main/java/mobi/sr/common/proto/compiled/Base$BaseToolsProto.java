package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.MessageLiteOrBuilder;

public final class Base$BaseToolsProto extends GeneratedMessageLite<Base$BaseToolsProto, Base$BaseToolsProto.Builder> implements MessageLiteOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    public static final int BONUS_FIELD_NUMBER = 2;
    public static final int EFFICIENCY_FIELD_NUMBER = 3;
    private static final Base$BaseToolsProto DEFAULT_INSTANCE = new Base$BaseToolsProto();
    private static volatile Parser<Base$BaseToolsProto> PARSER;
    private int bitField0_;
    private Base$BaseItemProto base_;
    private float bonus_;
    private float efficiency_;

    private Base$BaseToolsProto() {
    }

    public boolean hasBase() {
        return (this.bitField0_ & 1) != 0;
    }

    public Base$BaseItemProto getBase() {
        return this.base_ == null ? Base$BaseItemProto.getDefaultInstance() : this.base_;
    }

    private void setBase(Base$BaseItemProto value) {
        value.getClass();
        this.base_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeBase(Base$BaseItemProto value) {
        value.getClass();
        if (this.base_ == null || this.base_ == Base$BaseItemProto.getDefaultInstance()) {
            this.base_ = value;
        } else {
            this.base_ = Base$BaseItemProto.newBuilder(this.base_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearBase() {
        this.base_ = null;
        this.bitField0_ &= -2;
    }

    public boolean hasBonus() {
        return (this.bitField0_ & 2) != 0;
    }

    public float getBonus() {
        return this.bonus_;
    }

    private void setBonus(float value) {
        this.bitField0_ |= 2;
        this.bonus_ = value;
    }

    private void clearBonus() {
        this.bitField0_ &= -3;
        this.bonus_ = 0.0F;
    }

    public boolean hasEfficiency() {
        return (this.bitField0_ & 4) != 0;
    }

    public float getEfficiency() {
        return this.efficiency_;
    }

    private void setEfficiency(float value) {
        this.bitField0_ |= 4;
        this.efficiency_ = value;
    }

    private void clearEfficiency() {
        this.bitField0_ &= -5;
        this.efficiency_ = 0.0F;
    }

    public static Base$BaseToolsProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseToolsProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseToolsProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseToolsProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseToolsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseToolsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseToolsProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseToolsProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseToolsProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseToolsProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Base$BaseToolsProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseToolsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Base$BaseToolsProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Base$BaseToolsProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1009\0\u0002\u1001\u0001\u0003\u1001\u0002", new Object[]{"bitField0_", "base_", "bonus_", "efficiency_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Base$BaseToolsProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Base$BaseToolsProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Base$BaseToolsProto.class, DEFAULT_INSTANCE);
    }

    public static Base$BaseToolsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Base$BaseToolsProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Base$BaseToolsProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasBase() {
            return ((Base$BaseToolsProto) this.instance).hasBase();
        }

        public Base$BaseItemProto getBase() {
            return ((Base$BaseToolsProto) this.instance).getBase();
        }

        public Builder setBase(Base$BaseItemProto value) {
            copyOnWrite();
            ((Base$BaseToolsProto) this.instance).setBase(value);
            return this;
        }

        public Builder setBase(Base$BaseItemProto.Builder builderForValue) {
            copyOnWrite();
            ((Base$BaseToolsProto) this.instance).setBase(builderForValue.build());
            return this;
        }

        public Builder mergeBase(Base$BaseItemProto value) {
            copyOnWrite();
            ((Base$BaseToolsProto) this.instance).mergeBase(value);
            return this;
        }

        public Builder clearBase() {
            copyOnWrite();
            ((Base$BaseToolsProto) this.instance).clearBase();
            return this;
        }

        public boolean hasBonus() {
            return ((Base$BaseToolsProto) this.instance).hasBonus();
        }

        public float getBonus() {
            return ((Base$BaseToolsProto) this.instance).getBonus();
        }

        public Builder setBonus(float value) {
            copyOnWrite();
            ((Base$BaseToolsProto) this.instance).setBonus(value);
            return this;
        }

        public Builder clearBonus() {
            copyOnWrite();
            ((Base$BaseToolsProto) this.instance).clearBonus();
            return this;
        }

        public boolean hasEfficiency() {
            return ((Base$BaseToolsProto) this.instance).hasEfficiency();
        }

        public float getEfficiency() {
            return ((Base$BaseToolsProto) this.instance).getEfficiency();
        }

        public Builder setEfficiency(float value) {
            copyOnWrite();
            ((Base$BaseToolsProto) this.instance).setEfficiency(value);
            return this;
        }

        public Builder clearEfficiency() {
            copyOnWrite();
            ((Base$BaseToolsProto) this.instance).clearEfficiency();
            return this;
        }
    }
}
