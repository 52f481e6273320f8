package mobi.briderix.racing.android;

public final class EventForwarder11 implements ResultListener5
{
    public final HeaderBar target;
    
    public EventForwarder11(final HeaderBar target) {
        this.target = target;
    }
    
    @Override
    public void dispatch(final Object value, final int id) {
        EventDispatch.dispatch(this, value, id);
    }
    
    @Override
    public final void onResult(final Object result) {
        HeaderBar.onUpgradeHelpClick(this.target, result);
    }
}
