package mobi.briderix.racing.android;

/**
 * Click listener of the header's help item while the gears panel is hidden: opens its help.
 */
public final class CacheWriteConsumer implements ResultListener5 {
    public final GearsResetPanel panel;

    public CacheWriteConsumer(GearsResetPanel panel) {
        this.panel = panel;
    }

    @Override
    public void dispatch(Object event, int eventId) {
        EventDispatch.dispatch(this, event, eventId);
    }

    @Override
    public final void onResult(Object data) {
        GearsResetPanel.onHelpClicked(panel, data);
    }
}
