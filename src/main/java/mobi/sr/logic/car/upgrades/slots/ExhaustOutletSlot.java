/*
 * Holds an exhaust outlet part with the same effect pattern as the manifold slot. When a part is
 * fitted, rolling resistance and torque offset are adjusted with modify. The config's dyno points
 * are then replaced by a new array of copies, each raised by the part's volume for that point's
 * index. An empty slot writes nothing, and stored data parses as an UpgradeSlotProto.
 */
package mobi.sr.logic.car.upgrades.slots;

import com.google.protobuf.InvalidProtocolBufferException;

import com.badlogic.gdx.utils.Array;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.car.CarVisual;
import mobi.sr.logic.car.base.BaseEngine;
import mobi.sr.logic.car.base.BaseExhaust;
import mobi.sr.logic.car.upgrades.UpgradeSlot;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;

/**
 * Слот для выхлопного патрубка.
 */
public class ExhaustOutletSlot extends UpgradeSlot<BaseExhaust>
{

    public ExhaustOutletSlot(long id)
    {
        super(id, UpgradeType.EXHAUST_OUTLET, UpgradeSlotType.EXHAUST_OUTLET_SLOT);
    }

    @Override
    protected void applyEffects(CarConfig config, CarVisual visual)
    {
        if (!isEmpty() && getPart() != null)
        {
            // modify keeps earlier contributions and adds this part's tune value and noise on top.
            config.rollingResistance.modify(getTuneValue());
            config.torqueOffset.modify(getPart().getNoise());
            // Копии точек диностенда с прибавкой момента от выхлопа
            Array <BaseEngine.DynoPoint> oldList = config.dynoPoints;
            Array <BaseEngine.DynoPoint> newList = new Array<BaseEngine.DynoPoint>();
            // snd runs in step with i, so lookups in the points map use the dyno point index.
            // Example: with only key 1 present, just the second point's torque changes.
            int snd = 0;
            for(int i = 0;i<oldList.size;i++)
            {
                BaseEngine.DynoPoint orig = oldList.get(i);
                // Torque is added to a copy, so each exhaust slot builds on the previous curve
                // without editing the points it read.
                BaseEngine.DynoPoint newPoint = orig.copy();
                if(getPart().getPoints().containsKey(snd))
                {
                    float sndAdd = getPart().getPoints().get(snd).volume;
                    newPoint.setTorque(newPoint.getTorque() + sndAdd);
                }
                newList.add(newPoint);
                snd +=1;
            }
            config.dynoPoints = newList;
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parse(byte[] data) throws InvalidProtocolBufferException
    {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
