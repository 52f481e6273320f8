package mobi.sr.common.proto.compiled;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import mobi.briderix.racing.android.ChangeListener2;

/**
 * Lite message holding per-car state. Presence of each optional field is tracked by one bit in
 * bitField0_ through bitField4_, not by its value. A cleared field and one set to 0 or false
 * differ only in that bit. The repeated fields effects_ and events_ have no bit.
 */
public final class WorldDataContainer$CarDataProto extends GeneratedMessageLite<WorldDataContainer$CarDataProto, WorldDataContainer$CarDataProto.Builder> implements ChangeListener2 {
    /**
     * The single default instance returned by getDefaultInstance; every caller receives this same
     * object.
     */
    private static final WorldDataContainer$CarDataProto DEFAULT_INSTANCE = new WorldDataContainer$CarDataProto();
    private int bitField0_;
    private int bitField1_;
    private int bitField2_;
    private int bitField3_;
    private int bitField4_;
    private double lastTorque_;
    private Dyno$EcuTestDataProto ecuTest_;
    private float nitroQunatity_;
    private float nitroPsi_;
    private float maxPsi_;
    private float maxTiresTemperature_;
    private double halfClutchTimer_;
    private float speedFromFrontWheel_;
    private float speedFromRearWheel_;
    private boolean onRollers_;
    private boolean esp_;
    private boolean frontWheelSliping_;
    private boolean rearWheelSliping_;
    private boolean frontWheelTiresDestroyed_;
    private boolean rearWheelTiresDestroyed_;
    private boolean turnedOver_;
    private boolean shifting_;
    private boolean frontWheelBurnOut_;
    private boolean rearWheelBurnOut_;
    private boolean overheated_;
    private int rpm_;
    private int speed_;
    private boolean stroboscopeOn_;
    private float frontSuspensionHubBodyPositionY_;
    private float frontSuspensionHubBodyRotation_;
    private boolean frontWheelRemoved_;
    private boolean rearWheelRemoved_;
    private float villyBarWheelPositionX_;
    private float villyBarWheelPositionY_;
    private float villyBarBodyRotation_;
    private float villyBarWheelRotation_;
    private boolean neutral_;
    private boolean rearBraking_;
    private boolean frontBraking_;
    private float rearWheelLinearVelocityX_;
    private float rearWheelLinearVelocityY_;
    private boolean rearWheelBroken_;
    private boolean frontWheelBroken_;
    private float rearSuspensionHubBodyPositionY_;
    private float rearSuspensionHubBodyRotation_;
    private float rearWheelTemperature_;
    private float frontBrakeTemperature_;
    private float rearBrakeTemperature_;
    private boolean onGround_;
    private float villyBarBodyPositionX_;
    private float villyBarBodyPositionY_;
    private boolean headlightOn_;
    private boolean flipped_;
    private boolean frontHandBraking_;
    private boolean rearHandBraking_;
    private float frontWheelDiskAlpha_;
    private float rearWheelDiskAlpha_;
    private float frontWheelSmokeAlpha_;
    private float rearWheelSmokeAlpha_;
    private float frontWheelBlurAlpha_;
    private float rearWheelBlurAlpha_;
    private float turboPsi1_;
    private float turboPsi2_;
    private boolean isNitroEnabled_;
    private boolean isNitroInject_;
    private boolean flasherOn_;
    private boolean engineStarted_;
    private float maxChassisBodyRotation_;
    private boolean ecuError_;
    private float frontBrakeBodyPositionX_;
    private float frontBrakeBodyPositionY_;
    private float frontBrakeBodyRotation_;
    private float frontBrakeSupportBodyPositionX_;
    private float frontBrakeSupportBodyPositionY_;
    private float frontBrakeSupportBodyRotation_;
    private float frontSuspensionCylinderBodyPositionX_;
    private float frontSuspensionCylinderBodyPositionY_;
    private float frontSuspensionCylinderBodyRotation_;
    private float frontSuspensionHubBodyPositionX_;
    private float rearBrakeBodyPositionX_;
    private float rearBrakeBodyPositionY_;
    private float rearBrakeBodyRotation_;
    private float rearBrakeSupportBodyPositionX_;
    private float rearBrakeSupportBodyPositionY_;
    private float rearBrakeSupportBodyRotation_;
    private float rearSuspensionCylinderBodyPositionX_;
    private float rearSuspensionCylinderBodyPositionY_;
    private float rearSuspensionCylinderBodyRotation_;
    private float rearSuspensionHubBodyPositionX_;
    private float rearSuspensionPistonBodyPositionY_;
    private float frontSuspensionPistonBodyPositionX_;
    private float frontSuspensionPistonBodyPositionY_;
    private float rearSuspensionPistonBodyPositionX_;
    private float rearSuspensionPistonBodyRotation_;
    /**
     * Both lists start as the shared empty list, which is not modifiable. Any change must go
     * through ensureEffectsIsMutable or ensureEventsIsMutable first.
     */
    private Internal.ProtobufList<WorldDataContainer$CarEffectDataProto> effects_ = emptyProtobufList();
    private Internal.ProtobufList<WorldDataContainer$WorldEventProto> events_ = emptyProtobufList();
    private float frontWheelLinearVelocityX_;
    private float frontWheelLinearVelocityY_;
    private float frontWheelBodyPositionX_;
    private float frontWheelBodyPositionY_;
    private float frontWheelBodyRotation_;
    private int engineRpm_;
    private float frontWheelTemperature_;
    private float frontWheelAngularVelocity_;
    private float frontSuspensionPistonBodyRotation_;
    private double engineTemperature_;
    private float rearWheelAngularVelocity_;
    private float rearWheelBodyPositionX_;
    private float rearWheelBodyPositionY_;
    private float rearWheelBodyRotation_;

