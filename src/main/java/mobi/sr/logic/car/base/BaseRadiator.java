/*
 * Represents a radiator upgrade defined by one cooling value kept unscaled. getCoolingFactor
 * applies the current grade's bonus to it on each call, while getCoolingRatio returns the raw
 * number that the proto carries. createCopy duplicates the radiator by writing it with
 * toRadiatorProto and loading that back through fromProto.
 */
package mobi.sr.logic.car.base;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.BaseCarContainer$BaseRadiator;

import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeType;

/**
 * Класс радиатора
 * 
 */

public class BaseRadiator extends Upgrade implements IBaseLoader<BaseCarContainer$BaseRadiator> {

    /**
     * Kept unscaled. getCoolingFactor applies the grade on each call, and toRadiatorProto writes the raw
     * value, so copies are not scaled twice.
     */
    private float coolingFactor = 1.0f;

    public BaseRadiator(int id) {
        super(id, UpgradeType.RADIATOR);
    }

    @Override
    protected Upgrade createCopy() {
        BaseRadiator baseRadiator = new BaseRadiator();
        baseRadiator.fromProto(this.toRadiatorProto());
        return baseRadiator;
    }

    public void fromProto(BaseCarContainer$BaseRadiator proto) {
        clearCarClasses();
        super.loadFrom(proto.getBase());
        this.coolingFactor = proto.getCoolingRatio();
    }

    /**
     * Resets the cooling value to 1.0, its field default, so fromProto always starts from a known
     * value before the proto's ratio replaces it.
     */
    @Override
    public void clearCarClasses() {
        super.clearCarClasses();
        coolingFactor = 1.0f;
    }

    /**
     * Scaled and raw readings differ once the grade adds a bonus; code that feeds the proto must
     * use getCoolingRatio.
     */
    public float getCoolingFactor() {
        return getGrade().applyBonus(coolingFactor);
    }

    private BaseRadiator() {
        setType(UpgradeType.RADIATOR);
    }

    @Override
    public BaseCarContainer$BaseRadiator parse(byte[] data) throws InvalidProtocolBufferException {
        return BaseCarContainer$BaseRadiator.parseFrom(data);
    }

    public BaseCarContainer$BaseRadiator toRadiatorProto() {
        BaseCarContainer$BaseRadiator.Builder builder = BaseCarContainer$BaseRadiator.newBuilder();
        builder.setBase(super.toProto());
        builder.setCoolingRatio(this.coolingFactor);
        return builder.build();
    }

    public float getCoolingRatio() {
        return coolingFactor;
    }
}
