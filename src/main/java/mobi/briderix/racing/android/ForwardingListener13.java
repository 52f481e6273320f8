/*
 * Stores a GameHud and forwards each result object to GameHud.toggleExpanded for that HUD.
 */
package mobi.briderix.racing.android;

public final class ForwardingListener13 implements ResultListener5 {

    public final GameHud tgt;

    public ForwardingListener13(GameHud tgt) {
        this.tgt = tgt;
    }

    @Override
    public void dispatch(Object data, int code) {
        // Passes this listener, the data and the code to EventDispatch.dispatch.
        EventDispatch.dispatch(this, data, code);
    }

    @Override
    public final void onResult(Object data) {
        // The stored target and the data are passed together to the static toggle.
        GameHud.toggleExpanded(this.tgt, data);
    }
}
