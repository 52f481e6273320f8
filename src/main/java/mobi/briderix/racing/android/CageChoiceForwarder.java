package mobi.briderix.racing.android;

/**
 * Hands each result to SwapStageDialog.notifyCageSelected for its target; indexed results go
 * through EventDispatch.
 */
public final class CageChoiceForwarder implements ResultListener5 {
    public final SwapStageDialog target;

    public CageChoiceForwarder(SwapStageDialog swapStageDialog) {
        this.target = swapStageDialog;
    }

    @Override
    public void dispatch(Object obj, int i) {
        EventDispatch.dispatch(this, obj, i);
    }

    @Override
    public final void onResult(Object obj) {
        SwapStageDialog.notifyCageSelected(this.target, obj);
    }
}
