/*
 * Lays out a reward slot from three stacked images: an item icon, an overlay and a badge. showItem
 * rebuilds the slot on each call, resets all three images to 110 by 110 at the origin with stretch
 * scaling, lets RewardIcons fill them, then resizes them by item type. bindItem chooses between
 * the item and money forms based on a RewardState.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Scaling;

public class ItemIconSlot extends RewardPreviewActor {
    public final ImageWidget itemIcon = new ImageWidget();
    public final ImageWidget overlayIcon = new ImageWidget();
    public final ImageWidget badgeIcon = new ImageWidget();

    public void showItem(Item2 info, Money reward) {
        // Clearing children first lets one slot be reused without icons from an earlier call
        // staying on it.
        this.clearChildren();
        overlayIcon.setTouchable(Touchable.disabled);
        badgeIcon.setTouchable(Touchable.disabled);
        itemIcon.setSize(110, 110);
        overlayIcon.setSize(110, 110);
        badgeIcon.setSize(110, 110);
        itemIcon.setTouchable(Touchable.disabled);
        itemIcon.setPosition(0, 0);
        overlayIcon.setPosition(0, 0);
        badgeIcon.setPosition(0, 0);
        itemIcon.setScaling(Scaling.stretch);
        overlayIcon.setScaling(Scaling.stretch);
        badgeIcon.setScaling(Scaling.stretch);

        this.setSize(110, 110);
        this.setTouchable(Touchable.enabled);

        // Only the item icon is added here; the overlay and badge are added below only for
        // lootboxes and coupons.
        addActor(itemIcon);

        RewardIcons.applyRewardIcons(info, reward,
                itemIcon, overlayIcon, badgeIcon);

        // A non-empty money reward keeps the default layout.
        if (null != reward && !reward.isEmpty()) {
            return;
        }

        if (null == info) {
            return;
        }

        switch (info.getType()) {
            case IT_LOOTBOX: {
                itemIcon.setTouchable(Touchable.disabled);
                // Lootboxes grow the slot to 150 and lift the icon and overlay 20 units up.
                this.setSize(150, 150);
                itemIcon.setSize(150, 150);
                itemIcon.setPosition(0, 20);
                overlayIcon.setSize(150, 150);
                overlayIcon.setPosition(0, 20);
                addActor(overlayIcon);
                break;
            }

            case IT_COUPON: {
                itemIcon.setTouchable(Touchable.disabled);
                badgeIcon.setSize(110, 110);
                overlayIcon.setSize(110, 110);
                addActor(overlayIcon);
                addActor(badgeIcon);
                break;
            }

            case IT_CAR_KEY: {
                // Car keys use fit scaling at 150, so the key keeps its proportions instead of
                // stretching.
                itemIcon.setSize(150, 150);
                itemIcon.setScaling(Scaling.fit);
                break;
            }

            case IT_BLUEPRINT_GENERIC: {
                itemIcon.setSize(110, 110);
                break;
            }

            default: {
                itemIcon.setSize(150, 150);
                break;
            }
        }
    }

    /**
     * Money is shown through the one-argument showItem only when getMoney is non-null; otherwise
     * the slot is left as it was.
     */
    public void bindItem(RewardState state) {
        if (state.isItem()) {
            showItemInfo(ItemTypeRegistry.getInfoFor(state.getItem()));
        } else {
            Money reward = state.getMoney();
            if (reward != null) {
                showItem(reward);
            }
        }
    }
}
