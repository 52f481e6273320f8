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

public final class Online$LobbyConfigProto extends GeneratedMessageLite<Online$LobbyConfigProto, Online$LobbyConfigProto.Builder> implements MessageLiteOrBuilder {
    public static final int MAXMEMBERS_FIELD_NUMBER = 1;
    public static final int TRACKID_FIELD_NUMBER = 2;
    public static final int DISTANCE_FIELD_NUMBER = 3;
    public static final int BRAKEDISTANCE_FIELD_NUMBER = 4;
    public static final int CAREVENTDELAY_FIELD_NUMBER = 5;
    public static final int CARDATADELAY_FIELD_NUMBER = 6;
    public static final int PREPARETOGODELAY_FIELD_NUMBER = 7;
    public static final int TIMEOFDAY_FIELD_NUMBER = 8;
    public static final int READYMEMBERS_FIELD_NUMBER = 9;
    public static final int WAITONFINISHDELAY_FIELD_NUMBER = 10;
    public static final int RACETYPE_FIELD_NUMBER = 11;
    private static final Online$LobbyConfigProto DEFAULT_INSTANCE = new Online$LobbyConfigProto();
    private static volatile Parser<Online$LobbyConfigProto> PARSER;
    private int bitField0_;
    private int maxMembers_;
    private int trackId_;
    private int distance_;
    private int brakeDistance_;
    private long carEventDelay_;
    private long carDataDelay_;
    private long prepareToGoDelay_;
    private String timeOfDay_;
    private int readyMembers_;
    private int waitOnFinishDelay_;
    private int raceType_;

    private Online$LobbyConfigProto() {
        this.timeOfDay_ = "";
    }

    public boolean hasMaxMembers() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getMaxMembers() {
        return this.maxMembers_;
    }

    private void setMaxMembers(int value) {
        this.bitField0_ |= 1;
        this.maxMembers_ = value;
    }

    private void clearMaxMembers() {
        this.bitField0_ &= -2;
        this.maxMembers_ = 0;
    }

    public boolean hasTrackId() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getTrackId() {
        return this.trackId_;
    }

    private void setTrackId(int value) {
        this.bitField0_ |= 2;
        this.trackId_ = value;
    }

    private void clearTrackId() {
        this.bitField0_ &= -3;
        this.trackId_ = 0;
    }

    public boolean hasDistance() {
        return (this.bitField0_ & 4) != 0;
    }

    public int getDistance() {
        return this.distance_;
    }

    private void setDistance(int value) {
        this.bitField0_ |= 4;
        this.distance_ = value;
    }

    private void clearDistance() {
        this.bitField0_ &= -5;
        this.distance_ = 0;
    }

    public boolean hasBrakeDistance() {
        return (this.bitField0_ & 8) != 0;
    }

    public int getBrakeDistance() {
        return this.brakeDistance_;
    }

    private void setBrakeDistance(int value) {
        this.bitField0_ |= 8;
        this.brakeDistance_ = value;
    }

    private void clearBrakeDistance() {
        this.bitField0_ &= -9;
        this.brakeDistance_ = 0;
    }

    public boolean hasCarEventDelay() {
        return (this.bitField0_ & 16) != 0;
    }

    public long getCarEventDelay() {
        return this.carEventDelay_;
    }

    private void setCarEventDelay(long value) {
        this.bitField0_ |= 16;
        this.carEventDelay_ = value;
    }

    private void clearCarEventDelay() {
        this.bitField0_ &= -17;
        this.carEventDelay_ = 0L;
    }

    public boolean hasCarDataDelay() {
        return (this.bitField0_ & 32) != 0;
    }

    public long getCarDataDelay() {
        return this.carDataDelay_;
    }

    private void setCarDataDelay(long value) {
        this.bitField0_ |= 32;
        this.carDataDelay_ = value;
    }

    private void clearCarDataDelay() {
        this.bitField0_ &= -33;
        this.carDataDelay_ = 0L;
    }

    public boolean hasPrepareToGoDelay() {
        return (this.bitField0_ & 64) != 0;
    }

    public long getPrepareToGoDelay() {
        return this.prepareToGoDelay_;
    }

    private void setPrepareToGoDelay(long value) {
        this.bitField0_ |= 64;
        this.prepareToGoDelay_ = value;
    }

    private void clearPrepareToGoDelay() {
        this.bitField0_ &= -65;
        this.prepareToGoDelay_ = 0L;
    }

    public boolean hasTimeOfDay() {
        return (this.bitField0_ & 128) != 0;
    }

    public String getTimeOfDay() {
        return this.timeOfDay_;
    }

    public ByteString getTimeOfDayBytes() {
        return ByteString.copyFromUtf8(this.timeOfDay_);
    }

    private void setTimeOfDay(String value) {
        value.getClass();
        this.bitField0_ |= 128;
        this.timeOfDay_ = value;
    }