    private void clearEcuError() {
        // Integer.MAX_VALUE is 0x7FFFFFFF, so the AND clears only bit 31 (the sign bit) of
        // bitField3_, which belongs to ecuError.
        this.bitField3_ &= Integer.MAX_VALUE;
        this.ecuError_ = false;
    }

    private void clearEcuTest() {
        // Reset to null rather than the default instance. Both pass the null-or-default check in
        // mergeEcuTest, so the next merge stores its argument outright.
        this.ecuTest_ = null;
        // -2 is ~1, so only bit 0 of bitField4_ is cleared. The other ecu and nitro bits in this
        // word stay set.
        this.bitField4_ &= -2;
    }

    /**
     * Repeated fields have no presence bit, so clearing only swaps in the shared empty list. The
     * next write copies it again through ensureEffectsIsMutable.
     */
    private void clearEffects() {
        this.effects_ = emptyProtobufList();
    }

    private void clearEngineRpm() {
        // -65537 is ~(1 << 16), clearing bit 16 of bitField2_. Each clear method uses a ~(1 << n)
        // mask for its own bit and then resets the value to the type's default.
        this.bitField2_ &= -65537;
        this.engineRpm_ = 0;
    }

    private void clearEngineStarted() {
        this.bitField3_ &= -33;
        this.engineStarted_ = false;
    }

    private void clearEngineTemperature() {
        // -2097153 is ~(1 << 21): bit 21 of bitField1_. The double is reset to 0.0, matching an
        // unset field.
        this.bitField1_ &= -2097153;
        this.engineTemperature_ = 0.0;
    }

    private void clearEsp() {
        this.bitField3_ &= -17;
        this.esp_ = false;
    }

    /**
     * As with effects_, there is no bit to clear; the list goes back to the shared empty instance.
     */
    private void clearEvents() {
        this.events_ = emptyProtobufList();
    }

    private void clearFlasherOn() {
        this.bitField3_ &= -536870913;
        this.flasherOn_ = false;
    }

    private void clearFlipped() {
        this.bitField3_ &= -134217729;
        this.flipped_ = false;
    }

    private void clearFrontBrakeBodyPositionX() {
        // -129 is ~(1 << 7): bit 7 of bitField0_. Changing a mask to another field's bit would
        // leave this field reported as present after clearing.
        this.bitField0_ &= -129;
        this.frontBrakeBodyPositionX_ = 0.0f;
    }

    private void clearFrontBrakeBodyPositionY() {
        this.bitField0_ &= -257;
        this.frontBrakeBodyPositionY_ = 0.0f;
    }

    private void clearFrontBrakeBodyRotation() {
        this.bitField0_ &= -513;
        this.frontBrakeBodyRotation_ = 0.0f;
    }

    private void clearFrontBrakeSupportBodyPositionX() {
        this.bitField0_ &= -1025;
        this.frontBrakeSupportBodyPositionX_ = 0.0f;
    }

