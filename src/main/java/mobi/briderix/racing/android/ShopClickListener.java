package mobi.briderix.racing.android;

/**
 * Click handler of the shop list item's button: each click goes to ShopListItem.onShopClicked
 * with the callbacks given at construction.
 */
public final class ShopClickListener implements ResultListener5 {
    public final Callbacks callbacks;

    public ShopClickListener(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void onResult(Object event) {
        ShopListItem.onShopClicked(callbacks, event);
    }
}
