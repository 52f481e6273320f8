/*
 * Shows the current user's tournaments as a full-size list over a dark background, fading both in
 * on show and out on hide. The list is reloaded from the user's tournaments on every schedule,
 * start or finish, whether reported through the ITournamentListener callbacks or as bus events
 * handled by the @Handler methods. More-info and continue clicks on a tournament widget are passed
 * on to the menu listener. The constructor subscribes to the global bus, and dispose unsubscribes.
 */
package mobi.sr.game.ui.menu.tournament;

import com.badlogic.gdx.graphics.Color;

import mobi.sr.game.SRGame;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.UIUtils;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.notify.events.OnTournamentEvent;
import mobi.sr.game.ui.tournament.TournamentList;
import mobi.sr.game.ui.tournament.TournamentWidget;
import mobi.sr.logic.tournament.ITournamentListener;
import mobi.sr.logic.tournament.Tournament;
import mobi.sr.logic.tournament.UserTournaments;

import net.engio.mbassy.listener.Handler;

public class TournamentListMenu extends MenuBase implements ITournamentListener {

    /* Листенер */
    private TournamentListMenuListener listener;

    /* Задник */
    private Image background = new Image();

    /* Список турниров */
    private TournamentList tournamentList;

    /**
     * Конструктор
     * 
     * @param stage
     */
    public TournamentListMenu(GameStage stage) {
        super(stage, false);

        background.setFillParent(true);
        background.setDrawable(new RoundedColorDrawable(Color.valueOf("191f2f")));
        background.setColor(UIUtils.COLOR_TRANSPARENT_100);

        addActor(background);
        // Sent to the back so the list, added afterwards, draws over it.
        background.toBack();

        tournamentList = TournamentList.newInstance();
        // The list starts with alpha 0 and becomes visible only through the action added in show.
        tournamentList.setAlpha(0);
        addActor(tournamentList);

        addListeners();

        SRGame.getInstance().getGlobalBus().subscribe(this);
    }

    /**
     * Добавить листенеры
     */
    private void addListeners() {
        tournamentList.setListener(new TournamentList.TournamentListListener() {

            @Override
            public void moreInfoClicked(TournamentWidget source) {
                if (checkListener(listener)) {
                    listener.moreInfoClicked(source);
                }
            }

            @Override
            public void continueClicked(TournamentWidget source) {
                if (checkListener(listener)) {
                    listener.continueClicked(source);
                }
            }
        });
    }

    /**
     * Stored in the base class and in a typed field so moreInfoClicked and continueClicked can be
     * called directly.
     */
    public void setListener(TournamentListMenuListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }

    @Override
    public void show(CompleteHandler handler) {
        super.show(handler);

        final float w = getWidth();

        background.clearActions();
        background.addAction(transparent000Action());

        // Each show places the list at the origin and sizes it to the menu's current width and
        // height.
        tournamentList.setPosition(0, 0);
        tournamentList.setSize(w, getHeight());
        // Pending actions are cleared before the new fade, so a quick hide then show does not
        // leave two fades fighting.
        tournamentList.clearAllActions();
        tournamentList.addAction(transparent000Action());
    }

    @Override
    public void hide(CompleteHandler handler) {
        super.hide(handler);
        background.clearActions();
        background.addAction(transparent100Action());

        // Same clearing on hide, so an unfinished fade-in cannot override the fade-out.
        tournamentList.clearActions();
        tournamentList.addAction(transparent100Action());
    }

    /**
     * The tournament argument is not used; each callback rebuilds the whole list from the user's
     * current tournaments.
     */
    @Override
    public void onTournamentStarted(Tournament tournament) {
        setTournamets(SRGame.getInstance().getUser().getTournaments());
    }

    @Override
    public void onTournamentFinished(Tournament tournament) {
        setTournamets(SRGame.getInstance().getUser().getTournaments());
    }

    @Override
    public void onTournamentScheduled(Tournament tournament) {
        setTournamets(SRGame.getInstance().getUser().getTournaments());
    }

    public void setTournamets(UserTournaments tournaments) {
        tournamentList.setTournaments(tournaments);
    }

    public void dispose() {
        SRGame.getInstance().getGlobalBus().unsubscribe(this);
    }

    @Handler
    public void onTournamentScheduleEvent(OnTournamentEvent.OnTournamentScheduleEvent event) {
        setTournamets(SRGame.getInstance().getUser().getTournaments());
    }

    @Handler
    public void onTournamentStartEvent(OnTournamentEvent.OnTournamentStartEvent event) {
        setTournamets(SRGame.getInstance().getUser().getTournaments());
    }

    @Handler
    public void onTournamentFinishEvent(OnTournamentEvent.OnTournamentFinishEvent event) {
        setTournamets(SRGame.getInstance().getUser().getTournaments());
    }

    /**
     * Интерфейс для обработки событий
     */
    public static interface TournamentListMenuListener extends MenuBase.MenuBaseListener {
        /**
         * Both callbacks receive the clicked TournamentWidget, so the receiver can tell which
         * tournament was chosen.
         */
        public void moreInfoClicked(TournamentWidget source);

        public void continueClicked(TournamentWidget source);
    }

}
