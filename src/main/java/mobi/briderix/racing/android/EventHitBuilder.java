package mobi.briderix.racing.android;

/**
 * Builder for hits of type event.
 */
public class EventHitBuilder extends HitBuilder<EventHitBuilder> {
    /**
     * The hit type is fixed to "event" for every instance of this builder.
     */
    public EventHitBuilder() {
        set("&t", "event");
    }

    /**
     * @param category specifies the event category.
     * @param action   specifies the event action.
     */
    public EventHitBuilder(String category, String action) {
        // Delegates first so the two-argument form also carries the event hit type.
        this();
        setCategory(category);
        setAction(action);
    }

    /**
     * Sets the event action.
     *
     * @param action specifies the event action.
     */
    public EventHitBuilder setAction(String action) {
        set("&ea", action);
        return this;
    }

    /**
     * Sets the event category.
     *
     * @param category specifies the event category.
     */
    public EventHitBuilder setCategory(String category) {
        set("&ec", category);
        return this;
    }
}
