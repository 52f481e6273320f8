/*
 * Result listener that captures a craft window, a blueprint helper and an upgrade when it is
 * built. On each result it passes all three, plus the result, to
 * BlueprintCraftWindow.forwardAction, and dispatch routes through EventDispatch.
 */
package mobi.briderix.racing.android;

public final class BoundObserver implements ResultListener5 {
    public final BlueprintCraftWindow arg1;
    public final BlueprintHelper arg2;
    public final CarUpgrade2 arg3;


    @Override
    public void dispatch(final Object obj, final int id) {
        EventDispatch.dispatch(this, obj, id);
    }

    @Override
    public final void onResult(final Object result) {
        BlueprintCraftWindow.forwardAction(this.arg1, this.arg2, this.arg3, result);
    }

    public BoundObserver(BlueprintCraftWindow b, BlueprintHelper b1, CarUpgrade2 b2) {
        arg1 = b;
        arg2 = b1;
        arg3 = b2;
    }

}
