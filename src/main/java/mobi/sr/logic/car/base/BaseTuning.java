/*
 * Models a tuning upgrade whose values are loaded from a BaseTuningProto message and written back
 * out by toTuningProto. applyProto first resets the car-class state through clearCarClasses, then
 * loads the base Upgrade fields, then copies each scalar field; createCopy reuses that path by
 * applying its own serialized message to a fresh instance. Offset and ratio are stored raw and
 * scaled by the current grade only when read, while factor, mass and cxDelta are returned as
 * stored. Slot compatibility depends only on level3: -1 fits every car, and any other value ties
 * the upgrade to one car base id.
 */
package mobi.sr.logic.car.base;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.BaseCarContainer$BaseTuningProto;

import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;

public class BaseTuning extends Upgrade implements IBaseLoader {

    private float cxDelta;
    
    /**
     * Бирка улучшения
     */
    private String tag = null;

    /**
     * Уровень 3
     */
    private int level3 = -1;

    /**
     * Включено?
     */
    private boolean enabled = false;

    /**
     * Активно?
     */
    private boolean active = false;

    /**
     * Множитель
     */
    private float factor = 0.0f;

    /**
     * Доля, масштабируемая по грейду
     */
    private float ratio = 0.0f;
    
    /**
     * Смещение, масштабируемое по грейду
     */
    private float offset = 0.0f;

    private float mass = 0.0f;

    /**
     * Конструктор
     */
    private BaseTuning() {
        // Private, so only createCopy in this class reaches it; the upgrade type stays unset here
        // because applyProto sets it from the message.
        super();
    }

    @Override
    protected Upgrade createCopy() {
        // The copy is made by a full proto round trip. A field written by toTuningProto but not read
        // back by applyProto, or the reverse, is lost in copies.
        BaseTuning model = new BaseTuning();
        model.applyProto(toTuningProto());
        return model;
    }

    /**
     * Загрузить из protobuf
     */
    public void applyProto(BaseCarContainer$BaseTuningProto protoBuf) {
        // Runs before the field copies so that its reset of tag, level3 and active cannot undo
        // values this method loads afterward.
        clearCarClasses();
        super.loadFrom(protoBuf.getBase());
        this.cxDelta = protoBuf.getCxDelta();
        this.level3 = protoBuf.getLevel3();
        // intern returns the pooled canonical instance, so equal tags from different messages
        // share one String object.
        this.tag = protoBuf.getTag().intern();        
        // valueOf throws IllegalArgumentException when the string names no UpgradeType constant;
        // the load then stops with the fields above already overwritten and the ones below still
        // holding old values.
        this.setType(UpgradeType.valueOf(protoBuf.getType()));
        this.enabled = protoBuf.getEnabled();
        this.factor = protoBuf.getFactor();
        this.active = protoBuf.getActive();
        this.ratio = protoBuf.getRatio();
        this.offset = protoBuf.getOffset();
        this.mass = protoBuf.getMass();
    }

    @Override
    public void fromProto(Object protoBuf) {
        applyProto((BaseCarContainer$BaseTuningProto) protoBuf);
    }

    @Override
    public void clearCarClasses() {
        super.clearCarClasses();
        this.tag = null;
        this.level3 = -1;
        this.active = false;
    }

    /**
     * Получить уровень 3
     * 
     * @return уровень 3
     */
    public int getLevel3() {
        return level3;
    }

    /**
     * Получить смещение с учётом грейда
     * 
     * @return смещение
     */
    public float getScaledOffset() {
        // The stored offset never changes; each call passes it through the current grade's
        // applyBonus, so the result follows grade changes without a reload.
        return getGrade().applyBonus(offset);
    }    
    
    public String getTag() {
        return tag;
    }

    /**
     * Получить долю с учётом грейда
     * 
     * @return доля
     */
    public float getScaledRatio() {
        return getGrade().applyBonus(ratio);
    }

    /**
     * Получить множитель
     * 
     * @return множитель
     */
    public float getFactor() {
        return factor;
    }

    /**
     * Включено?
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Активен?
     */
    public boolean isActive() {
        return active;
    }

    /**
     * По умолчанию?
     */
    public boolean isDefault() {
        // -1 is both the field default and the value clearCarClasses restores, and
        // isSlotCompatible treats it as fitting any car.
        return getLevel3() == -1;
    }
    
    @Override
    public BaseCarContainer$BaseTuningProto parse(byte[] data) throws InvalidProtocolBufferException {        
        return BaseCarContainer$BaseTuningProto.parseFrom(data);
    }

    @Override
    public boolean isSlotCompatible(UserCar userCar, UpgradeSlotType slotType) {
        // Example: a level3 of -1 returns true for every car, while a level3 of 12 returns true
        // only when userCar.getBaseId() is 12. slotType is not consulted.
        int myLevel = getLevel3();
        
        if (myLevel == -1) {
            return true;
        } else {
            return myLevel == userCar.getBaseId();
        }
    }    
    
    /**
     * Конструктор
     * 
     * @param id
     */
    public BaseTuning(int id) {
        super(id);
    }
    
    /**
     * Сериализация
     */
    public BaseCarContainer$BaseTuningProto toTuningProto() {
        BaseCarContainer$BaseTuningProto.Builder builder = BaseCarContainer$BaseTuningProto
                .newBuilder();
        builder.setBase27(super.toProto());
        builder.setCxDelta(this.cxDelta);
        builder.setLevel3(level3);
        builder.setTag(tag);
        builder.setType12(getUpgradeType().toString());
        builder.setEnabled(enabled);
        builder.setFactor(factor);
        builder.setActive(active);
        builder.setRatio(ratio);
        builder.setOffset(offset);
        builder.setMass(mass);
        return builder.build();
    }

    public float getCxDelta() {
        return cxDelta;
    }

    public float getMass() {
        return mass;
    }
}
