/*
 * Holds an upgrade slot's type and grade, filled from a protobuf message. applyProto clears both
 * fields and then sets each one only when the proto has it, so an absent field stays null. The
 * constructor and fromProto both go through applyProto.
 */
package mobi.sr.logic.settings;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Base$BaseUpgradeSlotSettingProto;
import app.core.common.proto.IBaseLoader;

import mobi.sr.logic.car.upgrades.UpgradeGrade;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;

public class BaseUpgradeSlotSetting implements IBaseLoader {

    /** Тип слота */
    private UpgradeSlotType slotType;
    /** Группа модификаций для этого слота */
    private UpgradeGrade grade;

    public BaseUpgradeSlotSetting(Base$BaseUpgradeSlotSettingProto proto) {
        applyProto(proto);
    }

    @Override
    public Base$BaseUpgradeSlotSettingProto parse(byte[] buffer) throws InvalidProtocolBufferException {
        return Base$BaseUpgradeSlotSettingProto.parseFrom(buffer);
    }

    /**
     * Очистить структуру.
     */
    public void clear() {
        this.slotType = null;
        this.grade = null;
    }

    public void applyProto(Base$BaseUpgradeSlotSettingProto proto) {
        clear();

        if (proto.hasSlotType()) {
            // Maps the proto enum to the logic enum by constant name, and valueOf throws if no
            // logic constant has that name.
            this.slotType = UpgradeSlotType.valueOf(proto.getSlotType().toString());
        }

        if (proto.hasGrade()) {
            // Maps the grade by name in the same way, so it also throws when the names do not
            // match.
            this.grade = UpgradeGrade.valueOf(proto.getGrade().toString());
        }
    }

    @Override
    public void fromProto(Object proto) {
        applyProto((Base$BaseUpgradeSlotSettingProto) proto);
    }

    public UpgradeSlotType getSlotType() {
        return slotType;
    }

    public UpgradeGrade getGrade() {
        return grade;
    }

}
