/*
 * Keeps the ScaleControlWidget it was built with. dispatch hands itself, the code and the int to
 * EventDispatch.dispatch, and onResult sends owner and event to onXyModeClicked.
 */
package mobi.briderix.racing.android;

/**
 * XY button of ScaleControlWidget: each click is passed to ScaleControlWidget.onXyModeClicked.
 */
public final class XyModeClickForwarder implements ResultListener5 {

    public final ScaleControlWidget owner;

    public XyModeClickForwarder(ScaleControlWidget owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object event) {
        ScaleControlWidget.onXyModeClicked(owner, event);
    }

    @Override
    public void dispatch(Object resultCode, int dataObject) {
        EventDispatch.dispatch(this, resultCode, dataObject);
    }
}
