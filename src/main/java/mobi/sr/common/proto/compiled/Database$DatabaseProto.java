package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.MessageLiteOrBuilder;

public final class Database$DatabaseProto extends GeneratedMessageLite<Database$DatabaseProto, Database$DatabaseProto.Builder> implements MessageLiteOrBuilder {
    public static final int PREMIUMTOKENDATABASEPROTO_FIELD_NUMBER = 1;
    public static final int PREMIUMPRIVILEGESDATABASEPROTO_FIELD_NUMBER = 2;
    public static final int PREMIUMSDATABASEPROTO_FIELD_NUMBER = 3;
    public static final int TEAMCOMPETITIONREWARDSDATABASEPROTO_FIELD_NUMBER = 4;
    public static final int BRAKEDATABASE_FIELD_NUMBER = 5;
    public static final int BRAKEPADDATABASE_FIELD_NUMBER = 6;
    public static final int DISKDATABASE_FIELD_NUMBER = 7;
    public static final int DISKIMAGESDATABASEPROTO_FIELD_NUMBER = 8;
    public static final int PARTSDATABASE_FIELD_NUMBER = 9;
    public static final int TUNINGDATABASE_FIELD_NUMBER = 10;
    public static final int STYLINGDATABASEPROTO_FIELD_NUMBER = 11;
    public static final int PROJECTORDATABASEPROTO_FIELD_NUMBER = 12;
    public static final int FLASHERSDATABASEPROTO_FIELD_NUMBER = 13;
    public static final int STROBOSCOPEDATABASEPROTO_FIELD_NUMBER = 14;
    public static final int PNEUMODATABASE_FIELD_NUMBER = 15;
    public static final int SPRINGDATABASE_FIELD_NUMBER = 16;
    public static final int SUSPENSIONDATABASE_FIELD_NUMBER = 17;
    public static final int TRANSMISSIONDATABASE_FIELD_NUMBER = 18;
    public static final int DIFFERENTIALDATABASE_FIELD_NUMBER = 19;
    public static final int TIRESDATABASE_FIELD_NUMBER = 20;
    public static final int TURBO1DATABASE_FIELD_NUMBER = 21;
    public static final int TURBO2DATABASE_FIELD_NUMBER = 22;
    public static final int COLORDATABASE_FIELD_NUMBER = 23;
    public static final int DECALDATABASE_FIELD_NUMBER = 24;
    public static final int TOURNAMENTDATABASE_FIELD_NUMBER = 25;
    public static final int CHALLENGEDATABASE_FIELD_NUMBER = 26;
    public static final int CHALLENGETRACKDATABASE_FIELD_NUMBER = 27;
    public static final int TRACKDATABASE_FIELD_NUMBER = 28;
    public static final int BLUEPRINTDATABASE_FIELD_NUMBER = 29;
    public static final int BLUEPRINTGENERICDATABASE_FIELD_NUMBER = 30;
    public static final int TOOLSDATABASE_FIELD_NUMBER = 31;
    public static final int ENGINEPARTSSETSDATABASEPROTO_FIELD_NUMBER = 32;
    public static final int ENGINEDATABASE_FIELD_NUMBER = 33;
    public static final int INTAKEDATABASE_FIELD_NUMBER = 34;
    public static final int EXHAUSTDATABASE_FIELD_NUMBER = 35;
    public static final int TIMINGGEARDATABASE_FIELD_NUMBER = 36;
    public static final int CAMSHAFTDATABASE_FIELD_NUMBER = 37;
    public static final int ECUDATABASE_FIELD_NUMBER = 38;
    public static final int NITRODATABASEPROTO_FIELD_NUMBER = 39;
    public static final int OILCOOLERDATABASE_FIELD_NUMBER = 40;
    public static final int OILINJECTORSDATABASE_FIELD_NUMBER = 41;
    public static final int RADIATORDATABASE_FIELD_NUMBER = 42;
    public static final int PNEUMOSHIFTERDATABASE_FIELD_NUMBER = 43;
    public static final int VILLYBARDATABASE_FIELD_NUMBER = 44;
    public static final int SAFETYCAGEDATABASE_FIELD_NUMBER = 45;
    public static final int SWAPPARTSDATABASE_FIELD_NUMBER = 46;
    public static final int MASSBALANCEDATABASE_FIELD_NUMBER = 47;
    public static final int TICKETDATABASEPROTO_FIELD_NUMBER = 48;
    public static final int TAKEAPARTTICKETDATABASEPROTO_FIELD_NUMBER = 49;
    public static final int LOOTDATABASE_FIELD_NUMBER = 50;
    public static final int CARDATABASE_FIELD_NUMBER = 51;
    public static final int DAILYQDATABASE_FIELD_NUMBER = 52;
    public static final int SETTINGSDATABASE_FIELD_NUMBER = 53;
    public static final int UPGRADESLOTSETTINGSDATABASE_FIELD_NUMBER = 54;
    public static final int LIMITZONESDATABASE_FIELD_NUMBER = 55;
    public static final int TRAFFICLIGHTDATABASEPROTO_FIELD_NUMBER = 56;
    public static final int CLANTOURNAMENTDATABASE_FIELD_NUMBER = 57;
    public static final int ITEMSETDATABASEPROTO_FIELD_NUMBER = 58;
    public static final int LOOTBOXDATABASEPROTO_FIELD_NUMBER = 59;
    public static final int COUPONDATABASEPROTO_FIELD_NUMBER = 60;
    public static final int TRAILERCHALLENGESDATABASEPROTO_FIELD_NUMBER = 61;
    public static final int TRAILERCHALLENGESZONESDATABASE_FIELD_NUMBER = 62;
    public static final int MARKETDATABASEPROTO_FIELD_NUMBER = 63;
    public static final int MARKETSLOTDATABASEPROTO_FIELD_NUMBER = 64;
    public static final int MARKETFILTERDATABASEPROTO_FIELD_NUMBER = 65;
    public static final int CRAFTSCHEMEDATABASEPROTO_FIELD_NUMBER = 66;
    public static final int CRAFTITEMGROUPDATABASEPROTO_FIELD_NUMBER = 67;
    public static final int CRAFTRECIPEDATABASEPROTO_FIELD_NUMBER = 68;
    public static final int CONTRACTDATABASEPROTO_FIELD_NUMBER = 69;
    public static final int CONTRACTTASKDATABASEPROTO_FIELD_NUMBER = 70;
    public static final int CHAMPIONSHIPDATABASEPROTO_FIELD_NUMBER = 71;
    public static final int VINYLMARKETBLOCKDATABASEPROTO_FIELD_NUMBER = 72;
    public static final int VINYLTAGDATABASEPROTO_FIELD_NUMBER = 73;
    public static final int VINYLFILTERCATEGORIESDATABASEPROTO_FIELD_NUMBER = 74;
    public static final int VINYLMARKETSTRIKESDATABASEPROTO_FIELD_NUMBER = 75;
    public static final int SAMEHULLSDATABASEPROTO_FIELD_NUMBER = 76;
    public static final int STAGEDATABASEPROTO_FIELD_NUMBER = 77;
    public static final int RACESTRATEGYSETTINGSDATABASEPROTO_FIELD_NUMBER = 78;
    public static final int BASEACHIEVEMENTSPROTO_FIELD_NUMBER = 79;
    public static final int AVATARSDATABASEPROTO_FIELD_NUMBER = 80;
    public static final int HOLIDAYDATABASEPROTO_FIELD_NUMBER = 81;
    public static final int NEWSDATABASEPROTO_FIELD_NUMBER = 82;
    public static final int DISKIMAGESDATABASE_FIELD_NUMBER = 83;
    public static final int STYLINGDATABASE_FIELD_NUMBER = 84;
    public static final int PROJECTORDATABASE_FIELD_NUMBER = 85;
    public static final int FLASHERSDATABASE_FIELD_NUMBER = 86;
    public static final int STROBOSCOPEDATABASE_FIELD_NUMBER = 87;
    public static final int ENGINEPARTSSETSDATABASE_FIELD_NUMBER = 88;
    public static final int TRAFFICLIGHTDATABASE_FIELD_NUMBER = 89;
    public static final int ITEMSETDATABASE_FIELD_NUMBER = 90;
    public static final int COUPONDATABASE_FIELD_NUMBER = 91;
    public static final int TICKETDATABASE_FIELD_NUMBER = 92;
    public static final int TAKEAPARTTICKETDATABASE_FIELD_NUMBER = 93;
    public static final int TRAILERCHALLENGESDATABASE_FIELD_NUMBER = 94;
    public static final int MARKETDATABASE_FIELD_NUMBER = 95;
    public static final int MARKETSLOTDATABASE_FIELD_NUMBER = 96;
    public static final int MARKETFILTERDATABASE_FIELD_NUMBER = 97;
    public static final int CRAFTSCHEMEDATABASE_FIELD_NUMBER = 98;
    public static final int CRAFTRECIPEDATABASE_FIELD_NUMBER = 99;
    public static final int CONTRACTDATABASE_FIELD_NUMBER = 100;
    public static final int CONTRACTTASKDATABASE_FIELD_NUMBER = 101;
    public static final int CHAMPIONSHIPDATABASE_FIELD_NUMBER = 102;
    public static final int VINYLMARKETBLOCKDATABASE_FIELD_NUMBER = 103;
    public static final int VINYLTAGDATABASE_FIELD_NUMBER = 104;
    public static final int VINYLFILTERCATEGORIESDATABASE_FIELD_NUMBER = 105;
    public static final int VINYLMARKETSTRIKESDATABASE_FIELD_NUMBER = 106;
    public static final int SAMEHULLSDATABASE_FIELD_NUMBER = 107;
    public static final int STAGEDATABASE_FIELD_NUMBER = 108;
    public static final int NITRODATABASE_FIELD_NUMBER = 109;
    public static final int RACESTRATEGYSETTINGSDATABASE_FIELD_NUMBER = 110;
    public static final int PREMIUMTOKEN_FIELD_NUMBER = 111;
    public static final int PREMIUMS_FIELD_NUMBER = 112;
    public static final int PREMIUMPRIVILEGES_FIELD_NUMBER = 113;
    public static final int ACHIEVEMENTS_FIELD_NUMBER = 114;
    public static final int AVATARS_FIELD_NUMBER = 115;
    public static final int HOLIDAYGIFTS_FIELD_NUMBER = 116;
    public static final int USERSTYLE_FIELD_NUMBER = 117;
    public static final int NEWS_FIELD_NUMBER = 118;
    public static final int QUESTDATABASE_FIELD_NUMBER = 119;
    public static final int LOOTBOXLOOTLISTDATABASE_FIELD_NUMBER = 120;
    private static final Database$DatabaseProto DEFAULT_INSTANCE = new Database$DatabaseProto();
    private static volatile Parser<Database$DatabaseProto> PARSER;
    private int bitField0_;
    private int bitField1_;
    private int bitField2_;
    private int bitField3_;
    private Database$PremiumTokenDatabaseProto premiumTokenDatabaseProto_;
    private Database$PremiumPrivilegesDatabaseProto premiumPrivilegesDatabaseProto_;
    private Database$PremiumsDatabaseProto premiumsDatabaseProto_;
    private Database$TeamCompetitionRewardsDatabaseProto teamCompetitionRewardsDatabaseProto_;
    private Database$BrakeDatabaseProto brakeDatabase_;
    private Database$BrakePadDatabaseProto brakePadDatabase_;
    private Database$DiskDatabaseProto diskDatabase_;
    private Database$DiskImagesDatabaseProto diskImagesDatabaseProto_;
    private Database$PartsDatabaseProto partsDatabase_;
    private Database$TuningDatabaseProto tuningDatabase_;
    private Database$StylingDatabaseProto stylingDatabaseProto_;
    private Database$ProjectorDatabaseProto projectorDatabaseProto_;
    private Database$FlashersDatabaseProto flashersDatabaseProto_;
    private Database$StroboscopeDatabaseProto stroboscopeDatabaseProto_;
    private Database$PneumoDatabaseProto pneumoDatabase_;
    private Database$SpringDatabaseProto springDatabase_;
    private Database$SuspensionDatabaseProto suspensionDatabase_;
    private Database$TransmissionDatabaseProto transmissionDatabase_;
    private Database$DifferentialDatabaseProto differentialDatabase_;
    private Database$TiresDatabaseProto tiresDatabase_;
    private Database$Turbo1DatabaseProto turbo1Database_;
    private Database$Turbo2DatabaseProto turbo2Database_;
    private Database$ColorDatabaseProto colorDatabase_;
    private Database$DecalDatabaseProto decalDatabase_;
    private Database$TournamentDatabaseProto tournamentDatabase_;
    private Database$ChallengeDatabaseProto challengeDatabase_;
    private Database$ChallengeTrackDatabaseProto challengeTrackDatabase_;
    private Database$TrackDatabaseProto trackDatabase_;
    private Database$BlueprintDatabaseProto blueprintDatabase_;
    private Database$BlueprintGenericDatabaseProto blueprintGenericDatabase_;
    private Database$ToolsDatabaseProto toolsDatabase_;
    private Database$EnginePartsSetsDatabaseProto enginePartsSetsDatabaseProto_;
    private Database$EngineDatabaseProto engineDatabase_;
    private Database$IntakeDatabaseProto intakeDatabase_;
    private Database$ExhaustDatabaseProto exhaustDatabase_;
    private Database$TimingGearDatabaseProto timingGearDatabase_;
    private Database$CamshaftDatabaseProto camshaftDatabase_;
    private Database$EcuDatabaseProto ecuDatabase_;
    private Database$NitroDatabaseProto nitroDatabaseProto_;
    private Database$OilCoolerDatabaseProto oilCoolerDatabase_;
    private Database$OilInjectorsDatabaseProto oilInjectorsDatabase_;
    private Database$RadiatorDatabaseProto radiatorDatabase_;
    private Database$PneumoShifterDatabaseProto pneumoShifterDatabase_;
    private Database$VillyBarDatabaseProto villyBarDatabase_;
    private Database$SafetyCageDatabaseProto safetyCageDatabase_;
    private Database$SwapPartsDatabaseProto swapPartsDatabase_;
    private Database$MassBalanceDatabaseProto massBalanceDatabase_;
    private Database$TicketDatabaseProto ticketDatabaseProto_;
    private Database$TakeApartTicketDatabaseProto takeApartTicketDatabaseProto_;
    private Database$LootDatabaseProto lootDatabase_;
    private Database$CarDatabaseProto carDatabase_;
    private Database$DailyqDatabaseProto dailyqDatabase_;
    private Database$SettingsDatabaseProto settingsDatabase_;
    private Database$UpgradeSlotSettingsDatabaseProto upgradeSlotSettingsDatabase_;
    private Database$LimitZonesDatabaseProto limitZonesDatabase_;
    private Database$TrafficLightDatabaseProto trafficLightDatabaseProto_;
    private Database$ClanTournamentDatabaseProto clanTournamentDatabase_;
    private Database$ItemSetDatabaseProto itemSetDatabaseProto_;
    private Database$LootboxDatabaseProto lootBoxDatabaseProto_;
    private Database$CouponDatabaseProto couponDatabaseProto_;
    private Database$TrailerChallengesDatabaseProto trailerChallengesDatabaseProto_;
    private Database$TrailerChallengesZonesDatabaseProto trailerChallengesZonesDatabase_;
    private Database$MarketDatabaseProto marketDatabaseProto_;
    private Database$MarketSlotDatabaseProto marketSlotDatabaseProto_;
    private Database$MarketFilterDatabaseProto marketFilterDatabaseProto_;
    private Database$CraftSchemeDatabaseProto craftSchemeDatabaseProto_;
    private Database$CraftItemGroupDatabaseProto craftItemGroupDatabaseProto_;
    private Database$CraftRecipeDatabaseProto craftRecipeDatabaseProto_;
    private Database$ContractDatabaseProto contractDatabaseProto_;
    private Database$ContractTaskDatabaseProto contractTaskDatabaseProto_;
    private Database$ChampionshipDatabaseProto championshipDatabaseProto_;
    private Database$VinylMarketBlockDatabaseProto vinylMarketBlockDatabaseProto_;
    private Database$VinylTagDatabaseProto vinylTagDatabaseProto_;
    private Database$VinylFilterCategoriesDatabaseProto vinylFilterCategoriesDatabaseProto_;
    private Database$VinylMarketStrikesDatabaseProto vinylMarketStrikesDatabaseProto_;
    private Database$SameHullsDatabaseProto sameHullsDatabaseProto_;
    private Database$StageDatabaseProto stageDatabaseProto_;
    private Database$RaceStrategySettingsDatabaseProto raceStrategySettingsDatabaseProto_;
    private Database$AchievementsDatabaseProto baseAchievementsProto_;
    private Database$AvatarsDatabaseProto avatarsDatabaseProto_;
    private Database$HolidayGiftsDatabaseProto holidayDatabaseProto_;
    private Database$NewsDatabaseProto newsDatabaseProto_;
    private Database$DiskImagesDatabaseProto diskImagesDatabase_;
    private Database$StylingDatabaseProto stylingDatabase_;
    private Database$ProjectorDatabaseProto projectorDatabase_;
    private Database$FlashersDatabaseProto flashersDatabase_;
    private Database$StroboscopeDatabaseProto stroboscopeDatabase_;
    private Database$EnginePartsSetsDatabaseProto enginePartsSetsDatabase_;
    private Database$TrafficLightDatabaseProto trafficLightDatabase_;
    private Database$ItemSetDatabaseProto itemSetDatabase_;
    private Database$CouponDatabaseProto couponDatabase_;
    private Database$TicketDatabaseProto ticketDatabase_;
    private Database$TakeApartTicketDatabaseProto takeApartTicketDatabase_;
    private Database$TrailerChallengesDatabaseProto trailerChallengesDatabase_;
    private Database$MarketDatabaseProto marketDatabase_;
    private Database$MarketSlotDatabaseProto marketSlotDatabase_;
    private Database$MarketFilterDatabaseProto marketFilterDatabase_;
    private Database$CraftSchemeDatabaseProto craftSchemeDatabase_;
    private Database$CraftRecipeDatabaseProto craftRecipeDatabase_;
    private Database$ContractDatabaseProto contractDatabase_;
    private Database$ContractTaskDatabaseProto contractTaskDatabase_;
    private Database$ChampionshipDatabaseProto championshipDatabase_;
    private Database$VinylMarketBlockDatabaseProto vinylMarketBlockDatabase_;
    private Database$VinylTagDatabaseProto vinylTagDatabase_;
    private Database$VinylFilterCategoriesDatabaseProto vinylFilterCategoriesDatabase_;
    private Database$VinylMarketStrikesDatabaseProto vinylMarketStrikesDatabase_;
    private Database$SameHullsDatabaseProto sameHullsDatabase_;
    private Database$StageDatabaseProto stageDatabase_;
    private Database$NitroDatabaseProto nitroDatabase_;
    private Database$RaceStrategySettingsDatabaseProto raceStrategySettingsDatabase_;
    private Database$PremiumTokenDatabaseProto premiumToken_;
    private Database$PremiumsDatabaseProto premiums_;
    private Database$PremiumPrivilegesDatabaseProto premiumPrivileges_;
    private Database$AchievementsDatabaseProto achievements_;
    private Database$AvatarsDatabaseProto avatars_;
    private Database$HolidayGiftsDatabaseProto holidayGifts_;
    private Database$UserStyleDatabseProto userStyle_;
    private Database$NewsDatabaseProto news_;
    private Database$QuestDatabaseProto questDatabase_;
    private Database$LootboxLootDatabaseProto lootboxLootListDatabase_;

    private Database$DatabaseProto() {
    }

    public boolean hasPremiumTokenDatabaseProto() {
        return (this.bitField0_ & 1) != 0;
    }

    public Database$PremiumTokenDatabaseProto getPremiumTokenDatabaseProto() {
        return this.premiumTokenDatabaseProto_ == null ? Database$PremiumTokenDatabaseProto.getDefaultInstance() : this.premiumTokenDatabaseProto_;
    }

    private void setPremiumTokenDatabaseProto(Database$PremiumTokenDatabaseProto value) {
        value.getClass();
        this.premiumTokenDatabaseProto_ = value;
        this.bitField0_ |= 1;
    }

