/*
 * Builds achievement scopes and the overview presenter from injected lookups, with a lazily
 * created shared instance. createAchievement resolves a base achievement by id and, by its context
 * type, hands off to createCategoryAchievement (user achievements of the base's category) or
 * createCarAchievement (achievements found for the achievement's car id). Both builders index the
 * matching base achievements by id through baseAchievementGetter and localize a title through
 * localizerProvider. They pass the map, a registry key, the caller's item store and the game's
 * friction table into a new AchievementScope. The five constructor dependencies are final, so a
 * built factory keeps its lookups.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.IntMap;

public class AchievementFactory {

    /**
     * Public and non-final, so it can be replaced; getInstance only builds a new factory while
     * this is null.
     */
    public static AchievementFactory instance;

    /**
     * Creates the factory with default collaborators on the first call and returns that same
     * object on every later call, as long as instance is not cleared.
     */
    public static AchievementFactory getInstance() {
        if (instance == null) {
            instance = new AchievementFactory(new IntConverter(), new IntegerToObjectFunction(),
                    new CategoryNameResolver(), new GameRef(), new NoopWrapper());
        }
        return instance;
    }

    /**
     * Supplies each achievement's own id as the key, so Indexing.index builds an IntMap from
     * achievement id to achievement.
     */
    public final Indexing.Getter<BaseAchievement> baseAchievementGetter = new Indexing.Getter<BaseAchievement>() {
        @Override
        public int getId(BaseAchievement element) {
            return element.getId();
        }
    };

    /**
     * Lookup of base achievements by base id; createAchievement treats a null result as missing.
     */
    public final KeyResolver<Integer, BaseAchievement> baseAchievements;
    public final KeyResolver<Integer, AchievementCategory> baseCategories;
    /**
     * Queried with a car id in createCarAchievement to get the name placed in the car scope's
     * title.
     */
    public final KeyResolver<Integer, String> categoryNames;
    public final ResultCallback5<Localizer> localizerProvider;
    public final ResultCallback5<EventBus> profileProvider;

    public AchievementFactory(KeyResolver<Integer, BaseAchievement> baseAchievements,
                               KeyResolver<Integer, AchievementCategory> baseCategories,
                               KeyResolver<Integer, String> categoryNames,
                               ResultCallback5<Localizer> localizer,
                               ResultCallback5<EventBus> profile) {
        this.profileProvider = profile;
        this.baseAchievements = baseAchievements;
        this.baseCategories = baseCategories;
        this.categoryNames = categoryNames;
        this.localizerProvider = localizer;
    }

    public static EventBus getCurrentProfile() {
        return GameApp.getInstance().getNetworkPipe();
    }

    public static String getCarName(Integer carId) {
        return GameApp.getInstance().getCarName(carId);
    }

    /**
     * The base achievement only picks the kind of scope: a USER base yields the scope for its
     * whole category, and a CAR base yields the scope for the car id carried by achievementId.
     * Throws RuntimeException when the base id is unknown or the context type is neither USER nor
     * CAR.
     */
    public AchievementScope createAchievement(AchievementId achievementId, ItemStore itemStore) {
        Integer baseId = achievementId.getBaseId();
        BaseAchievement base = baseAchievements.find(baseId);
        if (base == null) {
            throw new RuntimeException("BaseAchievement not found! baseId: " + achievementId.getBaseId());
        }
        OwnerType2 contextType = base.getContextType();
        switch (contextType) {
            case USER:
                return createCategoryAchievement(base.getCategoryId(), itemStore);
            case CAR:
                return createCarAchievement(achievementId.getCarId(), itemStore);
            default:
                throw new RuntimeException("Unsupported contex! " + contextType);
        }

    }

    public AchievementScope createCarAchievement(int carId, ItemStore itemStore) {
        // Only achievements that ItemScanner finds for this car id are indexed; an empty result
        // still yields a scope, with an empty map.
        IntMap<BaseAchievement> baseAchievements = Indexing.index(ItemScanner.findItemsAt(carId), baseAchievementGetter);
        Localizer localizer = localizerProvider.getError();
        String name = categoryNames.find(carId);
        // The name looked up by car id is formatted into the localized A_CAR_ACHIEVEMENTS text.
        final String title = localizer.formatString("A_CAR_ACHIEVEMENTS", name);
        final Registry.CarKey key = new Registry.CarKey(carId);
        return new AchievementScope(title, key, baseAchievements, itemStore, GameApp.getInstance().getFrictionTable());
    }

    /**
     * The overview uses a fresh argument-less CategoryKey, the node and eval providers from
     * ProviderRegistry, and the caller's stash callback.
     */
    public RaceStatsPresenter createOverview(ItemStore itemStore, final ShopResultCallback stash) {
        final Registry.CategoryKey key = new Registry.CategoryKey();
        return new RaceStatsPresenter(key, ProviderRegistry.getNodeStrategy(),
                ProviderRegistry.getEvalProvider(), itemStore, stash, localizerProvider.getError());
    }

    /**
     * Throws RuntimeException when the category id is unknown. Otherwise it indexes the user items
     * ItemScanner finds for the category id and titles the scope with the localized string named
     * by the category's resource name.
     */
    public AchievementScope createCategoryAchievement(int categoryId, ItemStore itemStorage) {
        AchievementCategory category = baseCategories.find(categoryId);
        if (category == null) {
            throw new RuntimeException("BaseAchievementsCategory not found! categoryId: " + categoryId);
        }
        IntMap<BaseAchievement> baseAchievements = Indexing.index(ItemScanner.findUserItems(category.getId()), baseAchievementGetter);
        final String title = localizerProvider.getError().getString(category.getResName());
        final Registry.CategoryKey key = new Registry.CategoryKey();
        return new AchievementScope(title, key, baseAchievements, itemStorage, GameApp.getInstance().getFrictionTable());
    }
}
