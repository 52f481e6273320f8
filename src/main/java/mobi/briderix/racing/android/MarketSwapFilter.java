/*
 * A projector-type car upgrade stored as a BaseProjectorProto, with the base upgrade fields in the
 * base message and projectorImage in the image field. loadProto resets the object, loads the base
 * fields, copies the image and forces the type to PROJECTOR. newInstance makes a copy through a
 * toProto and loadProto round trip.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseProjectorProto;

public class MarketSwapFilter extends CarUpgrade implements ProtoParam<BaseCarContainer$BaseProjectorProto> {

    public String projectorImage = null;

    public MarketSwapFilter(int id, TuningPart part) {
        super(id, part);
    }

    public MarketSwapFilter(int id) {
        super(id);
    }

    public MarketSwapFilter() {
    }

    @Override
    public boolean acceptsFilter(UserCar user, CarSlot carSlot) {
        // Accepts every car and every slot.
        return true;
    }

    @Override
    public String getLabel() {
        return "marketSwapFilter";
    }

    @Override
    public void loadProto(BaseCarContainer$BaseProjectorProto src) {
        // Resets first, so no value from an earlier load remains.
        reset();
        super.loadFromProto(src.getBase());
        // Interning the image means copies loaded from equal protos share one String instance.
        this.projectorImage = src.getImage().intern();
        // Set after the base load, so the type is PROJECTOR whatever the base message held.
        setType(TuningPart.PROJECTOR);
    }

    public String getProjectorImage() {
        return projectorImage;
    }

    @Override
    public BaseCarContainer$BaseProjectorProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return BaseCarContainer$BaseProjectorProto.parseFrom(data);
    }

    @Override
    public BaseCarContainer$BaseProjectorProto toProto() {
        BaseCarContainer$BaseProjectorProto.Builder pb = BaseCarContainer$BaseProjectorProto.newBuilder();
        pb.setBase(super.toBaseProto());
        // projectorImage must not be null here, because protobuf string setters throw
        // NullPointerException on null. That is its state after reset or after the no-argument
        // constructor.
        pb.setImage(projectorImage);
        return pb.build();
    }

    @Override
    public void reset() {
        super.reset();
        projectorImage = null;
    }

    @Override
    public CarUpgrade newInstance() {
        MarketSwapFilter result = new MarketSwapFilter();
        result.loadProto(this.toProto());
        // usageCount is copied directly after the round trip.
        result.usageCount = this.getUsageCount();
        return result;
    }
}
