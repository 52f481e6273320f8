/*
 * Holds one ScaleControlWidget as owner. dispatch passes this listener, the code and the int to
 * EventDispatch.dispatch, and onResult calls the widget's static X handler with owner and event.
 */
package mobi.briderix.racing.android;

/**
 * X button of ScaleControlWidget: each click is passed to ScaleControlWidget.onXModeClicked.
 */
public final class XModeClickForwarder implements ResultListener5 {

    public final ScaleControlWidget owner;

    public XModeClickForwarder(ScaleControlWidget owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object event) {
        ScaleControlWidget.onXModeClicked(owner, event);
    }

    @Override
    public void dispatch(Object resultCode, int dataObject) {
        EventDispatch.dispatch(this, resultCode, dataObject);
    }
}
