package mobi.briderix.racing.android;

public final class OwnerCallbackForwarder implements ResultListener5 {
    public final DowngradeDialog owner;
    public final BlueprintCraftPanel4.BlueprintSelectListener listener;

    public OwnerCallbackForwarder(DowngradeDialog owner, BlueprintCraftPanel4.BlueprintSelectListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void onResult(Object p0) {
       // Hands the result to the static onDowngradeClicked along with the captured owner and listener.
       DowngradeDialog.onDowngradeClicked(this.owner, this.listener, p0);
    }

    @Override
    public void dispatch(Object event, int viewId) {
        // Delegates dispatching to EventDispatch.
        EventDispatch.dispatch(this, event, viewId);
    }
}
