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

public final class Race$StartParamsProto extends GeneratedMessageLite<Race$StartParamsProto, Race$StartParamsProto.Builder> implements MessageLiteOrBuilder {
    public static final int ENEMYID_FIELD_NUMBER = 1;
    public static final int ENEMYSIG_FIELD_NUMBER = 2;
    public static final int USERSIG_FIELD_NUMBER = 3;
    public static final int TOURNAMENTID_FIELD_NUMBER = 4;
    public static final int TRACKID_FIELD_NUMBER = 5;
    public static final int CHALLENGEID_FIELD_NUMBER = 6;
    public static final int CARID_FIELD_NUMBER = 7;
    public static final int USERCAR_FIELD_NUMBER = 8;
    public static final int LOBBYID_FIELD_NUMBER = 9;
    public static final int ENEMYCID_FIELD_NUMBER = 10;
    public static final int REWARDMULTIPLEID_FIELD_NUMBER = 11;
    public static final int CHATMESSAGEID_FIELD_NUMBER = 12;
    public static final int CHATROOMTYPEID_FIELD_NUMBER = 13;
    public static final int RACEID_FIELD_NUMBER = 14;
    public static final int TUNING_FIELD_NUMBER = 15;
    public static final int TIMESTAMP_FIELD_NUMBER = 16;
    public static final int GRID_FIELD_NUMBER = 17;
    public static final int DIFFICULTY_FIELD_NUMBER = 18;
    public static final int TRACK_FIELD_NUMBER = 19;
    public static final int CARDATA_FIELD_NUMBER = 20;
    public static final int TYPE_FIELD_NUMBER = 21;
    public static final int TRACKBYTES_FIELD_NUMBER = 22;
    private static final Race$StartParamsProto DEFAULT_INSTANCE = new Race$StartParamsProto();
    private static volatile Parser<Race$StartParamsProto> PARSER;
    private int bitField0_;
    private long enemyId_;
    private ByteString enemySig_;
    private ByteString userSig_;
    private long tournamentId_;
    private int trackId_;
    private int challengeId_;
    private long carId_;
    private ByteString userCar_;
    private long lobbyId_;
    private Team$TCIdProto enemyCId_;
    private int rewardMultipleId_;
    private long chatMessageId_;
    private int chatRoomTypeId_;
    private long raceId_;
    private ByteString tuning_;
    private long timestamp_;
    private int grid_;
    private int difficulty_;
    private int track_;
    private ByteString carData_;
    private int type_;
    private ByteString trackBytes_;

    private Race$StartParamsProto() {
        this.enemySig_ = ByteString.EMPTY;
        this.userSig_ = ByteString.EMPTY;
        this.userCar_ = ByteString.EMPTY;
        this.tuning_ = ByteString.EMPTY;
        this.carData_ = ByteString.EMPTY;
        this.trackBytes_ = ByteString.EMPTY;
    }

    public boolean hasEnemyId() {
        return (this.bitField0_ & 1) != 0;
    }

    public long getEnemyId() {
        return this.enemyId_;
    }

    private void setEnemyId(long value) {
        this.bitField0_ |= 1;
        this.enemyId_ = value;
    }

    private void clearEnemyId() {
        this.bitField0_ &= -2;
        this.enemyId_ = 0L;
    }

    public boolean hasEnemySig() {
        return (this.bitField0_ & 2) != 0;
    }

    public ByteString getEnemySig() {
        return this.enemySig_;
    }

    private void setEnemySig(ByteString value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.enemySig_ = value;
    }

    private void clearEnemySig() {
        this.bitField0_ &= -3;
        this.enemySig_ = getDefaultInstance().getEnemySig();
    }

    public boolean hasUserSig() {
        return (this.bitField0_ & 4) != 0;
    }

    public ByteString getUserSig() {
        return this.userSig_;
    }

    private void setUserSig(ByteString value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.userSig_ = value;
    }

    private void clearUserSig() {
        this.bitField0_ &= -5;
        this.userSig_ = getDefaultInstance().getUserSig();
    }

    public boolean hasTournamentId() {
        return (this.bitField0_ & 8) != 0;
    }

    public long getTournamentId() {
        return this.tournamentId_;
    }

