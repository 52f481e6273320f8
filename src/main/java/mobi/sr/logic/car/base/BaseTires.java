/*
 * Holds a tire upgrade with its size, grip, traction, wear, compound and tread data. toTiresProto
 * and fromProto carry all of these, so createCopy can round-trip them. Grip and traction are read
 * through the grade's bonus, and the other values are read raw. The fitting check matches the
 * tire's diameter to the wheel disc on the slot, falling back to car config values when the disc
 * slot is empty. It then rejects tires whose full height exceeds the base car's arc radius.
 */
package mobi.sr.logic.car.base;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.BaseCarContainer$BaseTiresProto;

import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;

/**
 * Шины
 * 
 */

public class BaseTires extends Upgrade implements IBaseLoader<BaseCarContainer$BaseTiresProto> {

    private float friction;

    private float radius;

    /**
     * Null until fromProto loads and interns it; toTiresProto passes it to the builder as is.
     */
    private String compound = null;

    // Диаметр
    private float diameter = 0.0f;

    // Рисунок протектора
    private int tread = 0;

    // Ширина
    private float width = 0.0f;

    // Сцепление
    private float gripFactor = 0.0f;

    // Сопротивление
    private float tractionFactor = 0.0f;

    private float wear = 0.0f;

    // Высота боковины, %
    private float sidewall = 0.0f;

    private float side = 0.0f;

    private BaseTires() {
        setType(UpgradeType.TIRES);
    }

    @Override
    protected Upgrade createCopy() {
        BaseTires baseTires = new BaseTires();
        baseTires.fromProto(this.toTiresProto());
        return baseTires;
    }

    public void fromProto(BaseCarContainer$BaseTiresProto proto) {
        clearCarClasses();
        super.loadFrom(proto.getBase());
        this.friction = proto.getFriction();
        this.radius = proto.getRadius();
        this.diameter = proto.getDiameter();
        this.width = proto.getWidth();
        this.sidewall = proto.getSidewall();
        this.side = proto.getSide();
        this.gripFactor = proto.getGripFactor();
        this.tractionFactor = proto.getTractionFactor();
        this.wear = proto.getWear();
        // Interned so tires with the same compound name share a String instance.
        this.compound = proto.getCompound().intern();
        this.tread = proto.getTread();
    }

    @Override
    public void clearCarClasses() {
        super.clearCarClasses();
    }

    public int getTread() {
        return this.tread;
    }

    public float getScaledGrip() {
        return getGrade().applyBonus(gripFactor);
    }

    public float getWidth() {
        return width;
    }

    public float getScaledTraction() {
        return getGrade().applyBonus(tractionFactor);
    }

    public String getCompound() {
        return compound;
    }

    public float getDiameter() {
        return diameter;
    }

    public float getSidewall() {
        return sidewall;
    }

    public float getWear() {
        return wear;
    }

    @Override
    public BaseCarContainer$BaseTiresProto parse(byte[] data) throws InvalidProtocolBufferException {
        return BaseCarContainer$BaseTiresProto.parseFrom(data);
    }

    @Override
    public boolean isSlotCompatible(UserCar userCar, UpgradeSlotType slot) {
        // Slots other than the two tire slots keep 0, so on those slots only a tire of diameter 0
        // passes the next check.
        float diskDiameter = 0.0f;
        if (slot == UpgradeSlotType.TIRES_SLOT) {
            // An empty disc slot falls back to the config's camDuration value; otherwise the
            // fitted disc's radius is used as the diameter to match.
            diskDiameter = userCar.getDiskSlot().isEmpty() ? userCar.getConfig().camDuration.get() : userCar
                        .getDiskSlot().getPart().getRadius();
        }

        if (slot == UpgradeSlotType.FRONT_TIRES_SLOT) {
            // The front slot follows the same rule, with lowGearRatio as the fallback and the
            // front disc slot as the source.
            diskDiameter = userCar.getFrontDiskSlot().isEmpty() ? userCar.getConfig().lowGearRatio.get() : userCar
                        .getFrontDiskSlot().getPart().getRadius();
        }

        // This is an exact float comparison: 17.0 matches only 17.0, so a 16.99 disc rejects a 17
        // tire.
        if (diskDiameter != this.getDiameter()) {
            return false;
        }

        // Полная высота колеса: диаметр диска плюс высота боковины
        float height = this.getDiameter() + (this.getWidth() * 0.04f * this.getSidewall() * 0.01f);

        // Worked case: diameter 17, width 225 and sidewall 45 give 17 + 225*0.04*45*0.01 = 17 +
        // 4.05 = 21.05. This fits an arc radius of 21.05 or more, since only a strictly greater
        // height is refused.
        return !(height > userCar.getBaseCar().getArcRadius());
    }

    public BaseTires(int id) {
        super(id, UpgradeType.TIRES);
    }

    public BaseCarContainer$BaseTiresProto toTiresProto() {
        BaseCarContainer$BaseTiresProto.Builder builder = BaseCarContainer$BaseTiresProto.newBuilder();
        builder.setBase(super.toProto());
        builder.setFriction(this.friction);
        builder.setRadius(this.radius);
        builder.setDiameter(this.diameter);
        builder.setWidth(this.width);
        builder.setSidewall(this.sidewall);
        builder.setSide(this.side);
        builder.setGripFactor(this.gripFactor);
        builder.setTractionFactor(this.tractionFactor);
        builder.setWear(this.wear);
        builder.setCompound(this.compound);
        builder.setTread(this.tread);
        return builder.build();
    }

    public float getRadius() {
        return radius;
    }

    public float getFriction() {
        return friction;
    }

    public float getSide() {
        return side;
    }
}
