/*
 * Result listener that routes dispatch through EventDispatch and passes each result to
 * PointsPanel's info dialog.
 */
package mobi.briderix.racing.android;

public final class ForwardingConsumer8 implements ResultListener5 {
    @Override
    public void dispatch(Object obj, int i) {
        EventDispatch.dispatch(this, obj, i);
    }

    @Override
    public final void onResult(Object obj) {
        PointsPanel.showInfoDialog(obj);
    }
}
