/*
 * Presents a ticket container as an inventory thing of type IT_TICKET. Its owner BaseTicket serves
 * as both the base thing and the source of its level. Buy and sell prices are computed by
 * ThingPricing from this object instead of being stored.
 */
package mobi.sr.logic.championship;

import mobi.briderix.racing.android.ItemType;

import mobi.sr.logic.inventory.IBaseThing;
import mobi.sr.logic.inventory.IThing;
import mobi.sr.logic.inventory.ThingKey;
import mobi.sr.logic.inventory.ThingPricing;
import mobi.sr.logic.items.BaseObjectContainer;
import mobi.sr.logic.items.base.BaseTicket;
import mobi.sr.logic.items.wrappers.Ticket;
import mobi.sr.logic.money.Money;

public class TicketContainer extends BaseObjectContainer<BaseTicket, Ticket> implements IThing {

    protected TicketContainer() {
        super(null);
    }

    @Override
    public IBaseThing getBase() {
        return getOwner();
    }

    @Override
    public long getId() {
        // A fixed id of -1 for every container.
        return -1;
    }

    @Override
    public ThingKey getKey() {
        return null;
    }

    @Override
    public ItemType getType() {
        return ItemType.IT_TICKET;
    }

    @Override
    public Money getPrice() {
        // ThingPricing derives the price from this container, so it follows the owner's data on
        // each call.
        return ThingPricing.getPrice(this);
    }

    @Override
    public Money getSellPrice() {
        return ThingPricing.getSellPrice(this);
    }

    @Override
    public int getLevel() {
        return getOwner().getLevel();
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void increase(int value) {

    }

    @Override
    public IThing take(int amount) {
        return null;
    }
}
