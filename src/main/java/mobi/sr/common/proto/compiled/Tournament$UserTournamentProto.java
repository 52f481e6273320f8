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

public final class Tournament$UserTournamentProto extends GeneratedMessageLite<Tournament$UserTournamentProto, Tournament$UserTournamentProto.Builder> implements MessageLiteOrBuilder {
    public static final int TOURNAMENTID_FIELD_NUMBER = 1;
    public static final int TRYESLEFT_FIELD_NUMBER = 2;
    public static final int POINTS_FIELD_NUMBER = 3;
    public static final int ENEMY_FIELD_NUMBER = 4;
    public static final int ISLOST_FIELD_NUMBER = 5;
    public static final int TOURNAMENT_FIELD_NUMBER = 6;
    public static final int ISREGISTERED_FIELD_NUMBER = 7;
    public static final int BASETOURNAMENTID_FIELD_NUMBER = 8;
    public static final int TASKTIME_FIELD_NUMBER = 9;
    public static final int RACELOGGER_FIELD_NUMBER = 10;
    public static final int SERIESOFWINS_FIELD_NUMBER = 11;
    public static final int ATTEMPTS_FIELD_NUMBER = 12;
    public static final int ROUNDINDEX_FIELD_NUMBER = 13;
    public static final int FINISHED_FIELD_NUMBER = 14;
    public static final int REGISTERED_FIELD_NUMBER = 15;
    public static final int RACELOGGERS_FIELD_NUMBER = 16;
    public static final int STATUS_FIELD_NUMBER = 17;
    private static final Tournament$UserTournamentProto DEFAULT_INSTANCE = new Tournament$UserTournamentProto();
    private static volatile Parser<Tournament$UserTournamentProto> PARSER;
    private int bitField0_;
    private long tournamentId_;
    private int tryesLeft_;
    private int points_;
    private Enemy$EnemyProto enemy_;
    private boolean isLost_;
    private Tournament$TournamentProto tournament_;
    private boolean isRegistered_;
    private int baseTournamentId_;
    private long taskTime_;
    private Internal.ProtobufList<Tournament$RaceLoggerProto> raceLogger_;
    private Tournament$UserTournamentSeriesOfWinsProto seriesOfWins_;
    private int attempts_;
    private int roundIndex_;
    private boolean finished_;
    private boolean registered_;
    private Internal.ProtobufList<Tournament$RaceLoggerProto> raceLoggers_;
    private int status_;

    private Tournament$UserTournamentProto() {
        this.raceLogger_ = emptyProtobufList();
        this.raceLoggers_ = emptyProtobufList();
    }

    public boolean hasTournamentId() {
        return (this.bitField0_ & 1) != 0;
    }

    public long getTournamentId() {
        return this.tournamentId_;
    }

    private void setTournamentId(long value) {
        this.bitField0_ |= 1;
        this.tournamentId_ = value;
    }

    private void clearTournamentId() {
        this.bitField0_ &= -2;
        this.tournamentId_ = 0L;
    }

    public boolean hasTryesLeft() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getTryesLeft() {
        return this.tryesLeft_;
    }

    private void setTryesLeft(int value) {
        this.bitField0_ |= 2;
        this.tryesLeft_ = value;
    }

    private void clearTryesLeft() {
        this.bitField0_ &= -3;
        this.tryesLeft_ = 0;
    }

    public boolean hasPoints() {
        return (this.bitField0_ & 4) != 0;
    }

    public int getPoints() {
        return this.points_;
    }

    private void setPoints(int value) {
        this.bitField0_ |= 4;
        this.points_ = value;
    }

    private void clearPoints() {
        this.bitField0_ &= -5;
        this.points_ = 0;
    }

    public boolean hasEnemy() {
        return (this.bitField0_ & 8) != 0;
    }

    public Enemy$EnemyProto getEnemy() {
        return this.enemy_ == null ? Enemy$EnemyProto.getDefaultInstance() : this.enemy_;
    }

    private void setEnemy(Enemy$EnemyProto value) {
        value.getClass();
        this.enemy_ = value;
        this.bitField0_ |= 8;
    }