    private void setTournamentId(long value) {
        this.bitField0_ |= 8;
        this.tournamentId_ = value;
    }

    private void clearTournamentId() {
        this.bitField0_ &= -9;
        this.tournamentId_ = 0L;
    }

    public boolean hasTrackId() {
        return (this.bitField0_ & 16) != 0;
    }

    public int getTrackId() {
        return this.trackId_;
    }

    private void setTrackId(int value) {
        this.bitField0_ |= 16;
        this.trackId_ = value;
    }

    private void clearTrackId() {
        this.bitField0_ &= -17;
        this.trackId_ = 0;
    }

    public boolean hasChallengeId() {
        return (this.bitField0_ & 32) != 0;
    }

    public int getChallengeId() {
        return this.challengeId_;
    }

    private void setChallengeId(int value) {
        this.bitField0_ |= 32;
        this.challengeId_ = value;
    }

    private void clearChallengeId() {
        this.bitField0_ &= -33;
        this.challengeId_ = 0;
    }

    public boolean hasCarId() {
        return (this.bitField0_ & 64) != 0;
    }

    public long getCarId() {
        return this.carId_;
    }

    private void setCarId(long value) {
        this.bitField0_ |= 64;
        this.carId_ = value;
    }

    private void clearCarId() {
        this.bitField0_ &= -65;
        this.carId_ = 0L;
    }

    public boolean hasUserCar() {
        return (this.bitField0_ & 128) != 0;
    }

    public ByteString getUserCar() {
        return this.userCar_;
    }

    private void setUserCar(ByteString value) {
        value.getClass();
        this.bitField0_ |= 128;
        this.userCar_ = value;
    }

    private void clearUserCar() {
        this.bitField0_ &= -129;
        this.userCar_ = getDefaultInstance().getUserCar();
    }

    public boolean hasLobbyId() {
        return (this.bitField0_ & 256) != 0;
    }

    public long getLobbyId() {
        return this.lobbyId_;
    }

    private void setLobbyId(long value) {
        this.bitField0_ |= 256;
        this.lobbyId_ = value;
    }

    private void clearLobbyId() {
        this.bitField0_ &= -257;
        this.lobbyId_ = 0L;
    }

    public boolean hasEnemyCId() {
        return (this.bitField0_ & 512) != 0;
    }

    public Team$TCIdProto getEnemyCId() {
        return this.enemyCId_ == null ? Team$TCIdProto.getDefaultInstance() : this.enemyCId_;
    }

    private void setEnemyCId(Team$TCIdProto value) {
        value.getClass();
        this.enemyCId_ = value;
        this.bitField0_ |= 512;
    }