    private void clearFrontBrakeSupportBodyPositionY() {
        this.bitField0_ &= -2049;
        this.frontBrakeSupportBodyPositionY_ = 0.0f;
    }

    private void clearFrontBrakeSupportBodyRotation() {
        this.bitField0_ &= -4097;
        this.frontBrakeSupportBodyRotation_ = 0.0f;
    }

    private void clearFrontBrakeTemperature() {
        this.bitField1_ &= -4194305;
        this.frontBrakeTemperature_ = 0.0f;
    }

    private void clearFrontBraking() {
        this.bitField1_ &= -536870913;
        this.frontBraking_ = false;
    }

    private void clearFrontHandBraking() {
        this.bitField1_ &= -268435457;
        this.frontHandBraking_ = false;
    }

    private void clearFrontSuspensionCylinderBodyPositionX() {
        this.bitField0_ &= -524289;
        this.frontSuspensionCylinderBodyPositionX_ = 0.0f;
    }

    private void clearFrontSuspensionCylinderBodyPositionY() {
        this.bitField0_ &= -1048577;
        this.frontSuspensionCylinderBodyPositionY_ = 0.0f;
    }

    private void clearFrontSuspensionCylinderBodyRotation() {
        this.bitField0_ &= -2097153;
        this.frontSuspensionCylinderBodyRotation_ = 0.0f;
    }

    private void clearFrontSuspensionHubBodyPositionX() {
        this.bitField0_ &= -33554433;
        this.frontSuspensionHubBodyPositionX_ = 0.0f;
    }

    private void clearFrontSuspensionHubBodyPositionY() {
        this.bitField0_ &= -67108865;
        this.frontSuspensionHubBodyPositionY_ = 0.0f;
    }

    private void clearFrontSuspensionHubBodyRotation() {
        this.bitField0_ &= -134217729;
        this.frontSuspensionHubBodyRotation_ = 0.0f;
    }

    private void clearFrontSuspensionPistonBodyPositionX() {
        this.bitField0_ &= -4194305;
        this.frontSuspensionPistonBodyPositionX_ = 0.0f;
    }

    private void clearFrontSuspensionPistonBodyPositionY() {
        this.bitField0_ &= -8388609;
        this.frontSuspensionPistonBodyPositionY_ = 0.0f;
    }

    private void clearFrontSuspensionPistonBodyRotation() {
        this.bitField0_ &= -16777217;
        this.frontSuspensionPistonBodyRotation_ = 0.0f;
    }

    private void clearFrontWheelAngularVelocity() {
        this.bitField1_ &= -513;
        this.frontWheelAngularVelocity_ = 0.0f;
    }

    private void clearFrontWheelBlurAlpha() {
        this.bitField2_ &= -33554433;
        this.frontWheelBlurAlpha_ = 0.0f;
    }

    private void clearFrontWheelBodyPositionX() {
        this.bitField1_ &= -33;
        this.frontWheelBodyPositionX_ = 0.0f;
    }

    private void clearFrontWheelBodyPositionY() {
        this.bitField1_ &= -65;
        this.frontWheelBodyPositionY_ = 0.0f;
    }

    private void clearFrontWheelBodyRotation() {
        this.bitField1_ &= -1025;
        this.frontWheelBodyRotation_ = 0.0f;
    }

    private void clearFrontWheelBroken() {
        this.bitField2_ &= -3;
        this.frontWheelBroken_ = false;
    }

    private void clearFrontWheelBurnOut() {
        this.bitField2_ &= -257;
        this.frontWheelBurnOut_ = false;
    }

    private void clearFrontWheelDiskAlpha() {
        this.bitField2_ &= -16777217;
        this.frontWheelDiskAlpha_ = 0.0f;
    }

    private void clearFrontWheelLinearVelocityX() {
        this.bitField1_ &= -129;
        this.frontWheelLinearVelocityX_ = 0.0f;
    }

    private void clearFrontWheelLinearVelocityY() {
        this.bitField1_ &= -257;
        this.frontWheelLinearVelocityY_ = 0.0f;
    }

    private void clearFrontWheelRemoved() {
        this.bitField3_ &= -2049;
        this.frontWheelRemoved_ = false;
    }

    private void clearFrontWheelSliping() {
        this.bitField3_ &= -5;
        this.frontWheelSliping_ = false;
    }

