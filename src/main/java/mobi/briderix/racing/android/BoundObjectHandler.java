/*
 * Stores a TeamSlotWidget and a SoundButtonContainer and, on each result, passes both with the
 * result to TeamSlotWidget.showPopupMenu; dispatch hands this handler, the object and the number
 * to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class BoundObjectHandler implements ResultListener5 {
    public final TeamSlotWidget owner;
    public final SoundButtonContainer handler;

    public BoundObjectHandler(TeamSlotWidget owner, SoundButtonContainer handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public void dispatch(Object object, int n) {
        EventDispatch.dispatch(this, object, n);
    }

    @Override
    public final void onResult(Object object) {
        TeamSlotWidget.showPopupMenu(this.owner, this.handler, object);
    }
}
