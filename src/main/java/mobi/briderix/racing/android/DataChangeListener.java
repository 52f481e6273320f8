/*
 * Result listener bound to one DriveTypePanel. onResult forwards each value to
 * DriveTypePanel.onAutoChanged with that panel, and dispatch hands the value and int code to
 * EventDispatch with this listener as the source.
 */
package mobi.briderix.racing.android;

public final class DataChangeListener implements ResultListener5 {
    public final DriveTypePanel consumer;

    public DataChangeListener(DriveTypePanel consumer) {
        this.consumer = consumer;
    }

    @Override
    public void dispatch(Object value, int ubo) {
        EventDispatch.dispatch(this, value, ubo);
    }

    @Override
    public final void onResult(Object value) {
        DriveTypePanel.onAutoChanged(this.consumer, value);
    }
}
