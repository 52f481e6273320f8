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

public final class Race$StatisticContainerProto extends GeneratedMessageLite<Race$StatisticContainerProto, Race$StatisticContainerProto.Builder> implements MessageLiteOrBuilder {
    public static final int CURRENT_FIELD_NUMBER = 1;
    public static final int BEST_FIELD_NUMBER = 2;
    public static final int TOPSPEED_FIELD_NUMBER = 3;
    public static final int AVERAGESPEED_FIELD_NUMBER = 4;
    public static final int DISTANCE_FIELD_NUMBER = 5;
    public static final int MAXACCEL_FIELD_NUMBER = 6;
    public static final int AVGACCEL_FIELD_NUMBER = 7;
    public static final int BRAKETIME_FIELD_NUMBER = 8;
    public static final int SHIFT_FIELD_NUMBER = 9;
    public static final int OVERTAKES_FIELD_NUMBER = 10;
    private static final Race$StatisticContainerProto DEFAULT_INSTANCE = new Race$StatisticContainerProto();
    private static volatile Parser<Race$StatisticContainerProto> PARSER;
    private int bitField0_;
    private Race$RaceStatisticProto current_;
    private Race$RaceStatisticProto best_;
    private float topSpeed_;
    private float averageSpeed_;
    private float distance_;
    private float maxAccel_;
    private float avgAccel_;
    private float brakeTime_;
    private Internal.IntList shift_;
    private float overtakes_;

    private Race$StatisticContainerProto() {
        this.shift_ = emptyIntList();
    }

    public boolean hasCurrent() {
        return (this.bitField0_ & 1) != 0;
    }

    public Race$RaceStatisticProto getCurrent() {
        return this.current_ == null ? Race$RaceStatisticProto.getDefaultInstance() : this.current_;
    }

