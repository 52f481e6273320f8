/*
 * Adapts ResultListener5 to a decal list panel: each result is passed, together with the stored
 * panel, to DecalListPanel2.showDeleteAllConfirm. dispatch goes through EventDispatch with this
 * relay as the listener.
 */
package mobi.briderix.racing.android;

public final class TimerEventRelay implements ResultListener5 {
    public final DecalListPanel2 target;

    public TimerEventRelay(DecalListPanel2 target) {
        this.target = target;
    }

    @Override
    public final void onResult(Object event) {
        DecalListPanel2.showDeleteAllConfirm(this.target, event);
    }

    @Override
    public void dispatch(Object event, int what) {
        EventDispatch.dispatch(this, event, what);
    }
}
