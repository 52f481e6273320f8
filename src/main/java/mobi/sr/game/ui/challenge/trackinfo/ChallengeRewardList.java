/*
 * Fills a scrollable grid with one reward widget per entry of a challenge's loot list. Each call
 * to setDalneVoItem rebuilds the grid: it clears the inner table, looks up the loot list by the
 * item's loot id, and adds widgets six to a row.
 */
package mobi.sr.game.ui.challenge.trackinfo;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.logic.challenge.trailer.DalneVoItem;
import mobi.sr.logic.database.LootDatabase;
import mobi.sr.logic.loot.LootList;

public class ChallengeRewardList extends Table {

    private Table root = new Table();
    private SRScrollPane pane;

    public ChallengeRewardList() {
        // Passes the culling area on to the reward table inside the scroll pane
        Table innerRoot = new Table() {
            @Override
            public void setCullingArea(Rectangle cullingArea) {
                super.setCullingArea(cullingArea);
                root.setCullingArea(cullingArea);
            }
        };
        innerRoot.add(root).expand().center();
        // The pane wraps innerRoot, which centres root and passes the culling area on to it.
        pane = new SRScrollPane(innerRoot);
        pane.setOverscroll(false, false);
        add(pane).grow();
    }

    public void setDalneVoItem(DalneVoItem item) {
        root.clearChildren();
        LootList list = LootDatabase.get(item.getBaseItem().getLootId());
        // When no list exists for the id, the grid stays empty because it was already cleared
        // above.
        if (list == null) {
            return;
        }

        for (int i = 0; i < list.getLoots().size(); i++) {
            // A new row starts before every sixth widget after the first, so 14 loots give rows of
            // 6, 6 and 2.
            if (i > 0 && i % 6 == 0) {
                root.row();
            }
            ChallengeRewardWidget widget =
                    new ChallengeRewardWidget(list.getLoots().get(i));
            // update runs before the widget is added, so it already shows the reward view and
            // chance that match its loot.
            widget.update();
            root.add(widget).pad(10.0f).top().left();
        }

        invalidate();
    }
}
