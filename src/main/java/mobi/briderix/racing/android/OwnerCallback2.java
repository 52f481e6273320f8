/*
 * Passes each result to ConfiguratorMenu.onSlot3Clicked with its owner menu; dispatch hands value
 * and index to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class OwnerCallback2 implements ResultListener5 {
    public final ConfiguratorMenu owner;

    public OwnerCallback2(ConfiguratorMenu owner) {
        this.owner = owner;
    }

    @Override
    public void dispatch(Object value, int index) {
        EventDispatch.dispatch(this, value, index);
    }

    @Override
    public final void onResult(Object value) {
        ConfiguratorMenu.onSlot3Clicked(this.owner, value);
    }
}
