/*
 * Shows a countdown in days, hours, minutes and seconds over a half-transparent rounded
 * background. A one-second DefaultTimer, advanced from act, subtracts 1000 ms per event through
 * setTime. setTime splits the milliseconds with TimeContainer, fills the four labels and shows
 * only the largest one or two units. At zero or below, it clamps the time to zero, stops the timer
 * and notifies the listener.
 */
package mobi.sr.game.ui.utils.timer;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.utils.DefaultTimer;

public class TimerWidget extends Table {
	private DefaultTimer timer;
	/**
	 * Remaining time in milliseconds; it starts at 0 until setTime is called.
	 */
	private long time;
	private TimeContainer tc;
	private TimerWidgetListener listener;

	private TimerItem days;
	private TimerItem hours;
	private TimerItem minutes;
	private TimerItem seconds;

	private Cell daysCell;
	private Cell hoursCell;
	private Cell minutesCell;
	private Cell secondsCell;

	public TimerWidget(){
		Image bg = new Image(new RoundedColorDrawable(ColorSchema.DEFAULT_MENU_BG));
		bg.setAlpha(0.5f);
		bg.setFillParent(true);
		addActor(bg);


		// The timer starts here, so if setTime was never called, the first timer event calls
		// setTime(-1000), which clamps to 0 and reports expiry.
		timer = new DefaultTimer(1.0f);
		timer.start();
		timer.setListener(timerListener);

		tc = new TimeContainer();

		days = new TimerItem().setUnit("d");
		hours = new TimerItem().setUnit("h");
		minutes = new TimerItem().setUnit("m");
		seconds = new TimerItem().setUnit("s");

		daysCell = add(days);
		hoursCell = add(hours);
		minutesCell = add(minutes);
		secondsCell = add(seconds);
	}

	public void showDays(boolean show) {
		// A hidden unit gets zero cell width as well as being invisible, so pack closes the gap it
		// leaves.
		daysCell.width(show ? days.getPrefWidth() : 0);
		days.setVisible(show);
	}

	public void showHours(boolean show) {
		hoursCell.width(show ? hours.getPrefWidth() : 0);
		hours.setVisible(show);
	}

	public void showMinutes(boolean show) {
		minutesCell.width(show ? minutes.getPrefWidth() : 0);
		minutes.setVisible(show);
	}

	public void showSeconds(boolean show) {
		secondsCell.width(show ? seconds.getPrefWidth() : 0);
		seconds.setVisible(show);
	}

	public void setTime(long time){
		this.time = time;

		// Expiry is reported on every call with a value of 0 or less, not only the first; two
		// calls to setTime(0) notify twice.
		if(this.time <= 0){
			this.time = 0;
			timer.stop();
			if(listener != null){
				listener.onTimerExpired();
			}
		}

		tc.parse(this.time);

		days.setValue("" + tc.getDays());
		hours.setValue("" + tc.getHours());
		minutes.setValue("" + tc.getMinutes());
		seconds.setValue("" + tc.getSeconds());

		// The thresholds are "greater than 0". At 1 d 5 h only the days are shown.
		if (tc.getDays() > 0) {
			showDays(true);
			showHours(false);
			showMinutes(false);
			showSeconds(false);
			pack();
			return;
		}

		// 0 d 2 h 5 m shows hours and minutes; 0 h 3 m 20 s shows minutes and seconds; under a
		// minute, seconds only.
		if (tc.getHours() > 0) {
			showDays(false);
			showHours(true);
			showMinutes(true);
			showSeconds(false);
			pack();
			return;
		}

		if (tc.getMinutes() > 0) {
			showDays(false);
			showHours(false);
			showMinutes(true);
			showSeconds(true);
			pack();
			return;
		}

		showDays(false);
		showHours(false);
		showMinutes(false);
		showSeconds(true);
		pack();
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		timer.act(delta);
	}

	DefaultTimer.DefaultTimerListener timerListener = new DefaultTimer.DefaultTimerListener() {
		@Override
		public void onTimerEvent(DefaultTimer timer) {
			// Subtracts a fixed 1000 ms per event rather than the measured elapsed time.
			TimerWidget.this.setTime(TimerWidget.this.time - 1000);
		}
	};

	public TimerWidget setListener(TimerWidgetListener listener){
		this.listener = listener;
		return this;
	}

	/**
	 * Preferred height follows getHeight, which is fixed at 100 below, so layout always sees 100.
	 */
	@Override
	public float getPrefHeight() {
		return getHeight();
	}

	@Override
	public float getHeight() {
		return 100f;
	}

	public static class TimeContainer {
		private long time;

		private int millis;
		private int seconds;
		private int minutes;
		private int hours;
		private int days;

		/**
		 * 90061001 ms gives 1 ms, 90061 s gives 1 s, 1501 m gives 1 m, 25 h gives 1 h, and 1 d.
		 * Days are not wrapped, so they can exceed 6.
		 */
		public void parse(long time) {
			this.time = time;

			int ms = (int) (time % 1000L);
			long s = time / 1000L;
			int seconds = (int) s % 60;
			long m = s / 60L;
			int minutes = (int) m % 60;
			long h = m / 60L;
			int hours = (int) h % 24;
			int days = (int) (h / 24L);

			this.millis = ms;
			this.seconds = seconds;
			this.minutes = minutes;
			this.hours = hours;
			this.days = days;
		}

		public float toSeconds() {
			return time / 1000.0f;
		}

		public int getDays() {
			return days;
		}

		public int getHours() {
			return hours;
		}

		public int getMinutes() {
			return minutes;
		}

		public int getSeconds() {
			return seconds;
		}

		public int getMillis() {
			return millis;
		}
	}

	/**
	 * One unit cell: a value label followed by its unit label, both 22-size and bottom-aligned.
	 */
	private static class TimerItem extends Table {
		private AdaptiveLabel timeLabel;
		private AdaptiveLabel unitLabel;

		public TimerItem(){
			timeLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getFontCenturyGothicRegular(), ColorSchema.DEFAULT_FONT_COLOR, 22f);
			unitLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getFontCenturyGothicRegular(), ColorSchema.DEFAULT_FONT_COLOR, 22f);

			add(timeLabel).expandY().bottom();
			add(unitLabel).expandY().bottom();
		}

		public TimerItem setUnit(String unit){
			unitLabel.setText(unit);
			return this;
		}

		public TimerItem setValue(String value){
			timeLabel.setText(value);
			return this;
		}
	}

	public interface TimerWidgetListener {
		public void onTimerExpired();
	}
}
