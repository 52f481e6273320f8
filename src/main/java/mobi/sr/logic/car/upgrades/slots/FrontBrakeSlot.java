/*
 * Holds front brakes and copies several part values into the config: friction into frontBrakeSize,
 * heat tolerance into handbrakeForce, and the brake type. It also gives the visual layer the model
 * and icon names. Values are replaced with set and plain assignment. An empty slot writes nothing,
 * so the config and visual keep whatever they already held.
 */
package mobi.sr.logic.car.upgrades.slots;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.car.CarVisual;
import mobi.sr.logic.car.base.BaseBrake;
import mobi.sr.logic.car.upgrades.UpgradeSlot;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;

/**
 * Слот для передних тормозов.
 */
public class FrontBrakeSlot extends UpgradeSlot<BaseBrake>
{

    public FrontBrakeSlot(long id)
    {
        super(id, UpgradeType.BRAKE, UpgradeSlotType.FRONT_BRAKE_SLOT);
    }

    @Override
    public void applyEffects(CarConfig config, CarVisual visual)
    {
        if (!isEmpty() && getPart() != null)
        {
            // Each value is replaced rather than modified, so reapplying the same brake gives the
            // same result.
            config.frontBrakeSize.set(getPart().getFriction());
            config.handbrakeForce.set(getPart().getHeatTolerance());
            config.brakeType = getPart().getBrakeType();
            visual.frontBrakeModel = getPart().getModelName();
            visual.frontBrakeIcon = getPart().getIconName();
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] data) throws InvalidProtocolBufferException
    {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
