/*
 * Holds a spring upgrade defined by frequency, stiffness and a material name. fromProto and
 * toSpringProto mirror each other, and createCopy chains them. The minimum value reported by the
 * base class is clamped so that a spring never reports a negative minimum.
 */
package mobi.sr.logic.car.base;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.BaseCarContainer$BaseSpringProto;

import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeType;

/**
 * Пружины
 * 
 */

public class BaseSpring extends Upgrade implements IBaseLoader<BaseCarContainer$BaseSpringProto> {

    /**
     * No initializer, so frequency is 0 until fromProto sets it.
     */
    private float frequency;

    /**
     * Stays null until loadFromProto. toSpringProto passes it to a generated protobuf setter, which
     * rejects null, so the material must be set before serializing.
     */
    private String material = null;
    private float stiffness = 0.0f;

    /**
     * Used by createCopy. The type is set here because super() receives none, and fromProto fills
     * the rest.
     */
    private BaseSpring() {
        super();
        setType(UpgradeType.SPRING);
    }

    @Override
    protected Upgrade createCopy() {
        BaseSpring baseSpring = new BaseSpring();
        baseSpring.fromProto(this.toSpringProto());
        return baseSpring;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see mobi.sr.logic.car.upgrades.Upgrade#getMinValue()
     */
    @Override
    public float getMinValue() {
        // Clamps at zero: a base minimum of -0.5 becomes 0, while 0.3 passes through unchanged.
        float value = super.getMinValue();
        return value < 0.0f ? 0.0f : value;
    }

    public void fromProto(BaseCarContainer$BaseSpringProto proto) {
        clearCarClasses();
        super.loadFrom(proto.getBase());
        this.frequency = proto.getFrequency();
        this.stiffness = proto.getStiffness();
        // Interned so every spring loaded with the same material name shares one String instance.
        this.material = proto.getMaterial().intern();
    }

    @Override
    public void clearCarClasses() {
        super.clearCarClasses();
    }

    public float getStiffness() {
        return stiffness;
    }

    public String getMaterial() {
        return material;
    }

    @Override
    public BaseCarContainer$BaseSpringProto parse(byte[] data) throws InvalidProtocolBufferException {
        return BaseCarContainer$BaseSpringProto.parseFrom(data);
    }

    public BaseSpring(int id) {
        super(id, UpgradeType.SPRING);
    }

    public BaseCarContainer$BaseSpringProto toSpringProto() {
        BaseCarContainer$BaseSpringProto.SpringProtoBuilder builder = BaseCarContainer$BaseSpringProto.newBuilder();
        builder.setBase(super.toProto());
        builder.setFrequency(this.frequency);
        builder.setStiffness(this.stiffness);
        builder.setMaterial(this.material);
        return builder.build();
    }

    public float getFrequency() {
        return frequency;
    }
}
