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

public final class Database$PneumoShifterDatabaseProto extends GeneratedMessageLite<Database$PneumoShifterDatabaseProto, Database$PneumoShifterDatabaseProto.Builder> implements MessageLiteOrBuilder {
    private static final Database$PneumoShifterDatabaseProto DEFAULT_INSTANCE = new Database$PneumoShifterDatabaseProto();
    private static volatile Parser<Database$PneumoShifterDatabaseProto> PARSER;

    private Database$PneumoShifterDatabaseProto() {
    }

    public static Database$PneumoShifterDatabaseProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$PneumoShifterDatabaseProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$PneumoShifterDatabaseProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$PneumoShifterDatabaseProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$PneumoShifterDatabaseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$PneumoShifterDatabaseProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$PneumoShifterDatabaseProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$PneumoShifterDatabaseProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$PneumoShifterDatabaseProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Database$PneumoShifterDatabaseProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Database$PneumoShifterDatabaseProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Database$PneumoShifterDatabaseProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Database$PneumoShifterDatabaseProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Database$PneumoShifterDatabaseProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", new Object[]{"items_", BaseCarContainer$BasePneumoShifter.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Database$PneumoShifterDatabaseProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Database$PneumoShifterDatabaseProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Database$PneumoShifterDatabaseProto.class, DEFAULT_INSTANCE);
    }

    public static Database$PneumoShifterDatabaseProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Database$PneumoShifterDatabaseProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    private Internal.ProtobufList<BaseCarContainer$BasePneumoShifter> items_ = emptyProtobufList();

    public List<BaseCarContainer$BasePneumoShifter> getItemsList() {
        return this.items_;
    }

    public int getItemsCount() {
        return this.items_.size();
    }

    public BaseCarContainer$BasePneumoShifter getItems(int index) {
        return this.items_.get(index);
    }

    private void ensureItemsIsMutable() {
        Internal.ProtobufList<BaseCarContainer$BasePneumoShifter> tmp = this.items_;
        if (!tmp.isModifiable()) {
            this.items_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setItems(int index, BaseCarContainer$BasePneumoShifter value) {
        value.getClass();
        ensureItemsIsMutable();
        this.items_.set(index, value);
    }

    private void addItems(BaseCarContainer$BasePneumoShifter value) {
        value.getClass();
        ensureItemsIsMutable();
        this.items_.add(value);
    }

    private void addAllItems(Iterable<? extends BaseCarContainer$BasePneumoShifter> values) {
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


    public static final class Builder extends GeneratedMessageLite.Builder<Database$PneumoShifterDatabaseProto, Builder> implements MessageLiteOrBuilder {

        public List<BaseCarContainer$BasePneumoShifter> getItemsList() {
            return java.util.Collections.unmodifiableList(((Database$PneumoShifterDatabaseProto) this.instance).getItemsList());
        }

        public int getItemsCount() {
            return ((Database$PneumoShifterDatabaseProto) this.instance).getItemsCount();
        }

        public BaseCarContainer$BasePneumoShifter getItems(int index) {
            return ((Database$PneumoShifterDatabaseProto) this.instance).getItems(index);
        }

        public Builder setItems(int index, BaseCarContainer$BasePneumoShifter value) {
            copyOnWrite();
            ((Database$PneumoShifterDatabaseProto) this.instance).setItems(index, value);
            return this;
        }

        public Builder addItems(BaseCarContainer$BasePneumoShifter value) {
            copyOnWrite();
            ((Database$PneumoShifterDatabaseProto) this.instance).addItems(value);
            return this;
        }

        public Builder addAllItems(Iterable<? extends BaseCarContainer$BasePneumoShifter> values) {
            copyOnWrite();
            ((Database$PneumoShifterDatabaseProto) this.instance).addAllItems(values);
            return this;
        }

        public Builder clearItems() {
            copyOnWrite();
            ((Database$PneumoShifterDatabaseProto) this.instance).clearItems();
            return this;
        }

        public Builder removeItems(int index) {
            copyOnWrite();
            ((Database$PneumoShifterDatabaseProto) this.instance).removeItems(index);
            return this;
        }

        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
