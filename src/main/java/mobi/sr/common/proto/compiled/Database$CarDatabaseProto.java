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

public final class Database$CarDatabaseProto extends GeneratedMessageLite<Database$CarDatabaseProto, Database$CarDatabaseProto.Builder> implements MessageLiteOrBuilder {
    public static final int ITEMS_FIELD_NUMBER = 1;
    public static final int FOUNDPLACES_FIELD_NUMBER = 2;
    private static final Database$CarDatabaseProto DEFAULT_INSTANCE = new Database$CarDatabaseProto();
    private static volatile Parser<Database$CarDatabaseProto> PARSER;
    private Internal.ProtobufList<BaseCarContainer$BaseCarProto> items_;
    private Internal.ProtobufList<Database$FoundPlacesProto> foundPlaces_;

    private Database$CarDatabaseProto() {
        this.items_ = emptyProtobufList();
        this.foundPlaces_ = emptyProtobufList();
    }

    public List<BaseCarContainer$BaseCarProto> getItemsList() {
        return this.items_;
    }

    public int getItemsCount() {
        return this.items_.size();
    }

    public BaseCarContainer$BaseCarProto getItems(int index) {
        return this.items_.get(index);
    }

    private void ensureItemsIsMutable() {
        Internal.ProtobufList<BaseCarContainer$BaseCarProto> tmp = this.items_;
        if (!tmp.isModifiable()) {
            this.items_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setItems(int index, BaseCarContainer$BaseCarProto value) {
        value.getClass();
        ensureItemsIsMutable();
        this.items_.set(index, value);
    }

    private void addItems(BaseCarContainer$BaseCarProto value) {
        value.getClass();
        ensureItemsIsMutable();
        this.items_.add(value);
    }

    private void addAllItems(Iterable<? extends BaseCarContainer$BaseCarProto> values) {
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

    public List<Database$FoundPlacesProto> getFoundPlacesList() {
        return this.foundPlaces_;
    }

    public int getFoundPlacesCount() {
        return this.foundPlaces_.size();
    }

    public Database$FoundPlacesProto getFoundPlaces(int index) {
        return this.foundPlaces_.get(index);
    }

    private void ensureFoundPlacesIsMutable() {
        Internal.ProtobufList<Database$FoundPlacesProto> tmp = this.foundPlaces_;
        if (!tmp.isModifiable()) {
            this.foundPlaces_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setFoundPlaces(int index, Database$FoundPlacesProto value) {
        value.getClass();
        ensureFoundPlacesIsMutable();
        this.foundPlaces_.set(index, value);
    }

    private void addFoundPlaces(Database$FoundPlacesProto value) {
        value.getClass();
        ensureFoundPlacesIsMutable();
        this.foundPlaces_.add(value);
    }

    private void addAllFoundPlaces(Iterable<? extends Database$FoundPlacesProto> values) {
        ensureFoundPlacesIsMutable();
        AbstractMessageLite.addAll(values, this.foundPlaces_);
    }

    private void clearFoundPlaces() {
        this.foundPlaces_ = emptyProtobufList();
    }

    private void removeFoundPlaces(int index) {
        ensureFoundPlacesIsMutable();
        this.foundPlaces_.remove(index);
    }

    public static Database$CarDatabaseProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$CarDatabaseProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$CarDatabaseProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$CarDatabaseProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$CarDatabaseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$CarDatabaseProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$CarDatabaseProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$CarDatabaseProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$CarDatabaseProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Database$CarDatabaseProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Database$CarDatabaseProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Database$CarDatabaseProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Database$CarDatabaseProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Database$CarDatabaseProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\0\u0001\u0002\u0002\0\u0002\0\u0001\u001b\u0002\u001b", new Object[]{"items_", BaseCarContainer$BaseCarProto.class, "foundPlaces_", Database$FoundPlacesProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Database$CarDatabaseProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Database$CarDatabaseProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Database$CarDatabaseProto.class, DEFAULT_INSTANCE);
    }

    public static Database$CarDatabaseProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Database$CarDatabaseProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Database$CarDatabaseProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<BaseCarContainer$BaseCarProto> getItemsList() {
            return java.util.Collections.unmodifiableList(((Database$CarDatabaseProto) this.instance).getItemsList());
        }

        public int getItemsCount() {
            return ((Database$CarDatabaseProto) this.instance).getItemsCount();
        }

        public BaseCarContainer$BaseCarProto getItems(int index) {
            return ((Database$CarDatabaseProto) this.instance).getItems(index);
        }

        public Builder setItems(int index, BaseCarContainer$BaseCarProto value) {
            copyOnWrite();
            ((Database$CarDatabaseProto) this.instance).setItems(index, value);
            return this;
        }

        public Builder addItems(BaseCarContainer$BaseCarProto value) {
            copyOnWrite();
            ((Database$CarDatabaseProto) this.instance).addItems(value);
            return this;
        }

        public Builder addAllItems(Iterable<? extends BaseCarContainer$BaseCarProto> values) {
            copyOnWrite();
            ((Database$CarDatabaseProto) this.instance).addAllItems(values);
            return this;
        }

        public Builder clearItems() {
            copyOnWrite();
            ((Database$CarDatabaseProto) this.instance).clearItems();
            return this;
        }

        public Builder removeItems(int index) {
            copyOnWrite();
            ((Database$CarDatabaseProto) this.instance).removeItems(index);
            return this;
        }

        public List<Database$FoundPlacesProto> getFoundPlacesList() {
            return java.util.Collections.unmodifiableList(((Database$CarDatabaseProto) this.instance).getFoundPlacesList());
        }

        public int getFoundPlacesCount() {
            return ((Database$CarDatabaseProto) this.instance).getFoundPlacesCount();
        }

        public Database$FoundPlacesProto getFoundPlaces(int index) {
            return ((Database$CarDatabaseProto) this.instance).getFoundPlaces(index);
        }

        public Builder setFoundPlaces(int index, Database$FoundPlacesProto value) {
            copyOnWrite();
            ((Database$CarDatabaseProto) this.instance).setFoundPlaces(index, value);
            return this;
        }

        public Builder addFoundPlaces(Database$FoundPlacesProto value) {
            copyOnWrite();
            ((Database$CarDatabaseProto) this.instance).addFoundPlaces(value);
            return this;
        }

        public Builder addFoundPlaces(Database$FoundPlacesProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$CarDatabaseProto) this.instance).addFoundPlaces(builderForValue.build());
            return this;
        }

        public Builder addAllFoundPlaces(Iterable<? extends Database$FoundPlacesProto> values) {
            copyOnWrite();
            ((Database$CarDatabaseProto) this.instance).addAllFoundPlaces(values);
            return this;
        }

        public Builder clearFoundPlaces() {
            copyOnWrite();
            ((Database$CarDatabaseProto) this.instance).clearFoundPlaces();
            return this;
        }

        public Builder removeFoundPlaces(int index) {
            copyOnWrite();
            ((Database$CarDatabaseProto) this.instance).removeFoundPlaces(index);
            return this;
        }
    }
}
