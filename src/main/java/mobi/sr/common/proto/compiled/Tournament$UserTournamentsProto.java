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

public final class Tournament$UserTournamentsProto extends GeneratedMessageLite<Tournament$UserTournamentsProto, Tournament$UserTournamentsProto.Builder> implements MessageLiteOrBuilder {
    public static final int ACTIVETOURNAMENTS_FIELD_NUMBER = 1;
    public static final int FINISHEDTOURNAMENTS_FIELD_NUMBER = 2;
    public static final int USERTOURNAMENTS_FIELD_NUMBER = 3;
    private static final Tournament$UserTournamentsProto DEFAULT_INSTANCE = new Tournament$UserTournamentsProto();
    private static volatile Parser<Tournament$UserTournamentsProto> PARSER;
    private Internal.ProtobufList<Tournament$UserTournamentProto> activeTournaments_;
    private Internal.ProtobufList<Tournament$TournamentProto> finishedTournaments_;
    private Internal.ProtobufList<Tournament$UserTournamentProto> userTournaments_;

    private Tournament$UserTournamentsProto() {
        this.activeTournaments_ = emptyProtobufList();
        this.finishedTournaments_ = emptyProtobufList();
        this.userTournaments_ = emptyProtobufList();
    }

    public List<Tournament$UserTournamentProto> getActiveTournamentsList() {
        return this.activeTournaments_;
    }

    public int getActiveTournamentsCount() {
        return this.activeTournaments_.size();
    }

    public Tournament$UserTournamentProto getActiveTournaments(int index) {
        return this.activeTournaments_.get(index);
    }

