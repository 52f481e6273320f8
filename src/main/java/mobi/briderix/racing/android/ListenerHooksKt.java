package mobi.briderix.racing.android;

/**
 * Every hook has an empty body, so calling any of them has no effect.
 */
public final class ListenerHooksKt {
    public static void onStart(EventContext context, GaugeController.GaugeSegment segment) {}

    public static void onStop(EventContext context, GaugeController.GaugeSegment segment) {}

    public static void onResult(EventContext context, GaugeController.GaugeSegment segment, ResultSink2 result) {}

    public static void onResume(EventContext context, GaugeController.GaugeSegment segment) {}

    public static void onPause(EventContext context, GaugeController.GaugeSegment segment) {}
}
