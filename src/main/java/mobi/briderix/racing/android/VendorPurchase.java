/*
 * Buys one item for a user and reports a numeric result code with the item. Checks run in a fixed
 * order and the first failure returns at once: 4 for an unknown id (item null), 3 for an item
 * already selected in the lock presenter, 2 for too little money, 5 for an alternate price that is
 * empty. On success the wallet is charged, the item is marked selected and a vendor activity event
 * is sent, giving code 1.
 */
package mobi.briderix.racing.android;

public class VendorPurchase {
    public static class PurchaseResult {
        public DashboardStyle  item;
        public int resultCode;

        public PurchaseResult(int code, DashboardStyle item) {
            resultCode = code;
            this.item = item;
        }

        public DashboardStyle getItem() {
            return item;
        }

        public int getResultCode() {
            return resultCode;
        }
    }

    public final ItemSource inventory;
    public final User        session;
    public final DashboardRepositoryView.DashboardRepositoryPresenter itemLocks;

    public VendorPurchase(User session, ItemSource inventory, DashboardRepositoryView.DashboardRepositoryPresenter itemLocks) {
        this.session = session;
        this.inventory = inventory;
        this.itemLocks = itemLocks;
    }

    /**
     * Money is checked before the empty alternate price, so an unaffordable empty alternate price
     * reports 2, not 5.
     */
    public PurchaseResult buy(int itemId, PriceType priceType) throws CarIdException {
        DashboardStyle item = inventory.getItem(itemId);
        if (item == null) {
            return new PurchaseResult(4, null);
        }

        if (itemLocks.isSelected(itemId)) {
            return new PurchaseResult(3, item);
        }

        Money price = item.getPrice(priceType);
        if (!session.hasEnoughMoney(price)) {
            return new PurchaseResult(2, item);
        }

        if (priceType.isAltPrice() && price.isEmpty()) {
            return new PurchaseResult(5, item);
        }

        // pay
        session.applyWallet(price);

        // buy item
        itemLocks.containsItem(itemId);
        // Marking the item selected is what later makes a repeat purchase of this id return 3.
        itemLocks.setSelected(itemId);

        // The event carries an inventory_buy flag and the price that was paid.
        session.dispatchEvent(
                new ItemBuilder(ActivityType2.VENDOR,session)
                        .put("inventory_buy", Boolean.TRUE)
                        .put("money", price));

        return new PurchaseResult(1, item);
    }

}
