/*
 * Shows the tournament lobby screen: a background image, then an info widget, an award widget and
 * a start panel stacked in a table, and turns start-panel presses into events posted on the game's
 * global bus. The tournament and the player's tournament record are stored here and handed to the
 * three widgets by update(ClanTournament, ClanUserTournament). The no-argument update(), the
 * user-update handler and the tournament-event handler all reuse that stored pair. A timer started
 * in the constructor and advanced from act refreshes the info widget and start panel while a
 * tournament is set. show and hide fade the background and widgets in and out over 0.35 seconds.
 */
package mobi.sr.game.ui.menu.bossraid.usertourlobby;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.briderix.common.util.Callbacks;
import mobi.sr.game.SRGame;
import mobi.sr.game.logic.events.UpdateUserEvent;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.menu.clan.ClanMenuEvent;
import mobi.sr.game.ui.utils.DefaultTimer;
import mobi.sr.game.ui.windows.YesNoWindow;
import mobi.sr.game.ui.windows.YesNoWindowBase;
import mobi.sr.logic.clan_tournament.ClanTournament;
import mobi.sr.logic.clan_tournament.ClanUserTournament;
import mobi.sr.logic.event.ClanTournamentEvent;

import net.engio.mbassy.listener.Handler;

import org.joda.time.DateTimeUtils;

public class TournamentLobbyMenu extends MenuBase{

    public interface TournamentLobbyMenuListener extends MenuBase.MenuBaseListener{
    }

    // Input

    private TournamentLobbyMenuListener listener;
    /**
     * Stays null until update(ClanTournament, ClanUserTournament) stores one. While it is null,
     * timer ticks, update(), showSelectCar, the start callback and the finish handler all return
     * early.
     */
    private ClanTournament clanTournament;
    /**
     * May be null even when a tournament is set; in that case the start callback sends the player
     * to car selection instead of starting.
     */
    private ClanUserTournament clanUserTournament;

    // Graphics

    private TournamentInfoWidget tournamentInfoWidget;
    private TournamentAwardWidget tournamentAwardWidget;
    private TournamentStartPanel startPanel;
    private Image bg;

    // timer

    private DefaultTimer timer = new DefaultTimer(1);

    public TournamentLobbyMenu(GameStage gameStage) {
        super(gameStage, false);

        TournamentLobbyMenu self = this;

        timer.setListener(firedTimer -> self.updateTimer());

        timer.start();

        TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Map");

        bg = new Image(atlas.findRegion("boss_menu_bg"));
        bg.setFillParent(true);
        addActor(bg);

        tournamentInfoWidget = new TournamentInfoWidget();
        tournamentAwardWidget = new TournamentAwardWidget();
        startPanel = new TournamentStartPanel();

        Table root = new Table();
        root.setFillParent(true);

        // Each row grows horizontally and shares the spare height, so the three widgets stack from
        // top to bottom.
        root.add(tournamentInfoWidget).growX().expandY().row();
        root.add(tournamentAwardWidget).growX().expandY().row();
        root.add(startPanel).growX().expandY().row();

        addActor(root);

        // Listeners

        addListeners();
    }

    // private

    private void addListeners() {
        // Every callback below does nothing unless the menu is currently shown.
        startPanel.setListener(new TournamentStartPanel.TournamentStartPanelListener() {
            @Override
            public void onRules() {
                if (isShown()){
                    SRGame.getInstance().getGlobalBus().post(new ClanMenuEvent.ClanTourRulesMenu()).now();
                }
            }

            @Override
            public void onSelectCar() {
                if (isShown()){
                    showSelectCar();
                }
            }

            @Override
            public void onStart() {
                if (isShown()){
                    if (clanTournament == null){
                        return;
                    }

                    // A missing record, or a stored value of -1, is treated as no car chosen yet,
                    // so the player goes to car selection instead of starting.
                    if (clanUserTournament == null ||
                            clanUserTournament.getLastPlayTime() == -1) {
                        showSelectCar();
                    }else{
                        // The car selection menu stores the chosen car's id through
                        // setLastPlayTime, so this value is passed on as the car to race with.
                        long currentCarId = clanUserTournament.getLastPlayTime();
                        ClanMenuEvent.StartUserTourEvent event = new ClanMenuEvent.StartUserTourEvent(currentCarId, clanTournament);
                        SRGame.getInstance().getGlobalBus().post(event).now();

                    }
                }
            }

            @Override
            public void onBuy() {
                if (isShown()){
                    final YesNoWindow window = new YesNoWindow("", SRGame.getInstance().getString("L_CLAN_TOURNAMENT_BUY_ATTEMPTS"));
                    final GameStage stage = getStage();

                    window.setListener(new YesNoWindowBase.YesNoWindowListener() {
                        @Override
                        public void yesClicked() {
                            // The loading overlay stays up until the purchase callback answers; it
                            // is cleared only in onResult.
                            window.hide();
                            stage.showLoading(null);
                            SRGame.getInstance().getGlobalBus().post(new ClanMenuEvent.PurchaseMoreAttemptsEvent(clanTournament.getId(), new Callbacks.Callback<ClanUserTournament>() {
                                @Override
                                public void onResult(ClanUserTournament clanUserTournament) {
                                    stage.hideLoading();
                                    // Copies the returned record into the existing object through
                                    // its proto form, so components already holding this reference
                                    // see the new attempt count; update() then pushes it to all
                                    // widgets.
                                    TournamentLobbyMenu.this.clanUserTournament.fromProto(clanUserTournament.toProto());
                                    update();
                                }
                            })).now();
                        }

                        @Override
                        public void noClicked() {
                            window.hide();
                        }

                        @Override
                        public void closeClicked() {
                            window.hide();
                        }
                    });

                    window.showInStage(stage);
                }
            }
        });
    }

