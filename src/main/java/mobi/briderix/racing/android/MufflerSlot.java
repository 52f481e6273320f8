/*
 * Exhaust muffler upgrade slot. When it is filled, applyEffects writes the installed part's
 * weight, offset level, per-sample torque offsets, logo and level into the blast model and the car
 * config. When it is empty, it sets only a fixed logo.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

public class MufflerSlot extends CarUpgradeSlot<ExhaustPart> {

    public MufflerSlot(long slotId) {
        super(slotId, TuningPart.EXHAUST_MUFFLER, CarSlot.EXHAUST_MUFFLER_SLOT);
    }

    @Override
    public void applyEffects(BlastModel profile, CarConfig config) {
        if (isEmpty() || getCar() == null) {
            // In this case the profile is left untouched.
            config.logo = "muffler_id1";
        } else {
            profile.minOverpressure.setValue(getCarWeight());
            profile.offsetLevel.setValue(getCar().getOffsetLevel());
            // Each sample is copied before its torque changes, and the profile receives the new
            // list, so the earlier DynoPoint objects are never changed. Offsets are keyed by
            // sample position, so an offset under key 2 adds to the third sample's torque.
            Array<MarketEngine.DynoPoint> arr = new Array<MarketEngine.DynoPoint>();
            int i = 0;
            for (MarketEngine.DynoPoint s : profile.samples){
                MarketEngine.DynoPoint n = s.copy();
                if (getCar().getTorqueOffsets().containsKey(i)){
                    n.setTorque(n.getTorque()+ getCar().getTorqueOffsets().get(i).value);
                }
                arr.add(n);
                i++;
            }
            profile.samples = arr;
            config.logo = getCar().getLogo();
            config.level = getCar().getLevel();
        }

    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
