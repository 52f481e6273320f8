/*
 * Value type for a purchase event. Equality and hashing cover the event name, amount and currency
 * together.
 */
package mobi.briderix.racing.android;

import java.util.Currency;

/**
 * Immutable data class that represents an in-app purchase event.
 *
 * @property eventName The name of the event.
 * @property amount The amount of the purchase.
 * @property currency The currency of the purchase.
 */
public final class InAppPurchase2 {
    public final double amount;

    public final Currency currency;

    public final String eventName;
    
    public double getAmount() {
        return this.amount;
    }

    public Currency getCurrency() {
        return this.currency;
    }

    public String getEventName() {
        return this.eventName;
    }

    public InAppPurchase2(String eventName, double amount, Currency currency) {
        super();
        // Rejects a null name or currency at once, so hashCode and toString can use both without
        // null checks.
        Checks2.checkNotNull(eventName, "eventName");
        Checks2.checkNotNull(currency, "currency");
        this.eventName = eventName;
        this.amount = amount;
        this.currency = currency;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        };
        if (!(object instanceof InAppPurchase2)) {
            return false;
        };
        InAppPurchase2 other = (InAppPurchase2) object;
        if (!Checks2.areEqual(this.eventName, other.eventName)) {
            return false;
        };
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // Double.hashCode, so equal objects always hash alike.
        if (!(Double.compare(this.amount, other.amount) == 0)) {
            return false;
        };
        if (!Checks2.areEqual(this.currency, other.currency)) {
            return false;
        };
        return true;
    }

    public int hashCode() {
        // Example: a name hash of 1, an amount hash of 2 and a currency hash of 3 give 31 * (31 *
        // 1 + 2) + 3 = 1026.
        return (31 * (31 * this.eventName.hashCode() + Double.valueOf(this.amount).hashCode())) + this.currency.hashCode();
    }

    public String toString() {
        return "InAppPurchase(eventName=" + this.eventName + ", amount=" + this.amount + ", currency=" + this.currency + ")";
    }
}
