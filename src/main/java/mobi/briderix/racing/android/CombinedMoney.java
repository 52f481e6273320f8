package mobi.briderix.racing.android;

/**
 * Combined view of a wallet: the balance minus the blocked (reserved) money, per currency. Both
 * parts are the wallet's own instances and are changed in place.
 */
public class CombinedMoney {

    public final Money balance;
    public final Money blocked;

    public CombinedMoney(Money balance, Money blocked) {
        this.balance = balance;
        this.blocked = blocked;
    }

    /**
     * Checks the balance alone, not the net amount.
     */
    public boolean canAfford(Money price) {
        return balance.covers(price);
    }

    /**
     * A gain first pays down the blocked money and only the rest reaches the balance, so the net
     * amount rises by exactly the gain. With 30 blocked and a gain of 50, nothing stays blocked
     * and the balance gains 20; with a gain of 10, 20 stay blocked and the balance is unchanged.
     */
    public void applyChange(Money value) {
        for (String key : Money.getCurrencyKeys()) {
            int amount = value.getByKey(key);
            if (amount == 0) {
                continue;
            }
            int blockedValue = blocked.getByKey(key);
            int paid = Math.min(blockedValue, amount);
            blocked.setByKey(key, blockedValue - paid);
            if (blocked.getByKey(key) == 0) {
                int held = balance.getByKey(key);
                balance.setByKey(key, held + Money.saturatedAdd(held, amount - paid));
            }
        }
    }

    /**
     * Spending always comes out of the balance; a shortfall throws before anything changes.
     */
    public void withdraw(Money value) throws CarIdException {
        balance.subtract(value);
    }

    /**
     * The net amount per currency: balance minus blocked money. Money holds no negative values,
     * so a currency with more blocked than held reads 0.
     */
    public Money getTotal() {
        Money total = Money.empty();
        for (String key : Money.getCurrencyKeys()) {
            total.setByKey(key, Math.max(0, balance.getByKey(key) - blocked.getByKey(key)));
        }
        return total;
    }
}
