/*
 * Result listener whose onResult passes each result to AboutPanel.doNothing; dispatch goes through
 * EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ForwardingObserver4 implements ResultListener5 {
    @Override
    public void dispatch(final Object arg, final int i) {
        EventDispatch.dispatch(this, arg, i);
    }

    @Override
    public final void onResult(final Object it) {
        AboutPanel.doNothing(it);
    }
}
