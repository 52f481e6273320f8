/*
 * Connects a LogPagerTable to ResultListener5. onResult passes each result to
 * LogPagerTable.onNextClicked along with the owner, and dispatch hands the call to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ForwardingListener57 implements ResultListener5 {
    public final LogPagerTable owner;

    public ForwardingListener57(LogPagerTable owner) {
        this.owner = owner;
    }

    @Override
    public void dispatch(Object result, int index) {
        EventDispatch.dispatch(this, result, index);
    }

    @Override
    public final void onResult(Object result) {
        LogPagerTable.onNextClicked(owner, result);
    }
}
