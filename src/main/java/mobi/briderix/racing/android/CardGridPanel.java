/*
 * Shows bank items as one fixed-size panel per premium level in a single table row. onItemsChanged
 * groups the items by the level of their premium token and skips items that have no token. It
 * sorts each group by token duration and adds a BankPremiumPanel for each group. rectangleByNode
 * holds one culling rectangle per panel, and setCullingArea updates these rectangles against the
 * visible area.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.OrderedMap;

import java.util.Comparator;
import mobi.sr.bank.BankItem;

public class CardGridPanel extends ItemListWidget2 {
    public final ObjectMap<BankPremiumPanel, Rectangle> rectangleByNode = new ObjectMap<>();
    /**
     * Culling rectangle for the title label.
     */
    public final Rectangle bounds = new Rectangle();
    public final Table grid = new Table();

    public CardGridPanel(ScreenEventHandler owner, String title) {
        super(owner, title);
        addActor(grid);
    }

    @Override
    public void onItemsChanged() {
        grid.clear();
        // OrderedMap keeps groups in the order their first item appears in items, and that order
        // sets the panel order.
        OrderedMap<Integer, Array<BankItem>> map = new OrderedMap<>();
        for (BankItem model : items) {
            int group = getGroup(model);
            if (group == -1) {
                continue;
            }
            Array<BankItem> items = map.get(group);
            if (items == null) {
                items = new Array<>();
                map.put(group, items);
            }
            items.add(model);
        }

        for (OrderedMap.Entry<Integer, Array<BankItem>> entry : map) {
            int i = entry.key;
            Array<BankItem> items = entry.value;
            items.sort(new Comparator<BankItem>() {
                @Override
                public int compare(BankItem o1, BankItem o2) {
                    // Shorter durations come first. Every item here has a token, because items in
                    // group -1 were skipped.
                    return getOrder(o1) - getOrder(o2);
                }
            });
            BankPremiumPanel node = new BankPremiumPanel(owner, i, items);
            rectangleByNode.put(node, new Rectangle());
            grid.padLeft(40).padRight(40);
            // Cells are added without row(), so all group panels sit side by side in one row.
            grid.add(node).height(670).width(1319).spaceRight(40).spaceLeft(40);
        }
        // The width follows the table's preferred width, so it covers every panel plus padding.
        setWidth(grid.getPrefWidth());
    }

    /**
     * The sort key is the token duration in seconds, or 0 when the loot id has no premium token.
     */
    public final int getOrder(BankItem model) {
        PremiumToken token = PremiumTokenRegistry.getToken(model.getLootId());
        return token == null ? 0 : token.getDurationSeconds();
    }

    /**
     * The group key is the token level, or -1 for no token, which onItemsChanged treats as skip.
     */
    public final int getGroup(BankItem model) {
        PremiumToken token = PremiumTokenRegistry.getToken(model.getLootId());
        return token == null ? -1 : token.getLevel();
    }

    @Override
    public void layout() {
        super.layout();
        grid.setPosition(grid.getPrefWidth() / 2.0f, grid.getPrefHeight() / 2.0f);
    }

    @Override
    public void setCullingArea(Rectangle cullingArea) {
        for (Rectangle rectangle : rectangleByNode.values()) {
            ActorUtils2.setCullingRelative(grid, rectangle, cullingArea);
        }
        ActorUtils2.setCullingRelative(getTitleLabel(), bounds, cullingArea);
    }
}
