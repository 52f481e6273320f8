/*
 * Adjusts a car's dyno torque curve for its camshaft upgrade. applyEffects runs only when the slot
 * holds a part, the slot has a car and cr.isCalcEnabled is set. It copies each sample and adds the
 * car's camshaft torque offset for that rpm. It then exchanges torque between index pairs taken
 * from the car's swap points, replaces cr.samples with the new array, and sets both spreadB and
 * rangeLimit to the car's rpm.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

public class CamshaftSlot extends CarUpgradeSlot<CamshaftContainer> {

    public CamshaftSlot(long carId) {
        super(carId, TuningPart.CAMSHAFTS, CarSlot.CAMSHAFT_SLOT);
    }

    @Override
    public boolean isEnforced(UserCar car) {
        final EngineBase.EngineUpgrade gtUpgrade = car.getUpgrade(EngineBase.EngineSlot.CAMSHAFT);
        // The slot is enforced when the base rule says so, or while the camshaft engine upgrade is
        // not yet maxed.
        return super.isEnforced(car) || !gtUpgrade.isMaxed();
    }

    @Override
    public void applyEffects(BlastModel cr, CarConfig config) {
        if (!isEmpty() && getCar() != null && cr.isCalcEnabled) {
            // Clone current samples
            Array<MarketEngine.DynoPoint> samples = cr.samples;
            Array<MarketEngine.DynoPoint> calcedSamples = new Array<>();
            for (int i = 0; i < samples.size; i++) {
                MarketEngine.DynoPoint s = samples.get(i);
                MarketEngine.DynoPoint point = s.copy();
                // Apply camshaft points
                int rpmKey = (int) s.getRpm();
                if (getCar().getCamshaftPoints().containsKey(rpmKey)) {
                    CamshaftContainer.CamshaftPoint cp = getCar().getCamshaftPoints().get(rpmKey);
                    point.setTorque(point.getTorque() + cp.torque);
                }
                // Add to array
                calcedSamples.add(point);
            }
            // Apply swaps
            for (CamshaftContainer.CamshaftSwapPoint swap : getCar().getSwapPoints().values())
                swapSlots(calcedSamples, swap.index1, swap.index2);
            cr.samples = calcedSamples;

            cr.spreadB.setValue(getCar().getRpm());
            cr.rangeLimit.setValue(getCar().getRpm());
        }
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] protoBytes) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(protoBytes);
    }

    public final void swapSlots(Array<MarketEngine.DynoPoint> slots, int i1, int i2) {
        // Equal or out-of-range indices are ignored without error: with four samples, swapping 2
        // and 5 does nothing.
        if (i1 == i2 || i1 < 0 || i1 >= slots.size || i2 < 0 || i2 >= slots.size)
            return;

        float t1 = slots.get(i1).getTorque();
        float t2 = slots.get(i2).getTorque();

        // Only torque moves between the two samples; each keeps its own rpm.
        slots.get(i1).setTorque(t2);
        slots.get(i2).setTorque(t1);
    }

}
