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

public final class Database$TournamentDatabaseProto extends GeneratedMessageLite<Database$TournamentDatabaseProto, Database$TournamentDatabaseProto.Builder> implements MessageLiteOrBuilder {
    public static final int ITEMS_FIELD_NUMBER = 1;
    public static final int SERIESOFWINS_FIELD_NUMBER = 2;
    private static final Database$TournamentDatabaseProto DEFAULT_INSTANCE = new Database$TournamentDatabaseProto();
    private static volatile Parser<Database$TournamentDatabaseProto> PARSER;
    private Internal.ProtobufList<Base$BaseTournamentProto> items_;
    private Internal.ProtobufList<Base$BaseSeriesOfWinProto> seriesOfWins_;

    private Database$TournamentDatabaseProto() {
        this.items_ = emptyProtobufList();
        this.seriesOfWins_ = emptyProtobufList();
    }

    public List<Base$BaseTournamentProto> getItemsList() {
        return this.items_;
    }

    public int getItemsCount() {
        return this.items_.size();
    }

    public Base$BaseTournamentProto getItems(int index) {
        return this.items_.get(index);
    }

    private void ensureItemsIsMutable() {
        Internal.ProtobufList<Base$BaseTournamentProto> tmp = this.items_;
        if (!tmp.isModifiable()) {
            this.items_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setItems(int index, Base$BaseTournamentProto value) {
        value.getClass();
        ensureItemsIsMutable();
        this.items_.set(index, value);
    }

    private void addItems(Base$BaseTournamentProto value) {
        value.getClass();
        ensureItemsIsMutable();
        this.items_.add(value);
    }

    private void addAllItems(Iterable<? extends Base$BaseTournamentProto> values) {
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

    public List<Base$BaseSeriesOfWinProto> getSeriesOfWinsList() {
        return this.seriesOfWins_;
    }

    public int getSeriesOfWinsCount() {
        return this.seriesOfWins_.size();
    }

    public Base$BaseSeriesOfWinProto getSeriesOfWins(int index) {
        return this.seriesOfWins_.get(index);
    }

    private void ensureSeriesOfWinsIsMutable() {
        Internal.ProtobufList<Base$BaseSeriesOfWinProto> tmp = this.seriesOfWins_;
        if (!tmp.isModifiable()) {
            this.seriesOfWins_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setSeriesOfWins(int index, Base$BaseSeriesOfWinProto value) {
        value.getClass();
        ensureSeriesOfWinsIsMutable();
        this.seriesOfWins_.set(index, value);
    }

    private void addSeriesOfWins(Base$BaseSeriesOfWinProto value) {
        value.getClass();
        ensureSeriesOfWinsIsMutable();
        this.seriesOfWins_.add(value);
    }

    private void addAllSeriesOfWins(Iterable<? extends Base$BaseSeriesOfWinProto> values) {
        ensureSeriesOfWinsIsMutable();
        AbstractMessageLite.addAll(values, this.seriesOfWins_);
    }

    private void clearSeriesOfWins() {
        this.seriesOfWins_ = emptyProtobufList();
    }

    private void removeSeriesOfWins(int index) {
        ensureSeriesOfWinsIsMutable();
        this.seriesOfWins_.remove(index);
    }

    public static Database$TournamentDatabaseProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$TournamentDatabaseProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$TournamentDatabaseProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$TournamentDatabaseProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$TournamentDatabaseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$TournamentDatabaseProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$TournamentDatabaseProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$TournamentDatabaseProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$TournamentDatabaseProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Database$TournamentDatabaseProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Database$TournamentDatabaseProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Database$TournamentDatabaseProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Database$TournamentDatabaseProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Database$TournamentDatabaseProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\0\u0001\u0002\u0002\0\u0002\0\u0001\u001b\u0002\u001b", new Object[]{"items_", Base$BaseTournamentProto.class, "seriesOfWins_", Base$BaseSeriesOfWinProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Database$TournamentDatabaseProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Database$TournamentDatabaseProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Database$TournamentDatabaseProto.class, DEFAULT_INSTANCE);
    }

    public static Database$TournamentDatabaseProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Database$TournamentDatabaseProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Database$TournamentDatabaseProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<Base$BaseTournamentProto> getItemsList() {
            return java.util.Collections.unmodifiableList(((Database$TournamentDatabaseProto) this.instance).getItemsList());
        }

        public int getItemsCount() {
            return ((Database$TournamentDatabaseProto) this.instance).getItemsCount();
        }

        public Base$BaseTournamentProto getItems(int index) {
            return ((Database$TournamentDatabaseProto) this.instance).getItems(index);
        }

        public Builder setItems(int index, Base$BaseTournamentProto value) {
            copyOnWrite();
            ((Database$TournamentDatabaseProto) this.instance).setItems(index, value);
            return this;
        }

        public Builder addItems(Base$BaseTournamentProto value) {
            copyOnWrite();
            ((Database$TournamentDatabaseProto) this.instance).addItems(value);
            return this;
        }

        public Builder addItems(Base$BaseTournamentProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$TournamentDatabaseProto) this.instance).addItems(builderForValue.build());
            return this;
        }

        public Builder addAllItems(Iterable<? extends Base$BaseTournamentProto> values) {
            copyOnWrite();
            ((Database$TournamentDatabaseProto) this.instance).addAllItems(values);
            return this;
        }

        public Builder clearItems() {
            copyOnWrite();
            ((Database$TournamentDatabaseProto) this.instance).clearItems();
            return this;
        }

        public Builder removeItems(int index) {
            copyOnWrite();
            ((Database$TournamentDatabaseProto) this.instance).removeItems(index);
            return this;
        }

        public List<Base$BaseSeriesOfWinProto> getSeriesOfWinsList() {
            return java.util.Collections.unmodifiableList(((Database$TournamentDatabaseProto) this.instance).getSeriesOfWinsList());
        }

        public int getSeriesOfWinsCount() {
            return ((Database$TournamentDatabaseProto) this.instance).getSeriesOfWinsCount();
        }

        public Base$BaseSeriesOfWinProto getSeriesOfWins(int index) {
            return ((Database$TournamentDatabaseProto) this.instance).getSeriesOfWins(index);
        }

        public Builder setSeriesOfWins(int index, Base$BaseSeriesOfWinProto value) {
            copyOnWrite();
            ((Database$TournamentDatabaseProto) this.instance).setSeriesOfWins(index, value);
            return this;
        }

        public Builder addSeriesOfWins(Base$BaseSeriesOfWinProto value) {
            copyOnWrite();
            ((Database$TournamentDatabaseProto) this.instance).addSeriesOfWins(value);
            return this;
        }

        public Builder addSeriesOfWins(Base$BaseSeriesOfWinProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$TournamentDatabaseProto) this.instance).addSeriesOfWins(builderForValue.build());
            return this;
        }

        public Builder addAllSeriesOfWins(Iterable<? extends Base$BaseSeriesOfWinProto> values) {
            copyOnWrite();
            ((Database$TournamentDatabaseProto) this.instance).addAllSeriesOfWins(values);
            return this;
        }

        public Builder clearSeriesOfWins() {
            copyOnWrite();
            ((Database$TournamentDatabaseProto) this.instance).clearSeriesOfWins();
            return this;
        }

        public Builder removeSeriesOfWins(int index) {
            copyOnWrite();
            ((Database$TournamentDatabaseProto) this.instance).removeSeriesOfWins(index);
            return this;
        }
    }
}
