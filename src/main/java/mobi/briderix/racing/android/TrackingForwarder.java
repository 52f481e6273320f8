/*
 * Listener that passes each result to ProfileMenuPage.disableResetButton with its stored
 * LabeledButton, and routes dispatch calls through EventDispatch.dispatch with itself as listener.
 */
package mobi.briderix.racing.android;

public final class TrackingForwarder implements ResultListener5 {

    public final LabeledButton target;

    @Override
    public void dispatch(Object event, int token) {
        EventDispatch.dispatch(this, event, token);
    }

    @Override
    public final void onResult(Object e) {
        ProfileMenuPage.disableResetButton(target, e);
    }

    public TrackingForwarder(LabeledButton target) {
        this.target = target;
    }
}
