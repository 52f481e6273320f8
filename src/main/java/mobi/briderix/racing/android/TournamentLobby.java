/*
 * Lobby dialog for a clan tournament. setData passes the tournament and the user's progress to the
 * boss panel, the tournament widget, the paint stats table and the bottom bar, and update re-runs
 * setData with the stored pair. A CountdownTimer2, advanced by act, calls refreshWidgets on each
 * tick. Bar actions post event-bus messages: starting a run, buying attempts after a confirmation,
 * and an EmptyMarker17. The @Handler methods react to mode changes, the tournament finishing and
 * user updates. Showing and hiding fade the background and panels over 0.35 s.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import net.engio.mbassy.listener.Handler;
import org.joda.time.DateTimeUtils;

public class TournamentLobby extends BaseDialog2 {

    public TournamentModeSelector modeSelector;
    public Image background;
    public TournamentWidget tournamentWidget;
    public PaintStatsTable statsTable;
    public TournamentBossPanel bossPanel;
    public ClanTournamentBar tournamentBar;
    public ClanTournament2 tournament;
    public ClanUserTournament userTournament;
    public CountdownTimer2 timer;
    /**
     * Middle-row cell whose actor is swapped between the boss panel and the stats table when the
     * mode changes; the 1800×437 size stays with the cell.
     */
    public Cell bossCell;

    public TournamentLobby(BaseScreen2 screen) {
        super(screen, false);

        timer = new CountdownTimer2(1f);
        // Each tick only refreshes the widget and the bar; it does not rebuild data through
        // setData.
        timer.setListener(tick -> refreshWidgets());
        timer.start();

        modeSelector = new TournamentModeSelector();

        TextureAtlas atlas = GameApp.getInstance().getUiElementsAtlas();
        background = new Image(atlas.findRegion("createclantour_bg_main"));
        background.setFillParent(true);
        addActor(background);

        tournamentWidget = new TournamentWidget();
        statsTable = new PaintStatsTable();
        bossPanel = new TournamentBossPanel(TournamentBossPanel.Mode.TOURNAMENT);
        tournamentBar = new ClanTournamentBar();

        final Table p1Frame = new Table();
        p1Frame.setFillParent(true);
        p1Frame.add(tournamentWidget).row();
        p1Frame.add(modeSelector).padLeft(7).padTop(45).left().row();
        bossCell = p1Frame.add(bossPanel).width(1800).height(437);
        p1Frame.row();
        p1Frame.add(tournamentBar).padTop(30).row();
        p1Frame.pad(50, 60, 40, 60);
        addActor(p1Frame);

        setupListeners();
    }

    private void setupListeners() {
        tournamentBar.setListener(new ClanTournamentBar.ClanTournamentListener() {
            @Override
            public void onStart() {
                // Does nothing until the dialog is shown and setData has supplied a tournament.
                // The message pairs the boss panel's current id with the tournament.
                if (!isShown() || tournament == null) {
                    return;
                }
                final long hookId = bossPanel.getCurrentId();
                final IdAndValue msg = new IdAndValue(
                        hookId,
                        tournament
                );
                // now() publishes the message synchronously on the event bus.
                GameApp.getInstance().getEventBus().post(msg).now();
            }

            @Override
            public void onTopRules() {
                if (!isShown()) {
                    return;
                }
                final ConfirmDialog3 dialog = (ConfirmDialog3) ConfirmDialog3.createYesNo(null)
                        .setMessageKey("L_CLAN_TOURNAMENT_BUY_ATTEMPTS")
                        .setSizeSmall()
                        .setNoTitle();
                dialog.bindListeners(new ConfirmDialog3.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        // Hides the prompt and shows loading before posting. The callback hides
                        // the overlay, copies the result into the held userTournament through its
                        // proto, and rebuilds every widget with update.
                        dialog.hide();
                        stageRef.showLoading(null);
                        GameApp.getInstance().getEventBus().post(new PurchaseAttemptsEvent(
                                tournament.getId(), new mobi.briderix.common.util.Callbacks.Callback<ClanUserTournament>() {
                            @Override
                            public void onResult(ClanUserTournament result) {
                                stageRef.hideOverlay();
                                userTournament.loadProto(result.toProto());
                                update();
                            }
                        })).now();
                    }

                    @Override
                    public void onClose() {
                        ConfirmDialog3.ConfirmCallback.super.onClose();
                    }

                    @Override
                    public void onCancel() {
                        dialog.hide();
                    }
                });
                // Shows the confirmation on the lobby's stage.
                dialog.onStageReady(stageRef);
            }

            @Override
            public boolean isTournamentRunning() {
                // The bar treats the tournament as running while the boss panel's list is shown.
                return bossPanel.isListShown();
            }

            @Override
            public void onAttempts() {
                if (!isShown()) return;
                GameApp.getInstance().getEventBus().post(new EmptyMarker17()).now();
            }
        });
    }

    public interface LobbyCallback extends DialogCallback { }

    // ***** Event Handling

    @Handler
    public void oTourLobbyModeChangeEvent(TournamentModeSelector.ModeEvent event) {
        // Any mode besides the two handled leaves actor null, which empties the cell.
        Actor actor = null;
        switch (event.getMode()) {
            case CHOOSE_AUTO: actor = bossPanel;
                break;
            case AWARDS: actor = statsTable;
                break;
        }
        bossCell.setActor(actor);
    }

    /**
     * Tournament is over
     */
    @Handler
    public void onTourFinishEvent(ClanTournamentEvent2 event) {
        // Ignores events without a tournament or for another tournament; only the FINISHED type
        // changes anything.
        if (tournament == null || event.getTournament() == null) return;
        if (tournament.getId() != event.getTournament().getId()) return;
        if (event.getEventType() == ClanTournamentEvent.CLAN_TOURNAMENT_FINISHED) {
            // Sets the finish time to one millisecond before now, then rebuilds the widgets from
            // it, disables the bar buttons and shows the placeholder.
            tournament.setFinishTime(DateTimeUtils.currentTimeMillis() - 1L);
            update();
            tournamentBar.setButtonsDisabled(true);
            tournamentWidget.showPlaceholder();
        }
    }

    @Handler
    public void onUpdateUserEvent(ValueHolder18 holder) {
        // Any user update rebuilds all widgets from the stored tournament data.
        update();
    }

    public void refreshWidgets() {
        // Ticks before setData do nothing.
        if (tournament != null) {
            tournamentWidget.update();
            tournamentBar.update();
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // The timer only advances while the dialog is acting, so refreshes stop when the dialog
        // does not act.
        timer.update(delta);
    }

    @Override
    public void hideAnimated(Task event) {
        // Pending actions are cleared first so that a running fade-in no longer changes alpha; the
        // boss panel and the mode selector are not faded.
        super.hideAnimated(event);
        final float duration = 0.35f;
        background.clearActions();
        tournamentWidget.clearActions();
        statsTable.clearActions();
        tournamentBar.clearActions();
        background.addAction(Actions.alpha(0, duration, Interpolation.sine));
        tournamentWidget.addAction(Actions.alpha(0, duration, Interpolation.sine));
        statsTable.addAction(Actions.alpha(0, duration, Interpolation.sine));
        tournamentBar.addAction(Actions.alpha(0, duration, Interpolation.sine));
    }

    public void setData(ClanTournament2 tour, ClanUserTournament userTournament) {
        // Keeps both references. update reuses them, and the purchase callback changes
        // userTournament in place.
        this.tournament = tour;
        this.userTournament = userTournament;
        bossPanel.setTournament(tour, userTournament);
        tournamentWidget.setData(tour, userTournament);
        statsTable.setPaint(tournament);
        tournamentBar.setData(tour, userTournament);
    }

    public void update() {
        // Does nothing before the first setData.
        if (tournament == null) return;
        setData(tournament, userTournament);
    }

    @Override
    public void showAnimated(Task event) {
        super.showAnimated(event);
        // Widgets refresh before fading in, so they appear with current data.
        tournamentWidget.update();
        statsTable.update();
        tournamentBar.update();

        final float duration = 0.35f;

        background.setVisible(true);
        // Alpha is set to 0 before the fade is added, so each fade-in starts from invisible.
        background.getColor().a = 0;
        background.clearActions();
        background.addAction(Actions.alpha(1, duration, Interpolation.sine));

        tournamentWidget.setVisible(true);
        statsTable.setVisible(true);
        tournamentBar.setVisible(true);
        tournamentWidget.getColor().a = 0;
        statsTable.getColor().a = 0;
        tournamentBar.getColor().a = 0;
        tournamentWidget.clearActions();
        statsTable.clearActions();
        tournamentBar.clearActions();

        tournamentWidget.addAction(Actions.alpha(1, duration, Interpolation.sine));
        statsTable.addAction(Actions.alpha(1, duration, Interpolation.sine));
        tournamentBar.addAction(Actions.alpha(1, duration, Interpolation.sine));
    }

    @Override
    public void dispose() {
        super.dispose();
        // The null check makes a second dispose skip the panel, which was already released and
        // cleared.
        if (bossPanel != null) {
            bossPanel.dispose();
            bossPanel = null;
        }
    }

    public LobbyCallback callback;

    /**
     * The callback is given to the base dialog and also kept in this class's own field.
     */
    public void setLobbyCallback(LobbyCallback callback) {
        super.setCallback(callback);
        this.callback = callback;
    }
}
