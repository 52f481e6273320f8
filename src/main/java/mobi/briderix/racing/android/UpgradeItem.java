/*
 * A car part upgrade with rim size, rim razval and weight delta values, serialized through a parts
 * message that wraps the base upgrade message and stores the type as its enum name. loadProto
 * resets, loads the base fields, restores the type with TuningPart.valueOf and copies the three
 * floats. newInstance copies the part by a toProto and loadProto round trip.
 */
package mobi.briderix.racing.android;

import lombok.SneakyThrows;
import mobi.sr.common.proto.compiled.BaseCarContainer$BasePartsProto;

public class UpgradeItem extends CarUpgrade implements ProtoParam {


    public float rimSize = 0.f;
    public float rimRazval = 0.f;
    public float weightDelta = 0.f;

    public UpgradeItem() {
        super();
    }

    public float getRimRazval() {
        return this.rimRazval;
    }

    public float getRimSize() {
        return this.rimSize;
    }

    /**
     * Only the raw delta is stored; the grade's scale is applied each time this is called.
     */
    public float getScaledWeightDelta() {
        return getGrade().scale(weightDelta);
    }

    @Override
    public BaseCarContainer$BasePartsProto parseProto(byte[] arg1)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return BaseCarContainer$BasePartsProto.parseFrom(arg1);
    }

    @Override
    public BaseCarContainer$BasePartsProto toProto() {
        BaseCarContainer$BasePartsProto.PartsBuilder builder =
                BaseCarContainer$BasePartsProto.newBuilder();
        builder.setBase(super.toBaseProto());
        // loadProto reads this name back with valueOf, so a name that is not a TuningPart constant
        // throws IllegalArgumentException there.
        builder.setType(getUpgradeType().toString());
        builder.setRimSize(this.rimSize);
        builder.setRimRazval(this.rimRazval);
        builder.setWeightDelta(this.weightDelta);
        return builder.build();
    }

    @Override
    public Object applyProto(Object arg1) {
        return ProtoCodec2.applyProto(this, arg1);
    }

    public void loadProto(BaseCarContainer$BasePartsProto arg2) {
        this.reset();
        super.loadFromProto(arg2.getBase());
        this.setType(TuningPart.valueOf(arg2.getType()));
        this.rimSize = arg2.getRimSize();
        this.rimRazval = arg2.getRimRazval();
        this.weightDelta = arg2.getWeightDelta();
    }

    @Override
    public void loadProto(Object arg1) {
        this.loadProto(BaseCarContainer$BasePartsProto.class.cast(arg1));
    }

    @Override
    @SneakyThrows
    public Object parseBytes(byte[] arg1) {
        return ProtoCodec2.parseBytes(this, arg1);
    }

    /**
     * Only the superclass state is reset here; loadProto sets all three floats itself straight
     * after calling it.
     */
    @Override
    public void reset() {
        super.reset();
    }

    /**
     * The round trip gives a separate object with the same serialized fields.
     */
    @Override
    public CarUpgrade newInstance() {
        UpgradeItem item = new UpgradeItem();
        item.loadProto(toProto());
        return item;
    }

    public UpgradeItem(int id, TuningPart type) {
        super(id, type);
    }

    public UpgradeItem(int id) {
        super(id);
    }

}
