/*
 * Static definition of a generic blueprint that carries only an upgrade grade, not an upgrade
 * type. fromProto loads the shared BaseItem fields from the nested base message, then maps the
 * grade by enum constant name. The grade stays WHITE until then.
 */
package mobi.sr.logic.items.base;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.briderix.racing.android.Localizer;
import mobi.briderix.racing.android.TextUtil;
import mobi.sr.common.proto.compiled.Base$BaseBlueprintGenericProto;

import mobi.sr.logic.car.upgrades.UpgradeGrade;
import mobi.sr.logic.items.ItemType;
import mobi.sr.logic.money.Money;

public class BaseBlueprintGeneric extends BaseItem implements IBaseLoader<Base$BaseBlueprintGenericProto> {

    private UpgradeGrade upgradeGrade = UpgradeGrade.WHITE;

    public BaseBlueprintGeneric(int id) {
        super(id, ItemType.BLUEPRINT_GENERIC);
    }

    public UpgradeGrade getUpgradeGrade() {
        return upgradeGrade;
    }

    public void fromProto(final Base$BaseBlueprintGenericProto proto) {
        super.loadProto(proto.getBase());
        this.upgradeGrade = UpgradeGrade.valueOf(proto.getUpgradeGrade().toString());
    }

    @Override
    public Money getPrice() {
        return this.getItemPrice();
    }

    /**
     * The name key is BLUEPRINT_GENERIC_ followed by the normalized grade name, so every generic
     * blueprint of one grade shares a name key.
     */
    @Override
    protected String computeName(Localizer res) {
        return "BLUEPRINT_GENERIC_" + TextUtil.normalize(this.getUpgradeGrade().name());
    }

    @Override
    public Base$BaseBlueprintGenericProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Base$BaseBlueprintGenericProto.parseFrom(data);
    }

    /**
     * Shares the market filter key with BaseBlueprint.
     */
    @Override
    public String getTitle() {
        return "marketBlueprintFilter";
    }

}
