package mobi.briderix.racing.android;

/**
 * Hands each result to SwapStageDialog.notifyTakeApartSelected for its target; indexed results go
 * through EventDispatch.
 */
public final class TakeApartChoiceForwarder implements ResultListener5 {
    public final SwapStageDialog target;

    public TakeApartChoiceForwarder(SwapStageDialog swapStageDialog) {
        this.target = swapStageDialog;
    }

    @Override
    public void dispatch(Object obj, int i) {
        EventDispatch.dispatch(this, obj, i);
    }

    @Override
    public final void onResult(Object obj) {
        SwapStageDialog.notifyTakeApartSelected(this.target, obj);
    }
}
