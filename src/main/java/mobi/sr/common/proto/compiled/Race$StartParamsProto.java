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

import mobi.briderix.racing.android.MessageLiteOrBuilder;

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
    private static final Race$StartParamsProto DEFAULT_INSTANCE = new Race$StartParamsProto();
    private static volatile Parser<Race$StartParamsProto> PARSER;
    private int bitField0_;
    private long enemyId_;
    private int enemySig_;
    private int userSig_;
    private long tournamentId_;
    private int trackId_;
    private int challengeId_;
    private long carId_;
    private int userCar_;
    private long lobbyId_;
    private Team$TCIdProto enemyCId_;
    private int rewardMultipleId_;
    private long chatMessageId_;
    private int chatRoomTypeId_;
    private long raceId_;
    private int tuning_;
    private long timestamp_;
    private int grid_;
    private int difficulty_;
    private int track_;

    private Race$StartParamsProto() {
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

    public int getEnemySig() {
        return this.enemySig_;
    }

    private void setEnemySig(int value) {
        this.bitField0_ |= 2;
        this.enemySig_ = value;
    }

    private void clearEnemySig() {
        this.bitField0_ &= -3;
        this.enemySig_ = 0;
    }

    public boolean hasUserSig() {
        return (this.bitField0_ & 4) != 0;
    }

    public int getUserSig() {
        return this.userSig_;
    }

    private void setUserSig(int value) {
        this.bitField0_ |= 4;
        this.userSig_ = value;
    }

    private void clearUserSig() {
        this.bitField0_ &= -5;
        this.userSig_ = 0;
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

    public int getUserCar() {
        return this.userCar_;
    }

    private void setUserCar(int value) {
        this.bitField0_ |= 128;
        this.userCar_ = value;
    }

    private void clearUserCar() {
        this.bitField0_ &= -129;
        this.userCar_ = 0;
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

    public int getTuning() {
        return this.tuning_;
    }

    private void setTuning(int value) {
        this.bitField0_ |= 16384;
        this.tuning_ = value;
    }

    private void clearTuning() {
        this.bitField0_ &= -16385;
        this.tuning_ = 0;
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
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0013\0\u0001\u0001\u0013\u0013\0\0\0\u0001\u1002\0\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1002\u0003\u0005\u1004\u0004\u0006\u1004\u0005\u0007\u1002\u0006\b\u1004\u0007\t\u1002\b\n\u1009\t\u000b\u1004\n\f\u1002\u000b\r\u1004\f\u000e\u1002\r\u000f\u1004\u000e\u0010\u1002\u000f\u0011\u1004\u0010\u0012\u1004\u0011\u0013\u1004\u0012", new Object[]{"bitField0_", "enemyId_", "enemySig_", "userSig_", "tournamentId_", "trackId_", "challengeId_", "carId_", "userCar_", "lobbyId_", "enemyCId_", "rewardMultipleId_", "chatMessageId_", "chatRoomTypeId_", "raceId_", "tuning_", "timestamp_", "grid_", "difficulty_", "track_"});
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

        public int getEnemySig() {
            return ((Race$StartParamsProto) this.instance).getEnemySig();
        }

        public Builder setEnemySig(int value) {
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

        public int getUserSig() {
            return ((Race$StartParamsProto) this.instance).getUserSig();
        }

        public Builder setUserSig(int value) {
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

        public int getUserCar() {
            return ((Race$StartParamsProto) this.instance).getUserCar();
        }

        public Builder setUserCar(int value) {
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

        public int getTuning() {
            return ((Race$StartParamsProto) this.instance).getTuning();
        }

        public Builder setTuning(int value) {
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
    }
}
