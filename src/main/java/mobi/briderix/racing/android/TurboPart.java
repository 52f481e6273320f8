package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseUpgradeProto;

/**
 * What Turbo1Part and Turbo2Part share: the boost, rpm range, volume, boost lag and spool rate
 * of a turbine stage and the getters the slots read. Each subclass keeps its own proto form.
 */
public abstract class TurboPart extends CarUpgrade implements ProtoParam {
    public float psi;
    public float startRpm;
    public float endRpm;
    public float volume;
    public float boostLag;
    public float spoolRate;
    public CarPart2 turboType = defaultTurboType();

    protected TurboPart(TuningPart type) {
        super();
        setType(type);
    }

    protected TurboPart(int id, TuningPart type) {
        super(id, type);
    }

    /** The kind a reset part goes back to: the stage's plain turbine. */
    protected abstract CarPart2 defaultTurboType();

    /** reset() runs first, so a field the proto leaves unset goes back to its default. */
    protected void readFields(BaseCarContainer$BaseUpgradeProto base, float psi, float startRpm, float endRpm,
            float volume, float boostLag, float spoolRate, CarPart2 turboType) {
        reset();
        super.loadFromProto(base);
        this.psi = psi;
        this.startRpm = startRpm;
        this.endRpm = endRpm;
        this.volume = volume;
        this.boostLag = boostLag;
        this.spoolRate = spoolRate;
        this.turboType = turboType;
    }

    public CarPart2 getTurboType() {
        return turboType;
    }

    /** Boost the part adds. */
    public float getPsiAdd() {
        return psi;
    }

    public float getStartRpm() {
        return startRpm;
    }

    /** Turbine volume; the slot scales the boost and rpm range by it over the engine volume. */
    public float getSpread() {
        return volume;
    }

    /** Boost pressure of the turbine. */
    public float getDecayTime() {
        return psi;
    }

    /** Rpm where the boost starts. */
    public float getAmplitude() {
        return startRpm;
    }

    /** Rpm where the boost ends. */
    public float getDelay() {
        return endRpm;
    }

    /** Boost lag of a rotor or gear unit, scaled by the car's factor for it. */
    public float getAmplitudeFactor() {
        return boostLag;
    }

    /** Spool rate of a rotor or gear unit. */
    public float getFrequency() {
        return spoolRate;
    }

    /** Boost pressure of a rotor or gear unit. */
    public float getDecay() {
        return psi;
    }

    /** The part's weight at its grade. */
    public float getMinOverpressure() {
        return getScaledWeight();
    }

    @Override
    public void reset() {
        super.reset();
        psi = 0f;
        startRpm = 0f;
        endRpm = 0f;
        volume = 0f;
        boostLag = 0f;
        spoolRate = 0f;
        turboType = defaultTurboType();
    }

    @Override
    public Object applyProto(Object variable) {
        return ProtoCodec2.applyProto(this, variable);
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
