/*
 * Models an engine control unit upgrade: rpm, active, overdrive, antilag and fuel-config flags,
 * and an efficiency value on top of the common Upgrade data. fromProto and toEcuProto map the same
 * fields in both directions, and createCopy round-trips through them. Efficiency is the only value
 * read through the grade. getEfficiency passes the stored number through getGrade().applyBonus,
 * while toEcuProto saves the raw number, so the bonus never ends up in the saved data.
 */
package mobi.sr.logic.car.base;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.BaseCarContainer$BaseECUProto;

import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeType;

public class BaseECU extends Upgrade implements IBaseLoader<BaseCarContainer$BaseECUProto> {

    private float rpm;

    private boolean active;
    private boolean overdrive;
    private float efficiency;
    private boolean antilag;
    private boolean fuelConfig;

    public BaseECU(int id) {
        super(id, UpgradeType.ECU);
        this.active = false;
        this.overdrive = false;
        this.efficiency = 0.0f;
    }

    public float getEfficiency() {
        // The stored efficiency is never changed; the grade adjusts it on each read.
        return getGrade().applyBonus(efficiency);
    }

    @Override
    protected Upgrade createCopy() {
        BaseECU res = new BaseECU();
        res.fromProto(toEcuProto());
        return res;
    }

    public void fromProto(BaseCarContainer$BaseECUProto protoObject) {
        clearCarClasses();
        super.loadFrom(protoObject.getBase());
        this.rpm = protoObject.getRpm();
        active = protoObject.getActive();
        overdrive = protoObject.getOverdrive();
        efficiency = protoObject.getEfficiency();
        antilag = protoObject.getAntilag();
        fuelConfig = protoObject.getFuelConfig();
    }

    @Override
    public void clearCarClasses() {
        super.clearCarClasses();
        // Resets active, overdrive and efficiency. rpm, antilag and fuelConfig keep their values
        // until fromProto overwrites them.
        this.active = false;
        this.overdrive = false;
        this.efficiency = 0.0f;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isOverdrive() {
        return overdrive;
    }

    @Override
    public BaseCarContainer$BaseECUProto parse(byte[] protoBytes) throws InvalidProtocolBufferException {
        return BaseCarContainer$BaseECUProto.parseFrom(protoBytes);
    }

    /**
     * Reached only from createCopy, which fills every field through fromProto right after.
     */
    private BaseECU() {
        setType(UpgradeType.ECU);
        this.active = false;
        this.overdrive = false;
        this.efficiency = 0.0f;
    }

    public BaseCarContainer$BaseECUProto toEcuProto() {
        BaseCarContainer$BaseECUProto.BaseECUProtoBuilder builder = BaseCarContainer$BaseECUProto.newBuilder();
        builder.setBase7(super.toProto());
        builder.setRpm3(this.rpm);
        builder.setActive(active);
        builder.setOverdrive(overdrive);
        builder.setEfficiency(efficiency);
        builder.setAntilag2(antilag);
        builder.setFuelConfig2(fuelConfig);
        return builder.build();
    }

    public float getRpm() {
        return rpm;
    }

    public boolean isAntilag() {
        return antilag;
    }

    public boolean isFuelConfig() {
        return fuelConfig;
    }
}
