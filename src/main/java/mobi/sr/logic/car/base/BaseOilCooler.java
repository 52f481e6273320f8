package mobi.sr.logic.car.base;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import core.game.lib.proto.generated.BaseProto;

import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeType;

/**
 * Upgrade with one cooling factor, which defaults to 1.0.
 */
public class BaseOilCooler extends Upgrade implements IBaseLoader<BaseProto.OilCooler> {

    private float coolingFactor;

    public BaseOilCooler(int id) {
        super(id, UpgradeType.OIL_COOLER);
        this.coolingFactor = 1.0f;
    }

    @Override
    protected Upgrade createCopy() {
        BaseOilCooler res = new BaseOilCooler();
        res.readFrom(toOilCoolerProto());
        return res;
    }

    public void readFrom(BaseProto.OilCooler protoObject) {
        clearCarClasses();
        super.setInstalledCarId(protoObject.getUpgrade());
        coolingFactor = protoObject.getCoolingFactor();
    }

    @Override
    public void clearCarClasses() {
        super.clearCarClasses();
        // Back to the default 1.0, so each readFrom starts fresh.
        this.coolingFactor = 1.0f;
    }

    public float getCoolingFactor() {
        // The grade is applied when read. The proto and copies carry the raw factor.
        return getGrade().apply(coolingFactor);
    }

    /**
     * Used only by createCopy. It sets the type itself because super gets no id.
     */
    private BaseOilCooler() {
        setType(UpgradeType.OIL_COOLER);
        this.coolingFactor = 1.0f;
    }

    @Override
    public BaseProto.OilCooler parse(byte[] protoBytes) throws InvalidProtocolBufferException {
        return BaseProto.OilCooler.parseFrom(protoBytes);
    }

    public BaseProto.OilCooler toOilCoolerProto() {
        BaseProto.OilCooler.Builder builder = BaseProto.OilCooler.newBuilder();
        builder.setUpgrade(super.toProto());
        builder.setCoolingFactor(coolingFactor);
        return builder.build();
    }

}
