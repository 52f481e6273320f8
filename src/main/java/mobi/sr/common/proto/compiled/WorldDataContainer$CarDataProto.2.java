package mobi.sr.common.proto.compiled;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import mobi.briderix.racing.android.ChangeListener2;

/**
 * Lite protobuf message for one car's state; each scalar field tracks presence with one bit in
 * bitField0_ to bitField3_, and each clear method drops that bit and restores the field's default.
 */
public final class WorldDataContainer$CarDataProto extends
        GeneratedMessageLite<WorldDataContainer$CarDataProto, WorldDataContainer$CarDataProto.Builder>
        implements ChangeListener2
{
    /**
     * Bits are not assigned in declaration order and are spread over four words, so a clear method
     * must use exactly its own field's word and mask, or the presence of another field is wiped
     * instead.
     */
    private int bitField0_;
    private int bitField1_;
    private int bitField2_;
    private int bitField3_;
    private float chassisBodyPositionX_;
    private float chassisBodyPositionY_;
    private float chassisLinearVelocityX_;
    private float chassisLinearVelocityY_;
    private float chassisAngularVelocity_;
    private float chassisBodyRotation_;
    private float chassisSpeed_;
    private float cameraBodyPositionY_;
    private float cameraBodyPositionX_;
    private float chassisFrontSupportBodyRotation_;
    private float chassisRearSupportBodyRotation_;
    private float chassisFrontSupportBodyPositionX_;
    private float chassisFrontSupportBodyPositionY_;
    private float chassisRearSupportBodyPositionX_;
    private float chassisRearSupportBodyPositionY_;
    private long carId_;
    private WorldDataContainer$CarStaticDataProto carStaticData_;
    private boolean broken_;
    private boolean destroyed_;
    private boolean burnOut_;
    private int currentGear_;
    private boolean cutOff_;
    private boolean damaged_;
    private float chargerPsi_;
    private float chassisBodyOrientationX_;
    private float chassisBodyOrientationY_;
    private int detonationCount_;
    private int aeroContacts_;
    private boolean clutch_;
    private boolean accelerate_;
    private double acceleration_;
    private float currentGearLength_;
    /**
     * Starts as the shared list from emptyProtobufList(), which cannot be modified, so every add
     * must first go through ensureEffectsIsMutable().
     */
    private
    Internal.ProtobufList<WorldDataContainer$CarEffectDataProto> effects_
            = emptyProtobufList();
    private
    Internal.ProtobufList<WorldDataContainer$WorldEventProto> events_
            = emptyProtobufList();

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


}
