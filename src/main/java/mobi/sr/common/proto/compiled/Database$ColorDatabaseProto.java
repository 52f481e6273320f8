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

public final class Database$ColorDatabaseProto extends GeneratedMessageLite<Database$ColorDatabaseProto, Database$ColorDatabaseProto.ColorDatabaseBuilder> implements MessageLiteOrBuilder {
    public static final int ITEMS_FIELD_NUMBER = 1;
    private static final Database$ColorDatabaseProto DEFAULT_INSTANCE = new Database$ColorDatabaseProto();
    private static volatile Parser<Database$ColorDatabaseProto> PARSER;
    private Internal.ProtobufList<BaseCarContainer$BaseColorProto> items_;

    private Database$ColorDatabaseProto() {
        this.items_ = emptyProtobufList();
    }

    public List<BaseCarContainer$BaseColorProto> getItemsList() {
        return this.items_;
    }

    public int getItemsCount() {
        return this.items_.size();
    }

    public BaseCarContainer$BaseColorProto getItems(int index) {
        return this.items_.get(index);
    }

    private void ensureItemsIsMutable() {
        Internal.ProtobufList<BaseCarContainer$BaseColorProto> tmp = this.items_;
        if (!tmp.isModifiable()) {
            this.items_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setItems(int index, BaseCarContainer$BaseColorProto value) {
        value.getClass();
        ensureItemsIsMutable();
        this.items_.set(index, value);
    }

    private void addItems(BaseCarContainer$BaseColorProto value) {
        value.getClass();
        ensureItemsIsMutable();
        this.items_.add(value);
    }

    private void addAllItems(Iterable<? extends BaseCarContainer$BaseColorProto> values) {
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

    public static Database$ColorDatabaseProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$ColorDatabaseProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$ColorDatabaseProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$ColorDatabaseProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$ColorDatabaseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$ColorDatabaseProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$ColorDatabaseProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$ColorDatabaseProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$ColorDatabaseProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Database$ColorDatabaseProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Database$ColorDatabaseProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Database$ColorDatabaseProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ColorDatabaseBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ColorDatabaseBuilder newBuilder(Database$ColorDatabaseProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Database$ColorDatabaseProto();
            case NEW_BUILDER:
                return new ColorDatabaseBuilder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", new Object[]{"items_", BaseCarContainer$BaseColorProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Database$ColorDatabaseProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Database$ColorDatabaseProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Database$ColorDatabaseProto.class, DEFAULT_INSTANCE);
    }

    public static Database$ColorDatabaseProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Database$ColorDatabaseProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class ColorDatabaseBuilder extends GeneratedMessageLite.Builder<Database$ColorDatabaseProto, ColorDatabaseBuilder> implements MessageLiteOrBuilder {
        private ColorDatabaseBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public List<BaseCarContainer$BaseColorProto> getItemsList() {
            return java.util.Collections.unmodifiableList(((Database$ColorDatabaseProto) this.instance).getItemsList());
        }

        public int getItemsCount() {
            return ((Database$ColorDatabaseProto) this.instance).getItemsCount();
        }

        public BaseCarContainer$BaseColorProto getItems(int index) {
            return ((Database$ColorDatabaseProto) this.instance).getItems(index);
        }

        public ColorDatabaseBuilder setItems(int index, BaseCarContainer$BaseColorProto value) {
            copyOnWrite();
            ((Database$ColorDatabaseProto) this.instance).setItems(index, value);
            return this;
        }

        public ColorDatabaseBuilder addItems(BaseCarContainer$BaseColorProto value) {
            copyOnWrite();
            ((Database$ColorDatabaseProto) this.instance).addItems(value);
            return this;
        }

        public ColorDatabaseBuilder addAllItems(Iterable<? extends BaseCarContainer$BaseColorProto> values) {
            copyOnWrite();
            ((Database$ColorDatabaseProto) this.instance).addAllItems(values);
            return this;
        }

        public ColorDatabaseBuilder clearItems() {
            copyOnWrite();
            ((Database$ColorDatabaseProto) this.instance).clearItems();
            return this;
        }

        public ColorDatabaseBuilder removeItems(int index) {
            copyOnWrite();
            ((Database$ColorDatabaseProto) this.instance).removeItems(index);
            return this;
        }
    }
}
