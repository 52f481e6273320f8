/*
 * Passes each result to the static TeamRowView.accept along with the stored row view and item, and
 * sends every dispatch call to EventDispatch with itself as the listener.
 */
package mobi.briderix.racing.android;

// Bound method reference holder: target method + bound receiver
public final class BoundConsumer implements ResultListener5 {
    public final TeamRowView owner;
    public final TeamCompetitionTopItem callback;

    public BoundConsumer(TeamRowView owner, TeamCompetitionTopItem callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object result) {
        TeamRowView.accept(owner, callback, result);
    }

    @Override
    public void dispatch(Object fn, int errorCode) {
        EventDispatch.dispatch(this, fn, errorCode);
    }
}
