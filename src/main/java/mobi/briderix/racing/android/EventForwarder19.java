package mobi.briderix.racing.android;

/**
 * Passes each result value on to the static EventTarget.handleEvent together with the stored
 * target.
 */
public final class EventForwarder19 implements ResultListener5 {

    public final EventTarget target;

    public EventForwarder19(EventTarget target) {
        this.target = target;
    }

    @Override
    public final void onResult(Object value) {
        EventTarget.handleEvent(target, value);
    }
}
