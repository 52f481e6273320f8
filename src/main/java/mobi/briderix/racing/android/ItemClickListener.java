/*
 * Click handler for a market card's preview area that posts the card's item on the event bus.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

public class ItemClickListener extends HoldClickListener {
    public final MarketItemView owner;

    public ItemClickListener(MarketItemView view) {
        this.owner = view;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Ignored while the card is disabled; the posted callback passes any result back into
        // setItem.
        if (!owner.isDisabled()) {
            GameApp.getInstance().getEventBus().post(new ItemHolder2(owner.item, j -> owner.setItem(j))).now();
        }
    }
}
