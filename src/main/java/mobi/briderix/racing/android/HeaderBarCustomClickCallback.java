package mobi.briderix.racing.android;

public final class HeaderBarCustomClickCallback implements ResultListener5 {

    public final HeaderBar owner;

    public HeaderBarCustomClickCallback(HeaderBar owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void dispatch(final Object value, final int mode) {
        EventDispatch.dispatch(this, value, mode);
    }

    @Override
    public final void onResult(final Object arg) {
        HeaderBar.onCustomClick(owner, arg);
    }
}
