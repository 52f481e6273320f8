package mobi.briderix.racing.android;

public final class RecordListener2 implements ResultListener5 {
    public final HeaderBar headerBar;

    public RecordListener2(HeaderBar headerBar) {
        this.headerBar = headerBar;
    }

    @Override
    public void dispatch(Object obj, int i) {
        EventDispatch.dispatch(this, obj, i);
    }

    @Override
    public final void resultChange(Object onResult) {
        // Each result change is forwarded to the header bar's main click handler.
        HeaderBar.onMainClick(this.headerBar, onResult);
    }
}
