/*
 * Models a transmission upgrade by shift speed, a list of gear points pairing an index with a
 * ratio, a final drive and an efficiency. fromProto and toTransmissionProto copy the gear list
 * point by point in order. createCopy chains them, so the copy gets its own list. Only efficiency
 * is scaled by the grade.
 */
package mobi.sr.logic.car.base;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.BaseCarContainer$BaseTransmissionProto;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeType;

/**
 * Трансмиссия
 * 
 * 
 */
public class BaseTransmission extends Upgrade implements IBaseLoader<BaseCarContainer$BaseTransmissionProto> {

    /**
     * No initializer, so the shift speed is 0 until fromProto reads it.
     */
    private float shiftSpeed;

    // Точка коробки передач
    public static class GearPoint {
        /**
         * Public and mutable; the proto stores gearIndex as the gear number and ratio as the gear
         * value.
         */
        public int gearIndex = 0;
        public float ratio = 0.0f;

        public GearPoint(int gearIndex, float ratio) {
            this.gearIndex = gearIndex;
            this.ratio = ratio;
        }
    }

    // Кривая передаточного числа коробки передач
    private List<GearPoint> gearPoints = new ArrayList<>();
    // Главная передача
    private float finalDrive = 0.0f;
    // Эффективность трансмиссии
    private float efficiency = 0.0f;

    private BaseTransmission() {
        setType(UpgradeType.TRANSMISSION);
    }

    @Override
    protected Upgrade createCopy() {
        BaseTransmission baseTransmission = new BaseTransmission();
        baseTransmission.fromProto(this.toTransmissionProto());
        return baseTransmission;
    }

    public void fromProto(BaseCarContainer$BaseTransmissionProto proto) {
        // Clearing first empties gearPoints, so loading twice does not append the gears a second
        // time.
        clearCarClasses();
        super.loadFrom(proto.getBase());
        this.shiftSpeed = proto.getShiftSpeed();

        // Gears are appended in proto order; indices are not sorted or checked for gaps or
        // duplicates.
        for (BaseCarContainer$BaseTransmissionProto.GearPointProto gearPoint : proto.getGearsList()) {
            this.gearPoints.add(new GearPoint(gearPoint.getGearNumber(), gearPoint.getGearValue()));
        }

        this.finalDrive = proto.getMainGear();
        this.efficiency = proto.getEfficiency();
    }

    @Override
    public void clearCarClasses() {
        super.clearCarClasses();
        // Only the gear list is reset here; fromProto overwrites shift speed, final drive and
        // efficiency anyway.
        gearPoints.clear();
    }

    public List<GearPoint> getGearPoints() {
        // Returns the live list. Changes made by the caller change this transmission and what
        // toTransmissionProto writes.
        return gearPoints;
    }

    public int getGearCount() {
        // Counts two fewer than the stored points: a list of 7 points reports 5 gears, and an
        // empty list reports -2.
        return gearPoints.size() - 2;
    }

    public float getFinalDrive() {
        return finalDrive;
    }

    public float getScaledEfficiency() {
        return getGrade().applyBonus(efficiency);
    }

    @Override
    public BaseCarContainer$BaseTransmissionProto parse(byte[] data) throws InvalidProtocolBufferException {
        return BaseCarContainer$BaseTransmissionProto.parseFrom(data);
    }

    public BaseTransmission(int id) {
        super(id, UpgradeType.TRANSMISSION);
    }

    public BaseCarContainer$BaseTransmissionProto toTransmissionProto() {
        BaseCarContainer$BaseTransmissionProto.Builder builder = BaseCarContainer$BaseTransmissionProto.newBuilder();
        builder.setBase(super.toProto());
        builder.setShiftSpeed(this.shiftSpeed);

        // Writes points in list order, the same order fromProto rebuilds them in.
        for (GearPoint gearPoint : this.gearPoints) {
            BaseCarContainer$BaseTransmissionProto.GearPointProto.Builder point = BaseCarContainer$BaseTransmissionProto.GearPointProto.newBuilder();
            point.setGearNumber(gearPoint.gearIndex);
            point.setGearValue(gearPoint.ratio);
            builder.addGears(point.build());
        }

        builder.setMainGear(this.finalDrive);
        builder.setEfficiency(this.efficiency);
        return builder.build();
    }

    public float getShiftSpeed() {
        return shiftSpeed;
    }
}
