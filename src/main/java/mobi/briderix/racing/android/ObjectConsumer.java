/*
 * Listener bound to one DriveTrainView. Each result goes to DriveTrainView.triggerListenerIfActive
 * with that view, and dispatch hands the value and index to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ObjectConsumer implements ResultListener5 {
    public final DriveTrainView target;

    @Override
    public void dispatch(final Object value, final int index) {
        EventDispatch.dispatch(this, value, index);
    }

    @Override
    public final void onResult(final Object s) {
        DriveTrainView.triggerListenerIfActive(this.target, s);
    }

    public ObjectConsumer(final DriveTrainView target) {
        super();
        this.target = target;
    }
}
