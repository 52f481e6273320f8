package mobi.sr.logic.car.base;

import c.e.d.u;

import core.common.util.proto.ProtoConvertor;
import core.data.proto.gen.upgrades.UpgradeProtos.BaseTimingGearProto;

import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeType;

/**
 * Шестерня ГРМ
 * 
 */

public class BaseTimingGear extends Upgrade implements ProtoConvertor<BaseTimingGearProto> {

    public BaseTimingGear(int id) {
        super(id, UpgradeType.TIMING_GEAR);
    }

    @Override
    protected Upgrade createCopy() {
        BaseTimingGear baseTimingGear = new BaseTimingGear();
        // It has no fields of its own, so the proto round trip carries only the base upgrade
        // state.
        baseTimingGear.loadFromProto(this.toProto22());
        return baseTimingGear;
    }

    public void loadFromProto(BaseTimingGearProto proto){
        clearCarClasses();
        super.setInstalledCarId(proto.getBase());
    }

    @Override
    public void clearCarClasses() {
        super.clearCarClasses();
        // Resets installedCarId to -1 on top of the inherited clearing. loadFromProto calls this
        // first, so the base values applied after it are not overwritten.
        installedCarId = -1L;
    }
    
    private BaseTimingGear() {
        setType(UpgradeType.TIMING_GEAR);
    }

    public BaseTimingGearProto toProto22() {
        BaseTimingGearProto.Builder builder = BaseTimingGearProto.newBuilder();
        builder.setBase(super.toProto());
        return builder.u1();
    }

    @Override
    public BaseTimingGearProto parseProto(byte[] data) throws u {
        return BaseTimingGearProto.parseFrom(data);
    }

}
