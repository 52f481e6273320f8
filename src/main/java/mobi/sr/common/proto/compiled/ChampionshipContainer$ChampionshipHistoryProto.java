package mobi.sr.common.proto.compiled;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.ModuleCallback;

public final class ChampionshipContainer$ChampionshipHistoryProto extends GeneratedMessageLite<ChampionshipContainer$ChampionshipHistoryProto, ChampionshipContainer$ChampionshipHistoryProto.Builder> implements MessageLiteOrBuilder {
    public static final int HISTORY_FIELD_NUMBER = 1;
    private static final ChampionshipContainer$ChampionshipHistoryProto DEFAULT_INSTANCE = new ChampionshipContainer$ChampionshipHistoryProto();
    private static volatile Parser<ChampionshipContainer$ChampionshipHistoryProto> PARSER = null;
    private Internal.ProtobufList<ChampionshipContainer$ChampionshipResultProto> history_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<ChampionshipContainer$ChampionshipResultProto> results_ = emptyProtobufList();

    public List<ChampionshipContainer$ChampionshipResultProto> getResultsList() {
        return this.results_;
    }

    public int getResultsCount() {
        return this.results_.size();
    }

    public ChampionshipContainer$ChampionshipResultProto getResults(int index) {
        return this.results_.get(index);
    }

