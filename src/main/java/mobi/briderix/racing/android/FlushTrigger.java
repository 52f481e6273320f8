package mobi.briderix.racing.android;

/**
 * Triggers that can cause reports to be transmitted.
 */
public enum FlushTrigger {

    EXPLICIT,

    TIMER,

    SESSION_CHANGE,

    PERSISTED_EVENTS,

    EVENT_THRESHOLD,

    EAGER_FLUSHING_EVENT;

    /**
     * @return The array containing all {@link FlushTrigger} values
     */
    public static final FlushTrigger[] allReasons() {
        // Builds a new array on each call, in declaration order, so callers may modify it.
        return new FlushTrigger[] {EXPLICIT, TIMER, SESSION_CHANGE, PERSISTED_EVENTS, EVENT_THRESHOLD, EAGER_FLUSHING_EVENT};
    }
}
