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

public final class Online$OnlineFinishParamsProto extends GeneratedMessageLite<Online$OnlineFinishParamsProto, Online$OnlineFinishParamsProto.Builder> implements MessageLiteOrBuilder {
    public static final int LOBBYID_FIELD_NUMBER = 1;
    public static final int USERID_FIELD_NUMBER = 2;
    public static final int CARID_FIELD_NUMBER = 3;
    public static final int FINISHED_FIELD_NUMBER = 4;
    public static final int BROKEN_FIELD_NUMBER = 5;
    public static final int DISQUALIFIED_FIELD_NUMBER = 6;
    public static final int STATISTIC_FIELD_NUMBER = 7;
    public static final int DISTANCE_FIELD_NUMBER = 8;
    public static final int USERDETONATIONCOUNT_FIELD_NUMBER = 9;
    public static final int MAXPSI_FIELD_NUMBER = 10;
    public static final int NITROQUANTITY_FIELD_NUMBER = 11;
    public static final int MAXCHASSISBODYROTATION_FIELD_NUMBER = 12;
    public static final int TRACKTYPE_FIELD_NUMBER = 13;
    private static final Online$OnlineFinishParamsProto DEFAULT_INSTANCE = new Online$OnlineFinishParamsProto();
    private static volatile Parser<Online$OnlineFinishParamsProto> PARSER;
    private int bitField0_;
    private long lobbyId_;
    private long userId_;
    private long carId_;
    private boolean finished_;
    private boolean broken_;
    private boolean disqualified_;
    private Race$RaceStatisticProto statistic_;
    private int distance_;
    private int userDetonationCount_;
    private float maxPsi_;
    private float nitroQuantity_;
    private float maxChassisBodyRotation_;
    private String trackType_;

    private Online$OnlineFinishParamsProto() {
        this.trackType_ = "";
    }

    public boolean hasLobbyId() {
        return (this.bitField0_ & 1) != 0;
    }

    public long getLobbyId() {
        return this.lobbyId_;
    }

    private void setLobbyId(long value) {
        this.bitField0_ |= 1;
        this.lobbyId_ = value;
    }

    private void clearLobbyId() {
        this.bitField0_ &= -2;
        this.lobbyId_ = 0L;
    }

    public boolean hasUserId() {
        return (this.bitField0_ & 2) != 0;
    }

    public long getUserId() {
        return this.userId_;
    }

    private void setUserId(long value) {
        this.bitField0_ |= 2;
        this.userId_ = value;
    }

    private void clearUserId() {
        this.bitField0_ &= -3;
        this.userId_ = 0L;
    }

    public boolean hasCarId() {
        return (this.bitField0_ & 4) != 0;
    }

    public long getCarId() {
        return this.carId_;
    }

    private void setCarId(long value) {
        this.bitField0_ |= 4;
        this.carId_ = value;
    }

    private void clearCarId() {
        this.bitField0_ &= -5;
        this.carId_ = 0L;
    }

    public boolean hasFinished() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean getFinished() {
        return this.finished_;
    }

    private void setFinished(boolean value) {
        this.bitField0_ |= 8;
        this.finished_ = value;
    }

    private void clearFinished() {
        this.bitField0_ &= -9;
        this.finished_ = false;
    }

    public boolean hasBroken() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean getBroken() {
        return this.broken_;
    }

    private void setBroken(boolean value) {
        this.bitField0_ |= 16;
        this.broken_ = value;
    }

    private void clearBroken() {
        this.bitField0_ &= -17;
        this.broken_ = false;
    }

    public boolean hasDisqualified() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean getDisqualified() {
        return this.disqualified_;
    }

    private void setDisqualified(boolean value) {
        this.bitField0_ |= 32;
        this.disqualified_ = value;
    }

    private void clearDisqualified() {
        this.bitField0_ &= -33;
        this.disqualified_ = false;
    }

    public boolean hasStatistic() {
        return (this.bitField0_ & 64) != 0;
    }

    public Race$RaceStatisticProto getStatistic() {
        return this.statistic_ == null ? Race$RaceStatisticProto.getDefaultInstance() : this.statistic_;
    }

    private void setStatistic(Race$RaceStatisticProto value) {
        value.getClass();
        this.statistic_ = value;
        this.bitField0_ |= 64;
    }

