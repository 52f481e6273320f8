/*
 * Relays results from the event system to a TestPanel controller.
 */
package mobi.briderix.racing.android;

public final class ScreenSubscriber implements ResultListener5 {
    public final TestPanel controller;

    public ScreenSubscriber(TestPanel controller) {
        this.controller = controller;
    }

    @Override
    public void dispatch(Object event, int eventId) {
        // Lets EventDispatch route the event by id back to this subscriber.
        EventDispatch.dispatch(this, event, eventId);
    }

    @Override
    public final void onResult(Object event) {
        // Passes the controller and event to TestPanel.onStartClicked.
        TestPanel.onStartClicked(controller, event);
    }
}
