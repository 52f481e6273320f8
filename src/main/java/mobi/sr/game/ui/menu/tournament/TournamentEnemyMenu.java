/*
 * Builds the tournament opponent screen: rules and update buttons, a panel with the user's points
 * and time left, and a searching animation shown while no enemy is assigned. Button clicks, a
 * periodic auto-update and tournament-finished notices all go to a TournamentEnemyMenuListener.
 * setUserTournament stores the tournament and runs updateMenu, which fills the panel and decides
 * whether the animation is visible. act then drives the update button's cooldown and the
 * auto-update countdown from frame deltas. The menu subscribes to the global bus when it is built,
 * and dispose unsubscribes it.
 */
package mobi.sr.game.ui.menu.tournament;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.stages.TournamentStage;
import mobi.sr.game.ui.UIUtils;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveLabelBg;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.notify.events.OnTournamentEvent;
import mobi.sr.logic.tournament.ITournamentListener;
import mobi.sr.logic.tournament.Tournament;
import mobi.sr.logic.tournament.UserTournament;

import net.engio.mbassy.listener.Handler;

public class TournamentEnemyMenu extends MenuBase implements ITournamentListener {

    /**
     * A title label stacked over a SearchWidget, in a table that fills the container; the
     * preferred size is the table's, so the pack in newInstance sizes the container to fit both
     * rows.
     */
    public static class LeaderWidget extends Container {

        private AdaptiveLabel labelLeader;
        private SearchWidget searchWidget;
        private Table root;

        private LeaderWidget(TextureAtlas atlas) {
            DistanceFieldFont font = SRGame.getInstance().getFontCenturyGothicRegular();

            AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
            style.font = font;
            style.fontColor = Color.WHITE;
            style.fontSize = 96.0f;
            labelLeader = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_TOURNAMENT_ENEMY_MENU_YOU_LEADER"), style);
            searchWidget = SearchWidget.newInstance(atlas);

            root = new Table();
            root.setFillParent(true);
            addActor(root);

            root.add(labelLeader).row();
            root.add(searchWidget);
        }

        public static LeaderWidget newInstance(TextureAtlas atlas) {
            LeaderWidget widget = new LeaderWidget(atlas);

            widget.pack();
            return widget;
        }

        @Override
        public float getPrefWidth() {
            return root.getPrefWidth();
        }

        @Override
        public float getPrefHeight() {
            return root.getPrefHeight();
        }

    }

    /**
     * Layers a pulsing glow, a static circle, two counter-rotating rings and a caption, all
     * centred on one point; children are drawn in the order they are added, so the caption ends up
     * on top.
     */
    public static class SearchWidget extends Container {

        private Image imagePulseGlow;
        private Image imageCircle;
        private Image imageCircleRotate1;
        private Image imageCircleRotate2;
        private AdaptiveLabelBg labelSearching;

        private SearchWidget(TextureAtlas atlas) {
            DistanceFieldFont font = SRGame.getInstance().getFontCenturyGothicRegular();

            imagePulseGlow = new Image();
            imagePulseGlow.setRegion(atlas.findRegion("search_circle_pulse_glow"));
            imagePulseGlow.pack();
            addActor(imagePulseGlow);

            imageCircle = new Image();
            imageCircle.setRegion(atlas.findRegion("search_circle"));
            imageCircle.pack();
            addActor(imageCircle);

            imageCircleRotate1 = new Image();
            imageCircleRotate1.setRegion(atlas.findRegion("search_circle_p1"));
            imageCircleRotate1.pack();
            // Centring the origin makes the ring spin around its middle instead of its lower-left
            // corner.
            imageCircleRotate1.setOrigin(Align.center);
            addActor(imageCircleRotate1);

            imageCircleRotate2 = new Image();
            imageCircleRotate2.setRegion(atlas.findRegion("search_circle_p2"));
            imageCircleRotate2.pack();
            imageCircleRotate2.setOrigin(Align.center);
            addActor(imageCircleRotate2);

            AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
            style.font = font;
            style.fontSize = 36.0f;
            style.fontColor = Color.WHITE;
            labelSearching = AdaptiveLabelBg.newInstance(
                    SRGame.getInstance().getString("L_TOURNAMENT_ENEMY_MENU_SEARCHING_ENEMY"),
                    style, new TextureRegionDrawable(atlas.findRegion("search_title_bg"))
            );
            labelSearching.pack();
            addActor(labelSearching);

            addActions();
        }

