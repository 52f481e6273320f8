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

public final class Database$PremiumConvertCoefProto extends GeneratedMessageLite<Database$PremiumConvertCoefProto, Database$PremiumConvertCoefProto.Builder> implements MessageLiteOrBuilder {
    public static final int PREMIUMLVL_FIELD_NUMBER = 1;
    public static final int COEF_FIELD_NUMBER = 2;
    private static final Database$PremiumConvertCoefProto DEFAULT_INSTANCE = new Database$PremiumConvertCoefProto();
    private static volatile Parser<Database$PremiumConvertCoefProto> PARSER;
    private int bitField0_;
    private int premiumLvl_;
    private int coef_;

    private Database$PremiumConvertCoefProto() {
    }

    public boolean hasPremiumLvl() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getPremiumLvl() {
        return this.premiumLvl_;
    }

    private void setPremiumLvl(int value) {
        this.bitField0_ |= 1;
        this.premiumLvl_ = value;
    }

    private void clearPremiumLvl() {
        this.bitField0_ &= -2;
        this.premiumLvl_ = 0;
    }

    public boolean hasCoef() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getCoef() {
        return this.coef_;
    }

    private void setCoef(int value) {
        this.bitField0_ |= 2;
        this.coef_ = value;
    }

    private void clearCoef() {
        this.bitField0_ &= -3;
        this.coef_ = 0;
    }

    public static Database$PremiumConvertCoefProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$PremiumConvertCoefProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$PremiumConvertCoefProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$PremiumConvertCoefProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$PremiumConvertCoefProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$PremiumConvertCoefProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$PremiumConvertCoefProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$PremiumConvertCoefProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$PremiumConvertCoefProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Database$PremiumConvertCoefProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Database$PremiumConvertCoefProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Database$PremiumConvertCoefProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Database$PremiumConvertCoefProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Database$PremiumConvertCoefProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1004\0\u0002\u1004\u0001", new Object[]{"bitField0_", "premiumLvl_", "coef_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Database$PremiumConvertCoefProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Database$PremiumConvertCoefProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Database$PremiumConvertCoefProto.class, DEFAULT_INSTANCE);
    }

    public static Database$PremiumConvertCoefProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Database$PremiumConvertCoefProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Database$PremiumConvertCoefProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasPremiumLvl() {
            return ((Database$PremiumConvertCoefProto) this.instance).hasPremiumLvl();
        }

        public int getPremiumLvl() {
            return ((Database$PremiumConvertCoefProto) this.instance).getPremiumLvl();
        }

        public Builder setPremiumLvl(int value) {
            copyOnWrite();
            ((Database$PremiumConvertCoefProto) this.instance).setPremiumLvl(value);
            return this;
        }

        public Builder clearPremiumLvl() {
            copyOnWrite();
            ((Database$PremiumConvertCoefProto) this.instance).clearPremiumLvl();
            return this;
        }

        public boolean hasCoef() {
            return ((Database$PremiumConvertCoefProto) this.instance).hasCoef();
        }

        public int getCoef() {
            return ((Database$PremiumConvertCoefProto) this.instance).getCoef();
        }

        public Builder setCoef(int value) {
            copyOnWrite();
            ((Database$PremiumConvertCoefProto) this.instance).setCoef(value);
            return this;
        }

        public Builder clearCoef() {
            copyOnWrite();
            ((Database$PremiumConvertCoefProto) this.instance).clearCoef();
            return this;
        }
    }
}
