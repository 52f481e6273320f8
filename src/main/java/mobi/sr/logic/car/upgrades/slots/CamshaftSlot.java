/*
 * Slot for the camshaft part, which reshapes the car's dyno torque curve when the simulation is
 * enabled. applyEffects adds lift per matching rpm, then reorders torque values at configured swap
 * positions. It also raises boost and rpm limits.
 */
package mobi.sr.logic.car.upgrades.slots;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;
import com.google.protobuf.InvalidProtocolBufferException;

import com.badlogic.gdx.utils.Array;


import mobi.sr.logic.car.ACar;
import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.car.CarVisual;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.base.BaseCamshaft;
import mobi.sr.logic.car.base.BaseEngine;
import mobi.sr.logic.car.upgrades.UpgradeSlot;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;

public class CamshaftSlot extends UpgradeSlot<BaseCamshaft> {

    public CamshaftSlot(long id) {
        super(id, UpgradeType.CAMSHAFTS, UpgradeSlotType.CAMSHAFT_SLOT);
    }

    /**
     * Exchanges only the torque values of two points, leaving their rpm in place. Equal positions,
     * or either position outside 0 to size-1, make the call a no-op.
     */
    private void swapPoints(Array<BaseEngine.DynoPoint> list, int pos1, int pos2) {
        if (pos1 != pos2 && pos1 >= 0 && pos1 < list.size && pos2 >= 0 && pos2 < list.size) {
            float torque1 = list.get(pos1).getTorque();
            float torque2 = list.get(pos2).getTorque();
            list.get(pos1).setTorque(torque2);
            list.get(pos2).setTorque(torque1);
        }
    }

    @Override
    protected void applyEffects(CarConfig carConfig, CarVisual carVisual) {
        // Rolling resistance and the dyno changes apply only with the simulation enabled and a
        // part present.
        if (!isEmpty() && getPart() != null && carConfig.simulationEnabled) {
            carConfig.rollingResistance.add(getTuneValue());
            // Builds a new list from copy() results and replaces carConfig.dynoPoints with it,
            // rather than editing the old list in place.
            Array<BaseEngine.DynoPoint> oldList = carConfig.dynoPoints;
            Array<BaseEngine.DynoPoint> newList = new Array<>();

            for (int i = 0; i < oldList.size; i++) {
                BaseEngine.DynoPoint dynoPoint = oldList.get(i);
                BaseEngine.DynoPoint p = dynoPoint.copy();
                // The rpm is truncated to an int key for the lookup, so 3500.7 matches the entry
                // for 3500. Points without an entry keep their torque.
                int rpm = (int) dynoPoint.getRpm();
                if (getPart().getPoints().containsKey(rpm)) {
                    float lift = getPart().getPoints().get(rpm).lift;
                    p.setTorque(p.getTorque() + lift);
                }
                newList.add(p);
            }
            // Swaps run after every lift has been added, on the new list, in the iteration order
            // of the swap-point map.
            for (BaseCamshaft.CamshaftSwapPoint swp : getPart().getSwapPoints().values()) {
                swapPoints(newList, swp.fromPos, swp.toPos);
            }
            carConfig.dynoPoints = newList;
            // The same lift value raises both boostMax and maxRpm.
            carConfig.boostMax.add(getPart().getLift());
            carConfig.maxRpm.add(getPart().getLift());
        }
    }

    @Override
    public boolean canUninstall(UserCar userCar) {
        ACar.EngineUpgrade eu = userCar.getEngineUpgrade(ACar.EngineUpgradeType.CAMSHAFT);
        // Removal is allowed either by the base rule or when the camshaft engine upgrade has not
        // been performed.
        return super.canUninstall(userCar) || !eu.isUpgraded();
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] bytes) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(bytes);
    }

}
