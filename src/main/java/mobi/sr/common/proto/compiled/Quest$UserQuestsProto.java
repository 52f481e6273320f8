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

public final class Quest$UserQuestsProto extends GeneratedMessageLite<Quest$UserQuestsProto, Quest$UserQuestsProto.Builder> implements MessageLiteOrBuilder {
    public static final int QUESTS_FIELD_NUMBER = 1;
    private static final Quest$UserQuestsProto DEFAULT_INSTANCE = new Quest$UserQuestsProto();
    private static volatile Parser<Quest$UserQuestsProto> PARSER;
    private Internal.ProtobufList<Quest$QuestProto> quests_;

    private Quest$UserQuestsProto() {
        this.quests_ = emptyProtobufList();
    }

    public List<Quest$QuestProto> getQuestsList() {
        return this.quests_;
    }

    public int getQuestsCount() {
        return this.quests_.size();
    }

    public Quest$QuestProto getQuests(int index) {
        return this.quests_.get(index);
    }

    private void ensureQuestsIsMutable() {
        Internal.ProtobufList<Quest$QuestProto> tmp = this.quests_;
        if (!tmp.isModifiable()) {
            this.quests_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setQuests(int index, Quest$QuestProto value) {
        value.getClass();
        ensureQuestsIsMutable();
        this.quests_.set(index, value);
    }

    private void addQuests(Quest$QuestProto value) {
        value.getClass();
        ensureQuestsIsMutable();
        this.quests_.add(value);
    }

    private void addAllQuests(Iterable<? extends Quest$QuestProto> values) {
        ensureQuestsIsMutable();
        AbstractMessageLite.addAll(values, this.quests_);
    }

    private void clearQuests() {
        this.quests_ = emptyProtobufList();
    }

    private void removeQuests(int index) {
        ensureQuestsIsMutable();
        this.quests_.remove(index);
    }

    public static Quest$UserQuestsProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Quest$UserQuestsProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Quest$UserQuestsProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Quest$UserQuestsProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Quest$UserQuestsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Quest$UserQuestsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Quest$UserQuestsProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Quest$UserQuestsProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Quest$UserQuestsProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Quest$UserQuestsProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Quest$UserQuestsProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Quest$UserQuestsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Quest$UserQuestsProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Quest$UserQuestsProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", new Object[]{"quests_", Quest$QuestProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Quest$UserQuestsProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Quest$UserQuestsProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Quest$UserQuestsProto.class, DEFAULT_INSTANCE);
    }

    public static Quest$UserQuestsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Quest$UserQuestsProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Quest$UserQuestsProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<Quest$QuestProto> getQuestsList() {
            return java.util.Collections.unmodifiableList(((Quest$UserQuestsProto) this.instance).getQuestsList());
        }

        public int getQuestsCount() {
            return ((Quest$UserQuestsProto) this.instance).getQuestsCount();
        }

        public Quest$QuestProto getQuests(int index) {
            return ((Quest$UserQuestsProto) this.instance).getQuests(index);
        }

        public Builder setQuests(int index, Quest$QuestProto value) {
            copyOnWrite();
            ((Quest$UserQuestsProto) this.instance).setQuests(index, value);
            return this;
        }

        public Builder addQuests(Quest$QuestProto value) {
            copyOnWrite();
            ((Quest$UserQuestsProto) this.instance).addQuests(value);
            return this;
        }

        public Builder addQuests(Quest$QuestProto.Builder builderForValue) {
            copyOnWrite();
            ((Quest$UserQuestsProto) this.instance).addQuests(builderForValue.build());
            return this;
        }

        public Builder addAllQuests(Iterable<? extends Quest$QuestProto> values) {
            copyOnWrite();
            ((Quest$UserQuestsProto) this.instance).addAllQuests(values);
            return this;
        }

        public Builder clearQuests() {
            copyOnWrite();
            ((Quest$UserQuestsProto) this.instance).clearQuests();
            return this;
        }

        public Builder removeQuests(int index) {
            copyOnWrite();
            ((Quest$UserQuestsProto) this.instance).removeQuests(index);
            return this;
        }
    }
}
