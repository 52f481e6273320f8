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

import mobi.briderix.racing.android.EngineComponent;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UserCar$EngineUpgradeProto extends GeneratedMessageLite<UserCar$EngineUpgradeProto, UserCar$EngineUpgradeProto.Builder> implements MessageLiteOrBuilder {
    public static final int LEVEL_FIELD_NUMBER = 1;
    public static final int ID_FIELD_NUMBER = 2;
    public static final int BASEID_FIELD_NUMBER = 3;
    public static final int ODOMETR_FIELD_NUMBER = 4;
    public static final int ACCUMULATORDISTANCE_FIELD_NUMBER = 5;
    public static final int OILDISTANCE_FIELD_NUMBER = 6;
    public static final int BRAKEDISTANCE_FIELD_NUMBER = 7;
    public static final int ENGINEDISTANCE_FIELD_NUMBER = 8;
    public static final int ACCUMULATORBONUS_FIELD_NUMBER = 9;
    public static final int OILBONUS_FIELD_NUMBER = 10;
    public static final int BRAKEBONUS_FIELD_NUMBER = 11;
    public static final int ENGINEBONUS_FIELD_NUMBER = 12;
    public static final int ENGINEUPGRADES_FIELD_NUMBER = 13;
    public static final int TYPE_FIELD_NUMBER = 14;
    private static final UserCar$EngineUpgradeProto DEFAULT_INSTANCE = new UserCar$EngineUpgradeProto();
    private static volatile Parser<UserCar$EngineUpgradeProto> PARSER;
    private int bitField0_;
    private int level_;
    private long id_;
    private int baseId_;
    private int odometr_;
    private int accumulatorDistance_;
    private int oilDistance_;
    private int brakeDistance_;
    private int engineDistance_;
    private float accumulatorBonus_;
    private float oilBonus_;
    private float brakeBonus_;
    private float engineBonus_;
    private Internal.ProtobufList<UserCar$EngineUpgradeProto> engineUpgrades_;
    private int type_;

    private UserCar$EngineUpgradeProto() {
        this.engineUpgrades_ = emptyProtobufList();
    }

    public boolean hasLevel() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getLevel() {
        return this.level_;
    }

    private void setLevel(int value) {
        this.bitField0_ |= 1;
        this.level_ = value;
    }

    private void clearLevel() {
        this.bitField0_ &= -2;
        this.level_ = 0;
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

    public boolean hasBaseId() {
        return (this.bitField0_ & 4) != 0;
    }

    public int getBaseId() {
        return this.baseId_;
    }

    private void setBaseId(int value) {
        this.bitField0_ |= 4;
        this.baseId_ = value;
    }

    private void clearBaseId() {
        this.bitField0_ &= -5;
        this.baseId_ = 0;
    }

    public boolean hasOdometr() {
        return (this.bitField0_ & 8) != 0;
    }

    public int getOdometr() {
        return this.odometr_;
    }

    private void setOdometr(int value) {
        this.bitField0_ |= 8;
        this.odometr_ = value;
    }

    private void clearOdometr() {
        this.bitField0_ &= -9;
        this.odometr_ = 0;
    }

    public boolean hasAccumulatorDistance() {
        return (this.bitField0_ & 16) != 0;
    }

    public int getAccumulatorDistance() {
        return this.accumulatorDistance_;
    }

    private void setAccumulatorDistance(int value) {
        this.bitField0_ |= 16;
        this.accumulatorDistance_ = value;
    }

    private void clearAccumulatorDistance() {
        this.bitField0_ &= -17;
        this.accumulatorDistance_ = 0;
    }

    public boolean hasOilDistance() {
        return (this.bitField0_ & 32) != 0;
    }

    public int getOilDistance() {
        return this.oilDistance_;
    }

    private void setOilDistance(int value) {
        this.bitField0_ |= 32;
        this.oilDistance_ = value;
    }

    private void clearOilDistance() {
        this.bitField0_ &= -33;
        this.oilDistance_ = 0;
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

    public boolean hasEngineDistance() {
        return (this.bitField0_ & 128) != 0;
    }

    public int getEngineDistance() {
        return this.engineDistance_;
    }

    private void setEngineDistance(int value) {
        this.bitField0_ |= 128;
        this.engineDistance_ = value;
    }

    private void clearEngineDistance() {
        this.bitField0_ &= -129;
        this.engineDistance_ = 0;
    }

    public boolean hasAccumulatorBonus() {
        return (this.bitField0_ & 256) != 0;
    }

    public float getAccumulatorBonus() {
        return this.accumulatorBonus_;
    }

    private void setAccumulatorBonus(float value) {
        this.bitField0_ |= 256;
        this.accumulatorBonus_ = value;
    }

    private void clearAccumulatorBonus() {
        this.bitField0_ &= -257;
        this.accumulatorBonus_ = 0.0F;
    }

    public boolean hasOilBonus() {
        return (this.bitField0_ & 512) != 0;
    }

    public float getOilBonus() {
        return this.oilBonus_;
    }

    private void setOilBonus(float value) {
        this.bitField0_ |= 512;
        this.oilBonus_ = value;
    }

    private void clearOilBonus() {
        this.bitField0_ &= -513;
        this.oilBonus_ = 0.0F;
    }

    public boolean hasBrakeBonus() {
        return (this.bitField0_ & 1024) != 0;
    }

    public float getBrakeBonus() {
        return this.brakeBonus_;
    }

    private void setBrakeBonus(float value) {
        this.bitField0_ |= 1024;
        this.brakeBonus_ = value;
    }

    private void clearBrakeBonus() {
        this.bitField0_ &= -1025;
        this.brakeBonus_ = 0.0F;
    }

    public boolean hasEngineBonus() {
        return (this.bitField0_ & 2048) != 0;
    }

    public float getEngineBonus() {
        return this.engineBonus_;
    }

    private void setEngineBonus(float value) {
        this.bitField0_ |= 2048;
        this.engineBonus_ = value;
    }

    private void clearEngineBonus() {
        this.bitField0_ &= -2049;
        this.engineBonus_ = 0.0F;
    }

    public List<UserCar$EngineUpgradeProto> getEngineUpgradesList() {
        return this.engineUpgrades_;
    }

    public int getEngineUpgradesCount() {
        return this.engineUpgrades_.size();
    }

    public UserCar$EngineUpgradeProto getEngineUpgrades(int index) {
        return this.engineUpgrades_.get(index);
    }

    private void ensureEngineUpgradesIsMutable() {
        Internal.ProtobufList<UserCar$EngineUpgradeProto> tmp = this.engineUpgrades_;
        if (!tmp.isModifiable()) {
            this.engineUpgrades_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setEngineUpgrades(int index, UserCar$EngineUpgradeProto value) {
        value.getClass();
        ensureEngineUpgradesIsMutable();
        this.engineUpgrades_.set(index, value);
    }

    private void addEngineUpgrades(UserCar$EngineUpgradeProto value) {
        value.getClass();
        ensureEngineUpgradesIsMutable();
        this.engineUpgrades_.add(value);
    }

    private void addAllEngineUpgrades(Iterable<? extends UserCar$EngineUpgradeProto> values) {
        ensureEngineUpgradesIsMutable();
        AbstractMessageLite.addAll(values, this.engineUpgrades_);
    }

    private void clearEngineUpgrades() {
        this.engineUpgrades_ = emptyProtobufList();
    }

    private void removeEngineUpgrades(int index) {
        ensureEngineUpgradesIsMutable();
        this.engineUpgrades_.remove(index);
    }

    public boolean hasType() {
        return (this.bitField0_ & 4096) != 0;
    }

    public EngineComponent getType() {
        EngineComponent result = EngineComponent.forNumber(this.type_);
        return result == null ? EngineComponent.NONE : result;
    }

    private void setType(EngineComponent value) {
        this.type_ = value.getNumber();
        this.bitField0_ |= 4096;
    }

    private void clearType() {
        this.bitField0_ &= -4097;
        this.type_ = 0;
    }

    public static UserCar$EngineUpgradeProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$EngineUpgradeProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$EngineUpgradeProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$EngineUpgradeProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$EngineUpgradeProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$EngineUpgradeProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$EngineUpgradeProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$EngineUpgradeProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$EngineUpgradeProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserCar$EngineUpgradeProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserCar$EngineUpgradeProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserCar$EngineUpgradeProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserCar$EngineUpgradeProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserCar$EngineUpgradeProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000e\0\u0001\u0001\u000e\u000e\0\u0001\0\u0001\u1004\0\u0002\u1002\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006\u1004\u0005\u0007\u1004\u0006\b\u1004\u0007\t\u1001\b\n\u1001\t\u000b\u1001\n\f\u1001\u000b\r\u001b\u000e\u180c\f", new Object[]{"bitField0_", "level_", "id_", "baseId_", "odometr_", "accumulatorDistance_", "oilDistance_", "brakeDistance_", "engineDistance_", "accumulatorBonus_", "oilBonus_", "brakeBonus_", "engineBonus_", "engineUpgrades_", UserCar$EngineUpgradeProto.class, "type_", EngineComponent.getValueChecker()});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserCar$EngineUpgradeProto> parser = PARSER;
                if (parser == null) {
                    synchronized (UserCar$EngineUpgradeProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(UserCar$EngineUpgradeProto.class, DEFAULT_INSTANCE);
    }

    public static UserCar$EngineUpgradeProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserCar$EngineUpgradeProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserCar$EngineUpgradeProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasLevel() {
            return ((UserCar$EngineUpgradeProto) this.instance).hasLevel();
        }

        public int getLevel() {
            return ((UserCar$EngineUpgradeProto) this.instance).getLevel();
        }

        public Builder setLevel(int value) {
            copyOnWrite();
            ((UserCar$EngineUpgradeProto) this.instance).setLevel(value);
            return this;
        }

        public Builder clearLevel() {
            copyOnWrite();
            ((UserCar$EngineUpgradeProto) this.instance).clearLevel();
            return this;
        }

        public boolean hasId() {
            return ((UserCar$EngineUpgradeProto) this.instance).hasId();
        }

        public long getId() {
            return ((UserCar$EngineUpgradeProto) this.instance).getId();
        }

        public Builder setId(long value) {
            copyOnWrite();
            ((UserCar$EngineUpgradeProto) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((UserCar$EngineUpgradeProto) this.instance).clearId();
            return this;
        }

        public boolean hasBaseId() {
            return ((UserCar$EngineUpgradeProto) this.instance).hasBaseId();
        }

        public int getBaseId() {
            return ((UserCar$EngineUpgradeProto) this.instance).getBaseId();
        }

        public Builder setBaseId(int value) {
            copyOnWrite();
            ((UserCar$EngineUpgradeProto) this.instance).setBaseId(value);
            return this;
        }

        public Builder clearBaseId() {
            copyOnWrite();
            ((UserCar$EngineUpgradeProto) this.instance).clearBaseId();
            return this;
        }

        public boolean hasOdometr() {
            return ((UserCar$EngineUpgradeProto) this.instance).hasOdometr();
        }

        public int getOdometr() {
            return ((UserCar$EngineUpgradeProto) this.instance).getOdometr();
        }

        public Builder setOdometr(int value) {
            copyOnWrite();
            ((UserCar$EngineUpgradeProto) this.instance).setOdometr(value);
            return this;
        }

        public Builder clearOdometr() {
            copyOnWrite();
            ((UserCar$EngineUpgradeProto) this.instance).clearOdometr();
            return this;
        }

        public boolean hasAccumulatorDistance() {
            return ((UserCar$EngineUpgradeProto) this.instance).hasAccumulatorDistance();
        }

        public int getAccumulatorDistance() {
            return ((UserCar$EngineUpgradeProto) this.instance).getAccumulatorDistance();
        }

        public Builder setAccumulatorDistance(int value) {
            copyOnWrite();
            ((UserCar$EngineUpgradeProto) this.instance).setAccumulatorDistance(value);
            return this;
        }

        public Builder clearAccumulatorDistance() {
            copyOnWrite();
            ((UserCar$EngineUpgradeProto) this.instance).clearAccumulatorDistance();
            return this;
        }

        public boolean hasOilDistance() {
            return ((UserCar$EngineUpgradeProto) this.instance).hasOilDistance();
        }

        public int getOilDistance() {
            return ((UserCar$EngineUpgradeProto) this.instance).getOilDistance();
        }

        public Builder setOilDistance(int value) {
            copyOnWrite();
            ((UserCar$EngineUpgradeProto) this.instance).setOilDistance(value);
            return this;
        }

        public Builder clearOilDistance() {
            copyOnWrite();
            ((UserCar$EngineUpgradeProto) this.instance).clearOilDistance();
            return this;
        }

        public boolean hasBrakeDistance() {
            return ((UserCar$EngineUpgradeProto) this.instance).hasBrakeDistance();
        }

        public int getBrakeDistance() {
            return ((UserCar$EngineUpgradeProto) this.instance).getBrakeDistance();
        }

        public Builder setBrakeDistance(int value) {
            copyOnWrite();
            ((UserCar$EngineUpgradeProto) this.instance).setBrakeDistance(value);
            return this;
        }

        public Builder clearBrakeDistance() {
            copyOnWrite();
            ((UserCar$EngineUpgradeProto) this.instance).clearBrakeDistance();
            return this;
        }

        public boolean hasEngineDistance() {
            return ((UserCar$EngineUpgradeProto) this.instance).hasEngineDistance();
        }

        public int getEngineDistance() {
            return ((UserCar$EngineUpgradeProto) this.instance).getEngineDistance();
        }

        public Builder setEngineDistance(int value) {
            copyOnWrite();
            ((UserCar$EngineUpgradeProto) this.instance).setEngineDistance(value);
            return this;
        }

        public Builder clearEngineDistance() {
            copyOnWrite();
            ((UserCar$EngineUpgradeProto) this.instance).clearEngineDistance();
            return this;
        }

        public boolean hasAccumulatorBonus() {
            return ((UserCar$EngineUpgradeProto) this.instance).hasAccumulatorBonus();
        }

        public float getAccumulatorBonus() {
            return ((UserCar$EngineUpgradeProto) this.instance).getAccumulatorBonus();
        }

        public Builder setAccumulatorBonus(float value) {
            copyOnWrite();
            ((UserCar$EngineUpgradeProto) this.instance).setAccumulatorBonus(value);
            return this;
        }

        public Builder clearAccumulatorBonus() {
            copyOnWrite();
            ((UserCar$EngineUpgradeProto) this.instance).clearAccumulatorBonus();
            return this;
        }

        public boolean hasOilBonus() {
            return ((UserCar$EngineUpgradeProto) this.instance).hasOilBonus();
        }

        public float getOilBonus() {
            return ((UserCar$EngineUpgradeProto) this.instance).getOilBonus();
        }

        public Builder setOilBonus(float value) {
            copyOnWrite();
            ((UserCar$EngineUpgradeProto) this.instance).setOilBonus(value);
            return this;
        }

        public Builder clearOilBonus() {
            copyOnWrite();
            ((UserCar$EngineUpgradeProto) this.instance).clearOilBonus();
            return this;
        }

        public boolean hasBrakeBonus() {
            return ((UserCar$EngineUpgradeProto) this.instance).hasBrakeBonus();
        }

        public float getBrakeBonus() {
            return ((UserCar$EngineUpgradeProto) this.instance).getBrakeBonus();
        }

        public Builder setBrakeBonus(float value) {
            copyOnWrite();
            ((UserCar$EngineUpgradeProto) this.instance).setBrakeBonus(value);
            return this;
        }

        public Builder clearBrakeBonus() {
            copyOnWrite();
            ((UserCar$EngineUpgradeProto) this.instance).clearBrakeBonus();
            return this;
        }

        public boolean hasEngineBonus() {
            return ((UserCar$EngineUpgradeProto) this.instance).hasEngineBonus();
        }

        public float getEngineBonus() {
            return ((UserCar$EngineUpgradeProto) this.instance).getEngineBonus();
        }

        public Builder setEngineBonus(float value) {
            copyOnWrite();
            ((UserCar$EngineUpgradeProto) this.instance).setEngineBonus(value);
            return this;
        }

        public Builder clearEngineBonus() {
            copyOnWrite();
            ((UserCar$EngineUpgradeProto) this.instance).clearEngineBonus();
            return this;
        }

        public List<UserCar$EngineUpgradeProto> getEngineUpgradesList() {
            return java.util.Collections.unmodifiableList(((UserCar$EngineUpgradeProto) this.instance).getEngineUpgradesList());
        }

        public int getEngineUpgradesCount() {
            return ((UserCar$EngineUpgradeProto) this.instance).getEngineUpgradesCount();
        }

        public UserCar$EngineUpgradeProto getEngineUpgrades(int index) {
            return ((UserCar$EngineUpgradeProto) this.instance).getEngineUpgrades(index);
        }

        public Builder setEngineUpgrades(int index, UserCar$EngineUpgradeProto value) {
            copyOnWrite();
            ((UserCar$EngineUpgradeProto) this.instance).setEngineUpgrades(index, value);
            return this;
        }

        public Builder addEngineUpgrades(UserCar$EngineUpgradeProto value) {
            copyOnWrite();
            ((UserCar$EngineUpgradeProto) this.instance).addEngineUpgrades(value);
            return this;
        }

        public Builder addEngineUpgrades(UserCar$EngineUpgradeProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$EngineUpgradeProto) this.instance).addEngineUpgrades(builderForValue.build());
            return this;
        }

        public Builder addAllEngineUpgrades(Iterable<? extends UserCar$EngineUpgradeProto> values) {
            copyOnWrite();
            ((UserCar$EngineUpgradeProto) this.instance).addAllEngineUpgrades(values);
            return this;
        }

        public Builder clearEngineUpgrades() {
            copyOnWrite();
            ((UserCar$EngineUpgradeProto) this.instance).clearEngineUpgrades();
            return this;
        }

        public Builder removeEngineUpgrades(int index) {
            copyOnWrite();
            ((UserCar$EngineUpgradeProto) this.instance).removeEngineUpgrades(index);
            return this;
        }

        public boolean hasType() {
            return ((UserCar$EngineUpgradeProto) this.instance).hasType();
        }

        public EngineComponent getType() {
            return ((UserCar$EngineUpgradeProto) this.instance).getType();
        }

        public Builder setType(EngineComponent value) {
            copyOnWrite();
            ((UserCar$EngineUpgradeProto) this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((UserCar$EngineUpgradeProto) this.instance).clearType();
            return this;
        }
    }
}