    private void clearTimeOfDay() {
        this.bitField0_ &= -129;
        this.timeOfDay_ = getDefaultInstance().getTimeOfDay();
    }

    private void setTimeOfDayBytes(ByteString value) {
        this.timeOfDay_ = value.toStringUtf8();
        this.bitField0_ |= 128;
    }

    public boolean hasReadyMembers() {
        return (this.bitField0_ & 256) != 0;
    }

    public int getReadyMembers() {
        return this.readyMembers_;
    }

    private void setReadyMembers(int value) {
        this.bitField0_ |= 256;
        this.readyMembers_ = value;
    }

    private void clearReadyMembers() {
        this.bitField0_ &= -257;
        this.readyMembers_ = 0;
    }

    public boolean hasWaitOnFinishDelay() {
        return (this.bitField0_ & 512) != 0;
    }

    public int getWaitOnFinishDelay() {
        return this.waitOnFinishDelay_;
    }

    private void setWaitOnFinishDelay(int value) {
        this.bitField0_ |= 512;
        this.waitOnFinishDelay_ = value;
    }

    private void clearWaitOnFinishDelay() {
        this.bitField0_ &= -513;
        this.waitOnFinishDelay_ = 0;
    }

    public boolean hasRaceType() {
        return (this.bitField0_ & 1024) != 0;
    }

    public RaceType getRaceType() {
        RaceType result = RaceType.forNumber(this.raceType_);
        return result == null ? RaceType.NONE : result;
    }

    private void setRaceType(RaceType value) {
        this.raceType_ = value.getNumber();
        this.bitField0_ |= 1024;
    }

    private void clearRaceType() {
        this.bitField0_ &= -1025;
        this.raceType_ = 0;
    }