    private void ensureResultsIsMutable() {
        Internal.ProtobufList<ChampionshipContainer$ChampionshipResultProto> tmp = this.results_;
        if (!tmp.isModifiable()) {
            this.results_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setResults(int index, ChampionshipContainer$ChampionshipResultProto value) {
        value.getClass();
        ensureResultsIsMutable();
        this.results_.set(index, value);
    }

    private void addResults(ChampionshipContainer$ChampionshipResultProto value) {
        value.getClass();
        ensureResultsIsMutable();
        this.results_.add(value);
    }

    private void addAllResults(Iterable<? extends ChampionshipContainer$ChampionshipResultProto> values) {
        ensureResultsIsMutable();
        AbstractMessageLite.addAll(values, this.results_);
    }

    private void clearResults() {
        this.results_ = emptyProtobufList();
    }

    private void removeResults(int index) {
        ensureResultsIsMutable();
        this.results_.remove(index);
    }


    public static final class Builder extends GeneratedMessageLite.Builder<ChampionshipContainer$ChampionshipHistoryProto, ChampionshipContainer$ChampionshipHistoryProto.Builder> implements MessageLiteOrBuilder {

        public List<ChampionshipContainer$ChampionshipResultProto> getResultsList() {
            return java.util.Collections.unmodifiableList(((ChampionshipContainer$ChampionshipHistoryProto) this.instance).getResultsList());
        }

        public int getResultsCount() {
            return ((ChampionshipContainer$ChampionshipHistoryProto) this.instance).getResultsCount();
        }

        public ChampionshipContainer$ChampionshipResultProto getResults(int index) {
            return ((ChampionshipContainer$ChampionshipHistoryProto) this.instance).getResults(index);
        }

        public Builder setResults(int index, ChampionshipContainer$ChampionshipResultProto value) {
            copyOnWrite();
            ((ChampionshipContainer$ChampionshipHistoryProto) this.instance).setResults(index, value);
            return this;
        }

        public Builder addResults(ChampionshipContainer$ChampionshipResultProto value) {
            copyOnWrite();
            ((ChampionshipContainer$ChampionshipHistoryProto) this.instance).addResults(value);
            return this;
        }

        public Builder addAllResults(Iterable<? extends ChampionshipContainer$ChampionshipResultProto> values) {
            copyOnWrite();
            ((ChampionshipContainer$ChampionshipHistoryProto) this.instance).addAllResults(values);
            return this;
        }

        public Builder clearResults() {
            copyOnWrite();
            ((ChampionshipContainer$ChampionshipHistoryProto) this.instance).clearResults();
            return this;
        }

        public Builder removeResults(int index) {
            copyOnWrite();
            ((ChampionshipContainer$ChampionshipHistoryProto) this.instance).removeResults(index);
            return this;
        }

        public Builder() {
            super(ChampionshipContainer$ChampionshipHistoryProto.DEFAULT_INSTANCE);
        }

        public ChampionshipContainer$ChampionshipHistoryProto.Builder addHistory(ChampionshipContainer$ChampionshipResultProto value) {
            copyOnWrite();
            ((ChampionshipContainer$ChampionshipHistoryProto) this.instance).addHistory(value);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ChampionshipContainer$ChampionshipHistoryProto.class, DEFAULT_INSTANCE);
    }

    private ChampionshipContainer$ChampionshipHistoryProto() {
    }

    private void addAllHistory(Iterable<? extends ChampionshipContainer$ChampionshipResultProto> values) {
        ensureHistoryIsMutable();
        AbstractMessageLite.addAll(values, this.history_);
    }

    private void addHistory(ChampionshipContainer$ChampionshipResultProto value) {
        value.getClass();
        ensureHistoryIsMutable();
        this.history_.add(value);
    }

    private void addHistory(int index, ChampionshipContainer$ChampionshipResultProto value) {
        value.getClass();
        ensureHistoryIsMutable();
        this.history_.add(index, value);
    }

    private void clearHistory() {
        this.history_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureHistoryIsMutable() {
        Internal.ProtobufList<ChampionshipContainer$ChampionshipResultProto> tmp = this.history_;
        if (!tmp.isModifiable()) {
            this.history_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static ChampionshipContainer$ChampionshipHistoryProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ChampionshipContainer$ChampionshipHistoryProto.Builder newBuilder() {
        return (ChampionshipContainer$ChampionshipHistoryProto.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ChampionshipContainer$ChampionshipHistoryProto.Builder newBuilder(ChampionshipContainer$ChampionshipHistoryProto prototype) {
        return (ChampionshipContainer$ChampionshipHistoryProto.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ChampionshipContainer$ChampionshipHistoryProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ChampionshipContainer$ChampionshipHistoryProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChampionshipContainer$ChampionshipHistoryProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChampionshipContainer$ChampionshipHistoryProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChampionshipContainer$ChampionshipHistoryProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChampionshipContainer$ChampionshipHistoryProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChampionshipContainer$ChampionshipHistoryProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChampionshipContainer$ChampionshipHistoryProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChampionshipContainer$ChampionshipHistoryProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChampionshipContainer$ChampionshipHistoryProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChampionshipContainer$ChampionshipHistoryProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChampionshipContainer$ChampionshipHistoryProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<ChampionshipContainer$ChampionshipHistoryProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeHistory(int index) {
        ensureHistoryIsMutable();
        this.history_.remove(index);
    }

    private void setHistory(int index, ChampionshipContainer$ChampionshipResultProto value) {
        value.getClass();
        ensureHistoryIsMutable();
        this.history_.set(index, value);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ChampionshipContainer$ChampionshipHistoryProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\0\u0001\u0002\u0002\0\u0002\0\u0001\u001b\u0002\u001b", new Object[]{"history_", ChampionshipContainer$ChampionshipResultProto.class, "results_", ChampionshipContainer$ChampionshipResultProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ChampionshipContainer$ChampionshipHistoryProto> tmpParser = PARSER;
                if (tmpParser == null) {
                    synchronized (ChampionshipContainer$ChampionshipHistoryProto.class) {
                        tmpParser = PARSER;
                        if (tmpParser == null) {
                            tmpParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = tmpParser;
                        }
                    }
                }
                return tmpParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public ChampionshipContainer$ChampionshipResultProto getHistory(int index) {
        return this.history_.get(index);
    }

    public int getHistoryCount() {
        return this.history_.size();
    }

    public List<ChampionshipContainer$ChampionshipResultProto> getHistoryList() {
        return this.history_;
    }

    public ModuleCallback getHistoryOrBuilder(int index) {
        return this.history_.get(index);
    }

    public List<? extends ModuleCallback> getHistoryOrBuilderList() {
        return this.history_;
    }
}
