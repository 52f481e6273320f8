/*
 * Shows a translucent panel that counts down a stored number of milliseconds and displays it as
 * day, hour, minute and second boxes. The timer is advanced from act, and each expiry takes 1000
 * ms off the remaining time through setRemainingMillis. That method splits the time with
 * Countdown, writes each unit's value, and shows only the one or two most significant units before
 * repacking. When the time reaches zero, the timer stops and the finish listener is told.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class CountdownPanel extends Table {

    public interface FinishListener {
        void onFinished();
    }

    /**
     * Started in the constructor. It only advances when act passes it the frame delta, so the
     * countdown pauses while the panel is not acting.
     */
    public CountdownTimer2 timer;
    public FinishListener finishListener;
    /**
     * Kept at zero or above by setRemainingMillis. It is the source each tick subtracts from.
     */
    public long remainingMillis;

    public Countdown countdown;

    public UnitBox daysBox;
    public UnitBox hoursBox;
    public UnitBox minutesBox;
    public UnitBox secondsBox;

    public Cell daysCell;
    public Cell hoursCell;
    public Cell minutesCell;
    public Cell secondsCell;

    /**
     * Each expiry counts as one second passing, whatever the length of the frames that caused it.
     */
    public CountdownTimer2.Listener2 tickListener = new CountdownTimer2.Listener2() {
        @Override
        public void onExpired(CountdownTimer2 timer) {
            setRemainingMillis(getRemainingMillis(CountdownPanel.this) - 1000);
        }
    };

    public CountdownPanel() {
        ImageWidget back = new ImageWidget(new RoundedColorDrawable(Colors.color1A2030));
        back.setAlpha(0.5f);
        back.setFillParent(true);
        addActor(back);

        timer = new CountdownTimer2(1);
        timer.start();
        timer.setListener(tickListener);

        countdown = new Countdown();

        daysBox = new UnitBox().setBottomText("d");
        hoursBox = new UnitBox().setBottomText("h");
        minutesBox = new UnitBox().setBottomText("m");
        secondsBox = new UnitBox().setBottomText("s");

        daysCell = add(daysBox);
        hoursCell = add(hoursBox);
        minutesCell = add(minutesBox);
        secondsCell = add(secondsBox);
    }

    public static long getRemainingMillis(CountdownPanel panel) {
        return panel.remainingMillis;
    }

    public CountdownPanel setFinishListener(FinishListener listener) {
        this.finishListener = listener;
        return this;
    }

    /**
     * Every call with a value at or below zero stores 0, stops the timer and notifies the listener
     * before the boxes are redrawn with zeros.
     */
    public void setRemainingMillis(long remainingMillis) {
        this.remainingMillis = remainingMillis;
        if(remainingMillis <= 0) {
            this.remainingMillis = 0;
            timer.stop();
            if(finishListener != null)
                finishListener.onFinished();
        }

        countdown.setTotalMillis(this.remainingMillis);

        daysBox.setTopText(Countdown.getDays(countdown) + "");
        hoursBox.setTopText(Countdown.getHours(countdown) + "");
        minutesBox.setTopText(Countdown.getMinutes(countdown) + "");
        secondsBox.setTopText(Countdown.getSeconds(countdown) + "");

        // A unit must be strictly above 1 to be chosen. For 1 day 5 hours, days is 1, so the hours
        // branch runs and hours plus minutes are shown.
        if(Countdown.getDays(countdown) > 1) {
            setDaysVisible(true);
            setHoursVisible(false);
            setMinutesVisible(false);
            setSecondsVisible(false);
            pack();
            return;
        }

        if(Countdown.getHours(countdown) > 1) {
            setDaysVisible(false);
            setHoursVisible(true);
            setMinutesVisible(true);
            setSecondsVisible(false);
            pack();
            return;
        }

        if(Countdown.getMinutes(countdown) > 1) {
            setDaysVisible(false);
            setHoursVisible(false);
            setMinutesVisible(true);
            setSecondsVisible(true);
            pack();
            return;
        }

        // Under two minutes, only the seconds box remains.
        setDaysVisible(false);
        setHoursVisible(false);
        setMinutesVisible(false);
        setSecondsVisible(true);
        pack();
    }

    /**
     * A hidden box also gets a cell width of 0, so it takes no space. Visibility alone would still
     * leave a gap in the row.
     */
    public void setDaysVisible(boolean e) {
        daysCell.width(e ? daysBox.getPrefWidth() : 0);
        daysBox.setVisible(e);
    }

    public void setHoursVisible(boolean e) {
        hoursCell.width(e ? hoursBox.getPrefWidth() : 0);
        hoursBox.setVisible(e);
    }

    public void setMinutesVisible(boolean e) {
        minutesCell.width(e ? minutesBox.getPrefWidth() : 0);
        minutesBox.setVisible(e);
    }

    public void setSecondsVisible(boolean e) {
        secondsCell.width(e ? secondsBox.getPrefWidth() : 0);
        secondsBox.setVisible(e);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        timer.update(delta);
    }

    /**
     * The height is fixed at 100 whatever the contents, and getPrefHeight reports the same, so
     * pack only changes the width.
     */
    @Override
    public float getHeight() {
        return 100;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    /**
     * Holds the remaining time split into units. Days carry everything above 24 hours, and the
     * smaller units wrap at their usual limits.
     */
    public static class Countdown {
        public int days;
        public int hours;
        public int minutes;
        public int seconds;
        public int millis;

        public long totalMillis;

        public static int getDays(Countdown countdown) {return countdown.days;}
        public static int getHours(Countdown countdown) {return countdown.hours;}
        public static int getMinutes(Countdown countdown) {return countdown.minutes;}
        public static int getSeconds(Countdown countdown) {return countdown.seconds;}

        /**
         * Worked example: 90061500 ms gives millis 500, then 90061 s gives seconds 1, 1501 min
         * gives minutes 1, 25 h gives hours 1 and days 1.
         */
        public void setTotalMillis(long millis) {
            this.totalMillis = millis;

            this.millis = (int)(millis % 1000);

            long total = millis / 1000;
            this.seconds = (int)total % 60;

            total /= 60;
            this.minutes = (int)total % 60;

            total /= 60;
            this.hours = (int)total % 24;

            total /= 24;
            this.days = (int)total;
        }
    }

    /**
     * Puts a value label and a unit letter side by side in one table row. Both use the same font,
     * colour and size, and both are aligned to the bottom.
     */
    public static class UnitBox extends Table {

        public AdaptiveLabel topLabel;
        public AdaptiveLabel bottomLabel;

        public UnitBox() {
            super();

            topLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(),
                    Colors.colorB8CDF5Alt, 22);
            bottomLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(),
                    Colors.colorB8CDF5Alt, 22);

            add(topLabel).expandY().bottom();
            add(bottomLabel).expandY().bottom();
        }

        public UnitBox setBottomText(String s) {
            bottomLabel.setText(s);
            return this;
        }

        public UnitBox setTopText(String s) {
            topLabel.setText(s);
            return this;
        }
    }
}
