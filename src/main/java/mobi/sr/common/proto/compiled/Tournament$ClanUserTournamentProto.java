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

import com.google.protobuf.MessageLiteOrBuilder;

public final class Tournament$ClanUserTournamentProto extends GeneratedMessageLite<Tournament$ClanUserTournamentProto, Tournament$ClanUserTournamentProto.Builder> implements MessageLiteOrBuilder {
    public static final int COUNTATTEMPTS_FIELD_NUMBER = 1;
    public static final int BESTTIME_FIELD_NUMBER = 2;
    public static final int CURRENTCARID_FIELD_NUMBER = 3;
    public static final int CLANTOURNAMENT_FIELD_NUMBER = 4;
    public static final int ATTEMPTS_FIELD_NUMBER = 5;
    public static final int SCORE_FIELD_NUMBER = 6;
    public static final int LASTPLAYTIME_FIELD_NUMBER = 7;
    public static final int TOURNAMENT_FIELD_NUMBER = 8;
    private static final Tournament$ClanUserTournamentProto DEFAULT_INSTANCE = new Tournament$ClanUserTournamentProto();
    private static volatile Parser<Tournament$ClanUserTournamentProto> PARSER;
    private int bitField0_;
    private int countAttempts_;
    private float bestTime_;
    private long currentCarId_;
    private Tournament$ClanTournamentProto clanTournament_;
    private int attempts_;
    private float score_;
    private long lastPlayTime_;
    private Tournament$ClanTournamentProto tournament_;

    private Tournament$ClanUserTournamentProto() {
    }

    public boolean hasCountAttempts() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getCountAttempts() {
        return this.countAttempts_;
    }

    private void setCountAttempts(int value) {
        this.bitField0_ |= 1;
        this.countAttempts_ = value;
    }

    private void clearCountAttempts() {
        this.bitField0_ &= -2;
        this.countAttempts_ = 0;
    }

    public boolean hasBestTime() {
        return (this.bitField0_ & 2) != 0;
    }

    public float getBestTime() {
        return this.bestTime_;
    }

    private void setBestTime(float value) {
        this.bitField0_ |= 2;
        this.bestTime_ = value;
    }

    private void clearBestTime() {
        this.bitField0_ &= -3;
        this.bestTime_ = 0.0F;
    }

    public boolean hasCurrentCarId() {
        return (this.bitField0_ & 4) != 0;
    }

    public long getCurrentCarId() {
        return this.currentCarId_;
    }

    private void setCurrentCarId(long value) {
        this.bitField0_ |= 4;
        this.currentCarId_ = value;
    }

    private void clearCurrentCarId() {
        this.bitField0_ &= -5;
        this.currentCarId_ = 0L;
    }

    public boolean hasClanTournament() {
        return (this.bitField0_ & 8) != 0;
    }

    public Tournament$ClanTournamentProto getClanTournament() {
        return this.clanTournament_ == null ? Tournament$ClanTournamentProto.getDefaultInstance() : this.clanTournament_;
    }

    private void setClanTournament(Tournament$ClanTournamentProto value) {
        value.getClass();
        this.clanTournament_ = value;
        this.bitField0_ |= 8;
    }

