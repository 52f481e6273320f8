package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.MessageLiteOrBuilder;

public final class Online$BetProto extends GeneratedMessageLite<Online$BetProto, Online$BetProto.Builder> implements MessageLiteOrBuilder {
    public static final int CURRENCY_FIELD_NUMBER = 1;
    public static final int VALUE_FIELD_NUMBER = 2;
    private static final Online$BetProto DEFAULT_INSTANCE = new Online$BetProto();
    private static volatile Parser<Online$BetProto> PARSER;
    private int bitField0_;
    private int currency_;
    private Money$MoneyProto value_;

    private Online$BetProto() {
    }

    public boolean hasCurrency() {
        return (this.bitField0_ & 1) != 0;
    }

    public Currency getCurrency() {
        Currency result = Currency.forNumber(this.currency_);
        return result == null ? Currency.BUCKS : result;
    }

    private void setCurrency(Currency value) {
        this.currency_ = value.getNumber();
        this.bitField0_ |= 1;
    }

    private void clearCurrency() {
        this.bitField0_ &= -2;
        this.currency_ = 0;
    }

    public boolean hasValue() {
        return (this.bitField0_ & 2) != 0;
    }

    public Money$MoneyProto getValue() {
        return this.value_ == null ? Money$MoneyProto.getDefaultInstance() : this.value_;
    }

    private void setValue(Money$MoneyProto value) {
        value.getClass();
        this.value_ = value;
        this.bitField0_ |= 2;
    }

    private void mergeValue(Money$MoneyProto value) {
        value.getClass();
        if (this.value_ == null || this.value_ == Money$MoneyProto.getDefaultInstance()) {
            this.value_ = value;
        } else {
            this.value_ = Money$MoneyProto.newBuilder(this.value_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void clearValue() {
        this.value_ = null;
        this.bitField0_ &= -3;
    }

    public static Online$BetProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Online$BetProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Online$BetProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Online$BetProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Online$BetProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Online$BetProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Online$BetProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Online$BetProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Online$BetProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Online$BetProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Online$BetProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Online$BetProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Online$BetProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Online$BetProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u180c\0\u0002\u1009\u0001", new Object[]{"bitField0_", "currency_", Currency.internalGetVerifier(), "value_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Online$BetProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Online$BetProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Online$BetProto.class, DEFAULT_INSTANCE);
    }

    public static Online$BetProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Online$BetProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public enum Currency implements Internal.EnumLite {
        BUCKS(0),
        COINS(1);

        public static final int BUCKS_VALUE = 0;
        public static final int COINS_VALUE = 1;

        private static final Internal.EnumLiteMap<Currency> internalValueMap = new Internal.EnumLiteMap<Currency>() {
            @Override
            public Currency findValueByNumber(int number) {
                return Currency.forNumber(number);
            }
        };

        private final int value;

        Currency(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static Currency forNumber(int value) {
            switch (value) {
                case 0:
                    return BUCKS;
                case 1:
                    return COINS;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<Currency> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return Verifier.INSTANCE;
        }

        public static Internal.EnumVerifier getVerifier() {
            return Verifier.INSTANCE;
        }

        private static final class Verifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new Verifier();

            @Override
            public boolean isInRange(int number) {
                return Currency.forNumber(number) != null;
            }
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Online$BetProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasCurrency() {
            return ((Online$BetProto) this.instance).hasCurrency();
        }

        public Currency getCurrency() {
            return ((Online$BetProto) this.instance).getCurrency();
        }

        public Builder setCurrency(Currency value) {
            copyOnWrite();
            ((Online$BetProto) this.instance).setCurrency(value);
            return this;
        }

        public Builder clearCurrency() {
            copyOnWrite();
            ((Online$BetProto) this.instance).clearCurrency();
            return this;
        }

        public boolean hasValue() {
            return ((Online$BetProto) this.instance).hasValue();
        }

        public Money$MoneyProto getValue() {
            return ((Online$BetProto) this.instance).getValue();
        }

        public Builder setValue(Money$MoneyProto value) {
            copyOnWrite();
            ((Online$BetProto) this.instance).setValue(value);
            return this;
        }

        public Builder setValue(Money$MoneyProto.Builder builderForValue) {
            copyOnWrite();
            ((Online$BetProto) this.instance).setValue(builderForValue.build());
            return this;
        }

        public Builder mergeValue(Money$MoneyProto value) {
            copyOnWrite();
            ((Online$BetProto) this.instance).mergeValue(value);
            return this;
        }

        public Builder clearValue() {
            copyOnWrite();
            ((Online$BetProto) this.instance).clearValue();
            return this;
        }
    }
}
