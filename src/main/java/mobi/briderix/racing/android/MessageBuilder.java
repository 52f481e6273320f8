/*
 * Fluent builder whose setters return this. build makes a new LabeledField from the current fields
 * on every call, so one builder can produce several fields.
 */
package mobi.briderix.racing.android;

public class MessageBuilder {
    public String       title       = "";
    public String       subtitle    = "";
    public float        priority    = 0.0f;
    public boolean      enabled     = false;
    /**
     * Defaults: empty texts, priority 0, disabled, and a new StaticEventListener per builder.
     */
    public ResultListener5 listener    = new StaticEventListener();

    public MessageBuilder() {
    }

    public static void consume(Object object) {

    }

    public LabeledField build() {
        return new LabeledField(title, subtitle, priority, enabled, listener);
    }

    /**
     * enabled already starts false, and no method here sets it true; only a direct write to the
     * public field does.
     */
    public MessageBuilder disable() {
        this.enabled = false;
        return this;
    }

    public MessageBuilder withTitle(String value) {
        this.title = value;
        return this;
    }

    public MessageBuilder withSubtitle(String value) {
        this.subtitle = value;
        return this;
    }

    public MessageBuilder withPriority(float priority) {
        this.priority = priority;
        return this;
    }

}
