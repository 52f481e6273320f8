/*
 * Applies an installed exhaust outlet to a car's blast model: it sets the model's offset level
 * from the part, then rebuilds the dyno samples from copies of the points. An empty slot, or a
 * slot with no part, leaves the model unchanged.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

/**
 * Exhaust outlet slot; like the exhaust manifold slot, it shifts the dyno samples by the car's
 * per-point offsets.
 */
public class ExhaustOutletSlot extends CarUpgradeSlot<ExhaustPart> {

    public ExhaustOutletSlot(long id) {
        super(id, TuningPart.EXHAUST_OUTLET, CarSlot.EXHAUST_OUTLET_SLOT);
    }

    @Override
    public void applyEffects(final BlastModel stats, final CarConfig cfg) {
        if (isEmpty() || getCar() == null)
            return;

        stats.offsetLevel.setValue(getCar().getOffsetLevel());

        Array<MarketEngine.DynoPoint> samples = stats.samples;
        // Adjusted points go into a new array, which replaces the model's array only after every
        // sample is processed.
        Array<MarketEngine.DynoPoint> processedSamples = new Array<>();
        int index = 0;

        for (int i = 0; i < samples.size; i++) {
            MarketEngine.DynoPoint point = samples.get(i).copy();

            // Positions without an offset keep their torque. For example, an offset of 5.0 at
            // position 2 turns a torque of 100 at sample 2 into 105.
            if (getCar().getPointOffsets().containsKey(index)) {
                float diff = getCar().getPointOffsets().get(index).value;
                point.setTorque(point.getTorque() + diff);
            }
            processedSamples.add(point);

            index++;
        }

        stats.samples = processedSamples;
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(bytes);
    }

}
