/*
 * Lays out one reward panel per contract reward in a single row, ending with a narrow spacer. It
 * keeps the panels by reward level so the owner's scroll pane can jump to one.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.HashMap;

public class ItemListTable extends Table {
    public final MainPanel provider;
    public final HashMap<Integer, ContractRewardPanel> viewsById = new HashMap<>();

    public ItemListTable(MainPanel provider) {
        this.provider = provider;
        padBottom(8f);
    }

    public void setItems(Contract3 contract) {
        clearChildren();
        viewsById.clear();
        for (ContractReward item : contract.getRewards()) {
            ContractRewardPanel itemPanel = new ContractRewardPanel(provider, item, contract.getLevelInfo().getType());
            add(itemPanel).growY().minWidth(375f);
            // Each panel is sent to the back, so later panels draw beneath earlier ones; a
            // repeated level replaces the earlier map entry.
            itemPanel.toBack();
            viewsById.put(item.getLevel(), itemPanel);
        }
        ImageWidget spacerImage = new ImageWidget(new RoundedColorDrawable(Colors.color1E2D57));
        add(spacerImage).growY().width(28f).row();
        spacerImage.toBack();
    }

    public void scrollToItem(int contractLevel) {
        ContractRewardPanel pane = viewsById.get(contractLevel);
        // An unknown level scrolls to the start.
        float scrollX = (pane == null) ? 0f : pane.getX();
        provider.getScrollPane().setScrollX(scrollX);
    }

    public void scrollToFirstAvailable(Contract3 contract) {
        int contractLevel = contract.getLevel();
        if (contractLevel <= 0) {
            provider.getScrollPane().setScrollX(0f);
            return;
        }
        User user = GameApp.getInstance().getActiveUser();
        for (ContractReward reward : contract.getRewards()) {
            int level = reward.getLevel();
            boolean activeEmpty = reward.filterItems(user).isEmpty();
            // Skips reached rewards that have nothing left for the user. At contract level 3, with
            // empty rewards at levels 1 and 2, it scrolls to level 3; if every reward is skipped,
            // the scroll position is left as it was.
            if (level <= contractLevel && activeEmpty) {
                continue;
            }
            scrollToItem(level);
            return;
        }
    }
}
