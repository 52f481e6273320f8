/*
 * Maps each DatabaseType to a function that turns a serialized protobuf byte array into the
 * matching generated message, and parses payloads through that map. The constructor fills the map
 * with method references to each message class's static parseFrom(byte[]), then checks that every
 * DatabaseType constant got an entry, so construction fails when the enum gains a constant without
 * a registration. Callers then pass a type and its bytes to parseDatabase, which looks up the
 * parser, runs it and casts the result to the message type the caller expects. Malformed input
 * surfaces as the protobuf runtime's InvalidProtocolBufferException.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.HashMap;
import java.util.Map;

import mobi.sr.common.proto.compiled.Database$AchievementsDatabaseProto;
import mobi.sr.common.proto.compiled.Database$AvatarsDatabaseProto;
import mobi.sr.common.proto.compiled.Database$BlueprintDatabaseProto;
import mobi.sr.common.proto.compiled.Database$BlueprintGenericDatabaseProto;
import mobi.sr.common.proto.compiled.Database$BrakeDatabaseProto;
import mobi.sr.common.proto.compiled.Database$BrakePadDatabaseProto;
import mobi.sr.common.proto.compiled.Database$CamshaftDatabaseProto;
import mobi.sr.common.proto.compiled.Database$CarDatabaseProto;
import mobi.sr.common.proto.compiled.Database$ChallengeDatabaseProto;
import mobi.sr.common.proto.compiled.Database$ChallengeTrackDatabaseProto;
import mobi.sr.common.proto.compiled.Database$ChampionshipDatabaseProto;
import mobi.sr.common.proto.compiled.Database$ClanTournamentDatabaseProto;
import mobi.sr.common.proto.compiled.Database$ColorDatabaseProto;
import mobi.sr.common.proto.compiled.Database$ContractDatabaseProto;
import mobi.sr.common.proto.compiled.Database$ContractTaskDatabaseProto;
import mobi.sr.common.proto.compiled.Database$CouponDatabaseProto;
import mobi.sr.common.proto.compiled.Database$CraftItemGroupDatabaseProto;
import mobi.sr.common.proto.compiled.Database$CraftRecipeDatabaseProto;
import mobi.sr.common.proto.compiled.Database$CraftSchemeDatabaseProto;
import mobi.sr.common.proto.compiled.Database$DailyqDatabaseProto;
import mobi.sr.common.proto.compiled.Database$DecalDatabaseProto;
import mobi.sr.common.proto.compiled.Database$DifferentialDatabaseProto;
import mobi.sr.common.proto.compiled.Database$DiskDatabaseProto;
import mobi.sr.common.proto.compiled.Database$DiskImagesDatabaseProto;
import mobi.sr.common.proto.compiled.Database$EcuDatabaseProto;
import mobi.sr.common.proto.compiled.Database$EngineDatabaseProto;
import mobi.sr.common.proto.compiled.Database$EnginePartsSetsDatabaseProto;
import mobi.sr.common.proto.compiled.Database$ExhaustDatabaseProto;
import mobi.sr.common.proto.compiled.Database$FlashersDatabaseProto;
import mobi.sr.common.proto.compiled.Database$HolidayGiftsDatabaseProto;
import mobi.sr.common.proto.compiled.Database$IntakeDatabaseProto;
import mobi.sr.common.proto.compiled.Database$ItemSetDatabaseProto;
import mobi.sr.common.proto.compiled.Database$LimitZonesDatabaseProto;
import mobi.sr.common.proto.compiled.Database$LootDatabaseProto;
import mobi.sr.common.proto.compiled.Database$LootboxDatabaseProto;
import mobi.sr.common.proto.compiled.Database$LootboxLootDatabaseProto;
import mobi.sr.common.proto.compiled.Database$MarketDatabaseProto;
import mobi.sr.common.proto.compiled.Database$MarketFilterDatabaseProto;
import mobi.sr.common.proto.compiled.Database$MarketSlotDatabaseProto;
import mobi.sr.common.proto.compiled.Database$MassBalanceDatabaseProto;
import mobi.sr.common.proto.compiled.Database$NewsDatabaseProto;
import mobi.sr.common.proto.compiled.Database$NitroDatabaseProto;
import mobi.sr.common.proto.compiled.Database$OilCoolerDatabaseProto;
import mobi.sr.common.proto.compiled.Database$OilInjectorsDatabaseProto;
import mobi.sr.common.proto.compiled.Database$PartsDatabaseProto;
import mobi.sr.common.proto.compiled.Database$PneumoDatabaseProto;
import mobi.sr.common.proto.compiled.Database$PneumoShifterDatabaseProto;
import mobi.sr.common.proto.compiled.Database$PremiumPrivilegesDatabaseProto;
import mobi.sr.common.proto.compiled.Database$PremiumTokenDatabaseProto;
import mobi.sr.common.proto.compiled.Database$PremiumsDatabaseProto;
import mobi.sr.common.proto.compiled.Database$ProjectorDatabaseProto;
import mobi.sr.common.proto.compiled.Database$RaceStrategySettingsDatabaseProto;
import mobi.sr.common.proto.compiled.Database$RadiatorDatabaseProto;
import mobi.sr.common.proto.compiled.Database$SafetyCageDatabaseProto;
import mobi.sr.common.proto.compiled.Database$SameHullsDatabaseProto;
import mobi.sr.common.proto.compiled.Database$SettingsDatabaseProto;
import mobi.sr.common.proto.compiled.Database$SpringDatabaseProto;
import mobi.sr.common.proto.compiled.Database$StageDatabaseProto;
import mobi.sr.common.proto.compiled.Database$StroboscopeDatabaseProto;
import mobi.sr.common.proto.compiled.Database$StylingDatabaseProto;
import mobi.sr.common.proto.compiled.Database$SuspensionDatabaseProto;
import mobi.sr.common.proto.compiled.Database$SwapPartsDatabaseProto;
import mobi.sr.common.proto.compiled.Database$TakeApartTicketDatabaseProto;
import mobi.sr.common.proto.compiled.Database$TeamCompetitionRewardsDatabaseProto;
import mobi.sr.common.proto.compiled.Database$TicketDatabaseProto;
import mobi.sr.common.proto.compiled.Database$TimingGearDatabaseProto;
import mobi.sr.common.proto.compiled.Database$TiresDatabaseProto;
import mobi.sr.common.proto.compiled.Database$ToolsDatabaseProto;
import mobi.sr.common.proto.compiled.Database$TournamentDatabaseProto;
import mobi.sr.common.proto.compiled.Database$TrackDatabaseProto;
import mobi.sr.common.proto.compiled.Database$TrafficLightDatabaseProto;
import mobi.sr.common.proto.compiled.Database$TrailerChallengesDatabaseProto;
import mobi.sr.common.proto.compiled.Database$TrailerChallengesZonesDatabaseProto;
import mobi.sr.common.proto.compiled.Database$TransmissionDatabaseProto;
import mobi.sr.common.proto.compiled.Database$TuningDatabaseProto;
import mobi.sr.common.proto.compiled.Database$Turbo1DatabaseProto;
import mobi.sr.common.proto.compiled.Database$Turbo2DatabaseProto;
import mobi.sr.common.proto.compiled.Database$UpgradeSlotSettingsDatabaseProto;
import mobi.sr.common.proto.compiled.Database$UserStyleDatabseProto;
import mobi.sr.common.proto.compiled.Database$VillyBarDatabaseProto;
import mobi.sr.common.proto.compiled.Database$VinylFilterCategoriesDatabaseProto;
import mobi.sr.common.proto.compiled.Database$VinylMarketBlockDatabaseProto;
import mobi.sr.common.proto.compiled.Database$VinylMarketStrikesDatabaseProto;
import mobi.sr.common.proto.compiled.Database$VinylTagDatabaseProto;

/**
 * Registers classes from database proto-models and
 * provide parse interface.
 */

