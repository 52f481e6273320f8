/*
 * Maps every DatabaseType constant to a converter that produces that database's protobuf message,
 * and toProtoMap runs them all to collect one message per type. Registration happens in the
 * instance initializer, which stores each converter without calling it. validateConverters then
 * checks that no enum constant was left out. The sources behind the converters are called only
 * from toProtoMap, so constructing the registry does not call them.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.MessageLite;

import java.util.HashMap;
import java.util.Map;

public class ProtoConverterRegistry {
    /**
     * Public and mutable: entries put or removed after construction are not checked again, and a
     * removed type is simply absent from toProtoMap's result.
     */
    public final Map<DatabaseType, ProtoConverter> converters =
        new HashMap<DatabaseType, ProtoConverter>();

    {
        // Field and instance initializers run in textual order, so the map above already exists
        // when these puts execute. Each put replaces any earlier entry for the same key, so a
        // repeated key would still pass validation but lose the first converter.
        converters.put(DatabaseType.TEAM_COMPETITION_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                // Each converter holds no state and only forwards to one static export method,
                // which is called again on every toProtoMap rather than cached here.
                return TeamCompetitionRewardCache.toProto();
            }
        });

        converters.put(DatabaseType.DISK_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return DiskDatabase.toProto();
            }
        });

        // DISK_DATABASE and DISK_IMAGES_DATABASE are separate keys with separate sources; filling
        // one does not satisfy validation for the other.
        converters.put(DatabaseType.DISK_IMAGES_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return DiskImageDatabase.toProto();
            }
        });

        // The tires source exposes save() rather than toProto(), so a search for toProto alone
        // will miss this entry.
        converters.put(DatabaseType.TIRES_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return TiresCatalog.save();
            }
        });

        // SPRING_DATABASE is served by SpringTemplates. Key and class names do not always match,
        // so find an entry by its DatabaseType key.
        converters.put(DatabaseType.SPRING_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return SpringTemplates.toProto();
            }
        });

        converters.put(DatabaseType.SUSPENSION_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return SuspensionDatabase.toProto();
            }
        });

        converters.put(DatabaseType.PNEUMO_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return PneumoDatabase.toProto();
            }
        });

        // BRAKE_DATABASE (BrakeCatalog) and BRAKE_PAD_DATABASE (BrakePadDatabase) are distinct
        // keys, each needing its own entry.
        converters.put(DatabaseType.BRAKE_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return BrakeCatalog.toProto();
            }
        });

        converters.put(DatabaseType.BRAKE_PAD_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return BrakePadDatabase.toProto();
            }
        });

        // Export method names vary across sources (toProto, save, buildProto, buildDatabase,
        // toDatabaseProto, exportDatabase, saveToProto, toProto6), and each entry calls the one
        // its source exposes.
        converters.put(DatabaseType.PARTS_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return PartsRegistry2.buildProto();
            }
        });

        converters.put(DatabaseType.TUNING_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return TuningDatabase.toProto();
            }
        });

        converters.put(DatabaseType.STYLING_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return StylingDatabase.toProto();
            }
        });

        converters.put(DatabaseType.PROJECTOR_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return ProjectorTemplates.toProto();
            }
        });

        converters.put(DatabaseType.FLASHERS_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return FlasherRegistry.toProto();
            }
        });

        converters.put(DatabaseType.STROBOSCOPE_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return StroboscopeRegistry.toProto();
            }
        });

        // TURBO1 and TURBO2 are backed by different classes, Turbo1Templates and Turbo2Database.
        converters.put(DatabaseType.TURBO1_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return Turbo1Templates.toProto();
            }
        });

        converters.put(DatabaseType.TURBO2_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return Turbo2Database.toProto();
            }
        });

        converters.put(DatabaseType.DECAL_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return DecalDatabase.toProto();
            }
        });

        converters.put(DatabaseType.TRANSMISSION_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return TransmissionDatabase.toProto();
            }
        });

        converters.put(DatabaseType.DIFFERENTIAL_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return DifferentialTemplates.toProto();
            }
        });

        // Every converter returns MessageLite, so callers of toProtoMap receive only the base
        // message type.
        converters.put(DatabaseType.CAR_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return CarDatabase.toProto();
            }
        });

        converters.put(DatabaseType.COLOR_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return ColorRegistry.toProto();
            }
        });

        converters.put(DatabaseType.TOURNAMENT_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return TournamentDatabase.toProto();
            }
        });

        // LOOT_DATABASE here and LOOT_BOX_DATABASE further down are different keys, backed by
        // LootDatabase and LootboxDatabase.
        converters.put(DatabaseType.LOOT_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return LootDatabase.toProto();
            }
        });

        converters.put(DatabaseType.CHALLENGE_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return ChallengeDatabase.toProto();
            }
        });

        // CHALLENGE_TRACK_DATABASE uses buildProto, while CHALLENGE_DATABASE above uses toProto.
        converters.put(DatabaseType.CHALLENGE_TRACK_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return ChallengeTrackDatabase.buildProto();
            }
        });

        converters.put(DatabaseType.TRACK_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return TrackDatabase.toProto();
            }
        });

        // BLUEPRINT_DATABASE reads BlueprintCache and BLUEPRINT_GENERIC_DATABASE reads
        // BlueprintRegistry.toDatabaseProto; the two keys do not share a source.
        converters.put(DatabaseType.BLUEPRINT_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return BlueprintCache.toProto();
            }
        });

        converters.put(DatabaseType.BLUEPRINT_GENERIC_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return BlueprintRegistry.toDatabaseProto();
            }
        });

        converters.put(DatabaseType.TOOLS_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return ToolsRegistry.toProto();
            }
        });

        converters.put(DatabaseType.ENGINE_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return EngineDatabase.toProto();
            }
        });

        converters.put(DatabaseType.ENGINE_PARTS_SETS_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return EnginePartsSetRegistry.toProto();
            }
        });

        converters.put(DatabaseType.INTAKE_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return IntakeRegistry.toProto();
            }
        });

        converters.put(DatabaseType.EXHAUST_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return ExhaustRegistry.toProto();
            }
        });

        converters.put(DatabaseType.TIMING_GEAR_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return TimingGearRegistry.toProto();
            }
        });

        converters.put(DatabaseType.CAMSHAFT_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return CamshaftRegistry.toDatabaseProto();
            }
        });

        // The ECU entry uses exportDatabase, and the camshaft entry above uses toDatabaseProto.
        converters.put(DatabaseType.ECU_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return EcuRegistry.exportDatabase();
            }
        });

        converters.put(DatabaseType.OIL_COOLER_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return OilCoolerDatabase.toProto();
            }
        });

        // OIL_COOLER_DATABASE and OIL_INJECTORS_DATABASE are distinct keys, and the injector
        // source uses buildProto.
        converters.put(DatabaseType.OIL_INJECTORS_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return OilInjectorRegistry.buildProto();
            }
        });

        converters.put(DatabaseType.RADIATOR_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return RadiatorRegistry.toProto();
            }
        });

        converters.put(DatabaseType.PNEUMO_SHIFTER_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return PneumoShifterTemplates.toProto();
            }
        });

        converters.put(DatabaseType.VILLY_BAR_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return VillyBarDatabase.toProto();
            }
        });

        converters.put(DatabaseType.SAFETY_CAGE_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return SafetyCageCache.buildProto();
            }
        });

        converters.put(DatabaseType.SWAP_PARTS_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return SwapPartsDatabase.toProto();
            }
        });

        converters.put(DatabaseType.DAILYQ_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return DailyqDatabase.toProto();
            }
        });

        converters.put(DatabaseType.MASS_BALANCE_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return MassBalanceDatabase.toProto();
            }
        });

        // SETTINGS_DATABASE and UPGRADE_SLOT_SETTINGS_DATABASE are separate keys, each exported
        // from its own class.
        converters.put(DatabaseType.SETTINGS_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return SettingsCache.toProto();
            }
        });

        converters.put(DatabaseType.UPGRADE_SLOT_SETTINGS_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return UpgradeSlotSettingsDatabase.toProto();
            }
        });

        // LIMIT_ZONES_DATABASE is produced by ZenvoVexDatabase.buildDatabase. The class name gives
        // no hint of the key, so look this entry up by key when changing it.
        converters.put(DatabaseType.LIMIT_ZONES_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return ZenvoVexDatabase.buildDatabase();
            }
        });

        converters.put(DatabaseType.TRAFFIC_LIGHT_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return TrafficLightSettings.toProto();
            }
        });

        converters.put(DatabaseType.CLAN_TOURNAMENT_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return ClanTournamentRegistry.toProto();
            }
        });

        converters.put(DatabaseType.ITEM_SET_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return ItemSetRegistry.toProto();
            }
        });

        converters.put(DatabaseType.LOOT_BOX_LOOT_LIST_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return LootBoxLootListDatabase.toProto();
            }
        });

        converters.put(DatabaseType.LOOT_BOX_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return LootboxDatabase.toProto();
            }
        });

        converters.put(DatabaseType.COUPON_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return CouponRegistry.toProto();
            }
        });

        converters.put(DatabaseType.TICKET_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return TicketRegistry.toProto();
            }
        });

        converters.put(DatabaseType.TAKE_APART_TICKET_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return TakeApartTicketRegistry.toDatabaseProto();
            }
        });

        // TRAILER_CHALLENGES_DATABASE comes from DalneVoDatabase and
        // TRAILER_CHALLENGES_ZONES_DATABASE from CargoRegistry, again with class names unlike the
        // keys.
        converters.put(DatabaseType.TRAILER_CHALLENGES_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return DalneVoDatabase.toProto();
            }
        });

        converters.put(DatabaseType.TRAILER_CHALLENGES_ZONES_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return CargoRegistry.toProto();
            }
        });

        // MARKET, MARKET_SLOT and MARKET_FILTER each have their own source and export method:
        // buildDatabase, buildProto and toProto.
        converters.put(DatabaseType.MARKET_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return MarketRegistry.buildDatabase();
            }
        });

        converters.put(DatabaseType.MARKET_SLOT_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return MarketSlotRegistry.buildProto();
            }
        });

        converters.put(DatabaseType.MARKET_FILTER_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return MarketFilterDatabase.toProto();
            }
        });

        // The three craft keys (scheme, group, recipe) map to CraftSchemeCache,
        // CraftItemGroupRegistry and RecipeDatabase.
        converters.put(DatabaseType.CRAFT_SCHEME_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return CraftSchemeCache.toProto();
            }
        });

        converters.put(DatabaseType.CRAFT_GROUP_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return CraftItemGroupRegistry.toProto();
            }
        });

        converters.put(DatabaseType.CRAFT_RECIPE_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return RecipeDatabase.toProto();
            }
        });

        converters.put(DatabaseType.CONTRACT_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return ContractRegistry.toProto();
            }
        });

        // Contract tasks use saveToProto, and ChampionshipDatabase just below uses toProto6.
        converters.put(DatabaseType.CONTRACT_TASK_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return ContractTaskRegistry.saveToProto();
            }
        });

        converters.put(DatabaseType.CHAMPIONSHIP_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return ChampionshipDatabase.toProto6();
            }
        });

        // The four vinyl keys draw on VinylBlockCache, VinylTagRegistry, VinylFilterCategories and
        // StrikesDatabase.
        converters.put(DatabaseType.VINYL_MARKET_BLOCK_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return VinylBlockCache.toProto();
            }
        });

        converters.put(DatabaseType.VINYL_TAG_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return VinylTagRegistry.toProto();
            }
        });

        converters.put(DatabaseType.VINYL_FILTER_CATEGORIES_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return VinylFilterCategories.toProto();
            }
        });

        converters.put(DatabaseType.VINYL_MARKET_STRIKES_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return StrikesDatabase.toProto();
            }
        });

        converters.put(DatabaseType.SAME_HULLS_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return SameHullsRegistry.toProto();
            }
        });

        converters.put(DatabaseType.STAGE_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return StageDatabase.toProto();
            }
        });

        converters.put(DatabaseType.NITRO_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return NitroItemRegistry.toProto();
            }
        });

        converters.put(DatabaseType.RACE_STRATEGY_SETTINGS_DATABASE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return RaceStrategyRegistry.toDatabaseProto();
            }
        });

        // PREMIUM_TOKEN, PREMIUMS, PREMIUM_PRIVILEGES and the keys after them lack the _DATABASE
        // suffix, but they are validated and exported like the rest.
        converters.put(DatabaseType.PREMIUM_TOKEN, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return PremiumTokenRegistry.buildDatabase();
            }
        });

        converters.put(DatabaseType.PREMIUMS, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return PremiumsDatabase.toProto();
            }
        });

        converters.put(DatabaseType.PREMIUM_PRIVILEGES, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return PremiumPrivilegeRegistry.buildProto();
            }
        });

        converters.put(DatabaseType.ACHIEVEMENTS, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return AchievementDatabase.toProto();
            }
        });

        converters.put(DatabaseType.AVATARS, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return AvatarRegistry.toProto();
            }
        });

        converters.put(DatabaseType.HOLIDAY_GIFTS, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return HolidayGiftRegistry.toProto();
            }
        });

        converters.put(DatabaseType.USER_STYLE, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return UserStyleDatabase.toProto();
            }
        });

        // Last registration. Any new DatabaseType constant needs a put before the validation call
        // that follows.
        converters.put(DatabaseType.NEWS, new ProtoConverter() {
            @Override
            public MessageLite toProto() {
                return NewsRepository.toProto();
            }
        });

        // Runs inside the initializer, so constructing a registry fails with a RuntimeException
        // naming a DatabaseType that has no converter; a put placed after this line would come too
        // late.
        validateConverters();
    }

    /**
     * Checks presence only: a key mapped to a converter that later throws still passes.
     */
    public final void validateConverters() {
        // values() lists constants in declaration order, so the exception names the earliest
        // missing one in that order.
        for (DatabaseType type: DatabaseType.values()) {
            if (!converters.containsKey(type)) {
                throw new RuntimeException("Absent converter for " + type.name());
            }
        }
    }

    /**
     * Single-method contract; every entry above is an anonymous implementation that forwards to a
     * static export.
     */
    public interface ProtoConverter {
        MessageLite toProto();
    }

    /**
     * Calls every converter once per invocation and returns a new HashMap with one message for
     * each registered type.
     */
    public Map<DatabaseType, MessageLite> toProtoMap() {
        Map<DatabaseType, MessageLite> result = new HashMap<DatabaseType, MessageLite>();
        // HashMap iteration order is unspecified, so converters run in no fixed order and none may
        // rely on another having run first.
        for (Map.Entry<DatabaseType, ProtoConverter> entry: converters.entrySet()) {
            // A converter that throws aborts the whole call and no partial map is returned; a null
            // return is stored as a null value, since HashMap allows it.
            result.put(entry.getKey(), entry.getValue().toProto());
        }
        return result;
    }
}