    private void mergeStatistic(Race$RaceStatisticProto value) {
        value.getClass();
        if (this.statistic_ == null || this.statistic_ == Race$RaceStatisticProto.getDefaultInstance()) {
            this.statistic_ = value;
        } else {
            this.statistic_ = Race$RaceStatisticProto.newBuilder(this.statistic_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 64;
    }

    private void clearStatistic() {
        this.statistic_ = null;
        this.bitField0_ &= -65;
    }

    public boolean hasDistance() {
        return (this.bitField0_ & 128) != 0;
    }

    public int getDistance() {
        return this.distance_;
    }

    private void setDistance(int value) {
        this.bitField0_ |= 128;
        this.distance_ = value;
    }

    private void clearDistance() {
        this.bitField0_ &= -129;
        this.distance_ = 0;
    }

    public boolean hasUserDetonationCount() {
        return (this.bitField0_ & 256) != 0;
    }

    public int getUserDetonationCount() {
        return this.userDetonationCount_;
    }

    private void setUserDetonationCount(int value) {
        this.bitField0_ |= 256;
        this.userDetonationCount_ = value;
    }

    private void clearUserDetonationCount() {
        this.bitField0_ &= -257;
        this.userDetonationCount_ = 0;
    }

    public boolean hasMaxPsi() {
        return (this.bitField0_ & 512) != 0;
    }

    public float getMaxPsi() {
        return this.maxPsi_;
    }

    private void setMaxPsi(float value) {
        this.bitField0_ |= 512;
        this.maxPsi_ = value;
    }

    private void clearMaxPsi() {
        this.bitField0_ &= -513;
        this.maxPsi_ = 0.0F;
    }

    public boolean hasNitroQuantity() {
        return (this.bitField0_ & 1024) != 0;
    }

    public float getNitroQuantity() {
        return this.nitroQuantity_;
    }

    private void setNitroQuantity(float value) {
        this.bitField0_ |= 1024;
        this.nitroQuantity_ = value;
    }

    private void clearNitroQuantity() {
        this.bitField0_ &= -1025;
        this.nitroQuantity_ = 0.0F;
    }

    public boolean hasMaxChassisBodyRotation() {
        return (this.bitField0_ & 2048) != 0;
    }

    public float getMaxChassisBodyRotation() {
        return this.maxChassisBodyRotation_;
    }

    private void setMaxChassisBodyRotation(float value) {
        this.bitField0_ |= 2048;
        this.maxChassisBodyRotation_ = value;
    }

    private void clearMaxChassisBodyRotation() {
        this.bitField0_ &= -2049;
        this.maxChassisBodyRotation_ = 0.0F;
    }

    public boolean hasTrackType() {
        return (this.bitField0_ & 4096) != 0;
    }

    public String getTrackType() {
        return this.trackType_;
    }

    public ByteString getTrackTypeBytes() {
        return ByteString.copyFromUtf8(this.trackType_);
    }

    private void setTrackType(String value) {
        value.getClass();
        this.bitField0_ |= 4096;
        this.trackType_ = value;
    }

    private void clearTrackType() {
        this.bitField0_ &= -4097;
        this.trackType_ = getDefaultInstance().getTrackType();
    }

    private void setTrackTypeBytes(ByteString value) {
        this.trackType_ = value.toStringUtf8();
        this.bitField0_ |= 4096;
    }

    public static Online$OnlineFinishParamsProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Online$OnlineFinishParamsProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Online$OnlineFinishParamsProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Online$OnlineFinishParamsProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Online$OnlineFinishParamsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Online$OnlineFinishParamsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Online$OnlineFinishParamsProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Online$OnlineFinishParamsProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Online$OnlineFinishParamsProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Online$OnlineFinishParamsProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Online$OnlineFinishParamsProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Online$OnlineFinishParamsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Online$OnlineFinishParamsProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Online$OnlineFinishParamsProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\r\0\u0001\u0001\r\r\0\0\0\u0001\u1002\0\u0002\u1002\u0001\u0003\u1002\u0002\u0004\u1007\u0003\u0005\u1007\u0004\u0006\u1007\u0005\u0007\u1009\u0006\b\u1004\u0007\t\u1004\b\n\u1001\t\u000b\u1001\n\f\u1001\u000b\r\u1008\f", new Object[]{"bitField0_", "lobbyId_", "userId_", "carId_", "finished_", "broken_", "disqualified_", "statistic_", "distance_", "userDetonationCount_", "maxPsi_", "nitroQuantity_", "maxChassisBodyRotation_", "trackType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Online$OnlineFinishParamsProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Online$OnlineFinishParamsProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Online$OnlineFinishParamsProto.class, DEFAULT_INSTANCE);
    }

