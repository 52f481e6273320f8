/*
 * Result listener that asks the held shop menu's listener to go to its next step, and passes
 * dispatch calls to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ForwardingCallback6 implements ResultListener5 {
    public final FirstShopMenu target;

    public ForwardingCallback6(FirstShopMenu firstShopMenu) {
        this.target = firstShopMenu;
    }

    @Override
    public void dispatch(Object obj, int i) {
        EventDispatch.dispatch(this, obj, i);
    }

    @Override
    public final void onResult(Object obj) {
        // The result object is ignored, and nothing happens when the menu has no listener set.
        if (this.target.listener != null) {
            this.target.listener.onNext();
        }
    }
}
