/*
 * Relays results from the event system to GaragePanel for a given presenter.
 */
package mobi.briderix.racing.android;

public final class PresenterSubscriber implements ResultListener5 {
    public final Callbacks presenter;

    public PresenterSubscriber(Callbacks presenter) {
        this.presenter = presenter;
    }

    @Override
    public void dispatch(Object event, int eventId) {
        // Lets EventDispatch route the event by id back to this subscriber.
        EventDispatch.dispatch(this, event, eventId);
    }

    @Override
    public final void onResult(Object event) {
        // Passes the held presenter and event to GaragePanel.runCallback.
        GaragePanel.runCallback(presenter, event);
    }
}
