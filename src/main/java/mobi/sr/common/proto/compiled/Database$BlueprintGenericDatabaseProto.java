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

public final class Database$BlueprintGenericDatabaseProto extends GeneratedMessageLite<Database$BlueprintGenericDatabaseProto, Database$BlueprintGenericDatabaseProto.Builder> implements MessageLiteOrBuilder {
    private static final Database$BlueprintGenericDatabaseProto DEFAULT_INSTANCE = new Database$BlueprintGenericDatabaseProto();
    private static volatile Parser<Database$BlueprintGenericDatabaseProto> PARSER;

    private Database$BlueprintGenericDatabaseProto() {
    }

    public static Database$BlueprintGenericDatabaseProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$BlueprintGenericDatabaseProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$BlueprintGenericDatabaseProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$BlueprintGenericDatabaseProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$BlueprintGenericDatabaseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$BlueprintGenericDatabaseProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$BlueprintGenericDatabaseProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$BlueprintGenericDatabaseProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$BlueprintGenericDatabaseProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Database$BlueprintGenericDatabaseProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Database$BlueprintGenericDatabaseProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Database$BlueprintGenericDatabaseProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Database$BlueprintGenericDatabaseProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Database$BlueprintGenericDatabaseProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", new Object[]{"items_", Base$BaseBlueprintGenericProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Database$BlueprintGenericDatabaseProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Database$BlueprintGenericDatabaseProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Database$BlueprintGenericDatabaseProto.class, DEFAULT_INSTANCE);
    }

    public static Database$BlueprintGenericDatabaseProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Database$BlueprintGenericDatabaseProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    private Internal.ProtobufList<Base$BaseBlueprintGenericProto> items_ = emptyProtobufList();

    public List<Base$BaseBlueprintGenericProto> getItemsList() {
        return this.items_;
    }

    public int getItemsCount() {
        return this.items_.size();
    }

    public Base$BaseBlueprintGenericProto getItems(int index) {
        return this.items_.get(index);
    }

    private void ensureItemsIsMutable() {
        Internal.ProtobufList<Base$BaseBlueprintGenericProto> tmp = this.items_;
        if (!tmp.isModifiable()) {
            this.items_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setItems(int index, Base$BaseBlueprintGenericProto value) {
        value.getClass();
        ensureItemsIsMutable();
        this.items_.set(index, value);
    }

    private void addItems(Base$BaseBlueprintGenericProto value) {
        value.getClass();
        ensureItemsIsMutable();
        this.items_.add(value);
    }

    private void addAllItems(Iterable<? extends Base$BaseBlueprintGenericProto> values) {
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


    public static final class Builder extends GeneratedMessageLite.Builder<Database$BlueprintGenericDatabaseProto, Builder> implements MessageLiteOrBuilder {

        public List<Base$BaseBlueprintGenericProto> getItemsList() {
            return java.util.Collections.unmodifiableList(((Database$BlueprintGenericDatabaseProto) this.instance).getItemsList());
        }

        public int getItemsCount() {
            return ((Database$BlueprintGenericDatabaseProto) this.instance).getItemsCount();
        }

        public Base$BaseBlueprintGenericProto getItems(int index) {
            return ((Database$BlueprintGenericDatabaseProto) this.instance).getItems(index);
        }

        public Builder setItems(int index, Base$BaseBlueprintGenericProto value) {
            copyOnWrite();
            ((Database$BlueprintGenericDatabaseProto) this.instance).setItems(index, value);
            return this;
        }

        public Builder addItems(Base$BaseBlueprintGenericProto value) {
            copyOnWrite();
            ((Database$BlueprintGenericDatabaseProto) this.instance).addItems(value);
            return this;
        }

        public Builder addAllItems(Iterable<? extends Base$BaseBlueprintGenericProto> values) {
            copyOnWrite();
            ((Database$BlueprintGenericDatabaseProto) this.instance).addAllItems(values);
            return this;
        }

        public Builder clearItems() {
            copyOnWrite();
            ((Database$BlueprintGenericDatabaseProto) this.instance).clearItems();
            return this;
        }

        public Builder removeItems(int index) {
            copyOnWrite();
            ((Database$BlueprintGenericDatabaseProto) this.instance).removeItems(index);
            return this;
        }

        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
