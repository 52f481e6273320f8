/*
 * Loads every static game database from one protobuf message, taking it from a local cache when
 * possible and otherwise from a server sync. ensureLoaded tries the cached message first. If that
 * message loads and its stored checksum equals expectedHash, the callback runs at once with no
 * network call. Otherwise fetchDatabase asks the downloader for data, either for a full download
 * or as a partial request that carries checksums of what is loaded now. A received message is used
 * only if its CRC32 equals expectedHash; a partial mismatch is retried once as a full download,
 * and any other failure reports INIT_ERROR and throws.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.Database$DatabaseProto;
import mobi.briderix.common.exception.GameException;
import mobi.sr.logic.database.TicketDatabase;

public class DatabaseLoader {

    /**
     * Target checksum for the whole database. It is compared against the checksum stored with the
     * cache and against the CRC32 of each downloaded message's bytes.
     */
    public final long expectedHash;
    /**
     * Read once at the start of ensureLoaded, and written only after a downloaded message has
     * loaded without error.
     */
    public final DatabaseCache cache;
    public final DatabaseSync downloader;
    public final Callbacks.ValueCallback<Exception> errorCallback;

    public DatabaseLoader(long expectedHash, DatabaseSync downloader, DatabaseCache cache, Callbacks.ValueCallback<Exception> errorCallback) {
        this.expectedHash = expectedHash;
        this.cache = cache;
        this.downloader = downloader;
        this.errorCallback = errorCallback;
    }

    /**
     * Feeds each sub-message into its static registry in this fixed order; the order stays as
     * written because some calls take no proto and run between the others. There is no rollback,
     * so if one load throws, registries earlier in the list keep the new data. Both callers treat
     * any exception as a failed load.
     */
    public static void loadDatabases(Database$DatabaseProto proto) {
        PremiumTokenRegistry.load(proto.getPremiumTokenDatabaseProto());
        PremiumPrivilegeRegistry.load(proto.getPremiumPrivilegesDatabaseProto());
        PremiumsDatabase.load(proto.getPremiumsDatabaseProto());
        TeamCompetitionRewardCache.load(proto.getTeamCompetitionRewardsDatabaseProto());
        BrakeCatalog.load(proto.getBrakeDatabase());
        BrakePadDatabase.load(proto.getBrakePadDatabase());
        DiskDatabase.load(proto.getDiskDatabase());
        DiskImageDatabase.loadFromProto(proto.getDiskImagesDatabaseProto());
        PartsRegistry2.load(proto.getPartsDatabase());
        TuningDatabase.load(proto.getTuningDatabase());
        StylingDatabase.load(proto.getStylingDatabaseProto());
        ProjectorTemplates.load(proto.getProjectorDatabaseProto());
        FlasherRegistry.load(proto.getFlashersDatabaseProto());
        StroboscopeRegistry.load(proto.getStroboscopeDatabaseProto());
        PneumoDatabase.loadFromProto(proto.getPneumoDatabase());
        SpringTemplates.load(proto.getSpringDatabase());
        SuspensionDatabase.load(proto.getSuspensionDatabase());
        TransmissionDatabase.loadFromProto(proto.getTransmissionDatabase());
        DifferentialTemplates.load(proto.getDifferentialDatabase());
        TiresCatalog.load(proto.getTiresDatabase());
        Turbo1Templates.load(proto.getTurbo1Database());
        Turbo2Database.load(proto.getTurbo2Database());
        ColorRegistry.load(proto.getColorDatabase());
        DecalDatabase.load(proto.getDecalDatabase());
        TournamentDatabase.loadFromProto(proto.getTournamentDatabase());
        ChallengeDatabase.load(proto.getChallengeDatabase());
        ChallengeTrackDatabase.load(proto.getChallengeTrackDatabase());
        TrackDatabase.load(proto.getTrackDatabase());
        BlueprintCache.loadFromProto(proto.getBlueprintDatabase());
        BlueprintRegistry.load(proto.getBlueprintGenericDatabase());
        ToolsRegistry.load(proto.getToolsDatabase());
        EnginePartsSetRegistry.load(proto.getEnginePartsSetsDatabaseProto());
        EngineDatabase.load(proto.getEngineDatabase());
        IntakeRegistry.loadFromProto(proto.getIntakeDatabase());
        ExhaustRegistry.load(proto.getExhaustDatabase());
        TimingGearRegistry.load(proto.getTimingGearDatabase());
        CamshaftRegistry.load(proto.getCamshaftDatabase());
        EcuRegistry.load(proto.getEcuDatabase());
        NitroItemRegistry.load(proto.getNitroDatabaseProto());
        OilCoolerDatabase.load(proto.getOilCoolerDatabase());
        OilInjectorRegistry.load(proto.getOilInjectorsDatabase());
        RadiatorRegistry.load(proto.getRadiatorDatabase());
        PneumoShifterTemplates.load(proto.getPneumoShifterDatabase());
        VillyBarDatabase.load(proto.getVillyBarDatabase());
        SafetyCageCache.load(proto.getSafetyCageDatabase());
        SwapPartsDatabase.load(proto.getSwapPartsDatabase());
        MassBalanceDatabase.loadFromProto(proto.getMassBalanceDatabase());
        // The same ticket sub-message is passed to two registries, here and on the next line.
        TicketDatabase.load(proto.getTicketDatabaseProto());
        TicketRegistry.load(proto.getTicketDatabaseProto());
        TakeApartTicketRegistry.load(proto.getTakeApartTicketDatabaseProto());
        LootDatabase.load(proto.getLootDatabase());
        CarDatabase.load(proto.getCarDatabase());
        // These two calls take no part of the proto. They run at this point in the sequence, after
        // the parts, tuning and car loads above.
        TuningRegistry.reload();
        LevelRegistry.populateLevels();
        DailyqDatabase.load(proto.getDailyqDatabase());
        SettingsCache.load(proto.getSettingsDatabase());
        UpgradeSlotSettingsDatabase.load(proto.getUpgradeSlotSettingsDatabase());
        ZenvoVexDatabase.load(proto.getLimitZonesDatabase());
        TrafficLightSettings.update(proto.getTrafficLightDatabaseProto());
        ClanTournamentRegistry.load(proto.getClanTournamentDatabase());
        ItemSetRegistry.load(proto.getItemSetDatabaseProto());
        LootBoxLootListDatabase.load(proto.getLootboxLootListDatabase());
        LootboxDatabase.loadFromProto(proto.getLootBoxDatabaseProto());
        CouponRegistry.load(proto.getCouponDatabaseProto());
        DalneVoDatabase.load(proto.getTrailerChallengesDatabaseProto());
        CargoRegistry.load(proto.getTrailerChallengesZonesDatabase());
        MarketRegistry.load(proto.getMarketDatabaseProto());
        MarketSlotRegistry.load(proto.getMarketSlotDatabaseProto());
        MarketFilterDatabase.load(proto.getMarketFilterDatabaseProto());
        CraftSchemeCache.load(proto.getCraftSchemeDatabaseProto());
        CraftItemGroupRegistry.load(proto.getCraftItemGroupDatabaseProto());
        RecipeDatabase.load(proto.getCraftRecipeDatabaseProto());
        ContractRegistry.loadFromProto(proto.getContractDatabaseProto());
        ContractTaskRegistry.load(proto.getContractTaskDatabaseProto());
        ChampionshipDatabase.loadDatabase(proto.getChampionshipDatabaseProto());
        VinylBlockCache.load(proto.getVinylMarketBlockDatabaseProto());
        VinylTagRegistry.load(proto.getVinylTagDatabaseProto());
        VinylFilterCategories.load(proto.getVinylFilterCategoriesDatabaseProto());
        StrikesDatabase.load(proto.getVinylMarketStrikesDatabaseProto());
        SameHullsRegistry.load(proto.getSameHullsDatabaseProto());
        StageDatabase.load(proto.getStageDatabaseProto());
        RaceStrategyRegistry.load(proto.getRaceStrategySettingsDatabaseProto());
        // Takes no argument from the proto. It sits after the race, stage and vinyl data has been
        // loaded above.
        PartRegistry.getInstance().loadAll();
        AchievementDatabase.load(proto.getBaseAchievementsProto());
        AvatarRegistry.load(proto.getAvatarsDatabaseProto());
        HolidayGiftRegistry.load(proto.getHolidayDatabaseProto());
        UserStyleDatabase.load(proto.getUserStyle());
        NewsRepository.load(proto.getNewsDatabaseProto());
    }

    /**
     * Resolves to either an immediate callback or a network fetch. A cache that loads becomes the
     * base for a partial update; a missing or failing cache forces a full download.
     */
    public void ensureLoaded(final Callbacks callback) {
        DatabaseCache.CacheEntry cacheEntry = cache.loadCache();
        // a checksum that never matches, so a missing or broken cache leads to a download
        long checksum = expectedHash - 1;
        // Stays true unless the cached message loads completely. The data in memory can only serve
        // as a base for checksum-based partial sync when that load succeeded.
        boolean forceDownload = true;
        if (cacheEntry.hasProto()) {
            try {
                loadDatabases(cacheEntry.getProto());
                forceDownload = false;
                // The stored checksum is taken only after a successful load, so it always
                // describes data that is really in the registries.
                checksum = cacheEntry.getChecksum();
            } catch (Exception e) {
                e.getMessage();
                // The checksum keeps its non-matching start value, so the else branch below runs
                // fetchDatabase(true, ...).
                forceDownload = true;
            }
        }
        // Example: if the cache loads with a checksum equal to expectedHash, the callback fires.
        // If it loads with an older checksum, fetchDatabase(false) sends checksums for a partial
        // sync. If there is no cache, fetchDatabase(true) runs.
        if (checksum == expectedHash) {
            callback.invoke();
        } else {
            fetchDatabase(forceDownload, callback);
        }
    }

    /**
     * Requests data from the downloader and checks, loads and caches the result. The callback is
     * invoked only on success; every failure path ends in a thrown RuntimeException.
     */
    public final void fetchDatabase(final boolean forceDownload, final Callbacks callback) {
        // Stays empty for a full download. For a partial request it is filled with checksums built
        // by ChecksumMapper from ProtoRegistry.serializeAll(), which is the data loaded now.
        HashDataStore hash = new HashDataStore();
        if (!forceDownload) {
            ChecksumMapper checksumWrapper = new ChecksumMapper();
            hash.addAll(checksumWrapper.wrapChecksums(ProtoRegistry.serializeAll()));
        }

        downloader.syncDatabase(hash, new Callbacks.ValueCallback<Database$DatabaseProto>() {
            @Override
            public void invoke(Database$DatabaseProto proto) {
                // The CRC32 is computed over the message's serialized bytes. The check therefore
                // covers the final merged content, whether it came from a full or a partial
                // response.
                long loadedChecksum = Crc32Utils.checksumBytes(proto.toByteArray());
                if (loadedChecksum == expectedHash) {
                    try {
                        loadDatabases(proto);
                    } catch (Exception e) {
                        // The error is shown on the current screen before throwing. The exception
                        // is thrown from inside the downloader's callback, not back to the caller
                        // of fetchDatabase.
                        GameApp.getInstance().getScreen().reportException(new GameException("INIT_ERROR"));
                        throw new RuntimeException("INIT_ERROR");
                    }
                    // The cache is saved only after a successful load, so a message that fails to
                    // load never reaches the cache.
                    cache.saveCache(proto);
                    callback.invoke();
                } else {
                    // A full download has no further fallback, which limits the process to at most
                    // one retry. A partial mismatch retries exactly once, with forceDownload set
                    // to true.
                    if (forceDownload) {
                        GameApp.getInstance().getScreen().reportException(new GameException("INIT_ERROR"));
                        throw new RuntimeException("INIT_ERROR");
                    } else {
                        // the partial update did not match, retry with a full download
                        fetchDatabase(true, callback);
                    }
                }
            }
        });
    }
}
