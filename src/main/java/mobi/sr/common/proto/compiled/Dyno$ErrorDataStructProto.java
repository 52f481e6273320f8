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

public final class Dyno$ErrorDataStructProto extends GeneratedMessageLite<Dyno$ErrorDataStructProto, Dyno$ErrorDataStructProto.Builder> implements MessageLiteOrBuilder {
    public static final int ERROR_FIELD_NUMBER = 1;
    public static final int DETONATION_FIELD_NUMBER = 2;
    public static final int TORQUEPOINTS_FIELD_NUMBER = 3;
    public static final int HPPOINTS_FIELD_NUMBER = 4;
    public static final int ERRORS_FIELD_NUMBER = 5;
    public static final int COUNT_FIELD_NUMBER = 6;
    public static final int RPMSTEP_FIELD_NUMBER = 7;
    public static final int ERRORCLUSTERSIZE_FIELD_NUMBER = 8;
    public static final int STARTED_FIELD_NUMBER = 9;
    public static final int RPMSTART_FIELD_NUMBER = 10;
    public static final int ANGLE_FIELD_NUMBER = 11;
    public static final int ENGINEID_FIELD_NUMBER = 12;
    public static final int ENGINENAME_FIELD_NUMBER = 13;
    private static final Dyno$ErrorDataStructProto DEFAULT_INSTANCE = new Dyno$ErrorDataStructProto();
    private static volatile Parser<Dyno$ErrorDataStructProto> PARSER;
    private int bitField0_;
    private int error_;
    private int detonation_;
    private Internal.ProtobufList<Dyno$DynoTestPointProto> torquePoints_;
    private Internal.ProtobufList<Dyno$DynoTestPointProto> hpPoints_;
    private Internal.ProtobufList<Dyno$DynoTestPointProto> errors_;
    private Internal.ProtobufList<Dyno$DynoTestPointProto> count_;
    private int rpmStep_;
    private int errorClusterSize_;
    private boolean started_;
    private int rpmStart_;
    private float angle_;
    private int engineId_;
    private String engineName_;

    private Dyno$ErrorDataStructProto() {
        this.torquePoints_ = emptyProtobufList();
        this.hpPoints_ = emptyProtobufList();
        this.errors_ = emptyProtobufList();
        this.count_ = emptyProtobufList();
        this.engineName_ = "";
    }

    public boolean hasError() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getError() {
        return this.error_;
    }

    private void setError(int value) {
        this.bitField0_ |= 1;
        this.error_ = value;
    }

    private void clearError() {
        this.bitField0_ &= -2;
        this.error_ = 0;
    }

    public boolean hasDetonation() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getDetonation() {
        return this.detonation_;
    }

    private void setDetonation(int value) {
        this.bitField0_ |= 2;
        this.detonation_ = value;
    }