        /**
         * The glow fades out and back in over 1.5 s each way with exp5 easing, looping forever;
         * the rings turn 45 degrees per second in opposite directions, also forever, so they run
         * as long as the widget exists.
         */
        private void addActions() {
            //pulse glow
            imagePulseGlow.addAction(Actions.forever(Actions.sequence(
                    Actions.alpha(0.0f, 1.5f, Interpolation.exp5),
                    Actions.alpha(1.0f, 1.5f, Interpolation.exp5)
            )));
            //rotate
            imageCircleRotate1.addAction(Actions.forever(Actions.rotateBy(-45f, 1.0f)));
            imageCircleRotate2.addAction(Actions.forever(Actions.rotateBy(45f, 1.0f)));
        }

        public static SearchWidget newInstance(TextureAtlas atlas) {
            SearchWidget widget = new SearchWidget(atlas);
            widget.pack();
            return widget;
        }

        @Override
        public void layout() {
            // Positions are recomputed from the current size on every layout, so the layers stay
            // centred when the widget is resized.
            super.layout();

            float centerX = getWidth() * 0.5f;
            float centerY = getHeight() * 0.5f;
            imagePulseGlow.setPosition(centerX, centerY, Align.center);
            imageCircle.setPosition(centerX, centerY, Align.center);
            imageCircleRotate1.setPosition(centerX, centerY, Align.center);
            imageCircleRotate2.setPosition(centerX, centerY, Align.center);
            labelSearching.setPosition(centerX, centerY, Align.center);
        }

        @Override
        public float getPrefWidth() {
            // Only the circle and the caption count toward the preferred size; the glow and the
            // rings are left out and may reach past these bounds.
            return Math.max(imageCircle.getPrefWidth(), labelSearching.getPrefWidth());
        }

        @Override
        public float getPrefHeight() {
            return Math.max(imageCircle.getPrefHeight(), labelSearching.getPrefHeight());
        }
    }

    /**
     * A panel over a stretched background that shows a title, a divider, the user's points and a
     * line with the time left; its preferred size is the background's, so pack gives it the
     * region's size.
     */
    public static class WinCountWidget extends Container {

        private Image background;
        private Table root;
        private AdaptiveLabel labelTitle;
        private AdaptiveLabel labelValue;
        private AdaptiveLabel labelTimer;
        private Image line;
        private UserTournament userTournament;

        private WinCountWidget(TextureAtlas atlas) {
            DistanceFieldFont fontTahoma = SRGame.getInstance().getFontTahoma();
            DistanceFieldFont fontCenturyGothicRegular = SRGame.getInstance().getFontCenturyGothicRegular();

            background = new Image();
            background.setFillParent(true);
            background.setRegion(atlas.findRegion("win_count_bg"));
            addActor(background);

            root = new Table();
            root.setFillParent(true);
            addActor(root);

            AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle();
            style.font = fontCenturyGothicRegular;
            style.fontColor = Color.WHITE;
            style.fontSize = 42.0f;
            labelTitle = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_TOURNAMENT_ENEMY_MENU_WIN_COUNT"), style);

            style = new AdaptiveLabel.AdaptiveLabelStyle();
            style.font = fontCenturyGothicRegular;
            style.fontColor = new Color(0xaeff02ff);
            style.fontSize = 42.0f;
            labelValue = AdaptiveLabel.newInstance(style);

            style = new AdaptiveLabel.AdaptiveLabelStyle();
            style.font = fontTahoma;
            style.fontColor = Color.WHITE;
            style.fontSize = 24.0f;
            labelTimer = AdaptiveLabel.newInstance(style);

            line = new Image();
            line.setRegion(atlas.findRegion("win_count_line"));

            root.add(labelTitle).height(85.0f).row();
            root.add(line).height(3.0f).row();
            root.add(labelValue).height(85.0f).padBottom(5.0f).row();
            root.add(labelTimer);

            userTournament = null;

            addListeners();
        }

        public static WinCountWidget newInstance(TextureAtlas atlas) {
            WinCountWidget widget = new WinCountWidget(atlas);

            widget.pack();
            return widget;
        }

        @Override
        public void act(float delta) {
            super.act(delta);

            // While a tournament is set, the time label is rewritten every frame from
            // getRemainingTime, so it keeps moving without any timer.
            if(userTournament != null) {
                setRemainTime(userTournament.getRemainingTime());
            }
        }

        /**
         * A null tournament clears both the points and the time labels rather than leaving old
         * values in place.
         */
        public void setUserTournament(UserTournament userTournament) {
            this.userTournament = userTournament;

            if(userTournament != null) {
                labelValue.setValue(userTournament.getPoints());
                setRemainTime(userTournament.getRemainingTime());
            } else {
                labelValue.setEmptyText();
                labelTimer.setEmptyText();
            }
        }