    private void clearFrontWheelSmokeAlpha() {
        this.bitField2_ &= -67108865;
        this.frontWheelSmokeAlpha_ = 0.0f;
    }

    private void clearFrontWheelTemperature() {
        this.bitField1_ &= -524289;
        this.frontWheelTemperature_ = 0.0f;
    }

    private void clearFrontWheelTiresDestroyed() {
        this.bitField2_ &= -9;
        this.frontWheelTiresDestroyed_ = false;
    }

    private void clearHalfClutchTimer() {
        this.bitField3_ &= -33554433;
        this.halfClutchTimer_ = 0.0;
    }

    private void clearHeadlightOn() {
        this.bitField3_ &= -268435457;
        this.headlightOn_ = false;
    }

    private void clearIsNitroEnabled() {
        this.bitField4_ &= -17;
        this.isNitroEnabled_ = false;
    }

    private void clearIsNitroInject() {
        this.bitField4_ &= -33;
        this.isNitroInject_ = false;
    }

    private void clearLastTorque() {
        this.bitField3_ &= -65;
        this.lastTorque_ = 0.0;
    }

    private void clearMaxChassisBodyRotation() {
        this.bitField4_ &= -65;
        this.maxChassisBodyRotation_ = 0.0f;
    }

    private void clearMaxPsi() {
        this.bitField4_ &= -3;
        this.maxPsi_ = 0.0f;
    }

    private void clearMaxTiresTemperature() {
        this.bitField3_ &= -1025;
        this.maxTiresTemperature_ = 0.0f;
    }

    private void clearNeutral() {
        this.bitField1_ &= -67108865;
        this.neutral_ = false;
    }

    private void clearNitroPsi() {
        this.bitField4_ &= -9;
        this.nitroPsi_ = 0.0f;
    }

    /**
     * -5 is ~(1 << 2): bit 2 of bitField4_. Bits 1 to 6 of this word hold the pressure, nitro and
     * chassis fields.
     */
    private void clearNitroQunatity() {
        this.bitField4_ &= -5;
        this.nitroQunatity_ = 0.0f;
    }

    private void clearOnGround() {
        this.bitField3_ &= -513;
        this.onGround_ = false;
    }

    private void clearOnRollers() {
        this.bitField3_ &= -129;
        this.onRollers_ = false;
    }

    private void clearOverheated() {
        this.bitField2_ &= -8193;
        this.overheated_ = false;
    }

    private void clearRearBrakeBodyPositionX() {
        this.bitField0_ &= -8193;
        this.rearBrakeBodyPositionX_ = 0.0f;
    }

    private void clearRearBrakeBodyPositionY() {
        this.bitField0_ &= -16385;
        this.rearBrakeBodyPositionY_ = 0.0f;
    }

    private void clearRearBrakeBodyRotation() {
        this.bitField0_ &= -32769;
        this.rearBrakeBodyRotation_ = 0.0f;
    }

    private void clearRearBrakeSupportBodyPositionX() {
        this.bitField0_ &= -65537;
        this.rearBrakeSupportBodyPositionX_ = 0.0f;
    }

    private void clearRearBrakeSupportBodyPositionY() {
        this.bitField0_ &= -131073;
        this.rearBrakeSupportBodyPositionY_ = 0.0f;
    }

    private void clearRearBrakeSupportBodyRotation() {
        this.bitField0_ &= -262145;
        this.rearBrakeSupportBodyRotation_ = 0.0f;
    }

    private void clearRearBrakeTemperature() {
        this.bitField1_ &= -8388609;
        this.rearBrakeTemperature_ = 0.0f;
    }

    private void clearRearBraking() {
        // Same sign-bit mask as clearEcuError, but on bitField1_: bit 31 of that word belongs to
        // rearBraking.
        this.bitField1_ &= Integer.MAX_VALUE;
        this.rearBraking_ = false;
    }

    private void clearRearHandBraking() {
        this.bitField1_ &= -1073741825;
        this.rearHandBraking_ = false;
    }

    private void clearRearSuspensionCylinderBodyPositionX() {
        this.bitField0_ &= -268435457;
        this.rearSuspensionCylinderBodyPositionX_ = 0.0f;
    }

    private void clearRearSuspensionCylinderBodyPositionY() {
        this.bitField0_ &= -536870913;
        this.rearSuspensionCylinderBodyPositionY_ = 0.0f;
    }

