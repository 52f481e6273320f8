package mobi.briderix.racing.android;

import java.util.LinkedList;
import java.util.List;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

/**
 * Rear bumper slot; the rear counterpart of the front and center bumper slots.
 */
public class RearBumperSlot extends CarUpgradeSlot<TuningPart2>
{
    public RearBumperSlot(long carId)
    {
        super(carId, TuningPart.REAR_BUMPER, CarSlot.REAR_BUMPER_SLOT);
    }

    /**
     * Returns the parts left outside the slot: the rejected upgrade, or the one it displaced. A
     * part tied to one base car fits only that car, unless isAnySlot is true.
     */
    @Override
    public List<CarUpgrade2> replaceUpgrade(CarUpgrade2 upgrade, UserCar userCar)
    {
        List<CarUpgrade2> extra = new LinkedList<CarUpgrade2>();

        if (upgrade == null) {
            return extra;
        }

        if (!canAccept(upgrade) || !(upgrade.getCarModel() instanceof TuningPart2)) {
            extra.add(upgrade);
            return extra;
        }

        TuningPart2 part = (TuningPart2) upgrade.getCarModel();
        if (!part.isAnySlot() && part.getBaseCarId() != userCar.getId()) {
            extra.add(upgrade);
            return extra;
        }

        final CarUpgrade2 old = super.installUpgrade(upgrade);
        if (old != null) {
            extra.add(old);
        }

        return extra;
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException
    {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }

    /**
     * Like the front bumper, it applies only to a visible model; otherwise the rear bumper image
     * is cleared. The image and painting flag are the ones CarModel sets for the stock rear bumper.
     */
    @Override
    public void applyEffects(BlastModel model, CarConfig config)
    {
        if (isEmpty() || getCar() == null || !model.isVisible)
        {
            config.isHidden = false;
            config.engineType = "";
        }
        else
        {
            config.isHidden = getCar().isPainting();
            config.engineType = getCar().getImagePath();
            model.durationB.setValue(getCar().getTuningClearance());
            model.bottomLeftPoint.set(getCar().getClearancePoint());
            model.bottomRightPoint.set(getCar().getRearClearancePoint());
            model.ambientA.setValue(getCar().getCxDelta());
            model.peakOverpressure.setValue(getCar().getMass());
        }
    }
}
