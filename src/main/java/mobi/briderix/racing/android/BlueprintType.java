/*
 * Represents a generic blueprint inventory item that carries a grade and converts to and from a
 * protobuf message. toProto writes the base fields through super.toBaseProto and then the grade.
 * loadProto reads them back in the same order. The grade crosses between ItemGrade and the proto's
 * UpgradeGrade by its string form, so both enums need matching constant names. parseBytes and
 * applyProto hand this instance to ProtoCodec2, and sorting follows the sort order.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Base$BaseBlueprintGenericProto;

public class BlueprintType extends BaseBlueprint implements ProtoParam, Comparable<BlueprintType> {

    public ItemGrade grade;

    /**
     * The grade starts as WHITE until loadProto replaces it.
     */
    public BlueprintType(final int sortKey) {
        super(sortKey, InventoryItemType.BLUEPRINT_GENERIC);
        this.grade = ItemGrade.WHITE;
    }

    @Override
    public String getLabel() {
        return "marketBlueprintFilter";
    }

    @Override
    public Base$BaseBlueprintGenericProto toProto() {
        final Base$BaseBlueprintGenericProto.Builder builder =
                Base$BaseBlueprintGenericProto.newBuilder();
        builder.setBase(super.toBaseProto());
        // The grade is mapped by string, so its text must equal an UpgradeGrade constant name;
        // otherwise valueOf throws IllegalArgumentException.
        builder.setUpgradeGrade(Base$BaseBlueprintGenericProto.UpgradeGrade.valueOf(grade.toString()));
        return builder.build();
    }

    @Override
    public Base$BaseBlueprintGenericProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return Base$BaseBlueprintGenericProto.parseFrom(bytes);
    }

    @Override
    public void loadProto(Object proto) {
        // Forwards to the typed overload below; an object of any other type fails the cast with
        // ClassCastException.
        loadProto((Base$BaseBlueprintGenericProto) proto);
    }

    @Override
    public String computeKey(final Localizer localizer) {
        // The localizer is not used; for grade WHITE the upper-cased name WHITE follows the fixed
        // prefix BLUEPRINT_GENERIC_.
        return "BLUEPRINT_GENERIC_" +
                StringUtils.toUpperCaseLocale(getGrade().name());
    }

    /**
     * Region of the blueprint icon in the upgrade icons atlas, by grade (as
     * ItemFactory.getBlueprintGenericName): grade WHITE gives "blueprint_generic_WHITE".
     */
    public String getIconName() {
        return "blueprint_generic_" + getGrade();
    }

    @Override
    public Money getIcon() {
        return getPrice();
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable e) {
            // Rethrows whatever parseBytes throws, checked or not, unchanged. The throw means the
            // return is never reached.
            throw sneakyThrow(e);
        }
    }

    @Override
    public Object applyProto(Object proto) {
        return ProtoCodec2.applyProto(this, proto);
    }

    @Override
    public int compareTo(BlueprintType o) {
        // Sorts ascending by sort order: for example, 3 against 7 gives -4, so the item with 3
        // comes first.
        return getSortOrder() - o.getSortOrder();
    }

    public void loadProto(final Base$BaseBlueprintGenericProto proto) {
        super.loadFromProto(proto.getBase());
        this.grade = ItemGrade.valueOf(proto.getUpgradeGrade().toString());
    }

    public ItemGrade getGrade() {
        return grade;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
