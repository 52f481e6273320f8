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

import mobi.briderix.racing.android.DatabaseType;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Database$HashDataProto extends GeneratedMessageLite<Database$HashDataProto, Database$HashDataProto.Builder> implements MessageLiteOrBuilder {
    public static final int TYPE_FIELD_NUMBER = 1;
    public static final int HASH_FIELD_NUMBER = 2;
    private static final Database$HashDataProto DEFAULT_INSTANCE = new Database$HashDataProto();
    private static volatile Parser<Database$HashDataProto> PARSER;
    private Internal.IntList type_;
    private Internal.LongList hash_;

    private Database$HashDataProto() {
        this.type_ = emptyIntList();
        this.hash_ = emptyLongList();
    }

    private static final Internal.ListAdapter.Converter<Integer, DatabaseType> type_converter_ = new Internal.ListAdapter.Converter<Integer, DatabaseType>() {
        @Override
        public DatabaseType convert(Integer from) {
            DatabaseType result = DatabaseType.fromCode(from);
            return result == null ? DatabaseType.CAR_DATABASE : result;
        }
    };

    public List<DatabaseType> getTypeList() {
        return new Internal.ListAdapter<Integer, DatabaseType>(this.type_, type_converter_);
    }

    public int getTypeCount() {
        return this.type_.size();
    }

    public DatabaseType getType(int index) {
        return type_converter_.convert(this.type_.getInt(index));
    }

    private void ensureTypeIsMutable() {
        Internal.IntList tmp = this.type_;
        if (!tmp.isModifiable()) {
            this.type_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setType(int index, DatabaseType value) {
        ensureTypeIsMutable();
        this.type_.setInt(index, value.getNumber());
    }

    private void addType(DatabaseType value) {
        ensureTypeIsMutable();
        this.type_.addInt(value.getNumber());
    }

    private void addAllType(Iterable<? extends DatabaseType> values) {
        ensureTypeIsMutable();
        for (DatabaseType value : values) {
            this.type_.addInt(value.getNumber());
        }
    }

    private void clearType() {
        this.type_ = emptyIntList();
    }

    public List<Long> getHashList() {
        return this.hash_;
    }

    public int getHashCount() {
        return this.hash_.size();
    }

    public long getHash(int index) {
        return this.hash_.getLong(index);
    }

    private void ensureHashIsMutable() {
        Internal.LongList tmp = this.hash_;
        if (!tmp.isModifiable()) {
            this.hash_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setHash(int index, long value) {
        ensureHashIsMutable();
        this.hash_.setLong(index, value);
    }

    private void addHash(long value) {
        ensureHashIsMutable();
        this.hash_.addLong(value);
    }

    private void addAllHash(Iterable<? extends Long> values) {
        ensureHashIsMutable();
        AbstractMessageLite.addAll(values, this.hash_);
    }

    private void clearHash() {
        this.hash_ = emptyLongList();
    }

    public static Database$HashDataProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$HashDataProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$HashDataProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$HashDataProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$HashDataProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$HashDataProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$HashDataProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$HashDataProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$HashDataProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Database$HashDataProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Database$HashDataProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Database$HashDataProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Database$HashDataProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Database$HashDataProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\0\u0001\u0002\u0002\0\u0002\0\u0001\u081e\u0002\u0014", new Object[]{"type_", DatabaseType.getVerifier(), "hash_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Database$HashDataProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Database$HashDataProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Database$HashDataProto.class, DEFAULT_INSTANCE);
    }

    public static Database$HashDataProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Database$HashDataProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Database$HashDataProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<DatabaseType> getTypeList() {
            return java.util.Collections.unmodifiableList(((Database$HashDataProto) this.instance).getTypeList());
        }

        public int getTypeCount() {
            return ((Database$HashDataProto) this.instance).getTypeCount();
        }

        public DatabaseType getType(int index) {
            return ((Database$HashDataProto) this.instance).getType(index);
        }

        public Builder setType(int index, DatabaseType value) {
            copyOnWrite();
            ((Database$HashDataProto) this.instance).setType(index, value);
            return this;
        }

        public Builder addType(DatabaseType value) {
            copyOnWrite();
            ((Database$HashDataProto) this.instance).addType(value);
            return this;
        }

        public Builder addAllType(Iterable<? extends DatabaseType> values) {
            copyOnWrite();
            ((Database$HashDataProto) this.instance).addAllType(values);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((Database$HashDataProto) this.instance).clearType();
            return this;
        }

        public List<Long> getHashList() {
            return java.util.Collections.unmodifiableList(((Database$HashDataProto) this.instance).getHashList());
        }

        public int getHashCount() {
            return ((Database$HashDataProto) this.instance).getHashCount();
        }

        public long getHash(int index) {
            return ((Database$HashDataProto) this.instance).getHash(index);
        }

        public Builder setHash(int index, long value) {
            copyOnWrite();
            ((Database$HashDataProto) this.instance).setHash(index, value);
            return this;
        }

        public Builder addHash(long value) {
            copyOnWrite();
            ((Database$HashDataProto) this.instance).addHash(value);
            return this;
        }

        public Builder addAllHash(Iterable<? extends Long> values) {
            copyOnWrite();
            ((Database$HashDataProto) this.instance).addAllHash(values);
            return this;
        }

        public Builder clearHash() {
            copyOnWrite();
            ((Database$HashDataProto) this.instance).clearHash();
            return this;
        }
    }
}
