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

public final class Enemy$EnemyProto extends GeneratedMessageLite<Enemy$EnemyProto, Enemy$EnemyProto.Builder> implements MessageLiteOrBuilder {
    public static final int CID_FIELD_NUMBER = 1;
    public static final int ID_FIELD_NUMBER = 2;
    public static final int INFO_FIELD_NUMBER = 3;
    public static final int CAR_FIELD_NUMBER = 4;
    public static final int ENEMYTYPE_FIELD_NUMBER = 5;
    public static final int BEHAVIOR_FIELD_NUMBER = 6;
    public static final int TYPE_FIELD_NUMBER = 7;
    public static final int RACETYPE_FIELD_NUMBER = 8;
    public static final int ADDITIONALINFO_FIELD_NUMBER = 9;
    private static final Enemy$EnemyProto DEFAULT_INSTANCE = new Enemy$EnemyProto();
    private static volatile Parser<Enemy$EnemyProto> PARSER;
    private int bitField0_;
    private Team$TCIdProto cId_;
    private long id_;
    private UserInfo$UserInfoProto info_;
    private UserCar$UserCarProto car_;
    private Enemy$EnemyTypeProto enemyType_;
    private BehaviorProtos$BehaviorProto behavior_;
    private int type_;
    private int raceType_;
    private Enemy$EnemyAdditionalInfoProto additionalInfo_;

    private Enemy$EnemyProto() {
    }

    public boolean hasCId() {
        return (this.bitField0_ & 1) != 0;
    }

    public Team$TCIdProto getCId() {
        return this.cId_ == null ? Team$TCIdProto.getDefaultInstance() : this.cId_;
    }

