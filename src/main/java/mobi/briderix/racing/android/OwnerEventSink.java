/*
 * Result listener that calls EditorPaintPanel.onToggleClick for its panel with each result;
 * dispatch goes through EventDispatch.
 */
package mobi.briderix.racing.android;

public final class OwnerEventSink implements ResultListener5 {

    public final EditorPaintPanel owner;

    public OwnerEventSink(EditorPaintPanel owner) {
        this.owner = owner;
    }

    @Override
    public void dispatch(Object obj, int arg2) {
        EventDispatch.dispatch(this, obj, arg2);
    }

    @Override
    public final void onResult(Object obj) {
        EditorPaintPanel.onToggleClick(this.owner, obj);
    }
}
