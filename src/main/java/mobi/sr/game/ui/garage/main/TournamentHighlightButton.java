/*
 * A main-menu tournament button reflects the user's tournaments and fades a TournamentTimer in
 * above itself. updateWidget recomputes everything from the user. The button is disabled without a
 * user or tournament data. It is highlighted, with the timer in its in-progress mode, while any
 * tournament is in progress. Otherwise it targets the scheduled tournament with the least
 * remaining time. On every frame, act calls updateTarget, which refreshes that countdown and shows
 * the timer only within 21600000 ms (6 hours) of the start. Once the target is no longer
 * scheduled, updateTarget reruns updateWidget. Tournament events arrive both through the listener
 * interface and through the global bus, and each of them reruns updateWidget.
 */
package mobi.sr.game.ui.garage.main;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import java.util.List;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.garage.HighlightButton;
import mobi.sr.game.ui.notify.events.OnTournamentEvent;
import mobi.sr.logic.tournament.ITournamentListener;
import mobi.sr.logic.tournament.Tournament;
import mobi.sr.logic.tournament.TournamentStatus;
import mobi.sr.logic.tournament.UserTournament;
import mobi.sr.logic.tournament.UserTournaments;
import mobi.sr.logic.user.User;

import net.engio.mbassy.listener.Handler;

public class TournamentHighlightButton extends HighlightButton implements
        ITournamentListener {

    private TournamentTimer timer;
    private boolean isTimerShown;
    /**
     * Scheduled tournament nearest to its start, or null. Only updateWidget assigns it, and
     * updateTarget reads it each frame.
     */
    private UserTournament target;

    private TournamentHighlightButton() {
        super(HighlightButtonColor.YELLOW, "icon_main_menu_tournament",
                SRGame.getInstance().getString("L_MAIN_MENU_TOURNAMENT"));
        timer = TournamentTimer.newInstance();
        timer.setVisible(false);
        timer.setAlpha(0);
        addActor(timer);
        isTimerShown = false;
        target = null;
        invalidate();
        updateWidget();
        // Registers the @Handler methods on the global bus. dispose removes this subscription.
        SRGame.getInstance().getGlobalBus().subscribe(this);
    }

    public static TournamentHighlightButton newInstance() {
        return new TournamentHighlightButton();
    }

    @Override
    public void dispose() {
        SRGame.getInstance().getGlobalBus().unsubscribe(this);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Runs every frame whether or not the button is visible.
        updateTarget();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
    }

    private void updateTarget() {
        if (target != null) {
            long remainTime = target.getRemainingTime();
            if (target.getStatus() == TournamentStatus.SCHEDULED) {

                // 21600000 ms is 6 hours. Further away than that, the timer is hidden even though
                // a target exists.
                if (remainTime <= 21600000L) {
                    timer.setRemaining(remainTime);
                    if (!isTimerShown) showTimer();
                } else {
                    if (isTimerShown) hideTimer();
                }

            } else {
                // The target has left the scheduled state, so the timer is zeroed and the
                // tournaments are rescanned. That rescan clears or replaces the target.
                timer.setRemaining(0);
                updateWidget();
            }
        }
    }

    private void updateWidget() {
        // Cleared first, so every path that picks no scheduled tournament leaves it null and stops
        // the per-frame countdown.
        target = null;

        User user = SRGame.getInstance().getUser();
        if (user != null) {
            UserTournaments userTournaments = user.getTournaments();
            if (userTournaments != null) {
                setDisabled(false);
                // In-progress tournaments take priority over scheduled ones. The target stays null
                // here, so updateTarget cannot overwrite the in-progress timer.
                if (!userTournaments.getInProgress().isEmpty()) {
                    setHighlighted(true);
                    timer.setInProc();
                    if (!isTimerShown) showTimer();
                } else {
                    setHighlighted(false);
                    if (!userTournaments.getScheduledTournaments().isEmpty()) {
                        List<UserTournament> list = userTournaments
                                .getScheduledTournaments();
                        UserTournament t = list.get(0);
                        // Linear minimum search by remaining time. A strict less-than keeps the
                        // earlier entry on ties, so remaining times of 9000, 4000 and 4000 select
                        // the second entry.
                        for (int i = 1, size = list.size(); i < size; i++) {
                            UserTournament candidate = list.get(i);
                            if (candidate.getRemainingTime() < t.getRemainingTime())
                                t = candidate;
                        }
                        target = t;
                        // Applies the new target at once, so the timer shows or hides without
                        // waiting a frame.
                        updateTarget();
                    } else {
                        if (isTimerShown) hideTimer();
                    }
                }
            } else {
                setDisabled(true);
                setHighlighted(false);
                if (isTimerShown) hideTimer();
            }
        } else {
            setDisabled(true);
            setHighlighted(false);
            if (isTimerShown) hideTimer();
        }
    }

    private void showTimer() {
        if (isTimerShown) return;
        // Cancels a pending hide, so its trailing visible(false) cannot undo this fade-in.
        timer.clearActions();
        timer.setVisible(true);
        timer.addAction(Actions.alpha(1, 0.35f, Interpolation.exp10In));
        isTimerShown = true;
    }

    private void hideTimer() {
        if (!isTimerShown) return;
        timer.clearActions();
        // Fades out first and hides the timer only when the fade ends. The flag is cleared
        // immediately.
        timer.addAction(Actions.sequence(
                Actions.alpha(0, 0.35f, Interpolation.exp10Out),
                Actions.visible(false)
        ));
        isTimerShown = false;
    }

    @Override
    public void layout() {
        super.layout();
        if (timer != null) {
            float w = getWidth();
            float h = getHeight();
            // The timer is as wide as the button and sits 16 units above its top edge.
            timer.setSize(w, timer.getPrefHeight());
            timer.setPosition(0, h + 16.0f);
        }
    }

    @Override
    public void onTournamentStarted(Tournament tournament) {
        updateWidget();
    }

    @Override
    public void onTournamentFinished(Tournament tournament) {
        updateWidget();
    }

    @Override
    public void onTournamentScheduled(Tournament tournament) {
        updateWidget();
    }

    @Handler
    public void onTournamentStart(OnTournamentEvent.OnTournamentStartEvent e) {
        updateWidget();
    }

    @Handler
    public void onTournamentFinish(OnTournamentEvent.OnTournamentFinishEvent e) {
        updateWidget();
    }

    @Handler
    public void onTournamentSchedule(OnTournamentEvent.OnTournamentScheduleEvent e) {
        updateWidget();
    }

}
