/*
 * Pairs a payload with its declared Class, checking both through Checks.requireObject at
 * construction; toString prints them as Event{type: ..., payload: ...}.
 */
package mobi.briderix.racing.android;

public class TypedEvent<T> {
    public final Class<T> eventType;
    public final T payload;

    public TypedEvent(Class<T> eventType, T payload) {
        this.eventType = Checks.requireObject(eventType);
        this.payload = Checks.requireObject(payload);
    }

    public Class<T> getEventType() { return eventType; }

    @Override
    public String toString() {
        return String.format("Event{type: %s, payload: %s}", eventType, payload);
    }
}
