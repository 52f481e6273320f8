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

public final class BehaviorProtos$BehaviorProto extends GeneratedMessageLite<BehaviorProtos$BehaviorProto, BehaviorProtos$BehaviorProto.Builder> implements MessageLiteOrBuilder {
    public static final int THROTTLE_FIELD_NUMBER = 1;
    public static final int BRAKE_FIELD_NUMBER = 2;
    public static final int CLUTCH_FIELD_NUMBER = 3;
    public static final int GEAR_FIELD_NUMBER = 4;
    public static final int DRIVERID_FIELD_NUMBER = 5;
    public static final int SHIFTTIME_FIELD_NUMBER = 6;
    public static final int CLUTCHTIME_FIELD_NUMBER = 7;
    public static final int REACTIONTIME_FIELD_NUMBER = 8;
    public static final int EVENTS_FIELD_NUMBER = 9;
    private static final BehaviorProtos$BehaviorProto DEFAULT_INSTANCE = new BehaviorProtos$BehaviorProto();
    private static volatile Parser<BehaviorProtos$BehaviorProto> PARSER;
    private int bitField0_;
    private float throttle_;
    private float brake_;
    private float clutch_;
    private int gear_;
    private int driverId_;
    private float shiftTime_;
    private float clutchTime_;
    private float reactionTime_;
    private Internal.ProtobufList<Behavior$RaceEventItemProto> events_;

    private BehaviorProtos$BehaviorProto() {
        this.events_ = emptyProtobufList();
    }

    public boolean hasThrottle() {
        return (this.bitField0_ & 1) != 0;
    }

    public float getThrottle() {
        return this.throttle_;
    }

    private void setThrottle(float value) {
        this.bitField0_ |= 1;
        this.throttle_ = value;
    }

    private void clearThrottle() {
        this.bitField0_ &= -2;
        this.throttle_ = 0.0F;
    }

    public boolean hasBrake() {
        return (this.bitField0_ & 2) != 0;
    }

    public float getBrake() {
        return this.brake_;
    }

    private void setBrake(float value) {
        this.bitField0_ |= 2;
        this.brake_ = value;
    }

    private void clearBrake() {
        this.bitField0_ &= -3;
        this.brake_ = 0.0F;
    }

    public boolean hasClutch() {
        return (this.bitField0_ & 4) != 0;
    }

    public float getClutch() {
        return this.clutch_;
    }

    private void setClutch(float value) {
        this.bitField0_ |= 4;
        this.clutch_ = value;
    }

    private void clearClutch() {
        this.bitField0_ &= -5;
        this.clutch_ = 0.0F;
    }

    public boolean hasGear() {
        return (this.bitField0_ & 8) != 0;
    }

    public int getGear() {
        return this.gear_;
    }

    private void setGear(int value) {
        this.bitField0_ |= 8;
        this.gear_ = value;
    }

    private void clearGear() {
        this.bitField0_ &= -9;
        this.gear_ = 0;
    }

    public boolean hasDriverId() {
        return (this.bitField0_ & 16) != 0;
    }

    public int getDriverId() {
        return this.driverId_;
    }

    private void setDriverId(int value) {
        this.bitField0_ |= 16;
        this.driverId_ = value;
    }

    private void clearDriverId() {
        this.bitField0_ &= -17;
        this.driverId_ = 0;
    }

    public boolean hasShiftTime() {
        return (this.bitField0_ & 32) != 0;
    }

    public float getShiftTime() {
        return this.shiftTime_;
    }

    private void setShiftTime(float value) {
        this.bitField0_ |= 32;
        this.shiftTime_ = value;
    }

    private void clearShiftTime() {
        this.bitField0_ &= -33;
        this.shiftTime_ = 0.0F;
    }

    public boolean hasClutchTime() {
        return (this.bitField0_ & 64) != 0;
    }

    public float getClutchTime() {
        return this.clutchTime_;
    }

    private void setClutchTime(float value) {
        this.bitField0_ |= 64;
        this.clutchTime_ = value;
    }

    private void clearClutchTime() {
        this.bitField0_ &= -65;
        this.clutchTime_ = 0.0F;
    }

    public boolean hasReactionTime() {
        return (this.bitField0_ & 128) != 0;
    }

    public float getReactionTime() {
        return this.reactionTime_;
    }

    private void setReactionTime(float value) {
        this.bitField0_ |= 128;
        this.reactionTime_ = value;
    }

    private void clearReactionTime() {
        this.bitField0_ &= -129;
        this.reactionTime_ = 0.0F;
    }