    private void mergeEnemy(Enemy$EnemyProto value) {
        value.getClass();
        if (this.enemy_ == null || this.enemy_ == Enemy$EnemyProto.getDefaultInstance()) {
            this.enemy_ = value;
        } else {
            this.enemy_ = Enemy$EnemyProto.newBuilder(this.enemy_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 8;
    }

    private void clearEnemy() {
        this.enemy_ = null;
        this.bitField0_ &= -9;
    }

    public boolean hasIsLost() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean getIsLost() {
        return this.isLost_;
    }

    private void setIsLost(boolean value) {
        this.bitField0_ |= 16;
        this.isLost_ = value;
    }

    private void clearIsLost() {
        this.bitField0_ &= -17;
        this.isLost_ = false;
    }

    public boolean hasTournament() {
        return (this.bitField0_ & 32) != 0;
    }

    public Tournament$TournamentProto getTournament() {
        return this.tournament_ == null ? Tournament$TournamentProto.getDefaultInstance() : this.tournament_;
    }

    private void setTournament(Tournament$TournamentProto value) {
        value.getClass();
        this.tournament_ = value;
        this.bitField0_ |= 32;
    }

    private void mergeTournament(Tournament$TournamentProto value) {
        value.getClass();
        if (this.tournament_ == null || this.tournament_ == Tournament$TournamentProto.getDefaultInstance()) {
            this.tournament_ = value;
        } else {
            this.tournament_ = Tournament$TournamentProto.newBuilder(this.tournament_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 32;
    }

    private void clearTournament() {
        this.tournament_ = null;
        this.bitField0_ &= -33;
    }

    public boolean hasIsRegistered() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean getIsRegistered() {
        return this.isRegistered_;
    }

    private void setIsRegistered(boolean value) {
        this.bitField0_ |= 64;
        this.isRegistered_ = value;
    }

    private void clearIsRegistered() {
        this.bitField0_ &= -65;
        this.isRegistered_ = false;
    }

    public boolean hasBaseTournamentId() {
        return (this.bitField0_ & 128) != 0;
    }

    public int getBaseTournamentId() {
        return this.baseTournamentId_;
    }

    private void setBaseTournamentId(int value) {
        this.bitField0_ |= 128;
        this.baseTournamentId_ = value;
    }

    private void clearBaseTournamentId() {
        this.bitField0_ &= -129;
        this.baseTournamentId_ = 0;
    }

    public boolean hasTaskTime() {
        return (this.bitField0_ & 256) != 0;
    }

    public long getTaskTime() {
        return this.taskTime_;
    }

    private void setTaskTime(long value) {
        this.bitField0_ |= 256;
        this.taskTime_ = value;
    }

    private void clearTaskTime() {
        this.bitField0_ &= -257;
        this.taskTime_ = 0L;
    }

    public List<Tournament$RaceLoggerProto> getRaceLoggerList() {
        return this.raceLogger_;
    }

    public int getRaceLoggerCount() {
        return this.raceLogger_.size();
    }

    public Tournament$RaceLoggerProto getRaceLogger(int index) {
        return this.raceLogger_.get(index);
    }

    private void ensureRaceLoggerIsMutable() {
        Internal.ProtobufList<Tournament$RaceLoggerProto> tmp = this.raceLogger_;
        if (!tmp.isModifiable()) {
            this.raceLogger_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setRaceLogger(int index, Tournament$RaceLoggerProto value) {
        value.getClass();
        ensureRaceLoggerIsMutable();
        this.raceLogger_.set(index, value);
    }

    private void addRaceLogger(Tournament$RaceLoggerProto value) {
        value.getClass();
        ensureRaceLoggerIsMutable();
        this.raceLogger_.add(value);
    }

    private void addAllRaceLogger(Iterable<? extends Tournament$RaceLoggerProto> values) {
        ensureRaceLoggerIsMutable();
        AbstractMessageLite.addAll(values, this.raceLogger_);
    }

    private void clearRaceLogger() {
        this.raceLogger_ = emptyProtobufList();
    }

    private void removeRaceLogger(int index) {
        ensureRaceLoggerIsMutable();
        this.raceLogger_.remove(index);
    }

    public boolean hasSeriesOfWins() {
        return (this.bitField0_ & 512) != 0;
    }

    public Tournament$UserTournamentSeriesOfWinsProto getSeriesOfWins() {
        return this.seriesOfWins_ == null ? Tournament$UserTournamentSeriesOfWinsProto.getDefaultInstance() : this.seriesOfWins_;
    }

    private void setSeriesOfWins(Tournament$UserTournamentSeriesOfWinsProto value) {
        value.getClass();
        this.seriesOfWins_ = value;
        this.bitField0_ |= 512;
    }

    private void mergeSeriesOfWins(Tournament$UserTournamentSeriesOfWinsProto value) {
        value.getClass();
        if (this.seriesOfWins_ == null || this.seriesOfWins_ == Tournament$UserTournamentSeriesOfWinsProto.getDefaultInstance()) {
            this.seriesOfWins_ = value;
        } else {
            this.seriesOfWins_ = Tournament$UserTournamentSeriesOfWinsProto.newBuilder(this.seriesOfWins_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 512;
    }

    private void clearSeriesOfWins() {
        this.seriesOfWins_ = null;
        this.bitField0_ &= -513;
    }

    public boolean hasAttempts() {
        return (this.bitField0_ & 1024) != 0;
    }

    public int getAttempts() {
        return this.attempts_;
    }

    private void setAttempts(int value) {
        this.bitField0_ |= 1024;
        this.attempts_ = value;
    }

    private void clearAttempts() {
        this.bitField0_ &= -1025;
        this.attempts_ = 0;
    }

    public boolean hasRoundIndex() {
        return (this.bitField0_ & 2048) != 0;
    }

    public int getRoundIndex() {
        return this.roundIndex_;
    }

    private void setRoundIndex(int value) {
        this.bitField0_ |= 2048;
        this.roundIndex_ = value;
    }

    private void clearRoundIndex() {
        this.bitField0_ &= -2049;
        this.roundIndex_ = 0;
    }

    public boolean hasFinished() {
        return (this.bitField0_ & 4096) != 0;
    }

    public boolean getFinished() {
        return this.finished_;
    }

    private void setFinished(boolean value) {
        this.bitField0_ |= 4096;
        this.finished_ = value;
    }

    private void clearFinished() {
        this.bitField0_ &= -4097;
        this.finished_ = false;
    }

    public boolean hasRegistered() {
        return (this.bitField0_ & 8192) != 0;
    }

    public boolean getRegistered() {
        return this.registered_;
    }

    private void setRegistered(boolean value) {
        this.bitField0_ |= 8192;
        this.registered_ = value;
    }

    private void clearRegistered() {
        this.bitField0_ &= -8193;
        this.registered_ = false;
    }

    public List<Tournament$RaceLoggerProto> getRaceLoggersList() {
        return this.raceLoggers_;
    }

    public int getRaceLoggersCount() {
        return this.raceLoggers_.size();
    }

    public Tournament$RaceLoggerProto getRaceLoggers(int index) {
        return this.raceLoggers_.get(index);
    }

    private void ensureRaceLoggersIsMutable() {
        Internal.ProtobufList<Tournament$RaceLoggerProto> tmp = this.raceLoggers_;
        if (!tmp.isModifiable()) {
            this.raceLoggers_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setRaceLoggers(int index, Tournament$RaceLoggerProto value) {
        value.getClass();
        ensureRaceLoggersIsMutable();
        this.raceLoggers_.set(index, value);
    }

    private void addRaceLoggers(Tournament$RaceLoggerProto value) {
        value.getClass();
        ensureRaceLoggersIsMutable();
        this.raceLoggers_.add(value);
    }

    private void addAllRaceLoggers(Iterable<? extends Tournament$RaceLoggerProto> values) {
        ensureRaceLoggersIsMutable();
        AbstractMessageLite.addAll(values, this.raceLoggers_);
    }

    private void clearRaceLoggers() {
        this.raceLoggers_ = emptyProtobufList();
    }

    private void removeRaceLoggers(int index) {
        ensureRaceLoggersIsMutable();
        this.raceLoggers_.remove(index);
    }

    public boolean hasStatus() {
        return (this.bitField0_ & 16384) != 0;
    }

    public Status getStatus() {
        Status result = Status.forNumber(this.status_);
        return result == null ? Status.NONE : result;
    }

    private void setStatus(Status value) {
        this.status_ = value.getNumber();
        this.bitField0_ |= 16384;
    }

    private void clearStatus() {
        this.bitField0_ &= -16385;
        this.status_ = 0;
    }

    public static Tournament$UserTournamentProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$UserTournamentProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$UserTournamentProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$UserTournamentProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$UserTournamentProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$UserTournamentProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$UserTournamentProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$UserTournamentProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$UserTournamentProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Tournament$UserTournamentProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Tournament$UserTournamentProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Tournament$UserTournamentProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Tournament$UserTournamentProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Tournament$UserTournamentProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0011\0\u0001\u0001\u0011\u0011\0\u0002\0\u0001\u1002\0\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1009\u0003\u0005\u1007\u0004\u0006\u1009\u0005\u0007\u1007\u0006\b\u1004\u0007\t\u1002\b\n\u001b\u000b\u1009\t\f\u1004\n\r\u1004\u000b\u000e\u1007\f\u000f\u1007\r\u0010\u001b\u0011\u180c\u000e", new Object[]{"bitField0_", "tournamentId_", "tryesLeft_", "points_", "enemy_", "isLost_", "tournament_", "isRegistered_", "baseTournamentId_", "taskTime_", "raceLogger_", Tournament$RaceLoggerProto.class, "seriesOfWins_", "attempts_", "roundIndex_", "finished_", "registered_", "raceLoggers_", Tournament$RaceLoggerProto.class, "status_", Status.internalGetVerifier()});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Tournament$UserTournamentProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Tournament$UserTournamentProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Tournament$UserTournamentProto.class, DEFAULT_INSTANCE);
    }

    public static Tournament$UserTournamentProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Tournament$UserTournamentProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public enum Status implements Internal.EnumLite {
        NONE(0),
        SCHEDULED(1),
        IN_PROGRESS(2),
        FINISHED(3);

        public static final int NONE_VALUE = 0;
        public static final int SCHEDULED_VALUE = 1;
        public static final int IN_PROGRESS_VALUE = 2;
        public static final int FINISHED_VALUE = 3;

        private static final Internal.EnumLiteMap<Status> internalValueMap = new Internal.EnumLiteMap<Status>() {
            @Override
            public Status findValueByNumber(int number) {
                return Status.forNumber(number);
            }
        };

        private final int value;

        Status(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static Status forNumber(int value) {
            switch (value) {
                case 0:
                    return NONE;
                case 1:
                    return SCHEDULED;
                case 2:
                    return IN_PROGRESS;
                case 3:
                    return FINISHED;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<Status> internalGetValueMap() {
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
                return Status.forNumber(number) != null;
            }
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Tournament$UserTournamentProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasTournamentId() {
            return ((Tournament$UserTournamentProto) this.instance).hasTournamentId();
        }

        public long getTournamentId() {
            return ((Tournament$UserTournamentProto) this.instance).getTournamentId();
        }

        public Builder setTournamentId(long value) {
            copyOnWrite();
            ((Tournament$UserTournamentProto) this.instance).setTournamentId(value);
            return this;
        }

        public Builder clearTournamentId() {
            copyOnWrite();
            ((Tournament$UserTournamentProto) this.instance).clearTournamentId();
            return this;
        }

        public boolean hasTryesLeft() {
            return ((Tournament$UserTournamentProto) this.instance).hasTryesLeft();
        }

        public int getTryesLeft() {
            return ((Tournament$UserTournamentProto) this.instance).getTryesLeft();
        }

        public Builder setTryesLeft(int value) {
            copyOnWrite();
            ((Tournament$UserTournamentProto) this.instance).setTryesLeft(value);
            return this;
        }

        public Builder clearTryesLeft() {
            copyOnWrite();
            ((Tournament$UserTournamentProto) this.instance).clearTryesLeft();
            return this;
        }

        public boolean hasPoints() {
            return ((Tournament$UserTournamentProto) this.instance).hasPoints();
        }

        public int getPoints() {
            return ((Tournament$UserTournamentProto) this.instance).getPoints();
        }

        public Builder setPoints(int value) {
            copyOnWrite();
            ((Tournament$UserTournamentProto) this.instance).setPoints(value);
            return this;
        }

        public Builder clearPoints() {
            copyOnWrite();
            ((Tournament$UserTournamentProto) this.instance).clearPoints();
            return this;
        }

        public boolean hasEnemy() {
            return ((Tournament$UserTournamentProto) this.instance).hasEnemy();
        }

        public Enemy$EnemyProto getEnemy() {
            return ((Tournament$UserTournamentProto) this.instance).getEnemy();
        }

        public Builder setEnemy(Enemy$EnemyProto value) {
            copyOnWrite();
            ((Tournament$UserTournamentProto) this.instance).setEnemy(value);
            return this;
        }

        public Builder setEnemy(Enemy$EnemyProto.Builder builderForValue) {
            copyOnWrite();
            ((Tournament$UserTournamentProto) this.instance).setEnemy(builderForValue.build());
            return this;
        }

        public Builder mergeEnemy(Enemy$EnemyProto value) {
            copyOnWrite();
            ((Tournament$UserTournamentProto) this.instance).mergeEnemy(value);
            return this;
        }

        public Builder clearEnemy() {
            copyOnWrite();
            ((Tournament$UserTournamentProto) this.instance).clearEnemy();
            return this;
        }

        public boolean hasIsLost() {
            return ((Tournament$UserTournamentProto) this.instance).hasIsLost();
        }

        public boolean getIsLost() {
            return ((Tournament$UserTournamentProto) this.instance).getIsLost();
        }

        public Builder setIsLost(boolean value) {
            copyOnWrite();
            ((Tournament$UserTournamentProto) this.instance).setIsLost(value);
            return this;
        }

        public Builder clearIsLost() {
            copyOnWrite();
            ((Tournament$UserTournamentProto) this.instance).clearIsLost();
            return this;
        }

        public boolean hasTournament() {
            return ((Tournament$UserTournamentProto) this.instance).hasTournament();
        }

        public Tournament$TournamentProto getTournament() {
            return ((Tournament$UserTournamentProto) this.instance).getTournament();
        }

        public Builder setTournament(Tournament$TournamentProto value) {
            copyOnWrite();
            ((Tournament$UserTournamentProto) this.instance).setTournament(value);
            return this;
        }

        public Builder setTournament(Tournament$TournamentProto.Builder builderForValue) {
            copyOnWrite();
            ((Tournament$UserTournamentProto) this.instance).setTournament(builderForValue.build());
            return this;
        }

        public Builder mergeTournament(Tournament$TournamentProto value) {
            copyOnWrite();
            ((Tournament$UserTournamentProto) this.instance).mergeTournament(value);
            return this;
        }

        public Builder clearTournament() {
            copyOnWrite();
            ((Tournament$UserTournamentProto) this.instance).clearTournament();
            return this;
        }

        public boolean hasIsRegistered() {
            return ((Tournament$UserTournamentProto) this.instance).hasIsRegistered();
        }

        public boolean getIsRegistered() {
            return ((Tournament$UserTournamentProto) this.instance).getIsRegistered();
        }

        public Builder setIsRegistered(boolean value) {
            copyOnWrite();
            ((Tournament$UserTournamentProto) this.instance).setIsRegistered(value);
            return this;
        }

        public Builder clearIsRegistered() {
            copyOnWrite();
            ((Tournament$UserTournamentProto) this.instance).clearIsRegistered();
            return this;
        }

        public boolean hasBaseTournamentId() {
            return ((Tournament$UserTournamentProto) this.instance).hasBaseTournamentId();
        }

        public int getBaseTournamentId() {
            return ((Tournament$UserTournamentProto) this.instance).getBaseTournamentId();
        }

        public Builder setBaseTournamentId(int value) {
            copyOnWrite();
            ((Tournament$UserTournamentProto) this.instance).setBaseTournamentId(value);
            return this;
        }

        public Builder clearBaseTournamentId() {
            copyOnWrite();
            ((Tournament$UserTournamentProto) this.instance).clearBaseTournamentId();
            return this;
        }

        public boolean hasTaskTime() {
            return ((Tournament$UserTournamentProto) this.instance).hasTaskTime();
        }

        public long getTaskTime() {
            return ((Tournament$UserTournamentProto) this.instance).getTaskTime();
        }

        public Builder setTaskTime(long value) {
            copyOnWrite();
            ((Tournament$UserTournamentProto) this.instance).setTaskTime(value);
            return this;
        }

        public Builder clearTaskTime() {
            copyOnWrite();
            ((Tournament$UserTournamentProto) this.instance).clearTaskTime();
            return this;
        }

        public List<Tournament$RaceLoggerProto> getRaceLoggerList() {
            return java.util.Collections.unmodifiableList(((Tournament$UserTournamentProto) this.instance).getRaceLoggerList());
        }

        public int getRaceLoggerCount() {
            return ((Tournament$UserTournamentProto) this.instance).getRaceLoggerCount();
        }

        public Tournament$RaceLoggerProto getRaceLogger(int index) {
            return ((Tournament$UserTournamentProto) this.instance).getRaceLogger(index);
        }

        public Builder setRaceLogger(int index, Tournament$RaceLoggerProto value) {
            copyOnWrite();
            ((Tournament$UserTournamentProto) this.instance).setRaceLogger(index, value);
            return this;
        }

        public Builder addRaceLogger(Tournament$RaceLoggerProto value) {
            copyOnWrite();
            ((Tournament$UserTournamentProto) this.instance).addRaceLogger(value);
            return this;
        }

        public Builder addRaceLogger(Tournament$RaceLoggerProto.Builder builderForValue) {
            copyOnWrite();
            ((Tournament$UserTournamentProto) this.instance).addRaceLogger(builderForValue.build());
            return this;
        }

        public Builder addAllRaceLogger(Iterable<? extends Tournament$RaceLoggerProto> values) {
            copyOnWrite();
            ((Tournament$UserTournamentProto) this.instance).addAllRaceLogger(values);
            return this;
        }

        public Builder clearRaceLogger() {
            copyOnWrite();
            ((Tournament$UserTournamentProto) this.instance).clearRaceLogger();
            return this;
        }

        public Builder removeRaceLogger(int index) {
            copyOnWrite();
            ((Tournament$UserTournamentProto) this.instance).removeRaceLogger(index);
            return this;
        }

        public boolean hasSeriesOfWins() {
            return ((Tournament$UserTournamentProto) this.instance).hasSeriesOfWins();
        }

        public Tournament$UserTournamentSeriesOfWinsProto getSeriesOfWins() {
            return ((Tournament$UserTournamentProto) this.instance).getSeriesOfWins();
        }

        public Builder setSeriesOfWins(Tournament$UserTournamentSeriesOfWinsProto value) {
            copyOnWrite();
            ((Tournament$UserTournamentProto) this.instance).setSeriesOfWins(value);
            return this;
        }

        public Builder setSeriesOfWins(Tournament$UserTournamentSeriesOfWinsProto.Builder builderForValue) {
            copyOnWrite();
            ((Tournament$UserTournamentProto) this.instance).setSeriesOfWins(builderForValue.build());
            return this;
        }

        public Builder mergeSeriesOfWins(Tournament$UserTournamentSeriesOfWinsProto value) {
            copyOnWrite();
            ((Tournament$UserTournamentProto) this.instance).mergeSeriesOfWins(value);
            return this;
        }

        public Builder clearSeriesOfWins() {
            copyOnWrite();
            ((Tournament$UserTournamentProto) this.instance).clearSeriesOfWins();
            return this;
        }

        public boolean hasAttempts() {
            return ((Tournament$UserTournamentProto) this.instance).hasAttempts();
        }

        public int getAttempts() {
            return ((Tournament$UserTournamentProto) this.instance).getAttempts();
        }

        public Builder setAttempts(int value) {
            copyOnWrite();
            ((Tournament$UserTournamentProto) this.instance).setAttempts(value);
            return this;
        }

        public Builder clearAttempts() {
            copyOnWrite();
            ((Tournament$UserTournamentProto) this.instance).clearAttempts();
            return this;
        }

        public boolean hasRoundIndex() {
            return ((Tournament$UserTournamentProto) this.instance).hasRoundIndex();
        }

        public int getRoundIndex() {
            return ((Tournament$UserTournamentProto) this.instance).getRoundIndex();
        }

        public Builder setRoundIndex(int value) {
            copyOnWrite();
            ((Tournament$UserTournamentProto) this.instance).setRoundIndex(value);
            return this;
        }

        public Builder clearRoundIndex() {
            copyOnWrite();
            ((Tournament$UserTournamentProto) this.instance).clearRoundIndex();
            return this;
        }

        public boolean hasFinished() {
            return ((Tournament$UserTournamentProto) this.instance).hasFinished();
        }

        public boolean getFinished() {
            return ((Tournament$UserTournamentProto) this.instance).getFinished();
        }

        public Builder setFinished(boolean value) {
            copyOnWrite();
            ((Tournament$UserTournamentProto) this.instance).setFinished(value);
            return this;
        }

        public Builder clearFinished() {
            copyOnWrite();
            ((Tournament$UserTournamentProto) this.instance).clearFinished();
            return this;
        }

        public boolean hasRegistered() {
            return ((Tournament$UserTournamentProto) this.instance).hasRegistered();
        }

        public boolean getRegistered() {
            return ((Tournament$UserTournamentProto) this.instance).getRegistered();
        }

        public Builder setRegistered(boolean value) {
            copyOnWrite();
            ((Tournament$UserTournamentProto) this.instance).setRegistered(value);
            return this;
        }

        public Builder clearRegistered() {
            copyOnWrite();
            ((Tournament$UserTournamentProto) this.instance).clearRegistered();
            return this;
        }

        public List<Tournament$RaceLoggerProto> getRaceLoggersList() {
            return java.util.Collections.unmodifiableList(((Tournament$UserTournamentProto) this.instance).getRaceLoggersList());
        }

        public int getRaceLoggersCount() {
            return ((Tournament$UserTournamentProto) this.instance).getRaceLoggersCount();
        }

        public Tournament$RaceLoggerProto getRaceLoggers(int index) {
            return ((Tournament$UserTournamentProto) this.instance).getRaceLoggers(index);
        }

        public Builder setRaceLoggers(int index, Tournament$RaceLoggerProto value) {
            copyOnWrite();
            ((Tournament$UserTournamentProto) this.instance).setRaceLoggers(index, value);
            return this;
        }

        public Builder addRaceLoggers(Tournament$RaceLoggerProto value) {
            copyOnWrite();
            ((Tournament$UserTournamentProto) this.instance).addRaceLoggers(value);
            return this;
        }

        public Builder addRaceLoggers(Tournament$RaceLoggerProto.Builder builderForValue) {
            copyOnWrite();
            ((Tournament$UserTournamentProto) this.instance).addRaceLoggers(builderForValue.build());
            return this;
        }

        public Builder addAllRaceLoggers(Iterable<? extends Tournament$RaceLoggerProto> values) {
            copyOnWrite();
            ((Tournament$UserTournamentProto) this.instance).addAllRaceLoggers(values);
            return this;
        }

        public Builder clearRaceLoggers() {
            copyOnWrite();
            ((Tournament$UserTournamentProto) this.instance).clearRaceLoggers();
            return this;
        }

        public Builder removeRaceLoggers(int index) {
            copyOnWrite();
            ((Tournament$UserTournamentProto) this.instance).removeRaceLoggers(index);
            return this;
        }

        public boolean hasStatus() {
            return ((Tournament$UserTournamentProto) this.instance).hasStatus();
        }

        public Status getStatus() {
            return ((Tournament$UserTournamentProto) this.instance).getStatus();
        }

        public Builder setStatus(Status value) {
            copyOnWrite();
            ((Tournament$UserTournamentProto) this.instance).setStatus(value);
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            ((Tournament$UserTournamentProto) this.instance).clearStatus();
            return this;
        }
    }
}
