/*
 * Implements ResultListener5: dispatch goes through EventDispatch, and each result is passed on to
 * AboutPanel.openLicense.
 */
package mobi.briderix.racing.android;

public final class EventForwarder3 implements ResultListener5 {
    @Override
    public void dispatch(Object result, int code) {
        EventDispatch.dispatch(this, result, code);
    }

    @Override
    public final void onResult(Object listener) {
        AboutPanel.openLicense(listener);
    }
}
