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

public final class User$UserTopicsProto extends GeneratedMessageLite<User$UserTopicsProto, User$UserTopicsProto.Builder> implements MessageLiteOrBuilder {
    public static final int TOPICS_FIELD_NUMBER = 1;
    public static final int ALLTOPICS_FIELD_NUMBER = 2;
    public static final int NAMES_FIELD_NUMBER = 3;
    private static final User$UserTopicsProto DEFAULT_INSTANCE = new User$UserTopicsProto();
    private static volatile Parser<User$UserTopicsProto> PARSER;
    private Internal.ProtobufList<String> topics_;
    private Internal.ProtobufList<String> allTopics_;
    private Internal.ProtobufList<String> names_;

    private User$UserTopicsProto() {
        this.topics_ = emptyProtobufList();
        this.allTopics_ = emptyProtobufList();
        this.names_ = emptyProtobufList();
    }

    public List<String> getTopicsList() {
        return this.topics_;
    }

    public int getTopicsCount() {
        return this.topics_.size();
    }

    public String getTopics(int index) {
        return this.topics_.get(index);
    }

    private void ensureTopicsIsMutable() {
        Internal.ProtobufList<String> tmp = this.topics_;
        if (!tmp.isModifiable()) {
            this.topics_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setTopics(int index, String value) {
        value.getClass();
        ensureTopicsIsMutable();
        this.topics_.set(index, value);
    }

    private void addTopics(String value) {
        value.getClass();
        ensureTopicsIsMutable();
        this.topics_.add(value);
    }

    private void addAllTopics(Iterable<? extends String> values) {
        ensureTopicsIsMutable();
        AbstractMessageLite.addAll(values, this.topics_);
    }

    private void clearTopics() {
        this.topics_ = emptyProtobufList();
    }

    public List<String> getAllTopicsList() {
        return this.allTopics_;
    }

    public int getAllTopicsCount() {
        return this.allTopics_.size();
    }

    public String getAllTopics(int index) {
        return this.allTopics_.get(index);
    }

    private void ensureAllTopicsIsMutable() {
        Internal.ProtobufList<String> tmp = this.allTopics_;
        if (!tmp.isModifiable()) {
            this.allTopics_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setAllTopics(int index, String value) {
        value.getClass();
        ensureAllTopicsIsMutable();
        this.allTopics_.set(index, value);
    }

    private void addAllTopics(String value) {
        value.getClass();
        ensureAllTopicsIsMutable();
        this.allTopics_.add(value);
    }

    private void addAllAllTopics(Iterable<? extends String> values) {
        ensureAllTopicsIsMutable();
        AbstractMessageLite.addAll(values, this.allTopics_);
    }

    private void clearAllTopics() {
        this.allTopics_ = emptyProtobufList();
    }

    public List<String> getNamesList() {
        return this.names_;
    }

    public int getNamesCount() {
        return this.names_.size();
    }

    public String getNames(int index) {
        return this.names_.get(index);
    }

    private void ensureNamesIsMutable() {
        Internal.ProtobufList<String> tmp = this.names_;
        if (!tmp.isModifiable()) {
            this.names_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setNames(int index, String value) {
        value.getClass();
        ensureNamesIsMutable();
        this.names_.set(index, value);
    }

    private void addNames(String value) {
        value.getClass();
        ensureNamesIsMutable();
        this.names_.add(value);
    }

    private void addAllNames(Iterable<? extends String> values) {
        ensureNamesIsMutable();
        AbstractMessageLite.addAll(values, this.names_);
    }

    private void clearNames() {
        this.names_ = emptyProtobufList();
    }

    public static User$UserTopicsProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static User$UserTopicsProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static User$UserTopicsProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static User$UserTopicsProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static User$UserTopicsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static User$UserTopicsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static User$UserTopicsProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static User$UserTopicsProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static User$UserTopicsProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static User$UserTopicsProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static User$UserTopicsProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static User$UserTopicsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(User$UserTopicsProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new User$UserTopicsProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\0\u0001\u0003\u0003\0\u0003\0\u0001\u001a\u0002\u001a\u0003\u001a", new Object[]{"topics_", "allTopics_", "names_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<User$UserTopicsProto> parser = PARSER;
                if (parser == null) {
                    synchronized (User$UserTopicsProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(User$UserTopicsProto.class, DEFAULT_INSTANCE);
    }

    public static User$UserTopicsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<User$UserTopicsProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<User$UserTopicsProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<String> getTopicsList() {
            return java.util.Collections.unmodifiableList(((User$UserTopicsProto) this.instance).getTopicsList());
        }

        public int getTopicsCount() {
            return ((User$UserTopicsProto) this.instance).getTopicsCount();
        }

        public String getTopics(int index) {
            return ((User$UserTopicsProto) this.instance).getTopics(index);
        }

        public Builder setTopics(int index, String value) {
            copyOnWrite();
            ((User$UserTopicsProto) this.instance).setTopics(index, value);
            return this;
        }

        public Builder addTopics(String value) {
            copyOnWrite();
            ((User$UserTopicsProto) this.instance).addTopics(value);
            return this;
        }

        public Builder addAllTopics(Iterable<? extends String> values) {
            copyOnWrite();
            ((User$UserTopicsProto) this.instance).addAllTopics(values);
            return this;
        }

        public Builder clearTopics() {
            copyOnWrite();
            ((User$UserTopicsProto) this.instance).clearTopics();
            return this;
        }

        public List<String> getAllTopicsList() {
            return java.util.Collections.unmodifiableList(((User$UserTopicsProto) this.instance).getAllTopicsList());
        }

        public int getAllTopicsCount() {
            return ((User$UserTopicsProto) this.instance).getAllTopicsCount();
        }

        public String getAllTopics(int index) {
            return ((User$UserTopicsProto) this.instance).getAllTopics(index);
        }

        public Builder setAllTopics(int index, String value) {
            copyOnWrite();
            ((User$UserTopicsProto) this.instance).setAllTopics(index, value);
            return this;
        }

        public Builder addAllTopics(String value) {
            copyOnWrite();
            ((User$UserTopicsProto) this.instance).addAllTopics(value);
            return this;
        }

        public Builder addAllAllTopics(Iterable<? extends String> values) {
            copyOnWrite();
            ((User$UserTopicsProto) this.instance).addAllAllTopics(values);
            return this;
        }

        public Builder clearAllTopics() {
            copyOnWrite();
            ((User$UserTopicsProto) this.instance).clearAllTopics();
            return this;
        }

        public List<String> getNamesList() {
            return java.util.Collections.unmodifiableList(((User$UserTopicsProto) this.instance).getNamesList());
        }

        public int getNamesCount() {
            return ((User$UserTopicsProto) this.instance).getNamesCount();
        }

        public String getNames(int index) {
            return ((User$UserTopicsProto) this.instance).getNames(index);
        }

        public Builder setNames(int index, String value) {
            copyOnWrite();
            ((User$UserTopicsProto) this.instance).setNames(index, value);
            return this;
        }

        public Builder addNames(String value) {
            copyOnWrite();
            ((User$UserTopicsProto) this.instance).addNames(value);
            return this;
        }

        public Builder addAllNames(Iterable<? extends String> values) {
            copyOnWrite();
            ((User$UserTopicsProto) this.instance).addAllNames(values);
            return this;
        }

        public Builder clearNames() {
            copyOnWrite();
            ((User$UserTopicsProto) this.instance).clearNames();
            return this;
        }
    }
}
