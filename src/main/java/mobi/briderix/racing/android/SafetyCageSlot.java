/*
 * Upgrade slot for a safety cage. refreshUpgrade drops an installed cage when the car is not a
 * swap. replaceUpgrade returns every upgrade the caller must take back. applyEffects copies the
 * cage's mass and drag into the physics model only when hasLeak is set and the slot is filled.
 */
package mobi.briderix.racing.android;

import java.util.LinkedList;
import java.util.List;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

public class SafetyCageSlot extends CarUpgradeSlot<SafetyCage> {

    public SafetyCageSlot(long parentId) {
        super(parentId, TuningPart.SAFETY_CAGE, CarSlot.SAFETY_CAGE_SLOT);
    }

    @Override
    public void refreshUpgrade(UserCar car) {
        if(getUpgrade() != null) {
            super.refreshUpgrade(car);

            if(!car.isSwap()) {
                removeUpgrade(car);
            }
        }
    }

    @Override
    public List<CarUpgrade2> replaceUpgrade(CarUpgrade2 upgrade, UserCar car) {

        // Collects what the caller must take back: the rejected upgrade itself, engine upgrades
        // removed for a class mismatch, or the cage that was replaced. A null upgrade yields an
        // empty list.
        List<CarUpgrade2> removedUpgrades = new LinkedList<CarUpgrade2>();

        if (upgrade != null) {

            // A rejected upgrade is returned unchanged, and the slot stays as it was.
            if(!canAccept(upgrade)) {
                removedUpgrades.add(upgrade);
                return removedUpgrades;
            }

            if(!(upgrade.getCarModel() instanceof SafetyCage)) {
                removedUpgrades.add(upgrade);
                return removedUpgrades;
            }

            final SafetyCage safetyCage = (SafetyCage) upgrade.getCarModel();

            // If the installed engine's car lacks the cage's class, the engine slot is emptied
            // before the cage goes in.
            if(!car.getEngine().isEmpty() &&
                    !car.getEngine().getCar().hasClass(
                            safetyCage.getCarClass())) {
                      removedUpgrades.addAll(car.getEngine().removeUpgrade(car));
            }

            // installUpgrade returns the previously installed upgrade, or null if the slot was
            // empty.
            final CarUpgrade2 removedUpgrade = super.installUpgrade(upgrade);
            if (removedUpgrade != null) {
                removedUpgrades.add(removedUpgrade);
            }
        }

        return removedUpgrades;
    }

    @Override
    public boolean isEnforced(UserCar car) {
        // The slot is enforced for any car that is not a swap or that has an engine installed.
        return super.isEnforced(car) || !car.isSwap() || !car.getEngine().isEmpty();
    }

    @Override
    public void applyEffects(BlastModel physModel, CarConfig config) {
        if(physModel.hasLeak && !isEmpty() && getCar() != null) {
            physModel.peakOverpressure.setValue(getCar().getMass());
            // maxDistance and humidity are zeroed whenever the cage's values are applied.
            physModel.maxDistance.setValue(0f);
            physModel.humidity.setValue(0f);
            physModel.ambientA.setValue(getCar().getCx());
            config.hasLights = true;
        } else {
            // Without an applied cage, the lights flag is always cleared.
            config.hasLights = false;
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException
    {
        return UserCar$UpgradeSlotProto.parseFrom(bytes);
    }
}
