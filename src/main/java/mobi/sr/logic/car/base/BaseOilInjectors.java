package mobi.sr.logic.car.base;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import core.data.proto.gen.upgrades.UpgradeProtos.BaseOilInjectorsProto;

import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeType;

/**
 * Система впрыска
 * 
 */

public class BaseOilInjectors extends Upgrade implements IBaseLoader<BaseOilInjectorsProto> {

    /**
     * Stored unscaled. getFactor applies the grade on each call, and toProto13 writes this raw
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
        // toProto13 writes.
        baseOilInjectors.loadFromProto(this.toProto13());
        return baseOilInjectors;
    }

    public void loadFromProto(BaseOilInjectorsProto proto) {
        // Resets factor to 1.0 before the proto values are applied.
        clearCarClasses();
        super.setInstalledCarId(proto.getBase());
        factor = proto.getFactor();
    }

    @Override
    public void clearCarClasses() {
        super.clearCarClasses();
        factor = 1.0f;
    }

    public float getFactor() {
        return getGrade().scale(factor);
    }

    private BaseOilInjectors() {
        setType(UpgradeType.OIL_INJECTORS);
    }

    @Override
    public BaseOilInjectorsProto parse(byte[] data) throws InvalidProtocolBufferException {
        return BaseOilInjectorsProto.parseFrom(data);
    }

    public BaseOilInjectorsProto toProto13() {
        BaseOilInjectorsProto.Builder builder = BaseOilInjectorsProto.newBuilder();
        builder.setBase(super.toProto());
        builder.setFactor(factor);
        return builder.build();
    }
}
