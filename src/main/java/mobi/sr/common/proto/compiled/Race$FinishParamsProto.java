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

public final class Race$FinishParamsProto extends GeneratedMessageLite<Race$FinishParamsProto, Race$FinishParamsProto.Builder> implements MessageLiteOrBuilder {
    public static final int ENEMYID_FIELD_NUMBER = 1;
    public static final int ENEMYSIG_FIELD_NUMBER = 2;
    public static final int USERSIG_FIELD_NUMBER = 3;
    public static final int USERCARID_FIELD_NUMBER = 4;
    public static final int ENEMYTIME_FIELD_NUMBER = 5;
    public static final int RACESTATISTIC_FIELD_NUMBER = 6;
    public static final int ENEMYBREAK_FIELD_NUMBER = 7;
    public static final int USERBREAK_FIELD_NUMBER = 8;
    public static final int USERDISTANCE_FIELD_NUMBER = 9;
    public static final int USERDETONATIONCOUNT_FIELD_NUMBER = 10;
    public static final int MAXPSI_FIELD_NUMBER = 11;
    public static final int NITROQUANTITY_FIELD_NUMBER = 12;
    public static final int MAXCHASSISBODYROTATION_FIELD_NUMBER = 13;
    public static final int ISBROKENUSERCAR_FIELD_NUMBER = 14;
    public static final int BEHAVIOR_FIELD_NUMBER = 15;
    public static final int TRACKSIG_FIELD_NUMBER = 16;
    public static final int TIME_FIELD_NUMBER = 17;
    public static final int REPLAY_FIELD_NUMBER = 18;
    public static final int CARID_FIELD_NUMBER = 19;
    public static final int AVGSPEED_FIELD_NUMBER = 20;
    public static final int DURATION_FIELD_NUMBER = 21;
    public static final int DISTANCE_FIELD_NUMBER = 22;
    public static final int TOPSPEED_FIELD_NUMBER = 23;
    public static final int COUNT_FIELD_NUMBER = 24;
    public static final int AXISX_FIELD_NUMBER = 25;
    public static final int AXISY_FIELD_NUMBER = 26;
    public static final int AXISZ_FIELD_NUMBER = 27;
    public static final int SPEEDFACTOR_FIELD_NUMBER = 28;
    public static final int TRACKSIGNATURE_FIELD_NUMBER = 29;
    public static final int DATA_FIELD_NUMBER = 30;
    public static final int TYPE_FIELD_NUMBER = 31;
    private static final Race$FinishParamsProto DEFAULT_INSTANCE = new Race$FinishParamsProto();
    private static volatile Parser<Race$FinishParamsProto> PARSER;
    private int bitField0_;
    private long enemyId_;
    private ByteString enemySig_;
    private ByteString userSig_;
    private long userCarId_;
    private float enemyTime_;
    private Race$RaceStatisticProto raceStatistic_;
    private float enemyBreak_;
    private float userBreak_;
    private int userDistance_;
    private int userDetonationCount_;
    private float maxPsi_;
    private float nitroQuantity_;
    private float maxChassisBodyRotation_;
    private boolean isBrokenUserCar_;
    private BehaviorProtos$BehaviorProto behavior_;
    private ByteString trackSig_;
    private long time_;
    private ByteString replay_;
    private long carId_;
    private float avgSpeed_;
    private float duration_;
    private float distance_;
    private float topSpeed_;
    private int count_;
    private float axisX_;
    private float axisY_;
    private float axisZ_;
    private float speedFactor_;
    private ByteString trackSignature_;
    private ByteString data_;
    private int type_;

