/*
 * onResult hands each result to the action handler's static handleSuspensionSetup; dispatch passes
 * this object, the value and the int on to EventDispatch.
 */
package mobi.briderix.racing.android;

import mobi.briderix.sr.android.ActionHandler;

public final class TargetForwarder5 implements ResultListener5 {
    public final ActionHandler target;

    public TargetForwarder5(ActionHandler actionHandler) {
        target = actionHandler;
    }

    @Override
    public void dispatch(Object obj, int i) {
        EventDispatch.dispatch(this, obj, i);
    }

    @Override
    public final void onResult(final Object obj) {
        ActionHandler.handleSuspensionSetup(this.target, obj);
    }
}
