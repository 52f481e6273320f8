/*
 * Shows team competition status as a spinning icon beside a label, which holds either a localized
 * status text or a pre-battle countdown. updateState remembers the last state, so the countdown
 * starts only on entering PRE_BATTLE, and the other handled states cancel running actions. The
 * countdown is an action that reschedules itself every second until the end time passes. act()
 * turns the spinner every frame.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import org.joda.time.DateTimeUtils;

public class TeamCompetitionBanner extends Table {

    public final ImageWidget spinner;
    public final AdaptiveLabel countdownLabel;
    public final TextFormatter timeFormatter;
    public final Localizer strings;

    /**
     * Starts as null, so the first PRE_BATTLE update always starts the countdown.
     */
    public MatchState lastState;
    /**
     * The pre-battle time from the state, converted with toLocalTime and compared against the
     * current millis.
     */
    public long endTimeMillis;

    public TeamCompetitionBanner(final long userId, final Localizer strings, final TextureAtlas uiAtlas) {
        this.strings = strings;

        countdownLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 26);
        timeFormatter = new TextFormatter(strings.getString("L_TEAM_COMPETITIONS_STATE_PRE_BATTLE"));

        spinner = new ImageWidget(uiAtlas.findRegion("rounded_progress"));
        spinner.setOrigin(Align.center);

        final ImageWidget background = new ImageWidget(new RoundedColorDrawable("545B994A"));
        background.setFillParent(true);

        addActor(background);
        add(new ImageWidget(new RoundedColorDrawable("6C90C52E"))).colspan(2).height(4f).growX().row();
        add(spinner).size(40f).padRight(20f).right();
        add(countdownLabel).growY().left().row();
        add(new ImageWidget(new RoundedColorDrawable("6C90C52E"))).colspan(2).height(4f).growX().row();
    }

    private void scheduleCountdown() {
        // Each tick waits one second and then queues the next, so clearActions() in another state
        // breaks the chain.
        addAction(Actions.sequence(Actions.delay(1), Actions.run(() -> {
            // Seconds left, rounded down and never negative: an end 5,500 ms away gives 5, and a
            // past end gives 0, which shows the final text and stops rescheduling.
            final long left = Math.max(0, endTimeMillis - DateTimeUtils.currentTimeMillis()) / 1000;
            countdownLabel.setText(timeFormatter.formatWithLong(left));
            if (left <= 0) return;
            scheduleCountdown();
        })));
    }

    public void updateState(final ItemResult state) {
        setVisible(true);
        switch (state.getState()) {
            case IDLE: {
                clearActions();
                // IDLE shows the waiting text only when a teammate is waiting; otherwise the whole
                // banner is hidden.
                if (state.isTeammateWaiting()) {
                    setStatusText("L_TEAM_COMPETITIONS_STATE_WAIT_TEAMMATE");
                } else {
                    setVisible(false);
                }
                break;
            }
            case PRE_BATTLE: {
                // Runs only on entering PRE_BATTLE, so repeated PRE_BATTLE updates keep the
                // running countdown instead of stacking a second one.
                if (lastState != MatchState.PRE_BATTLE) {
                    endTimeMillis = GameApp.getInstance().getFrameLimiter().toLocalTime(state.getPreBattleTime());
                    // Sets the first value at once, so the label is not stale during the first
                    // second.
                    countdownLabel.setText(timeFormatter.formatWithLong(Math.max(0, endTimeMillis - DateTimeUtils.currentTimeMillis()) / 1000));
                    scheduleCountdown();
                }
                break;
            }
            case SEARCH_TEAMMATE:
            case SEARCH_TEAMMATE_BLOCK:
            {
                clearActions();
                setStatusText("L_TEAM_COMPETITIONS_STATE_SEARCH_TEAMMATE");
                break;
            }
            case SEARCH_OPPONENTS:
            {
                clearActions();
                setStatusText("L_TEAM_COMPETITIONS_STATE_SEARCH_OPPONENTS");
                break;
            }
        }
        // Stored after handling so the next call can tell whether the state changed.
        lastState = state.getState();
    }

    /**
     * The argument is a localization key, which is looked up through strings.
     */
    public final void setStatusText(final String statusText) {
        countdownLabel.setText(strings.getString(statusText));
    }

    @Override
    public void act(final float delta) {
        super.act(delta);
        // Turns a fixed -5 degrees per frame, not scaled by delta, so spin speed follows the frame
        // rate.
        spinner.rotateBy(-5f);
    }
}
