/*
 * Wrapper that forwards reads and writes of a PrivacyLevel state to the StateHolder6 delegate,
 * keeping no state of its own.
 */
package mobi.briderix.racing.android;

public class StateHolder5 {
    public final StateHolder6 delegate;

    public StateHolder5(StateHolder6 delegate) {
        this.delegate = delegate;
    }

    public PrivacyLevel getState() {
        return delegate.getState();
    }

    public void setState(PrivacyLevel state) {
        delegate.setState(state);
    }
}
