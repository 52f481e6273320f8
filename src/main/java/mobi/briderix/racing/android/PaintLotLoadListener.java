package mobi.briderix.racing.android;

/**
 * Forwards each click of the load button to the PaintLotScreen it was built with, through
 * PaintLotScreen.onLoadClicked.
 */
public final class PaintLotLoadListener implements ResultListener5 {

    public final PaintLotScreen target;

    public PaintLotLoadListener(PaintLotScreen target) {
        this.target = target;
    }

    @Override
    public final void onResult(Object result) {
        PaintLotScreen.onLoadClicked(this.target, result);
    }
}
