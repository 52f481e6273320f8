/*
 * Adapts a ToggleButton to ResultListener5: results go to ToggleButton.handleClick with the stored
 * button, and dispatch is delegated to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ForwardingObserver5 implements ResultListener5 {
    public final ToggleButton target;

    public ForwardingObserver5(ToggleButton toggleButton) {
        this.target = toggleButton;
    }

    @Override
    public void dispatch(Object obj, int i) {
        EventDispatch.dispatch(this, obj, i);
    }

    @Override
    public final void onResult(Object obj) {
        ToggleButton.handleClick(this.target, obj);
    }
}
