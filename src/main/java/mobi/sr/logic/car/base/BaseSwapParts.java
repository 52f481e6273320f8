package mobi.sr.logic.car.base;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import core.data.proto.gen.upgrades.UpgradeProtos.BaseSwapPartsProto;

import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeType;

/**
 * Для обмена
 * 
 */

public class BaseSwapParts extends Upgrade implements IBaseLoader<BaseSwapPartsProto> {

    private float swapFactor = 0.0f;

    /**
     * No type is set here. loadFromProto takes it from the proto by enum name.
     */
    public BaseSwapParts(int id) {
        super(id);
    }

    @Override
    protected Upgrade createCopy() {
        BaseSwapParts baseSwapParts = new BaseSwapParts();
        baseSwapParts.loadFromProto(this.toProto21());
        // Extra data is set after the proto round trip, since toProto21 writes only the base, type
        // and swap factor.
        baseSwapParts.setExtraData(this.getExtraData());
        return baseSwapParts;
    }

    public void loadFromProto(BaseSwapPartsProto proto) {
        clearCarClasses();
        super.setInstalledCarId(proto.getBase());
        // The stored name must match an UpgradeType constant exactly, or valueOf throws
        // IllegalArgumentException.
        this.setType(UpgradeType.valueOf(proto.getType()));
        this.swapFactor = proto.getSwapFactor();
    }

    @Override
    public void clearCarClasses() {
        super.clearCarClasses();
    }

    public float getSwapFactor() {
        return swapFactor;
    }

    private BaseSwapParts() {
        super();
    }

    @Override
    public BaseSwapPartsProto parse(byte[] data) throws InvalidProtocolBufferException {
        return BaseSwapPartsProto.parseFrom(data);
    }

    public BaseSwapPartsProto toProto21() {
        BaseSwapPartsProto.Builder builder = BaseSwapPartsProto.newBuilder();
        builder.setBase(super.toProto());
        builder.setType(this.getType2().toString());
        builder.setSwapFactor(this.swapFactor);
        return builder.build();
    }
    
    @Override
    public String getTitle() {
        // Every swap part returns this same fixed key, whatever its type.
        return "marketSwapFilter";
    }

}
