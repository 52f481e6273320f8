package mobi.briderix.racing.android;

/**
 * Forwards results to its bound item button through publishIfNotUpdating.
 */
public final class BoundReleaser implements ResultListener5 {

    public final ItemPanel.ItemButton itemButton;

    public BoundReleaser(ItemPanel.ItemButton itemButton) {
        this.itemButton = itemButton;
    }

    @Override
    public void dispatch(Object value, int id) {
        EventDispatch.dispatch(this, value, id);
    }

    @Override
    public final void onResult(Object value) {
        ItemPanel.ItemButton.publishIfNotUpdating(itemButton, value);
    }
}
