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

import mobi.briderix.racing.android.MessageLiteOrBuilder;

public final class Database$HashDataProto extends GeneratedMessageLite<Database$HashDataProto, Database$HashDataProto.Builder> implements MessageLiteOrBuilder {
    public static final int HASH_FIELD_NUMBER = 1;
    private static final Database$HashDataProto DEFAULT_INSTANCE = new Database$HashDataProto();
    private static volatile Parser<Database$HashDataProto> PARSER;
    private Internal.IntList hash_;

    private Database$HashDataProto() {
        this.hash_ = emptyIntList();
    }

    public List<Integer> getHashList() {
        return this.hash_;
    }

    public int getHashCount() {
        return this.hash_.size();
    }

    public int getHash(int index) {
        return this.hash_.getInt(index);
    }

    private void ensureHashIsMutable() {
        Internal.IntList tmp = this.hash_;
        if (!tmp.isModifiable()) {
            this.hash_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setHash(int index, int value) {
        ensureHashIsMutable();
        this.hash_.setInt(index, value);
    }

    private void addHash(int value) {
        ensureHashIsMutable();
        this.hash_.addInt(value);
    }

    private void addAllHash(Iterable<? extends Integer> values) {
        ensureHashIsMutable();
        AbstractMessageLite.addAll(values, this.hash_);
    }

    private void clearHash() {
        this.hash_ = emptyIntList();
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u0016", new Object[]{"hash_"});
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

        public List<Integer> getHashList() {
            return java.util.Collections.unmodifiableList(((Database$HashDataProto) this.instance).getHashList());
        }

        public int getHashCount() {
            return ((Database$HashDataProto) this.instance).getHashCount();
        }

        public int getHash(int index) {
            return ((Database$HashDataProto) this.instance).getHash(index);
        }

        public Builder setHash(int index, int value) {
            copyOnWrite();
            ((Database$HashDataProto) this.instance).setHash(index, value);
            return this;
        }

        public Builder addHash(int value) {
            copyOnWrite();
            ((Database$HashDataProto) this.instance).addHash(value);
            return this;
        }

        public Builder addAllHash(Iterable<? extends Integer> values) {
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
