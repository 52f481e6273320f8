/*
 * Assembles one Database$DatabaseProto from per-type sections. Each section is either parsed from
 * stored compressed bytes or produced by a fallback supplier. build resets the set of seen types,
 * runs loadOrCreate once per section in a fixed order, then calls checkAllAdded to compare the
 * seen set against every DatabaseType constant. loadOrCreate looks up the raw bytes, decompresses
 * them through the decoder into the shared buffer, and hands the result to
 * ProtoRegistry.parseMessage keyed by the same type. With the no-argument constructor nothing is
 * stored, so every section comes from its supplier and the decoder is never touched.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import mobi.sr.common.proto.compiled.Database$DatabaseProto;
import mobi.briderix.utils.DataSizeConst;

public class DatabaseProtoLoader {
	/**
	 * Raw compressed bytes keyed by section; a missing key and a null value both make that section
	 * fall back to its supplier.
	 */
	public final Map<DatabaseType, byte[]> rawData;
	public final ProtoDecoder decoder;
	/**
	 * Work buffer passed to every decompress call, so all loads through one loader share it; it is
	 * sized at one DataSizeConst.KB.
	 */
	public final byte[] buffer;
	/**
	 * Types handed to loadOrCreate since the last build began; checkAllAdded reads it.
	 */
	public final Set<DatabaseType> loadedTypes = new HashSet<>();

	public DatabaseProtoLoader(Map<DatabaseType, byte[]> rawData, ProtoDecoder decoder) {
		// Both are required here; the no-argument constructor covers the case with no stored data.
		if (rawData == null || decoder == null) {
			throw new IllegalArgumentException("Null argument! Use other constructor");
		}
		this.rawData = rawData;
		this.decoder = decoder;
		this.buffer = new byte[DataSizeConst.KB];
	}

	/**
	 * With rawData null, loadOrCreate always takes the supplier branch, so the null decoder and
	 * buffer are never dereferenced.
	 */
	public DatabaseProtoLoader() {
		this.rawData = null;
		this.decoder = null;
		this.buffer = null;
	}

	@SuppressWarnings("unchecked")
	public final <T extends GeneratedMessageLite> T loadOrCreate(DatabaseType dbType, FunctionHolder<T> defaultValue) {
		GeneratedMessageLite proto;
		// rawData is null only when the no-argument constructor was used.
		byte[] data = rawData == null ? null : rawData.get(dbType);
		if (data == null) {
			// The supplier runs only on this branch, so its work is done only for sections without
			// stored bytes.
			proto = defaultValue.invoke();
		} else {
			try {
				byte[] decoded = decoder.decompress(data, buffer);
				proto = ProtoRegistry.parseMessage(dbType, decoded);
			} catch (IOException e) {
				// Decoding failures are rethrown unchecked, which aborts the whole build rather
				// than falling back to the supplier.
				throw new RuntimeException(e);
			}
		}
		// Reached only after a successful load, so a section whose decode throws is never counted.
		loadedTypes.add(dbType);
		return (T) proto;
	}

	/**
	 * Throws on the first DatabaseType constant, in enum order, that no loadOrCreate call has
	 * recorded since the last build started.
	 */
	public final void checkAllAdded() {
		for (DatabaseType dbType : DatabaseType.values()) {
			if (!loadedTypes.contains(dbType)) {
				throw new RuntimeException(dbType + " not added in DatabaseProto!");
			}
		}
	}

	public Database$DatabaseProto build() {
		// Cleared first so that types recorded by earlier builds or by direct loadOrCreate calls
		// cannot hide a section missing from the list below.
		loadedTypes.clear();
		// Each line below pairs a builder setter with its DatabaseType and fallback supplier. The
		// suppliers run one at a time, in this order, as their sections are reached.
		Database$DatabaseProto.Builder builder = Database$DatabaseProto.newBuilder();
		builder.setTeamCompetitionRewardsDatabaseProto(loadOrCreate(DatabaseType.TEAM_COMPETITION_DATABASE, TeamCompetitionRewardCache::toProto));
		builder.setDiskDatabase(loadOrCreate(DatabaseType.DISK_DATABASE, DiskDatabase::toProto));
		builder.setDiskImagesDatabase(loadOrCreate(DatabaseType.DISK_IMAGES_DATABASE, DiskImageDatabase::toProto));
		builder.setTiresDatabase(loadOrCreate(DatabaseType.TIRES_DATABASE, TiresCatalog::save));
		builder.setSpringDatabase(loadOrCreate(DatabaseType.SPRING_DATABASE, SpringTemplates::toProto));
		builder.setSuspensionDatabase(loadOrCreate(DatabaseType.SUSPENSION_DATABASE, SuspensionDatabase::toProto));
		builder.setPneumoDatabase(loadOrCreate(DatabaseType.PNEUMO_DATABASE, PneumoDatabase::toProto));
		builder.setBrakeDatabase(loadOrCreate(DatabaseType.BRAKE_DATABASE, BrakeCatalog::toProto));
		builder.setBrakePadDatabase(loadOrCreate(DatabaseType.BRAKE_PAD_DATABASE, BrakePadDatabase::toProto));
		builder.setPartsDatabase(loadOrCreate(DatabaseType.PARTS_DATABASE, PartsRegistry2::buildProto));
		builder.setTuningDatabase(loadOrCreate(DatabaseType.TUNING_DATABASE, TuningDatabase::toProto));
		builder.setStylingDatabase(loadOrCreate(DatabaseType.STYLING_DATABASE, StylingDatabase::toProto));
		builder.setProjectorDatabase(loadOrCreate(DatabaseType.PROJECTOR_DATABASE, ProjectorTemplates::toProto));
		builder.setFlashersDatabase(loadOrCreate(DatabaseType.FLASHERS_DATABASE, FlasherRegistry::toProto));
		builder.setStroboscopeDatabase(loadOrCreate(DatabaseType.STROBOSCOPE_DATABASE, StroboscopeRegistry::toProto));
		builder.setTurbo1Database(loadOrCreate(DatabaseType.TURBO1_DATABASE, Turbo1Templates::toProto));
		builder.setTurbo2Database(loadOrCreate(DatabaseType.TURBO2_DATABASE, Turbo2Database::toProto));
		builder.setDecalDatabase(loadOrCreate(DatabaseType.DECAL_DATABASE, DecalDatabase::toProto));
		builder.setTransmissionDatabase(loadOrCreate(DatabaseType.TRANSMISSION_DATABASE, TransmissionDatabase::toProto));
		builder.setDifferentialDatabase(loadOrCreate(DatabaseType.DIFFERENTIAL_DATABASE, DifferentialTemplates::toProto));
		builder.setCarDatabase(loadOrCreate(DatabaseType.CAR_DATABASE, CarDatabase::toProto));
		builder.setColorDatabase(loadOrCreate(DatabaseType.COLOR_DATABASE, ColorRegistry::toProto));
		builder.setTournamentDatabase(loadOrCreate(DatabaseType.TOURNAMENT_DATABASE, TournamentDatabase::toProto));
		builder.setLootDatabase(loadOrCreate(DatabaseType.LOOT_DATABASE, LootDatabase::toProto));
		builder.setChallengeDatabase(loadOrCreate(DatabaseType.CHALLENGE_DATABASE, ChallengeDatabase::toProto));
		builder.setChallengeTrackDatabase(loadOrCreate(DatabaseType.CHALLENGE_TRACK_DATABASE, ChallengeTrackDatabase::buildProto));
		builder.setTrackDatabase(loadOrCreate(DatabaseType.TRACK_DATABASE, TrackDatabase::toProto));
		builder.setBlueprintDatabase(loadOrCreate(DatabaseType.BLUEPRINT_DATABASE, BlueprintCache::toProto));
		builder.setBlueprintGenericDatabase(loadOrCreate(DatabaseType.BLUEPRINT_GENERIC_DATABASE, BlueprintRegistry::toDatabaseProto));
		builder.setToolsDatabase(loadOrCreate(DatabaseType.TOOLS_DATABASE, ToolsRegistry::toProto));
		builder.setEngineDatabase(loadOrCreate(DatabaseType.ENGINE_DATABASE, EngineDatabase::toProto));
		builder.setEnginePartsSetsDatabase(loadOrCreate(DatabaseType.ENGINE_PARTS_SETS_DATABASE, EnginePartsSetRegistry::toProto));
		builder.setIntakeDatabase(loadOrCreate(DatabaseType.INTAKE_DATABASE, IntakeRegistry::toProto));
		builder.setExhaustDatabase(loadOrCreate(DatabaseType.EXHAUST_DATABASE, ExhaustRegistry::toProto));
		builder.setTimingGearDatabase(loadOrCreate(DatabaseType.TIMING_GEAR_DATABASE, TimingGearRegistry::toProto));
		builder.setCamshaftDatabase(loadOrCreate(DatabaseType.CAMSHAFT_DATABASE, CamshaftRegistry::toDatabaseProto));
		builder.setEcuDatabase(loadOrCreate(DatabaseType.ECU_DATABASE, EcuRegistry::exportDatabase));
		builder.setOilCoolerDatabase(loadOrCreate(DatabaseType.OIL_COOLER_DATABASE, OilCoolerDatabase::toProto));
		builder.setOilInjectorsDatabase(loadOrCreate(DatabaseType.OIL_INJECTORS_DATABASE, OilInjectorRegistry::buildProto));
		builder.setRadiatorDatabase(loadOrCreate(DatabaseType.RADIATOR_DATABASE, RadiatorRegistry::toProto));
		builder.setPneumoShifterDatabase(loadOrCreate(DatabaseType.PNEUMO_SHIFTER_DATABASE, PneumoShifterTemplates::toProto));
		builder.setVillyBarDatabase(loadOrCreate(DatabaseType.VILLY_BAR_DATABASE, VillyBarDatabase::toProto));
		builder.setSafetyCageDatabase(loadOrCreate(DatabaseType.SAFETY_CAGE_DATABASE, SafetyCageCache::buildProto));
		builder.setSwapPartsDatabase(loadOrCreate(DatabaseType.SWAP_PARTS_DATABASE, SwapPartsDatabase::toProto));
		builder.setDailyqDatabase(loadOrCreate(DatabaseType.DAILYQ_DATABASE, DailyqDatabase::toProto));
		builder.setMassBalanceDatabase(loadOrCreate(DatabaseType.MASS_BALANCE_DATABASE, MassBalanceDatabase::toProto));
		builder.setSettingsDatabase(loadOrCreate(DatabaseType.SETTINGS_DATABASE, SettingsCache::toProto));
		builder.setUpgradeSlotSettingsDatabase(loadOrCreate(DatabaseType.UPGRADE_SLOT_SETTINGS_DATABASE, UpgradeSlotSettingsDatabase::toProto));
		builder.setLimitZonesDatabase(loadOrCreate(DatabaseType.LIMIT_ZONES_DATABASE, ZenvoVexDatabase::buildDatabase));
		builder.setTrafficLightDatabase(loadOrCreate(DatabaseType.TRAFFIC_LIGHT_DATABASE, TrafficLightSettings::toProto));
		builder.setClanTournamentDatabase(loadOrCreate(DatabaseType.CLAN_TOURNAMENT_DATABASE, ClanTournamentRegistry::toProto));
		builder.setItemSetDatabase(loadOrCreate(DatabaseType.ITEM_SET_DATABASE, ItemSetRegistry::toProto));
		builder.setLootboxLootListDatabase(loadOrCreate(DatabaseType.LOOT_BOX_LOOT_LIST_DATABASE, LootBoxLootListDatabase::toProto));
		builder.setLootBoxDatabaseProto(loadOrCreate(DatabaseType.LOOT_BOX_DATABASE, LootboxDatabase::toProto));
		builder.setCouponDatabase(loadOrCreate(DatabaseType.COUPON_DATABASE, CouponRegistry::toProto));
		builder.setTicketDatabase(loadOrCreate(DatabaseType.TICKET_DATABASE, TicketRegistry::toProto));
		builder.setTakeApartTicketDatabase(loadOrCreate(DatabaseType.TAKE_APART_TICKET_DATABASE, TakeApartTicketRegistry::toDatabaseProto));
		builder.setTrailerChallengesDatabase(loadOrCreate(DatabaseType.TRAILER_CHALLENGES_DATABASE, DalneVoDatabase::toProto));
		builder.setTrailerChallengesZonesDatabase(loadOrCreate(DatabaseType.TRAILER_CHALLENGES_ZONES_DATABASE, CargoRegistry::toProto));
		builder.setMarketDatabase(loadOrCreate(DatabaseType.MARKET_DATABASE, MarketRegistry::buildDatabase));
		builder.setMarketSlotDatabase(loadOrCreate(DatabaseType.MARKET_SLOT_DATABASE, MarketSlotRegistry::buildProto));
		builder.setMarketFilterDatabase(loadOrCreate(DatabaseType.MARKET_FILTER_DATABASE, MarketFilterDatabase::toProto));
		builder.setCraftSchemeDatabase(loadOrCreate(DatabaseType.CRAFT_SCHEME_DATABASE, CraftSchemeCache::toProto));
		builder.setCraftItemGroupDatabaseProto(loadOrCreate(DatabaseType.CRAFT_GROUP_DATABASE, CraftItemGroupRegistry::toProto));
		builder.setCraftRecipeDatabase(loadOrCreate(DatabaseType.CRAFT_RECIPE_DATABASE, RecipeDatabase::toProto));
		builder.setContractDatabase(loadOrCreate(DatabaseType.CONTRACT_DATABASE, ContractRegistry::toProto));
		builder.setContractTaskDatabase(loadOrCreate(DatabaseType.CONTRACT_TASK_DATABASE, ContractTaskRegistry::saveToProto));
		builder.setChampionshipDatabase(loadOrCreate(DatabaseType.CHAMPIONSHIP_DATABASE, ChampionshipDatabase::toProto6));
		builder.setVinylMarketBlockDatabase(loadOrCreate(DatabaseType.VINYL_MARKET_BLOCK_DATABASE, VinylBlockCache::toProto));
		builder.setVinylTagDatabase(loadOrCreate(DatabaseType.VINYL_TAG_DATABASE, VinylTagRegistry::toProto));
		builder.setVinylFilterCategoriesDatabase(loadOrCreate(DatabaseType.VINYL_FILTER_CATEGORIES_DATABASE, VinylFilterCategories::toProto));
		builder.setVinylMarketStrikesDatabase(loadOrCreate(DatabaseType.VINYL_MARKET_STRIKES_DATABASE, StrikesDatabase::toProto));
		builder.setSameHullsDatabase(loadOrCreate(DatabaseType.SAME_HULLS_DATABASE, SameHullsRegistry::toProto));
		builder.setStageDatabase(loadOrCreate(DatabaseType.STAGE_DATABASE, StageDatabase::toProto));
		builder.setNitroDatabase(loadOrCreate(DatabaseType.NITRO_DATABASE, NitroItemRegistry::toProto));
		builder.setRaceStrategySettingsDatabase(loadOrCreate(DatabaseType.RACE_STRATEGY_SETTINGS_DATABASE, RaceStrategyRegistry::toDatabaseProto));
		builder.setPremiumToken(loadOrCreate(DatabaseType.PREMIUM_TOKEN, PremiumTokenRegistry::buildDatabase));
		builder.setPremiums(loadOrCreate(DatabaseType.PREMIUMS, PremiumsDatabase::toProto));
		builder.setPremiumPrivileges(loadOrCreate(DatabaseType.PREMIUM_PRIVILEGES, PremiumPrivilegeRegistry::buildProto));
		builder.setAchievements(loadOrCreate(DatabaseType.ACHIEVEMENTS, AchievementDatabase::toProto));
		builder.setAvatars(loadOrCreate(DatabaseType.AVATARS, AvatarRegistry::toProto));
		builder.setHolidayGifts(loadOrCreate(DatabaseType.HOLIDAY_GIFTS, HolidayGiftRegistry::toProto));
		builder.setUserStyle(loadOrCreate(DatabaseType.USER_STYLE, UserStyleDatabase::toProto));
		builder.setNews(loadOrCreate(DatabaseType.NEWS, NewsRepository::toProto));
		// Every DatabaseType constant needs its own line above; otherwise this check throws and no
		// proto is returned.
		checkAllAdded();
		return builder.build();
	}
}
