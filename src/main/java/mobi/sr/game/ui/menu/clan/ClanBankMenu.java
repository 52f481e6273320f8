/*
 * Builds the clan bank screen: a donate widget at the top, a thin divider, and a vertically
 * scrolling list of ranked member statistics. updateClan refreshes it from a clan. With no clan it
 * hides itself if shown. Otherwise it sets whether the current user may donate from their member
 * type and rebuilds the ranked rows. show and hide switch the stage's blackness overlay off and
 * back on. The isNeedUpdate flag starts true and is only stored and returned here, for callers to
 * decide when to refresh.
 */
package mobi.sr.game.ui.menu.clan;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.stages.GameStage;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.logic.clan.Clan;
import mobi.sr.logic.clan.ClanMember;
import mobi.sr.logic.clan.ClanUserStatisticsItem;

public class ClanBankMenu extends MenuBase {

    private Table root;

    DonateMoneyWidget donateMoneyWidget;
    private SRScrollPane pane;
    private Table statisticsTable;

    private boolean isNeedUpdate = true;

    public ClanBankMenu(GameStage stage) {
        super(stage, false);
        TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Clan.pack");

        // background
        Image imgBg = new Image(atlas.findRegion("bg"));
        imgBg.setFillParent(true);

        root = new Table();
        root.setFillParent(true);
        root.addActor(imgBg);
        addActor(root);

        donateMoneyWidget = new DonateMoneyWidget();
        // The cell is sized to the widget's own reported size, so the table does not stretch or
        // shrink it.
        root.add(donateMoneyWidget).width(donateMoneyWidget.getSize().x)
                .height(donateMoneyWidget.getSize().y)
                .padTop(25).row();

        statisticsTable = new Table();
        pane = new SRScrollPane(statisticsTable);
        // Horizontal scrolling is off and vertical is on, so rows keep the pane's width and the
        // list scrolls up and down.
        pane.setScrollingDisabled(true, false);

        root.add(new Image(new RoundedColorDrawable(ColorSchema.MAIL_GRAY_COLOR))).growX().height(2).padTop(25).row();
        // expandY with top gives the pane all leftover height while its content starts at the top.
        root.add(pane).growX().expandY().top().row();
    }

    public void updateClan(Clan clan) {
        if (clan == null) {
            if (isShown()) {
                hide();
            }
            return;
        }

        ClanMember member = clan.getMember(SRGame.getInstance().getUser().getId());
        // A user who is not a member gets donating disabled, and the statistics table keeps
        // whatever rows it already had.
        if (member == null) {
            donateMoneyWidget.setDisabled(true);
        } else {
            donateMoneyWidget.setDisabled(!member.getType().canUseBank);

            // Old rows are cleared first, so repeated updates do not stack duplicates.
            statisticsTable.clearChildren();
            // Ranks count from 1 in the order getSortedStatistics returns, so three items get
            // ranks 1, 2 and 3.
            int rank = 1;
            for (ClanUserStatisticsItem item : clan.getSortedStatistics(null)) {
                ClanBankStatisticWidget widget = new ClanBankStatisticWidget(rank, item);
                statisticsTable.add(widget).growX().padBottom(5).row();
                rank++;
            }
        }
    }

    @Override
    public void setListener(MenuBaseListener listener) {
        super.setListener(listener);
    }

    public void setNeedUpdate(boolean isNeedUpdate) {
        this.isNeedUpdate = isNeedUpdate;
    }

    public boolean isNeedUpdate() {
        return isNeedUpdate;
    }

    @Override
    public void show(CompleteHandler handler) {
        super.show(handler);
        // getStage can be null while the menu is detached, and the overlay call is skipped then.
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
