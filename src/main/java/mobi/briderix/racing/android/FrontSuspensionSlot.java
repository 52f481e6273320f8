/*
 * A tuning slot bound to one part type and one slot position. Its upgrade is forced, and it is
 * dropped whenever the car is not a swap car.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

/**
 * Слот для добавления подважечника
 */
public class FrontSuspensionSlot extends CarUpgradeSlot<SwapPartsFilter> {

    public FrontSuspensionSlot(long carId) {
        super(carId, TuningPart.FRONT_SUSPENSION_SUPPORT, CarSlot.FRONT_SUSPENSION_SUPPORT_SLOT_1);
    }

    @Override
    public void refreshUpgrade(UserCar userCar) {
        // With no upgrade installed nothing is refreshed. Otherwise the base refresh runs first,
        // and then the upgrade is removed if the car is not a swap car.
        if (getUpgrade() != null) {
            super.refreshUpgrade(userCar);
            if (!userCar.isSwap()) {
                removeUpgrade(userCar);
            }
        }
    }

    @Override
    public boolean isEnforced(UserCar userCar) {
        return super.isEnforced(userCar) || !userCar.isSwap();
    }

    @Override
    public void applyEffects(BlastModel blastModel, CarConfig carConfig) {
        if (!isEmpty()) {
            getCar();
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] protoBytes) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(protoBytes);
    }

}
