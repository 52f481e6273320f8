package mobi.sr.logic.car.base;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import core.game.lib.proto.generated.BaseProto;

import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeType;

public class BaseECU extends Upgrade implements IBaseLoader<BaseProto.Ecu> {

    private boolean active;
    private boolean overdrive;
    private float efficiency;

    public BaseECU(int id) {
        super(id, UpgradeType.ECU);
        this.active = false;
        this.overdrive = false;
        this.efficiency = 0.0f;
    }

    public float getEfficiency() {
        // Returns efficiency with the grade applied. The proto and copies keep the raw value.
        return getGrade().apply(efficiency);
    }

    @Override
    protected Upgrade createCopy() {
        // Copies through the private no-arg constructor and a proto round trip.
        BaseECU res = new BaseECU();
        res.readFrom(toEcuProto());
        return res;
    }

    public void readFrom(BaseProto.Ecu protoObject) {
        clearCarClasses();
        super.setInstalledCarId(protoObject.getUpgrade());
        active = protoObject.getActive();
        overdrive = protoObject.getOverdrive();
        efficiency = protoObject.getEfficiency();
    }

    @Override
    public void clearCarClasses() {
        // Also resets active, overdrive and efficiency, so each readFrom starts from defaults.
        super.clearCarClasses();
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
    public BaseProto.Ecu parse(byte[] protoBytes) throws InvalidProtocolBufferException {
        return BaseProto.Ecu.parseFrom(protoBytes);
    }

    /**
     * Used only by createCopy. The type is set here because no id goes through super.
     */
    private BaseECU() {
        setType(UpgradeType.ECU);
        this.active = false;
        this.overdrive = false;
        this.efficiency = 0.0f;
    }

    public BaseProto.Ecu toEcuProto() {
        BaseProto.Ecu.Builder builder = BaseProto.Ecu.newBuilder();
        builder.setUpgrade(super.toProto());
        builder.setActive(active);
        builder.setOverdrive(overdrive);
        builder.setEfficiency(efficiency);
        return builder.build();
    }
}
