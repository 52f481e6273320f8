package mobi.briderix.racing.android;

/**
 * A stage that takes events: a value handed to it is posted on the game's event bus, where the
 * stage's handlers receive it.
 */
public interface EventTarget {

    void postEvent(Object event);

    /** Hands the value unchanged to the target. */
    static void handleEvent(EventTarget target, Object value) {
        target.postEvent(value);
    }
}
