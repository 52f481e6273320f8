/*
 * Listener that calls onCarChecked on the VinylFilterCarPanel given at construction for each
 * result; dispatch passes this listener, the event and the count to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class CarCheckedListener implements ResultListener5 {
    public final VinylFilterCarPanel target;

    public CarCheckedListener(VinylFilterCarPanel trigger) {
        this.target = trigger;
    }

    @Override
    public void dispatch(Object event, int count) {
        EventDispatch.dispatch(this, event, count);
    }

    @Override
    public final void onResult(Object trigger) {
        this.target.onCarChecked();
    }
}
