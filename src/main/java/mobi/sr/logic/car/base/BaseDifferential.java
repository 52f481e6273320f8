package mobi.sr.logic.car.base;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import core.game.lib.proto.generated.BaseProto;

import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeType;

/**
 * Differential upgrade holding a gear ratio and a locked flag.
 */
public class BaseDifferential extends Upgrade implements IBaseLoader<BaseProto.Differential> {

    private float ratio;
    private boolean locked;

    /**
     * Used only by createCopy. It sets the type itself because no id goes through super.
     */
    private BaseDifferential() {
        this.ratio = 0.0f;
        this.locked = false;
        setType(UpgradeType.DIFFERENTIAL);
    }

    @Override
    protected Upgrade createCopy() {
        // Copies by writing this object to a proto and reading it back, so the copy gets the same
        // upgrade data, ratio and lock.
        BaseDifferential res = new BaseDifferential();
        res.readFrom(toDifferentialProto());
        return res;
    }

    public void readFrom(BaseProto.Differential protoObject) {
        // Runs first because it sets installedCarId to -1. The steps after it read from the proto
        // and overwrite what they cover.
        clearCarClasses();
        super.setInstalledCarId(protoObject.getUpgrade());
        ratio = protoObject.getRatio();
        locked = protoObject.getLocked();
    }

    @Override
    public void clearCarClasses() {
        super.clearCarClasses();
        this.installedCarId = -1L;
    }

    public float getRatio() {
        return ratio;
    }

    public boolean isLocked() {
        return locked;
    }

    @Override
    public BaseProto.Differential parse(byte[] protoBytes) throws InvalidProtocolBufferException {
        return BaseProto.Differential.parseFrom(protoBytes);
    }

    public BaseDifferential(int id) {
        super(id, UpgradeType.DIFFERENTIAL);
        this.ratio = 0.0f;
        this.locked = false;
    }

    public BaseProto.Differential toDifferentialProto() {
        BaseProto.Differential.Builder builder = BaseProto.Differential.newBuilder();
        builder.setUpgrade(super.toProto());
        builder.setRatio(ratio);
        builder.setLocked(locked);
        return builder.build();
    }

}
