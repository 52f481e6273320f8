package mobi.sr.common.proto.compiled;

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

import com.google.protobuf.MessageLiteOrBuilder;

public final class LobbyEventContainer$LobbyEventProto extends GeneratedMessageLite<LobbyEventContainer$LobbyEventProto, LobbyEventContainer$LobbyEventProto.Builder> implements MessageLiteOrBuilder {
    public static final int TYPE_FIELD_NUMBER = 1;
    public static final int LOBBYID_FIELD_NUMBER = 2;
    public static final int SERVER_FIELD_NUMBER = 3;
    public static final int TARGETUSERID_FIELD_NUMBER = 4;
    public static final int AUTHOR_FIELD_NUMBER = 5;
    public static final int USERID_FIELD_NUMBER = 6;
    public static final int RACETYPE_FIELD_NUMBER = 7;
    private static final LobbyEventContainer$LobbyEventProto DEFAULT_INSTANCE = new LobbyEventContainer$LobbyEventProto();
    private static volatile Parser<LobbyEventContainer$LobbyEventProto> PARSER;
    private int bitField0_;
    private int type_;
    private long lobbyId_;
    private Online$ServerInfoProto server_;
    private long targetUserId_;
    private UserInfo$UserInfoProto author_;
    private long userId_;
    private int raceType_;

    private LobbyEventContainer$LobbyEventProto() {
    }

    public boolean hasType() {
        return (this.bitField0_ & 1) != 0;
    }

    public Type getType() {
        Type result = Type.forNumber(this.type_);
        return result == null ? Type.INVITE : result;
    }

    private void setType(Type value) {
        this.type_ = value.getNumber();
        this.bitField0_ |= 1;
    }

    private void clearType() {
        this.bitField0_ &= -2;
        this.type_ = 0;
    }

    public boolean hasLobbyId() {
        return (this.bitField0_ & 2) != 0;
    }

    public long getLobbyId() {
        return this.lobbyId_;
    }

    private void setLobbyId(long value) {
        this.bitField0_ |= 2;
        this.lobbyId_ = value;
    }

    private void clearLobbyId() {
        this.bitField0_ &= -3;
        this.lobbyId_ = 0L;
    }

    public boolean hasServer() {
        return (this.bitField0_ & 4) != 0;
    }

    public Online$ServerInfoProto getServer() {
        return this.server_ == null ? Online$ServerInfoProto.getDefaultInstance() : this.server_;
    }

    private void setServer(Online$ServerInfoProto value) {
        value.getClass();
        this.server_ = value;
        this.bitField0_ |= 4;
    }

