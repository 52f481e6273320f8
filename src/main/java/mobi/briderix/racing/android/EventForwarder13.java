/*
 * Result listener that forwards each result to its TabBar as a selection, and routes typed
 * dispatches through EventDispatch.
 */
package mobi.briderix.racing.android;

public final class EventForwarder13 implements ResultListener5 {
    public final TabBar owner;

    public EventForwarder13(TabBar owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object resultInfo) {
        TabBar.notifySelected(owner, resultInfo);
    }

    @Override
    public void dispatch(Object resultInfo, int whatEvent) {
        EventDispatch.dispatch(this, resultInfo, whatEvent);
    }
}
