package mobi.briderix.racing.android;

public final class OwnerCallbackAdapter2 implements Consumer {

    public final RegionPanel owner;

    public OwnerCallbackAdapter2(RegionPanel owner) {
        this.owner = owner;
    }

    @Override
    public void dispatch(Object data, int tag) {
        ListenerHelper.dispatch(this, data, tag);
    }

    @Override
    public final void onResult(Object data) {
        // Forwards each result unchanged to the owner's publish-click handler.
        RegionPanel.onPublishClick(this.owner, data);
    }
}
