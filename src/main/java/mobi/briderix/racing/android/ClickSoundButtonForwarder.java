/*
 * Adapts a ResultListener5 callback to a ClickSoundButton: each result goes with the target to
 * playClickSound, and dispatch passes itself, the object and the index to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ClickSoundButtonForwarder
implements ResultListener5 {
    public final ClickSoundButton target;

    public ClickSoundButtonForwarder(ClickSoundButton clickSoundButton) {
        this.target = clickSoundButton;
    }

    @Override
    public void dispatch(Object object, int n) {
        EventDispatch.dispatch(this, object, n);
    }

    @Override
    public final void onResult(Object object) {
        ClickSoundButton.playClickSound(this.target, object);
    }
}
