/*
 * Item badge for a take-apart ticket, built either from a plain ticket item or from an item
 * handler that supplies both the ticket, through getStats, and a count. createContent makes a
 * padded table holding one fit-scaled icon, and resetPending reloads that icon's sprite from the
 * common atlas by the item's icon name. toTouchHandler builds a tooltip for this badge, scaled by
 * the badge scale.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Scaling;

public class TicketDialog
extends BaseItemWidget
implements ActorTouchProvider {
    public TakeApartTicket item;
    public ItemProtoHandler ticket;
    public ImageWidget icon;
    public TakeApartTicketDialog helper = new TakeApartTicketDialog();

    public static TicketDialog createForItem(TakeApartTicket item) {
        TicketDialog badge = new TicketDialog();
        badge.setItem(item);
        badge.resetPending();
        return badge;
    }

    public static TicketDialog createForTicket(ItemProtoHandler ticket) {
        TicketDialog badge = new TicketDialog();
        badge.setTicket(ticket);
        badge.resetPending();
        return badge;
    }

    @Override
    public Tooltip toTouchHandler(Actor badge) {
        Tooltip tip = Tooltip.create(this, this.helper, "", ItemCategory.TAKE_APART_TICKET);
        tip.applyScale(this.badgeScale);
        return tip;
    }

    @Override
    public void resetPending() {
        super.resetPending();
        // Without an item only the base reset runs, and the icon keeps whatever sprite it had.
        if (this.item == null) {
            return;
        }
        TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
        this.icon.setSprite(atlas.createSprite(this.item.getIconName()));
    }

    @Override
    public Actor createContent() {
        Table table = new Table();
        table.setFillParent(true);
        table.pad(25.0f);
        this.icon = new ImageWidget();
        this.icon.setScaling(Scaling.fit);
        table.add(this.icon).grow();
        return table;
    }

    @Override
    public int readCount() {
        // The count comes only from the handler, so a badge made from a plain item reports 0.
        DelegatingItem counter = this.ticket;
        if (counter != null) {
            return counter.getCount();
        }
        return 0;
    }

    public void setItem(TakeApartTicket item) {
        this.item = item;
        this.resetPending();
    }

    public void setTicket(ItemProtoHandler ticket) {
        this.ticket = ticket;
        // The item is taken from the handler, replacing any item set earlier.
        this.item = ticket.getStats();
        this.resetPending();
    }

}
