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

public final class Dyno$DynoTestProto extends GeneratedMessageLite<Dyno$DynoTestProto, Dyno$DynoTestProto.Builder> implements MessageLiteOrBuilder {
    public static final int MAXRPM_FIELD_NUMBER = 1;
    public static final int MAXHP_FIELD_NUMBER = 2;
    public static final int MAXTORQUE_FIELD_NUMBER = 3;
    public static final int HPPOINTS_FIELD_NUMBER = 4;
    public static final int TORQUEPOINTS_FIELD_NUMBER = 5;
    public static final int CARID_FIELD_NUMBER = 6;
    public static final int CUTRPM_FIELD_NUMBER = 7;
    public static final int ENGINEVOLUME_FIELD_NUMBER = 8;
    public static final int VERSION_FIELD_NUMBER = 9;
    public static final int DURATION_FIELD_NUMBER = 10;
    public static final int MAXREVERSETORQUE_FIELD_NUMBER = 11;
    public static final int POINTS_FIELD_NUMBER = 12;
    public static final int REVERSEPOINTS_FIELD_NUMBER = 13;
    public static final int DAMAGESTATUS_FIELD_NUMBER = 14;
    private static final Dyno$DynoTestProto DEFAULT_INSTANCE = new Dyno$DynoTestProto();
    private static volatile Parser<Dyno$DynoTestProto> PARSER;
    private int bitField0_;
    private int maxRpm_;
    private float maxHp_;
    private float maxTorque_;
    private Internal.ProtobufList<Dyno$DynoTestPointProto> hpPoints_;
    private Internal.ProtobufList<Dyno$DynoTestPointProto> torquePoints_;
    private int carId_;
    private int cutRpm_;
    private float engineVolume_;
    private int version_;
    private int duration_;
    private float maxReverseTorque_;
    private Internal.ProtobufList<Dyno$DynoTestPointProto> points_;
    private Internal.ProtobufList<Dyno$DynoTestPointProto> reversePoints_;
    private int damageStatus_;

    private Dyno$DynoTestProto() {
        this.hpPoints_ = emptyProtobufList();
        this.torquePoints_ = emptyProtobufList();
        this.points_ = emptyProtobufList();
        this.reversePoints_ = emptyProtobufList();
    }

    public boolean hasMaxRpm() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getMaxRpm() {
        return this.maxRpm_;
    }

    private void setMaxRpm(int value) {
        this.bitField0_ |= 1;
        this.maxRpm_ = value;
    }

    private void clearMaxRpm() {
        this.bitField0_ &= -2;
        this.maxRpm_ = 0;
    }

    public boolean hasMaxHp() {
        return (this.bitField0_ & 2) != 0;
    }

    public float getMaxHp() {
        return this.maxHp_;
    }

    private void setMaxHp(float value) {
        this.bitField0_ |= 2;
        this.maxHp_ = value;
    }

    private void clearMaxHp() {
        this.bitField0_ &= -3;
        this.maxHp_ = 0.0F;
    }

    public boolean hasMaxTorque() {
        return (this.bitField0_ & 4) != 0;
    }

    public float getMaxTorque() {
        return this.maxTorque_;
    }

    private void setMaxTorque(float value) {
        this.bitField0_ |= 4;
        this.maxTorque_ = value;
    }

    private void clearMaxTorque() {
        this.bitField0_ &= -5;
        this.maxTorque_ = 0.0F;
    }

    public List<Dyno$DynoTestPointProto> getHpPointsList() {
        return this.hpPoints_;
    }

    public int getHpPointsCount() {
        return this.hpPoints_.size();
    }

    public Dyno$DynoTestPointProto getHpPoints(int index) {
        return this.hpPoints_.get(index);
    }