    private void mergeEnemyCId(Team$TCIdProto value) {
        value.getClass();
        if (this.enemyCId_ == null || this.enemyCId_ == Team$TCIdProto.getDefaultInstance()) {
            this.enemyCId_ = value;
        } else {
            this.enemyCId_ = Team$TCIdProto.newBuilder(this.enemyCId_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 512;
    }

    private void clearEnemyCId() {
        this.enemyCId_ = null;
        this.bitField0_ &= -513;
    }

    public boolean hasRewardMultipleId() {
        return (this.bitField0_ & 1024) != 0;
    }

    public int getRewardMultipleId() {
        return this.rewardMultipleId_;
    }

    private void setRewardMultipleId(int value) {
        this.bitField0_ |= 1024;
        this.rewardMultipleId_ = value;
    }

    private void clearRewardMultipleId() {
        this.bitField0_ &= -1025;
        this.rewardMultipleId_ = 0;
    }

    public boolean hasChatMessageId() {
        return (this.bitField0_ & 2048) != 0;
    }

    public long getChatMessageId() {
        return this.chatMessageId_;
    }

    private void setChatMessageId(long value) {
        this.bitField0_ |= 2048;
        this.chatMessageId_ = value;
    }

    private void clearChatMessageId() {
        this.bitField0_ &= -2049;
        this.chatMessageId_ = 0L;
    }

    public boolean hasChatRoomTypeId() {
        return (this.bitField0_ & 4096) != 0;
    }

    public int getChatRoomTypeId() {
        return this.chatRoomTypeId_;
    }

    private void setChatRoomTypeId(int value) {
        this.bitField0_ |= 4096;
        this.chatRoomTypeId_ = value;
    }

    private void clearChatRoomTypeId() {
        this.bitField0_ &= -4097;
        this.chatRoomTypeId_ = 0;
    }

    public boolean hasRaceId() {
        return (this.bitField0_ & 8192) != 0;
    }

    public long getRaceId() {
        return this.raceId_;
    }

    private void setRaceId(long value) {
        this.bitField0_ |= 8192;
        this.raceId_ = value;
    }

    private void clearRaceId() {
        this.bitField0_ &= -8193;
        this.raceId_ = 0L;
    }

    public boolean hasTuning() {
        return (this.bitField0_ & 16384) != 0;
    }

    public ByteString getTuning() {
        return this.tuning_;
    }

    private void setTuning(ByteString value) {
        value.getClass();
        this.bitField0_ |= 16384;
        this.tuning_ = value;
    }

    private void clearTuning() {
        this.bitField0_ &= -16385;
        this.tuning_ = getDefaultInstance().getTuning();
    }

    public boolean hasTimestamp() {
        return (this.bitField0_ & 32768) != 0;
    }

    public long getTimestamp() {
        return this.timestamp_;
    }

    private void setTimestamp(long value) {
        this.bitField0_ |= 32768;
        this.timestamp_ = value;
    }

    private void clearTimestamp() {
        this.bitField0_ &= -32769;
        this.timestamp_ = 0L;
    }

    public boolean hasGrid() {
        return (this.bitField0_ & 65536) != 0;
    }

    public int getGrid() {
        return this.grid_;
    }

    private void setGrid(int value) {
        this.bitField0_ |= 65536;
        this.grid_ = value;
    }

    private void clearGrid() {
        this.bitField0_ &= -65537;
        this.grid_ = 0;
    }

    public boolean hasDifficulty() {
        return (this.bitField0_ & 131072) != 0;
    }

    public int getDifficulty() {
        return this.difficulty_;
    }

    private void setDifficulty(int value) {
        this.bitField0_ |= 131072;
        this.difficulty_ = value;
    }

    private void clearDifficulty() {
        this.bitField0_ &= -131073;
        this.difficulty_ = 0;
    }

    public boolean hasTrack() {
        return (this.bitField0_ & 262144) != 0;
    }

    public int getTrack() {
        return this.track_;
    }

    private void setTrack(int value) {
        this.bitField0_ |= 262144;
        this.track_ = value;
    }

    private void clearTrack() {
        this.bitField0_ &= -262145;
        this.track_ = 0;
    }

    public boolean hasCarData() {
        return (this.bitField0_ & 524288) != 0;
    }

    public ByteString getCarData() {
        return this.carData_;
    }

    private void setCarData(ByteString value) {
        value.getClass();
        this.bitField0_ |= 524288;
        this.carData_ = value;
    }

    private void clearCarData() {
        this.bitField0_ &= -524289;
        this.carData_ = getDefaultInstance().getCarData();
    }

    public boolean hasType() {
        return (this.bitField0_ & 1048576) != 0;
    }

    public Type getType() {
        Type result = Type.forNumber(this.type_);
        return result == null ? Type.RACE : result;
    }

    private void setType(Type value) {
        this.type_ = value.getNumber();
        this.bitField0_ |= 1048576;
    }

    private void clearType() {
        this.bitField0_ &= -1048577;
        this.type_ = 0;
    }

    public boolean hasTrackBytes() {
        return (this.bitField0_ & 2097152) != 0;
    }

    public ByteString getTrackBytes() {
        return this.trackBytes_;
    }

    private void setTrackBytes(ByteString value) {
        value.getClass();
        this.bitField0_ |= 2097152;
        this.trackBytes_ = value;
    }

    private void clearTrackBytes() {
        this.bitField0_ &= -2097153;
        this.trackBytes_ = getDefaultInstance().getTrackBytes();
    }

    public static Race$StartParamsProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Race$StartParamsProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Race$StartParamsProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Race$StartParamsProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Race$StartParamsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Race$StartParamsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Race$StartParamsProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Race$StartParamsProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Race$StartParamsProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Race$StartParamsProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Race$StartParamsProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Race$StartParamsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Race$StartParamsProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Race$StartParamsProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0016\0\u0001\u0001\u0016\u0016\0\0\0\u0001\u1002\0\u0002\u100a\u0001\u0003\u100a\u0002\u0004\u1002\u0003\u0005\u1004\u0004\u0006\u1004\u0005\u0007\u1002\u0006\b\u100a\u0007\t\u1002\b\n\u1009\t\u000b\u1004\n\f\u1002\u000b\r\u1004\f\u000e\u1002\r\u000f\u100a\u000e\u0010\u1002\u000f\u0011\u1004\u0010\u0012\u1004\u0011\u0013\u1004\u0012\u0014\u100a\u0013\u0015\u180c\u0014\u0016\u100a\u0015", new Object[]{"bitField0_", "enemyId_", "enemySig_", "userSig_", "tournamentId_", "trackId_", "challengeId_", "carId_", "userCar_", "lobbyId_", "enemyCId_", "rewardMultipleId_", "chatMessageId_", "chatRoomTypeId_", "raceId_", "tuning_", "timestamp_", "grid_", "difficulty_", "track_", "carData_", "type_", Type.internalGetVerifier(), "trackBytes_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Race$StartParamsProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Race$StartParamsProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Race$StartParamsProto.class, DEFAULT_INSTANCE);
    }

