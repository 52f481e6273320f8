/*
 * Slot for a rear BaseBrake part that copies the part's friction, heat tolerance and brake type
 * into the config, and its model and icon names into the visual state.
 */
package mobi.sr.logic.car.upgrades.slots;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;
import com.google.protobuf.InvalidProtocolBufferException;


import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.car.CarVisual;
import mobi.sr.logic.car.base.BaseBrake;
import mobi.sr.logic.car.upgrades.UpgradeSlot;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;

public class RearBrakeSlot extends UpgradeSlot<BaseBrake> {

    public RearBrakeSlot(long slotId) {
        super(slotId, UpgradeType.BRAKE, UpgradeSlotType.REAR_BRAKE_SLOT);
    }

    @Override
    public void applyEffects(CarConfig carConfig, CarVisual carVisual) {
        // With no part fitted, nothing is reset, so the config and visual fields keep whatever
        // values they held before.
        if (isEmpty() || getPart() == null) return;

        // The friction goes into frontRimSize and the heat tolerance into suspensionDamping,
        // exactly as written, even though this slot handles the rear brake.
        carConfig.frontRimSize.set(getPart().getFriction());
        carConfig.suspensionDamping.set(getPart().getHeatTolerance());
        carConfig.rearBrakeType = getPart().getBrakeType();
        carVisual.rearBrakeModel = getPart().getModelName();
        carVisual.rearBrakeIcon = getPart().getIconName();
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] buff) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(buff);
    }
}
