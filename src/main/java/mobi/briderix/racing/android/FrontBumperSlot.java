/*
 * Front bumper slot. replaceUpgrade installs a new tuning part only when the slot accepts it and
 * the part fits this car. applyEffects copies the installed part's visual and physics values into
 * the blast model and the car config. parseProto reads the slot from protobuf bytes.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.LinkedList;
import java.util.List;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

public class FrontBumperSlot extends CarUpgradeSlot<TuningPart2> {

    public FrontBumperSlot(long carId) {
        super(carId, TuningPart.FRONT_BUMPER, CarSlot.FRONT_BUMPER_SLOT);
    }

    @Override
    public List<CarUpgrade2> replaceUpgrade(final CarUpgrade2 newUpg, final UserCar car) {
        // The returned list holds whatever goes back to the caller: the rejected upgrade itself,
        // the displaced old upgrade, or nothing. A null newUpg yields an empty list.
        final List<CarUpgrade2> result = new LinkedList<CarUpgrade2>();
        if (newUpg != null) {
            if (!canAccept(newUpg)) {
                result.add(newUpg);
                return result;
            }

            if (!(newUpg.getCarModel() instanceof TuningPart2)) {
                result.add(newUpg);
                return result;
            }

            final TuningPart2 part = (TuningPart2) newUpg.getCarModel();
            // A part flagged for any slot skips the base car check; any other part needs a base
            // car id equal to the car's base id.
            if (!part.isAnySlot()) {
                if (part.getBaseCarId() != car.getBaseId()) {
                    result.add(newUpg);
                    return result;
                }
            }
            // installUpgrade returns the previous occupant, which is handed back to the caller;
            // when it returns null, nothing is added.
            final CarUpgrade2 oldUpg = super.installUpgrade(newUpg);
            if (oldUpg != null) {
                result.add(oldUpg);
            }
        }
        return result;
    }

    @Override
    public void applyEffects(BlastModel model, CarConfig config) {
        // Effects apply only with an installed part and a visible model. Otherwise the config
        // fields are reset to false, empty and true, while the model values are left as they were.
        if (!this.isEmpty() && this.getCar() != null && model.isVisible) {
            config.isLocked = (this.getCar().isPainting());
            config.manufacturer = (this.getCar().getImagePath());
            config.isDrift = (this.getCar().isShowIntercooler());
            model.phaseTime.setValue(this.getCar().getTuningClearance());
            model.topRightPoint.set(getCar().getClearancePoint());
            model.topLeftPoint.set(getCar().getRearClearancePoint());
            model.centerPoint.set(getCar().getRoofBarPoint());
            model.ambientA.setValue(getCar().getCxDelta());
            model.peakOverpressure.setValue(getCar().getMass());
        } else {
            config.isLocked = (false);
            config.manufacturer = ("");
            config.isDrift = (true);
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
