/*
 * Shows the tournament ranking list below a title bar, sliding both into view on show and out
 * again on hide. The constructor builds the background, a title with a separator line, and the
 * TournamentTopList. show sizes these against the menu and parks them just off screen, then
 * animates the title down from the top edge and the list up from the bottom while the background
 * color animates. setTournament passes the tournament straight to the list, and dispose releases
 * the list.
 */
package mobi.sr.game.ui.menu.tournament;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.SRGame;
import mobi.sr.game.stages.TournamentStage;
import mobi.sr.game.ui.UIUtils;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.tournament.TournamentTopList;
import mobi.sr.logic.tournament.Tournament;

public class TournamentTopMenu extends MenuBase implements Disposable {

    /** Слушатель */
    private TournamentTopMenuListener listener;

    /** Турнир */
    private Tournament tournament;

    /** Фоновое изображение */
    private Image background;
    /** Заголовок меню */
    private AdaptiveLabel menuTitle;

    private TournamentTopList tournamentTopList;

    /** Таблица заголовка */
    private Table titleTable;

    public TournamentTopMenu(TournamentStage stage) {
        super(stage, false);

        SRGame.getInstance().getAtlasCommon();
        TextureAtlas tournamentAtlas = SRGame.getInstance().getAtlas("atlas/Tournament.pack");

        background = new Image(new RoundedColorDrawable(Color.valueOf("181c27")));
        background.setFillParent(true);
        addActor(background);
        background.toBack();

        menuTitle = AdaptiveLabel.newInstance(
                SRGame.getInstance().getString("L_TOURNAMENT_TOP_MENU_TITLE"),
                SRGame.getInstance().getFontCenturyGothicRegular(),
                Color.valueOf("fefefe"), 32);

        tournamentTopList = TournamentTopList.newInstance(tournamentAtlas);

        // create title
        titleTable = new Table();
        // The title row is at least 120 tall, and taller only if the label needs it; the 2-high
        // full-width line under it separates the title from the list.
        titleTable.add(menuTitle).height(Math.max(menuTitle.getPrefHeight(), 120)).expand().center().row();
        titleTable.add(new Image(new RoundedColorDrawable(Color.valueOf("414f6c")))).growX().height(2);

        addActor(titleTable);
        addActor(tournamentTopList);
    }

    @Override
    public void show(CompleteHandler completeHandler) {
        super.show(completeHandler);

        float width = getWidth();
        float height = getHeight();

        background.setColor(UIUtils.COLOR_TRANSPARENT_100);

        // The list takes all the height below the title and starts fully below the bottom edge at
        // y = -height; the title starts at y = height, just above the top.
        tournamentTopList.setSize(width, getHeight() - titleTable.getPrefHeight());
        tournamentTopList.setPosition(0, -tournamentTopList.getHeight());

        titleTable.setSize(width, titleTable.getPrefHeight());
        titleTable.setPosition(0, height);

        // Clearing pending actions first stops a still-running hide animation from conflicting
        // with the new show one.
        background.clearActions();
        titleTable.clearActions();
        tournamentTopList.clearActions();

        background.addAction(transparent000Action());
        // The title ends flush with the top edge and the list at the bottom, so the two meet
        // exactly.
        titleTable.addAction(moveToAction(0, height - titleTable.getPrefHeight()));
        tournamentTopList.addAction(moveToAction(0, 0));
    }

    @Override
    public void hide(CompleteHandler completeHandler) {
        super.hide(completeHandler);

        float height = getHeight();

        // Reverses show, moving each part back to its off-screen start position while keeping its
        // current x.
        titleTable.addAction(moveToAction(titleTable.getX(), height));
        tournamentTopList.addAction(moveToAction(tournamentTopList.getX(), -tournamentTopList.getHeight()));
        background.addAction(transparent100Action());
    }

    @Override
    public void dispose() {
        tournamentTopList.dispose();
    }

    public Tournament getTournament() {
        return tournament;
    }

    /**
     * Stores the tournament and hands it to the list for display.
     */
    public void setTournament(Tournament tournament) {
        this.tournament = tournament;
        tournamentTopList.setTouranament(tournament);
    }

    public void setListener(TournamentTopMenuListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }

    public static class TournamentTopMenuListener extends AbstractMenuBaseListener {
    }
}
