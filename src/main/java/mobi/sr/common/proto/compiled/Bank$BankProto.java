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

public final class Bank$BankProto extends GeneratedMessageLite<Bank$BankProto, Bank$BankProto.Builder> implements MessageLiteOrBuilder {
    public static final int ITEMS_FIELD_NUMBER = 1;
    public static final int EXCHANGEITEMS_FIELD_NUMBER = 2;
    private static final Bank$BankProto DEFAULT_INSTANCE = new Bank$BankProto();
    private static volatile Parser<Bank$BankProto> PARSER;
    private Internal.ProtobufList<Bank$BankItemProto> items_;
    private Internal.ProtobufList<Bank$ExchangeItemProto> exchangeItems_;

    private Bank$BankProto() {
        this.items_ = emptyProtobufList();
        this.exchangeItems_ = emptyProtobufList();
    }

    public List<Bank$BankItemProto> getItemsList() {
        return this.items_;
    }

    public int getItemsCount() {
        return this.items_.size();
    }

    public Bank$BankItemProto getItems(int index) {
        return this.items_.get(index);
    }

    private void ensureItemsIsMutable() {
        Internal.ProtobufList<Bank$BankItemProto> tmp = this.items_;
        if (!tmp.isModifiable()) {
            this.items_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setItems(int index, Bank$BankItemProto value) {
        value.getClass();
        ensureItemsIsMutable();
        this.items_.set(index, value);
    }

    private void addItems(Bank$BankItemProto value) {
        value.getClass();
        ensureItemsIsMutable();
        this.items_.add(value);
    }

    private void addAllItems(Iterable<? extends Bank$BankItemProto> values) {
        ensureItemsIsMutable();
        AbstractMessageLite.addAll(values, this.items_);
    }

    private void clearItems() {
        this.items_ = emptyProtobufList();
    }

    private void removeItems(int index) {
        ensureItemsIsMutable();
        this.items_.remove(index);
    }

    public List<Bank$ExchangeItemProto> getExchangeItemsList() {
        return this.exchangeItems_;
    }

    public int getExchangeItemsCount() {
        return this.exchangeItems_.size();
    }

    public Bank$ExchangeItemProto getExchangeItems(int index) {
        return this.exchangeItems_.get(index);
    }

    private void ensureExchangeItemsIsMutable() {
        Internal.ProtobufList<Bank$ExchangeItemProto> tmp = this.exchangeItems_;
        if (!tmp.isModifiable()) {
            this.exchangeItems_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setExchangeItems(int index, Bank$ExchangeItemProto value) {
        value.getClass();
        ensureExchangeItemsIsMutable();
        this.exchangeItems_.set(index, value);
    }

    private void addExchangeItems(Bank$ExchangeItemProto value) {
        value.getClass();
        ensureExchangeItemsIsMutable();
        this.exchangeItems_.add(value);
    }

    private void addAllExchangeItems(Iterable<? extends Bank$ExchangeItemProto> values) {
        ensureExchangeItemsIsMutable();
        AbstractMessageLite.addAll(values, this.exchangeItems_);
    }

    private void clearExchangeItems() {
        this.exchangeItems_ = emptyProtobufList();
    }

    private void removeExchangeItems(int index) {
        ensureExchangeItemsIsMutable();
        this.exchangeItems_.remove(index);
    }

    public static Bank$BankProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Bank$BankProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Bank$BankProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Bank$BankProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Bank$BankProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Bank$BankProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Bank$BankProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Bank$BankProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Bank$BankProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Bank$BankProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Bank$BankProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Bank$BankProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Bank$BankProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Bank$BankProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\0\u0001\u0002\u0002\0\u0002\0\u0001\u001b\u0002\u001b", new Object[]{"items_", Bank$BankItemProto.class, "exchangeItems_", Bank$ExchangeItemProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Bank$BankProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Bank$BankProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Bank$BankProto.class, DEFAULT_INSTANCE);
    }

    public static Bank$BankProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Bank$BankProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Bank$BankProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<Bank$BankItemProto> getItemsList() {
            return java.util.Collections.unmodifiableList(((Bank$BankProto) this.instance).getItemsList());
        }

        public int getItemsCount() {
            return ((Bank$BankProto) this.instance).getItemsCount();
        }

        public Bank$BankItemProto getItems(int index) {
            return ((Bank$BankProto) this.instance).getItems(index);
        }

        public Builder setItems(int index, Bank$BankItemProto value) {
            copyOnWrite();
            ((Bank$BankProto) this.instance).setItems(index, value);
            return this;
        }

        public Builder addItems(Bank$BankItemProto value) {
            copyOnWrite();
            ((Bank$BankProto) this.instance).addItems(value);
            return this;
        }

        public Builder addItems(Bank$BankItemProto.Builder builderForValue) {
            copyOnWrite();
            ((Bank$BankProto) this.instance).addItems(builderForValue.build());
            return this;
        }

        public Builder addAllItems(Iterable<? extends Bank$BankItemProto> values) {
            copyOnWrite();
            ((Bank$BankProto) this.instance).addAllItems(values);
            return this;
        }

        public Builder clearItems() {
            copyOnWrite();
            ((Bank$BankProto) this.instance).clearItems();
            return this;
        }

        public Builder removeItems(int index) {
            copyOnWrite();
            ((Bank$BankProto) this.instance).removeItems(index);
            return this;
        }

        public List<Bank$ExchangeItemProto> getExchangeItemsList() {
            return java.util.Collections.unmodifiableList(((Bank$BankProto) this.instance).getExchangeItemsList());
        }

        public int getExchangeItemsCount() {
            return ((Bank$BankProto) this.instance).getExchangeItemsCount();
        }

        public Bank$ExchangeItemProto getExchangeItems(int index) {
            return ((Bank$BankProto) this.instance).getExchangeItems(index);
        }

        public Builder setExchangeItems(int index, Bank$ExchangeItemProto value) {
            copyOnWrite();
            ((Bank$BankProto) this.instance).setExchangeItems(index, value);
            return this;
        }

        public Builder addExchangeItems(Bank$ExchangeItemProto value) {
            copyOnWrite();
            ((Bank$BankProto) this.instance).addExchangeItems(value);
            return this;
        }

        public Builder addExchangeItems(Bank$ExchangeItemProto.Builder builderForValue) {
            copyOnWrite();
            ((Bank$BankProto) this.instance).addExchangeItems(builderForValue.build());
            return this;
        }

        public Builder addAllExchangeItems(Iterable<? extends Bank$ExchangeItemProto> values) {
            copyOnWrite();
            ((Bank$BankProto) this.instance).addAllExchangeItems(values);
            return this;
        }

        public Builder clearExchangeItems() {
            copyOnWrite();
            ((Bank$BankProto) this.instance).clearExchangeItems();
            return this;
        }

        public Builder removeExchangeItems(int index) {
            copyOnWrite();
            ((Bank$BankProto) this.instance).removeExchangeItems(index);
            return this;
        }
    }
}
