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

public final class Database$StylingDatabaseProto extends GeneratedMessageLite<Database$StylingDatabaseProto, Database$StylingDatabaseProto.Builder> implements MessageLiteOrBuilder {
    public static final int ITEMS_FIELD_NUMBER = 1;
    public static final int PARAMETERS_FIELD_NUMBER = 2;
    private static final Database$StylingDatabaseProto DEFAULT_INSTANCE = new Database$StylingDatabaseProto();
    private static volatile Parser<Database$StylingDatabaseProto> PARSER;
    private Internal.ProtobufList<BaseCarContainer$BaseStylingProto> items_;
    private Internal.ProtobufList<BaseCarContainer$BaseUpgradePositionParametersProto> parameters_;

    private Database$StylingDatabaseProto() {
        this.items_ = emptyProtobufList();
        this.parameters_ = emptyProtobufList();
    }

    public List<BaseCarContainer$BaseStylingProto> getItemsList() {
        return this.items_;
    }

    public int getItemsCount() {
        return this.items_.size();
    }

    public BaseCarContainer$BaseStylingProto getItems(int index) {
        return this.items_.get(index);
    }

    private void ensureItemsIsMutable() {
        Internal.ProtobufList<BaseCarContainer$BaseStylingProto> tmp = this.items_;
        if (!tmp.isModifiable()) {
            this.items_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setItems(int index, BaseCarContainer$BaseStylingProto value) {
        value.getClass();
        ensureItemsIsMutable();
        this.items_.set(index, value);
    }

    private void addItems(BaseCarContainer$BaseStylingProto value) {
        value.getClass();
        ensureItemsIsMutable();
        this.items_.add(value);
    }

    private void addAllItems(Iterable<? extends BaseCarContainer$BaseStylingProto> values) {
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

    public List<BaseCarContainer$BaseUpgradePositionParametersProto> getParametersList() {
        return this.parameters_;
    }

    public int getParametersCount() {
        return this.parameters_.size();
    }

    public BaseCarContainer$BaseUpgradePositionParametersProto getParameters(int index) {
        return this.parameters_.get(index);
    }

    private void ensureParametersIsMutable() {
        Internal.ProtobufList<BaseCarContainer$BaseUpgradePositionParametersProto> tmp = this.parameters_;
        if (!tmp.isModifiable()) {
            this.parameters_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setParameters(int index, BaseCarContainer$BaseUpgradePositionParametersProto value) {
        value.getClass();
        ensureParametersIsMutable();
        this.parameters_.set(index, value);
    }

    private void addParameters(BaseCarContainer$BaseUpgradePositionParametersProto value) {
        value.getClass();
        ensureParametersIsMutable();
        this.parameters_.add(value);
    }

    private void addAllParameters(Iterable<? extends BaseCarContainer$BaseUpgradePositionParametersProto> values) {
        ensureParametersIsMutable();
        AbstractMessageLite.addAll(values, this.parameters_);
    }

    private void clearParameters() {
        this.parameters_ = emptyProtobufList();
    }

    private void removeParameters(int index) {
        ensureParametersIsMutable();
        this.parameters_.remove(index);
    }

    public static Database$StylingDatabaseProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$StylingDatabaseProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$StylingDatabaseProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$StylingDatabaseProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$StylingDatabaseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$StylingDatabaseProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$StylingDatabaseProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$StylingDatabaseProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$StylingDatabaseProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Database$StylingDatabaseProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Database$StylingDatabaseProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Database$StylingDatabaseProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Database$StylingDatabaseProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Database$StylingDatabaseProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\0\u0001\u0002\u0002\0\u0002\0\u0001\u001b\u0002\u001b", new Object[]{"items_", BaseCarContainer$BaseStylingProto.class, "parameters_", BaseCarContainer$BaseUpgradePositionParametersProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Database$StylingDatabaseProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Database$StylingDatabaseProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Database$StylingDatabaseProto.class, DEFAULT_INSTANCE);
    }

    public static Database$StylingDatabaseProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Database$StylingDatabaseProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Database$StylingDatabaseProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<BaseCarContainer$BaseStylingProto> getItemsList() {
            return java.util.Collections.unmodifiableList(((Database$StylingDatabaseProto) this.instance).getItemsList());
        }

        public int getItemsCount() {
            return ((Database$StylingDatabaseProto) this.instance).getItemsCount();
        }

        public BaseCarContainer$BaseStylingProto getItems(int index) {
            return ((Database$StylingDatabaseProto) this.instance).getItems(index);
        }

        public Builder setItems(int index, BaseCarContainer$BaseStylingProto value) {
            copyOnWrite();
            ((Database$StylingDatabaseProto) this.instance).setItems(index, value);
            return this;
        }

        public Builder addItems(BaseCarContainer$BaseStylingProto value) {
            copyOnWrite();
            ((Database$StylingDatabaseProto) this.instance).addItems(value);
            return this;
        }

        public Builder addAllItems(Iterable<? extends BaseCarContainer$BaseStylingProto> values) {
            copyOnWrite();
            ((Database$StylingDatabaseProto) this.instance).addAllItems(values);
            return this;
        }

        public Builder clearItems() {
            copyOnWrite();
            ((Database$StylingDatabaseProto) this.instance).clearItems();
            return this;
        }

        public Builder removeItems(int index) {
            copyOnWrite();
            ((Database$StylingDatabaseProto) this.instance).removeItems(index);
            return this;
        }

        public List<BaseCarContainer$BaseUpgradePositionParametersProto> getParametersList() {
            return java.util.Collections.unmodifiableList(((Database$StylingDatabaseProto) this.instance).getParametersList());
        }

        public int getParametersCount() {
            return ((Database$StylingDatabaseProto) this.instance).getParametersCount();
        }

        public BaseCarContainer$BaseUpgradePositionParametersProto getParameters(int index) {
            return ((Database$StylingDatabaseProto) this.instance).getParameters(index);
        }

        public Builder setParameters(int index, BaseCarContainer$BaseUpgradePositionParametersProto value) {
            copyOnWrite();
            ((Database$StylingDatabaseProto) this.instance).setParameters(index, value);
            return this;
        }

        public Builder addParameters(BaseCarContainer$BaseUpgradePositionParametersProto value) {
            copyOnWrite();
            ((Database$StylingDatabaseProto) this.instance).addParameters(value);
            return this;
        }

        public Builder addAllParameters(Iterable<? extends BaseCarContainer$BaseUpgradePositionParametersProto> values) {
            copyOnWrite();
            ((Database$StylingDatabaseProto) this.instance).addAllParameters(values);
            return this;
        }

        public Builder clearParameters() {
            copyOnWrite();
            ((Database$StylingDatabaseProto) this.instance).clearParameters();
            return this;
        }

        public Builder removeParameters(int index) {
            copyOnWrite();
            ((Database$StylingDatabaseProto) this.instance).removeParameters(index);
            return this;
        }
    }
}
