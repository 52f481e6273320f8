/*
 * Oil cooler upgrade holding a cooling ratio on top of the common upgrade fields, stored as a
 * BaseOilCooler protobuf message. setFromProto and toProto carry the base part and the ratio
 * together, and newInstance copies through that round trip.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseOilCooler;

public class OilCooler extends CarUpgrade implements ProtoParam {
    /**
     * Defaults to 1.0, which reset restores.
     */
    public float coolingRatio = 1.0f;

    public OilCooler () {
        super();
        setType(TuningPart.OIL_COOLER);
    }

    public OilCooler(int categoryId) {
        super(categoryId, TuningPart.OIL_COOLER);
    }

    public void setFromProto(BaseCarContainer$BaseOilCooler item) {
        // Reset runs first so state from before the load is cleared, and only then are the base
        // fields and the ratio read.
        reset();
        super.loadFromProto(item.getBase());
        coolingRatio = item.getCoolingRatio();
    }

    @Override
    public void loadProto(Object message) {
        setFromProto((BaseCarContainer$BaseOilCooler) message);
    }

    /**
     * The effect is the ratio scaled by the upgrade's grade, so with the default ratio it is the
     * grade's scale of 1.0.
     */
    public float getCoolingEffect() {
        return getGrade().scale(coolingRatio);
    }

    @Override
    public BaseCarContainer$BaseOilCooler parseProto(byte[] data) throws InvalidProtocolBufferException {
        return BaseCarContainer$BaseOilCooler.parseFrom(data);
    }

    @Override
    public BaseCarContainer$BaseOilCooler toProto() {
        BaseCarContainer$BaseOilCooler.Builder builder = BaseCarContainer$BaseOilCooler.newBuilder();
        builder.setBase(super.toBaseProto());
        builder.setCoolingRatio(coolingRatio);

        return builder.build();
    }

    @Override
    public void reset() {
        super.reset();
        coolingRatio = 1.0f;
    }

    @Override
    public CarUpgrade newInstance() {
        OilCooler cooler = new OilCooler();
        // The copy is built by writing this object to a message and loading that message into a
        // fresh cooler.
        cooler.setFromProto(toProto());

        return cooler;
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
            // Checked exceptions from parsing leave this method unwrapped; the throw inside
            // sneakyThrow always fires, so this throw statement only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
