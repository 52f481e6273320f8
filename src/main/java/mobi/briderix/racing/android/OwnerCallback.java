package mobi.briderix.racing.android;

public final class OwnerCallback implements ResultListener5 {
    public final HeaderBar owner;

    public OwnerCallback(HeaderBar ownerRef) {
        this.owner = ownerRef;
    }

    @Override
    public void dispatch(Object className, int actionCode) {
        EventDispatch.dispatch(this, className, actionCode);
    }

    @Override
    public final void onResult(Object obj) {
        // Passes the result on to the header bar's solo-set handler.
        HeaderBar.onTopSoloSetChecked(this.owner, obj);
    }
}
