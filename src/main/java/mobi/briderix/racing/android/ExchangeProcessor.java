/*
 * Applies a requested change of item and currency ids for a user. process returns the shared EMPTY
 * result when neither id differs from the stored counts. Otherwise it checks that both ids exist,
 * computes a diff, lets an optional callback veto it, then charges for and validates each side.
 * Failures surface as CarIdException with a message key, and the result records the diff, any
 * acquired product and currency, and which sides changed.
 */
package mobi.briderix.racing.android;

public class ExchangeProcessor {
    /**
     * One instance is returned for every no-op request, so a change to its public fields would be
     * seen by each later no-op caller.
     */
    public static final ExchangeResult EMPTY = new ExchangeResult();
    public final User context;

    public ExchangeProcessor(User context) {
        this.context = context;
    }

    /**
     * Compares itemId with the profile count and currencyId with the settings count. For example,
     * with counts 5 and 2, the request (5, 3) returns true because only the currency differs.
     */
    public final boolean hasChanged(int itemId, int currencyId) {
        final SelectionModel profile = DependencyFactory.getProfileData(context);
        final SelectionModel settings = DependencyFactory.getSettingsData(context);
        boolean besideChanged = profile.getCount() != itemId;
        boolean settingsChanged = settings.getCount() != currencyId;
        return besideChanged || settingsChanged;
    }

    public PartDiffer.DiffResult prepareResult(int itemId, int currencyId) throws CarIdException {
        return PartDiffer.diff(context, itemId, currencyId);
    }

    public ExchangeResult process(int newItem, int newCurrency, FunctionHolder.UnaryInvoker<PartDiffer.DiffResult, CarIdException> cb) throws CarIdException {
        if (!hasChanged(newItem, newCurrency)) {
            return EMPTY;
        }
        checkAvailable(newItem, newCurrency);
        PartDiffer.DiffResult result = prepareResult(newItem, newCurrency);
        ExchangeResult output = new ExchangeResult();
        output.request = result;
        if (cb != null) {
            // A non-null exception returned by the callback aborts the exchange before any money
            // check or acquisition.
            CarIdException error = cb.invoke(result);
            if (error != null) {
                throw error;
            }
        }
        if (result.firstUpdated || result.secondUpdated) {
            // Money is checked once against the combined cost before either side is acquired.
            if (!context.hasEnoughMoney(result.combined)) {
                throw new CarIdException("NOT_ENOUGHT_MONEY");
            }
            if (result.firstUpdated) {
                if (DependencyFactory.createProfileManager(context).acquire(result.firstId) != 0) {
                    throw new CarIdException("WRONG_PARAMS");
                }
                output.product = result.firstItem;
            }
            if (result.secondUpdated) {
                if (DependencyFactory.createOsService(context).acquire(result.secondId) != 0) {
                    throw new CarIdException("WRONG_PARAMS");
                }
                output.currency = result.secondItem;
            }
        }
        // Slot validation runs for changed sides even when nothing was bought. A nonzero return
        // from any acquire or validateSlot call counts as failure.
        if (result.firstChanged) {
            if (DependencyFactory.createOfferService(context).validateSlot(result.firstId) != 0) {
                throw new CarIdException("WRONG_PARAMS");
            }
            output.itemChanged = true;
        }
        if (result.secondChanged) {
            if (DependencyFactory.createPurchaseService(context).validateSlot(result.secondId) != 0) {
                throw new CarIdException("WRONG_PARAMS");
            }
            output.currencyChanged = true;
        }
        return output;
    }

    public final void checkAvailable(int newItem, int newCurrency) throws CarIdException {
        NoOpSerializer itemGet = DependencyFactory.getBackend().find(newItem);
        NullBytesSerializer currencyGet = DependencyFactory.getStore().find(newCurrency);
        if (itemGet != null && currencyGet != null) {
            return;
        }
        throw new CarIdException("WRONG_PARAMS");
    }

    public static class ExchangeResult {
        public PartDiffer.DiffResult request;
        public NoOpSerializer product;
        public NullBytesSerializer currency;
        public boolean itemChanged;
        public boolean currencyChanged;

        public boolean isItemChanged() {
            return itemChanged;
        }

        public boolean isCurrencyChanged() {
            return currencyChanged;
        }
    }
}
