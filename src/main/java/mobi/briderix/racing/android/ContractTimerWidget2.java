/*
 * Shows a one-row scene2d table: a clock icon, a title label and a countdown label that count down
 * to an absolute end time in epoch milliseconds. A CountdownTimer2 is advanced only from act, and
 * its listener recomputes the remaining time on each tick. setEndTime must be called to start the
 * countdown. When the remaining time reaches zero, the timer stops and the widget hides itself.
 * The three show methods only change the title text and its colour. showChampionshipPrev also
 * stops the countdown and blanks the time label until setEndTime is called again.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;
import org.joda.time.DateTimeUtils;

public class ContractTimerWidget2 extends Table implements Disposable
{
    /**
     * Static, so it is shared by every instance. It is used for the time label and for the icon
     * and title in the previous-championship state.
     */
    public static Color highlightColor = Color.valueOf("A9CC45");

    public CountdownTimer2 timer;
    public CountdownLabel timeFormatter;

    public ImageWidget clockIcon;
    public AdaptiveLabel titleLabel;
    public AdaptiveLabel timeLabel;

    /**
     * Absolute deadline, compared against DateTimeUtils.currentTimeMillis on each update.
     */
    public long endTime;

    public ContractTimerWidget2() {
        super();

        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Contract.pack");

        clockIcon = new ImageWidget(atlas.findRegion("contract_clock_icon"));
        clockIcon.setColor(Colors.colorD7EFFC);
        timeFormatter = CountdownLabel.create(CountdownLabel.CountdownMode.DYNAMIC);

        titleLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 28);
        timeLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(), highlightColor, 28);

        this.add(clockIcon).size(30, 30).padRight(10);
        this.add(titleLabel).padRight(20);
        this.add(timeLabel);

        // The timer is created with 1.0f, and each listener call refreshes the label through
        // updateRemaining.
        timer = new CountdownTimer2(1.0f);
        timer.setListener(delta -> {
            updateRemaining();
        });
    }

    private void updateRemaining() {
        // Clamps the remaining time at zero. For example, an end time 90000 ms ahead shows the
        // formatted 90000 ms. An end time already passed gives 0, which stops the timer and hides
        // the widget instead of showing a negative duration.
        long val = Math.max(0, endTime - DateTimeUtils.currentTimeMillis());

        if (val == 0) {
            timer.stop();
            this.setVisible(false);
        }
        else {
            timeLabel.setText(timeFormatter.formatDuration(val));
        }
    }

    public void showChampionship() {
        clockIcon.setColor(Colors.colorD7EFFC);
        titleLabel.getStyle().fontColor = Colors.colorD7EFFC;
        titleLabel.setText(GameApp.getInstance().getString("TOP_FOOTER_DESCR_CHAMPIONSHIP"));
    }

    public void showChampionshipPrev() {
        // Stopping here means later ticks cannot overwrite the cleared time label.
        timer.stop();
        clockIcon.setColor(highlightColor);
        titleLabel.getStyle().fontColor = highlightColor;
        titleLabel.setText(GameApp.getInstance().getString("TOP_FOOTER_DESCR_CHAMPIONSHIP_PREV"));
        timeLabel.clearText();
    }

    public void setEndTime(long endTime) {
        // Zero or negative end times are treated as "no deadline": the widget hides and nothing is
        // scheduled.
        if (endTime <= 0) {
            timer.stop();
            this.setVisible(false);
        }
        else {
            this.endTime = endTime;
            // Filling the label before starting the timer avoids showing empty or stale text until
            // the first tick.
            updateRemaining();
            timer.start();
            this.setVisible(true);
        }
    }

    public void showTime() {
        clockIcon.setColor(Colors.colorD7EFFC);
        titleLabel.getStyle().fontColor = Colors.colorD7EFFC;
        titleLabel.setText(GameApp.getInstance().getString("TOP_FOOTER_DESCR_TIME"));
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // The countdown only advances while this actor is acted on by its stage, because nothing
        // else calls timer.update.
        timer.update(delta);
    }

    @Override
    public void dispose() {
        timer.stop();
    }

    public void stop() {
        timer.stop();
    }
}
