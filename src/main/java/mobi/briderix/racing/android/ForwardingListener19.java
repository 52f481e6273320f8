/*
 * Result listener that shows each result in a PointsPanel info dialog and routes dispatch calls
 * through EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ForwardingListener19 implements ResultListener5 {
    @Override
    public void onResult(Object userdata) {
        PointsPanel.showInfoDialog(userdata);
    }

    @Override
    public void dispatch(Object key, int field) {
        EventDispatch.dispatch(this, key, field);
    }
}
