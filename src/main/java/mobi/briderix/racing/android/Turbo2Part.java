package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseTurbo2Proto;

/**
 * Second-stage turbo part: a turbine (TURBO2) or a gear unit (GEAR_UNIT), with its boost, rpm
 * range, volume, boost lag and spool rate, kept in step with its proto form.
 */
public class Turbo2Part extends TurboPart {
    public Turbo2Part() {
        super(TuningPart.TURBO_2);
    }

    public Turbo2Part(int id) {
        super(id, TuningPart.TURBO_2);
    }

    @Override
    protected CarPart2 defaultTurboType() {
        return CarPart2.TURBO2;
    }

    /**
     * reset() runs first, so a field the proto leaves unset goes back to its default. A gear unit
     * is filed under GEAR_UNITS, a turbine under TURBO_2.
     */
    public void fromProto(BaseCarContainer$BaseTurbo2Proto proto) {
        readFields(proto.getBase(), proto.getPsi(), proto.getStartRpm(), proto.getEndRpm(), proto.getVolume(),
                proto.getBoostLag(), proto.getSpoolRate(), proto.getType());
        setType(turboType == CarPart2.GEAR_UNIT ? TuningPart.GEAR_UNITS : TuningPart.TURBO_2);
    }

    @Override
    public void loadProto(Object proto) {
        fromProto((BaseCarContainer$BaseTurbo2Proto) proto);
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
    public CarUpgrade newInstance() {
        Turbo2Part part = new Turbo2Part();
        part.fromProto(toProto());
        return part;
    }
}