    private void clearRearSuspensionCylinderBodyRotation() {
        this.bitField0_ &= -1073741825;
        this.rearSuspensionCylinderBodyRotation_ = 0.0f;
    }

    private void clearRearSuspensionHubBodyPositionX() {
        this.bitField1_ &= -5;
        this.rearSuspensionHubBodyPositionX_ = 0.0f;
    }

    private void clearRearSuspensionHubBodyPositionY() {
        this.bitField1_ &= -9;
        this.rearSuspensionHubBodyPositionY_ = 0.0f;
    }

    private void clearRearSuspensionHubBodyRotation() {
        this.bitField1_ &= -17;
        this.rearSuspensionHubBodyRotation_ = 0.0f;
    }

    private void clearRearSuspensionPistonBodyPositionX() {
        // rearSuspensionPistonBodyPositionX holds the last bit (31) of bitField0_. Its neighbour
        // rearSuspensionPistonBodyPositionY is bit 0 of bitField1_, so related fields can sit in
        // different words.
        this.bitField0_ &= Integer.MAX_VALUE;
        this.rearSuspensionPistonBodyPositionX_ = 0.0f;
    }

    private void clearRearSuspensionPistonBodyPositionY() {
        // -2 is ~1: bit 0 of bitField1_, the first bit after bitField0_ ran out.
        this.bitField1_ &= -2;
        this.rearSuspensionPistonBodyPositionY_ = 0.0f;
    }

    private void clearRearSuspensionPistonBodyRotation() {
        this.bitField1_ &= -3;
        this.rearSuspensionPistonBodyRotation_ = 0.0f;
    }

    private void clearRearWheelAngularVelocity() {
        this.bitField1_ &= -32769;
        this.rearWheelAngularVelocity_ = 0.0f;
    }

    private void clearRearWheelBlurAlpha() {
        this.bitField2_ &= -268435457;
        this.rearWheelBlurAlpha_ = 0.0f;
    }

    private void clearRearWheelBodyPositionX() {
        this.bitField1_ &= -2049;
        this.rearWheelBodyPositionX_ = 0.0f;
    }

    private void clearRearWheelBodyPositionY() {
        this.bitField1_ &= -4097;
        this.rearWheelBodyPositionY_ = 0.0f;
    }

    private void clearRearWheelBodyRotation() {
        this.bitField1_ &= -65537;
        this.rearWheelBodyRotation_ = 0.0f;
    }

    private void clearRearWheelBroken() {
        this.bitField2_ &= -5;
        this.rearWheelBroken_ = false;
    }

    private void clearRearWheelBurnOut() {
        this.bitField2_ &= -513;
        this.rearWheelBurnOut_ = false;
    }

    private void clearRearWheelDiskAlpha() {
        this.bitField2_ &= -134217729;
        this.rearWheelDiskAlpha_ = 0.0f;
    }

    private void clearRearWheelLinearVelocityX() {
        this.bitField1_ &= -8193;
        this.rearWheelLinearVelocityX_ = 0.0f;
    }

    private void clearRearWheelLinearVelocityY() {
        this.bitField1_ &= -16385;
        this.rearWheelLinearVelocityY_ = 0.0f;
    }

    private void clearRearWheelRemoved() {
        this.bitField3_ &= -4097;
        this.rearWheelRemoved_ = false;
    }

    private void clearRearWheelSliping() {
        this.bitField3_ &= -9;
        this.rearWheelSliping_ = false;
    }

    private void clearRearWheelSmokeAlpha() {
        this.bitField2_ &= -536870913;
        this.rearWheelSmokeAlpha_ = 0.0f;
    }

    private void clearRearWheelTemperature() {
        this.bitField1_ &= -1048577;
        this.rearWheelTemperature_ = 0.0f;
    }

    private void clearRearWheelTiresDestroyed() {
        this.bitField2_ &= -17;
        this.rearWheelTiresDestroyed_ = false;
    }

    private void clearRpm() {
        this.bitField2_ &= -32769;
        this.rpm_ = 0;
    }

    private void clearShifting() {
        this.bitField2_ &= -16385;
        this.shifting_ = false;
    }

    private void clearSpeed() {
        this.bitField2_ &= -131073;
        this.speed_ = 0;
    }

    private void clearSpeedFromFrontWheel() {
        this.bitField3_ &= -2;
        this.speedFromFrontWheel_ = 0.0f;
    }

