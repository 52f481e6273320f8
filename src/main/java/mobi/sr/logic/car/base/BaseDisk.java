/*
 * Models a wheel disk upgrade with a radius, a weight and a material on top of the common Upgrade
 * data. fromProto clears the object, loads the base part and reads the three own fields.
 * toDiskProto writes them back, and createCopy uses it to build a copy. Whether a disk fits a car
 * depends only on its radius against the car's maximum disk size.
 */
package mobi.sr.logic.car.base;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.BaseCarContainer$BaseDiskProto;

import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;

public class BaseDisk extends Upgrade implements IBaseLoader<BaseCarContainer$BaseDiskProto> {

    private float radius;

    private String material;
    private float weight;

    /**
     * Reached only from createCopy; fromProto fills the fields right after.
     */
    private BaseDisk() {
        this.material = null;
        this.weight = 0.0f;
        setType(UpgradeType.DISK);
    }

    @Override
    protected Upgrade createCopy() {
        BaseDisk res = new BaseDisk();
        res.fromProto(toDiskProto());
        return res;
    }

    public void fromProto(BaseCarContainer$BaseDiskProto protoObject) {
        clearCarClasses();
        super.loadFrom(protoObject.getBase());
        this.radius = protoObject.getRadius();
        weight = protoObject.getWeight();
        // Material is interned. toDiskProto writes it only when non-null, which covers a disk
        // built by the public constructor and never loaded.
        material = protoObject.getMaterial().intern();
    }

    @Override
    public void clearCarClasses() {
        // Adds nothing to the base reset. Radius, weight and material are overwritten by the
        // fromProto that follows.
        super.clearCarClasses();
    }

    public String getMaterial() {
        return material;
    }

    public float getWeight() {
        return weight;
    }

    @Override
    public BaseCarContainer$BaseDiskProto parse(byte[] protoBytes) throws InvalidProtocolBufferException {
        return BaseCarContainer$BaseDiskProto.parseFrom(protoBytes);
    }

    @Override
    public boolean isSlotCompatible(UserCar userCar, UpgradeSlotType slotType) {
        // Fits only when the disk radius is no larger than the car's maximum disk size; equal
        // size is allowed. The slot type is not considered.
        return getRadius() <= userCar.getBaseCar().getMaxDiskSize();
    }

    /**
     * Radius stays 0 until fromProto, so an unloaded disk passes isSlotCompatible for any car
     * whose maximum disk size is 0 or more.
     */
    public BaseDisk(int id) {
        super(id, UpgradeType.DISK);
        this.material = null;
        this.weight = 0.0f;
    }

    public BaseCarContainer$BaseDiskProto toDiskProto() {
        BaseCarContainer$BaseDiskProto.BaseDiskProtoBuilder builder = BaseCarContainer$BaseDiskProto.newBuilder();
        builder.setBase6(super.toProto());
        builder.setRadius3(this.radius);
        builder.setWeight(weight);
        if (material != null) {
            builder.setMaterial(material);
        }
        return builder.build();
    }

    public float getRadius() {
        return radius;
    }
}
