/*
 * Shows the points-race opponent list for the top mode through a TopSelectEnemyMenu, and reacts to
 * top place and rating changes as an ITopListener. Opponents come either from the user's cached
 * PointsEnemies or, when isEnabled() is true or the list is empty, from a server request in
 * loadEnemies. The same choice is made on show, on a place change and when the menu asks for an
 * update. A player in first place gets no opponents at all. Back leaves through the supplied load
 * command, or to the garage when none was given.
 */
package mobi.sr.game.stages;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.net.Pack;
import mobi.briderix.net.GdxPackListener;
import mobi.sr.game.SRGame;
import mobi.sr.game.logic.GameController;
import mobi.sr.game.screens.GarageScreen;
import mobi.sr.game.screens.ILoadScreenCommand;
import mobi.sr.game.screens.SRScreenBase;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.header.HeaderButtonType;
import mobi.sr.game.ui.menu.enemy.TopSelectEnemyMenu;
import mobi.sr.logic.race.RaceType;
import mobi.sr.logic.race.enemies.PointsEnemies;
import mobi.sr.logic.top.ITopListener;
import mobi.sr.logic.user.TimersAndCounters;
import mobi.sr.logic.user.User;
import mobi.sr.logic.world.TimesOfDay;

public class TopEnemyStage extends EnemyStage implements ITopListener {

    ////////////////////////////////////////////////////////////////////////////
    // Поля, константы, ...
    ////////////////////////////////////////////////////////////////////////////

    private static final String TAG = EnemyStage.class.getSimpleName();

    private final ILoadScreenCommand command;
    private TopSelectEnemyMenu topSelectEnemyMenu;

    ////////////////////////////////////////////////////////////////////////////
    // Конструкторы
    ////////////////////////////////////////////////////////////////////////////

    public TopEnemyStage(SRScreenBase backScreen, TimesOfDay timesOfDay,
                         final ILoadScreenCommand command) {

        // The race type is fixed to POINTS; the command is also passed to EnemyStage and kept here
        // for the back button.
        super(backScreen, timesOfDay, RaceType.POINTS, command);

        setManuallySetTimeOfDay(true);
        setTimesOfDay(timesOfDay);

        this.command = command;

        this.topSelectEnemyMenu = new TopSelectEnemyMenu(this);
        this.topSelectEnemyMenu.setFillParent(true);
        this.topSelectEnemyMenu.setVisible(false);
        addToContainer(topSelectEnemyMenu);
        addListeners();

    }

    ////////////////////////////////////////////////////////////////////////////
    // Методы установки слушателей
    ////////////////////////////////////////////////////////////////////////////
    @Override
    protected void setupHeaderButtons() {
        getHeader().hideAllButtons();
        getHeader().showButton(HeaderButtonType.BACK);
        getHeader().showButton(HeaderButtonType.HP, true);
        getHeader().showButton(HeaderButtonType.TOP, true);
    }

    private void addListeners() {

        this.topSelectEnemyMenu.setListener(new TopSelectEnemyMenu.TopSelectEnemyMenuListener() {

            @Override
            public void backClicked() {

                // The screen change runs only after the menu's hide completes; a null command
                // falls back to a new GarageScreen.
                topSelectEnemyMenu.hide(new CompleteHandler() {

                    @Override
                    public void onComplete() {
                        if (command != null) {
                            command.load();
                        } else {
                            SRGame.getInstance().loadScreen(new GarageScreen(getGame()));
                        }
                    }
                });
            }

            @Override
            public void updateClicked() {
                // An explicit update always goes to the server, without looking at the cached
                // list.
                loadEnemies();
            }

            @Override
            public void needsUpdate() {

                final PointsEnemies enemies = SRGame.getInstance().getUser().getPointsEnemies();

                // Example: with isEnabled() false and three cached enemies, those three are shown
                // without a request; an empty list, or isEnabled() true, triggers loadEnemies.
                if (enemies.isEnabled() || enemies.getEnemies().isEmpty()) {
                    loadEnemies();
                } else {
                    showEnemies(enemies);

                }
            }
        });

    }

    ///////////////////////////////////////////////////////////////////////////
    // Переопределяемые методы
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onShow() {
        super.onShow();

        switchMenu(topSelectEnemyMenu);
        User user = SRGame.getInstance().getUser();

        // Opponents are only fetched or shown when the player is not in first place and a
        // RATING_RACE counter is available; otherwise the menu appears without them.
        if (user.getTop().getPlace() != 1 && user.getTimersAndCounters().isCounterAvailable(TimersAndCounters.TimerType.RATING_RACE)) {
            PointsEnemies enemies = user.getPointsEnemies();

            if (enemies.isEnabled() || enemies.getEnemies().isEmpty()) {
                loadEnemies();
            } else {
                showEnemies(enemies);

            }
        }
    }

    @Override
    public void onHide() {
        super.onHide();
    }

    @Override
    public void onPlaceChanged(int place) {
        this.topSelectEnemyMenu.onPlaceChanged(place);
        // Reaching first place hides the list; any other place repeats the counter check and the
        // same cache-or-load choice as onShow.
        if (place == 1) {
            hideEnemies();
        } else {
            User user = SRGame.getInstance().getUser();

            if (user.getTimersAndCounters().isCounterAvailable(TimersAndCounters.TimerType.RATING_RACE)) {
                PointsEnemies enemies = user.getPointsEnemies();

                if (enemies.isEnabled() || enemies.getEnemies().isEmpty()) {
                    loadEnemies();
                } else {
                    showEnemies(enemies);
                }
            }
        }
    }

    @Override
    public void onRatingChanged(int rating) {
        // Rating changes only update the menu; they never reload opponents.
        this.topSelectEnemyMenu.onRatingChanged(rating);
    }

    /**
     * Shared by every reload path; the server reply is parsed by handleUpdatePointsEnemies, and
     * the list it returns is what gets shown.
     */
    private void loadEnemies() {
        final GameController controller = SRGame.getInstance().getController();

        // hideLoading is called in this method on the error paths and when the list is not shown.
        showLoading(SRGame.getInstance().getBaseString("L_LOADING_WIDGET_LOAD_ENEMIES"));

        try {
            controller.updatePointsEnemies(new GdxPackListener() {

                @Override
                public void onReceive(Pack pack) {

                    if (pack.isError()) {
                        hideLoading();
                        return;
                    }

                    try {
                        final PointsEnemies enemies = controller.handleUpdatePointsEnemies(pack);

                        // The place is checked again when the reply arrives, since it may have
                        // become 1 while the request was pending; in that case the list is not
                        // shown.
                        if (SRGame.getInstance().getUser().getTop().getPlace() != 1) {
                            showEnemies(enemies);
                        } else {
                            hideLoading();
                        }

                    } catch (GameException e) {
                        hideLoading();
                        handleGameException(e);
                    }
                }
            });
        } catch (GameException e) {
            // A synchronous failure from updatePointsEnemies also clears the loading indicator
            // shown above.
            hideLoading();
            handleGameException(e);
        }

    }

    @Override
    public String getName() {
        return "topEnemy";
    }

}
