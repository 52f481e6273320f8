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

public final class Database$LootDatabaseProto extends GeneratedMessageLite<Database$LootDatabaseProto, Database$LootDatabaseProto.LootDatabaseProtoBuilder> implements MessageLiteOrBuilder {
    public static final int ITEMS_FIELD_NUMBER = 1;
    private static final Database$LootDatabaseProto DEFAULT_INSTANCE = new Database$LootDatabaseProto();
    private static volatile Parser<Database$LootDatabaseProto> PARSER;
    private Internal.ProtobufList<Loot$LootListProto> items_;

    private Database$LootDatabaseProto() {
        this.items_ = emptyProtobufList();
    }

    public List<Loot$LootListProto> getItemsList() {
        return this.items_;
    }

    public int getItemsCount() {
        return this.items_.size();
    }

    public Loot$LootListProto getItems(int index) {
        return this.items_.get(index);
    }

    private void ensureItemsIsMutable() {
        Internal.ProtobufList<Loot$LootListProto> tmp = this.items_;
        if (!tmp.isModifiable()) {
            this.items_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setItems(int index, Loot$LootListProto value) {
        value.getClass();
        ensureItemsIsMutable();
        this.items_.set(index, value);
    }

    private void addItems(Loot$LootListProto value) {
        value.getClass();
        ensureItemsIsMutable();
        this.items_.add(value);
    }

    private void addAllItems(Iterable<? extends Loot$LootListProto> values) {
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

    public static Database$LootDatabaseProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$LootDatabaseProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$LootDatabaseProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$LootDatabaseProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$LootDatabaseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$LootDatabaseProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$LootDatabaseProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$LootDatabaseProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$LootDatabaseProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Database$LootDatabaseProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Database$LootDatabaseProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Database$LootDatabaseProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LootDatabaseProtoBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static LootDatabaseProtoBuilder newBuilder(Database$LootDatabaseProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Database$LootDatabaseProto();
            case NEW_BUILDER:
                return new LootDatabaseProtoBuilder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", new Object[]{"items_", Loot$LootListProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Database$LootDatabaseProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Database$LootDatabaseProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Database$LootDatabaseProto.class, DEFAULT_INSTANCE);
    }

    public static Database$LootDatabaseProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Database$LootDatabaseProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class LootDatabaseProtoBuilder extends GeneratedMessageLite.Builder<Database$LootDatabaseProto, LootDatabaseProtoBuilder> implements MessageLiteOrBuilder {
        private LootDatabaseProtoBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public List<Loot$LootListProto> getItemsList() {
            return java.util.Collections.unmodifiableList(((Database$LootDatabaseProto) this.instance).getItemsList());
        }

        public int getItemsCount() {
            return ((Database$LootDatabaseProto) this.instance).getItemsCount();
        }

        public Loot$LootListProto getItems(int index) {
            return ((Database$LootDatabaseProto) this.instance).getItems(index);
        }

        public LootDatabaseProtoBuilder setItems(int index, Loot$LootListProto value) {
            copyOnWrite();
            ((Database$LootDatabaseProto) this.instance).setItems(index, value);
            return this;
        }

        public LootDatabaseProtoBuilder addItems(Loot$LootListProto value) {
            copyOnWrite();
            ((Database$LootDatabaseProto) this.instance).addItems(value);
            return this;
        }

        public LootDatabaseProtoBuilder addItems(Loot$LootListProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$LootDatabaseProto) this.instance).addItems(builderForValue.build());
            return this;
        }

        public LootDatabaseProtoBuilder addAllItems(Iterable<? extends Loot$LootListProto> values) {
            copyOnWrite();
            ((Database$LootDatabaseProto) this.instance).addAllItems(values);
            return this;
        }

        public LootDatabaseProtoBuilder clearItems() {
            copyOnWrite();
            ((Database$LootDatabaseProto) this.instance).clearItems();
            return this;
        }

        public LootDatabaseProtoBuilder removeItems(int index) {
            copyOnWrite();
            ((Database$LootDatabaseProto) this.instance).removeItems(index);
            return this;
        }
    }
}