    public static Race$StartParamsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Race$StartParamsProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public enum Type implements Internal.EnumLite {
        RACE(0),
        TOURNAMENT(1),
        CLAN(2),
        BOSS(3),
        POINTS(4),
        TIME(5),
        CHALLENGE(6),
        TEST804(7),
        TEST402(8),
        CHAT(9),
        SHADOW(10),
        ONLINE(11),
        TESTOFFROAD(12),
        TOURNAMENT_OFFROAD(13),
        FAST(14),
        CLAN_TESTDRIVE(15),
        LONG_RACE(16),
        TUGOFWAR(17),
        TRAILER_RACE(18),
        CLAN_TOURNAMENT(19),
        FIRST_RACE(20),
        AUTORACE(21),
        CHAMPIONSHIP(22),
        CHAMPIONSHIP_REGISTER(23),
        RACE_WITH_TOP(24),
        TEAM_COMPETITION_REGISTER(25),
        TEAM_COMPETITION(26),
        FREE_RACE(27);

        public static final int RACE_VALUE = 0;
        public static final int TOURNAMENT_VALUE = 1;
        public static final int CLAN_VALUE = 2;
        public static final int BOSS_VALUE = 3;
        public static final int POINTS_VALUE = 4;
        public static final int TIME_VALUE = 5;
        public static final int CHALLENGE_VALUE = 6;
        public static final int TEST804_VALUE = 7;
        public static final int TEST402_VALUE = 8;
        public static final int CHAT_VALUE = 9;
        public static final int SHADOW_VALUE = 10;
        public static final int ONLINE_VALUE = 11;
        public static final int TESTOFFROAD_VALUE = 12;
        public static final int TOURNAMENT_OFFROAD_VALUE = 13;
        public static final int FAST_VALUE = 14;
        public static final int CLAN_TESTDRIVE_VALUE = 15;
        public static final int LONG_RACE_VALUE = 16;
        public static final int TUGOFWAR_VALUE = 17;
        public static final int TRAILER_RACE_VALUE = 18;
        public static final int CLAN_TOURNAMENT_VALUE = 19;
        public static final int FIRST_RACE_VALUE = 20;
        public static final int AUTORACE_VALUE = 21;
        public static final int CHAMPIONSHIP_VALUE = 22;
        public static final int CHAMPIONSHIP_REGISTER_VALUE = 23;
        public static final int RACE_WITH_TOP_VALUE = 24;
        public static final int TEAM_COMPETITION_REGISTER_VALUE = 25;
        public static final int TEAM_COMPETITION_VALUE = 26;
        public static final int FREE_RACE_VALUE = 27;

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
                    return RACE;
                case 1:
                    return TOURNAMENT;
                case 2:
                    return CLAN;
                case 3:
                    return BOSS;
                case 4:
                    return POINTS;
                case 5:
                    return TIME;
                case 6:
                    return CHALLENGE;
                case 7:
                    return TEST804;
                case 8:
                    return TEST402;
                case 9:
                    return CHAT;
                case 10:
                    return SHADOW;
                case 11:
                    return ONLINE;
                case 12:
                    return TESTOFFROAD;
                case 13:
                    return TOURNAMENT_OFFROAD;
                case 14:
                    return FAST;
                case 15:
                    return CLAN_TESTDRIVE;
                case 16:
                    return LONG_RACE;
                case 17:
                    return TUGOFWAR;
                case 18:
                    return TRAILER_RACE;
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

    public static final class Builder extends GeneratedMessageLite.Builder<Race$StartParamsProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasEnemyId() {
            return ((Race$StartParamsProto) this.instance).hasEnemyId();
        }

        public long getEnemyId() {
            return ((Race$StartParamsProto) this.instance).getEnemyId();
        }

        public Builder setEnemyId(long value) {
            copyOnWrite();
            ((Race$StartParamsProto) this.instance).setEnemyId(value);
            return this;
        }

        public Builder clearEnemyId() {
            copyOnWrite();
            ((Race$StartParamsProto) this.instance).clearEnemyId();
            return this;
        }

        public boolean hasEnemySig() {
            return ((Race$StartParamsProto) this.instance).hasEnemySig();
        }

        public ByteString getEnemySig() {
            return ((Race$StartParamsProto) this.instance).getEnemySig();
        }

        public Builder setEnemySig(ByteString value) {
            copyOnWrite();
            ((Race$StartParamsProto) this.instance).setEnemySig(value);
            return this;
        }

        public Builder clearEnemySig() {
            copyOnWrite();
            ((Race$StartParamsProto) this.instance).clearEnemySig();
            return this;
        }

        public boolean hasUserSig() {
            return ((Race$StartParamsProto) this.instance).hasUserSig();
        }

        public ByteString getUserSig() {
            return ((Race$StartParamsProto) this.instance).getUserSig();
        }

        public Builder setUserSig(ByteString value) {
            copyOnWrite();
            ((Race$StartParamsProto) this.instance).setUserSig(value);
            return this;
        }

        public Builder clearUserSig() {
            copyOnWrite();
            ((Race$StartParamsProto) this.instance).clearUserSig();
            return this;
        }

        public boolean hasTournamentId() {
            return ((Race$StartParamsProto) this.instance).hasTournamentId();
        }

        public long getTournamentId() {
            return ((Race$StartParamsProto) this.instance).getTournamentId();
        }

        public Builder setTournamentId(long value) {
            copyOnWrite();
            ((Race$StartParamsProto) this.instance).setTournamentId(value);
            return this;
        }

        public Builder clearTournamentId() {
            copyOnWrite();
            ((Race$StartParamsProto) this.instance).clearTournamentId();
            return this;
        }

        public boolean hasTrackId() {
            return ((Race$StartParamsProto) this.instance).hasTrackId();
        }

        public int getTrackId() {
            return ((Race$StartParamsProto) this.instance).getTrackId();
        }

        public Builder setTrackId(int value) {
            copyOnWrite();
            ((Race$StartParamsProto) this.instance).setTrackId(value);
            return this;
        }

        public Builder clearTrackId() {
            copyOnWrite();
            ((Race$StartParamsProto) this.instance).clearTrackId();
            return this;
        }

        public boolean hasChallengeId() {
            return ((Race$StartParamsProto) this.instance).hasChallengeId();
        }

        public int getChallengeId() {
            return ((Race$StartParamsProto) this.instance).getChallengeId();
        }

        public Builder setChallengeId(int value) {
            copyOnWrite();
            ((Race$StartParamsProto) this.instance).setChallengeId(value);
            return this;
        }

        public Builder clearChallengeId() {
            copyOnWrite();
            ((Race$StartParamsProto) this.instance).clearChallengeId();
            return this;
        }

        public boolean hasCarId() {
            return ((Race$StartParamsProto) this.instance).hasCarId();
        }

        public long getCarId() {
            return ((Race$StartParamsProto) this.instance).getCarId();
        }

        public Builder setCarId(long value) {
            copyOnWrite();
            ((Race$StartParamsProto) this.instance).setCarId(value);
            return this;
        }

        public Builder clearCarId() {
            copyOnWrite();
            ((Race$StartParamsProto) this.instance).clearCarId();
            return this;
        }

        public boolean hasUserCar() {
            return ((Race$StartParamsProto) this.instance).hasUserCar();
        }

        public ByteString getUserCar() {
            return ((Race$StartParamsProto) this.instance).getUserCar();
        }

        public Builder setUserCar(ByteString value) {
            copyOnWrite();
            ((Race$StartParamsProto) this.instance).setUserCar(value);
            return this;
        }

        public Builder clearUserCar() {
            copyOnWrite();
            ((Race$StartParamsProto) this.instance).clearUserCar();
            return this;
        }

        public boolean hasLobbyId() {
            return ((Race$StartParamsProto) this.instance).hasLobbyId();
        }

        public long getLobbyId() {
            return ((Race$StartParamsProto) this.instance).getLobbyId();
        }

        public Builder setLobbyId(long value) {
            copyOnWrite();
            ((Race$StartParamsProto) this.instance).setLobbyId(value);
            return this;
        }

        public Builder clearLobbyId() {
            copyOnWrite();
            ((Race$StartParamsProto) this.instance).clearLobbyId();
            return this;
        }

        public boolean hasEnemyCId() {
            return ((Race$StartParamsProto) this.instance).hasEnemyCId();
        }

        public Team$TCIdProto getEnemyCId() {
            return ((Race$StartParamsProto) this.instance).getEnemyCId();
        }

        public Builder setEnemyCId(Team$TCIdProto value) {
            copyOnWrite();
            ((Race$StartParamsProto) this.instance).setEnemyCId(value);
            return this;
        }

        public Builder mergeEnemyCId(Team$TCIdProto value) {
            copyOnWrite();
            ((Race$StartParamsProto) this.instance).mergeEnemyCId(value);
            return this;
        }

        public Builder clearEnemyCId() {
            copyOnWrite();
            ((Race$StartParamsProto) this.instance).clearEnemyCId();
            return this;
        }

        public boolean hasRewardMultipleId() {
            return ((Race$StartParamsProto) this.instance).hasRewardMultipleId();
        }

        public int getRewardMultipleId() {
            return ((Race$StartParamsProto) this.instance).getRewardMultipleId();
        }

        public Builder setRewardMultipleId(int value) {
            copyOnWrite();
            ((Race$StartParamsProto) this.instance).setRewardMultipleId(value);
            return this;
        }

        public Builder clearRewardMultipleId() {
            copyOnWrite();
            ((Race$StartParamsProto) this.instance).clearRewardMultipleId();
            return this;
        }

        public boolean hasChatMessageId() {
            return ((Race$StartParamsProto) this.instance).hasChatMessageId();
        }

        public long getChatMessageId() {
            return ((Race$StartParamsProto) this.instance).getChatMessageId();
        }

        public Builder setChatMessageId(long value) {
            copyOnWrite();
            ((Race$StartParamsProto) this.instance).setChatMessageId(value);
            return this;
        }

        public Builder clearChatMessageId() {
            copyOnWrite();
            ((Race$StartParamsProto) this.instance).clearChatMessageId();
            return this;
        }

        public boolean hasChatRoomTypeId() {
            return ((Race$StartParamsProto) this.instance).hasChatRoomTypeId();
        }

        public int getChatRoomTypeId() {
            return ((Race$StartParamsProto) this.instance).getChatRoomTypeId();
        }

        public Builder setChatRoomTypeId(int value) {
            copyOnWrite();
            ((Race$StartParamsProto) this.instance).setChatRoomTypeId(value);
            return this;
        }

        public Builder clearChatRoomTypeId() {
            copyOnWrite();
            ((Race$StartParamsProto) this.instance).clearChatRoomTypeId();
            return this;
        }

        public boolean hasRaceId() {
            return ((Race$StartParamsProto) this.instance).hasRaceId();
        }

        public long getRaceId() {
            return ((Race$StartParamsProto) this.instance).getRaceId();
        }

        public Builder setRaceId(long value) {
            copyOnWrite();
            ((Race$StartParamsProto) this.instance).setRaceId(value);
            return this;
        }

        public Builder clearRaceId() {
            copyOnWrite();
            ((Race$StartParamsProto) this.instance).clearRaceId();
            return this;
        }

        public boolean hasTuning() {
            return ((Race$StartParamsProto) this.instance).hasTuning();
        }

        public ByteString getTuning() {
            return ((Race$StartParamsProto) this.instance).getTuning();
        }

        public Builder setTuning(ByteString value) {
            copyOnWrite();
            ((Race$StartParamsProto) this.instance).setTuning(value);
            return this;
        }

        public Builder clearTuning() {
            copyOnWrite();
            ((Race$StartParamsProto) this.instance).clearTuning();
            return this;
        }

        public boolean hasTimestamp() {
            return ((Race$StartParamsProto) this.instance).hasTimestamp();
        }

        public long getTimestamp() {
            return ((Race$StartParamsProto) this.instance).getTimestamp();
        }

        public Builder setTimestamp(long value) {
            copyOnWrite();
            ((Race$StartParamsProto) this.instance).setTimestamp(value);
            return this;
        }

        public Builder clearTimestamp() {
            copyOnWrite();
            ((Race$StartParamsProto) this.instance).clearTimestamp();
            return this;
        }

        public boolean hasGrid() {
            return ((Race$StartParamsProto) this.instance).hasGrid();
        }

        public int getGrid() {
            return ((Race$StartParamsProto) this.instance).getGrid();
        }

        public Builder setGrid(int value) {
            copyOnWrite();
            ((Race$StartParamsProto) this.instance).setGrid(value);
            return this;
        }

        public Builder clearGrid() {
            copyOnWrite();
            ((Race$StartParamsProto) this.instance).clearGrid();
            return this;
        }

        public boolean hasDifficulty() {
            return ((Race$StartParamsProto) this.instance).hasDifficulty();
        }

        public int getDifficulty() {
            return ((Race$StartParamsProto) this.instance).getDifficulty();
        }

        public Builder setDifficulty(int value) {
            copyOnWrite();
            ((Race$StartParamsProto) this.instance).setDifficulty(value);
            return this;
        }

        public Builder clearDifficulty() {
            copyOnWrite();
            ((Race$StartParamsProto) this.instance).clearDifficulty();
            return this;
        }

        public boolean hasTrack() {
            return ((Race$StartParamsProto) this.instance).hasTrack();
        }

        public int getTrack() {
            return ((Race$StartParamsProto) this.instance).getTrack();
        }

        public Builder setTrack(int value) {
            copyOnWrite();
            ((Race$StartParamsProto) this.instance).setTrack(value);
            return this;
        }

        public Builder clearTrack() {
            copyOnWrite();
            ((Race$StartParamsProto) this.instance).clearTrack();
            return this;
        }

        public boolean hasCarData() {
            return ((Race$StartParamsProto) this.instance).hasCarData();
        }

        public ByteString getCarData() {
            return ((Race$StartParamsProto) this.instance).getCarData();
        }

        public Builder setCarData(ByteString value) {
            copyOnWrite();
            ((Race$StartParamsProto) this.instance).setCarData(value);
            return this;
        }

        public Builder clearCarData() {
            copyOnWrite();
            ((Race$StartParamsProto) this.instance).clearCarData();
            return this;
        }

        public boolean hasType() {
            return ((Race$StartParamsProto) this.instance).hasType();
        }

        public Type getType() {
            return ((Race$StartParamsProto) this.instance).getType();
        }

        public Builder setType(Type value) {
            copyOnWrite();
            ((Race$StartParamsProto) this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((Race$StartParamsProto) this.instance).clearType();
            return this;
        }

        public boolean hasTrackBytes() {
            return ((Race$StartParamsProto) this.instance).hasTrackBytes();
        }

        public ByteString getTrackBytes() {
            return ((Race$StartParamsProto) this.instance).getTrackBytes();
        }

        public Builder setTrackBytes(ByteString value) {
            copyOnWrite();
            ((Race$StartParamsProto) this.instance).setTrackBytes(value);
            return this;
        }

        public Builder clearTrackBytes() {
            copyOnWrite();
            ((Race$StartParamsProto) this.instance).clearTrackBytes();
            return this;
        }
    }
}
