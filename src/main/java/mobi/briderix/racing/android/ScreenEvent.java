package mobi.briderix.racing.android;

/**
 * Bus message for one screen class: the target class and the data bundle it is given. Made by the
 * bus (createInstance), filled with to/put/with and posted on that bus by send.
 */
public class ScreenEvent extends BaseComponent {
    public Class<?> target;

    public ScreenEvent(EventBus eventBus) {
        super(eventBus);
    }

    public Class<?> getTarget() {
        return target;
    }

    public DataBundle getData() {
        return model;
    }

    public ScreenEvent to(Class<?> target) {
        this.target = target;
        return this;
    }

    public ScreenEvent put(String key, Object value) {
        model.put(key, value);
        return this;
    }

    /**
     * Copies every value of data into this event's bundle.
     */
    public ScreenEvent with(DataBundle data) {
        model.putAll(data.getValues());
        return this;
    }

    public void send() {
        context.post(this);
    }
}
