/*
 * Static factory that builds services for a user. The backend, store and scheduler are created
 * lazily, once each, and shared by every service built here. They use volatile fields with
 * double-checked locking on one lock. Every other object is built new on each call, and per-user
 * data comes from getters on the User.
 */
package mobi.briderix.racing.android;

public class DependencyFactory {
    public static final Object LOCK = new Object();
    public static volatile NoOpSerializerList backend;
    public static volatile RequestHandler4 store;
    public static volatile SlotFactory2 scheduler;

    /**
     * The unlocked check skips the lock once the field is set; volatile makes sure other threads
     * see the fully built instance.
     */
    public static NoOpSerializerList getBackend() {
        if (backend == null) {
            synchronized (LOCK) {
                if (backend == null) {
                    backend = new ItemProvider2();
                }
            }
        }
        return backend;
    }

    /**
     * Builds a new sync service and a new cache service on each call, so two results share only
     * the three lazy singletons.
     */
    public static ResultCallback11 createAuthService(User user) {
        return new UpgradeEventHandler(createSyncService(user), createCacheService(user));
    }

    public static RequestHandler2 createTransactionManager(LoggingRequestTask loggingRequestTask, User user) {
        return new RequestHandler2(loggingRequestTask, createNetworkService(user), getBackend());
    }

    /**
     * Plain accessor on the user; each create method calls it again instead of keeping the result.
     */
    public static LoggingRequestTask getProfileData(User user) {
        return user.getCarStore();
    }

    public static PayloadTask createProfileManager(User user) {
        return new PayloadTask(user, getProfileData(user), getBackend());
    }

    public static ChronologyWrapper getSettingsData(User user) {
        return user.getGarageDealer();
    }

    public static ItemListView createOsService(User user) {
        return new ItemListView(user, getSettingsData(user), getStore());
    }

    public static RequestHandler4 getStore() {
        if (store == null) {
            synchronized (LOCK) {
                if (store == null) {
                    store = new StoreImpl();
                }
            }
        }
        return store;
    }

    public static ChainedTask createStoreService(ChronologyWrapper chronologyWrapper, User user) {
        return new ChainedTask(chronologyWrapper, createNetworkService(user), getStore());
    }

    public static InventoryService createInventoryService(User user) {
        // Calls getSettingsData twice, once for this service and once for its store service; both
        // calls read the same user getter.
        return new InventoryService(getSettingsData(user), getStore(), createStoreService(getSettingsData(user), user), getScheduler());
    }

    public static SlotFactory2 getScheduler() {
        if (scheduler == null) {
            synchronized (LOCK) {
                if (scheduler == null) {
                    scheduler = new ClockImpl();
                }
            }
        }
        return scheduler;
    }

    public static OfferService createOfferService(User user) {
        LoggingRequestTask profileData = getProfileData(user);
        return new OfferService(profileData, getBackend(), createTransactionManager(profileData, user));
    }

    public static NoOpItemRecordBuilder createRewardService(User user) {
        return new NoOpItemRecordBuilder(getProfileData(user), getBackend(), createTransactionManager(getProfileData(user), user), getScheduler());
    }

    public static LegacyWrapper createBankService(User user) {
        return new LegacyWrapper(getProfileData(user));
    }

    public static DataSourceAdapter createPurchaseService(User user) {
        ChronologyWrapper settingsData = getSettingsData(user);
        return new DataSourceAdapter(settingsData, getStore(), createStoreService(settingsData, user));
    }

    public static NoOpEntityReaper createSyncService(User user) {
        // The transaction manager is built with a second getProfileData call, not with the value
        // passed as the first argument.
        return new NoOpEntityReaper(getProfileData(user), createTransactionManager(getProfileData(user), user), getBackend());
    }

    public static BnAdapter createSettingsService(User user) {
        return new BnAdapter(getSettingsData(user));
    }

    public static CacheService createCacheService(User user) {
        return new CacheService(getSettingsData(user), createStoreService(getSettingsData(user), user), getStore());
    }

    /**
     * Each network service gets its own error reporter for the user and the shared scheduler.
     */
    public static SlotPermissionChecker createNetworkService(User user) {
        return new SlotPermissionChecker(createErrorReporter(user), getScheduler());
    }

    public static SlotFactory createErrorReporter(User user) {
        return new PredicateCache(user);
    }
}
