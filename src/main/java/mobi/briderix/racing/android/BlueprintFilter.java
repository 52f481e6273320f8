/*
 * Blueprint filter entry built from a blueprint id, typed as BLUEPRINT and defaulting to upgrade
 * type NONE and grade WHITE. It round-trips through Base$BaseBlueprintProto: the base fields go
 * through the superclass, and upgrade type and grade map between Java and proto enums by constant
 * name. Byte parsing and proto application are handed to ProtoCodec2.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Base$BaseBlueprintProto;

/**
 * Адаптер для фильтра чертежей.
 */
@Deprecated
public class BlueprintFilter extends BaseBlueprint implements ProtoParam {

    public ItemGrade grade;
    public TuningPart upgradeType;

    /**
     * Конструктор по ид чертежа.
     *
     * @param blueprintId ид чертежа
     */
    public BlueprintFilter(int blueprintId) {
        super(blueprintId, InventoryItemType.BLUEPRINT);
        upgradeType = TuningPart.NONE;
        grade = ItemGrade.WHITE;
    }

    @Override
    public String getLabel() {
        return "marketBlueprintFilter";
    }

    @Override
    public Base$BaseBlueprintProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return Base$BaseBlueprintProto.parseFrom(data);
    }

    @Override
    public Base$BaseBlueprintProto toProto() {
        Base$BaseBlueprintProto.Builder builder = Base$BaseBlueprintProto.newBuilder();
        builder.setBase(super.toBaseProto());
        // Enum valueOf throws IllegalArgumentException if the proto enum has no constant with the
        // same name; the same holds for the grade below and for loadProto.
        builder.setUpgradeType(Base$BaseBlueprintProto.UpgradeType.valueOf(upgradeType.toString()));
        builder.setUpgradeGrade(Base$BaseBlueprintProto.UpgradeGrade.valueOf(grade.toString()));
        return builder.build();
    }

    @Override
    public Object applyProto(Object data) {
        return ProtoCodec2.applyProto(this, data);
    }

    @Override
    public void loadProto(Object data) {
        // Casts the argument, so any object other than a Base$BaseBlueprintProto fails with
        // ClassCastException.
        loadProto((Base$BaseBlueprintProto) data);
    }

    @Override
    public String computeKey(Localizer localizer) {
        // Builds the key from the upgrade type name, for example upgrade type NONE gives
        // BLUEPRINT_NONE.
        return "BLUEPRINT_" + StringUtils.toUpperCaseLocale(getUpgradeType().name());
    }

    @Override
    public Money getPrice() {
        return getBasePrice();
    }

    @Override
    public Object parseBytes(byte[] data) {
        try {
            return ProtoCodec2.parseBytes(this, data);
        } catch (Throwable thrown) {
            // rethrow always throws, so the failure, checked or not, reaches the caller unwrapped;
            // the throw keyword only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    /**
     * Чтение данных из прото.
     */
    public void loadProto(Base$BaseBlueprintProto proto) {
        super.loadFromProto(proto.getBase());
        upgradeType = TuningPart.valueOf(proto.getUpgradeType().toString());
        grade = ItemGrade.valueOf(proto.getUpgradeGrade().toString());
    }

    public ItemGrade getGrade() {
        return grade;
    }

    public TuningPart getUpgradeType() {
        return upgradeType;
    }

    // Rethrows any exception, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
