/*
 * Result listener that holds an owner menu item and a handler. Each result is passed to
 * OptionMenuItem.onStockSelected with both, while dispatch hands this listener to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ForwardingObserver2 implements ResultListener5 {
    public final OptionMenuItem owner;

    public final PaintSourceType handler;

    public ForwardingObserver2(OptionMenuItem shopDialogBase, PaintSourceType shopDialog) {
        this.owner = shopDialogBase;
        this.handler = shopDialog;
    }

    @Override
    public void dispatch(Object result, int i) {
        EventDispatch.dispatch(this, result, i);
    }

    @Override
    public final void onResult(Object object) {
        OptionMenuItem.onStockSelected(this.owner, this.handler, object);
    }
}
