/*
 * Describes a shock absorber upgrade by damping, stiffness and separate front and rear model
 * names. toSuspensionProto and fromProto carry the same set of fields, and createCopy chains them
 * to copy an instance. Like the spring upgrade, it clamps the inherited minimum value at zero.
 */
package mobi.sr.logic.car.base;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.BaseCarContainer$BaseSuspensionProto;

import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeType;

/**
 * Амортизаторы
 * 
 */

public class BaseSuspension extends Upgrade implements IBaseLoader<BaseCarContainer$BaseSuspensionProto> {

    /**
     * No initializer, so damping is 0 until fromProto loads it.
     */
    private float damping;

    /**
     * Both model names stay null until loadFromProto. toSuspensionProto hands them to generated protobuf
     * setters, which reject null.
     */
    private String frontModel = null;
    private String rearModel = null;
    private float stiffness = 0.0f;

    /**
     * Reached only through createCopy, which loads every field from the proto right after.
     */
    private BaseSuspension() {
        setType(UpgradeType.SUSPENSION);
    }

    @Override
    protected Upgrade createCopy() {
        BaseSuspension baseSuspension = new BaseSuspension();
        baseSuspension.fromProto(this.toSuspensionProto());
        return baseSuspension;
    }

    /*
     * (non-Javadoc)
     * 
     * @see mobi.sr.logic.car.upgrades.Upgrade#getMinValue()
     */
    @Override
    public float getMinValue() {
        // Clamped at zero: a negative base minimum such as -2 is reported as 0, and any value of
        // zero or above is returned as is.
        float value = super.getMinValue();
        return value < 0.0f ? 0.0f : value;
    }

    public void fromProto(BaseCarContainer$BaseSuspensionProto proto) {
        clearCarClasses();
        super.loadFrom(proto.getBase());
        this.damping = proto.getDamping();
        this.stiffness = proto.getStiffness();
        // Both model names are interned, so suspensions loaded with the same front or rear model
        // share String instances.
        this.frontModel = proto.getFrontModel().intern();
        this.rearModel = proto.getRearModel().intern();
    }

    @Override
    public void clearCarClasses() {
        // Only the inherited classes are cleared. Damping, stiffness and the model names keep
        // their values until fromProto overwrites all four.
        super.clearCarClasses();
    }

    public String getFrontModel() {
        return frontModel;
    }

    public float getStiffness() {
        return stiffness;
    }

    public String getRearModel() {
        return rearModel;
    }

    @Override
    public BaseCarContainer$BaseSuspensionProto parse(byte[] data) throws InvalidProtocolBufferException {
        return BaseCarContainer$BaseSuspensionProto.parseFrom(data);
    }

    public BaseSuspension(int id) {
        super(id, UpgradeType.SUSPENSION);
    }

    public BaseCarContainer$BaseSuspensionProto toSuspensionProto() {
        BaseCarContainer$BaseSuspensionProto.BaseSuspensionProtoBuilder builder = BaseCarContainer$BaseSuspensionProto.newBuilder();
        builder.setBase(super.toProto());
        builder.setDamping(this.damping);
        builder.setStiffness(this.stiffness);
        builder.setFrontModel(this.frontModel);
        builder.setRearModel(this.rearModel);
        return builder.build();
    }

    public float getDamping() {
        return damping;
    }
}