public class DatabaseParserRegistry {
    /**
     * Keyed by DatabaseType, and each value parses one message class. In the shown code it is
     * filled only in the constructor. As a plain HashMap, a second put for the same key silently
     * replaces the earlier parser, so a copied line left with an old key would not fail and the
     * completeness check would not notice that one type now parses as another's class.
     */
    public final Map<DatabaseType, Parser> converters;

    /**
     * Registration order does not affect lookups because the map is hashed. What matters is that
     * every put comes before the verification call at the end, which would otherwise throw for the
     * types not yet added.
     */
    public DatabaseParserRegistry() {
        // A new map per instance, so each registry owns its own set of parsers.
        converters = new HashMap<>();

        // Each value is a method reference to the static parseFrom(byte[]) that protobuf generates
        // for a message class. It fits Parser because it takes a byte array, returns a subtype of
        // GeneratedMessageLite and declares InvalidProtocolBufferException. Key and class names do
        // not always line up, as here where TEAM_COMPETITION_DATABASE maps to the rewards message,
        // so read both halves of a pair when changing one.
        converters.put(DatabaseType.TEAM_COMPETITION_DATABASE, Database$TeamCompetitionRewardsDatabaseProto::parseFrom);
        converters.put(DatabaseType.DISK_DATABASE, Database$DiskDatabaseProto::parseFrom);
        converters.put(DatabaseType.DISK_IMAGES_DATABASE, Database$DiskImagesDatabaseProto::parseFrom);
        converters.put(DatabaseType.TIRES_DATABASE, Database$TiresDatabaseProto::parseFrom);
        converters.put(DatabaseType.SPRING_DATABASE, Database$SpringDatabaseProto::parseFrom);
        converters.put(DatabaseType.SUSPENSION_DATABASE, Database$SuspensionDatabaseProto::parseFrom);
        converters.put(DatabaseType.PNEUMO_DATABASE, Database$PneumoDatabaseProto::parseFrom);
        converters.put(DatabaseType.BRAKE_DATABASE, Database$BrakeDatabaseProto::parseFrom);
        converters.put(DatabaseType.BRAKE_PAD_DATABASE, Database$BrakePadDatabaseProto::parseFrom);
        converters.put(DatabaseType.PARTS_DATABASE, Database$PartsDatabaseProto::parseFrom);
        converters.put(DatabaseType.TUNING_DATABASE, Database$TuningDatabaseProto::parseFrom);
        converters.put(DatabaseType.STYLING_DATABASE, Database$StylingDatabaseProto::parseFrom);
        converters.put(DatabaseType.PROJECTOR_DATABASE, Database$ProjectorDatabaseProto::parseFrom);
        converters.put(DatabaseType.FLASHERS_DATABASE, Database$FlashersDatabaseProto::parseFrom);
        converters.put(DatabaseType.STROBOSCOPE_DATABASE, Database$StroboscopeDatabaseProto::parseFrom);
        converters.put(DatabaseType.TURBO1_DATABASE, Database$Turbo1DatabaseProto::parseFrom);
        converters.put(DatabaseType.TURBO2_DATABASE, Database$Turbo2DatabaseProto::parseFrom);
        converters.put(DatabaseType.DECAL_DATABASE, Database$DecalDatabaseProto::parseFrom);
        converters.put(DatabaseType.TRANSMISSION_DATABASE, Database$TransmissionDatabaseProto::parseFrom);
        converters.put(DatabaseType.DIFFERENTIAL_DATABASE, Database$DifferentialDatabaseProto::parseFrom);
        converters.put(DatabaseType.CAR_DATABASE, Database$CarDatabaseProto::parseFrom);
        converters.put(DatabaseType.COLOR_DATABASE, Database$ColorDatabaseProto::parseFrom);
        converters.put(DatabaseType.TOURNAMENT_DATABASE, Database$TournamentDatabaseProto::parseFrom);
        converters.put(DatabaseType.LOOT_DATABASE, Database$LootDatabaseProto::parseFrom);
        converters.put(DatabaseType.CHALLENGE_DATABASE, Database$ChallengeDatabaseProto::parseFrom);
        converters.put(DatabaseType.CHALLENGE_TRACK_DATABASE, Database$ChallengeTrackDatabaseProto::parseFrom);
        converters.put(DatabaseType.TRACK_DATABASE, Database$TrackDatabaseProto::parseFrom);
        converters.put(DatabaseType.BLUEPRINT_DATABASE, Database$BlueprintDatabaseProto::parseFrom);
        converters.put(DatabaseType.BLUEPRINT_GENERIC_DATABASE, Database$BlueprintGenericDatabaseProto::parseFrom);
        converters.put(DatabaseType.TOOLS_DATABASE, Database$ToolsDatabaseProto::parseFrom);
        converters.put(DatabaseType.ENGINE_DATABASE, Database$EngineDatabaseProto::parseFrom);
        converters.put(DatabaseType.ENGINE_PARTS_SETS_DATABASE, Database$EnginePartsSetsDatabaseProto::parseFrom);
        converters.put(DatabaseType.INTAKE_DATABASE, Database$IntakeDatabaseProto::parseFrom);
        converters.put(DatabaseType.EXHAUST_DATABASE, Database$ExhaustDatabaseProto::parseFrom);
        converters.put(DatabaseType.TIMING_GEAR_DATABASE, Database$TimingGearDatabaseProto::parseFrom);
        converters.put(DatabaseType.CAMSHAFT_DATABASE, Database$CamshaftDatabaseProto::parseFrom);
        converters.put(DatabaseType.ECU_DATABASE, Database$EcuDatabaseProto::parseFrom);
        converters.put(DatabaseType.OIL_COOLER_DATABASE, Database$OilCoolerDatabaseProto::parseFrom);
        converters.put(DatabaseType.OIL_INJECTORS_DATABASE, Database$OilInjectorsDatabaseProto::parseFrom);
        converters.put(DatabaseType.RADIATOR_DATABASE, Database$RadiatorDatabaseProto::parseFrom);
        converters.put(DatabaseType.PNEUMO_SHIFTER_DATABASE, Database$PneumoShifterDatabaseProto::parseFrom);
        converters.put(DatabaseType.VILLY_BAR_DATABASE, Database$VillyBarDatabaseProto::parseFrom);
        converters.put(DatabaseType.SAFETY_CAGE_DATABASE, Database$SafetyCageDatabaseProto::parseFrom);
        converters.put(DatabaseType.SWAP_PARTS_DATABASE, Database$SwapPartsDatabaseProto::parseFrom);
        converters.put(DatabaseType.DAILYQ_DATABASE, Database$DailyqDatabaseProto::parseFrom);
        converters.put(DatabaseType.MASS_BALANCE_DATABASE, Database$MassBalanceDatabaseProto::parseFrom);
        converters.put(DatabaseType.SETTINGS_DATABASE, Database$SettingsDatabaseProto::parseFrom);
        converters.put(DatabaseType.UPGRADE_SLOT_SETTINGS_DATABASE, Database$UpgradeSlotSettingsDatabaseProto::parseFrom);
        converters.put(DatabaseType.LIMIT_ZONES_DATABASE, Database$LimitZonesDatabaseProto::parseFrom);
        converters.put(DatabaseType.TRAFFIC_LIGHT_DATABASE, Database$TrafficLightDatabaseProto::parseFrom);
        converters.put(DatabaseType.CLAN_TOURNAMENT_DATABASE, Database$ClanTournamentDatabaseProto::parseFrom);
        converters.put(DatabaseType.ITEM_SET_DATABASE, Database$ItemSetDatabaseProto::parseFrom);
        // LOOT_BOX_LOOT_LIST_DATABASE is paired with the lootbox loot message and the next key
        // with the lootbox message. Swapping the two would still pass the completeness check but
        // would parse each payload as the wrong message.
        converters.put(DatabaseType.LOOT_BOX_LOOT_LIST_DATABASE, Database$LootboxLootDatabaseProto::parseFrom);
        converters.put(DatabaseType.LOOT_BOX_DATABASE, Database$LootboxDatabaseProto::parseFrom);
        converters.put(DatabaseType.COUPON_DATABASE, Database$CouponDatabaseProto::parseFrom);
        converters.put(DatabaseType.TICKET_DATABASE, Database$TicketDatabaseProto::parseFrom);
        converters.put(DatabaseType.TAKE_APART_TICKET_DATABASE, Database$TakeApartTicketDatabaseProto::parseFrom);
        converters.put(DatabaseType.TRAILER_CHALLENGES_DATABASE, Database$TrailerChallengesDatabaseProto::parseFrom);
        converters.put(DatabaseType.TRAILER_CHALLENGES_ZONES_DATABASE, Database$TrailerChallengesZonesDatabaseProto::parseFrom);
        converters.put(DatabaseType.MARKET_DATABASE, Database$MarketDatabaseProto::parseFrom);
        converters.put(DatabaseType.MARKET_SLOT_DATABASE, Database$MarketSlotDatabaseProto::parseFrom);
        converters.put(DatabaseType.MARKET_FILTER_DATABASE, Database$MarketFilterDatabaseProto::parseFrom);
        converters.put(DatabaseType.CRAFT_SCHEME_DATABASE, Database$CraftSchemeDatabaseProto::parseFrom);
        // CRAFT_GROUP_DATABASE is wired to the craft item group message class.
        converters.put(DatabaseType.CRAFT_GROUP_DATABASE, Database$CraftItemGroupDatabaseProto::parseFrom);
        converters.put(DatabaseType.CRAFT_RECIPE_DATABASE, Database$CraftRecipeDatabaseProto::parseFrom);
        converters.put(DatabaseType.CONTRACT_DATABASE, Database$ContractDatabaseProto::parseFrom);
        converters.put(DatabaseType.CONTRACT_TASK_DATABASE, Database$ContractTaskDatabaseProto::parseFrom);
        converters.put(DatabaseType.CHAMPIONSHIP_DATABASE, Database$ChampionshipDatabaseProto::parseFrom);
        converters.put(DatabaseType.VINYL_MARKET_BLOCK_DATABASE, Database$VinylMarketBlockDatabaseProto::parseFrom);
        converters.put(DatabaseType.VINYL_TAG_DATABASE, Database$VinylTagDatabaseProto::parseFrom);
        converters.put(DatabaseType.VINYL_FILTER_CATEGORIES_DATABASE, Database$VinylFilterCategoriesDatabaseProto::parseFrom);
        converters.put(DatabaseType.VINYL_MARKET_STRIKES_DATABASE, Database$VinylMarketStrikesDatabaseProto::parseFrom);
        converters.put(DatabaseType.SAME_HULLS_DATABASE, Database$SameHullsDatabaseProto::parseFrom);
        converters.put(DatabaseType.STAGE_DATABASE, Database$StageDatabaseProto::parseFrom);
        converters.put(DatabaseType.NITRO_DATABASE, Database$NitroDatabaseProto::parseFrom);
        converters.put(DatabaseType.RACE_STRATEGY_SETTINGS_DATABASE, Database$RaceStrategySettingsDatabaseProto::parseFrom);
        // These keys drop the _DATABASE suffix used above, but they are registered and verified
        // the same way.
        converters.put(DatabaseType.PREMIUM_TOKEN, Database$PremiumTokenDatabaseProto::parseFrom);
        converters.put(DatabaseType.PREMIUM_PRIVILEGES, Database$PremiumPrivilegesDatabaseProto::parseFrom);
        converters.put(DatabaseType.PREMIUMS, Database$PremiumsDatabaseProto::parseFrom);
        converters.put(DatabaseType.ACHIEVEMENTS, Database$AchievementsDatabaseProto::parseFrom);
        converters.put(DatabaseType.AVATARS, Database$AvatarsDatabaseProto::parseFrom);
        converters.put(DatabaseType.HOLIDAY_GIFTS, Database$HolidayGiftsDatabaseProto::parseFrom);
        // The message class name is used exactly as it is spelled in the generated code.
        converters.put(DatabaseType.USER_STYLE, Database$UserStyleDatabseProto::parseFrom);
        converters.put(DatabaseType.NEWS, Database$NewsDatabaseProto::parseFrom);

        // Runs after all puts. A DatabaseType constant added without a registration therefore
        // makes the constructor throw at once, instead of parseDatabase later failing with a
        // NullPointerException on the missing entry.
        verifyConvertersComplete();
    }

