/*
 * Provides default single-item behaviour for things: count fixed at one, take returning the same
 * object, and prices delegated to ThingPricing.
 */
package mobi.sr.logic.inventory;

import mobi.sr.logic.money.Money;

public abstract class AbstractThing implements IThing {
    protected long id;

    protected int level;

    protected ThingKey cachedKey;

    public AbstractThing() {}

    public void reset() {
        // Clearing the cache lets getKey rebuild the key after id and level change; both are set
        // to -1 here.
        cachedKey = null;
        id = -1;
        level = -1;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public ThingKey getKey() {
        // The key is built once and reused, so later changes to id or level only show after reset.
        if (cachedKey == null)
            cachedKey = new ThingKey(getType(), level, id);
        return cachedKey;
    }

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public IThing take(int amount) {
        return this;
    }

    @Override
    public void decrease(int count) {

    }

    @Override
    public void increase(int count) {
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public Money getPrice() {
        return ThingPricing.getPrice(this);
    }

    @Override
    public Money getSellPrice() {
        return ThingPricing.getSellPrice(this);
    }
}
