package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.BaseCarContainer.BasePneumoProto;

public class PneumaticSuspension
        extends CarUpgrade
        implements ProtoSerializable {

    public float clearance  = 0;

    /**
     * Resets first so no earlier state survives. Then the base fields load, then the clearance.
     */
    public void loadFromProto(BasePneumoProto proto) {
        reset();

        super.fromBaseProto(proto.getBase());

        setClearance(proto.getClirence());

    }

    public float getClearance() {
        return clearance;
    }

    /**
     * The no-arg form sets the part type after construction. The id form passes it to the
     * superclass instead.
     */
    public PneumaticSuspension() {
        super();

        setType(TuningPart.PNEUMATIC_SUSPENSION);
    }

    @Override
    public BasePneumoProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return BasePneumoProto.parseFrom(data);
    }

    public void setClearance(float clearance) {
        this.clearance = clearance;
    }

    @Override
    public BasePneumoProto toProto() {
        BasePneumoProto.Builder builder = BasePneumoProto.newBuilder();
        builder.setBase(super.toBaseProto());
        builder.setClirence(clearance);
        return builder.d();
    }

    @Override
    public void loadFromProto(Object proto) {
        loadFromProto((BasePneumoProto)proto);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public CarUpgrade newInstance() {
        PneumaticSuspension copy = new PneumaticSuspension();
        copy.loadFromProto(toProto());
        return copy;
    }

    public PneumaticSuspension(int id) {
        super(id, TuningPart.PNEUMATIC_SUSPENSION);
    }

}