    private Race$FinishParamsProto() {
        this.enemySig_ = ByteString.EMPTY;
        this.userSig_ = ByteString.EMPTY;
        this.trackSig_ = ByteString.EMPTY;
        this.replay_ = ByteString.EMPTY;
        this.trackSignature_ = ByteString.EMPTY;
        this.data_ = ByteString.EMPTY;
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

    public boolean hasUserCarId() {
        return (this.bitField0_ & 8) != 0;
    }

    public long getUserCarId() {
        return this.userCarId_;
    }

    private void setUserCarId(long value) {
        this.bitField0_ |= 8;
        this.userCarId_ = value;
    }

    private void clearUserCarId() {
        this.bitField0_ &= -9;
        this.userCarId_ = 0L;
    }

    public boolean hasEnemyTime() {
        return (this.bitField0_ & 16) != 0;
    }

    public float getEnemyTime() {
        return this.enemyTime_;
    }

    private void setEnemyTime(float value) {
        this.bitField0_ |= 16;
        this.enemyTime_ = value;
    }

    private void clearEnemyTime() {
        this.bitField0_ &= -17;
        this.enemyTime_ = 0.0F;
    }

    public boolean hasRaceStatistic() {
        return (this.bitField0_ & 32) != 0;
    }

    public Race$RaceStatisticProto getRaceStatistic() {
        return this.raceStatistic_ == null ? Race$RaceStatisticProto.getDefaultInstance() : this.raceStatistic_;
    }

    private void setRaceStatistic(Race$RaceStatisticProto value) {
        value.getClass();
        this.raceStatistic_ = value;
        this.bitField0_ |= 32;
    }

    private void mergeRaceStatistic(Race$RaceStatisticProto value) {
        value.getClass();
        if (this.raceStatistic_ == null || this.raceStatistic_ == Race$RaceStatisticProto.getDefaultInstance()) {
            this.raceStatistic_ = value;
        } else {
            this.raceStatistic_ = Race$RaceStatisticProto.newBuilder(this.raceStatistic_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 32;
    }

    private void clearRaceStatistic() {
        this.raceStatistic_ = null;
        this.bitField0_ &= -33;
    }

    public boolean hasEnemyBreak() {
        return (this.bitField0_ & 64) != 0;
    }

    public float getEnemyBreak() {
        return this.enemyBreak_;
    }

    private void setEnemyBreak(float value) {
        this.bitField0_ |= 64;
        this.enemyBreak_ = value;
    }

    private void clearEnemyBreak() {
        this.bitField0_ &= -65;
        this.enemyBreak_ = 0.0F;
    }

    public boolean hasUserBreak() {
        return (this.bitField0_ & 128) != 0;
    }

    public float getUserBreak() {
        return this.userBreak_;
    }

    private void setUserBreak(float value) {
        this.bitField0_ |= 128;
        this.userBreak_ = value;
    }

    private void clearUserBreak() {
        this.bitField0_ &= -129;
        this.userBreak_ = 0.0F;
    }

    public boolean hasUserDistance() {
        return (this.bitField0_ & 256) != 0;
    }

    public int getUserDistance() {
        return this.userDistance_;
    }

    private void setUserDistance(int value) {
        this.bitField0_ |= 256;
        this.userDistance_ = value;
    }

    private void clearUserDistance() {
        this.bitField0_ &= -257;
        this.userDistance_ = 0;
    }

    public boolean hasUserDetonationCount() {
        return (this.bitField0_ & 512) != 0;
    }

    public int getUserDetonationCount() {
        return this.userDetonationCount_;
    }

    private void setUserDetonationCount(int value) {
        this.bitField0_ |= 512;
        this.userDetonationCount_ = value;
    }

    private void clearUserDetonationCount() {
        this.bitField0_ &= -513;
        this.userDetonationCount_ = 0;
    }

    public boolean hasMaxPsi() {
        return (this.bitField0_ & 1024) != 0;
    }

    public float getMaxPsi() {
        return this.maxPsi_;
    }

    private void setMaxPsi(float value) {
        this.bitField0_ |= 1024;
        this.maxPsi_ = value;
    }

    private void clearMaxPsi() {
        this.bitField0_ &= -1025;
        this.maxPsi_ = 0.0F;
    }

    public boolean hasNitroQuantity() {
        return (this.bitField0_ & 2048) != 0;
    }

    public float getNitroQuantity() {
        return this.nitroQuantity_;
    }

    private void setNitroQuantity(float value) {
        this.bitField0_ |= 2048;
        this.nitroQuantity_ = value;
    }

    private void clearNitroQuantity() {
        this.bitField0_ &= -2049;
        this.nitroQuantity_ = 0.0F;
    }

    public boolean hasMaxChassisBodyRotation() {
        return (this.bitField0_ & 4096) != 0;
    }

    public float getMaxChassisBodyRotation() {
        return this.maxChassisBodyRotation_;
    }

    private void setMaxChassisBodyRotation(float value) {
        this.bitField0_ |= 4096;
        this.maxChassisBodyRotation_ = value;
    }

    private void clearMaxChassisBodyRotation() {
        this.bitField0_ &= -4097;
        this.maxChassisBodyRotation_ = 0.0F;
    }

    public boolean hasIsBrokenUserCar() {
        return (this.bitField0_ & 8192) != 0;
    }

    public boolean getIsBrokenUserCar() {
        return this.isBrokenUserCar_;
    }

    private void setIsBrokenUserCar(boolean value) {
        this.bitField0_ |= 8192;
        this.isBrokenUserCar_ = value;
    }

    private void clearIsBrokenUserCar() {
        this.bitField0_ &= -8193;
        this.isBrokenUserCar_ = false;
    }

    public boolean hasBehavior() {
        return (this.bitField0_ & 16384) != 0;
    }

    public BehaviorProtos$BehaviorProto getBehavior() {
        return this.behavior_ == null ? BehaviorProtos$BehaviorProto.getDefaultInstance() : this.behavior_;
    }

    private void setBehavior(BehaviorProtos$BehaviorProto value) {
        value.getClass();
        this.behavior_ = value;
        this.bitField0_ |= 16384;
    }

    private void mergeBehavior(BehaviorProtos$BehaviorProto value) {
        value.getClass();
        if (this.behavior_ == null || this.behavior_ == BehaviorProtos$BehaviorProto.getDefaultInstance()) {
            this.behavior_ = value;
        } else {
            this.behavior_ = BehaviorProtos$BehaviorProto.newBuilder(this.behavior_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 16384;
    }

    private void clearBehavior() {
        this.behavior_ = null;
        this.bitField0_ &= -16385;
    }

    public boolean hasTrackSig() {
        return (this.bitField0_ & 32768) != 0;
    }

    public ByteString getTrackSig() {
        return this.trackSig_;
    }

    private void setTrackSig(ByteString value) {
        value.getClass();
        this.bitField0_ |= 32768;
        this.trackSig_ = value;
    }

    private void clearTrackSig() {
        this.bitField0_ &= -32769;
        this.trackSig_ = getDefaultInstance().getTrackSig();
    }

    public boolean hasTime() {
        return (this.bitField0_ & 65536) != 0;
    }

    public long getTime() {
        return this.time_;
    }

    private void setTime(long value) {
        this.bitField0_ |= 65536;
        this.time_ = value;
    }

    private void clearTime() {
        this.bitField0_ &= -65537;
        this.time_ = 0L;
    }

    public boolean hasReplay() {
        return (this.bitField0_ & 131072) != 0;
    }

    public ByteString getReplay() {
        return this.replay_;
    }

    private void setReplay(ByteString value) {
        value.getClass();
        this.bitField0_ |= 131072;
        this.replay_ = value;
    }

    private void clearReplay() {
        this.bitField0_ &= -131073;
        this.replay_ = getDefaultInstance().getReplay();
    }

    public boolean hasCarId() {
        return (this.bitField0_ & 262144) != 0;
    }

    public long getCarId() {
        return this.carId_;
    }

    private void setCarId(long value) {
        this.bitField0_ |= 262144;
        this.carId_ = value;
    }

    private void clearCarId() {
        this.bitField0_ &= -262145;
        this.carId_ = 0L;
    }

    public boolean hasAvgSpeed() {
        return (this.bitField0_ & 524288) != 0;
    }

    public float getAvgSpeed() {
        return this.avgSpeed_;
    }

    private void setAvgSpeed(float value) {
        this.bitField0_ |= 524288;
        this.avgSpeed_ = value;
    }

    private void clearAvgSpeed() {
        this.bitField0_ &= -524289;
        this.avgSpeed_ = 0.0F;
    }

    public boolean hasDuration() {
        return (this.bitField0_ & 1048576) != 0;
    }

    public float getDuration() {
        return this.duration_;
    }

    private void setDuration(float value) {
        this.bitField0_ |= 1048576;
        this.duration_ = value;
    }

    private void clearDuration() {
        this.bitField0_ &= -1048577;
        this.duration_ = 0.0F;
    }

    public boolean hasDistance() {
        return (this.bitField0_ & 2097152) != 0;
    }

    public float getDistance() {
        return this.distance_;
    }

    private void setDistance(float value) {
        this.bitField0_ |= 2097152;
        this.distance_ = value;
    }

    private void clearDistance() {
        this.bitField0_ &= -2097153;
        this.distance_ = 0.0F;
    }

    public boolean hasTopSpeed() {
        return (this.bitField0_ & 4194304) != 0;
    }

    public float getTopSpeed() {
        return this.topSpeed_;
    }

    private void setTopSpeed(float value) {
        this.bitField0_ |= 4194304;
        this.topSpeed_ = value;
    }

    private void clearTopSpeed() {
        this.bitField0_ &= -4194305;
        this.topSpeed_ = 0.0F;
    }

    public boolean hasCount() {
        return (this.bitField0_ & 8388608) != 0;
    }

    public int getCount() {
        return this.count_;
    }

    private void setCount(int value) {
        this.bitField0_ |= 8388608;
        this.count_ = value;
    }

    private void clearCount() {
        this.bitField0_ &= -8388609;
        this.count_ = 0;
    }

    public boolean hasAxisX() {
        return (this.bitField0_ & 16777216) != 0;
    }

    public float getAxisX() {
        return this.axisX_;
    }

    private void setAxisX(float value) {
        this.bitField0_ |= 16777216;
        this.axisX_ = value;
    }

    private void clearAxisX() {
        this.bitField0_ &= -16777217;
        this.axisX_ = 0.0F;
    }

    public boolean hasAxisY() {
        return (this.bitField0_ & 33554432) != 0;
    }

    public float getAxisY() {
        return this.axisY_;
    }

    private void setAxisY(float value) {
        this.bitField0_ |= 33554432;
        this.axisY_ = value;
    }

    private void clearAxisY() {
        this.bitField0_ &= -33554433;
        this.axisY_ = 0.0F;
    }

    public boolean hasAxisZ() {
        return (this.bitField0_ & 67108864) != 0;
    }

    public float getAxisZ() {
        return this.axisZ_;
    }

    private void setAxisZ(float value) {
        this.bitField0_ |= 67108864;
        this.axisZ_ = value;
    }

    private void clearAxisZ() {
        this.bitField0_ &= -67108865;
        this.axisZ_ = 0.0F;
    }

    public boolean hasSpeedFactor() {
        return (this.bitField0_ & 134217728) != 0;
    }

    public float getSpeedFactor() {
        return this.speedFactor_;
    }

    private void setSpeedFactor(float value) {
        this.bitField0_ |= 134217728;
        this.speedFactor_ = value;
    }

    private void clearSpeedFactor() {
        this.bitField0_ &= -134217729;
        this.speedFactor_ = 0.0F;
    }

    public boolean hasTrackSignature() {
        return (this.bitField0_ & 268435456) != 0;
    }

    public ByteString getTrackSignature() {
        return this.trackSignature_;
    }

    private void setTrackSignature(ByteString value) {
        value.getClass();
        this.bitField0_ |= 268435456;
        this.trackSignature_ = value;
    }

    private void clearTrackSignature() {
        this.bitField0_ &= -268435457;
        this.trackSignature_ = getDefaultInstance().getTrackSignature();
    }

    public boolean hasData() {
        return (this.bitField0_ & 536870912) != 0;
    }

    public ByteString getData() {
        return this.data_;
    }

    private void setData(ByteString value) {
        value.getClass();
        this.bitField0_ |= 536870912;
        this.data_ = value;
    }

    private void clearData() {
        this.bitField0_ &= -536870913;
        this.data_ = getDefaultInstance().getData();
    }

    public boolean hasType() {
        return (this.bitField0_ & 1073741824) != 0;
    }

    public Type getType() {
        Type result = Type.forNumber(this.type_);
        return result == null ? Type.RACE : result;
    }

    private void setType(Type value) {
        this.type_ = value.getNumber();
        this.bitField0_ |= 1073741824;
    }

    private void clearType() {
        this.bitField0_ &= -1073741825;
        this.type_ = 0;
    }

    public static Race$FinishParamsProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Race$FinishParamsProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Race$FinishParamsProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Race$FinishParamsProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Race$FinishParamsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Race$FinishParamsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Race$FinishParamsProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Race$FinishParamsProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Race$FinishParamsProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Race$FinishParamsProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Race$FinishParamsProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Race$FinishParamsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Race$FinishParamsProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Race$FinishParamsProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u001f\0\u0001\u0001\u001f\u001f\0\0\0\u0001\u1002\0\u0002\u100a\u0001\u0003\u100a\u0002\u0004\u1002\u0003\u0005\u1001\u0004\u0006\u1009\u0005\u0007\u1001\u0006\b\u1001\u0007\t\u1004\b\n\u1004\t\u000b\u1001\n\f\u1001\u000b\r\u1001\f\u000e\u1007\r\u000f\u1009\u000e\u0010\u100a\u000f\u0011\u1002\u0010\u0012\u100a\u0011\u0013\u1002\u0012\u0014\u1001\u0013\u0015\u1001\u0014\u0016\u1001\u0015\u0017\u1001\u0016\u0018\u1004\u0017\u0019\u1001\u0018\u001a\u1001\u0019\u001b\u1001\u001a\u001c\u1001\u001b\u001d\u100a\u001c\u001e\u100a\u001d\u001f\u180c\u001e", new Object[]{"bitField0_", "enemyId_", "enemySig_", "userSig_", "userCarId_", "enemyTime_", "raceStatistic_", "enemyBreak_", "userBreak_", "userDistance_", "userDetonationCount_", "maxPsi_", "nitroQuantity_", "maxChassisBodyRotation_", "isBrokenUserCar_", "behavior_", "trackSig_", "time_", "replay_", "carId_", "avgSpeed_", "duration_", "distance_", "topSpeed_", "count_", "axisX_", "axisY_", "axisZ_", "speedFactor_", "trackSignature_", "data_", "type_", Type.internalGetVerifier()});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Race$FinishParamsProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Race$FinishParamsProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Race$FinishParamsProto.class, DEFAULT_INSTANCE);
    }

    public static Race$FinishParamsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Race$FinishParamsProto> parser() {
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

    public static final class Builder extends GeneratedMessageLite.Builder<Race$FinishParamsProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasEnemyId() {
            return ((Race$FinishParamsProto) this.instance).hasEnemyId();
        }

        public long getEnemyId() {
            return ((Race$FinishParamsProto) this.instance).getEnemyId();
        }

        public Builder setEnemyId(long value) {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).setEnemyId(value);
            return this;
        }

        public Builder clearEnemyId() {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).clearEnemyId();
            return this;
        }

        public boolean hasEnemySig() {
            return ((Race$FinishParamsProto) this.instance).hasEnemySig();
        }

        public ByteString getEnemySig() {
            return ((Race$FinishParamsProto) this.instance).getEnemySig();
        }

        public Builder setEnemySig(ByteString value) {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).setEnemySig(value);
            return this;
        }

        public Builder clearEnemySig() {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).clearEnemySig();
            return this;
        }

        public boolean hasUserSig() {
            return ((Race$FinishParamsProto) this.instance).hasUserSig();
        }

        public ByteString getUserSig() {
            return ((Race$FinishParamsProto) this.instance).getUserSig();
        }

        public Builder setUserSig(ByteString value) {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).setUserSig(value);
            return this;
        }

