/*
 * Shows a full-screen, vertically scrolling list of per-user clan statistics over the clan atlas
 * background. updateList rebuilds every row from the given list and numbers the rows from 1. show
 * hides the stage blackness overlay and hide brings it back with the header.
 */
package mobi.sr.game.ui.menu.clan;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.List;

import mobi.sr.game.SRGame;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.logic.clan.ClanUserStatisticsItem;

public class ClanStatisticMenu extends MenuBase {

    private Table root;
    private Table statisticsTable;
    private SRScrollPane pane;

    public ClanStatisticMenu(GameStage stage) {
        super(stage, false);

        TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Clan.pack");
        Image image = new Image(atlas.findRegion("bg"));
        image.setFillParent(true);

        root = new Table();
        root.setFillParent(true);
        root.addActor(image);
        this.addActor(root);

        statisticsTable = new Table();
        pane = new SRScrollPane(statisticsTable);
        // Horizontal scrolling is disabled and vertical scrolling stays on.
        pane.setScrollingDisabled(true, false);

        root.add(pane).growX().expandY().top().row();
    }

    public void updateList(List<ClanUserStatisticsItem> list) {
        // Old rows are removed first, so each call replaces the list instead of appending to it.
        // An empty list leaves the table empty.
        statisticsTable.clearChildren();
        int index = 1;

        for (ClanUserStatisticsItem item : list) {
            // index++ hands the widget the current number and then advances it, so the rows get 1,
            // 2, 3 and so on in list order.
            ClanBankStatisticWidget widget = new ClanBankStatisticWidget(index++, item);
            statisticsTable.add(widget).growX().padBottom(5).row();
        }
    }

    @Override
    public void setListener(MenuBaseListener listener) {
        super.setListener(listener);
    }

    @Override
    public void show(CompleteHandler handler) {
        super.show(handler);
        if (getStage() != null) {
            getStage().hideBlackness();
        }
    }

    @Override
    public void hide(CompleteHandler handler) {
        super.hide(handler);
        if (getStage() != null) {
            getStage().showBlacknessWhithHeader();
        }
    }

}