        private void setRemainTime(long remainTimeInMillis) {
            // Puts the localized end-of-timer text in front of SRUtils.formatRemainTime's output.
            labelTimer.setFormatText("%s %s", SRGame.getInstance().getString("L_TOURNAMENT_ENEMY_MENU_TIMER_END"), SRUtils.formatRemainTime(remainTimeInMillis));
        }

        @Override
        public float getPrefWidth() {
            return background.getPrefWidth();
        }

        @Override
        public float getPrefHeight() {
            return background.getPrefHeight();
        }

        private void addListeners() {
        }
    }

    private static final String TAG = TournamentEnemyMenu.class.getSimpleName();

    /**
     * Both values are in seconds of act delta: the auto-update interval and how long the update
     * button stays disabled after a click.
     */
    private static final float TIME_AUTO_UPDATE = 10.0f;
    private static final float TIME_UPDATE_FREEZE = 10.0f;

    private TournamentEnemyMenuListener listener;
    private UserTournament userTournament;

    private SRTextButton buttonRules;
    private SRTextButton buttonUpdate;
    private WinCountWidget winCountWidget;
    private LeaderWidget leaderWidget;

    /**
     * The first counts down from TIME_UPDATE_FREEZE after an update click, and zero means the
     * button is enabled; the second counts up toward TIME_AUTO_UPDATE.
     */
    private float timeUpdateFreeze;
    private float timeAutoUpdate;

    public TournamentEnemyMenu(TournamentStage owner) {
        super(owner, false);

        TextureAtlas atlas = SRGame.getInstance().getAtlas("atlas/Tournament.pack");

        buttonRules = SRTextButton.newBlueButton(
                SRGame.getInstance().getString("L_TOURNAMENT_ENEMY_MENU_RULES").toUpperCase(), 26.0f
        );
        addActor(buttonRules);

        buttonUpdate = SRTextButton.newBlueButton(
                SRGame.getInstance().getString("L_TOURNAMENT_ENEMY_MENU_UPDATE").toUpperCase(), 26.0f
        );
        addActor(buttonUpdate);

        winCountWidget = WinCountWidget.newInstance(atlas);
        addActor(winCountWidget);

        leaderWidget = LeaderWidget.newInstance(atlas);
        leaderWidget.setVisible(false);
        addActor(leaderWidget);

        timeUpdateFreeze = 0.0f;
        timeAutoUpdate = 0.0f;

        addListeners();

        // Registers the @Handler methods below on the global bus; dispose removes this
        // registration.
        SRGame.getInstance().getGlobalBus().subscribe(this);
    }

