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

public final class Race$RaceStrategySettingProto extends GeneratedMessageLite<Race$RaceStrategySettingProto, Race$RaceStrategySettingProto.Builder> implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int SUMMERTRACKS_FIELD_NUMBER = 2;
    public static final int AUTUMNTRACKS_FIELD_NUMBER = 3;
    public static final int WINTERTRACKS_FIELD_NUMBER = 4;
    public static final int SPRINGTRACKS_FIELD_NUMBER = 5;
    public static final int WINREWARD_FIELD_NUMBER = 6;
    public static final int DRAWREWARD_FIELD_NUMBER = 7;
    public static final int LOOSEREWARD_FIELD_NUMBER = 8;
    public static final int LOOTIDS_FIELD_NUMBER = 9;
    public static final int FUELFORRACE_FIELD_NUMBER = 10;
    public static final int DISTANCE_FIELD_NUMBER = 11;
    public static final int BRAKEDISTANCE_FIELD_NUMBER = 12;
    public static final int CLANPOINTS_FIELD_NUMBER = 13;
    public static final int REWARDMULTIPLES_FIELD_NUMBER = 14;
    public static final int TYPE_FIELD_NUMBER = 15;
    private static final Race$RaceStrategySettingProto DEFAULT_INSTANCE = new Race$RaceStrategySettingProto();
    private static volatile Parser<Race$RaceStrategySettingProto> PARSER;
    private int bitField0_;
    private int id_;
    private Internal.IntList summerTracks_;
    private Internal.IntList autumnTracks_;
    private Internal.IntList winterTracks_;
    private Internal.IntList springTracks_;
    private Money$MoneyProto winReward_;
    private Money$MoneyProto drawReward_;
    private Money$MoneyProto looseReward_;
    private Internal.IntList lootIds_;
    private int fuelForRace_;
    private int distance_;
    private int brakeDistance_;
    private int clanPoints_;
    private Internal.ProtobufList<Race$RewardMultiples> rewardMultiples_;
    private int type_;

    private Race$RaceStrategySettingProto() {
        this.summerTracks_ = emptyIntList();
        this.autumnTracks_ = emptyIntList();
        this.winterTracks_ = emptyIntList();
        this.springTracks_ = emptyIntList();
        this.lootIds_ = emptyIntList();
        this.rewardMultiples_ = emptyProtobufList();
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getId() {
        return this.id_;
    }

    private void setId(int value) {
        this.bitField0_ |= 1;
        this.id_ = value;
    }

    private void clearId() {
        this.bitField0_ &= -2;
        this.id_ = 0;
    }

    public List<Integer> getSummerTracksList() {
        return this.summerTracks_;
    }

    public int getSummerTracksCount() {
        return this.summerTracks_.size();
    }

    public int getSummerTracks(int index) {
        return this.summerTracks_.getInt(index);
    }

    private void ensureSummerTracksIsMutable() {
        Internal.IntList tmp = this.summerTracks_;
        if (!tmp.isModifiable()) {
            this.summerTracks_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setSummerTracks(int index, int value) {
        ensureSummerTracksIsMutable();
        this.summerTracks_.setInt(index, value);
    }

    private void addSummerTracks(int value) {
        ensureSummerTracksIsMutable();
        this.summerTracks_.addInt(value);
    }

    private void addAllSummerTracks(Iterable<? extends Integer> values) {
        ensureSummerTracksIsMutable();
        AbstractMessageLite.addAll(values, this.summerTracks_);
    }

    private void clearSummerTracks() {
        this.summerTracks_ = emptyIntList();
    }

    public List<Integer> getAutumnTracksList() {
        return this.autumnTracks_;
    }

    public int getAutumnTracksCount() {
        return this.autumnTracks_.size();
    }

    public int getAutumnTracks(int index) {
        return this.autumnTracks_.getInt(index);
    }

    private void ensureAutumnTracksIsMutable() {
        Internal.IntList tmp = this.autumnTracks_;
        if (!tmp.isModifiable()) {
            this.autumnTracks_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setAutumnTracks(int index, int value) {
        ensureAutumnTracksIsMutable();
        this.autumnTracks_.setInt(index, value);
    }

    private void addAutumnTracks(int value) {
        ensureAutumnTracksIsMutable();
        this.autumnTracks_.addInt(value);
    }

    private void addAllAutumnTracks(Iterable<? extends Integer> values) {
        ensureAutumnTracksIsMutable();
        AbstractMessageLite.addAll(values, this.autumnTracks_);
    }

    private void clearAutumnTracks() {
        this.autumnTracks_ = emptyIntList();
    }

    public List<Integer> getWinterTracksList() {
        return this.winterTracks_;
    }

    public int getWinterTracksCount() {
        return this.winterTracks_.size();
    }

    public int getWinterTracks(int index) {
        return this.winterTracks_.getInt(index);
    }

    private void ensureWinterTracksIsMutable() {
        Internal.IntList tmp = this.winterTracks_;
        if (!tmp.isModifiable()) {
            this.winterTracks_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setWinterTracks(int index, int value) {
        ensureWinterTracksIsMutable();
        this.winterTracks_.setInt(index, value);
    }

    private void addWinterTracks(int value) {
        ensureWinterTracksIsMutable();
        this.winterTracks_.addInt(value);
    }

    private void addAllWinterTracks(Iterable<? extends Integer> values) {
        ensureWinterTracksIsMutable();
        AbstractMessageLite.addAll(values, this.winterTracks_);
    }

    private void clearWinterTracks() {
        this.winterTracks_ = emptyIntList();
    }

    public List<Integer> getSpringTracksList() {
        return this.springTracks_;
    }

    public int getSpringTracksCount() {
        return this.springTracks_.size();
    }

    public int getSpringTracks(int index) {
        return this.springTracks_.getInt(index);
    }

    private void ensureSpringTracksIsMutable() {
        Internal.IntList tmp = this.springTracks_;
        if (!tmp.isModifiable()) {
            this.springTracks_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setSpringTracks(int index, int value) {
        ensureSpringTracksIsMutable();
        this.springTracks_.setInt(index, value);
    }

    private void addSpringTracks(int value) {
        ensureSpringTracksIsMutable();
        this.springTracks_.addInt(value);
    }

    private void addAllSpringTracks(Iterable<? extends Integer> values) {
        ensureSpringTracksIsMutable();
        AbstractMessageLite.addAll(values, this.springTracks_);
    }

    private void clearSpringTracks() {
        this.springTracks_ = emptyIntList();
    }

    public boolean hasWinReward() {
        return (this.bitField0_ & 2) != 0;
    }

    public Money$MoneyProto getWinReward() {
        return this.winReward_ == null ? Money$MoneyProto.getDefaultInstance() : this.winReward_;
    }

    private void setWinReward(Money$MoneyProto value) {
        value.getClass();
        this.winReward_ = value;
        this.bitField0_ |= 2;
    }

    private void mergeWinReward(Money$MoneyProto value) {
        value.getClass();
        if (this.winReward_ == null || this.winReward_ == Money$MoneyProto.getDefaultInstance()) {
            this.winReward_ = value;
        } else {
            this.winReward_ = Money$MoneyProto.newBuilder(this.winReward_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void clearWinReward() {
        this.winReward_ = null;
        this.bitField0_ &= -3;
    }

    public boolean hasDrawReward() {
        return (this.bitField0_ & 4) != 0;
    }

    public Money$MoneyProto getDrawReward() {
        return this.drawReward_ == null ? Money$MoneyProto.getDefaultInstance() : this.drawReward_;
    }

    private void setDrawReward(Money$MoneyProto value) {
        value.getClass();
        this.drawReward_ = value;
        this.bitField0_ |= 4;
    }

    private void mergeDrawReward(Money$MoneyProto value) {
        value.getClass();
        if (this.drawReward_ == null || this.drawReward_ == Money$MoneyProto.getDefaultInstance()) {
            this.drawReward_ = value;
        } else {
            this.drawReward_ = Money$MoneyProto.newBuilder(this.drawReward_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void clearDrawReward() {
        this.drawReward_ = null;
        this.bitField0_ &= -5;
    }

    public boolean hasLooseReward() {
        return (this.bitField0_ & 8) != 0;
    }

    public Money$MoneyProto getLooseReward() {
        return this.looseReward_ == null ? Money$MoneyProto.getDefaultInstance() : this.looseReward_;
    }

    private void setLooseReward(Money$MoneyProto value) {
        value.getClass();
        this.looseReward_ = value;
        this.bitField0_ |= 8;
    }

    private void mergeLooseReward(Money$MoneyProto value) {
        value.getClass();
        if (this.looseReward_ == null || this.looseReward_ == Money$MoneyProto.getDefaultInstance()) {
            this.looseReward_ = value;
        } else {
            this.looseReward_ = Money$MoneyProto.newBuilder(this.looseReward_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 8;
    }

    private void clearLooseReward() {
        this.looseReward_ = null;
        this.bitField0_ &= -9;
    }

    public List<Integer> getLootIdsList() {
        return this.lootIds_;
    }

    public int getLootIdsCount() {
        return this.lootIds_.size();
    }

    public int getLootIds(int index) {
        return this.lootIds_.getInt(index);
    }

    private void ensureLootIdsIsMutable() {
        Internal.IntList tmp = this.lootIds_;
        if (!tmp.isModifiable()) {
            this.lootIds_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setLootIds(int index, int value) {
        ensureLootIdsIsMutable();
        this.lootIds_.setInt(index, value);
    }

    private void addLootIds(int value) {
        ensureLootIdsIsMutable();
        this.lootIds_.addInt(value);
    }

    private void addAllLootIds(Iterable<? extends Integer> values) {
        ensureLootIdsIsMutable();
        AbstractMessageLite.addAll(values, this.lootIds_);
    }

    private void clearLootIds() {
        this.lootIds_ = emptyIntList();
    }

    public boolean hasFuelForRace() {
        return (this.bitField0_ & 16) != 0;
    }

    public int getFuelForRace() {
        return this.fuelForRace_;
    }

    private void setFuelForRace(int value) {
        this.bitField0_ |= 16;
        this.fuelForRace_ = value;
    }

    private void clearFuelForRace() {
        this.bitField0_ &= -17;
        this.fuelForRace_ = 0;
    }

    public boolean hasDistance() {
        return (this.bitField0_ & 32) != 0;
    }

    public int getDistance() {
        return this.distance_;
    }

    private void setDistance(int value) {
        this.bitField0_ |= 32;
        this.distance_ = value;
    }

    private void clearDistance() {
        this.bitField0_ &= -33;
        this.distance_ = 0;
    }

    public boolean hasBrakeDistance() {
        return (this.bitField0_ & 64) != 0;
    }

    public int getBrakeDistance() {
        return this.brakeDistance_;
    }

    private void setBrakeDistance(int value) {
        this.bitField0_ |= 64;
        this.brakeDistance_ = value;
    }

    private void clearBrakeDistance() {
        this.bitField0_ &= -65;
        this.brakeDistance_ = 0;
    }

    public boolean hasClanPoints() {
        return (this.bitField0_ & 128) != 0;
    }

    public int getClanPoints() {
        return this.clanPoints_;
    }

    private void setClanPoints(int value) {
        this.bitField0_ |= 128;
        this.clanPoints_ = value;
    }

    private void clearClanPoints() {
        this.bitField0_ &= -129;
        this.clanPoints_ = 0;
    }

    public List<Race$RewardMultiples> getRewardMultiplesList() {
        return this.rewardMultiples_;
    }

    public int getRewardMultiplesCount() {
        return this.rewardMultiples_.size();
    }

    public Race$RewardMultiples getRewardMultiples(int index) {
        return this.rewardMultiples_.get(index);
    }

    private void ensureRewardMultiplesIsMutable() {
        Internal.ProtobufList<Race$RewardMultiples> tmp = this.rewardMultiples_;
        if (!tmp.isModifiable()) {
            this.rewardMultiples_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setRewardMultiples(int index, Race$RewardMultiples value) {
        value.getClass();
        ensureRewardMultiplesIsMutable();
        this.rewardMultiples_.set(index, value);
    }

    private void addRewardMultiples(Race$RewardMultiples value) {
        value.getClass();
        ensureRewardMultiplesIsMutable();
        this.rewardMultiples_.add(value);
    }

    private void addAllRewardMultiples(Iterable<? extends Race$RewardMultiples> values) {
        ensureRewardMultiplesIsMutable();
        AbstractMessageLite.addAll(values, this.rewardMultiples_);
    }

    private void clearRewardMultiples() {
        this.rewardMultiples_ = emptyProtobufList();
    }

    private void removeRewardMultiples(int index) {
        ensureRewardMultiplesIsMutable();
        this.rewardMultiples_.remove(index);
    }

    public boolean hasType() {
        return (this.bitField0_ & 256) != 0;
    }

    public Type getType() {
        Type result = Type.forNumber(this.type_);
        return result == null ? Type.NONE : result;
    }

    private void setType(Type value) {
        this.type_ = value.getNumber();
        this.bitField0_ |= 256;
    }

    private void clearType() {
        this.bitField0_ &= -257;
        this.type_ = 0;
    }

    public static Race$RaceStrategySettingProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Race$RaceStrategySettingProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Race$RaceStrategySettingProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Race$RaceStrategySettingProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Race$RaceStrategySettingProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Race$RaceStrategySettingProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Race$RaceStrategySettingProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Race$RaceStrategySettingProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Race$RaceStrategySettingProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Race$RaceStrategySettingProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Race$RaceStrategySettingProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Race$RaceStrategySettingProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Race$RaceStrategySettingProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Race$RaceStrategySettingProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000f\0\u0001\u0001\u000f\u000f\0\u0006\0\u0001\u1004\0\u0002\u0016\u0003\u0016\u0004\u0016\u0005\u0016\u0006\u1009\u0001\u0007\u1009\u0002\b\u1009\u0003\t\u0016\n\u1004\u0004\u000b\u1004\u0005\f\u1004\u0006\r\u1004\u0007\u000e\u001b\u000f\u180c\b", new Object[]{"bitField0_", "id_", "summerTracks_", "autumnTracks_", "winterTracks_", "springTracks_", "winReward_", "drawReward_", "looseReward_", "lootIds_", "fuelForRace_", "distance_", "brakeDistance_", "clanPoints_", "rewardMultiples_", Race$RewardMultiples.class, "type_", Type.internalGetVerifier()});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Race$RaceStrategySettingProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Race$RaceStrategySettingProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Race$RaceStrategySettingProto.class, DEFAULT_INSTANCE);
    }

    public static Race$RaceStrategySettingProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Race$RaceStrategySettingProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public enum Type implements Internal.EnumLite {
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

    public static final class Builder extends GeneratedMessageLite.Builder<Race$RaceStrategySettingProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasId() {
            return ((Race$RaceStrategySettingProto) this.instance).hasId();
        }

        public int getId() {
            return ((Race$RaceStrategySettingProto) this.instance).getId();
        }

        public Builder setId(int value) {
            copyOnWrite();
            ((Race$RaceStrategySettingProto) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((Race$RaceStrategySettingProto) this.instance).clearId();
            return this;
        }

        public List<Integer> getSummerTracksList() {
            return java.util.Collections.unmodifiableList(((Race$RaceStrategySettingProto) this.instance).getSummerTracksList());
        }

        public int getSummerTracksCount() {
            return ((Race$RaceStrategySettingProto) this.instance).getSummerTracksCount();
        }

        public int getSummerTracks(int index) {
            return ((Race$RaceStrategySettingProto) this.instance).getSummerTracks(index);
        }

        public Builder setSummerTracks(int index, int value) {
            copyOnWrite();
            ((Race$RaceStrategySettingProto) this.instance).setSummerTracks(index, value);
            return this;
        }

        public Builder addSummerTracks(int value) {
            copyOnWrite();
            ((Race$RaceStrategySettingProto) this.instance).addSummerTracks(value);
            return this;
        }

        public Builder addAllSummerTracks(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((Race$RaceStrategySettingProto) this.instance).addAllSummerTracks(values);
            return this;
        }

        public Builder clearSummerTracks() {
            copyOnWrite();
            ((Race$RaceStrategySettingProto) this.instance).clearSummerTracks();
            return this;
        }

        public List<Integer> getAutumnTracksList() {
            return java.util.Collections.unmodifiableList(((Race$RaceStrategySettingProto) this.instance).getAutumnTracksList());
        }

        public int getAutumnTracksCount() {
            return ((Race$RaceStrategySettingProto) this.instance).getAutumnTracksCount();
        }

        public int getAutumnTracks(int index) {
            return ((Race$RaceStrategySettingProto) this.instance).getAutumnTracks(index);
        }

        public Builder setAutumnTracks(int index, int value) {
            copyOnWrite();
            ((Race$RaceStrategySettingProto) this.instance).setAutumnTracks(index, value);
            return this;
        }

        public Builder addAutumnTracks(int value) {
            copyOnWrite();
            ((Race$RaceStrategySettingProto) this.instance).addAutumnTracks(value);
            return this;
        }

        public Builder addAllAutumnTracks(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((Race$RaceStrategySettingProto) this.instance).addAllAutumnTracks(values);
            return this;
        }

        public Builder clearAutumnTracks() {
            copyOnWrite();
            ((Race$RaceStrategySettingProto) this.instance).clearAutumnTracks();
            return this;
        }

        public List<Integer> getWinterTracksList() {
            return java.util.Collections.unmodifiableList(((Race$RaceStrategySettingProto) this.instance).getWinterTracksList());
        }

        public int getWinterTracksCount() {
            return ((Race$RaceStrategySettingProto) this.instance).getWinterTracksCount();
        }

        public int getWinterTracks(int index) {
            return ((Race$RaceStrategySettingProto) this.instance).getWinterTracks(index);
        }

        public Builder setWinterTracks(int index, int value) {
            copyOnWrite();
            ((Race$RaceStrategySettingProto) this.instance).setWinterTracks(index, value);
            return this;
        }

        public Builder addWinterTracks(int value) {
            copyOnWrite();
            ((Race$RaceStrategySettingProto) this.instance).addWinterTracks(value);
            return this;
        }

        public Builder addAllWinterTracks(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((Race$RaceStrategySettingProto) this.instance).addAllWinterTracks(values);
            return this;
        }

        public Builder clearWinterTracks() {
            copyOnWrite();
            ((Race$RaceStrategySettingProto) this.instance).clearWinterTracks();
            return this;
        }

        public List<Integer> getSpringTracksList() {
            return java.util.Collections.unmodifiableList(((Race$RaceStrategySettingProto) this.instance).getSpringTracksList());
        }

        public int getSpringTracksCount() {
            return ((Race$RaceStrategySettingProto) this.instance).getSpringTracksCount();
        }

        public int getSpringTracks(int index) {
            return ((Race$RaceStrategySettingProto) this.instance).getSpringTracks(index);
        }

        public Builder setSpringTracks(int index, int value) {
            copyOnWrite();
            ((Race$RaceStrategySettingProto) this.instance).setSpringTracks(index, value);
            return this;
        }

        public Builder addSpringTracks(int value) {
            copyOnWrite();
            ((Race$RaceStrategySettingProto) this.instance).addSpringTracks(value);
            return this;
        }

        public Builder addAllSpringTracks(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((Race$RaceStrategySettingProto) this.instance).addAllSpringTracks(values);
            return this;
        }

        public Builder clearSpringTracks() {
            copyOnWrite();
            ((Race$RaceStrategySettingProto) this.instance).clearSpringTracks();
            return this;
        }

        public boolean hasWinReward() {
            return ((Race$RaceStrategySettingProto) this.instance).hasWinReward();
        }

        public Money$MoneyProto getWinReward() {
            return ((Race$RaceStrategySettingProto) this.instance).getWinReward();
        }

        public Builder setWinReward(Money$MoneyProto value) {
            copyOnWrite();
            ((Race$RaceStrategySettingProto) this.instance).setWinReward(value);
            return this;
        }

        public Builder setWinReward(Money$MoneyProto.Builder builderForValue) {
            copyOnWrite();
            ((Race$RaceStrategySettingProto) this.instance).setWinReward(builderForValue.build());
            return this;
        }

        public Builder mergeWinReward(Money$MoneyProto value) {
            copyOnWrite();
            ((Race$RaceStrategySettingProto) this.instance).mergeWinReward(value);
            return this;
        }

        public Builder clearWinReward() {
            copyOnWrite();
            ((Race$RaceStrategySettingProto) this.instance).clearWinReward();
            return this;
        }

        public boolean hasDrawReward() {
            return ((Race$RaceStrategySettingProto) this.instance).hasDrawReward();
        }

        public Money$MoneyProto getDrawReward() {
            return ((Race$RaceStrategySettingProto) this.instance).getDrawReward();
        }

        public Builder setDrawReward(Money$MoneyProto value) {
            copyOnWrite();
            ((Race$RaceStrategySettingProto) this.instance).setDrawReward(value);
            return this;
        }

        public Builder setDrawReward(Money$MoneyProto.Builder builderForValue) {
            copyOnWrite();
            ((Race$RaceStrategySettingProto) this.instance).setDrawReward(builderForValue.build());
            return this;
        }

        public Builder mergeDrawReward(Money$MoneyProto value) {
            copyOnWrite();
            ((Race$RaceStrategySettingProto) this.instance).mergeDrawReward(value);
            return this;
        }

        public Builder clearDrawReward() {
            copyOnWrite();
            ((Race$RaceStrategySettingProto) this.instance).clearDrawReward();
            return this;
        }

        public boolean hasLooseReward() {
            return ((Race$RaceStrategySettingProto) this.instance).hasLooseReward();
        }

        public Money$MoneyProto getLooseReward() {
            return ((Race$RaceStrategySettingProto) this.instance).getLooseReward();
        }

        public Builder setLooseReward(Money$MoneyProto value) {
            copyOnWrite();
            ((Race$RaceStrategySettingProto) this.instance).setLooseReward(value);
            return this;
        }

        public Builder setLooseReward(Money$MoneyProto.Builder builderForValue) {
            copyOnWrite();
            ((Race$RaceStrategySettingProto) this.instance).setLooseReward(builderForValue.build());
            return this;
        }

        public Builder mergeLooseReward(Money$MoneyProto value) {
            copyOnWrite();
            ((Race$RaceStrategySettingProto) this.instance).mergeLooseReward(value);
            return this;
        }

        public Builder clearLooseReward() {
            copyOnWrite();
            ((Race$RaceStrategySettingProto) this.instance).clearLooseReward();
            return this;
        }

        public List<Integer> getLootIdsList() {
            return java.util.Collections.unmodifiableList(((Race$RaceStrategySettingProto) this.instance).getLootIdsList());
        }

        public int getLootIdsCount() {
            return ((Race$RaceStrategySettingProto) this.instance).getLootIdsCount();
        }

        public int getLootIds(int index) {
            return ((Race$RaceStrategySettingProto) this.instance).getLootIds(index);
        }

        public Builder setLootIds(int index, int value) {
            copyOnWrite();
            ((Race$RaceStrategySettingProto) this.instance).setLootIds(index, value);
            return this;
        }

        public Builder addLootIds(int value) {
            copyOnWrite();
            ((Race$RaceStrategySettingProto) this.instance).addLootIds(value);
            return this;
        }

        public Builder addAllLootIds(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((Race$RaceStrategySettingProto) this.instance).addAllLootIds(values);
            return this;
        }

        public Builder clearLootIds() {
            copyOnWrite();
            ((Race$RaceStrategySettingProto) this.instance).clearLootIds();
            return this;
        }

        public boolean hasFuelForRace() {
            return ((Race$RaceStrategySettingProto) this.instance).hasFuelForRace();
        }

        public int getFuelForRace() {
            return ((Race$RaceStrategySettingProto) this.instance).getFuelForRace();
        }

        public Builder setFuelForRace(int value) {
            copyOnWrite();
            ((Race$RaceStrategySettingProto) this.instance).setFuelForRace(value);
            return this;
        }

        public Builder clearFuelForRace() {
            copyOnWrite();
            ((Race$RaceStrategySettingProto) this.instance).clearFuelForRace();
            return this;
        }

        public boolean hasDistance() {
            return ((Race$RaceStrategySettingProto) this.instance).hasDistance();
        }

        public int getDistance() {
            return ((Race$RaceStrategySettingProto) this.instance).getDistance();
        }

        public Builder setDistance(int value) {
            copyOnWrite();
            ((Race$RaceStrategySettingProto) this.instance).setDistance(value);
            return this;
        }

        public Builder clearDistance() {
            copyOnWrite();
            ((Race$RaceStrategySettingProto) this.instance).clearDistance();
            return this;
        }

        public boolean hasBrakeDistance() {
            return ((Race$RaceStrategySettingProto) this.instance).hasBrakeDistance();
        }

        public int getBrakeDistance() {
            return ((Race$RaceStrategySettingProto) this.instance).getBrakeDistance();
        }

        public Builder setBrakeDistance(int value) {
            copyOnWrite();
            ((Race$RaceStrategySettingProto) this.instance).setBrakeDistance(value);
            return this;
        }

        public Builder clearBrakeDistance() {
            copyOnWrite();
            ((Race$RaceStrategySettingProto) this.instance).clearBrakeDistance();
            return this;
        }

        public boolean hasClanPoints() {
            return ((Race$RaceStrategySettingProto) this.instance).hasClanPoints();
        }

        public int getClanPoints() {
            return ((Race$RaceStrategySettingProto) this.instance).getClanPoints();
        }

        public Builder setClanPoints(int value) {
            copyOnWrite();
            ((Race$RaceStrategySettingProto) this.instance).setClanPoints(value);
            return this;
        }

        public Builder clearClanPoints() {
            copyOnWrite();
            ((Race$RaceStrategySettingProto) this.instance).clearClanPoints();
            return this;
        }

        public List<Race$RewardMultiples> getRewardMultiplesList() {
            return java.util.Collections.unmodifiableList(((Race$RaceStrategySettingProto) this.instance).getRewardMultiplesList());
        }

        public int getRewardMultiplesCount() {
            return ((Race$RaceStrategySettingProto) this.instance).getRewardMultiplesCount();
        }

        public Race$RewardMultiples getRewardMultiples(int index) {
            return ((Race$RaceStrategySettingProto) this.instance).getRewardMultiples(index);
        }

        public Builder setRewardMultiples(int index, Race$RewardMultiples value) {
            copyOnWrite();
            ((Race$RaceStrategySettingProto) this.instance).setRewardMultiples(index, value);
            return this;
        }

        public Builder addRewardMultiples(Race$RewardMultiples value) {
            copyOnWrite();
            ((Race$RaceStrategySettingProto) this.instance).addRewardMultiples(value);
            return this;
        }

        public Builder addRewardMultiples(Race$RewardMultiples.Builder builderForValue) {
            copyOnWrite();
            ((Race$RaceStrategySettingProto) this.instance).addRewardMultiples(builderForValue.build());
            return this;
        }

        public Builder addAllRewardMultiples(Iterable<? extends Race$RewardMultiples> values) {
            copyOnWrite();
            ((Race$RaceStrategySettingProto) this.instance).addAllRewardMultiples(values);
            return this;
        }

        public Builder clearRewardMultiples() {
            copyOnWrite();
            ((Race$RaceStrategySettingProto) this.instance).clearRewardMultiples();
            return this;
        }

        public Builder removeRewardMultiples(int index) {
            copyOnWrite();
            ((Race$RaceStrategySettingProto) this.instance).removeRewardMultiples(index);
            return this;
        }

        public boolean hasType() {
            return ((Race$RaceStrategySettingProto) this.instance).hasType();
        }

        public Type getType() {
            return ((Race$RaceStrategySettingProto) this.instance).getType();
        }

        public Builder setType(Type value) {
            copyOnWrite();
            ((Race$RaceStrategySettingProto) this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((Race$RaceStrategySettingProto) this.instance).clearType();
            return this;
        }
    }
}