    private void mergeServer(Online$ServerInfoProto value) {
        value.getClass();
        if (this.server_ == null || this.server_ == Online$ServerInfoProto.getDefaultInstance()) {
            this.server_ = value;
        } else {
            this.server_ = Online$ServerInfoProto.newBuilder(this.server_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void clearServer() {
        this.server_ = null;
        this.bitField0_ &= -5;
    }

    public boolean hasTargetUserId() {
        return (this.bitField0_ & 8) != 0;
    }

    public long getTargetUserId() {
        return this.targetUserId_;
    }

    private void setTargetUserId(long value) {
        this.bitField0_ |= 8;
        this.targetUserId_ = value;
    }

    private void clearTargetUserId() {
        this.bitField0_ &= -9;
        this.targetUserId_ = 0L;
    }

    public boolean hasAuthor() {
        return (this.bitField0_ & 16) != 0;
    }

    public UserInfo$UserInfoProto getAuthor() {
        return this.author_ == null ? UserInfo$UserInfoProto.getDefaultInstance() : this.author_;
    }

    private void setAuthor(UserInfo$UserInfoProto value) {
        value.getClass();
        this.author_ = value;
        this.bitField0_ |= 16;
    }

    private void mergeAuthor(UserInfo$UserInfoProto value) {
        value.getClass();
        if (this.author_ == null || this.author_ == UserInfo$UserInfoProto.getDefaultInstance()) {
            this.author_ = value;
        } else {
            this.author_ = UserInfo$UserInfoProto.newBuilder(this.author_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 16;
    }

    private void clearAuthor() {
        this.author_ = null;
        this.bitField0_ &= -17;
    }

    public boolean hasUserId() {
        return (this.bitField0_ & 32) != 0;
    }

    public long getUserId() {
        return this.userId_;
    }

    private void setUserId(long value) {
        this.bitField0_ |= 32;
        this.userId_ = value;
    }

    private void clearUserId() {
        this.bitField0_ &= -33;
        this.userId_ = 0L;
    }

    public boolean hasRaceType() {
        return (this.bitField0_ & 64) != 0;
    }

    public RaceType getRaceType() {
        RaceType result = RaceType.forNumber(this.raceType_);
        return result == null ? RaceType.NONE : result;
    }

    private void setRaceType(RaceType value) {
        this.raceType_ = value.getNumber();
        this.bitField0_ |= 64;
    }

    private void clearRaceType() {
        this.bitField0_ &= -65;
        this.raceType_ = 0;
    }

    public static LobbyEventContainer$LobbyEventProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LobbyEventContainer$LobbyEventProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LobbyEventContainer$LobbyEventProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LobbyEventContainer$LobbyEventProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LobbyEventContainer$LobbyEventProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LobbyEventContainer$LobbyEventProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LobbyEventContainer$LobbyEventProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LobbyEventContainer$LobbyEventProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LobbyEventContainer$LobbyEventProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LobbyEventContainer$LobbyEventProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LobbyEventContainer$LobbyEventProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LobbyEventContainer$LobbyEventProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(LobbyEventContainer$LobbyEventProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LobbyEventContainer$LobbyEventProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\n\0\u0001\u0001\n\n\0\0\0\u0001\u180c\0\u0002\u1002\u0001\u0003\u1009\u0002\u0004\u1002\u0003\u0005\u1009\u0004\u0006\u1002\u0005\u0007\u180c\u0006\b\u1009\u0007\t\u1004\b\n\u1009\t", new Object[]{"bitField0_", "type_", Type.internalGetVerifier(), "lobbyId_", "server_", "targetUserId_", "author_", "userId_", "raceType_", RaceType.internalGetVerifier(), "lobbyInfo_", "eventType_", "lobby_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LobbyEventContainer$LobbyEventProto> parser = PARSER;
                if (parser == null) {
                    synchronized (LobbyEventContainer$LobbyEventProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(LobbyEventContainer$LobbyEventProto.class, DEFAULT_INSTANCE);
    }

    public static LobbyEventContainer$LobbyEventProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<LobbyEventContainer$LobbyEventProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public enum RaceType implements Internal.EnumLite {
        NONE(0),
        RACE(1),
        LONG_RACE(2),
        TRAILER_RACE(3),
        TOURNAMENT(4),
        TOURNAMENT_OFFROAD(5),
        CLAN(6),
        BOSS(7),
        TIME(8),
        TEST804(9),
        TEST402(10),
        TESTOFFROAD(11),
        CHALLENGE(12),
        CHAT(13),
        SHADOW(14),
        ONLINE(15),
        FAST(16),
        CLAN_TESTDRIVE(17),
        TUGOFWAR(18),
        CLAN_TOURNAMENT(19),
        FIRST_RACE(20),
        AUTORACE(21),
        CHAMPIONSHIP(22),
        CHAMPIONSHIP_REGISTER(23),
        RACE_WITH_TOP(24),
        TEAM_COMPETITION_REGISTER(25),
        TEAM_COMPETITION(26),
        FREE_RACE(27);

        public static final int NONE_VALUE = 0;
        public static final int RACE_VALUE = 1;
        public static final int LONG_RACE_VALUE = 2;
        public static final int TRAILER_RACE_VALUE = 3;
        public static final int TOURNAMENT_VALUE = 4;
        public static final int TOURNAMENT_OFFROAD_VALUE = 5;
        public static final int CLAN_VALUE = 6;
        public static final int BOSS_VALUE = 7;
        public static final int TIME_VALUE = 8;
        public static final int TEST804_VALUE = 9;
        public static final int TEST402_VALUE = 10;
        public static final int TESTOFFROAD_VALUE = 11;
        public static final int CHALLENGE_VALUE = 12;
        public static final int CHAT_VALUE = 13;
        public static final int SHADOW_VALUE = 14;
        public static final int ONLINE_VALUE = 15;
        public static final int FAST_VALUE = 16;
        public static final int CLAN_TESTDRIVE_VALUE = 17;
        public static final int TUGOFWAR_VALUE = 18;
        public static final int CLAN_TOURNAMENT_VALUE = 19;
        public static final int FIRST_RACE_VALUE = 20;
        public static final int AUTORACE_VALUE = 21;
        public static final int CHAMPIONSHIP_VALUE = 22;
        public static final int CHAMPIONSHIP_REGISTER_VALUE = 23;
        public static final int RACE_WITH_TOP_VALUE = 24;
        public static final int TEAM_COMPETITION_REGISTER_VALUE = 25;
        public static final int TEAM_COMPETITION_VALUE = 26;
        public static final int FREE_RACE_VALUE = 27;

        private static final Internal.EnumLiteMap<RaceType> internalValueMap = new Internal.EnumLiteMap<RaceType>() {
            @Override
            public RaceType findValueByNumber(int number) {
                return RaceType.forNumber(number);
            }
        };

        private final int value;

        RaceType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static RaceType forNumber(int value) {
            switch (value) {
                case 0:
                    return NONE;
                case 1:
                    return RACE;
                case 2:
                    return LONG_RACE;
                case 3:
                    return TRAILER_RACE;
                case 4:
                    return TOURNAMENT;
                case 5:
                    return TOURNAMENT_OFFROAD;
                case 6:
                    return CLAN;
                case 7:
                    return BOSS;
                case 8:
                    return TIME;
                case 9:
                    return TEST804;
                case 10:
                    return TEST402;
                case 11:
                    return TESTOFFROAD;
                case 12:
                    return CHALLENGE;
                case 13:
                    return CHAT;
                case 14:
                    return SHADOW;
                case 15:
                    return ONLINE;
                case 16:
                    return FAST;
                case 17:
                    return CLAN_TESTDRIVE;
                case 18:
                    return TUGOFWAR;
                case 19:
                    return CLAN_TOURNAMENT;
                case 20:
                    return FIRST_RACE;
                case 21:
                    return AUTORACE;
                case 22:
                    return CHAMPIONSHIP;
                case 23:
                    return CHAMPIONSHIP_REGISTER;
                case 24:
                    return RACE_WITH_TOP;
                case 25:
                    return TEAM_COMPETITION_REGISTER;
                case 26:
                    return TEAM_COMPETITION;
                case 27:
                    return FREE_RACE;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<RaceType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return Verifier.INSTANCE;
        }

        public static Internal.EnumVerifier getVerifier() {
            return Verifier.INSTANCE;
        }

        private static final class Verifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new Verifier();

            @Override
            public boolean isInRange(int number) {
                return RaceType.forNumber(number) != null;
            }
        }
    }

    public enum Type implements Internal.EnumLite {
        INVITE(0),
        INTERRUPT(1),
        SERVER_NOT_FOUND(2),
        REJECT_INVITATION(3),
        JOIN_TO_HOST(4),
        FINISH_RACE(5),
        FOUND(6);

        public static final int INVITE_VALUE = 0;
        public static final int INTERRUPT_VALUE = 1;
        public static final int SERVER_NOT_FOUND_VALUE = 2;
        public static final int REJECT_INVITATION_VALUE = 3;
        public static final int JOIN_TO_HOST_VALUE = 4;
        public static final int FINISH_RACE_VALUE = 5;
        public static final int FOUND_VALUE = 6;

        private static final Internal.EnumLiteMap<Type> internalValueMap = new Internal.EnumLiteMap<Type>() {
            @Override
            public Type findValueByNumber(int number) {
                return Type.forNumber(number);
            }
        };

        private final int value;

        Type(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static Type forNumber(int value) {
            switch (value) {
                case 0:
                    return INVITE;
                case 1:
                    return INTERRUPT;
                case 2:
                    return SERVER_NOT_FOUND;
                case 3:
                    return REJECT_INVITATION;
                case 4:
                    return JOIN_TO_HOST;
                case 5:
                    return FINISH_RACE;
                case 6:
                    return FOUND;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<Type> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return Verifier.INSTANCE;
        }

        public static Internal.EnumVerifier getVerifier() {
            return Verifier.INSTANCE;
        }

        private static final class Verifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new Verifier();

            @Override
            public boolean isInRange(int number) {
                return Type.forNumber(number) != null;
            }
        }
    }

    public enum EventType implements Internal.EnumLite {
        INTERRUPT(0),
        JOINED(1),
        UPDATED(2),
        SET_HOST(3),
        EXITED(4),
        REQUEST_JOIN(5),
        DIRECT_JOIN(6),
        DESTROYED(7);

        public static final int INTERRUPT_VALUE = 0;
        public static final int JOINED_VALUE = 1;
        public static final int UPDATED_VALUE = 2;
        public static final int SET_HOST_VALUE = 3;
        public static final int EXITED_VALUE = 4;
        public static final int REQUEST_JOIN_VALUE = 5;
        public static final int DIRECT_JOIN_VALUE = 6;
        public static final int DESTROYED_VALUE = 7;

        private static final Internal.EnumLiteMap<EventType> internalValueMap = new Internal.EnumLiteMap<EventType>() {
            @Override
            public EventType findValueByNumber(int number) {
                return EventType.forNumber(number);
            }
        };

        private final int value;

        EventType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static EventType forNumber(int value) {
            switch (value) {
                case 0:
                    return INTERRUPT;
                case 1:
                    return JOINED;
                case 2:
                    return UPDATED;
                case 3:
                    return SET_HOST;
                case 4:
                    return EXITED;
                case 5:
                    return REQUEST_JOIN;
                case 6:
                    return DIRECT_JOIN;
                case 7:
                    return DESTROYED;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<EventType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return Verifier.INSTANCE;
        }

        public static Internal.EnumVerifier getVerifier() {
            return Verifier.INSTANCE;
        }

        private static final class Verifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new Verifier();

            @Override
            public boolean isInRange(int number) {
                return EventType.forNumber(number) != null;
            }
        }
    }
    private Online$LobbyInfoProto lobbyInfo_;

    public boolean hasLobbyInfo() {
        return (this.bitField0_ & 128) != 0;
    }

    public Online$LobbyInfoProto getLobbyInfo() {
        return this.lobbyInfo_ == null ? Online$LobbyInfoProto.getDefaultInstance() : this.lobbyInfo_;
    }

    private void setLobbyInfo(Online$LobbyInfoProto value) {
        value.getClass();
        this.lobbyInfo_ = value;
        this.bitField0_ |= 128;
    }

    private void mergeLobbyInfo(Online$LobbyInfoProto value) {
        value.getClass();
        if (this.lobbyInfo_ == null || this.lobbyInfo_ == Online$LobbyInfoProto.getDefaultInstance()) {
            this.lobbyInfo_ = value;
        } else {
            this.lobbyInfo_ = Online$LobbyInfoProto.newBuilder(this.lobbyInfo_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 128;
    }

    private void clearLobbyInfo() {
        this.lobbyInfo_ = null;
        this.bitField0_ &= -129;
    }
    private int eventType_;
    private Online$LobbyProto lobby_;

    public boolean hasEventType() {
        return (this.bitField0_ & 256) != 0;
    }

    public int getEventType() {
        return this.eventType_;
    }

    private void setEventType(int value) {
        this.bitField0_ |= 256;
        this.eventType_ = value;
    }

    private void clearEventType() {
        this.bitField0_ &= -257;
        this.eventType_ = 0;
    }

    public boolean hasLobby() {
        return (this.bitField0_ & 512) != 0;
    }

    public Online$LobbyProto getLobby() {
        return this.lobby_ == null ? Online$LobbyProto.getDefaultInstance() : this.lobby_;
    }

    private void setLobby(Online$LobbyProto value) {
        value.getClass();
        this.lobby_ = value;
        this.bitField0_ |= 512;
    }

    private void mergeLobby(Online$LobbyProto value) {
        value.getClass();
        if (this.lobby_ == null || this.lobby_ == Online$LobbyProto.getDefaultInstance()) {
            this.lobby_ = value;
        } else {
            this.lobby_ = Online$LobbyProto.newBuilder(this.lobby_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 512;
    }

    private void clearLobby() {
        this.lobby_ = null;
        this.bitField0_ &= -513;
    }



    public static final class Builder extends GeneratedMessageLite.Builder<LobbyEventContainer$LobbyEventProto, Builder> implements MessageLiteOrBuilder {

        public boolean hasEventType() {
            return ((LobbyEventContainer$LobbyEventProto) this.instance).hasEventType();
        }

        public int getEventType() {
            return ((LobbyEventContainer$LobbyEventProto) this.instance).getEventType();
        }

        public Builder setEventType(int value) {
            copyOnWrite();
            ((LobbyEventContainer$LobbyEventProto) this.instance).setEventType(value);
            return this;
        }

        public Builder clearEventType() {
            copyOnWrite();
            ((LobbyEventContainer$LobbyEventProto) this.instance).clearEventType();
            return this;
        }

        public boolean hasLobby() {
            return ((LobbyEventContainer$LobbyEventProto) this.instance).hasLobby();
        }

        public Online$LobbyProto getLobby() {
            return ((LobbyEventContainer$LobbyEventProto) this.instance).getLobby();
        }

        public Builder setLobby(Online$LobbyProto value) {
            copyOnWrite();
            ((LobbyEventContainer$LobbyEventProto) this.instance).setLobby(value);
            return this;
        }

        public Builder mergeLobby(Online$LobbyProto value) {
            copyOnWrite();
            ((LobbyEventContainer$LobbyEventProto) this.instance).mergeLobby(value);
            return this;
        }

        public Builder clearLobby() {
            copyOnWrite();
            ((LobbyEventContainer$LobbyEventProto) this.instance).clearLobby();
            return this;
        }


        public boolean hasLobbyInfo() {
            return ((LobbyEventContainer$LobbyEventProto) this.instance).hasLobbyInfo();
        }

        public Online$LobbyInfoProto getLobbyInfo() {
            return ((LobbyEventContainer$LobbyEventProto) this.instance).getLobbyInfo();
        }

        public Builder setLobbyInfo(Online$LobbyInfoProto value) {
            copyOnWrite();
            ((LobbyEventContainer$LobbyEventProto) this.instance).setLobbyInfo(value);
            return this;
        }

        public Builder mergeLobbyInfo(Online$LobbyInfoProto value) {
            copyOnWrite();
            ((LobbyEventContainer$LobbyEventProto) this.instance).mergeLobbyInfo(value);
            return this;
        }

        public Builder clearLobbyInfo() {
            copyOnWrite();
            ((LobbyEventContainer$LobbyEventProto) this.instance).clearLobbyInfo();
            return this;
        }

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasType() {
            return ((LobbyEventContainer$LobbyEventProto) this.instance).hasType();
        }

        public Type getType() {
            return ((LobbyEventContainer$LobbyEventProto) this.instance).getType();
        }

        public Builder setType(Type value) {
            copyOnWrite();
            ((LobbyEventContainer$LobbyEventProto) this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((LobbyEventContainer$LobbyEventProto) this.instance).clearType();
            return this;
        }

        public boolean hasLobbyId() {
            return ((LobbyEventContainer$LobbyEventProto) this.instance).hasLobbyId();
        }

        public long getLobbyId() {
            return ((LobbyEventContainer$LobbyEventProto) this.instance).getLobbyId();
        }

        public Builder setLobbyId(long value) {
            copyOnWrite();
            ((LobbyEventContainer$LobbyEventProto) this.instance).setLobbyId(value);
            return this;
        }

        public Builder clearLobbyId() {
            copyOnWrite();
            ((LobbyEventContainer$LobbyEventProto) this.instance).clearLobbyId();
            return this;
        }

        public boolean hasServer() {
            return ((LobbyEventContainer$LobbyEventProto) this.instance).hasServer();
        }

        public Online$ServerInfoProto getServer() {
            return ((LobbyEventContainer$LobbyEventProto) this.instance).getServer();
        }

        public Builder setServer(Online$ServerInfoProto value) {
            copyOnWrite();
            ((LobbyEventContainer$LobbyEventProto) this.instance).setServer(value);
            return this;
        }

        public Builder mergeServer(Online$ServerInfoProto value) {
            copyOnWrite();
            ((LobbyEventContainer$LobbyEventProto) this.instance).mergeServer(value);
            return this;
        }

        public Builder clearServer() {
            copyOnWrite();
            ((LobbyEventContainer$LobbyEventProto) this.instance).clearServer();
            return this;
        }

        public boolean hasTargetUserId() {
            return ((LobbyEventContainer$LobbyEventProto) this.instance).hasTargetUserId();
        }

        public long getTargetUserId() {
            return ((LobbyEventContainer$LobbyEventProto) this.instance).getTargetUserId();
        }

        public Builder setTargetUserId(long value) {
            copyOnWrite();
            ((LobbyEventContainer$LobbyEventProto) this.instance).setTargetUserId(value);
            return this;
        }

        public Builder clearTargetUserId() {
            copyOnWrite();
            ((LobbyEventContainer$LobbyEventProto) this.instance).clearTargetUserId();
            return this;
        }

        public boolean hasAuthor() {
            return ((LobbyEventContainer$LobbyEventProto) this.instance).hasAuthor();
        }

        public UserInfo$UserInfoProto getAuthor() {
            return ((LobbyEventContainer$LobbyEventProto) this.instance).getAuthor();
        }

        public Builder setAuthor(UserInfo$UserInfoProto value) {
            copyOnWrite();
            ((LobbyEventContainer$LobbyEventProto) this.instance).setAuthor(value);
            return this;
        }

        public Builder setAuthor(UserInfo$UserInfoProto.Builder builderForValue) {
            copyOnWrite();
            ((LobbyEventContainer$LobbyEventProto) this.instance).setAuthor(builderForValue.build());
            return this;
        }

        public Builder mergeAuthor(UserInfo$UserInfoProto value) {
            copyOnWrite();
            ((LobbyEventContainer$LobbyEventProto) this.instance).mergeAuthor(value);
            return this;
        }

        public Builder clearAuthor() {
            copyOnWrite();
            ((LobbyEventContainer$LobbyEventProto) this.instance).clearAuthor();
            return this;
        }

        public boolean hasUserId() {
            return ((LobbyEventContainer$LobbyEventProto) this.instance).hasUserId();
        }

        public long getUserId() {
            return ((LobbyEventContainer$LobbyEventProto) this.instance).getUserId();
        }

        public Builder setUserId(long value) {
            copyOnWrite();
            ((LobbyEventContainer$LobbyEventProto) this.instance).setUserId(value);
            return this;
        }

        public Builder clearUserId() {
            copyOnWrite();
            ((LobbyEventContainer$LobbyEventProto) this.instance).clearUserId();
            return this;
        }

        public boolean hasRaceType() {
            return ((LobbyEventContainer$LobbyEventProto) this.instance).hasRaceType();
        }

        public RaceType getRaceType() {
            return ((LobbyEventContainer$LobbyEventProto) this.instance).getRaceType();
        }

        public Builder setRaceType(RaceType value) {
            copyOnWrite();
            ((LobbyEventContainer$LobbyEventProto) this.instance).setRaceType(value);
            return this;
        }

        public Builder clearRaceType() {
            copyOnWrite();
            ((LobbyEventContainer$LobbyEventProto) this.instance).clearRaceType();
            return this;
        }
    }
}
