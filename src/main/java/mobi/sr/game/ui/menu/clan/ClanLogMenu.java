/*
 * Shows the clan's log as a vertically scrolling list over the clan background. updateLog rebuilds
 * the whole list from the given items, one ClanLogItemWidget per row, while show removes the
 * stage's blackness and hide brings it back together with the header.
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
import mobi.sr.logic.clan.ClanLogItem;

public class ClanLogMenu extends MenuBase {

    private Table root;
    private Table statisticsTable;
    private SRScrollPane pane;

    public ClanLogMenu(GameStage parentStage) {
        super(parentStage, false);
        TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Clan.pack");
        Image bg = new Image(atlas.findRegion("bg"));
        bg.setFillParent(true);

        root = new Table();
        root.setFillParent(true);

        root.addActor(bg);
        addActor(root);

        statisticsTable = new Table();
        pane = new SRScrollPane(statisticsTable);
        // Horizontal scrolling is off, so only vertical scrolling remains.
        pane.setScrollingDisabled(true, false);

        root.add(pane).growX().expandY().top().row();
    }

    public void updateLog(List<ClanLogItem> logEntities) {
        // Old rows are dropped before new ones are added; an empty list leaves the pane empty.
        statisticsTable.clearChildren();
        ClanLogItemWidget widget;

        for (ClanLogItem st : logEntities) {
            widget = new ClanLogItemWidget(st);
            statisticsTable.add(widget).growX().padBottom(5f).row();
        }

    }

    @Override
    public void setListener(MenuBaseListener listener) {
        super.setListener(listener);
    }

    @Override
    public void show(CompleteHandler completeHandler) {
        super.show(completeHandler);
        // The dimming change is skipped when the menu has no stage.
        if (getStage() != null) {
            getStage().hideBlackness();
        }
    }

    @Override
    public void hide(CompleteHandler completeHandler) {
        super.hide(completeHandler);
        if (getStage() != null) {
            getStage().showBlacknessWhithHeader();
        }
    }
}
