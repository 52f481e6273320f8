/*
 * An event type that hands its sender and data straight to MessageTemplate.
 */
package mobi.briderix.racing.android;

public class EventBase extends MessageTemplate {

    public EventBase(Object sender, Object... data) {
        super(sender, data);
    }
}