        public Builder clearUserSig() {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).clearUserSig();
            return this;
        }

        public boolean hasUserCarId() {
            return ((Race$FinishParamsProto) this.instance).hasUserCarId();
        }

        public long getUserCarId() {
            return ((Race$FinishParamsProto) this.instance).getUserCarId();
        }

        public Builder setUserCarId(long value) {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).setUserCarId(value);
            return this;
        }

        public Builder clearUserCarId() {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).clearUserCarId();
            return this;
        }

        public boolean hasEnemyTime() {
            return ((Race$FinishParamsProto) this.instance).hasEnemyTime();
        }

        public float getEnemyTime() {
            return ((Race$FinishParamsProto) this.instance).getEnemyTime();
        }

        public Builder setEnemyTime(float value) {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).setEnemyTime(value);
            return this;
        }

        public Builder clearEnemyTime() {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).clearEnemyTime();
            return this;
        }

        public boolean hasRaceStatistic() {
            return ((Race$FinishParamsProto) this.instance).hasRaceStatistic();
        }

        public Race$RaceStatisticProto getRaceStatistic() {
            return ((Race$FinishParamsProto) this.instance).getRaceStatistic();
        }

        public Builder setRaceStatistic(Race$RaceStatisticProto value) {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).setRaceStatistic(value);
            return this;
        }

        public Builder setRaceStatistic(Race$RaceStatisticProto.Builder builderForValue) {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).setRaceStatistic(builderForValue.build());
            return this;
        }

        public Builder mergeRaceStatistic(Race$RaceStatisticProto value) {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).mergeRaceStatistic(value);
            return this;
        }

        public Builder clearRaceStatistic() {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).clearRaceStatistic();
            return this;
        }

        public boolean hasEnemyBreak() {
            return ((Race$FinishParamsProto) this.instance).hasEnemyBreak();
        }

        public float getEnemyBreak() {
            return ((Race$FinishParamsProto) this.instance).getEnemyBreak();
        }

        public Builder setEnemyBreak(float value) {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).setEnemyBreak(value);
            return this;
        }

        public Builder clearEnemyBreak() {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).clearEnemyBreak();
            return this;
        }

        public boolean hasUserBreak() {
            return ((Race$FinishParamsProto) this.instance).hasUserBreak();
        }

        public float getUserBreak() {
            return ((Race$FinishParamsProto) this.instance).getUserBreak();
        }

        public Builder setUserBreak(float value) {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).setUserBreak(value);
            return this;
        }

        public Builder clearUserBreak() {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).clearUserBreak();
            return this;
        }

        public boolean hasUserDistance() {
            return ((Race$FinishParamsProto) this.instance).hasUserDistance();
        }

        public int getUserDistance() {
            return ((Race$FinishParamsProto) this.instance).getUserDistance();
        }

        public Builder setUserDistance(int value) {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).setUserDistance(value);
            return this;
        }

        public Builder clearUserDistance() {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).clearUserDistance();
            return this;
        }

        public boolean hasUserDetonationCount() {
            return ((Race$FinishParamsProto) this.instance).hasUserDetonationCount();
        }

        public int getUserDetonationCount() {
            return ((Race$FinishParamsProto) this.instance).getUserDetonationCount();
        }

        public Builder setUserDetonationCount(int value) {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).setUserDetonationCount(value);
            return this;
        }

        public Builder clearUserDetonationCount() {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).clearUserDetonationCount();
            return this;
        }

        public boolean hasMaxPsi() {
            return ((Race$FinishParamsProto) this.instance).hasMaxPsi();
        }

        public float getMaxPsi() {
            return ((Race$FinishParamsProto) this.instance).getMaxPsi();
        }

        public Builder setMaxPsi(float value) {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).setMaxPsi(value);
            return this;
        }

        public Builder clearMaxPsi() {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).clearMaxPsi();
            return this;
        }

        public boolean hasNitroQuantity() {
            return ((Race$FinishParamsProto) this.instance).hasNitroQuantity();
        }

        public float getNitroQuantity() {
            return ((Race$FinishParamsProto) this.instance).getNitroQuantity();
        }

        public Builder setNitroQuantity(float value) {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).setNitroQuantity(value);
            return this;
        }

        public Builder clearNitroQuantity() {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).clearNitroQuantity();
            return this;
        }

        public boolean hasMaxChassisBodyRotation() {
            return ((Race$FinishParamsProto) this.instance).hasMaxChassisBodyRotation();
        }

        public float getMaxChassisBodyRotation() {
            return ((Race$FinishParamsProto) this.instance).getMaxChassisBodyRotation();
        }

        public Builder setMaxChassisBodyRotation(float value) {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).setMaxChassisBodyRotation(value);
            return this;
        }

        public Builder clearMaxChassisBodyRotation() {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).clearMaxChassisBodyRotation();
            return this;
        }

        public boolean hasIsBrokenUserCar() {
            return ((Race$FinishParamsProto) this.instance).hasIsBrokenUserCar();
        }

        public boolean getIsBrokenUserCar() {
            return ((Race$FinishParamsProto) this.instance).getIsBrokenUserCar();
        }

        public Builder setIsBrokenUserCar(boolean value) {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).setIsBrokenUserCar(value);
            return this;
        }

        public Builder clearIsBrokenUserCar() {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).clearIsBrokenUserCar();
            return this;
        }

        public boolean hasBehavior() {
            return ((Race$FinishParamsProto) this.instance).hasBehavior();
        }

        public BehaviorProtos$BehaviorProto getBehavior() {
            return ((Race$FinishParamsProto) this.instance).getBehavior();
        }

        public Builder setBehavior(BehaviorProtos$BehaviorProto value) {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).setBehavior(value);
            return this;
        }

        public Builder setBehavior(BehaviorProtos$BehaviorProto.Builder builderForValue) {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).setBehavior(builderForValue.build());
            return this;
        }

        public Builder mergeBehavior(BehaviorProtos$BehaviorProto value) {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).mergeBehavior(value);
            return this;
        }

        public Builder clearBehavior() {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).clearBehavior();
            return this;
        }

        public boolean hasTrackSig() {
            return ((Race$FinishParamsProto) this.instance).hasTrackSig();
        }

        public ByteString getTrackSig() {
            return ((Race$FinishParamsProto) this.instance).getTrackSig();
        }

        public Builder setTrackSig(ByteString value) {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).setTrackSig(value);
            return this;
        }

        public Builder clearTrackSig() {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).clearTrackSig();
            return this;
        }

        public boolean hasTime() {
            return ((Race$FinishParamsProto) this.instance).hasTime();
        }

        public long getTime() {
            return ((Race$FinishParamsProto) this.instance).getTime();
        }

        public Builder setTime(long value) {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).setTime(value);
            return this;
        }

        public Builder clearTime() {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).clearTime();
            return this;
        }

        public boolean hasReplay() {
            return ((Race$FinishParamsProto) this.instance).hasReplay();
        }

        public ByteString getReplay() {
            return ((Race$FinishParamsProto) this.instance).getReplay();
        }

        public Builder setReplay(ByteString value) {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).setReplay(value);
            return this;
        }

        public Builder clearReplay() {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).clearReplay();
            return this;
        }

        public boolean hasCarId() {
            return ((Race$FinishParamsProto) this.instance).hasCarId();
        }

        public long getCarId() {
            return ((Race$FinishParamsProto) this.instance).getCarId();
        }

        public Builder setCarId(long value) {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).setCarId(value);
            return this;
        }

        public Builder clearCarId() {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).clearCarId();
            return this;
        }

        public boolean hasAvgSpeed() {
            return ((Race$FinishParamsProto) this.instance).hasAvgSpeed();
        }

        public float getAvgSpeed() {
            return ((Race$FinishParamsProto) this.instance).getAvgSpeed();
        }

        public Builder setAvgSpeed(float value) {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).setAvgSpeed(value);
            return this;
        }

        public Builder clearAvgSpeed() {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).clearAvgSpeed();
            return this;
        }

        public boolean hasDuration() {
            return ((Race$FinishParamsProto) this.instance).hasDuration();
        }

        public float getDuration() {
            return ((Race$FinishParamsProto) this.instance).getDuration();
        }

        public Builder setDuration(float value) {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).setDuration(value);
            return this;
        }

        public Builder clearDuration() {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).clearDuration();
            return this;
        }

        public boolean hasDistance() {
            return ((Race$FinishParamsProto) this.instance).hasDistance();
        }

        public float getDistance() {
            return ((Race$FinishParamsProto) this.instance).getDistance();
        }

        public Builder setDistance(float value) {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).setDistance(value);
            return this;
        }

        public Builder clearDistance() {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).clearDistance();
            return this;
        }

        public boolean hasTopSpeed() {
            return ((Race$FinishParamsProto) this.instance).hasTopSpeed();
        }

        public float getTopSpeed() {
            return ((Race$FinishParamsProto) this.instance).getTopSpeed();
        }

        public Builder setTopSpeed(float value) {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).setTopSpeed(value);
            return this;
        }

        public Builder clearTopSpeed() {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).clearTopSpeed();
            return this;
        }

        public boolean hasCount() {
            return ((Race$FinishParamsProto) this.instance).hasCount();
        }

        public int getCount() {
            return ((Race$FinishParamsProto) this.instance).getCount();
        }

        public Builder setCount(int value) {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).setCount(value);
            return this;
        }

        public Builder clearCount() {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).clearCount();
            return this;
        }

        public boolean hasAxisX() {
            return ((Race$FinishParamsProto) this.instance).hasAxisX();
        }

        public float getAxisX() {
            return ((Race$FinishParamsProto) this.instance).getAxisX();
        }

        public Builder setAxisX(float value) {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).setAxisX(value);
            return this;
        }

        public Builder clearAxisX() {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).clearAxisX();
            return this;
        }

        public boolean hasAxisY() {
            return ((Race$FinishParamsProto) this.instance).hasAxisY();
        }

        public float getAxisY() {
            return ((Race$FinishParamsProto) this.instance).getAxisY();
        }

        public Builder setAxisY(float value) {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).setAxisY(value);
            return this;
        }

        public Builder clearAxisY() {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).clearAxisY();
            return this;
        }

        public boolean hasAxisZ() {
            return ((Race$FinishParamsProto) this.instance).hasAxisZ();
        }

        public float getAxisZ() {
            return ((Race$FinishParamsProto) this.instance).getAxisZ();
        }

        public Builder setAxisZ(float value) {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).setAxisZ(value);
            return this;
        }

        public Builder clearAxisZ() {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).clearAxisZ();
            return this;
        }

        public boolean hasSpeedFactor() {
            return ((Race$FinishParamsProto) this.instance).hasSpeedFactor();
        }

        public float getSpeedFactor() {
            return ((Race$FinishParamsProto) this.instance).getSpeedFactor();
        }

        public Builder setSpeedFactor(float value) {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).setSpeedFactor(value);
            return this;
        }

        public Builder clearSpeedFactor() {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).clearSpeedFactor();
            return this;
        }

        public boolean hasTrackSignature() {
            return ((Race$FinishParamsProto) this.instance).hasTrackSignature();
        }

        public ByteString getTrackSignature() {
            return ((Race$FinishParamsProto) this.instance).getTrackSignature();
        }

        public Builder setTrackSignature(ByteString value) {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).setTrackSignature(value);
            return this;
        }

        public Builder clearTrackSignature() {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).clearTrackSignature();
            return this;
        }

        public boolean hasData() {
            return ((Race$FinishParamsProto) this.instance).hasData();
        }

        public ByteString getData() {
            return ((Race$FinishParamsProto) this.instance).getData();
        }

        public Builder setData(ByteString value) {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).setData(value);
            return this;
        }

        public Builder clearData() {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).clearData();
            return this;
        }

        public boolean hasType() {
            return ((Race$FinishParamsProto) this.instance).hasType();
        }

        public Type getType() {
            return ((Race$FinishParamsProto) this.instance).getType();
        }

        public Builder setType(Type value) {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((Race$FinishParamsProto) this.instance).clearType();
            return this;
        }
    }
}