    public static Online$OnlineFinishParamsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Online$OnlineFinishParamsProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Online$OnlineFinishParamsProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasLobbyId() {
            return ((Online$OnlineFinishParamsProto) this.instance).hasLobbyId();
        }

        public long getLobbyId() {
            return ((Online$OnlineFinishParamsProto) this.instance).getLobbyId();
        }

        public Builder setLobbyId(long value) {
            copyOnWrite();
            ((Online$OnlineFinishParamsProto) this.instance).setLobbyId(value);
            return this;
        }

        public Builder clearLobbyId() {
            copyOnWrite();
            ((Online$OnlineFinishParamsProto) this.instance).clearLobbyId();
            return this;
        }

        public boolean hasUserId() {
            return ((Online$OnlineFinishParamsProto) this.instance).hasUserId();
        }

        public long getUserId() {
            return ((Online$OnlineFinishParamsProto) this.instance).getUserId();
        }

        public Builder setUserId(long value) {
            copyOnWrite();
            ((Online$OnlineFinishParamsProto) this.instance).setUserId(value);
            return this;
        }

        public Builder clearUserId() {
            copyOnWrite();
            ((Online$OnlineFinishParamsProto) this.instance).clearUserId();
            return this;
        }

        public boolean hasCarId() {
            return ((Online$OnlineFinishParamsProto) this.instance).hasCarId();
        }

        public long getCarId() {
            return ((Online$OnlineFinishParamsProto) this.instance).getCarId();
        }

        public Builder setCarId(long value) {
            copyOnWrite();
            ((Online$OnlineFinishParamsProto) this.instance).setCarId(value);
            return this;
        }

        public Builder clearCarId() {
            copyOnWrite();
            ((Online$OnlineFinishParamsProto) this.instance).clearCarId();
            return this;
        }

        public boolean hasFinished() {
            return ((Online$OnlineFinishParamsProto) this.instance).hasFinished();
        }

        public boolean getFinished() {
            return ((Online$OnlineFinishParamsProto) this.instance).getFinished();
        }

        public Builder setFinished(boolean value) {
            copyOnWrite();
            ((Online$OnlineFinishParamsProto) this.instance).setFinished(value);
            return this;
        }

        public Builder clearFinished() {
            copyOnWrite();
            ((Online$OnlineFinishParamsProto) this.instance).clearFinished();
            return this;
        }

        public boolean hasBroken() {
            return ((Online$OnlineFinishParamsProto) this.instance).hasBroken();
        }

        public boolean getBroken() {
            return ((Online$OnlineFinishParamsProto) this.instance).getBroken();
        }

        public Builder setBroken(boolean value) {
            copyOnWrite();
            ((Online$OnlineFinishParamsProto) this.instance).setBroken(value);
            return this;
        }

        public Builder clearBroken() {
            copyOnWrite();
            ((Online$OnlineFinishParamsProto) this.instance).clearBroken();
            return this;
        }

        public boolean hasDisqualified() {
            return ((Online$OnlineFinishParamsProto) this.instance).hasDisqualified();
        }

        public boolean getDisqualified() {
            return ((Online$OnlineFinishParamsProto) this.instance).getDisqualified();
        }

        public Builder setDisqualified(boolean value) {
            copyOnWrite();
            ((Online$OnlineFinishParamsProto) this.instance).setDisqualified(value);
            return this;
        }

        public Builder clearDisqualified() {
            copyOnWrite();
            ((Online$OnlineFinishParamsProto) this.instance).clearDisqualified();
            return this;
        }

        public boolean hasStatistic() {
            return ((Online$OnlineFinishParamsProto) this.instance).hasStatistic();
        }

        public Race$RaceStatisticProto getStatistic() {
            return ((Online$OnlineFinishParamsProto) this.instance).getStatistic();
        }

        public Builder setStatistic(Race$RaceStatisticProto value) {
            copyOnWrite();
            ((Online$OnlineFinishParamsProto) this.instance).setStatistic(value);
            return this;
        }

        public Builder setStatistic(Race$RaceStatisticProto.Builder builderForValue) {
            copyOnWrite();
            ((Online$OnlineFinishParamsProto) this.instance).setStatistic(builderForValue.build());
            return this;
        }

