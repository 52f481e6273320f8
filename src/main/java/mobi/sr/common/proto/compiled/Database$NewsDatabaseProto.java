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

public final class Database$NewsDatabaseProto extends GeneratedMessageLite<Database$NewsDatabaseProto, Database$NewsDatabaseProto.Builder> implements MessageLiteOrBuilder {
    private static final Database$NewsDatabaseProto DEFAULT_INSTANCE = new Database$NewsDatabaseProto();
    private static volatile Parser<Database$NewsDatabaseProto> PARSER;

    private Database$NewsDatabaseProto() {
    }

    public static Database$NewsDatabaseProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$NewsDatabaseProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$NewsDatabaseProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$NewsDatabaseProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$NewsDatabaseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$NewsDatabaseProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$NewsDatabaseProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$NewsDatabaseProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$NewsDatabaseProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Database$NewsDatabaseProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Database$NewsDatabaseProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Database$NewsDatabaseProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Database$NewsDatabaseProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Database$NewsDatabaseProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", new Object[]{"news_", News$NewsProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Database$NewsDatabaseProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Database$NewsDatabaseProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Database$NewsDatabaseProto.class, DEFAULT_INSTANCE);
    }

    public static Database$NewsDatabaseProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Database$NewsDatabaseProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    private Internal.ProtobufList<News$NewsProto> news_ = emptyProtobufList();

    public List<News$NewsProto> getNewsList() {
        return this.news_;
    }

    public int getNewsCount() {
        return this.news_.size();
    }

    public News$NewsProto getNews(int index) {
        return this.news_.get(index);
    }

    private void ensureNewsIsMutable() {
        Internal.ProtobufList<News$NewsProto> tmp = this.news_;
        if (!tmp.isModifiable()) {
            this.news_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setNews(int index, News$NewsProto value) {
        value.getClass();
        ensureNewsIsMutable();
        this.news_.set(index, value);
    }

    private void addNews(News$NewsProto value) {
        value.getClass();
        ensureNewsIsMutable();
        this.news_.add(value);
    }

    private void addAllNews(Iterable<? extends News$NewsProto> values) {
        ensureNewsIsMutable();
        AbstractMessageLite.addAll(values, this.news_);
    }

    private void clearNews() {
        this.news_ = emptyProtobufList();
    }

    private void removeNews(int index) {
        ensureNewsIsMutable();
        this.news_.remove(index);
    }


    public static final class Builder extends GeneratedMessageLite.Builder<Database$NewsDatabaseProto, Builder> implements MessageLiteOrBuilder {

        public List<News$NewsProto> getNewsList() {
            return java.util.Collections.unmodifiableList(((Database$NewsDatabaseProto) this.instance).getNewsList());
        }

        public int getNewsCount() {
            return ((Database$NewsDatabaseProto) this.instance).getNewsCount();
        }

        public News$NewsProto getNews(int index) {
            return ((Database$NewsDatabaseProto) this.instance).getNews(index);
        }

        public Builder setNews(int index, News$NewsProto value) {
            copyOnWrite();
            ((Database$NewsDatabaseProto) this.instance).setNews(index, value);
            return this;
        }

        public Builder addNews(News$NewsProto value) {
            copyOnWrite();
            ((Database$NewsDatabaseProto) this.instance).addNews(value);
            return this;
        }

        public Builder addAllNews(Iterable<? extends News$NewsProto> values) {
            copyOnWrite();
            ((Database$NewsDatabaseProto) this.instance).addAllNews(values);
            return this;
        }

        public Builder clearNews() {
            copyOnWrite();
            ((Database$NewsDatabaseProto) this.instance).clearNews();
            return this;
        }

        public Builder removeNews(int index) {
            copyOnWrite();
            ((Database$NewsDatabaseProto) this.instance).removeNews(index);
            return this;
        }

        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
