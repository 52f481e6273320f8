/*
 * Base for item kinds that resolves a localized name lazily, holds level, sellable flag and
 * amount, and prices itself through zeroMoney.
 */
package mobi.sr.logic.inventory;

import mobi.briderix.racing.android.Localizer;
import org.apache.commons.lang3.StringUtils;

import mobi.sr.logic.money.Money;

public abstract class BaseThing implements IBaseThing {
    /**
     * Stays -1 until setLevel is called.
     */
    private int level = -1;

    protected String name;

    private boolean sellable;

    protected int amount = 0;

    public int getAmount() {
        return amount;
    }

    public boolean hasAny() {
        // Zero and negative amounts both count as none.
        return amount > 0;
    }

    public BaseThing() {
    }

    @Override
    public String getLocalizedName(Localizer bundle) {
        // The key from computeName is stored on first use; later calls reuse it and only repeat
        // the localizer lookup.
        if (StringUtils.isEmpty(name)) {
            name = computeName(bundle);
        }
        return bundle.getString(name);
    }

    protected abstract String computeName(Localizer bundle);

    public void setSellable(boolean sellable) {
        this.sellable = sellable;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public boolean isSellable() {
        return sellable;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public Money getPrice() {
        return BaseThingMoneyKt.zeroMoney(this);
    }
}
