/*
 * Adapts a ScorePanel.ScoreListener to ResultListener5. onResult passes the wrapped target and
 * result to ScorePanel.handleResult, and dispatch hands this listener to EventDispatch.dispatch.
 */
package mobi.briderix.racing.android;

public final class ForwardingListener9 implements ResultListener5 {

    public final ScorePanel.ScoreListener target;

    public ForwardingListener9(ScorePanel.ScoreListener target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object result, int code) {
        EventDispatch.dispatch(this, result, code);
    }

    @Override
    public final void onResult(Object result) {
        ScorePanel.handleResult(target, result);
    }

}