    // public

    @Override
    public void act(float dt){
        super.act(dt);
        // Passes the frame delta to the timer; without this call the timer never fires.
        timer.act(dt);
    }

    /**
     * Re-runs the no-argument update of the info widget and the start panel with the data they
     * already hold; the award widget is not refreshed here.
     */
    public void updateTimer(){
        if (clanTournament == null){
            return;
        }

        tournamentInfoWidget.update();
        startPanel.update();
    }

    private void showSelectCar(){
        if (clanTournament == null){
            return;
        }

        ClanMenuEvent.SelectCarEvent event = new ClanMenuEvent.SelectCarEvent(clanTournament, clanUserTournament);
        SRGame.getInstance().getGlobalBus().post(event).now();
    }

    /**
     * Re-pushes the stored pair to all widgets, as after a purchase or a user update; does nothing
     * before the first full update.
     */
    public void update(){
        if (this.clanTournament == null){
            return;
        }

        update(clanTournament, clanUserTournament);
    }

    /**
     * Stores both objects, then hands them to the widgets; clanUserTournament may be null, and the
     * start panel handles that case.
     */
    public void update(ClanTournament clanTournament, ClanUserTournament clanUserTournament){
        this.clanTournament = clanTournament;
        this.clanUserTournament = clanUserTournament;
        this.tournamentInfoWidget.update(clanTournament, clanUserTournament);
        this.tournamentAwardWidget.update(clanTournament);
        this.startPanel.update(clanTournament, clanUserTournament);
    }

    @Handler
    public void onUpdateUserEvent(UpdateUserEvent e){
        // The start panel reads the user's fuel and garage on every update, so a change to user
        // data can change the enabled state of the start controls.
        update();
    }

    @Override
    public void show(CompleteHandler ch) {
        super.show(ch);

        // Refreshes the widgets with the data they last received before they fade in.
        tournamentInfoWidget.update();
        tournamentAwardWidget.update();
        startPanel.update();

        bg.setVisible(true);
        // Alpha is reset to 0 and earlier actions are cleared first, so a show that interrupts a
        // running fade-out starts again from transparent.
        bg.getColor().a = 0.0f;
        bg.clearActions();
        bg.addAction(Actions.alpha(1.0f, 0.35f, Interpolation.sine));

        tournamentInfoWidget.setVisible(true);
        tournamentAwardWidget.setVisible(true);
        startPanel.setVisible(true);

        tournamentInfoWidget.getColor().a = 0.0f;
        tournamentAwardWidget.getColor().a = 0.0f;
        startPanel.getColor().a = 0.0f;

        tournamentInfoWidget.clearActions();
        tournamentAwardWidget.clearActions();
        startPanel.clearActions();

        tournamentInfoWidget.addAction(Actions.alpha(1.0f, 0.35f, Interpolation.sine));
        tournamentAwardWidget.addAction(Actions.alpha(1.0f, 0.35f, Interpolation.sine));
        startPanel.addAction(Actions.alpha(1.0f, 0.35f, Interpolation.sine));
    }

    @Override
    public void hide(CompleteHandler ch) {
        super.hide(ch);

        bg.clearActions();
        tournamentInfoWidget.clearActions();
        tournamentAwardWidget.clearActions();
        startPanel.clearActions();

        // Nothing sets the actors invisible afterwards; they stay visible at zero alpha, and show
        // sets visibility again in any case.
        bg.addAction(Actions.alpha(0.0f, 0.35f, Interpolation.sine));

        tournamentInfoWidget.addAction(Actions.alpha(0.0f, 0.35f, Interpolation.sine));
        tournamentAwardWidget.addAction(Actions.alpha(0.0f, 0.35f, Interpolation.sine));
        startPanel.addAction(Actions.alpha(0.0f, 0.35f, Interpolation.sine));
    }

    public void setListener(TournamentLobbyMenuListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }

    @Handler
    public void onTourFinishEvent(ClanTournamentEvent event){
        if (clanTournament == null){
            return;
        }

        if (event.getTournament() == null){
            return;
        }

        // Only a finish event for the tournament currently on screen is acted on.
        if (clanTournament.getId() == event.getTournament().getId() &&
                event.getType() == mobi.briderix.racing.android.ClanTournamentEvent.CLAN_TOURNAMENT_FINISHED){
            // Moves the end time one millisecond into the past so time-based checks on the
            // tournament treat it as over. The start controls are disabled after update because
            // startPanel.update calls setStartDisabled itself and would overwrite an earlier call.
            clanTournament.setEndTime(DateTimeUtils.currentTimeMillis() - 1);
            update();
            startPanel.setStartDisabled(true);
            tournamentInfoWidget.finishTournament();
        }
    }
}
