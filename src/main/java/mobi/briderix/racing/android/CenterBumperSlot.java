/*
 * Upgrade slot for the centre bumper that decides whether an offered upgrade may be installed,
 * then copies the installed part's values into the car config and blast model. replaceUpgrade
 * returns what ends up outside the slot, either the rejected offer or the part it displaced.
 */
package mobi.briderix.racing.android;

import java.util.LinkedList;
import java.util.List;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

/**
 * Ба+мпер слот
 */
public class CenterBumperSlot extends CarUpgradeSlot<TuningPart2>
{
    public CenterBumperSlot(long sessionId)
    {
        super(sessionId, TuningPart.CENTER_BUMPER, CarSlot.CENTER_BUMPER_SLOT);
    }

    /**
     * The returned list is empty when nothing was offered or nothing was displaced, and otherwise
     * holds exactly one upgrade.
     */
    @Override
    public List<CarUpgrade2> replaceUpgrade(CarUpgrade2 upgrade, UserCar userCar)
    {
        List<CarUpgrade2> extra = new LinkedList<CarUpgrade2>();

        if (upgrade == null) {
            return extra;
        }

        if (!canAccept(upgrade)) {
            extra.add(upgrade);
            return extra;
        }

        if (!(upgrade.getCarModel() instanceof TuningPart2)) {
            extra.add(upgrade);
            return extra;
        }

        TuningPart2 tmpBpm = (TuningPart2) upgrade.getCarModel();

        // A part bound to a base car fits only the car with that id unless isAnySlot is set; a
        // part for base car 12 offered to user car 15 comes back unchanged.
        if (!tmpBpm.isAnySlot() && tmpBpm.getBaseCarId() != userCar.getId()) {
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

    @Override
    public void applyEffects(BlastModel applier, CarConfig config)
    {
        // With no part, both config fields are reset so values from an earlier part do not linger;
        // the blast model is left untouched in this branch.
        if (isEmpty() || getCar() == null)
        {
            config.isFavorite = false;
            config.gearboxType = "";
        }
        else
        {
            config.isFavorite = getCar().isPainting();
            config.gearboxType = getCar().getImagePath();
            applier.durationA.setValue(getCar().getTuningClearance());
            applier.cornerPoint.set(getCar().getClearancePoint());
            applier.edgePoint.set(getCar().getRearClearancePoint());
            applier.ambientA.setValue(getCar().getCxDelta());
            applier.peakOverpressure.setValue(getCar().getMass());
        }
    }
}
