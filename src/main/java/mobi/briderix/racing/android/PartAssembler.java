/*
 * Builds a PaintItem for a car from the base ids of the parts fitted in thirteen slots. assemble
 * looks up each slot through slotIndex and sets the results on the item in one chained call.
 * slotIndex yields -1 for an empty slot, so the item records a missing part instead of failing.
 */
package mobi.briderix.racing.android;

public class PartAssembler {

    /**
     * Collects the base ids of the parts installed on the car into a paint item.
     */
    public PaintItem assemble(long paintId, UserCar car, PaintConfig packagePaints) {
        final PaintItem result = new PaintItem(paintId, car.getBaseCarId(), packagePaints);

        // Each value is a part's base id, not a position; e.g. an empty spoiler slot gives -1.
        final int frontBumperIndex = slotIndex(car, CarSlot.FRONT_BUMPER_SLOT);
        final int rearBumperIndex = slotIndex(car, CarSlot.REAR_BUMPER_SLOT);
        final int centerBamperIndex = slotIndex(car, CarSlot.CENTER_BUMPER_SLOT);
        final int rearWheelIndex = slotIndex(car, CarSlot.WHEEL_SLOT);
        final int frontWheelIndex = slotIndex(car, CarSlot.FRONT_WHEEL_SLOT);
        final int rearDiskIndex = slotIndex(car, CarSlot.DISK_SLOT);
        final int frontDiskIndex = slotIndex(car, CarSlot.FRONT_DISK_SLOT);
        final int spoilerIndex = slotIndex(car, CarSlot.SPOILER_SLOT);
        final int rearTyresIndex = slotIndex(car, CarSlot.TIRES_SLOT);
        final int frontTyresIndex = slotIndex(car, CarSlot.FRONT_TIRES_SLOT);
        final int flasherIndex = slotIndex(car, CarSlot.FLASHERS_SLOT);
        final int rearDiskImageIndex = slotIndex(car, CarSlot.REAR_DISK_IMAGE_SLOT);
        final int frontDiskImageIndex = slotIndex(car, CarSlot.FRONT_DISK_IMAGE_SLOT);

        // Each setter's return value takes the next call; WHEEL_SLOT feeds the rear rim, DISK_SLOT
        // the rear disk, TIRES_SLOT the rear tires and REAR_DISK_IMAGE_SLOT setDiskImageBaseId.
        result.setFrontBumperBaseId(frontBumperIndex).
                setRearBumperBaseId(rearBumperIndex).
                setCenterBumperBaseId(centerBamperIndex).
                setRearRimBaseId(rearWheelIndex).
                setFrontRimBaseId(frontWheelIndex).
                setRearDiskBaseId(rearDiskIndex).
                setFrontDiskBaseId(frontDiskIndex).
                setSpoilerBaseId(spoilerIndex).
                setRearTiresBaseId(rearTyresIndex).
                setFrontTiresBaseId(frontTyresIndex).
                setDiskImageBaseId(rearDiskImageIndex).
                setFrontDiskImageBaseId(frontDiskImageIndex).
                setFlasherBaseId(flasherIndex);


        return result;
    }

    public final int slotIndex(UserCar car, CarSlot slot) {
        // Looks the slot up twice; the non-empty branch reads the base id of the fitted upgrade's
        // car model.
        return car.getSlotByType(slot).isEmpty()
                ? -1
                : car.getSlotByType(slot).getUpgrade().getCarModel().getBaseId();
    }
}
