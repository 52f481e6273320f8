package mobi.briderix.racing.android;

public final class StageEventForwarder implements Consumer {
    public final ItemPickerWindow stage;

    @Override
    public void dispatch(Object obj, int i) {
        ListenerHelper.dispatch(this, obj, i);
    }

    public StageEventForwarder(ItemPickerWindow itemPickerWindow) {
        this.stage = itemPickerWindow;
    }

    @Override
    public final void onResult(Object obj) {
        ItemPickerWindow.onNextClicked(this.stage, obj);
    }
}
