package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.ClanTournamentEvent;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Tournament$ClanTournamentEventProto extends GeneratedMessageLite<Tournament$ClanTournamentEventProto, Tournament$ClanTournamentEventProto.Builder> implements MessageLiteOrBuilder {
    public static final int TOURNAMENT_FIELD_NUMBER = 1;
    public static final int TYPE_FIELD_NUMBER = 2;
    private static final Tournament$ClanTournamentEventProto DEFAULT_INSTANCE = new Tournament$ClanTournamentEventProto();
    private static volatile Parser<Tournament$ClanTournamentEventProto> PARSER;
    private int bitField0_;
    private Tournament$ClanTournamentProto tournament_;
    private int type_;

    private Tournament$ClanTournamentEventProto() {
    }

    public boolean hasTournament() {
        return (this.bitField0_ & 1) != 0;
    }

    public Tournament$ClanTournamentProto getTournament() {
        return this.tournament_ == null ? Tournament$ClanTournamentProto.getDefaultInstance() : this.tournament_;
    }

    private void setTournament(Tournament$ClanTournamentProto value) {
        value.getClass();
        this.tournament_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeTournament(Tournament$ClanTournamentProto value) {
        value.getClass();
        if (this.tournament_ == null || this.tournament_ == Tournament$ClanTournamentProto.getDefaultInstance()) {
            this.tournament_ = value;
        } else {
            this.tournament_ = Tournament$ClanTournamentProto.newBuilder(this.tournament_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearTournament() {
        this.tournament_ = null;
        this.bitField0_ &= -2;
    }

    public boolean hasType() {
        return (this.bitField0_ & 2) != 0;
    }

    public ClanTournamentEvent getType() {
        ClanTournamentEvent result = ClanTournamentEvent.forNumber(this.type_);
        return result == null ? ClanTournamentEvent.CLAN_TOURNAMENT_STARTED : result;
    }

    private void setType(ClanTournamentEvent value) {
        this.type_ = value.getNumber();
        this.bitField0_ |= 2;
    }

    private void clearType() {
        this.bitField0_ &= -3;
        this.type_ = 0;
    }

    public static Tournament$ClanTournamentEventProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$ClanTournamentEventProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$ClanTournamentEventProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$ClanTournamentEventProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$ClanTournamentEventProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$ClanTournamentEventProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$ClanTournamentEventProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$ClanTournamentEventProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$ClanTournamentEventProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Tournament$ClanTournamentEventProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Tournament$ClanTournamentEventProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Tournament$ClanTournamentEventProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Tournament$ClanTournamentEventProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Tournament$ClanTournamentEventProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1009\0\u0002\u180c\u0001", new Object[]{"bitField0_", "tournament_", "type_", ClanTournamentEvent.getValidator()});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Tournament$ClanTournamentEventProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Tournament$ClanTournamentEventProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Tournament$ClanTournamentEventProto.class, DEFAULT_INSTANCE);
    }

    public static Tournament$ClanTournamentEventProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Tournament$ClanTournamentEventProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Tournament$ClanTournamentEventProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasTournament() {
            return ((Tournament$ClanTournamentEventProto) this.instance).hasTournament();
        }

        public Tournament$ClanTournamentProto getTournament() {
            return ((Tournament$ClanTournamentEventProto) this.instance).getTournament();
        }

        public Builder setTournament(Tournament$ClanTournamentProto value) {
            copyOnWrite();
            ((Tournament$ClanTournamentEventProto) this.instance).setTournament(value);
            return this;
        }

        public Builder setTournament(Tournament$ClanTournamentProto.Builder builderForValue) {
            copyOnWrite();
            ((Tournament$ClanTournamentEventProto) this.instance).setTournament(builderForValue.build());
            return this;
        }

        public Builder mergeTournament(Tournament$ClanTournamentProto value) {
            copyOnWrite();
            ((Tournament$ClanTournamentEventProto) this.instance).mergeTournament(value);
            return this;
        }

        public Builder clearTournament() {
            copyOnWrite();
            ((Tournament$ClanTournamentEventProto) this.instance).clearTournament();
            return this;
        }

        public boolean hasType() {
            return ((Tournament$ClanTournamentEventProto) this.instance).hasType();
        }

        public ClanTournamentEvent getType() {
            return ((Tournament$ClanTournamentEventProto) this.instance).getType();
        }

        public Builder setType(ClanTournamentEvent value) {
            copyOnWrite();
            ((Tournament$ClanTournamentEventProto) this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((Tournament$ClanTournamentEventProto) this.instance).clearType();
            return this;
        }
    }
}
