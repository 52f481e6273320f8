/*
 * A header that shows how many time-race tries remain out of the limit, using a localized pattern
 * filled with two integers.
 */
package mobi.briderix.racing.android;

public class TimeTryWidget extends HeaderScreen {

    public TimeTryWidget() {
        titleIcon = new TextFormatter(GameApp.getInstance().getString("L_RACE_MENU_INFO_TIME_TRY"));
    }

    @Override
    public boolean handleBack(boolean reset) {
        // A reset hides the header and always reports true.
        if (reset) {
            setVisible(false);
            return true;
        } else {
            // Reads fresh counts from the active user each time. Example: 3 of 5 tries left shows
            // the pattern filled with (3, 5) and returns false. Only a count of 0 returns true.
            TimerCounters timers = GameApp.getInstance().getActiveUser().getTimersAndCounters();
            int count = timers.getRemainingCount(TimerCounters.TimerType.TIME_RACE);
            int limit = timers.getTimerLimit(TimerCounters.TimerType.TIME_RACE);
            titleLabel.setText(titleIcon.formatWithIntPair(count, limit));
            setVisible(true);
            return count == 0;
        }
    }
}
