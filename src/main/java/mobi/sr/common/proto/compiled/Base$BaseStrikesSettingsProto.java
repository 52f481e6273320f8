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

public final class Base$BaseStrikesSettingsProto extends GeneratedMessageLite<Base$BaseStrikesSettingsProto, Base$BaseStrikesSettingsProto.Builder> implements MessageLiteOrBuilder {
    public static final int BASEID_FIELD_NUMBER = 1;
    public static final int STRIKES_FIELD_NUMBER = 2;
    private static final Base$BaseStrikesSettingsProto DEFAULT_INSTANCE = new Base$BaseStrikesSettingsProto();
    private static volatile Parser<Base$BaseStrikesSettingsProto> PARSER;
    private int bitField0_;
    private int baseId_;
    private int strikes_;

    private Base$BaseStrikesSettingsProto() {
    }

    public boolean hasBaseId() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getBaseId() {
        return this.baseId_;
    }

    private void setBaseId(int value) {
        this.bitField0_ |= 1;
        this.baseId_ = value;
    }

    private void clearBaseId() {
        this.bitField0_ &= -2;
        this.baseId_ = 0;
    }

    public boolean hasStrikes() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getStrikes() {
        return this.strikes_;
    }

    private void setStrikes(int value) {
        this.bitField0_ |= 2;
        this.strikes_ = value;
    }

    private void clearStrikes() {
        this.bitField0_ &= -3;
        this.strikes_ = 0;
    }

    public static Base$BaseStrikesSettingsProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseStrikesSettingsProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseStrikesSettingsProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseStrikesSettingsProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseStrikesSettingsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseStrikesSettingsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseStrikesSettingsProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseStrikesSettingsProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseStrikesSettingsProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseStrikesSettingsProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Base$BaseStrikesSettingsProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseStrikesSettingsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Base$BaseStrikesSettingsProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Base$BaseStrikesSettingsProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1004\0\u0002\u1004\u0001", new Object[]{"bitField0_", "baseId_", "strikes_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Base$BaseStrikesSettingsProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Base$BaseStrikesSettingsProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Base$BaseStrikesSettingsProto.class, DEFAULT_INSTANCE);
    }

    public static Base$BaseStrikesSettingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Base$BaseStrikesSettingsProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Base$BaseStrikesSettingsProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasBaseId() {
            return ((Base$BaseStrikesSettingsProto) this.instance).hasBaseId();
        }

        public int getBaseId() {
            return ((Base$BaseStrikesSettingsProto) this.instance).getBaseId();
        }

        public Builder setBaseId(int value) {
            copyOnWrite();
            ((Base$BaseStrikesSettingsProto) this.instance).setBaseId(value);
            return this;
        }

        public Builder clearBaseId() {
            copyOnWrite();
            ((Base$BaseStrikesSettingsProto) this.instance).clearBaseId();
            return this;
        }

        public boolean hasStrikes() {
            return ((Base$BaseStrikesSettingsProto) this.instance).hasStrikes();
        }

        public int getStrikes() {
            return ((Base$BaseStrikesSettingsProto) this.instance).getStrikes();
        }

        public Builder setStrikes(int value) {
            copyOnWrite();
            ((Base$BaseStrikesSettingsProto) this.instance).setStrikes(value);
            return this;
        }

        public Builder clearStrikes() {
            copyOnWrite();
            ((Base$BaseStrikesSettingsProto) this.instance).clearStrikes();
            return this;
        }
    }
}
