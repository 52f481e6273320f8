package mobi.briderix.racing.android;

/**
 * Listens to the region panel's select button and forwards each result to the panel.
 */
public final class SelectRegionListener implements ResultListener5 {

    public final RegionPanel owner;

    public SelectRegionListener(final RegionPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(final Object result) {
        RegionPanel.onKickClick(owner, result);
    }
}
