/*
 * Result listener that forwards each slot result, with its owning ConfiguratorMenu, to
 * ConfiguratorMenu.onSlot2Clicked, and hands dispatch calls to EventDispatch.
 */
package mobi.briderix.racing.android;

/**
 * Forwards result to {@link ConfiguratorMenu }.
 */
public final class CarResultForwarder implements ResultListener5 {

    public final ConfiguratorMenu owner;

    public CarResultForwarder(ConfiguratorMenu owner) {
        this.owner = owner;
    }

    @Override
    public void dispatch(Object event, final int action) {
        EventDispatch.dispatch(this, event, action);
    }

    @Override
    public final void onResult(Object carSlot) {
        ConfiguratorMenu.onSlot2Clicked(owner, carSlot);
    }
}
