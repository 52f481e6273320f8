package mobi.sr.common.proto.compiled;

import java.util.List;

import com.google.protobuf.AbstractMessageLite;

import com.google.protobuf.Internal;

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

public final class Database$LimitZonesDatabaseProto extends GeneratedMessageLite<Database$LimitZonesDatabaseProto, Database$LimitZonesDatabaseProto.Builder> implements MessageLiteOrBuilder {
    private static final Database$LimitZonesDatabaseProto DEFAULT_INSTANCE = new Database$LimitZonesDatabaseProto();
    private static volatile Parser<Database$LimitZonesDatabaseProto> PARSER;

    private Database$LimitZonesDatabaseProto() {
    }

    public static Database$LimitZonesDatabaseProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$LimitZonesDatabaseProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$LimitZonesDatabaseProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$LimitZonesDatabaseProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$LimitZonesDatabaseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$LimitZonesDatabaseProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$LimitZonesDatabaseProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$LimitZonesDatabaseProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$LimitZonesDatabaseProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Database$LimitZonesDatabaseProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Database$LimitZonesDatabaseProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Database$LimitZonesDatabaseProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Database$LimitZonesDatabaseProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Database$LimitZonesDatabaseProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", new Object[]{"items_", Base$BaseZenvoVexProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Database$LimitZonesDatabaseProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Database$LimitZonesDatabaseProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Database$LimitZonesDatabaseProto.class, DEFAULT_INSTANCE);
    }

    public static Database$LimitZonesDatabaseProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Database$LimitZonesDatabaseProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    private Internal.ProtobufList<Base$BaseZenvoVexProto> items_ = emptyProtobufList();

    public List<Base$BaseZenvoVexProto> getItemsList() {
        return this.items_;
    }

    public int getItemsCount() {
        return this.items_.size();
    }

    public Base$BaseZenvoVexProto getItems(int index) {
        return this.items_.get(index);
    }

    private void ensureItemsIsMutable() {
        Internal.ProtobufList<Base$BaseZenvoVexProto> tmp = this.items_;
        if (!tmp.isModifiable()) {
            this.items_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setItems(int index, Base$BaseZenvoVexProto value) {
        value.getClass();
        ensureItemsIsMutable();
        this.items_.set(index, value);
    }

    private void addItems(Base$BaseZenvoVexProto value) {
        value.getClass();
        ensureItemsIsMutable();
        this.items_.add(value);
    }

    private void addAllItems(Iterable<? extends Base$BaseZenvoVexProto> values) {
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


    public static final class Builder extends GeneratedMessageLite.Builder<Database$LimitZonesDatabaseProto, Builder> implements MessageLiteOrBuilder {

        public List<Base$BaseZenvoVexProto> getItemsList() {
            return java.util.Collections.unmodifiableList(((Database$LimitZonesDatabaseProto) this.instance).getItemsList());
        }

        public int getItemsCount() {
            return ((Database$LimitZonesDatabaseProto) this.instance).getItemsCount();
        }

        public Base$BaseZenvoVexProto getItems(int index) {
            return ((Database$LimitZonesDatabaseProto) this.instance).getItems(index);
        }

        public Builder setItems(int index, Base$BaseZenvoVexProto value) {
            copyOnWrite();
            ((Database$LimitZonesDatabaseProto) this.instance).setItems(index, value);
            return this;
        }

        public Builder addItems(Base$BaseZenvoVexProto value) {
            copyOnWrite();
            ((Database$LimitZonesDatabaseProto) this.instance).addItems(value);
            return this;
        }

        public Builder addAllItems(Iterable<? extends Base$BaseZenvoVexProto> values) {
            copyOnWrite();
            ((Database$LimitZonesDatabaseProto) this.instance).addAllItems(values);
            return this;
        }

        public Builder clearItems() {
            copyOnWrite();
            ((Database$LimitZonesDatabaseProto) this.instance).clearItems();
            return this;
        }

        public Builder removeItems(int index) {
            copyOnWrite();
            ((Database$LimitZonesDatabaseProto) this.instance).removeItems(index);
            return this;
        }

        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
