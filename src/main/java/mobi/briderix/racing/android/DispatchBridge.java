/*
 * Adapts a result callback to TabSelectorPanel.onTabChanged, passing each result along with the
 * tab button and listener it was constructed with.
 */
package mobi.briderix.racing.android;

public final class DispatchBridge implements ResultListener5 {

    public final TabSelectorPanel.TabButton handler;
    public final TabSelectorPanel.TabListener listener;

    public DispatchBridge(TabSelectorPanel.TabButton handler, TabSelectorPanel.TabListener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    final public void onResult(Object result) {
        TabSelectorPanel.onTabChanged(handler, listener, result);
    }

}
