package mobi.sr.logic.car.base;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.BaseCarContainer$BaseOilInjectors;

import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeType;

/**
 * Система впрыска
 * 
 */

public class BaseOilInjectors extends Upgrade implements IBaseLoader<BaseCarContainer$BaseOilInjectors> {

    /**
     * Stored unscaled. getFactor applies the grade on each call, and toOilInjectorsProto writes this raw
     * value, so a copy is not scaled twice.
     */
    private float factor = 1.0f;

    public BaseOilInjectors(int installedCar) {
        super(installedCar, UpgradeType.OIL_INJECTORS);
    }

    @Override
    protected Upgrade createCopy() {
        BaseOilInjectors baseOilInjectors = new BaseOilInjectors();
        // The copy is built by a round trip through the proto form, so it holds exactly what
        // toOilInjectorsProto writes.
        baseOilInjectors.fromProto(this.toOilInjectorsProto());
        return baseOilInjectors;
    }

    public void fromProto(BaseCarContainer$BaseOilInjectors proto) {
        // Resets factor to 1.0 before the proto values are applied.
        clearCarClasses();
        super.loadFrom(proto.getBase());
        factor = proto.getCoolingRatio();
    }

    @Override
    public void clearCarClasses() {
        super.clearCarClasses();
        factor = 1.0f;
    }

    public float getFactor() {
        return getGrade().applyBonus(factor);
    }

    private BaseOilInjectors() {
        setType(UpgradeType.OIL_INJECTORS);
    }

    @Override
    public BaseCarContainer$BaseOilInjectors parse(byte[] data) throws InvalidProtocolBufferException {
        return BaseCarContainer$BaseOilInjectors.parseFrom(data);
    }

    public BaseCarContainer$BaseOilInjectors toOilInjectorsProto() {
        BaseCarContainer$BaseOilInjectors.Builder builder = BaseCarContainer$BaseOilInjectors.newBuilder();
        builder.setBase(super.toProto());
        builder.setCoolingRatio(factor);
        return builder.build();
    }

    public float getCoolingRatio() {
        return factor;
    }
}
