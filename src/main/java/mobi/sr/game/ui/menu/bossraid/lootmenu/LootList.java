/*
 * Fills a vertically scrolling column with one LootListItem per damager, numbered from 1 in list
 * order. Rows go into an inner table wrapped by a scroll pane that fills this widget.
 */
package mobi.sr.game.ui.menu.bossraid.lootmenu;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.logic.clan_tournament.bossrace.DamagerInfo;
import mobi.sr.logic.clan_tournament.bossrace.DamagerInfoList;

public class LootList extends Table {

    private SRScrollPane pane;
    private List<LootListItem> listItemList = new ArrayList<>();
    private Table root;

    public LootList() {
        root = new Table();
        root.padTop(20).padBottom(20);
        pane = new SRScrollPane(root);
        pane.setFillParent(true);
        addActor(pane);
    }

    public void setDamagerList(DamagerInfoList list) {
        // Drops rows from any earlier call so that repeated updates do not stack.
        clear();
        DamagerInfo info;
        for (int i = 0; i < list.getDamagers().size(); i++) {
            info = list.getDamagers().get(i);
            LootListItem listItem = new LootListItem().setDamagerInfo(i + 1, info);
            listItemList.add(listItem);
            root.add(listItem).growX().row();
        }

        // An empty expanding cell after the last row takes the leftover space, keeping the rows at
        // the top when they do not fill the pane.
        root.add().expand();
    }

    /**
     * Overrides Table.clear without calling super, so the scroll pane stays attached and only the
     * rows are removed.
     */
    @Override
    public void clear() {
        for (int i = 0; i < listItemList.size(); i++) {
            listItemList.get(i).remove();
        }
        listItemList.clear();
        root.clearChildren();
    }
}
