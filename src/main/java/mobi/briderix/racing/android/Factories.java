/*
 * Builds objects bound to a user. Each create method passes that user's dashboard presenter from
 * getConfig, and most also pass the single shared ItemSource held in DEFAULT.
 */
package mobi.briderix.racing.android;

public class Factories {
    /**
     * Created once at class load; getSharedInstance returns this same object, so every factory
     * that takes an ItemSource shares it.
     */
    public static final ItemSource DEFAULT = new ItemSourceAdapter();

    public static VendorPurchase createVendorPurchase(User user) {
        return new VendorPurchase(user, getSharedInstance(), getConfig(user));
    }

    public static ItemSource getSharedInstance() {
        return DEFAULT;
    }

    public static MatchingIdCollector createMatchingIdCollector(User user) {
        return new MatchingIdCollector(getSharedInstance(), getConfig(user));
    }

    public static EngineWrapper createEngineWrapper(User user) {
        return new EngineWrapper(getConfig(user));
    }

    /**
     * Builds the same kind of VendorPurchase as createVendorPurchase, with identical arguments.
     */
    public static VendorPurchase createItemSourcePresenter(User user) {
        return new VendorPurchase(user, getSharedInstance(), getConfig(user));
    }

    public static DashboardRepositoryView.DashboardRepositoryPresenter getConfig(User user) {
        return user.getDashboard();
    }

    public static SlotChecker createSlotChecker(User user) {
        return new SlotChecker(getSharedInstance(), getConfig(user));
    }

    public static IntForwarder createIntForwarder(User user) {
        return new IntForwarder(getConfig(user));
    }

    public static RaceAssetFactory createRaceAssetFactory(User user) {
        return new RaceAssetFactory(user, getSharedInstance(), getConfig(user));
    }
}
