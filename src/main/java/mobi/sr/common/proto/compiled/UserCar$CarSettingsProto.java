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

public final class UserCar$CarSettingsProto extends GeneratedMessageLite<UserCar$CarSettingsProto, UserCar$CarSettingsProto.Builder> implements MessageLiteOrBuilder {
    public static final int UPGRADEPOSITIONREPOSITORY_FIELD_NUMBER = 1;
    public static final int DATA_FIELD_NUMBER = 2;
    public static final int SETTINGS_FIELD_NUMBER = 3;
    public static final int GEARSETMANAGER_FIELD_NUMBER = 4;
    public static final int GEARSETTINGS_FIELD_NUMBER = 5;
    public static final int RATIOLOW_FIELD_NUMBER = 6;
    public static final int RATIOHIGH_FIELD_NUMBER = 7;
    public static final int MINRPM_FIELD_NUMBER = 8;
    public static final int SHIFTRPM_FIELD_NUMBER = 9;
    public static final int MAXRPM_FIELD_NUMBER = 10;
    public static final int TUNING_FIELD_NUMBER = 11;
    public static final int LAUNCHCONTROL_FIELD_NUMBER = 12;
    public static final int POWERMULTIPLIER_FIELD_NUMBER = 13;
    public static final int TORQUEMULTIPLIER_FIELD_NUMBER = 14;
    public static final int NITROBONUS_FIELD_NUMBER = 15;
    public static final int DRAGBONUS_FIELD_NUMBER = 16;
    private static final UserCar$CarSettingsProto DEFAULT_INSTANCE = new UserCar$CarSettingsProto();
    private static volatile Parser<UserCar$CarSettingsProto> PARSER;
    private int bitField0_;
    private BaseCarContainer$UpgradePositionRepositoryProto upgradePositionRepository_;
    private ByteString data_;
    private Internal.ProtobufList<UserCar$SettingProto> settings_;
    private UserCar$GearSetManagerProto gearSetManager_;
    private Internal.ProtobufList<UserCar$GearSettingProto> gearSettings_;
    private float ratioLow_;
    private float ratioHigh_;
    private int minRpm_;
    private int shiftRpm_;
    private int maxRpm_;
    private int tuning_;
    private boolean launchControl_;
    private float powerMultiplier_;
    private float torqueMultiplier_;
    private float nitroBonus_;
    private float dragBonus_;

    private UserCar$CarSettingsProto() {
        this.data_ = ByteString.EMPTY;
        this.settings_ = emptyProtobufList();
        this.gearSettings_ = emptyProtobufList();
    }

    public boolean hasUpgradePositionRepository() {
        return (this.bitField0_ & 1) != 0;
    }

    public BaseCarContainer$UpgradePositionRepositoryProto getUpgradePositionRepository() {
        return this.upgradePositionRepository_ == null ? BaseCarContainer$UpgradePositionRepositoryProto.getDefaultInstance() : this.upgradePositionRepository_;
    }

