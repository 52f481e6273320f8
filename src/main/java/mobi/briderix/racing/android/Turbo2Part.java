package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseTurbo2Proto;

/**
 * Second-stage turbo part: a turbine (TURBO2) or a gear unit (GEAR_UNIT), with its boost, rpm
 * range, volume, boost lag and spool rate, kept in step with its proto form.
 */
public class Turbo2Part extends CarUpgrade implements ProtoParam {
    public float psi;
    public float startRpm;
    public float endRpm;
    public float volume;
    public float boostLag;
    public float spoolRate;
    public CarPart2 turboType = CarPart2.TURBO2;

    public Turbo2Part() {
        super();
        setType(TuningPart.TURBO_2);
    }

    public Turbo2Part(int id) {
        super(id, TuningPart.TURBO_2);
    }

    /**
     * reset() runs first, so a field the proto leaves unset goes back to its default. A gear unit
     * is filed under GEAR_UNITS, a turbine under TURBO_2.
     */
    public void fromProto(BaseCarContainer$BaseTurbo2Proto proto) {
        reset();
        super.loadFromProto(proto.getBase());
        psi = proto.getPsi();
        startRpm = proto.getStartRpm();
        endRpm = proto.getEndRpm();
        volume = proto.getVolume();
        boostLag = proto.getBoostLag();
        spoolRate = proto.getSpoolRate();
        turboType = proto.getType();
        setType(turboType == CarPart2.GEAR_UNIT ? TuningPart.GEAR_UNITS : TuningPart.TURBO_2);
    }

    @Override
    public void loadProto(Object proto) {
        fromProto((BaseCarContainer$BaseTurbo2Proto) proto);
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

    /** Boost lag of a gear unit, scaled by the car's amplitude scale. */
    public float getAmplitudeFactor() {
        return boostLag;
    }

    /** Spool rate of a gear unit. */
    public float getFrequency() {
        return spoolRate;
    }

    /** Boost pressure of a gear unit. */
    public float getDecay() {
        return psi;
    }

    /** The part's weight at its grade. */
    public float getMinOverpressure() {
        return getScaledWeight();
    }

    @Override
    public BaseCarContainer$BaseTurbo2Proto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return BaseCarContainer$BaseTurbo2Proto.parseFrom(data);
    }

    @Override
    public BaseCarContainer$BaseTurbo2Proto toProto() {
        BaseCarContainer$BaseTurbo2Proto.Builder builder = BaseCarContainer$BaseTurbo2Proto.newBuilder();
        builder.setBase(super.toBaseProto());
        builder.setPsi(psi);
        builder.setStartRpm(startRpm);
        builder.setEndRpm(endRpm);
        builder.setType(turboType);
        builder.setVolume(volume);
        builder.setBoostLag(boostLag);
        builder.setSpoolRate(spoolRate);
        return builder.build();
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
        turboType = CarPart2.TURBO2;
    }

    @Override
    public CarUpgrade newInstance() {
        Turbo2Part part = new Turbo2Part();
        part.fromProto(toProto());
        return part;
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
