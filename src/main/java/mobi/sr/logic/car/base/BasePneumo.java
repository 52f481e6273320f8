/*
 * Models a pneumatic suspension upgrade with a pressure and a clearance value, both carried in its
 * own proto message. createCopy writes the current state with toPneumoProto and reads it back with
 * fromProto, so anything that message leaves out is lost in a copy. Neither value is scaled by the
 * grade.
 */
package mobi.sr.logic.car.base;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.BaseCarContainer$BasePneumoProto;

import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeType;

/**
 * Pneumatic suspension
 * 
 */

public class BasePneumo extends Upgrade implements IBaseLoader<BaseCarContainer$BasePneumoProto> {

    private float pressure = 0.0f;

    private float clirence = 0.0f;

    public BasePneumo(int id) {
        super(id, UpgradeType.PNEUMATIC_SUSPENSION);
    }

    @Override
    protected Upgrade createCopy() {
        BasePneumo pneumo = new BasePneumo();
        pneumo.fromProto(this.toPneumoProto());
        return pneumo;
    }

    /**
     * clearCarClasses does not reset pressure or clearance here; both are simply overwritten from
     * the proto. Pressure goes through the public setter, which does no checking.
     */
    public void fromProto(BaseCarContainer$BasePneumoProto proto) {
        clearCarClasses();
        super.loadFrom(proto.getBase());
        this.setPressure(proto.getPressure());
        this.clirence = proto.getClirence();
    }

    @Override
    public void clearCarClasses() {
        super.clearCarClasses();
    }

    public float getPressure() {
        return pressure;
    }

    public void setPressure(float pressure) {
        this.pressure = pressure;
    }

    @Override
    public BaseCarContainer$BasePneumoProto parse(byte[] data) throws InvalidProtocolBufferException {
        return BaseCarContainer$BasePneumoProto.parseFrom(data);
    }

    /**
     * Used by createCopy, which fills every field through fromProto right after.
     */
    private BasePneumo() {
        setType(UpgradeType.PNEUMATIC_SUSPENSION);
    }

    public BaseCarContainer$BasePneumoProto toPneumoProto() {
        BaseCarContainer$BasePneumoProto.PneumoBuilder builder = BaseCarContainer$BasePneumoProto.newBuilder();
        builder.setBase(super.toProto());
        builder.setPressure(this.pressure);
        builder.setClirence(this.clirence);
        return builder.build();
    }

    public float getClirence() {
        return clirence;
    }
}