        public Builder mergeStatistic(Race$RaceStatisticProto value) {
            copyOnWrite();
            ((Online$OnlineFinishParamsProto) this.instance).mergeStatistic(value);
            return this;
        }

        public Builder clearStatistic() {
            copyOnWrite();
            ((Online$OnlineFinishParamsProto) this.instance).clearStatistic();
            return this;
        }

        public boolean hasDistance() {
            return ((Online$OnlineFinishParamsProto) this.instance).hasDistance();
        }

        public int getDistance() {
            return ((Online$OnlineFinishParamsProto) this.instance).getDistance();
        }

        public Builder setDistance(int value) {
            copyOnWrite();
            ((Online$OnlineFinishParamsProto) this.instance).setDistance(value);
            return this;
        }

        public Builder clearDistance() {
            copyOnWrite();
            ((Online$OnlineFinishParamsProto) this.instance).clearDistance();
            return this;
        }

        public boolean hasUserDetonationCount() {
            return ((Online$OnlineFinishParamsProto) this.instance).hasUserDetonationCount();
        }

        public int getUserDetonationCount() {
            return ((Online$OnlineFinishParamsProto) this.instance).getUserDetonationCount();
        }

        public Builder setUserDetonationCount(int value) {
            copyOnWrite();
            ((Online$OnlineFinishParamsProto) this.instance).setUserDetonationCount(value);
            return this;
        }

        public Builder clearUserDetonationCount() {
            copyOnWrite();
            ((Online$OnlineFinishParamsProto) this.instance).clearUserDetonationCount();
            return this;
        }

        public boolean hasMaxPsi() {
            return ((Online$OnlineFinishParamsProto) this.instance).hasMaxPsi();
        }

        public float getMaxPsi() {
            return ((Online$OnlineFinishParamsProto) this.instance).getMaxPsi();
        }

        public Builder setMaxPsi(float value) {
            copyOnWrite();
            ((Online$OnlineFinishParamsProto) this.instance).setMaxPsi(value);
            return this;
        }

        public Builder clearMaxPsi() {
            copyOnWrite();
            ((Online$OnlineFinishParamsProto) this.instance).clearMaxPsi();
            return this;
        }

        public boolean hasNitroQuantity() {
            return ((Online$OnlineFinishParamsProto) this.instance).hasNitroQuantity();
        }

        public float getNitroQuantity() {
            return ((Online$OnlineFinishParamsProto) this.instance).getNitroQuantity();
        }

        public Builder setNitroQuantity(float value) {
            copyOnWrite();
            ((Online$OnlineFinishParamsProto) this.instance).setNitroQuantity(value);
            return this;
        }

        public Builder clearNitroQuantity() {
            copyOnWrite();
            ((Online$OnlineFinishParamsProto) this.instance).clearNitroQuantity();
            return this;
        }

        public boolean hasMaxChassisBodyRotation() {
            return ((Online$OnlineFinishParamsProto) this.instance).hasMaxChassisBodyRotation();
        }

        public float getMaxChassisBodyRotation() {
            return ((Online$OnlineFinishParamsProto) this.instance).getMaxChassisBodyRotation();
        }

        public Builder setMaxChassisBodyRotation(float value) {
            copyOnWrite();
            ((Online$OnlineFinishParamsProto) this.instance).setMaxChassisBodyRotation(value);
            return this;
        }

        public Builder clearMaxChassisBodyRotation() {
            copyOnWrite();
            ((Online$OnlineFinishParamsProto) this.instance).clearMaxChassisBodyRotation();
            return this;
        }

        public boolean hasTrackType() {
            return ((Online$OnlineFinishParamsProto) this.instance).hasTrackType();
        }

        public String getTrackType() {
            return ((Online$OnlineFinishParamsProto) this.instance).getTrackType();
        }

        public Builder setTrackType(String value) {
            copyOnWrite();
            ((Online$OnlineFinishParamsProto) this.instance).setTrackType(value);
            return this;
        }

        public ByteString getTrackTypeBytes() {
            return ((Online$OnlineFinishParamsProto) this.instance).getTrackTypeBytes();
        }

        public Builder setTrackTypeBytes(ByteString value) {
            copyOnWrite();
            ((Online$OnlineFinishParamsProto) this.instance).setTrackTypeBytes(value);
            return this;
        }

        public Builder clearTrackType() {
            copyOnWrite();
            ((Online$OnlineFinishParamsProto) this.instance).clearTrackType();
            return this;
        }
    }
}
