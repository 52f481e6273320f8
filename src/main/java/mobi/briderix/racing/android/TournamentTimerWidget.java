/*
 * Countdown display for a user tournament. A CountdownTimer2, advanced from act(), calls update()
 * when it expires; update() reads the race's remaining time, shows it as h:mm:ss or mm:ss and
 * calls the end listener while that time is zero.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class TournamentTimerWidget extends Table {

    public DateFormat timeFormat;
    public AdaptiveLabel timeLabel;
    public TimerEndListener endListener;
    public CountdownTimer2 ticker;
    public UserTournament race;
    public ImageWidget iconWidget;
    public AdaptiveLabel endLabel;

    public TournamentTimerWidget() {
        // mm:ss wraps past an hour, so update() prefixes the whole hours when needed.
        timeFormat = new SimpleDateFormat("mm:ss");
        // The remaining time is a duration, so it must not be shifted by the local time zone.
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        // Set to 1.0 and advanced only by the deltas passed to act(), so it does not run while the
        // widget is not acting.
        ticker = new CountdownTimer2(1.0f);
        ticker.setListener(new CountdownTimer2.Listener2() {
            @Override
            public void onExpired(CountdownTimer2 timer) {
                update();
            }
        });

        ticker.start();

        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Tournament.pack");

        iconWidget = new ImageWidget(atlas.findRegion("icon_timer"));
        iconWidget.setColor(Colors.colorD7EFFC);

        endLabel = AdaptiveLabel.createColored(GameApp.getInstance().
                getString("L_TOURNAMENT_WIDGET_TIMER_END"), GameApp.getInstance().getUbuntuRegularFont(),
                Colors.colorD7EFFC, 28f);
        timeLabel = AdaptiveLabel.createColored("17:25", GameApp.getInstance().getUbuntuMediumFont(),
                Colors.colorD7EFFC, 88f);

        Table labelWrap = new Table();
        labelWrap.add(iconWidget).space(20f);
        labelWrap.add(endLabel);

        Table header = new Table();
        header.defaults().space(25f);
        header.add(labelWrap).expandX().center().row();
        header.add(timeLabel).expandX().center().row();

        add(header).expand().center();
    }

    public TournamentTimerWidget setEndListener(TimerEndListener listener) {
        this.endListener = listener;
        return this;
    }

    public void setRace(UserTournament race) {
        this.race = race;
        update();
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        ticker.update(delta);
    }

    /**
     * Fixed at 300 regardless of content, and getPrefHeight reports the same value to layouts.
     */
    @Override
    public float getHeight() {
        return 300f;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    public void update() {

        // With no race set the label shows "--:--" and no listener is called.
        if (race == null) {
            timeLabel.setText("--:--");
            return;
        }

        long time = race.getRemainingTime();
        if (time < 0) {
            time = 0;
        }

        // Fires on every update() that sees zero, so a listener may receive the same race more
        // than once.
        if (time == 0 && endListener != null) {
            endListener.onTimerEnd(race);
        }

        // Example: 5,025,000 ms is at least one hour, so the hour count 1 is prefixed to "23:45",
        // giving "1:23:45"; 125,000 ms shows "02:05".
        timeLabel.setText(time >= 3600000L ? (time / 3600000L) + ":" + timeFormat.format(time)
                : timeFormat.format(time));
    }

    public interface TimerEndListener {
        void onTimerEnd(UserTournament race);
    }
}
