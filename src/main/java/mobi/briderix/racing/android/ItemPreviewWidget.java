/*
 * Shows a tile with an item's icon, taken from the common atlas, fit inside a table padded by 25.
 * The count comes from an optional ItemDataSource and is 0 when there is none. The item is either
 * set directly or taken from the source, and both paths run resetPending to reload the icon.
 * Touching the tile yields a ticket-category tooltip using the shared TicketDialog2 instance.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Scaling;

public class ItemPreviewWidget extends BaseItemWidget implements ActorTouchProvider {
    public TicketDialog2 tooltipInfo = new TicketDialog2();
    public ImageWidget sprite;
    public ItemDataSource source;
    public Item2<?> item;

    @Override
    public Tooltip toTouchHandler(Actor actor) {
        Tooltip tooltip = Tooltip.create(this, tooltipInfo, "", ItemCategory.TICKET);
        // The tooltip offset reuses badgeScale from the base widget.
        tooltip.withOffset(badgeScale);
        return tooltip;
    }

    public void setItem(Item2<?> item) {
        this.item = item;
        resetPending();
    }

    @Override
    public void resetPending() {
        super.resetPending();
        // With no item only the base reset runs, so the sprite keeps whatever it showed before.
        if (this.item == null) {
            return;
        }
        final TextureAtlas commonAtlas = GameApp.getInstance().getCommonAtlas();
        // The item must be an ItemModel, or the cast throws ClassCastException. Its icon name must
        // also name a region in the common atlas.
        sprite.setSprite(commonAtlas.createSprite(((ItemModel) item).getIconName()));
    }

    @Override
    public Actor createContent() {
        Table table = new Table();
        table.setFillParent(true);
        table.pad(25);

        sprite = new ImageWidget();
        sprite.setScaling(Scaling.fit);
        table.add(sprite).grow();

        return table;
    }

    @Override
    public int readCount() {
        if (source != null) {
            return source.getCount();
        } else {
            return 0;
        }
    }

    public ItemPreviewWidget() {
    }

    public void setSource(ItemDataSource source) {
        this.source = source;
        // The source must be non-null, and its item replaces any item set earlier.
        this.item = source.getItem();
        resetPending();
    }

    public static ItemPreviewWidget ofItem(Item2<?> item) {
        ItemPreviewWidget preview = new ItemPreviewWidget();
        preview.setItem(item);
        preview.resetPending();
        return preview;
    }

    public static ItemPreviewWidget ofSource(ItemDataSource source) {
        ItemPreviewWidget preview = new ItemPreviewWidget();
        preview.setSource(source);
        preview.resetPending();
        return preview;
    }
}
