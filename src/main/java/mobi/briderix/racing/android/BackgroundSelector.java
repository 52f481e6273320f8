package mobi.briderix.racing.android;

/**
 * The dev "Change Background" picker of the car configurator: each open switches the garage view
 * to the next time of day (morning, day, night, evening, then morning again).
 */
public class BackgroundSelector {

    public final PlayerSetup view;

    public BackgroundSelector(PlayerSetup view) {
        this.view = view;
    }

    public void open() {
        DayPeriod[] all = DayPeriod.all();
        DayPeriod current = view.getEnvironment();
        // Without a time of day the first one is shown.
        int next = current == null ? 0 : (current.ordinal() + 1) % all.length;
        view.setEnvironment(all[next]);
    }
}
