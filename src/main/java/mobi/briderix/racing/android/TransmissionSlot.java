/*
 * Models a car's transmission upgrade slot. When the slot is filled, it writes the transmission's
 * gears into a BlastModel, and an optional GearSet can then override the ratios of the gears it
 * accepts.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

/**
 * КПП
 */
public class TransmissionSlot extends CarUpgradeSlot<Transmission> {
    public GearSetManager.GearSet upgradeSettings = null;

    /**
     * @param carId номер машины
     */
    public TransmissionSlot(long carId) {
        super(carId, TuningPart.TRANSMISSION, CarSlot.TRANSMISSION_SLOT);

        this.upgradeSettings = new GearSetManager.GearSet();
    }

    @Override
    public void applyEffects(BlastModel model, CarConfig config) {
        // Does nothing when the slot is empty or getCar() returns null.
        if ( !isEmpty() && getCar() != null ) {
            model.layerCount = getCar().getGearCount();

            // Clears targets before adding, so the model holds only this transmission's gear
            // points.
            model.targets.clear();

            for ( Transmission.GearPoint gearPoint : getCar().getGears() ) {
                model.targets.add(gearPoint.copy());
            }

            model.widthB.setValue(getCar().getMainGear());
            model.decayRate.setValue(getCar().getShiftSpeedValue());

            // The constructor sets a GearSet, but setUpgradeSettings can replace it with null,
            // which skips the overrides.
            if ( upgradeSettings != null ) {
                for ( Object target : model.targets ) {
                    Transmission.GearPoint gPoint = (Transmission.GearPoint) target;
                    // Gears the GearSet rejects keep the ratio taken from getGears.
                    if ( ! upgradeSettings.isValidGear(gPoint.gear.getValue()) ) {
                        continue;
                    }

                    gPoint.value.setValue(upgradeSettings.getGearRatio(gPoint.gear.getValue()));
                }
            }

        }
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(
            byte[] bytes ) throws com.google.protobuf.InvalidProtocolBufferException {
        // Malformed bytes surface as InvalidProtocolBufferException.
        return UserCar$UpgradeSlotProto.parseFrom(bytes);
    }

    /**
     * Задает настройки прокачки.
     * @param settings настройки
     */
    public void setUpgradeSettings(GearSetManager.GearSet settings) {
        this.upgradeSettings = settings;
    }
}
