package mobi.sr.logic.car.base;

import c.e.d.u;

import core.common.util.proto.ProtoConvertor;
import core.data.proto.gen.upgrades.UpgradeProtos.BaseSpringProto;

import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeType;

/**
 * Пружины
 * 
 */

public class BaseSpring extends Upgrade implements ProtoConvertor<BaseSpringProto> {

    /**
     * Stays null until loadFromProto. toProto19 passes it to a generated protobuf setter, which
     * rejects null, so the material must be set before serializing.
     */
    private String material = null;
    private float stiffness = 0.0f;

    private BaseSpring() {
        super();
        setType(UpgradeType.SPRING);
    }

    @Override
    protected Upgrade createCopy() {
        BaseSpring baseSpring = new BaseSpring();
        // The private constructor is used only here, and loadFromProto then fills every field.
        baseSpring.loadFromProto(this.toProto19());
        return baseSpring;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see mobi.sr.logic.car.upgrades.Upgrade#getMinValue()
     */
    @Override
    public float getMinValue() {
        float value = super.getMinValue();
        // Clamps the inherited minimum at zero: -0.5 becomes 0.0, while 0.3 stays 0.3.
        return value < 0.0f ? 0.0f : value;
    }

    public void loadFromProto(BaseSpringProto proto) {
        clearCarClasses();
        super.setInstalledCarId(proto.getBase());
        this.stiffness = proto.getStiffness();
        // Interning lets springs loaded with the same material name share one String instance.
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
    public BaseSpringProto parseProto(byte[] data) throws u {
        return BaseSpringProto.parseFrom(data);
    }

    public BaseSpring(int id) {
        super(id, UpgradeType.SPRING);
    }

    public BaseSpringProto toProto19() {
        BaseSpringProto.Builder builder = BaseSpringProto.newBuilder();
        builder.setBase(super.toProto());
        builder.setStiffness(this.stiffness);
        builder.setMaterial(this.material);
        return builder.u1();
    }

}
