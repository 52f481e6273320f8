/*
 * Pairs a CarSlot with an ItemGrade and converts the pair to and from
 * Base$BaseUpgradeSlotSettingProto. Values move between the Java enums and the protobuf enums by
 * constant name, so each pair of enums must use the same names. Either field may be null: toProto
 * leaves a null field unset, and fromProto leaves a field null when the message lacks it.
 * applyProto and parseBytes hand their work to ProtoCodec2.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Base$BaseUpgradeSlotSettingProto;

public class UpgradeSlotSetting implements ProtoParam {

    public CarSlot slotType;
    public ItemGrade grade;

    public UpgradeSlotSetting(Base$BaseUpgradeSlotSettingProto proto){
        fromProto(proto);
    }

    public UpgradeSlotSetting(CarSlot slotType, ItemGrade grade){
        this.slotType = slotType;
        this.grade = grade;
    }

    public CarSlot getSlotType() {
        return slotType;
    }

    public ItemGrade getGrade() {
        return grade;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object applyProto(Object protoCopy) {
        return ProtoCodec2.applyProto(this, protoCopy);
    }

    @Override
    public void loadProto(Object proto) {
        fromProto((Base$BaseUpgradeSlotSettingProto)proto);
    }

    public void fromProto(Base$BaseUpgradeSlotSettingProto proto) {
        // Clears both fields so a field missing from the message ends up null instead of keeping
        // an older value.
        reset();
        if(proto.hasSlotType()){
            // If the message's enum name has no CarSlot constant, valueOf throws
            // IllegalArgumentException; the same holds for ItemGrade below.
            this.slotType = CarSlot.valueOf(proto.getSlotType().toString());
        }
        if(proto.hasGrade()){
            this.grade = ItemGrade.valueOf(proto.getGrade().toString());
        }
    }

    @Override
    public Base$BaseUpgradeSlotSettingProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return Base$BaseUpgradeSlotSettingProto.parseFrom(bytes);
    }

    @Override
    public Base$BaseUpgradeSlotSettingProto toProto() {
        Base$BaseUpgradeSlotSettingProto.Builder builder = Base$BaseUpgradeSlotSettingProto.newBuilder();
        if(slotType != null){
            // Maps by name in the other direction; a CarSlot name missing from the proto enum
            // throws IllegalArgumentException.
            builder.setSlotType(Base$BaseUpgradeSlotSettingProto.SlotType.valueOf(slotType.toString()));
        }
        if(grade != null){
            builder.setGrade(Base$BaseUpgradeSlotSettingProto.Grade.valueOf(grade.toString()));
        }
        return builder.build();
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable thrown) {
            // Any throwable from ProtoCodec2.parseBytes, checked or not, passes out unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void reset() {
        // Null means unset, and toProto leaves unset fields off the message.
        slotType = null;
        grade = null;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
