package mobi.sr.common.proto.compiled;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import mobi.briderix.racing.android.CarDataProtoOrBuilder;
import com.google.protobuf.Parser;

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
}
