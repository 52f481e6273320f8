/*
 * Adapts an AdminPanel to ResultListener5. dispatch passes this forwarder, the result and the code
 * to EventDispatch.dispatch, and onResult hands the result to AdminPanel.onSendMailClick with the
 * stored target.
 */
package mobi.briderix.racing.android;

public final class AdminPanelForwarder implements ResultListener5 {
    
    public final AdminPanel target;
    
    public AdminPanelForwarder(AdminPanel target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object result, int resultCode) {
        EventDispatch.dispatch(this, result, resultCode);
    }

    @Override
    public final void onResult(Object result) {
        AdminPanel.onSendMailClick(target, result);
    }
}
