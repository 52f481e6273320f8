/*
 * Immutable pair of purchase flags created through a Builder. build throws
 * IllegalArgumentException unless enablePendingPurchases was called first, so every instance it
 * returns has pending purchases enabled. secondaryOptionEnabled has no builder method; it is
 * copied from the public field as it stands, which is false unless set directly.
 */
package mobi.briderix.racing.android;

public final class PurchaseParams {

    public final boolean pendingPurchasesEnabled;
    public final boolean secondaryOptionEnabled;

    public PurchaseParams(boolean pendingPurchasesEnabled, boolean secondaryOptionEnabled) {
        this.pendingPurchasesEnabled = pendingPurchasesEnabled;
        this.secondaryOptionEnabled = secondaryOptionEnabled;
    }

    public static Builder builder() {
        return new Builder();
    }

    public boolean isPendingPurchasesEnabled() {
        return pendingPurchasesEnabled;
    }

    public boolean isSecondaryOptionEnabled() {
        return secondaryOptionEnabled;
    }

    public static final class Builder {
        public boolean pendingPurchasesEnabled;
        public boolean secondaryOptionEnabled;

        public Builder() { }

        public PurchaseParams build() {
            if (!pendingPurchasesEnabled) {
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            }

            // The check above guarantees the first flag, so it is passed as a literal.
            return new PurchaseParams(true, this.secondaryOptionEnabled);
        }

        public Builder enablePendingPurchases() {
            pendingPurchasesEnabled = true;
            return this;
        }
    }
}
