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

public final class UserCar$UserCarProto extends GeneratedMessageLite<UserCar$UserCarProto, UserCar$UserCarProto.Builder> implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int BASEID_FIELD_NUMBER = 2;
    public static final int PAINT_FIELD_NUMBER = 3;
    public static final int DIRTINESS_FIELD_NUMBER = 4;
    public static final int DUSTINESS_FIELD_NUMBER = 5;
    public static final int FRONTWHEELX_FIELD_NUMBER = 6;
    public static final int FRONTWHEELY_FIELD_NUMBER = 7;
    public static final int REARWHEELX_FIELD_NUMBER = 8;
    public static final int REARWHEELY_FIELD_NUMBER = 9;
    public static final int TIME402_FIELD_NUMBER = 10;
    public static final int ISSWAP_FIELD_NUMBER = 11;
    public static final int CARBONUSES_FIELD_NUMBER = 12;
    public static final int POWEROUTPUT_FIELD_NUMBER = 13;
    public static final int ENGINEPARTSSETBLOCK_FIELD_NUMBER = 14;
    public static final int PSIEFFECTIVEVALUE_FIELD_NUMBER = 15;
    public static final int FAVOURITEINCOLLECTION_FIELD_NUMBER = 16;
    public static final int SETTINGS_FIELD_NUMBER = 17;
    public static final int HOODSLOT_FIELD_NUMBER = 18;
    public static final int TRUNKSLOT_FIELD_NUMBER = 19;
    public static final int ROOFSLOT_FIELD_NUMBER = 20;
    public static final int WHEELSLOT_FIELD_NUMBER = 21;
    public static final int FRONTWHEELSLOT_FIELD_NUMBER = 22;
    public static final int FRAMESLOT_FIELD_NUMBER = 23;
    public static final int FRONTBUMPERSLOT_FIELD_NUMBER = 24;
    public static final int REARBUMPERSLOT_FIELD_NUMBER = 25;
    public static final int CENTERBUMPERSLOT_FIELD_NUMBER = 26;
    public static final int SPOILERSLOT_FIELD_NUMBER = 27;
    public static final int HEADLIGHTSLOT_FIELD_NUMBER = 28;
    public static final int NEONSLOT_FIELD_NUMBER = 29;
    public static final int NEONDISKSLOT_FIELD_NUMBER = 30;
    public static final int PNEUMOSLOT_FIELD_NUMBER = 31;
    public static final int DISKSLOT_FIELD_NUMBER = 32;
    public static final int TIRESSLOT_FIELD_NUMBER = 33;
    public static final int FRONTDISKSLOT_FIELD_NUMBER = 34;
    public static final int FRONTTIRESSLOT_FIELD_NUMBER = 35;
    public static final int DISKIMAGESLOT_FIELD_NUMBER = 36;
    public static final int FRONTDISKIMAGESLOT_FIELD_NUMBER = 37;
    public static final int FRONTSUSPENSIONSLOT_FIELD_NUMBER = 38;
    public static final int FRONTSPRINGSLOT_FIELD_NUMBER = 39;
    public static final int FRONTBRAKESLOT_FIELD_NUMBER = 40;
    public static final int FRONTBRAKEPADSLOT_FIELD_NUMBER = 41;
    public static final int REARSUSPENSIONSLOT_FIELD_NUMBER = 42;
    public static final int REARSPRINGSLOT_FIELD_NUMBER = 43;
    public static final int REARBRAKESLOT_FIELD_NUMBER = 44;
    public static final int REARBRAKEPADSLOT_FIELD_NUMBER = 45;
    public static final int TURBO1SLOT_FIELD_NUMBER = 46;
    public static final int TURBO2SLOT_FIELD_NUMBER = 47;
    public static final int TRANSMISSIONSLOT_FIELD_NUMBER = 48;
    public static final int DIFFERENTIALSLOT_FIELD_NUMBER = 49;
    public static final int ENGINESLOT_FIELD_NUMBER = 50;
    public static final int AIRFILTERSLOT_FIELD_NUMBER = 51;
    public static final int INTERCOOLERSLOT_FIELD_NUMBER = 52;
    public static final int PIPESLOT_FIELD_NUMBER = 53;
    public static final int INTAKEMAINFOLDSLOT_FIELD_NUMBER = 54;
    public static final int EXHAUSTMAINFOLDSLOT_FIELD_NUMBER = 55;
    public static final int EXHAUSTOUTLETSLOT_FIELD_NUMBER = 56;
    public static final int EXHAUSTMUFFLERSLOT_FIELD_NUMBER = 57;
    public static final int WESTGATESLOT_FIELD_NUMBER = 58;
    public static final int TIMINGGEARSLOT_FIELD_NUMBER = 59;
    public static final int CAMSHAFTSLOT_FIELD_NUMBER = 60;
    public static final int ECUSLOT_FIELD_NUMBER = 61;
    public static final int OILCOOLERSLOT_FIELD_NUMBER = 62;
    public static final int OILINJECTORSSLOT_FIELD_NUMBER = 63;
    public static final int RADIATORSLOT_FIELD_NUMBER = 64;
    public static final int PNEUMOSHIFTERSLOT_FIELD_NUMBER = 65;
    public static final int VALLYBARSLOT_FIELD_NUMBER = 66;
    public static final int SAFETYCAGESLOT_FIELD_NUMBER = 67;
    public static final int FRONTHUBSLOT1_FIELD_NUMBER = 68;
    public static final int FRONTHUBSLOT2_FIELD_NUMBER = 69;
    public static final int REARHUBSLOT1_FIELD_NUMBER = 70;
    public static final int REARHUBSLOT2_FIELD_NUMBER = 71;
    public static final int FRONTSHAFTSLOT1_FIELD_NUMBER = 72;
    public static final int FRONTSHAFTSLOT2_FIELD_NUMBER = 73;
    public static final int REARSHAFTSLOT1_FIELD_NUMBER = 74;
    public static final int REARSHAFTSLOT2_FIELD_NUMBER = 75;
    public static final int FRONTSUSPENSIONSUPPORTSLOT1_FIELD_NUMBER = 76;
    public static final int FRONTSUSPENSIONSUPPORTSLOT2_FIELD_NUMBER = 77;
    public static final int REARSUSPENSIONSUPPORTSLOT1_FIELD_NUMBER = 78;
    public static final int REARSUSPENSIONSUPPORTSLOT2_FIELD_NUMBER = 79;
    public static final int CHIPSLOT1_FIELD_NUMBER = 80;
    public static final int CHIPSLOT2_FIELD_NUMBER = 81;
    public static final int CHIPSLOT3_FIELD_NUMBER = 82;
    public static final int CHIPSLOT4_FIELD_NUMBER = 83;
    public static final int CHIPSLOT5_FIELD_NUMBER = 84;
    public static final int CHIPSLOT6_FIELD_NUMBER = 85;
    public static final int MASSBALANCESLOT_FIELD_NUMBER = 86;
    public static final int GEARSSLOT_FIELD_NUMBER = 87;
    public static final int ROTORSLOT_FIELD_NUMBER = 88;
    public static final int FLASHERSSLOT_FIELD_NUMBER = 89;
    public static final int STROBOSCOPESLOT_FIELD_NUMBER = 90;
    public static final int PROJECTORSLOT_FIELD_NUMBER = 91;
    public static final int NITROSLOT_FIELD_NUMBER = 92;
    public static final int ODOMETR_FIELD_NUMBER = 93;
    public static final int ACCUMULATORDISTANCE_FIELD_NUMBER = 94;
    public static final int OILDISTANCE_FIELD_NUMBER = 95;
    public static final int BRAKEDISTANCE_FIELD_NUMBER = 96;
    public static final int ENGINEDISTANCE_FIELD_NUMBER = 97;
    public static final int ACCUMULATORBONUS_FIELD_NUMBER = 98;
    public static final int OILBONUS_FIELD_NUMBER = 99;
    public static final int BRAKEBONUS_FIELD_NUMBER = 100;
    public static final int ENGINEBONUS_FIELD_NUMBER = 101;
    public static final int ENGINEUPGRADES_FIELD_NUMBER = 102;
    public static final int NUMBER_FIELD_NUMBER = 103;
    public static final int CARDANSHAFT_FIELD_NUMBER = 104;
    public static final int DRIVETRACTION_FIELD_NUMBER = 105;
    public static final int CARID_FIELD_NUMBER = 106;
    private static final UserCar$UserCarProto DEFAULT_INSTANCE = new UserCar$UserCarProto();
    private static volatile Parser<UserCar$UserCarProto> PARSER;
    private int bitField0_;
    private int bitField1_;
    private int bitField2_;
    private int bitField3_;
    private long id_;
    private int baseId_;
    private Paint$PaintProto paint_;
    private float dirtiness_;
    private float dustiness_;
    private float frontWheelX_;
    private float frontWheelY_;
    private float rearWheelX_;
    private float rearWheelY_;
    private float time402_;
    private boolean isSwap_;
    private UserCar$UserCarBonusesProto carBonuses_;
    private float powerOutput_;
    private BaseCarContainer$EnginePartsSetProto enginePartsSetBlock_;
    private float psiEffectiveValue_;
    private boolean favouriteInCollection_;
    private UserCar$CarSettingsProto settings_;
    private UserCar$UpgradeSlotProto hoodSlot_;
    private UserCar$UpgradeSlotProto trunkSlot_;
    private UserCar$UpgradeSlotProto roofSlot_;
    private UserCar$UpgradeSlotProto wheelSlot_;
    private UserCar$UpgradeSlotProto frontWheelSlot_;
    private UserCar$UpgradeSlotProto frameSlot_;
    private UserCar$UpgradeSlotProto frontBumperSlot_;
    private UserCar$UpgradeSlotProto rearBumperSlot_;
    private UserCar$UpgradeSlotProto centerBumperSlot_;
    private UserCar$UpgradeSlotProto spoilerSlot_;
    private UserCar$UpgradeSlotProto headlightSlot_;
    private UserCar$UpgradeSlotProto neonSlot_;
    private UserCar$UpgradeSlotProto neonDiskSlot_;
    private UserCar$UpgradeSlotProto pneumoSlot_;
    private UserCar$UpgradeSlotProto diskSlot_;
    private UserCar$UpgradeSlotProto tiresSlot_;
    private UserCar$UpgradeSlotProto frontDiskSlot_;
    private UserCar$UpgradeSlotProto frontTiresSlot_;
    private UserCar$UpgradeSlotProto diskImageSlot_;
    private UserCar$UpgradeSlotProto frontDiskImageSlot_;
    private UserCar$UpgradeSlotProto frontSuspensionSlot_;
    private UserCar$UpgradeSlotProto frontSpringSlot_;
    private UserCar$UpgradeSlotProto frontBrakeSlot_;
    private UserCar$UpgradeSlotProto frontBrakePadSlot_;
    private UserCar$UpgradeSlotProto rearSuspensionSlot_;
    private UserCar$UpgradeSlotProto rearSpringSlot_;
    private UserCar$UpgradeSlotProto rearBrakeSlot_;
    private UserCar$UpgradeSlotProto rearBrakePadSlot_;
    private UserCar$UpgradeSlotProto turbo1Slot_;
    private UserCar$UpgradeSlotProto turbo2Slot_;
    private UserCar$UpgradeSlotProto transmissionSlot_;
    private UserCar$UpgradeSlotProto differentialSlot_;
    private UserCar$UpgradeSlotProto engineSlot_;
    private UserCar$UpgradeSlotProto airFilterSlot_;
    private UserCar$UpgradeSlotProto intercoolerSlot_;
    private UserCar$UpgradeSlotProto pipeSlot_;
    private UserCar$UpgradeSlotProto intakeMainfoldSlot_;
    private UserCar$UpgradeSlotProto exhaustMainfoldSlot_;
    private UserCar$UpgradeSlotProto exhaustOutletSlot_;
    private UserCar$UpgradeSlotProto exhaustMufflerSlot_;
    private UserCar$UpgradeSlotProto westgateSlot_;
    private UserCar$UpgradeSlotProto timingGearSlot_;
    private UserCar$UpgradeSlotProto camshaftSlot_;
    private UserCar$UpgradeSlotProto ecuSlot_;
    private UserCar$UpgradeSlotProto oilCoolerSlot_;
    private UserCar$UpgradeSlotProto oilInjectorsSlot_;
    private UserCar$UpgradeSlotProto radiatorSlot_;
    private UserCar$UpgradeSlotProto pneumoShifterSlot_;
    private UserCar$UpgradeSlotProto vallyBarSlot_;
    private UserCar$UpgradeSlotProto safetyCageSlot_;
    private UserCar$UpgradeSlotProto frontHubSlot1_;
    private UserCar$UpgradeSlotProto frontHubSlot2_;
    private UserCar$UpgradeSlotProto rearHubSlot1_;
    private UserCar$UpgradeSlotProto rearHubSlot2_;
    private UserCar$UpgradeSlotProto frontShaftSlot1_;
    private UserCar$UpgradeSlotProto frontShaftSlot2_;
    private UserCar$UpgradeSlotProto rearShaftSlot1_;
    private UserCar$UpgradeSlotProto rearShaftSlot2_;
    private UserCar$UpgradeSlotProto frontSuspensionSupportSlot1_;
    private UserCar$UpgradeSlotProto frontSuspensionSupportSlot2_;
    private UserCar$UpgradeSlotProto rearSuspensionSupportSlot1_;
    private UserCar$UpgradeSlotProto rearSuspensionSupportSlot2_;
    private UserCar$UpgradeSlotProto chipSlot1_;
    private UserCar$UpgradeSlotProto chipSlot2_;
    private UserCar$UpgradeSlotProto chipSlot3_;
    private UserCar$UpgradeSlotProto chipSlot4_;
    private UserCar$UpgradeSlotProto chipSlot5_;
    private UserCar$UpgradeSlotProto chipSlot6_;
    private UserCar$UpgradeSlotProto massBalanceSlot_;
    private UserCar$UpgradeSlotProto gearsSlot_;
    private UserCar$UpgradeSlotProto rotorSlot_;
    private UserCar$UpgradeSlotProto flashersSlot_;
    private UserCar$UpgradeSlotProto stroboscopeSlot_;
    private UserCar$UpgradeSlotProto projectorSlot_;
    private UserCar$UpgradeSlotProto nitroSlot_;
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
    private UserCar$CarNumberProto number_;
    private int cardanShaft_;
    private int driveTraction_;
    private int carId_;

    private UserCar$UserCarProto() {
        this.engineUpgrades_ = emptyProtobufList();
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    public long getId() {
        return this.id_;
    }

    private void setId(long value) {
        this.bitField0_ |= 1;
        this.id_ = value;
    }

    private void clearId() {
        this.bitField0_ &= -2;
        this.id_ = 0L;
    }

    public boolean hasBaseId() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getBaseId() {
        return this.baseId_;
    }

    private void setBaseId(int value) {
        this.bitField0_ |= 2;
        this.baseId_ = value;
    }

    private void clearBaseId() {
        this.bitField0_ &= -3;
        this.baseId_ = 0;
    }

    public boolean hasPaint() {
        return (this.bitField0_ & 4) != 0;
    }

    public Paint$PaintProto getPaint() {
        return this.paint_ == null ? Paint$PaintProto.getDefaultInstance() : this.paint_;
    }

    private void setPaint(Paint$PaintProto value) {
        value.getClass();
        this.paint_ = value;
        this.bitField0_ |= 4;
    }

    private void mergePaint(Paint$PaintProto value) {
        value.getClass();
        if (this.paint_ == null || this.paint_ == Paint$PaintProto.getDefaultInstance()) {
            this.paint_ = value;
        } else {
            this.paint_ = Paint$PaintProto.newBuilder(this.paint_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void clearPaint() {
        this.paint_ = null;
        this.bitField0_ &= -5;
    }

    public boolean hasDirtiness() {
        return (this.bitField0_ & 8) != 0;
    }

    public float getDirtiness() {
        return this.dirtiness_;
    }

    private void setDirtiness(float value) {
        this.bitField0_ |= 8;
        this.dirtiness_ = value;
    }

    private void clearDirtiness() {
        this.bitField0_ &= -9;
        this.dirtiness_ = 0.0F;
    }

    public boolean hasDustiness() {
        return (this.bitField0_ & 16) != 0;
    }

    public float getDustiness() {
        return this.dustiness_;
    }

    private void setDustiness(float value) {
        this.bitField0_ |= 16;
        this.dustiness_ = value;
    }

    private void clearDustiness() {
        this.bitField0_ &= -17;
        this.dustiness_ = 0.0F;
    }

    public boolean hasFrontWheelX() {
        return (this.bitField0_ & 32) != 0;
    }

    public float getFrontWheelX() {
        return this.frontWheelX_;
    }

    private void setFrontWheelX(float value) {
        this.bitField0_ |= 32;
        this.frontWheelX_ = value;
    }

    private void clearFrontWheelX() {
        this.bitField0_ &= -33;
        this.frontWheelX_ = 0.0F;
    }

    public boolean hasFrontWheelY() {
        return (this.bitField0_ & 64) != 0;
    }

    public float getFrontWheelY() {
        return this.frontWheelY_;
    }

    private void setFrontWheelY(float value) {
        this.bitField0_ |= 64;
        this.frontWheelY_ = value;
    }

    private void clearFrontWheelY() {
        this.bitField0_ &= -65;
        this.frontWheelY_ = 0.0F;
    }

    public boolean hasRearWheelX() {
        return (this.bitField0_ & 128) != 0;
    }

    public float getRearWheelX() {
        return this.rearWheelX_;
    }

    private void setRearWheelX(float value) {
        this.bitField0_ |= 128;
        this.rearWheelX_ = value;
    }

    private void clearRearWheelX() {
        this.bitField0_ &= -129;
        this.rearWheelX_ = 0.0F;
    }

    public boolean hasRearWheelY() {
        return (this.bitField0_ & 256) != 0;
    }

    public float getRearWheelY() {
        return this.rearWheelY_;
    }

    private void setRearWheelY(float value) {
        this.bitField0_ |= 256;
        this.rearWheelY_ = value;
    }

    private void clearRearWheelY() {
        this.bitField0_ &= -257;
        this.rearWheelY_ = 0.0F;
    }

    public boolean hasTime402() {
        return (this.bitField0_ & 512) != 0;
    }

    public float getTime402() {
        return this.time402_;
    }

    private void setTime402(float value) {
        this.bitField0_ |= 512;
        this.time402_ = value;
    }

    private void clearTime402() {
        this.bitField0_ &= -513;
        this.time402_ = 0.0F;
    }

    public boolean hasIsSwap() {
        return (this.bitField0_ & 1024) != 0;
    }

    public boolean getIsSwap() {
        return this.isSwap_;
    }

    private void setIsSwap(boolean value) {
        this.bitField0_ |= 1024;
        this.isSwap_ = value;
    }

    private void clearIsSwap() {
        this.bitField0_ &= -1025;
        this.isSwap_ = false;
    }

    public boolean hasCarBonuses() {
        return (this.bitField0_ & 2048) != 0;
    }

    public UserCar$UserCarBonusesProto getCarBonuses() {
        return this.carBonuses_ == null ? UserCar$UserCarBonusesProto.getDefaultInstance() : this.carBonuses_;
    }

    private void setCarBonuses(UserCar$UserCarBonusesProto value) {
        value.getClass();
        this.carBonuses_ = value;
        this.bitField0_ |= 2048;
    }

    private void mergeCarBonuses(UserCar$UserCarBonusesProto value) {
        value.getClass();
        if (this.carBonuses_ == null || this.carBonuses_ == UserCar$UserCarBonusesProto.getDefaultInstance()) {
            this.carBonuses_ = value;
        } else {
            this.carBonuses_ = UserCar$UserCarBonusesProto.newBuilder(this.carBonuses_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2048;
    }

    private void clearCarBonuses() {
        this.carBonuses_ = null;
        this.bitField0_ &= -2049;
    }

    public boolean hasPowerOutput() {
        return (this.bitField0_ & 4096) != 0;
    }

    public float getPowerOutput() {
        return this.powerOutput_;
    }

    private void setPowerOutput(float value) {
        this.bitField0_ |= 4096;
        this.powerOutput_ = value;
    }

    private void clearPowerOutput() {
        this.bitField0_ &= -4097;
        this.powerOutput_ = 0.0F;
    }

    public boolean hasEnginePartsSetBlock() {
        return (this.bitField0_ & 8192) != 0;
    }

    public BaseCarContainer$EnginePartsSetProto getEnginePartsSetBlock() {
        return this.enginePartsSetBlock_ == null ? BaseCarContainer$EnginePartsSetProto.getDefaultInstance() : this.enginePartsSetBlock_;
    }

    private void setEnginePartsSetBlock(BaseCarContainer$EnginePartsSetProto value) {
        value.getClass();
        this.enginePartsSetBlock_ = value;
        this.bitField0_ |= 8192;
    }

    private void mergeEnginePartsSetBlock(BaseCarContainer$EnginePartsSetProto value) {
        value.getClass();
        if (this.enginePartsSetBlock_ == null || this.enginePartsSetBlock_ == BaseCarContainer$EnginePartsSetProto.getDefaultInstance()) {
            this.enginePartsSetBlock_ = value;
        } else {
            this.enginePartsSetBlock_ = BaseCarContainer$EnginePartsSetProto.newBuilder(this.enginePartsSetBlock_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 8192;
    }

    private void clearEnginePartsSetBlock() {
        this.enginePartsSetBlock_ = null;
        this.bitField0_ &= -8193;
    }

    public boolean hasPsiEffectiveValue() {
        return (this.bitField0_ & 16384) != 0;
    }

    public float getPsiEffectiveValue() {
        return this.psiEffectiveValue_;
    }

    private void setPsiEffectiveValue(float value) {
        this.bitField0_ |= 16384;
        this.psiEffectiveValue_ = value;
    }

    private void clearPsiEffectiveValue() {
        this.bitField0_ &= -16385;
        this.psiEffectiveValue_ = 0.0F;
    }

    public boolean hasFavouriteInCollection() {
        return (this.bitField0_ & 32768) != 0;
    }

    public boolean getFavouriteInCollection() {
        return this.favouriteInCollection_;
    }

    private void setFavouriteInCollection(boolean value) {
        this.bitField0_ |= 32768;
        this.favouriteInCollection_ = value;
    }

    private void clearFavouriteInCollection() {
        this.bitField0_ &= -32769;
        this.favouriteInCollection_ = false;
    }

    public boolean hasSettings() {
        return (this.bitField0_ & 65536) != 0;
    }

    public UserCar$CarSettingsProto getSettings() {
        return this.settings_ == null ? UserCar$CarSettingsProto.getDefaultInstance() : this.settings_;
    }

    private void setSettings(UserCar$CarSettingsProto value) {
        value.getClass();
        this.settings_ = value;
        this.bitField0_ |= 65536;
    }

    private void mergeSettings(UserCar$CarSettingsProto value) {
        value.getClass();
        if (this.settings_ == null || this.settings_ == UserCar$CarSettingsProto.getDefaultInstance()) {
            this.settings_ = value;
        } else {
            this.settings_ = UserCar$CarSettingsProto.newBuilder(this.settings_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 65536;
    }

    private void clearSettings() {
        this.settings_ = null;
        this.bitField0_ &= -65537;
    }

    public boolean hasHoodSlot() {
        return (this.bitField0_ & 131072) != 0;
    }

    public UserCar$UpgradeSlotProto getHoodSlot() {
        return this.hoodSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.hoodSlot_;
    }

    private void setHoodSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.hoodSlot_ = value;
        this.bitField0_ |= 131072;
    }

    private void mergeHoodSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.hoodSlot_ == null || this.hoodSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.hoodSlot_ = value;
        } else {
            this.hoodSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.hoodSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 131072;
    }

    private void clearHoodSlot() {
        this.hoodSlot_ = null;
        this.bitField0_ &= -131073;
    }

    public boolean hasTrunkSlot() {
        return (this.bitField0_ & 262144) != 0;
    }

    public UserCar$UpgradeSlotProto getTrunkSlot() {
        return this.trunkSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.trunkSlot_;
    }

    private void setTrunkSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.trunkSlot_ = value;
        this.bitField0_ |= 262144;
    }

    private void mergeTrunkSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.trunkSlot_ == null || this.trunkSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.trunkSlot_ = value;
        } else {
            this.trunkSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.trunkSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 262144;
    }

    private void clearTrunkSlot() {
        this.trunkSlot_ = null;
        this.bitField0_ &= -262145;
    }

    public boolean hasRoofSlot() {
        return (this.bitField0_ & 524288) != 0;
    }

    public UserCar$UpgradeSlotProto getRoofSlot() {
        return this.roofSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.roofSlot_;
    }

    private void setRoofSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.roofSlot_ = value;
        this.bitField0_ |= 524288;
    }

    private void mergeRoofSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.roofSlot_ == null || this.roofSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.roofSlot_ = value;
        } else {
            this.roofSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.roofSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 524288;
    }

    private void clearRoofSlot() {
        this.roofSlot_ = null;
        this.bitField0_ &= -524289;
    }

    public boolean hasWheelSlot() {
        return (this.bitField0_ & 1048576) != 0;
    }

    public UserCar$UpgradeSlotProto getWheelSlot() {
        return this.wheelSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.wheelSlot_;
    }

    private void setWheelSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.wheelSlot_ = value;
        this.bitField0_ |= 1048576;
    }

    private void mergeWheelSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.wheelSlot_ == null || this.wheelSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.wheelSlot_ = value;
        } else {
            this.wheelSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.wheelSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1048576;
    }

    private void clearWheelSlot() {
        this.wheelSlot_ = null;
        this.bitField0_ &= -1048577;
    }

    public boolean hasFrontWheelSlot() {
        return (this.bitField0_ & 2097152) != 0;
    }

    public UserCar$UpgradeSlotProto getFrontWheelSlot() {
        return this.frontWheelSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.frontWheelSlot_;
    }

    private void setFrontWheelSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.frontWheelSlot_ = value;
        this.bitField0_ |= 2097152;
    }

    private void mergeFrontWheelSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.frontWheelSlot_ == null || this.frontWheelSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.frontWheelSlot_ = value;
        } else {
            this.frontWheelSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.frontWheelSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2097152;
    }

    private void clearFrontWheelSlot() {
        this.frontWheelSlot_ = null;
        this.bitField0_ &= -2097153;
    }

    public boolean hasFrameSlot() {
        return (this.bitField0_ & 4194304) != 0;
    }

    public UserCar$UpgradeSlotProto getFrameSlot() {
        return this.frameSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.frameSlot_;
    }

    private void setFrameSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.frameSlot_ = value;
        this.bitField0_ |= 4194304;
    }

    private void mergeFrameSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.frameSlot_ == null || this.frameSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.frameSlot_ = value;
        } else {
            this.frameSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.frameSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 4194304;
    }

    private void clearFrameSlot() {
        this.frameSlot_ = null;
        this.bitField0_ &= -4194305;
    }

    public boolean hasFrontBumperSlot() {
        return (this.bitField0_ & 8388608) != 0;
    }

    public UserCar$UpgradeSlotProto getFrontBumperSlot() {
        return this.frontBumperSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.frontBumperSlot_;
    }

    private void setFrontBumperSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.frontBumperSlot_ = value;
        this.bitField0_ |= 8388608;
    }

    private void mergeFrontBumperSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.frontBumperSlot_ == null || this.frontBumperSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.frontBumperSlot_ = value;
        } else {
            this.frontBumperSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.frontBumperSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 8388608;
    }

    private void clearFrontBumperSlot() {
        this.frontBumperSlot_ = null;
        this.bitField0_ &= -8388609;
    }

    public boolean hasRearBumperSlot() {
        return (this.bitField0_ & 16777216) != 0;
    }

    public UserCar$UpgradeSlotProto getRearBumperSlot() {
        return this.rearBumperSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.rearBumperSlot_;
    }

    private void setRearBumperSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.rearBumperSlot_ = value;
        this.bitField0_ |= 16777216;
    }

    private void mergeRearBumperSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.rearBumperSlot_ == null || this.rearBumperSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.rearBumperSlot_ = value;
        } else {
            this.rearBumperSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.rearBumperSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 16777216;
    }

    private void clearRearBumperSlot() {
        this.rearBumperSlot_ = null;
        this.bitField0_ &= -16777217;
    }

    public boolean hasCenterBumperSlot() {
        return (this.bitField0_ & 33554432) != 0;
    }

    public UserCar$UpgradeSlotProto getCenterBumperSlot() {
        return this.centerBumperSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.centerBumperSlot_;
    }

    private void setCenterBumperSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.centerBumperSlot_ = value;
        this.bitField0_ |= 33554432;
    }

    private void mergeCenterBumperSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.centerBumperSlot_ == null || this.centerBumperSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.centerBumperSlot_ = value;
        } else {
            this.centerBumperSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.centerBumperSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 33554432;
    }

    private void clearCenterBumperSlot() {
        this.centerBumperSlot_ = null;
        this.bitField0_ &= -33554433;
    }

    public boolean hasSpoilerSlot() {
        return (this.bitField0_ & 67108864) != 0;
    }

    public UserCar$UpgradeSlotProto getSpoilerSlot() {
        return this.spoilerSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.spoilerSlot_;
    }

    private void setSpoilerSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.spoilerSlot_ = value;
        this.bitField0_ |= 67108864;
    }

    private void mergeSpoilerSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.spoilerSlot_ == null || this.spoilerSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.spoilerSlot_ = value;
        } else {
            this.spoilerSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.spoilerSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 67108864;
    }

    private void clearSpoilerSlot() {
        this.spoilerSlot_ = null;
        this.bitField0_ &= -67108865;
    }

    public boolean hasHeadlightSlot() {
        return (this.bitField0_ & 134217728) != 0;
    }

    public UserCar$UpgradeSlotProto getHeadlightSlot() {
        return this.headlightSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.headlightSlot_;
    }

    private void setHeadlightSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.headlightSlot_ = value;
        this.bitField0_ |= 134217728;
    }

    private void mergeHeadlightSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.headlightSlot_ == null || this.headlightSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.headlightSlot_ = value;
        } else {
            this.headlightSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.headlightSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 134217728;
    }

    private void clearHeadlightSlot() {
        this.headlightSlot_ = null;
        this.bitField0_ &= -134217729;
    }

    public boolean hasNeonSlot() {
        return (this.bitField0_ & 268435456) != 0;
    }

    public UserCar$UpgradeSlotProto getNeonSlot() {
        return this.neonSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.neonSlot_;
    }

    private void setNeonSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.neonSlot_ = value;
        this.bitField0_ |= 268435456;
    }

    private void mergeNeonSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.neonSlot_ == null || this.neonSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.neonSlot_ = value;
        } else {
            this.neonSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.neonSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 268435456;
    }

    private void clearNeonSlot() {
        this.neonSlot_ = null;
        this.bitField0_ &= -268435457;
    }

    public boolean hasNeonDiskSlot() {
        return (this.bitField0_ & 536870912) != 0;
    }

    public UserCar$UpgradeSlotProto getNeonDiskSlot() {
        return this.neonDiskSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.neonDiskSlot_;
    }

    private void setNeonDiskSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.neonDiskSlot_ = value;
        this.bitField0_ |= 536870912;
    }

    private void mergeNeonDiskSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.neonDiskSlot_ == null || this.neonDiskSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.neonDiskSlot_ = value;
        } else {
            this.neonDiskSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.neonDiskSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 536870912;
    }

    private void clearNeonDiskSlot() {
        this.neonDiskSlot_ = null;
        this.bitField0_ &= -536870913;
    }

    public boolean hasPneumoSlot() {
        return (this.bitField0_ & 1073741824) != 0;
    }

    public UserCar$UpgradeSlotProto getPneumoSlot() {
        return this.pneumoSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.pneumoSlot_;
    }

    private void setPneumoSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.pneumoSlot_ = value;
        this.bitField0_ |= 1073741824;
    }

    private void mergePneumoSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.pneumoSlot_ == null || this.pneumoSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.pneumoSlot_ = value;
        } else {
            this.pneumoSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.pneumoSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1073741824;
    }

    private void clearPneumoSlot() {
        this.pneumoSlot_ = null;
        this.bitField0_ &= -1073741825;
    }

    public boolean hasDiskSlot() {
        return (this.bitField0_ & Integer.MIN_VALUE) != 0;
    }

    public UserCar$UpgradeSlotProto getDiskSlot() {
        return this.diskSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.diskSlot_;
    }

    private void setDiskSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.diskSlot_ = value;
        this.bitField0_ |= Integer.MIN_VALUE;
    }

    private void mergeDiskSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.diskSlot_ == null || this.diskSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.diskSlot_ = value;
        } else {
            this.diskSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.diskSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= Integer.MIN_VALUE;
    }

    private void clearDiskSlot() {
        this.diskSlot_ = null;
        this.bitField0_ &= Integer.MAX_VALUE;
    }

    public boolean hasTiresSlot() {
        return (this.bitField1_ & 1) != 0;
    }

    public UserCar$UpgradeSlotProto getTiresSlot() {
        return this.tiresSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.tiresSlot_;
    }

    private void setTiresSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.tiresSlot_ = value;
        this.bitField1_ |= 1;
    }

    private void mergeTiresSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.tiresSlot_ == null || this.tiresSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.tiresSlot_ = value;
        } else {
            this.tiresSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.tiresSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 1;
    }

    private void clearTiresSlot() {
        this.tiresSlot_ = null;
        this.bitField1_ &= -2;
    }

    public boolean hasFrontDiskSlot() {
        return (this.bitField1_ & 2) != 0;
    }

    public UserCar$UpgradeSlotProto getFrontDiskSlot() {
        return this.frontDiskSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.frontDiskSlot_;
    }

    private void setFrontDiskSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.frontDiskSlot_ = value;
        this.bitField1_ |= 2;
    }

    private void mergeFrontDiskSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.frontDiskSlot_ == null || this.frontDiskSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.frontDiskSlot_ = value;
        } else {
            this.frontDiskSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.frontDiskSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 2;
    }

    private void clearFrontDiskSlot() {
        this.frontDiskSlot_ = null;
        this.bitField1_ &= -3;
    }

    public boolean hasFrontTiresSlot() {
        return (this.bitField1_ & 4) != 0;
    }

    public UserCar$UpgradeSlotProto getFrontTiresSlot() {
        return this.frontTiresSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.frontTiresSlot_;
    }

    private void setFrontTiresSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.frontTiresSlot_ = value;
        this.bitField1_ |= 4;
    }

    private void mergeFrontTiresSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.frontTiresSlot_ == null || this.frontTiresSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.frontTiresSlot_ = value;
        } else {
            this.frontTiresSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.frontTiresSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 4;
    }

    private void clearFrontTiresSlot() {
        this.frontTiresSlot_ = null;
        this.bitField1_ &= -5;
    }

    public boolean hasDiskImageSlot() {
        return (this.bitField1_ & 8) != 0;
    }

    public UserCar$UpgradeSlotProto getDiskImageSlot() {
        return this.diskImageSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.diskImageSlot_;
    }

    private void setDiskImageSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.diskImageSlot_ = value;
        this.bitField1_ |= 8;
    }

    private void mergeDiskImageSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.diskImageSlot_ == null || this.diskImageSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.diskImageSlot_ = value;
        } else {
            this.diskImageSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.diskImageSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 8;
    }

    private void clearDiskImageSlot() {
        this.diskImageSlot_ = null;
        this.bitField1_ &= -9;
    }

    public boolean hasFrontDiskImageSlot() {
        return (this.bitField1_ & 16) != 0;
    }

    public UserCar$UpgradeSlotProto getFrontDiskImageSlot() {
        return this.frontDiskImageSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.frontDiskImageSlot_;
    }

    private void setFrontDiskImageSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.frontDiskImageSlot_ = value;
        this.bitField1_ |= 16;
    }

    private void mergeFrontDiskImageSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.frontDiskImageSlot_ == null || this.frontDiskImageSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.frontDiskImageSlot_ = value;
        } else {
            this.frontDiskImageSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.frontDiskImageSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 16;
    }

    private void clearFrontDiskImageSlot() {
        this.frontDiskImageSlot_ = null;
        this.bitField1_ &= -17;
    }

    public boolean hasFrontSuspensionSlot() {
        return (this.bitField1_ & 32) != 0;
    }

    public UserCar$UpgradeSlotProto getFrontSuspensionSlot() {
        return this.frontSuspensionSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.frontSuspensionSlot_;
    }

    private void setFrontSuspensionSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.frontSuspensionSlot_ = value;
        this.bitField1_ |= 32;
    }

    private void mergeFrontSuspensionSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.frontSuspensionSlot_ == null || this.frontSuspensionSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.frontSuspensionSlot_ = value;
        } else {
            this.frontSuspensionSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.frontSuspensionSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 32;
    }

    private void clearFrontSuspensionSlot() {
        this.frontSuspensionSlot_ = null;
        this.bitField1_ &= -33;
    }

    public boolean hasFrontSpringSlot() {
        return (this.bitField1_ & 64) != 0;
    }

    public UserCar$UpgradeSlotProto getFrontSpringSlot() {
        return this.frontSpringSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.frontSpringSlot_;
    }

    private void setFrontSpringSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.frontSpringSlot_ = value;
        this.bitField1_ |= 64;
    }

    private void mergeFrontSpringSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.frontSpringSlot_ == null || this.frontSpringSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.frontSpringSlot_ = value;
        } else {
            this.frontSpringSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.frontSpringSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 64;
    }

    private void clearFrontSpringSlot() {
        this.frontSpringSlot_ = null;
        this.bitField1_ &= -65;
    }

    public boolean hasFrontBrakeSlot() {
        return (this.bitField1_ & 128) != 0;
    }

    public UserCar$UpgradeSlotProto getFrontBrakeSlot() {
        return this.frontBrakeSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.frontBrakeSlot_;
    }

    private void setFrontBrakeSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.frontBrakeSlot_ = value;
        this.bitField1_ |= 128;
    }

    private void mergeFrontBrakeSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.frontBrakeSlot_ == null || this.frontBrakeSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.frontBrakeSlot_ = value;
        } else {
            this.frontBrakeSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.frontBrakeSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 128;
    }

    private void clearFrontBrakeSlot() {
        this.frontBrakeSlot_ = null;
        this.bitField1_ &= -129;
    }

    public boolean hasFrontBrakePadSlot() {
        return (this.bitField1_ & 256) != 0;
    }

    public UserCar$UpgradeSlotProto getFrontBrakePadSlot() {
        return this.frontBrakePadSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.frontBrakePadSlot_;
    }

    private void setFrontBrakePadSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.frontBrakePadSlot_ = value;
        this.bitField1_ |= 256;
    }

    private void mergeFrontBrakePadSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.frontBrakePadSlot_ == null || this.frontBrakePadSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.frontBrakePadSlot_ = value;
        } else {
            this.frontBrakePadSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.frontBrakePadSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 256;
    }

    private void clearFrontBrakePadSlot() {
        this.frontBrakePadSlot_ = null;
        this.bitField1_ &= -257;
    }

    public boolean hasRearSuspensionSlot() {
        return (this.bitField1_ & 512) != 0;
    }

    public UserCar$UpgradeSlotProto getRearSuspensionSlot() {
        return this.rearSuspensionSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.rearSuspensionSlot_;
    }

    private void setRearSuspensionSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.rearSuspensionSlot_ = value;
        this.bitField1_ |= 512;
    }

    private void mergeRearSuspensionSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.rearSuspensionSlot_ == null || this.rearSuspensionSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.rearSuspensionSlot_ = value;
        } else {
            this.rearSuspensionSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.rearSuspensionSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 512;
    }

    private void clearRearSuspensionSlot() {
        this.rearSuspensionSlot_ = null;
        this.bitField1_ &= -513;
    }

    public boolean hasRearSpringSlot() {
        return (this.bitField1_ & 1024) != 0;
    }

    public UserCar$UpgradeSlotProto getRearSpringSlot() {
        return this.rearSpringSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.rearSpringSlot_;
    }

    private void setRearSpringSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.rearSpringSlot_ = value;
        this.bitField1_ |= 1024;
    }

    private void mergeRearSpringSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.rearSpringSlot_ == null || this.rearSpringSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.rearSpringSlot_ = value;
        } else {
            this.rearSpringSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.rearSpringSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 1024;
    }

    private void clearRearSpringSlot() {
        this.rearSpringSlot_ = null;
        this.bitField1_ &= -1025;
    }

    public boolean hasRearBrakeSlot() {
        return (this.bitField1_ & 2048) != 0;
    }

    public UserCar$UpgradeSlotProto getRearBrakeSlot() {
        return this.rearBrakeSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.rearBrakeSlot_;
    }

    private void setRearBrakeSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.rearBrakeSlot_ = value;
        this.bitField1_ |= 2048;
    }

    private void mergeRearBrakeSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.rearBrakeSlot_ == null || this.rearBrakeSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.rearBrakeSlot_ = value;
        } else {
            this.rearBrakeSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.rearBrakeSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 2048;
    }

    private void clearRearBrakeSlot() {
        this.rearBrakeSlot_ = null;
        this.bitField1_ &= -2049;
    }

    public boolean hasRearBrakePadSlot() {
        return (this.bitField1_ & 4096) != 0;
    }

    public UserCar$UpgradeSlotProto getRearBrakePadSlot() {
        return this.rearBrakePadSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.rearBrakePadSlot_;
    }

    private void setRearBrakePadSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.rearBrakePadSlot_ = value;
        this.bitField1_ |= 4096;
    }

    private void mergeRearBrakePadSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.rearBrakePadSlot_ == null || this.rearBrakePadSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.rearBrakePadSlot_ = value;
        } else {
            this.rearBrakePadSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.rearBrakePadSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 4096;
    }

    private void clearRearBrakePadSlot() {
        this.rearBrakePadSlot_ = null;
        this.bitField1_ &= -4097;
    }

    public boolean hasTurbo1Slot() {
        return (this.bitField1_ & 8192) != 0;
    }

    public UserCar$UpgradeSlotProto getTurbo1Slot() {
        return this.turbo1Slot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.turbo1Slot_;
    }

    private void setTurbo1Slot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.turbo1Slot_ = value;
        this.bitField1_ |= 8192;
    }

    private void mergeTurbo1Slot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.turbo1Slot_ == null || this.turbo1Slot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.turbo1Slot_ = value;
        } else {
            this.turbo1Slot_ = UserCar$UpgradeSlotProto.newBuilder(this.turbo1Slot_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 8192;
    }

    private void clearTurbo1Slot() {
        this.turbo1Slot_ = null;
        this.bitField1_ &= -8193;
    }

    public boolean hasTurbo2Slot() {
        return (this.bitField1_ & 16384) != 0;
    }

    public UserCar$UpgradeSlotProto getTurbo2Slot() {
        return this.turbo2Slot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.turbo2Slot_;
    }

    private void setTurbo2Slot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.turbo2Slot_ = value;
        this.bitField1_ |= 16384;
    }

    private void mergeTurbo2Slot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.turbo2Slot_ == null || this.turbo2Slot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.turbo2Slot_ = value;
        } else {
            this.turbo2Slot_ = UserCar$UpgradeSlotProto.newBuilder(this.turbo2Slot_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 16384;
    }

    private void clearTurbo2Slot() {
        this.turbo2Slot_ = null;
        this.bitField1_ &= -16385;
    }

    public boolean hasTransmissionSlot() {
        return (this.bitField1_ & 32768) != 0;
    }

    public UserCar$UpgradeSlotProto getTransmissionSlot() {
        return this.transmissionSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.transmissionSlot_;
    }

    private void setTransmissionSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.transmissionSlot_ = value;
        this.bitField1_ |= 32768;
    }

    private void mergeTransmissionSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.transmissionSlot_ == null || this.transmissionSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.transmissionSlot_ = value;
        } else {
            this.transmissionSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.transmissionSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 32768;
    }

    private void clearTransmissionSlot() {
        this.transmissionSlot_ = null;
        this.bitField1_ &= -32769;
    }

    public boolean hasDifferentialSlot() {
        return (this.bitField1_ & 65536) != 0;
    }

    public UserCar$UpgradeSlotProto getDifferentialSlot() {
        return this.differentialSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.differentialSlot_;
    }

    private void setDifferentialSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.differentialSlot_ = value;
        this.bitField1_ |= 65536;
    }

    private void mergeDifferentialSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.differentialSlot_ == null || this.differentialSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.differentialSlot_ = value;
        } else {
            this.differentialSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.differentialSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 65536;
    }

    private void clearDifferentialSlot() {
        this.differentialSlot_ = null;
        this.bitField1_ &= -65537;
    }

    public boolean hasEngineSlot() {
        return (this.bitField1_ & 131072) != 0;
    }

    public UserCar$UpgradeSlotProto getEngineSlot() {
        return this.engineSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.engineSlot_;
    }

    private void setEngineSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.engineSlot_ = value;
        this.bitField1_ |= 131072;
    }

    private void mergeEngineSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.engineSlot_ == null || this.engineSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.engineSlot_ = value;
        } else {
            this.engineSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.engineSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 131072;
    }

    private void clearEngineSlot() {
        this.engineSlot_ = null;
        this.bitField1_ &= -131073;
    }

    public boolean hasAirFilterSlot() {
        return (this.bitField1_ & 262144) != 0;
    }

    public UserCar$UpgradeSlotProto getAirFilterSlot() {
        return this.airFilterSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.airFilterSlot_;
    }

    private void setAirFilterSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.airFilterSlot_ = value;
        this.bitField1_ |= 262144;
    }

    private void mergeAirFilterSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.airFilterSlot_ == null || this.airFilterSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.airFilterSlot_ = value;
        } else {
            this.airFilterSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.airFilterSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 262144;
    }

    private void clearAirFilterSlot() {
        this.airFilterSlot_ = null;
        this.bitField1_ &= -262145;
    }

    public boolean hasIntercoolerSlot() {
        return (this.bitField1_ & 524288) != 0;
    }

    public UserCar$UpgradeSlotProto getIntercoolerSlot() {
        return this.intercoolerSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.intercoolerSlot_;
    }

    private void setIntercoolerSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.intercoolerSlot_ = value;
        this.bitField1_ |= 524288;
    }

    private void mergeIntercoolerSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.intercoolerSlot_ == null || this.intercoolerSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.intercoolerSlot_ = value;
        } else {
            this.intercoolerSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.intercoolerSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 524288;
    }

    private void clearIntercoolerSlot() {
        this.intercoolerSlot_ = null;
        this.bitField1_ &= -524289;
    }

    public boolean hasPipeSlot() {
        return (this.bitField1_ & 1048576) != 0;
    }

    public UserCar$UpgradeSlotProto getPipeSlot() {
        return this.pipeSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.pipeSlot_;
    }

    private void setPipeSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.pipeSlot_ = value;
        this.bitField1_ |= 1048576;
    }

    private void mergePipeSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.pipeSlot_ == null || this.pipeSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.pipeSlot_ = value;
        } else {
            this.pipeSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.pipeSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 1048576;
    }

    private void clearPipeSlot() {
        this.pipeSlot_ = null;
        this.bitField1_ &= -1048577;
    }

    public boolean hasIntakeMainfoldSlot() {
        return (this.bitField1_ & 2097152) != 0;
    }

    public UserCar$UpgradeSlotProto getIntakeMainfoldSlot() {
        return this.intakeMainfoldSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.intakeMainfoldSlot_;
    }

    private void setIntakeMainfoldSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.intakeMainfoldSlot_ = value;
        this.bitField1_ |= 2097152;
    }

    private void mergeIntakeMainfoldSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.intakeMainfoldSlot_ == null || this.intakeMainfoldSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.intakeMainfoldSlot_ = value;
        } else {
            this.intakeMainfoldSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.intakeMainfoldSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 2097152;
    }

    private void clearIntakeMainfoldSlot() {
        this.intakeMainfoldSlot_ = null;
        this.bitField1_ &= -2097153;
    }

    public boolean hasExhaustMainfoldSlot() {
        return (this.bitField1_ & 4194304) != 0;
    }

    public UserCar$UpgradeSlotProto getExhaustMainfoldSlot() {
        return this.exhaustMainfoldSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.exhaustMainfoldSlot_;
    }

    private void setExhaustMainfoldSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.exhaustMainfoldSlot_ = value;
        this.bitField1_ |= 4194304;
    }

    private void mergeExhaustMainfoldSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.exhaustMainfoldSlot_ == null || this.exhaustMainfoldSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.exhaustMainfoldSlot_ = value;
        } else {
            this.exhaustMainfoldSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.exhaustMainfoldSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 4194304;
    }

    private void clearExhaustMainfoldSlot() {
        this.exhaustMainfoldSlot_ = null;
        this.bitField1_ &= -4194305;
    }

    public boolean hasExhaustOutletSlot() {
        return (this.bitField1_ & 8388608) != 0;
    }

    public UserCar$UpgradeSlotProto getExhaustOutletSlot() {
        return this.exhaustOutletSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.exhaustOutletSlot_;
    }

    private void setExhaustOutletSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.exhaustOutletSlot_ = value;
        this.bitField1_ |= 8388608;
    }

    private void mergeExhaustOutletSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.exhaustOutletSlot_ == null || this.exhaustOutletSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.exhaustOutletSlot_ = value;
        } else {
            this.exhaustOutletSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.exhaustOutletSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 8388608;
    }

    private void clearExhaustOutletSlot() {
        this.exhaustOutletSlot_ = null;
        this.bitField1_ &= -8388609;
    }

    public boolean hasExhaustMufflerSlot() {
        return (this.bitField1_ & 16777216) != 0;
    }

    public UserCar$UpgradeSlotProto getExhaustMufflerSlot() {
        return this.exhaustMufflerSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.exhaustMufflerSlot_;
    }

    private void setExhaustMufflerSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.exhaustMufflerSlot_ = value;
        this.bitField1_ |= 16777216;
    }

    private void mergeExhaustMufflerSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.exhaustMufflerSlot_ == null || this.exhaustMufflerSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.exhaustMufflerSlot_ = value;
        } else {
            this.exhaustMufflerSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.exhaustMufflerSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 16777216;
    }

    private void clearExhaustMufflerSlot() {
        this.exhaustMufflerSlot_ = null;
        this.bitField1_ &= -16777217;
    }

    public boolean hasWestgateSlot() {
        return (this.bitField1_ & 33554432) != 0;
    }

    public UserCar$UpgradeSlotProto getWestgateSlot() {
        return this.westgateSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.westgateSlot_;
    }

    private void setWestgateSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.westgateSlot_ = value;
        this.bitField1_ |= 33554432;
    }

    private void mergeWestgateSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.westgateSlot_ == null || this.westgateSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.westgateSlot_ = value;
        } else {
            this.westgateSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.westgateSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 33554432;
    }

    private void clearWestgateSlot() {
        this.westgateSlot_ = null;
        this.bitField1_ &= -33554433;
    }

    public boolean hasTimingGearSlot() {
        return (this.bitField1_ & 67108864) != 0;
    }

    public UserCar$UpgradeSlotProto getTimingGearSlot() {
        return this.timingGearSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.timingGearSlot_;
    }

    private void setTimingGearSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.timingGearSlot_ = value;
        this.bitField1_ |= 67108864;
    }

    private void mergeTimingGearSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.timingGearSlot_ == null || this.timingGearSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.timingGearSlot_ = value;
        } else {
            this.timingGearSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.timingGearSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 67108864;
    }

    private void clearTimingGearSlot() {
        this.timingGearSlot_ = null;
        this.bitField1_ &= -67108865;
    }

    public boolean hasCamshaftSlot() {
        return (this.bitField1_ & 134217728) != 0;
    }

    public UserCar$UpgradeSlotProto getCamshaftSlot() {
        return this.camshaftSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.camshaftSlot_;
    }

    private void setCamshaftSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.camshaftSlot_ = value;
        this.bitField1_ |= 134217728;
    }

    private void mergeCamshaftSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.camshaftSlot_ == null || this.camshaftSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.camshaftSlot_ = value;
        } else {
            this.camshaftSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.camshaftSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 134217728;
    }

    private void clearCamshaftSlot() {
        this.camshaftSlot_ = null;
        this.bitField1_ &= -134217729;
    }

    public boolean hasEcuSlot() {
        return (this.bitField1_ & 268435456) != 0;
    }

    public UserCar$UpgradeSlotProto getEcuSlot() {
        return this.ecuSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.ecuSlot_;
    }

    private void setEcuSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.ecuSlot_ = value;
        this.bitField1_ |= 268435456;
    }

    private void mergeEcuSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.ecuSlot_ == null || this.ecuSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.ecuSlot_ = value;
        } else {
            this.ecuSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.ecuSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 268435456;
    }

    private void clearEcuSlot() {
        this.ecuSlot_ = null;
        this.bitField1_ &= -268435457;
    }

    public boolean hasOilCoolerSlot() {
        return (this.bitField1_ & 536870912) != 0;
    }

    public UserCar$UpgradeSlotProto getOilCoolerSlot() {
        return this.oilCoolerSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.oilCoolerSlot_;
    }

    private void setOilCoolerSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.oilCoolerSlot_ = value;
        this.bitField1_ |= 536870912;
    }

    private void mergeOilCoolerSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.oilCoolerSlot_ == null || this.oilCoolerSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.oilCoolerSlot_ = value;
        } else {
            this.oilCoolerSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.oilCoolerSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 536870912;
    }

    private void clearOilCoolerSlot() {
        this.oilCoolerSlot_ = null;
        this.bitField1_ &= -536870913;
    }

    public boolean hasOilInjectorsSlot() {
        return (this.bitField1_ & 1073741824) != 0;
    }

    public UserCar$UpgradeSlotProto getOilInjectorsSlot() {
        return this.oilInjectorsSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.oilInjectorsSlot_;
    }

    private void setOilInjectorsSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.oilInjectorsSlot_ = value;
        this.bitField1_ |= 1073741824;
    }

    private void mergeOilInjectorsSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.oilInjectorsSlot_ == null || this.oilInjectorsSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.oilInjectorsSlot_ = value;
        } else {
            this.oilInjectorsSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.oilInjectorsSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 1073741824;
    }

    private void clearOilInjectorsSlot() {
        this.oilInjectorsSlot_ = null;
        this.bitField1_ &= -1073741825;
    }

    public boolean hasRadiatorSlot() {
        return (this.bitField1_ & Integer.MIN_VALUE) != 0;
    }

    public UserCar$UpgradeSlotProto getRadiatorSlot() {
        return this.radiatorSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.radiatorSlot_;
    }

    private void setRadiatorSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.radiatorSlot_ = value;
        this.bitField1_ |= Integer.MIN_VALUE;
    }

    private void mergeRadiatorSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.radiatorSlot_ == null || this.radiatorSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.radiatorSlot_ = value;
        } else {
            this.radiatorSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.radiatorSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= Integer.MIN_VALUE;
    }

    private void clearRadiatorSlot() {
        this.radiatorSlot_ = null;
        this.bitField1_ &= Integer.MAX_VALUE;
    }

    public boolean hasPneumoShifterSlot() {
        return (this.bitField2_ & 1) != 0;
    }

    public UserCar$UpgradeSlotProto getPneumoShifterSlot() {
        return this.pneumoShifterSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.pneumoShifterSlot_;
    }

    private void setPneumoShifterSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.pneumoShifterSlot_ = value;
        this.bitField2_ |= 1;
    }

    private void mergePneumoShifterSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.pneumoShifterSlot_ == null || this.pneumoShifterSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.pneumoShifterSlot_ = value;
        } else {
            this.pneumoShifterSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.pneumoShifterSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 1;
    }

    private void clearPneumoShifterSlot() {
        this.pneumoShifterSlot_ = null;
        this.bitField2_ &= -2;
    }

    public boolean hasVallyBarSlot() {
        return (this.bitField2_ & 2) != 0;
    }

    public UserCar$UpgradeSlotProto getVallyBarSlot() {
        return this.vallyBarSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.vallyBarSlot_;
    }

    private void setVallyBarSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.vallyBarSlot_ = value;
        this.bitField2_ |= 2;
    }

    private void mergeVallyBarSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.vallyBarSlot_ == null || this.vallyBarSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.vallyBarSlot_ = value;
        } else {
            this.vallyBarSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.vallyBarSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 2;
    }

    private void clearVallyBarSlot() {
        this.vallyBarSlot_ = null;
        this.bitField2_ &= -3;
    }

    public boolean hasSafetyCageSlot() {
        return (this.bitField2_ & 4) != 0;
    }

    public UserCar$UpgradeSlotProto getSafetyCageSlot() {
        return this.safetyCageSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.safetyCageSlot_;
    }

    private void setSafetyCageSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.safetyCageSlot_ = value;
        this.bitField2_ |= 4;
    }

    private void mergeSafetyCageSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.safetyCageSlot_ == null || this.safetyCageSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.safetyCageSlot_ = value;
        } else {
            this.safetyCageSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.safetyCageSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 4;
    }

    private void clearSafetyCageSlot() {
        this.safetyCageSlot_ = null;
        this.bitField2_ &= -5;
    }

    public boolean hasFrontHubSlot1() {
        return (this.bitField2_ & 8) != 0;
    }

    public UserCar$UpgradeSlotProto getFrontHubSlot1() {
        return this.frontHubSlot1_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.frontHubSlot1_;
    }

    private void setFrontHubSlot1(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.frontHubSlot1_ = value;
        this.bitField2_ |= 8;
    }

    private void mergeFrontHubSlot1(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.frontHubSlot1_ == null || this.frontHubSlot1_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.frontHubSlot1_ = value;
        } else {
            this.frontHubSlot1_ = UserCar$UpgradeSlotProto.newBuilder(this.frontHubSlot1_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 8;
    }

    private void clearFrontHubSlot1() {
        this.frontHubSlot1_ = null;
        this.bitField2_ &= -9;
    }

    public boolean hasFrontHubSlot2() {
        return (this.bitField2_ & 16) != 0;
    }

    public UserCar$UpgradeSlotProto getFrontHubSlot2() {
        return this.frontHubSlot2_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.frontHubSlot2_;
    }

    private void setFrontHubSlot2(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.frontHubSlot2_ = value;
        this.bitField2_ |= 16;
    }

    private void mergeFrontHubSlot2(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.frontHubSlot2_ == null || this.frontHubSlot2_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.frontHubSlot2_ = value;
        } else {
            this.frontHubSlot2_ = UserCar$UpgradeSlotProto.newBuilder(this.frontHubSlot2_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 16;
    }

    private void clearFrontHubSlot2() {
        this.frontHubSlot2_ = null;
        this.bitField2_ &= -17;
    }

    public boolean hasRearHubSlot1() {
        return (this.bitField2_ & 32) != 0;
    }

    public UserCar$UpgradeSlotProto getRearHubSlot1() {
        return this.rearHubSlot1_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.rearHubSlot1_;
    }

    private void setRearHubSlot1(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.rearHubSlot1_ = value;
        this.bitField2_ |= 32;
    }

    private void mergeRearHubSlot1(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.rearHubSlot1_ == null || this.rearHubSlot1_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.rearHubSlot1_ = value;
        } else {
            this.rearHubSlot1_ = UserCar$UpgradeSlotProto.newBuilder(this.rearHubSlot1_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 32;
    }

    private void clearRearHubSlot1() {
        this.rearHubSlot1_ = null;
        this.bitField2_ &= -33;
    }

    public boolean hasRearHubSlot2() {
        return (this.bitField2_ & 64) != 0;
    }

    public UserCar$UpgradeSlotProto getRearHubSlot2() {
        return this.rearHubSlot2_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.rearHubSlot2_;
    }

    private void setRearHubSlot2(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.rearHubSlot2_ = value;
        this.bitField2_ |= 64;
    }

    private void mergeRearHubSlot2(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.rearHubSlot2_ == null || this.rearHubSlot2_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.rearHubSlot2_ = value;
        } else {
            this.rearHubSlot2_ = UserCar$UpgradeSlotProto.newBuilder(this.rearHubSlot2_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 64;
    }

    private void clearRearHubSlot2() {
        this.rearHubSlot2_ = null;
        this.bitField2_ &= -65;
    }

    public boolean hasFrontShaftSlot1() {
        return (this.bitField2_ & 128) != 0;
    }

    public UserCar$UpgradeSlotProto getFrontShaftSlot1() {
        return this.frontShaftSlot1_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.frontShaftSlot1_;
    }

    private void setFrontShaftSlot1(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.frontShaftSlot1_ = value;
        this.bitField2_ |= 128;
    }

    private void mergeFrontShaftSlot1(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.frontShaftSlot1_ == null || this.frontShaftSlot1_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.frontShaftSlot1_ = value;
        } else {
            this.frontShaftSlot1_ = UserCar$UpgradeSlotProto.newBuilder(this.frontShaftSlot1_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 128;
    }

    private void clearFrontShaftSlot1() {
        this.frontShaftSlot1_ = null;
        this.bitField2_ &= -129;
    }

    public boolean hasFrontShaftSlot2() {
        return (this.bitField2_ & 256) != 0;
    }

    public UserCar$UpgradeSlotProto getFrontShaftSlot2() {
        return this.frontShaftSlot2_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.frontShaftSlot2_;
    }

    private void setFrontShaftSlot2(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.frontShaftSlot2_ = value;
        this.bitField2_ |= 256;
    }

    private void mergeFrontShaftSlot2(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.frontShaftSlot2_ == null || this.frontShaftSlot2_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.frontShaftSlot2_ = value;
        } else {
            this.frontShaftSlot2_ = UserCar$UpgradeSlotProto.newBuilder(this.frontShaftSlot2_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 256;
    }

    private void clearFrontShaftSlot2() {
        this.frontShaftSlot2_ = null;
        this.bitField2_ &= -257;
    }

    public boolean hasRearShaftSlot1() {
        return (this.bitField2_ & 512) != 0;
    }

    public UserCar$UpgradeSlotProto getRearShaftSlot1() {
        return this.rearShaftSlot1_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.rearShaftSlot1_;
    }

    private void setRearShaftSlot1(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.rearShaftSlot1_ = value;
        this.bitField2_ |= 512;
    }

    private void mergeRearShaftSlot1(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.rearShaftSlot1_ == null || this.rearShaftSlot1_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.rearShaftSlot1_ = value;
        } else {
            this.rearShaftSlot1_ = UserCar$UpgradeSlotProto.newBuilder(this.rearShaftSlot1_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 512;
    }

    private void clearRearShaftSlot1() {
        this.rearShaftSlot1_ = null;
        this.bitField2_ &= -513;
    }

    public boolean hasRearShaftSlot2() {
        return (this.bitField2_ & 1024) != 0;
    }

    public UserCar$UpgradeSlotProto getRearShaftSlot2() {
        return this.rearShaftSlot2_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.rearShaftSlot2_;
    }

    private void setRearShaftSlot2(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.rearShaftSlot2_ = value;
        this.bitField2_ |= 1024;
    }

    private void mergeRearShaftSlot2(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.rearShaftSlot2_ == null || this.rearShaftSlot2_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.rearShaftSlot2_ = value;
        } else {
            this.rearShaftSlot2_ = UserCar$UpgradeSlotProto.newBuilder(this.rearShaftSlot2_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 1024;
    }

    private void clearRearShaftSlot2() {
        this.rearShaftSlot2_ = null;
        this.bitField2_ &= -1025;
    }

    public boolean hasFrontSuspensionSupportSlot1() {
        return (this.bitField2_ & 2048) != 0;
    }

    public UserCar$UpgradeSlotProto getFrontSuspensionSupportSlot1() {
        return this.frontSuspensionSupportSlot1_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.frontSuspensionSupportSlot1_;
    }

    private void setFrontSuspensionSupportSlot1(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.frontSuspensionSupportSlot1_ = value;
        this.bitField2_ |= 2048;
    }

    private void mergeFrontSuspensionSupportSlot1(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.frontSuspensionSupportSlot1_ == null || this.frontSuspensionSupportSlot1_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.frontSuspensionSupportSlot1_ = value;
        } else {
            this.frontSuspensionSupportSlot1_ = UserCar$UpgradeSlotProto.newBuilder(this.frontSuspensionSupportSlot1_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 2048;
    }

    private void clearFrontSuspensionSupportSlot1() {
        this.frontSuspensionSupportSlot1_ = null;
        this.bitField2_ &= -2049;
    }

    public boolean hasFrontSuspensionSupportSlot2() {
        return (this.bitField2_ & 4096) != 0;
    }

    public UserCar$UpgradeSlotProto getFrontSuspensionSupportSlot2() {
        return this.frontSuspensionSupportSlot2_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.frontSuspensionSupportSlot2_;
    }

    private void setFrontSuspensionSupportSlot2(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.frontSuspensionSupportSlot2_ = value;
        this.bitField2_ |= 4096;
    }

    private void mergeFrontSuspensionSupportSlot2(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.frontSuspensionSupportSlot2_ == null || this.frontSuspensionSupportSlot2_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.frontSuspensionSupportSlot2_ = value;
        } else {
            this.frontSuspensionSupportSlot2_ = UserCar$UpgradeSlotProto.newBuilder(this.frontSuspensionSupportSlot2_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 4096;
    }

    private void clearFrontSuspensionSupportSlot2() {
        this.frontSuspensionSupportSlot2_ = null;
        this.bitField2_ &= -4097;
    }

    public boolean hasRearSuspensionSupportSlot1() {
        return (this.bitField2_ & 8192) != 0;
    }

    public UserCar$UpgradeSlotProto getRearSuspensionSupportSlot1() {
        return this.rearSuspensionSupportSlot1_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.rearSuspensionSupportSlot1_;
    }

    private void setRearSuspensionSupportSlot1(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.rearSuspensionSupportSlot1_ = value;
        this.bitField2_ |= 8192;
    }

    private void mergeRearSuspensionSupportSlot1(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.rearSuspensionSupportSlot1_ == null || this.rearSuspensionSupportSlot1_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.rearSuspensionSupportSlot1_ = value;
        } else {
            this.rearSuspensionSupportSlot1_ = UserCar$UpgradeSlotProto.newBuilder(this.rearSuspensionSupportSlot1_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 8192;
    }

    private void clearRearSuspensionSupportSlot1() {
        this.rearSuspensionSupportSlot1_ = null;
        this.bitField2_ &= -8193;
    }

    public boolean hasRearSuspensionSupportSlot2() {
        return (this.bitField2_ & 16384) != 0;
    }

    public UserCar$UpgradeSlotProto getRearSuspensionSupportSlot2() {
        return this.rearSuspensionSupportSlot2_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.rearSuspensionSupportSlot2_;
    }

    private void setRearSuspensionSupportSlot2(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.rearSuspensionSupportSlot2_ = value;
        this.bitField2_ |= 16384;
    }

    private void mergeRearSuspensionSupportSlot2(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.rearSuspensionSupportSlot2_ == null || this.rearSuspensionSupportSlot2_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.rearSuspensionSupportSlot2_ = value;
        } else {
            this.rearSuspensionSupportSlot2_ = UserCar$UpgradeSlotProto.newBuilder(this.rearSuspensionSupportSlot2_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 16384;
    }

    private void clearRearSuspensionSupportSlot2() {
        this.rearSuspensionSupportSlot2_ = null;
        this.bitField2_ &= -16385;
    }

    public boolean hasChipSlot1() {
        return (this.bitField2_ & 32768) != 0;
    }

    public UserCar$UpgradeSlotProto getChipSlot1() {
        return this.chipSlot1_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.chipSlot1_;
    }

    private void setChipSlot1(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.chipSlot1_ = value;
        this.bitField2_ |= 32768;
    }

    private void mergeChipSlot1(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.chipSlot1_ == null || this.chipSlot1_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.chipSlot1_ = value;
        } else {
            this.chipSlot1_ = UserCar$UpgradeSlotProto.newBuilder(this.chipSlot1_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 32768;
    }

    private void clearChipSlot1() {
        this.chipSlot1_ = null;
        this.bitField2_ &= -32769;
    }

    public boolean hasChipSlot2() {
        return (this.bitField2_ & 65536) != 0;
    }

    public UserCar$UpgradeSlotProto getChipSlot2() {
        return this.chipSlot2_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.chipSlot2_;
    }

    private void setChipSlot2(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.chipSlot2_ = value;
        this.bitField2_ |= 65536;
    }

    private void mergeChipSlot2(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.chipSlot2_ == null || this.chipSlot2_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.chipSlot2_ = value;
        } else {
            this.chipSlot2_ = UserCar$UpgradeSlotProto.newBuilder(this.chipSlot2_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 65536;
    }

    private void clearChipSlot2() {
        this.chipSlot2_ = null;
        this.bitField2_ &= -65537;
    }

    public boolean hasChipSlot3() {
        return (this.bitField2_ & 131072) != 0;
    }

    public UserCar$UpgradeSlotProto getChipSlot3() {
        return this.chipSlot3_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.chipSlot3_;
    }

    private void setChipSlot3(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.chipSlot3_ = value;
        this.bitField2_ |= 131072;
    }

    private void mergeChipSlot3(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.chipSlot3_ == null || this.chipSlot3_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.chipSlot3_ = value;
        } else {
            this.chipSlot3_ = UserCar$UpgradeSlotProto.newBuilder(this.chipSlot3_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 131072;
    }

    private void clearChipSlot3() {
        this.chipSlot3_ = null;
        this.bitField2_ &= -131073;
    }

    public boolean hasChipSlot4() {
        return (this.bitField2_ & 262144) != 0;
    }

    public UserCar$UpgradeSlotProto getChipSlot4() {
        return this.chipSlot4_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.chipSlot4_;
    }

    private void setChipSlot4(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.chipSlot4_ = value;
        this.bitField2_ |= 262144;
    }

    private void mergeChipSlot4(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.chipSlot4_ == null || this.chipSlot4_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.chipSlot4_ = value;
        } else {
            this.chipSlot4_ = UserCar$UpgradeSlotProto.newBuilder(this.chipSlot4_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 262144;
    }

    private void clearChipSlot4() {
        this.chipSlot4_ = null;
        this.bitField2_ &= -262145;
    }

    public boolean hasChipSlot5() {
        return (this.bitField2_ & 524288) != 0;
    }

    public UserCar$UpgradeSlotProto getChipSlot5() {
        return this.chipSlot5_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.chipSlot5_;
    }

    private void setChipSlot5(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.chipSlot5_ = value;
        this.bitField2_ |= 524288;
    }

    private void mergeChipSlot5(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.chipSlot5_ == null || this.chipSlot5_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.chipSlot5_ = value;
        } else {
            this.chipSlot5_ = UserCar$UpgradeSlotProto.newBuilder(this.chipSlot5_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 524288;
    }

    private void clearChipSlot5() {
        this.chipSlot5_ = null;
        this.bitField2_ &= -524289;
    }

    public boolean hasChipSlot6() {
        return (this.bitField2_ & 1048576) != 0;
    }

    public UserCar$UpgradeSlotProto getChipSlot6() {
        return this.chipSlot6_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.chipSlot6_;
    }

    private void setChipSlot6(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.chipSlot6_ = value;
        this.bitField2_ |= 1048576;
    }

    private void mergeChipSlot6(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.chipSlot6_ == null || this.chipSlot6_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.chipSlot6_ = value;
        } else {
            this.chipSlot6_ = UserCar$UpgradeSlotProto.newBuilder(this.chipSlot6_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 1048576;
    }

    private void clearChipSlot6() {
        this.chipSlot6_ = null;
        this.bitField2_ &= -1048577;
    }

    public boolean hasMassBalanceSlot() {
        return (this.bitField2_ & 2097152) != 0;
    }

    public UserCar$UpgradeSlotProto getMassBalanceSlot() {
        return this.massBalanceSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.massBalanceSlot_;
    }

    private void setMassBalanceSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.massBalanceSlot_ = value;
        this.bitField2_ |= 2097152;
    }

    private void mergeMassBalanceSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.massBalanceSlot_ == null || this.massBalanceSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.massBalanceSlot_ = value;
        } else {
            this.massBalanceSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.massBalanceSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 2097152;
    }

    private void clearMassBalanceSlot() {
        this.massBalanceSlot_ = null;
        this.bitField2_ &= -2097153;
    }

    public boolean hasGearsSlot() {
        return (this.bitField2_ & 4194304) != 0;
    }

    public UserCar$UpgradeSlotProto getGearsSlot() {
        return this.gearsSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.gearsSlot_;
    }

    private void setGearsSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.gearsSlot_ = value;
        this.bitField2_ |= 4194304;
    }

    private void mergeGearsSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.gearsSlot_ == null || this.gearsSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.gearsSlot_ = value;
        } else {
            this.gearsSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.gearsSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 4194304;
    }

    private void clearGearsSlot() {
        this.gearsSlot_ = null;
        this.bitField2_ &= -4194305;
    }

    public boolean hasRotorSlot() {
        return (this.bitField2_ & 8388608) != 0;
    }

    public UserCar$UpgradeSlotProto getRotorSlot() {
        return this.rotorSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.rotorSlot_;
    }

    private void setRotorSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.rotorSlot_ = value;
        this.bitField2_ |= 8388608;
    }

    private void mergeRotorSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.rotorSlot_ == null || this.rotorSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.rotorSlot_ = value;
        } else {
            this.rotorSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.rotorSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 8388608;
    }

    private void clearRotorSlot() {
        this.rotorSlot_ = null;
        this.bitField2_ &= -8388609;
    }

    public boolean hasFlashersSlot() {
        return (this.bitField2_ & 16777216) != 0;
    }

    public UserCar$UpgradeSlotProto getFlashersSlot() {
        return this.flashersSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.flashersSlot_;
    }

    private void setFlashersSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.flashersSlot_ = value;
        this.bitField2_ |= 16777216;
    }

    private void mergeFlashersSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.flashersSlot_ == null || this.flashersSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.flashersSlot_ = value;
        } else {
            this.flashersSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.flashersSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 16777216;
    }

    private void clearFlashersSlot() {
        this.flashersSlot_ = null;
        this.bitField2_ &= -16777217;
    }

    public boolean hasStroboscopeSlot() {
        return (this.bitField2_ & 33554432) != 0;
    }

    public UserCar$UpgradeSlotProto getStroboscopeSlot() {
        return this.stroboscopeSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.stroboscopeSlot_;
    }

    private void setStroboscopeSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.stroboscopeSlot_ = value;
        this.bitField2_ |= 33554432;
    }

    private void mergeStroboscopeSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.stroboscopeSlot_ == null || this.stroboscopeSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.stroboscopeSlot_ = value;
        } else {
            this.stroboscopeSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.stroboscopeSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 33554432;
    }

    private void clearStroboscopeSlot() {
        this.stroboscopeSlot_ = null;
        this.bitField2_ &= -33554433;
    }

    public boolean hasProjectorSlot() {
        return (this.bitField2_ & 67108864) != 0;
    }

    public UserCar$UpgradeSlotProto getProjectorSlot() {
        return this.projectorSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.projectorSlot_;
    }

    private void setProjectorSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.projectorSlot_ = value;
        this.bitField2_ |= 67108864;
    }

    private void mergeProjectorSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.projectorSlot_ == null || this.projectorSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.projectorSlot_ = value;
        } else {
            this.projectorSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.projectorSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 67108864;
    }

    private void clearProjectorSlot() {
        this.projectorSlot_ = null;
        this.bitField2_ &= -67108865;
    }

    public boolean hasNitroSlot() {
        return (this.bitField2_ & 134217728) != 0;
    }

    public UserCar$UpgradeSlotProto getNitroSlot() {
        return this.nitroSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.nitroSlot_;
    }

    private void setNitroSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.nitroSlot_ = value;
        this.bitField2_ |= 134217728;
    }

    private void mergeNitroSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.nitroSlot_ == null || this.nitroSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.nitroSlot_ = value;
        } else {
            this.nitroSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.nitroSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 134217728;
    }

    private void clearNitroSlot() {
        this.nitroSlot_ = null;
        this.bitField2_ &= -134217729;
    }

    public boolean hasOdometr() {
        return (this.bitField2_ & 268435456) != 0;
    }

    public int getOdometr() {
        return this.odometr_;
    }

    private void setOdometr(int value) {
        this.bitField2_ |= 268435456;
        this.odometr_ = value;
    }

    private void clearOdometr() {
        this.bitField2_ &= -268435457;
        this.odometr_ = 0;
    }

    public boolean hasAccumulatorDistance() {
        return (this.bitField2_ & 536870912) != 0;
    }

    public int getAccumulatorDistance() {
        return this.accumulatorDistance_;
    }

    private void setAccumulatorDistance(int value) {
        this.bitField2_ |= 536870912;
        this.accumulatorDistance_ = value;
    }

    private void clearAccumulatorDistance() {
        this.bitField2_ &= -536870913;
        this.accumulatorDistance_ = 0;
    }

    public boolean hasOilDistance() {
        return (this.bitField2_ & 1073741824) != 0;
    }

    public int getOilDistance() {
        return this.oilDistance_;
    }

    private void setOilDistance(int value) {
        this.bitField2_ |= 1073741824;
        this.oilDistance_ = value;
    }

    private void clearOilDistance() {
        this.bitField2_ &= -1073741825;
        this.oilDistance_ = 0;
    }

    public boolean hasBrakeDistance() {
        return (this.bitField2_ & Integer.MIN_VALUE) != 0;
    }

    public int getBrakeDistance() {
        return this.brakeDistance_;
    }

    private void setBrakeDistance(int value) {
        this.bitField2_ |= Integer.MIN_VALUE;
        this.brakeDistance_ = value;
    }

    private void clearBrakeDistance() {
        this.bitField2_ &= Integer.MAX_VALUE;
        this.brakeDistance_ = 0;
    }

    public boolean hasEngineDistance() {
        return (this.bitField3_ & 1) != 0;
    }

    public int getEngineDistance() {
        return this.engineDistance_;
    }

    private void setEngineDistance(int value) {
        this.bitField3_ |= 1;
        this.engineDistance_ = value;
    }

    private void clearEngineDistance() {
        this.bitField3_ &= -2;
        this.engineDistance_ = 0;
    }

    public boolean hasAccumulatorBonus() {
        return (this.bitField3_ & 2) != 0;
    }

    public float getAccumulatorBonus() {
        return this.accumulatorBonus_;
    }

    private void setAccumulatorBonus(float value) {
        this.bitField3_ |= 2;
        this.accumulatorBonus_ = value;
    }

    private void clearAccumulatorBonus() {
        this.bitField3_ &= -3;
        this.accumulatorBonus_ = 0.0F;
    }

    public boolean hasOilBonus() {
        return (this.bitField3_ & 4) != 0;
    }

    public float getOilBonus() {
        return this.oilBonus_;
    }

    private void setOilBonus(float value) {
        this.bitField3_ |= 4;
        this.oilBonus_ = value;
    }

    private void clearOilBonus() {
        this.bitField3_ &= -5;
        this.oilBonus_ = 0.0F;
    }

    public boolean hasBrakeBonus() {
        return (this.bitField3_ & 8) != 0;
    }

    public float getBrakeBonus() {
        return this.brakeBonus_;
    }

    private void setBrakeBonus(float value) {
        this.bitField3_ |= 8;
        this.brakeBonus_ = value;
    }

    private void clearBrakeBonus() {
        this.bitField3_ &= -9;
        this.brakeBonus_ = 0.0F;
    }

    public boolean hasEngineBonus() {
        return (this.bitField3_ & 16) != 0;
    }

    public float getEngineBonus() {
        return this.engineBonus_;
    }

    private void setEngineBonus(float value) {
        this.bitField3_ |= 16;
        this.engineBonus_ = value;
    }

    private void clearEngineBonus() {
        this.bitField3_ &= -17;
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

    public boolean hasNumber() {
        return (this.bitField3_ & 32) != 0;
    }

    public UserCar$CarNumberProto getNumber() {
        return this.number_ == null ? UserCar$CarNumberProto.getDefaultInstance() : this.number_;
    }

    private void setNumber(UserCar$CarNumberProto value) {
        value.getClass();
        this.number_ = value;
        this.bitField3_ |= 32;
    }

    private void mergeNumber(UserCar$CarNumberProto value) {
        value.getClass();
        if (this.number_ == null || this.number_ == UserCar$CarNumberProto.getDefaultInstance()) {
            this.number_ = value;
        } else {
            this.number_ = UserCar$CarNumberProto.newBuilder(this.number_).mergeFrom(value).buildPartial();
        }
        this.bitField3_ |= 32;
    }

    private void clearNumber() {
        this.number_ = null;
        this.bitField3_ &= -33;
    }

    public boolean hasCardanShaft() {
        return (this.bitField3_ & 64) != 0;
    }

    public int getCardanShaft() {
        return this.cardanShaft_;
    }

    private void setCardanShaft(int value) {
        this.bitField3_ |= 64;
        this.cardanShaft_ = value;
    }

    private void clearCardanShaft() {
        this.bitField3_ &= -65;
        this.cardanShaft_ = 0;
    }

    public boolean hasDriveTraction() {
        return (this.bitField3_ & 128) != 0;
    }

    public int getDriveTraction() {
        return this.driveTraction_;
    }

    private void setDriveTraction(int value) {
        this.bitField3_ |= 128;
        this.driveTraction_ = value;
    }

    private void clearDriveTraction() {
        this.bitField3_ &= -129;
        this.driveTraction_ = 0;
    }

    public boolean hasCarId() {
        return (this.bitField3_ & 256) != 0;
    }

    public int getCarId() {
        return this.carId_;
    }

    private void setCarId(int value) {
        this.bitField3_ |= 256;
        this.carId_ = value;
    }

    private void clearCarId() {
        this.bitField3_ &= -257;
        this.carId_ = 0;
    }

    public static UserCar$UserCarProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$UserCarProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$UserCarProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$UserCarProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$UserCarProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$UserCarProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$UserCarProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$UserCarProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$UserCarProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserCar$UserCarProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserCar$UserCarProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserCar$UserCarProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserCar$UserCarProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserCar$UserCarProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0075\0\u0004\u0001\u0075\u0075\0\u0001\0\u0001\u1002\0\u0002\u1004\u0001\u0003\u1009\u0002\u0004\u1001\u0003\u0005\u1001\u0004\u0006\u1001\u0005\u0007\u1001\u0006\b\u1001\u0007\t\u1001\b\n\u1001\t\u000b\u1007\n\f\u1009\u000b\r\u1001\f\u000e\u1009\r\u000f\u1001\u000e\u0010\u1007\u000f\u0011\u1009\u0010\u0012\u1009\u0011\u0013\u1009\u0012\u0014\u1009\u0013\u0015\u1009\u0014\u0016\u1009\u0015\u0017\u1009\u0016\u0018\u1009\u0017\u0019\u1009\u0018\u001a\u1009\u0019\u001b\u1009\u001a\u001c\u1009\u001b\u001d\u1009\u001c\u001e\u1009\u001d\u001f\u1009\u001e\u0020\u1009\u001f\u0021\u1009\u0020\"\u1009\u0021\u0023\u1009\"\u0024\u1009\u0023\u0025\u1009\u0024\u0026\u1009\u0025\u0027\u1009\u0026\u0028\u1009\u0027\u0029\u1009\u0028\u002a\u1009\u0029\u002b\u1009\u002a\u002c\u1009\u002b\u002d\u1009\u002c\u002e\u1009\u002d\u002f\u1009\u002e\u0030\u1009\u002f\u0031\u1009\u0030\u0032\u1009\u0031\u0033\u1009\u0032\u0034\u1009\u0033\u0035\u1009\u0034\u0036\u1009\u0035\u0037\u1009\u0036\u0038\u1009\u0037\u0039\u1009\u0038\u003a\u1009\u0039\u003b\u1009\u003a\u003c\u1009\u003b\u003d\u1009\u003c\u003e\u1009\u003d\u003f\u1009\u003e\u0040\u1009\u003f\u0041\u1009\u0040\u0042\u1009\u0041\u0043\u1009\u0042\u0044\u1009\u0043\u0045\u1009\u0044\u0046\u1009\u0045\u0047\u1009\u0046\u0048\u1009\u0047\u0049\u1009\u0048\u004a\u1009\u0049\u004b\u1009\u004a\u004c\u1009\u004b\u004d\u1009\u004c\u004e\u1009\u004d\u004f\u1009\u004e\u0050\u1009\u004f\u0051\u1009\u0050\u0052\u1009\u0051\u0053\u1009\u0052\u0054\u1009\u0053\u0055\u1009\u0054\u0056\u1009\u0055\u0057\u1009\u0056\u0058\u1009\u0057\u0059\u1009\u0058\u005a\u1009\u0059\u005b\u1009\u005a\\\u1009\u005b\u005d\u1004\\\u005e\u1004\u005d\u005f\u1004\u005e\u0060\u1004\u005f\u0061\u1004\u0060\u0062\u1001\u0061\u0063\u1001\u0062\u0064\u1001\u0063\u0065\u1001\u0064\u0066\u001b\u0067\u1009\u0065\u0068\u1004\u0066\u0069\u1004\u0067\u006a\u1004\u0068\u006b\u1001\u0069\u006c\u1001\u006a\u006d\u1001\u006b\u006e\u1001\u006c\u006f\u1001\u006d\u0070\u1001\u006e\u0071\u1001\u006f\u0072\u1001\u0070\u0073\u1007\u0071\u0074\u1009\u0072\u0075\u1009\u0073", new Object[]{"bitField0_", "bitField1_", "bitField2_", "bitField3_", "id_", "baseId_", "paint_", "dirtiness_", "dustiness_", "frontWheelX_", "frontWheelY_", "rearWheelX_", "rearWheelY_", "time402_", "isSwap_", "carBonuses_", "powerOutput_", "enginePartsSetBlock_", "psiEffectiveValue_", "favouriteInCollection_", "settings_", "hoodSlot_", "trunkSlot_", "roofSlot_", "wheelSlot_", "frontWheelSlot_", "frameSlot_", "frontBumperSlot_", "rearBumperSlot_", "centerBumperSlot_", "spoilerSlot_", "headlightSlot_", "neonSlot_", "neonDiskSlot_", "pneumoSlot_", "diskSlot_", "tiresSlot_", "frontDiskSlot_", "frontTiresSlot_", "diskImageSlot_", "frontDiskImageSlot_", "frontSuspensionSlot_", "frontSpringSlot_", "frontBrakeSlot_", "frontBrakePadSlot_", "rearSuspensionSlot_", "rearSpringSlot_", "rearBrakeSlot_", "rearBrakePadSlot_", "turbo1Slot_", "turbo2Slot_", "transmissionSlot_", "differentialSlot_", "engineSlot_", "airFilterSlot_", "intercoolerSlot_", "pipeSlot_", "intakeMainfoldSlot_", "exhaustMainfoldSlot_", "exhaustOutletSlot_", "exhaustMufflerSlot_", "westgateSlot_", "timingGearSlot_", "camshaftSlot_", "ecuSlot_", "oilCoolerSlot_", "oilInjectorsSlot_", "radiatorSlot_", "pneumoShifterSlot_", "vallyBarSlot_", "safetyCageSlot_", "frontHubSlot1_", "frontHubSlot2_", "rearHubSlot1_", "rearHubSlot2_", "frontShaftSlot1_", "frontShaftSlot2_", "rearShaftSlot1_", "rearShaftSlot2_", "frontSuspensionSupportSlot1_", "frontSuspensionSupportSlot2_", "rearSuspensionSupportSlot1_", "rearSuspensionSupportSlot2_", "chipSlot1_", "chipSlot2_", "chipSlot3_", "chipSlot4_", "chipSlot5_", "chipSlot6_", "massBalanceSlot_", "gearsSlot_", "rotorSlot_", "flashersSlot_", "stroboscopeSlot_", "projectorSlot_", "nitroSlot_", "odometr_", "accumulatorDistance_", "oilDistance_", "brakeDistance_", "engineDistance_", "accumulatorBonus_", "oilBonus_", "brakeBonus_", "engineBonus_", "engineUpgrades_", UserCar$EngineUpgradeProto.class, "number_", "cardanShaft_", "driveTraction_", "carId_", "throttle_", "brake_", "clutch_", "steering_", "nitro_", "boost_", "damage_", "enginePower_", "tuned_", "cardanShaftSlot_", "driveTractionSlot_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserCar$UserCarProto> parser = PARSER;
                if (parser == null) {
                    synchronized (UserCar$UserCarProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(UserCar$UserCarProto.class, DEFAULT_INSTANCE);
    }

    public static UserCar$UserCarProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserCar$UserCarProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    private float throttle_;
    private float brake_;
    private float clutch_;
    private float steering_;
    private float nitro_;
    private float boost_;
    private float damage_;
    private float enginePower_;
    private boolean tuned_;
    private UserCar$UpgradeSlotProto cardanShaftSlot_;
    private UserCar$UpgradeSlotProto driveTractionSlot_;

    public boolean hasThrottle() {
        return (this.bitField3_ & 512) != 0;
    }

    public float getThrottle() {
        return this.throttle_;
    }

    private void setThrottle(float value) {
        this.bitField3_ |= 512;
        this.throttle_ = value;
    }

    private void clearThrottle() {
        this.bitField3_ &= -513;
        this.throttle_ = 0.0F;
    }

    public boolean hasBrake() {
        return (this.bitField3_ & 1024) != 0;
    }

    public float getBrake() {
        return this.brake_;
    }

    private void setBrake(float value) {
        this.bitField3_ |= 1024;
        this.brake_ = value;
    }

    private void clearBrake() {
        this.bitField3_ &= -1025;
        this.brake_ = 0.0F;
    }

    public boolean hasClutch() {
        return (this.bitField3_ & 2048) != 0;
    }

    public float getClutch() {
        return this.clutch_;
    }

    private void setClutch(float value) {
        this.bitField3_ |= 2048;
        this.clutch_ = value;
    }

    private void clearClutch() {
        this.bitField3_ &= -2049;
        this.clutch_ = 0.0F;
    }

    public boolean hasSteering() {
        return (this.bitField3_ & 4096) != 0;
    }

    public float getSteering() {
        return this.steering_;
    }

    private void setSteering(float value) {
        this.bitField3_ |= 4096;
        this.steering_ = value;
    }

    private void clearSteering() {
        this.bitField3_ &= -4097;
        this.steering_ = 0.0F;
    }

    public boolean hasNitro() {
        return (this.bitField3_ & 8192) != 0;
    }

    public float getNitro() {
        return this.nitro_;
    }

    private void setNitro(float value) {
        this.bitField3_ |= 8192;
        this.nitro_ = value;
    }

    private void clearNitro() {
        this.bitField3_ &= -8193;
        this.nitro_ = 0.0F;
    }

    public boolean hasBoost() {
        return (this.bitField3_ & 16384) != 0;
    }

    public float getBoost() {
        return this.boost_;
    }

    private void setBoost(float value) {
        this.bitField3_ |= 16384;
        this.boost_ = value;
    }

    private void clearBoost() {
        this.bitField3_ &= -16385;
        this.boost_ = 0.0F;
    }

    public boolean hasDamage() {
        return (this.bitField3_ & 32768) != 0;
    }

    public float getDamage() {
        return this.damage_;
    }

    private void setDamage(float value) {
        this.bitField3_ |= 32768;
        this.damage_ = value;
    }

    private void clearDamage() {
        this.bitField3_ &= -32769;
        this.damage_ = 0.0F;
    }

    public boolean hasEnginePower() {
        return (this.bitField3_ & 65536) != 0;
    }

    public float getEnginePower() {
        return this.enginePower_;
    }

    private void setEnginePower(float value) {
        this.bitField3_ |= 65536;
        this.enginePower_ = value;
    }

    private void clearEnginePower() {
        this.bitField3_ &= -65537;
        this.enginePower_ = 0.0F;
    }

    public boolean hasTuned() {
        return (this.bitField3_ & 131072) != 0;
    }

    public boolean getTuned() {
        return this.tuned_;
    }

    private void setTuned(boolean value) {
        this.bitField3_ |= 131072;
        this.tuned_ = value;
    }

    private void clearTuned() {
        this.bitField3_ &= -131073;
        this.tuned_ = false;
    }

    public boolean hasCardanShaftSlot() {
        return (this.bitField3_ & 262144) != 0;
    }

    public UserCar$UpgradeSlotProto getCardanShaftSlot() {
        return this.cardanShaftSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.cardanShaftSlot_;
    }

    private void setCardanShaftSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.cardanShaftSlot_ = value;
        this.bitField3_ |= 262144;
    }

    private void mergeCardanShaftSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.cardanShaftSlot_ == null || this.cardanShaftSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.cardanShaftSlot_ = value;
        } else {
            this.cardanShaftSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.cardanShaftSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField3_ |= 262144;
    }

    private void clearCardanShaftSlot() {
        this.cardanShaftSlot_ = null;
        this.bitField3_ &= -262145;
    }

    public boolean hasDriveTractionSlot() {
        return (this.bitField3_ & 524288) != 0;
    }

    public UserCar$UpgradeSlotProto getDriveTractionSlot() {
        return this.driveTractionSlot_ == null ? UserCar$UpgradeSlotProto.getDefaultInstance() : this.driveTractionSlot_;
    }

    private void setDriveTractionSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        this.driveTractionSlot_ = value;
        this.bitField3_ |= 524288;
    }

    private void mergeDriveTractionSlot(UserCar$UpgradeSlotProto value) {
        value.getClass();
        if (this.driveTractionSlot_ == null || this.driveTractionSlot_ == UserCar$UpgradeSlotProto.getDefaultInstance()) {
            this.driveTractionSlot_ = value;
        } else {
            this.driveTractionSlot_ = UserCar$UpgradeSlotProto.newBuilder(this.driveTractionSlot_).mergeFrom(value).buildPartial();
        }
        this.bitField3_ |= 524288;
    }

    private void clearDriveTractionSlot() {
        this.driveTractionSlot_ = null;
        this.bitField3_ &= -524289;
    }


    public static final class Builder extends GeneratedMessageLite.Builder<UserCar$UserCarProto, Builder> implements MessageLiteOrBuilder {

        public boolean hasThrottle() {
            return ((UserCar$UserCarProto) this.instance).hasThrottle();
        }

        public float getThrottle() {
            return ((UserCar$UserCarProto) this.instance).getThrottle();
        }

        public Builder setThrottle(float value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setThrottle(value);
            return this;
        }

        public Builder clearThrottle() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearThrottle();
            return this;
        }

        public boolean hasBrake() {
            return ((UserCar$UserCarProto) this.instance).hasBrake();
        }

        public float getBrake() {
            return ((UserCar$UserCarProto) this.instance).getBrake();
        }

        public Builder setBrake(float value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setBrake(value);
            return this;
        }

        public Builder clearBrake() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearBrake();
            return this;
        }

        public boolean hasClutch() {
            return ((UserCar$UserCarProto) this.instance).hasClutch();
        }

        public float getClutch() {
            return ((UserCar$UserCarProto) this.instance).getClutch();
        }

        public Builder setClutch(float value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setClutch(value);
            return this;
        }

        public Builder clearClutch() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearClutch();
            return this;
        }

        public boolean hasSteering() {
            return ((UserCar$UserCarProto) this.instance).hasSteering();
        }

        public float getSteering() {
            return ((UserCar$UserCarProto) this.instance).getSteering();
        }

        public Builder setSteering(float value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setSteering(value);
            return this;
        }

        public Builder clearSteering() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearSteering();
            return this;
        }

        public boolean hasNitro() {
            return ((UserCar$UserCarProto) this.instance).hasNitro();
        }

        public float getNitro() {
            return ((UserCar$UserCarProto) this.instance).getNitro();
        }

        public Builder setNitro(float value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setNitro(value);
            return this;
        }

        public Builder clearNitro() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearNitro();
            return this;
        }

        public boolean hasBoost() {
            return ((UserCar$UserCarProto) this.instance).hasBoost();
        }

        public float getBoost() {
            return ((UserCar$UserCarProto) this.instance).getBoost();
        }

        public Builder setBoost(float value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setBoost(value);
            return this;
        }

        public Builder clearBoost() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearBoost();
            return this;
        }

        public boolean hasDamage() {
            return ((UserCar$UserCarProto) this.instance).hasDamage();
        }

        public float getDamage() {
            return ((UserCar$UserCarProto) this.instance).getDamage();
        }

        public Builder setDamage(float value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setDamage(value);
            return this;
        }

        public Builder clearDamage() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearDamage();
            return this;
        }

        public boolean hasEnginePower() {
            return ((UserCar$UserCarProto) this.instance).hasEnginePower();
        }

        public float getEnginePower() {
            return ((UserCar$UserCarProto) this.instance).getEnginePower();
        }

        public Builder setEnginePower(float value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setEnginePower(value);
            return this;
        }

        public Builder clearEnginePower() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearEnginePower();
            return this;
        }

        public boolean hasTuned() {
            return ((UserCar$UserCarProto) this.instance).hasTuned();
        }

        public boolean getTuned() {
            return ((UserCar$UserCarProto) this.instance).getTuned();
        }

        public Builder setTuned(boolean value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setTuned(value);
            return this;
        }

        public Builder clearTuned() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearTuned();
            return this;
        }

        public boolean hasCardanShaftSlot() {
            return ((UserCar$UserCarProto) this.instance).hasCardanShaftSlot();
        }

        public UserCar$UpgradeSlotProto getCardanShaftSlot() {
            return ((UserCar$UserCarProto) this.instance).getCardanShaftSlot();
        }

        public Builder setCardanShaftSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setCardanShaftSlot(value);
            return this;
        }

        public Builder mergeCardanShaftSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeCardanShaftSlot(value);
            return this;
        }

        public Builder clearCardanShaftSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearCardanShaftSlot();
            return this;
        }

        public boolean hasDriveTractionSlot() {
            return ((UserCar$UserCarProto) this.instance).hasDriveTractionSlot();
        }

        public UserCar$UpgradeSlotProto getDriveTractionSlot() {
            return ((UserCar$UserCarProto) this.instance).getDriveTractionSlot();
        }

        public Builder setDriveTractionSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setDriveTractionSlot(value);
            return this;
        }

        public Builder mergeDriveTractionSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeDriveTractionSlot(value);
            return this;
        }

        public Builder clearDriveTractionSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearDriveTractionSlot();
            return this;
        }

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasId() {
            return ((UserCar$UserCarProto) this.instance).hasId();
        }

        public long getId() {
            return ((UserCar$UserCarProto) this.instance).getId();
        }

        public Builder setId(long value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearId();
            return this;
        }

        public boolean hasBaseId() {
            return ((UserCar$UserCarProto) this.instance).hasBaseId();
        }

        public int getBaseId() {
            return ((UserCar$UserCarProto) this.instance).getBaseId();
        }

        public Builder setBaseId(int value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setBaseId(value);
            return this;
        }

        public Builder clearBaseId() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearBaseId();
            return this;
        }

        public boolean hasPaint() {
            return ((UserCar$UserCarProto) this.instance).hasPaint();
        }

        public Paint$PaintProto getPaint() {
            return ((UserCar$UserCarProto) this.instance).getPaint();
        }

        public Builder setPaint(Paint$PaintProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setPaint(value);
            return this;
        }

        public Builder setPaint(Paint$PaintProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setPaint(builderForValue.build());
            return this;
        }

        public Builder mergePaint(Paint$PaintProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergePaint(value);
            return this;
        }

        public Builder clearPaint() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearPaint();
            return this;
        }

        public boolean hasDirtiness() {
            return ((UserCar$UserCarProto) this.instance).hasDirtiness();
        }

        public float getDirtiness() {
            return ((UserCar$UserCarProto) this.instance).getDirtiness();
        }

        public Builder setDirtiness(float value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setDirtiness(value);
            return this;
        }

        public Builder clearDirtiness() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearDirtiness();
            return this;
        }

        public boolean hasDustiness() {
            return ((UserCar$UserCarProto) this.instance).hasDustiness();
        }

        public float getDustiness() {
            return ((UserCar$UserCarProto) this.instance).getDustiness();
        }

        public Builder setDustiness(float value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setDustiness(value);
            return this;
        }

        public Builder clearDustiness() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearDustiness();
            return this;
        }

        public boolean hasFrontWheelX() {
            return ((UserCar$UserCarProto) this.instance).hasFrontWheelX();
        }

        public float getFrontWheelX() {
            return ((UserCar$UserCarProto) this.instance).getFrontWheelX();
        }

        public Builder setFrontWheelX(float value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setFrontWheelX(value);
            return this;
        }

        public Builder clearFrontWheelX() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearFrontWheelX();
            return this;
        }

        public boolean hasFrontWheelY() {
            return ((UserCar$UserCarProto) this.instance).hasFrontWheelY();
        }

        public float getFrontWheelY() {
            return ((UserCar$UserCarProto) this.instance).getFrontWheelY();
        }

        public Builder setFrontWheelY(float value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setFrontWheelY(value);
            return this;
        }

        public Builder clearFrontWheelY() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearFrontWheelY();
            return this;
        }

        public boolean hasRearWheelX() {
            return ((UserCar$UserCarProto) this.instance).hasRearWheelX();
        }

        public float getRearWheelX() {
            return ((UserCar$UserCarProto) this.instance).getRearWheelX();
        }

        public Builder setRearWheelX(float value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setRearWheelX(value);
            return this;
        }

        public Builder clearRearWheelX() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearRearWheelX();
            return this;
        }

        public boolean hasRearWheelY() {
            return ((UserCar$UserCarProto) this.instance).hasRearWheelY();
        }

        public float getRearWheelY() {
            return ((UserCar$UserCarProto) this.instance).getRearWheelY();
        }

        public Builder setRearWheelY(float value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setRearWheelY(value);
            return this;
        }

        public Builder clearRearWheelY() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearRearWheelY();
            return this;
        }

        public boolean hasTime402() {
            return ((UserCar$UserCarProto) this.instance).hasTime402();
        }

        public float getTime402() {
            return ((UserCar$UserCarProto) this.instance).getTime402();
        }

        public Builder setTime402(float value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setTime402(value);
            return this;
        }

        public Builder clearTime402() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearTime402();
            return this;
        }

        public boolean hasIsSwap() {
            return ((UserCar$UserCarProto) this.instance).hasIsSwap();
        }

        public boolean getIsSwap() {
            return ((UserCar$UserCarProto) this.instance).getIsSwap();
        }

        public Builder setIsSwap(boolean value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setIsSwap(value);
            return this;
        }

        public Builder clearIsSwap() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearIsSwap();
            return this;
        }

        public boolean hasCarBonuses() {
            return ((UserCar$UserCarProto) this.instance).hasCarBonuses();
        }

        public UserCar$UserCarBonusesProto getCarBonuses() {
            return ((UserCar$UserCarProto) this.instance).getCarBonuses();
        }

        public Builder setCarBonuses(UserCar$UserCarBonusesProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setCarBonuses(value);
            return this;
        }

        public Builder setCarBonuses(UserCar$UserCarBonusesProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setCarBonuses(builderForValue.build());
            return this;
        }

        public Builder mergeCarBonuses(UserCar$UserCarBonusesProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeCarBonuses(value);
            return this;
        }

        public Builder clearCarBonuses() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearCarBonuses();
            return this;
        }

        public boolean hasPowerOutput() {
            return ((UserCar$UserCarProto) this.instance).hasPowerOutput();
        }

        public float getPowerOutput() {
            return ((UserCar$UserCarProto) this.instance).getPowerOutput();
        }

        public Builder setPowerOutput(float value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setPowerOutput(value);
            return this;
        }

        public Builder clearPowerOutput() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearPowerOutput();
            return this;
        }

        public boolean hasEnginePartsSetBlock() {
            return ((UserCar$UserCarProto) this.instance).hasEnginePartsSetBlock();
        }

        public BaseCarContainer$EnginePartsSetProto getEnginePartsSetBlock() {
            return ((UserCar$UserCarProto) this.instance).getEnginePartsSetBlock();
        }

        public Builder setEnginePartsSetBlock(BaseCarContainer$EnginePartsSetProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setEnginePartsSetBlock(value);
            return this;
        }

        public Builder mergeEnginePartsSetBlock(BaseCarContainer$EnginePartsSetProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeEnginePartsSetBlock(value);
            return this;
        }

        public Builder clearEnginePartsSetBlock() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearEnginePartsSetBlock();
            return this;
        }

        public boolean hasPsiEffectiveValue() {
            return ((UserCar$UserCarProto) this.instance).hasPsiEffectiveValue();
        }

        public float getPsiEffectiveValue() {
            return ((UserCar$UserCarProto) this.instance).getPsiEffectiveValue();
        }

        public Builder setPsiEffectiveValue(float value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setPsiEffectiveValue(value);
            return this;
        }

        public Builder clearPsiEffectiveValue() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearPsiEffectiveValue();
            return this;
        }

        public boolean hasFavouriteInCollection() {
            return ((UserCar$UserCarProto) this.instance).hasFavouriteInCollection();
        }

        public boolean getFavouriteInCollection() {
            return ((UserCar$UserCarProto) this.instance).getFavouriteInCollection();
        }

        public Builder setFavouriteInCollection(boolean value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setFavouriteInCollection(value);
            return this;
        }

        public Builder clearFavouriteInCollection() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearFavouriteInCollection();
            return this;
        }

        public boolean hasSettings() {
            return ((UserCar$UserCarProto) this.instance).hasSettings();
        }

        public UserCar$CarSettingsProto getSettings() {
            return ((UserCar$UserCarProto) this.instance).getSettings();
        }

        public Builder setSettings(UserCar$CarSettingsProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setSettings(value);
            return this;
        }

        public Builder setSettings(UserCar$CarSettingsProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setSettings(builderForValue.build());
            return this;
        }

        public Builder mergeSettings(UserCar$CarSettingsProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeSettings(value);
            return this;
        }

        public Builder clearSettings() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearSettings();
            return this;
        }

        public boolean hasHoodSlot() {
            return ((UserCar$UserCarProto) this.instance).hasHoodSlot();
        }

        public UserCar$UpgradeSlotProto getHoodSlot() {
            return ((UserCar$UserCarProto) this.instance).getHoodSlot();
        }

        public Builder setHoodSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setHoodSlot(value);
            return this;
        }

        public Builder setHoodSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setHoodSlot(builderForValue.build());
            return this;
        }

        public Builder mergeHoodSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeHoodSlot(value);
            return this;
        }

        public Builder clearHoodSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearHoodSlot();
            return this;
        }

        public boolean hasTrunkSlot() {
            return ((UserCar$UserCarProto) this.instance).hasTrunkSlot();
        }

        public UserCar$UpgradeSlotProto getTrunkSlot() {
            return ((UserCar$UserCarProto) this.instance).getTrunkSlot();
        }

        public Builder setTrunkSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setTrunkSlot(value);
            return this;
        }

        public Builder setTrunkSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setTrunkSlot(builderForValue.build());
            return this;
        }

        public Builder mergeTrunkSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeTrunkSlot(value);
            return this;
        }

        public Builder clearTrunkSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearTrunkSlot();
            return this;
        }

        public boolean hasRoofSlot() {
            return ((UserCar$UserCarProto) this.instance).hasRoofSlot();
        }

        public UserCar$UpgradeSlotProto getRoofSlot() {
            return ((UserCar$UserCarProto) this.instance).getRoofSlot();
        }

        public Builder setRoofSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setRoofSlot(value);
            return this;
        }

        public Builder setRoofSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setRoofSlot(builderForValue.build());
            return this;
        }

        public Builder mergeRoofSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeRoofSlot(value);
            return this;
        }

        public Builder clearRoofSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearRoofSlot();
            return this;
        }

        public boolean hasWheelSlot() {
            return ((UserCar$UserCarProto) this.instance).hasWheelSlot();
        }

        public UserCar$UpgradeSlotProto getWheelSlot() {
            return ((UserCar$UserCarProto) this.instance).getWheelSlot();
        }

        public Builder setWheelSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setWheelSlot(value);
            return this;
        }

        public Builder setWheelSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setWheelSlot(builderForValue.build());
            return this;
        }

        public Builder mergeWheelSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeWheelSlot(value);
            return this;
        }

        public Builder clearWheelSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearWheelSlot();
            return this;
        }

        public boolean hasFrontWheelSlot() {
            return ((UserCar$UserCarProto) this.instance).hasFrontWheelSlot();
        }

        public UserCar$UpgradeSlotProto getFrontWheelSlot() {
            return ((UserCar$UserCarProto) this.instance).getFrontWheelSlot();
        }

        public Builder setFrontWheelSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setFrontWheelSlot(value);
            return this;
        }

        public Builder setFrontWheelSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setFrontWheelSlot(builderForValue.build());
            return this;
        }

        public Builder mergeFrontWheelSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeFrontWheelSlot(value);
            return this;
        }

        public Builder clearFrontWheelSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearFrontWheelSlot();
            return this;
        }

        public boolean hasFrameSlot() {
            return ((UserCar$UserCarProto) this.instance).hasFrameSlot();
        }

        public UserCar$UpgradeSlotProto getFrameSlot() {
            return ((UserCar$UserCarProto) this.instance).getFrameSlot();
        }

        public Builder setFrameSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setFrameSlot(value);
            return this;
        }

        public Builder setFrameSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setFrameSlot(builderForValue.build());
            return this;
        }

        public Builder mergeFrameSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeFrameSlot(value);
            return this;
        }

        public Builder clearFrameSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearFrameSlot();
            return this;
        }

        public boolean hasFrontBumperSlot() {
            return ((UserCar$UserCarProto) this.instance).hasFrontBumperSlot();
        }

        public UserCar$UpgradeSlotProto getFrontBumperSlot() {
            return ((UserCar$UserCarProto) this.instance).getFrontBumperSlot();
        }

        public Builder setFrontBumperSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setFrontBumperSlot(value);
            return this;
        }

        public Builder setFrontBumperSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setFrontBumperSlot(builderForValue.build());
            return this;
        }

        public Builder mergeFrontBumperSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeFrontBumperSlot(value);
            return this;
        }

        public Builder clearFrontBumperSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearFrontBumperSlot();
            return this;
        }

        public boolean hasRearBumperSlot() {
            return ((UserCar$UserCarProto) this.instance).hasRearBumperSlot();
        }

        public UserCar$UpgradeSlotProto getRearBumperSlot() {
            return ((UserCar$UserCarProto) this.instance).getRearBumperSlot();
        }

        public Builder setRearBumperSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setRearBumperSlot(value);
            return this;
        }

        public Builder setRearBumperSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setRearBumperSlot(builderForValue.build());
            return this;
        }

        public Builder mergeRearBumperSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeRearBumperSlot(value);
            return this;
        }

        public Builder clearRearBumperSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearRearBumperSlot();
            return this;
        }

        public boolean hasCenterBumperSlot() {
            return ((UserCar$UserCarProto) this.instance).hasCenterBumperSlot();
        }

        public UserCar$UpgradeSlotProto getCenterBumperSlot() {
            return ((UserCar$UserCarProto) this.instance).getCenterBumperSlot();
        }

        public Builder setCenterBumperSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setCenterBumperSlot(value);
            return this;
        }

        public Builder setCenterBumperSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setCenterBumperSlot(builderForValue.build());
            return this;
        }

        public Builder mergeCenterBumperSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeCenterBumperSlot(value);
            return this;
        }

        public Builder clearCenterBumperSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearCenterBumperSlot();
            return this;
        }

        public boolean hasSpoilerSlot() {
            return ((UserCar$UserCarProto) this.instance).hasSpoilerSlot();
        }

        public UserCar$UpgradeSlotProto getSpoilerSlot() {
            return ((UserCar$UserCarProto) this.instance).getSpoilerSlot();
        }

        public Builder setSpoilerSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setSpoilerSlot(value);
            return this;
        }

        public Builder setSpoilerSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setSpoilerSlot(builderForValue.build());
            return this;
        }

        public Builder mergeSpoilerSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeSpoilerSlot(value);
            return this;
        }

        public Builder clearSpoilerSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearSpoilerSlot();
            return this;
        }

        public boolean hasHeadlightSlot() {
            return ((UserCar$UserCarProto) this.instance).hasHeadlightSlot();
        }

        public UserCar$UpgradeSlotProto getHeadlightSlot() {
            return ((UserCar$UserCarProto) this.instance).getHeadlightSlot();
        }

        public Builder setHeadlightSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setHeadlightSlot(value);
            return this;
        }

        public Builder setHeadlightSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setHeadlightSlot(builderForValue.build());
            return this;
        }

        public Builder mergeHeadlightSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeHeadlightSlot(value);
            return this;
        }

        public Builder clearHeadlightSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearHeadlightSlot();
            return this;
        }

        public boolean hasNeonSlot() {
            return ((UserCar$UserCarProto) this.instance).hasNeonSlot();
        }

        public UserCar$UpgradeSlotProto getNeonSlot() {
            return ((UserCar$UserCarProto) this.instance).getNeonSlot();
        }

        public Builder setNeonSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setNeonSlot(value);
            return this;
        }

        public Builder setNeonSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setNeonSlot(builderForValue.build());
            return this;
        }

        public Builder mergeNeonSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeNeonSlot(value);
            return this;
        }

        public Builder clearNeonSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearNeonSlot();
            return this;
        }

        public boolean hasNeonDiskSlot() {
            return ((UserCar$UserCarProto) this.instance).hasNeonDiskSlot();
        }

        public UserCar$UpgradeSlotProto getNeonDiskSlot() {
            return ((UserCar$UserCarProto) this.instance).getNeonDiskSlot();
        }

        public Builder setNeonDiskSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setNeonDiskSlot(value);
            return this;
        }

        public Builder setNeonDiskSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setNeonDiskSlot(builderForValue.build());
            return this;
        }

        public Builder mergeNeonDiskSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeNeonDiskSlot(value);
            return this;
        }

        public Builder clearNeonDiskSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearNeonDiskSlot();
            return this;
        }

        public boolean hasPneumoSlot() {
            return ((UserCar$UserCarProto) this.instance).hasPneumoSlot();
        }

        public UserCar$UpgradeSlotProto getPneumoSlot() {
            return ((UserCar$UserCarProto) this.instance).getPneumoSlot();
        }

        public Builder setPneumoSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setPneumoSlot(value);
            return this;
        }

        public Builder setPneumoSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setPneumoSlot(builderForValue.build());
            return this;
        }

        public Builder mergePneumoSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergePneumoSlot(value);
            return this;
        }

        public Builder clearPneumoSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearPneumoSlot();
            return this;
        }

        public boolean hasDiskSlot() {
            return ((UserCar$UserCarProto) this.instance).hasDiskSlot();
        }

        public UserCar$UpgradeSlotProto getDiskSlot() {
            return ((UserCar$UserCarProto) this.instance).getDiskSlot();
        }

        public Builder setDiskSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setDiskSlot(value);
            return this;
        }

        public Builder setDiskSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setDiskSlot(builderForValue.build());
            return this;
        }

        public Builder mergeDiskSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeDiskSlot(value);
            return this;
        }

        public Builder clearDiskSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearDiskSlot();
            return this;
        }

        public boolean hasTiresSlot() {
            return ((UserCar$UserCarProto) this.instance).hasTiresSlot();
        }

        public UserCar$UpgradeSlotProto getTiresSlot() {
            return ((UserCar$UserCarProto) this.instance).getTiresSlot();
        }

        public Builder setTiresSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setTiresSlot(value);
            return this;
        }

        public Builder setTiresSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setTiresSlot(builderForValue.build());
            return this;
        }

        public Builder mergeTiresSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeTiresSlot(value);
            return this;
        }

        public Builder clearTiresSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearTiresSlot();
            return this;
        }

        public boolean hasFrontDiskSlot() {
            return ((UserCar$UserCarProto) this.instance).hasFrontDiskSlot();
        }

        public UserCar$UpgradeSlotProto getFrontDiskSlot() {
            return ((UserCar$UserCarProto) this.instance).getFrontDiskSlot();
        }

        public Builder setFrontDiskSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setFrontDiskSlot(value);
            return this;
        }

        public Builder setFrontDiskSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setFrontDiskSlot(builderForValue.build());
            return this;
        }

        public Builder mergeFrontDiskSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeFrontDiskSlot(value);
            return this;
        }

        public Builder clearFrontDiskSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearFrontDiskSlot();
            return this;
        }

        public boolean hasFrontTiresSlot() {
            return ((UserCar$UserCarProto) this.instance).hasFrontTiresSlot();
        }

        public UserCar$UpgradeSlotProto getFrontTiresSlot() {
            return ((UserCar$UserCarProto) this.instance).getFrontTiresSlot();
        }

        public Builder setFrontTiresSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setFrontTiresSlot(value);
            return this;
        }

        public Builder setFrontTiresSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setFrontTiresSlot(builderForValue.build());
            return this;
        }

        public Builder mergeFrontTiresSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeFrontTiresSlot(value);
            return this;
        }

        public Builder clearFrontTiresSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearFrontTiresSlot();
            return this;
        }

        public boolean hasDiskImageSlot() {
            return ((UserCar$UserCarProto) this.instance).hasDiskImageSlot();
        }

        public UserCar$UpgradeSlotProto getDiskImageSlot() {
            return ((UserCar$UserCarProto) this.instance).getDiskImageSlot();
        }

        public Builder setDiskImageSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setDiskImageSlot(value);
            return this;
        }

        public Builder setDiskImageSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setDiskImageSlot(builderForValue.build());
            return this;
        }

        public Builder mergeDiskImageSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeDiskImageSlot(value);
            return this;
        }

        public Builder clearDiskImageSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearDiskImageSlot();
            return this;
        }

        public boolean hasFrontDiskImageSlot() {
            return ((UserCar$UserCarProto) this.instance).hasFrontDiskImageSlot();
        }

        public UserCar$UpgradeSlotProto getFrontDiskImageSlot() {
            return ((UserCar$UserCarProto) this.instance).getFrontDiskImageSlot();
        }

        public Builder setFrontDiskImageSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setFrontDiskImageSlot(value);
            return this;
        }

        public Builder setFrontDiskImageSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setFrontDiskImageSlot(builderForValue.build());
            return this;
        }

        public Builder mergeFrontDiskImageSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeFrontDiskImageSlot(value);
            return this;
        }

        public Builder clearFrontDiskImageSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearFrontDiskImageSlot();
            return this;
        }

        public boolean hasFrontSuspensionSlot() {
            return ((UserCar$UserCarProto) this.instance).hasFrontSuspensionSlot();
        }

        public UserCar$UpgradeSlotProto getFrontSuspensionSlot() {
            return ((UserCar$UserCarProto) this.instance).getFrontSuspensionSlot();
        }

        public Builder setFrontSuspensionSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setFrontSuspensionSlot(value);
            return this;
        }

        public Builder setFrontSuspensionSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setFrontSuspensionSlot(builderForValue.build());
            return this;
        }

        public Builder mergeFrontSuspensionSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeFrontSuspensionSlot(value);
            return this;
        }

        public Builder clearFrontSuspensionSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearFrontSuspensionSlot();
            return this;
        }

        public boolean hasFrontSpringSlot() {
            return ((UserCar$UserCarProto) this.instance).hasFrontSpringSlot();
        }

        public UserCar$UpgradeSlotProto getFrontSpringSlot() {
            return ((UserCar$UserCarProto) this.instance).getFrontSpringSlot();
        }

        public Builder setFrontSpringSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setFrontSpringSlot(value);
            return this;
        }

        public Builder setFrontSpringSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setFrontSpringSlot(builderForValue.build());
            return this;
        }

        public Builder mergeFrontSpringSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeFrontSpringSlot(value);
            return this;
        }

        public Builder clearFrontSpringSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearFrontSpringSlot();
            return this;
        }

        public boolean hasFrontBrakeSlot() {
            return ((UserCar$UserCarProto) this.instance).hasFrontBrakeSlot();
        }

        public UserCar$UpgradeSlotProto getFrontBrakeSlot() {
            return ((UserCar$UserCarProto) this.instance).getFrontBrakeSlot();
        }

        public Builder setFrontBrakeSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setFrontBrakeSlot(value);
            return this;
        }

        public Builder setFrontBrakeSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setFrontBrakeSlot(builderForValue.build());
            return this;
        }

        public Builder mergeFrontBrakeSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeFrontBrakeSlot(value);
            return this;
        }

        public Builder clearFrontBrakeSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearFrontBrakeSlot();
            return this;
        }

        public boolean hasFrontBrakePadSlot() {
            return ((UserCar$UserCarProto) this.instance).hasFrontBrakePadSlot();
        }

        public UserCar$UpgradeSlotProto getFrontBrakePadSlot() {
            return ((UserCar$UserCarProto) this.instance).getFrontBrakePadSlot();
        }

        public Builder setFrontBrakePadSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setFrontBrakePadSlot(value);
            return this;
        }

        public Builder setFrontBrakePadSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setFrontBrakePadSlot(builderForValue.build());
            return this;
        }

        public Builder mergeFrontBrakePadSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeFrontBrakePadSlot(value);
            return this;
        }

        public Builder clearFrontBrakePadSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearFrontBrakePadSlot();
            return this;
        }

        public boolean hasRearSuspensionSlot() {
            return ((UserCar$UserCarProto) this.instance).hasRearSuspensionSlot();
        }

        public UserCar$UpgradeSlotProto getRearSuspensionSlot() {
            return ((UserCar$UserCarProto) this.instance).getRearSuspensionSlot();
        }

        public Builder setRearSuspensionSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setRearSuspensionSlot(value);
            return this;
        }

        public Builder setRearSuspensionSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setRearSuspensionSlot(builderForValue.build());
            return this;
        }

        public Builder mergeRearSuspensionSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeRearSuspensionSlot(value);
            return this;
        }

        public Builder clearRearSuspensionSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearRearSuspensionSlot();
            return this;
        }

        public boolean hasRearSpringSlot() {
            return ((UserCar$UserCarProto) this.instance).hasRearSpringSlot();
        }

        public UserCar$UpgradeSlotProto getRearSpringSlot() {
            return ((UserCar$UserCarProto) this.instance).getRearSpringSlot();
        }

        public Builder setRearSpringSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setRearSpringSlot(value);
            return this;
        }

        public Builder setRearSpringSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setRearSpringSlot(builderForValue.build());
            return this;
        }

        public Builder mergeRearSpringSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeRearSpringSlot(value);
            return this;
        }

        public Builder clearRearSpringSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearRearSpringSlot();
            return this;
        }

        public boolean hasRearBrakeSlot() {
            return ((UserCar$UserCarProto) this.instance).hasRearBrakeSlot();
        }

        public UserCar$UpgradeSlotProto getRearBrakeSlot() {
            return ((UserCar$UserCarProto) this.instance).getRearBrakeSlot();
        }

        public Builder setRearBrakeSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setRearBrakeSlot(value);
            return this;
        }

        public Builder setRearBrakeSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setRearBrakeSlot(builderForValue.build());
            return this;
        }

        public Builder mergeRearBrakeSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeRearBrakeSlot(value);
            return this;
        }

        public Builder clearRearBrakeSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearRearBrakeSlot();
            return this;
        }

        public boolean hasRearBrakePadSlot() {
            return ((UserCar$UserCarProto) this.instance).hasRearBrakePadSlot();
        }

        public UserCar$UpgradeSlotProto getRearBrakePadSlot() {
            return ((UserCar$UserCarProto) this.instance).getRearBrakePadSlot();
        }

        public Builder setRearBrakePadSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setRearBrakePadSlot(value);
            return this;
        }

        public Builder setRearBrakePadSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setRearBrakePadSlot(builderForValue.build());
            return this;
        }

        public Builder mergeRearBrakePadSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeRearBrakePadSlot(value);
            return this;
        }

        public Builder clearRearBrakePadSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearRearBrakePadSlot();
            return this;
        }

        public boolean hasTurbo1Slot() {
            return ((UserCar$UserCarProto) this.instance).hasTurbo1Slot();
        }

        public UserCar$UpgradeSlotProto getTurbo1Slot() {
            return ((UserCar$UserCarProto) this.instance).getTurbo1Slot();
        }

        public Builder setTurbo1Slot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setTurbo1Slot(value);
            return this;
        }

        public Builder setTurbo1Slot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setTurbo1Slot(builderForValue.build());
            return this;
        }

        public Builder mergeTurbo1Slot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeTurbo1Slot(value);
            return this;
        }

        public Builder clearTurbo1Slot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearTurbo1Slot();
            return this;
        }

        public boolean hasTurbo2Slot() {
            return ((UserCar$UserCarProto) this.instance).hasTurbo2Slot();
        }

        public UserCar$UpgradeSlotProto getTurbo2Slot() {
            return ((UserCar$UserCarProto) this.instance).getTurbo2Slot();
        }

        public Builder setTurbo2Slot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setTurbo2Slot(value);
            return this;
        }

        public Builder setTurbo2Slot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setTurbo2Slot(builderForValue.build());
            return this;
        }

        public Builder mergeTurbo2Slot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeTurbo2Slot(value);
            return this;
        }

        public Builder clearTurbo2Slot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearTurbo2Slot();
            return this;
        }

        public boolean hasTransmissionSlot() {
            return ((UserCar$UserCarProto) this.instance).hasTransmissionSlot();
        }

        public UserCar$UpgradeSlotProto getTransmissionSlot() {
            return ((UserCar$UserCarProto) this.instance).getTransmissionSlot();
        }

        public Builder setTransmissionSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setTransmissionSlot(value);
            return this;
        }

        public Builder setTransmissionSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setTransmissionSlot(builderForValue.build());
            return this;
        }

        public Builder mergeTransmissionSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeTransmissionSlot(value);
            return this;
        }

        public Builder clearTransmissionSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearTransmissionSlot();
            return this;
        }

        public boolean hasDifferentialSlot() {
            return ((UserCar$UserCarProto) this.instance).hasDifferentialSlot();
        }

        public UserCar$UpgradeSlotProto getDifferentialSlot() {
            return ((UserCar$UserCarProto) this.instance).getDifferentialSlot();
        }

        public Builder setDifferentialSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setDifferentialSlot(value);
            return this;
        }

        public Builder setDifferentialSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setDifferentialSlot(builderForValue.build());
            return this;
        }

        public Builder mergeDifferentialSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeDifferentialSlot(value);
            return this;
        }

        public Builder clearDifferentialSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearDifferentialSlot();
            return this;
        }

        public boolean hasEngineSlot() {
            return ((UserCar$UserCarProto) this.instance).hasEngineSlot();
        }

        public UserCar$UpgradeSlotProto getEngineSlot() {
            return ((UserCar$UserCarProto) this.instance).getEngineSlot();
        }

        public Builder setEngineSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setEngineSlot(value);
            return this;
        }

        public Builder setEngineSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setEngineSlot(builderForValue.build());
            return this;
        }

        public Builder mergeEngineSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeEngineSlot(value);
            return this;
        }

        public Builder clearEngineSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearEngineSlot();
            return this;
        }

        public boolean hasAirFilterSlot() {
            return ((UserCar$UserCarProto) this.instance).hasAirFilterSlot();
        }

        public UserCar$UpgradeSlotProto getAirFilterSlot() {
            return ((UserCar$UserCarProto) this.instance).getAirFilterSlot();
        }

        public Builder setAirFilterSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setAirFilterSlot(value);
            return this;
        }

        public Builder setAirFilterSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setAirFilterSlot(builderForValue.build());
            return this;
        }

        public Builder mergeAirFilterSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeAirFilterSlot(value);
            return this;
        }

        public Builder clearAirFilterSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearAirFilterSlot();
            return this;
        }

        public boolean hasIntercoolerSlot() {
            return ((UserCar$UserCarProto) this.instance).hasIntercoolerSlot();
        }

        public UserCar$UpgradeSlotProto getIntercoolerSlot() {
            return ((UserCar$UserCarProto) this.instance).getIntercoolerSlot();
        }

        public Builder setIntercoolerSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setIntercoolerSlot(value);
            return this;
        }

        public Builder setIntercoolerSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setIntercoolerSlot(builderForValue.build());
            return this;
        }

        public Builder mergeIntercoolerSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeIntercoolerSlot(value);
            return this;
        }

        public Builder clearIntercoolerSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearIntercoolerSlot();
            return this;
        }

        public boolean hasPipeSlot() {
            return ((UserCar$UserCarProto) this.instance).hasPipeSlot();
        }

        public UserCar$UpgradeSlotProto getPipeSlot() {
            return ((UserCar$UserCarProto) this.instance).getPipeSlot();
        }

        public Builder setPipeSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setPipeSlot(value);
            return this;
        }

        public Builder setPipeSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setPipeSlot(builderForValue.build());
            return this;
        }

        public Builder mergePipeSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergePipeSlot(value);
            return this;
        }

        public Builder clearPipeSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearPipeSlot();
            return this;
        }

        public boolean hasIntakeMainfoldSlot() {
            return ((UserCar$UserCarProto) this.instance).hasIntakeMainfoldSlot();
        }

        public UserCar$UpgradeSlotProto getIntakeMainfoldSlot() {
            return ((UserCar$UserCarProto) this.instance).getIntakeMainfoldSlot();
        }

        public Builder setIntakeMainfoldSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setIntakeMainfoldSlot(value);
            return this;
        }

        public Builder setIntakeMainfoldSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setIntakeMainfoldSlot(builderForValue.build());
            return this;
        }

        public Builder mergeIntakeMainfoldSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeIntakeMainfoldSlot(value);
            return this;
        }

        public Builder clearIntakeMainfoldSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearIntakeMainfoldSlot();
            return this;
        }

        public boolean hasExhaustMainfoldSlot() {
            return ((UserCar$UserCarProto) this.instance).hasExhaustMainfoldSlot();
        }

        public UserCar$UpgradeSlotProto getExhaustMainfoldSlot() {
            return ((UserCar$UserCarProto) this.instance).getExhaustMainfoldSlot();
        }

        public Builder setExhaustMainfoldSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setExhaustMainfoldSlot(value);
            return this;
        }

        public Builder setExhaustMainfoldSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setExhaustMainfoldSlot(builderForValue.build());
            return this;
        }

        public Builder mergeExhaustMainfoldSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeExhaustMainfoldSlot(value);
            return this;
        }

        public Builder clearExhaustMainfoldSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearExhaustMainfoldSlot();
            return this;
        }

        public boolean hasExhaustOutletSlot() {
            return ((UserCar$UserCarProto) this.instance).hasExhaustOutletSlot();
        }

        public UserCar$UpgradeSlotProto getExhaustOutletSlot() {
            return ((UserCar$UserCarProto) this.instance).getExhaustOutletSlot();
        }

        public Builder setExhaustOutletSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setExhaustOutletSlot(value);
            return this;
        }

        public Builder setExhaustOutletSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setExhaustOutletSlot(builderForValue.build());
            return this;
        }

        public Builder mergeExhaustOutletSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeExhaustOutletSlot(value);
            return this;
        }

        public Builder clearExhaustOutletSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearExhaustOutletSlot();
            return this;
        }

        public boolean hasExhaustMufflerSlot() {
            return ((UserCar$UserCarProto) this.instance).hasExhaustMufflerSlot();
        }

        public UserCar$UpgradeSlotProto getExhaustMufflerSlot() {
            return ((UserCar$UserCarProto) this.instance).getExhaustMufflerSlot();
        }

        public Builder setExhaustMufflerSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setExhaustMufflerSlot(value);
            return this;
        }

        public Builder setExhaustMufflerSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setExhaustMufflerSlot(builderForValue.build());
            return this;
        }

        public Builder mergeExhaustMufflerSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeExhaustMufflerSlot(value);
            return this;
        }

        public Builder clearExhaustMufflerSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearExhaustMufflerSlot();
            return this;
        }

        public boolean hasWestgateSlot() {
            return ((UserCar$UserCarProto) this.instance).hasWestgateSlot();
        }

        public UserCar$UpgradeSlotProto getWestgateSlot() {
            return ((UserCar$UserCarProto) this.instance).getWestgateSlot();
        }

        public Builder setWestgateSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setWestgateSlot(value);
            return this;
        }

        public Builder setWestgateSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setWestgateSlot(builderForValue.build());
            return this;
        }

        public Builder mergeWestgateSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeWestgateSlot(value);
            return this;
        }

        public Builder clearWestgateSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearWestgateSlot();
            return this;
        }

        public boolean hasTimingGearSlot() {
            return ((UserCar$UserCarProto) this.instance).hasTimingGearSlot();
        }

        public UserCar$UpgradeSlotProto getTimingGearSlot() {
            return ((UserCar$UserCarProto) this.instance).getTimingGearSlot();
        }

        public Builder setTimingGearSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setTimingGearSlot(value);
            return this;
        }

        public Builder setTimingGearSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setTimingGearSlot(builderForValue.build());
            return this;
        }

        public Builder mergeTimingGearSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeTimingGearSlot(value);
            return this;
        }

        public Builder clearTimingGearSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearTimingGearSlot();
            return this;
        }

        public boolean hasCamshaftSlot() {
            return ((UserCar$UserCarProto) this.instance).hasCamshaftSlot();
        }

        public UserCar$UpgradeSlotProto getCamshaftSlot() {
            return ((UserCar$UserCarProto) this.instance).getCamshaftSlot();
        }

        public Builder setCamshaftSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setCamshaftSlot(value);
            return this;
        }

        public Builder setCamshaftSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setCamshaftSlot(builderForValue.build());
            return this;
        }

        public Builder mergeCamshaftSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeCamshaftSlot(value);
            return this;
        }

        public Builder clearCamshaftSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearCamshaftSlot();
            return this;
        }

        public boolean hasEcuSlot() {
            return ((UserCar$UserCarProto) this.instance).hasEcuSlot();
        }

        public UserCar$UpgradeSlotProto getEcuSlot() {
            return ((UserCar$UserCarProto) this.instance).getEcuSlot();
        }

        public Builder setEcuSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setEcuSlot(value);
            return this;
        }

        public Builder setEcuSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setEcuSlot(builderForValue.build());
            return this;
        }

        public Builder mergeEcuSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeEcuSlot(value);
            return this;
        }

        public Builder clearEcuSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearEcuSlot();
            return this;
        }

        public boolean hasOilCoolerSlot() {
            return ((UserCar$UserCarProto) this.instance).hasOilCoolerSlot();
        }

        public UserCar$UpgradeSlotProto getOilCoolerSlot() {
            return ((UserCar$UserCarProto) this.instance).getOilCoolerSlot();
        }

        public Builder setOilCoolerSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setOilCoolerSlot(value);
            return this;
        }

        public Builder setOilCoolerSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setOilCoolerSlot(builderForValue.build());
            return this;
        }

        public Builder mergeOilCoolerSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeOilCoolerSlot(value);
            return this;
        }

        public Builder clearOilCoolerSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearOilCoolerSlot();
            return this;
        }

        public boolean hasOilInjectorsSlot() {
            return ((UserCar$UserCarProto) this.instance).hasOilInjectorsSlot();
        }

        public UserCar$UpgradeSlotProto getOilInjectorsSlot() {
            return ((UserCar$UserCarProto) this.instance).getOilInjectorsSlot();
        }

        public Builder setOilInjectorsSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setOilInjectorsSlot(value);
            return this;
        }

        public Builder setOilInjectorsSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setOilInjectorsSlot(builderForValue.build());
            return this;
        }

        public Builder mergeOilInjectorsSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeOilInjectorsSlot(value);
            return this;
        }

        public Builder clearOilInjectorsSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearOilInjectorsSlot();
            return this;
        }

        public boolean hasRadiatorSlot() {
            return ((UserCar$UserCarProto) this.instance).hasRadiatorSlot();
        }

        public UserCar$UpgradeSlotProto getRadiatorSlot() {
            return ((UserCar$UserCarProto) this.instance).getRadiatorSlot();
        }

        public Builder setRadiatorSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setRadiatorSlot(value);
            return this;
        }

        public Builder setRadiatorSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setRadiatorSlot(builderForValue.build());
            return this;
        }

        public Builder mergeRadiatorSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeRadiatorSlot(value);
            return this;
        }

        public Builder clearRadiatorSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearRadiatorSlot();
            return this;
        }

        public boolean hasPneumoShifterSlot() {
            return ((UserCar$UserCarProto) this.instance).hasPneumoShifterSlot();
        }

        public UserCar$UpgradeSlotProto getPneumoShifterSlot() {
            return ((UserCar$UserCarProto) this.instance).getPneumoShifterSlot();
        }

        public Builder setPneumoShifterSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setPneumoShifterSlot(value);
            return this;
        }

        public Builder setPneumoShifterSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setPneumoShifterSlot(builderForValue.build());
            return this;
        }

        public Builder mergePneumoShifterSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergePneumoShifterSlot(value);
            return this;
        }

        public Builder clearPneumoShifterSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearPneumoShifterSlot();
            return this;
        }

        public boolean hasVallyBarSlot() {
            return ((UserCar$UserCarProto) this.instance).hasVallyBarSlot();
        }

        public UserCar$UpgradeSlotProto getVallyBarSlot() {
            return ((UserCar$UserCarProto) this.instance).getVallyBarSlot();
        }

        public Builder setVallyBarSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setVallyBarSlot(value);
            return this;
        }

        public Builder setVallyBarSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setVallyBarSlot(builderForValue.build());
            return this;
        }

        public Builder mergeVallyBarSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeVallyBarSlot(value);
            return this;
        }

        public Builder clearVallyBarSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearVallyBarSlot();
            return this;
        }

        public boolean hasSafetyCageSlot() {
            return ((UserCar$UserCarProto) this.instance).hasSafetyCageSlot();
        }

        public UserCar$UpgradeSlotProto getSafetyCageSlot() {
            return ((UserCar$UserCarProto) this.instance).getSafetyCageSlot();
        }

        public Builder setSafetyCageSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setSafetyCageSlot(value);
            return this;
        }

        public Builder setSafetyCageSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setSafetyCageSlot(builderForValue.build());
            return this;
        }

        public Builder mergeSafetyCageSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeSafetyCageSlot(value);
            return this;
        }

        public Builder clearSafetyCageSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearSafetyCageSlot();
            return this;
        }

        public boolean hasFrontHubSlot1() {
            return ((UserCar$UserCarProto) this.instance).hasFrontHubSlot1();
        }

        public UserCar$UpgradeSlotProto getFrontHubSlot1() {
            return ((UserCar$UserCarProto) this.instance).getFrontHubSlot1();
        }

        public Builder setFrontHubSlot1(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setFrontHubSlot1(value);
            return this;
        }

        public Builder setFrontHubSlot1(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setFrontHubSlot1(builderForValue.build());
            return this;
        }

        public Builder mergeFrontHubSlot1(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeFrontHubSlot1(value);
            return this;
        }

        public Builder clearFrontHubSlot1() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearFrontHubSlot1();
            return this;
        }

        public boolean hasFrontHubSlot2() {
            return ((UserCar$UserCarProto) this.instance).hasFrontHubSlot2();
        }

        public UserCar$UpgradeSlotProto getFrontHubSlot2() {
            return ((UserCar$UserCarProto) this.instance).getFrontHubSlot2();
        }

        public Builder setFrontHubSlot2(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setFrontHubSlot2(value);
            return this;
        }

        public Builder setFrontHubSlot2(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setFrontHubSlot2(builderForValue.build());
            return this;
        }

        public Builder mergeFrontHubSlot2(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeFrontHubSlot2(value);
            return this;
        }

        public Builder clearFrontHubSlot2() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearFrontHubSlot2();
            return this;
        }

        public boolean hasRearHubSlot1() {
            return ((UserCar$UserCarProto) this.instance).hasRearHubSlot1();
        }

        public UserCar$UpgradeSlotProto getRearHubSlot1() {
            return ((UserCar$UserCarProto) this.instance).getRearHubSlot1();
        }

        public Builder setRearHubSlot1(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setRearHubSlot1(value);
            return this;
        }

        public Builder setRearHubSlot1(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setRearHubSlot1(builderForValue.build());
            return this;
        }

        public Builder mergeRearHubSlot1(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeRearHubSlot1(value);
            return this;
        }

        public Builder clearRearHubSlot1() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearRearHubSlot1();
            return this;
        }

        public boolean hasRearHubSlot2() {
            return ((UserCar$UserCarProto) this.instance).hasRearHubSlot2();
        }

        public UserCar$UpgradeSlotProto getRearHubSlot2() {
            return ((UserCar$UserCarProto) this.instance).getRearHubSlot2();
        }

        public Builder setRearHubSlot2(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setRearHubSlot2(value);
            return this;
        }

        public Builder setRearHubSlot2(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setRearHubSlot2(builderForValue.build());
            return this;
        }

        public Builder mergeRearHubSlot2(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeRearHubSlot2(value);
            return this;
        }

        public Builder clearRearHubSlot2() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearRearHubSlot2();
            return this;
        }

        public boolean hasFrontShaftSlot1() {
            return ((UserCar$UserCarProto) this.instance).hasFrontShaftSlot1();
        }

        public UserCar$UpgradeSlotProto getFrontShaftSlot1() {
            return ((UserCar$UserCarProto) this.instance).getFrontShaftSlot1();
        }

        public Builder setFrontShaftSlot1(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setFrontShaftSlot1(value);
            return this;
        }

        public Builder setFrontShaftSlot1(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setFrontShaftSlot1(builderForValue.build());
            return this;
        }

        public Builder mergeFrontShaftSlot1(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeFrontShaftSlot1(value);
            return this;
        }

        public Builder clearFrontShaftSlot1() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearFrontShaftSlot1();
            return this;
        }

        public boolean hasFrontShaftSlot2() {
            return ((UserCar$UserCarProto) this.instance).hasFrontShaftSlot2();
        }

        public UserCar$UpgradeSlotProto getFrontShaftSlot2() {
            return ((UserCar$UserCarProto) this.instance).getFrontShaftSlot2();
        }

        public Builder setFrontShaftSlot2(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setFrontShaftSlot2(value);
            return this;
        }

        public Builder setFrontShaftSlot2(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setFrontShaftSlot2(builderForValue.build());
            return this;
        }

        public Builder mergeFrontShaftSlot2(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeFrontShaftSlot2(value);
            return this;
        }

        public Builder clearFrontShaftSlot2() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearFrontShaftSlot2();
            return this;
        }

        public boolean hasRearShaftSlot1() {
            return ((UserCar$UserCarProto) this.instance).hasRearShaftSlot1();
        }

        public UserCar$UpgradeSlotProto getRearShaftSlot1() {
            return ((UserCar$UserCarProto) this.instance).getRearShaftSlot1();
        }

        public Builder setRearShaftSlot1(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setRearShaftSlot1(value);
            return this;
        }

        public Builder setRearShaftSlot1(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setRearShaftSlot1(builderForValue.build());
            return this;
        }

        public Builder mergeRearShaftSlot1(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeRearShaftSlot1(value);
            return this;
        }

        public Builder clearRearShaftSlot1() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearRearShaftSlot1();
            return this;
        }

        public boolean hasRearShaftSlot2() {
            return ((UserCar$UserCarProto) this.instance).hasRearShaftSlot2();
        }

        public UserCar$UpgradeSlotProto getRearShaftSlot2() {
            return ((UserCar$UserCarProto) this.instance).getRearShaftSlot2();
        }

        public Builder setRearShaftSlot2(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setRearShaftSlot2(value);
            return this;
        }

        public Builder setRearShaftSlot2(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setRearShaftSlot2(builderForValue.build());
            return this;
        }

        public Builder mergeRearShaftSlot2(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeRearShaftSlot2(value);
            return this;
        }

        public Builder clearRearShaftSlot2() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearRearShaftSlot2();
            return this;
        }

        public boolean hasFrontSuspensionSupportSlot1() {
            return ((UserCar$UserCarProto) this.instance).hasFrontSuspensionSupportSlot1();
        }

        public UserCar$UpgradeSlotProto getFrontSuspensionSupportSlot1() {
            return ((UserCar$UserCarProto) this.instance).getFrontSuspensionSupportSlot1();
        }

        public Builder setFrontSuspensionSupportSlot1(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setFrontSuspensionSupportSlot1(value);
            return this;
        }

        public Builder setFrontSuspensionSupportSlot1(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setFrontSuspensionSupportSlot1(builderForValue.build());
            return this;
        }

        public Builder mergeFrontSuspensionSupportSlot1(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeFrontSuspensionSupportSlot1(value);
            return this;
        }

        public Builder clearFrontSuspensionSupportSlot1() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearFrontSuspensionSupportSlot1();
            return this;
        }

        public boolean hasFrontSuspensionSupportSlot2() {
            return ((UserCar$UserCarProto) this.instance).hasFrontSuspensionSupportSlot2();
        }

        public UserCar$UpgradeSlotProto getFrontSuspensionSupportSlot2() {
            return ((UserCar$UserCarProto) this.instance).getFrontSuspensionSupportSlot2();
        }

        public Builder setFrontSuspensionSupportSlot2(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setFrontSuspensionSupportSlot2(value);
            return this;
        }

        public Builder setFrontSuspensionSupportSlot2(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setFrontSuspensionSupportSlot2(builderForValue.build());
            return this;
        }

        public Builder mergeFrontSuspensionSupportSlot2(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeFrontSuspensionSupportSlot2(value);
            return this;
        }

        public Builder clearFrontSuspensionSupportSlot2() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearFrontSuspensionSupportSlot2();
            return this;
        }

        public boolean hasRearSuspensionSupportSlot1() {
            return ((UserCar$UserCarProto) this.instance).hasRearSuspensionSupportSlot1();
        }

        public UserCar$UpgradeSlotProto getRearSuspensionSupportSlot1() {
            return ((UserCar$UserCarProto) this.instance).getRearSuspensionSupportSlot1();
        }

        public Builder setRearSuspensionSupportSlot1(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setRearSuspensionSupportSlot1(value);
            return this;
        }

        public Builder setRearSuspensionSupportSlot1(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setRearSuspensionSupportSlot1(builderForValue.build());
            return this;
        }

        public Builder mergeRearSuspensionSupportSlot1(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeRearSuspensionSupportSlot1(value);
            return this;
        }

        public Builder clearRearSuspensionSupportSlot1() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearRearSuspensionSupportSlot1();
            return this;
        }

        public boolean hasRearSuspensionSupportSlot2() {
            return ((UserCar$UserCarProto) this.instance).hasRearSuspensionSupportSlot2();
        }

        public UserCar$UpgradeSlotProto getRearSuspensionSupportSlot2() {
            return ((UserCar$UserCarProto) this.instance).getRearSuspensionSupportSlot2();
        }

        public Builder setRearSuspensionSupportSlot2(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setRearSuspensionSupportSlot2(value);
            return this;
        }

        public Builder setRearSuspensionSupportSlot2(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setRearSuspensionSupportSlot2(builderForValue.build());
            return this;
        }

        public Builder mergeRearSuspensionSupportSlot2(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeRearSuspensionSupportSlot2(value);
            return this;
        }

        public Builder clearRearSuspensionSupportSlot2() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearRearSuspensionSupportSlot2();
            return this;
        }

        public boolean hasChipSlot1() {
            return ((UserCar$UserCarProto) this.instance).hasChipSlot1();
        }

        public UserCar$UpgradeSlotProto getChipSlot1() {
            return ((UserCar$UserCarProto) this.instance).getChipSlot1();
        }

        public Builder setChipSlot1(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setChipSlot1(value);
            return this;
        }

        public Builder setChipSlot1(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setChipSlot1(builderForValue.build());
            return this;
        }

        public Builder mergeChipSlot1(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeChipSlot1(value);
            return this;
        }

        public Builder clearChipSlot1() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearChipSlot1();
            return this;
        }

        public boolean hasChipSlot2() {
            return ((UserCar$UserCarProto) this.instance).hasChipSlot2();
        }

        public UserCar$UpgradeSlotProto getChipSlot2() {
            return ((UserCar$UserCarProto) this.instance).getChipSlot2();
        }

        public Builder setChipSlot2(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setChipSlot2(value);
            return this;
        }

        public Builder setChipSlot2(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setChipSlot2(builderForValue.build());
            return this;
        }

        public Builder mergeChipSlot2(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeChipSlot2(value);
            return this;
        }

        public Builder clearChipSlot2() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearChipSlot2();
            return this;
        }

        public boolean hasChipSlot3() {
            return ((UserCar$UserCarProto) this.instance).hasChipSlot3();
        }

        public UserCar$UpgradeSlotProto getChipSlot3() {
            return ((UserCar$UserCarProto) this.instance).getChipSlot3();
        }

        public Builder setChipSlot3(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setChipSlot3(value);
            return this;
        }

        public Builder setChipSlot3(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setChipSlot3(builderForValue.build());
            return this;
        }

        public Builder mergeChipSlot3(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeChipSlot3(value);
            return this;
        }

        public Builder clearChipSlot3() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearChipSlot3();
            return this;
        }

        public boolean hasChipSlot4() {
            return ((UserCar$UserCarProto) this.instance).hasChipSlot4();
        }

        public UserCar$UpgradeSlotProto getChipSlot4() {
            return ((UserCar$UserCarProto) this.instance).getChipSlot4();
        }

        public Builder setChipSlot4(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setChipSlot4(value);
            return this;
        }

        public Builder setChipSlot4(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setChipSlot4(builderForValue.build());
            return this;
        }

        public Builder mergeChipSlot4(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeChipSlot4(value);
            return this;
        }

        public Builder clearChipSlot4() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearChipSlot4();
            return this;
        }

        public boolean hasChipSlot5() {
            return ((UserCar$UserCarProto) this.instance).hasChipSlot5();
        }

        public UserCar$UpgradeSlotProto getChipSlot5() {
            return ((UserCar$UserCarProto) this.instance).getChipSlot5();
        }

        public Builder setChipSlot5(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setChipSlot5(value);
            return this;
        }

        public Builder setChipSlot5(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setChipSlot5(builderForValue.build());
            return this;
        }

        public Builder mergeChipSlot5(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeChipSlot5(value);
            return this;
        }

        public Builder clearChipSlot5() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearChipSlot5();
            return this;
        }

        public boolean hasChipSlot6() {
            return ((UserCar$UserCarProto) this.instance).hasChipSlot6();
        }

        public UserCar$UpgradeSlotProto getChipSlot6() {
            return ((UserCar$UserCarProto) this.instance).getChipSlot6();
        }

        public Builder setChipSlot6(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setChipSlot6(value);
            return this;
        }

        public Builder setChipSlot6(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setChipSlot6(builderForValue.build());
            return this;
        }

        public Builder mergeChipSlot6(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeChipSlot6(value);
            return this;
        }

        public Builder clearChipSlot6() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearChipSlot6();
            return this;
        }

        public boolean hasMassBalanceSlot() {
            return ((UserCar$UserCarProto) this.instance).hasMassBalanceSlot();
        }

        public UserCar$UpgradeSlotProto getMassBalanceSlot() {
            return ((UserCar$UserCarProto) this.instance).getMassBalanceSlot();
        }

        public Builder setMassBalanceSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setMassBalanceSlot(value);
            return this;
        }

        public Builder setMassBalanceSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setMassBalanceSlot(builderForValue.build());
            return this;
        }

        public Builder mergeMassBalanceSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeMassBalanceSlot(value);
            return this;
        }

        public Builder clearMassBalanceSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearMassBalanceSlot();
            return this;
        }

        public boolean hasGearsSlot() {
            return ((UserCar$UserCarProto) this.instance).hasGearsSlot();
        }

        public UserCar$UpgradeSlotProto getGearsSlot() {
            return ((UserCar$UserCarProto) this.instance).getGearsSlot();
        }

        public Builder setGearsSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setGearsSlot(value);
            return this;
        }

        public Builder setGearsSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setGearsSlot(builderForValue.build());
            return this;
        }

        public Builder mergeGearsSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeGearsSlot(value);
            return this;
        }

        public Builder clearGearsSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearGearsSlot();
            return this;
        }

        public boolean hasRotorSlot() {
            return ((UserCar$UserCarProto) this.instance).hasRotorSlot();
        }

        public UserCar$UpgradeSlotProto getRotorSlot() {
            return ((UserCar$UserCarProto) this.instance).getRotorSlot();
        }

        public Builder setRotorSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setRotorSlot(value);
            return this;
        }

        public Builder setRotorSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setRotorSlot(builderForValue.build());
            return this;
        }

        public Builder mergeRotorSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeRotorSlot(value);
            return this;
        }

        public Builder clearRotorSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearRotorSlot();
            return this;
        }

        public boolean hasFlashersSlot() {
            return ((UserCar$UserCarProto) this.instance).hasFlashersSlot();
        }

        public UserCar$UpgradeSlotProto getFlashersSlot() {
            return ((UserCar$UserCarProto) this.instance).getFlashersSlot();
        }

        public Builder setFlashersSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setFlashersSlot(value);
            return this;
        }

        public Builder setFlashersSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setFlashersSlot(builderForValue.build());
            return this;
        }

        public Builder mergeFlashersSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeFlashersSlot(value);
            return this;
        }

        public Builder clearFlashersSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearFlashersSlot();
            return this;
        }

        public boolean hasStroboscopeSlot() {
            return ((UserCar$UserCarProto) this.instance).hasStroboscopeSlot();
        }

        public UserCar$UpgradeSlotProto getStroboscopeSlot() {
            return ((UserCar$UserCarProto) this.instance).getStroboscopeSlot();
        }

        public Builder setStroboscopeSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setStroboscopeSlot(value);
            return this;
        }

        public Builder setStroboscopeSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setStroboscopeSlot(builderForValue.build());
            return this;
        }

        public Builder mergeStroboscopeSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeStroboscopeSlot(value);
            return this;
        }

        public Builder clearStroboscopeSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearStroboscopeSlot();
            return this;
        }

        public boolean hasProjectorSlot() {
            return ((UserCar$UserCarProto) this.instance).hasProjectorSlot();
        }

        public UserCar$UpgradeSlotProto getProjectorSlot() {
            return ((UserCar$UserCarProto) this.instance).getProjectorSlot();
        }

        public Builder setProjectorSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setProjectorSlot(value);
            return this;
        }

        public Builder setProjectorSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setProjectorSlot(builderForValue.build());
            return this;
        }

        public Builder mergeProjectorSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeProjectorSlot(value);
            return this;
        }

        public Builder clearProjectorSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearProjectorSlot();
            return this;
        }

        public boolean hasNitroSlot() {
            return ((UserCar$UserCarProto) this.instance).hasNitroSlot();
        }

        public UserCar$UpgradeSlotProto getNitroSlot() {
            return ((UserCar$UserCarProto) this.instance).getNitroSlot();
        }

        public Builder setNitroSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setNitroSlot(value);
            return this;
        }

        public Builder setNitroSlot(UserCar$UpgradeSlotProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setNitroSlot(builderForValue.build());
            return this;
        }

        public Builder mergeNitroSlot(UserCar$UpgradeSlotProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeNitroSlot(value);
            return this;
        }

        public Builder clearNitroSlot() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearNitroSlot();
            return this;
        }

        public boolean hasOdometr() {
            return ((UserCar$UserCarProto) this.instance).hasOdometr();
        }

        public int getOdometr() {
            return ((UserCar$UserCarProto) this.instance).getOdometr();
        }

        public Builder setOdometr(int value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setOdometr(value);
            return this;
        }

        public Builder clearOdometr() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearOdometr();
            return this;
        }

        public boolean hasAccumulatorDistance() {
            return ((UserCar$UserCarProto) this.instance).hasAccumulatorDistance();
        }

        public int getAccumulatorDistance() {
            return ((UserCar$UserCarProto) this.instance).getAccumulatorDistance();
        }

        public Builder setAccumulatorDistance(int value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setAccumulatorDistance(value);
            return this;
        }

        public Builder clearAccumulatorDistance() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearAccumulatorDistance();
            return this;
        }

        public boolean hasOilDistance() {
            return ((UserCar$UserCarProto) this.instance).hasOilDistance();
        }

        public int getOilDistance() {
            return ((UserCar$UserCarProto) this.instance).getOilDistance();
        }

        public Builder setOilDistance(int value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setOilDistance(value);
            return this;
        }

        public Builder clearOilDistance() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearOilDistance();
            return this;
        }

        public boolean hasBrakeDistance() {
            return ((UserCar$UserCarProto) this.instance).hasBrakeDistance();
        }

        public int getBrakeDistance() {
            return ((UserCar$UserCarProto) this.instance).getBrakeDistance();
        }

        public Builder setBrakeDistance(int value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setBrakeDistance(value);
            return this;
        }

        public Builder clearBrakeDistance() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearBrakeDistance();
            return this;
        }

        public boolean hasEngineDistance() {
            return ((UserCar$UserCarProto) this.instance).hasEngineDistance();
        }

        public int getEngineDistance() {
            return ((UserCar$UserCarProto) this.instance).getEngineDistance();
        }

        public Builder setEngineDistance(int value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setEngineDistance(value);
            return this;
        }

        public Builder clearEngineDistance() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearEngineDistance();
            return this;
        }

        public boolean hasAccumulatorBonus() {
            return ((UserCar$UserCarProto) this.instance).hasAccumulatorBonus();
        }

        public float getAccumulatorBonus() {
            return ((UserCar$UserCarProto) this.instance).getAccumulatorBonus();
        }

        public Builder setAccumulatorBonus(float value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setAccumulatorBonus(value);
            return this;
        }

        public Builder clearAccumulatorBonus() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearAccumulatorBonus();
            return this;
        }

        public boolean hasOilBonus() {
            return ((UserCar$UserCarProto) this.instance).hasOilBonus();
        }

        public float getOilBonus() {
            return ((UserCar$UserCarProto) this.instance).getOilBonus();
        }

        public Builder setOilBonus(float value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setOilBonus(value);
            return this;
        }

        public Builder clearOilBonus() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearOilBonus();
            return this;
        }

        public boolean hasBrakeBonus() {
            return ((UserCar$UserCarProto) this.instance).hasBrakeBonus();
        }

        public float getBrakeBonus() {
            return ((UserCar$UserCarProto) this.instance).getBrakeBonus();
        }

        public Builder setBrakeBonus(float value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setBrakeBonus(value);
            return this;
        }

        public Builder clearBrakeBonus() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearBrakeBonus();
            return this;
        }

        public boolean hasEngineBonus() {
            return ((UserCar$UserCarProto) this.instance).hasEngineBonus();
        }

        public float getEngineBonus() {
            return ((UserCar$UserCarProto) this.instance).getEngineBonus();
        }

        public Builder setEngineBonus(float value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setEngineBonus(value);
            return this;
        }

        public Builder clearEngineBonus() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearEngineBonus();
            return this;
        }

        public List<UserCar$EngineUpgradeProto> getEngineUpgradesList() {
            return java.util.Collections.unmodifiableList(((UserCar$UserCarProto) this.instance).getEngineUpgradesList());
        }

        public int getEngineUpgradesCount() {
            return ((UserCar$UserCarProto) this.instance).getEngineUpgradesCount();
        }

        public UserCar$EngineUpgradeProto getEngineUpgrades(int index) {
            return ((UserCar$UserCarProto) this.instance).getEngineUpgrades(index);
        }

        public Builder setEngineUpgrades(int index, UserCar$EngineUpgradeProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setEngineUpgrades(index, value);
            return this;
        }

        public Builder addEngineUpgrades(UserCar$EngineUpgradeProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).addEngineUpgrades(value);
            return this;
        }

        public Builder addEngineUpgrades(UserCar$EngineUpgradeProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).addEngineUpgrades(builderForValue.build());
            return this;
        }

        public Builder addAllEngineUpgrades(Iterable<? extends UserCar$EngineUpgradeProto> values) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).addAllEngineUpgrades(values);
            return this;
        }

        public Builder clearEngineUpgrades() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearEngineUpgrades();
            return this;
        }

        public Builder removeEngineUpgrades(int index) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).removeEngineUpgrades(index);
            return this;
        }

        public boolean hasNumber() {
            return ((UserCar$UserCarProto) this.instance).hasNumber();
        }

        public UserCar$CarNumberProto getNumber() {
            return ((UserCar$UserCarProto) this.instance).getNumber();
        }

        public Builder setNumber(UserCar$CarNumberProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setNumber(value);
            return this;
        }

        public Builder setNumber(UserCar$CarNumberProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setNumber(builderForValue.build());
            return this;
        }

        public Builder mergeNumber(UserCar$CarNumberProto value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).mergeNumber(value);
            return this;
        }

        public Builder clearNumber() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearNumber();
            return this;
        }

        public boolean hasCardanShaft() {
            return ((UserCar$UserCarProto) this.instance).hasCardanShaft();
        }

        public int getCardanShaft() {
            return ((UserCar$UserCarProto) this.instance).getCardanShaft();
        }

        public Builder setCardanShaft(int value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setCardanShaft(value);
            return this;
        }

        public Builder clearCardanShaft() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearCardanShaft();
            return this;
        }

        public boolean hasDriveTraction() {
            return ((UserCar$UserCarProto) this.instance).hasDriveTraction();
        }

        public int getDriveTraction() {
            return ((UserCar$UserCarProto) this.instance).getDriveTraction();
        }

        public Builder setDriveTraction(int value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setDriveTraction(value);
            return this;
        }

        public Builder clearDriveTraction() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearDriveTraction();
            return this;
        }

        public boolean hasCarId() {
            return ((UserCar$UserCarProto) this.instance).hasCarId();
        }

        public int getCarId() {
            return ((UserCar$UserCarProto) this.instance).getCarId();
        }

        public Builder setCarId(int value) {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).setCarId(value);
            return this;
        }

        public Builder clearCarId() {
            copyOnWrite();
            ((UserCar$UserCarProto) this.instance).clearCarId();
            return this;
        }
    }
}