    public static Online$LobbyConfigProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Online$LobbyConfigProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Online$LobbyConfigProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Online$LobbyConfigProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Online$LobbyConfigProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Online$LobbyConfigProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Online$LobbyConfigProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Online$LobbyConfigProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Online$LobbyConfigProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Online$LobbyConfigProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Online$LobbyConfigProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Online$LobbyConfigProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Online$LobbyConfigProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Online$LobbyConfigProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000b\0\u0001\u0001\u000b\u000b\0\0\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1002\u0004\u0006\u1002\u0005\u0007\u1002\u0006\b\u1008\u0007\t\u1004\b\n\u1004\t\u000b\u180c\n", new Object[]{"bitField0_", "maxMembers_", "trackId_", "distance_", "brakeDistance_", "carEventDelay_", "carDataDelay_", "prepareToGoDelay_", "timeOfDay_", "readyMembers_", "waitOnFinishDelay_", "raceType_", RaceType.internalGetVerifier()});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Online$LobbyConfigProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Online$LobbyConfigProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Online$LobbyConfigProto.class, DEFAULT_INSTANCE);
    }

    public static Online$LobbyConfigProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Online$LobbyConfigProto> parser() {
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

    public static final class Builder extends GeneratedMessageLite.Builder<Online$LobbyConfigProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasMaxMembers() {
            return ((Online$LobbyConfigProto) this.instance).hasMaxMembers();
        }

        public int getMaxMembers() {
            return ((Online$LobbyConfigProto) this.instance).getMaxMembers();
        }

        public Builder setMaxMembers(int value) {
            copyOnWrite();
            ((Online$LobbyConfigProto) this.instance).setMaxMembers(value);
            return this;
        }

        public Builder clearMaxMembers() {
            copyOnWrite();
            ((Online$LobbyConfigProto) this.instance).clearMaxMembers();
            return this;
        }

        public boolean hasTrackId() {
            return ((Online$LobbyConfigProto) this.instance).hasTrackId();
        }

        public int getTrackId() {
            return ((Online$LobbyConfigProto) this.instance).getTrackId();
        }

        public Builder setTrackId(int value) {
            copyOnWrite();
            ((Online$LobbyConfigProto) this.instance).setTrackId(value);
            return this;
        }

        public Builder clearTrackId() {
            copyOnWrite();
            ((Online$LobbyConfigProto) this.instance).clearTrackId();
            return this;
        }

        public boolean hasDistance() {
            return ((Online$LobbyConfigProto) this.instance).hasDistance();
        }

        public int getDistance() {
            return ((Online$LobbyConfigProto) this.instance).getDistance();
        }

        public Builder setDistance(int value) {
            copyOnWrite();
            ((Online$LobbyConfigProto) this.instance).setDistance(value);
            return this;
        }

        public Builder clearDistance() {
            copyOnWrite();
            ((Online$LobbyConfigProto) this.instance).clearDistance();
            return this;
        }

        public boolean hasBrakeDistance() {
            return ((Online$LobbyConfigProto) this.instance).hasBrakeDistance();
        }

        public int getBrakeDistance() {
            return ((Online$LobbyConfigProto) this.instance).getBrakeDistance();
        }

        public Builder setBrakeDistance(int value) {
            copyOnWrite();
            ((Online$LobbyConfigProto) this.instance).setBrakeDistance(value);
            return this;
        }

        public Builder clearBrakeDistance() {
            copyOnWrite();
            ((Online$LobbyConfigProto) this.instance).clearBrakeDistance();
            return this;
        }

        public boolean hasCarEventDelay() {
            return ((Online$LobbyConfigProto) this.instance).hasCarEventDelay();
        }

        public long getCarEventDelay() {
            return ((Online$LobbyConfigProto) this.instance).getCarEventDelay();
        }

        public Builder setCarEventDelay(long value) {
            copyOnWrite();
            ((Online$LobbyConfigProto) this.instance).setCarEventDelay(value);
            return this;
        }

        public Builder clearCarEventDelay() {
            copyOnWrite();
            ((Online$LobbyConfigProto) this.instance).clearCarEventDelay();
            return this;
        }

        public boolean hasCarDataDelay() {
            return ((Online$LobbyConfigProto) this.instance).hasCarDataDelay();
        }

        public long getCarDataDelay() {
            return ((Online$LobbyConfigProto) this.instance).getCarDataDelay();
        }

        public Builder setCarDataDelay(long value) {
            copyOnWrite();
            ((Online$LobbyConfigProto) this.instance).setCarDataDelay(value);
            return this;
        }

        public Builder clearCarDataDelay() {
            copyOnWrite();
            ((Online$LobbyConfigProto) this.instance).clearCarDataDelay();
            return this;
        }

        public boolean hasPrepareToGoDelay() {
            return ((Online$LobbyConfigProto) this.instance).hasPrepareToGoDelay();
        }

        public long getPrepareToGoDelay() {
            return ((Online$LobbyConfigProto) this.instance).getPrepareToGoDelay();
        }

        public Builder setPrepareToGoDelay(long value) {
            copyOnWrite();
            ((Online$LobbyConfigProto) this.instance).setPrepareToGoDelay(value);
            return this;
        }

        public Builder clearPrepareToGoDelay() {
            copyOnWrite();
            ((Online$LobbyConfigProto) this.instance).clearPrepareToGoDelay();
            return this;
        }

        public boolean hasTimeOfDay() {
            return ((Online$LobbyConfigProto) this.instance).hasTimeOfDay();
        }

        public String getTimeOfDay() {
            return ((Online$LobbyConfigProto) this.instance).getTimeOfDay();
        }

        public Builder setTimeOfDay(String value) {
            copyOnWrite();
            ((Online$LobbyConfigProto) this.instance).setTimeOfDay(value);
            return this;
        }

        public ByteString getTimeOfDayBytes() {
            return ((Online$LobbyConfigProto) this.instance).getTimeOfDayBytes();
        }

        public Builder setTimeOfDayBytes(ByteString value) {
            copyOnWrite();
            ((Online$LobbyConfigProto) this.instance).setTimeOfDayBytes(value);
            return this;
        }

        public Builder clearTimeOfDay() {
            copyOnWrite();
            ((Online$LobbyConfigProto) this.instance).clearTimeOfDay();
            return this;
        }

        public boolean hasReadyMembers() {
            return ((Online$LobbyConfigProto) this.instance).hasReadyMembers();
        }

        public int getReadyMembers() {
            return ((Online$LobbyConfigProto) this.instance).getReadyMembers();
        }

        public Builder setReadyMembers(int value) {
            copyOnWrite();
            ((Online$LobbyConfigProto) this.instance).setReadyMembers(value);
            return this;
        }

        public Builder clearReadyMembers() {
            copyOnWrite();
            ((Online$LobbyConfigProto) this.instance).clearReadyMembers();
            return this;
        }

        public boolean hasWaitOnFinishDelay() {
            return ((Online$LobbyConfigProto) this.instance).hasWaitOnFinishDelay();
        }

        public int getWaitOnFinishDelay() {
            return ((Online$LobbyConfigProto) this.instance).getWaitOnFinishDelay();
        }

        public Builder setWaitOnFinishDelay(int value) {
            copyOnWrite();
            ((Online$LobbyConfigProto) this.instance).setWaitOnFinishDelay(value);
            return this;
        }

        public Builder clearWaitOnFinishDelay() {
            copyOnWrite();
            ((Online$LobbyConfigProto) this.instance).clearWaitOnFinishDelay();
            return this;
        }

        public boolean hasRaceType() {
            return ((Online$LobbyConfigProto) this.instance).hasRaceType();
        }

        public RaceType getRaceType() {
            return ((Online$LobbyConfigProto) this.instance).getRaceType();
        }

        public Builder setRaceType(RaceType value) {
            copyOnWrite();
            ((Online$LobbyConfigProto) this.instance).setRaceType(value);
            return this;
        }

        public Builder clearRaceType() {
            copyOnWrite();
            ((Online$LobbyConfigProto) this.instance).clearRaceType();
            return this;
        }
    }
}