    private void setCId(Team$TCIdProto value) {
        value.getClass();
        this.cId_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeCId(Team$TCIdProto value) {
        value.getClass();
        if (this.cId_ == null || this.cId_ == Team$TCIdProto.getDefaultInstance()) {
            this.cId_ = value;
        } else {
            this.cId_ = Team$TCIdProto.newBuilder(this.cId_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearCId() {
        this.cId_ = null;
        this.bitField0_ &= -2;
    }

    public boolean hasId() {
        return (this.bitField0_ & 2) != 0;
    }

    public long getId() {
        return this.id_;
    }

    private void setId(long value) {
        this.bitField0_ |= 2;
        this.id_ = value;
    }

    private void clearId() {
        this.bitField0_ &= -3;
        this.id_ = 0L;
    }

    public boolean hasInfo() {
        return (this.bitField0_ & 4) != 0;
    }

    public UserInfo$UserInfoProto getInfo() {
        return this.info_ == null ? UserInfo$UserInfoProto.getDefaultInstance() : this.info_;
    }

    private void setInfo(UserInfo$UserInfoProto value) {
        value.getClass();
        this.info_ = value;
        this.bitField0_ |= 4;
    }

    private void mergeInfo(UserInfo$UserInfoProto value) {
        value.getClass();
        if (this.info_ == null || this.info_ == UserInfo$UserInfoProto.getDefaultInstance()) {
            this.info_ = value;
        } else {
            this.info_ = UserInfo$UserInfoProto.newBuilder(this.info_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void clearInfo() {
        this.info_ = null;
        this.bitField0_ &= -5;
    }

    public boolean hasCar() {
        return (this.bitField0_ & 8) != 0;
    }

    public UserCar$UserCarProto getCar() {
        return this.car_ == null ? UserCar$UserCarProto.getDefaultInstance() : this.car_;
    }

    private void setCar(UserCar$UserCarProto value) {
        value.getClass();
        this.car_ = value;
        this.bitField0_ |= 8;
    }

    private void mergeCar(UserCar$UserCarProto value) {
        value.getClass();
        if (this.car_ == null || this.car_ == UserCar$UserCarProto.getDefaultInstance()) {
            this.car_ = value;
        } else {
            this.car_ = UserCar$UserCarProto.newBuilder(this.car_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 8;
    }

    private void clearCar() {
        this.car_ = null;
        this.bitField0_ &= -9;
    }

    public boolean hasEnemyType() {
        return (this.bitField0_ & 16) != 0;
    }

    public Enemy$EnemyTypeProto getEnemyType() {
        return this.enemyType_ == null ? Enemy$EnemyTypeProto.getDefaultInstance() : this.enemyType_;
    }

    private void setEnemyType(Enemy$EnemyTypeProto value) {
        value.getClass();
        this.enemyType_ = value;
        this.bitField0_ |= 16;
    }

    private void mergeEnemyType(Enemy$EnemyTypeProto value) {
        value.getClass();
        if (this.enemyType_ == null || this.enemyType_ == Enemy$EnemyTypeProto.getDefaultInstance()) {
            this.enemyType_ = value;
        } else {
            this.enemyType_ = Enemy$EnemyTypeProto.newBuilder(this.enemyType_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 16;
    }

    private void clearEnemyType() {
        this.enemyType_ = null;
        this.bitField0_ &= -17;
    }

    public boolean hasBehavior() {
        return (this.bitField0_ & 32) != 0;
    }

    public BehaviorProtos$BehaviorProto getBehavior() {
        return this.behavior_ == null ? BehaviorProtos$BehaviorProto.getDefaultInstance() : this.behavior_;
    }

    private void setBehavior(BehaviorProtos$BehaviorProto value) {
        value.getClass();
        this.behavior_ = value;
        this.bitField0_ |= 32;
    }

    private void mergeBehavior(BehaviorProtos$BehaviorProto value) {
        value.getClass();
        if (this.behavior_ == null || this.behavior_ == BehaviorProtos$BehaviorProto.getDefaultInstance()) {
            this.behavior_ = value;
        } else {
            this.behavior_ = BehaviorProtos$BehaviorProto.newBuilder(this.behavior_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 32;
    }

    private void clearBehavior() {
        this.behavior_ = null;
        this.bitField0_ &= -33;
    }

    public boolean hasType() {
        return (this.bitField0_ & 64) != 0;
    }

    public Type getType() {
        Type result = Type.forNumber(this.type_);
        return result == null ? Type.NONE : result;
    }

    private void setType(Type value) {
        this.type_ = value.getNumber();
        this.bitField0_ |= 64;
    }

    private void clearType() {
        this.bitField0_ &= -65;
        this.type_ = 0;
    }

    public boolean hasRaceType() {
        return (this.bitField0_ & 128) != 0;
    }

    public RaceType getRaceType() {
        RaceType result = RaceType.forNumber(this.raceType_);
        return result == null ? RaceType.RACE : result;
    }

    private void setRaceType(RaceType value) {
        this.raceType_ = value.getNumber();
        this.bitField0_ |= 128;
    }

    private void clearRaceType() {
        this.bitField0_ &= -129;
        this.raceType_ = 0;
    }

    public boolean hasAdditionalInfo() {
        return (this.bitField0_ & 256) != 0;
    }

    public Enemy$EnemyAdditionalInfoProto getAdditionalInfo() {
        return this.additionalInfo_ == null ? Enemy$EnemyAdditionalInfoProto.getDefaultInstance() : this.additionalInfo_;
    }

    private void setAdditionalInfo(Enemy$EnemyAdditionalInfoProto value) {
        value.getClass();
        this.additionalInfo_ = value;
        this.bitField0_ |= 256;
    }

    private void mergeAdditionalInfo(Enemy$EnemyAdditionalInfoProto value) {
        value.getClass();
        if (this.additionalInfo_ == null || this.additionalInfo_ == Enemy$EnemyAdditionalInfoProto.getDefaultInstance()) {
            this.additionalInfo_ = value;
        } else {
            this.additionalInfo_ = Enemy$EnemyAdditionalInfoProto.newBuilder(this.additionalInfo_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 256;
    }

    private void clearAdditionalInfo() {
        this.additionalInfo_ = null;
        this.bitField0_ &= -257;
    }

    public static Enemy$EnemyProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Enemy$EnemyProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Enemy$EnemyProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Enemy$EnemyProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Enemy$EnemyProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Enemy$EnemyProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Enemy$EnemyProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Enemy$EnemyProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Enemy$EnemyProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Enemy$EnemyProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Enemy$EnemyProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Enemy$EnemyProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Enemy$EnemyProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Enemy$EnemyProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\0\u0001\u0001\t\t\0\0\0\u0001\u1009\0\u0002\u1002\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u1009\u0004\u0006\u1009\u0005\u0007\u180c\u0006\b\u180c\u0007\t\u1009\b", new Object[]{"bitField0_", "cId_", "id_", "info_", "car_", "enemyType_", "behavior_", "type_", Type.internalGetVerifier(), "raceType_", RaceType.internalGetVerifier(), "additionalInfo_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Enemy$EnemyProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Enemy$EnemyProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Enemy$EnemyProto.class, DEFAULT_INSTANCE);
    }

    public static Enemy$EnemyProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Enemy$EnemyProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public enum RaceType implements Internal.EnumLite {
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

    public static final class Builder extends GeneratedMessageLite.Builder<Enemy$EnemyProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasCId() {
            return ((Enemy$EnemyProto) this.instance).hasCId();
        }

        public Team$TCIdProto getCId() {
            return ((Enemy$EnemyProto) this.instance).getCId();
        }

        public Builder setCId(Team$TCIdProto value) {
            copyOnWrite();
            ((Enemy$EnemyProto) this.instance).setCId(value);
            return this;
        }

        public Builder mergeCId(Team$TCIdProto value) {
            copyOnWrite();
            ((Enemy$EnemyProto) this.instance).mergeCId(value);
            return this;
        }

        public Builder clearCId() {
            copyOnWrite();
            ((Enemy$EnemyProto) this.instance).clearCId();
            return this;
        }

        public boolean hasId() {
            return ((Enemy$EnemyProto) this.instance).hasId();
        }

        public long getId() {
            return ((Enemy$EnemyProto) this.instance).getId();
        }

        public Builder setId(long value) {
            copyOnWrite();
            ((Enemy$EnemyProto) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((Enemy$EnemyProto) this.instance).clearId();
            return this;
        }

        public boolean hasInfo() {
            return ((Enemy$EnemyProto) this.instance).hasInfo();
        }

        public UserInfo$UserInfoProto getInfo() {
            return ((Enemy$EnemyProto) this.instance).getInfo();
        }

        public Builder setInfo(UserInfo$UserInfoProto value) {
            copyOnWrite();
            ((Enemy$EnemyProto) this.instance).setInfo(value);
            return this;
        }

        public Builder setInfo(UserInfo$UserInfoProto.Builder builderForValue) {
            copyOnWrite();
            ((Enemy$EnemyProto) this.instance).setInfo(builderForValue.build());
            return this;
        }

        public Builder mergeInfo(UserInfo$UserInfoProto value) {
            copyOnWrite();
            ((Enemy$EnemyProto) this.instance).mergeInfo(value);
            return this;
        }

        public Builder clearInfo() {
            copyOnWrite();
            ((Enemy$EnemyProto) this.instance).clearInfo();
            return this;
        }

        public boolean hasCar() {
            return ((Enemy$EnemyProto) this.instance).hasCar();
        }

        public UserCar$UserCarProto getCar() {
            return ((Enemy$EnemyProto) this.instance).getCar();
        }

        public Builder setCar(UserCar$UserCarProto value) {
            copyOnWrite();
            ((Enemy$EnemyProto) this.instance).setCar(value);
            return this;
        }

        public Builder setCar(UserCar$UserCarProto.Builder builderForValue) {
            copyOnWrite();
            ((Enemy$EnemyProto) this.instance).setCar(builderForValue.build());
            return this;
        }

        public Builder mergeCar(UserCar$UserCarProto value) {
            copyOnWrite();
            ((Enemy$EnemyProto) this.instance).mergeCar(value);
            return this;
        }

        public Builder clearCar() {
            copyOnWrite();
            ((Enemy$EnemyProto) this.instance).clearCar();
            return this;
        }

        public boolean hasEnemyType() {
            return ((Enemy$EnemyProto) this.instance).hasEnemyType();
        }

        public Enemy$EnemyTypeProto getEnemyType() {
            return ((Enemy$EnemyProto) this.instance).getEnemyType();
        }

        public Builder setEnemyType(Enemy$EnemyTypeProto value) {
            copyOnWrite();
            ((Enemy$EnemyProto) this.instance).setEnemyType(value);
            return this;
        }

        public Builder setEnemyType(Enemy$EnemyTypeProto.Builder builderForValue) {
            copyOnWrite();
            ((Enemy$EnemyProto) this.instance).setEnemyType(builderForValue.build());
            return this;
        }

        public Builder mergeEnemyType(Enemy$EnemyTypeProto value) {
            copyOnWrite();
            ((Enemy$EnemyProto) this.instance).mergeEnemyType(value);
            return this;
        }

        public Builder clearEnemyType() {
            copyOnWrite();
            ((Enemy$EnemyProto) this.instance).clearEnemyType();
            return this;
        }

        public boolean hasBehavior() {
            return ((Enemy$EnemyProto) this.instance).hasBehavior();
        }

        public BehaviorProtos$BehaviorProto getBehavior() {
            return ((Enemy$EnemyProto) this.instance).getBehavior();
        }

        public Builder setBehavior(BehaviorProtos$BehaviorProto value) {
            copyOnWrite();
            ((Enemy$EnemyProto) this.instance).setBehavior(value);
            return this;
        }

        public Builder setBehavior(BehaviorProtos$BehaviorProto.Builder builderForValue) {
            copyOnWrite();
            ((Enemy$EnemyProto) this.instance).setBehavior(builderForValue.build());
            return this;
        }

        public Builder mergeBehavior(BehaviorProtos$BehaviorProto value) {
            copyOnWrite();
            ((Enemy$EnemyProto) this.instance).mergeBehavior(value);
            return this;
        }

        public Builder clearBehavior() {
            copyOnWrite();
            ((Enemy$EnemyProto) this.instance).clearBehavior();
            return this;
        }

        public boolean hasType() {
            return ((Enemy$EnemyProto) this.instance).hasType();
        }

        public Type getType() {
            return ((Enemy$EnemyProto) this.instance).getType();
        }

        public Builder setType(Type value) {
            copyOnWrite();
            ((Enemy$EnemyProto) this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((Enemy$EnemyProto) this.instance).clearType();
            return this;
        }

        public boolean hasRaceType() {
            return ((Enemy$EnemyProto) this.instance).hasRaceType();
        }

        public RaceType getRaceType() {
            return ((Enemy$EnemyProto) this.instance).getRaceType();
        }

        public Builder setRaceType(RaceType value) {
            copyOnWrite();
            ((Enemy$EnemyProto) this.instance).setRaceType(value);
            return this;
        }

        public Builder clearRaceType() {
            copyOnWrite();
            ((Enemy$EnemyProto) this.instance).clearRaceType();
            return this;
        }

        public boolean hasAdditionalInfo() {
            return ((Enemy$EnemyProto) this.instance).hasAdditionalInfo();
        }

        public Enemy$EnemyAdditionalInfoProto getAdditionalInfo() {
            return ((Enemy$EnemyProto) this.instance).getAdditionalInfo();
        }

        public Builder setAdditionalInfo(Enemy$EnemyAdditionalInfoProto value) {
            copyOnWrite();
            ((Enemy$EnemyProto) this.instance).setAdditionalInfo(value);
            return this;
        }

        public Builder setAdditionalInfo(Enemy$EnemyAdditionalInfoProto.Builder builderForValue) {
            copyOnWrite();
            ((Enemy$EnemyProto) this.instance).setAdditionalInfo(builderForValue.build());
            return this;
        }

        public Builder mergeAdditionalInfo(Enemy$EnemyAdditionalInfoProto value) {
            copyOnWrite();
            ((Enemy$EnemyProto) this.instance).mergeAdditionalInfo(value);
            return this;
        }

        public Builder clearAdditionalInfo() {
            copyOnWrite();
            ((Enemy$EnemyProto) this.instance).clearAdditionalInfo();
            return this;
        }
    }
}
