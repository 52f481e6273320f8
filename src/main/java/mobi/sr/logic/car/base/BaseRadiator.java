package mobi.sr.logic.car.base;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import core.data.proto.gen.upgrades.UpgradeProtos.BaseRadiatorProto;

import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeType;

/**
 * Класс радиатора
 * 
 */

public class BaseRadiator extends Upgrade implements IBaseLoader<BaseRadiatorProto> {

    /**
     * Kept unscaled. getCoolingFactor applies the grade on each call, and toProto17 writes the raw
     * value, so copies are not scaled twice.
     */
    private float coolingFactor = 1.0f;

    public BaseRadiator(int id) {
        super(id, UpgradeType.RADIATOR);
    }

    @Override
    protected Upgrade createCopy() {
        BaseRadiator baseRadiator = new BaseRadiator();
        // The copy is filled from this object's proto, carrying the raw cooling factor and base
        // state.
        baseRadiator.loadFromProto(this.toProto17());
        return baseRadiator;
    }

    public void loadFromProto(BaseRadiatorProto proto) {
        clearCarClasses();
        super.setInstalledCarId(proto.getBase());
        this.coolingFactor = proto.getCoolingFactor();
    }

    @Override
    public void clearCarClasses() {
        super.clearCarClasses();
        // 1.0 is the same starting value the field has at construction.
        coolingFactor = 1.0f;
    }

    public float getCoolingFactor() {
        return getGrade().scale(coolingFactor);
    }

    private BaseRadiator() {
        setType(UpgradeType.RADIATOR);
    }

    @Override
    public BaseRadiatorProto parse(byte[] data) throws InvalidProtocolBufferException {
        return BaseRadiatorProto.parseFrom(data);
    }

    public BaseRadiatorProto toProto17() {
        BaseRadiatorProto.Builder builder = BaseRadiatorProto.newBuilder();
        builder.setBase(super.toProto());
        builder.setCoolingFactor(this.coolingFactor);
        return builder.build();
    }

}
