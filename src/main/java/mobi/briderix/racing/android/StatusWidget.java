package mobi.briderix.racing.android;

/**
 * Time-race status on the time button: the countdown until the time-race timer is ready again
 * (TimeRaceRule lets a time race start only then).
 */
public class StatusWidget extends HeaderScreen {

    public StatusWidget() {
        titleIcon = new TextFormatter(GameApp.getInstance().getString("L_RACE_MENU_INFO_TIME_TIMER"));
    }

    @Override
    public boolean handleBack(boolean hide) {
        if (hide) {
            setVisible(false);
            return true;
        }

        // Shown only while the timer runs; the button stays disabled until it ends.
        long timer = GameApp.getInstance().getActiveUser().getTimersAndCounters()
                .getRemainingTime(TimerCounters.TimerType.TIME_RACE);
        boolean visible = timer > 0;
        if (visible) {
            titleLabel.setText(titleIcon.formatWithObject(GameUtils.formatDuration(timer)));
        }

        setVisible(visible);
        return visible;
    }
}
