/*
 * Car upgrade that carries a clearance value and round-trips through BasePneumoProto. toProto
 * writes the base upgrade fields plus clearance, and loadFromProto resets, loads the base fields,
 * then restores clearance. newInstance copies by serializing this instance and loading the result
 * into a fresh one.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.BaseCarContainer$BasePneumoProto;

public class PneumaticSuspension
        extends CarUpgrade
        implements ProtoParam {

    public float clearance  = 0;

    public void loadFromProto(BaseCarContainer$BasePneumoProto proto) {
        // Reset runs before loading, so nothing it does can overwrite the values loaded below.
        reset();

        super.loadFromProto(proto.getBase());

        setClearance(proto.getClirence());

    }

    public float getClearance() {
        return clearance;
    }

    public PneumaticSuspension() {
        super();

        // This constructor sets the type after super(); the id constructor passes the type to
        // super instead.
        setType(TuningPart.PNEUMATIC_SUSPENSION);
    }

    @Override
    public BaseCarContainer$BasePneumoProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return BaseCarContainer$BasePneumoProto.parseFrom(data);
    }

    public void setClearance(float clearance) {
        this.clearance = clearance;
    }

    @Override
    public BaseCarContainer$BasePneumoProto toProto() {
        BaseCarContainer$BasePneumoProto.PneumoBuilder builder = BaseCarContainer$BasePneumoProto.newBuilder();
        builder.setBase(super.toBaseProto());
        builder.setClirence(clearance);
        return builder.build();
    }

    @Override
    public void loadProto(Object proto) {
        // The cast throws ClassCastException for any other proto type.
        loadFromProto((BaseCarContainer$BasePneumoProto)proto);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public CarUpgrade newInstance() {
        PneumaticSuspension copy = new PneumaticSuspension();
        // Copying through the proto carries over only the fields that toProto writes.
        copy.loadFromProto(toProto());
        return copy;
    }

    public PneumaticSuspension(int id) {
        super(id, TuningPart.PNEUMATIC_SUSPENSION);
    }

}
