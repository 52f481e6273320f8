/*
 * BaseComponent subclass that adds nothing; it only passes the event bus to its parent
 * constructor.
 */
package mobi.briderix.racing.android;

public class WrappedGroup extends BaseComponent {
    public WrappedGroup(EventBus bus) {
        super(bus);
    }
}
