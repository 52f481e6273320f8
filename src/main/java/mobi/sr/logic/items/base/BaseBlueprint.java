/*
 * Static definition of a blueprint item tied to one upgrade type and grade. fromProto fills the
 * shared BaseItem fields from the nested base message, then the upgrade type and grade, each
 * mapped to its enum by constant name. Until fromProto runs, the type is NONE and the grade WHITE.
 */
package mobi.sr.logic.items.base;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.briderix.racing.android.Localizer;
import mobi.briderix.racing.android.TextUtil;
import mobi.sr.common.proto.compiled.Base$BaseBlueprintProto;

import mobi.sr.logic.car.upgrades.UpgradeGrade;
import mobi.sr.logic.car.upgrades.UpgradeType;
import mobi.sr.logic.items.ItemType;
import mobi.sr.logic.money.Money;

@Deprecated
public class BaseBlueprint extends BaseItem implements IBaseLoader<Base$BaseBlueprintProto> {

    private UpgradeType upgradeType = UpgradeType.NONE;
    private UpgradeGrade upgradeGrade = UpgradeGrade.WHITE;

    public BaseBlueprint(int id) {
        super(id, ItemType.BLUEPRINT);
    }

    public UpgradeGrade getUpgradeGrade() {
        return upgradeGrade;
    }

    public UpgradeType getUpgradeType() {
        return upgradeType;
    }

    public void fromProto(final Base$BaseBlueprintProto proto) {
        super.loadProto(proto.getBase());
        this.upgradeType = UpgradeType.valueOf(proto.getUpgradeType().toString());
        this.upgradeGrade = UpgradeGrade.valueOf(proto.getUpgradeGrade().toString());
    }

    /**
     * Returns the price loaded from the proto, the same object BaseItem holds.
     */
    @Override
    public Money getPrice() {
        return this.getItemPrice();
    }

    /**
     * Produces a name key rather than display text: BLUEPRINT_ followed by the upgrade type name
     * passed through TextUtil.normalize. The Localizer argument is not used.
     */
    @Override
    public String computeName(Localizer res) {
        return "BLUEPRINT_" + TextUtil.normalize(this.getUpgradeType().name());
    }

    @Override
    public String getTitle() {
        return "marketBlueprintFilter";
    }

    @Override
    public Base$BaseBlueprintProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Base$BaseBlueprintProto.parseFrom(data);
    }

}