    private void ensureActiveTournamentsIsMutable() {
        Internal.ProtobufList<Tournament$UserTournamentProto> tmp = this.activeTournaments_;
        if (!tmp.isModifiable()) {
            this.activeTournaments_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setActiveTournaments(int index, Tournament$UserTournamentProto value) {
        value.getClass();
        ensureActiveTournamentsIsMutable();
        this.activeTournaments_.set(index, value);
    }

    private void addActiveTournaments(Tournament$UserTournamentProto value) {
        value.getClass();
        ensureActiveTournamentsIsMutable();
        this.activeTournaments_.add(value);
    }

    private void addAllActiveTournaments(Iterable<? extends Tournament$UserTournamentProto> values) {
        ensureActiveTournamentsIsMutable();
        AbstractMessageLite.addAll(values, this.activeTournaments_);
    }

    private void clearActiveTournaments() {
        this.activeTournaments_ = emptyProtobufList();
    }

    private void removeActiveTournaments(int index) {
        ensureActiveTournamentsIsMutable();
        this.activeTournaments_.remove(index);
    }

    public List<Tournament$TournamentProto> getFinishedTournamentsList() {
        return this.finishedTournaments_;
    }

    public int getFinishedTournamentsCount() {
        return this.finishedTournaments_.size();
    }

    public Tournament$TournamentProto getFinishedTournaments(int index) {
        return this.finishedTournaments_.get(index);
    }

    private void ensureFinishedTournamentsIsMutable() {
        Internal.ProtobufList<Tournament$TournamentProto> tmp = this.finishedTournaments_;
        if (!tmp.isModifiable()) {
            this.finishedTournaments_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setFinishedTournaments(int index, Tournament$TournamentProto value) {
        value.getClass();
        ensureFinishedTournamentsIsMutable();
        this.finishedTournaments_.set(index, value);
    }

    private void addFinishedTournaments(Tournament$TournamentProto value) {
        value.getClass();
        ensureFinishedTournamentsIsMutable();
        this.finishedTournaments_.add(value);
    }

    private void addAllFinishedTournaments(Iterable<? extends Tournament$TournamentProto> values) {
        ensureFinishedTournamentsIsMutable();
        AbstractMessageLite.addAll(values, this.finishedTournaments_);
    }

    private void clearFinishedTournaments() {
        this.finishedTournaments_ = emptyProtobufList();
    }

    private void removeFinishedTournaments(int index) {
        ensureFinishedTournamentsIsMutable();
        this.finishedTournaments_.remove(index);
    }

    public List<Tournament$UserTournamentProto> getUserTournamentsList() {
        return this.userTournaments_;
    }

    public int getUserTournamentsCount() {
        return this.userTournaments_.size();
    }

    public Tournament$UserTournamentProto getUserTournaments(int index) {
        return this.userTournaments_.get(index);
    }

    private void ensureUserTournamentsIsMutable() {
        Internal.ProtobufList<Tournament$UserTournamentProto> tmp = this.userTournaments_;
        if (!tmp.isModifiable()) {
            this.userTournaments_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setUserTournaments(int index, Tournament$UserTournamentProto value) {
        value.getClass();
        ensureUserTournamentsIsMutable();
        this.userTournaments_.set(index, value);
    }

    private void addUserTournaments(Tournament$UserTournamentProto value) {
        value.getClass();
        ensureUserTournamentsIsMutable();
        this.userTournaments_.add(value);
    }

    private void addAllUserTournaments(Iterable<? extends Tournament$UserTournamentProto> values) {
        ensureUserTournamentsIsMutable();
        AbstractMessageLite.addAll(values, this.userTournaments_);
    }

    private void clearUserTournaments() {
        this.userTournaments_ = emptyProtobufList();
    }

    private void removeUserTournaments(int index) {
        ensureUserTournamentsIsMutable();
        this.userTournaments_.remove(index);
    }

    public static Tournament$UserTournamentsProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$UserTournamentsProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$UserTournamentsProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$UserTournamentsProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$UserTournamentsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$UserTournamentsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$UserTournamentsProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$UserTournamentsProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$UserTournamentsProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Tournament$UserTournamentsProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Tournament$UserTournamentsProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Tournament$UserTournamentsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Tournament$UserTournamentsProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Tournament$UserTournamentsProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\0\u0001\u0003\u0003\0\u0003\0\u0001\u001b\u0002\u001b\u0003\u001b", new Object[]{"activeTournaments_", Tournament$UserTournamentProto.class, "finishedTournaments_", Tournament$TournamentProto.class, "userTournaments_", Tournament$UserTournamentProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Tournament$UserTournamentsProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Tournament$UserTournamentsProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Tournament$UserTournamentsProto.class, DEFAULT_INSTANCE);
    }

    public static Tournament$UserTournamentsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Tournament$UserTournamentsProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Tournament$UserTournamentsProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<Tournament$UserTournamentProto> getActiveTournamentsList() {
            return java.util.Collections.unmodifiableList(((Tournament$UserTournamentsProto) this.instance).getActiveTournamentsList());
        }

        public int getActiveTournamentsCount() {
            return ((Tournament$UserTournamentsProto) this.instance).getActiveTournamentsCount();
        }

        public Tournament$UserTournamentProto getActiveTournaments(int index) {
            return ((Tournament$UserTournamentsProto) this.instance).getActiveTournaments(index);
        }

        public Builder setActiveTournaments(int index, Tournament$UserTournamentProto value) {
            copyOnWrite();
            ((Tournament$UserTournamentsProto) this.instance).setActiveTournaments(index, value);
            return this;
        }

        public Builder addActiveTournaments(Tournament$UserTournamentProto value) {
            copyOnWrite();
            ((Tournament$UserTournamentsProto) this.instance).addActiveTournaments(value);
            return this;
        }

        public Builder addActiveTournaments(Tournament$UserTournamentProto.Builder builderForValue) {
            copyOnWrite();
            ((Tournament$UserTournamentsProto) this.instance).addActiveTournaments(builderForValue.build());
            return this;
        }

        public Builder addAllActiveTournaments(Iterable<? extends Tournament$UserTournamentProto> values) {
            copyOnWrite();
            ((Tournament$UserTournamentsProto) this.instance).addAllActiveTournaments(values);
            return this;
        }

        public Builder clearActiveTournaments() {
            copyOnWrite();
            ((Tournament$UserTournamentsProto) this.instance).clearActiveTournaments();
            return this;
        }

        public Builder removeActiveTournaments(int index) {
            copyOnWrite();
            ((Tournament$UserTournamentsProto) this.instance).removeActiveTournaments(index);
            return this;
        }

        public List<Tournament$TournamentProto> getFinishedTournamentsList() {
            return java.util.Collections.unmodifiableList(((Tournament$UserTournamentsProto) this.instance).getFinishedTournamentsList());
        }

        public int getFinishedTournamentsCount() {
            return ((Tournament$UserTournamentsProto) this.instance).getFinishedTournamentsCount();
        }

        public Tournament$TournamentProto getFinishedTournaments(int index) {
            return ((Tournament$UserTournamentsProto) this.instance).getFinishedTournaments(index);
        }

        public Builder setFinishedTournaments(int index, Tournament$TournamentProto value) {
            copyOnWrite();
            ((Tournament$UserTournamentsProto) this.instance).setFinishedTournaments(index, value);
            return this;
        }

        public Builder addFinishedTournaments(Tournament$TournamentProto value) {
            copyOnWrite();
            ((Tournament$UserTournamentsProto) this.instance).addFinishedTournaments(value);
            return this;
        }

        public Builder addFinishedTournaments(Tournament$TournamentProto.Builder builderForValue) {
            copyOnWrite();
            ((Tournament$UserTournamentsProto) this.instance).addFinishedTournaments(builderForValue.build());
            return this;
        }

        public Builder addAllFinishedTournaments(Iterable<? extends Tournament$TournamentProto> values) {
            copyOnWrite();
            ((Tournament$UserTournamentsProto) this.instance).addAllFinishedTournaments(values);
            return this;
        }

        public Builder clearFinishedTournaments() {
            copyOnWrite();
            ((Tournament$UserTournamentsProto) this.instance).clearFinishedTournaments();
            return this;
        }

        public Builder removeFinishedTournaments(int index) {
            copyOnWrite();
            ((Tournament$UserTournamentsProto) this.instance).removeFinishedTournaments(index);
            return this;
        }

        public List<Tournament$UserTournamentProto> getUserTournamentsList() {
            return java.util.Collections.unmodifiableList(((Tournament$UserTournamentsProto) this.instance).getUserTournamentsList());
        }

        public int getUserTournamentsCount() {
            return ((Tournament$UserTournamentsProto) this.instance).getUserTournamentsCount();
        }

        public Tournament$UserTournamentProto getUserTournaments(int index) {
            return ((Tournament$UserTournamentsProto) this.instance).getUserTournaments(index);
        }

        public Builder setUserTournaments(int index, Tournament$UserTournamentProto value) {
            copyOnWrite();
            ((Tournament$UserTournamentsProto) this.instance).setUserTournaments(index, value);
            return this;
        }

        public Builder addUserTournaments(Tournament$UserTournamentProto value) {
            copyOnWrite();
            ((Tournament$UserTournamentsProto) this.instance).addUserTournaments(value);
            return this;
        }

        public Builder addUserTournaments(Tournament$UserTournamentProto.Builder builderForValue) {
            copyOnWrite();
            ((Tournament$UserTournamentsProto) this.instance).addUserTournaments(builderForValue.build());
            return this;
        }

        public Builder addAllUserTournaments(Iterable<? extends Tournament$UserTournamentProto> values) {
            copyOnWrite();
            ((Tournament$UserTournamentsProto) this.instance).addAllUserTournaments(values);
            return this;
        }

        public Builder clearUserTournaments() {
            copyOnWrite();
            ((Tournament$UserTournamentsProto) this.instance).clearUserTournaments();
            return this;
        }

        public Builder removeUserTournaments(int index) {
            copyOnWrite();
            ((Tournament$UserTournamentsProto) this.instance).removeUserTournaments(index);
            return this;
        }
    }
}
