package mobi.briderix.racing.android;

/**
 * Forwards each click of the configurator menu's slot 1 button to ConfiguratorMenu.onSlot1Clicked.
 */
public final class Slot1ClickListener implements ResultListener5 {
    public final ConfiguratorMenu owner;

    public Slot1ClickListener(ConfiguratorMenu owner) {
        this.owner = owner;
    }

    @Override
    public void dispatch(Object event, final int action) {
        EventDispatch.dispatch(this, event, action);
    }

    @Override
    public final void onResult(Object src) {
        ConfiguratorMenu.onSlot1Clicked(owner, src);
    }
}
