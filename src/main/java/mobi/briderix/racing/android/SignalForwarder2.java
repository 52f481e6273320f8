/*
 * Adapts ResultListener5 to a LogoutButton. onResult hands the result to LogoutButton.handleClick
 * together with the held button, and dispatch passes this forwarder and the call id to
 * EventDispatch.
 */
package mobi.briderix.racing.android;

public final class SignalForwarder2 implements ResultListener5 {
    public final LogoutButton target;

    public SignalForwarder2(LogoutButton caller) {
        this.target = caller;
    }

    @Override
    public final void onResult(Object obj) {
        LogoutButton.handleClick(this.target, obj);
    }

    @Override
    public void dispatch(Object obj, int callId) {
        EventDispatch.dispatch(this, obj, callId);
    }
}
