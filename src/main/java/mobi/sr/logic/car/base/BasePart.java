/*
 * Holds a generic upgrade part whose upgrade type is not fixed by the class but read from its
 * proto. It also carries two plain values and a wear factor. fromProto and toPartsProto mirror
 * each other field for field, and createCopy builds a copy by running one into the other. Only the
 * wear factor is scaled by the grade on read; the bonus and the second base value are returned as
 * stored.
 */
package mobi.sr.logic.car.base;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.BaseCarContainer$BasePartsProto;

import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeType;

/**
 * Прочие детали
 * 
 */

public class BasePart extends Upgrade implements IBaseLoader<BaseCarContainer$BasePartsProto> {

    float baseValue2 = 0.0f;
    float bonus = 0.0f;
    float wearFactor = 0.0f;

    public BasePart(int id) {
        super(id);
    }

    @Override
    protected Upgrade createCopy() {
        BasePart basePart = new BasePart();
        // Copies by writing this part to its proto and reading it back, so type, values and bonus
        // all travel through toPartsProto.
        basePart.fromProto(this.toPartsProto());
        return basePart;
    }

    /**
     * Clears car classes first, then loads the shared base data and this part's own fields. The
     * type arrives as a string and goes through UpgradeType.valueOf, so it must match the name
     * toPartsProto writes with toString.
     */
    public void fromProto(BaseCarContainer$BasePartsProto proto) {
        clearCarClasses();
        super.loadFrom(proto.getBase());
        this.setType(UpgradeType.valueOf(proto.getType()));
        this.baseValue2 = proto.getBaseValue2();
        this.bonus = proto.getBonus();
        this.wearFactor = proto.getWearFactor();
    }

    @Override
    public void clearCarClasses() {
        super.clearCarClasses();
    }

    public float getBonus() {
        return bonus;
    }

    public float getBaseValue2() {
        return baseValue2;
    }

    public float getScaledWearFactor() {
        return getGrade().applyBonus(wearFactor);
    }

    @Override
    public BaseCarContainer$BasePartsProto parse(byte[] data) throws InvalidProtocolBufferException {
        return BaseCarContainer$BasePartsProto.parseFrom(data);
    }

    private BasePart() {
        super();
    }

    public BaseCarContainer$BasePartsProto toPartsProto() {
        BaseCarContainer$BasePartsProto.PartsBuilder builder = BaseCarContainer$BasePartsProto.newBuilder();
        builder.setBase(super.toProto());
        builder.setType(this.getUpgradeType().toString());
        builder.setBaseValue2(this.baseValue2);
        builder.setBonus(this.bonus);
        builder.setWearFactor(this.wearFactor);
        return builder.build();
    }
}
