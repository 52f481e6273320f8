package mobi.sr.common.proto.compiled;

import com.google.protobuf.AbstractMessageLite;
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
import java.util.List;

import com.google.protobuf.MessageLiteOrBuilder;

public final class Bank$BankMadePurchasesProto extends GeneratedMessageLite<Bank$BankMadePurchasesProto, Bank$BankMadePurchasesProto.Builder> implements MessageLiteOrBuilder {
    public static final int BANKITEMS_FIELD_NUMBER = 1;
    private static final Bank$BankMadePurchasesProto DEFAULT_INSTANCE = new Bank$BankMadePurchasesProto();
    private static volatile Parser<Bank$BankMadePurchasesProto> PARSER;
    private Internal.ProtobufList<String> bankItems_;

    private Bank$BankMadePurchasesProto() {
        this.bankItems_ = emptyProtobufList();
    }

    public List<String> getBankItemsList() {
        return this.bankItems_;
    }

    public int getBankItemsCount() {
        return this.bankItems_.size();
    }

    public String getBankItems(int index) {
        return this.bankItems_.get(index);
    }

    private void ensureBankItemsIsMutable() {
        Internal.ProtobufList<String> tmp = this.bankItems_;
        if (!tmp.isModifiable()) {
            this.bankItems_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setBankItems(int index, String value) {
        value.getClass();
        ensureBankItemsIsMutable();
        this.bankItems_.set(index, value);
    }

    private void addBankItems(String value) {
        value.getClass();
        ensureBankItemsIsMutable();
        this.bankItems_.add(value);
    }

    private void addAllBankItems(Iterable<? extends String> values) {
        ensureBankItemsIsMutable();
        AbstractMessageLite.addAll(values, this.bankItems_);
    }

    private void clearBankItems() {
        this.bankItems_ = emptyProtobufList();
    }

    public static Bank$BankMadePurchasesProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Bank$BankMadePurchasesProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Bank$BankMadePurchasesProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Bank$BankMadePurchasesProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Bank$BankMadePurchasesProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Bank$BankMadePurchasesProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Bank$BankMadePurchasesProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Bank$BankMadePurchasesProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Bank$BankMadePurchasesProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Bank$BankMadePurchasesProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Bank$BankMadePurchasesProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Bank$BankMadePurchasesProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Bank$BankMadePurchasesProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Bank$BankMadePurchasesProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001a", new Object[]{"bankItems_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Bank$BankMadePurchasesProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Bank$BankMadePurchasesProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Bank$BankMadePurchasesProto.class, DEFAULT_INSTANCE);
    }

    public static Bank$BankMadePurchasesProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Bank$BankMadePurchasesProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Bank$BankMadePurchasesProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<String> getBankItemsList() {
            return java.util.Collections.unmodifiableList(((Bank$BankMadePurchasesProto) this.instance).getBankItemsList());
        }

        public int getBankItemsCount() {
            return ((Bank$BankMadePurchasesProto) this.instance).getBankItemsCount();
        }

        public String getBankItems(int index) {
            return ((Bank$BankMadePurchasesProto) this.instance).getBankItems(index);
        }

        public Builder setBankItems(int index, String value) {
            copyOnWrite();
            ((Bank$BankMadePurchasesProto) this.instance).setBankItems(index, value);
            return this;
        }

        public Builder addBankItems(String value) {
            copyOnWrite();
            ((Bank$BankMadePurchasesProto) this.instance).addBankItems(value);
            return this;
        }

        public Builder addAllBankItems(Iterable<? extends String> values) {
            copyOnWrite();
            ((Bank$BankMadePurchasesProto) this.instance).addAllBankItems(values);
            return this;
        }

        public Builder clearBankItems() {
            copyOnWrite();
            ((Bank$BankMadePurchasesProto) this.instance).clearBankItems();
            return this;
        }
    }
}
