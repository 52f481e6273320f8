/*
 * Shows a title and a countdown to the next time of the long slot schedule, formatted in its two
 * largest units. The constructor builds the labels and unit formats and computes the first value,
 * and act then refreshes it about once a second. updateTime splits the remaining time, and
 * updateLabel rewrites the text only when the shown pair changes.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.TimeZone;
import org.joda.time.DateTimeUtils;

public class RaceCountdownTable extends Table {
   public float elapsed;
   public int days;
   public int hours;
   public int minutes;
   public int seconds;
   public AdaptiveLabel timeLabel;
   public TextFormatter daysFormat;
   public TextFormatter hoursFormat;
   public TextFormatter minutesFormat;

   public RaceCountdownTable(WipeConfig config) {
      if(config.background != null) {
         ImageWidget background = new ImageWidget(config.background);
         background.setFillParent(true);
         this.addActor(background);
      }

      this.timeLabel = AdaptiveLabel.createEmptyWithStyle(config.primaryStyle);
      String title = GameApp.getInstance().getString(config.titleKey);
      AdaptiveLabel titleLabel = AdaptiveLabel.createWithStyle(title, config.secondaryStyle);
      this.add(titleLabel).left().pad(20.0F).expandX();
      this.add(this.timeLabel).left().expandX().pad(20.0F, 0.0F, 20.0F, 107.0F);
      String dayUnit = GameApp.getInstance().getString("L_DAY_UNIT");
      String hourUnit = GameApp.getInstance().getString("L_HOUR_UNIT");
      String minuteUnit = GameApp.getInstance().getString("L_MINUTE_UNIT");
      String secondUnit = GameApp.getInstance().getString("L_SECOND_UNIT");
      this.daysFormat = new TextFormatter("{0} " + dayUnit + " {1} " + hourUnit);
      this.hoursFormat = new TextFormatter("{0} " + hourUnit + " {1} " + minuteUnit);
      this.minutesFormat = new TextFormatter("{0} " + minuteUnit + " {1} " + secondUnit);
      this.updateTime();
   }

   private void updateTime() {
      // Negative remainders clamp to zero. Example: 90,061,000 ms gives 90061 s, so secs is 1.
      // That is 1501 minutes, so mins is 1, and 25 hours, so hrs is 1 and dys is 1, shown as one
      // day one hour.
      long now = DateTimeUtils.currentTimeMillis();
      long remaining = this.getTargetTime() - now;
      long totalSeconds = (remaining < 0L ? 0L : remaining) / 1000L;
      int secs = (int)totalSeconds % 60;
      long totalMinutes = totalSeconds / 60L;
      int mins = (int)totalMinutes % 60;
      int totalHours = (int)(totalMinutes / 60L);
      int hrs = totalHours % 24;
      int dys = totalHours / 24;
      // updateLabel runs before the fields are stored, so it compares the new values with the
      // previous ones.
      this.updateLabel(dys, hrs, mins, secs);
      this.days = dys;
      this.hours = hrs;
      this.minutes = mins;
      this.seconds = secs;
   }

   public final void updateLabel(int dys, int hrs, int mins, int secs) {
      // If days is above zero the day-hour format is used; otherwise a non-zero hour count uses
      // hour-minute, and anything less uses minute-second. The text changes only when the shown
      // pair differs from the stored values.
      if(dys > 0) {
         if(this.days != dys || hrs != this.hours) {
            AdaptiveLabel label = this.timeLabel;
            String text = this.daysFormat.formatWithIntPair(dys, hrs).toString();
            label.setText(text);
         }
      } else if(hrs > 0) {
         if(this.hours != hrs || this.minutes != mins) {
            AdaptiveLabel label = this.timeLabel;
            String text = this.hoursFormat.formatWithIntPair(hrs, mins).toString();
            label.setText(text);
         }
      } else if(this.minutes != mins || this.seconds != secs) {
         AdaptiveLabel label = this.timeLabel;
         String text = this.minutesFormat.formatWithIntPair(mins, secs).toString();
         label.setText(text);
      }

   }

   public long getTargetTime() {
      // The time offset and time zone are written into the shared SlotConstants.longSlotBounds
      // definition before its next time is requested, so other users of that object see these
      // settings.
      long time = GameApp.getInstance().getFrameLimiter().getTimeOffset();
      TimeZone zone = GameApp.getInstance().getFrameLimiter().getTimeZone();
      ScheduleUtils.CalendarDefinition definition = SlotConstants.longSlotBounds;
      definition.setOffset(time);
      definition.setTimeZone(zone);
      return definition.nextTime();
   }

   @Override
   public void act(float delta) {
      super.act(delta);
      this.elapsed += delta;
      // Resetting to zero drops the fraction past one second, so refreshes run slightly more than
      // a second apart.
      if(this.elapsed > 1.0F) {
         this.elapsed = 0.0F;
         this.updateTime();
      }

   }
}
