package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseTurbo1Proto;

/**
 * First-stage turbo part: a turbine (TURBO1) or a rotor (ROTOR), with its boost, rpm
 * range, volume, boost lag and spool rate, kept in step with its proto form.
 */
public class Turbo1Part extends TurboPart {
    public Turbo1Part() {
        super(TuningPart.TURBO_1);
    }

    public Turbo1Part(int id) {
        super(id, TuningPart.TURBO_1);
    }

    @Override
    protected CarPart2 defaultTurboType() {
        return CarPart2.TURBO1;
    }

    /**
     * reset() runs first, so a field the proto leaves unset goes back to its default. A rotor
     * is filed under ROTORS, a turbine under TURBO_1.
     */
    public void fromProto(BaseCarContainer$BaseTurbo1Proto proto) {
        readFields(proto.getBase(), proto.getPsi(), proto.getStartRpm(), proto.getEndRpm(), proto.getVolume(),
                proto.getBoostLag(), proto.getSpoolRate(), proto.getType());
        setType(turboType == CarPart2.ROTOR ? TuningPart.ROTORS : TuningPart.TURBO_1);
    }

    @Override
    public void loadProto(Object proto) {
        fromProto((BaseCarContainer$BaseTurbo1Proto) proto);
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
    public CarUpgrade newInstance() {
        Turbo1Part part = new Turbo1Part();
        part.fromProto(toProto());
        return part;
    }
}
