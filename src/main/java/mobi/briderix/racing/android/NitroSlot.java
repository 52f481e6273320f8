package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.function.BooleanSupplier;

import mobi.sr.common.proto.compiled.UserCar$UpgradeSlotProto;

/**
 * Nitro slot: holds the nitro bottle (NitroPart). The nitro left in the bottle is the installed
 * part's current value, from 0 up to the bottle's balloon volume. A bottle is accepted for a car
 * only while the car's readiness check (given by the car) passes.
 */
public class NitroSlot extends CarUpgradeSlot<NitroPart> {

    public final BooleanSupplier ready;

    public NitroSlot(long carId, BooleanSupplier ready) {
        super(carId, TuningPart.NITRO, CarSlot.NITRO_SLOT);
        this.ready = ready;
    }

    /**
     * A fitted bottle makes nitro available: its volume and what is left in it feed the nitro
     * controller, its pressure is added to the boost and its torque to the engine's while nitro
     * is on. Without a bottle the config keeps nitro off.
     */
    @Override
    public void applyEffects(BlastModel model, CarConfig config) {
        if (isEmpty() || getCar() == null) {
            return;
        }
        model.isEnabled = true;
        model.weightQuantity.setValue(getLength());
        model.pulseWidth.setValue(getQuantity());
        model.impulseB.setValue(getCar().getMaxPsi());
        model.ambientPeak.setValue(getCar().getMaxTorque());
    }

    @Override
    public boolean canAcceptFor(CarUpgrade2 newUpgrade, UserCar car) {
        return ready.getAsBoolean() && super.canAcceptFor(newUpgrade, car);
    }

    /**
     * The bottle's volume, 0 for an empty slot.
     */
    public float getLength() {
        return isEmpty() ? 0.0f : getCar().getBalloonVolume();
    }

    /**
     * The nitro left in the bottle, 0 for an empty slot.
     */
    public float getQuantity() {
        return isEmpty() ? 0.0f : upgrade.current;
    }

    /**
     * Sets the nitro left, kept between 0 and the bottle's volume. An empty slot ignores it.
     */
    public void setValue(float value) {
        if (isEmpty()) {
            return;
        }
        markChanged();
        upgrade.setCurrent(MathUtils.clamp(value, 0.0f, getLength()));
    }

    public void setCharge(float value) {
        setValue(value);
    }

    public void addAmount(int amount) {
        setValue(getQuantity() + amount);
    }

    public void addWear(float wear) {
        setValue(getQuantity() - wear);
    }

    /**
     * The price of filling the bottle up: the missing nitro at the bottle's refuelling price.
     */
    public int takeNitroAmount() {
        float missing = getLength() - getQuantity();
        if (missing <= 0.0f) {
            return 0;
        }
        return Math.round(missing * getCar().getRefuelingPrice());
    }

    /**
     * Fills the bottle up; the part stays in the slot.
     */
    @Override
    public void reset() {
        setValue(getLength());
    }

    @Override
    public UserCar$UpgradeSlotProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return UserCar$UpgradeSlotProto.parseFrom(data);
    }
}
