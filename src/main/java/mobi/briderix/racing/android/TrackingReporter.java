package mobi.briderix.racing.android;

/**
 * Forwards log calls to the bus as analytics hits.
 */
public class TrackingReporter extends LogSink {
    public final EventBus3 bus;

    public TrackingReporter(EventBus3 bus) {
        this.bus = bus;
    }

    @Override
    public void log(String category, String action) {
        bus.send(new EventHitBuilder()
                .setCategory(category)
                .setAction(action)
                .build());
    }

    @Override
    public void warn(String warn) {
        bus.send(new ExceptionHit()
                .setDescription(warn)
                .build());
    }

    @Override
    public void error(String err) {
        // The error text is reported as the screen name of a screen-view hit, set before the hit
        // is sent.
        bus.setScreenName(err);
        bus.send(new ScreenViewEvent()
                .build());
    }
}
