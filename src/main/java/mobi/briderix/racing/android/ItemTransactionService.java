/*
 * Moves items out of the user's inventory and credits the Money they are worth through
 * applyWalletUpdate. The batch methods run the single-item ones in a loop and add up the money.
 * Errors are reported as CarIdException carrying a code string.
 */
package mobi.briderix.racing.android;

public class ItemTransactionService {

    public final User game;

    public ItemTransactionService(User game) {
        this.game = game;
    }


    public DataBucket<MarketCoupon> purchaseCoupons(InventoryCounts items) throws CarIdException {
        // Checks the batch type before any inventory lookup.
        items.checkItemType(ItemType.IT_COUPON);

        DataBucket<MarketCoupon> bucket = new DataBucket<>(items);

        for (ThingKey id: items.getKeys()) {
            // Keys absent from the inventory are recorded as pending rather than failing the whole
            // batch. Present keys take the requested count, and that coupon's cost is added to the
            // bucket.
            if (!game.getInventory().contains(id)) {
                bucket.addPending(id);
            } else {
                CouponItem coupon = game.getInventory().takeCoupon(id, items.getCount(id));
                bucket.addItem(coupon, coupon.getCost());
            }
        }

        return bucket;
    }
    public Money takeItemCount(ThingKey id, int count) throws CarIdException {

        // Zero or negative counts are rejected before any inventory access.
        if (count <= 0) {
            throw new CarIdException("WRONG_PARAMS");
        }

        final InventoryItemType type = ItemTypeRegistry.getTag(id.getType());

        int hash = id.getBaseId();
        // The stock check uses the base id and the registry tag, not the full key. So any holder
        // with the same base id and type can satisfy it, and findPart picks that holder.
        if (!game.getInventory().hasEnough(hash, type, count)) {
            throw new CarIdException("NOT_ENOUGHT_ITEMS");
        }

        ItemHolder holder = game.getInventory().findPart(hash, type);
        Money wallet = holder.getSlot(count);

        // Money is credited before the items are removed, using the holder's price for exactly
        // count items.
        game.applyWalletUpdate(wallet);
        game.getInventory().removeCount(holder.getKey(), count);
        return wallet;
    }
    public Money takeItems(ThingKey... keys) throws CarIdException {
        Money wallet = Money.empty();

        // Each key gives up its entire stock. The finally block credits whatever was gathered even
        // when a later key throws, so earlier keys stay removed and paid.
        try {
            for (ThingKey key: keys) {
                ItemHolder holder = game.getInventory().getPart(key);
                wallet.add(holder.getSlot(holder.getCount()));
                game.getInventory().removeCount(holder.getKey(), holder.getCount());
            }
        } finally {
            game.applyWalletUpdate(wallet);
        }

        return wallet;
    }






    /**
     * Synchronized on this service, so the existence check and the removal run as one step with
     * respect to other synchronized calls.
     */
    public synchronized Money takeUpgrade(ThingKey id) throws CarIdException {
        if (!game.getInventory().contains(id)) {
            throw new CarIdException("UPGRADE_NOT_FOUND");
        }

        LootboxItem upgrade = game.getInventory().takeLootbox(id);
        Money wallet = upgrade.getPrice();

        game.applyWalletUpdate(wallet);

        return wallet;
    }
    /**
     * Each takeUpgrade holds the lock on its own. If a later key is missing, the earlier upgrades
     * are already removed and credited before the exception propagates.
     */
    public Money takeUpgrades(ThingKey ...keys) throws CarIdException {
        Money wallet = Money.empty();
        for(ThingKey id: keys) {
            Money wall = takeUpgrade(id);
            wallet.add(wall);
        }

        return wallet;
    }

    public synchronized Money sellUpgrade(ThingKey id) throws CarIdException {
        if (!game.getInventory().contains(id)) {
            throw new CarIdException("UPGRADE_NOT_FOUND");
        }

        CarUpgrade2 upgrade = game.getInventory().removeCarUpgrade(id);
        Money wallet = upgrade.getCost();

        game.applyWalletUpdate(wallet);

        return wallet;
    }
    public Money sellUpgrades(ThingKey... ids) throws CarIdException {
        Money wallet = Money.empty();

        for(ThingKey id: ids) {
            Money wall = sellUpgrade(id);
            wallet.add(wall);
        }

        // The VENDOR event goes out only when every sale succeeded. It carries a copy of the
        // total, so later changes to the returned wallet do not reach listeners.
        game.dispatchEvent(new ItemBuilder(ActivityType2.VENDOR, game)
                .put("inventory_sell", true)
                .put("money", wallet.copy()));
        return wallet;
    }
}
