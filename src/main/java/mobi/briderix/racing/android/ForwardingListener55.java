/*
 * Result listener bound at construction to one inventory category.
 */
package mobi.briderix.racing.android;

import mobi.briderix.racing.android.InventoryController.InventoryCategory;

public final class ForwardingListener55 implements ResultListener5 {
    public final InventoryController.InventoryCategory target;

    public ForwardingListener55(InventoryController.InventoryCategory target) {
        this.target = target;
    }

    @Override // mobi.briderix.racing.android.ResultListener5, mobi.briderix.racing.android.Dispatcher5
    public void dispatch(Object event, int source) {
        // Routes the event through EventDispatch, passing this listener together with the event
        // and its source code.
        EventDispatch.dispatch(this, event, source);
    }

    @Override // mobi.briderix.racing.android.ResultListener5
    public final void onResult(Object data) {
        ((InventoryTabs.InventoryTab) null).publishCategory(this.target, data);
    }
}
