/*
 * Passes each result to ItemsPanel.ItemButton.onClick together with the button fixed at
 * construction, while dispatch routes the value and id through EventDispatch.dispatch.
 */
package mobi.briderix.racing.android;

public final class BoundReleaser implements ResultListener5 {

    public final ItemsPanel.ItemButton itemButton;

    public BoundReleaser(ItemsPanel.ItemButton itemButton) {
        this.itemButton = itemButton;
    }

    @Override
    public void dispatch(Object value, int id) {
        EventDispatch.dispatch(this, value, id);
    }

    @Override
    public final void onResult(Object value) {
        ItemsPanel.ItemButton.onClick(itemButton, value);
    }
}