    public List<Behavior$RaceEventItemProto> getEventsList() {
        return this.events_;
    }

    public int getEventsCount() {
        return this.events_.size();
    }

    public Behavior$RaceEventItemProto getEvents(int index) {
        return this.events_.get(index);
    }

    private void ensureEventsIsMutable() {
        Internal.ProtobufList<Behavior$RaceEventItemProto> tmp = this.events_;
        if (!tmp.isModifiable()) {
            this.events_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setEvents(int index, Behavior$RaceEventItemProto value) {
        value.getClass();
        ensureEventsIsMutable();
        this.events_.set(index, value);
    }

    private void addEvents(Behavior$RaceEventItemProto value) {
        value.getClass();
        ensureEventsIsMutable();
        this.events_.add(value);
    }

    private void addAllEvents(Iterable<? extends Behavior$RaceEventItemProto> values) {
        ensureEventsIsMutable();
        AbstractMessageLite.addAll(values, this.events_);
    }

    private void clearEvents() {
        this.events_ = emptyProtobufList();
    }

    private void removeEvents(int index) {
        ensureEventsIsMutable();
        this.events_.remove(index);
    }

    public static BehaviorProtos$BehaviorProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BehaviorProtos$BehaviorProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BehaviorProtos$BehaviorProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BehaviorProtos$BehaviorProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BehaviorProtos$BehaviorProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BehaviorProtos$BehaviorProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BehaviorProtos$BehaviorProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BehaviorProtos$BehaviorProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BehaviorProtos$BehaviorProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BehaviorProtos$BehaviorProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BehaviorProtos$BehaviorProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BehaviorProtos$BehaviorProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(BehaviorProtos$BehaviorProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BehaviorProtos$BehaviorProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\0\u0001\u0001\t\t\0\u0001\0\u0001\u1001\0\u0002\u1001\u0001\u0003\u1001\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006\u1001\u0005\u0007\u1001\u0006\b\u1001\u0007\t\u001b", new Object[]{"bitField0_", "throttle_", "brake_", "clutch_", "gear_", "driverId_", "shiftTime_", "clutchTime_", "reactionTime_", "events_", Behavior$RaceEventItemProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BehaviorProtos$BehaviorProto> parser = PARSER;
                if (parser == null) {
                    synchronized (BehaviorProtos$BehaviorProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(BehaviorProtos$BehaviorProto.class, DEFAULT_INSTANCE);
    }

    public static BehaviorProtos$BehaviorProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BehaviorProtos$BehaviorProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BehaviorProtos$BehaviorProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasThrottle() {
            return ((BehaviorProtos$BehaviorProto) this.instance).hasThrottle();
        }

        public float getThrottle() {
            return ((BehaviorProtos$BehaviorProto) this.instance).getThrottle();
        }

        public Builder setThrottle(float value) {
            copyOnWrite();
            ((BehaviorProtos$BehaviorProto) this.instance).setThrottle(value);
            return this;
        }

        public Builder clearThrottle() {
            copyOnWrite();
            ((BehaviorProtos$BehaviorProto) this.instance).clearThrottle();
            return this;
        }

        public boolean hasBrake() {
            return ((BehaviorProtos$BehaviorProto) this.instance).hasBrake();
        }

        public float getBrake() {
            return ((BehaviorProtos$BehaviorProto) this.instance).getBrake();
        }

        public Builder setBrake(float value) {
            copyOnWrite();
            ((BehaviorProtos$BehaviorProto) this.instance).setBrake(value);
            return this;
        }

        public Builder clearBrake() {
            copyOnWrite();
            ((BehaviorProtos$BehaviorProto) this.instance).clearBrake();
            return this;
        }

        public boolean hasClutch() {
            return ((BehaviorProtos$BehaviorProto) this.instance).hasClutch();
        }

        public float getClutch() {
            return ((BehaviorProtos$BehaviorProto) this.instance).getClutch();
        }

        public Builder setClutch(float value) {
            copyOnWrite();
            ((BehaviorProtos$BehaviorProto) this.instance).setClutch(value);
            return this;
        }

        public Builder clearClutch() {
            copyOnWrite();
            ((BehaviorProtos$BehaviorProto) this.instance).clearClutch();
            return this;
        }

        public boolean hasGear() {
            return ((BehaviorProtos$BehaviorProto) this.instance).hasGear();
        }

        public int getGear() {
            return ((BehaviorProtos$BehaviorProto) this.instance).getGear();
        }

        public Builder setGear(int value) {
            copyOnWrite();
            ((BehaviorProtos$BehaviorProto) this.instance).setGear(value);
            return this;
        }

        public Builder clearGear() {
            copyOnWrite();
            ((BehaviorProtos$BehaviorProto) this.instance).clearGear();
            return this;
        }

        public boolean hasDriverId() {
            return ((BehaviorProtos$BehaviorProto) this.instance).hasDriverId();
        }

        public int getDriverId() {
            return ((BehaviorProtos$BehaviorProto) this.instance).getDriverId();
        }

        public Builder setDriverId(int value) {
            copyOnWrite();
            ((BehaviorProtos$BehaviorProto) this.instance).setDriverId(value);
            return this;
        }

        public Builder clearDriverId() {
            copyOnWrite();
            ((BehaviorProtos$BehaviorProto) this.instance).clearDriverId();
            return this;
        }

        public boolean hasShiftTime() {
            return ((BehaviorProtos$BehaviorProto) this.instance).hasShiftTime();
        }

        public float getShiftTime() {
            return ((BehaviorProtos$BehaviorProto) this.instance).getShiftTime();
        }

        public Builder setShiftTime(float value) {
            copyOnWrite();
            ((BehaviorProtos$BehaviorProto) this.instance).setShiftTime(value);
            return this;
        }

        public Builder clearShiftTime() {
            copyOnWrite();
            ((BehaviorProtos$BehaviorProto) this.instance).clearShiftTime();
            return this;
        }

        public boolean hasClutchTime() {
            return ((BehaviorProtos$BehaviorProto) this.instance).hasClutchTime();
        }

        public float getClutchTime() {
            return ((BehaviorProtos$BehaviorProto) this.instance).getClutchTime();
        }

        public Builder setClutchTime(float value) {
            copyOnWrite();
            ((BehaviorProtos$BehaviorProto) this.instance).setClutchTime(value);
            return this;
        }

        public Builder clearClutchTime() {
            copyOnWrite();
            ((BehaviorProtos$BehaviorProto) this.instance).clearClutchTime();
            return this;
        }

        public boolean hasReactionTime() {
            return ((BehaviorProtos$BehaviorProto) this.instance).hasReactionTime();
        }

        public float getReactionTime() {
            return ((BehaviorProtos$BehaviorProto) this.instance).getReactionTime();
        }

        public Builder setReactionTime(float value) {
            copyOnWrite();
            ((BehaviorProtos$BehaviorProto) this.instance).setReactionTime(value);
            return this;
        }

        public Builder clearReactionTime() {
            copyOnWrite();
            ((BehaviorProtos$BehaviorProto) this.instance).clearReactionTime();
            return this;
        }

        public List<Behavior$RaceEventItemProto> getEventsList() {
            return java.util.Collections.unmodifiableList(((BehaviorProtos$BehaviorProto) this.instance).getEventsList());
        }

        public int getEventsCount() {
            return ((BehaviorProtos$BehaviorProto) this.instance).getEventsCount();
        }

        public Behavior$RaceEventItemProto getEvents(int index) {
            return ((BehaviorProtos$BehaviorProto) this.instance).getEvents(index);
        }

        public Builder setEvents(int index, Behavior$RaceEventItemProto value) {
            copyOnWrite();
            ((BehaviorProtos$BehaviorProto) this.instance).setEvents(index, value);
            return this;
        }

        public Builder addEvents(Behavior$RaceEventItemProto value) {
            copyOnWrite();
            ((BehaviorProtos$BehaviorProto) this.instance).addEvents(value);
            return this;
        }

        public Builder addEvents(Behavior$RaceEventItemProto.Builder builderForValue) {
            copyOnWrite();
            ((BehaviorProtos$BehaviorProto) this.instance).addEvents(builderForValue.build());
            return this;
        }

        public Builder addAllEvents(Iterable<? extends Behavior$RaceEventItemProto> values) {
            copyOnWrite();
            ((BehaviorProtos$BehaviorProto) this.instance).addAllEvents(values);
            return this;
        }

        public Builder clearEvents() {
            copyOnWrite();
            ((BehaviorProtos$BehaviorProto) this.instance).clearEvents();
            return this;
        }

        public Builder removeEvents(int index) {
            copyOnWrite();
            ((BehaviorProtos$BehaviorProto) this.instance).removeEvents(index);
            return this;
        }
    }
}
