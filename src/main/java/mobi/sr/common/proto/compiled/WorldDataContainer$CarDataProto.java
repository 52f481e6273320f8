package mobi.sr.common.proto.compiled;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import mobi.briderix.racing.android.CarDataProtoOrBuilder;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.ChangeListener2;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import mobi.briderix.racing.android.ConstructorMarker;

/**
 * Message of one car's state: body positions, rotations, velocities, temperatures, control and
 * damage flags, a car id, nested static and ECU test data, and repeated effects and events. It
 * extends GeneratedMessageLite, so serialization and builders go through that library rather than
 * through code in this class.
 */
public final class WorldDataContainer$CarDataProto
        extends GeneratedMessageLite<WorldDataContainer$CarDataProto, WorldDataContainer$CarDataProto.Builder>
        implements CarDataProtoOrBuilder {

    /**
     * Must stay declared above the static block. Java runs static initializers in textual order,
     * so this instance already exists when it is registered below. With the order reversed, null
     * would be registered.
     */
    private static final WorldDataContainer$CarDataProto DEFAULT_INSTANCE = new WorldDataContainer$CarDataProto();

    /**
     * Volatile so a parser assigned by one thread is seen fully built by other threads without
     * locking.
     */
    private static volatile Parser<WorldDataContainer$CarDataProto>
            PARSER;

    /**
     * These numbers are the wire tags. Once data has been written or a peer is built against them,
     * each must stay unique and unchanged, even though the declaration order does not follow the
     * numbering. Changing a number silently sends the value into another field on the other side.
     * Together they cover every number from 1 to 137 with none skipped. A tag is encoded as
     * (number << 3) | wire type. Field 5, a float (wire type 5), gives (5 << 3) | 5 = 45, which
     * fits in one byte. Numbers from 16 up take two bytes: field 137 gives (137 << 3) | 5 = 1101,
     * a two-byte varint.
     */
    public static final int
            CHASSISBODYPOSITIONX_FIELD_NUMBER    = 1,
            CHASSISBODYPOSITIONY_FIELD_NUMBER    = 2,
            CHASSISLINEARVELOCITYX_FIELD_NUMBER  = 3,
            CHASSISLINEARVELOCITYY_FIELD_NUMBER  = 4,
            CHASSISBODYROTATION_FIELD_NUMBER     = 6,
            CHASSISSPEED_FIELD_NUMBER            = 7,
            FRONTBRAKEBODYPOSITIONX_FIELD_NUMBER = 8,
            FRONTBRAKEBODYPOSITIONY_FIELD_NUMBER = 9,
            FRONTBRAKEBODYROTATION_FIELD_NUMBER  = 10,
            FRONTBRAKESUPPORTBODYPOSITIONX_FIELD_NUMBER = 11,
            FRONTBRAKESUPPORTBODYPOSITIONY_FIELD_NUMBER = 12,
            FRONTBRAKESUPPORTBODYROTATION_FIELD_NUMBER  = 13,
            REARBRAKEBODYPOSITIONX_FIELD_NUMBER    = 14,
            REARBRAKEBODYPOSITIONY_FIELD_NUMBER    = 15,
            REARBRAKEBODYROTATION_FIELD_NUMBER     = 16,
            REARBRAKESUPPORTBODYPOSITIONX_FIELD_NUMBER = 17,
            REARBRAKESUPPORTBODYPOSITIONY_FIELD_NUMBER = 18,
            REARBRAKESUPPORTBODYROTATION_FIELD_NUMBER  = 19,
            FRONTSUSPENSIONCYLINDERBODYPOSITIONX_FIELD_NUMBER = 20,
            FRONTSUSPENSIONCYLINDERBODYPOSITIONY_FIELD_NUMBER = 21,
            FRONTSUSPENSIONCYLINDERBODYROTATION_FIELD_NUMBER  = 22,
            FRONTSUSPENSIONPISTONBODYPOSITIONX_FIELD_NUMBER   = 23,
            FRONTSUSPENSIONPISTONBODYPOSITIONY_FIELD_NUMBER   = 24,
            FRONTSUSPENSIONPISTONBODYROTATION_FIELD_NUMBER    = 25,
            FRONTSUSPENSIONHUBBODYPOSITIONX_FIELD_NUMBER = 26,
            FRONTSUSPENSIONHUBBODYPOSITIONY_FIELD_NUMBER = 27,
            FRONTSUSPENSIONHUBBODYROTATION_FIELD_NUMBER  = 28,
            REARSUSPENSIONCYLINDERBODYPOSITIONX_FIELD_NUMBER = 29,
            REARSUSPENSIONCYLINDERBODYPOSITIONY_FIELD_NUMBER = 30,
            REARSUSPENSIONCYLINDERBODYROTATION_FIELD_NUMBER  = 31,
            REARSUSPENSIONPISTONBODYPOSITIONX_FIELD_NUMBER   = 32,
            REARSUSPENSIONPISTONBODYPOSITIONY_FIELD_NUMBER   = 33,
            REARSUSPENSIONPISTONBODYROTATION_FIELD_NUMBER    = 34,
            REARSUSPENSIONHUBBODYPOSITIONX_FIELD_NUMBER = 35,
            REARSUSPENSIONHUBBODYPOSITIONY_FIELD_NUMBER = 36,
            REARSUSPENSIONHUBBODYROTATION_FIELD_NUMBER  = 37,
            FRONTWHEELBODYPOSITIONX_FIELD_NUMBER = 38,
            FRONTWHEELBODYPOSITIONY_FIELD_NUMBER = 39,
            FRONTWHEELLINEARVELOCITYX_FIELD_NUMBER = 40,
            FRONTWHEELLINEARVELOCITYY_FIELD_NUMBER = 41,
            FRONTWHEELANGULARVELOCITY_FIELD_NUMBER = 42,
            FRONTWHEELBODYROTATION_FIELD_NUMBER = 43,
            REARWHEELBODYPOSITIONX_FIELD_NUMBER = 44,
            REARWHEELBODYPOSITIONY_FIELD_NUMBER = 45,
            REARWHEELLINEARVELOCITYX_FIELD_NUMBER = 46,
            REARWHEELLINEARVELOCITYY_FIELD_NUMBER = 47,
            REARWHEELANGULARVELOCITY_FIELD_NUMBER = 48,
            REARWHEELBODYROTATION_FIELD_NUMBER = 49,
            FRONTWHEELTEMPERATURE_FIELD_NUMBER = 52,
            REARWHEELTEMPERATURE_FIELD_NUMBER  = 53,
            CAMERABODYPOSITIONX_FIELD_NUMBER = 50,
            CAMERABODYPOSITIONY_FIELD_NUMBER = 51,
            FRONTBRAKETEMPERATURE_FIELD_NUMBER = 55,
            REARBRAKETEMPERATURE_FIELD_NUMBER = 56,
            ACCELERATION_FIELD_NUMBER = 57,
            ENGINETEMPERATURE_FIELD_NUMBER = 54,
            CHASSISANGULARVELOCITY_FIELD_NUMBER = 5,
            CLUTCH_FIELD_NUMBER = 58,
            NEUTRAL_FIELD_NUMBER = 59,
            ACCELERATE_FIELD_NUMBER = 60,
            FRONTHANDBRAKING_FIELD_NUMBER = 61,
            FRONTBRAKING_FIELD_NUMBER = 62,
            REARHANDBRAKING_FIELD_NUMBER = 63,
            REARBRAKING_FIELD_NUMBER = 64,
            BROKEN_FIELD_NUMBER = 65,
            FRONTWHEELBROKEN_FIELD_NUMBER = 66,
            REARWHEELBROKEN_FIELD_NUMBER = 67,
            FRONTWHEELTIRESDESTROYED_FIELD_NUMBER = 68,
            REARWHEELTIRESDESTROYED_FIELD_NUMBER = 69,
            TURNEDOVER_FIELD_NUMBER = 70,
            DESTROYED_FIELD_NUMBER = 71,
            BURNOUT_FIELD_NUMBER = 72,
            FRONTWHEELBURNOUT_FIELD_NUMBER = 73,
            REARWHEELBURNOUT_FIELD_NUMBER = 74,
            CURRENTGEAR_FIELD_NUMBER = 75,
            CUTOFF_FIELD_NUMBER = 76,
            DAMAGED_FIELD_NUMBER = 77,
            OVERHEATED_FIELD_NUMBER = 78,
            SHIFTING_FIELD_NUMBER = 79,
            RPM_FIELD_NUMBER = 80,
            ENGINERPM_FIELD_NUMBER = 81,
            SPEED_FIELD_NUMBER = 82,
            TURBOPSI1_FIELD_NUMBER = 83,
            TURBOPSI2_FIELD_NUMBER = 84,
            CHASSISBODYORIENTATIONX_FIELD_NUMBER = 85,
            CHASSISBODYORIENTATIONY_FIELD_NUMBER = 86,
            FRONTWHEELDISKALPHA_FIELD_NUMBER = 87,
            FRONTWHEELBLURALPHA_FIELD_NUMBER = 88,
            FRONTWHEELSMOKEALPHA_FIELD_NUMBER = 89,
            REARWHEELDISKALPHA_FIELD_NUMBER = 90,
            REARWHEELBLURALPHA_FIELD_NUMBER = 91,
            REARWHEELSMOKEALPHA_FIELD_NUMBER = 92,
            CARID_FIELD_NUMBER = 93,
            CARSTATICDATA_FIELD_NUMBER = 94,
            EFFECTS_FIELD_NUMBER = 95,
            EVENTS_FIELD_NUMBER = 96,
            SPEEDFROMFRONTWHEEL_FIELD_NUMBER = 97,
            SPEEDFROMREARWHEEL_FIELD_NUMBER = 98,
            FRONTWHEELSLIPING_FIELD_NUMBER = 99,
            REARWHEELSLIPING_FIELD_NUMBER = 100,
            ESP_FIELD_NUMBER = 101,
            ENGINESTARTED_FIELD_NUMBER = 102,
            LASTTORQUE_FIELD_NUMBER = 103,
            ONROLLERS_FIELD_NUMBER = 104,
            CURRENTGEARLENGTH_FIELD_NUMBER = 105,
            ONGROUND_FIELD_NUMBER = 106,
            MAXTIRESTEMPERATURE_FIELD_NUMBER = 107,
            FRONTWHEELREMOVED_FIELD_NUMBER = 108,
            REARWHEELREMOVED_FIELD_NUMBER = 109,
            VILLYBARBODYPOSITIONX_FIELD_NUMBER = 110,
            VILLYBARBODYPOSITIONY_FIELD_NUMBER = 111,
            VILLYBARWHEELPOSITIONX_FIELD_NUMBER = 112,
            VILLYBARWHEELPOSITIONY_FIELD_NUMBER = 113,
            VILLYBARBODYROTATION_FIELD_NUMBER = 114,
            VILLYBARWHEELROTATION_FIELD_NUMBER = 115,
            CHASSISFRONTSUPPORTBODYPOSITIONX_FIELD_NUMBER = 116,
            CHASSISFRONTSUPPORTBODYPOSITIONY_FIELD_NUMBER = 117,
            CHASSISREARSUPPORTBODYPOSITIONX_FIELD_NUMBER = 118,
            CHASSISREARSUPPORTBODYPOSITIONY_FIELD_NUMBER = 119,
            CHASSISFRONTSUPPORTBODYROTATION_FIELD_NUMBER = 120,
            CHASSISREARSUPPORTBODYROTATION_FIELD_NUMBER = 121,
            HALFCLUTCHTIMER_FIELD_NUMBER = 122,
            AEROCONTACTS_FIELD_NUMBER = 123,
            FLIPPED_FIELD_NUMBER = 124,
            CHARGERPSI_FIELD_NUMBER = 125,
            HEADLIGHTON_FIELD_NUMBER = 126,
            FLASHERON_FIELD_NUMBER = 127,
            STROBOSCOPEON_FIELD_NUMBER = 128,
            ECUERROR_FIELD_NUMBER = 129,
            ECUTEST_FIELD_NUMBER = 130,
            DETONATIONCOUNT_FIELD_NUMBER = 131,
            MAXPSI_FIELD_NUMBER = 132,
            NITROQUNATITY_FIELD_NUMBER = 133,
            NITROPSI_FIELD_NUMBER = 134,
            ISNITROENABLED_FIELD_NUMBER = 135,
            ISNITROINJECT_FIELD_NUMBER = 136,
            MAXCHASSISBODYROTATION_FIELD_NUMBER = 137;

    private int bitField0_;

    private int bitField1_;

    private int bitField2_;

    private int bitField3_;

    private int bitField4_;

    private float chassisBodyPositionX_;

    private float chassisBodyPositionY_;

    private float chassisLinearVelocityX_;

    private float chassisLinearVelocityY_;

    private float chassisBodyRotation_;

    private float chassisSpeed_;

    private float frontBrakeBodyPositionX_;

    private float frontBrakeBodyPositionY_;

    private float frontBrakeBodyRotation_;

    private float frontBrakeSupportBodyPositionX_;

    private float frontBrakeSupportBodyPositionY_;

    private float frontBrakeSupportBodyRotation_;

    private float rearBrakeBodyPositionX_;

    private float rearBrakeBodyPositionY_;

    private float rearBrakeBodyRotation_;

    private float rearBrakeSupportBodyPositionX_;

    private float rearBrakeSupportBodyPositionY_;

    private float rearBrakeSupportBodyRotation_;

    private float frontSuspensionCylinderBodyPositionX_;

    private float frontSuspensionCylinderBodyPositionY_;

    private float frontSuspensionCylinderBodyRotation_;

    private float frontSuspensionPistonBodyPositionX_;

    private float frontSuspensionPistonBodyPositionY_;

    private float frontSuspensionPistonBodyRotation_;

    private float frontSuspensionHubBodyPositionX_;

    private float frontSuspensionHubBodyPositionY_;

    private float frontSuspensionHubBodyRotation_;

    private float rearSuspensionCylinderBodyPositionX_;

    private float rearSuspensionCylinderBodyPositionY_;

    private float rearSuspensionCylinderBodyRotation_;

    private float rearSuspensionPistonBodyPositionX_;

    private float rearSuspensionPistonBodyPositionY_;

    private float rearSuspensionPistonBodyRotation_;

    private float rearSuspensionHubBodyPositionX_;

    private float rearSuspensionHubBodyPositionY_;

    private float rearSuspensionHubBodyRotation_;

    private float frontWheelBodyPositionX_;

    private float frontWheelBodyPositionY_;

    private float frontWheelLinearVelocityX_;

    private float frontWheelLinearVelocityY_;

    private float frontWheelAngularVelocity_;

    private float frontWheelBodyRotation_;

    private float rearWheelBodyPositionX_;

    private float rearWheelBodyPositionY_;

    private float rearWheelLinearVelocityX_;

    private float rearWheelLinearVelocityY_;

    private float rearWheelAngularVelocity_;

    private float rearWheelBodyRotation_;

    private float frontWheelTemperature_;

    private float rearWheelTemperature_;

    private float cameraBodyPositionX_;

    private float cameraBodyPositionY_;

    private float frontBrakeTemperature_;

    private float rearBrakeTemperature_;

    /**
     * Double, not float like most neighbours. Double goes on the wire as 64 bits and float as 32,
     * so switching either side's type breaks decoding of existing data. The same applies to
     * engineTemperature_, lastTorque_ and halfClutchTimer_.
     */
    private double acceleration_;

    private double engineTemperature_;

    private float chassisAngularVelocity_;

    private boolean clutch_;

    private boolean neutral_;

    private boolean accelerate_;

    private boolean frontHandBraking_;

    private boolean frontBraking_;

    private boolean rearHandBraking_;

    private boolean rearBraking_;

    private boolean broken_;

    private boolean frontWheelBroken_;

    private boolean rearWheelBroken_;

    private boolean frontWheelTiresDestroyed_;

    private boolean rearWheelTiresDestroyed_;

    private boolean turnedOver_;

    private boolean destroyed_;

    private boolean burnOut_;

    private boolean frontWheelBurnOut_;

    private boolean rearWheelBurnOut_;

    /**
     * Plain int, unlike the float physics values. The same holds for rpm_, engineRpm_, speed_,
     * aeroContacts_ and detonationCount_, so converting to or from the floats needs an explicit
     * cast and drops any fraction.
     */
    private int currentGear_;

    private boolean cutOff_;

    private boolean damaged_;

    private boolean overheated_;

    private boolean shifting_;

    private int rpm_;

    private int engineRpm_;

    private int speed_;

    private float turboPsi1_;

    private float turboPsi2_;

    private float chassisBodyOrientationX_;

    private float chassisBodyOrientationY_;

    private float frontWheelDiskAlpha_;

    private float frontWheelBlurAlpha_;

    private float frontWheelSmokeAlpha_;

    private float rearWheelDiskAlpha_;

    private float rearWheelBlurAlpha_;

    private float rearWheelSmokeAlpha_;

    /**
     * A 64-bit id. Narrowing it to int would cut values above 2147483647.
     */
    private long carId_;

    /**
     * Null until set. Readers must not dereference it directly without checking presence or
     * falling back to a default.
     */
    private WorldDataContainer$CarStaticDataProto carStaticData_;

    /**
     * Starts as the shared empty protobuf list, which cannot be modified. A mutable copy has to
     * replace it before anything is added, or the add throws. The same applies to events_.
     */
    private Internal.ProtobufList<WorldDataContainer$CarEffectDataProto> effects_ = emptyProtobufList();

    private Internal.ProtobufList<WorldDataContainer$WorldEventProto> events_ = emptyProtobufList();

    private float speedFromFrontWheel_;

    private float speedFromRearWheel_;

    private boolean frontWheelSliping_;

    private boolean rearWheelSliping_;

    private boolean esp_;

    private boolean engineStarted_;

    private double lastTorque_;

    private boolean onRollers_;

    private float currentGearLength_;

    private boolean onGround_;

    private float maxTiresTemperature_;

    private boolean frontWheelRemoved_;

    private boolean rearWheelRemoved_;

    private float villyBarBodyPositionX_;

    private float villyBarBodyPositionY_;

    private float villyBarWheelPositionX_;

    private float villyBarWheelPositionY_;

    private float villyBarBodyRotation_;

    private float villyBarWheelRotation_;

    private float chassisFrontSupportBodyPositionX_;

    private float chassisFrontSupportBodyPositionY_;

    private float chassisRearSupportBodyPositionX_;

    private float chassisRearSupportBodyPositionY_;

    private float chassisFrontSupportBodyRotation_;

    private float chassisRearSupportBodyRotation_;

    private double halfClutchTimer_;

    private int aeroContacts_;

    private boolean flipped_;

    private float chargerPsi_;

    private boolean headlightOn_;

    private boolean flasherOn_;

    private boolean stroboscopeOn_;

    private boolean ecuError_;

    /**
     * Null until set, like carStaticData_.
     */
    private Dyno$EcuTestDataProto ecuTest_;

    private int detonationCount_;

    private float maxPsi_;

    private float nitroQunatity_;

    private float nitroPsi_;

    private boolean isNitroEnabled_;

    private boolean isNitroInject_;

    private float maxChassisBodyRotation_;

    // 2 means "not yet computed"
    private byte memoizedIsInitialized = 2;

    static {
        // Registers the default instance with the library so the lite runtime can look it up by
        // class. This depends on DEFAULT_INSTANCE already being assigned above.
        GeneratedMessageLite.registerDefaultInstance(WorldDataContainer$CarDataProto.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so new messages cannot be built with new from outside. Every field starts at its
     * Java default (0, false or null), and only the two repeated fields start as empty lists.
     */
    private WorldDataContainer$CarDataProto() {}

    private void clearChassisBodyPositionX() {
        // Clears only bit 0 and leaves the other fields' bits alone, for example 0x00000007
        // becomes 0x00000006.
        bitField0_ = (bitField0_ & ~0x00000001);
        chassisBodyPositionX_ = 0F;
    }


    private void clearChassisBodyPositionY() {
        bitField0_ = (bitField0_ & ~0x00000002);
        chassisBodyPositionY_ = 0F;
    }


    private void clearChassisLinearVelocityX() {
        bitField0_ = (bitField0_ & ~0x00000004);
        chassisLinearVelocityX_ = 0F;
    }


    private void clearChassisLinearVelocityY() {
        bitField0_ = (bitField0_ & ~0x00000008);
        chassisLinearVelocityY_ = 0F;
    }


    private void clearChassisAngularVelocity() {
        bitField0_ = (bitField0_ & ~0x00000010);
        chassisAngularVelocity_ = 0F;
    }


    private void clearChassisBodyRotation() {
        bitField0_ = (bitField0_ & ~0x00000020);
        chassisBodyRotation_ = 0F;
    }


    private void clearChassisSpeed() {
        bitField0_ = (bitField0_ & ~0x00000040);
        chassisSpeed_ = 0F;
    }


    private void clearCameraBodyPositionY() {
        bitField1_ = (bitField1_ & ~0x00040000);
        cameraBodyPositionY_ = 0F;
    }


    private void clearCameraBodyPositionX() {
        bitField1_ = (bitField1_ & ~0x00020000);
        cameraBodyPositionX_ = 0F;
    }


    private void addAllEffects(
            Iterable<? extends WorldDataContainer$CarEffectDataProto> values) {
        // Swaps in a modifiable list before appending, because the initial shared list would
        // reject the addition.
        ensureEffectsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, effects_);
    }


    private void addEffects(
            WorldDataContainer$CarEffectDataProto value) {
        // Null is rejected before the list is made mutable, so a failed call leaves effects_
        // unchanged.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureEffectsIsMutable();
        effects_.add(value);
    }

    private void clearChassisFrontSupportBodyRotation() {
        bitField3_ = (bitField3_ & ~0x00800000);
        chassisFrontSupportBodyRotation_ = 0F;
    }


    private void clearChassisRearSupportBodyRotation() {
        bitField3_ = (bitField3_ & ~0x01000000);
        chassisRearSupportBodyRotation_ = 0F;
    }


    private void clearChassisFrontSupportBodyPositionX() {
        bitField3_ = (bitField3_ & ~0x00080000);
        chassisFrontSupportBodyPositionX_ = 0F;
    }


    private void clearChassisFrontSupportBodyPositionY() {
        bitField3_ = (bitField3_ & ~0x00100000);
        chassisFrontSupportBodyPositionY_ = 0F;
    }


    private void clearChassisRearSupportBodyPositionX() {
        bitField3_ = (bitField3_ & ~0x00200000);
        chassisRearSupportBodyPositionX_ = 0F;
    }


    private void clearChassisRearSupportBodyPositionY() {
        bitField3_ = (bitField3_ & ~0x00400000);
        chassisRearSupportBodyPositionY_ = 0F;
    }


    private void clearCarId() {
        bitField2_ = (bitField2_ & ~0x40000000);
        carId_ = 0L;
    }


    private void clearCarStaticData() {
        // The message field resets to null rather than to a default instance.
        carStaticData_ = null;
        // 0x80000000 is the int sign bit, and ~0x80000000 is 0x7FFFFFFF, which clears only that
        // top bit.
        bitField2_ = (bitField2_ & ~0x80000000);
    }


    private void clearBroken() {
        // bitField2_ also holds carId_ and carStaticData_ presence in its high bits, which this
        // mask keeps.
        bitField2_ = (bitField2_ & ~0x00000001);
        broken_ = false;
    }


    private void clearDestroyed() {
        bitField2_ = (bitField2_ & ~0x00000040);
        destroyed_ = false;
    }


    private void clearBurnOut() {
        bitField2_ = (bitField2_ & ~0x00000080);
        burnOut_ = false;
    }


    private void clearCurrentGear() {
        bitField2_ = (bitField2_ & ~0x00000400);
        currentGear_ = 0;
    }


    private void clearCutOff() {
        bitField2_ = (bitField2_ & ~0x00000800);
        cutOff_ = false;
    }


    private void clearDamaged() {
        bitField2_ = (bitField2_ & ~0x00001000);
        damaged_ = false;
    }


    private void clearChargerPsi() {
        bitField2_ = (bitField2_ & ~0x00100000);
        chargerPsi_ = 0F;
    }


    private void clearChassisBodyOrientationX() {
        bitField2_ = (bitField2_ & ~0x00400000);
        chassisBodyOrientationX_ = 0F;
    }


    private void clearChassisBodyOrientationY() {
        bitField2_ = (bitField2_ & ~0x00800000);
        chassisBodyOrientationY_ = 0F;
    }


    private void clearDetonationCount() {
        bitField2_ = (bitField2_ & ~0x00200000);
        detonationCount_ = 0;
    }


    private void clearAeroContacts() {
        bitField3_ = (bitField3_ & ~0x04000000);
        aeroContacts_ = 0;
    }


    private void clearClutch() {
        bitField1_ = (bitField1_ & ~0x02000000);
        clutch_ = false;
    }

    private void clearAccelerate() {
        bitField1_ = (bitField1_ & ~0x08000000);
        accelerate_ = false;
    }

    /**
     * acceleration_ is the only double field, so it resets to 0D, not 0F.
     */
    private void clearAcceleration() {
        bitField1_ = (bitField1_ & ~0x01000000);
        acceleration_ = 0D;
    }

    private void clearCurrentGearLength() {
        bitField3_ = (bitField3_ & ~0x00000100);
        currentGearLength_ = 0F;
    }


    private void addAllEvents(
            Iterable<? extends WorldDataContainer$WorldEventProto> values) {
        // Same rule as effects_: events_ starts as the shared list and must be made modifiable
        // before appending.
        ensureEventsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, events_);
    }


    private void addEvents(
            WorldDataContainer$WorldEventProto value) {
        // Null is rejected before any copy is made, so events_ stays as it was on failure.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureEventsIsMutable();
        events_.add(value);
    }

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

    /**
     * Index i must lie within the current list; otherwise List.remove throws
     * IndexOutOfBoundsException. Later effects move down one place.
     */
    private void removeEffects(int i) {
        ensureEffectsIsMutable();
        this.effects_.remove(i);
    }

    private void removeEvents(int i) {
        ensureEventsIsMutable();
        this.events_.remove(i);
    }

    private void setAccelerate(boolean value) {
        // 134217728 is 1 << 27. OR-ing sets bit 27 and keeps the other bits: if bitField1_ already
        // held 16777216 (bit 24, from setAcceleration), it becomes 150994944. Storing false still
        // marks the field as set.
        this.bitField1_ |= 134217728;
        this.accelerate_ = value;
    }

    private void setAcceleration(double value) {
        this.bitField1_ |= 16777216;
        this.acceleration_ = value;
    }

    private void setAeroContacts(int value) {
        this.bitField3_ |= 67108864;
        this.aeroContacts_ = value;
    }

    private void setBroken(boolean value) {
        // Bit 0 of bitField2_. Bits in different bitField ints are separate, so this does not
        // clash with bit 0 of bitField0_ or bitField4_.
        this.bitField2_ |= 1;
        this.broken_ = value;
    }

    private void setBurnOut(boolean value) {
        this.bitField2_ |= 128;
        this.burnOut_ = value;
    }

    private void setCameraBodyPositionX(float value) {
        this.bitField1_ |= 131072;
        this.cameraBodyPositionX_ = value;
    }

    private void setCameraBodyPositionY(float value) {
        this.bitField1_ |= 262144;
        this.cameraBodyPositionY_ = value;
    }

    private void setCarId(long value) {
        this.bitField2_ |= 1073741824;
        this.carId_ = value;
    }

    private void setCarStaticData(WorldDataContainer$CarStaticDataProto carStaticData) {
        // getClass() serves as the null check. A null argument throws NullPointerException before
        // the field is written or its presence bit is set, so a failed call changes nothing.
        carStaticData.getClass();
        this.carStaticData_ = carStaticData;
        // Integer.MIN_VALUE is 1 << 31, the sign bit, so once car static data is set bitField2_
        // reads as negative. A presence test on this field has to mask and compare with zero, not
        // test for a positive value.
        this.bitField2_ |= Integer.MIN_VALUE;
    }

    private void setChargerPsi(float value) {
        this.bitField2_ |= 1048576;
        this.chargerPsi_ = value;
    }

    private void setChassisAngularVelocity(float value) {
        this.bitField0_ |= 16;
        this.chassisAngularVelocity_ = value;
    }

    private void setChassisBodyOrientationX(float value) {
        this.bitField2_ |= 4194304;
        this.chassisBodyOrientationX_ = value;
    }

    private void setChassisBodyOrientationY(float value) {
        this.bitField2_ |= 8388608;
        this.chassisBodyOrientationY_ = value;
    }

    /**
     * Bit 0 of bitField0_ (value 1). The next setters take bits 1, 2, 3 and so on of the same int.
     */
    private void setChassisBodyPositionX(float value) {
        this.bitField0_ |= 1;
        this.chassisBodyPositionX_ = value;
    }

    private void setChassisBodyPositionY(float value) {
        this.bitField0_ |= 2;
        this.chassisBodyPositionY_ = value;
    }

    private void setChassisBodyRotation(float value) {
        this.bitField0_ |= 32;
        this.chassisBodyRotation_ = value;
    }

    private void setChassisFrontSupportBodyPositionX(float value) {
        this.bitField3_ |= 524288;
        this.chassisFrontSupportBodyPositionX_ = value;
    }

    private void setChassisFrontSupportBodyPositionY(float value) {
        this.bitField3_ |= 1048576;
        this.chassisFrontSupportBodyPositionY_ = value;
    }

    private void setChassisFrontSupportBodyRotation(float value) {
        this.bitField3_ |= 8388608;
        this.chassisFrontSupportBodyRotation_ = value;
    }

    private void setChassisLinearVelocityX(float value) {
        this.bitField0_ |= 4;
        this.chassisLinearVelocityX_ = value;
    }

    private void setChassisLinearVelocityY(float value) {
        this.bitField0_ |= 8;
        this.chassisLinearVelocityY_ = value;
    }

    private void setChassisRearSupportBodyPositionX(float value) {
        this.bitField3_ |= 2097152;
        this.chassisRearSupportBodyPositionX_ = value;
    }

    private void setChassisRearSupportBodyPositionY(float value) {
        this.bitField3_ |= 4194304;
        this.chassisRearSupportBodyPositionY_ = value;
    }

    private void setChassisRearSupportBodyRotation(float value) {
        this.bitField3_ |= 16777216;
        this.chassisRearSupportBodyRotation_ = value;
    }

    private void setChassisSpeed(float value) {
        this.bitField0_ |= 64;
        this.chassisSpeed_ = value;
    }

    private void setClutch(boolean value) {
        this.bitField1_ |= 33554432;
        this.clutch_ = value;
    }

    private void setCurrentGear(int value) {
        this.bitField2_ |= 1024;
        this.currentGear_ = value;
    }

    private void setCurrentGearLength(float value) {
        this.bitField3_ |= 256;
        this.currentGearLength_ = value;
    }

    private void setCutOff(boolean value) {
        this.bitField2_ |= 2048;
        this.cutOff_ = value;
    }

    private void setDamaged(boolean value) {
        this.bitField2_ |= 4096;
        this.damaged_ = value;
    }

    private void setDestroyed(boolean value) {
        this.bitField2_ |= 64;
        this.destroyed_ = value;
    }

    private void setDetonationCount(int value) {
        this.bitField2_ |= 2097152;
        this.detonationCount_ = value;
    }

    private void setEcuError(boolean value) {
        // This is bit 31 of bitField3_, the sign bit. After ecuError is set bitField3_ is
        // negative, so test it with a mask, never with a comparison against zero.
        this.bitField3_ |= Integer.MIN_VALUE;
        this.ecuError_ = value;
    }

    private void setEcuTest(Dyno$EcuTestDataProto ecuTest) {
        // Null is rejected here before any write, so ecuTest_ is never left null with bit 0 of
        // bitField4_ set.
        ecuTest.getClass();
        this.ecuTest_ = ecuTest;
        this.bitField4_ |= 1;
    }

    /**
     * set() replaces an element and never grows the list, so i must be below the current size. A
     * null effect throws before the list is touched.
     */
    private void setEffects(int i, WorldDataContainer$CarEffectDataProto effect) {
        effect.getClass();
        ensureEffectsIsMutable();
        this.effects_.set(i, effect);
    }

    private void setEngineRpm(int value) {
        this.bitField2_ |= 65536;
        this.engineRpm_ = value;
    }

    private void setEngineStarted(boolean value) {
        this.bitField3_ |= 32;
        this.engineStarted_ = value;
    }

    private void setEngineTemperature(double value) {
        this.bitField1_ |= 2097152;
        this.engineTemperature_ = value;
    }

    private void setEsp(boolean value) {
        this.bitField3_ |= 16;
        this.esp_ = value;
    }

    /**
     * Same rules as setEffects: a null event throws first, and i must be an existing index.
     */
    private void setEvents(int i, WorldDataContainer$WorldEventProto event) {
        event.getClass();
        ensureEventsIsMutable();
        this.events_.set(i, event);
    }

    private void setFlasherOn(boolean value) {
        this.bitField3_ |= 536870912;
        this.flasherOn_ = value;
    }

    private void setFlipped(boolean value) {
        this.bitField3_ |= 134217728;
        this.flipped_ = value;
    }

    private void setFrontBrakeBodyPositionX(float value) {
        this.bitField0_ |= 128;
        this.frontBrakeBodyPositionX_ = value;
    }

    private void setFrontBrakeBodyPositionY(float value) {
        this.bitField0_ |= 256;
        this.frontBrakeBodyPositionY_ = value;
    }

    private void setFrontBrakeBodyRotation(float value) {
        this.bitField0_ |= 512;
        this.frontBrakeBodyRotation_ = value;
    }

    private void setFrontBrakeSupportBodyPositionX(float value) {
        this.bitField0_ |= 1024;
        this.frontBrakeSupportBodyPositionX_ = value;
    }

    private void setFrontBrakeSupportBodyPositionY(float value) {
        this.bitField0_ |= 2048;
        this.frontBrakeSupportBodyPositionY_ = value;
    }

    private void setFrontBrakeSupportBodyRotation(float value) {
        this.bitField0_ |= 4096;
        this.frontBrakeSupportBodyRotation_ = value;
    }

    private void setFrontBrakeTemperature(float value) {
        this.bitField1_ |= 4194304;
        this.frontBrakeTemperature_ = value;
    }

    private void setFrontBraking(boolean value) {
        this.bitField1_ |= 536870912;
        this.frontBraking_ = value;
    }

    private void setFrontHandBraking(boolean value) {
        this.bitField1_ |= 268435456;
        this.frontHandBraking_ = value;
    }

    private void setFrontSuspensionCylinderBodyPositionX(float value) {
        this.bitField0_ |= 524288;
        this.frontSuspensionCylinderBodyPositionX_ = value;
    }

    private void setFrontSuspensionCylinderBodyPositionY(float value) {
        this.bitField0_ |= 1048576;
        this.frontSuspensionCylinderBodyPositionY_ = value;
    }

    private void setFrontSuspensionCylinderBodyRotation(float value) {
        this.bitField0_ |= 2097152;
        this.frontSuspensionCylinderBodyRotation_ = value;
    }

    private void setFrontSuspensionHubBodyPositionX(float value) {
        this.bitField0_ |= 33554432;
        this.frontSuspensionHubBodyPositionX_ = value;
    }

    private void setFrontSuspensionHubBodyPositionY(float value) {
        this.bitField0_ |= 67108864;
        this.frontSuspensionHubBodyPositionY_ = value;
    }

    private void setFrontSuspensionHubBodyRotation(float value) {
        this.bitField0_ |= 134217728;
        this.frontSuspensionHubBodyRotation_ = value;
    }

    private void setFrontSuspensionPistonBodyPositionX(float value) {
        this.bitField0_ |= 4194304;
        this.frontSuspensionPistonBodyPositionX_ = value;
    }

    private void setFrontSuspensionPistonBodyPositionY(float value) {
        this.bitField0_ |= 8388608;
        this.frontSuspensionPistonBodyPositionY_ = value;
    }

    private void setFrontSuspensionPistonBodyRotation(float value) {
        this.bitField0_ |= 16777216;
        this.frontSuspensionPistonBodyRotation_ = value;
    }

    private void setFrontWheelAngularVelocity(float value) {
        this.bitField1_ |= 512;
        this.frontWheelAngularVelocity_ = value;
    }

    private void setFrontWheelBlurAlpha(float value) {
        this.bitField2_ |= 33554432;
        this.frontWheelBlurAlpha_ = value;
    }

    private void setFrontWheelBodyPositionX(float value) {
        this.bitField1_ |= 32;
        this.frontWheelBodyPositionX_ = value;
    }

    private void setFrontWheelBodyPositionY(float value) {
        this.bitField1_ |= 64;
        this.frontWheelBodyPositionY_ = value;
    }

    private void setFrontWheelBodyRotation(float value) {
        this.bitField1_ |= 1024;
        this.frontWheelBodyRotation_ = value;
    }

    private void setFrontWheelBroken(boolean value) {
        this.bitField2_ |= 2;
        this.frontWheelBroken_ = value;
    }

    private void setFrontWheelBurnOut(boolean value) {
        this.bitField2_ |= 256;
        this.frontWheelBurnOut_ = value;
    }

    private void setFrontWheelDiskAlpha(float value) {
        this.bitField2_ |= 16777216;
        this.frontWheelDiskAlpha_ = value;
    }

    private void setFrontWheelLinearVelocityX(float value) {
        this.bitField1_ |= 128;
        this.frontWheelLinearVelocityX_ = value;
    }

    private void setFrontWheelLinearVelocityY(float value) {
        this.bitField1_ |= 256;
        this.frontWheelLinearVelocityY_ = value;
    }

    private void setFrontWheelRemoved(boolean value) {
        this.bitField3_ |= 2048;
        this.frontWheelRemoved_ = value;
    }

    private void setFrontWheelSliping(boolean value) {
        this.bitField3_ |= 4;
        this.frontWheelSliping_ = value;
    }

    private void setFrontWheelSmokeAlpha(float value) {
        this.bitField2_ |= 67108864;
        this.frontWheelSmokeAlpha_ = value;
    }

    private void setFrontWheelTemperature(float value) {
        this.bitField1_ |= 524288;
        this.frontWheelTemperature_ = value;
    }

    private void setFrontWheelTiresDestroyed(boolean value) {
        this.bitField2_ |= 8;
        this.frontWheelTiresDestroyed_ = value;
    }

    private void setHalfClutchTimer(double value) {
        this.bitField3_ |= 33554432;
        this.halfClutchTimer_ = value;
    }

    private void setHeadlightOn(boolean value) {
        this.bitField3_ |= 268435456;
        this.headlightOn_ = value;
    }

    private void setIsNitroEnabled(boolean value) {
        this.bitField4_ |= 16;
        this.isNitroEnabled_ = value;
    }

    private void setIsNitroInject(boolean value) {
        this.bitField4_ |= 32;
        this.isNitroInject_ = value;
    }

    private void setLastTorque(double value) {
        this.bitField3_ |= 64;
        this.lastTorque_ = value;
    }

    private void setMaxChassisBodyRotation(float value) {
        this.bitField4_ |= 64;
        this.maxChassisBodyRotation_ = value;
    }

    private void setMaxPsi(float value) {
        // maxPsi takes bit 1 of bitField4_, between ecuTest (bit 0) and nitroQunatity (bit 2). A
        // new field here needs a bit not yet used in the same int.
        this.bitField4_ |= 2;
        this.maxPsi_ = value;
    }

    private void setMaxTiresTemperature(float value) {
        this.bitField3_ |= 1024;
        this.maxTiresTemperature_ = value;
    }

    private void setNeutral(boolean value) {
        this.bitField1_ |= 67108864;
        this.neutral_ = value;
    }

    private void setNitroPsi(float value) {
        this.bitField4_ |= 8;
        this.nitroPsi_ = value;
    }

    private void setNitroQunatity(float value) {
        this.bitField4_ |= 4;
        this.nitroQunatity_ = value;
    }

    private void setOnGround(boolean value) {
        this.bitField3_ |= 512;
        this.onGround_ = value;
    }

    private void setOnRollers(boolean value) {
        this.bitField3_ |= 128;
        this.onRollers_ = value;
    }

    private void setOverheated(boolean value) {
        this.bitField2_ |= 8192;
        this.overheated_ = value;
    }

    /**
     * The returned parser is the one owned by the default instance, so every call gets the same
     * object.
     */
    public static Parser<WorldDataContainer$CarDataProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from one stream. A stream already at its end yields null rather than
     * an exception.
     */
    public static WorldDataContainer$CarDataProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    /**
     * Reads the remaining bytes of the buffer as one message. Malformed data throws
     * InvalidProtocolBufferException.
     */
    public static WorldDataContainer$CarDataProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    /**
     * createBuilder() is declared with the generic builder type, so the result is cast to this
     * class's Builder. Each call gives a new builder seeded from the default instance.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    private void setRearBrakeBodyPositionX(float rearBrakeBodyPositionX_) {
        bitField0_ |= 0x2000;
        this.rearBrakeBodyPositionX_ = rearBrakeBodyPositionX_;
    }

    private void setRearBrakeBodyPositionY(float rearBrakeBodyPositionY_) {
        bitField0_ |= 0x4000;
        this.rearBrakeBodyPositionY_ = rearBrakeBodyPositionY_;
    }

    private void setRearBrakeBodyRotation(float rearBrakeBodyRotation_) {
        bitField0_ |= 0x8000;
        this.rearBrakeBodyRotation_ = rearBrakeBodyRotation_;
    }

    private void setRearBrakeSupportBodyPositionX(float rearBrakeSupportBodyPositionX_) {
        bitField0_ |= 0x10000;
        this.rearBrakeSupportBodyPositionX_ = rearBrakeSupportBodyPositionX_;
    }

    private void setRearBrakeSupportBodyPositionY(float rearBrakeSupportBodyPositionY_) {
        bitField0_ |= 0x20000;
        this.rearBrakeSupportBodyPositionY_ = rearBrakeSupportBodyPositionY_;
    }

    private void setRearBrakeSupportBodyRotation(float rearBrakeSupportBodyRotation_) {
        bitField0_ |= 0x40000;
        this.rearBrakeSupportBodyRotation_ = rearBrakeSupportBodyRotation_;
    }

    private void setRearBrakeTemperature(float rearBrakeTemperature_) {
        bitField1_ |= 0x800000;
        this.rearBrakeTemperature_ = rearBrakeTemperature_;
    }

    private void setRearBraking(boolean rearBraking_) {
        bitField1_ |= 0x80000000;
        this.rearBraking_ = rearBraking_;
    }

    private void setRearHandBraking(boolean rearHandBraking_) {
        bitField1_ |= 0x40000000;
        this.rearHandBraking_ = rearHandBraking_;
    }

    private void setRearSuspensionCylinderBodyPositionX(float rearSuspensionCylinderBodyPositionX_) {
        bitField0_ |= 0x10000000;
        this.rearSuspensionCylinderBodyPositionX_ = rearSuspensionCylinderBodyPositionX_;
    }

    private void setRearSuspensionCylinderBodyPositionY(float rearSuspensionCylinderBodyPositionY_) {
        bitField0_ |= 0x20000000;
        this.rearSuspensionCylinderBodyPositionY_ = rearSuspensionCylinderBodyPositionY_;
    }

    private void setRearSuspensionCylinderBodyRotation(float rearSuspensionCylinderBodyRotation_) {
        bitField0_ |= 0x40000000;
        this.rearSuspensionCylinderBodyRotation_ = rearSuspensionCylinderBodyRotation_;
    }

    private void setRearSuspensionHubBodyPositionX(float rearSuspensionHubBodyPositionX_) {
        bitField1_ |= 4;
        this.rearSuspensionHubBodyPositionX_ = rearSuspensionHubBodyPositionX_;
    }

    private void setRearSuspensionHubBodyPositionY(float rearSuspensionHubBodyPositionY_) {
        bitField1_ |= 8;
        this.rearSuspensionHubBodyPositionY_ = rearSuspensionHubBodyPositionY_;
    }

    private void setRearSuspensionHubBodyRotation(float rearSuspensionHubBodyRotation_) {
        bitField1_ |= 0x10;
        this.rearSuspensionHubBodyRotation_ = rearSuspensionHubBodyRotation_;
    }

    private void setRearSuspensionPistonBodyPositionX(float rearSuspensionPistonBodyPositionX_) {
        bitField0_ |= 0x80000000;
        this.rearSuspensionPistonBodyPositionX_ = rearSuspensionPistonBodyPositionX_;
    }

    private void setRearSuspensionPistonBodyPositionY(float rearSuspensionPistonBodyPositionY_) {
        bitField1_ |= 1;
        this.rearSuspensionPistonBodyPositionY_ = rearSuspensionPistonBodyPositionY_;
    }

    private void setRearSuspensionPistonBodyRotation(float rearSuspensionPistonBodyRotation_) {
        bitField1_ |= 2;
        this.rearSuspensionPistonBodyRotation_ = rearSuspensionPistonBodyRotation_;
    }

    private void setRearWheelAngularVelocity(float rearWheelAngularVelocity_) {
        bitField1_ |= 0x8000;
        this.rearWheelAngularVelocity_ = rearWheelAngularVelocity_;
    }

    private void setRearWheelBlurAlpha(float rearWheelBlurAlpha_) {
        bitField2_ |= 0x10000000;
        this.rearWheelBlurAlpha_ = rearWheelBlurAlpha_;
    }

    private void setRearWheelBodyPositionX(float rearWheelBodyPositionX_) {
        bitField1_ |= 0x800;
        this.rearWheelBodyPositionX_ = rearWheelBodyPositionX_;
    }

    private void setRearWheelBodyPositionY(float rearWheelBodyPositionY_) {
        bitField1_ |= 0x1000;
        this.rearWheelBodyPositionY_ = rearWheelBodyPositionY_;
    }

    private void setRearWheelBodyRotation(float rearWheelBodyRotation_) {
        bitField1_ |= 0x10000;
        this.rearWheelBodyRotation_ = rearWheelBodyRotation_;
    }

    private void setRearWheelBroken(boolean rearWheelBroken_) {
        bitField2_ |= 4;
        this.rearWheelBroken_ = rearWheelBroken_;
    }

    private void setRearWheelBurnOut(boolean rearWheelBurnOut_) {
        bitField2_ |= 0x200;
        this.rearWheelBurnOut_ = rearWheelBurnOut_;
    }

    private void setRearWheelDiskAlpha(float rearWheelDiskAlpha_) {
        bitField2_ |= 0x8000000;
        this.rearWheelDiskAlpha_ = rearWheelDiskAlpha_;
    }

    private void setRearWheelLinearVelocityX(float rearWheelLinearVelocityX_) {
        bitField1_ |= 0x2000;
        this.rearWheelLinearVelocityX_ = rearWheelLinearVelocityX_;
    }

    private void setRearWheelLinearVelocityY(float rearWheelLinearVelocityY_) {
        bitField1_ |= 0x4000;
        this.rearWheelLinearVelocityY_ = rearWheelLinearVelocityY_;
    }

    private void setRearWheelRemoved(boolean rearWheelRemoved_) {
        bitField3_ |= 0x1000;
        this.rearWheelRemoved_ = rearWheelRemoved_;
    }

    private void setRearWheelSliping(boolean rearWheelSliping_) {
        bitField3_ |= 8;
        this.rearWheelSliping_ = rearWheelSliping_;
    }

    private void setRearWheelSmokeAlpha(float rearWheelSmokeAlpha_) {
        bitField2_ |= 0x20000000;
        this.rearWheelSmokeAlpha_ = rearWheelSmokeAlpha_;
    }

    private void setRearWheelTemperature(float rearWheelTemperature_) {
        bitField1_ |= 0x100000;
        this.rearWheelTemperature_ = rearWheelTemperature_;
    }

    private void setRearWheelTiresDestroyed(boolean rearWheelTiresDestroyed_) {
        bitField2_ |= 0x10;
        this.rearWheelTiresDestroyed_ = rearWheelTiresDestroyed_;
    }

    private void setRpm(int rpm_) {
        bitField2_ |= 0x8000;
        this.rpm_ = rpm_;
    }

    private void setShifting(boolean shifting_) {
        bitField2_ |= 0x4000;
        this.shifting_ = shifting_;
    }

    private void setSpeed(int speed_) {
        bitField2_ |= 0x20000;
        this.speed_ = speed_;
    }

    private void setSpeedFromFrontWheel(float speedFromFrontWheel_) {
        bitField3_ |= 1;
        this.speedFromFrontWheel_ = speedFromFrontWheel_;
    }

    private void setSpeedFromRearWheel(float speedFromRearWheel_) {
        bitField3_ |= 2;
        this.speedFromRearWheel_ = speedFromRearWheel_;
    }

    private void setStroboscopeOn(boolean stroboscopeOn_) {
        bitField3_ |= 0x40000000;
        this.stroboscopeOn_ = stroboscopeOn_;
    }

    private void setTurboPsi1(float turboPsi1_) {
        bitField2_ |= 0x40000;
        this.turboPsi1_ = turboPsi1_;
    }

    private void setTurboPsi2(float turboPsi2_) {
        bitField2_ |= 0x80000;
        this.turboPsi2_ = turboPsi2_;
    }

    private void setTurnedOver(boolean turnedOver_) {
        bitField2_ |= 0x20;
        this.turnedOver_ = turnedOver_;
    }

    private void setVillyBarBodyPositionX(float villyBarBodyPositionX_) {
        bitField3_ |= 0x2000;
        this.villyBarBodyPositionX_ = villyBarBodyPositionX_;
    }

    private void setVillyBarBodyPositionY(float villyBarBodyPositionY_) {
        bitField3_ |= 0x4000;
        this.villyBarBodyPositionY_ = villyBarBodyPositionY_;
    }

    private void setVillyBarBodyRotation(float villyBarBodyRotation_) {
        bitField3_ |= 0x20000;
        this.villyBarBodyRotation_ = villyBarBodyRotation_;
    }

    private void setVillyBarWheelPositionX(float villyBarWheelPositionX_) {
        bitField3_ |= 0x8000;
        this.villyBarWheelPositionX_ = villyBarWheelPositionX_;
    }

    private void setVillyBarWheelPositionY(float villyBarWheelPositionY_) {
        bitField3_ |= 0x10000;
        this.villyBarWheelPositionY_ = villyBarWheelPositionY_;
    }

    private void setVillyBarWheelRotation(float villyBarWheelRotation_) {
        bitField3_ |= 0x40000;
        this.villyBarWheelRotation_ = villyBarWheelRotation_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int i = 1;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new WorldDataContainer$CarDataProto();
            case NEW_BUILDER:
                return new WorldDataContainer$CarDataProto.Builder(null);
            case BUILD_MESSAGE_INFO:
                {
                    Object[] objects = {"bitField0_", "bitField1_", "bitField2_", "bitField3_", "bitField4_",
                            "chassisBodyPositionX_", "chassisBodyPositionY_", "chassisLinearVelocityX_",
                            "chassisLinearVelocityY_", "chassisAngularVelocity_", "chassisBodyRotation_",
                            "chassisSpeed_", "frontBrakeBodyPositionX_", "frontBrakeBodyPositionY_",
                            "frontBrakeBodyRotation_", "frontBrakeSupportBodyPositionX_",
                            "frontBrakeSupportBodyPositionY_", "frontBrakeSupportBodyRotation_",
                            "rearBrakeBodyPositionX_", "rearBrakeBodyPositionY_", "rearBrakeBodyRotation_",
                            "rearBrakeSupportBodyPositionX_", "rearBrakeSupportBodyPositionY_",
                            "rearBrakeSupportBodyRotation_", "frontSuspensionCylinderBodyPositionX_",
                            "frontSuspensionCylinderBodyPositionY_", "frontSuspensionCylinderBodyRotation_",
                            "frontSuspensionPistonBodyPositionX_", "frontSuspensionPistonBodyPositionY_",
                            "frontSuspensionPistonBodyRotation_", "frontSuspensionHubBodyPositionX_",
                            "frontSuspensionHubBodyPositionY_", "frontSuspensionHubBodyRotation_",
                            "rearSuspensionCylinderBodyPositionX_", "rearSuspensionCylinderBodyPositionY_",
                            "rearSuspensionCylinderBodyRotation_", "rearSuspensionPistonBodyPositionX_",
                            "rearSuspensionPistonBodyPositionY_", "rearSuspensionPistonBodyRotation_",
                            "rearSuspensionHubBodyPositionX_", "rearSuspensionHubBodyPositionY_",
                            "rearSuspensionHubBodyRotation_", "frontWheelBodyPositionX_", "frontWheelBodyPositionY_",
                            "frontWheelLinearVelocityX_", "frontWheelLinearVelocityY_", "frontWheelAngularVelocity_",
                            "frontWheelBodyRotation_", "rearWheelBodyPositionX_", "rearWheelBodyPositionY_",
                            "rearWheelLinearVelocityX_", "rearWheelLinearVelocityY_", "rearWheelAngularVelocity_",
                            "rearWheelBodyRotation_", "cameraBodyPositionX_", "cameraBodyPositionY_",
                            "frontWheelTemperature_", "rearWheelTemperature_", "engineTemperature_",
                            "frontBrakeTemperature_", "rearBrakeTemperature_", "acceleration_", "clutch_", "neutral_",
                            "accelerate_", "frontHandBraking_", "frontBraking_", "rearHandBraking_", "rearBraking_",
                            "broken_", "frontWheelBroken_", "rearWheelBroken_", "frontWheelTiresDestroyed_",
                            "rearWheelTiresDestroyed_", "turnedOver_", "destroyed_", "burnOut_", "frontWheelBurnOut_",
                            "rearWheelBurnOut_", "currentGear_", "cutOff_", "damaged_", "overheated_", "shifting_",
                            "rpm_", "engineRpm_", "speed_", "turboPsi1_", "turboPsi2_", "chassisBodyOrientationX_",
                            "chassisBodyOrientationY_", "frontWheelDiskAlpha_", "frontWheelBlurAlpha_",
                            "frontWheelSmokeAlpha_", "rearWheelDiskAlpha_", "rearWheelBlurAlpha_",
                            "rearWheelSmokeAlpha_", "carId_", "carStaticData_", "effects_",
                            WorldDataContainer$CarEffectDataProto.class, "events_",
                            WorldDataContainer$WorldEventProto.class, "speedFromFrontWheel_", "speedFromRearWheel_",
                            "frontWheelSliping_", "rearWheelSliping_", "esp_", "engineStarted_", "lastTorque_",
                            "onRollers_", "currentGearLength_", "onGround_", "maxTiresTemperature_",
                            "frontWheelRemoved_", "rearWheelRemoved_", "villyBarBodyPositionX_",
                            "villyBarBodyPositionY_", "villyBarWheelPositionX_", "villyBarWheelPositionY_",
                            "villyBarBodyRotation_", "villyBarWheelRotation_", "chassisFrontSupportBodyPositionX_",
                            "chassisFrontSupportBodyPositionY_", "chassisRearSupportBodyPositionX_",
                            "chassisRearSupportBodyPositionY_", "chassisFrontSupportBodyRotation_",
                            "chassisRearSupportBodyRotation_", "halfClutchTimer_", "aeroContacts_", "flipped_",
                            "chargerPsi_", "headlightOn_", "flasherOn_", "stroboscopeOn_", "ecuError_", "ecuTest_",
                            "detonationCount_", "maxPsi_", "nitroQunatity_", "nitroPsi_", "isNitroEnabled_",
                            "isNitroInject_", "maxChassisBodyRotation_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\u0089\0\u0005\u0001\u0089\u0089\0\u0002\u0001\u0001\u1001\0\u0002\u1001\u0001\u0003\u1001\u0002\u0004\u1001\u0003\u0005\u1001\u0004\u0006\u1001\u0005\u0007\u1001\u0006\b\u1001\u0007\t\u1001\b\n\u1001\t\u000b\u1001\n\f\u1001\u000b\r\u1001\f\u000e\u1001\r\u000f\u1001\u000e\u0010\u1001\u000f\u0011\u1001\u0010\u0012\u1001\u0011\u0013\u1001\u0012\u0014\u1001\u0013\u0015\u1001\u0014\u0016\u1001\u0015\u0017\u1001\u0016\u0018\u1001\u0017\u0019\u1001\u0018\u001a\u1001\u0019\u001b\u1001\u001a\u001c\u1001\u001b\u001d\u1001\u001c\u001e\u1001\u001d\u001f\u1001\u001e \u1001\u001f!\u1001 \"\u1001!#\u1001\"$\u1001#%\u1001$&\u1001%'\u1001&(\u1001')\u1001(*\u1001)+\u1001*,\u1001+-\u1001,.\u1001-/\u1001.0\u1001/1\u100102\u100113\u100124\u100135\u100146\u100057\u100168\u100179\u10008:\u10079;\u1007:<\u1007;=\u1007<>\u1007=?\u1007>@\u1007?A\u1007@B\u1007AC\u1007BD\u1007CE\u1007DF\u1007EG\u1007FH\u1007GI\u1007HJ\u1007IK\u1004JL\u1007KM\u1007LN\u1007MO\u1007NP\u1004OQ\u1004PR\u1004QS\u1001RT\u1001SU\u1001VV\u1001WW\u1001XX\u1001YY\u1001ZZ\u1001[[\u1001\\\\\u1001]]\u1002^^\u1009__\u001b`\u041ba\u1001`b\u1001ac\u1007bd\u1007ce\u1007df\u1007eg\u1000fh\u1007gi\u1001hj\u1007ik\u1001jl\u1007km\u1007ln\u1001mo\u1001np\u1001oq\u1001pr\u1001qs\u1001rt\u1001su\u1001tv\u1001uw\u1001vx\u1001wy\u1001xz\u1000y{\u1004z|\u1007{}\u1001T~\u1007|\u007f\u1007}\u0080\u1007~\u0081\u1007\u007f\u0082\u1009\u0080\u0083\u1004U\u0084\u1001\u0081\u0085\u1001\u0082\u0086\u1001\u0083\u0087\u1007\u0084\u0088\u1007\u0085\u0089\u1001\u0086",
                            objects);
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    Parser<WorldDataContainer$CarDataProto> parser = PARSER;
                    if (parser == null) {
                        Parser createdParser;
                        // double-checked lazy creation of the shared parser
                        synchronized (WorldDataContainer$CarDataProto.class) {
                            createdParser = PARSER;
                            if (createdParser == null) {
                                createdParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = createdParser;
                            }
                        }
                        return createdParser;
                    }
                    return parser;
                }
            case GET_MEMOIZED_IS_INITIALIZED:
                return memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : i);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public boolean getAccelerate() {
        return accelerate_;
    }

    public double getAcceleration() {
        return acceleration_;
    }

    public int getAeroContacts() {
        return aeroContacts_;
    }

    public boolean getBroken() {
        return broken_;
    }

    public boolean getBurnOut() {
        return burnOut_;
    }

    public float getCameraBodyPositionX() {
        return cameraBodyPositionX_;
    }

    public float getCameraBodyPositionY() {
        return cameraBodyPositionY_;
    }

    /**
     * Returns 0 when the id was never set. Check hasCarId first wherever 0 could also be a real
     * id.
     */
    public long getCarId() {
        return carId_;
    }

    public WorldDataContainer$CarStaticDataProto getCarStaticData() {
        // The field is read once into a local, so the null test and the return see the same
        // reference. An unset message field is held as null here, and the getter then returns the
        // shared default instance instead. Callers therefore never receive null. Use
        // hasCarStaticData to tell an absent field from an empty one.
        WorldDataContainer$CarStaticDataProto carStaticData_ = this.carStaticData_;
        return carStaticData_ == null ? WorldDataContainer$CarStaticDataProto.getDefaultInstance() : carStaticData_;
    }

    public float getChargerPsi() {
        return chargerPsi_;
    }

    public float getChassisAngularVelocity() {
        return chassisAngularVelocity_;
    }

    public float getChassisBodyOrientationX() {
        return chassisBodyOrientationX_;
    }

    public float getChassisBodyOrientationY() {
        return chassisBodyOrientationY_;
    }

    public float getChassisBodyPositionX() {
        return chassisBodyPositionX_;
    }

    public float getChassisBodyPositionY() {
        return chassisBodyPositionY_;
    }

    public float getChassisBodyRotation() {
        return chassisBodyRotation_;
    }

    public float getChassisFrontSupportBodyPositionX() {
        return chassisFrontSupportBodyPositionX_;
    }

    public float getChassisFrontSupportBodyPositionY() {
        return chassisFrontSupportBodyPositionY_;
    }

    public float getChassisFrontSupportBodyRotation() {
        return chassisFrontSupportBodyRotation_;
    }

    public float getChassisLinearVelocityX() {
        return chassisLinearVelocityX_;
    }

    public float getChassisLinearVelocityY() {
        return chassisLinearVelocityY_;
    }

    public float getChassisRearSupportBodyPositionX() {
        return chassisRearSupportBodyPositionX_;
    }

    public float getChassisRearSupportBodyPositionY() {
        return chassisRearSupportBodyPositionY_;
    }

    public float getChassisRearSupportBodyRotation() {
        return chassisRearSupportBodyRotation_;
    }

    public float getChassisSpeed() {
        return chassisSpeed_;
    }

    public boolean getClutch() {
        return clutch_;
    }

    public int getCurrentGear() {
        // A gear of 0 is also what an unset field returns; check hasCurrentGear before treating 0
        // as a real gear.
        return currentGear_;
    }

    public float getCurrentGearLength() {
        return currentGearLength_;
    }

    public boolean getCutOff() {
        return cutOff_;
    }

    public boolean getDamaged() {
        return damaged_;
    }

    public boolean getDestroyed() {
        return destroyed_;
    }

    public int getDetonationCount() {
        // Returns 0 both when no detonations were recorded and when the field is absent;
        // hasDetonationCount separates the two.
        return detonationCount_;
    }

    public boolean getEcuError() {
        return ecuError_;
    }

    public Dyno$EcuTestDataProto getEcuTest() {
        // Same rule as getCarStaticData: a null field yields the default instance of
        // Dyno$EcuTestDataProto, never null. Presence is reported separately by hasEcuTest, which
        // reads the lowest bit of bitField4_.
        Dyno$EcuTestDataProto ecuTest_ = this.ecuTest_;
        return ecuTest_ == null ? Dyno$EcuTestDataProto.getDefaultInstance() : ecuTest_;
    }

    /**
     * The index must lie between 0 and getEffectsCount() - 1. Anything else throws
     * IndexOutOfBoundsException from List.get; on an empty list that includes index 0.
     */
    public WorldDataContainer$CarEffectDataProto getEffects(int index) {
        return effects_.get(index);
    }

    public int getEffectsCount() {
        return effects_.size();
    }

    /**
     * Returns the field itself, not a new list, so it is the same object that getEffects and
     * getEffectsCount read.
     */
    public List<WorldDataContainer$CarEffectDataProto> getEffectsList() {
        return effects_;
    }

    /**
     * Returns the same element as getEffects(index), typed through CarEffectDataProtoOrBuilder, to
     * which the element type is assignable.
     */
    public CarEffectDataProtoOrBuilder getEffectsOrBuilder(int index) {
        return effects_.get(index);
    }

    /**
     * The wildcard element type lets the stored list be returned as is under the wider OrBuilder
     * type, without building a new list.
     */
    public List<? extends CarEffectDataProtoOrBuilder> getEffectsOrBuilderList() {
        return effects_;
    }

    /**
     * Returns 0 when unset, the same as a stopped engine's value would be; hasEngineRpm tells them
     * apart.
     */
    public int getEngineRpm() {
        return engineRpm_;
    }

    public boolean getEngineStarted() {
        return engineStarted_;
    }

    public double getEngineTemperature() {
        return engineTemperature_;
    }

    public boolean getEsp() {
        return esp_;
    }

    /**
     * Same index rule as getEffects: 0 to getEventsCount() - 1, otherwise
     * IndexOutOfBoundsException.
     */
    public WorldDataContainer$WorldEventProto getEvents(int index) {
        return events_.get(index);
    }

    public int getEventsCount() {
        return events_.size();
    }

    /**
     * Returns the field itself, the same object that getEvents and getEventsCount read.
     */
    public List<WorldDataContainer$WorldEventProto> getEventsList() {
        return events_;
    }

    /**
     * Returns the same element as getEvents(index), typed through WorldEventProtoOrBuilder.
     */
    public WorldEventProtoOrBuilder getEventsOrBuilder(int index) {
        return events_.get(index);
    }

    /**
     * As with getEffectsOrBuilderList, the wildcard lets the stored list be returned without
     * copying.
     */
    public List<? extends WorldEventProtoOrBuilder> getEventsOrBuilderList() {
        return events_;
    }

    public boolean getFlasherOn() {
        return flasherOn_;
    }

    public boolean getFlipped() {
        return flipped_;
    }

    public float getFrontBrakeBodyPositionX() {
        return frontBrakeBodyPositionX_;
    }

    public float getFrontBrakeBodyPositionY() {
        return frontBrakeBodyPositionY_;
    }

    public float getFrontBrakeBodyRotation() {
        return frontBrakeBodyRotation_;
    }

    public float getFrontBrakeSupportBodyPositionX() {
        return frontBrakeSupportBodyPositionX_;
    }

    public float getFrontBrakeSupportBodyPositionY() {
        return frontBrakeSupportBodyPositionY_;
    }

    public float getFrontBrakeSupportBodyRotation() {
        return frontBrakeSupportBodyRotation_;
    }

    public float getFrontBrakeTemperature() {
        return frontBrakeTemperature_;
    }

    public boolean getFrontBraking() {
        return frontBraking_;
    }

    public boolean getFrontHandBraking() {
        return frontHandBraking_;
    }

    public float getFrontSuspensionCylinderBodyPositionX() {
        return frontSuspensionCylinderBodyPositionX_;
    }

    public float getFrontSuspensionCylinderBodyPositionY() {
        return frontSuspensionCylinderBodyPositionY_;
    }

    public float getFrontSuspensionCylinderBodyRotation() {
        return frontSuspensionCylinderBodyRotation_;
    }

    public float getFrontSuspensionHubBodyPositionX() {
        return frontSuspensionHubBodyPositionX_;
    }

    public float getFrontSuspensionHubBodyPositionY() {
        return frontSuspensionHubBodyPositionY_;
    }

    public float getFrontSuspensionHubBodyRotation() {
        return frontSuspensionHubBodyRotation_;
    }

    public float getFrontSuspensionPistonBodyPositionX() {
        return frontSuspensionPistonBodyPositionX_;
    }

    public float getFrontSuspensionPistonBodyPositionY() {
        return frontSuspensionPistonBodyPositionY_;
    }

    public float getFrontSuspensionPistonBodyRotation() {
        return frontSuspensionPistonBodyRotation_;
    }

    public float getFrontWheelAngularVelocity() {
        return frontWheelAngularVelocity_;
    }

    public float getFrontWheelBlurAlpha() {
        return frontWheelBlurAlpha_;
    }

    public float getFrontWheelBodyPositionX() {
        return frontWheelBodyPositionX_;
    }

    public float getFrontWheelBodyPositionY() {
        return frontWheelBodyPositionY_;
    }

    public float getFrontWheelBodyRotation() {
        return frontWheelBodyRotation_;
    }

    public boolean getFrontWheelBroken() {
        return frontWheelBroken_;
    }

    public boolean getFrontWheelBurnOut() {
        return frontWheelBurnOut_;
    }

    public float getFrontWheelDiskAlpha() {
        return frontWheelDiskAlpha_;
    }

    public float getFrontWheelLinearVelocityX() {
        return frontWheelLinearVelocityX_;
    }

    public float getFrontWheelLinearVelocityY() {
        return frontWheelLinearVelocityY_;
    }

    public boolean getFrontWheelRemoved() {
        return frontWheelRemoved_;
    }

    public boolean getFrontWheelSliping() {
        return frontWheelSliping_;
    }

    public float getFrontWheelSmokeAlpha() {
        return frontWheelSmokeAlpha_;
    }

    public float getFrontWheelTemperature() {
        return frontWheelTemperature_;
    }

    public boolean getFrontWheelTiresDestroyed() {
        return frontWheelTiresDestroyed_;
    }

    public double getHalfClutchTimer() {
        return halfClutchTimer_;
    }

    public boolean getHeadlightOn() {
        return headlightOn_;
    }

    public boolean getIsNitroEnabled() {
        return isNitroEnabled_;
    }

    public boolean getIsNitroInject() {
        return isNitroInject_;
    }

    public double getLastTorque() {
        return lastTorque_;
    }

    public float getMaxChassisBodyRotation() {
        return maxChassisBodyRotation_;
    }

    public float getMaxPsi() {
        return maxPsi_;
    }

    public float getMaxTiresTemperature() {
        return maxTiresTemperature_;
    }

    public boolean getNeutral() {
        return neutral_;
    }

    public float getNitroPsi() {
        return nitroPsi_;
    }

    public float getNitroQunatity() {
        return nitroQunatity_;
    }

    public boolean getOnGround() {
        return onGround_;
    }

    public boolean getOnRollers() {
        return onRollers_;
    }

    public boolean getOverheated() {
        return overheated_;
    }

    public float getRearBrakeBodyPositionX() {
        return rearBrakeBodyPositionX_;
    }

    public float getRearBrakeBodyPositionY() {
        return rearBrakeBodyPositionY_;
    }

    public float getRearBrakeBodyRotation() {
        return rearBrakeBodyRotation_;
    }

    public float getRearBrakeSupportBodyPositionX() {
        return rearBrakeSupportBodyPositionX_;
    }

    public float getRearBrakeSupportBodyPositionY() {
        return rearBrakeSupportBodyPositionY_;
    }

    public float getRearBrakeSupportBodyRotation() {
        return rearBrakeSupportBodyRotation_;
    }

    public float getRearBrakeTemperature() {
        return rearBrakeTemperature_;
    }

    public boolean getRearBraking() {
        return rearBraking_;
    }

    public boolean getRearHandBraking() {
        return rearHandBraking_;
    }

    public float getRearSuspensionCylinderBodyPositionX() {
        return rearSuspensionCylinderBodyPositionX_;
    }

    public float getRearSuspensionCylinderBodyPositionY() {
        return rearSuspensionCylinderBodyPositionY_;
    }

    public float getRearSuspensionCylinderBodyRotation() {
        return rearSuspensionCylinderBodyRotation_;
    }

    public float getRearSuspensionHubBodyPositionX() {
        return rearSuspensionHubBodyPositionX_;
    }

    public float getRearSuspensionHubBodyPositionY() {
        return rearSuspensionHubBodyPositionY_;
    }

    public float getRearSuspensionHubBodyRotation() {
        return rearSuspensionHubBodyRotation_;
    }

    public float getRearSuspensionPistonBodyPositionX() {
        return rearSuspensionPistonBodyPositionX_;
    }

    public float getRearSuspensionPistonBodyPositionY() {
        return rearSuspensionPistonBodyPositionY_;
    }

    public float getRearSuspensionPistonBodyRotation() {
        return rearSuspensionPistonBodyRotation_;
    }

    public float getRearWheelAngularVelocity() {
        return rearWheelAngularVelocity_;
    }

    public float getRearWheelBlurAlpha() {
        return rearWheelBlurAlpha_;
    }

    public float getRearWheelBodyPositionX() {
        return rearWheelBodyPositionX_;
    }

    public float getRearWheelBodyPositionY() {
        return rearWheelBodyPositionY_;
    }

    public float getRearWheelBodyRotation() {
        return rearWheelBodyRotation_;
    }

    public boolean getRearWheelBroken() {
        return rearWheelBroken_;
    }

    public boolean getRearWheelBurnOut() {
        return rearWheelBurnOut_;
    }

    public float getRearWheelDiskAlpha() {
        return rearWheelDiskAlpha_;
    }

    public float getRearWheelLinearVelocityX() {
        return rearWheelLinearVelocityX_;
    }

    public float getRearWheelLinearVelocityY() {
        return rearWheelLinearVelocityY_;
    }

    public boolean getRearWheelRemoved() {
        return rearWheelRemoved_;
    }

    public boolean getRearWheelSliping() {
        return rearWheelSliping_;
    }

    public float getRearWheelSmokeAlpha() {
        return rearWheelSmokeAlpha_;
    }

    public float getRearWheelTemperature() {
        return rearWheelTemperature_;
    }

    public boolean getRearWheelTiresDestroyed() {
        return rearWheelTiresDestroyed_;
    }

    public int getRpm() {
        return rpm_;
    }

    public boolean getShifting() {
        return shifting_;
    }

    public int getSpeed() {
        return speed_;
    }

    public float getSpeedFromFrontWheel() {
        return speedFromFrontWheel_;
    }

    public float getSpeedFromRearWheel() {
        return speedFromRearWheel_;
    }

    public boolean getStroboscopeOn() {
        return stroboscopeOn_;
    }

    public float getTurboPsi1() {
        return turboPsi1_;
    }

    public float getTurboPsi2() {
        return turboPsi2_;
    }

    public boolean getTurnedOver() {
        return turnedOver_;
    }

    public float getVillyBarBodyPositionX() {
        return villyBarBodyPositionX_;
    }

    public float getVillyBarBodyPositionY() {
        return villyBarBodyPositionY_;
    }

    public float getVillyBarBodyRotation() {
        return villyBarBodyRotation_;
    }

    public float getVillyBarWheelPositionX() {
        return villyBarWheelPositionX_;
    }

    public float getVillyBarWheelPositionY() {
        return villyBarWheelPositionY_;
    }

    public float getVillyBarWheelRotation() {
        return villyBarWheelRotation_;
    }

    /**
     * Each has-method masks one bit of one presence word and compares the result with that same
     * mask, so it is true only when that single bit is set. Presence is spread over bitField0_ to
     * bitField4_, and the word and bit for a field follow no order visible in the names. For
     * example, chassisBodyPositionX uses 0x00000001 of bitField0_, while cameraBodyPositionY uses
     * 0x00040000 of bitField1_. Every field needs a bit of its own; two fields sharing one bit
     * would report each other's presence.
     */
    public boolean hasAccelerate() {
        return (bitField1_ & 0x08000000) == 0x08000000;
    }

    public boolean hasAcceleration() {
        return (bitField1_ & 0x01000000) == 0x01000000;
    }

    public boolean hasAeroContacts() {
        return (bitField3_ & 0x04000000) == 0x04000000;
    }

    public boolean hasBroken() {
        return (bitField2_ & 0x00000001) == 0x00000001;
    }

    public boolean hasBurnOut() {
        return (bitField2_ & 0x00000080) == 0x00000080;
    }

    public boolean hasCameraBodyPositionX() {
        return (bitField1_ & 0x00020000) == 0x00020000;
    }

    public boolean hasCameraBodyPositionY() {
        return (bitField1_ & 0x00040000) == 0x00040000;
    }

    /**
     * carId and carStaticData hold the top two bits of bitField2_, 0x40000000 and 0x80000000.
     */
    public boolean hasCarId() {
        return (bitField2_ & 0x40000000) == 0x40000000;
    }

    /**
     * The mask 0x80000000 is Integer.MIN_VALUE, the sign bit of an int. The equality test still
     * works: when the bit is set, both sides are the same negative int. A test written as
     * "(bitField2_ & 0x80000000) > 0" would never be true for this bit.
     */
    public boolean hasCarStaticData() {
        return (bitField2_ & 0x80000000) == 0x80000000;
    }

    public boolean hasChargerPsi() {
        return (bitField2_ & 0x00100000) == 0x00100000;
    }

    /**
     * Bits 0x00000001, 0x00000002, 0x00000004, 0x00000008, 0x00000010, 0x00000020 and 0x00000040
     * of bitField0_ belong to chassisBodyPositionX, chassisBodyPositionY, chassisLinearVelocityX,
     * chassisLinearVelocityY, chassisAngularVelocity, chassisBodyRotation and chassisSpeed.
     */
    public boolean hasChassisAngularVelocity() {
        return (bitField0_ & 0x00000010) == 0x00000010;
    }

    public boolean hasChassisBodyOrientationX() {
        return (bitField2_ & 0x00400000) == 0x00400000;
    }

    public boolean hasChassisBodyOrientationY() {
        return (bitField2_ & 0x00800000) == 0x00800000;
    }

    public boolean hasChassisBodyPositionX() {
        return (bitField0_ & 0x00000001) == 0x00000001;
    }

    public boolean hasChassisBodyPositionY() {
        return (bitField0_ & 0x00000002) == 0x00000002;
    }

    public boolean hasChassisBodyRotation() {
        return (bitField0_ & 0x00000020) == 0x00000020;
    }

    /**
     * The chassis support positions and rotations use bits 0x00080000 to 0x01000000 of bitField3_.
     * The front and rear rotations sit at 0x00800000 and 0x01000000, after both pairs of
     * positions.
     */
    public boolean hasChassisFrontSupportBodyPositionX() {
        return (bitField3_ & 0x00080000) == 0x00080000;
    }

    public boolean hasChassisFrontSupportBodyPositionY() {
        return (bitField3_ & 0x00100000) == 0x00100000;
    }

    public boolean hasChassisFrontSupportBodyRotation() {
        return (bitField3_ & 0x00800000) == 0x00800000;
    }

    public boolean hasChassisLinearVelocityX() {
        return (bitField0_ & 0x00000004) == 0x00000004;
    }

    public boolean hasChassisLinearVelocityY() {
        return (bitField0_ & 0x00000008) == 0x00000008;
    }

    public boolean hasChassisRearSupportBodyPositionX() {
        return (bitField3_ & 0x00200000) == 0x00200000;
    }

    public boolean hasChassisRearSupportBodyPositionY() {
        return (bitField3_ & 0x00400000) == 0x00400000;
    }

    public boolean hasChassisRearSupportBodyRotation() {
        return (bitField3_ & 0x01000000) == 0x01000000;
    }

    public boolean hasChassisSpeed() {
        return (bitField0_ & 0x00000040) == 0x00000040;
    }

    public boolean hasClutch() {
        return (bitField1_ & 0x02000000) == 0x02000000;
    }

    public boolean hasCurrentGear() {
        return (bitField2_ & 0x00000400) == 0x00000400;
    }

    public boolean hasCurrentGearLength() {
        return (bitField3_ & 0x00000100) == 0x00000100;
    }

    public boolean hasCutOff() {
        return (bitField2_ & 0x00000800) == 0x00000800;
    }

    public boolean hasDamaged() {
        return (bitField2_ & 0x00001000) == 0x00001000;
    }

    public boolean hasDestroyed() {
        return (bitField2_ & 0x00000040) == 0x00000040;
    }

    public boolean hasDetonationCount() {
        return (bitField2_ & 0x00200000) == 0x00200000;
    }

    /**
     * This is the sign bit of bitField3_, so the note on hasCarStaticData applies here as well.
     */
    public boolean hasEcuError() {
        return (bitField3_ & 0x80000000) == 0x80000000;
    }

    public boolean hasEcuTest() {
        // bitField4_ is the fifth presence word; this field is the only one shown that uses it.
        return (bitField4_ & 0x00000001) == 0x00000001;
    }

    public boolean hasEngineRpm() {
        return (bitField2_ & 0x00010000) == 0x00010000;
    }

    public boolean hasEngineStarted() {
        return (bitField3_ & 0x00000020) == 0x00000020;
    }

    public boolean hasEngineTemperature() {
        return (bitField1_ & 0x00200000) == 0x00200000;
    }

    public boolean hasEsp() {
        return (bitField3_ & 0x00000010) == 0x00000010;
    }

    public boolean hasFlasherOn() {
        return (bitField3_ & 0x20000000) == 0x20000000;
    }

  public boolean hasFlipped()
  {
    // This bit sits next to headlightOn at 0x10000000 in the same word. Shifting either mask by
    // one bit would swap the two flags silently.
    return ((bitField3_ & 0x8000000) != 0);
  }

  public boolean hasFrontBrakeBodyPositionX()
  {
    // The answer comes only from the bit, not from the stored value. A field explicitly set to 0
    // still reads as present once its bit is on.
    return ((bitField0_ & 0x80) != 0);
  }

  public boolean hasFrontBrakeBodyPositionY()
  {
    return ((bitField0_ & 0x100) != 0);
  }

  public boolean hasFrontBrakeBodyRotation()
  {
    return ((bitField0_ & 0x200) != 0);
  }

  public boolean hasFrontBrakeSupportBodyPositionX()
  {
    return ((bitField0_ & 0x400) != 0);
  }

  public boolean hasFrontBrakeSupportBodyPositionY()
  {
    return ((bitField0_ & 0x800) != 0);
  }

  public boolean hasFrontBrakeSupportBodyRotation()
  {
    return ((bitField0_ & 0x1000) != 0);
  }

  public boolean hasFrontBrakeTemperature()
  {
    return ((bitField1_ & 0x400000) != 0);
  }

  public boolean hasFrontBraking()
  {
    return ((bitField1_ & 0x20000000) != 0);
  }

  public boolean hasFrontHandBraking()
  {
    return ((bitField1_ & 0x10000000) != 0);
  }

  public boolean hasFrontSuspensionCylinderBodyPositionX()
  {
    return ((bitField0_ & 0x80000) != 0);
  }

  public boolean hasFrontSuspensionCylinderBodyPositionY()
  {
    return ((bitField0_ & 0x100000) != 0);
  }

  public boolean hasFrontSuspensionCylinderBodyRotation()
  {
    return ((bitField0_ & 0x200000) != 0);
  }

  public boolean hasFrontSuspensionHubBodyPositionX()
  {
    return ((bitField0_ & 0x2000000) != 0);
  }

  public boolean hasFrontSuspensionHubBodyPositionY()
  {
    return ((bitField0_ & 0x4000000) != 0);
  }

  public boolean hasFrontSuspensionHubBodyRotation()
  {
    return ((bitField0_ & 0x8000000) != 0);
  }

  public boolean hasFrontSuspensionPistonBodyPositionX()
  {
    return ((bitField0_ & 0x400000) != 0);
  }

  public boolean hasFrontSuspensionPistonBodyPositionY()
  {
    return ((bitField0_ & 0x800000) != 0);
  }

  public boolean hasFrontSuspensionPistonBodyRotation()
  {
    return ((bitField0_ & 0x1000000) != 0);
  }

  public boolean hasFrontWheelAngularVelocity()
  {
    return ((bitField1_ & 0x200) != 0);
  }

  public boolean hasFrontWheelBlurAlpha()
  {
    return ((bitField2_ & 0x2000000) != 0);
  }

  public boolean hasFrontWheelBodyPositionX()
  {
    return ((bitField1_ & 0x20) != 0);
  }

  public boolean hasFrontWheelBodyPositionY()
  {
    return ((bitField1_ & 0x40) != 0);
  }

  public boolean hasFrontWheelBodyRotation()
  {
    return ((bitField1_ & 0x400) != 0);
  }

  public boolean hasFrontWheelBroken()
  {
    return ((bitField2_ & 0x2) != 0);
  }

  public boolean hasFrontWheelBurnOut()
  {
    return ((bitField2_ & 0x100) != 0);
  }

  public boolean hasFrontWheelDiskAlpha()
  {
    return ((bitField2_ & 0x1000000) != 0);
  }

  public boolean hasFrontWheelLinearVelocityX()
  {
    return ((bitField1_ & 0x80) != 0);
  }

  public boolean hasFrontWheelLinearVelocityY()
  {
    return ((bitField1_ & 0x100) != 0);
  }

  public boolean hasFrontWheelRemoved()
  {
    return ((bitField3_ & 0x800) != 0);
  }

  public boolean hasFrontWheelSliping()
  {
    return ((bitField3_ & 0x4) != 0);
  }

  public boolean hasFrontWheelSmokeAlpha()
  {
    return ((bitField2_ & 0x4000000) != 0);
  }

  public boolean hasFrontWheelTemperature()
  {
    return ((bitField1_ & 0x80000) != 0);
  }

  public boolean hasFrontWheelTiresDestroyed()
  {
    return ((bitField2_ & 0x8) != 0);
  }

  public boolean hasHalfClutchTimer()
  {
    return ((bitField3_ & 0x2000000) != 0);
  }

  public boolean hasHeadlightOn()
  {
    return ((bitField3_ & 0x10000000) != 0);
  }

  public boolean hasIsNitroEnabled()
  {
    return ((bitField4_ & 0x10) != 0);
  }

  public boolean hasIsNitroInject()
  {
    return ((bitField4_ & 0x20) != 0);
  }

  public boolean hasLastTorque()
  {
    return ((bitField3_ & 0x40) != 0);
  }

  public boolean hasMaxChassisBodyRotation()
  {
    return ((bitField4_ & 0x40) != 0);
  }

  public boolean hasMaxPsi()
  {
    return ((bitField4_ & 0x2) != 0);
  }

  public boolean hasMaxTiresTemperature()
  {
    return ((bitField3_ & 0x400) != 0);
  }

  public boolean hasNeutral()
  {
    return ((bitField1_ & 0x4000000) != 0);
  }

  public boolean hasNitroPsi()
  {
    return ((bitField4_ & 0x8) != 0);
  }

  public boolean hasNitroQunatity()
  {
    return ((bitField4_ & 0x4) != 0);
  }

  public boolean hasOnGround()
  {
    return ((bitField3_ & 0x200) != 0);
  }

  public boolean hasOnRollers()
  {
    return ((bitField3_ & 0x80) != 0);
  }

  public boolean hasOverheated()
  {
    return ((bitField2_ & 0x2000) != 0);
  }

  public boolean hasRearBrakeBodyPositionX()
  {
    return ((bitField0_ & 0x2000) != 0);
  }

  public boolean hasRearBrakeBodyPositionY()
  {
    return ((bitField0_ & 0x4000) != 0);
  }

  public boolean hasRearBrakeBodyRotation()
  {
    return ((bitField0_ & 0x8000) != 0);
  }

  public boolean hasRearBrakeSupportBodyPositionX()
  {
    return ((bitField0_ & 0x10000) != 0);
  }

  public boolean hasRearBrakeSupportBodyPositionY()
  {
    return ((bitField0_ & 0x20000) != 0);
  }

  public boolean hasRearBrakeSupportBodyRotation()
  {
    return ((bitField0_ & 0x40000) != 0);
  }

  public boolean hasRearBrakeTemperature()
  {
    return ((bitField1_ & 0x800000) != 0);
  }

  public boolean hasRearBraking()
  {
    // This is the same sign-bit case in bitField1_. Bits 28 to 31 hold frontHandBraking
    // 0x10000000, frontBraking 0x20000000, rearHandBraking 0x40000000 and rearBraking 0x80000000,
    // and only the "!= 0" form reads the top one correctly.
    return ((bitField1_ & 0x80000000) != 0);
  }

  public boolean hasRearHandBraking()
  {
    return ((bitField1_ & 0x40000000) != 0);
  }

  public boolean hasRearSuspensionCylinderBodyPositionX()
  {
    return ((bitField0_ & 0x10000000) != 0);
  }

  public boolean hasRearSuspensionCylinderBodyPositionY()
  {
    return ((bitField0_ & 0x20000000) != 0);
  }

  public boolean hasRearSuspensionCylinderBodyRotation()
  {
    return ((bitField0_ & 0x40000000) != 0);
  }

  public boolean hasRearSuspensionHubBodyPositionX()
  {
    return ((bitField1_ & 0x4) != 0);
  }

  public boolean hasRearSuspensionHubBodyPositionY()
  {
    return ((bitField1_ & 0x8) != 0);
  }

  public boolean hasRearSuspensionHubBodyRotation()
  {
    return ((bitField1_ & 0x10) != 0);
  }

  public boolean hasRearSuspensionPistonBodyPositionX()
  {
    // Mask 0x80000000 is the sign bit, so bitField0_ goes negative while this flag is set. The
    // test has to stay "!= 0": a "> 0" test would report the field absent exactly when it is
    // present.
    return ((bitField0_ & 0x80000000) != 0);
  }

  public boolean hasRearSuspensionPistonBodyPositionY()
  {
    return ((bitField1_ & 0x1) != 0);
  }

  public boolean hasRearSuspensionPistonBodyRotation()
  {
    return ((bitField1_ & 0x2) != 0);
  }

  public boolean hasRearWheelAngularVelocity()
  {
    return ((bitField1_ & 0x8000) != 0);
  }

  public boolean hasRearWheelBlurAlpha()
  {
    return ((bitField2_ & 0x10000000) != 0);
  }

  public boolean hasRearWheelBodyPositionX()
  {
    return ((bitField1_ & 0x800) != 0);
  }

  public boolean hasRearWheelBodyPositionY()
  {
    return ((bitField1_ & 0x1000) != 0);
  }

  public boolean hasRearWheelBodyRotation()
  {
    return ((bitField1_ & 0x10000) != 0);
  }

  public boolean hasRearWheelBroken()
  {
    return ((bitField2_ & 0x4) != 0);
  }

  public boolean hasRearWheelBurnOut()
  {
    return ((bitField2_ & 0x200) != 0);
  }

  public boolean hasRearWheelDiskAlpha()
  {
    return ((bitField2_ & 0x8000000) != 0);
  }

  public boolean hasRearWheelLinearVelocityX()
  {
    return ((bitField1_ & 0x2000) != 0);
  }

  public boolean hasRearWheelLinearVelocityY()
  {
    return ((bitField1_ & 0x4000) != 0);
  }

  public boolean hasRearWheelRemoved()
  {
    return ((bitField3_ & 0x1000) != 0);
  }

  public boolean hasRearWheelSliping()
  {
    return ((bitField3_ & 0x8) != 0);
  }

  public boolean hasRearWheelSmokeAlpha()
  {
    return ((bitField2_ & 0x20000000) != 0);
  }

  public boolean hasRearWheelTemperature()
  {
    return ((bitField1_ & 0x100000) != 0);
  }

  public boolean hasRearWheelTiresDestroyed()
  {
    return ((bitField2_ & 0x10) != 0);
  }

  public boolean hasRpm()
  {
    return ((bitField2_ & 0x8000) != 0);
  }

  public boolean hasShifting()
  {
    return ((bitField2_ & 0x4000) != 0);
  }

  public boolean hasSpeed()
  {
    return ((bitField2_ & 0x20000) != 0);
  }

  public boolean hasSpeedFromFrontWheel()
  {
    return ((bitField3_ & 0x1) != 0);
  }

  public boolean hasSpeedFromRearWheel()
  {
    return ((bitField3_ & 0x2) != 0);
  }

  public boolean hasStroboscopeOn()
  {
    return ((bitField3_ & 0x40000000) != 0);
  }

  public boolean hasTurboPsi1()
  {
    return ((bitField2_ & 0x40000) != 0);
  }

  public boolean hasTurboPsi2()
  {
    return ((bitField2_ & 0x80000) != 0);
  }

  public boolean hasTurnedOver()
  {
    return ((bitField2_ & 0x20) != 0);
  }

  public boolean hasVillyBarBodyPositionX()
  {
    return ((bitField3_ & 0x2000) != 0);
  }

  public boolean hasVillyBarBodyPositionY()
  {
    return ((bitField3_ & 0x4000) != 0);
  }

  public boolean hasVillyBarBodyRotation()
  {
    return ((bitField3_ & 0x20000) != 0);
  }

  public boolean hasVillyBarWheelPositionX()
  {
    return ((bitField3_ & 0x8000) != 0);
  }

  public boolean hasVillyBarWheelPositionY()
  {
    return ((bitField3_ & 0x10000) != 0);
  }

  public boolean hasVillyBarWheelRotation()
  {
    return ((bitField3_ & 0x40000) != 0);
  }

  public static Builder newBuilder(WorldDataContainer$CarDataProto prototype)
  {
    // The new builder starts with a copy of prototype's fields. Later setters change that copy,
    // not prototype.
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can follow
   * one another on one stream. At a clean end of stream it returns null instead of throwing.
   */
  public static WorldDataContainer$CarDataProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
  {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * The registry only affects extension fields; the regular fields parse the same with or without
   * it.
   */
  public static WorldDataContainer$CarDataProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static WorldDataContainer$CarDataProto parseFrom(ByteString data) throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  /**
   * Inserts at index and shifts later elements right. The index must lie in 0..size, so an empty
   * list accepts only 0; any other index throws IndexOutOfBoundsException.
   */
  private void addEffects(int index, WorldDataContainer$CarEffectDataProto value)
  {
    // throws NullPointerException on a null value
    value.getClass();
    // This runs after the null check, so a null value fails before the list is replaced, and the
    // message is left as it was.
    ensureEffectsIsMutable();
    effects_.add(index, value);
  }

  private void addEvents(int index, WorldDataContainer$WorldEventProto value)
  {
    // throws NullPointerException on a null value
    value.getClass();
    // As in addEffects, a null value is rejected before the list is made mutable.
    ensureEventsIsMutable();
    events_.add(index, value);
  }

  public static WorldDataContainer$CarDataProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  /**
   * Fields absent from the bytes keep their defaults and their has* bits stay off. Malformed input
   * throws InvalidProtocolBufferException rather than returning a partial message.
   */
  public static WorldDataContainer$CarDataProto parseFrom(byte[] data) throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static WorldDataContainer$CarDataProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  /**
   * Consumes the stream to its end, so it cannot pick one message out of several written back to
   * back; parseDelimitedFrom handles that case.
   */
  public static WorldDataContainer$CarDataProto parseFrom(InputStream input) throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static WorldDataContainer$CarDataProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Reads until the input ends. A caller that reuses the same CodedInputStream for later data must
   * bound it first, or this call takes everything that follows.
   */
  public static WorldDataContainer$CarDataProto parseFrom(CodedInputStream input) throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static WorldDataContainer$CarDataProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Builder that copies the message on first write and forwards each setter to it.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        WorldDataContainer$CarDataProto, Builder> implements
      ChangeListener2 {

    /**
     * The builder begins pointing at DEFAULT_INSTANCE and copies it before the first write, so the
     * shared default stays unaltered.
     */
    private Builder()
    {
      super(DEFAULT_INSTANCE);
    }

    /**
     * The marker is never read. This constructor only gives callers outside the class a way to
     * reach the private one.
     */
    public Builder(ConstructorMarker marker)
    {
      this();
    }

    public Builder setFrontBrakeSupportBodyPositionX(float value)
    {
      // copyOnWrite must run before instance is touched. Without it, a message already returned by
      // build() could change under whoever holds it.
      copyOnWrite();
      instance.setFrontBrakeSupportBodyPositionX(value);
      return this;
    }

    public Builder setRearBrakeTemperature(float value)
    {
      copyOnWrite();
      instance.setRearBrakeTemperature(value);
      return this;
    }

    public Builder setFrontBrakeSupportBodyPositionY(float value)
    {
      copyOnWrite();
      instance.setFrontBrakeSupportBodyPositionY(value);
      return this;
    }

    public Builder setRearBraking(boolean value)
    {
      copyOnWrite();
      instance.setRearBraking(value);
      return this;
    }

    public Builder setFrontBrakeSupportBodyRotation(float value)
    {
      copyOnWrite();
      instance.setFrontBrakeSupportBodyRotation(value);
      return this;
    }

    public Builder setRearHandBraking(boolean value)
    {
      copyOnWrite();
      instance.setRearHandBraking(value);
      return this;
    }

    public Builder setFrontBrakeTemperature(float value)
    {
      copyOnWrite();
      instance.setFrontBrakeTemperature(value);
      return this;
    }

    public Builder setFrontBraking(boolean value)
    {
      copyOnWrite();
      instance.setFrontBraking(value);
      return this;
    }

    public Builder setRearSuspensionCylinderBodyPositionX(float value)
    {
      copyOnWrite();
      instance.setRearSuspensionCylinderBodyPositionX(value);
      return this;
    }

    public Builder setFrontHandBraking(boolean value)
    {
      copyOnWrite();
      instance.setFrontHandBraking(value);
      return this;
    }

    public Builder setRearSuspensionCylinderBodyPositionY(float value)
    {
      copyOnWrite();
      instance.setRearSuspensionCylinderBodyPositionY(value);
      return this;
    }

    public Builder setFrontSuspensionCylinderBodyPositionX(float value)
    {
      copyOnWrite();
      instance.setFrontSuspensionCylinderBodyPositionX(value);
      return this;
    }

    public Builder setRearSuspensionCylinderBodyRotation(float value)
    {
      copyOnWrite();
      instance.setRearSuspensionCylinderBodyRotation(value);
      return this;
    }

    public Builder addEffects(WorldDataContainer$CarEffectDataProto value)
    {
      copyOnWrite();
      instance.addEffects(value);
      return this;
    }

    public Builder setFrontSuspensionCylinderBodyPositionY(float value)
    {
      copyOnWrite();
      instance.setFrontSuspensionCylinderBodyPositionY(value);
      return this;
    }

    public Builder setRearSuspensionHubBodyPositionX(float value)
    {
      copyOnWrite();
      instance.setRearSuspensionHubBodyPositionX(value);
      return this;
    }

    public Builder addEvents(WorldDataContainer$WorldEventProto value)
    {
      copyOnWrite();
      instance.addEvents(value);
      return this;
    }

    public Builder setFrontSuspensionCylinderBodyRotation(float value)
    {
      copyOnWrite();
      instance.setFrontSuspensionCylinderBodyRotation(value);
      return this;
    }

    public Builder setRearSuspensionHubBodyPositionY(float value)
    {
      copyOnWrite();
      instance.setRearSuspensionHubBodyPositionY(value);
      return this;
    }

    public Builder setAccelerate(boolean value)
    {
      copyOnWrite();
      instance.setAccelerate(value);
      return this;
    }

    public Builder setFrontSuspensionHubBodyPositionX(float value)
    {
      copyOnWrite();
      instance.setFrontSuspensionHubBodyPositionX(value);
      return this;
    }

    public Builder setRearSuspensionHubBodyRotation(float value)
    {
      copyOnWrite();
      instance.setRearSuspensionHubBodyRotation(value);
      return this;
    }

    public Builder setAcceleration(double value)
    {
      copyOnWrite();
      instance.setAcceleration(value);
      return this;
    }

    public Builder setFrontSuspensionHubBodyPositionY(float value)
    {
      copyOnWrite();
      instance.setFrontSuspensionHubBodyPositionY(value);
      return this;
    }

    public Builder setRearSuspensionPistonBodyPositionX(float value)
    {
      copyOnWrite();
      instance.setRearSuspensionPistonBodyPositionX(value);
      return this;
    }

    public Builder setAeroContacts(int value)
    {
      copyOnWrite();
      instance.setAeroContacts(value);
      return this;
    }

    public Builder setFrontSuspensionHubBodyRotation(float value)
    {
      copyOnWrite();
      instance.setFrontSuspensionHubBodyRotation(value);
      return this;
    }

    public Builder setRearSuspensionPistonBodyPositionY(float value)
    {
      copyOnWrite();
      instance.setRearSuspensionPistonBodyPositionY(value);
      return this;
    }

    public Builder setBroken(boolean value)
    {
      copyOnWrite();
      instance.setBroken(value);
      return this;
    }

    public Builder setFrontSuspensionPistonBodyPositionX(float value)
    {
      copyOnWrite();
      instance.setFrontSuspensionPistonBodyPositionX(value);
      return this;
    }

    public Builder setRearSuspensionPistonBodyRotation(float value)
    {
      copyOnWrite();
      instance.setRearSuspensionPistonBodyRotation(value);
      return this;
    }

    public Builder setBurnOut(boolean value)
    {
      copyOnWrite();
      instance.setBurnOut(value);
      return this;
    }

    public Builder setFrontSuspensionPistonBodyPositionY(float value)
    {
      copyOnWrite();
      instance.setFrontSuspensionPistonBodyPositionY(value);
      return this;
    }

    public Builder setRearWheelAngularVelocity(float value)
    {
      copyOnWrite();
      instance.setRearWheelAngularVelocity(value);
      return this;
    }

    public Builder setCameraBodyPositionX(float value)
    {
      copyOnWrite();
      instance.setCameraBodyPositionX(value);
      return this;
    }

    public Builder setRearWheelBlurAlpha(float value)
    {
      copyOnWrite();
      instance.setRearWheelBlurAlpha(value);
      return this;
    }

    public Builder setCameraBodyPositionY(float value)
    {
      copyOnWrite();
      instance.setCameraBodyPositionY(value);
      return this;
    }

    public Builder setFrontSuspensionPistonBodyRotation(float value)
    {
      copyOnWrite();
      instance.setFrontSuspensionPistonBodyRotation(value);
      return this;
    }

        public Builder setRearWheelBodyPositionX2(float value) {
            // copyOnWrite must come before every write to instance. A message already returned by
            // build() can share that object, and writing to it directly would change a message the
            // caller still holds. Every setter in this builder follows the same two steps in this
            // order: copy, then set.
            copyOnWrite();
            instance.setRearWheelBodyPositionX(value);
            return this;
        }

        /**
         * carId is a 64-bit long, so ids above the int range fit without truncation.
         */
        public Builder setCarId3(long value) {
            copyOnWrite();
            instance.setCarId(value);
            return this;
        }

        public Builder setFrontWheelAngularVelocity2(float value) {
            copyOnWrite();
            instance.setFrontWheelAngularVelocity(value);
            return this;
        }

        public Builder setRearWheelBodyPositionY2(float value) {
            copyOnWrite();
            instance.setRearWheelBodyPositionY(value);
            return this;
        }

        /**
         * This replaces the whole nested static-data message with the one passed in; its fields
         * are not merged with an earlier value. To change one inner field, build a new
         * CarStaticDataProto and set it again.
         */
        public Builder setCarStaticData2(WorldDataContainer$CarStaticDataProto value) {
            copyOnWrite();
            instance.setCarStaticData(value);
            return this;
        }

        public Builder setFrontWheelBlurAlpha2(float value) {
            copyOnWrite();
            instance.setFrontWheelBlurAlpha(value);
            return this;
        }

        public Builder setRearWheelBodyRotation2(float value) {
            copyOnWrite();
            instance.setRearWheelBodyRotation(value);
            return this;
        }

        public Builder setChargerPsi2(float value) {
            copyOnWrite();
            instance.setChargerPsi(value);
            return this;
        }

        public Builder setFrontWheelBodyPositionX2(float value) {
            copyOnWrite();
            instance.setFrontWheelBodyPositionX(value);
            return this;
        }

        public Builder setRearWheelBroken2(boolean value) {
            copyOnWrite();
            instance.setRearWheelBroken(value);
            return this;
        }

        public Builder setChassisAngularVelocity2(float value) {
            copyOnWrite();
            instance.setChassisAngularVelocity(value);
            return this;
        }

        public Builder setFrontWheelBodyPositionY2(float value) {
            copyOnWrite();
            instance.setFrontWheelBodyPositionY(value);
            return this;
        }

        /**
         * The rear and front wheels each keep their own flags: burnOut, broken, removed, sliping
         * and tiresDestroyed. Setting a rear flag never touches the matching front flag.
         */
        public Builder setRearWheelBurnOut2(boolean value) {
            copyOnWrite();
            instance.setRearWheelBurnOut(value);
            return this;
        }

        public Builder setChassisBodyOrientationX2(float value) {
            copyOnWrite();
            instance.setChassisBodyOrientationX(value);
            return this;
        }

        public Builder setFrontWheelBodyRotation2(float value) {
            copyOnWrite();
            instance.setFrontWheelBodyRotation(value);
            return this;
        }

        public Builder setRearWheelDiskAlpha2(float value) {
            copyOnWrite();
            instance.setRearWheelDiskAlpha(value);
            return this;
        }

        public Builder setChassisBodyOrientationY2(float value) {
            copyOnWrite();
            instance.setChassisBodyOrientationY(value);
            return this;
        }

        public Builder setFrontWheelBroken2(boolean value) {
            copyOnWrite();
            instance.setFrontWheelBroken(value);
            return this;
        }

        public Builder setRearWheelLinearVelocityX2(float value) {
            copyOnWrite();
            instance.setRearWheelLinearVelocityX(value);
            return this;
        }

        public Builder setChassisBodyPositionX2(float value) {
            copyOnWrite();
            instance.setChassisBodyPositionX(value);
            return this;
        }

        public Builder setFrontWheelBurnOut2(boolean value) {
            copyOnWrite();
            instance.setFrontWheelBurnOut(value);
            return this;
        }

        public Builder setRearWheelLinearVelocityY2(float value) {
            copyOnWrite();
            instance.setRearWheelLinearVelocityY(value);
            return this;
        }

        public Builder setChassisBodyPositionY2(float value) {
            copyOnWrite();
            instance.setChassisBodyPositionY(value);
            return this;
        }

        public Builder setFrontWheelDiskAlpha2(float value) {
            copyOnWrite();
            instance.setFrontWheelDiskAlpha(value);
            return this;
        }

        public Builder setRearWheelRemoved2(boolean value) {
            copyOnWrite();
            instance.setRearWheelRemoved(value);
            return this;
        }

        public Builder setChassisBodyRotation2(float value) {
            copyOnWrite();
            instance.setChassisBodyRotation(value);
            return this;
        }

        public Builder setFrontWheelLinearVelocityX2(float value) {
            copyOnWrite();
            instance.setFrontWheelLinearVelocityX(value);
            return this;
        }

        public Builder setRearWheelSliping2(boolean value) {
            copyOnWrite();
            instance.setRearWheelSliping(value);
            return this;
        }

        public Builder setChassisFrontSupportBodyPositionX2(float value) {
            copyOnWrite();
            instance.setChassisFrontSupportBodyPositionX(value);
            return this;
        }

        public Builder setFrontWheelLinearVelocityY2(float value) {
            copyOnWrite();
            instance.setFrontWheelLinearVelocityY(value);
            return this;
        }

        public Builder setRearWheelSmokeAlpha2(float value) {
            copyOnWrite();
            instance.setRearWheelSmokeAlpha(value);
            return this;
        }

        public Builder setChassisFrontSupportBodyPositionY2(float value) {
            copyOnWrite();
            instance.setChassisFrontSupportBodyPositionY(value);
            return this;
        }

        public Builder setFrontWheelRemoved2(boolean value) {
            copyOnWrite();
            instance.setFrontWheelRemoved(value);
            return this;
        }

        public Builder setRearWheelTemperature2(float value) {
            copyOnWrite();
            instance.setRearWheelTemperature(value);
            return this;
        }

        public Builder setChassisFrontSupportBodyRotation2(float value) {
            copyOnWrite();
            instance.setChassisFrontSupportBodyRotation(value);
            return this;
        }

        public Builder setFrontWheelSliping2(boolean value) {
            copyOnWrite();
            instance.setFrontWheelSliping(value);
            return this;
        }

        public Builder setRearWheelTiresDestroyed2(boolean value) {
            copyOnWrite();
            instance.setRearWheelTiresDestroyed(value);
            return this;
        }

        public Builder setChassisLinearVelocityX2(float value) {
            copyOnWrite();
            instance.setChassisLinearVelocityX(value);
            return this;
        }

        public Builder setFrontWheelSmokeAlpha2(float value) {
            copyOnWrite();
            instance.setFrontWheelSmokeAlpha(value);
            return this;
        }

        public Builder setChassisLinearVelocityY2(float value) {
            copyOnWrite();
            instance.setChassisLinearVelocityY(value);
            return this;
        }

        public Builder setFrontWheelTemperature2(float value) {
            copyOnWrite();
            instance.setFrontWheelTemperature(value);
            return this;
        }

        /**
         * rpm and engineRpm are separate int fields, and setting one leaves the other as it was.
         */
        public Builder setRpm5(int value) {
            copyOnWrite();
            instance.setRpm(value);
            return this;
        }

        public Builder setChassisRearSupportBodyPositionX2(float value) {
            copyOnWrite();
            instance.setChassisRearSupportBodyPositionX(value);
            return this;
        }

        public Builder setFrontWheelTiresDestroyed2(boolean value) {
            copyOnWrite();
            instance.setFrontWheelTiresDestroyed(value);
            return this;
        }

        public Builder setShifting2(boolean value) {
            copyOnWrite();
            instance.setShifting(value);
            return this;
        }

        public Builder setChassisRearSupportBodyPositionY2(float value) {
            copyOnWrite();
            instance.setChassisRearSupportBodyPositionY(value);
            return this;
        }

        /**
         * halfClutchTimer is one of three double fields, with lastTorque and engineTemperature;
         * the other physics values are float. The value is stored at full double precision.
         */
        public Builder setHalfClutchTimer2(double value) {
            copyOnWrite();
            instance.setHalfClutchTimer(value);
            return this;
        }

        /**
         * speed is an int here, while speedFromFrontWheel, speedFromRearWheel and chassisSpeed are
         * floats. A fractional speed has to be converted by the caller first; for example 42.7
         * must become 42 or 43 before this call.
         */
        public Builder setSpeed2(int value) {
            copyOnWrite();
            instance.setSpeed(value);
            return this;
        }

        public Builder setChassisRearSupportBodyRotation2(float value) {
            copyOnWrite();
            instance.setChassisRearSupportBodyRotation(value);
            return this;
        }

        public Builder setHeadlightOn2(boolean value) {
            copyOnWrite();
            instance.setHeadlightOn(value);
            return this;
        }

        public Builder setSpeedFromFrontWheel2(float value) {
            copyOnWrite();
            instance.setSpeedFromFrontWheel(value);
            return this;
        }

        public Builder setChassisSpeed2(float value) {
            copyOnWrite();
            instance.setChassisSpeed(value);
            return this;
        }

        public Builder setIsNitroEnabled2(boolean value) {
            copyOnWrite();
            instance.setIsNitroEnabled(value);
            return this;
        }

        public Builder setSpeedFromRearWheel2(float value) {
            copyOnWrite();
            instance.setSpeedFromRearWheel(value);
            return this;
        }

        public Builder setClutch2(boolean value) {
            copyOnWrite();
            instance.setClutch(value);
            return this;
        }

        public Builder setIsNitroInject2(boolean value) {
            copyOnWrite();
            instance.setIsNitroInject(value);
            return this;
        }

        public Builder setStroboscopeOn2(boolean value) {
            copyOnWrite();
            instance.setStroboscopeOn(value);
            return this;
        }

        public Builder setCurrentGear2(int value) {
            copyOnWrite();
            instance.setCurrentGear(value);
            return this;
        }

        public Builder setLastTorque2(double value) {
            copyOnWrite();
            instance.setLastTorque(value);
            return this;
        }

        /**
         * turboPsi1 and turboPsi2 are two separate boost fields, and chargerPsi, maxPsi and
         * nitroPsi are separate as well. Each setter writes only its own field.
         */
        public Builder setTurboPsi12(float value) {
            copyOnWrite();
            instance.setTurboPsi1(value);
            return this;
        }

        public Builder setCurrentGearLength2(float value) {
            copyOnWrite();
            instance.setCurrentGearLength(value);
            return this;
        }

        public Builder setMaxChassisBodyRotation2(float value) {
            copyOnWrite();
            instance.setMaxChassisBodyRotation(value);
            return this;
        }

        public Builder setCutOff2(boolean value) {
            copyOnWrite();
            instance.setCutOff(value);
            return this;
        }

        public Builder setMaxPsi5(float value) {
            copyOnWrite();
            instance.setMaxPsi(value);
            return this;
        }

        public Builder setTurboPsi22(float value) {
            copyOnWrite();
            instance.setTurboPsi2(value);
            return this;
        }

        public Builder setDamaged2(boolean value) {
            copyOnWrite();
            instance.setDamaged(value);
            return this;
        }

        public Builder setMaxTiresTemperature2(float value) {
            copyOnWrite();
            instance.setMaxTiresTemperature(value);
            return this;
        }

        public Builder setTurnedOver2(boolean value) {
            copyOnWrite();
            instance.setTurnedOver(value);
            return this;
        }

        public Builder setDestroyed2(boolean value) {
            copyOnWrite();
            instance.setDestroyed(value);
            return this;
        }

        public Builder setNeutral2(boolean value) {
            copyOnWrite();
            instance.setNeutral(value);
            return this;
        }

        public Builder setVillyBarBodyPositionX2(float value) {
            copyOnWrite();
            instance.setVillyBarBodyPositionX(value);
            return this;
        }

        public Builder setDetonationCount2(int value) {
            copyOnWrite();
            instance.setDetonationCount(value);
            return this;
        }

        public Builder setNitroPsi2(float value) {
            copyOnWrite();
            instance.setNitroPsi(value);
            return this;
        }

        public Builder setVillyBarBodyPositionY2(float value) {
            copyOnWrite();
            instance.setVillyBarBodyPositionY(value);
            return this;
        }

        public Builder setEcuError2(boolean value) {
            copyOnWrite();
            instance.setEcuError(value);
            return this;
        }

        /**
         * The builder method and the message method share the field's spelling NitroQunatity.
         * Renaming one side alone would break this call.
         */
        public Builder setNitroQunatity2(float value) {
            copyOnWrite();
            instance.setNitroQunatity(value);
            return this;
        }

        public Builder setVillyBarBodyRotation2(float value) {
            copyOnWrite();
            instance.setVillyBarBodyRotation(value);
            return this;
        }

        /**
         * Like the static-data setter, this swaps in the whole EcuTestDataProto and does not merge
         * with an earlier value.
         */
        public Builder setEcuTest2(Dyno$EcuTestDataProto value) {
            copyOnWrite();
            instance.setEcuTest(value);
            return this;
        }

        public Builder setOnGround3(boolean value) {
            copyOnWrite();
            instance.setOnGround(value);
            return this;
        }

        public Builder setVillyBarWheelPositionX2(float value) {
            copyOnWrite();
            instance.setVillyBarWheelPositionX(value);
            return this;
        }

        public Builder setEngineRpm2(int value) {
            copyOnWrite();
            instance.setEngineRpm(value);
            return this;
        }

        public Builder setOnRollers2(boolean value) {
            copyOnWrite();
            instance.setOnRollers(value);
            return this;
        }

        public Builder setEngineStarted2(boolean value) {
            copyOnWrite();
            instance.setEngineStarted(value);
            return this;
        }

        public Builder setOverheated2(boolean value) {
            copyOnWrite();
            instance.setOverheated(value);
            return this;
        }

        public Builder setVillyBarWheelPositionY2(float value) {
            copyOnWrite();
            instance.setVillyBarWheelPositionY(value);
            return this;
        }

        public Builder setEngineTemperature2(double value) {
            copyOnWrite();
            instance.setEngineTemperature(value);
            return this;
        }

        public Builder setRearBrakeBodyPositionX2(float value) {
            copyOnWrite();
            instance.setRearBrakeBodyPositionX(value);
            return this;
        }

        public Builder setVillyBarWheelRotation2(float value) {
            copyOnWrite();
            instance.setVillyBarWheelRotation(value);
            return this;
        }

        public Builder setEsp2(boolean value) {
            copyOnWrite();
            instance.setEsp(value);
            return this;
        }

        public Builder setFlasherOn2(boolean value) {
            copyOnWrite();
            instance.setFlasherOn(value);
            return this;
        }

        public Builder setRearBrakeBodyPositionY2(float value) {
            copyOnWrite();
            instance.setRearBrakeBodyPositionY(value);
            return this;
        }

        public Builder setFlipped2(boolean value) {
            copyOnWrite();
            instance.setFlipped(value);
            return this;
        }

        public Builder setRearBrakeBodyRotation2(float value) {
            copyOnWrite();
            instance.setRearBrakeBodyRotation(value);
            return this;
        }

        public Builder setFrontBrakeBodyPositionX2(float value) {
            copyOnWrite();
            instance.setFrontBrakeBodyPositionX(value);
            return this;
        }

        public Builder setRearBrakeSupportBodyPositionX2(float value) {
            copyOnWrite();
            instance.setRearBrakeSupportBodyPositionX(value);
            return this;
        }

        public Builder setFrontBrakeBodyPositionY2(float value) {
            copyOnWrite();
            instance.setFrontBrakeBodyPositionY(value);
            return this;
        }

        public Builder setRearBrakeSupportBodyPositionY2(float value) {
            copyOnWrite();
            instance.setRearBrakeSupportBodyPositionY(value);
            return this;
        }

        public Builder setFrontBrakeBodyRotation2(float value) {
            copyOnWrite();
            instance.setFrontBrakeBodyRotation(value);
            return this;
        }

        public Builder setRearBrakeSupportBodyRotation2(float value) {
            copyOnWrite();
            instance.setRearBrakeSupportBodyRotation(value);
            return this;
        }
    public Builder setCarId(long value) {
      copyOnWrite();
      instance.setCarId(value);
      return this;
    }

    public Builder setCarStaticData(WorldDataContainer$CarStaticDataProto carStaticData) {
      copyOnWrite();
      instance.setCarStaticData(carStaticData);
      return this;
    }

    public Builder setChargerPsi(float value) {
      copyOnWrite();
      instance.setChargerPsi(value);
      return this;
    }

    public Builder setChassisAngularVelocity(float value) {
      copyOnWrite();
      instance.setChassisAngularVelocity(value);
      return this;
    }

    public Builder setChassisBodyOrientationX(float value) {
      copyOnWrite();
      instance.setChassisBodyOrientationX(value);
      return this;
    }

    public Builder setChassisBodyOrientationY(float value) {
      copyOnWrite();
      instance.setChassisBodyOrientationY(value);
      return this;
    }

    public Builder setChassisBodyPositionX(float value) {
      copyOnWrite();
      instance.setChassisBodyPositionX(value);
      return this;
    }

    public Builder setChassisBodyPositionY(float value) {
      copyOnWrite();
      instance.setChassisBodyPositionY(value);
      return this;
    }

    public Builder setChassisBodyRotation(float value) {
      copyOnWrite();
      instance.setChassisBodyRotation(value);
      return this;
    }

    public Builder setChassisFrontSupportBodyPositionX(float value) {
      copyOnWrite();
      instance.setChassisFrontSupportBodyPositionX(value);
      return this;
    }

    public Builder setChassisFrontSupportBodyPositionY(float value) {
      copyOnWrite();
      instance.setChassisFrontSupportBodyPositionY(value);
      return this;
    }

    public Builder setChassisFrontSupportBodyRotation(float value) {
      copyOnWrite();
      instance.setChassisFrontSupportBodyRotation(value);
      return this;
    }

    public Builder setChassisLinearVelocityX(float value) {
      copyOnWrite();
      instance.setChassisLinearVelocityX(value);
      return this;
    }

    public Builder setChassisLinearVelocityY(float value) {
      copyOnWrite();
      instance.setChassisLinearVelocityY(value);
      return this;
    }

    public Builder setChassisRearSupportBodyPositionX(float value) {
      copyOnWrite();
      instance.setChassisRearSupportBodyPositionX(value);
      return this;
    }

    public Builder setChassisRearSupportBodyPositionY(float value) {
      copyOnWrite();
      instance.setChassisRearSupportBodyPositionY(value);
      return this;
    }

    public Builder setChassisRearSupportBodyRotation(float value) {
      copyOnWrite();
      instance.setChassisRearSupportBodyRotation(value);
      return this;
    }

    public Builder setChassisSpeed(float value) {
      copyOnWrite();
      instance.setChassisSpeed(value);
      return this;
    }

    public Builder setClutch(boolean value) {
      copyOnWrite();
      instance.setClutch(value);
      return this;
    }

    public Builder setCurrentGear(int value) {
      copyOnWrite();
      instance.setCurrentGear(value);
      return this;
    }

    public Builder setCurrentGearLength(float value) {
      copyOnWrite();
      instance.setCurrentGearLength(value);
      return this;
    }

    public Builder setCutOff(boolean value) {
      copyOnWrite();
      instance.setCutOff(value);
      return this;
    }

    public Builder setDamaged(boolean value) {
      copyOnWrite();
      instance.setDamaged(value);
      return this;
    }

    public Builder setDestroyed(boolean value) {
      copyOnWrite();
      instance.setDestroyed(value);
      return this;
    }

    public Builder setDetonationCount(int value) {
      copyOnWrite();
      instance.setDetonationCount(value);
      return this;
    }

    public Builder setEcuError(boolean value) {
      copyOnWrite();
      instance.setEcuError(value);
      return this;
    }

    public Builder setEcuTest(Dyno$EcuTestDataProto ecuTest) {
      copyOnWrite();
      instance.setEcuTest(ecuTest);
      return this;
    }

    public Builder setEngineRpm(int value) {
      copyOnWrite();
      instance.setEngineRpm(value);
      return this;
    }

    public Builder setEngineStarted(boolean value) {
      copyOnWrite();
      instance.setEngineStarted(value);
      return this;
    }

    public Builder setEngineTemperature(double value) {
      copyOnWrite();
      instance.setEngineTemperature(value);
      return this;
    }

    public Builder setEsp(boolean value) {
      copyOnWrite();
      instance.setEsp(value);
      return this;
    }

    public Builder setFlasherOn(boolean value) {
      copyOnWrite();
      instance.setFlasherOn(value);
      return this;
    }

    public Builder setFlipped(boolean value) {
      copyOnWrite();
      instance.setFlipped(value);
      return this;
    }

    public Builder setFrontBrakeBodyPositionX(float value) {
      copyOnWrite();
      instance.setFrontBrakeBodyPositionX(value);
      return this;
    }

    public Builder setFrontBrakeBodyPositionY(float value) {
      copyOnWrite();
      instance.setFrontBrakeBodyPositionY(value);
      return this;
    }

    public Builder setFrontBrakeBodyRotation(float value) {
      copyOnWrite();
      instance.setFrontBrakeBodyRotation(value);
      return this;
    }

    public Builder setFrontWheelAngularVelocity(float value) {
      copyOnWrite();
      instance.setFrontWheelAngularVelocity(value);
      return this;
    }

    public Builder setFrontWheelBlurAlpha(float value) {
      copyOnWrite();
      instance.setFrontWheelBlurAlpha(value);
      return this;
    }

    public Builder setFrontWheelBodyPositionX(float value) {
      copyOnWrite();
      instance.setFrontWheelBodyPositionX(value);
      return this;
    }

    public Builder setFrontWheelBodyPositionY(float value) {
      copyOnWrite();
      instance.setFrontWheelBodyPositionY(value);
      return this;
    }

    public Builder setFrontWheelBodyRotation(float value) {
      copyOnWrite();
      instance.setFrontWheelBodyRotation(value);
      return this;
    }

    public Builder setFrontWheelBroken(boolean value) {
      copyOnWrite();
      instance.setFrontWheelBroken(value);
      return this;
    }

    public Builder setFrontWheelBurnOut(boolean value) {
      copyOnWrite();
      instance.setFrontWheelBurnOut(value);
      return this;
    }

    public Builder setFrontWheelDiskAlpha(float value) {
      copyOnWrite();
      instance.setFrontWheelDiskAlpha(value);
      return this;
    }

    public Builder setFrontWheelLinearVelocityX(float value) {
      copyOnWrite();
      instance.setFrontWheelLinearVelocityX(value);
      return this;
    }

    public Builder setFrontWheelLinearVelocityY(float value) {
      copyOnWrite();
      instance.setFrontWheelLinearVelocityY(value);
      return this;
    }

    public Builder setFrontWheelRemoved(boolean value) {
      copyOnWrite();
      instance.setFrontWheelRemoved(value);
      return this;
    }

    public Builder setFrontWheelSliping(boolean value) {
      copyOnWrite();
      instance.setFrontWheelSliping(value);
      return this;
    }

    public Builder setFrontWheelSmokeAlpha(float value) {
      copyOnWrite();
      instance.setFrontWheelSmokeAlpha(value);
      return this;
    }

    public Builder setFrontWheelTemperature(float value) {
      copyOnWrite();
      instance.setFrontWheelTemperature(value);
      return this;
    }

    public Builder setFrontWheelTiresDestroyed(boolean value) {
      copyOnWrite();
      instance.setFrontWheelTiresDestroyed(value);
      return this;
    }

    public Builder setHalfClutchTimer(double value) {
      copyOnWrite();
      instance.setHalfClutchTimer(value);
      return this;
    }

    public Builder setHeadlightOn(boolean value) {
      copyOnWrite();
      instance.setHeadlightOn(value);
      return this;
    }

    public Builder setIsNitroEnabled(boolean value) {
      copyOnWrite();
      instance.setIsNitroEnabled(value);
      return this;
    }

    public Builder setIsNitroInject(boolean value) {
      copyOnWrite();
      instance.setIsNitroInject(value);
      return this;
    }

    public Builder setLastTorque(double value) {
      copyOnWrite();
      instance.setLastTorque(value);
      return this;
    }

    public Builder setMaxChassisBodyRotation(float value) {
      copyOnWrite();
      instance.setMaxChassisBodyRotation(value);
      return this;
    }

    public Builder setMaxPsi(float value) {
      copyOnWrite();
      instance.setMaxPsi(value);
      return this;
    }

    public Builder setMaxTiresTemperature(float value) {
      copyOnWrite();
      instance.setMaxTiresTemperature(value);
      return this;
    }

    public Builder setNeutral(boolean value) {
      copyOnWrite();
      instance.setNeutral(value);
      return this;
    }

    public Builder setNitroPsi(float value) {
      copyOnWrite();
      instance.setNitroPsi(value);
      return this;
    }

    public Builder setNitroQunatity(float value) {
      copyOnWrite();
      instance.setNitroQunatity(value);
      return this;
    }

    public Builder setOnGround(boolean value) {
      copyOnWrite();
      instance.setOnGround(value);
      return this;
    }

    public Builder setOnRollers(boolean value) {
      copyOnWrite();
      instance.setOnRollers(value);
      return this;
    }

    public Builder setOverheated(boolean value) {
      copyOnWrite();
      instance.setOverheated(value);
      return this;
    }

    public Builder setRearBrakeBodyPositionX(float rearBrakeBodyPositionX_) {
      copyOnWrite();
      instance.setRearBrakeBodyPositionX(rearBrakeBodyPositionX_);
      return this;
    }

    public Builder setRearBrakeBodyPositionY(float rearBrakeBodyPositionY_) {
      copyOnWrite();
      instance.setRearBrakeBodyPositionY(rearBrakeBodyPositionY_);
      return this;
    }

    public Builder setRearBrakeBodyRotation(float rearBrakeBodyRotation_) {
      copyOnWrite();
      instance.setRearBrakeBodyRotation(rearBrakeBodyRotation_);
      return this;
    }

    public Builder setRearBrakeSupportBodyPositionX(float rearBrakeSupportBodyPositionX_) {
      copyOnWrite();
      instance.setRearBrakeSupportBodyPositionX(rearBrakeSupportBodyPositionX_);
      return this;
    }

    public Builder setRearBrakeSupportBodyPositionY(float rearBrakeSupportBodyPositionY_) {
      copyOnWrite();
      instance.setRearBrakeSupportBodyPositionY(rearBrakeSupportBodyPositionY_);
      return this;
    }

    public Builder setRearBrakeSupportBodyRotation(float rearBrakeSupportBodyRotation_) {
      copyOnWrite();
      instance.setRearBrakeSupportBodyRotation(rearBrakeSupportBodyRotation_);
      return this;
    }

    public Builder setRearWheelBodyPositionX(float rearWheelBodyPositionX_) {
      copyOnWrite();
      instance.setRearWheelBodyPositionX(rearWheelBodyPositionX_);
      return this;
    }

    public Builder setRearWheelBodyPositionY(float rearWheelBodyPositionY_) {
      copyOnWrite();
      instance.setRearWheelBodyPositionY(rearWheelBodyPositionY_);
      return this;
    }

    public Builder setRearWheelBodyRotation(float rearWheelBodyRotation_) {
      copyOnWrite();
      instance.setRearWheelBodyRotation(rearWheelBodyRotation_);
      return this;
    }

    public Builder setRearWheelBroken(boolean rearWheelBroken_) {
      copyOnWrite();
      instance.setRearWheelBroken(rearWheelBroken_);
      return this;
    }

    public Builder setRearWheelBurnOut(boolean rearWheelBurnOut_) {
      copyOnWrite();
      instance.setRearWheelBurnOut(rearWheelBurnOut_);
      return this;
    }

    public Builder setRearWheelDiskAlpha(float rearWheelDiskAlpha_) {
      copyOnWrite();
      instance.setRearWheelDiskAlpha(rearWheelDiskAlpha_);
      return this;
    }

    public Builder setRearWheelLinearVelocityX(float rearWheelLinearVelocityX_) {
      copyOnWrite();
      instance.setRearWheelLinearVelocityX(rearWheelLinearVelocityX_);
      return this;
    }

    public Builder setRearWheelLinearVelocityY(float rearWheelLinearVelocityY_) {
      copyOnWrite();
      instance.setRearWheelLinearVelocityY(rearWheelLinearVelocityY_);
      return this;
    }

    public Builder setRearWheelRemoved(boolean rearWheelRemoved_) {
      copyOnWrite();
      instance.setRearWheelRemoved(rearWheelRemoved_);
      return this;
    }

    public Builder setRearWheelSliping(boolean rearWheelSliping_) {
      copyOnWrite();
      instance.setRearWheelSliping(rearWheelSliping_);
      return this;
    }

    public Builder setRearWheelSmokeAlpha(float rearWheelSmokeAlpha_) {
      copyOnWrite();
      instance.setRearWheelSmokeAlpha(rearWheelSmokeAlpha_);
      return this;
    }

    public Builder setRearWheelTemperature(float rearWheelTemperature_) {
      copyOnWrite();
      instance.setRearWheelTemperature(rearWheelTemperature_);
      return this;
    }

    public Builder setRearWheelTiresDestroyed(boolean rearWheelTiresDestroyed_) {
      copyOnWrite();
      instance.setRearWheelTiresDestroyed(rearWheelTiresDestroyed_);
      return this;
    }

    public Builder setRpm(int rpm_) {
      copyOnWrite();
      instance.setRpm(rpm_);
      return this;
    }

    public Builder setShifting(boolean shifting_) {
      copyOnWrite();
      instance.setShifting(shifting_);
      return this;
    }

    public Builder setSpeed(int speed_) {
      copyOnWrite();
      instance.setSpeed(speed_);
      return this;
    }

    public Builder setSpeedFromFrontWheel(float speedFromFrontWheel_) {
      copyOnWrite();
      instance.setSpeedFromFrontWheel(speedFromFrontWheel_);
      return this;
    }

    public Builder setSpeedFromRearWheel(float speedFromRearWheel_) {
      copyOnWrite();
      instance.setSpeedFromRearWheel(speedFromRearWheel_);
      return this;
    }

    public Builder setStroboscopeOn(boolean stroboscopeOn_) {
      copyOnWrite();
      instance.setStroboscopeOn(stroboscopeOn_);
      return this;
    }

    public Builder setTurboPsi1(float turboPsi1_) {
      copyOnWrite();
      instance.setTurboPsi1(turboPsi1_);
      return this;
    }

    public Builder setTurboPsi2(float turboPsi2_) {
      copyOnWrite();
      instance.setTurboPsi2(turboPsi2_);
      return this;
    }

    public Builder setTurnedOver(boolean turnedOver_) {
      copyOnWrite();
      instance.setTurnedOver(turnedOver_);
      return this;
    }

    public Builder setVillyBarBodyPositionX(float villyBarBodyPositionX_) {
      copyOnWrite();
      instance.setVillyBarBodyPositionX(villyBarBodyPositionX_);
      return this;
    }

    public Builder setVillyBarBodyPositionY(float villyBarBodyPositionY_) {
      copyOnWrite();
      instance.setVillyBarBodyPositionY(villyBarBodyPositionY_);
      return this;
    }

    public Builder setVillyBarBodyRotation(float villyBarBodyRotation_) {
      copyOnWrite();
      instance.setVillyBarBodyRotation(villyBarBodyRotation_);
      return this;
    }

    public Builder setVillyBarWheelPositionX(float villyBarWheelPositionX_) {
      copyOnWrite();
      instance.setVillyBarWheelPositionX(villyBarWheelPositionX_);
      return this;
    }

    public Builder setVillyBarWheelPositionY(float villyBarWheelPositionY_) {
      copyOnWrite();
      instance.setVillyBarWheelPositionY(villyBarWheelPositionY_);
      return this;
    }

    public Builder setVillyBarWheelRotation(float villyBarWheelRotation_) {
      copyOnWrite();
      instance.setVillyBarWheelRotation(villyBarWheelRotation_);
      return this;
    }
}
}
