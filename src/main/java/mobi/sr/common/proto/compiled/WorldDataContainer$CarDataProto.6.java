package mobi.sr.common.proto.compiled;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import java.util.List;
import mobi.briderix.racing.android.ChangeListener2;

/*
 * Getters and presence checks for the car's body, wheels, suspension and
 * engine state.
 */
public final class WorldDataContainer$CarDataProto
        extends GeneratedMessageLite<WorldDataContainer$CarDataProto, WorldDataContainer$CarDataProto.Builder>
        implements ChangeListener2 {

    /**
     * Scalar fields start at Java's defaults of 0, 0.0 or false, and the getters below return them
     * without looking at presence. A getter returning 0 or false therefore cannot tell an unset
     * field from one set to that value; only the matching has-method can.
     */
    private float cameraBodyPositionY_;
    private long carId_;
    private WorldDataContainer$CarStaticDataProto carStaticData_;
    private float chargerPsi_;
    private float chassisAngularVelocity_;
    private float chassisBodyOrientationX_;
    private float chassisBodyOrientationY_;
    private float chassisBodyPositionX_;
    private float chassisBodyPositionY_;
    private float chassisBodyRotation_;
    private float chassisFrontSupportBodyPositionX_;
    private float chassisFrontSupportBodyPositionY_;
    private float chassisFrontSupportBodyRotation_;
    private float chassisLinearVelocityX_;
    private float chassisLinearVelocityY_;
    private float chassisRearSupportBodyPositionX_;
    private float chassisRearSupportBodyPositionY_;
    private float chassisRearSupportBodyRotation_;
    private float chassisSpeed_;
    private boolean clutch_;
    private float currentGearLength_;
    private int currentGear_;
    private boolean cutOff_;
    private boolean damaged_;
    private boolean destroyed_;
    private int detonationCount_;
    private boolean ecuError_;
    private Dyno$EcuTestDataProto ecuTest_;
    private int engineRpm_;
    private boolean engineStarted_;
    private double engineTemperature_;
    private boolean esp_;
    private boolean flasherOn_;
    private boolean flipped_;
    private float frontBrakeBodyPositionX_;
    private float frontBrakeBodyPositionY_;
    private float frontBrakeBodyRotation_;
    private float frontBrakeSupportBodyPositionX_;
    private float frontBrakeSupportBodyPositionY_;
    private float frontBrakeSupportBodyRotation_;
    private float frontBrakeTemperature_;
    private boolean frontBraking_;
    private boolean frontHandBraking_;
    private float frontSuspensionCylinderBodyPositionX_;
    private float frontSuspensionCylinderBodyPositionY_;
    private float frontSuspensionCylinderBodyRotation_;
    private float frontSuspensionHubBodyPositionX_;
    private float frontSuspensionHubBodyPositionY_;
    private float frontSuspensionHubBodyRotation_;
    private float frontSuspensionPistonBodyPositionX_;
    private float frontSuspensionPistonBodyPositionY_;
    private float frontSuspensionPistonBodyRotation_;
    private float frontWheelAngularVelocity_;
    private float frontWheelBlurAlpha_;
    private float frontWheelBodyPositionX_;
    private float frontWheelBodyPositionY_;
    private float frontWheelBodyRotation_;
    private boolean frontWheelBroken_;
    private boolean frontWheelBurnOut_;
    private float frontWheelDiskAlpha_;
    private float frontWheelLinearVelocityX_;
    private float frontWheelLinearVelocityY_;
    private boolean frontWheelRemoved_;
    private boolean frontWheelSliping_;
    private float frontWheelSmokeAlpha_;
    private float frontWheelTemperature_;
    private boolean frontWheelTiresDestroyed_;
    private double halfClutchTimer_;
    private boolean headlightOn_;
    private boolean isNitroEnabled_;
    private boolean isNitroInject_;
    private double lastTorque_;
    private float maxChassisBodyRotation_;
    private float maxPsi_;
    private float maxTiresTemperature_;
    private boolean neutral_;
    private float nitroPsi_;
    private float nitroQunatity_;
    private boolean onGround_;
    private boolean onRollers_;
    private boolean overheated_;
    private float rearBrakeBodyPositionX_;
    private float rearBrakeBodyPositionY_;
    private float rearBrakeBodyRotation_;
    private float rearBrakeSupportBodyPositionX_;
    private float rearBrakeSupportBodyPositionY_;
    private float rearBrakeSupportBodyRotation_;
    private float rearBrakeTemperature_;
    private boolean rearBraking_;
    private boolean rearHandBraking_;
    private float rearSuspensionCylinderBodyPositionX_;
    private float rearSuspensionCylinderBodyPositionY_;
    private float rearSuspensionCylinderBodyRotation_;
    private float rearSuspensionHubBodyPositionX_;
    private float rearSuspensionHubBodyPositionY_;
    private float rearSuspensionHubBodyRotation_;
    private float rearSuspensionPistonBodyPositionX_;
    private float rearSuspensionPistonBodyPositionY_;
    private float rearSuspensionPistonBodyRotation_;
    private float rearWheelAngularVelocity_;
    private float rearWheelBlurAlpha_;
    private float rearWheelBodyPositionX_;
    private float rearWheelBodyPositionY_;
    private float rearWheelBodyRotation_;
    private boolean rearWheelBroken_;
    private boolean rearWheelBurnOut_;
    private float rearWheelDiskAlpha_;
    private float rearWheelLinearVelocityX_;
    private float rearWheelLinearVelocityY_;
    /**
     * Both repeated fields start as the library's shared empty list, never null. Before anything
     * is added, the count methods return 0 and the list getters return an empty list.
     */
    private Internal.ProtobufList<WorldDataContainer$CarEffectDataProto> effects_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<WorldDataContainer$WorldEventProto> events_ = GeneratedMessageLite.emptyProtobufList();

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
}
