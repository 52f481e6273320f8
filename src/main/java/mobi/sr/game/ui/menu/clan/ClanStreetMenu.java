/*
 * Shows the clan street inside a horizontally scrolling pane and keeps a flag saying whether the
 * street needs refreshing. updateClan fills the street widget only when a clan is given and the
 * current user is a member of it; otherwise it hides the menu if it is showing. show also records
 * a clan screen statistics event.
 */
package mobi.sr.game.ui.menu.clan;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.statistics.Statistics;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.logic.clan.Clan;
import mobi.sr.logic.world.TimesOfDay;

public class ClanStreetMenu extends MenuBase {

    /**
     * Starts true, so the first check asks for an update. Only a successful updateClan clears it.
     */
    private boolean isNeedUpdate = true;

    private Table root;
    private StreetWidget streetWidget;
    private SRScrollPane pane;

    public ClanStreetMenu(GameStage stage, TimesOfDay timesOfDay) {
        super(stage, false);

        root = new Table();
        root.setFillParent(true);
        addActor(root);

        streetWidget = new StreetWidget(timesOfDay);
        pane = new SRScrollPane(streetWidget);
        // Only horizontal scrolling is enabled, with overscroll off and a longer fling time.
        pane.setScrollingDisabled(false, true);
        pane.setOverscroll(false, false);
        pane.setFlingTime(2);
        root.add(pane).grow().top().row();
    }

    @Override
    public void setListener(MenuBaseListener listener) {
        super.setListener(listener);
    }

    public void updateClan(Clan clan) {
        // A null clan, or one that does not list the current user, hides the menu and returns
        // early. isNeedUpdate is left unchanged, so an update is still requested.
        if (clan == null) {
            if (isShown()) {
                hide();
            }
            return;
        }

        if (clan.getMember(SRGame.getInstance().getUser().getId()) == null) {
            if (isShown()) {
                hide();
            }
            return;
        }
        streetWidget.updateClan(clan);
        // Cleared only after the widget has received clan data.
        isNeedUpdate = false;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.isNeedUpdate = needUpdate;
    }

    public boolean isNeedUpdate() {
        return isNeedUpdate;
    }

    @Override
    public void show(CompleteHandler handler) {
        super.show(handler);
        if (getStage() != null) {
            getStage().hideBlackness();
        }

        // Recorded after super.show, on every show call.
        Statistics.clanScreen();
    }

    @Override
    public void hide(CompleteHandler handler) {
        super.hide(handler);
        if (getStage() != null) {
            getStage().showBlacknessWhithHeader();
        }
    }

}
