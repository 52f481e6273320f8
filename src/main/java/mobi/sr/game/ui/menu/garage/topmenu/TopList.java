/*
 * Shows a vertically scrolling column of ranking rows, built either from TopItem player entries or
 * from RegionTopItem clan entries. Each setTop first empties the column, then adds one row per
 * item to an inner table held in the scroll pane. Row widgets are also kept in a Disposable array
 * so that clearing releases them. clearList and dispose share the same clearing path, so the list
 * can be filled again after dispose.
 */
package mobi.sr.game.ui.menu.garage.topmenu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

import java.util.List;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.ListFrameBg;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.game.ui.clantop.ClanTopWidget;
import mobi.sr.game.ui.menu.league.LeagueTopAwardWidget;
import mobi.sr.logic.clan.region.RegionTopItem;
import mobi.sr.logic.league.League;
import mobi.sr.logic.top.TopItem;

public class TopList extends Container implements Disposable {
    private TextureAtlas atlasCommon;

    private Table table;
    private ListFrameBg frame;
    private SRScrollPane pane;
    private Array<Disposable> widgets;

    private TopList() {
        this.atlasCommon = SRGame.getInstance().getAtlasCommon();
        this.frame = ListFrameBg.newInstance();
        this.frame.setFillParent(true);

        this.table = new Table();
        // The wrapper table passes the pane's culling rectangle on to the inner row table, so rows
        // outside the visible area are culled even though the pane only holds the wrapper.
        Table tt = new Table() {
            public void setCullingArea(Rectangle cullingArea) {
                super.setCullingArea(cullingArea);

                TopList.this.table.setCullingArea(cullingArea);
            }
        };
        tt.add(this.table).expand().fillX().top().row();

        this.pane = new SRScrollPane(tt);
        this.pane.setScrollingDisabled(true, false);
        addActor(this.pane);

        this.widgets = new Array();
    }

    public static TopList newInstance() {
        return new TopList();
    }

    /**
     * The pane is sized to the whole container on every layout, so the rows scroll inside this
     * actor's bounds.
     */
    public void layout() {
        super.layout();

        float w = getWidth();
        float h = getHeight();

        this.pane.setPosition(0.0F, 0.0F);
        this.pane.setSize(w, h);
    }

    /**
     * Each row takes its country from the item's car number. isFrame turns on the time display in
     * every row and appends a divider (only if rows exist) and a league award block, which is
     * added even for an empty or null list.
     */
    public void setTop(List<TopItem> items, boolean isFrame, League league) {
        clearList();
        if ((items != null) && (items.size() > 0)) {
            int max = items.size();
            for (int i = 0; i < max; i++) {
                TopItem item = items.get(i);
                TopWidget w = TopWidget.newInstance(item.getUserCar().getCarNumber().getCountry(), item);
                w.setVisibleTime(isFrame);
                this.widgets.add(w);
                this.table.add(w).padTop(6.0F).padBottom(6.0F).growX().row();
            }
        }
        if (isFrame) {
            if ((items != null) && (items.size() > 0)) {
                Image devider = new Image();
                devider.setRegion(atlasCommon.findRegion("top_devider"));
                this.table.add(devider).padTop(6.0F).padBottom(6.0F).growX().row();
            }

            LeagueTopAwardWidget aw = new LeagueTopAwardWidget(league);
            this.table.add(aw).growX();
        }
    }

    /**
     * Clan rows are added only for a non-empty list. The player's own row, with a 6-high separator
     * above it, follows only when playerItem is non-null, so an empty list shows nothing at all.
     */
    public void setTop(List<RegionTopItem> items, boolean isFrame, RegionTopItem playerItem) {
        clearList();
        if ((items != null) && (items.size() > 0)) {
            int max = items.size();
            for (int i = 0; i < max; i++) {
                RegionTopItem item = items.get(i);
                ClanTopWidget w = ClanTopWidget.newInstance(item);
                this.widgets.add(w);
                this.table.add(w).padTop(6.0F).padBottom(6.0F).growX().row();
            }
            if (playerItem != null) {
                com.badlogic.gdx.scenes.scene2d.ui.Image devider = new com.badlogic.gdx.scenes.scene2d.ui.Image(new RoundedColorDrawable(Color.valueOf("525963")));
                ClanTopWidget w = ClanTopWidget.newInstance(playerItem);
                this.widgets.add(w);
                this.table.add(devider).growX().height(6.0F).padTop(0.0F).padBottom(5.0F).row();
                this.table.add(w).padTop(6.0F).padBottom(6.0F).growX().row();
            }
        }
    }

    /**
     * Rows leave the table before they are disposed. Validating the table and then the pane makes
     * the scroll extent shrink to the empty content at once.
     */
    private void clearAll() {
        this.table.clear();
        for (Disposable widget : this.widgets) {
            widget.dispose();
        }
        this.widgets.clear();

        this.table.validate();
        this.pane.validate();
    }

    public void clearList() {
        clearAll();
    }

    public void dispose() {
        clearAll();
    }
}
