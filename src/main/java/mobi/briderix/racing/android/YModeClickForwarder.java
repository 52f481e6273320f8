/*
 * Stores its ScaleControlWidget as owner. dispatch forwards itself, the code and the int to
 * EventDispatch.dispatch, and onResult passes owner and event to the widget's static Y handler.
 */
package mobi.briderix.racing.android;

/**
 * Y button of ScaleControlWidget: each click is passed to ScaleControlWidget.onYModeClicked.
 */
public final class YModeClickForwarder implements ResultListener5 {

    public final ScaleControlWidget owner;

    public YModeClickForwarder(ScaleControlWidget owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object event) {
        ScaleControlWidget.onYModeClicked(owner, event);
    }

    @Override
    public void dispatch(Object resultCode, int dataObject) {
        EventDispatch.dispatch(this, resultCode, dataObject);
    }
}
