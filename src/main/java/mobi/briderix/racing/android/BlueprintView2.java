/*
 * Shows a market item preview in a fixed 650 by 340 box and supplies a tooltip when its buy button
 * is touched. setItem stores the item, passes it to the preview and calls updateIcon, which
 * rebuilds the highlight actor and the icon name. toTouchHandler reads item, highlight and
 * iconName, so setItem has to run before the buy button is touched. dispose releases only the
 * preview.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Disposable;

public class BlueprintView2 extends BaseGroup implements ActorTouchProvider, Disposable {

    public MarketItemView preview;
    public GameSettings2 item;
    public String iconName = "blueprint";
    public Actor highlight;

    /** Creates new instance of {@link BlueprintView2} */
    public BlueprintView2(ResultCallback5<TradeAction> listener,
            TimeLotStyleProvider styleProvider) {
        preview = new MarketItemView(listener, styleProvider);

        preview.setFillParent(true);
        addActor(preview);
        pack();
    }

    @Override
    public Tooltip toTouchHandler(Actor actor) {
        // Only the preview's buy button gets a tooltip; any other actor, or an item type with no
        // category, yields null.
        if (actor != preview.buyButton) {
            return null;
        }

        Tooltip ret;

        ItemCategory itemCategory = ItemFactory.getItemType(item.getType());

        if (itemCategory != null) {
            // With no highlight actor the tooltip uses the icon name; otherwise it shows the
            // highlight actor with empty text and the item category.
            if (highlight == null) {
                ret = Tooltip.create(actor, iconName);
            } else {
                ret = Tooltip.create(actor, highlight, "", itemCategory);
            }
            // A zero delay makes the tooltip appear as soon as it is touched.
            ret.setDelay(0f);
            return ret;
        }

        return null;
    }

    public final void updateIcon() {
        ItemType itemType = item.getType();
        int itemId = item.getId();

        highlight = ItemFactory.create(itemType, itemId);

        // Only the two blueprint types change iconName; any other type keeps the previous value,
        // which starts as "blueprint".
        switch (itemType) {
            case IT_BLUEPRINT:
                iconName = ItemFactory.getBlueprintName(itemId);
                break;
            case IT_BLUEPRINT_GENERIC:
                iconName = ItemFactory.getBlueprintGenericName(itemId);
                break;
            default:
                break;
        }
    }

    public void setItem(GameSettings2 item) {
        this.item = item;
        this.preview.setItem(item);
        updateIcon();
    }

    public void refreshContent() {
        preview.refreshState();
    }

    @Override
    public float getHeight() {
        // The preferred sizes below return these fixed values, so layouts always size this view to
        // 650 by 340.
        return 340f;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getWidth() {
        return 650f;
    }

    @Override
    public void dispose() {
        preview.dispose();
    }
}
