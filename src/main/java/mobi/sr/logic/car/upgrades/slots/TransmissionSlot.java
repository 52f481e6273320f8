/*
 * Slot for a gearbox. A filled slot rebuilds the config's gear list from fresh copies of the
 * part's gear points and sets gearbox loss and engine friction. It then applies per-gear ratio
 * overrides keyed by gear index. An empty slot changes nothing, so the config keeps whatever gear
 * data it already had.
 */
package mobi.sr.logic.car.upgrades.slots;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

import java.util.HashMap;
import java.util.Map;

import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.car.CarVisual;
import mobi.sr.logic.car.base.BaseTransmission;
import mobi.sr.logic.car.base.BaseTransmission.GearPoint;
import mobi.sr.logic.car.upgrades.UpgradeSlot;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;

/**
 * Слот КПП
 * 
 * 
 */
public class TransmissionSlot extends UpgradeSlot<BaseTransmission> {
    /**
     * Override ratios keyed by gear index. The map starts empty and may be replaced, or set to
     * null, through setGearOverrides.
     */
    private Map<Integer, Float> gearOverrides = null;

    public TransmissionSlot(long id) {
        super(id, UpgradeType.TRANSMISSION, UpgradeSlotType.TRANSMISSION_SLOT);
        gearOverrides = new HashMap<Integer, Float>();
    }

    public void setGearOverrides(Map<Integer, Float> gearOverrides) {
        // The map is stored as given, so later changes the caller makes to it take effect on the
        // next apply.
        this.gearOverrides = gearOverrides;
    }

    @Override
    public void applyEffects(CarConfig carConfig, CarVisual carVisual) {
        if (!isEmpty() && getPart() != null) {
            // The count is two less than the number of gear points; for example, 8 points give a
            // count of 6.
            carConfig.gearCount = getPart().getGearPoints().size() - 2;
            carConfig.gearPoints.clear();
            for (GearPoint gearPoint : getPart().getGearPoints()) {
                // Copies are made so that the override edits below change the config's ratios
                // without touching the part's own gear points.
                carConfig.gearPoints.add(new GearPoint(gearPoint.gearIndex,
                        gearPoint.ratio));
            }
            carConfig.gearboxLoss.set(getPart().getFinalDrive());
            carConfig.engineFriction.set(getPart().getScaledEfficiency());

            if (gearOverrides != null) {
                // Overrides run after the copy, and a key with no matching gear is ignored. For
                // example, {3: 1.2} changes the ratio of gear 3 only.
                for (GearPoint gearPoint : carConfig.gearPoints) {
                    if (gearOverrides.containsKey(gearPoint.gearIndex)) {
                        gearPoint.ratio = gearOverrides.get(gearPoint.gearIndex);
                    }
                }
            }
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] data) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }

}
