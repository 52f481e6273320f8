package mobi.briderix.racing.android;

/**
 * Forwards each click result to PenaltyLookupPanel.onConfirmClick, together with the panel it was
 * built for.
 */
public final class PenaltySubmitAction implements ResultListener5 {

    public final PenaltyLookupPanel owner;

    public PenaltySubmitAction(PenaltyLookupPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object event) {
        PenaltyLookupPanel.onConfirmClick(owner, event);
    }

    @Override
    public void dispatch(Object resultCode, int dataObject) {
        EventDispatch.dispatch(this, resultCode, dataObject);
    }
}
