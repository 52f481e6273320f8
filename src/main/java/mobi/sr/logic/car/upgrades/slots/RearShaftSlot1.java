/*
 * Slot for a BaseSwapParts rear shaft part that may stay only on a tuned car. validate uninstalls
 * it from an untuned car, canUninstall permits removal then, and applyEffects writes nothing.
 */
package mobi.sr.logic.car.upgrades.slots;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;
import com.google.protobuf.InvalidProtocolBufferException;


import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.car.CarVisual;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.base.BaseSwapParts;
import mobi.sr.logic.car.upgrades.UpgradeSlot;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;

public class RearShaftSlot1 extends UpgradeSlot<BaseSwapParts> {

    public RearShaftSlot1(long id) {
        super(id, UpgradeType.REAR_SHAFT, UpgradeSlotType.REAR_SHAFT_SLOT_1);
    }

    @Override
    public void validate(UserCar car) {
        // Skips base validation entirely for an empty slot, so the tuned check never triggers a
        // pointless uninstall.
        if (getInstalled() == null) return;

        super.validate(car);
        // Runs after base validation, so an untuned car loses the part even if base validation
        // kept it.
        if (!car.isTuned()) this.uninstall(car);
    }

    @Override
    public void applyEffects(CarConfig carConfig, CarVisual carVisual) {
        // Neither branch alters the config or visual state.
        if (isEmpty() || getPart() == null) return;
    }

    @Override
    public boolean canUninstall(UserCar car) {
        // Removal succeeds under the base rule or whenever the car is untuned.
        return super.canUninstall(car) || !car.isTuned();
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] buff) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(buff);
    }
}
