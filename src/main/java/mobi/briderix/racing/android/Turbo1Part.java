package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseTurbo1Proto;

/**
 * First-stage turbo part: a turbine (TURBO1) or a rotor (ROTOR), with its boost, rpm
 * range, volume, boost lag and spool rate, kept in step with its proto form.
 */
public class Turbo1Part extends CarUpgrade implements ProtoParam {
    public float psi;
    public float startRpm;
    public float endRpm;
    public float volume;
    public float boostLag;
    public float spoolRate;
    public CarPart2 turboType = CarPart2.TURBO1;

    public Turbo1Part() {
        super();
        setType(TuningPart.TURBO_1);
    }

    public Turbo1Part(int id) {
        super(id, TuningPart.TURBO_1);
    }

    /**
     * reset() runs first, so a field the proto leaves unset goes back to its default. A rotor
     * is filed under ROTORS, a turbine under TURBO_1.
     */
    public void fromProto(BaseCarContainer$BaseTurbo1Proto proto) {
        reset();
        super.loadFromProto(proto.getBase());
        psi = proto.getPsi();
        startRpm = proto.getStartRpm();
        endRpm = proto.getEndRpm();
        volume = proto.getVolume();
        boostLag = proto.getBoostLag();
        spoolRate = proto.getSpoolRate();
        turboType = proto.getType();
        setType(turboType == CarPart2.ROTOR ? TuningPart.ROTORS : TuningPart.TURBO_1);
    }

    @Override
    public void loadProto(Object proto) {
        fromProto((BaseCarContainer$BaseTurbo1Proto) proto);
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

    /** Boost lag of a rotor, scaled by the car's anti-lock loss. */
    public float getAmplitudeFactor() {
        return boostLag;
    }

    /** Spool rate of a rotor. */
    public float getFrequency() {
        return spoolRate;
    }

    /** Boost pressure of a rotor. */
    public float getDecay() {
        return psi;
    }

    /** The part's weight at its grade. */
    public float getMinOverpressure() {
        return getScaledWeight();
    }

    @Override
    public BaseCarContainer$BaseTurbo1Proto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return BaseCarContainer$BaseTurbo1Proto.parseFrom(data);
    }

    @Override
    public BaseCarContainer$BaseTurbo1Proto toProto() {
        BaseCarContainer$BaseTurbo1Proto.Builder builder = BaseCarContainer$BaseTurbo1Proto.newBuilder();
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
        turboType = CarPart2.TURBO1;
    }

    @Override
    public CarUpgrade newInstance() {
        Turbo1Part part = new Turbo1Part();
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
