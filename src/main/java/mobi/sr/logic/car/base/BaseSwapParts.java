/*
 * Represents a swap part whose upgrade type comes from its data rather than the class, and which
 * carries a swap factor and a drive traction value. The type is stored as a string in the proto
 * and restored with UpgradeType.valueOf. Every instance reports the same title key, whatever its
 * type.
 */
package mobi.sr.logic.car.base;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.BaseCarContainer$BaseSwapParts;

import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeType;

/**
 * Для обмена
 * 
 */

public class BaseSwapParts extends Upgrade implements IBaseLoader<BaseCarContainer$BaseSwapParts> {

    private float swapFactor = 0.0f;
    private float driveTraction = 0.0f;

    /**
     * Passes only the id, so this constructor assigns no type itself; fromProto sets it from the
     * data.
     */
    public BaseSwapParts(int id) {
        super(id);
    }

    @Override
    protected Upgrade createCopy() {
        BaseSwapParts baseSwapParts = new BaseSwapParts();
        baseSwapParts.fromProto(this.toSwapPartsProto());
        // Extra data is set after the proto round trip, since toSwapPartsProto writes only the base, type
        // and swap factor.
        baseSwapParts.driveTraction = this.driveTraction;
        return baseSwapParts;
    }

    public void fromProto(BaseCarContainer$BaseSwapParts proto) {
        clearCarClasses();
        super.loadFrom(proto.getBase());
        // valueOf needs the exact name that toSwapPartsProto writes with toString.
        this.setType(UpgradeType.valueOf(proto.getType()));
        this.swapFactor = proto.getSwapFactor();
        this.driveTraction = proto.getDriveTraction();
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
    public BaseCarContainer$BaseSwapParts parse(byte[] data) throws InvalidProtocolBufferException {
        return BaseCarContainer$BaseSwapParts.parseFrom(data);
    }

    public BaseCarContainer$BaseSwapParts toSwapPartsProto() {
        BaseCarContainer$BaseSwapParts.Builder builder = BaseCarContainer$BaseSwapParts.newBuilder();
        builder.setBase(super.toProto());
        builder.setType(this.getUpgradeType().toString());
        builder.setSwapFactor(this.swapFactor);
        builder.setDriveTraction(this.driveTraction);
        return builder.build();
    }
    
    /**
     * Returns a fixed key instead of the inherited title, so all swap parts share one label.
     */
    @Override
    public String getTitle() {
        return "marketSwapFilter";
    }


    public float getDriveTraction() {
        return driveTraction;
    }
}