    private void clearDetonation() {
        this.bitField0_ &= -3;
        this.detonation_ = 0;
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

    public List<Dyno$DynoTestPointProto> getErrorsList() {
        return this.errors_;
    }

    public int getErrorsCount() {
        return this.errors_.size();
    }

    public Dyno$DynoTestPointProto getErrors(int index) {
        return this.errors_.get(index);
    }

    private void ensureErrorsIsMutable() {
        Internal.ProtobufList<Dyno$DynoTestPointProto> tmp = this.errors_;
        if (!tmp.isModifiable()) {
            this.errors_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setErrors(int index, Dyno$DynoTestPointProto value) {
        value.getClass();
        ensureErrorsIsMutable();
        this.errors_.set(index, value);
    }

    private void addErrors(Dyno$DynoTestPointProto value) {
        value.getClass();
        ensureErrorsIsMutable();
        this.errors_.add(value);
    }

    private void addAllErrors(Iterable<? extends Dyno$DynoTestPointProto> values) {
        ensureErrorsIsMutable();
        AbstractMessageLite.addAll(values, this.errors_);
    }

    private void clearErrors() {
        this.errors_ = emptyProtobufList();
    }

    private void removeErrors(int index) {
        ensureErrorsIsMutable();
        this.errors_.remove(index);
    }

    public List<Dyno$DynoTestPointProto> getCountList() {
        return this.count_;
    }

    public int getCountCount() {
        return this.count_.size();
    }

    public Dyno$DynoTestPointProto getCount(int index) {
        return this.count_.get(index);
    }

    private void ensureCountIsMutable() {
        Internal.ProtobufList<Dyno$DynoTestPointProto> tmp = this.count_;
        if (!tmp.isModifiable()) {
            this.count_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setCount(int index, Dyno$DynoTestPointProto value) {
        value.getClass();
        ensureCountIsMutable();
        this.count_.set(index, value);
    }

    private void addCount(Dyno$DynoTestPointProto value) {
        value.getClass();
        ensureCountIsMutable();
        this.count_.add(value);
    }

    private void addAllCount(Iterable<? extends Dyno$DynoTestPointProto> values) {
        ensureCountIsMutable();
        AbstractMessageLite.addAll(values, this.count_);
    }

    private void clearCount() {
        this.count_ = emptyProtobufList();
    }

    private void removeCount(int index) {
        ensureCountIsMutable();
        this.count_.remove(index);
    }

    public boolean hasRpmStep() {
        return (this.bitField0_ & 4) != 0;
    }

    public int getRpmStep() {
        return this.rpmStep_;
    }

    private void setRpmStep(int value) {
        this.bitField0_ |= 4;
        this.rpmStep_ = value;
    }

    private void clearRpmStep() {
        this.bitField0_ &= -5;
        this.rpmStep_ = 0;
    }

    public boolean hasErrorClusterSize() {
        return (this.bitField0_ & 8) != 0;
    }

    public int getErrorClusterSize() {
        return this.errorClusterSize_;
    }

    private void setErrorClusterSize(int value) {
        this.bitField0_ |= 8;
        this.errorClusterSize_ = value;
    }

    private void clearErrorClusterSize() {
        this.bitField0_ &= -9;
        this.errorClusterSize_ = 0;
    }

    public boolean hasStarted() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean getStarted() {
        return this.started_;
    }

    private void setStarted(boolean value) {
        this.bitField0_ |= 16;
        this.started_ = value;
    }

    private void clearStarted() {
        this.bitField0_ &= -17;
        this.started_ = false;
    }

    public boolean hasRpmStart() {
        return (this.bitField0_ & 32) != 0;
    }

    public int getRpmStart() {
        return this.rpmStart_;
    }

    private void setRpmStart(int value) {
        this.bitField0_ |= 32;
        this.rpmStart_ = value;
    }

    private void clearRpmStart() {
        this.bitField0_ &= -33;
        this.rpmStart_ = 0;
    }

    public boolean hasAngle() {
        return (this.bitField0_ & 64) != 0;
    }

    public float getAngle() {
        return this.angle_;
    }

    private void setAngle(float value) {
        this.bitField0_ |= 64;
        this.angle_ = value;
    }

    private void clearAngle() {
        this.bitField0_ &= -65;
        this.angle_ = 0.0F;
    }

    public boolean hasEngineId() {
        return (this.bitField0_ & 128) != 0;
    }

    public int getEngineId() {
        return this.engineId_;
    }

    private void setEngineId(int value) {
        this.bitField0_ |= 128;
        this.engineId_ = value;
    }

    private void clearEngineId() {
        this.bitField0_ &= -129;
        this.engineId_ = 0;
    }

    public boolean hasEngineName() {
        return (this.bitField0_ & 256) != 0;
    }

    public String getEngineName() {
        return this.engineName_;
    }

    public ByteString getEngineNameBytes() {
        return ByteString.copyFromUtf8(this.engineName_);
    }

    private void setEngineName(String value) {
        value.getClass();
        this.bitField0_ |= 256;
        this.engineName_ = value;
    }

    private void clearEngineName() {
        this.bitField0_ &= -257;
        this.engineName_ = getDefaultInstance().getEngineName();
    }

    private void setEngineNameBytes(ByteString value) {
        this.engineName_ = value.toStringUtf8();
        this.bitField0_ |= 256;
    }

    public static Dyno$ErrorDataStructProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Dyno$ErrorDataStructProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Dyno$ErrorDataStructProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Dyno$ErrorDataStructProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Dyno$ErrorDataStructProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Dyno$ErrorDataStructProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Dyno$ErrorDataStructProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Dyno$ErrorDataStructProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Dyno$ErrorDataStructProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Dyno$ErrorDataStructProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Dyno$ErrorDataStructProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Dyno$ErrorDataStructProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Dyno$ErrorDataStructProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Dyno$ErrorDataStructProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\r\0\u0001\u0001\r\r\0\u0004\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u001b\u0004\u001b\u0005\u001b\u0006\u001b\u0007\u1004\u0002\b\u1004\u0003\t\u1007\u0004\n\u1004\u0005\u000b\u1001\u0006\f\u1004\u0007\r\u1008\b", new Object[]{"bitField0_", "error_", "detonation_", "torquePoints_", Dyno$DynoTestPointProto.class, "hpPoints_", Dyno$DynoTestPointProto.class, "errors_", Dyno$DynoTestPointProto.class, "count_", Dyno$DynoTestPointProto.class, "rpmStep_", "errorClusterSize_", "started_", "rpmStart_", "angle_", "engineId_", "engineName_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Dyno$ErrorDataStructProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Dyno$ErrorDataStructProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Dyno$ErrorDataStructProto.class, DEFAULT_INSTANCE);
    }

    public static Dyno$ErrorDataStructProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Dyno$ErrorDataStructProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Dyno$ErrorDataStructProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasError() {
            return ((Dyno$ErrorDataStructProto) this.instance).hasError();
        }

        public int getError() {
            return ((Dyno$ErrorDataStructProto) this.instance).getError();
        }

        public Builder setError(int value) {
            copyOnWrite();
            ((Dyno$ErrorDataStructProto) this.instance).setError(value);
            return this;
        }

        public Builder clearError() {
            copyOnWrite();
            ((Dyno$ErrorDataStructProto) this.instance).clearError();
            return this;
        }

        public boolean hasDetonation() {
            return ((Dyno$ErrorDataStructProto) this.instance).hasDetonation();
        }

        public int getDetonation() {
            return ((Dyno$ErrorDataStructProto) this.instance).getDetonation();
        }

        public Builder setDetonation(int value) {
            copyOnWrite();
            ((Dyno$ErrorDataStructProto) this.instance).setDetonation(value);
            return this;
        }

        public Builder clearDetonation() {
            copyOnWrite();
            ((Dyno$ErrorDataStructProto) this.instance).clearDetonation();
            return this;
        }

        public List<Dyno$DynoTestPointProto> getTorquePointsList() {
            return java.util.Collections.unmodifiableList(((Dyno$ErrorDataStructProto) this.instance).getTorquePointsList());
        }

        public int getTorquePointsCount() {
            return ((Dyno$ErrorDataStructProto) this.instance).getTorquePointsCount();
        }

        public Dyno$DynoTestPointProto getTorquePoints(int index) {
            return ((Dyno$ErrorDataStructProto) this.instance).getTorquePoints(index);
        }

        public Builder setTorquePoints(int index, Dyno$DynoTestPointProto value) {
            copyOnWrite();
            ((Dyno$ErrorDataStructProto) this.instance).setTorquePoints(index, value);
            return this;
        }

        public Builder addTorquePoints(Dyno$DynoTestPointProto value) {
            copyOnWrite();
            ((Dyno$ErrorDataStructProto) this.instance).addTorquePoints(value);
            return this;
        }

        public Builder addTorquePoints(Dyno$DynoTestPointProto.Builder builderForValue) {
            copyOnWrite();
            ((Dyno$ErrorDataStructProto) this.instance).addTorquePoints(builderForValue.build());
            return this;
        }

        public Builder addAllTorquePoints(Iterable<? extends Dyno$DynoTestPointProto> values) {
            copyOnWrite();
            ((Dyno$ErrorDataStructProto) this.instance).addAllTorquePoints(values);
            return this;
        }

        public Builder clearTorquePoints() {
            copyOnWrite();
            ((Dyno$ErrorDataStructProto) this.instance).clearTorquePoints();
            return this;
        }

        public Builder removeTorquePoints(int index) {
            copyOnWrite();
            ((Dyno$ErrorDataStructProto) this.instance).removeTorquePoints(index);
            return this;
        }

        public List<Dyno$DynoTestPointProto> getHpPointsList() {
            return java.util.Collections.unmodifiableList(((Dyno$ErrorDataStructProto) this.instance).getHpPointsList());
        }

        public int getHpPointsCount() {
            return ((Dyno$ErrorDataStructProto) this.instance).getHpPointsCount();
        }

        public Dyno$DynoTestPointProto getHpPoints(int index) {
            return ((Dyno$ErrorDataStructProto) this.instance).getHpPoints(index);
        }

        public Builder setHpPoints(int index, Dyno$DynoTestPointProto value) {
            copyOnWrite();
            ((Dyno$ErrorDataStructProto) this.instance).setHpPoints(index, value);
            return this;
        }

        public Builder addHpPoints(Dyno$DynoTestPointProto value) {
            copyOnWrite();
            ((Dyno$ErrorDataStructProto) this.instance).addHpPoints(value);
            return this;
        }

        public Builder addHpPoints(Dyno$DynoTestPointProto.Builder builderForValue) {
            copyOnWrite();
            ((Dyno$ErrorDataStructProto) this.instance).addHpPoints(builderForValue.build());
            return this;
        }

        public Builder addAllHpPoints(Iterable<? extends Dyno$DynoTestPointProto> values) {
            copyOnWrite();
            ((Dyno$ErrorDataStructProto) this.instance).addAllHpPoints(values);
            return this;
        }

        public Builder clearHpPoints() {
            copyOnWrite();
            ((Dyno$ErrorDataStructProto) this.instance).clearHpPoints();
            return this;
        }

        public Builder removeHpPoints(int index) {
            copyOnWrite();
            ((Dyno$ErrorDataStructProto) this.instance).removeHpPoints(index);
            return this;
        }

        public List<Dyno$DynoTestPointProto> getErrorsList() {
            return java.util.Collections.unmodifiableList(((Dyno$ErrorDataStructProto) this.instance).getErrorsList());
        }

        public int getErrorsCount() {
            return ((Dyno$ErrorDataStructProto) this.instance).getErrorsCount();
        }

        public Dyno$DynoTestPointProto getErrors(int index) {
            return ((Dyno$ErrorDataStructProto) this.instance).getErrors(index);
        }

        public Builder setErrors(int index, Dyno$DynoTestPointProto value) {
            copyOnWrite();
            ((Dyno$ErrorDataStructProto) this.instance).setErrors(index, value);
            return this;
        }

        public Builder addErrors(Dyno$DynoTestPointProto value) {
            copyOnWrite();
            ((Dyno$ErrorDataStructProto) this.instance).addErrors(value);
            return this;
        }

        public Builder addErrors(Dyno$DynoTestPointProto.Builder builderForValue) {
            copyOnWrite();
            ((Dyno$ErrorDataStructProto) this.instance).addErrors(builderForValue.build());
            return this;
        }

        public Builder addAllErrors(Iterable<? extends Dyno$DynoTestPointProto> values) {
            copyOnWrite();
            ((Dyno$ErrorDataStructProto) this.instance).addAllErrors(values);
            return this;
        }

        public Builder clearErrors() {
            copyOnWrite();
            ((Dyno$ErrorDataStructProto) this.instance).clearErrors();
            return this;
        }

        public Builder removeErrors(int index) {
            copyOnWrite();
            ((Dyno$ErrorDataStructProto) this.instance).removeErrors(index);
            return this;
        }

        public List<Dyno$DynoTestPointProto> getCountList() {
            return java.util.Collections.unmodifiableList(((Dyno$ErrorDataStructProto) this.instance).getCountList());
        }

        public int getCountCount() {
            return ((Dyno$ErrorDataStructProto) this.instance).getCountCount();
        }

        public Dyno$DynoTestPointProto getCount(int index) {
            return ((Dyno$ErrorDataStructProto) this.instance).getCount(index);
        }

        public Builder setCount(int index, Dyno$DynoTestPointProto value) {
            copyOnWrite();
            ((Dyno$ErrorDataStructProto) this.instance).setCount(index, value);
            return this;
        }

        public Builder addCount(Dyno$DynoTestPointProto value) {
            copyOnWrite();
            ((Dyno$ErrorDataStructProto) this.instance).addCount(value);
            return this;
        }

        public Builder addCount(Dyno$DynoTestPointProto.Builder builderForValue) {
            copyOnWrite();
            ((Dyno$ErrorDataStructProto) this.instance).addCount(builderForValue.build());
            return this;
        }

        public Builder addAllCount(Iterable<? extends Dyno$DynoTestPointProto> values) {
            copyOnWrite();
            ((Dyno$ErrorDataStructProto) this.instance).addAllCount(values);
            return this;
        }

        public Builder clearCount() {
            copyOnWrite();
            ((Dyno$ErrorDataStructProto) this.instance).clearCount();
            return this;
        }

        public Builder removeCount(int index) {
            copyOnWrite();
            ((Dyno$ErrorDataStructProto) this.instance).removeCount(index);
            return this;
        }

        public boolean hasRpmStep() {
            return ((Dyno$ErrorDataStructProto) this.instance).hasRpmStep();
        }

        public int getRpmStep() {
            return ((Dyno$ErrorDataStructProto) this.instance).getRpmStep();
        }

        public Builder setRpmStep(int value) {
            copyOnWrite();
            ((Dyno$ErrorDataStructProto) this.instance).setRpmStep(value);
            return this;
        }

        public Builder clearRpmStep() {
            copyOnWrite();
            ((Dyno$ErrorDataStructProto) this.instance).clearRpmStep();
            return this;
        }

        public boolean hasErrorClusterSize() {
            return ((Dyno$ErrorDataStructProto) this.instance).hasErrorClusterSize();
        }

        public int getErrorClusterSize() {
            return ((Dyno$ErrorDataStructProto) this.instance).getErrorClusterSize();
        }

        public Builder setErrorClusterSize(int value) {
            copyOnWrite();
            ((Dyno$ErrorDataStructProto) this.instance).setErrorClusterSize(value);
            return this;
        }

        public Builder clearErrorClusterSize() {
            copyOnWrite();
            ((Dyno$ErrorDataStructProto) this.instance).clearErrorClusterSize();
            return this;
        }

        public boolean hasStarted() {
            return ((Dyno$ErrorDataStructProto) this.instance).hasStarted();
        }

        public boolean getStarted() {
            return ((Dyno$ErrorDataStructProto) this.instance).getStarted();
        }

        public Builder setStarted(boolean value) {
            copyOnWrite();
            ((Dyno$ErrorDataStructProto) this.instance).setStarted(value);
            return this;
        }

        public Builder clearStarted() {
            copyOnWrite();
            ((Dyno$ErrorDataStructProto) this.instance).clearStarted();
            return this;
        }

        public boolean hasRpmStart() {
            return ((Dyno$ErrorDataStructProto) this.instance).hasRpmStart();
        }

        public int getRpmStart() {
            return ((Dyno$ErrorDataStructProto) this.instance).getRpmStart();
        }

        public Builder setRpmStart(int value) {
            copyOnWrite();
            ((Dyno$ErrorDataStructProto) this.instance).setRpmStart(value);
            return this;
        }

        public Builder clearRpmStart() {
            copyOnWrite();
            ((Dyno$ErrorDataStructProto) this.instance).clearRpmStart();
            return this;
        }

        public boolean hasAngle() {
            return ((Dyno$ErrorDataStructProto) this.instance).hasAngle();
        }

        public float getAngle() {
            return ((Dyno$ErrorDataStructProto) this.instance).getAngle();
        }

        public Builder setAngle(float value) {
            copyOnWrite();
            ((Dyno$ErrorDataStructProto) this.instance).setAngle(value);
            return this;
        }

        public Builder clearAngle() {
            copyOnWrite();
            ((Dyno$ErrorDataStructProto) this.instance).clearAngle();
            return this;
        }

        public boolean hasEngineId() {
            return ((Dyno$ErrorDataStructProto) this.instance).hasEngineId();
        }

        public int getEngineId() {
            return ((Dyno$ErrorDataStructProto) this.instance).getEngineId();
        }

        public Builder setEngineId(int value) {
            copyOnWrite();
            ((Dyno$ErrorDataStructProto) this.instance).setEngineId(value);
            return this;
        }

        public Builder clearEngineId() {
            copyOnWrite();
            ((Dyno$ErrorDataStructProto) this.instance).clearEngineId();
            return this;
        }

        public boolean hasEngineName() {
            return ((Dyno$ErrorDataStructProto) this.instance).hasEngineName();
        }

        public String getEngineName() {
            return ((Dyno$ErrorDataStructProto) this.instance).getEngineName();
        }

        public Builder setEngineName(String value) {
            copyOnWrite();
            ((Dyno$ErrorDataStructProto) this.instance).setEngineName(value);
            return this;
        }

        public ByteString getEngineNameBytes() {
            return ((Dyno$ErrorDataStructProto) this.instance).getEngineNameBytes();
        }

        public Builder setEngineNameBytes(ByteString value) {
            copyOnWrite();
            ((Dyno$ErrorDataStructProto) this.instance).setEngineNameBytes(value);
            return this;
        }

        public Builder clearEngineName() {
            copyOnWrite();
            ((Dyno$ErrorDataStructProto) this.instance).clearEngineName();
            return this;
        }
    }
}
