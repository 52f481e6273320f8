/*
 * Adapts ResultListener5 to a ClanBankPanel2. Each result object goes to the panel's handleClick,
 * and dispatch hands the object and index to EventDispatch together with this listener.
 */
package mobi.briderix.racing.android;

public final class ProxyObserver3 implements ResultListener5 {
    public final ClanBankPanel2 panel;

    public ProxyObserver3(ClanBankPanel2 panel) {
        this.panel = panel;
    }

    public void dispatch(Object obj, int i) {
        EventDispatch.dispatch(this, obj, i);
    }

    public final void onResult(Object obj) {
        this.panel.handleClick(obj);
    }
}
