/*
 * Tooltip titled with the lootbox's own description, or with a generic title when null; the body
 * text is the generic lootbox description.
 */
package mobi.briderix.racing.android;

public class LootboxDialog extends TooltipPanel {
    public LootboxDialog setLootbox(Lootbox lootbox) {
        if (lootbox == null) {
            setTitleText(GameApp.getInstance().getString("L_LOOTBOX_TITLE"));
        } else {
            setTitleText(lootbox.describe(GameApp.getInstance()));
        }

        setBodyText(GameApp.getInstance().getString("L_LOOTBOX_DESC"));

        invalidateLayout();
        return this;
    }
}
