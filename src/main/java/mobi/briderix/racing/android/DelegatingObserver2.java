/*
 * Result listener bound to one TesterPanel: dispatch hands events to EventDispatch, and each
 * result is passed with the panel to TesterPanel.removeTester.
 */
package mobi.briderix.racing.android;

public final class DelegatingObserver2 implements ResultListener5 {
    public final TesterPanel delegate;

    public DelegatingObserver2(TesterPanel delegate) {
        this.delegate = delegate;
    }

    @Override
    public void dispatch(Object event, int onSuccess) {
        EventDispatch.dispatch(this,event,onSuccess);
    }

    @Override
    public final void onResult(Object result) {
        TesterPanel.removeTester(delegate, result);
    }

}
