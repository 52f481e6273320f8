/*
 * Models an oil cooler upgrade with one cooling factor on top of the common Upgrade data. The
 * factor starts at 1 and clearCarClasses sets it back to 1 before each load. fromProto and
 * toOilCoolerProto map it to the message's cooling ratio field, and createCopy round-trips through
 * them. getCoolingFactor applies the grade bonus, while getCoolingRatio returns the stored value.
 */
package mobi.sr.logic.car.base;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.BaseCarContainer$BaseOilCooler;

import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeType;

public class BaseOilCooler extends Upgrade implements IBaseLoader<BaseCarContainer$BaseOilCooler> {

    private float coolingFactor;

    public BaseOilCooler(int id) {
        super(id, UpgradeType.OIL_COOLER);
        this.coolingFactor = 1.0f;
    }

    @Override
    protected Upgrade createCopy() {
        BaseOilCooler res = new BaseOilCooler();
        res.fromProto(toOilCoolerProto());
        return res;
    }

    public void fromProto(BaseCarContainer$BaseOilCooler protoObject) {
        clearCarClasses();
        super.loadFrom(protoObject.getBase());
        coolingFactor = protoObject.getCoolingRatio();
    }

    @Override
    public void clearCarClasses() {
        super.clearCarClasses();
        this.coolingFactor = 1.0f;
    }

    public float getCoolingFactor() {
        return getGrade().applyBonus(coolingFactor);
    }

    /**
     * Reached only from createCopy, which loads the factor through fromProto right after.
     */
    private BaseOilCooler() {
        setType(UpgradeType.OIL_COOLER);
        this.coolingFactor = 1.0f;
    }

    @Override
    public BaseCarContainer$BaseOilCooler parse(byte[] protoBytes) throws InvalidProtocolBufferException {
        return BaseCarContainer$BaseOilCooler.parseFrom(protoBytes);
    }

    public BaseCarContainer$BaseOilCooler toOilCoolerProto() {
        BaseCarContainer$BaseOilCooler.Builder builder = BaseCarContainer$BaseOilCooler.newBuilder();
        builder.setBase(super.toProto());
        builder.setCoolingRatio(coolingFactor);
        return builder.build();
    }

    /**
     * Raw value, the same number toOilCoolerProto saves, unlike getCoolingFactor.
     */
    public float getCoolingRatio() {
        return coolingFactor;
    }
}
