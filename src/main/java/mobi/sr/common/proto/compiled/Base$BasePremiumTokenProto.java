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

public final class Base$BasePremiumTokenProto extends GeneratedMessageLite<Base$BasePremiumTokenProto, Base$BasePremiumTokenProto.Builder> implements MessageLiteOrBuilder {
    public static final int BASEID_FIELD_NUMBER = 1;
    public static final int LEVEL_FIELD_NUMBER = 2;
    public static final int DAYSDURATION_FIELD_NUMBER = 3;
    private static final Base$BasePremiumTokenProto DEFAULT_INSTANCE = new Base$BasePremiumTokenProto();
    private static volatile Parser<Base$BasePremiumTokenProto> PARSER;
    private int bitField0_;
    private int baseID_;
    private int level_;
    private int daysDuration_;

    private Base$BasePremiumTokenProto() {
    }

    public boolean hasBaseID() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getBaseID() {
        return this.baseID_;
    }

    private void setBaseID(int value) {
        this.bitField0_ |= 1;
        this.baseID_ = value;
    }

    private void clearBaseID() {
        this.bitField0_ &= -2;
        this.baseID_ = 0;
    }

    public boolean hasLevel() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getLevel() {
        return this.level_;
    }

    private void setLevel(int value) {
        this.bitField0_ |= 2;
        this.level_ = value;
    }

    private void clearLevel() {
        this.bitField0_ &= -3;
        this.level_ = 0;
    }

    public boolean hasDaysDuration() {
        return (this.bitField0_ & 4) != 0;
    }

    public int getDaysDuration() {
        return this.daysDuration_;
    }

    private void setDaysDuration(int value) {
        this.bitField0_ |= 4;
        this.daysDuration_ = value;
    }

    private void clearDaysDuration() {
        this.bitField0_ &= -5;
        this.daysDuration_ = 0;
    }

    public static Base$BasePremiumTokenProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BasePremiumTokenProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BasePremiumTokenProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BasePremiumTokenProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BasePremiumTokenProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BasePremiumTokenProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BasePremiumTokenProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BasePremiumTokenProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BasePremiumTokenProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BasePremiumTokenProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Base$BasePremiumTokenProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BasePremiumTokenProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Base$BasePremiumTokenProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Base$BasePremiumTokenProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u1004\u0002", new Object[]{"bitField0_", "baseID_", "level_", "daysDuration_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Base$BasePremiumTokenProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Base$BasePremiumTokenProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Base$BasePremiumTokenProto.class, DEFAULT_INSTANCE);
    }

    public static Base$BasePremiumTokenProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Base$BasePremiumTokenProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Base$BasePremiumTokenProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasBaseID() {
            return ((Base$BasePremiumTokenProto) this.instance).hasBaseID();
        }

        public int getBaseID() {
            return ((Base$BasePremiumTokenProto) this.instance).getBaseID();
        }

        public Builder setBaseID(int value) {
            copyOnWrite();
            ((Base$BasePremiumTokenProto) this.instance).setBaseID(value);
            return this;
        }

        public Builder clearBaseID() {
            copyOnWrite();
            ((Base$BasePremiumTokenProto) this.instance).clearBaseID();
            return this;
        }

        public boolean hasLevel() {
            return ((Base$BasePremiumTokenProto) this.instance).hasLevel();
        }

        public int getLevel() {
            return ((Base$BasePremiumTokenProto) this.instance).getLevel();
        }

        public Builder setLevel(int value) {
            copyOnWrite();
            ((Base$BasePremiumTokenProto) this.instance).setLevel(value);
            return this;
        }

        public Builder clearLevel() {
            copyOnWrite();
            ((Base$BasePremiumTokenProto) this.instance).clearLevel();
            return this;
        }

        public boolean hasDaysDuration() {
            return ((Base$BasePremiumTokenProto) this.instance).hasDaysDuration();
        }

        public int getDaysDuration() {
            return ((Base$BasePremiumTokenProto) this.instance).getDaysDuration();
        }

        public Builder setDaysDuration(int value) {
            copyOnWrite();
            ((Base$BasePremiumTokenProto) this.instance).setDaysDuration(value);
            return this;
        }

        public Builder clearDaysDuration() {
            copyOnWrite();
            ((Base$BasePremiumTokenProto) this.instance).clearDaysDuration();
            return this;
        }
    }
}
