package mobi.sr.common.proto.compiled;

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

import mobi.briderix.racing.android.GeneratedMessageSwitchMap4;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.AchievementDataProtoOrBuilder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Team$ResultCompetitionInfoProto extends GeneratedMessageLite<Team$ResultCompetitionInfoProto, Team$ResultCompetitionInfoProto.ResultCompetitionInfoProtoBuilder> implements MessageLiteOrBuilder {
    public static final int ACHIEVEMENT_FIELD_NUMBER = 7;
    public static final int COMPETITIONRESULT_FIELD_NUMBER = 6;
    private static final Team$ResultCompetitionInfoProto DEFAULT_INSTANCE;
    public static final int LOOSES_FIELD_NUMBER = 5;
    private static volatile Parser<Team$ResultCompetitionInfoProto> PARSER = null;
    public static final int PLACE_FIELD_NUMBER = 3;
    public static final int POINTS_FIELD_NUMBER = 2;
    public static final int PREVIOUSRANKPOINTS_FIELD_NUMBER = 8;
    public static final int RANGDELTA_FIELD_NUMBER = 1;
    public static final int WINS_FIELD_NUMBER = 4;
    private int bitField0_;
    private int competitionResult_;
    private int looses_;
    private int place_;
    private int points_;
    private int previousRankPoints_;
    private int rangDelta_;
    private int wins_;
    private Internal.ProtobufList<Team$AchievementDataProto> achievement_ = GeneratedMessageLite.emptyProtobufList();

    public static final class ResultCompetitionInfoProtoBuilder extends GeneratedMessageLite.Builder<Team$ResultCompetitionInfoProto, ResultCompetitionInfoProtoBuilder> implements MessageLiteOrBuilder {
        public ResultCompetitionInfoProtoBuilder(GeneratedMessageSwitchMap4 generatedMessageSwitchMap4) {
            this();
        }

        public ResultCompetitionInfoProtoBuilder addAchievement(Team$AchievementDataProto achievement) {
            copyOnWrite();
            ((Team$ResultCompetitionInfoProto) this.instance).addAchievement(achievement);
            return this;
        }

        public ResultCompetitionInfoProtoBuilder setCompetitionResult(int value) {
            copyOnWrite();
            ((Team$ResultCompetitionInfoProto) this.instance).setCompetitionResult(value);
            return this;
        }

        public ResultCompetitionInfoProtoBuilder setLooses(int value) {
            copyOnWrite();
            ((Team$ResultCompetitionInfoProto) this.instance).setLooses(value);
            return this;
        }

        public ResultCompetitionInfoProtoBuilder setPlace(int value) {
            copyOnWrite();
            ((Team$ResultCompetitionInfoProto) this.instance).setPlace(value);
            return this;
        }

        public ResultCompetitionInfoProtoBuilder setPoints(int value) {
            copyOnWrite();
            ((Team$ResultCompetitionInfoProto) this.instance).setPoints(value);
            return this;
        }

        public ResultCompetitionInfoProtoBuilder setPreviousRankPoints(int value) {
            copyOnWrite();
            ((Team$ResultCompetitionInfoProto) this.instance).setPreviousRankPoints(value);
            return this;
        }

        public ResultCompetitionInfoProtoBuilder setRangDelta(int value) {
            copyOnWrite();
            ((Team$ResultCompetitionInfoProto) this.instance).setRangDelta(value);
            return this;
        }

        public ResultCompetitionInfoProtoBuilder setWins(int value) {
            copyOnWrite();
            ((Team$ResultCompetitionInfoProto) this.instance).setWins(value);
            return this;
        }

        public ResultCompetitionInfoProtoBuilder() {
            super(Team$ResultCompetitionInfoProto.DEFAULT_INSTANCE);
        }
    }

    private Team$ResultCompetitionInfoProto() {
    }

    private void addAchievement(Team$AchievementDataProto achievement) {
        if (achievement == null) {
            throw new NullPointerException();
        }
        ensureAchievementIsMutable();
        this.achievement_.add(achievement);
    }

    private void addAllAchievement(Iterable<? extends Team$AchievementDataProto> iterable) {
        ensureAchievementIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(iterable, this.achievement_);
    }

    private void clearAchievement() {
        this.achievement_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearCompetitionResult() {
        this.bitField0_ &= -33;
        this.competitionResult_ = 0;
    }

    private void clearLooses() {
        this.bitField0_ &= -17;
        this.looses_ = 0;
    }

    private void clearPlace() {
        this.bitField0_ &= -5;
        this.place_ = 0;
    }

    private void clearPoints() {
        this.bitField0_ &= -3;
        this.points_ = 0;
    }

    private void clearPreviousRankPoints() {
        this.bitField0_ &= -65;
        this.previousRankPoints_ = 0;
    }

    private void clearRangDelta() {
        this.bitField0_ &= -2;
        this.rangDelta_ = 0;
    }

    private void clearWins() {
        this.bitField0_ &= -9;
        this.wins_ = 0;
    }

    private void ensureAchievementIsMutable() {
        Internal.ProtobufList<Team$AchievementDataProto> achievementList = this.achievement_;
        if (achievementList.isModifiable()) {
            return;
        }
        this.achievement_ = GeneratedMessageLite.mutableCopy(achievementList);
    }

    public static Team$ResultCompetitionInfoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ResultCompetitionInfoProtoBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Team$ResultCompetitionInfoProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (Team$ResultCompetitionInfoProto) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Team$ResultCompetitionInfoProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Team$ResultCompetitionInfoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<Team$ResultCompetitionInfoProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeAchievement(int i) {
        ensureAchievementIsMutable();
        this.achievement_.remove(i);
    }

    private void setAchievement(int i, Team$AchievementDataProto achievement) {
        if (achievement == null) {
            throw new NullPointerException();
        }
        ensureAchievementIsMutable();
        this.achievement_.set(i, achievement);
    }

    private void setCompetitionResult(int value) {
        this.bitField0_ |= 32;
        this.competitionResult_ = value;
    }

    private void setLooses(int value) {
        this.bitField0_ |= 16;
        this.looses_ = value;
    }

    private void setPlace(int value) {
        this.bitField0_ |= 4;
        this.place_ = value;
    }

    private void setPoints(int value) {
        this.bitField0_ |= 2;
        this.points_ = value;
    }

    private void setPreviousRankPoints(int value) {
        this.bitField0_ |= 64;
        this.previousRankPoints_ = value;
    }

    private void setRangDelta(int value) {
        this.bitField0_ |= 1;
        this.rangDelta_ = value;
    }

    private void setWins(int value) {
        this.bitField0_ |= 8;
        this.wins_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Team$ResultCompetitionInfoProto();
            case NEW_BUILDER:
                return new ResultCompetitionInfoProtoBuilder(null);
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor read by the protobuf runtime
                Object[] objects = {"bitField0_", "rangDelta_", "points_", "place_", "wins_", "looses_", "competitionResult_", "achievement_", Team$AchievementDataProto.class, "previousRankPoints_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\0\u0001\u0001\b\b\0\u0001\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006\u1004\u0005\u0007\u001b\b\u1004\u0006", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Team$ResultCompetitionInfoProto> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (Team$ResultCompetitionInfoProto.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public Team$AchievementDataProto getAchievement(int i) {
        return this.achievement_.get(i);
    }

    public int getAchievementCount() {
        return this.achievement_.size();
    }

    public List<Team$AchievementDataProto> getAchievementList() {
        return this.achievement_;
    }

    public AchievementDataProtoOrBuilder getAchievementOrBuilder(int i) {
        return this.achievement_.get(i);
    }

    public List<? extends AchievementDataProtoOrBuilder> getAchievementOrBuilderList() {
        return this.achievement_;
    }

    public int getCompetitionResult() {
        return this.competitionResult_;
    }

    public int getLooses() {
        return this.looses_;
    }

    public int getPlace() {
        return this.place_;
    }

    public int getPoints() {
        return this.points_;
    }

    public int getPreviousRankPoints() {
        return this.previousRankPoints_;
    }

    public int getRangDelta() {
        return this.rangDelta_;
    }

    public int getWins() {
        return this.wins_;
    }

    public boolean hasCompetitionResult() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasLooses() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasPlace() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasPoints() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasPreviousRankPoints() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean hasRangDelta() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasWins() {
        return (this.bitField0_ & 8) != 0;
    }

    static {
        Team$ResultCompetitionInfoProto defaultInstance = new Team$ResultCompetitionInfoProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Team$ResultCompetitionInfoProto.class, defaultInstance);
    }

    public static ResultCompetitionInfoProtoBuilder newBuilder(Team$ResultCompetitionInfoProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Team$ResultCompetitionInfoProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Team$ResultCompetitionInfoProto) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Team$ResultCompetitionInfoProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Team$ResultCompetitionInfoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Team$ResultCompetitionInfoProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (Team$ResultCompetitionInfoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    private void addAchievement(int i, Team$AchievementDataProto achievement) {
        if (achievement == null) {
            throw new NullPointerException();
        }
        ensureAchievementIsMutable();
        this.achievement_.add(i, achievement);
    }

    public static Team$ResultCompetitionInfoProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Team$ResultCompetitionInfoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static Team$ResultCompetitionInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Team$ResultCompetitionInfoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Team$ResultCompetitionInfoProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Team$ResultCompetitionInfoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Team$ResultCompetitionInfoProto parseFrom(InputStream inputStream) throws IOException {
        return (Team$ResultCompetitionInfoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Team$ResultCompetitionInfoProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Team$ResultCompetitionInfoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Team$ResultCompetitionInfoProto parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (Team$ResultCompetitionInfoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Team$ResultCompetitionInfoProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Team$ResultCompetitionInfoProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }
}
