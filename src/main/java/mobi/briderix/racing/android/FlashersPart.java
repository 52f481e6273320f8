/*
 * A FLASHERS car upgrade that carries a spine name and a preview image name, and is serialized
 * through a flashers message that wraps the base upgrade message. loadProto resets, loads the base
 * fields through the superclass, forces the type to FLASHERS and then copies both strings.
 * newInstance copies this part by a toProto and loadProto round trip, then clears spine on the
 * copy.
 */
package mobi.briderix.racing.android;

import lombok.SneakyThrows;
import mobi.sr.common.proto.compiled.BaseCarContainer$BaseFlashersProto;

public class FlashersPart extends CarUpgrade implements ProtoParam {

    public String spine;
    public String imagePreview;

    public FlashersPart() {
        super();
        this.imagePreview = null;
    }

    public FlashersPart(int id) {
        super(id);
    }

    public FlashersPart(int id, TuningPart type) {
        super(id, type);
    }

    public String getSpine() {
        return spine;
    }

    public String getImagePreview() {
        return imagePreview;
    }

    @Override
    public boolean acceptsFilter(UserCar userCar, CarSlot slotType) {
        return !userCar.getModel().isCantInstallFlasher();
    }

    @Override
    public Object applyProto(Object arg1) {
        return ProtoCodec2.applyProto(this, arg1);
    }

    @Override
    public CarUpgrade newInstance() {
        // The round trip gives the copy its own field values, and the spine is then cleared so the
        // copy carries none.
        FlashersPart item = new FlashersPart();
        item.loadProto(toProto());
        item.spine = null;
        return item;
    }

    @Override
    public BaseCarContainer$BaseFlashersProto parseProto(byte[] arg1)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return BaseCarContainer$BaseFlashersProto.parseFrom(arg1);
    }

    @Override
    public BaseCarContainer$BaseFlashersProto toProto() {
        BaseCarContainer$BaseFlashersProto.Builder builder =
                BaseCarContainer$BaseFlashersProto.newBuilder();
        builder.setBase(super.toBaseProto());
        builder.setImageForPreview(imagePreview);
        // Spine is optional and written only when present.
        if (spine != null) {
            builder.setSpine(spine);
        }
        return builder.build();
    }

    @Override
    public void loadProto(Object arg1) {
        this.loadProto(BaseCarContainer$BaseFlashersProto.class.cast(arg1));
    }

    public void loadProto(BaseCarContainer$BaseFlashersProto arg2) {
        this.reset();
        super.loadFromProto(arg2.getBase());
        // The type is forced here whatever the base message held.
        this.setType(TuningPart.FLASHERS);
        this.imagePreview = arg2.getImageForPreview();
        this.spine = arg2.getSpine();
    }

    @Override
    @SneakyThrows
    public Object parseBytes(byte[] arg1) {
        return ProtoCodec2.parseBytes(this, arg1);
    }

    @Override
    public void reset() {
        super.reset();
        this.imagePreview = null;
        this.spine = null;
    }
}
