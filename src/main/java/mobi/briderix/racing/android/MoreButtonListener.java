package mobi.briderix.racing.android;

/**
 * Click listener of the profile menu button: opens the panel's popup menu on the clicked button.
 */
public final class MoreButtonListener implements ResultListener5 {
    public final GaragePanel panel;

    public MoreButtonListener(GaragePanel panel) {
        this.panel = panel;
    }

    @Override
    public void dispatch(Object event, int eventId) {
        EventDispatch.dispatch(this, event, eventId);
    }

    @Override
    public final void onResult(Object actor) {
        GaragePanel.showPopupFor(panel, actor);
    }
}
