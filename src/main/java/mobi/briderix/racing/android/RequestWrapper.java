/*
 * Component built on an event bus; it adds nothing beyond its base.
 */
package mobi.briderix.racing.android;

public class RequestWrapper extends BaseComponent {

    public RequestWrapper(EventBus eventBus) {
        super(eventBus);
    }
}
