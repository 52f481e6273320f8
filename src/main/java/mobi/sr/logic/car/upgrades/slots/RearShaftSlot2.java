/*
 * Slot holding a swap part for the second rear shaft position, which may stay installed only while
 * the car is tuned. The base validation and uninstall rules run first. On top of them, an untuned
 * car has its part removed on validation and may always have it taken off. A filled slot leaves
 * the car config and visual unchanged.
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
 * Слот для запчасти RearShaftSlot2
 * 
 */
public class RearShaftSlot2 extends UpgradeSlot<BaseSwapParts> {

    public RearShaftSlot2(long id) {
        super(id, UpgradeType.REAR_SHAFT, UpgradeSlotType.REAR_SHAFT_SLOT_2);
    }

    @Override
    public void validate(UserCar userCar) {
        // An empty slot has nothing to check, so even the base validation is skipped.
        if (getInstalled() == null) {
            return;
        }

        super.validate(userCar);

        // The base checks run first; if the car is not tuned, the part is then removed even when
        // those checks passed.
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
    public boolean canUninstall(UserCar userCar) {
        // Widens the base rule: removal is allowed whenever the car is not tuned.
        return super.canUninstall(userCar) || !userCar.isTuned();
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] data) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }

}
