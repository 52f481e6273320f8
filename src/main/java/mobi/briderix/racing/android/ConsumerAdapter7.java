/*
 * Forwards each result to LayerItem.notifyLayerChanged for the fixed target item, while dispatch
 * hands itself, the object and the int to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ConsumerAdapter7 implements ResultListener5 {
    public final LayerItem target;

    public ConsumerAdapter7(LayerItem layerItem) {
        this.target = layerItem;
    }

    @Override
    public void dispatch(Object obj, int i) {
        EventDispatch.dispatch(this, obj, i);
    }


    @Override
    public final void onResult(Object obj) {
        LayerItem.notifyLayerChanged(this.target, obj);
    }
}
