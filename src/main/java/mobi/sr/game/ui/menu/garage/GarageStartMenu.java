/*
 * Builds the garage start menu: a shaded, centered grid of five mode buttons that fades in and out
 * and forwards clicks to a typed listener. The constructor creates the buttons, lays them out and
 * attaches an observer to each one. Each observer reacts only to event code 1 and calls the
 * matching listener method. It reads the listener field at event time, so setListener can be
 * called after construction. show and hide run the base transition, then replace any running fade
 * on the root table with a half-second sine alpha tween.
 */
package mobi.sr.game.ui.menu.garage;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.garage.GarageStartMenuButton;
import mobi.sr.game.ui.menu.MenuBase;

public class GarageStartMenu extends MenuBase {

    /*
     * Приватные члены класса
     */

    private GarageStartMenuButton raceStartButton;
    private GarageStartMenuButton challengeButton;
    private GarageStartMenuButton topButton;
    private GarageStartMenuButton timeButton;
    private GarageStartMenuButton signsButton;
    private Table root;
    private GarageStartMenuListener listener;

    /*
     * Конструкторы
     */

    public GarageStartMenu(GameStage parent) {
        super(parent);

        // The base menu's back button is hidden, so this menu has no back control of its own.
        getButtonBack().setVisible(false);

        TextureAtlas atlasBase = SRGame.getInstance().getAtlasBase();
        // The shading image is added to root with addActor rather than as a cell, so it fills root
        // as a backdrop instead of taking a grid slot.
        Image shading = new Image(atlasBase.findRegion("shading"));
        shading.setFillParent(true);

        this.raceStartButton = GarageStartMenuButton.newInstance(
                "button_startmenu_race",
                SRGame.getInstance().getString("L_MAIN_MENU_RACE"),
                GarageStartMenuButton.GarageStartMenuButtonType.NORMAL);

        this.challengeButton = GarageStartMenuButton.newInstance(
                "button_startmenu_challenge",
                SRGame.getInstance().getString("L_MAIN_MENU_RACE_CHALLENGE"),
                GarageStartMenuButton.GarageStartMenuButtonType.CHALLENGE);

        this.topButton = GarageStartMenuButton.newInstance(
                "button_startmenu_top",
                SRGame.getInstance().getString("L_MAIN_MENU_RACE_TOP"),
                GarageStartMenuButton.GarageStartMenuButtonType.TOP);

        this.timeButton = GarageStartMenuButton.newInstance(
                "button_startmenu_time",
                SRGame.getInstance().getString("L_MAIN_MENU_RACE_TIME"),
                GarageStartMenuButton.GarageStartMenuButtonType.TIME);

        this.signsButton = GarageStartMenuButton.newInstance(
                "button_startmenu_signs",
                SRGame.getInstance().getString("L_MAIN_MENU_RACE_SIGNS"),
                GarageStartMenuButton.GarageStartMenuButtonType.SIGNS);

        // row() after timeButton ends the first row, giving race, top and time on top and
        // challenge and signs below, each padded by 10.
        root = new Table();
        root.pad(15.0f);
        root.addActor(shading);

        root.add(raceStartButton).pad(10.0f);
        root.add(topButton).pad(10.0f);
        root.add(timeButton).pad(10.0f).row();
        root.add(challengeButton).pad(10.0f);
        root.add(signsButton).pad(10.0f);

        // A zero-duration alpha action leaves root fully transparent until show fades it in.
        root.addAction(Actions.alpha(0.0f));

        // The outer table fills the stage and holds root as its only cell, which centers the
        // button grid.
        Table tbl = new Table();
        tbl.setFillParent(true);
        tbl.add(root);
        addActor(tbl);

        // Event code 1 is the only code acted on; other codes from the button are ignored.
        raceStartButton.addObserver(new IObserver() {

            @Override
            public void onEvent(Object sender, int event, Object... data) {
                if (event == 1) {
                    // checkListener is consulted on every click, so a listener that is unset or
                    // rejected by the base class produces no callback.
                    if (checkListener(listener)) {
                        listener.onRaceClicked();
                    }
                }
            }
        });

        challengeButton.addObserver(new IObserver() {

            @Override
            public void onEvent(Object sender, int event, Object... data) {
                if (event == 1) {
                    if (checkListener(listener)) {
                        listener.onChallengeClicked();
                    }
                }
            }
        });

        topButton.addObserver(new IObserver() {

            @Override
            public void onEvent(Object sender, int event, Object... data) {
                if (event == 1) {
                    if (checkListener(listener)) {
                        listener.onTopClicked();
                    }
                }
            }
        });

        timeButton.addObserver(new IObserver() {

            @Override
            public void onEvent(Object sender, int event, Object... data) {
                if (event == 1) {
                    if (checkListener(listener)) {
                        listener.onTimeClicked();
                    }
                }
            }
        });

        signsButton.addObserver(new IObserver() {

            @Override
            public void onEvent(Object sender, int event, Object... data) {
                if (event == 1) {
                    if (checkListener(listener)) {
                        listener.onSignsClicked();
                    }
                }
            }
        });
    }

    /*
     * Публичные методы
     */

    @Override
    public void show(CompleteHandler handler) {
        super.show(handler);

        // Clearing actions first stops an unfinished hide fade from competing with the new
        // fade-in, which starts from the current alpha.
        root.clearActions();
        root.addAction(Actions.alpha(1.0f, 0.5f, Interpolation.sine));
    }

    @Override
    public void hide(CompleteHandler handler) {
        super.hide(handler);

        // Hide fades root back to zero over 0.5 seconds after the base hide is started.
        root.clearActions();
        root.addAction(Actions.alpha(0.0f, 0.5f, Interpolation.sine));
    }

    /**
     * The listener goes to the base class for its own callbacks and is kept here with its concrete
     * type so the button observers can call the mode methods.
     */
    public void setListener(GarageStartMenuListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }

    /*
     * Подклассы
     */

    public interface GarageStartMenuListener extends MenuBaseListener {

        /**
         * Each of these five callbacks is called by one button's observer on event 1, after
         * checkListener accepts the current listener.
         */
        public void onRaceClicked();

        public void onChallengeClicked();

        public void onTopClicked();

        public void onTimeClicked();

        public void onSignsClicked();
    }
}
