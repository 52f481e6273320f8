package mobi.briderix.racing.android;

/**
 * Click listener of the side panel's banner: returns the owner to the collection.
 */
public final class BannerClickListener implements ResultListener5 {
    public final SideInfoPanel panel;

    public BannerClickListener(SideInfoPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onResult(Object actor) {
        SideInfoPanel.closeOwner(panel, actor);
    }
}
