package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Disposable;

/**
 * Widget showing the time left until a moment.
 */
public class CountdownWidget extends Table implements Disposable {
    /**
     * Label used to show remaining time.
     */
    public AdaptiveLabel label;
    /**
     * End time in millis.
     */
    public long endTimeMillis;

    /**
     * Countdown info.
     */
    public CountdownTimer2 timer;

    public CountdownLabel formatter;

    /**
     * Creates widget for countdown.
     */
    public CountdownWidget() {
        formatter = CountdownLabel.create(CountdownLabel.CountdownMode.DYNAMIC);
        label = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(),
                Colors.colorD7EFFC,
                30
        );

        label.setAlignment(Align.center);
        add(label)
                .grow();
        final CountdownWidget self = this;
        timer = new CountdownTimer2(1);
        // Each timer tick refreshes the label.
        timer.setListener(i -> self.updateLabel());
    }

    /**
     * Update widget content.
     */
    private void updateLabel() {
        // Clamped at 0. For example, end 10000 and now 12000 gives 0, which stops the timer and
        // shows "-".
        final long remaining = Math.max(0, endTimeMillis - System.currentTimeMillis());
        if (remaining == 0) {
            stop();
        } else {
            label.setText(formatter.formatDuration(remaining));
        }
    }

    /**
     * Start timer. If expiry time is not positive, stops the timer instead.
     *
     * @param expiryTime target time in millis to stop timer.
     */
    public void start(final long expiryTime) {
        // A non-positive expiry stops the widget. The label is filled at once instead of waiting
        // for the first tick.
        if (expiryTime > 0) {
            this.endTimeMillis = expiryTime;
            updateLabel();
            timer.start();
        } else {
            stop();
        }
    }

    @Override
    public void act(final float delta) {
        super.act(delta);
        // The timer only advances through act, so the widget counts down only while its stage is
        // acting.
        timer.update(delta);
    }

    @Override
    public void dispose() {
        // Only stops the timer. The label keeps its last text.
        timer.stop();
    }

    /**
     * Stops and resets timer.
     */
    public void stop() {
        timer.stop();
        label.setText("-");
    }
}
