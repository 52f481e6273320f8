/*
 * Relays results from the event system to a ScoreBoard listener.
 */
package mobi.briderix.racing.android;

public final class ScoreSubscriber implements ResultListener5 {
    public final ScoreBoard.ScoreListener listener;

    public ScoreSubscriber(ScoreBoard.ScoreListener listener) {
        this.listener = listener;
    }

    @Override
    public void dispatch(Object event, int eventId) {
        // Lets EventDispatch route the event by id back to this subscriber.
        EventDispatch.dispatch(this, event, eventId);
    }

    @Override
    public final void onResult(Object event) {
        // Hands the event and stored listener to ScoreBoard.handleResult.
        ScoreBoard.handleResult(this.listener, event);
    }
}
