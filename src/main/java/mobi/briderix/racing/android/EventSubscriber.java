/*
 * Adapts a Callbacks target to ResultListener5. Events go to EventDispatch with this subscriber,
 * and results go to QualificationPanel.invokeCallback for the target.
 */
package mobi.briderix.racing.android;

public final class EventSubscriber implements ResultListener5 {
    public final Callbacks target;

    public EventSubscriber(Callbacks target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object event, int topic) {
        EventDispatch.dispatch(this, event, topic);
    }

    @Override
    public final void onResult(Object payload) {
        QualificationPanel.invokeCallback(target, payload);
    }
}