    private void setUpgradePositionRepository(BaseCarContainer$UpgradePositionRepositoryProto value) {
        value.getClass();
        this.upgradePositionRepository_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeUpgradePositionRepository(BaseCarContainer$UpgradePositionRepositoryProto value) {
        value.getClass();
        if (this.upgradePositionRepository_ == null || this.upgradePositionRepository_ == BaseCarContainer$UpgradePositionRepositoryProto.getDefaultInstance()) {
            this.upgradePositionRepository_ = value;
        } else {
            this.upgradePositionRepository_ = BaseCarContainer$UpgradePositionRepositoryProto.newBuilder(this.upgradePositionRepository_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearUpgradePositionRepository() {
        this.upgradePositionRepository_ = null;
        this.bitField0_ &= -2;
    }

    public boolean hasData() {
        return (this.bitField0_ & 2) != 0;
    }

    public ByteString getData() {
        return this.data_;
    }

    private void setData(ByteString value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.data_ = value;
    }

    private void clearData() {
        this.bitField0_ &= -3;
        this.data_ = getDefaultInstance().getData();
    }

    public List<UserCar$SettingProto> getSettingsList() {
        return this.settings_;
    }

    public int getSettingsCount() {
        return this.settings_.size();
    }

    public UserCar$SettingProto getSettings(int index) {
        return this.settings_.get(index);
    }

    private void ensureSettingsIsMutable() {
        Internal.ProtobufList<UserCar$SettingProto> tmp = this.settings_;
        if (!tmp.isModifiable()) {
            this.settings_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setSettings(int index, UserCar$SettingProto value) {
        value.getClass();
        ensureSettingsIsMutable();
        this.settings_.set(index, value);
    }

    private void addSettings(UserCar$SettingProto value) {
        value.getClass();
        ensureSettingsIsMutable();
        this.settings_.add(value);
    }

    private void addAllSettings(Iterable<? extends UserCar$SettingProto> values) {
        ensureSettingsIsMutable();
        AbstractMessageLite.addAll(values, this.settings_);
    }

    private void clearSettings() {
        this.settings_ = emptyProtobufList();
    }

    private void removeSettings(int index) {
        ensureSettingsIsMutable();
        this.settings_.remove(index);
    }

    public boolean hasGearSetManager() {
        return (this.bitField0_ & 4) != 0;
    }

    public UserCar$GearSetManagerProto getGearSetManager() {
        return this.gearSetManager_ == null ? UserCar$GearSetManagerProto.getDefaultInstance() : this.gearSetManager_;
    }

    private void setGearSetManager(UserCar$GearSetManagerProto value) {
        value.getClass();
        this.gearSetManager_ = value;
        this.bitField0_ |= 4;
    }

    private void mergeGearSetManager(UserCar$GearSetManagerProto value) {
        value.getClass();
        if (this.gearSetManager_ == null || this.gearSetManager_ == UserCar$GearSetManagerProto.getDefaultInstance()) {
            this.gearSetManager_ = value;
        } else {
            this.gearSetManager_ = UserCar$GearSetManagerProto.newBuilder(this.gearSetManager_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void clearGearSetManager() {
        this.gearSetManager_ = null;
        this.bitField0_ &= -5;
    }

    public List<UserCar$GearSettingProto> getGearSettingsList() {
        return this.gearSettings_;
    }

    public int getGearSettingsCount() {
        return this.gearSettings_.size();
    }

    public UserCar$GearSettingProto getGearSettings(int index) {
        return this.gearSettings_.get(index);
    }

    private void ensureGearSettingsIsMutable() {
        Internal.ProtobufList<UserCar$GearSettingProto> tmp = this.gearSettings_;
        if (!tmp.isModifiable()) {
            this.gearSettings_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setGearSettings(int index, UserCar$GearSettingProto value) {
        value.getClass();
        ensureGearSettingsIsMutable();
        this.gearSettings_.set(index, value);
    }

    private void addGearSettings(UserCar$GearSettingProto value) {
        value.getClass();
        ensureGearSettingsIsMutable();
        this.gearSettings_.add(value);
    }

    private void addAllGearSettings(Iterable<? extends UserCar$GearSettingProto> values) {
        ensureGearSettingsIsMutable();
        AbstractMessageLite.addAll(values, this.gearSettings_);
    }

    private void clearGearSettings() {
        this.gearSettings_ = emptyProtobufList();
    }

    private void removeGearSettings(int index) {
        ensureGearSettingsIsMutable();
        this.gearSettings_.remove(index);
    }

    public boolean hasRatioLow() {
        return (this.bitField0_ & 8) != 0;
    }

    public float getRatioLow() {
        return this.ratioLow_;
    }

    private void setRatioLow(float value) {
        this.bitField0_ |= 8;
        this.ratioLow_ = value;
    }

    private void clearRatioLow() {
        this.bitField0_ &= -9;
        this.ratioLow_ = 0.0F;
    }

    public boolean hasRatioHigh() {
        return (this.bitField0_ & 16) != 0;
    }

    public float getRatioHigh() {
        return this.ratioHigh_;
    }

    private void setRatioHigh(float value) {
        this.bitField0_ |= 16;
        this.ratioHigh_ = value;
    }

    private void clearRatioHigh() {
        this.bitField0_ &= -17;
        this.ratioHigh_ = 0.0F;
    }

    public boolean hasMinRpm() {
        return (this.bitField0_ & 32) != 0;
    }

    public int getMinRpm() {
        return this.minRpm_;
    }

    private void setMinRpm(int value) {
        this.bitField0_ |= 32;
        this.minRpm_ = value;
    }

    private void clearMinRpm() {
        this.bitField0_ &= -33;
        this.minRpm_ = 0;
    }

    public boolean hasShiftRpm() {
        return (this.bitField0_ & 64) != 0;
    }

    public int getShiftRpm() {
        return this.shiftRpm_;
    }

    private void setShiftRpm(int value) {
        this.bitField0_ |= 64;
        this.shiftRpm_ = value;
    }

    private void clearShiftRpm() {
        this.bitField0_ &= -65;
        this.shiftRpm_ = 0;
    }

    public boolean hasMaxRpm() {
        return (this.bitField0_ & 128) != 0;
    }

    public int getMaxRpm() {
        return this.maxRpm_;
    }

    private void setMaxRpm(int value) {
        this.bitField0_ |= 128;
        this.maxRpm_ = value;
    }

    private void clearMaxRpm() {
        this.bitField0_ &= -129;
        this.maxRpm_ = 0;
    }

    public boolean hasTuning() {
        return (this.bitField0_ & 256) != 0;
    }

    public int getTuning() {
        return this.tuning_;
    }

    private void setTuning(int value) {
        this.bitField0_ |= 256;
        this.tuning_ = value;
    }

    private void clearTuning() {
        this.bitField0_ &= -257;
        this.tuning_ = 0;
    }

    public boolean hasLaunchControl() {
        return (this.bitField0_ & 512) != 0;
    }

    public boolean getLaunchControl() {
        return this.launchControl_;
    }

    private void setLaunchControl(boolean value) {
        this.bitField0_ |= 512;
        this.launchControl_ = value;
    }

    private void clearLaunchControl() {
        this.bitField0_ &= -513;
        this.launchControl_ = false;
    }

    public boolean hasPowerMultiplier() {
        return (this.bitField0_ & 1024) != 0;
    }

    public float getPowerMultiplier() {
        return this.powerMultiplier_;
    }

    private void setPowerMultiplier(float value) {
        this.bitField0_ |= 1024;
        this.powerMultiplier_ = value;
    }

    private void clearPowerMultiplier() {
        this.bitField0_ &= -1025;
        this.powerMultiplier_ = 0.0F;
    }

    public boolean hasTorqueMultiplier() {
        return (this.bitField0_ & 2048) != 0;
    }

    public float getTorqueMultiplier() {
        return this.torqueMultiplier_;
    }

    private void setTorqueMultiplier(float value) {
        this.bitField0_ |= 2048;
        this.torqueMultiplier_ = value;
    }

    private void clearTorqueMultiplier() {
        this.bitField0_ &= -2049;
        this.torqueMultiplier_ = 0.0F;
    }

    public boolean hasNitroBonus() {
        return (this.bitField0_ & 4096) != 0;
    }

    public float getNitroBonus() {
        return this.nitroBonus_;
    }

    private void setNitroBonus(float value) {
        this.bitField0_ |= 4096;
        this.nitroBonus_ = value;
    }

    private void clearNitroBonus() {
        this.bitField0_ &= -4097;
        this.nitroBonus_ = 0.0F;
    }

    public boolean hasDragBonus() {
        return (this.bitField0_ & 8192) != 0;
    }

    public float getDragBonus() {
        return this.dragBonus_;
    }

    private void setDragBonus(float value) {
        this.bitField0_ |= 8192;
        this.dragBonus_ = value;
    }

    private void clearDragBonus() {
        this.bitField0_ &= -8193;
        this.dragBonus_ = 0.0F;
    }

    public static UserCar$CarSettingsProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$CarSettingsProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$CarSettingsProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$CarSettingsProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$CarSettingsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$CarSettingsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$CarSettingsProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$CarSettingsProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$CarSettingsProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserCar$CarSettingsProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserCar$CarSettingsProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserCar$CarSettingsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserCar$CarSettingsProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserCar$CarSettingsProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0010\0\u0001\u0001\u0010\u0010\0\u0002\0\u0001\u1009\0\u0002\u100a\u0001\u0003\u001b\u0004\u1009\u0002\u0005\u001b\u0006\u1001\u0003\u0007\u1001\u0004\b\u1004\u0005\t\u1004\u0006\n\u1004\u0007\u000b\u1004\b\f\u1007\t\r\u1001\n\u000e\u1001\u000b\u000f\u1001\f\u0010\u1001\r", new Object[]{"bitField0_", "upgradePositionRepository_", "data_", "settings_", UserCar$SettingProto.class, "gearSetManager_", "gearSettings_", UserCar$GearSettingProto.class, "ratioLow_", "ratioHigh_", "minRpm_", "shiftRpm_", "maxRpm_", "tuning_", "launchControl_", "powerMultiplier_", "torqueMultiplier_", "nitroBonus_", "dragBonus_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserCar$CarSettingsProto> parser = PARSER;
                if (parser == null) {
                    synchronized (UserCar$CarSettingsProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(UserCar$CarSettingsProto.class, DEFAULT_INSTANCE);
    }

    public static UserCar$CarSettingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserCar$CarSettingsProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserCar$CarSettingsProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasUpgradePositionRepository() {
            return ((UserCar$CarSettingsProto) this.instance).hasUpgradePositionRepository();
        }

        public BaseCarContainer$UpgradePositionRepositoryProto getUpgradePositionRepository() {
            return ((UserCar$CarSettingsProto) this.instance).getUpgradePositionRepository();
        }

        public Builder setUpgradePositionRepository(BaseCarContainer$UpgradePositionRepositoryProto value) {
            copyOnWrite();
            ((UserCar$CarSettingsProto) this.instance).setUpgradePositionRepository(value);
            return this;
        }

        public Builder mergeUpgradePositionRepository(BaseCarContainer$UpgradePositionRepositoryProto value) {
            copyOnWrite();
            ((UserCar$CarSettingsProto) this.instance).mergeUpgradePositionRepository(value);
            return this;
        }

        public Builder clearUpgradePositionRepository() {
            copyOnWrite();
            ((UserCar$CarSettingsProto) this.instance).clearUpgradePositionRepository();
            return this;
        }

        public boolean hasData() {
            return ((UserCar$CarSettingsProto) this.instance).hasData();
        }

        public ByteString getData() {
            return ((UserCar$CarSettingsProto) this.instance).getData();
        }

        public Builder setData(ByteString value) {
            copyOnWrite();
            ((UserCar$CarSettingsProto) this.instance).setData(value);
            return this;
        }

        public Builder clearData() {
            copyOnWrite();
            ((UserCar$CarSettingsProto) this.instance).clearData();
            return this;
        }

        public List<UserCar$SettingProto> getSettingsList() {
            return java.util.Collections.unmodifiableList(((UserCar$CarSettingsProto) this.instance).getSettingsList());
        }

        public int getSettingsCount() {
            return ((UserCar$CarSettingsProto) this.instance).getSettingsCount();
        }

        public UserCar$SettingProto getSettings(int index) {
            return ((UserCar$CarSettingsProto) this.instance).getSettings(index);
        }

        public Builder setSettings(int index, UserCar$SettingProto value) {
            copyOnWrite();
            ((UserCar$CarSettingsProto) this.instance).setSettings(index, value);
            return this;
        }

        public Builder addSettings(UserCar$SettingProto value) {
            copyOnWrite();
            ((UserCar$CarSettingsProto) this.instance).addSettings(value);
            return this;
        }

        public Builder addSettings(UserCar$SettingProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$CarSettingsProto) this.instance).addSettings(builderForValue.build());
            return this;
        }

        public Builder addAllSettings(Iterable<? extends UserCar$SettingProto> values) {
            copyOnWrite();
            ((UserCar$CarSettingsProto) this.instance).addAllSettings(values);
            return this;
        }

        public Builder clearSettings() {
            copyOnWrite();
            ((UserCar$CarSettingsProto) this.instance).clearSettings();
            return this;
        }

        public Builder removeSettings(int index) {
            copyOnWrite();
            ((UserCar$CarSettingsProto) this.instance).removeSettings(index);
            return this;
        }

        public boolean hasGearSetManager() {
            return ((UserCar$CarSettingsProto) this.instance).hasGearSetManager();
        }

        public UserCar$GearSetManagerProto getGearSetManager() {
            return ((UserCar$CarSettingsProto) this.instance).getGearSetManager();
        }

        public Builder setGearSetManager(UserCar$GearSetManagerProto value) {
            copyOnWrite();
            ((UserCar$CarSettingsProto) this.instance).setGearSetManager(value);
            return this;
        }

        public Builder mergeGearSetManager(UserCar$GearSetManagerProto value) {
            copyOnWrite();
            ((UserCar$CarSettingsProto) this.instance).mergeGearSetManager(value);
            return this;
        }

        public Builder clearGearSetManager() {
            copyOnWrite();
            ((UserCar$CarSettingsProto) this.instance).clearGearSetManager();
            return this;
        }

        public List<UserCar$GearSettingProto> getGearSettingsList() {
            return java.util.Collections.unmodifiableList(((UserCar$CarSettingsProto) this.instance).getGearSettingsList());
        }

        public int getGearSettingsCount() {
            return ((UserCar$CarSettingsProto) this.instance).getGearSettingsCount();
        }

        public UserCar$GearSettingProto getGearSettings(int index) {
            return ((UserCar$CarSettingsProto) this.instance).getGearSettings(index);
        }

        public Builder setGearSettings(int index, UserCar$GearSettingProto value) {
            copyOnWrite();
            ((UserCar$CarSettingsProto) this.instance).setGearSettings(index, value);
            return this;
        }

        public Builder addGearSettings(UserCar$GearSettingProto value) {
            copyOnWrite();
            ((UserCar$CarSettingsProto) this.instance).addGearSettings(value);
            return this;
        }

        public Builder addGearSettings(UserCar$GearSettingProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$CarSettingsProto) this.instance).addGearSettings(builderForValue.build());
            return this;
        }

        public Builder addAllGearSettings(Iterable<? extends UserCar$GearSettingProto> values) {
            copyOnWrite();
            ((UserCar$CarSettingsProto) this.instance).addAllGearSettings(values);
            return this;
        }

        public Builder clearGearSettings() {
            copyOnWrite();
            ((UserCar$CarSettingsProto) this.instance).clearGearSettings();
            return this;
        }

        public Builder removeGearSettings(int index) {
            copyOnWrite();
            ((UserCar$CarSettingsProto) this.instance).removeGearSettings(index);
            return this;
        }

        public boolean hasRatioLow() {
            return ((UserCar$CarSettingsProto) this.instance).hasRatioLow();
        }

        public float getRatioLow() {
            return ((UserCar$CarSettingsProto) this.instance).getRatioLow();
        }

        public Builder setRatioLow(float value) {
            copyOnWrite();
            ((UserCar$CarSettingsProto) this.instance).setRatioLow(value);
            return this;
        }

        public Builder clearRatioLow() {
            copyOnWrite();
            ((UserCar$CarSettingsProto) this.instance).clearRatioLow();
            return this;
        }

        public boolean hasRatioHigh() {
            return ((UserCar$CarSettingsProto) this.instance).hasRatioHigh();
        }

        public float getRatioHigh() {
            return ((UserCar$CarSettingsProto) this.instance).getRatioHigh();
        }

        public Builder setRatioHigh(float value) {
            copyOnWrite();
            ((UserCar$CarSettingsProto) this.instance).setRatioHigh(value);
            return this;
        }

        public Builder clearRatioHigh() {
            copyOnWrite();
            ((UserCar$CarSettingsProto) this.instance).clearRatioHigh();
            return this;
        }

        public boolean hasMinRpm() {
            return ((UserCar$CarSettingsProto) this.instance).hasMinRpm();
        }

        public int getMinRpm() {
            return ((UserCar$CarSettingsProto) this.instance).getMinRpm();
        }

        public Builder setMinRpm(int value) {
            copyOnWrite();
            ((UserCar$CarSettingsProto) this.instance).setMinRpm(value);
            return this;
        }

        public Builder clearMinRpm() {
            copyOnWrite();
            ((UserCar$CarSettingsProto) this.instance).clearMinRpm();
            return this;
        }

        public boolean hasShiftRpm() {
            return ((UserCar$CarSettingsProto) this.instance).hasShiftRpm();
        }

        public int getShiftRpm() {
            return ((UserCar$CarSettingsProto) this.instance).getShiftRpm();
        }

        public Builder setShiftRpm(int value) {
            copyOnWrite();
            ((UserCar$CarSettingsProto) this.instance).setShiftRpm(value);
            return this;
        }

        public Builder clearShiftRpm() {
            copyOnWrite();
            ((UserCar$CarSettingsProto) this.instance).clearShiftRpm();
            return this;
        }

        public boolean hasMaxRpm() {
            return ((UserCar$CarSettingsProto) this.instance).hasMaxRpm();
        }

        public int getMaxRpm() {
            return ((UserCar$CarSettingsProto) this.instance).getMaxRpm();
        }

        public Builder setMaxRpm(int value) {
            copyOnWrite();
            ((UserCar$CarSettingsProto) this.instance).setMaxRpm(value);
            return this;
        }

        public Builder clearMaxRpm() {
            copyOnWrite();
            ((UserCar$CarSettingsProto) this.instance).clearMaxRpm();
            return this;
        }

        public boolean hasTuning() {
            return ((UserCar$CarSettingsProto) this.instance).hasTuning();
        }

        public int getTuning() {
            return ((UserCar$CarSettingsProto) this.instance).getTuning();
        }

        public Builder setTuning(int value) {
            copyOnWrite();
            ((UserCar$CarSettingsProto) this.instance).setTuning(value);
            return this;
        }

        public Builder clearTuning() {
            copyOnWrite();
            ((UserCar$CarSettingsProto) this.instance).clearTuning();
            return this;
        }

        public boolean hasLaunchControl() {
            return ((UserCar$CarSettingsProto) this.instance).hasLaunchControl();
        }

        public boolean getLaunchControl() {
            return ((UserCar$CarSettingsProto) this.instance).getLaunchControl();
        }

        public Builder setLaunchControl(boolean value) {
            copyOnWrite();
            ((UserCar$CarSettingsProto) this.instance).setLaunchControl(value);
            return this;
        }

        public Builder clearLaunchControl() {
            copyOnWrite();
            ((UserCar$CarSettingsProto) this.instance).clearLaunchControl();
            return this;
        }

        public boolean hasPowerMultiplier() {
            return ((UserCar$CarSettingsProto) this.instance).hasPowerMultiplier();
        }

        public float getPowerMultiplier() {
            return ((UserCar$CarSettingsProto) this.instance).getPowerMultiplier();
        }

        public Builder setPowerMultiplier(float value) {
            copyOnWrite();
            ((UserCar$CarSettingsProto) this.instance).setPowerMultiplier(value);
            return this;
        }

        public Builder clearPowerMultiplier() {
            copyOnWrite();
            ((UserCar$CarSettingsProto) this.instance).clearPowerMultiplier();
            return this;
        }

        public boolean hasTorqueMultiplier() {
            return ((UserCar$CarSettingsProto) this.instance).hasTorqueMultiplier();
        }

        public float getTorqueMultiplier() {
            return ((UserCar$CarSettingsProto) this.instance).getTorqueMultiplier();
        }

        public Builder setTorqueMultiplier(float value) {
            copyOnWrite();
            ((UserCar$CarSettingsProto) this.instance).setTorqueMultiplier(value);
            return this;
        }

        public Builder clearTorqueMultiplier() {
            copyOnWrite();
            ((UserCar$CarSettingsProto) this.instance).clearTorqueMultiplier();
            return this;
        }

        public boolean hasNitroBonus() {
            return ((UserCar$CarSettingsProto) this.instance).hasNitroBonus();
        }

        public float getNitroBonus() {
            return ((UserCar$CarSettingsProto) this.instance).getNitroBonus();
        }

        public Builder setNitroBonus(float value) {
            copyOnWrite();
            ((UserCar$CarSettingsProto) this.instance).setNitroBonus(value);
            return this;
        }

        public Builder clearNitroBonus() {
            copyOnWrite();
            ((UserCar$CarSettingsProto) this.instance).clearNitroBonus();
            return this;
        }

        public boolean hasDragBonus() {
            return ((UserCar$CarSettingsProto) this.instance).hasDragBonus();
        }

        public float getDragBonus() {
            return ((UserCar$CarSettingsProto) this.instance).getDragBonus();
        }

        public Builder setDragBonus(float value) {
            copyOnWrite();
            ((UserCar$CarSettingsProto) this.instance).setDragBonus(value);
            return this;
        }

        public Builder clearDragBonus() {
            copyOnWrite();
            ((UserCar$CarSettingsProto) this.instance).clearDragBonus();
            return this;
        }
    }
}