    private void mergePremiumTokenDatabaseProto(Database$PremiumTokenDatabaseProto value) {
        value.getClass();
        if (this.premiumTokenDatabaseProto_ == null || this.premiumTokenDatabaseProto_ == Database$PremiumTokenDatabaseProto.getDefaultInstance()) {
            this.premiumTokenDatabaseProto_ = value;
        } else {
            this.premiumTokenDatabaseProto_ = Database$PremiumTokenDatabaseProto.newBuilder(this.premiumTokenDatabaseProto_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearPremiumTokenDatabaseProto() {
        this.premiumTokenDatabaseProto_ = null;
        this.bitField0_ &= -2;
    }

    public boolean hasPremiumPrivilegesDatabaseProto() {
        return (this.bitField0_ & 2) != 0;
    }

    public Database$PremiumPrivilegesDatabaseProto getPremiumPrivilegesDatabaseProto() {
        return this.premiumPrivilegesDatabaseProto_ == null ? Database$PremiumPrivilegesDatabaseProto.getDefaultInstance() : this.premiumPrivilegesDatabaseProto_;
    }

    private void setPremiumPrivilegesDatabaseProto(Database$PremiumPrivilegesDatabaseProto value) {
        value.getClass();
        this.premiumPrivilegesDatabaseProto_ = value;
        this.bitField0_ |= 2;
    }

    private void mergePremiumPrivilegesDatabaseProto(Database$PremiumPrivilegesDatabaseProto value) {
        value.getClass();
        if (this.premiumPrivilegesDatabaseProto_ == null || this.premiumPrivilegesDatabaseProto_ == Database$PremiumPrivilegesDatabaseProto.getDefaultInstance()) {
            this.premiumPrivilegesDatabaseProto_ = value;
        } else {
            this.premiumPrivilegesDatabaseProto_ = Database$PremiumPrivilegesDatabaseProto.newBuilder(this.premiumPrivilegesDatabaseProto_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void clearPremiumPrivilegesDatabaseProto() {
        this.premiumPrivilegesDatabaseProto_ = null;
        this.bitField0_ &= -3;
    }

    public boolean hasPremiumsDatabaseProto() {
        return (this.bitField0_ & 4) != 0;
    }

    public Database$PremiumsDatabaseProto getPremiumsDatabaseProto() {
        return this.premiumsDatabaseProto_ == null ? Database$PremiumsDatabaseProto.getDefaultInstance() : this.premiumsDatabaseProto_;
    }

    private void setPremiumsDatabaseProto(Database$PremiumsDatabaseProto value) {
        value.getClass();
        this.premiumsDatabaseProto_ = value;
        this.bitField0_ |= 4;
    }

    private void mergePremiumsDatabaseProto(Database$PremiumsDatabaseProto value) {
        value.getClass();
        if (this.premiumsDatabaseProto_ == null || this.premiumsDatabaseProto_ == Database$PremiumsDatabaseProto.getDefaultInstance()) {
            this.premiumsDatabaseProto_ = value;
        } else {
            this.premiumsDatabaseProto_ = Database$PremiumsDatabaseProto.newBuilder(this.premiumsDatabaseProto_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void clearPremiumsDatabaseProto() {
        this.premiumsDatabaseProto_ = null;
        this.bitField0_ &= -5;
    }

    public boolean hasTeamCompetitionRewardsDatabaseProto() {
        return (this.bitField0_ & 8) != 0;
    }

    public Database$TeamCompetitionRewardsDatabaseProto getTeamCompetitionRewardsDatabaseProto() {
        return this.teamCompetitionRewardsDatabaseProto_ == null ? Database$TeamCompetitionRewardsDatabaseProto.getDefaultInstance() : this.teamCompetitionRewardsDatabaseProto_;
    }

    private void setTeamCompetitionRewardsDatabaseProto(Database$TeamCompetitionRewardsDatabaseProto value) {
        value.getClass();
        this.teamCompetitionRewardsDatabaseProto_ = value;
        this.bitField0_ |= 8;
    }

    private void mergeTeamCompetitionRewardsDatabaseProto(Database$TeamCompetitionRewardsDatabaseProto value) {
        value.getClass();
        if (this.teamCompetitionRewardsDatabaseProto_ == null || this.teamCompetitionRewardsDatabaseProto_ == Database$TeamCompetitionRewardsDatabaseProto.getDefaultInstance()) {
            this.teamCompetitionRewardsDatabaseProto_ = value;
        } else {
            this.teamCompetitionRewardsDatabaseProto_ = Database$TeamCompetitionRewardsDatabaseProto.newBuilder(this.teamCompetitionRewardsDatabaseProto_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 8;
    }

    private void clearTeamCompetitionRewardsDatabaseProto() {
        this.teamCompetitionRewardsDatabaseProto_ = null;
        this.bitField0_ &= -9;
    }

    public boolean hasBrakeDatabase() {
        return (this.bitField0_ & 16) != 0;
    }

    public Database$BrakeDatabaseProto getBrakeDatabase() {
        return this.brakeDatabase_ == null ? Database$BrakeDatabaseProto.getDefaultInstance() : this.brakeDatabase_;
    }

    private void setBrakeDatabase(Database$BrakeDatabaseProto value) {
        value.getClass();
        this.brakeDatabase_ = value;
        this.bitField0_ |= 16;
    }

    private void mergeBrakeDatabase(Database$BrakeDatabaseProto value) {
        value.getClass();
        if (this.brakeDatabase_ == null || this.brakeDatabase_ == Database$BrakeDatabaseProto.getDefaultInstance()) {
            this.brakeDatabase_ = value;
        } else {
            this.brakeDatabase_ = Database$BrakeDatabaseProto.newBuilder(this.brakeDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 16;
    }

    private void clearBrakeDatabase() {
        this.brakeDatabase_ = null;
        this.bitField0_ &= -17;
    }

    public boolean hasBrakePadDatabase() {
        return (this.bitField0_ & 32) != 0;
    }

    public Database$BrakePadDatabaseProto getBrakePadDatabase() {
        return this.brakePadDatabase_ == null ? Database$BrakePadDatabaseProto.getDefaultInstance() : this.brakePadDatabase_;
    }

    private void setBrakePadDatabase(Database$BrakePadDatabaseProto value) {
        value.getClass();
        this.brakePadDatabase_ = value;
        this.bitField0_ |= 32;
    }

    private void mergeBrakePadDatabase(Database$BrakePadDatabaseProto value) {
        value.getClass();
        if (this.brakePadDatabase_ == null || this.brakePadDatabase_ == Database$BrakePadDatabaseProto.getDefaultInstance()) {
            this.brakePadDatabase_ = value;
        } else {
            this.brakePadDatabase_ = Database$BrakePadDatabaseProto.newBuilder(this.brakePadDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 32;
    }

    private void clearBrakePadDatabase() {
        this.brakePadDatabase_ = null;
        this.bitField0_ &= -33;
    }

    public boolean hasDiskDatabase() {
        return (this.bitField0_ & 64) != 0;
    }

    public Database$DiskDatabaseProto getDiskDatabase() {
        return this.diskDatabase_ == null ? Database$DiskDatabaseProto.getDefaultInstance() : this.diskDatabase_;
    }

    private void setDiskDatabase(Database$DiskDatabaseProto value) {
        value.getClass();
        this.diskDatabase_ = value;
        this.bitField0_ |= 64;
    }

    private void mergeDiskDatabase(Database$DiskDatabaseProto value) {
        value.getClass();
        if (this.diskDatabase_ == null || this.diskDatabase_ == Database$DiskDatabaseProto.getDefaultInstance()) {
            this.diskDatabase_ = value;
        } else {
            this.diskDatabase_ = Database$DiskDatabaseProto.newBuilder(this.diskDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 64;
    }

    private void clearDiskDatabase() {
        this.diskDatabase_ = null;
        this.bitField0_ &= -65;
    }

    public boolean hasDiskImagesDatabaseProto() {
        return (this.bitField0_ & 128) != 0;
    }

    public Database$DiskImagesDatabaseProto getDiskImagesDatabaseProto() {
        return this.diskImagesDatabaseProto_ == null ? Database$DiskImagesDatabaseProto.getDefaultInstance() : this.diskImagesDatabaseProto_;
    }

    private void setDiskImagesDatabaseProto(Database$DiskImagesDatabaseProto value) {
        value.getClass();
        this.diskImagesDatabaseProto_ = value;
        this.bitField0_ |= 128;
    }

    private void mergeDiskImagesDatabaseProto(Database$DiskImagesDatabaseProto value) {
        value.getClass();
        if (this.diskImagesDatabaseProto_ == null || this.diskImagesDatabaseProto_ == Database$DiskImagesDatabaseProto.getDefaultInstance()) {
            this.diskImagesDatabaseProto_ = value;
        } else {
            this.diskImagesDatabaseProto_ = Database$DiskImagesDatabaseProto.newBuilder(this.diskImagesDatabaseProto_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 128;
    }

    private void clearDiskImagesDatabaseProto() {
        this.diskImagesDatabaseProto_ = null;
        this.bitField0_ &= -129;
    }

    public boolean hasPartsDatabase() {
        return (this.bitField0_ & 256) != 0;
    }

    public Database$PartsDatabaseProto getPartsDatabase() {
        return this.partsDatabase_ == null ? Database$PartsDatabaseProto.getDefaultInstance() : this.partsDatabase_;
    }

    private void setPartsDatabase(Database$PartsDatabaseProto value) {
        value.getClass();
        this.partsDatabase_ = value;
        this.bitField0_ |= 256;
    }

    private void mergePartsDatabase(Database$PartsDatabaseProto value) {
        value.getClass();
        if (this.partsDatabase_ == null || this.partsDatabase_ == Database$PartsDatabaseProto.getDefaultInstance()) {
            this.partsDatabase_ = value;
        } else {
            this.partsDatabase_ = Database$PartsDatabaseProto.newBuilder(this.partsDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 256;
    }

    private void clearPartsDatabase() {
        this.partsDatabase_ = null;
        this.bitField0_ &= -257;
    }

    public boolean hasTuningDatabase() {
        return (this.bitField0_ & 512) != 0;
    }

    public Database$TuningDatabaseProto getTuningDatabase() {
        return this.tuningDatabase_ == null ? Database$TuningDatabaseProto.getDefaultInstance() : this.tuningDatabase_;
    }

    private void setTuningDatabase(Database$TuningDatabaseProto value) {
        value.getClass();
        this.tuningDatabase_ = value;
        this.bitField0_ |= 512;
    }

    private void mergeTuningDatabase(Database$TuningDatabaseProto value) {
        value.getClass();
        if (this.tuningDatabase_ == null || this.tuningDatabase_ == Database$TuningDatabaseProto.getDefaultInstance()) {
            this.tuningDatabase_ = value;
        } else {
            this.tuningDatabase_ = Database$TuningDatabaseProto.newBuilder(this.tuningDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 512;
    }

    private void clearTuningDatabase() {
        this.tuningDatabase_ = null;
        this.bitField0_ &= -513;
    }

    public boolean hasStylingDatabaseProto() {
        return (this.bitField0_ & 1024) != 0;
    }

    public Database$StylingDatabaseProto getStylingDatabaseProto() {
        return this.stylingDatabaseProto_ == null ? Database$StylingDatabaseProto.getDefaultInstance() : this.stylingDatabaseProto_;
    }

    private void setStylingDatabaseProto(Database$StylingDatabaseProto value) {
        value.getClass();
        this.stylingDatabaseProto_ = value;
        this.bitField0_ |= 1024;
    }

    private void mergeStylingDatabaseProto(Database$StylingDatabaseProto value) {
        value.getClass();
        if (this.stylingDatabaseProto_ == null || this.stylingDatabaseProto_ == Database$StylingDatabaseProto.getDefaultInstance()) {
            this.stylingDatabaseProto_ = value;
        } else {
            this.stylingDatabaseProto_ = Database$StylingDatabaseProto.newBuilder(this.stylingDatabaseProto_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1024;
    }

    private void clearStylingDatabaseProto() {
        this.stylingDatabaseProto_ = null;
        this.bitField0_ &= -1025;
    }

    public boolean hasProjectorDatabaseProto() {
        return (this.bitField0_ & 2048) != 0;
    }

    public Database$ProjectorDatabaseProto getProjectorDatabaseProto() {
        return this.projectorDatabaseProto_ == null ? Database$ProjectorDatabaseProto.getDefaultInstance() : this.projectorDatabaseProto_;
    }

    private void setProjectorDatabaseProto(Database$ProjectorDatabaseProto value) {
        value.getClass();
        this.projectorDatabaseProto_ = value;
        this.bitField0_ |= 2048;
    }

    private void mergeProjectorDatabaseProto(Database$ProjectorDatabaseProto value) {
        value.getClass();
        if (this.projectorDatabaseProto_ == null || this.projectorDatabaseProto_ == Database$ProjectorDatabaseProto.getDefaultInstance()) {
            this.projectorDatabaseProto_ = value;
        } else {
            this.projectorDatabaseProto_ = Database$ProjectorDatabaseProto.newBuilder(this.projectorDatabaseProto_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2048;
    }

    private void clearProjectorDatabaseProto() {
        this.projectorDatabaseProto_ = null;
        this.bitField0_ &= -2049;
    }

    public boolean hasFlashersDatabaseProto() {
        return (this.bitField0_ & 4096) != 0;
    }

    public Database$FlashersDatabaseProto getFlashersDatabaseProto() {
        return this.flashersDatabaseProto_ == null ? Database$FlashersDatabaseProto.getDefaultInstance() : this.flashersDatabaseProto_;
    }

    private void setFlashersDatabaseProto(Database$FlashersDatabaseProto value) {
        value.getClass();
        this.flashersDatabaseProto_ = value;
        this.bitField0_ |= 4096;
    }

    private void mergeFlashersDatabaseProto(Database$FlashersDatabaseProto value) {
        value.getClass();
        if (this.flashersDatabaseProto_ == null || this.flashersDatabaseProto_ == Database$FlashersDatabaseProto.getDefaultInstance()) {
            this.flashersDatabaseProto_ = value;
        } else {
            this.flashersDatabaseProto_ = Database$FlashersDatabaseProto.newBuilder(this.flashersDatabaseProto_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 4096;
    }

    private void clearFlashersDatabaseProto() {
        this.flashersDatabaseProto_ = null;
        this.bitField0_ &= -4097;
    }

    public boolean hasStroboscopeDatabaseProto() {
        return (this.bitField0_ & 8192) != 0;
    }

    public Database$StroboscopeDatabaseProto getStroboscopeDatabaseProto() {
        return this.stroboscopeDatabaseProto_ == null ? Database$StroboscopeDatabaseProto.getDefaultInstance() : this.stroboscopeDatabaseProto_;
    }

    private void setStroboscopeDatabaseProto(Database$StroboscopeDatabaseProto value) {
        value.getClass();
        this.stroboscopeDatabaseProto_ = value;
        this.bitField0_ |= 8192;
    }

    private void mergeStroboscopeDatabaseProto(Database$StroboscopeDatabaseProto value) {
        value.getClass();
        if (this.stroboscopeDatabaseProto_ == null || this.stroboscopeDatabaseProto_ == Database$StroboscopeDatabaseProto.getDefaultInstance()) {
            this.stroboscopeDatabaseProto_ = value;
        } else {
            this.stroboscopeDatabaseProto_ = Database$StroboscopeDatabaseProto.newBuilder(this.stroboscopeDatabaseProto_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 8192;
    }

    private void clearStroboscopeDatabaseProto() {
        this.stroboscopeDatabaseProto_ = null;
        this.bitField0_ &= -8193;
    }

    public boolean hasPneumoDatabase() {
        return (this.bitField0_ & 16384) != 0;
    }

    public Database$PneumoDatabaseProto getPneumoDatabase() {
        return this.pneumoDatabase_ == null ? Database$PneumoDatabaseProto.getDefaultInstance() : this.pneumoDatabase_;
    }

    private void setPneumoDatabase(Database$PneumoDatabaseProto value) {
        value.getClass();
        this.pneumoDatabase_ = value;
        this.bitField0_ |= 16384;
    }

    private void mergePneumoDatabase(Database$PneumoDatabaseProto value) {
        value.getClass();
        if (this.pneumoDatabase_ == null || this.pneumoDatabase_ == Database$PneumoDatabaseProto.getDefaultInstance()) {
            this.pneumoDatabase_ = value;
        } else {
            this.pneumoDatabase_ = Database$PneumoDatabaseProto.newBuilder(this.pneumoDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 16384;
    }

    private void clearPneumoDatabase() {
        this.pneumoDatabase_ = null;
        this.bitField0_ &= -16385;
    }

    public boolean hasSpringDatabase() {
        return (this.bitField0_ & 32768) != 0;
    }

    public Database$SpringDatabaseProto getSpringDatabase() {
        return this.springDatabase_ == null ? Database$SpringDatabaseProto.getDefaultInstance() : this.springDatabase_;
    }

    private void setSpringDatabase(Database$SpringDatabaseProto value) {
        value.getClass();
        this.springDatabase_ = value;
        this.bitField0_ |= 32768;
    }

    private void mergeSpringDatabase(Database$SpringDatabaseProto value) {
        value.getClass();
        if (this.springDatabase_ == null || this.springDatabase_ == Database$SpringDatabaseProto.getDefaultInstance()) {
            this.springDatabase_ = value;
        } else {
            this.springDatabase_ = Database$SpringDatabaseProto.newBuilder(this.springDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 32768;
    }

    private void clearSpringDatabase() {
        this.springDatabase_ = null;
        this.bitField0_ &= -32769;
    }

    public boolean hasSuspensionDatabase() {
        return (this.bitField0_ & 65536) != 0;
    }

    public Database$SuspensionDatabaseProto getSuspensionDatabase() {
        return this.suspensionDatabase_ == null ? Database$SuspensionDatabaseProto.getDefaultInstance() : this.suspensionDatabase_;
    }

    private void setSuspensionDatabase(Database$SuspensionDatabaseProto value) {
        value.getClass();
        this.suspensionDatabase_ = value;
        this.bitField0_ |= 65536;
    }

    private void mergeSuspensionDatabase(Database$SuspensionDatabaseProto value) {
        value.getClass();
        if (this.suspensionDatabase_ == null || this.suspensionDatabase_ == Database$SuspensionDatabaseProto.getDefaultInstance()) {
            this.suspensionDatabase_ = value;
        } else {
            this.suspensionDatabase_ = Database$SuspensionDatabaseProto.newBuilder(this.suspensionDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 65536;
    }

    private void clearSuspensionDatabase() {
        this.suspensionDatabase_ = null;
        this.bitField0_ &= -65537;
    }

    public boolean hasTransmissionDatabase() {
        return (this.bitField0_ & 131072) != 0;
    }

    public Database$TransmissionDatabaseProto getTransmissionDatabase() {
        return this.transmissionDatabase_ == null ? Database$TransmissionDatabaseProto.getDefaultInstance() : this.transmissionDatabase_;
    }

    private void setTransmissionDatabase(Database$TransmissionDatabaseProto value) {
        value.getClass();
        this.transmissionDatabase_ = value;
        this.bitField0_ |= 131072;
    }

    private void mergeTransmissionDatabase(Database$TransmissionDatabaseProto value) {
        value.getClass();
        if (this.transmissionDatabase_ == null || this.transmissionDatabase_ == Database$TransmissionDatabaseProto.getDefaultInstance()) {
            this.transmissionDatabase_ = value;
        } else {
            this.transmissionDatabase_ = Database$TransmissionDatabaseProto.newBuilder(this.transmissionDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 131072;
    }

    private void clearTransmissionDatabase() {
        this.transmissionDatabase_ = null;
        this.bitField0_ &= -131073;
    }

    public boolean hasDifferentialDatabase() {
        return (this.bitField0_ & 262144) != 0;
    }

    public Database$DifferentialDatabaseProto getDifferentialDatabase() {
        return this.differentialDatabase_ == null ? Database$DifferentialDatabaseProto.getDefaultInstance() : this.differentialDatabase_;
    }

    private void setDifferentialDatabase(Database$DifferentialDatabaseProto value) {
        value.getClass();
        this.differentialDatabase_ = value;
        this.bitField0_ |= 262144;
    }

    private void mergeDifferentialDatabase(Database$DifferentialDatabaseProto value) {
        value.getClass();
        if (this.differentialDatabase_ == null || this.differentialDatabase_ == Database$DifferentialDatabaseProto.getDefaultInstance()) {
            this.differentialDatabase_ = value;
        } else {
            this.differentialDatabase_ = Database$DifferentialDatabaseProto.newBuilder(this.differentialDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 262144;
    }

    private void clearDifferentialDatabase() {
        this.differentialDatabase_ = null;
        this.bitField0_ &= -262145;
    }

    public boolean hasTiresDatabase() {
        return (this.bitField0_ & 524288) != 0;
    }

    public Database$TiresDatabaseProto getTiresDatabase() {
        return this.tiresDatabase_ == null ? Database$TiresDatabaseProto.getDefaultInstance() : this.tiresDatabase_;
    }

    private void setTiresDatabase(Database$TiresDatabaseProto value) {
        value.getClass();
        this.tiresDatabase_ = value;
        this.bitField0_ |= 524288;
    }

    private void mergeTiresDatabase(Database$TiresDatabaseProto value) {
        value.getClass();
        if (this.tiresDatabase_ == null || this.tiresDatabase_ == Database$TiresDatabaseProto.getDefaultInstance()) {
            this.tiresDatabase_ = value;
        } else {
            this.tiresDatabase_ = Database$TiresDatabaseProto.newBuilder(this.tiresDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 524288;
    }

    private void clearTiresDatabase() {
        this.tiresDatabase_ = null;
        this.bitField0_ &= -524289;
    }

    public boolean hasTurbo1Database() {
        return (this.bitField0_ & 1048576) != 0;
    }

    public Database$Turbo1DatabaseProto getTurbo1Database() {
        return this.turbo1Database_ == null ? Database$Turbo1DatabaseProto.getDefaultInstance() : this.turbo1Database_;
    }

    private void setTurbo1Database(Database$Turbo1DatabaseProto value) {
        value.getClass();
        this.turbo1Database_ = value;
        this.bitField0_ |= 1048576;
    }

    private void mergeTurbo1Database(Database$Turbo1DatabaseProto value) {
        value.getClass();
        if (this.turbo1Database_ == null || this.turbo1Database_ == Database$Turbo1DatabaseProto.getDefaultInstance()) {
            this.turbo1Database_ = value;
        } else {
            this.turbo1Database_ = Database$Turbo1DatabaseProto.newBuilder(this.turbo1Database_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1048576;
    }

    private void clearTurbo1Database() {
        this.turbo1Database_ = null;
        this.bitField0_ &= -1048577;
    }

    public boolean hasTurbo2Database() {
        return (this.bitField0_ & 2097152) != 0;
    }

    public Database$Turbo2DatabaseProto getTurbo2Database() {
        return this.turbo2Database_ == null ? Database$Turbo2DatabaseProto.getDefaultInstance() : this.turbo2Database_;
    }

    private void setTurbo2Database(Database$Turbo2DatabaseProto value) {
        value.getClass();
        this.turbo2Database_ = value;
        this.bitField0_ |= 2097152;
    }

    private void mergeTurbo2Database(Database$Turbo2DatabaseProto value) {
        value.getClass();
        if (this.turbo2Database_ == null || this.turbo2Database_ == Database$Turbo2DatabaseProto.getDefaultInstance()) {
            this.turbo2Database_ = value;
        } else {
            this.turbo2Database_ = Database$Turbo2DatabaseProto.newBuilder(this.turbo2Database_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2097152;
    }

    private void clearTurbo2Database() {
        this.turbo2Database_ = null;
        this.bitField0_ &= -2097153;
    }

    public boolean hasColorDatabase() {
        return (this.bitField0_ & 4194304) != 0;
    }

    public Database$ColorDatabaseProto getColorDatabase() {
        return this.colorDatabase_ == null ? Database$ColorDatabaseProto.getDefaultInstance() : this.colorDatabase_;
    }

    private void setColorDatabase(Database$ColorDatabaseProto value) {
        value.getClass();
        this.colorDatabase_ = value;
        this.bitField0_ |= 4194304;
    }

    private void mergeColorDatabase(Database$ColorDatabaseProto value) {
        value.getClass();
        if (this.colorDatabase_ == null || this.colorDatabase_ == Database$ColorDatabaseProto.getDefaultInstance()) {
            this.colorDatabase_ = value;
        } else {
            this.colorDatabase_ = Database$ColorDatabaseProto.newBuilder(this.colorDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 4194304;
    }

    private void clearColorDatabase() {
        this.colorDatabase_ = null;
        this.bitField0_ &= -4194305;
    }

    public boolean hasDecalDatabase() {
        return (this.bitField0_ & 8388608) != 0;
    }

    public Database$DecalDatabaseProto getDecalDatabase() {
        return this.decalDatabase_ == null ? Database$DecalDatabaseProto.getDefaultInstance() : this.decalDatabase_;
    }

    private void setDecalDatabase(Database$DecalDatabaseProto value) {
        value.getClass();
        this.decalDatabase_ = value;
        this.bitField0_ |= 8388608;
    }

    private void mergeDecalDatabase(Database$DecalDatabaseProto value) {
        value.getClass();
        if (this.decalDatabase_ == null || this.decalDatabase_ == Database$DecalDatabaseProto.getDefaultInstance()) {
            this.decalDatabase_ = value;
        } else {
            this.decalDatabase_ = Database$DecalDatabaseProto.newBuilder(this.decalDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 8388608;
    }

    private void clearDecalDatabase() {
        this.decalDatabase_ = null;
        this.bitField0_ &= -8388609;
    }

    public boolean hasTournamentDatabase() {
        return (this.bitField0_ & 16777216) != 0;
    }

    public Database$TournamentDatabaseProto getTournamentDatabase() {
        return this.tournamentDatabase_ == null ? Database$TournamentDatabaseProto.getDefaultInstance() : this.tournamentDatabase_;
    }

    private void setTournamentDatabase(Database$TournamentDatabaseProto value) {
        value.getClass();
        this.tournamentDatabase_ = value;
        this.bitField0_ |= 16777216;
    }

    private void mergeTournamentDatabase(Database$TournamentDatabaseProto value) {
        value.getClass();
        if (this.tournamentDatabase_ == null || this.tournamentDatabase_ == Database$TournamentDatabaseProto.getDefaultInstance()) {
            this.tournamentDatabase_ = value;
        } else {
            this.tournamentDatabase_ = Database$TournamentDatabaseProto.newBuilder(this.tournamentDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 16777216;
    }

    private void clearTournamentDatabase() {
        this.tournamentDatabase_ = null;
        this.bitField0_ &= -16777217;
    }

    public boolean hasChallengeDatabase() {
        return (this.bitField0_ & 33554432) != 0;
    }

    public Database$ChallengeDatabaseProto getChallengeDatabase() {
        return this.challengeDatabase_ == null ? Database$ChallengeDatabaseProto.getDefaultInstance() : this.challengeDatabase_;
    }

    private void setChallengeDatabase(Database$ChallengeDatabaseProto value) {
        value.getClass();
        this.challengeDatabase_ = value;
        this.bitField0_ |= 33554432;
    }

    private void mergeChallengeDatabase(Database$ChallengeDatabaseProto value) {
        value.getClass();
        if (this.challengeDatabase_ == null || this.challengeDatabase_ == Database$ChallengeDatabaseProto.getDefaultInstance()) {
            this.challengeDatabase_ = value;
        } else {
            this.challengeDatabase_ = Database$ChallengeDatabaseProto.newBuilder(this.challengeDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 33554432;
    }

    private void clearChallengeDatabase() {
        this.challengeDatabase_ = null;
        this.bitField0_ &= -33554433;
    }

    public boolean hasChallengeTrackDatabase() {
        return (this.bitField0_ & 67108864) != 0;
    }

    public Database$ChallengeTrackDatabaseProto getChallengeTrackDatabase() {
        return this.challengeTrackDatabase_ == null ? Database$ChallengeTrackDatabaseProto.getDefaultInstance() : this.challengeTrackDatabase_;
    }

    private void setChallengeTrackDatabase(Database$ChallengeTrackDatabaseProto value) {
        value.getClass();
        this.challengeTrackDatabase_ = value;
        this.bitField0_ |= 67108864;
    }

    private void mergeChallengeTrackDatabase(Database$ChallengeTrackDatabaseProto value) {
        value.getClass();
        if (this.challengeTrackDatabase_ == null || this.challengeTrackDatabase_ == Database$ChallengeTrackDatabaseProto.getDefaultInstance()) {
            this.challengeTrackDatabase_ = value;
        } else {
            this.challengeTrackDatabase_ = Database$ChallengeTrackDatabaseProto.newBuilder(this.challengeTrackDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 67108864;
    }

    private void clearChallengeTrackDatabase() {
        this.challengeTrackDatabase_ = null;
        this.bitField0_ &= -67108865;
    }

    public boolean hasTrackDatabase() {
        return (this.bitField0_ & 134217728) != 0;
    }

    public Database$TrackDatabaseProto getTrackDatabase() {
        return this.trackDatabase_ == null ? Database$TrackDatabaseProto.getDefaultInstance() : this.trackDatabase_;
    }

    private void setTrackDatabase(Database$TrackDatabaseProto value) {
        value.getClass();
        this.trackDatabase_ = value;
        this.bitField0_ |= 134217728;
    }

    private void mergeTrackDatabase(Database$TrackDatabaseProto value) {
        value.getClass();
        if (this.trackDatabase_ == null || this.trackDatabase_ == Database$TrackDatabaseProto.getDefaultInstance()) {
            this.trackDatabase_ = value;
        } else {
            this.trackDatabase_ = Database$TrackDatabaseProto.newBuilder(this.trackDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 134217728;
    }

    private void clearTrackDatabase() {
        this.trackDatabase_ = null;
        this.bitField0_ &= -134217729;
    }

    public boolean hasBlueprintDatabase() {
        return (this.bitField0_ & 268435456) != 0;
    }

    public Database$BlueprintDatabaseProto getBlueprintDatabase() {
        return this.blueprintDatabase_ == null ? Database$BlueprintDatabaseProto.getDefaultInstance() : this.blueprintDatabase_;
    }

    private void setBlueprintDatabase(Database$BlueprintDatabaseProto value) {
        value.getClass();
        this.blueprintDatabase_ = value;
        this.bitField0_ |= 268435456;
    }

    private void mergeBlueprintDatabase(Database$BlueprintDatabaseProto value) {
        value.getClass();
        if (this.blueprintDatabase_ == null || this.blueprintDatabase_ == Database$BlueprintDatabaseProto.getDefaultInstance()) {
            this.blueprintDatabase_ = value;
        } else {
            this.blueprintDatabase_ = Database$BlueprintDatabaseProto.newBuilder(this.blueprintDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 268435456;
    }

    private void clearBlueprintDatabase() {
        this.blueprintDatabase_ = null;
        this.bitField0_ &= -268435457;
    }

    public boolean hasBlueprintGenericDatabase() {
        return (this.bitField0_ & 536870912) != 0;
    }

    public Database$BlueprintGenericDatabaseProto getBlueprintGenericDatabase() {
        return this.blueprintGenericDatabase_ == null ? Database$BlueprintGenericDatabaseProto.getDefaultInstance() : this.blueprintGenericDatabase_;
    }

    private void setBlueprintGenericDatabase(Database$BlueprintGenericDatabaseProto value) {
        value.getClass();
        this.blueprintGenericDatabase_ = value;
        this.bitField0_ |= 536870912;
    }

    private void mergeBlueprintGenericDatabase(Database$BlueprintGenericDatabaseProto value) {
        value.getClass();
        if (this.blueprintGenericDatabase_ == null || this.blueprintGenericDatabase_ == Database$BlueprintGenericDatabaseProto.getDefaultInstance()) {
            this.blueprintGenericDatabase_ = value;
        } else {
            this.blueprintGenericDatabase_ = Database$BlueprintGenericDatabaseProto.newBuilder(this.blueprintGenericDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 536870912;
    }

    private void clearBlueprintGenericDatabase() {
        this.blueprintGenericDatabase_ = null;
        this.bitField0_ &= -536870913;
    }

    public boolean hasToolsDatabase() {
        return (this.bitField0_ & 1073741824) != 0;
    }

    public Database$ToolsDatabaseProto getToolsDatabase() {
        return this.toolsDatabase_ == null ? Database$ToolsDatabaseProto.getDefaultInstance() : this.toolsDatabase_;
    }

    private void setToolsDatabase(Database$ToolsDatabaseProto value) {
        value.getClass();
        this.toolsDatabase_ = value;
        this.bitField0_ |= 1073741824;
    }

    private void mergeToolsDatabase(Database$ToolsDatabaseProto value) {
        value.getClass();
        if (this.toolsDatabase_ == null || this.toolsDatabase_ == Database$ToolsDatabaseProto.getDefaultInstance()) {
            this.toolsDatabase_ = value;
        } else {
            this.toolsDatabase_ = Database$ToolsDatabaseProto.newBuilder(this.toolsDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1073741824;
    }

    private void clearToolsDatabase() {
        this.toolsDatabase_ = null;
        this.bitField0_ &= -1073741825;
    }

    public boolean hasEnginePartsSetsDatabaseProto() {
        return (this.bitField0_ & Integer.MIN_VALUE) != 0;
    }

    public Database$EnginePartsSetsDatabaseProto getEnginePartsSetsDatabaseProto() {
        return this.enginePartsSetsDatabaseProto_ == null ? Database$EnginePartsSetsDatabaseProto.getDefaultInstance() : this.enginePartsSetsDatabaseProto_;
    }

    private void setEnginePartsSetsDatabaseProto(Database$EnginePartsSetsDatabaseProto value) {
        value.getClass();
        this.enginePartsSetsDatabaseProto_ = value;
        this.bitField0_ |= Integer.MIN_VALUE;
    }

    private void mergeEnginePartsSetsDatabaseProto(Database$EnginePartsSetsDatabaseProto value) {
        value.getClass();
        if (this.enginePartsSetsDatabaseProto_ == null || this.enginePartsSetsDatabaseProto_ == Database$EnginePartsSetsDatabaseProto.getDefaultInstance()) {
            this.enginePartsSetsDatabaseProto_ = value;
        } else {
            this.enginePartsSetsDatabaseProto_ = Database$EnginePartsSetsDatabaseProto.newBuilder(this.enginePartsSetsDatabaseProto_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= Integer.MIN_VALUE;
    }

    private void clearEnginePartsSetsDatabaseProto() {
        this.enginePartsSetsDatabaseProto_ = null;
        this.bitField0_ &= Integer.MAX_VALUE;
    }

    public boolean hasEngineDatabase() {
        return (this.bitField1_ & 1) != 0;
    }

    public Database$EngineDatabaseProto getEngineDatabase() {
        return this.engineDatabase_ == null ? Database$EngineDatabaseProto.getDefaultInstance() : this.engineDatabase_;
    }

    private void setEngineDatabase(Database$EngineDatabaseProto value) {
        value.getClass();
        this.engineDatabase_ = value;
        this.bitField1_ |= 1;
    }

    private void mergeEngineDatabase(Database$EngineDatabaseProto value) {
        value.getClass();
        if (this.engineDatabase_ == null || this.engineDatabase_ == Database$EngineDatabaseProto.getDefaultInstance()) {
            this.engineDatabase_ = value;
        } else {
            this.engineDatabase_ = Database$EngineDatabaseProto.newBuilder(this.engineDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 1;
    }

    private void clearEngineDatabase() {
        this.engineDatabase_ = null;
        this.bitField1_ &= -2;
    }

    public boolean hasIntakeDatabase() {
        return (this.bitField1_ & 2) != 0;
    }

    public Database$IntakeDatabaseProto getIntakeDatabase() {
        return this.intakeDatabase_ == null ? Database$IntakeDatabaseProto.getDefaultInstance() : this.intakeDatabase_;
    }

    private void setIntakeDatabase(Database$IntakeDatabaseProto value) {
        value.getClass();
        this.intakeDatabase_ = value;
        this.bitField1_ |= 2;
    }

    private void mergeIntakeDatabase(Database$IntakeDatabaseProto value) {
        value.getClass();
        if (this.intakeDatabase_ == null || this.intakeDatabase_ == Database$IntakeDatabaseProto.getDefaultInstance()) {
            this.intakeDatabase_ = value;
        } else {
            this.intakeDatabase_ = Database$IntakeDatabaseProto.newBuilder(this.intakeDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 2;
    }

    private void clearIntakeDatabase() {
        this.intakeDatabase_ = null;
        this.bitField1_ &= -3;
    }

    public boolean hasExhaustDatabase() {
        return (this.bitField1_ & 4) != 0;
    }

    public Database$ExhaustDatabaseProto getExhaustDatabase() {
        return this.exhaustDatabase_ == null ? Database$ExhaustDatabaseProto.getDefaultInstance() : this.exhaustDatabase_;
    }

    private void setExhaustDatabase(Database$ExhaustDatabaseProto value) {
        value.getClass();
        this.exhaustDatabase_ = value;
        this.bitField1_ |= 4;
    }

    private void mergeExhaustDatabase(Database$ExhaustDatabaseProto value) {
        value.getClass();
        if (this.exhaustDatabase_ == null || this.exhaustDatabase_ == Database$ExhaustDatabaseProto.getDefaultInstance()) {
            this.exhaustDatabase_ = value;
        } else {
            this.exhaustDatabase_ = Database$ExhaustDatabaseProto.newBuilder(this.exhaustDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 4;
    }

    private void clearExhaustDatabase() {
        this.exhaustDatabase_ = null;
        this.bitField1_ &= -5;
    }

    public boolean hasTimingGearDatabase() {
        return (this.bitField1_ & 8) != 0;
    }

    public Database$TimingGearDatabaseProto getTimingGearDatabase() {
        return this.timingGearDatabase_ == null ? Database$TimingGearDatabaseProto.getDefaultInstance() : this.timingGearDatabase_;
    }

    private void setTimingGearDatabase(Database$TimingGearDatabaseProto value) {
        value.getClass();
        this.timingGearDatabase_ = value;
        this.bitField1_ |= 8;
    }

    private void mergeTimingGearDatabase(Database$TimingGearDatabaseProto value) {
        value.getClass();
        if (this.timingGearDatabase_ == null || this.timingGearDatabase_ == Database$TimingGearDatabaseProto.getDefaultInstance()) {
            this.timingGearDatabase_ = value;
        } else {
            this.timingGearDatabase_ = Database$TimingGearDatabaseProto.newBuilder(this.timingGearDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 8;
    }

    private void clearTimingGearDatabase() {
        this.timingGearDatabase_ = null;
        this.bitField1_ &= -9;
    }

    public boolean hasCamshaftDatabase() {
        return (this.bitField1_ & 16) != 0;
    }

    public Database$CamshaftDatabaseProto getCamshaftDatabase() {
        return this.camshaftDatabase_ == null ? Database$CamshaftDatabaseProto.getDefaultInstance() : this.camshaftDatabase_;
    }

    private void setCamshaftDatabase(Database$CamshaftDatabaseProto value) {
        value.getClass();
        this.camshaftDatabase_ = value;
        this.bitField1_ |= 16;
    }

    private void mergeCamshaftDatabase(Database$CamshaftDatabaseProto value) {
        value.getClass();
        if (this.camshaftDatabase_ == null || this.camshaftDatabase_ == Database$CamshaftDatabaseProto.getDefaultInstance()) {
            this.camshaftDatabase_ = value;
        } else {
            this.camshaftDatabase_ = Database$CamshaftDatabaseProto.newBuilder(this.camshaftDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 16;
    }

    private void clearCamshaftDatabase() {
        this.camshaftDatabase_ = null;
        this.bitField1_ &= -17;
    }

    public boolean hasEcuDatabase() {
        return (this.bitField1_ & 32) != 0;
    }

    public Database$EcuDatabaseProto getEcuDatabase() {
        return this.ecuDatabase_ == null ? Database$EcuDatabaseProto.getDefaultInstance() : this.ecuDatabase_;
    }

    private void setEcuDatabase(Database$EcuDatabaseProto value) {
        value.getClass();
        this.ecuDatabase_ = value;
        this.bitField1_ |= 32;
    }

    private void mergeEcuDatabase(Database$EcuDatabaseProto value) {
        value.getClass();
        if (this.ecuDatabase_ == null || this.ecuDatabase_ == Database$EcuDatabaseProto.getDefaultInstance()) {
            this.ecuDatabase_ = value;
        } else {
            this.ecuDatabase_ = Database$EcuDatabaseProto.newBuilder(this.ecuDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 32;
    }

    private void clearEcuDatabase() {
        this.ecuDatabase_ = null;
        this.bitField1_ &= -33;
    }

    public boolean hasNitroDatabaseProto() {
        return (this.bitField1_ & 64) != 0;
    }

    public Database$NitroDatabaseProto getNitroDatabaseProto() {
        return this.nitroDatabaseProto_ == null ? Database$NitroDatabaseProto.getDefaultInstance() : this.nitroDatabaseProto_;
    }

    private void setNitroDatabaseProto(Database$NitroDatabaseProto value) {
        value.getClass();
        this.nitroDatabaseProto_ = value;
        this.bitField1_ |= 64;
    }

    private void mergeNitroDatabaseProto(Database$NitroDatabaseProto value) {
        value.getClass();
        if (this.nitroDatabaseProto_ == null || this.nitroDatabaseProto_ == Database$NitroDatabaseProto.getDefaultInstance()) {
            this.nitroDatabaseProto_ = value;
        } else {
            this.nitroDatabaseProto_ = Database$NitroDatabaseProto.newBuilder(this.nitroDatabaseProto_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 64;
    }

    private void clearNitroDatabaseProto() {
        this.nitroDatabaseProto_ = null;
        this.bitField1_ &= -65;
    }

    public boolean hasOilCoolerDatabase() {
        return (this.bitField1_ & 128) != 0;
    }

    public Database$OilCoolerDatabaseProto getOilCoolerDatabase() {
        return this.oilCoolerDatabase_ == null ? Database$OilCoolerDatabaseProto.getDefaultInstance() : this.oilCoolerDatabase_;
    }

    private void setOilCoolerDatabase(Database$OilCoolerDatabaseProto value) {
        value.getClass();
        this.oilCoolerDatabase_ = value;
        this.bitField1_ |= 128;
    }

    private void mergeOilCoolerDatabase(Database$OilCoolerDatabaseProto value) {
        value.getClass();
        if (this.oilCoolerDatabase_ == null || this.oilCoolerDatabase_ == Database$OilCoolerDatabaseProto.getDefaultInstance()) {
            this.oilCoolerDatabase_ = value;
        } else {
            this.oilCoolerDatabase_ = Database$OilCoolerDatabaseProto.newBuilder(this.oilCoolerDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 128;
    }

    private void clearOilCoolerDatabase() {
        this.oilCoolerDatabase_ = null;
        this.bitField1_ &= -129;
    }

    public boolean hasOilInjectorsDatabase() {
        return (this.bitField1_ & 256) != 0;
    }

    public Database$OilInjectorsDatabaseProto getOilInjectorsDatabase() {
        return this.oilInjectorsDatabase_ == null ? Database$OilInjectorsDatabaseProto.getDefaultInstance() : this.oilInjectorsDatabase_;
    }

    private void setOilInjectorsDatabase(Database$OilInjectorsDatabaseProto value) {
        value.getClass();
        this.oilInjectorsDatabase_ = value;
        this.bitField1_ |= 256;
    }

    private void mergeOilInjectorsDatabase(Database$OilInjectorsDatabaseProto value) {
        value.getClass();
        if (this.oilInjectorsDatabase_ == null || this.oilInjectorsDatabase_ == Database$OilInjectorsDatabaseProto.getDefaultInstance()) {
            this.oilInjectorsDatabase_ = value;
        } else {
            this.oilInjectorsDatabase_ = Database$OilInjectorsDatabaseProto.newBuilder(this.oilInjectorsDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 256;
    }

    private void clearOilInjectorsDatabase() {
        this.oilInjectorsDatabase_ = null;
        this.bitField1_ &= -257;
    }

    public boolean hasRadiatorDatabase() {
        return (this.bitField1_ & 512) != 0;
    }

    public Database$RadiatorDatabaseProto getRadiatorDatabase() {
        return this.radiatorDatabase_ == null ? Database$RadiatorDatabaseProto.getDefaultInstance() : this.radiatorDatabase_;
    }

    private void setRadiatorDatabase(Database$RadiatorDatabaseProto value) {
        value.getClass();
        this.radiatorDatabase_ = value;
        this.bitField1_ |= 512;
    }

    private void mergeRadiatorDatabase(Database$RadiatorDatabaseProto value) {
        value.getClass();
        if (this.radiatorDatabase_ == null || this.radiatorDatabase_ == Database$RadiatorDatabaseProto.getDefaultInstance()) {
            this.radiatorDatabase_ = value;
        } else {
            this.radiatorDatabase_ = Database$RadiatorDatabaseProto.newBuilder(this.radiatorDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 512;
    }

    private void clearRadiatorDatabase() {
        this.radiatorDatabase_ = null;
        this.bitField1_ &= -513;
    }

    public boolean hasPneumoShifterDatabase() {
        return (this.bitField1_ & 1024) != 0;
    }

    public Database$PneumoShifterDatabaseProto getPneumoShifterDatabase() {
        return this.pneumoShifterDatabase_ == null ? Database$PneumoShifterDatabaseProto.getDefaultInstance() : this.pneumoShifterDatabase_;
    }

    private void setPneumoShifterDatabase(Database$PneumoShifterDatabaseProto value) {
        value.getClass();
        this.pneumoShifterDatabase_ = value;
        this.bitField1_ |= 1024;
    }

    private void mergePneumoShifterDatabase(Database$PneumoShifterDatabaseProto value) {
        value.getClass();
        if (this.pneumoShifterDatabase_ == null || this.pneumoShifterDatabase_ == Database$PneumoShifterDatabaseProto.getDefaultInstance()) {
            this.pneumoShifterDatabase_ = value;
        } else {
            this.pneumoShifterDatabase_ = Database$PneumoShifterDatabaseProto.newBuilder(this.pneumoShifterDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 1024;
    }

    private void clearPneumoShifterDatabase() {
        this.pneumoShifterDatabase_ = null;
        this.bitField1_ &= -1025;
    }

    public boolean hasVillyBarDatabase() {
        return (this.bitField1_ & 2048) != 0;
    }

    public Database$VillyBarDatabaseProto getVillyBarDatabase() {
        return this.villyBarDatabase_ == null ? Database$VillyBarDatabaseProto.getDefaultInstance() : this.villyBarDatabase_;
    }

    private void setVillyBarDatabase(Database$VillyBarDatabaseProto value) {
        value.getClass();
        this.villyBarDatabase_ = value;
        this.bitField1_ |= 2048;
    }

    private void mergeVillyBarDatabase(Database$VillyBarDatabaseProto value) {
        value.getClass();
        if (this.villyBarDatabase_ == null || this.villyBarDatabase_ == Database$VillyBarDatabaseProto.getDefaultInstance()) {
            this.villyBarDatabase_ = value;
        } else {
            this.villyBarDatabase_ = Database$VillyBarDatabaseProto.newBuilder(this.villyBarDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 2048;
    }

    private void clearVillyBarDatabase() {
        this.villyBarDatabase_ = null;
        this.bitField1_ &= -2049;
    }

    public boolean hasSafetyCageDatabase() {
        return (this.bitField1_ & 4096) != 0;
    }

    public Database$SafetyCageDatabaseProto getSafetyCageDatabase() {
        return this.safetyCageDatabase_ == null ? Database$SafetyCageDatabaseProto.getDefaultInstance() : this.safetyCageDatabase_;
    }

    private void setSafetyCageDatabase(Database$SafetyCageDatabaseProto value) {
        value.getClass();
        this.safetyCageDatabase_ = value;
        this.bitField1_ |= 4096;
    }

    private void mergeSafetyCageDatabase(Database$SafetyCageDatabaseProto value) {
        value.getClass();
        if (this.safetyCageDatabase_ == null || this.safetyCageDatabase_ == Database$SafetyCageDatabaseProto.getDefaultInstance()) {
            this.safetyCageDatabase_ = value;
        } else {
            this.safetyCageDatabase_ = Database$SafetyCageDatabaseProto.newBuilder(this.safetyCageDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 4096;
    }

    private void clearSafetyCageDatabase() {
        this.safetyCageDatabase_ = null;
        this.bitField1_ &= -4097;
    }

    public boolean hasSwapPartsDatabase() {
        return (this.bitField1_ & 8192) != 0;
    }

    public Database$SwapPartsDatabaseProto getSwapPartsDatabase() {
        return this.swapPartsDatabase_ == null ? Database$SwapPartsDatabaseProto.getDefaultInstance() : this.swapPartsDatabase_;
    }

    private void setSwapPartsDatabase(Database$SwapPartsDatabaseProto value) {
        value.getClass();
        this.swapPartsDatabase_ = value;
        this.bitField1_ |= 8192;
    }

    private void mergeSwapPartsDatabase(Database$SwapPartsDatabaseProto value) {
        value.getClass();
        if (this.swapPartsDatabase_ == null || this.swapPartsDatabase_ == Database$SwapPartsDatabaseProto.getDefaultInstance()) {
            this.swapPartsDatabase_ = value;
        } else {
            this.swapPartsDatabase_ = Database$SwapPartsDatabaseProto.newBuilder(this.swapPartsDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 8192;
    }

    private void clearSwapPartsDatabase() {
        this.swapPartsDatabase_ = null;
        this.bitField1_ &= -8193;
    }

    public boolean hasMassBalanceDatabase() {
        return (this.bitField1_ & 16384) != 0;
    }

    public Database$MassBalanceDatabaseProto getMassBalanceDatabase() {
        return this.massBalanceDatabase_ == null ? Database$MassBalanceDatabaseProto.getDefaultInstance() : this.massBalanceDatabase_;
    }

    private void setMassBalanceDatabase(Database$MassBalanceDatabaseProto value) {
        value.getClass();
        this.massBalanceDatabase_ = value;
        this.bitField1_ |= 16384;
    }

    private void mergeMassBalanceDatabase(Database$MassBalanceDatabaseProto value) {
        value.getClass();
        if (this.massBalanceDatabase_ == null || this.massBalanceDatabase_ == Database$MassBalanceDatabaseProto.getDefaultInstance()) {
            this.massBalanceDatabase_ = value;
        } else {
            this.massBalanceDatabase_ = Database$MassBalanceDatabaseProto.newBuilder(this.massBalanceDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 16384;
    }

    private void clearMassBalanceDatabase() {
        this.massBalanceDatabase_ = null;
        this.bitField1_ &= -16385;
    }

    public boolean hasTicketDatabaseProto() {
        return (this.bitField1_ & 32768) != 0;
    }

    public Database$TicketDatabaseProto getTicketDatabaseProto() {
        return this.ticketDatabaseProto_ == null ? Database$TicketDatabaseProto.getDefaultInstance() : this.ticketDatabaseProto_;
    }

    private void setTicketDatabaseProto(Database$TicketDatabaseProto value) {
        value.getClass();
        this.ticketDatabaseProto_ = value;
        this.bitField1_ |= 32768;
    }

    private void mergeTicketDatabaseProto(Database$TicketDatabaseProto value) {
        value.getClass();
        if (this.ticketDatabaseProto_ == null || this.ticketDatabaseProto_ == Database$TicketDatabaseProto.getDefaultInstance()) {
            this.ticketDatabaseProto_ = value;
        } else {
            this.ticketDatabaseProto_ = Database$TicketDatabaseProto.newBuilder(this.ticketDatabaseProto_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 32768;
    }

    private void clearTicketDatabaseProto() {
        this.ticketDatabaseProto_ = null;
        this.bitField1_ &= -32769;
    }

    public boolean hasTakeApartTicketDatabaseProto() {
        return (this.bitField1_ & 65536) != 0;
    }

    public Database$TakeApartTicketDatabaseProto getTakeApartTicketDatabaseProto() {
        return this.takeApartTicketDatabaseProto_ == null ? Database$TakeApartTicketDatabaseProto.getDefaultInstance() : this.takeApartTicketDatabaseProto_;
    }

    private void setTakeApartTicketDatabaseProto(Database$TakeApartTicketDatabaseProto value) {
        value.getClass();
        this.takeApartTicketDatabaseProto_ = value;
        this.bitField1_ |= 65536;
    }

    private void mergeTakeApartTicketDatabaseProto(Database$TakeApartTicketDatabaseProto value) {
        value.getClass();
        if (this.takeApartTicketDatabaseProto_ == null || this.takeApartTicketDatabaseProto_ == Database$TakeApartTicketDatabaseProto.getDefaultInstance()) {
            this.takeApartTicketDatabaseProto_ = value;
        } else {
            this.takeApartTicketDatabaseProto_ = Database$TakeApartTicketDatabaseProto.newBuilder(this.takeApartTicketDatabaseProto_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 65536;
    }

    private void clearTakeApartTicketDatabaseProto() {
        this.takeApartTicketDatabaseProto_ = null;
        this.bitField1_ &= -65537;
    }

    public boolean hasLootDatabase() {
        return (this.bitField1_ & 131072) != 0;
    }

    public Database$LootDatabaseProto getLootDatabase() {
        return this.lootDatabase_ == null ? Database$LootDatabaseProto.getDefaultInstance() : this.lootDatabase_;
    }

    private void setLootDatabase(Database$LootDatabaseProto value) {
        value.getClass();
        this.lootDatabase_ = value;
        this.bitField1_ |= 131072;
    }

    private void mergeLootDatabase(Database$LootDatabaseProto value) {
        value.getClass();
        if (this.lootDatabase_ == null || this.lootDatabase_ == Database$LootDatabaseProto.getDefaultInstance()) {
            this.lootDatabase_ = value;
        } else {
            this.lootDatabase_ = Database$LootDatabaseProto.newBuilder(this.lootDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 131072;
    }

    private void clearLootDatabase() {
        this.lootDatabase_ = null;
        this.bitField1_ &= -131073;
    }

    public boolean hasCarDatabase() {
        return (this.bitField1_ & 262144) != 0;
    }

    public Database$CarDatabaseProto getCarDatabase() {
        return this.carDatabase_ == null ? Database$CarDatabaseProto.getDefaultInstance() : this.carDatabase_;
    }

    private void setCarDatabase(Database$CarDatabaseProto value) {
        value.getClass();
        this.carDatabase_ = value;
        this.bitField1_ |= 262144;
    }

    private void mergeCarDatabase(Database$CarDatabaseProto value) {
        value.getClass();
        if (this.carDatabase_ == null || this.carDatabase_ == Database$CarDatabaseProto.getDefaultInstance()) {
            this.carDatabase_ = value;
        } else {
            this.carDatabase_ = Database$CarDatabaseProto.newBuilder(this.carDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 262144;
    }

    private void clearCarDatabase() {
        this.carDatabase_ = null;
        this.bitField1_ &= -262145;
    }

    public boolean hasDailyqDatabase() {
        return (this.bitField1_ & 524288) != 0;
    }

    public Database$DailyqDatabaseProto getDailyqDatabase() {
        return this.dailyqDatabase_ == null ? Database$DailyqDatabaseProto.getDefaultInstance() : this.dailyqDatabase_;
    }

    private void setDailyqDatabase(Database$DailyqDatabaseProto value) {
        value.getClass();
        this.dailyqDatabase_ = value;
        this.bitField1_ |= 524288;
    }

    private void mergeDailyqDatabase(Database$DailyqDatabaseProto value) {
        value.getClass();
        if (this.dailyqDatabase_ == null || this.dailyqDatabase_ == Database$DailyqDatabaseProto.getDefaultInstance()) {
            this.dailyqDatabase_ = value;
        } else {
            this.dailyqDatabase_ = Database$DailyqDatabaseProto.newBuilder(this.dailyqDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 524288;
    }

    private void clearDailyqDatabase() {
        this.dailyqDatabase_ = null;
        this.bitField1_ &= -524289;
    }

    public boolean hasSettingsDatabase() {
        return (this.bitField1_ & 1048576) != 0;
    }

    public Database$SettingsDatabaseProto getSettingsDatabase() {
        return this.settingsDatabase_ == null ? Database$SettingsDatabaseProto.getDefaultInstance() : this.settingsDatabase_;
    }

    private void setSettingsDatabase(Database$SettingsDatabaseProto value) {
        value.getClass();
        this.settingsDatabase_ = value;
        this.bitField1_ |= 1048576;
    }

    private void mergeSettingsDatabase(Database$SettingsDatabaseProto value) {
        value.getClass();
        if (this.settingsDatabase_ == null || this.settingsDatabase_ == Database$SettingsDatabaseProto.getDefaultInstance()) {
            this.settingsDatabase_ = value;
        } else {
            this.settingsDatabase_ = Database$SettingsDatabaseProto.newBuilder(this.settingsDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 1048576;
    }

    private void clearSettingsDatabase() {
        this.settingsDatabase_ = null;
        this.bitField1_ &= -1048577;
    }

    public boolean hasUpgradeSlotSettingsDatabase() {
        return (this.bitField1_ & 2097152) != 0;
    }

    public Database$UpgradeSlotSettingsDatabaseProto getUpgradeSlotSettingsDatabase() {
        return this.upgradeSlotSettingsDatabase_ == null ? Database$UpgradeSlotSettingsDatabaseProto.getDefaultInstance() : this.upgradeSlotSettingsDatabase_;
    }

    private void setUpgradeSlotSettingsDatabase(Database$UpgradeSlotSettingsDatabaseProto value) {
        value.getClass();
        this.upgradeSlotSettingsDatabase_ = value;
        this.bitField1_ |= 2097152;
    }

    private void mergeUpgradeSlotSettingsDatabase(Database$UpgradeSlotSettingsDatabaseProto value) {
        value.getClass();
        if (this.upgradeSlotSettingsDatabase_ == null || this.upgradeSlotSettingsDatabase_ == Database$UpgradeSlotSettingsDatabaseProto.getDefaultInstance()) {
            this.upgradeSlotSettingsDatabase_ = value;
        } else {
            this.upgradeSlotSettingsDatabase_ = Database$UpgradeSlotSettingsDatabaseProto.newBuilder(this.upgradeSlotSettingsDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 2097152;
    }

    private void clearUpgradeSlotSettingsDatabase() {
        this.upgradeSlotSettingsDatabase_ = null;
        this.bitField1_ &= -2097153;
    }

    public boolean hasLimitZonesDatabase() {
        return (this.bitField1_ & 4194304) != 0;
    }

    public Database$LimitZonesDatabaseProto getLimitZonesDatabase() {
        return this.limitZonesDatabase_ == null ? Database$LimitZonesDatabaseProto.getDefaultInstance() : this.limitZonesDatabase_;
    }

    private void setLimitZonesDatabase(Database$LimitZonesDatabaseProto value) {
        value.getClass();
        this.limitZonesDatabase_ = value;
        this.bitField1_ |= 4194304;
    }

    private void mergeLimitZonesDatabase(Database$LimitZonesDatabaseProto value) {
        value.getClass();
        if (this.limitZonesDatabase_ == null || this.limitZonesDatabase_ == Database$LimitZonesDatabaseProto.getDefaultInstance()) {
            this.limitZonesDatabase_ = value;
        } else {
            this.limitZonesDatabase_ = Database$LimitZonesDatabaseProto.newBuilder(this.limitZonesDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 4194304;
    }

    private void clearLimitZonesDatabase() {
        this.limitZonesDatabase_ = null;
        this.bitField1_ &= -4194305;
    }

    public boolean hasTrafficLightDatabaseProto() {
        return (this.bitField1_ & 8388608) != 0;
    }

    public Database$TrafficLightDatabaseProto getTrafficLightDatabaseProto() {
        return this.trafficLightDatabaseProto_ == null ? Database$TrafficLightDatabaseProto.getDefaultInstance() : this.trafficLightDatabaseProto_;
    }

    private void setTrafficLightDatabaseProto(Database$TrafficLightDatabaseProto value) {
        value.getClass();
        this.trafficLightDatabaseProto_ = value;
        this.bitField1_ |= 8388608;
    }

    private void mergeTrafficLightDatabaseProto(Database$TrafficLightDatabaseProto value) {
        value.getClass();
        if (this.trafficLightDatabaseProto_ == null || this.trafficLightDatabaseProto_ == Database$TrafficLightDatabaseProto.getDefaultInstance()) {
            this.trafficLightDatabaseProto_ = value;
        } else {
            this.trafficLightDatabaseProto_ = Database$TrafficLightDatabaseProto.newBuilder(this.trafficLightDatabaseProto_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 8388608;
    }

    private void clearTrafficLightDatabaseProto() {
        this.trafficLightDatabaseProto_ = null;
        this.bitField1_ &= -8388609;
    }

    public boolean hasClanTournamentDatabase() {
        return (this.bitField1_ & 16777216) != 0;
    }

    public Database$ClanTournamentDatabaseProto getClanTournamentDatabase() {
        return this.clanTournamentDatabase_ == null ? Database$ClanTournamentDatabaseProto.getDefaultInstance() : this.clanTournamentDatabase_;
    }

    private void setClanTournamentDatabase(Database$ClanTournamentDatabaseProto value) {
        value.getClass();
        this.clanTournamentDatabase_ = value;
        this.bitField1_ |= 16777216;
    }

    private void mergeClanTournamentDatabase(Database$ClanTournamentDatabaseProto value) {
        value.getClass();
        if (this.clanTournamentDatabase_ == null || this.clanTournamentDatabase_ == Database$ClanTournamentDatabaseProto.getDefaultInstance()) {
            this.clanTournamentDatabase_ = value;
        } else {
            this.clanTournamentDatabase_ = Database$ClanTournamentDatabaseProto.newBuilder(this.clanTournamentDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 16777216;
    }

    private void clearClanTournamentDatabase() {
        this.clanTournamentDatabase_ = null;
        this.bitField1_ &= -16777217;
    }

    public boolean hasItemSetDatabaseProto() {
        return (this.bitField1_ & 33554432) != 0;
    }

    public Database$ItemSetDatabaseProto getItemSetDatabaseProto() {
        return this.itemSetDatabaseProto_ == null ? Database$ItemSetDatabaseProto.getDefaultInstance() : this.itemSetDatabaseProto_;
    }

    private void setItemSetDatabaseProto(Database$ItemSetDatabaseProto value) {
        value.getClass();
        this.itemSetDatabaseProto_ = value;
        this.bitField1_ |= 33554432;
    }

    private void mergeItemSetDatabaseProto(Database$ItemSetDatabaseProto value) {
        value.getClass();
        if (this.itemSetDatabaseProto_ == null || this.itemSetDatabaseProto_ == Database$ItemSetDatabaseProto.getDefaultInstance()) {
            this.itemSetDatabaseProto_ = value;
        } else {
            this.itemSetDatabaseProto_ = Database$ItemSetDatabaseProto.newBuilder(this.itemSetDatabaseProto_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 33554432;
    }

    private void clearItemSetDatabaseProto() {
        this.itemSetDatabaseProto_ = null;
        this.bitField1_ &= -33554433;
    }

    public boolean hasLootBoxDatabaseProto() {
        return (this.bitField1_ & 67108864) != 0;
    }

    public Database$LootboxDatabaseProto getLootBoxDatabaseProto() {
        return this.lootBoxDatabaseProto_ == null ? Database$LootboxDatabaseProto.getDefaultInstance() : this.lootBoxDatabaseProto_;
    }

    private void setLootBoxDatabaseProto(Database$LootboxDatabaseProto value) {
        value.getClass();
        this.lootBoxDatabaseProto_ = value;
        this.bitField1_ |= 67108864;
    }

    private void mergeLootBoxDatabaseProto(Database$LootboxDatabaseProto value) {
        value.getClass();
        if (this.lootBoxDatabaseProto_ == null || this.lootBoxDatabaseProto_ == Database$LootboxDatabaseProto.getDefaultInstance()) {
            this.lootBoxDatabaseProto_ = value;
        } else {
            this.lootBoxDatabaseProto_ = Database$LootboxDatabaseProto.newBuilder(this.lootBoxDatabaseProto_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 67108864;
    }

    private void clearLootBoxDatabaseProto() {
        this.lootBoxDatabaseProto_ = null;
        this.bitField1_ &= -67108865;
    }

    public boolean hasCouponDatabaseProto() {
        return (this.bitField1_ & 134217728) != 0;
    }

    public Database$CouponDatabaseProto getCouponDatabaseProto() {
        return this.couponDatabaseProto_ == null ? Database$CouponDatabaseProto.getDefaultInstance() : this.couponDatabaseProto_;
    }

    private void setCouponDatabaseProto(Database$CouponDatabaseProto value) {
        value.getClass();
        this.couponDatabaseProto_ = value;
        this.bitField1_ |= 134217728;
    }

    private void mergeCouponDatabaseProto(Database$CouponDatabaseProto value) {
        value.getClass();
        if (this.couponDatabaseProto_ == null || this.couponDatabaseProto_ == Database$CouponDatabaseProto.getDefaultInstance()) {
            this.couponDatabaseProto_ = value;
        } else {
            this.couponDatabaseProto_ = Database$CouponDatabaseProto.newBuilder(this.couponDatabaseProto_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 134217728;
    }

    private void clearCouponDatabaseProto() {
        this.couponDatabaseProto_ = null;
        this.bitField1_ &= -134217729;
    }

    public boolean hasTrailerChallengesDatabaseProto() {
        return (this.bitField1_ & 268435456) != 0;
    }

    public Database$TrailerChallengesDatabaseProto getTrailerChallengesDatabaseProto() {
        return this.trailerChallengesDatabaseProto_ == null ? Database$TrailerChallengesDatabaseProto.getDefaultInstance() : this.trailerChallengesDatabaseProto_;
    }

    private void setTrailerChallengesDatabaseProto(Database$TrailerChallengesDatabaseProto value) {
        value.getClass();
        this.trailerChallengesDatabaseProto_ = value;
        this.bitField1_ |= 268435456;
    }

    private void mergeTrailerChallengesDatabaseProto(Database$TrailerChallengesDatabaseProto value) {
        value.getClass();
        if (this.trailerChallengesDatabaseProto_ == null || this.trailerChallengesDatabaseProto_ == Database$TrailerChallengesDatabaseProto.getDefaultInstance()) {
            this.trailerChallengesDatabaseProto_ = value;
        } else {
            this.trailerChallengesDatabaseProto_ = Database$TrailerChallengesDatabaseProto.newBuilder(this.trailerChallengesDatabaseProto_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 268435456;
    }

    private void clearTrailerChallengesDatabaseProto() {
        this.trailerChallengesDatabaseProto_ = null;
        this.bitField1_ &= -268435457;
    }

    public boolean hasTrailerChallengesZonesDatabase() {
        return (this.bitField1_ & 536870912) != 0;
    }

    public Database$TrailerChallengesZonesDatabaseProto getTrailerChallengesZonesDatabase() {
        return this.trailerChallengesZonesDatabase_ == null ? Database$TrailerChallengesZonesDatabaseProto.getDefaultInstance() : this.trailerChallengesZonesDatabase_;
    }

    private void setTrailerChallengesZonesDatabase(Database$TrailerChallengesZonesDatabaseProto value) {
        value.getClass();
        this.trailerChallengesZonesDatabase_ = value;
        this.bitField1_ |= 536870912;
    }

    private void mergeTrailerChallengesZonesDatabase(Database$TrailerChallengesZonesDatabaseProto value) {
        value.getClass();
        if (this.trailerChallengesZonesDatabase_ == null || this.trailerChallengesZonesDatabase_ == Database$TrailerChallengesZonesDatabaseProto.getDefaultInstance()) {
            this.trailerChallengesZonesDatabase_ = value;
        } else {
            this.trailerChallengesZonesDatabase_ = Database$TrailerChallengesZonesDatabaseProto.newBuilder(this.trailerChallengesZonesDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 536870912;
    }

    private void clearTrailerChallengesZonesDatabase() {
        this.trailerChallengesZonesDatabase_ = null;
        this.bitField1_ &= -536870913;
    }

    public boolean hasMarketDatabaseProto() {
        return (this.bitField1_ & 1073741824) != 0;
    }

    public Database$MarketDatabaseProto getMarketDatabaseProto() {
        return this.marketDatabaseProto_ == null ? Database$MarketDatabaseProto.getDefaultInstance() : this.marketDatabaseProto_;
    }

    private void setMarketDatabaseProto(Database$MarketDatabaseProto value) {
        value.getClass();
        this.marketDatabaseProto_ = value;
        this.bitField1_ |= 1073741824;
    }

    private void mergeMarketDatabaseProto(Database$MarketDatabaseProto value) {
        value.getClass();
        if (this.marketDatabaseProto_ == null || this.marketDatabaseProto_ == Database$MarketDatabaseProto.getDefaultInstance()) {
            this.marketDatabaseProto_ = value;
        } else {
            this.marketDatabaseProto_ = Database$MarketDatabaseProto.newBuilder(this.marketDatabaseProto_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 1073741824;
    }

    private void clearMarketDatabaseProto() {
        this.marketDatabaseProto_ = null;
        this.bitField1_ &= -1073741825;
    }

    public boolean hasMarketSlotDatabaseProto() {
        return (this.bitField1_ & Integer.MIN_VALUE) != 0;
    }

    public Database$MarketSlotDatabaseProto getMarketSlotDatabaseProto() {
        return this.marketSlotDatabaseProto_ == null ? Database$MarketSlotDatabaseProto.getDefaultInstance() : this.marketSlotDatabaseProto_;
    }

    private void setMarketSlotDatabaseProto(Database$MarketSlotDatabaseProto value) {
        value.getClass();
        this.marketSlotDatabaseProto_ = value;
        this.bitField1_ |= Integer.MIN_VALUE;
    }

    private void mergeMarketSlotDatabaseProto(Database$MarketSlotDatabaseProto value) {
        value.getClass();
        if (this.marketSlotDatabaseProto_ == null || this.marketSlotDatabaseProto_ == Database$MarketSlotDatabaseProto.getDefaultInstance()) {
            this.marketSlotDatabaseProto_ = value;
        } else {
            this.marketSlotDatabaseProto_ = Database$MarketSlotDatabaseProto.newBuilder(this.marketSlotDatabaseProto_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= Integer.MIN_VALUE;
    }

    private void clearMarketSlotDatabaseProto() {
        this.marketSlotDatabaseProto_ = null;
        this.bitField1_ &= Integer.MAX_VALUE;
    }

    public boolean hasMarketFilterDatabaseProto() {
        return (this.bitField2_ & 1) != 0;
    }

    public Database$MarketFilterDatabaseProto getMarketFilterDatabaseProto() {
        return this.marketFilterDatabaseProto_ == null ? Database$MarketFilterDatabaseProto.getDefaultInstance() : this.marketFilterDatabaseProto_;
    }

    private void setMarketFilterDatabaseProto(Database$MarketFilterDatabaseProto value) {
        value.getClass();
        this.marketFilterDatabaseProto_ = value;
        this.bitField2_ |= 1;
    }

    private void mergeMarketFilterDatabaseProto(Database$MarketFilterDatabaseProto value) {
        value.getClass();
        if (this.marketFilterDatabaseProto_ == null || this.marketFilterDatabaseProto_ == Database$MarketFilterDatabaseProto.getDefaultInstance()) {
            this.marketFilterDatabaseProto_ = value;
        } else {
            this.marketFilterDatabaseProto_ = Database$MarketFilterDatabaseProto.newBuilder(this.marketFilterDatabaseProto_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 1;
    }

    private void clearMarketFilterDatabaseProto() {
        this.marketFilterDatabaseProto_ = null;
        this.bitField2_ &= -2;
    }

    public boolean hasCraftSchemeDatabaseProto() {
        return (this.bitField2_ & 2) != 0;
    }

    public Database$CraftSchemeDatabaseProto getCraftSchemeDatabaseProto() {
        return this.craftSchemeDatabaseProto_ == null ? Database$CraftSchemeDatabaseProto.getDefaultInstance() : this.craftSchemeDatabaseProto_;
    }

    private void setCraftSchemeDatabaseProto(Database$CraftSchemeDatabaseProto value) {
        value.getClass();
        this.craftSchemeDatabaseProto_ = value;
        this.bitField2_ |= 2;
    }

    private void mergeCraftSchemeDatabaseProto(Database$CraftSchemeDatabaseProto value) {
        value.getClass();
        if (this.craftSchemeDatabaseProto_ == null || this.craftSchemeDatabaseProto_ == Database$CraftSchemeDatabaseProto.getDefaultInstance()) {
            this.craftSchemeDatabaseProto_ = value;
        } else {
            this.craftSchemeDatabaseProto_ = Database$CraftSchemeDatabaseProto.newBuilder(this.craftSchemeDatabaseProto_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 2;
    }

    private void clearCraftSchemeDatabaseProto() {
        this.craftSchemeDatabaseProto_ = null;
        this.bitField2_ &= -3;
    }

    public boolean hasCraftItemGroupDatabaseProto() {
        return (this.bitField2_ & 4) != 0;
    }

    public Database$CraftItemGroupDatabaseProto getCraftItemGroupDatabaseProto() {
        return this.craftItemGroupDatabaseProto_ == null ? Database$CraftItemGroupDatabaseProto.getDefaultInstance() : this.craftItemGroupDatabaseProto_;
    }

    private void setCraftItemGroupDatabaseProto(Database$CraftItemGroupDatabaseProto value) {
        value.getClass();
        this.craftItemGroupDatabaseProto_ = value;
        this.bitField2_ |= 4;
    }

    private void mergeCraftItemGroupDatabaseProto(Database$CraftItemGroupDatabaseProto value) {
        value.getClass();
        if (this.craftItemGroupDatabaseProto_ == null || this.craftItemGroupDatabaseProto_ == Database$CraftItemGroupDatabaseProto.getDefaultInstance()) {
            this.craftItemGroupDatabaseProto_ = value;
        } else {
            this.craftItemGroupDatabaseProto_ = Database$CraftItemGroupDatabaseProto.newBuilder(this.craftItemGroupDatabaseProto_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 4;
    }

    private void clearCraftItemGroupDatabaseProto() {
        this.craftItemGroupDatabaseProto_ = null;
        this.bitField2_ &= -5;
    }

    public boolean hasCraftRecipeDatabaseProto() {
        return (this.bitField2_ & 8) != 0;
    }

    public Database$CraftRecipeDatabaseProto getCraftRecipeDatabaseProto() {
        return this.craftRecipeDatabaseProto_ == null ? Database$CraftRecipeDatabaseProto.getDefaultInstance() : this.craftRecipeDatabaseProto_;
    }

    private void setCraftRecipeDatabaseProto(Database$CraftRecipeDatabaseProto value) {
        value.getClass();
        this.craftRecipeDatabaseProto_ = value;
        this.bitField2_ |= 8;
    }

    private void mergeCraftRecipeDatabaseProto(Database$CraftRecipeDatabaseProto value) {
        value.getClass();
        if (this.craftRecipeDatabaseProto_ == null || this.craftRecipeDatabaseProto_ == Database$CraftRecipeDatabaseProto.getDefaultInstance()) {
            this.craftRecipeDatabaseProto_ = value;
        } else {
            this.craftRecipeDatabaseProto_ = Database$CraftRecipeDatabaseProto.newBuilder(this.craftRecipeDatabaseProto_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 8;
    }

    private void clearCraftRecipeDatabaseProto() {
        this.craftRecipeDatabaseProto_ = null;
        this.bitField2_ &= -9;
    }

    public boolean hasContractDatabaseProto() {
        return (this.bitField2_ & 16) != 0;
    }

    public Database$ContractDatabaseProto getContractDatabaseProto() {
        return this.contractDatabaseProto_ == null ? Database$ContractDatabaseProto.getDefaultInstance() : this.contractDatabaseProto_;
    }

    private void setContractDatabaseProto(Database$ContractDatabaseProto value) {
        value.getClass();
        this.contractDatabaseProto_ = value;
        this.bitField2_ |= 16;
    }

    private void mergeContractDatabaseProto(Database$ContractDatabaseProto value) {
        value.getClass();
        if (this.contractDatabaseProto_ == null || this.contractDatabaseProto_ == Database$ContractDatabaseProto.getDefaultInstance()) {
            this.contractDatabaseProto_ = value;
        } else {
            this.contractDatabaseProto_ = Database$ContractDatabaseProto.newBuilder(this.contractDatabaseProto_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 16;
    }

    private void clearContractDatabaseProto() {
        this.contractDatabaseProto_ = null;
        this.bitField2_ &= -17;
    }

    public boolean hasContractTaskDatabaseProto() {
        return (this.bitField2_ & 32) != 0;
    }

    public Database$ContractTaskDatabaseProto getContractTaskDatabaseProto() {
        return this.contractTaskDatabaseProto_ == null ? Database$ContractTaskDatabaseProto.getDefaultInstance() : this.contractTaskDatabaseProto_;
    }

    private void setContractTaskDatabaseProto(Database$ContractTaskDatabaseProto value) {
        value.getClass();
        this.contractTaskDatabaseProto_ = value;
        this.bitField2_ |= 32;
    }

    private void mergeContractTaskDatabaseProto(Database$ContractTaskDatabaseProto value) {
        value.getClass();
        if (this.contractTaskDatabaseProto_ == null || this.contractTaskDatabaseProto_ == Database$ContractTaskDatabaseProto.getDefaultInstance()) {
            this.contractTaskDatabaseProto_ = value;
        } else {
            this.contractTaskDatabaseProto_ = Database$ContractTaskDatabaseProto.newBuilder(this.contractTaskDatabaseProto_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 32;
    }

    private void clearContractTaskDatabaseProto() {
        this.contractTaskDatabaseProto_ = null;
        this.bitField2_ &= -33;
    }

    public boolean hasChampionshipDatabaseProto() {
        return (this.bitField2_ & 64) != 0;
    }

    public Database$ChampionshipDatabaseProto getChampionshipDatabaseProto() {
        return this.championshipDatabaseProto_ == null ? Database$ChampionshipDatabaseProto.getDefaultInstance() : this.championshipDatabaseProto_;
    }

    private void setChampionshipDatabaseProto(Database$ChampionshipDatabaseProto value) {
        value.getClass();
        this.championshipDatabaseProto_ = value;
        this.bitField2_ |= 64;
    }

    private void mergeChampionshipDatabaseProto(Database$ChampionshipDatabaseProto value) {
        value.getClass();
        if (this.championshipDatabaseProto_ == null || this.championshipDatabaseProto_ == Database$ChampionshipDatabaseProto.getDefaultInstance()) {
            this.championshipDatabaseProto_ = value;
        } else {
            this.championshipDatabaseProto_ = Database$ChampionshipDatabaseProto.newBuilder(this.championshipDatabaseProto_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 64;
    }

    private void clearChampionshipDatabaseProto() {
        this.championshipDatabaseProto_ = null;
        this.bitField2_ &= -65;
    }

    public boolean hasVinylMarketBlockDatabaseProto() {
        return (this.bitField2_ & 128) != 0;
    }

    public Database$VinylMarketBlockDatabaseProto getVinylMarketBlockDatabaseProto() {
        return this.vinylMarketBlockDatabaseProto_ == null ? Database$VinylMarketBlockDatabaseProto.getDefaultInstance() : this.vinylMarketBlockDatabaseProto_;
    }

    private void setVinylMarketBlockDatabaseProto(Database$VinylMarketBlockDatabaseProto value) {
        value.getClass();
        this.vinylMarketBlockDatabaseProto_ = value;
        this.bitField2_ |= 128;
    }

    private void mergeVinylMarketBlockDatabaseProto(Database$VinylMarketBlockDatabaseProto value) {
        value.getClass();
        if (this.vinylMarketBlockDatabaseProto_ == null || this.vinylMarketBlockDatabaseProto_ == Database$VinylMarketBlockDatabaseProto.getDefaultInstance()) {
            this.vinylMarketBlockDatabaseProto_ = value;
        } else {
            this.vinylMarketBlockDatabaseProto_ = Database$VinylMarketBlockDatabaseProto.newBuilder(this.vinylMarketBlockDatabaseProto_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 128;
    }

    private void clearVinylMarketBlockDatabaseProto() {
        this.vinylMarketBlockDatabaseProto_ = null;
        this.bitField2_ &= -129;
    }

    public boolean hasVinylTagDatabaseProto() {
        return (this.bitField2_ & 256) != 0;
    }

    public Database$VinylTagDatabaseProto getVinylTagDatabaseProto() {
        return this.vinylTagDatabaseProto_ == null ? Database$VinylTagDatabaseProto.getDefaultInstance() : this.vinylTagDatabaseProto_;
    }

    private void setVinylTagDatabaseProto(Database$VinylTagDatabaseProto value) {
        value.getClass();
        this.vinylTagDatabaseProto_ = value;
        this.bitField2_ |= 256;
    }

    private void mergeVinylTagDatabaseProto(Database$VinylTagDatabaseProto value) {
        value.getClass();
        if (this.vinylTagDatabaseProto_ == null || this.vinylTagDatabaseProto_ == Database$VinylTagDatabaseProto.getDefaultInstance()) {
            this.vinylTagDatabaseProto_ = value;
        } else {
            this.vinylTagDatabaseProto_ = Database$VinylTagDatabaseProto.newBuilder(this.vinylTagDatabaseProto_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 256;
    }

    private void clearVinylTagDatabaseProto() {
        this.vinylTagDatabaseProto_ = null;
        this.bitField2_ &= -257;
    }

    public boolean hasVinylFilterCategoriesDatabaseProto() {
        return (this.bitField2_ & 512) != 0;
    }

    public Database$VinylFilterCategoriesDatabaseProto getVinylFilterCategoriesDatabaseProto() {
        return this.vinylFilterCategoriesDatabaseProto_ == null ? Database$VinylFilterCategoriesDatabaseProto.getDefaultInstance() : this.vinylFilterCategoriesDatabaseProto_;
    }

    private void setVinylFilterCategoriesDatabaseProto(Database$VinylFilterCategoriesDatabaseProto value) {
        value.getClass();
        this.vinylFilterCategoriesDatabaseProto_ = value;
        this.bitField2_ |= 512;
    }

    private void mergeVinylFilterCategoriesDatabaseProto(Database$VinylFilterCategoriesDatabaseProto value) {
        value.getClass();
        if (this.vinylFilterCategoriesDatabaseProto_ == null || this.vinylFilterCategoriesDatabaseProto_ == Database$VinylFilterCategoriesDatabaseProto.getDefaultInstance()) {
            this.vinylFilterCategoriesDatabaseProto_ = value;
        } else {
            this.vinylFilterCategoriesDatabaseProto_ = Database$VinylFilterCategoriesDatabaseProto.newBuilder(this.vinylFilterCategoriesDatabaseProto_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 512;
    }

    private void clearVinylFilterCategoriesDatabaseProto() {
        this.vinylFilterCategoriesDatabaseProto_ = null;
        this.bitField2_ &= -513;
    }

    public boolean hasVinylMarketStrikesDatabaseProto() {
        return (this.bitField2_ & 1024) != 0;
    }

    public Database$VinylMarketStrikesDatabaseProto getVinylMarketStrikesDatabaseProto() {
        return this.vinylMarketStrikesDatabaseProto_ == null ? Database$VinylMarketStrikesDatabaseProto.getDefaultInstance() : this.vinylMarketStrikesDatabaseProto_;
    }

    private void setVinylMarketStrikesDatabaseProto(Database$VinylMarketStrikesDatabaseProto value) {
        value.getClass();
        this.vinylMarketStrikesDatabaseProto_ = value;
        this.bitField2_ |= 1024;
    }

    private void mergeVinylMarketStrikesDatabaseProto(Database$VinylMarketStrikesDatabaseProto value) {
        value.getClass();
        if (this.vinylMarketStrikesDatabaseProto_ == null || this.vinylMarketStrikesDatabaseProto_ == Database$VinylMarketStrikesDatabaseProto.getDefaultInstance()) {
            this.vinylMarketStrikesDatabaseProto_ = value;
        } else {
            this.vinylMarketStrikesDatabaseProto_ = Database$VinylMarketStrikesDatabaseProto.newBuilder(this.vinylMarketStrikesDatabaseProto_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 1024;
    }

    private void clearVinylMarketStrikesDatabaseProto() {
        this.vinylMarketStrikesDatabaseProto_ = null;
        this.bitField2_ &= -1025;
    }

    public boolean hasSameHullsDatabaseProto() {
        return (this.bitField2_ & 2048) != 0;
    }

    public Database$SameHullsDatabaseProto getSameHullsDatabaseProto() {
        return this.sameHullsDatabaseProto_ == null ? Database$SameHullsDatabaseProto.getDefaultInstance() : this.sameHullsDatabaseProto_;
    }

    private void setSameHullsDatabaseProto(Database$SameHullsDatabaseProto value) {
        value.getClass();
        this.sameHullsDatabaseProto_ = value;
        this.bitField2_ |= 2048;
    }

    private void mergeSameHullsDatabaseProto(Database$SameHullsDatabaseProto value) {
        value.getClass();
        if (this.sameHullsDatabaseProto_ == null || this.sameHullsDatabaseProto_ == Database$SameHullsDatabaseProto.getDefaultInstance()) {
            this.sameHullsDatabaseProto_ = value;
        } else {
            this.sameHullsDatabaseProto_ = Database$SameHullsDatabaseProto.newBuilder(this.sameHullsDatabaseProto_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 2048;
    }

    private void clearSameHullsDatabaseProto() {
        this.sameHullsDatabaseProto_ = null;
        this.bitField2_ &= -2049;
    }

    public boolean hasStageDatabaseProto() {
        return (this.bitField2_ & 4096) != 0;
    }

    public Database$StageDatabaseProto getStageDatabaseProto() {
        return this.stageDatabaseProto_ == null ? Database$StageDatabaseProto.getDefaultInstance() : this.stageDatabaseProto_;
    }

    private void setStageDatabaseProto(Database$StageDatabaseProto value) {
        value.getClass();
        this.stageDatabaseProto_ = value;
        this.bitField2_ |= 4096;
    }

    private void mergeStageDatabaseProto(Database$StageDatabaseProto value) {
        value.getClass();
        if (this.stageDatabaseProto_ == null || this.stageDatabaseProto_ == Database$StageDatabaseProto.getDefaultInstance()) {
            this.stageDatabaseProto_ = value;
        } else {
            this.stageDatabaseProto_ = Database$StageDatabaseProto.newBuilder(this.stageDatabaseProto_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 4096;
    }

    private void clearStageDatabaseProto() {
        this.stageDatabaseProto_ = null;
        this.bitField2_ &= -4097;
    }

    public boolean hasRaceStrategySettingsDatabaseProto() {
        return (this.bitField2_ & 8192) != 0;
    }

    public Database$RaceStrategySettingsDatabaseProto getRaceStrategySettingsDatabaseProto() {
        return this.raceStrategySettingsDatabaseProto_ == null ? Database$RaceStrategySettingsDatabaseProto.getDefaultInstance() : this.raceStrategySettingsDatabaseProto_;
    }

    private void setRaceStrategySettingsDatabaseProto(Database$RaceStrategySettingsDatabaseProto value) {
        value.getClass();
        this.raceStrategySettingsDatabaseProto_ = value;
        this.bitField2_ |= 8192;
    }

    private void mergeRaceStrategySettingsDatabaseProto(Database$RaceStrategySettingsDatabaseProto value) {
        value.getClass();
        if (this.raceStrategySettingsDatabaseProto_ == null || this.raceStrategySettingsDatabaseProto_ == Database$RaceStrategySettingsDatabaseProto.getDefaultInstance()) {
            this.raceStrategySettingsDatabaseProto_ = value;
        } else {
            this.raceStrategySettingsDatabaseProto_ = Database$RaceStrategySettingsDatabaseProto.newBuilder(this.raceStrategySettingsDatabaseProto_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 8192;
    }

    private void clearRaceStrategySettingsDatabaseProto() {
        this.raceStrategySettingsDatabaseProto_ = null;
        this.bitField2_ &= -8193;
    }

    public boolean hasBaseAchievementsProto() {
        return (this.bitField2_ & 16384) != 0;
    }

    public Database$AchievementsDatabaseProto getBaseAchievementsProto() {
        return this.baseAchievementsProto_ == null ? Database$AchievementsDatabaseProto.getDefaultInstance() : this.baseAchievementsProto_;
    }

    private void setBaseAchievementsProto(Database$AchievementsDatabaseProto value) {
        value.getClass();
        this.baseAchievementsProto_ = value;
        this.bitField2_ |= 16384;
    }

    private void mergeBaseAchievementsProto(Database$AchievementsDatabaseProto value) {
        value.getClass();
        if (this.baseAchievementsProto_ == null || this.baseAchievementsProto_ == Database$AchievementsDatabaseProto.getDefaultInstance()) {
            this.baseAchievementsProto_ = value;
        } else {
            this.baseAchievementsProto_ = Database$AchievementsDatabaseProto.newBuilder(this.baseAchievementsProto_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 16384;
    }

    private void clearBaseAchievementsProto() {
        this.baseAchievementsProto_ = null;
        this.bitField2_ &= -16385;
    }

    public boolean hasAvatarsDatabaseProto() {
        return (this.bitField2_ & 32768) != 0;
    }

    public Database$AvatarsDatabaseProto getAvatarsDatabaseProto() {
        return this.avatarsDatabaseProto_ == null ? Database$AvatarsDatabaseProto.getDefaultInstance() : this.avatarsDatabaseProto_;
    }

    private void setAvatarsDatabaseProto(Database$AvatarsDatabaseProto value) {
        value.getClass();
        this.avatarsDatabaseProto_ = value;
        this.bitField2_ |= 32768;
    }

    private void mergeAvatarsDatabaseProto(Database$AvatarsDatabaseProto value) {
        value.getClass();
        if (this.avatarsDatabaseProto_ == null || this.avatarsDatabaseProto_ == Database$AvatarsDatabaseProto.getDefaultInstance()) {
            this.avatarsDatabaseProto_ = value;
        } else {
            this.avatarsDatabaseProto_ = Database$AvatarsDatabaseProto.newBuilder(this.avatarsDatabaseProto_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 32768;
    }

    private void clearAvatarsDatabaseProto() {
        this.avatarsDatabaseProto_ = null;
        this.bitField2_ &= -32769;
    }

    public boolean hasHolidayDatabaseProto() {
        return (this.bitField2_ & 65536) != 0;
    }

    public Database$HolidayGiftsDatabaseProto getHolidayDatabaseProto() {
        return this.holidayDatabaseProto_ == null ? Database$HolidayGiftsDatabaseProto.getDefaultInstance() : this.holidayDatabaseProto_;
    }

    private void setHolidayDatabaseProto(Database$HolidayGiftsDatabaseProto value) {
        value.getClass();
        this.holidayDatabaseProto_ = value;
        this.bitField2_ |= 65536;
    }

    private void mergeHolidayDatabaseProto(Database$HolidayGiftsDatabaseProto value) {
        value.getClass();
        if (this.holidayDatabaseProto_ == null || this.holidayDatabaseProto_ == Database$HolidayGiftsDatabaseProto.getDefaultInstance()) {
            this.holidayDatabaseProto_ = value;
        } else {
            this.holidayDatabaseProto_ = Database$HolidayGiftsDatabaseProto.newBuilder(this.holidayDatabaseProto_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 65536;
    }

    private void clearHolidayDatabaseProto() {
        this.holidayDatabaseProto_ = null;
        this.bitField2_ &= -65537;
    }

    public boolean hasNewsDatabaseProto() {
        return (this.bitField2_ & 131072) != 0;
    }

    public Database$NewsDatabaseProto getNewsDatabaseProto() {
        return this.newsDatabaseProto_ == null ? Database$NewsDatabaseProto.getDefaultInstance() : this.newsDatabaseProto_;
    }

    private void setNewsDatabaseProto(Database$NewsDatabaseProto value) {
        value.getClass();
        this.newsDatabaseProto_ = value;
        this.bitField2_ |= 131072;
    }

    private void mergeNewsDatabaseProto(Database$NewsDatabaseProto value) {
        value.getClass();
        if (this.newsDatabaseProto_ == null || this.newsDatabaseProto_ == Database$NewsDatabaseProto.getDefaultInstance()) {
            this.newsDatabaseProto_ = value;
        } else {
            this.newsDatabaseProto_ = Database$NewsDatabaseProto.newBuilder(this.newsDatabaseProto_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 131072;
    }

    private void clearNewsDatabaseProto() {
        this.newsDatabaseProto_ = null;
        this.bitField2_ &= -131073;
    }

    public boolean hasDiskImagesDatabase() {
        return (this.bitField2_ & 262144) != 0;
    }

    public Database$DiskImagesDatabaseProto getDiskImagesDatabase() {
        return this.diskImagesDatabase_ == null ? Database$DiskImagesDatabaseProto.getDefaultInstance() : this.diskImagesDatabase_;
    }

    private void setDiskImagesDatabase(Database$DiskImagesDatabaseProto value) {
        value.getClass();
        this.diskImagesDatabase_ = value;
        this.bitField2_ |= 262144;
    }

    private void mergeDiskImagesDatabase(Database$DiskImagesDatabaseProto value) {
        value.getClass();
        if (this.diskImagesDatabase_ == null || this.diskImagesDatabase_ == Database$DiskImagesDatabaseProto.getDefaultInstance()) {
            this.diskImagesDatabase_ = value;
        } else {
            this.diskImagesDatabase_ = Database$DiskImagesDatabaseProto.newBuilder(this.diskImagesDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 262144;
    }

    private void clearDiskImagesDatabase() {
        this.diskImagesDatabase_ = null;
        this.bitField2_ &= -262145;
    }

    public boolean hasStylingDatabase() {
        return (this.bitField2_ & 524288) != 0;
    }

    public Database$StylingDatabaseProto getStylingDatabase() {
        return this.stylingDatabase_ == null ? Database$StylingDatabaseProto.getDefaultInstance() : this.stylingDatabase_;
    }

    private void setStylingDatabase(Database$StylingDatabaseProto value) {
        value.getClass();
        this.stylingDatabase_ = value;
        this.bitField2_ |= 524288;
    }

    private void mergeStylingDatabase(Database$StylingDatabaseProto value) {
        value.getClass();
        if (this.stylingDatabase_ == null || this.stylingDatabase_ == Database$StylingDatabaseProto.getDefaultInstance()) {
            this.stylingDatabase_ = value;
        } else {
            this.stylingDatabase_ = Database$StylingDatabaseProto.newBuilder(this.stylingDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 524288;
    }

    private void clearStylingDatabase() {
        this.stylingDatabase_ = null;
        this.bitField2_ &= -524289;
    }

    public boolean hasProjectorDatabase() {
        return (this.bitField2_ & 1048576) != 0;
    }

    public Database$ProjectorDatabaseProto getProjectorDatabase() {
        return this.projectorDatabase_ == null ? Database$ProjectorDatabaseProto.getDefaultInstance() : this.projectorDatabase_;
    }

    private void setProjectorDatabase(Database$ProjectorDatabaseProto value) {
        value.getClass();
        this.projectorDatabase_ = value;
        this.bitField2_ |= 1048576;
    }

    private void mergeProjectorDatabase(Database$ProjectorDatabaseProto value) {
        value.getClass();
        if (this.projectorDatabase_ == null || this.projectorDatabase_ == Database$ProjectorDatabaseProto.getDefaultInstance()) {
            this.projectorDatabase_ = value;
        } else {
            this.projectorDatabase_ = Database$ProjectorDatabaseProto.newBuilder(this.projectorDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 1048576;
    }

    private void clearProjectorDatabase() {
        this.projectorDatabase_ = null;
        this.bitField2_ &= -1048577;
    }

    public boolean hasFlashersDatabase() {
        return (this.bitField2_ & 2097152) != 0;
    }

    public Database$FlashersDatabaseProto getFlashersDatabase() {
        return this.flashersDatabase_ == null ? Database$FlashersDatabaseProto.getDefaultInstance() : this.flashersDatabase_;
    }

    private void setFlashersDatabase(Database$FlashersDatabaseProto value) {
        value.getClass();
        this.flashersDatabase_ = value;
        this.bitField2_ |= 2097152;
    }

    private void mergeFlashersDatabase(Database$FlashersDatabaseProto value) {
        value.getClass();
        if (this.flashersDatabase_ == null || this.flashersDatabase_ == Database$FlashersDatabaseProto.getDefaultInstance()) {
            this.flashersDatabase_ = value;
        } else {
            this.flashersDatabase_ = Database$FlashersDatabaseProto.newBuilder(this.flashersDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 2097152;
    }

    private void clearFlashersDatabase() {
        this.flashersDatabase_ = null;
        this.bitField2_ &= -2097153;
    }

    public boolean hasStroboscopeDatabase() {
        return (this.bitField2_ & 4194304) != 0;
    }

    public Database$StroboscopeDatabaseProto getStroboscopeDatabase() {
        return this.stroboscopeDatabase_ == null ? Database$StroboscopeDatabaseProto.getDefaultInstance() : this.stroboscopeDatabase_;
    }

    private void setStroboscopeDatabase(Database$StroboscopeDatabaseProto value) {
        value.getClass();
        this.stroboscopeDatabase_ = value;
        this.bitField2_ |= 4194304;
    }

    private void mergeStroboscopeDatabase(Database$StroboscopeDatabaseProto value) {
        value.getClass();
        if (this.stroboscopeDatabase_ == null || this.stroboscopeDatabase_ == Database$StroboscopeDatabaseProto.getDefaultInstance()) {
            this.stroboscopeDatabase_ = value;
        } else {
            this.stroboscopeDatabase_ = Database$StroboscopeDatabaseProto.newBuilder(this.stroboscopeDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 4194304;
    }

    private void clearStroboscopeDatabase() {
        this.stroboscopeDatabase_ = null;
        this.bitField2_ &= -4194305;
    }

    public boolean hasEnginePartsSetsDatabase() {
        return (this.bitField2_ & 8388608) != 0;
    }

    public Database$EnginePartsSetsDatabaseProto getEnginePartsSetsDatabase() {
        return this.enginePartsSetsDatabase_ == null ? Database$EnginePartsSetsDatabaseProto.getDefaultInstance() : this.enginePartsSetsDatabase_;
    }

    private void setEnginePartsSetsDatabase(Database$EnginePartsSetsDatabaseProto value) {
        value.getClass();
        this.enginePartsSetsDatabase_ = value;
        this.bitField2_ |= 8388608;
    }

    private void mergeEnginePartsSetsDatabase(Database$EnginePartsSetsDatabaseProto value) {
        value.getClass();
        if (this.enginePartsSetsDatabase_ == null || this.enginePartsSetsDatabase_ == Database$EnginePartsSetsDatabaseProto.getDefaultInstance()) {
            this.enginePartsSetsDatabase_ = value;
        } else {
            this.enginePartsSetsDatabase_ = Database$EnginePartsSetsDatabaseProto.newBuilder(this.enginePartsSetsDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 8388608;
    }

    private void clearEnginePartsSetsDatabase() {
        this.enginePartsSetsDatabase_ = null;
        this.bitField2_ &= -8388609;
    }

    public boolean hasTrafficLightDatabase() {
        return (this.bitField2_ & 16777216) != 0;
    }

    public Database$TrafficLightDatabaseProto getTrafficLightDatabase() {
        return this.trafficLightDatabase_ == null ? Database$TrafficLightDatabaseProto.getDefaultInstance() : this.trafficLightDatabase_;
    }

    private void setTrafficLightDatabase(Database$TrafficLightDatabaseProto value) {
        value.getClass();
        this.trafficLightDatabase_ = value;
        this.bitField2_ |= 16777216;
    }

    private void mergeTrafficLightDatabase(Database$TrafficLightDatabaseProto value) {
        value.getClass();
        if (this.trafficLightDatabase_ == null || this.trafficLightDatabase_ == Database$TrafficLightDatabaseProto.getDefaultInstance()) {
            this.trafficLightDatabase_ = value;
        } else {
            this.trafficLightDatabase_ = Database$TrafficLightDatabaseProto.newBuilder(this.trafficLightDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 16777216;
    }

    private void clearTrafficLightDatabase() {
        this.trafficLightDatabase_ = null;
        this.bitField2_ &= -16777217;
    }

    public boolean hasItemSetDatabase() {
        return (this.bitField2_ & 33554432) != 0;
    }

    public Database$ItemSetDatabaseProto getItemSetDatabase() {
        return this.itemSetDatabase_ == null ? Database$ItemSetDatabaseProto.getDefaultInstance() : this.itemSetDatabase_;
    }

    private void setItemSetDatabase(Database$ItemSetDatabaseProto value) {
        value.getClass();
        this.itemSetDatabase_ = value;
        this.bitField2_ |= 33554432;
    }

    private void mergeItemSetDatabase(Database$ItemSetDatabaseProto value) {
        value.getClass();
        if (this.itemSetDatabase_ == null || this.itemSetDatabase_ == Database$ItemSetDatabaseProto.getDefaultInstance()) {
            this.itemSetDatabase_ = value;
        } else {
            this.itemSetDatabase_ = Database$ItemSetDatabaseProto.newBuilder(this.itemSetDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 33554432;
    }

    private void clearItemSetDatabase() {
        this.itemSetDatabase_ = null;
        this.bitField2_ &= -33554433;
    }

    public boolean hasCouponDatabase() {
        return (this.bitField2_ & 67108864) != 0;
    }

    public Database$CouponDatabaseProto getCouponDatabase() {
        return this.couponDatabase_ == null ? Database$CouponDatabaseProto.getDefaultInstance() : this.couponDatabase_;
    }

    private void setCouponDatabase(Database$CouponDatabaseProto value) {
        value.getClass();
        this.couponDatabase_ = value;
        this.bitField2_ |= 67108864;
    }

    private void mergeCouponDatabase(Database$CouponDatabaseProto value) {
        value.getClass();
        if (this.couponDatabase_ == null || this.couponDatabase_ == Database$CouponDatabaseProto.getDefaultInstance()) {
            this.couponDatabase_ = value;
        } else {
            this.couponDatabase_ = Database$CouponDatabaseProto.newBuilder(this.couponDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 67108864;
    }

    private void clearCouponDatabase() {
        this.couponDatabase_ = null;
        this.bitField2_ &= -67108865;
    }

    public boolean hasTicketDatabase() {
        return (this.bitField2_ & 134217728) != 0;
    }

    public Database$TicketDatabaseProto getTicketDatabase() {
        return this.ticketDatabase_ == null ? Database$TicketDatabaseProto.getDefaultInstance() : this.ticketDatabase_;
    }

    private void setTicketDatabase(Database$TicketDatabaseProto value) {
        value.getClass();
        this.ticketDatabase_ = value;
        this.bitField2_ |= 134217728;
    }

    private void mergeTicketDatabase(Database$TicketDatabaseProto value) {
        value.getClass();
        if (this.ticketDatabase_ == null || this.ticketDatabase_ == Database$TicketDatabaseProto.getDefaultInstance()) {
            this.ticketDatabase_ = value;
        } else {
            this.ticketDatabase_ = Database$TicketDatabaseProto.newBuilder(this.ticketDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 134217728;
    }

    private void clearTicketDatabase() {
        this.ticketDatabase_ = null;
        this.bitField2_ &= -134217729;
    }

    public boolean hasTakeApartTicketDatabase() {
        return (this.bitField2_ & 268435456) != 0;
    }

    public Database$TakeApartTicketDatabaseProto getTakeApartTicketDatabase() {
        return this.takeApartTicketDatabase_ == null ? Database$TakeApartTicketDatabaseProto.getDefaultInstance() : this.takeApartTicketDatabase_;
    }

    private void setTakeApartTicketDatabase(Database$TakeApartTicketDatabaseProto value) {
        value.getClass();
        this.takeApartTicketDatabase_ = value;
        this.bitField2_ |= 268435456;
    }

    private void mergeTakeApartTicketDatabase(Database$TakeApartTicketDatabaseProto value) {
        value.getClass();
        if (this.takeApartTicketDatabase_ == null || this.takeApartTicketDatabase_ == Database$TakeApartTicketDatabaseProto.getDefaultInstance()) {
            this.takeApartTicketDatabase_ = value;
        } else {
            this.takeApartTicketDatabase_ = Database$TakeApartTicketDatabaseProto.newBuilder(this.takeApartTicketDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 268435456;
    }

    private void clearTakeApartTicketDatabase() {
        this.takeApartTicketDatabase_ = null;
        this.bitField2_ &= -268435457;
    }

    public boolean hasTrailerChallengesDatabase() {
        return (this.bitField2_ & 536870912) != 0;
    }

    public Database$TrailerChallengesDatabaseProto getTrailerChallengesDatabase() {
        return this.trailerChallengesDatabase_ == null ? Database$TrailerChallengesDatabaseProto.getDefaultInstance() : this.trailerChallengesDatabase_;
    }

    private void setTrailerChallengesDatabase(Database$TrailerChallengesDatabaseProto value) {
        value.getClass();
        this.trailerChallengesDatabase_ = value;
        this.bitField2_ |= 536870912;
    }

    private void mergeTrailerChallengesDatabase(Database$TrailerChallengesDatabaseProto value) {
        value.getClass();
        if (this.trailerChallengesDatabase_ == null || this.trailerChallengesDatabase_ == Database$TrailerChallengesDatabaseProto.getDefaultInstance()) {
            this.trailerChallengesDatabase_ = value;
        } else {
            this.trailerChallengesDatabase_ = Database$TrailerChallengesDatabaseProto.newBuilder(this.trailerChallengesDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 536870912;
    }

    private void clearTrailerChallengesDatabase() {
        this.trailerChallengesDatabase_ = null;
        this.bitField2_ &= -536870913;
    }

    public boolean hasMarketDatabase() {
        return (this.bitField2_ & 1073741824) != 0;
    }

    public Database$MarketDatabaseProto getMarketDatabase() {
        return this.marketDatabase_ == null ? Database$MarketDatabaseProto.getDefaultInstance() : this.marketDatabase_;
    }

    private void setMarketDatabase(Database$MarketDatabaseProto value) {
        value.getClass();
        this.marketDatabase_ = value;
        this.bitField2_ |= 1073741824;
    }

    private void mergeMarketDatabase(Database$MarketDatabaseProto value) {
        value.getClass();
        if (this.marketDatabase_ == null || this.marketDatabase_ == Database$MarketDatabaseProto.getDefaultInstance()) {
            this.marketDatabase_ = value;
        } else {
            this.marketDatabase_ = Database$MarketDatabaseProto.newBuilder(this.marketDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 1073741824;
    }

    private void clearMarketDatabase() {
        this.marketDatabase_ = null;
        this.bitField2_ &= -1073741825;
    }

    public boolean hasMarketSlotDatabase() {
        return (this.bitField2_ & Integer.MIN_VALUE) != 0;
    }

    public Database$MarketSlotDatabaseProto getMarketSlotDatabase() {
        return this.marketSlotDatabase_ == null ? Database$MarketSlotDatabaseProto.getDefaultInstance() : this.marketSlotDatabase_;
    }

    private void setMarketSlotDatabase(Database$MarketSlotDatabaseProto value) {
        value.getClass();
        this.marketSlotDatabase_ = value;
        this.bitField2_ |= Integer.MIN_VALUE;
    }

    private void mergeMarketSlotDatabase(Database$MarketSlotDatabaseProto value) {
        value.getClass();
        if (this.marketSlotDatabase_ == null || this.marketSlotDatabase_ == Database$MarketSlotDatabaseProto.getDefaultInstance()) {
            this.marketSlotDatabase_ = value;
        } else {
            this.marketSlotDatabase_ = Database$MarketSlotDatabaseProto.newBuilder(this.marketSlotDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= Integer.MIN_VALUE;
    }

    private void clearMarketSlotDatabase() {
        this.marketSlotDatabase_ = null;
        this.bitField2_ &= Integer.MAX_VALUE;
    }

    public boolean hasMarketFilterDatabase() {
        return (this.bitField3_ & 1) != 0;
    }

    public Database$MarketFilterDatabaseProto getMarketFilterDatabase() {
        return this.marketFilterDatabase_ == null ? Database$MarketFilterDatabaseProto.getDefaultInstance() : this.marketFilterDatabase_;
    }

    private void setMarketFilterDatabase(Database$MarketFilterDatabaseProto value) {
        value.getClass();
        this.marketFilterDatabase_ = value;
        this.bitField3_ |= 1;
    }

    private void mergeMarketFilterDatabase(Database$MarketFilterDatabaseProto value) {
        value.getClass();
        if (this.marketFilterDatabase_ == null || this.marketFilterDatabase_ == Database$MarketFilterDatabaseProto.getDefaultInstance()) {
            this.marketFilterDatabase_ = value;
        } else {
            this.marketFilterDatabase_ = Database$MarketFilterDatabaseProto.newBuilder(this.marketFilterDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField3_ |= 1;
    }

    private void clearMarketFilterDatabase() {
        this.marketFilterDatabase_ = null;
        this.bitField3_ &= -2;
    }

    public boolean hasCraftSchemeDatabase() {
        return (this.bitField3_ & 2) != 0;
    }

    public Database$CraftSchemeDatabaseProto getCraftSchemeDatabase() {
        return this.craftSchemeDatabase_ == null ? Database$CraftSchemeDatabaseProto.getDefaultInstance() : this.craftSchemeDatabase_;
    }

    private void setCraftSchemeDatabase(Database$CraftSchemeDatabaseProto value) {
        value.getClass();
        this.craftSchemeDatabase_ = value;
        this.bitField3_ |= 2;
    }

    private void mergeCraftSchemeDatabase(Database$CraftSchemeDatabaseProto value) {
        value.getClass();
        if (this.craftSchemeDatabase_ == null || this.craftSchemeDatabase_ == Database$CraftSchemeDatabaseProto.getDefaultInstance()) {
            this.craftSchemeDatabase_ = value;
        } else {
            this.craftSchemeDatabase_ = Database$CraftSchemeDatabaseProto.newBuilder(this.craftSchemeDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField3_ |= 2;
    }

    private void clearCraftSchemeDatabase() {
        this.craftSchemeDatabase_ = null;
        this.bitField3_ &= -3;
    }

    public boolean hasCraftRecipeDatabase() {
        return (this.bitField3_ & 4) != 0;
    }

    public Database$CraftRecipeDatabaseProto getCraftRecipeDatabase() {
        return this.craftRecipeDatabase_ == null ? Database$CraftRecipeDatabaseProto.getDefaultInstance() : this.craftRecipeDatabase_;
    }

    private void setCraftRecipeDatabase(Database$CraftRecipeDatabaseProto value) {
        value.getClass();
        this.craftRecipeDatabase_ = value;
        this.bitField3_ |= 4;
    }

    private void mergeCraftRecipeDatabase(Database$CraftRecipeDatabaseProto value) {
        value.getClass();
        if (this.craftRecipeDatabase_ == null || this.craftRecipeDatabase_ == Database$CraftRecipeDatabaseProto.getDefaultInstance()) {
            this.craftRecipeDatabase_ = value;
        } else {
            this.craftRecipeDatabase_ = Database$CraftRecipeDatabaseProto.newBuilder(this.craftRecipeDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField3_ |= 4;
    }

    private void clearCraftRecipeDatabase() {
        this.craftRecipeDatabase_ = null;
        this.bitField3_ &= -5;
    }

    public boolean hasContractDatabase() {
        return (this.bitField3_ & 8) != 0;
    }

    public Database$ContractDatabaseProto getContractDatabase() {
        return this.contractDatabase_ == null ? Database$ContractDatabaseProto.getDefaultInstance() : this.contractDatabase_;
    }

    private void setContractDatabase(Database$ContractDatabaseProto value) {
        value.getClass();
        this.contractDatabase_ = value;
        this.bitField3_ |= 8;
    }

    private void mergeContractDatabase(Database$ContractDatabaseProto value) {
        value.getClass();
        if (this.contractDatabase_ == null || this.contractDatabase_ == Database$ContractDatabaseProto.getDefaultInstance()) {
            this.contractDatabase_ = value;
        } else {
            this.contractDatabase_ = Database$ContractDatabaseProto.newBuilder(this.contractDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField3_ |= 8;
    }

    private void clearContractDatabase() {
        this.contractDatabase_ = null;
        this.bitField3_ &= -9;
    }

    public boolean hasContractTaskDatabase() {
        return (this.bitField3_ & 16) != 0;
    }

    public Database$ContractTaskDatabaseProto getContractTaskDatabase() {
        return this.contractTaskDatabase_ == null ? Database$ContractTaskDatabaseProto.getDefaultInstance() : this.contractTaskDatabase_;
    }

    private void setContractTaskDatabase(Database$ContractTaskDatabaseProto value) {
        value.getClass();
        this.contractTaskDatabase_ = value;
        this.bitField3_ |= 16;
    }

    private void mergeContractTaskDatabase(Database$ContractTaskDatabaseProto value) {
        value.getClass();
        if (this.contractTaskDatabase_ == null || this.contractTaskDatabase_ == Database$ContractTaskDatabaseProto.getDefaultInstance()) {
            this.contractTaskDatabase_ = value;
        } else {
            this.contractTaskDatabase_ = Database$ContractTaskDatabaseProto.newBuilder(this.contractTaskDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField3_ |= 16;
    }

    private void clearContractTaskDatabase() {
        this.contractTaskDatabase_ = null;
        this.bitField3_ &= -17;
    }

    public boolean hasChampionshipDatabase() {
        return (this.bitField3_ & 32) != 0;
    }

    public Database$ChampionshipDatabaseProto getChampionshipDatabase() {
        return this.championshipDatabase_ == null ? Database$ChampionshipDatabaseProto.getDefaultInstance() : this.championshipDatabase_;
    }

    private void setChampionshipDatabase(Database$ChampionshipDatabaseProto value) {
        value.getClass();
        this.championshipDatabase_ = value;
        this.bitField3_ |= 32;
    }

    private void mergeChampionshipDatabase(Database$ChampionshipDatabaseProto value) {
        value.getClass();
        if (this.championshipDatabase_ == null || this.championshipDatabase_ == Database$ChampionshipDatabaseProto.getDefaultInstance()) {
            this.championshipDatabase_ = value;
        } else {
            this.championshipDatabase_ = Database$ChampionshipDatabaseProto.newBuilder(this.championshipDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField3_ |= 32;
    }

    private void clearChampionshipDatabase() {
        this.championshipDatabase_ = null;
        this.bitField3_ &= -33;
    }

    public boolean hasVinylMarketBlockDatabase() {
        return (this.bitField3_ & 64) != 0;
    }

    public Database$VinylMarketBlockDatabaseProto getVinylMarketBlockDatabase() {
        return this.vinylMarketBlockDatabase_ == null ? Database$VinylMarketBlockDatabaseProto.getDefaultInstance() : this.vinylMarketBlockDatabase_;
    }

    private void setVinylMarketBlockDatabase(Database$VinylMarketBlockDatabaseProto value) {
        value.getClass();
        this.vinylMarketBlockDatabase_ = value;
        this.bitField3_ |= 64;
    }

    private void mergeVinylMarketBlockDatabase(Database$VinylMarketBlockDatabaseProto value) {
        value.getClass();
        if (this.vinylMarketBlockDatabase_ == null || this.vinylMarketBlockDatabase_ == Database$VinylMarketBlockDatabaseProto.getDefaultInstance()) {
            this.vinylMarketBlockDatabase_ = value;
        } else {
            this.vinylMarketBlockDatabase_ = Database$VinylMarketBlockDatabaseProto.newBuilder(this.vinylMarketBlockDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField3_ |= 64;
    }

    private void clearVinylMarketBlockDatabase() {
        this.vinylMarketBlockDatabase_ = null;
        this.bitField3_ &= -65;
    }

    public boolean hasVinylTagDatabase() {
        return (this.bitField3_ & 128) != 0;
    }

    public Database$VinylTagDatabaseProto getVinylTagDatabase() {
        return this.vinylTagDatabase_ == null ? Database$VinylTagDatabaseProto.getDefaultInstance() : this.vinylTagDatabase_;
    }

    private void setVinylTagDatabase(Database$VinylTagDatabaseProto value) {
        value.getClass();
        this.vinylTagDatabase_ = value;
        this.bitField3_ |= 128;
    }

    private void mergeVinylTagDatabase(Database$VinylTagDatabaseProto value) {
        value.getClass();
        if (this.vinylTagDatabase_ == null || this.vinylTagDatabase_ == Database$VinylTagDatabaseProto.getDefaultInstance()) {
            this.vinylTagDatabase_ = value;
        } else {
            this.vinylTagDatabase_ = Database$VinylTagDatabaseProto.newBuilder(this.vinylTagDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField3_ |= 128;
    }

    private void clearVinylTagDatabase() {
        this.vinylTagDatabase_ = null;
        this.bitField3_ &= -129;
    }

    public boolean hasVinylFilterCategoriesDatabase() {
        return (this.bitField3_ & 256) != 0;
    }

    public Database$VinylFilterCategoriesDatabaseProto getVinylFilterCategoriesDatabase() {
        return this.vinylFilterCategoriesDatabase_ == null ? Database$VinylFilterCategoriesDatabaseProto.getDefaultInstance() : this.vinylFilterCategoriesDatabase_;
    }

    private void setVinylFilterCategoriesDatabase(Database$VinylFilterCategoriesDatabaseProto value) {
        value.getClass();
        this.vinylFilterCategoriesDatabase_ = value;
        this.bitField3_ |= 256;
    }

    private void mergeVinylFilterCategoriesDatabase(Database$VinylFilterCategoriesDatabaseProto value) {
        value.getClass();
        if (this.vinylFilterCategoriesDatabase_ == null || this.vinylFilterCategoriesDatabase_ == Database$VinylFilterCategoriesDatabaseProto.getDefaultInstance()) {
            this.vinylFilterCategoriesDatabase_ = value;
        } else {
            this.vinylFilterCategoriesDatabase_ = Database$VinylFilterCategoriesDatabaseProto.newBuilder(this.vinylFilterCategoriesDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField3_ |= 256;
    }

    private void clearVinylFilterCategoriesDatabase() {
        this.vinylFilterCategoriesDatabase_ = null;
        this.bitField3_ &= -257;
    }

    public boolean hasVinylMarketStrikesDatabase() {
        return (this.bitField3_ & 512) != 0;
    }

    public Database$VinylMarketStrikesDatabaseProto getVinylMarketStrikesDatabase() {
        return this.vinylMarketStrikesDatabase_ == null ? Database$VinylMarketStrikesDatabaseProto.getDefaultInstance() : this.vinylMarketStrikesDatabase_;
    }

    private void setVinylMarketStrikesDatabase(Database$VinylMarketStrikesDatabaseProto value) {
        value.getClass();
        this.vinylMarketStrikesDatabase_ = value;
        this.bitField3_ |= 512;
    }

    private void mergeVinylMarketStrikesDatabase(Database$VinylMarketStrikesDatabaseProto value) {
        value.getClass();
        if (this.vinylMarketStrikesDatabase_ == null || this.vinylMarketStrikesDatabase_ == Database$VinylMarketStrikesDatabaseProto.getDefaultInstance()) {
            this.vinylMarketStrikesDatabase_ = value;
        } else {
            this.vinylMarketStrikesDatabase_ = Database$VinylMarketStrikesDatabaseProto.newBuilder(this.vinylMarketStrikesDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField3_ |= 512;
    }

    private void clearVinylMarketStrikesDatabase() {
        this.vinylMarketStrikesDatabase_ = null;
        this.bitField3_ &= -513;
    }

    public boolean hasSameHullsDatabase() {
        return (this.bitField3_ & 1024) != 0;
    }

    public Database$SameHullsDatabaseProto getSameHullsDatabase() {
        return this.sameHullsDatabase_ == null ? Database$SameHullsDatabaseProto.getDefaultInstance() : this.sameHullsDatabase_;
    }

    private void setSameHullsDatabase(Database$SameHullsDatabaseProto value) {
        value.getClass();
        this.sameHullsDatabase_ = value;
        this.bitField3_ |= 1024;
    }

    private void mergeSameHullsDatabase(Database$SameHullsDatabaseProto value) {
        value.getClass();
        if (this.sameHullsDatabase_ == null || this.sameHullsDatabase_ == Database$SameHullsDatabaseProto.getDefaultInstance()) {
            this.sameHullsDatabase_ = value;
        } else {
            this.sameHullsDatabase_ = Database$SameHullsDatabaseProto.newBuilder(this.sameHullsDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField3_ |= 1024;
    }

    private void clearSameHullsDatabase() {
        this.sameHullsDatabase_ = null;
        this.bitField3_ &= -1025;
    }

    public boolean hasStageDatabase() {
        return (this.bitField3_ & 2048) != 0;
    }

    public Database$StageDatabaseProto getStageDatabase() {
        return this.stageDatabase_ == null ? Database$StageDatabaseProto.getDefaultInstance() : this.stageDatabase_;
    }

    private void setStageDatabase(Database$StageDatabaseProto value) {
        value.getClass();
        this.stageDatabase_ = value;
        this.bitField3_ |= 2048;
    }

    private void mergeStageDatabase(Database$StageDatabaseProto value) {
        value.getClass();
        if (this.stageDatabase_ == null || this.stageDatabase_ == Database$StageDatabaseProto.getDefaultInstance()) {
            this.stageDatabase_ = value;
        } else {
            this.stageDatabase_ = Database$StageDatabaseProto.newBuilder(this.stageDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField3_ |= 2048;
    }

    private void clearStageDatabase() {
        this.stageDatabase_ = null;
        this.bitField3_ &= -2049;
    }

    public boolean hasNitroDatabase() {
        return (this.bitField3_ & 4096) != 0;
    }

    public Database$NitroDatabaseProto getNitroDatabase() {
        return this.nitroDatabase_ == null ? Database$NitroDatabaseProto.getDefaultInstance() : this.nitroDatabase_;
    }

    private void setNitroDatabase(Database$NitroDatabaseProto value) {
        value.getClass();
        this.nitroDatabase_ = value;
        this.bitField3_ |= 4096;
    }

    private void mergeNitroDatabase(Database$NitroDatabaseProto value) {
        value.getClass();
        if (this.nitroDatabase_ == null || this.nitroDatabase_ == Database$NitroDatabaseProto.getDefaultInstance()) {
            this.nitroDatabase_ = value;
        } else {
            this.nitroDatabase_ = Database$NitroDatabaseProto.newBuilder(this.nitroDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField3_ |= 4096;
    }

    private void clearNitroDatabase() {
        this.nitroDatabase_ = null;
        this.bitField3_ &= -4097;
    }

    public boolean hasRaceStrategySettingsDatabase() {
        return (this.bitField3_ & 8192) != 0;
    }

    public Database$RaceStrategySettingsDatabaseProto getRaceStrategySettingsDatabase() {
        return this.raceStrategySettingsDatabase_ == null ? Database$RaceStrategySettingsDatabaseProto.getDefaultInstance() : this.raceStrategySettingsDatabase_;
    }

    private void setRaceStrategySettingsDatabase(Database$RaceStrategySettingsDatabaseProto value) {
        value.getClass();
        this.raceStrategySettingsDatabase_ = value;
        this.bitField3_ |= 8192;
    }

    private void mergeRaceStrategySettingsDatabase(Database$RaceStrategySettingsDatabaseProto value) {
        value.getClass();
        if (this.raceStrategySettingsDatabase_ == null || this.raceStrategySettingsDatabase_ == Database$RaceStrategySettingsDatabaseProto.getDefaultInstance()) {
            this.raceStrategySettingsDatabase_ = value;
        } else {
            this.raceStrategySettingsDatabase_ = Database$RaceStrategySettingsDatabaseProto.newBuilder(this.raceStrategySettingsDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField3_ |= 8192;
    }

    private void clearRaceStrategySettingsDatabase() {
        this.raceStrategySettingsDatabase_ = null;
        this.bitField3_ &= -8193;
    }

    public boolean hasPremiumToken() {
        return (this.bitField3_ & 16384) != 0;
    }

    public Database$PremiumTokenDatabaseProto getPremiumToken() {
        return this.premiumToken_ == null ? Database$PremiumTokenDatabaseProto.getDefaultInstance() : this.premiumToken_;
    }

    private void setPremiumToken(Database$PremiumTokenDatabaseProto value) {
        value.getClass();
        this.premiumToken_ = value;
        this.bitField3_ |= 16384;
    }

    private void mergePremiumToken(Database$PremiumTokenDatabaseProto value) {
        value.getClass();
        if (this.premiumToken_ == null || this.premiumToken_ == Database$PremiumTokenDatabaseProto.getDefaultInstance()) {
            this.premiumToken_ = value;
        } else {
            this.premiumToken_ = Database$PremiumTokenDatabaseProto.newBuilder(this.premiumToken_).mergeFrom(value).buildPartial();
        }
        this.bitField3_ |= 16384;
    }

    private void clearPremiumToken() {
        this.premiumToken_ = null;
        this.bitField3_ &= -16385;
    }

    public boolean hasPremiums() {
        return (this.bitField3_ & 32768) != 0;
    }

    public Database$PremiumsDatabaseProto getPremiums() {
        return this.premiums_ == null ? Database$PremiumsDatabaseProto.getDefaultInstance() : this.premiums_;
    }

    private void setPremiums(Database$PremiumsDatabaseProto value) {
        value.getClass();
        this.premiums_ = value;
        this.bitField3_ |= 32768;
    }

    private void mergePremiums(Database$PremiumsDatabaseProto value) {
        value.getClass();
        if (this.premiums_ == null || this.premiums_ == Database$PremiumsDatabaseProto.getDefaultInstance()) {
            this.premiums_ = value;
        } else {
            this.premiums_ = Database$PremiumsDatabaseProto.newBuilder(this.premiums_).mergeFrom(value).buildPartial();
        }
        this.bitField3_ |= 32768;
    }

    private void clearPremiums() {
        this.premiums_ = null;
        this.bitField3_ &= -32769;
    }

    public boolean hasPremiumPrivileges() {
        return (this.bitField3_ & 65536) != 0;
    }

    public Database$PremiumPrivilegesDatabaseProto getPremiumPrivileges() {
        return this.premiumPrivileges_ == null ? Database$PremiumPrivilegesDatabaseProto.getDefaultInstance() : this.premiumPrivileges_;
    }

    private void setPremiumPrivileges(Database$PremiumPrivilegesDatabaseProto value) {
        value.getClass();
        this.premiumPrivileges_ = value;
        this.bitField3_ |= 65536;
    }

    private void mergePremiumPrivileges(Database$PremiumPrivilegesDatabaseProto value) {
        value.getClass();
        if (this.premiumPrivileges_ == null || this.premiumPrivileges_ == Database$PremiumPrivilegesDatabaseProto.getDefaultInstance()) {
            this.premiumPrivileges_ = value;
        } else {
            this.premiumPrivileges_ = Database$PremiumPrivilegesDatabaseProto.newBuilder(this.premiumPrivileges_).mergeFrom(value).buildPartial();
        }
        this.bitField3_ |= 65536;
    }

    private void clearPremiumPrivileges() {
        this.premiumPrivileges_ = null;
        this.bitField3_ &= -65537;
    }

    public boolean hasAchievements() {
        return (this.bitField3_ & 131072) != 0;
    }

    public Database$AchievementsDatabaseProto getAchievements() {
        return this.achievements_ == null ? Database$AchievementsDatabaseProto.getDefaultInstance() : this.achievements_;
    }

    private void setAchievements(Database$AchievementsDatabaseProto value) {
        value.getClass();
        this.achievements_ = value;
        this.bitField3_ |= 131072;
    }

    private void mergeAchievements(Database$AchievementsDatabaseProto value) {
        value.getClass();
        if (this.achievements_ == null || this.achievements_ == Database$AchievementsDatabaseProto.getDefaultInstance()) {
            this.achievements_ = value;
        } else {
            this.achievements_ = Database$AchievementsDatabaseProto.newBuilder(this.achievements_).mergeFrom(value).buildPartial();
        }
        this.bitField3_ |= 131072;
    }

    private void clearAchievements() {
        this.achievements_ = null;
        this.bitField3_ &= -131073;
    }

    public boolean hasAvatars() {
        return (this.bitField3_ & 262144) != 0;
    }

    public Database$AvatarsDatabaseProto getAvatars() {
        return this.avatars_ == null ? Database$AvatarsDatabaseProto.getDefaultInstance() : this.avatars_;
    }

    private void setAvatars(Database$AvatarsDatabaseProto value) {
        value.getClass();
        this.avatars_ = value;
        this.bitField3_ |= 262144;
    }

    private void mergeAvatars(Database$AvatarsDatabaseProto value) {
        value.getClass();
        if (this.avatars_ == null || this.avatars_ == Database$AvatarsDatabaseProto.getDefaultInstance()) {
            this.avatars_ = value;
        } else {
            this.avatars_ = Database$AvatarsDatabaseProto.newBuilder(this.avatars_).mergeFrom(value).buildPartial();
        }
        this.bitField3_ |= 262144;
    }

    private void clearAvatars() {
        this.avatars_ = null;
        this.bitField3_ &= -262145;
    }

    public boolean hasHolidayGifts() {
        return (this.bitField3_ & 524288) != 0;
    }

    public Database$HolidayGiftsDatabaseProto getHolidayGifts() {
        return this.holidayGifts_ == null ? Database$HolidayGiftsDatabaseProto.getDefaultInstance() : this.holidayGifts_;
    }

    private void setHolidayGifts(Database$HolidayGiftsDatabaseProto value) {
        value.getClass();
        this.holidayGifts_ = value;
        this.bitField3_ |= 524288;
    }

    private void mergeHolidayGifts(Database$HolidayGiftsDatabaseProto value) {
        value.getClass();
        if (this.holidayGifts_ == null || this.holidayGifts_ == Database$HolidayGiftsDatabaseProto.getDefaultInstance()) {
            this.holidayGifts_ = value;
        } else {
            this.holidayGifts_ = Database$HolidayGiftsDatabaseProto.newBuilder(this.holidayGifts_).mergeFrom(value).buildPartial();
        }
        this.bitField3_ |= 524288;
    }

    private void clearHolidayGifts() {
        this.holidayGifts_ = null;
        this.bitField3_ &= -524289;
    }

    public boolean hasUserStyle() {
        return (this.bitField3_ & 1048576) != 0;
    }

    public Database$UserStyleDatabseProto getUserStyle() {
        return this.userStyle_ == null ? Database$UserStyleDatabseProto.getDefaultInstance() : this.userStyle_;
    }

    private void setUserStyle(Database$UserStyleDatabseProto value) {
        value.getClass();
        this.userStyle_ = value;
        this.bitField3_ |= 1048576;
    }

    private void mergeUserStyle(Database$UserStyleDatabseProto value) {
        value.getClass();
        if (this.userStyle_ == null || this.userStyle_ == Database$UserStyleDatabseProto.getDefaultInstance()) {
            this.userStyle_ = value;
        } else {
            this.userStyle_ = Database$UserStyleDatabseProto.newBuilder(this.userStyle_).mergeFrom(value).buildPartial();
        }
        this.bitField3_ |= 1048576;
    }

    private void clearUserStyle() {
        this.userStyle_ = null;
        this.bitField3_ &= -1048577;
    }

    public boolean hasNews() {
        return (this.bitField3_ & 2097152) != 0;
    }

    public Database$NewsDatabaseProto getNews() {
        return this.news_ == null ? Database$NewsDatabaseProto.getDefaultInstance() : this.news_;
    }

    private void setNews(Database$NewsDatabaseProto value) {
        value.getClass();
        this.news_ = value;
        this.bitField3_ |= 2097152;
    }

    private void mergeNews(Database$NewsDatabaseProto value) {
        value.getClass();
        if (this.news_ == null || this.news_ == Database$NewsDatabaseProto.getDefaultInstance()) {
            this.news_ = value;
        } else {
            this.news_ = Database$NewsDatabaseProto.newBuilder(this.news_).mergeFrom(value).buildPartial();
        }
        this.bitField3_ |= 2097152;
    }

    private void clearNews() {
        this.news_ = null;
        this.bitField3_ &= -2097153;
    }

    public boolean hasQuestDatabase() {
        return (this.bitField3_ & 4194304) != 0;
    }

    public Database$QuestDatabaseProto getQuestDatabase() {
        return this.questDatabase_ == null ? Database$QuestDatabaseProto.getDefaultInstance() : this.questDatabase_;
    }

    private void setQuestDatabase(Database$QuestDatabaseProto value) {
        value.getClass();
        this.questDatabase_ = value;
        this.bitField3_ |= 4194304;
    }

    private void mergeQuestDatabase(Database$QuestDatabaseProto value) {
        value.getClass();
        if (this.questDatabase_ == null || this.questDatabase_ == Database$QuestDatabaseProto.getDefaultInstance()) {
            this.questDatabase_ = value;
        } else {
            this.questDatabase_ = Database$QuestDatabaseProto.newBuilder(this.questDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField3_ |= 4194304;
    }

    private void clearQuestDatabase() {
        this.questDatabase_ = null;
        this.bitField3_ &= -4194305;
    }

    public boolean hasLootboxLootListDatabase() {
        return (this.bitField3_ & 8388608) != 0;
    }

    public Database$LootboxLootDatabaseProto getLootboxLootListDatabase() {
        return this.lootboxLootListDatabase_ == null ? Database$LootboxLootDatabaseProto.getDefaultInstance() : this.lootboxLootListDatabase_;
    }

    private void setLootboxLootListDatabase(Database$LootboxLootDatabaseProto value) {
        value.getClass();
        this.lootboxLootListDatabase_ = value;
        this.bitField3_ |= 8388608;
    }

    private void mergeLootboxLootListDatabase(Database$LootboxLootDatabaseProto value) {
        value.getClass();
        if (this.lootboxLootListDatabase_ == null || this.lootboxLootListDatabase_ == Database$LootboxLootDatabaseProto.getDefaultInstance()) {
            this.lootboxLootListDatabase_ = value;
        } else {
            this.lootboxLootListDatabase_ = Database$LootboxLootDatabaseProto.newBuilder(this.lootboxLootListDatabase_).mergeFrom(value).buildPartial();
        }
        this.bitField3_ |= 8388608;
    }

    private void clearLootboxLootListDatabase() {
        this.lootboxLootListDatabase_ = null;
        this.bitField3_ &= -8388609;
    }

    public static Database$DatabaseProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$DatabaseProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$DatabaseProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$DatabaseProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$DatabaseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$DatabaseProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$DatabaseProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$DatabaseProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$DatabaseProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Database$DatabaseProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Database$DatabaseProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Database$DatabaseProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Database$DatabaseProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Database$DatabaseProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0078\0\u0004\u0001\u0078\u0078\0\0\0\u0001\u1009\0\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u1009\u0004\u0006\u1009\u0005\u0007\u1009\u0006\b\u1009\u0007\t\u1009\b\n\u1009\t\u000b\u1009\n\f\u1009\u000b\r\u1009\f\u000e\u1009\r\u000f\u1009\u000e\u0010\u1009\u000f\u0011\u1009\u0010\u0012\u1009\u0011\u0013\u1009\u0012\u0014\u1009\u0013\u0015\u1009\u0014\u0016\u1009\u0015\u0017\u1009\u0016\u0018\u1009\u0017\u0019\u1009\u0018\u001a\u1009\u0019\u001b\u1009\u001a\u001c\u1009\u001b\u001d\u1009\u001c\u001e\u1009\u001d\u001f\u1009\u001e\u0020\u1009\u001f\u0021\u1009\u0020\"\u1009\u0021\u0023\u1009\"\u0024\u1009\u0023\u0025\u1009\u0024\u0026\u1009\u0025\u0027\u1009\u0026\u0028\u1009\u0027\u0029\u1009\u0028\u002a\u1009\u0029\u002b\u1009\u002a\u002c\u1009\u002b\u002d\u1009\u002c\u002e\u1009\u002d\u002f\u1009\u002e\u0030\u1009\u002f\u0031\u1009\u0030\u0032\u1009\u0031\u0033\u1009\u0032\u0034\u1009\u0033\u0035\u1009\u0034\u0036\u1009\u0035\u0037\u1009\u0036\u0038\u1009\u0037\u0039\u1009\u0038\u003a\u1009\u0039\u003b\u1009\u003a\u003c\u1009\u003b\u003d\u1009\u003c\u003e\u1009\u003d\u003f\u1009\u003e\u0040\u1009\u003f\u0041\u1009\u0040\u0042\u1009\u0041\u0043\u1009\u0042\u0044\u1009\u0043\u0045\u1009\u0044\u0046\u1009\u0045\u0047\u1009\u0046\u0048\u1009\u0047\u0049\u1009\u0048\u004a\u1009\u0049\u004b\u1009\u004a\u004c\u1009\u004b\u004d\u1009\u004c\u004e\u1009\u004d\u004f\u1009\u004e\u0050\u1009\u004f\u0051\u1009\u0050\u0052\u1009\u0051\u0053\u1009\u0052\u0054\u1009\u0053\u0055\u1009\u0054\u0056\u1009\u0055\u0057\u1009\u0056\u0058\u1009\u0057\u0059\u1009\u0058\u005a\u1009\u0059\u005b\u1009\u005a\\\u1009\u005b\u005d\u1009\\\u005e\u1009\u005d\u005f\u1009\u005e\u0060\u1009\u005f\u0061\u1009\u0060\u0062\u1009\u0061\u0063\u1009\u0062\u0064\u1009\u0063\u0065\u1009\u0064\u0066\u1009\u0065\u0067\u1009\u0066\u0068\u1009\u0067\u0069\u1009\u0068\u006a\u1009\u0069\u006b\u1009\u006a\u006c\u1009\u006b\u006d\u1009\u006c\u006e\u1009\u006d\u006f\u1009\u006e\u0070\u1009\u006f\u0071\u1009\u0070\u0072\u1009\u0071\u0073\u1009\u0072\u0074\u1009\u0073\u0075\u1009\u0074\u0076\u1009\u0075\u0077\u1009\u0076\u0078\u1009\u0077", new Object[]{"bitField0_", "bitField1_", "bitField2_", "bitField3_", "premiumTokenDatabaseProto_", "premiumPrivilegesDatabaseProto_", "premiumsDatabaseProto_", "teamCompetitionRewardsDatabaseProto_", "brakeDatabase_", "brakePadDatabase_", "diskDatabase_", "diskImagesDatabaseProto_", "partsDatabase_", "tuningDatabase_", "stylingDatabaseProto_", "projectorDatabaseProto_", "flashersDatabaseProto_", "stroboscopeDatabaseProto_", "pneumoDatabase_", "springDatabase_", "suspensionDatabase_", "transmissionDatabase_", "differentialDatabase_", "tiresDatabase_", "turbo1Database_", "turbo2Database_", "colorDatabase_", "decalDatabase_", "tournamentDatabase_", "challengeDatabase_", "challengeTrackDatabase_", "trackDatabase_", "blueprintDatabase_", "blueprintGenericDatabase_", "toolsDatabase_", "enginePartsSetsDatabaseProto_", "engineDatabase_", "intakeDatabase_", "exhaustDatabase_", "timingGearDatabase_", "camshaftDatabase_", "ecuDatabase_", "nitroDatabaseProto_", "oilCoolerDatabase_", "oilInjectorsDatabase_", "radiatorDatabase_", "pneumoShifterDatabase_", "villyBarDatabase_", "safetyCageDatabase_", "swapPartsDatabase_", "massBalanceDatabase_", "ticketDatabaseProto_", "takeApartTicketDatabaseProto_", "lootDatabase_", "carDatabase_", "dailyqDatabase_", "settingsDatabase_", "upgradeSlotSettingsDatabase_", "limitZonesDatabase_", "trafficLightDatabaseProto_", "clanTournamentDatabase_", "itemSetDatabaseProto_", "lootBoxDatabaseProto_", "couponDatabaseProto_", "trailerChallengesDatabaseProto_", "trailerChallengesZonesDatabase_", "marketDatabaseProto_", "marketSlotDatabaseProto_", "marketFilterDatabaseProto_", "craftSchemeDatabaseProto_", "craftItemGroupDatabaseProto_", "craftRecipeDatabaseProto_", "contractDatabaseProto_", "contractTaskDatabaseProto_", "championshipDatabaseProto_", "vinylMarketBlockDatabaseProto_", "vinylTagDatabaseProto_", "vinylFilterCategoriesDatabaseProto_", "vinylMarketStrikesDatabaseProto_", "sameHullsDatabaseProto_", "stageDatabaseProto_", "raceStrategySettingsDatabaseProto_", "baseAchievementsProto_", "avatarsDatabaseProto_", "holidayDatabaseProto_", "newsDatabaseProto_", "diskImagesDatabase_", "stylingDatabase_", "projectorDatabase_", "flashersDatabase_", "stroboscopeDatabase_", "enginePartsSetsDatabase_", "trafficLightDatabase_", "itemSetDatabase_", "couponDatabase_", "ticketDatabase_", "takeApartTicketDatabase_", "trailerChallengesDatabase_", "marketDatabase_", "marketSlotDatabase_", "marketFilterDatabase_", "craftSchemeDatabase_", "craftRecipeDatabase_", "contractDatabase_", "contractTaskDatabase_", "championshipDatabase_", "vinylMarketBlockDatabase_", "vinylTagDatabase_", "vinylFilterCategoriesDatabase_", "vinylMarketStrikesDatabase_", "sameHullsDatabase_", "stageDatabase_", "nitroDatabase_", "raceStrategySettingsDatabase_", "premiumToken_", "premiums_", "premiumPrivileges_", "achievements_", "avatars_", "holidayGifts_", "userStyle_", "news_", "questDatabase_", "lootboxLootListDatabase_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Database$DatabaseProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Database$DatabaseProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Database$DatabaseProto.class, DEFAULT_INSTANCE);
    }

    public static Database$DatabaseProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Database$DatabaseProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Database$DatabaseProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasPremiumTokenDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).hasPremiumTokenDatabaseProto();
        }

        public Database$PremiumTokenDatabaseProto getPremiumTokenDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).getPremiumTokenDatabaseProto();
        }

        public Builder setPremiumTokenDatabaseProto(Database$PremiumTokenDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setPremiumTokenDatabaseProto(value);
            return this;
        }

        public Builder setPremiumTokenDatabaseProto(Database$PremiumTokenDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setPremiumTokenDatabaseProto(builderForValue.build());
            return this;
        }

        public Builder mergePremiumTokenDatabaseProto(Database$PremiumTokenDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergePremiumTokenDatabaseProto(value);
            return this;
        }

        public Builder clearPremiumTokenDatabaseProto() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearPremiumTokenDatabaseProto();
            return this;
        }

        public boolean hasPremiumPrivilegesDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).hasPremiumPrivilegesDatabaseProto();
        }

        public Database$PremiumPrivilegesDatabaseProto getPremiumPrivilegesDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).getPremiumPrivilegesDatabaseProto();
        }

        public Builder setPremiumPrivilegesDatabaseProto(Database$PremiumPrivilegesDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setPremiumPrivilegesDatabaseProto(value);
            return this;
        }

        public Builder setPremiumPrivilegesDatabaseProto(Database$PremiumPrivilegesDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setPremiumPrivilegesDatabaseProto(builderForValue.build());
            return this;
        }

        public Builder mergePremiumPrivilegesDatabaseProto(Database$PremiumPrivilegesDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergePremiumPrivilegesDatabaseProto(value);
            return this;
        }

        public Builder clearPremiumPrivilegesDatabaseProto() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearPremiumPrivilegesDatabaseProto();
            return this;
        }

        public boolean hasPremiumsDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).hasPremiumsDatabaseProto();
        }

        public Database$PremiumsDatabaseProto getPremiumsDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).getPremiumsDatabaseProto();
        }

        public Builder setPremiumsDatabaseProto(Database$PremiumsDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setPremiumsDatabaseProto(value);
            return this;
        }

        public Builder setPremiumsDatabaseProto(Database$PremiumsDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setPremiumsDatabaseProto(builderForValue.build());
            return this;
        }

        public Builder mergePremiumsDatabaseProto(Database$PremiumsDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergePremiumsDatabaseProto(value);
            return this;
        }

        public Builder clearPremiumsDatabaseProto() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearPremiumsDatabaseProto();
            return this;
        }

        public boolean hasTeamCompetitionRewardsDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).hasTeamCompetitionRewardsDatabaseProto();
        }

        public Database$TeamCompetitionRewardsDatabaseProto getTeamCompetitionRewardsDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).getTeamCompetitionRewardsDatabaseProto();
        }

        public Builder setTeamCompetitionRewardsDatabaseProto(Database$TeamCompetitionRewardsDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setTeamCompetitionRewardsDatabaseProto(value);
            return this;
        }

        public Builder setTeamCompetitionRewardsDatabaseProto(Database$TeamCompetitionRewardsDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setTeamCompetitionRewardsDatabaseProto(builderForValue.build());
            return this;
        }

        public Builder mergeTeamCompetitionRewardsDatabaseProto(Database$TeamCompetitionRewardsDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeTeamCompetitionRewardsDatabaseProto(value);
            return this;
        }

        public Builder clearTeamCompetitionRewardsDatabaseProto() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearTeamCompetitionRewardsDatabaseProto();
            return this;
        }

        public boolean hasBrakeDatabase() {
            return ((Database$DatabaseProto) this.instance).hasBrakeDatabase();
        }

        public Database$BrakeDatabaseProto getBrakeDatabase() {
            return ((Database$DatabaseProto) this.instance).getBrakeDatabase();
        }

        public Builder setBrakeDatabase(Database$BrakeDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setBrakeDatabase(value);
            return this;
        }

        public Builder setBrakeDatabase(Database$BrakeDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setBrakeDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeBrakeDatabase(Database$BrakeDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeBrakeDatabase(value);
            return this;
        }

        public Builder clearBrakeDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearBrakeDatabase();
            return this;
        }

        public boolean hasBrakePadDatabase() {
            return ((Database$DatabaseProto) this.instance).hasBrakePadDatabase();
        }

        public Database$BrakePadDatabaseProto getBrakePadDatabase() {
            return ((Database$DatabaseProto) this.instance).getBrakePadDatabase();
        }

        public Builder setBrakePadDatabase(Database$BrakePadDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setBrakePadDatabase(value);
            return this;
        }

        public Builder setBrakePadDatabase(Database$BrakePadDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setBrakePadDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeBrakePadDatabase(Database$BrakePadDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeBrakePadDatabase(value);
            return this;
        }

        public Builder clearBrakePadDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearBrakePadDatabase();
            return this;
        }

        public boolean hasDiskDatabase() {
            return ((Database$DatabaseProto) this.instance).hasDiskDatabase();
        }

        public Database$DiskDatabaseProto getDiskDatabase() {
            return ((Database$DatabaseProto) this.instance).getDiskDatabase();
        }

        public Builder setDiskDatabase(Database$DiskDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setDiskDatabase(value);
            return this;
        }

        public Builder setDiskDatabase(Database$DiskDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setDiskDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeDiskDatabase(Database$DiskDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeDiskDatabase(value);
            return this;
        }

        public Builder clearDiskDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearDiskDatabase();
            return this;
        }

        public boolean hasDiskImagesDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).hasDiskImagesDatabaseProto();
        }

        public Database$DiskImagesDatabaseProto getDiskImagesDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).getDiskImagesDatabaseProto();
        }

        public Builder setDiskImagesDatabaseProto(Database$DiskImagesDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setDiskImagesDatabaseProto(value);
            return this;
        }

        public Builder setDiskImagesDatabaseProto(Database$DiskImagesDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setDiskImagesDatabaseProto(builderForValue.build());
            return this;
        }

        public Builder mergeDiskImagesDatabaseProto(Database$DiskImagesDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeDiskImagesDatabaseProto(value);
            return this;
        }

        public Builder clearDiskImagesDatabaseProto() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearDiskImagesDatabaseProto();
            return this;
        }

        public boolean hasPartsDatabase() {
            return ((Database$DatabaseProto) this.instance).hasPartsDatabase();
        }

        public Database$PartsDatabaseProto getPartsDatabase() {
            return ((Database$DatabaseProto) this.instance).getPartsDatabase();
        }

        public Builder setPartsDatabase(Database$PartsDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setPartsDatabase(value);
            return this;
        }

        public Builder setPartsDatabase(Database$PartsDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setPartsDatabase(builderForValue.build());
            return this;
        }

        public Builder mergePartsDatabase(Database$PartsDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergePartsDatabase(value);
            return this;
        }

        public Builder clearPartsDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearPartsDatabase();
            return this;
        }

        public boolean hasTuningDatabase() {
            return ((Database$DatabaseProto) this.instance).hasTuningDatabase();
        }

        public Database$TuningDatabaseProto getTuningDatabase() {
            return ((Database$DatabaseProto) this.instance).getTuningDatabase();
        }

        public Builder setTuningDatabase(Database$TuningDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setTuningDatabase(value);
            return this;
        }

        public Builder setTuningDatabase(Database$TuningDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setTuningDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeTuningDatabase(Database$TuningDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeTuningDatabase(value);
            return this;
        }

        public Builder clearTuningDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearTuningDatabase();
            return this;
        }

        public boolean hasStylingDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).hasStylingDatabaseProto();
        }

        public Database$StylingDatabaseProto getStylingDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).getStylingDatabaseProto();
        }

        public Builder setStylingDatabaseProto(Database$StylingDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setStylingDatabaseProto(value);
            return this;
        }

        public Builder setStylingDatabaseProto(Database$StylingDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setStylingDatabaseProto(builderForValue.build());
            return this;
        }

        public Builder mergeStylingDatabaseProto(Database$StylingDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeStylingDatabaseProto(value);
            return this;
        }

        public Builder clearStylingDatabaseProto() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearStylingDatabaseProto();
            return this;
        }

        public boolean hasProjectorDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).hasProjectorDatabaseProto();
        }

        public Database$ProjectorDatabaseProto getProjectorDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).getProjectorDatabaseProto();
        }

        public Builder setProjectorDatabaseProto(Database$ProjectorDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setProjectorDatabaseProto(value);
            return this;
        }

        public Builder setProjectorDatabaseProto(Database$ProjectorDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setProjectorDatabaseProto(builderForValue.build());
            return this;
        }

        public Builder mergeProjectorDatabaseProto(Database$ProjectorDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeProjectorDatabaseProto(value);
            return this;
        }

        public Builder clearProjectorDatabaseProto() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearProjectorDatabaseProto();
            return this;
        }

        public boolean hasFlashersDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).hasFlashersDatabaseProto();
        }

        public Database$FlashersDatabaseProto getFlashersDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).getFlashersDatabaseProto();
        }

        public Builder setFlashersDatabaseProto(Database$FlashersDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setFlashersDatabaseProto(value);
            return this;
        }

        public Builder setFlashersDatabaseProto(Database$FlashersDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setFlashersDatabaseProto(builderForValue.build());
            return this;
        }

        public Builder mergeFlashersDatabaseProto(Database$FlashersDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeFlashersDatabaseProto(value);
            return this;
        }

        public Builder clearFlashersDatabaseProto() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearFlashersDatabaseProto();
            return this;
        }

        public boolean hasStroboscopeDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).hasStroboscopeDatabaseProto();
        }

        public Database$StroboscopeDatabaseProto getStroboscopeDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).getStroboscopeDatabaseProto();
        }

        public Builder setStroboscopeDatabaseProto(Database$StroboscopeDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setStroboscopeDatabaseProto(value);
            return this;
        }

        public Builder setStroboscopeDatabaseProto(Database$StroboscopeDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setStroboscopeDatabaseProto(builderForValue.build());
            return this;
        }

        public Builder mergeStroboscopeDatabaseProto(Database$StroboscopeDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeStroboscopeDatabaseProto(value);
            return this;
        }

        public Builder clearStroboscopeDatabaseProto() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearStroboscopeDatabaseProto();
            return this;
        }

        public boolean hasPneumoDatabase() {
            return ((Database$DatabaseProto) this.instance).hasPneumoDatabase();
        }

        public Database$PneumoDatabaseProto getPneumoDatabase() {
            return ((Database$DatabaseProto) this.instance).getPneumoDatabase();
        }

        public Builder setPneumoDatabase(Database$PneumoDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setPneumoDatabase(value);
            return this;
        }

        public Builder setPneumoDatabase(Database$PneumoDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setPneumoDatabase(builderForValue.build());
            return this;
        }

        public Builder mergePneumoDatabase(Database$PneumoDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergePneumoDatabase(value);
            return this;
        }

        public Builder clearPneumoDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearPneumoDatabase();
            return this;
        }

        public boolean hasSpringDatabase() {
            return ((Database$DatabaseProto) this.instance).hasSpringDatabase();
        }

        public Database$SpringDatabaseProto getSpringDatabase() {
            return ((Database$DatabaseProto) this.instance).getSpringDatabase();
        }

        public Builder setSpringDatabase(Database$SpringDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setSpringDatabase(value);
            return this;
        }

        public Builder setSpringDatabase(Database$SpringDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setSpringDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeSpringDatabase(Database$SpringDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeSpringDatabase(value);
            return this;
        }

        public Builder clearSpringDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearSpringDatabase();
            return this;
        }

        public boolean hasSuspensionDatabase() {
            return ((Database$DatabaseProto) this.instance).hasSuspensionDatabase();
        }

        public Database$SuspensionDatabaseProto getSuspensionDatabase() {
            return ((Database$DatabaseProto) this.instance).getSuspensionDatabase();
        }

        public Builder setSuspensionDatabase(Database$SuspensionDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setSuspensionDatabase(value);
            return this;
        }

        public Builder setSuspensionDatabase(Database$SuspensionDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setSuspensionDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeSuspensionDatabase(Database$SuspensionDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeSuspensionDatabase(value);
            return this;
        }

        public Builder clearSuspensionDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearSuspensionDatabase();
            return this;
        }

        public boolean hasTransmissionDatabase() {
            return ((Database$DatabaseProto) this.instance).hasTransmissionDatabase();
        }

        public Database$TransmissionDatabaseProto getTransmissionDatabase() {
            return ((Database$DatabaseProto) this.instance).getTransmissionDatabase();
        }

        public Builder setTransmissionDatabase(Database$TransmissionDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setTransmissionDatabase(value);
            return this;
        }

        public Builder setTransmissionDatabase(Database$TransmissionDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setTransmissionDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeTransmissionDatabase(Database$TransmissionDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeTransmissionDatabase(value);
            return this;
        }

        public Builder clearTransmissionDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearTransmissionDatabase();
            return this;
        }

        public boolean hasDifferentialDatabase() {
            return ((Database$DatabaseProto) this.instance).hasDifferentialDatabase();
        }

        public Database$DifferentialDatabaseProto getDifferentialDatabase() {
            return ((Database$DatabaseProto) this.instance).getDifferentialDatabase();
        }

        public Builder setDifferentialDatabase(Database$DifferentialDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setDifferentialDatabase(value);
            return this;
        }

        public Builder setDifferentialDatabase(Database$DifferentialDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setDifferentialDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeDifferentialDatabase(Database$DifferentialDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeDifferentialDatabase(value);
            return this;
        }

        public Builder clearDifferentialDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearDifferentialDatabase();
            return this;
        }

        public boolean hasTiresDatabase() {
            return ((Database$DatabaseProto) this.instance).hasTiresDatabase();
        }

        public Database$TiresDatabaseProto getTiresDatabase() {
            return ((Database$DatabaseProto) this.instance).getTiresDatabase();
        }

        public Builder setTiresDatabase(Database$TiresDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setTiresDatabase(value);
            return this;
        }

        public Builder setTiresDatabase(Database$TiresDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setTiresDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeTiresDatabase(Database$TiresDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeTiresDatabase(value);
            return this;
        }

        public Builder clearTiresDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearTiresDatabase();
            return this;
        }

        public boolean hasTurbo1Database() {
            return ((Database$DatabaseProto) this.instance).hasTurbo1Database();
        }

        public Database$Turbo1DatabaseProto getTurbo1Database() {
            return ((Database$DatabaseProto) this.instance).getTurbo1Database();
        }

        public Builder setTurbo1Database(Database$Turbo1DatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setTurbo1Database(value);
            return this;
        }

        public Builder setTurbo1Database(Database$Turbo1DatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setTurbo1Database(builderForValue.build());
            return this;
        }

        public Builder mergeTurbo1Database(Database$Turbo1DatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeTurbo1Database(value);
            return this;
        }

        public Builder clearTurbo1Database() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearTurbo1Database();
            return this;
        }

        public boolean hasTurbo2Database() {
            return ((Database$DatabaseProto) this.instance).hasTurbo2Database();
        }

        public Database$Turbo2DatabaseProto getTurbo2Database() {
            return ((Database$DatabaseProto) this.instance).getTurbo2Database();
        }

        public Builder setTurbo2Database(Database$Turbo2DatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setTurbo2Database(value);
            return this;
        }

        public Builder setTurbo2Database(Database$Turbo2DatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setTurbo2Database(builderForValue.build());
            return this;
        }

        public Builder mergeTurbo2Database(Database$Turbo2DatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeTurbo2Database(value);
            return this;
        }

        public Builder clearTurbo2Database() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearTurbo2Database();
            return this;
        }

        public boolean hasColorDatabase() {
            return ((Database$DatabaseProto) this.instance).hasColorDatabase();
        }

        public Database$ColorDatabaseProto getColorDatabase() {
            return ((Database$DatabaseProto) this.instance).getColorDatabase();
        }

        public Builder setColorDatabase(Database$ColorDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setColorDatabase(value);
            return this;
        }

        public Builder mergeColorDatabase(Database$ColorDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeColorDatabase(value);
            return this;
        }

        public Builder clearColorDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearColorDatabase();
            return this;
        }

        public boolean hasDecalDatabase() {
            return ((Database$DatabaseProto) this.instance).hasDecalDatabase();
        }

        public Database$DecalDatabaseProto getDecalDatabase() {
            return ((Database$DatabaseProto) this.instance).getDecalDatabase();
        }

        public Builder setDecalDatabase(Database$DecalDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setDecalDatabase(value);
            return this;
        }

        public Builder setDecalDatabase(Database$DecalDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setDecalDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeDecalDatabase(Database$DecalDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeDecalDatabase(value);
            return this;
        }

        public Builder clearDecalDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearDecalDatabase();
            return this;
        }

        public boolean hasTournamentDatabase() {
            return ((Database$DatabaseProto) this.instance).hasTournamentDatabase();
        }

        public Database$TournamentDatabaseProto getTournamentDatabase() {
            return ((Database$DatabaseProto) this.instance).getTournamentDatabase();
        }

        public Builder setTournamentDatabase(Database$TournamentDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setTournamentDatabase(value);
            return this;
        }

        public Builder setTournamentDatabase(Database$TournamentDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setTournamentDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeTournamentDatabase(Database$TournamentDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeTournamentDatabase(value);
            return this;
        }

        public Builder clearTournamentDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearTournamentDatabase();
            return this;
        }

        public boolean hasChallengeDatabase() {
            return ((Database$DatabaseProto) this.instance).hasChallengeDatabase();
        }

        public Database$ChallengeDatabaseProto getChallengeDatabase() {
            return ((Database$DatabaseProto) this.instance).getChallengeDatabase();
        }

        public Builder setChallengeDatabase(Database$ChallengeDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setChallengeDatabase(value);
            return this;
        }

        public Builder setChallengeDatabase(Database$ChallengeDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setChallengeDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeChallengeDatabase(Database$ChallengeDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeChallengeDatabase(value);
            return this;
        }

        public Builder clearChallengeDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearChallengeDatabase();
            return this;
        }

        public boolean hasChallengeTrackDatabase() {
            return ((Database$DatabaseProto) this.instance).hasChallengeTrackDatabase();
        }

        public Database$ChallengeTrackDatabaseProto getChallengeTrackDatabase() {
            return ((Database$DatabaseProto) this.instance).getChallengeTrackDatabase();
        }

        public Builder setChallengeTrackDatabase(Database$ChallengeTrackDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setChallengeTrackDatabase(value);
            return this;
        }

        public Builder setChallengeTrackDatabase(Database$ChallengeTrackDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setChallengeTrackDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeChallengeTrackDatabase(Database$ChallengeTrackDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeChallengeTrackDatabase(value);
            return this;
        }

        public Builder clearChallengeTrackDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearChallengeTrackDatabase();
            return this;
        }

        public boolean hasTrackDatabase() {
            return ((Database$DatabaseProto) this.instance).hasTrackDatabase();
        }

        public Database$TrackDatabaseProto getTrackDatabase() {
            return ((Database$DatabaseProto) this.instance).getTrackDatabase();
        }

        public Builder setTrackDatabase(Database$TrackDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setTrackDatabase(value);
            return this;
        }

        public Builder setTrackDatabase(Database$TrackDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setTrackDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeTrackDatabase(Database$TrackDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeTrackDatabase(value);
            return this;
        }

        public Builder clearTrackDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearTrackDatabase();
            return this;
        }

        public boolean hasBlueprintDatabase() {
            return ((Database$DatabaseProto) this.instance).hasBlueprintDatabase();
        }

        public Database$BlueprintDatabaseProto getBlueprintDatabase() {
            return ((Database$DatabaseProto) this.instance).getBlueprintDatabase();
        }

        public Builder setBlueprintDatabase(Database$BlueprintDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setBlueprintDatabase(value);
            return this;
        }

        public Builder setBlueprintDatabase(Database$BlueprintDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setBlueprintDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeBlueprintDatabase(Database$BlueprintDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeBlueprintDatabase(value);
            return this;
        }

        public Builder clearBlueprintDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearBlueprintDatabase();
            return this;
        }

        public boolean hasBlueprintGenericDatabase() {
            return ((Database$DatabaseProto) this.instance).hasBlueprintGenericDatabase();
        }

        public Database$BlueprintGenericDatabaseProto getBlueprintGenericDatabase() {
            return ((Database$DatabaseProto) this.instance).getBlueprintGenericDatabase();
        }

        public Builder setBlueprintGenericDatabase(Database$BlueprintGenericDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setBlueprintGenericDatabase(value);
            return this;
        }

        public Builder setBlueprintGenericDatabase(Database$BlueprintGenericDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setBlueprintGenericDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeBlueprintGenericDatabase(Database$BlueprintGenericDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeBlueprintGenericDatabase(value);
            return this;
        }

        public Builder clearBlueprintGenericDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearBlueprintGenericDatabase();
            return this;
        }

        public boolean hasToolsDatabase() {
            return ((Database$DatabaseProto) this.instance).hasToolsDatabase();
        }

        public Database$ToolsDatabaseProto getToolsDatabase() {
            return ((Database$DatabaseProto) this.instance).getToolsDatabase();
        }

        public Builder setToolsDatabase(Database$ToolsDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setToolsDatabase(value);
            return this;
        }

        public Builder setToolsDatabase(Database$ToolsDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setToolsDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeToolsDatabase(Database$ToolsDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeToolsDatabase(value);
            return this;
        }

        public Builder clearToolsDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearToolsDatabase();
            return this;
        }

        public boolean hasEnginePartsSetsDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).hasEnginePartsSetsDatabaseProto();
        }

        public Database$EnginePartsSetsDatabaseProto getEnginePartsSetsDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).getEnginePartsSetsDatabaseProto();
        }

        public Builder setEnginePartsSetsDatabaseProto(Database$EnginePartsSetsDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setEnginePartsSetsDatabaseProto(value);
            return this;
        }

        public Builder setEnginePartsSetsDatabaseProto(Database$EnginePartsSetsDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setEnginePartsSetsDatabaseProto(builderForValue.build());
            return this;
        }

        public Builder mergeEnginePartsSetsDatabaseProto(Database$EnginePartsSetsDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeEnginePartsSetsDatabaseProto(value);
            return this;
        }

        public Builder clearEnginePartsSetsDatabaseProto() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearEnginePartsSetsDatabaseProto();
            return this;
        }

        public boolean hasEngineDatabase() {
            return ((Database$DatabaseProto) this.instance).hasEngineDatabase();
        }

        public Database$EngineDatabaseProto getEngineDatabase() {
            return ((Database$DatabaseProto) this.instance).getEngineDatabase();
        }

        public Builder setEngineDatabase(Database$EngineDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setEngineDatabase(value);
            return this;
        }

        public Builder setEngineDatabase(Database$EngineDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setEngineDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeEngineDatabase(Database$EngineDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeEngineDatabase(value);
            return this;
        }

        public Builder clearEngineDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearEngineDatabase();
            return this;
        }

        public boolean hasIntakeDatabase() {
            return ((Database$DatabaseProto) this.instance).hasIntakeDatabase();
        }

        public Database$IntakeDatabaseProto getIntakeDatabase() {
            return ((Database$DatabaseProto) this.instance).getIntakeDatabase();
        }

        public Builder setIntakeDatabase(Database$IntakeDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setIntakeDatabase(value);
            return this;
        }

        public Builder setIntakeDatabase(Database$IntakeDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setIntakeDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeIntakeDatabase(Database$IntakeDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeIntakeDatabase(value);
            return this;
        }

        public Builder clearIntakeDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearIntakeDatabase();
            return this;
        }

        public boolean hasExhaustDatabase() {
            return ((Database$DatabaseProto) this.instance).hasExhaustDatabase();
        }

        public Database$ExhaustDatabaseProto getExhaustDatabase() {
            return ((Database$DatabaseProto) this.instance).getExhaustDatabase();
        }

        public Builder setExhaustDatabase(Database$ExhaustDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setExhaustDatabase(value);
            return this;
        }

        public Builder setExhaustDatabase(Database$ExhaustDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setExhaustDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeExhaustDatabase(Database$ExhaustDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeExhaustDatabase(value);
            return this;
        }

        public Builder clearExhaustDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearExhaustDatabase();
            return this;
        }

        public boolean hasTimingGearDatabase() {
            return ((Database$DatabaseProto) this.instance).hasTimingGearDatabase();
        }

        public Database$TimingGearDatabaseProto getTimingGearDatabase() {
            return ((Database$DatabaseProto) this.instance).getTimingGearDatabase();
        }

        public Builder setTimingGearDatabase(Database$TimingGearDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setTimingGearDatabase(value);
            return this;
        }

        public Builder setTimingGearDatabase(Database$TimingGearDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setTimingGearDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeTimingGearDatabase(Database$TimingGearDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeTimingGearDatabase(value);
            return this;
        }

        public Builder clearTimingGearDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearTimingGearDatabase();
            return this;
        }

        public boolean hasCamshaftDatabase() {
            return ((Database$DatabaseProto) this.instance).hasCamshaftDatabase();
        }

        public Database$CamshaftDatabaseProto getCamshaftDatabase() {
            return ((Database$DatabaseProto) this.instance).getCamshaftDatabase();
        }

        public Builder setCamshaftDatabase(Database$CamshaftDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setCamshaftDatabase(value);
            return this;
        }

        public Builder setCamshaftDatabase(Database$CamshaftDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setCamshaftDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeCamshaftDatabase(Database$CamshaftDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeCamshaftDatabase(value);
            return this;
        }

        public Builder clearCamshaftDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearCamshaftDatabase();
            return this;
        }

        public boolean hasEcuDatabase() {
            return ((Database$DatabaseProto) this.instance).hasEcuDatabase();
        }

        public Database$EcuDatabaseProto getEcuDatabase() {
            return ((Database$DatabaseProto) this.instance).getEcuDatabase();
        }

        public Builder setEcuDatabase(Database$EcuDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setEcuDatabase(value);
            return this;
        }

        public Builder setEcuDatabase(Database$EcuDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setEcuDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeEcuDatabase(Database$EcuDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeEcuDatabase(value);
            return this;
        }

        public Builder clearEcuDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearEcuDatabase();
            return this;
        }

        public boolean hasNitroDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).hasNitroDatabaseProto();
        }

        public Database$NitroDatabaseProto getNitroDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).getNitroDatabaseProto();
        }

        public Builder setNitroDatabaseProto(Database$NitroDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setNitroDatabaseProto(value);
            return this;
        }

        public Builder setNitroDatabaseProto(Database$NitroDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setNitroDatabaseProto(builderForValue.build());
            return this;
        }

        public Builder mergeNitroDatabaseProto(Database$NitroDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeNitroDatabaseProto(value);
            return this;
        }

        public Builder clearNitroDatabaseProto() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearNitroDatabaseProto();
            return this;
        }

        public boolean hasOilCoolerDatabase() {
            return ((Database$DatabaseProto) this.instance).hasOilCoolerDatabase();
        }

        public Database$OilCoolerDatabaseProto getOilCoolerDatabase() {
            return ((Database$DatabaseProto) this.instance).getOilCoolerDatabase();
        }

        public Builder setOilCoolerDatabase(Database$OilCoolerDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setOilCoolerDatabase(value);
            return this;
        }

        public Builder setOilCoolerDatabase(Database$OilCoolerDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setOilCoolerDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeOilCoolerDatabase(Database$OilCoolerDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeOilCoolerDatabase(value);
            return this;
        }

        public Builder clearOilCoolerDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearOilCoolerDatabase();
            return this;
        }

        public boolean hasOilInjectorsDatabase() {
            return ((Database$DatabaseProto) this.instance).hasOilInjectorsDatabase();
        }

        public Database$OilInjectorsDatabaseProto getOilInjectorsDatabase() {
            return ((Database$DatabaseProto) this.instance).getOilInjectorsDatabase();
        }

        public Builder setOilInjectorsDatabase(Database$OilInjectorsDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setOilInjectorsDatabase(value);
            return this;
        }

        public Builder setOilInjectorsDatabase(Database$OilInjectorsDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setOilInjectorsDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeOilInjectorsDatabase(Database$OilInjectorsDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeOilInjectorsDatabase(value);
            return this;
        }

        public Builder clearOilInjectorsDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearOilInjectorsDatabase();
            return this;
        }

        public boolean hasRadiatorDatabase() {
            return ((Database$DatabaseProto) this.instance).hasRadiatorDatabase();
        }

        public Database$RadiatorDatabaseProto getRadiatorDatabase() {
            return ((Database$DatabaseProto) this.instance).getRadiatorDatabase();
        }

        public Builder setRadiatorDatabase(Database$RadiatorDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setRadiatorDatabase(value);
            return this;
        }

        public Builder setRadiatorDatabase(Database$RadiatorDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setRadiatorDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeRadiatorDatabase(Database$RadiatorDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeRadiatorDatabase(value);
            return this;
        }

        public Builder clearRadiatorDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearRadiatorDatabase();
            return this;
        }

        public boolean hasPneumoShifterDatabase() {
            return ((Database$DatabaseProto) this.instance).hasPneumoShifterDatabase();
        }

        public Database$PneumoShifterDatabaseProto getPneumoShifterDatabase() {
            return ((Database$DatabaseProto) this.instance).getPneumoShifterDatabase();
        }

        public Builder setPneumoShifterDatabase(Database$PneumoShifterDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setPneumoShifterDatabase(value);
            return this;
        }

        public Builder setPneumoShifterDatabase(Database$PneumoShifterDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setPneumoShifterDatabase(builderForValue.build());
            return this;
        }

        public Builder mergePneumoShifterDatabase(Database$PneumoShifterDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergePneumoShifterDatabase(value);
            return this;
        }

        public Builder clearPneumoShifterDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearPneumoShifterDatabase();
            return this;
        }

        public boolean hasVillyBarDatabase() {
            return ((Database$DatabaseProto) this.instance).hasVillyBarDatabase();
        }

        public Database$VillyBarDatabaseProto getVillyBarDatabase() {
            return ((Database$DatabaseProto) this.instance).getVillyBarDatabase();
        }

        public Builder setVillyBarDatabase(Database$VillyBarDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setVillyBarDatabase(value);
            return this;
        }

        public Builder setVillyBarDatabase(Database$VillyBarDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setVillyBarDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeVillyBarDatabase(Database$VillyBarDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeVillyBarDatabase(value);
            return this;
        }

        public Builder clearVillyBarDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearVillyBarDatabase();
            return this;
        }

        public boolean hasSafetyCageDatabase() {
            return ((Database$DatabaseProto) this.instance).hasSafetyCageDatabase();
        }

        public Database$SafetyCageDatabaseProto getSafetyCageDatabase() {
            return ((Database$DatabaseProto) this.instance).getSafetyCageDatabase();
        }

        public Builder setSafetyCageDatabase(Database$SafetyCageDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setSafetyCageDatabase(value);
            return this;
        }

        public Builder setSafetyCageDatabase(Database$SafetyCageDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setSafetyCageDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeSafetyCageDatabase(Database$SafetyCageDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeSafetyCageDatabase(value);
            return this;
        }

        public Builder clearSafetyCageDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearSafetyCageDatabase();
            return this;
        }

        public boolean hasSwapPartsDatabase() {
            return ((Database$DatabaseProto) this.instance).hasSwapPartsDatabase();
        }

        public Database$SwapPartsDatabaseProto getSwapPartsDatabase() {
            return ((Database$DatabaseProto) this.instance).getSwapPartsDatabase();
        }

        public Builder setSwapPartsDatabase(Database$SwapPartsDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setSwapPartsDatabase(value);
            return this;
        }

        public Builder setSwapPartsDatabase(Database$SwapPartsDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setSwapPartsDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeSwapPartsDatabase(Database$SwapPartsDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeSwapPartsDatabase(value);
            return this;
        }

        public Builder clearSwapPartsDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearSwapPartsDatabase();
            return this;
        }

        public boolean hasMassBalanceDatabase() {
            return ((Database$DatabaseProto) this.instance).hasMassBalanceDatabase();
        }

        public Database$MassBalanceDatabaseProto getMassBalanceDatabase() {
            return ((Database$DatabaseProto) this.instance).getMassBalanceDatabase();
        }

        public Builder setMassBalanceDatabase(Database$MassBalanceDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setMassBalanceDatabase(value);
            return this;
        }

        public Builder setMassBalanceDatabase(Database$MassBalanceDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setMassBalanceDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeMassBalanceDatabase(Database$MassBalanceDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeMassBalanceDatabase(value);
            return this;
        }

        public Builder clearMassBalanceDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearMassBalanceDatabase();
            return this;
        }

        public boolean hasTicketDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).hasTicketDatabaseProto();
        }

        public Database$TicketDatabaseProto getTicketDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).getTicketDatabaseProto();
        }

        public Builder setTicketDatabaseProto(Database$TicketDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setTicketDatabaseProto(value);
            return this;
        }

        public Builder setTicketDatabaseProto(Database$TicketDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setTicketDatabaseProto(builderForValue.build());
            return this;
        }

        public Builder mergeTicketDatabaseProto(Database$TicketDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeTicketDatabaseProto(value);
            return this;
        }

        public Builder clearTicketDatabaseProto() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearTicketDatabaseProto();
            return this;
        }

        public boolean hasTakeApartTicketDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).hasTakeApartTicketDatabaseProto();
        }

        public Database$TakeApartTicketDatabaseProto getTakeApartTicketDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).getTakeApartTicketDatabaseProto();
        }

        public Builder setTakeApartTicketDatabaseProto(Database$TakeApartTicketDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setTakeApartTicketDatabaseProto(value);
            return this;
        }

        public Builder setTakeApartTicketDatabaseProto(Database$TakeApartTicketDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setTakeApartTicketDatabaseProto(builderForValue.build());
            return this;
        }

        public Builder mergeTakeApartTicketDatabaseProto(Database$TakeApartTicketDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeTakeApartTicketDatabaseProto(value);
            return this;
        }

        public Builder clearTakeApartTicketDatabaseProto() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearTakeApartTicketDatabaseProto();
            return this;
        }

        public boolean hasLootDatabase() {
            return ((Database$DatabaseProto) this.instance).hasLootDatabase();
        }

        public Database$LootDatabaseProto getLootDatabase() {
            return ((Database$DatabaseProto) this.instance).getLootDatabase();
        }

        public Builder setLootDatabase(Database$LootDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setLootDatabase(value);
            return this;
        }

        public Builder mergeLootDatabase(Database$LootDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeLootDatabase(value);
            return this;
        }

        public Builder clearLootDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearLootDatabase();
            return this;
        }

        public boolean hasCarDatabase() {
            return ((Database$DatabaseProto) this.instance).hasCarDatabase();
        }

        public Database$CarDatabaseProto getCarDatabase() {
            return ((Database$DatabaseProto) this.instance).getCarDatabase();
        }

        public Builder setCarDatabase(Database$CarDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setCarDatabase(value);
            return this;
        }

        public Builder setCarDatabase(Database$CarDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setCarDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeCarDatabase(Database$CarDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeCarDatabase(value);
            return this;
        }

        public Builder clearCarDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearCarDatabase();
            return this;
        }

        public boolean hasDailyqDatabase() {
            return ((Database$DatabaseProto) this.instance).hasDailyqDatabase();
        }

        public Database$DailyqDatabaseProto getDailyqDatabase() {
            return ((Database$DatabaseProto) this.instance).getDailyqDatabase();
        }

        public Builder setDailyqDatabase(Database$DailyqDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setDailyqDatabase(value);
            return this;
        }

        public Builder setDailyqDatabase(Database$DailyqDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setDailyqDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeDailyqDatabase(Database$DailyqDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeDailyqDatabase(value);
            return this;
        }

        public Builder clearDailyqDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearDailyqDatabase();
            return this;
        }

        public boolean hasSettingsDatabase() {
            return ((Database$DatabaseProto) this.instance).hasSettingsDatabase();
        }

        public Database$SettingsDatabaseProto getSettingsDatabase() {
            return ((Database$DatabaseProto) this.instance).getSettingsDatabase();
        }

        public Builder setSettingsDatabase(Database$SettingsDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setSettingsDatabase(value);
            return this;
        }

        public Builder setSettingsDatabase(Database$SettingsDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setSettingsDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeSettingsDatabase(Database$SettingsDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeSettingsDatabase(value);
            return this;
        }

        public Builder clearSettingsDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearSettingsDatabase();
            return this;
        }

        public boolean hasUpgradeSlotSettingsDatabase() {
            return ((Database$DatabaseProto) this.instance).hasUpgradeSlotSettingsDatabase();
        }

        public Database$UpgradeSlotSettingsDatabaseProto getUpgradeSlotSettingsDatabase() {
            return ((Database$DatabaseProto) this.instance).getUpgradeSlotSettingsDatabase();
        }

        public Builder setUpgradeSlotSettingsDatabase(Database$UpgradeSlotSettingsDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setUpgradeSlotSettingsDatabase(value);
            return this;
        }

        public Builder setUpgradeSlotSettingsDatabase(Database$UpgradeSlotSettingsDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setUpgradeSlotSettingsDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeUpgradeSlotSettingsDatabase(Database$UpgradeSlotSettingsDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeUpgradeSlotSettingsDatabase(value);
            return this;
        }

        public Builder clearUpgradeSlotSettingsDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearUpgradeSlotSettingsDatabase();
            return this;
        }

        public boolean hasLimitZonesDatabase() {
            return ((Database$DatabaseProto) this.instance).hasLimitZonesDatabase();
        }

        public Database$LimitZonesDatabaseProto getLimitZonesDatabase() {
            return ((Database$DatabaseProto) this.instance).getLimitZonesDatabase();
        }

        public Builder setLimitZonesDatabase(Database$LimitZonesDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setLimitZonesDatabase(value);
            return this;
        }

        public Builder setLimitZonesDatabase(Database$LimitZonesDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setLimitZonesDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeLimitZonesDatabase(Database$LimitZonesDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeLimitZonesDatabase(value);
            return this;
        }

        public Builder clearLimitZonesDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearLimitZonesDatabase();
            return this;
        }

        public boolean hasTrafficLightDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).hasTrafficLightDatabaseProto();
        }

        public Database$TrafficLightDatabaseProto getTrafficLightDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).getTrafficLightDatabaseProto();
        }

        public Builder setTrafficLightDatabaseProto(Database$TrafficLightDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setTrafficLightDatabaseProto(value);
            return this;
        }

        public Builder setTrafficLightDatabaseProto(Database$TrafficLightDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setTrafficLightDatabaseProto(builderForValue.build());
            return this;
        }

        public Builder mergeTrafficLightDatabaseProto(Database$TrafficLightDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeTrafficLightDatabaseProto(value);
            return this;
        }

        public Builder clearTrafficLightDatabaseProto() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearTrafficLightDatabaseProto();
            return this;
        }

        public boolean hasClanTournamentDatabase() {
            return ((Database$DatabaseProto) this.instance).hasClanTournamentDatabase();
        }

        public Database$ClanTournamentDatabaseProto getClanTournamentDatabase() {
            return ((Database$DatabaseProto) this.instance).getClanTournamentDatabase();
        }

        public Builder setClanTournamentDatabase(Database$ClanTournamentDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setClanTournamentDatabase(value);
            return this;
        }

        public Builder setClanTournamentDatabase(Database$ClanTournamentDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setClanTournamentDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeClanTournamentDatabase(Database$ClanTournamentDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeClanTournamentDatabase(value);
            return this;
        }

        public Builder clearClanTournamentDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearClanTournamentDatabase();
            return this;
        }

        public boolean hasItemSetDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).hasItemSetDatabaseProto();
        }

        public Database$ItemSetDatabaseProto getItemSetDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).getItemSetDatabaseProto();
        }

        public Builder setItemSetDatabaseProto(Database$ItemSetDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setItemSetDatabaseProto(value);
            return this;
        }

        public Builder setItemSetDatabaseProto(Database$ItemSetDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setItemSetDatabaseProto(builderForValue.build());
            return this;
        }

        public Builder mergeItemSetDatabaseProto(Database$ItemSetDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeItemSetDatabaseProto(value);
            return this;
        }

        public Builder clearItemSetDatabaseProto() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearItemSetDatabaseProto();
            return this;
        }

        public boolean hasLootBoxDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).hasLootBoxDatabaseProto();
        }

        public Database$LootboxDatabaseProto getLootBoxDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).getLootBoxDatabaseProto();
        }

        public Builder setLootBoxDatabaseProto(Database$LootboxDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setLootBoxDatabaseProto(value);
            return this;
        }

        public Builder setLootBoxDatabaseProto(Database$LootboxDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setLootBoxDatabaseProto(builderForValue.build());
            return this;
        }

        public Builder mergeLootBoxDatabaseProto(Database$LootboxDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeLootBoxDatabaseProto(value);
            return this;
        }

        public Builder clearLootBoxDatabaseProto() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearLootBoxDatabaseProto();
            return this;
        }

        public boolean hasCouponDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).hasCouponDatabaseProto();
        }

        public Database$CouponDatabaseProto getCouponDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).getCouponDatabaseProto();
        }

        public Builder setCouponDatabaseProto(Database$CouponDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setCouponDatabaseProto(value);
            return this;
        }

        public Builder setCouponDatabaseProto(Database$CouponDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setCouponDatabaseProto(builderForValue.build());
            return this;
        }

        public Builder mergeCouponDatabaseProto(Database$CouponDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeCouponDatabaseProto(value);
            return this;
        }

        public Builder clearCouponDatabaseProto() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearCouponDatabaseProto();
            return this;
        }

        public boolean hasTrailerChallengesDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).hasTrailerChallengesDatabaseProto();
        }

        public Database$TrailerChallengesDatabaseProto getTrailerChallengesDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).getTrailerChallengesDatabaseProto();
        }

        public Builder setTrailerChallengesDatabaseProto(Database$TrailerChallengesDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setTrailerChallengesDatabaseProto(value);
            return this;
        }

        public Builder setTrailerChallengesDatabaseProto(Database$TrailerChallengesDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setTrailerChallengesDatabaseProto(builderForValue.build());
            return this;
        }

        public Builder mergeTrailerChallengesDatabaseProto(Database$TrailerChallengesDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeTrailerChallengesDatabaseProto(value);
            return this;
        }

        public Builder clearTrailerChallengesDatabaseProto() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearTrailerChallengesDatabaseProto();
            return this;
        }

        public boolean hasTrailerChallengesZonesDatabase() {
            return ((Database$DatabaseProto) this.instance).hasTrailerChallengesZonesDatabase();
        }

        public Database$TrailerChallengesZonesDatabaseProto getTrailerChallengesZonesDatabase() {
            return ((Database$DatabaseProto) this.instance).getTrailerChallengesZonesDatabase();
        }

        public Builder setTrailerChallengesZonesDatabase(Database$TrailerChallengesZonesDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setTrailerChallengesZonesDatabase(value);
            return this;
        }

        public Builder setTrailerChallengesZonesDatabase(Database$TrailerChallengesZonesDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setTrailerChallengesZonesDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeTrailerChallengesZonesDatabase(Database$TrailerChallengesZonesDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeTrailerChallengesZonesDatabase(value);
            return this;
        }

        public Builder clearTrailerChallengesZonesDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearTrailerChallengesZonesDatabase();
            return this;
        }

        public boolean hasMarketDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).hasMarketDatabaseProto();
        }

        public Database$MarketDatabaseProto getMarketDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).getMarketDatabaseProto();
        }

        public Builder setMarketDatabaseProto(Database$MarketDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setMarketDatabaseProto(value);
            return this;
        }

        public Builder setMarketDatabaseProto(Database$MarketDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setMarketDatabaseProto(builderForValue.build());
            return this;
        }

        public Builder mergeMarketDatabaseProto(Database$MarketDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeMarketDatabaseProto(value);
            return this;
        }

        public Builder clearMarketDatabaseProto() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearMarketDatabaseProto();
            return this;
        }

        public boolean hasMarketSlotDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).hasMarketSlotDatabaseProto();
        }

        public Database$MarketSlotDatabaseProto getMarketSlotDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).getMarketSlotDatabaseProto();
        }

        public Builder setMarketSlotDatabaseProto(Database$MarketSlotDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setMarketSlotDatabaseProto(value);
            return this;
        }

        public Builder setMarketSlotDatabaseProto(Database$MarketSlotDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setMarketSlotDatabaseProto(builderForValue.build());
            return this;
        }

        public Builder mergeMarketSlotDatabaseProto(Database$MarketSlotDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeMarketSlotDatabaseProto(value);
            return this;
        }

        public Builder clearMarketSlotDatabaseProto() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearMarketSlotDatabaseProto();
            return this;
        }

        public boolean hasMarketFilterDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).hasMarketFilterDatabaseProto();
        }

        public Database$MarketFilterDatabaseProto getMarketFilterDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).getMarketFilterDatabaseProto();
        }

        public Builder setMarketFilterDatabaseProto(Database$MarketFilterDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setMarketFilterDatabaseProto(value);
            return this;
        }

        public Builder setMarketFilterDatabaseProto(Database$MarketFilterDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setMarketFilterDatabaseProto(builderForValue.build());
            return this;
        }

        public Builder mergeMarketFilterDatabaseProto(Database$MarketFilterDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeMarketFilterDatabaseProto(value);
            return this;
        }

        public Builder clearMarketFilterDatabaseProto() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearMarketFilterDatabaseProto();
            return this;
        }

        public boolean hasCraftSchemeDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).hasCraftSchemeDatabaseProto();
        }

        public Database$CraftSchemeDatabaseProto getCraftSchemeDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).getCraftSchemeDatabaseProto();
        }

        public Builder setCraftSchemeDatabaseProto(Database$CraftSchemeDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setCraftSchemeDatabaseProto(value);
            return this;
        }

        public Builder setCraftSchemeDatabaseProto(Database$CraftSchemeDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setCraftSchemeDatabaseProto(builderForValue.build());
            return this;
        }

        public Builder mergeCraftSchemeDatabaseProto(Database$CraftSchemeDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeCraftSchemeDatabaseProto(value);
            return this;
        }

        public Builder clearCraftSchemeDatabaseProto() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearCraftSchemeDatabaseProto();
            return this;
        }

        public boolean hasCraftItemGroupDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).hasCraftItemGroupDatabaseProto();
        }

        public Database$CraftItemGroupDatabaseProto getCraftItemGroupDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).getCraftItemGroupDatabaseProto();
        }

        public Builder setCraftItemGroupDatabaseProto(Database$CraftItemGroupDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setCraftItemGroupDatabaseProto(value);
            return this;
        }

        public Builder setCraftItemGroupDatabaseProto(Database$CraftItemGroupDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setCraftItemGroupDatabaseProto(builderForValue.build());
            return this;
        }

        public Builder mergeCraftItemGroupDatabaseProto(Database$CraftItemGroupDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeCraftItemGroupDatabaseProto(value);
            return this;
        }

        public Builder clearCraftItemGroupDatabaseProto() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearCraftItemGroupDatabaseProto();
            return this;
        }

        public boolean hasCraftRecipeDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).hasCraftRecipeDatabaseProto();
        }

        public Database$CraftRecipeDatabaseProto getCraftRecipeDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).getCraftRecipeDatabaseProto();
        }

        public Builder setCraftRecipeDatabaseProto(Database$CraftRecipeDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setCraftRecipeDatabaseProto(value);
            return this;
        }

        public Builder setCraftRecipeDatabaseProto(Database$CraftRecipeDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setCraftRecipeDatabaseProto(builderForValue.build());
            return this;
        }

        public Builder mergeCraftRecipeDatabaseProto(Database$CraftRecipeDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeCraftRecipeDatabaseProto(value);
            return this;
        }

        public Builder clearCraftRecipeDatabaseProto() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearCraftRecipeDatabaseProto();
            return this;
        }

        public boolean hasContractDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).hasContractDatabaseProto();
        }

        public Database$ContractDatabaseProto getContractDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).getContractDatabaseProto();
        }

        public Builder setContractDatabaseProto(Database$ContractDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setContractDatabaseProto(value);
            return this;
        }

        public Builder setContractDatabaseProto(Database$ContractDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setContractDatabaseProto(builderForValue.build());
            return this;
        }

        public Builder mergeContractDatabaseProto(Database$ContractDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeContractDatabaseProto(value);
            return this;
        }

        public Builder clearContractDatabaseProto() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearContractDatabaseProto();
            return this;
        }

        public boolean hasContractTaskDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).hasContractTaskDatabaseProto();
        }

        public Database$ContractTaskDatabaseProto getContractTaskDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).getContractTaskDatabaseProto();
        }

        public Builder setContractTaskDatabaseProto(Database$ContractTaskDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setContractTaskDatabaseProto(value);
            return this;
        }

        public Builder setContractTaskDatabaseProto(Database$ContractTaskDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setContractTaskDatabaseProto(builderForValue.build());
            return this;
        }

        public Builder mergeContractTaskDatabaseProto(Database$ContractTaskDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeContractTaskDatabaseProto(value);
            return this;
        }

        public Builder clearContractTaskDatabaseProto() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearContractTaskDatabaseProto();
            return this;
        }

        public boolean hasChampionshipDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).hasChampionshipDatabaseProto();
        }

        public Database$ChampionshipDatabaseProto getChampionshipDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).getChampionshipDatabaseProto();
        }

        public Builder setChampionshipDatabaseProto(Database$ChampionshipDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setChampionshipDatabaseProto(value);
            return this;
        }

        public Builder setChampionshipDatabaseProto(Database$ChampionshipDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setChampionshipDatabaseProto(builderForValue.build());
            return this;
        }

        public Builder mergeChampionshipDatabaseProto(Database$ChampionshipDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeChampionshipDatabaseProto(value);
            return this;
        }

        public Builder clearChampionshipDatabaseProto() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearChampionshipDatabaseProto();
            return this;
        }

        public boolean hasVinylMarketBlockDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).hasVinylMarketBlockDatabaseProto();
        }

        public Database$VinylMarketBlockDatabaseProto getVinylMarketBlockDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).getVinylMarketBlockDatabaseProto();
        }

        public Builder setVinylMarketBlockDatabaseProto(Database$VinylMarketBlockDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setVinylMarketBlockDatabaseProto(value);
            return this;
        }

        public Builder setVinylMarketBlockDatabaseProto(Database$VinylMarketBlockDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setVinylMarketBlockDatabaseProto(builderForValue.build());
            return this;
        }

        public Builder mergeVinylMarketBlockDatabaseProto(Database$VinylMarketBlockDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeVinylMarketBlockDatabaseProto(value);
            return this;
        }

        public Builder clearVinylMarketBlockDatabaseProto() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearVinylMarketBlockDatabaseProto();
            return this;
        }

        public boolean hasVinylTagDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).hasVinylTagDatabaseProto();
        }

        public Database$VinylTagDatabaseProto getVinylTagDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).getVinylTagDatabaseProto();
        }

        public Builder setVinylTagDatabaseProto(Database$VinylTagDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setVinylTagDatabaseProto(value);
            return this;
        }

        public Builder setVinylTagDatabaseProto(Database$VinylTagDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setVinylTagDatabaseProto(builderForValue.build());
            return this;
        }

        public Builder mergeVinylTagDatabaseProto(Database$VinylTagDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeVinylTagDatabaseProto(value);
            return this;
        }

        public Builder clearVinylTagDatabaseProto() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearVinylTagDatabaseProto();
            return this;
        }

        public boolean hasVinylFilterCategoriesDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).hasVinylFilterCategoriesDatabaseProto();
        }

        public Database$VinylFilterCategoriesDatabaseProto getVinylFilterCategoriesDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).getVinylFilterCategoriesDatabaseProto();
        }

        public Builder setVinylFilterCategoriesDatabaseProto(Database$VinylFilterCategoriesDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setVinylFilterCategoriesDatabaseProto(value);
            return this;
        }

        public Builder setVinylFilterCategoriesDatabaseProto(Database$VinylFilterCategoriesDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setVinylFilterCategoriesDatabaseProto(builderForValue.build());
            return this;
        }

        public Builder mergeVinylFilterCategoriesDatabaseProto(Database$VinylFilterCategoriesDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeVinylFilterCategoriesDatabaseProto(value);
            return this;
        }

        public Builder clearVinylFilterCategoriesDatabaseProto() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearVinylFilterCategoriesDatabaseProto();
            return this;
        }

        public boolean hasVinylMarketStrikesDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).hasVinylMarketStrikesDatabaseProto();
        }

        public Database$VinylMarketStrikesDatabaseProto getVinylMarketStrikesDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).getVinylMarketStrikesDatabaseProto();
        }

        public Builder setVinylMarketStrikesDatabaseProto(Database$VinylMarketStrikesDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setVinylMarketStrikesDatabaseProto(value);
            return this;
        }

        public Builder setVinylMarketStrikesDatabaseProto(Database$VinylMarketStrikesDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setVinylMarketStrikesDatabaseProto(builderForValue.build());
            return this;
        }

        public Builder mergeVinylMarketStrikesDatabaseProto(Database$VinylMarketStrikesDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeVinylMarketStrikesDatabaseProto(value);
            return this;
        }

        public Builder clearVinylMarketStrikesDatabaseProto() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearVinylMarketStrikesDatabaseProto();
            return this;
        }

        public boolean hasSameHullsDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).hasSameHullsDatabaseProto();
        }

        public Database$SameHullsDatabaseProto getSameHullsDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).getSameHullsDatabaseProto();
        }

        public Builder setSameHullsDatabaseProto(Database$SameHullsDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setSameHullsDatabaseProto(value);
            return this;
        }

        public Builder setSameHullsDatabaseProto(Database$SameHullsDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setSameHullsDatabaseProto(builderForValue.build());
            return this;
        }

        public Builder mergeSameHullsDatabaseProto(Database$SameHullsDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeSameHullsDatabaseProto(value);
            return this;
        }

        public Builder clearSameHullsDatabaseProto() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearSameHullsDatabaseProto();
            return this;
        }

        public boolean hasStageDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).hasStageDatabaseProto();
        }

        public Database$StageDatabaseProto getStageDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).getStageDatabaseProto();
        }

        public Builder setStageDatabaseProto(Database$StageDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setStageDatabaseProto(value);
            return this;
        }

        public Builder setStageDatabaseProto(Database$StageDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setStageDatabaseProto(builderForValue.build());
            return this;
        }

        public Builder mergeStageDatabaseProto(Database$StageDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeStageDatabaseProto(value);
            return this;
        }

        public Builder clearStageDatabaseProto() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearStageDatabaseProto();
            return this;
        }

        public boolean hasRaceStrategySettingsDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).hasRaceStrategySettingsDatabaseProto();
        }

        public Database$RaceStrategySettingsDatabaseProto getRaceStrategySettingsDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).getRaceStrategySettingsDatabaseProto();
        }

        public Builder setRaceStrategySettingsDatabaseProto(Database$RaceStrategySettingsDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setRaceStrategySettingsDatabaseProto(value);
            return this;
        }

        public Builder setRaceStrategySettingsDatabaseProto(Database$RaceStrategySettingsDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setRaceStrategySettingsDatabaseProto(builderForValue.build());
            return this;
        }

        public Builder mergeRaceStrategySettingsDatabaseProto(Database$RaceStrategySettingsDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeRaceStrategySettingsDatabaseProto(value);
            return this;
        }

        public Builder clearRaceStrategySettingsDatabaseProto() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearRaceStrategySettingsDatabaseProto();
            return this;
        }

        public boolean hasBaseAchievementsProto() {
            return ((Database$DatabaseProto) this.instance).hasBaseAchievementsProto();
        }

        public Database$AchievementsDatabaseProto getBaseAchievementsProto() {
            return ((Database$DatabaseProto) this.instance).getBaseAchievementsProto();
        }

        public Builder setBaseAchievementsProto(Database$AchievementsDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setBaseAchievementsProto(value);
            return this;
        }

        public Builder setBaseAchievementsProto(Database$AchievementsDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setBaseAchievementsProto(builderForValue.build());
            return this;
        }

        public Builder mergeBaseAchievementsProto(Database$AchievementsDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeBaseAchievementsProto(value);
            return this;
        }

        public Builder clearBaseAchievementsProto() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearBaseAchievementsProto();
            return this;
        }

        public boolean hasAvatarsDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).hasAvatarsDatabaseProto();
        }

        public Database$AvatarsDatabaseProto getAvatarsDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).getAvatarsDatabaseProto();
        }

        public Builder setAvatarsDatabaseProto(Database$AvatarsDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setAvatarsDatabaseProto(value);
            return this;
        }

        public Builder setAvatarsDatabaseProto(Database$AvatarsDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setAvatarsDatabaseProto(builderForValue.build());
            return this;
        }

        public Builder mergeAvatarsDatabaseProto(Database$AvatarsDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeAvatarsDatabaseProto(value);
            return this;
        }

        public Builder clearAvatarsDatabaseProto() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearAvatarsDatabaseProto();
            return this;
        }

        public boolean hasHolidayDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).hasHolidayDatabaseProto();
        }

        public Database$HolidayGiftsDatabaseProto getHolidayDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).getHolidayDatabaseProto();
        }

        public Builder setHolidayDatabaseProto(Database$HolidayGiftsDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setHolidayDatabaseProto(value);
            return this;
        }

        public Builder setHolidayDatabaseProto(Database$HolidayGiftsDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setHolidayDatabaseProto(builderForValue.build());
            return this;
        }

        public Builder mergeHolidayDatabaseProto(Database$HolidayGiftsDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeHolidayDatabaseProto(value);
            return this;
        }

        public Builder clearHolidayDatabaseProto() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearHolidayDatabaseProto();
            return this;
        }

        public boolean hasNewsDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).hasNewsDatabaseProto();
        }

        public Database$NewsDatabaseProto getNewsDatabaseProto() {
            return ((Database$DatabaseProto) this.instance).getNewsDatabaseProto();
        }

        public Builder setNewsDatabaseProto(Database$NewsDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setNewsDatabaseProto(value);
            return this;
        }

        public Builder setNewsDatabaseProto(Database$NewsDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setNewsDatabaseProto(builderForValue.build());
            return this;
        }

        public Builder mergeNewsDatabaseProto(Database$NewsDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeNewsDatabaseProto(value);
            return this;
        }

        public Builder clearNewsDatabaseProto() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearNewsDatabaseProto();
            return this;
        }

        public boolean hasDiskImagesDatabase() {
            return ((Database$DatabaseProto) this.instance).hasDiskImagesDatabase();
        }

        public Database$DiskImagesDatabaseProto getDiskImagesDatabase() {
            return ((Database$DatabaseProto) this.instance).getDiskImagesDatabase();
        }

        public Builder setDiskImagesDatabase(Database$DiskImagesDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setDiskImagesDatabase(value);
            return this;
        }

        public Builder setDiskImagesDatabase(Database$DiskImagesDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setDiskImagesDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeDiskImagesDatabase(Database$DiskImagesDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeDiskImagesDatabase(value);
            return this;
        }

        public Builder clearDiskImagesDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearDiskImagesDatabase();
            return this;
        }

        public boolean hasStylingDatabase() {
            return ((Database$DatabaseProto) this.instance).hasStylingDatabase();
        }

        public Database$StylingDatabaseProto getStylingDatabase() {
            return ((Database$DatabaseProto) this.instance).getStylingDatabase();
        }

        public Builder setStylingDatabase(Database$StylingDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setStylingDatabase(value);
            return this;
        }

        public Builder setStylingDatabase(Database$StylingDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setStylingDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeStylingDatabase(Database$StylingDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeStylingDatabase(value);
            return this;
        }

        public Builder clearStylingDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearStylingDatabase();
            return this;
        }

        public boolean hasProjectorDatabase() {
            return ((Database$DatabaseProto) this.instance).hasProjectorDatabase();
        }

        public Database$ProjectorDatabaseProto getProjectorDatabase() {
            return ((Database$DatabaseProto) this.instance).getProjectorDatabase();
        }

        public Builder setProjectorDatabase(Database$ProjectorDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setProjectorDatabase(value);
            return this;
        }

        public Builder setProjectorDatabase(Database$ProjectorDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setProjectorDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeProjectorDatabase(Database$ProjectorDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeProjectorDatabase(value);
            return this;
        }

        public Builder clearProjectorDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearProjectorDatabase();
            return this;
        }

        public boolean hasFlashersDatabase() {
            return ((Database$DatabaseProto) this.instance).hasFlashersDatabase();
        }

        public Database$FlashersDatabaseProto getFlashersDatabase() {
            return ((Database$DatabaseProto) this.instance).getFlashersDatabase();
        }

        public Builder setFlashersDatabase(Database$FlashersDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setFlashersDatabase(value);
            return this;
        }

        public Builder setFlashersDatabase(Database$FlashersDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setFlashersDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeFlashersDatabase(Database$FlashersDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeFlashersDatabase(value);
            return this;
        }

        public Builder clearFlashersDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearFlashersDatabase();
            return this;
        }

        public boolean hasStroboscopeDatabase() {
            return ((Database$DatabaseProto) this.instance).hasStroboscopeDatabase();
        }

        public Database$StroboscopeDatabaseProto getStroboscopeDatabase() {
            return ((Database$DatabaseProto) this.instance).getStroboscopeDatabase();
        }

        public Builder setStroboscopeDatabase(Database$StroboscopeDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setStroboscopeDatabase(value);
            return this;
        }

        public Builder setStroboscopeDatabase(Database$StroboscopeDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setStroboscopeDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeStroboscopeDatabase(Database$StroboscopeDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeStroboscopeDatabase(value);
            return this;
        }

        public Builder clearStroboscopeDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearStroboscopeDatabase();
            return this;
        }

        public boolean hasEnginePartsSetsDatabase() {
            return ((Database$DatabaseProto) this.instance).hasEnginePartsSetsDatabase();
        }

        public Database$EnginePartsSetsDatabaseProto getEnginePartsSetsDatabase() {
            return ((Database$DatabaseProto) this.instance).getEnginePartsSetsDatabase();
        }

        public Builder setEnginePartsSetsDatabase(Database$EnginePartsSetsDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setEnginePartsSetsDatabase(value);
            return this;
        }

        public Builder setEnginePartsSetsDatabase(Database$EnginePartsSetsDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setEnginePartsSetsDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeEnginePartsSetsDatabase(Database$EnginePartsSetsDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeEnginePartsSetsDatabase(value);
            return this;
        }

        public Builder clearEnginePartsSetsDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearEnginePartsSetsDatabase();
            return this;
        }

        public boolean hasTrafficLightDatabase() {
            return ((Database$DatabaseProto) this.instance).hasTrafficLightDatabase();
        }

        public Database$TrafficLightDatabaseProto getTrafficLightDatabase() {
            return ((Database$DatabaseProto) this.instance).getTrafficLightDatabase();
        }

        public Builder setTrafficLightDatabase(Database$TrafficLightDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setTrafficLightDatabase(value);
            return this;
        }

        public Builder setTrafficLightDatabase(Database$TrafficLightDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setTrafficLightDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeTrafficLightDatabase(Database$TrafficLightDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeTrafficLightDatabase(value);
            return this;
        }

        public Builder clearTrafficLightDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearTrafficLightDatabase();
            return this;
        }

        public boolean hasItemSetDatabase() {
            return ((Database$DatabaseProto) this.instance).hasItemSetDatabase();
        }

        public Database$ItemSetDatabaseProto getItemSetDatabase() {
            return ((Database$DatabaseProto) this.instance).getItemSetDatabase();
        }

        public Builder setItemSetDatabase(Database$ItemSetDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setItemSetDatabase(value);
            return this;
        }

        public Builder setItemSetDatabase(Database$ItemSetDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setItemSetDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeItemSetDatabase(Database$ItemSetDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeItemSetDatabase(value);
            return this;
        }

        public Builder clearItemSetDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearItemSetDatabase();
            return this;
        }

        public boolean hasCouponDatabase() {
            return ((Database$DatabaseProto) this.instance).hasCouponDatabase();
        }

        public Database$CouponDatabaseProto getCouponDatabase() {
            return ((Database$DatabaseProto) this.instance).getCouponDatabase();
        }

        public Builder setCouponDatabase(Database$CouponDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setCouponDatabase(value);
            return this;
        }

        public Builder setCouponDatabase(Database$CouponDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setCouponDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeCouponDatabase(Database$CouponDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeCouponDatabase(value);
            return this;
        }

        public Builder clearCouponDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearCouponDatabase();
            return this;
        }

        public boolean hasTicketDatabase() {
            return ((Database$DatabaseProto) this.instance).hasTicketDatabase();
        }

        public Database$TicketDatabaseProto getTicketDatabase() {
            return ((Database$DatabaseProto) this.instance).getTicketDatabase();
        }

        public Builder setTicketDatabase(Database$TicketDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setTicketDatabase(value);
            return this;
        }

        public Builder setTicketDatabase(Database$TicketDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setTicketDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeTicketDatabase(Database$TicketDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeTicketDatabase(value);
            return this;
        }

        public Builder clearTicketDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearTicketDatabase();
            return this;
        }

        public boolean hasTakeApartTicketDatabase() {
            return ((Database$DatabaseProto) this.instance).hasTakeApartTicketDatabase();
        }

        public Database$TakeApartTicketDatabaseProto getTakeApartTicketDatabase() {
            return ((Database$DatabaseProto) this.instance).getTakeApartTicketDatabase();
        }

        public Builder setTakeApartTicketDatabase(Database$TakeApartTicketDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setTakeApartTicketDatabase(value);
            return this;
        }

        public Builder setTakeApartTicketDatabase(Database$TakeApartTicketDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setTakeApartTicketDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeTakeApartTicketDatabase(Database$TakeApartTicketDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeTakeApartTicketDatabase(value);
            return this;
        }

        public Builder clearTakeApartTicketDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearTakeApartTicketDatabase();
            return this;
        }

        public boolean hasTrailerChallengesDatabase() {
            return ((Database$DatabaseProto) this.instance).hasTrailerChallengesDatabase();
        }

        public Database$TrailerChallengesDatabaseProto getTrailerChallengesDatabase() {
            return ((Database$DatabaseProto) this.instance).getTrailerChallengesDatabase();
        }

        public Builder setTrailerChallengesDatabase(Database$TrailerChallengesDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setTrailerChallengesDatabase(value);
            return this;
        }

        public Builder setTrailerChallengesDatabase(Database$TrailerChallengesDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setTrailerChallengesDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeTrailerChallengesDatabase(Database$TrailerChallengesDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeTrailerChallengesDatabase(value);
            return this;
        }

        public Builder clearTrailerChallengesDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearTrailerChallengesDatabase();
            return this;
        }

        public boolean hasMarketDatabase() {
            return ((Database$DatabaseProto) this.instance).hasMarketDatabase();
        }

        public Database$MarketDatabaseProto getMarketDatabase() {
            return ((Database$DatabaseProto) this.instance).getMarketDatabase();
        }

        public Builder setMarketDatabase(Database$MarketDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setMarketDatabase(value);
            return this;
        }

        public Builder setMarketDatabase(Database$MarketDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setMarketDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeMarketDatabase(Database$MarketDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeMarketDatabase(value);
            return this;
        }

        public Builder clearMarketDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearMarketDatabase();
            return this;
        }

        public boolean hasMarketSlotDatabase() {
            return ((Database$DatabaseProto) this.instance).hasMarketSlotDatabase();
        }

        public Database$MarketSlotDatabaseProto getMarketSlotDatabase() {
            return ((Database$DatabaseProto) this.instance).getMarketSlotDatabase();
        }

        public Builder setMarketSlotDatabase(Database$MarketSlotDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setMarketSlotDatabase(value);
            return this;
        }

        public Builder setMarketSlotDatabase(Database$MarketSlotDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setMarketSlotDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeMarketSlotDatabase(Database$MarketSlotDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeMarketSlotDatabase(value);
            return this;
        }

        public Builder clearMarketSlotDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearMarketSlotDatabase();
            return this;
        }

        public boolean hasMarketFilterDatabase() {
            return ((Database$DatabaseProto) this.instance).hasMarketFilterDatabase();
        }

        public Database$MarketFilterDatabaseProto getMarketFilterDatabase() {
            return ((Database$DatabaseProto) this.instance).getMarketFilterDatabase();
        }

        public Builder setMarketFilterDatabase(Database$MarketFilterDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setMarketFilterDatabase(value);
            return this;
        }

        public Builder setMarketFilterDatabase(Database$MarketFilterDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setMarketFilterDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeMarketFilterDatabase(Database$MarketFilterDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeMarketFilterDatabase(value);
            return this;
        }

        public Builder clearMarketFilterDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearMarketFilterDatabase();
            return this;
        }

        public boolean hasCraftSchemeDatabase() {
            return ((Database$DatabaseProto) this.instance).hasCraftSchemeDatabase();
        }

        public Database$CraftSchemeDatabaseProto getCraftSchemeDatabase() {
            return ((Database$DatabaseProto) this.instance).getCraftSchemeDatabase();
        }

        public Builder setCraftSchemeDatabase(Database$CraftSchemeDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setCraftSchemeDatabase(value);
            return this;
        }

        public Builder setCraftSchemeDatabase(Database$CraftSchemeDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setCraftSchemeDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeCraftSchemeDatabase(Database$CraftSchemeDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeCraftSchemeDatabase(value);
            return this;
        }

        public Builder clearCraftSchemeDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearCraftSchemeDatabase();
            return this;
        }

        public boolean hasCraftRecipeDatabase() {
            return ((Database$DatabaseProto) this.instance).hasCraftRecipeDatabase();
        }

        public Database$CraftRecipeDatabaseProto getCraftRecipeDatabase() {
            return ((Database$DatabaseProto) this.instance).getCraftRecipeDatabase();
        }

        public Builder setCraftRecipeDatabase(Database$CraftRecipeDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setCraftRecipeDatabase(value);
            return this;
        }

        public Builder setCraftRecipeDatabase(Database$CraftRecipeDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setCraftRecipeDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeCraftRecipeDatabase(Database$CraftRecipeDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeCraftRecipeDatabase(value);
            return this;
        }

        public Builder clearCraftRecipeDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearCraftRecipeDatabase();
            return this;
        }

        public boolean hasContractDatabase() {
            return ((Database$DatabaseProto) this.instance).hasContractDatabase();
        }

        public Database$ContractDatabaseProto getContractDatabase() {
            return ((Database$DatabaseProto) this.instance).getContractDatabase();
        }

        public Builder setContractDatabase(Database$ContractDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setContractDatabase(value);
            return this;
        }

        public Builder setContractDatabase(Database$ContractDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setContractDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeContractDatabase(Database$ContractDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeContractDatabase(value);
            return this;
        }

        public Builder clearContractDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearContractDatabase();
            return this;
        }

        public boolean hasContractTaskDatabase() {
            return ((Database$DatabaseProto) this.instance).hasContractTaskDatabase();
        }

        public Database$ContractTaskDatabaseProto getContractTaskDatabase() {
            return ((Database$DatabaseProto) this.instance).getContractTaskDatabase();
        }

        public Builder setContractTaskDatabase(Database$ContractTaskDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setContractTaskDatabase(value);
            return this;
        }

        public Builder setContractTaskDatabase(Database$ContractTaskDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setContractTaskDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeContractTaskDatabase(Database$ContractTaskDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeContractTaskDatabase(value);
            return this;
        }

        public Builder clearContractTaskDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearContractTaskDatabase();
            return this;
        }

        public boolean hasChampionshipDatabase() {
            return ((Database$DatabaseProto) this.instance).hasChampionshipDatabase();
        }

        public Database$ChampionshipDatabaseProto getChampionshipDatabase() {
            return ((Database$DatabaseProto) this.instance).getChampionshipDatabase();
        }

        public Builder setChampionshipDatabase(Database$ChampionshipDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setChampionshipDatabase(value);
            return this;
        }

        public Builder setChampionshipDatabase(Database$ChampionshipDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setChampionshipDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeChampionshipDatabase(Database$ChampionshipDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeChampionshipDatabase(value);
            return this;
        }

        public Builder clearChampionshipDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearChampionshipDatabase();
            return this;
        }

        public boolean hasVinylMarketBlockDatabase() {
            return ((Database$DatabaseProto) this.instance).hasVinylMarketBlockDatabase();
        }

        public Database$VinylMarketBlockDatabaseProto getVinylMarketBlockDatabase() {
            return ((Database$DatabaseProto) this.instance).getVinylMarketBlockDatabase();
        }

        public Builder setVinylMarketBlockDatabase(Database$VinylMarketBlockDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setVinylMarketBlockDatabase(value);
            return this;
        }

        public Builder setVinylMarketBlockDatabase(Database$VinylMarketBlockDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setVinylMarketBlockDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeVinylMarketBlockDatabase(Database$VinylMarketBlockDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeVinylMarketBlockDatabase(value);
            return this;
        }

        public Builder clearVinylMarketBlockDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearVinylMarketBlockDatabase();
            return this;
        }

        public boolean hasVinylTagDatabase() {
            return ((Database$DatabaseProto) this.instance).hasVinylTagDatabase();
        }

        public Database$VinylTagDatabaseProto getVinylTagDatabase() {
            return ((Database$DatabaseProto) this.instance).getVinylTagDatabase();
        }

        public Builder setVinylTagDatabase(Database$VinylTagDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setVinylTagDatabase(value);
            return this;
        }

        public Builder setVinylTagDatabase(Database$VinylTagDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setVinylTagDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeVinylTagDatabase(Database$VinylTagDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeVinylTagDatabase(value);
            return this;
        }

        public Builder clearVinylTagDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearVinylTagDatabase();
            return this;
        }

        public boolean hasVinylFilterCategoriesDatabase() {
            return ((Database$DatabaseProto) this.instance).hasVinylFilterCategoriesDatabase();
        }

        public Database$VinylFilterCategoriesDatabaseProto getVinylFilterCategoriesDatabase() {
            return ((Database$DatabaseProto) this.instance).getVinylFilterCategoriesDatabase();
        }

        public Builder setVinylFilterCategoriesDatabase(Database$VinylFilterCategoriesDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setVinylFilterCategoriesDatabase(value);
            return this;
        }

        public Builder setVinylFilterCategoriesDatabase(Database$VinylFilterCategoriesDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setVinylFilterCategoriesDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeVinylFilterCategoriesDatabase(Database$VinylFilterCategoriesDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeVinylFilterCategoriesDatabase(value);
            return this;
        }

        public Builder clearVinylFilterCategoriesDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearVinylFilterCategoriesDatabase();
            return this;
        }

        public boolean hasVinylMarketStrikesDatabase() {
            return ((Database$DatabaseProto) this.instance).hasVinylMarketStrikesDatabase();
        }

        public Database$VinylMarketStrikesDatabaseProto getVinylMarketStrikesDatabase() {
            return ((Database$DatabaseProto) this.instance).getVinylMarketStrikesDatabase();
        }

        public Builder setVinylMarketStrikesDatabase(Database$VinylMarketStrikesDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setVinylMarketStrikesDatabase(value);
            return this;
        }

        public Builder setVinylMarketStrikesDatabase(Database$VinylMarketStrikesDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setVinylMarketStrikesDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeVinylMarketStrikesDatabase(Database$VinylMarketStrikesDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeVinylMarketStrikesDatabase(value);
            return this;
        }

        public Builder clearVinylMarketStrikesDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearVinylMarketStrikesDatabase();
            return this;
        }

        public boolean hasSameHullsDatabase() {
            return ((Database$DatabaseProto) this.instance).hasSameHullsDatabase();
        }

        public Database$SameHullsDatabaseProto getSameHullsDatabase() {
            return ((Database$DatabaseProto) this.instance).getSameHullsDatabase();
        }

        public Builder setSameHullsDatabase(Database$SameHullsDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setSameHullsDatabase(value);
            return this;
        }

        public Builder setSameHullsDatabase(Database$SameHullsDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setSameHullsDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeSameHullsDatabase(Database$SameHullsDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeSameHullsDatabase(value);
            return this;
        }

        public Builder clearSameHullsDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearSameHullsDatabase();
            return this;
        }

        public boolean hasStageDatabase() {
            return ((Database$DatabaseProto) this.instance).hasStageDatabase();
        }

        public Database$StageDatabaseProto getStageDatabase() {
            return ((Database$DatabaseProto) this.instance).getStageDatabase();
        }

        public Builder setStageDatabase(Database$StageDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setStageDatabase(value);
            return this;
        }

        public Builder setStageDatabase(Database$StageDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setStageDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeStageDatabase(Database$StageDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeStageDatabase(value);
            return this;
        }

        public Builder clearStageDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearStageDatabase();
            return this;
        }

        public boolean hasNitroDatabase() {
            return ((Database$DatabaseProto) this.instance).hasNitroDatabase();
        }

        public Database$NitroDatabaseProto getNitroDatabase() {
            return ((Database$DatabaseProto) this.instance).getNitroDatabase();
        }

        public Builder setNitroDatabase(Database$NitroDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setNitroDatabase(value);
            return this;
        }

        public Builder setNitroDatabase(Database$NitroDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setNitroDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeNitroDatabase(Database$NitroDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeNitroDatabase(value);
            return this;
        }

        public Builder clearNitroDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearNitroDatabase();
            return this;
        }

        public boolean hasRaceStrategySettingsDatabase() {
            return ((Database$DatabaseProto) this.instance).hasRaceStrategySettingsDatabase();
        }

        public Database$RaceStrategySettingsDatabaseProto getRaceStrategySettingsDatabase() {
            return ((Database$DatabaseProto) this.instance).getRaceStrategySettingsDatabase();
        }

        public Builder setRaceStrategySettingsDatabase(Database$RaceStrategySettingsDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setRaceStrategySettingsDatabase(value);
            return this;
        }

        public Builder setRaceStrategySettingsDatabase(Database$RaceStrategySettingsDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setRaceStrategySettingsDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeRaceStrategySettingsDatabase(Database$RaceStrategySettingsDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeRaceStrategySettingsDatabase(value);
            return this;
        }

        public Builder clearRaceStrategySettingsDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearRaceStrategySettingsDatabase();
            return this;
        }

        public boolean hasPremiumToken() {
            return ((Database$DatabaseProto) this.instance).hasPremiumToken();
        }

        public Database$PremiumTokenDatabaseProto getPremiumToken() {
            return ((Database$DatabaseProto) this.instance).getPremiumToken();
        }

        public Builder setPremiumToken(Database$PremiumTokenDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setPremiumToken(value);
            return this;
        }

        public Builder setPremiumToken(Database$PremiumTokenDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setPremiumToken(builderForValue.build());
            return this;
        }

        public Builder mergePremiumToken(Database$PremiumTokenDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergePremiumToken(value);
            return this;
        }

        public Builder clearPremiumToken() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearPremiumToken();
            return this;
        }

        public boolean hasPremiums() {
            return ((Database$DatabaseProto) this.instance).hasPremiums();
        }

        public Database$PremiumsDatabaseProto getPremiums() {
            return ((Database$DatabaseProto) this.instance).getPremiums();
        }

        public Builder setPremiums(Database$PremiumsDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setPremiums(value);
            return this;
        }

        public Builder setPremiums(Database$PremiumsDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setPremiums(builderForValue.build());
            return this;
        }

        public Builder mergePremiums(Database$PremiumsDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergePremiums(value);
            return this;
        }

        public Builder clearPremiums() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearPremiums();
            return this;
        }

        public boolean hasPremiumPrivileges() {
            return ((Database$DatabaseProto) this.instance).hasPremiumPrivileges();
        }

        public Database$PremiumPrivilegesDatabaseProto getPremiumPrivileges() {
            return ((Database$DatabaseProto) this.instance).getPremiumPrivileges();
        }

        public Builder setPremiumPrivileges(Database$PremiumPrivilegesDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setPremiumPrivileges(value);
            return this;
        }

        public Builder setPremiumPrivileges(Database$PremiumPrivilegesDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setPremiumPrivileges(builderForValue.build());
            return this;
        }

        public Builder mergePremiumPrivileges(Database$PremiumPrivilegesDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergePremiumPrivileges(value);
            return this;
        }

        public Builder clearPremiumPrivileges() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearPremiumPrivileges();
            return this;
        }

        public boolean hasAchievements() {
            return ((Database$DatabaseProto) this.instance).hasAchievements();
        }

        public Database$AchievementsDatabaseProto getAchievements() {
            return ((Database$DatabaseProto) this.instance).getAchievements();
        }

        public Builder setAchievements(Database$AchievementsDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setAchievements(value);
            return this;
        }

        public Builder setAchievements(Database$AchievementsDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setAchievements(builderForValue.build());
            return this;
        }

        public Builder mergeAchievements(Database$AchievementsDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeAchievements(value);
            return this;
        }

        public Builder clearAchievements() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearAchievements();
            return this;
        }

        public boolean hasAvatars() {
            return ((Database$DatabaseProto) this.instance).hasAvatars();
        }

        public Database$AvatarsDatabaseProto getAvatars() {
            return ((Database$DatabaseProto) this.instance).getAvatars();
        }

        public Builder setAvatars(Database$AvatarsDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setAvatars(value);
            return this;
        }

        public Builder setAvatars(Database$AvatarsDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setAvatars(builderForValue.build());
            return this;
        }

        public Builder mergeAvatars(Database$AvatarsDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeAvatars(value);
            return this;
        }

        public Builder clearAvatars() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearAvatars();
            return this;
        }

        public boolean hasHolidayGifts() {
            return ((Database$DatabaseProto) this.instance).hasHolidayGifts();
        }

        public Database$HolidayGiftsDatabaseProto getHolidayGifts() {
            return ((Database$DatabaseProto) this.instance).getHolidayGifts();
        }

        public Builder setHolidayGifts(Database$HolidayGiftsDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setHolidayGifts(value);
            return this;
        }

        public Builder setHolidayGifts(Database$HolidayGiftsDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setHolidayGifts(builderForValue.build());
            return this;
        }

        public Builder mergeHolidayGifts(Database$HolidayGiftsDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeHolidayGifts(value);
            return this;
        }

        public Builder clearHolidayGifts() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearHolidayGifts();
            return this;
        }

        public boolean hasUserStyle() {
            return ((Database$DatabaseProto) this.instance).hasUserStyle();
        }

        public Database$UserStyleDatabseProto getUserStyle() {
            return ((Database$DatabaseProto) this.instance).getUserStyle();
        }

        public Builder setUserStyle(Database$UserStyleDatabseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setUserStyle(value);
            return this;
        }

        public Builder mergeUserStyle(Database$UserStyleDatabseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeUserStyle(value);
            return this;
        }

        public Builder clearUserStyle() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearUserStyle();
            return this;
        }

        public boolean hasNews() {
            return ((Database$DatabaseProto) this.instance).hasNews();
        }

        public Database$NewsDatabaseProto getNews() {
            return ((Database$DatabaseProto) this.instance).getNews();
        }

        public Builder setNews(Database$NewsDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setNews(value);
            return this;
        }

        public Builder setNews(Database$NewsDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setNews(builderForValue.build());
            return this;
        }

        public Builder mergeNews(Database$NewsDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeNews(value);
            return this;
        }

        public Builder clearNews() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearNews();
            return this;
        }

        public boolean hasQuestDatabase() {
            return ((Database$DatabaseProto) this.instance).hasQuestDatabase();
        }

        public Database$QuestDatabaseProto getQuestDatabase() {
            return ((Database$DatabaseProto) this.instance).getQuestDatabase();
        }

        public Builder setQuestDatabase(Database$QuestDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setQuestDatabase(value);
            return this;
        }

        public Builder setQuestDatabase(Database$QuestDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setQuestDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeQuestDatabase(Database$QuestDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeQuestDatabase(value);
            return this;
        }

        public Builder clearQuestDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearQuestDatabase();
            return this;
        }

        public boolean hasLootboxLootListDatabase() {
            return ((Database$DatabaseProto) this.instance).hasLootboxLootListDatabase();
        }

        public Database$LootboxLootDatabaseProto getLootboxLootListDatabase() {
            return ((Database$DatabaseProto) this.instance).getLootboxLootListDatabase();
        }

        public Builder setLootboxLootListDatabase(Database$LootboxLootDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setLootboxLootListDatabase(value);
            return this;
        }

        public Builder setLootboxLootListDatabase(Database$LootboxLootDatabaseProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).setLootboxLootListDatabase(builderForValue.build());
            return this;
        }

        public Builder mergeLootboxLootListDatabase(Database$LootboxLootDatabaseProto value) {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).mergeLootboxLootListDatabase(value);
            return this;
        }

        public Builder clearLootboxLootListDatabase() {
            copyOnWrite();
            ((Database$DatabaseProto) this.instance).clearLootboxLootListDatabase();
            return this;
        }
    }
}
