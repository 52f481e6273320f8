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

public final class Team$TeamCompetitionSeasonHistoryProto extends GeneratedMessageLite<Team$TeamCompetitionSeasonHistoryProto, Team$TeamCompetitionSeasonHistoryProto.Builder> implements MessageLiteOrBuilder {
    public static final int HISTORY_FIELD_NUMBER = 1;
    private static final Team$TeamCompetitionSeasonHistoryProto DEFAULT_INSTANCE = new Team$TeamCompetitionSeasonHistoryProto();
    private static volatile Parser<Team$TeamCompetitionSeasonHistoryProto> PARSER;
    private Internal.ProtobufList<Team$TeamCompetitionSeasonDataProto> history_;

    private Team$TeamCompetitionSeasonHistoryProto() {
        this.history_ = emptyProtobufList();
    }

    public List<Team$TeamCompetitionSeasonDataProto> getHistoryList() {
        return this.history_;
    }

    public int getHistoryCount() {
        return this.history_.size();
    }

    public Team$TeamCompetitionSeasonDataProto getHistory(int index) {
        return this.history_.get(index);
    }

    private void ensureHistoryIsMutable() {
        Internal.ProtobufList<Team$TeamCompetitionSeasonDataProto> tmp = this.history_;
        if (!tmp.isModifiable()) {
            this.history_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setHistory(int index, Team$TeamCompetitionSeasonDataProto value) {
        value.getClass();
        ensureHistoryIsMutable();
        this.history_.set(index, value);
    }

    private void addHistory(Team$TeamCompetitionSeasonDataProto value) {
        value.getClass();
        ensureHistoryIsMutable();
        this.history_.add(value);
    }

    private void addAllHistory(Iterable<? extends Team$TeamCompetitionSeasonDataProto> values) {
        ensureHistoryIsMutable();
        AbstractMessageLite.addAll(values, this.history_);
    }

    private void clearHistory() {
        this.history_ = emptyProtobufList();
    }

    private void removeHistory(int index) {
        ensureHistoryIsMutable();
        this.history_.remove(index);
    }

    public static Team$TeamCompetitionSeasonHistoryProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Team$TeamCompetitionSeasonHistoryProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Team$TeamCompetitionSeasonHistoryProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Team$TeamCompetitionSeasonHistoryProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Team$TeamCompetitionSeasonHistoryProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Team$TeamCompetitionSeasonHistoryProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Team$TeamCompetitionSeasonHistoryProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Team$TeamCompetitionSeasonHistoryProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Team$TeamCompetitionSeasonHistoryProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Team$TeamCompetitionSeasonHistoryProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Team$TeamCompetitionSeasonHistoryProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Team$TeamCompetitionSeasonHistoryProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Team$TeamCompetitionSeasonHistoryProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Team$TeamCompetitionSeasonHistoryProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", new Object[]{"history_", Team$TeamCompetitionSeasonDataProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Team$TeamCompetitionSeasonHistoryProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Team$TeamCompetitionSeasonHistoryProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Team$TeamCompetitionSeasonHistoryProto.class, DEFAULT_INSTANCE);
    }

    public static Team$TeamCompetitionSeasonHistoryProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Team$TeamCompetitionSeasonHistoryProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Team$TeamCompetitionSeasonHistoryProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<Team$TeamCompetitionSeasonDataProto> getHistoryList() {
            return java.util.Collections.unmodifiableList(((Team$TeamCompetitionSeasonHistoryProto) this.instance).getHistoryList());
        }

        public int getHistoryCount() {
            return ((Team$TeamCompetitionSeasonHistoryProto) this.instance).getHistoryCount();
        }

        public Team$TeamCompetitionSeasonDataProto getHistory(int index) {
            return ((Team$TeamCompetitionSeasonHistoryProto) this.instance).getHistory(index);
        }

        public Builder setHistory(int index, Team$TeamCompetitionSeasonDataProto value) {
            copyOnWrite();
            ((Team$TeamCompetitionSeasonHistoryProto) this.instance).setHistory(index, value);
            return this;
        }

        public Builder addHistory(Team$TeamCompetitionSeasonDataProto value) {
            copyOnWrite();
            ((Team$TeamCompetitionSeasonHistoryProto) this.instance).addHistory(value);
            return this;
        }

        public Builder addAllHistory(Iterable<? extends Team$TeamCompetitionSeasonDataProto> values) {
            copyOnWrite();
            ((Team$TeamCompetitionSeasonHistoryProto) this.instance).addAllHistory(values);
            return this;
        }

        public Builder clearHistory() {
            copyOnWrite();
            ((Team$TeamCompetitionSeasonHistoryProto) this.instance).clearHistory();
            return this;
        }

        public Builder removeHistory(int index) {
            copyOnWrite();
            ((Team$TeamCompetitionSeasonHistoryProto) this.instance).removeHistory(index);
            return this;
        }
    }
}
