package mobi.briderix.racing.android;

/**
 * Forwards each click of the cancel button to the PaintLotScreen it was built with, through
 * PaintLotScreen.onCancelClicked.
 */
public final class PaintLotCancelListener implements ResultListener5 {

    public final PaintLotScreen target;

    public PaintLotCancelListener(PaintLotScreen target) {
        this.target = target;
    }

    @Override
    public final void onResult(Object result) {
        PaintLotScreen.onCancelClicked(this.target, result);
    }
}
