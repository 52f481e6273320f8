/*
 * Adapts a TeamContinueDialog to ResultListener5: onResult passes each result to
 * TeamContinueDialog.onTimeout with that dialog, and dispatch hands off to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ListenerAdapter8 implements ResultListener5 {

    public final TeamContinueDialog dialog;
    
    public ListenerAdapter8(TeamContinueDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onResult(Object x) {
        TeamContinueDialog.onTimeout(dialog, x);
    }

    @Override
    public void dispatch(Object result, int value) {
        EventDispatch.dispatch(this, result, value);
    }

}
