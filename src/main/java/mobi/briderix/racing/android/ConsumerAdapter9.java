/*
 * Adapts an ActionHandler to ResultListener5. Each result passed to onResult goes, with the
 * target, to ActionHandler.handlePaintSave, while dispatch hands this adapter, the result and its
 * index to EventDispatch.
 */
package mobi.briderix.racing.android;

import mobi.briderix.sr.android.ActionHandler;

public final class ConsumerAdapter9 implements ResultListener5 {

    public final ActionHandler target;

    public ConsumerAdapter9(ActionHandler target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object result, int index) {
        EventDispatch.dispatch(this, result, index);
    }

    @Override
    public final void onResult(Object result) {
        ActionHandler.handlePaintSave(target, result);
    }

}