    private void mergeClanTournament(Tournament$ClanTournamentProto value) {
        value.getClass();
        if (this.clanTournament_ == null || this.clanTournament_ == Tournament$ClanTournamentProto.getDefaultInstance()) {
            this.clanTournament_ = value;
        } else {
            this.clanTournament_ = Tournament$ClanTournamentProto.newBuilder(this.clanTournament_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 8;
    }

    private void clearClanTournament() {
        this.clanTournament_ = null;
        this.bitField0_ &= -9;
    }

    public boolean hasAttempts() {
        return (this.bitField0_ & 16) != 0;
    }

    public int getAttempts() {
        return this.attempts_;
    }

    private void setAttempts(int value) {
        this.bitField0_ |= 16;
        this.attempts_ = value;
    }

    private void clearAttempts() {
        this.bitField0_ &= -17;
        this.attempts_ = 0;
    }

    public boolean hasScore() {
        return (this.bitField0_ & 32) != 0;
    }

    public float getScore() {
        return this.score_;
    }

    private void setScore(float value) {
        this.bitField0_ |= 32;
        this.score_ = value;
    }

    private void clearScore() {
        this.bitField0_ &= -33;
        this.score_ = 0.0F;
    }

    public boolean hasLastPlayTime() {
        return (this.bitField0_ & 64) != 0;
    }

    public long getLastPlayTime() {
        return this.lastPlayTime_;
    }

    private void setLastPlayTime(long value) {
        this.bitField0_ |= 64;
        this.lastPlayTime_ = value;
    }

    private void clearLastPlayTime() {
        this.bitField0_ &= -65;
        this.lastPlayTime_ = 0L;
    }

    public boolean hasTournament() {
        return (this.bitField0_ & 128) != 0;
    }

    public Tournament$ClanTournamentProto getTournament() {
        return this.tournament_ == null ? Tournament$ClanTournamentProto.getDefaultInstance() : this.tournament_;
    }

    private void setTournament(Tournament$ClanTournamentProto value) {
        value.getClass();
        this.tournament_ = value;
        this.bitField0_ |= 128;
    }

    private void mergeTournament(Tournament$ClanTournamentProto value) {
        value.getClass();
        if (this.tournament_ == null || this.tournament_ == Tournament$ClanTournamentProto.getDefaultInstance()) {
            this.tournament_ = value;
        } else {
            this.tournament_ = Tournament$ClanTournamentProto.newBuilder(this.tournament_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 128;
    }

    private void clearTournament() {
        this.tournament_ = null;
        this.bitField0_ &= -129;
    }

    public static Tournament$ClanUserTournamentProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$ClanUserTournamentProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$ClanUserTournamentProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$ClanUserTournamentProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$ClanUserTournamentProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$ClanUserTournamentProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$ClanUserTournamentProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$ClanUserTournamentProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$ClanUserTournamentProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Tournament$ClanUserTournamentProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Tournament$ClanUserTournamentProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Tournament$ClanUserTournamentProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Tournament$ClanUserTournamentProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Tournament$ClanUserTournamentProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\0\u0001\u0001\b\b\0\0\0\u0001\u1004\0\u0002\u1001\u0001\u0003\u1002\u0002\u0004\u1009\u0003\u0005\u1004\u0004\u0006\u1001\u0005\u0007\u1002\u0006\b\u1009\u0007", new Object[]{"bitField0_", "countAttempts_", "bestTime_", "currentCarId_", "clanTournament_", "attempts_", "score_", "lastPlayTime_", "tournament_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Tournament$ClanUserTournamentProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Tournament$ClanUserTournamentProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Tournament$ClanUserTournamentProto.class, DEFAULT_INSTANCE);
    }

    public static Tournament$ClanUserTournamentProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Tournament$ClanUserTournamentProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Tournament$ClanUserTournamentProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasCountAttempts() {
            return ((Tournament$ClanUserTournamentProto) this.instance).hasCountAttempts();
        }

        public int getCountAttempts() {
            return ((Tournament$ClanUserTournamentProto) this.instance).getCountAttempts();
        }

        public Builder setCountAttempts(int value) {
            copyOnWrite();
            ((Tournament$ClanUserTournamentProto) this.instance).setCountAttempts(value);
            return this;
        }

        public Builder clearCountAttempts() {
            copyOnWrite();
            ((Tournament$ClanUserTournamentProto) this.instance).clearCountAttempts();
            return this;
        }

        public boolean hasBestTime() {
            return ((Tournament$ClanUserTournamentProto) this.instance).hasBestTime();
        }

        public float getBestTime() {
            return ((Tournament$ClanUserTournamentProto) this.instance).getBestTime();
        }

        public Builder setBestTime(float value) {
            copyOnWrite();
            ((Tournament$ClanUserTournamentProto) this.instance).setBestTime(value);
            return this;
        }

        public Builder clearBestTime() {
            copyOnWrite();
            ((Tournament$ClanUserTournamentProto) this.instance).clearBestTime();
            return this;
        }

        public boolean hasCurrentCarId() {
            return ((Tournament$ClanUserTournamentProto) this.instance).hasCurrentCarId();
        }

        public long getCurrentCarId() {
            return ((Tournament$ClanUserTournamentProto) this.instance).getCurrentCarId();
        }

        public Builder setCurrentCarId(long value) {
            copyOnWrite();
            ((Tournament$ClanUserTournamentProto) this.instance).setCurrentCarId(value);
            return this;
        }

        public Builder clearCurrentCarId() {
            copyOnWrite();
            ((Tournament$ClanUserTournamentProto) this.instance).clearCurrentCarId();
            return this;
        }

        public boolean hasClanTournament() {
            return ((Tournament$ClanUserTournamentProto) this.instance).hasClanTournament();
        }

        public Tournament$ClanTournamentProto getClanTournament() {
            return ((Tournament$ClanUserTournamentProto) this.instance).getClanTournament();
        }

        public Builder setClanTournament(Tournament$ClanTournamentProto value) {
            copyOnWrite();
            ((Tournament$ClanUserTournamentProto) this.instance).setClanTournament(value);
            return this;
        }

        public Builder setClanTournament(Tournament$ClanTournamentProto.Builder builderForValue) {
            copyOnWrite();
            ((Tournament$ClanUserTournamentProto) this.instance).setClanTournament(builderForValue.build());
            return this;
        }

        public Builder mergeClanTournament(Tournament$ClanTournamentProto value) {
            copyOnWrite();
            ((Tournament$ClanUserTournamentProto) this.instance).mergeClanTournament(value);
            return this;
        }

        public Builder clearClanTournament() {
            copyOnWrite();
            ((Tournament$ClanUserTournamentProto) this.instance).clearClanTournament();
            return this;
        }

        public boolean hasAttempts() {
            return ((Tournament$ClanUserTournamentProto) this.instance).hasAttempts();
        }

        public int getAttempts() {
            return ((Tournament$ClanUserTournamentProto) this.instance).getAttempts();
        }

        public Builder setAttempts(int value) {
            copyOnWrite();
            ((Tournament$ClanUserTournamentProto) this.instance).setAttempts(value);
            return this;
        }

        public Builder clearAttempts() {
            copyOnWrite();
            ((Tournament$ClanUserTournamentProto) this.instance).clearAttempts();
            return this;
        }

        public boolean hasScore() {
            return ((Tournament$ClanUserTournamentProto) this.instance).hasScore();
        }

        public float getScore() {
            return ((Tournament$ClanUserTournamentProto) this.instance).getScore();
        }

        public Builder setScore(float value) {
            copyOnWrite();
            ((Tournament$ClanUserTournamentProto) this.instance).setScore(value);
            return this;
        }

        public Builder clearScore() {
            copyOnWrite();
            ((Tournament$ClanUserTournamentProto) this.instance).clearScore();
            return this;
        }

        public boolean hasLastPlayTime() {
            return ((Tournament$ClanUserTournamentProto) this.instance).hasLastPlayTime();
        }

        public long getLastPlayTime() {
            return ((Tournament$ClanUserTournamentProto) this.instance).getLastPlayTime();
        }

        public Builder setLastPlayTime(long value) {
            copyOnWrite();
            ((Tournament$ClanUserTournamentProto) this.instance).setLastPlayTime(value);
            return this;
        }

        public Builder clearLastPlayTime() {
            copyOnWrite();
            ((Tournament$ClanUserTournamentProto) this.instance).clearLastPlayTime();
            return this;
        }

        public boolean hasTournament() {
            return ((Tournament$ClanUserTournamentProto) this.instance).hasTournament();
        }

        public Tournament$ClanTournamentProto getTournament() {
            return ((Tournament$ClanUserTournamentProto) this.instance).getTournament();
        }

        public Builder setTournament(Tournament$ClanTournamentProto value) {
            copyOnWrite();
            ((Tournament$ClanUserTournamentProto) this.instance).setTournament(value);
            return this;
        }

        public Builder setTournament(Tournament$ClanTournamentProto.Builder builderForValue) {
            copyOnWrite();
            ((Tournament$ClanUserTournamentProto) this.instance).setTournament(builderForValue.build());
            return this;
        }

        public Builder mergeTournament(Tournament$ClanTournamentProto value) {
            copyOnWrite();
            ((Tournament$ClanUserTournamentProto) this.instance).mergeTournament(value);
            return this;
        }

        public Builder clearTournament() {
            copyOnWrite();
            ((Tournament$ClanUserTournamentProto) this.instance).clearTournament();
            return this;
        }
    }
}
