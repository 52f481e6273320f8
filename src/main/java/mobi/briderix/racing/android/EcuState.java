package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseECUProto;

/**
 * ECU part: an rpm factor, plus the antilag and fuel config flags.
 */
public class EcuState extends CarUpgrade implements ProtoParam {
    public float rpm = 0.0f;
    public boolean antilag = false;
    public boolean fuelConfig = false;

    public EcuState() {
        super();
        setType(TuningPart.ECU);
    }

    public EcuState(int id) {
        super(id, TuningPart.ECU);
    }

    /**
     * reset() runs first, so a field the proto leaves unset goes back to its default.
     */
    public void fromProto(BaseCarContainer$BaseECUProto proto) {
        reset();
        super.loadFromProto(proto.getBase());
        rpm = proto.getRpm();
        antilag = proto.getAntilag();
        fuelConfig = proto.getFuelConfig();
    }

    @Override
    public void loadProto(Object message) {
        fromProto((BaseCarContainer$BaseECUProto) message);
    }

    public int getId() {
        return getBaseId();
    }

    /**
     * The rpm factor scaled by this part's grade. The proto keeps the raw value.
     */
    public float getRpmFactor() {
        return getGrade().scale(rpm);
    }

    public boolean isAntilag() {
        return antilag;
    }

    public boolean hasFuelConfig() {
        return fuelConfig;
    }

    @Override
    public BaseCarContainer$BaseECUProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return BaseCarContainer$BaseECUProto.parseFrom(data);
    }

    @Override
    public BaseCarContainer$BaseECUProto toProto() {
        BaseCarContainer$BaseECUProto.BaseECUProtoBuilder builder = BaseCarContainer$BaseECUProto.newBuilder();
        builder.setBase7(super.toBaseProto());
        builder.setAntilag2(antilag);
        builder.setFuelConfig2(fuelConfig);
        builder.setRpm3(rpm);

        return builder.build();
    }

    @Override
    public void reset() {
        super.reset();
        rpm = 0.0f;
        antilag = false;
        fuelConfig = false;
    }

    @Override
    public CarUpgrade newInstance() {
        EcuState ecu = new EcuState();
        // The copy goes through the proto, so it carries exactly the fields the proto holds.
        ecu.fromProto(toProto());

        return ecu;
    }
}