    private void setCurrent(Race$RaceStatisticProto value) {
        value.getClass();
        this.current_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeCurrent(Race$RaceStatisticProto value) {
        value.getClass();
        if (this.current_ == null || this.current_ == Race$RaceStatisticProto.getDefaultInstance()) {
            this.current_ = value;
        } else {
            this.current_ = Race$RaceStatisticProto.newBuilder(this.current_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearCurrent() {
        this.current_ = null;
        this.bitField0_ &= -2;
    }

    public boolean hasBest() {
        return (this.bitField0_ & 2) != 0;
    }

    public Race$RaceStatisticProto getBest() {
        return this.best_ == null ? Race$RaceStatisticProto.getDefaultInstance() : this.best_;
    }

    private void setBest(Race$RaceStatisticProto value) {
        value.getClass();
        this.best_ = value;
        this.bitField0_ |= 2;
    }

    private void mergeBest(Race$RaceStatisticProto value) {
        value.getClass();
        if (this.best_ == null || this.best_ == Race$RaceStatisticProto.getDefaultInstance()) {
            this.best_ = value;
        } else {
            this.best_ = Race$RaceStatisticProto.newBuilder(this.best_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void clearBest() {
        this.best_ = null;
        this.bitField0_ &= -3;
    }

    public boolean hasTopSpeed() {
        return (this.bitField0_ & 4) != 0;
    }

    public float getTopSpeed() {
        return this.topSpeed_;
    }

    private void setTopSpeed(float value) {
        this.bitField0_ |= 4;
        this.topSpeed_ = value;
    }

    private void clearTopSpeed() {
        this.bitField0_ &= -5;
        this.topSpeed_ = 0.0F;
    }

    public boolean hasAverageSpeed() {
        return (this.bitField0_ & 8) != 0;
    }

    public float getAverageSpeed() {
        return this.averageSpeed_;
    }

    private void setAverageSpeed(float value) {
        this.bitField0_ |= 8;
        this.averageSpeed_ = value;
    }

    private void clearAverageSpeed() {
        this.bitField0_ &= -9;
        this.averageSpeed_ = 0.0F;
    }

    public boolean hasDistance() {
        return (this.bitField0_ & 16) != 0;
    }

    public float getDistance() {
        return this.distance_;
    }

    private void setDistance(float value) {
        this.bitField0_ |= 16;
        this.distance_ = value;
    }

    private void clearDistance() {
        this.bitField0_ &= -17;
        this.distance_ = 0.0F;
    }

    public boolean hasMaxAccel() {
        return (this.bitField0_ & 32) != 0;
    }

    public float getMaxAccel() {
        return this.maxAccel_;
    }

    private void setMaxAccel(float value) {
        this.bitField0_ |= 32;
        this.maxAccel_ = value;
    }

    private void clearMaxAccel() {
        this.bitField0_ &= -33;
        this.maxAccel_ = 0.0F;
    }

    public boolean hasAvgAccel() {
        return (this.bitField0_ & 64) != 0;
    }

    public float getAvgAccel() {
        return this.avgAccel_;
    }

    private void setAvgAccel(float value) {
        this.bitField0_ |= 64;
        this.avgAccel_ = value;
    }

    private void clearAvgAccel() {
        this.bitField0_ &= -65;
        this.avgAccel_ = 0.0F;
    }

    public boolean hasBrakeTime() {
        return (this.bitField0_ & 128) != 0;
    }

    public float getBrakeTime() {
        return this.brakeTime_;
    }

    private void setBrakeTime(float value) {
        this.bitField0_ |= 128;
        this.brakeTime_ = value;
    }

    private void clearBrakeTime() {
        this.bitField0_ &= -129;
        this.brakeTime_ = 0.0F;
    }

    public List<Integer> getShiftList() {
        return this.shift_;
    }

    public int getShiftCount() {
        return this.shift_.size();
    }

    public int getShift(int index) {
        return this.shift_.getInt(index);
    }

    private void ensureShiftIsMutable() {
        Internal.IntList tmp = this.shift_;
        if (!tmp.isModifiable()) {
            this.shift_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setShift(int index, int value) {
        ensureShiftIsMutable();
        this.shift_.setInt(index, value);
    }

    private void addShift(int value) {
        ensureShiftIsMutable();
        this.shift_.addInt(value);
    }

    private void addAllShift(Iterable<? extends Integer> values) {
        ensureShiftIsMutable();
        AbstractMessageLite.addAll(values, this.shift_);
    }

    private void clearShift() {
        this.shift_ = emptyIntList();
    }

    public boolean hasOvertakes() {
        return (this.bitField0_ & 256) != 0;
    }

    public float getOvertakes() {
        return this.overtakes_;
    }

    private void setOvertakes(float value) {
        this.bitField0_ |= 256;
        this.overtakes_ = value;
    }

    private void clearOvertakes() {
        this.bitField0_ &= -257;
        this.overtakes_ = 0.0F;
    }

    public static Race$StatisticContainerProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Race$StatisticContainerProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Race$StatisticContainerProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Race$StatisticContainerProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Race$StatisticContainerProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Race$StatisticContainerProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Race$StatisticContainerProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Race$StatisticContainerProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Race$StatisticContainerProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Race$StatisticContainerProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Race$StatisticContainerProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Race$StatisticContainerProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Race$StatisticContainerProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Race$StatisticContainerProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\n\0\u0001\u0001\n\n\0\u0001\0\u0001\u1009\0\u0002\u1009\u0001\u0003\u1001\u0002\u0004\u1001\u0003\u0005\u1001\u0004\u0006\u1001\u0005\u0007\u1001\u0006\b\u1001\u0007\t\u0016\n\u1001\b", new Object[]{"bitField0_", "current_", "best_", "topSpeed_", "averageSpeed_", "distance_", "maxAccel_", "avgAccel_", "brakeTime_", "shift_", "overtakes_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Race$StatisticContainerProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Race$StatisticContainerProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Race$StatisticContainerProto.class, DEFAULT_INSTANCE);
    }

    public static Race$StatisticContainerProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Race$StatisticContainerProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Race$StatisticContainerProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasCurrent() {
            return ((Race$StatisticContainerProto) this.instance).hasCurrent();
        }

        public Race$RaceStatisticProto getCurrent() {
            return ((Race$StatisticContainerProto) this.instance).getCurrent();
        }

        public Builder setCurrent(Race$RaceStatisticProto value) {
            copyOnWrite();
            ((Race$StatisticContainerProto) this.instance).setCurrent(value);
            return this;
        }

        public Builder setCurrent(Race$RaceStatisticProto.Builder builderForValue) {
            copyOnWrite();
            ((Race$StatisticContainerProto) this.instance).setCurrent(builderForValue.build());
            return this;
        }

        public Builder mergeCurrent(Race$RaceStatisticProto value) {
            copyOnWrite();
            ((Race$StatisticContainerProto) this.instance).mergeCurrent(value);
            return this;
        }

        public Builder clearCurrent() {
            copyOnWrite();
            ((Race$StatisticContainerProto) this.instance).clearCurrent();
            return this;
        }

        public boolean hasBest() {
            return ((Race$StatisticContainerProto) this.instance).hasBest();
        }

        public Race$RaceStatisticProto getBest() {
            return ((Race$StatisticContainerProto) this.instance).getBest();
        }

        public Builder setBest(Race$RaceStatisticProto value) {
            copyOnWrite();
            ((Race$StatisticContainerProto) this.instance).setBest(value);
            return this;
        }

        public Builder setBest(Race$RaceStatisticProto.Builder builderForValue) {
            copyOnWrite();
            ((Race$StatisticContainerProto) this.instance).setBest(builderForValue.build());
            return this;
        }

        public Builder mergeBest(Race$RaceStatisticProto value) {
            copyOnWrite();
            ((Race$StatisticContainerProto) this.instance).mergeBest(value);
            return this;
        }

        public Builder clearBest() {
            copyOnWrite();
            ((Race$StatisticContainerProto) this.instance).clearBest();
            return this;
        }

        public boolean hasTopSpeed() {
            return ((Race$StatisticContainerProto) this.instance).hasTopSpeed();
        }

        public float getTopSpeed() {
            return ((Race$StatisticContainerProto) this.instance).getTopSpeed();
        }

        public Builder setTopSpeed(float value) {
            copyOnWrite();
            ((Race$StatisticContainerProto) this.instance).setTopSpeed(value);
            return this;
        }

        public Builder clearTopSpeed() {
            copyOnWrite();
            ((Race$StatisticContainerProto) this.instance).clearTopSpeed();
            return this;
        }

        public boolean hasAverageSpeed() {
            return ((Race$StatisticContainerProto) this.instance).hasAverageSpeed();
        }

        public float getAverageSpeed() {
            return ((Race$StatisticContainerProto) this.instance).getAverageSpeed();
        }

        public Builder setAverageSpeed(float value) {
            copyOnWrite();
            ((Race$StatisticContainerProto) this.instance).setAverageSpeed(value);
            return this;
        }

        public Builder clearAverageSpeed() {
            copyOnWrite();
            ((Race$StatisticContainerProto) this.instance).clearAverageSpeed();
            return this;
        }

        public boolean hasDistance() {
            return ((Race$StatisticContainerProto) this.instance).hasDistance();
        }

        public float getDistance() {
            return ((Race$StatisticContainerProto) this.instance).getDistance();
        }

        public Builder setDistance(float value) {
            copyOnWrite();
            ((Race$StatisticContainerProto) this.instance).setDistance(value);
            return this;
        }

        public Builder clearDistance() {
            copyOnWrite();
            ((Race$StatisticContainerProto) this.instance).clearDistance();
            return this;
        }

        public boolean hasMaxAccel() {
            return ((Race$StatisticContainerProto) this.instance).hasMaxAccel();
        }

        public float getMaxAccel() {
            return ((Race$StatisticContainerProto) this.instance).getMaxAccel();
        }

        public Builder setMaxAccel(float value) {
            copyOnWrite();
            ((Race$StatisticContainerProto) this.instance).setMaxAccel(value);
            return this;
        }

        public Builder clearMaxAccel() {
            copyOnWrite();
            ((Race$StatisticContainerProto) this.instance).clearMaxAccel();
            return this;
        }

        public boolean hasAvgAccel() {
            return ((Race$StatisticContainerProto) this.instance).hasAvgAccel();
        }

        public float getAvgAccel() {
            return ((Race$StatisticContainerProto) this.instance).getAvgAccel();
        }

        public Builder setAvgAccel(float value) {
            copyOnWrite();
            ((Race$StatisticContainerProto) this.instance).setAvgAccel(value);
            return this;
        }

        public Builder clearAvgAccel() {
            copyOnWrite();
            ((Race$StatisticContainerProto) this.instance).clearAvgAccel();
            return this;
        }

        public boolean hasBrakeTime() {
            return ((Race$StatisticContainerProto) this.instance).hasBrakeTime();
        }

        public float getBrakeTime() {
            return ((Race$StatisticContainerProto) this.instance).getBrakeTime();
        }

        public Builder setBrakeTime(float value) {
            copyOnWrite();
            ((Race$StatisticContainerProto) this.instance).setBrakeTime(value);
            return this;
        }

        public Builder clearBrakeTime() {
            copyOnWrite();
            ((Race$StatisticContainerProto) this.instance).clearBrakeTime();
            return this;
        }

        public List<Integer> getShiftList() {
            return java.util.Collections.unmodifiableList(((Race$StatisticContainerProto) this.instance).getShiftList());
        }

        public int getShiftCount() {
            return ((Race$StatisticContainerProto) this.instance).getShiftCount();
        }

        public int getShift(int index) {
            return ((Race$StatisticContainerProto) this.instance).getShift(index);
        }

        public Builder setShift(int index, int value) {
            copyOnWrite();
            ((Race$StatisticContainerProto) this.instance).setShift(index, value);
            return this;
        }

        public Builder addShift(int value) {
            copyOnWrite();
            ((Race$StatisticContainerProto) this.instance).addShift(value);
            return this;
        }

        public Builder addAllShift(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((Race$StatisticContainerProto) this.instance).addAllShift(values);
            return this;
        }

        public Builder clearShift() {
            copyOnWrite();
            ((Race$StatisticContainerProto) this.instance).clearShift();
            return this;
        }

        public boolean hasOvertakes() {
            return ((Race$StatisticContainerProto) this.instance).hasOvertakes();
        }

        public float getOvertakes() {
            return ((Race$StatisticContainerProto) this.instance).getOvertakes();
        }

        public Builder setOvertakes(float value) {
            copyOnWrite();
            ((Race$StatisticContainerProto) this.instance).setOvertakes(value);
            return this;
        }

        public Builder clearOvertakes() {
            copyOnWrite();
            ((Race$StatisticContainerProto) this.instance).clearOvertakes();
            return this;
        }
    }
}
