package mobi.briderix.racing.android;

/**
 * Forwards each click of the configurator menu's slot 3 button to ConfiguratorMenu.onSlot3Clicked.
 */
public final class Slot3ClickListener implements ResultListener5 {
    public final ConfiguratorMenu owner;

    public Slot3ClickListener(ConfiguratorMenu owner) {
        this.owner = owner;
    }

    @Override
    public void dispatch(Object event, final int action) {
        EventDispatch.dispatch(this, event, action);
    }

    @Override
    public final void onResult(Object src) {
        ConfiguratorMenu.onSlot3Clicked(owner, src);
    }
}