    private void addListeners() {
        buttonRules.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int event, Object... values) {
                // Only event code 1 from the button is acted on, and nothing happens without a
                // listener because checkListener gates each call.
                if (event == 1) {
                    if (checkListener(listener)) {
                        listener.rulesClicked();
                    }
                }
            }
        });

        buttonUpdate.addObserver(new IObserver() {
            @Override
            public void onEvent(Object sender, int event, Object... values) {
                if (event == 1) {
                    if (checkListener(listener)) {
                        // The click restarts the auto-update countdown and disables the button for
                        // TIME_UPDATE_FREEZE seconds before the listener is called, so presses
                        // cannot fire back to back; without a listener the button stays enabled.
                        timeAutoUpdate = 0.0f;
                        timeUpdateFreeze = TIME_UPDATE_FREEZE;
                        buttonUpdate.setDisabled(true);
                        listener.updateClicked();
                    }
                }
            }
        });
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        // For example, after a click the freeze is 10; once frame deltas sum to 10 or more it is
        // clamped to 0 and the button is enabled again, and any overshoot is dropped.
        if(timeUpdateFreeze > 0.0f) {
            timeUpdateFreeze -= delta;
            if(timeUpdateFreeze <= 0.0f) {
                timeUpdateFreeze = 0.0f;
                buttonUpdate.setDisabled(false);
            }
        }

        // Auto-update runs only while the menu is visible and a tournament without an enemy is
        // set; ticks come at least 10 s after the last reset, and each tick restarts the count
        // from zero.
        if(isVisible()) {
            if(userTournament != null && userTournament.getEnemy() == null) {
                timeAutoUpdate += delta;

                if(timeAutoUpdate >= TIME_AUTO_UPDATE) {
                    timeAutoUpdate = 0.0f;
                    Gdx.app.debug(TAG, "autoUpdateTick");

                    if (checkListener(listener)) {
                        listener.autoUpdateTick();
                    }
                }
            }
        }
    }

    @Override
    public void show(CompleteHandler handler) {
        super.show(handler);

        // Everything is first placed off-screen, then slid or faded in. The rules button moves
        // from just past the left edge to x 4, the update button from the right edge to 4 short of
        // it, and the panel from above the top down until its top meets the stage top. With a
        // height of 720, both buttons sit at y 550.
        float stageWidth = getWidth();
        float stageHeight = getHeight();
        float tableMoveY = stageHeight - 170.0f;

        buttonRules.setPosition(-buttonRules.getWidth(), tableMoveY);
        buttonUpdate.setPosition(stageWidth, tableMoveY);

        winCountWidget.setPosition((stageWidth - winCountWidget.getWidth()) * 0.5f, stageHeight);

        // The widget is made fully transparent before its fade-in action; whether it can be seen
        // still depends on the visibility set by updateMenu.
        leaderWidget.setColor(UIUtils.COLOR_TRANSPARENT_100);
        leaderWidget.setPosition(stageWidth * 0.5f, stageHeight * 0.5f - 64.0f, Align.center);

        buttonRules.addAction(moveToAction(4.0f, tableMoveY));
        buttonUpdate.addAction(moveToAction(stageWidth - buttonUpdate.getWidth() - 4.0f, tableMoveY));

        winCountWidget.addAction(moveToAction((stageWidth - winCountWidget.getWidth()) * 0.5f, stageHeight - winCountWidget.getHeight()));
        leaderWidget.addAction(transparent000Action());

        // Restarts the auto-update countdown so the first tick comes a full interval after the
        // menu appears.
        timeAutoUpdate = 0.0f;
    }

    @Override
    public void hide(CompleteHandler handler) {
        super.hide(handler);

        float stageWidth = getWidth();
        float stageHeight = getHeight();
        float tableMoveY = stageHeight - 170.0f;

        // Reverses show: the same off-screen targets are used, and the leader widget fades out.
        buttonRules.addAction(moveToAction(-buttonRules.getWidth(), tableMoveY));
        buttonUpdate.addAction(moveToAction(stageWidth, tableMoveY));

        winCountWidget.addAction(moveToAction((stageWidth - winCountWidget.getWidth()) * 0.5f, stageHeight));
        leaderWidget.addAction(transparent100Action());
    }

    @Override
    public void onTournamentStarted(Tournament tournament) {
        //nothing
    }

    @Override
    public void onTournamentFinished(Tournament tournament) {
        if(tournament == null) return;

        // Only the tournament the user is in is passed on; ids are compared, so a different
        // Tournament object with the same id still matches.
        if(userTournament != null && userTournament.getTournamentId() == tournament.getId()) {
            if (checkListener(listener)) {
                listener.tournamentFinished(tournament);
            }
        }
    }

    @Override
    public void onTournamentScheduled(Tournament tournament) {
        //nothing
    }

    public void updateMenu() {
        winCountWidget.setUserTournament(userTournament);
        // The leader and searching view shows when there is no tournament or it has no enemy yet;
        // the auto-update countdown also restarts here.
        if(userTournament != null && userTournament.getEnemy() != null) {
            leaderWidget.setVisible(false);
        } else {
            leaderWidget.setVisible(true);
        }

        timeAutoUpdate = 0.0f;
    }

    public UserTournament getUserTournament() {
        return userTournament;
    }

    public void setUserTournament(UserTournament userTournament) {
        this.userTournament = userTournament;
        updateMenu();
    }

    public void setListener(TournamentEnemyMenuListener listener) {
        // The base class receives the listener too; the typed field is what the click, tick and
        // finish paths call.
        super.setListener(listener);
        this.listener = listener;
    }

    public void dispose() {
        // Undoes the subscription made in the constructor.
        SRGame.getInstance().getGlobalBus().unsubscribe(this);
    }

    @Handler
    public void onTournamentStartEvent(OnTournamentEvent.OnTournamentStartEvent event) {
        //nothing
    }

    @Handler
    public void onTournamentFinishEvent(OnTournamentEvent.OnTournamentFinishEvent event) {
        // Same check as onTournamentFinished, reached through the bus instead of the listener
        // interface.
        Tournament tournament = event.getTournament();

        if(tournament == null) return;

        if(userTournament != null && userTournament.getTournamentId() == tournament.getId()) {
            if (checkListener(listener)) {
                listener.tournamentFinished(tournament);
            }
        }
    }

    @Handler
    public void onTournamentScheduleEvent(OnTournamentEvent.OnTournamentScheduleEvent event) {
        //nothing
    }

    /**
     * Callbacks the menu fires: the two button clicks, the periodic tick while no enemy is set,
     * and the finish of the user's tournament.
     */
    public static abstract class TournamentEnemyMenuListener extends AbstractMenuBaseListener {
        public abstract void rulesClicked();
        public abstract void updateClicked();
        public abstract void autoUpdateTick();
        public abstract void tournamentFinished(Tournament tournament);
    }
}
