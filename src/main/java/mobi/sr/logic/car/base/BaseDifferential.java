/*
 * Models a differential upgrade: a ratio, a locked flag and drive-change settings on top of the
 * common Upgrade data. fromProto loads the shared part through loadFrom and then the four own
 * fields. toDifferentialProto writes the same fields back, and createCopy builds an independent
 * copy by round-tripping through that message.
 */
package mobi.sr.logic.car.base;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.BaseCarContainer$BaseDifferentialProto;

import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeType;

public class BaseDifferential extends Upgrade implements IBaseLoader<BaseCarContainer$BaseDifferentialProto> {

    private float ratio;
    private boolean locked;
    private boolean driveChange;
    private float driveTraction;

    /**
     * Reached only from createCopy, which fills every field through fromProto right after; the
     * type is set here because no id constructor runs.
     */
    private BaseDifferential() {
        this.ratio = 0.0f;
        this.locked = false;
        setType(UpgradeType.DIFFERENTIAL);
    }

    @Override
    protected Upgrade createCopy() {
        // The copy goes through the message, so any field that toDifferentialProto does not write
        // would not reach the copy.
        BaseDifferential res = new BaseDifferential();
        res.fromProto(toDifferentialProto());
        return res;
    }

    public void fromProto(BaseCarContainer$BaseDifferentialProto protoObject) {
        // clearCarClasses runs before loadFrom, so every load starts with the installed car id at
        // -1L and the base reset done.
        clearCarClasses();
        super.loadFrom(protoObject.getBase());
        ratio = protoObject.getRatio();
        locked = protoObject.getLocked();
        driveChange = protoObject.getDriveChange();
        driveTraction = protoObject.getDriveTraction();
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
    public BaseCarContainer$BaseDifferentialProto parse(byte[] protoBytes) throws InvalidProtocolBufferException {
        return BaseCarContainer$BaseDifferentialProto.parseFrom(protoBytes);
    }

    public BaseDifferential(int id) {
        super(id, UpgradeType.DIFFERENTIAL);
        this.ratio = 0.0f;
        this.locked = false;
    }

    public BaseCarContainer$BaseDifferentialProto toDifferentialProto() {
        BaseCarContainer$BaseDifferentialProto.BaseDifferentialProtoBuilder builder = BaseCarContainer$BaseDifferentialProto.newBuilder();
        builder.setBase(super.toProto());
        builder.setRatio(ratio);
        builder.setLocked(locked);
        builder.setDriveChange(driveChange);
        builder.setDriveTraction(driveTraction);
        return builder.build();
    }


    public boolean isDriveChange() {
        return driveChange;
    }

    public float getDriveTraction() {
        return driveTraction;
    }
}