    private void clearSpeedFromRearWheel() {
        this.bitField3_ &= -3;
        this.speedFromRearWheel_ = 0.0f;
    }

    private void clearStroboscopeOn() {
        // -1073741825 is ~(1 << 30): bit 30 of bitField3_, next to ecuError at bit 31.
        this.bitField3_ &= -1073741825;
        this.stroboscopeOn_ = false;
    }

    private void clearTurboPsi1() {
        // -262145 is ~(1 << 18): bit 18 of bitField2_. turboPsi2 uses the next bit, 19.
        this.bitField2_ &= -262145;
        this.turboPsi1_ = 0.0f;
    }

    private void clearTurboPsi2() {
        this.bitField2_ &= -524289;
        this.turboPsi2_ = 0.0f;
    }

    private void clearTurnedOver() {
        this.bitField2_ &= -33;
        this.turnedOver_ = false;
    }

    private void clearVillyBarBodyPositionX() {
        this.bitField3_ &= -8193;
        this.villyBarBodyPositionX_ = 0.0f;
    }

    private void clearVillyBarBodyPositionY() {
        this.bitField3_ &= -16385;
        this.villyBarBodyPositionY_ = 0.0f;
    }

    private void clearVillyBarBodyRotation() {
        this.bitField3_ &= -131073;
        this.villyBarBodyRotation_ = 0.0f;
    }

    private void clearVillyBarWheelPositionX() {
        this.bitField3_ &= -32769;
        this.villyBarWheelPositionX_ = 0.0f;
    }

    private void clearVillyBarWheelPositionY() {
        this.bitField3_ &= -65537;
        this.villyBarWheelPositionY_ = 0.0f;
    }

    private void clearVillyBarWheelRotation() {
        this.bitField3_ &= -262145;
        this.villyBarWheelRotation_ = 0.0f;
    }

    /**
     * Copy on first write. A list that is not modifiable, such as the shared empty list, is
     * replaced by a mutable copy before any change. Once modifiable, later calls reuse it without
     * copying.
     */
    private void ensureEffectsIsMutable() {
        if (!this.effects_.isModifiable()) {
            this.effects_ = GeneratedMessageLite.mutableCopy(this.effects_);
        }
    }

    /**
     * Same copy-on-first-write rule as for effects_, applied to events_.
     */
    private void ensureEventsIsMutable() {
        if (!this.events_.isModifiable()) {
            this.events_ = GeneratedMessageLite.mutableCopy(this.events_);
        }
    }

    public static WorldDataContainer$CarDataProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Merges into the current value when one is set, otherwise replaces it.
    private void mergeCarStaticData(WorldDataContainer$CarStaticDataProto carStaticDataProto) {
        // getClass() throws NullPointerException on a null argument before any state changes, so a
        // null merge leaves both the field and its bit untouched.
        carStaticDataProto.getClass();
        // A field that still points at the default instance counts as unset, like null. The
        // argument is then stored directly instead of building a merged copy.
        if (this.carStaticData_ == null || this.carStaticData_ == WorldDataContainer$CarStaticDataProto.getDefaultInstance()) {
            this.carStaticData_ = carStaticDataProto;
        } else {
            // The merge goes through a new builder seeded from the current value, and the built
            // result replaces the stored reference.
            this.carStaticData_ = WorldDataContainer$CarStaticDataProto.newBuilder(this.carStaticData_).mergeFrom(carStaticDataProto).buildPartial();
        }
        // Integer.MIN_VALUE is 0x80000000, so this sets bit 31 of bitField2_, the presence bit for
        // carStaticData. It runs after either branch, so merging in an empty message still marks
        // the field present.
        this.bitField2_ |= Integer.MIN_VALUE;
    }

    private void mergeEcuTest(Dyno$EcuTestDataProto ecuTestDataProto) {
        ecuTestDataProto.getClass();
        if (this.ecuTest_ == null || this.ecuTest_ == Dyno$EcuTestDataProto.getDefaultInstance()) {
            this.ecuTest_ = ecuTestDataProto;
        } else {
            this.ecuTest_ = Dyno$EcuTestDataProto.newBuilder(this.ecuTest_).mergeFrom(ecuTestDataProto).buildPartial();
        }
        // Bit 0 of bitField4_ marks ecuTest present. clearEcuTest removes the same bit with the
        // mask -2.
        this.bitField4_ |= 1;
    }
}
