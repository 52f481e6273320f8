/*
 * Adapts TournamentTourDialog to ResultListener5: each result goes to the static onButtonClicked
 * with the dialog given at construction, and dispatch is delegated to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class OwnerListener4 implements ResultListener5 {
    public final TournamentTourDialog owner;

    public OwnerListener4(TournamentTourDialog owner) {
        this.owner = owner;
    }

    // Falls back to the listener's shared default handling.
    @Override
    public void dispatch(Object data, int code) {
        EventDispatch.dispatch(this, data, code);
    }

    @Override
    public final void onResult(Object data) {
        TournamentTourDialog.onButtonClicked(owner, data);
    }
}
