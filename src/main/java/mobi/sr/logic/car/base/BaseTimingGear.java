/*
 * Models a timing gear upgrade that has no data of its own beyond the shared upgrade fields, which
 * its proto wraps as the base message. createCopy round-trips through that proto.
 */
package mobi.sr.logic.car.base;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.BaseCarContainer$BaseTimingGearProto;

import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeType;

/**
 * Шестерня ГРМ
 * 
 */

public class BaseTimingGear extends Upgrade implements IBaseLoader<BaseCarContainer$BaseTimingGearProto> {

    public BaseTimingGear(int id) {
        super(id, UpgradeType.TIMING_GEAR);
    }

    @Override
    protected Upgrade createCopy() {
        BaseTimingGear baseTimingGear = new BaseTimingGear();
        baseTimingGear.fromProto(this.toTimingGearProto());
        return baseTimingGear;
    }

    public void fromProto(BaseCarContainer$BaseTimingGearProto proto){
        clearCarClasses();
        super.loadFrom(proto.getBase());
    }

    /**
     * fromProto calls this before loadFrom, so any value the base load assigns to installedCarId
     * overrides the -1 set here.
     */
    @Override
    public void clearCarClasses() {
        super.clearCarClasses();
        installedCarId = -1L;
    }
    
    private BaseTimingGear() {
        setType(UpgradeType.TIMING_GEAR);
    }

    public BaseCarContainer$BaseTimingGearProto toTimingGearProto() {
        BaseCarContainer$BaseTimingGearProto.Builder builder = BaseCarContainer$BaseTimingGearProto.newBuilder();
        builder.setBase(super.toProto());
        return builder.build();
    }

    @Override
    public BaseCarContainer$BaseTimingGearProto parse(byte[] data) throws InvalidProtocolBufferException {
        return BaseCarContainer$BaseTimingGearProto.parseFrom(data);
    }

}
