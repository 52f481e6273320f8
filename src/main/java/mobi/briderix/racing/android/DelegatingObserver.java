/*
 * Adapts a TournamentEntryView to ResultListener5: a result opens that view's info dialog with the
 * received object, and dispatch passes this listener to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class DelegatingObserver
        implements ResultListener5 {
    public final TournamentEntryView target;

    public DelegatingObserver(TournamentEntryView target) {
        this.target = target;
    }

    @Override
    public final void onResult(final Object object) {
        TournamentEntryView.openInfoDialog(this.target, object);
    }

    @Override
    public void dispatch(Object value, int flags) {
        EventDispatch.dispatch(this, value, flags);
    }
}