    /**
     * Walks DatabaseType.values() in declaration order and throws on the first constant that has
     * no parser, naming it. For example, if the NEWS put were removed the message would read
     * "Absent convertor for NEWS". It checks only that a key is present, not that it points at the
     * right message class. Because it is public, it can be run again after the map has been
     * changed from outside.
     */
    public final void verifyConvertersComplete() {
        for (DatabaseType type : DatabaseType.values()) {
            if (!converters.containsKey(type)) {
                // An unchecked exception, so a missing registration stops construction without any
                // caller having to declare or catch it.
                throw new RuntimeException("Absent convertor for " + type.name());
            }
        }
    }

    /**
     * Runs the parser registered for type on data and returns the parsed message. For example,
     * CAR_DATABASE yields a Database$CarDatabaseProto. The cast to T is unchecked because of type
     * erasure. A T that does not match the registered class compiles, but throws
     * ClassCastException where the caller assigns the result. Malformed bytes make parseFrom throw
     * InvalidProtocolBufferException, which passes through unchanged.
     */
    public <T extends GeneratedMessageLite> T parseDatabase(DatabaseType type, byte[] data) throws InvalidProtocolBufferException {
        // A null type finds no entry, because no null key is ever put, so calling parse on the
        // missing parser throws NullPointerException. The same happens for any type whose entry
        // was removed after construction.
        return (T) converters.get(type).parse(data);
    }

    /**
     * Functional interface shaped like the generated static parseFrom(byte[]) methods, which lets
     * the constructor register them as method references. The return type is widened to
     * GeneratedMessageLite so that one map can hold parsers for every message class.
     */
    public interface Parser {
        /**
         * Returns the message built from data. Bad input is reported through the declared checked
         * exception, not through a null result.
         */
        GeneratedMessageLite parse(byte[] data) throws InvalidProtocolBufferException;

    }
}
