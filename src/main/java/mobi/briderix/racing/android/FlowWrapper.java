/*
 * A BaseComponent bound to an event bus, adding no behaviour.
 */
package mobi.briderix.racing.android;

public class FlowWrapper extends BaseComponent {
    public FlowWrapper(EventBus eventBus) {
        super(eventBus);
    }
}
