/*
 * Slot for the second rear suspension support swap part, kept only while the car is tuned.
 * Validation runs the base checks and then uninstalls the part from an untuned car. Removal is
 * allowed by the base rule or whenever the car is untuned. A filled slot contributes nothing to
 * the car config or visual, so it matters only for what is installed.
 */
package mobi.sr.logic.car.upgrades.slots;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.car.CarVisual;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.base.BaseSwapParts;
import mobi.sr.logic.car.upgrades.UpgradeSlot;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;

/**
 * Слот для запчасти RearSuspensionSupportSlot2
 * 
 */
public class RearSuspensionSupportSlot2 extends UpgradeSlot<BaseSwapParts> {

    public RearSuspensionSupportSlot2(long id) {
        super(id, UpgradeType.REAR_SUSPENSION_SUPPORT,
                UpgradeSlotType.REAR_SUSPENSION_SUPPORT_SLOT_2);
    }

    @Override
    public void validate(UserCar userCar) {
        // An empty slot skips validation entirely, including the base checks.
        if (getInstalled() == null) {
            return;
        }

        super.validate(userCar);

        // Tuned status is checked after the base validation, so an untuned car loses the part even
        // if the base checks passed.
        if (!userCar.isTuned()) {
            uninstall(userCar);
        }
    }

    @Override
    public void applyEffects(CarConfig carConfig, CarVisual carVisual) {
        if (isEmpty()) {
            return;
        }
        // The part has no effect on the config
        getPart();
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] data) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }

    @Override
    public boolean canUninstall(UserCar userCar) {
        // Removal is permitted if the base rule allows it or if the car is not tuned.
        return super.canUninstall(userCar) || !userCar.isTuned();
    }

}
