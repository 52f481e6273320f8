/*
 * Shows a row with a clock icon, a status label and a countdown label that counts down to endTime.
 * setEndTime starts the ticker and shows the remaining time at once. act feeds frame deltas into
 * the ticker, and its listener recomputes the remaining time from the wall clock. When that
 * reaches zero, stop switches the status text and clears the countdown.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;
import org.joda.time.DateTimeUtils;

public class QualificationTimer extends Table implements Disposable {

	public CountdownLabel timerFormat;
	public AdaptiveLabel statusLabel;
	public AdaptiveLabel timeLabel;
	public CountdownTimer2 ticker;
	public long endTime;

	public QualificationTimer() {
		TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Contract.pack");
		Actor icon = new ImageWidget(atlas.findRegion("contract_clock_icon"));
		icon.setColor(Colors.colorD7EFFC);
		timerFormat = CountdownLabel.create(CountdownLabel.CountdownMode.DYNAMIC);
		statusLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC,
				30);
		timeLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(), Colors.colorA9CC45,
				30);
		add(icon).padRight(10f);
		add(statusLabel).padRight(20f);
		add(timeLabel);

		ticker = new CountdownTimer2(1f);
		ticker.setListener(elapsedTime -> updateTimer());

	}

	private void updateTimer() {
		// The remaining time comes from the wall clock, not from summed deltas, and is clamped at
		// 0. For example, endTime 5000 at time 6200 gives 0, which stops the timer.
		long remain = Math.max(0, endTime - DateTimeUtils.currentTimeMillis());
		if (remain == 0) {
			stop();
		} else {
			timeLabel.setText(timerFormat.formatDuration(remain));
		}
	}

	public void setEndTime(long time) {
		// A zero or negative time counts as no deadline and shows the available state.
		if (time > 0) {
			endTime = time;
			statusLabel.setText(GameApp.getInstance().getString("QUALIFICATION_TIMER_DESCRIPTION_REMAIN"));
			ticker.start();
			// Updating right away shows the time without waiting for the first tick.
			updateTimer();
		} else {
			stop();
		}
	}

	@Override
	public void act(float arg0) {
		super.act(arg0);
		ticker.update(arg0);
	}

	@Override
	public void dispose() {
		// dispose only stops the ticker; the labels keep their text.
		ticker.stop();
	}

	public void stop() {
		ticker.stop();
		statusLabel.setText(GameApp.getInstance().getString("QUALIFICATION_TIMER_DESCRIPTION_AVAILABLE"));
		timeLabel.clearText();

	}

}