    private void ensureHpPointsIsMutable() {
        Internal.ProtobufList<Dyno$DynoTestPointProto> tmp = this.hpPoints_;
        if (!tmp.isModifiable()) {
            this.hpPoints_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setHpPoints(int index, Dyno$DynoTestPointProto value) {
        value.getClass();
        ensureHpPointsIsMutable();
        this.hpPoints_.set(index, value);
    }

    private void addHpPoints(Dyno$DynoTestPointProto value) {
        value.getClass();
        ensureHpPointsIsMutable();
        this.hpPoints_.add(value);
    }

    private void addAllHpPoints(Iterable<? extends Dyno$DynoTestPointProto> values) {
        ensureHpPointsIsMutable();
        AbstractMessageLite.addAll(values, this.hpPoints_);
    }

    private void clearHpPoints() {
        this.hpPoints_ = emptyProtobufList();
    }

    private void removeHpPoints(int index) {
        ensureHpPointsIsMutable();
        this.hpPoints_.remove(index);
    }

    public List<Dyno$DynoTestPointProto> getTorquePointsList() {
        return this.torquePoints_;
    }

    public int getTorquePointsCount() {
        return this.torquePoints_.size();
    }

    public Dyno$DynoTestPointProto getTorquePoints(int index) {
        return this.torquePoints_.get(index);
    }

    private void ensureTorquePointsIsMutable() {
        Internal.ProtobufList<Dyno$DynoTestPointProto> tmp = this.torquePoints_;
        if (!tmp.isModifiable()) {
            this.torquePoints_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setTorquePoints(int index, Dyno$DynoTestPointProto value) {
        value.getClass();
        ensureTorquePointsIsMutable();
        this.torquePoints_.set(index, value);
    }

    private void addTorquePoints(Dyno$DynoTestPointProto value) {
        value.getClass();
        ensureTorquePointsIsMutable();
        this.torquePoints_.add(value);
    }

    private void addAllTorquePoints(Iterable<? extends Dyno$DynoTestPointProto> values) {
        ensureTorquePointsIsMutable();
        AbstractMessageLite.addAll(values, this.torquePoints_);
    }

    private void clearTorquePoints() {
        this.torquePoints_ = emptyProtobufList();
    }

    private void removeTorquePoints(int index) {
        ensureTorquePointsIsMutable();
        this.torquePoints_.remove(index);
    }

    public boolean hasCarId() {
        return (this.bitField0_ & 8) != 0;
    }

    public int getCarId() {
        return this.carId_;
    }

    private void setCarId(int value) {
        this.bitField0_ |= 8;
        this.carId_ = value;
    }

    private void clearCarId() {
        this.bitField0_ &= -9;
        this.carId_ = 0;
    }

    public boolean hasCutRpm() {
        return (this.bitField0_ & 16) != 0;
    }

    public int getCutRpm() {
        return this.cutRpm_;
    }

    private void setCutRpm(int value) {
        this.bitField0_ |= 16;
        this.cutRpm_ = value;
    }

    private void clearCutRpm() {
        this.bitField0_ &= -17;
        this.cutRpm_ = 0;
    }

    public boolean hasEngineVolume() {
        return (this.bitField0_ & 32) != 0;
    }

    public float getEngineVolume() {
        return this.engineVolume_;
    }

    private void setEngineVolume(float value) {
        this.bitField0_ |= 32;
        this.engineVolume_ = value;
    }

    private void clearEngineVolume() {
        this.bitField0_ &= -33;
        this.engineVolume_ = 0.0F;
    }

    public boolean hasVersion() {
        return (this.bitField0_ & 64) != 0;
    }

    public int getVersion() {
        return this.version_;
    }

    private void setVersion(int value) {
        this.bitField0_ |= 64;
        this.version_ = value;
    }

    private void clearVersion() {
        this.bitField0_ &= -65;
        this.version_ = 0;
    }

    public boolean hasDuration() {
        return (this.bitField0_ & 128) != 0;
    }

    public int getDuration() {
        return this.duration_;
    }

    private void setDuration(int value) {
        this.bitField0_ |= 128;
        this.duration_ = value;
    }

    private void clearDuration() {
        this.bitField0_ &= -129;
        this.duration_ = 0;
    }

    public boolean hasMaxReverseTorque() {
        return (this.bitField0_ & 256) != 0;
    }

    public float getMaxReverseTorque() {
        return this.maxReverseTorque_;
    }

    private void setMaxReverseTorque(float value) {
        this.bitField0_ |= 256;
        this.maxReverseTorque_ = value;
    }

    private void clearMaxReverseTorque() {
        this.bitField0_ &= -257;
        this.maxReverseTorque_ = 0.0F;
    }

    public List<Dyno$DynoTestPointProto> getPointsList() {
        return this.points_;
    }

    public int getPointsCount() {
        return this.points_.size();
    }

    public Dyno$DynoTestPointProto getPoints(int index) {
        return this.points_.get(index);
    }

    private void ensurePointsIsMutable() {
        Internal.ProtobufList<Dyno$DynoTestPointProto> tmp = this.points_;
        if (!tmp.isModifiable()) {
            this.points_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setPoints(int index, Dyno$DynoTestPointProto value) {
        value.getClass();
        ensurePointsIsMutable();
        this.points_.set(index, value);
    }

    private void addPoints(Dyno$DynoTestPointProto value) {
        value.getClass();
        ensurePointsIsMutable();
        this.points_.add(value);
    }

    private void addAllPoints(Iterable<? extends Dyno$DynoTestPointProto> values) {
        ensurePointsIsMutable();
        AbstractMessageLite.addAll(values, this.points_);
    }

    private void clearPoints() {
        this.points_ = emptyProtobufList();
    }

    private void removePoints(int index) {
        ensurePointsIsMutable();
        this.points_.remove(index);
    }

    public List<Dyno$DynoTestPointProto> getReversePointsList() {
        return this.reversePoints_;
    }

    public int getReversePointsCount() {
        return this.reversePoints_.size();
    }

    public Dyno$DynoTestPointProto getReversePoints(int index) {
        return this.reversePoints_.get(index);
    }

    private void ensureReversePointsIsMutable() {
        Internal.ProtobufList<Dyno$DynoTestPointProto> tmp = this.reversePoints_;
        if (!tmp.isModifiable()) {
            this.reversePoints_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setReversePoints(int index, Dyno$DynoTestPointProto value) {
        value.getClass();
        ensureReversePointsIsMutable();
        this.reversePoints_.set(index, value);
    }

    private void addReversePoints(Dyno$DynoTestPointProto value) {
        value.getClass();
        ensureReversePointsIsMutable();
        this.reversePoints_.add(value);
    }

    private void addAllReversePoints(Iterable<? extends Dyno$DynoTestPointProto> values) {
        ensureReversePointsIsMutable();
        AbstractMessageLite.addAll(values, this.reversePoints_);
    }

    private void clearReversePoints() {
        this.reversePoints_ = emptyProtobufList();
    }

    private void removeReversePoints(int index) {
        ensureReversePointsIsMutable();
        this.reversePoints_.remove(index);
    }

    public boolean hasDamageStatus() {
        return (this.bitField0_ & 512) != 0;
    }

    public int getDamageStatus() {
        return this.damageStatus_;
    }

    private void setDamageStatus(int value) {
        this.bitField0_ |= 512;
        this.damageStatus_ = value;
    }

    private void clearDamageStatus() {
        this.bitField0_ &= -513;
        this.damageStatus_ = 0;
    }

    public static Dyno$DynoTestProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Dyno$DynoTestProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Dyno$DynoTestProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Dyno$DynoTestProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Dyno$DynoTestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Dyno$DynoTestProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Dyno$DynoTestProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Dyno$DynoTestProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Dyno$DynoTestProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Dyno$DynoTestProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Dyno$DynoTestProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Dyno$DynoTestProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Dyno$DynoTestProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Dyno$DynoTestProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000e\0\u0001\u0001\u000e\u000e\0\u0004\0\u0001\u1004\0\u0002\u1001\u0001\u0003\u1001\u0002\u0004\u001b\u0005\u001b\u0006\u1004\u0003\u0007\u1004\u0004\b\u1001\u0005\t\u1004\u0006\n\u1004\u0007\u000b\u1001\b\f\u001b\r\u001b\u000e\u1004\t", new Object[]{"bitField0_", "maxRpm_", "maxHp_", "maxTorque_", "hpPoints_", Dyno$DynoTestPointProto.class, "torquePoints_", Dyno$DynoTestPointProto.class, "carId_", "cutRpm_", "engineVolume_", "version_", "duration_", "maxReverseTorque_", "points_", Dyno$DynoTestPointProto.class, "reversePoints_", Dyno$DynoTestPointProto.class, "damageStatus_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Dyno$DynoTestProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Dyno$DynoTestProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Dyno$DynoTestProto.class, DEFAULT_INSTANCE);
    }

    public static Dyno$DynoTestProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Dyno$DynoTestProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Dyno$DynoTestProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasMaxRpm() {
            return ((Dyno$DynoTestProto) this.instance).hasMaxRpm();
        }

        public int getMaxRpm() {
            return ((Dyno$DynoTestProto) this.instance).getMaxRpm();
        }

        public Builder setMaxRpm(int value) {
            copyOnWrite();
            ((Dyno$DynoTestProto) this.instance).setMaxRpm(value);
            return this;
        }

        public Builder clearMaxRpm() {
            copyOnWrite();
            ((Dyno$DynoTestProto) this.instance).clearMaxRpm();
            return this;
        }

        public boolean hasMaxHp() {
            return ((Dyno$DynoTestProto) this.instance).hasMaxHp();
        }

        public float getMaxHp() {
            return ((Dyno$DynoTestProto) this.instance).getMaxHp();
        }

        public Builder setMaxHp(float value) {
            copyOnWrite();
            ((Dyno$DynoTestProto) this.instance).setMaxHp(value);
            return this;
        }

        public Builder clearMaxHp() {
            copyOnWrite();
            ((Dyno$DynoTestProto) this.instance).clearMaxHp();
            return this;
        }

        public boolean hasMaxTorque() {
            return ((Dyno$DynoTestProto) this.instance).hasMaxTorque();
        }

        public float getMaxTorque() {
            return ((Dyno$DynoTestProto) this.instance).getMaxTorque();
        }

        public Builder setMaxTorque(float value) {
            copyOnWrite();
            ((Dyno$DynoTestProto) this.instance).setMaxTorque(value);
            return this;
        }

        public Builder clearMaxTorque() {
            copyOnWrite();
            ((Dyno$DynoTestProto) this.instance).clearMaxTorque();
            return this;
        }

        public List<Dyno$DynoTestPointProto> getHpPointsList() {
            return java.util.Collections.unmodifiableList(((Dyno$DynoTestProto) this.instance).getHpPointsList());
        }

        public int getHpPointsCount() {
            return ((Dyno$DynoTestProto) this.instance).getHpPointsCount();
        }

        public Dyno$DynoTestPointProto getHpPoints(int index) {
            return ((Dyno$DynoTestProto) this.instance).getHpPoints(index);
        }

        public Builder setHpPoints(int index, Dyno$DynoTestPointProto value) {
            copyOnWrite();
            ((Dyno$DynoTestProto) this.instance).setHpPoints(index, value);
            return this;
        }

        public Builder addHpPoints(Dyno$DynoTestPointProto value) {
            copyOnWrite();
            ((Dyno$DynoTestProto) this.instance).addHpPoints(value);
            return this;
        }

        public Builder addHpPoints(Dyno$DynoTestPointProto.Builder builderForValue) {
            copyOnWrite();
            ((Dyno$DynoTestProto) this.instance).addHpPoints(builderForValue.build());
            return this;
        }

        public Builder addAllHpPoints(Iterable<? extends Dyno$DynoTestPointProto> values) {
            copyOnWrite();
            ((Dyno$DynoTestProto) this.instance).addAllHpPoints(values);
            return this;
        }

        public Builder clearHpPoints() {
            copyOnWrite();
            ((Dyno$DynoTestProto) this.instance).clearHpPoints();
            return this;
        }

        public Builder removeHpPoints(int index) {
            copyOnWrite();
            ((Dyno$DynoTestProto) this.instance).removeHpPoints(index);
            return this;
        }

        public List<Dyno$DynoTestPointProto> getTorquePointsList() {
            return java.util.Collections.unmodifiableList(((Dyno$DynoTestProto) this.instance).getTorquePointsList());
        }

        public int getTorquePointsCount() {
            return ((Dyno$DynoTestProto) this.instance).getTorquePointsCount();
        }

        public Dyno$DynoTestPointProto getTorquePoints(int index) {
            return ((Dyno$DynoTestProto) this.instance).getTorquePoints(index);
        }

        public Builder setTorquePoints(int index, Dyno$DynoTestPointProto value) {
            copyOnWrite();
            ((Dyno$DynoTestProto) this.instance).setTorquePoints(index, value);
            return this;
        }

        public Builder addTorquePoints(Dyno$DynoTestPointProto value) {
            copyOnWrite();
            ((Dyno$DynoTestProto) this.instance).addTorquePoints(value);
            return this;
        }

        public Builder addTorquePoints(Dyno$DynoTestPointProto.Builder builderForValue) {
            copyOnWrite();
            ((Dyno$DynoTestProto) this.instance).addTorquePoints(builderForValue.build());
            return this;
        }

        public Builder addAllTorquePoints(Iterable<? extends Dyno$DynoTestPointProto> values) {
            copyOnWrite();
            ((Dyno$DynoTestProto) this.instance).addAllTorquePoints(values);
            return this;
        }

        public Builder clearTorquePoints() {
            copyOnWrite();
            ((Dyno$DynoTestProto) this.instance).clearTorquePoints();
            return this;
        }

        public Builder removeTorquePoints(int index) {
            copyOnWrite();
            ((Dyno$DynoTestProto) this.instance).removeTorquePoints(index);
            return this;
        }

        public boolean hasCarId() {
            return ((Dyno$DynoTestProto) this.instance).hasCarId();
        }

        public int getCarId() {
            return ((Dyno$DynoTestProto) this.instance).getCarId();
        }

        public Builder setCarId(int value) {
            copyOnWrite();
            ((Dyno$DynoTestProto) this.instance).setCarId(value);
            return this;
        }

        public Builder clearCarId() {
            copyOnWrite();
            ((Dyno$DynoTestProto) this.instance).clearCarId();
            return this;
        }

        public boolean hasCutRpm() {
            return ((Dyno$DynoTestProto) this.instance).hasCutRpm();
        }

        public int getCutRpm() {
            return ((Dyno$DynoTestProto) this.instance).getCutRpm();
        }

        public Builder setCutRpm(int value) {
            copyOnWrite();
            ((Dyno$DynoTestProto) this.instance).setCutRpm(value);
            return this;
        }

        public Builder clearCutRpm() {
            copyOnWrite();
            ((Dyno$DynoTestProto) this.instance).clearCutRpm();
            return this;
        }

        public boolean hasEngineVolume() {
            return ((Dyno$DynoTestProto) this.instance).hasEngineVolume();
        }

        public float getEngineVolume() {
            return ((Dyno$DynoTestProto) this.instance).getEngineVolume();
        }

        public Builder setEngineVolume(float value) {
            copyOnWrite();
            ((Dyno$DynoTestProto) this.instance).setEngineVolume(value);
            return this;
        }

        public Builder clearEngineVolume() {
            copyOnWrite();
            ((Dyno$DynoTestProto) this.instance).clearEngineVolume();
            return this;
        }

        public boolean hasVersion() {
            return ((Dyno$DynoTestProto) this.instance).hasVersion();
        }

        public int getVersion() {
            return ((Dyno$DynoTestProto) this.instance).getVersion();
        }

        public Builder setVersion(int value) {
            copyOnWrite();
            ((Dyno$DynoTestProto) this.instance).setVersion(value);
            return this;
        }

        public Builder clearVersion() {
            copyOnWrite();
            ((Dyno$DynoTestProto) this.instance).clearVersion();
            return this;
        }

        public boolean hasDuration() {
            return ((Dyno$DynoTestProto) this.instance).hasDuration();
        }

        public int getDuration() {
            return ((Dyno$DynoTestProto) this.instance).getDuration();
        }

        public Builder setDuration(int value) {
            copyOnWrite();
            ((Dyno$DynoTestProto) this.instance).setDuration(value);
            return this;
        }

        public Builder clearDuration() {
            copyOnWrite();
            ((Dyno$DynoTestProto) this.instance).clearDuration();
            return this;
        }

        public boolean hasMaxReverseTorque() {
            return ((Dyno$DynoTestProto) this.instance).hasMaxReverseTorque();
        }

        public float getMaxReverseTorque() {
            return ((Dyno$DynoTestProto) this.instance).getMaxReverseTorque();
        }

        public Builder setMaxReverseTorque(float value) {
            copyOnWrite();
            ((Dyno$DynoTestProto) this.instance).setMaxReverseTorque(value);
            return this;
        }

        public Builder clearMaxReverseTorque() {
            copyOnWrite();
            ((Dyno$DynoTestProto) this.instance).clearMaxReverseTorque();
            return this;
        }

        public List<Dyno$DynoTestPointProto> getPointsList() {
            return java.util.Collections.unmodifiableList(((Dyno$DynoTestProto) this.instance).getPointsList());
        }

        public int getPointsCount() {
            return ((Dyno$DynoTestProto) this.instance).getPointsCount();
        }

        public Dyno$DynoTestPointProto getPoints(int index) {
            return ((Dyno$DynoTestProto) this.instance).getPoints(index);
        }

        public Builder setPoints(int index, Dyno$DynoTestPointProto value) {
            copyOnWrite();
            ((Dyno$DynoTestProto) this.instance).setPoints(index, value);
            return this;
        }

        public Builder addPoints(Dyno$DynoTestPointProto value) {
            copyOnWrite();
            ((Dyno$DynoTestProto) this.instance).addPoints(value);
            return this;
        }

        public Builder addPoints(Dyno$DynoTestPointProto.Builder builderForValue) {
            copyOnWrite();
            ((Dyno$DynoTestProto) this.instance).addPoints(builderForValue.build());
            return this;
        }

        public Builder addAllPoints(Iterable<? extends Dyno$DynoTestPointProto> values) {
            copyOnWrite();
            ((Dyno$DynoTestProto) this.instance).addAllPoints(values);
            return this;
        }

        public Builder clearPoints() {
            copyOnWrite();
            ((Dyno$DynoTestProto) this.instance).clearPoints();
            return this;
        }

        public Builder removePoints(int index) {
            copyOnWrite();
            ((Dyno$DynoTestProto) this.instance).removePoints(index);
            return this;
        }

        public List<Dyno$DynoTestPointProto> getReversePointsList() {
            return java.util.Collections.unmodifiableList(((Dyno$DynoTestProto) this.instance).getReversePointsList());
        }

        public int getReversePointsCount() {
            return ((Dyno$DynoTestProto) this.instance).getReversePointsCount();
        }

        public Dyno$DynoTestPointProto getReversePoints(int index) {
            return ((Dyno$DynoTestProto) this.instance).getReversePoints(index);
        }

        public Builder setReversePoints(int index, Dyno$DynoTestPointProto value) {
            copyOnWrite();
            ((Dyno$DynoTestProto) this.instance).setReversePoints(index, value);
            return this;
        }

        public Builder addReversePoints(Dyno$DynoTestPointProto value) {
            copyOnWrite();
            ((Dyno$DynoTestProto) this.instance).addReversePoints(value);
            return this;
        }

        public Builder addReversePoints(Dyno$DynoTestPointProto.Builder builderForValue) {
            copyOnWrite();
            ((Dyno$DynoTestProto) this.instance).addReversePoints(builderForValue.build());
            return this;
        }

        public Builder addAllReversePoints(Iterable<? extends Dyno$DynoTestPointProto> values) {
            copyOnWrite();
            ((Dyno$DynoTestProto) this.instance).addAllReversePoints(values);
            return this;
        }

        public Builder clearReversePoints() {
            copyOnWrite();
            ((Dyno$DynoTestProto) this.instance).clearReversePoints();
            return this;
        }

        public Builder removeReversePoints(int index) {
            copyOnWrite();
            ((Dyno$DynoTestProto) this.instance).removeReversePoints(index);
            return this;
        }

        public boolean hasDamageStatus() {
            return ((Dyno$DynoTestProto) this.instance).hasDamageStatus();
        }

        public int getDamageStatus() {
            return ((Dyno$DynoTestProto) this.instance).getDamageStatus();
        }

        public Builder setDamageStatus(int value) {
            copyOnWrite();
            ((Dyno$DynoTestProto) this.instance).setDamageStatus(value);
            return this;
        }

        public Builder clearDamageStatus() {
            copyOnWrite();
            ((Dyno$DynoTestProto) this.instance).clearDamageStatus();
            return this;
        }
    }
}
