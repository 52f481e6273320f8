package mobi.sr.common.proto.compiled;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.google.protobuf.MessageLiteOrBuilder;

public final class User$UserProto extends GeneratedMessageLite<User$UserProto, User$UserProto.Builder> implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int LEVEL_FIELD_NUMBER = 2;
    public static final int EXP_FIELD_NUMBER = 3;
    public static final int MONEY_FIELD_NUMBER = 4;
    public static final int FUEL_FIELD_NUMBER = 5;
    public static final int INFO_FIELD_NUMBER = 6;
    public static final int GARAGE_FIELD_NUMBER = 7;
    public static final int INVENTORY_FIELD_NUMBER = 8;
    public static final int WORLD_FIELD_NUMBER = 11;
    public static final int MAIL_FIELD_NUMBER = 12;
    public static final int CHAT_FIELD_NUMBER = 13;
    public static final int TOURNAMENTS_FIELD_NUMBER = 14;
    public static final int DAILYBONUSTIME_FIELD_NUMBER = 16;
    public static final int TIMERSANDCOUNTERS_FIELD_NUMBER = 18;
    public static final int DYNO_FIELD_NUMBER = 21;
    public static final int PAINTS_FIELD_NUMBER = 22;
    public static final int VIP_FIELD_NUMBER = 23;
    public static final int LASTDONATEDATE_FIELD_NUMBER = 24;
    public static final int LASTLOGINDATE_FIELD_NUMBER = 25;
    public static final int CREATEDATE_FIELD_NUMBER = 26;
    public static final int USERWALLET_FIELD_NUMBER = 27;
    public static final int BLOCKEDMONEY_FIELD_NUMBER = 28;
    public static final int SAVEDCHATROOMS_FIELD_NUMBER = 29;
    public static final int LASTROOMID_FIELD_NUMBER = 30;
    public static final int TRAILERCHALLENGESPROTO_FIELD_NUMBER = 31;
    public static final int USERVINYLMARKETINFOPROTO_FIELD_NUMBER = 32;
    public static final int USERPAINTWALLET_FIELD_NUMBER = 33;
    public static final int STATISTIC_FIELD_NUMBER = 34;
    public static final int ISLEGAL_FIELD_NUMBER = 35;
    public static final int TOPICS_FIELD_NUMBER = 36;
    public static final int VERSION_FIELD_NUMBER = 37;
    public static final int RESETCOUNTER_FIELD_NUMBER = 38;
    public static final int DAILYQSTATE_FIELD_NUMBER = 39;
    public static final int CURRENTTOURNAMENTID_FIELD_NUMBER = 40;
    public static final int USERCLANTOURNAMENTS_FIELD_NUMBER = 41;
    public static final int HASNEWCLANTOURNAMENT_FIELD_NUMBER = 42;
    public static final int TUTORIALIDS_FIELD_NUMBER = 43;
    public static final int FINISHEDCONTRACTS_FIELD_NUMBER = 44;
    public static final int FRACTION_FIELD_NUMBER = 45;
    public static final int RECEIVECLANSINVITES_FIELD_NUMBER = 46;
    public static final int CHAMPHISTORY_FIELD_NUMBER = 47;
    public static final int TEAMCOMPETITIONHISTORY_FIELD_NUMBER = 48;
    public static final int BANKMADEPURCHASESPROTO_FIELD_NUMBER = 49;
    public static final int PREMIUMSSTATE_FIELD_NUMBER = 50;
    public static final int NGWALLETSNIPPETPROTO_FIELD_NUMBER = 51;
    public static final int PERMANENTGIFTS_FIELD_NUMBER = 52;
    public static final int FAVOURITECARS_FIELD_NUMBER = 53;
    public static final int ACHIEVEMENTS_FIELD_NUMBER = 54;
    public static final int UNLOCKAVATARS_FIELD_NUMBER = 55;
    public static final int DASHBOARDREPOSITORY_FIELD_NUMBER = 56;
    public static final int ACTIVATED_FIELD_NUMBER = 57;
    public static final int LASTUPDATETIME_FIELD_NUMBER = 58;
    public static final int TOTALPLAYTIME_FIELD_NUMBER = 59;
    public static final int WALLET_FIELD_NUMBER = 60;
    public static final int RESERVEDMONEY_FIELD_NUMBER = 61;
    public static final int MAILBOX_FIELD_NUMBER = 62;
    public static final int NAME_FIELD_NUMBER = 63;
    public static final int BALANCETIMESTAMP_FIELD_NUMBER = 64;
    public static final int TIMERS_FIELD_NUMBER = 65;
    public static final int TRAILERCHALLENGES_FIELD_NUMBER = 66;
    public static final int INTERACTIONLOCKED_FIELD_NUMBER = 67;
    public static final int VERSIONCODE_FIELD_NUMBER = 68;
    public static final int PRESTIGECOUNT_FIELD_NUMBER = 69;
    public static final int DAILYQ_FIELD_NUMBER = 70;
    public static final int LASTRACETIME_FIELD_NUMBER = 71;
    public static final int CLANTOURNAMENTS_FIELD_NUMBER = 72;
    public static final int PREMIUM_FIELD_NUMBER = 73;
    public static final int PINNEDIDS_FIELD_NUMBER = 74;
    public static final int COMPLETEDCONTRACTIDS_FIELD_NUMBER = 75;
    public static final int ACTIVECONTRACTID_FIELD_NUMBER = 76;
    public static final int CHAMPIONSHIPHISTORY_FIELD_NUMBER = 77;
    public static final int ENEMIES_FIELD_NUMBER = 78;
    public static final int AUTORACEENEMIES_FIELD_NUMBER = 79;
    public static final int OPPONENTS_FIELD_NUMBER = 80;
    public static final int USERCARPAINTS_FIELD_NUMBER = 81;
    public static final int PAINTARCHIVEPROTO_FIELD_NUMBER = 82;
    public static final int QUALIFICATION_FIELD_NUMBER = 83;
    public static final int CONTRACTS_FIELD_NUMBER = 84;
    public static final int LASTREQUESTEDBANK_FIELD_NUMBER = 85;
    public static final int LEGACYVALUE_FIELD_NUMBER = 86;
    public static final int ABTESTGROUP_FIELD_NUMBER = 87;
    public static final int RACETYPE_FIELD_NUMBER = 88;
    public static final int SOCIALTYPE_FIELD_NUMBER = 89;
    public static final int CURRENTRACETYPE_FIELD_NUMBER = 90;
    private static final User$UserProto DEFAULT_INSTANCE = new User$UserProto();
    private static volatile Parser<User$UserProto> PARSER;
    private int bitField0_;
    private int bitField1_;
    private int bitField2_;
    private long id_;
    private int level_;
    private int exp_;
    private Money$MoneyProto money_;
    private Fuel$FuelProto fuel_;
    private UserInfo$UserInfoProto info_;
    private Garage$GarageProto garage_;
    private Inventory$InventoryProto inventory_;
    private World$WorldStateProto world_;
    private Mail$MailBoxProto mail_;
    private ChatProtos$ChatProto chat_;
    private Tournament$UserTournamentsProto tournaments_;
    private long dailyBonusTime_;
    private TimersAndCounters$TimersAndCountersProto timersAndCounters_;
    private Dyno$DynoProto dyno_;
    private Paint$UserPaintsProto paints_;
    private boolean vip_;
    private long lastDonateDate_;
    private long lastLoginDate_;
    private long createDate_;
    private User$UserWalletProto userWallet_;
    private Money$MoneyProto blockedMoney_;
    private Internal.ProtobufList<UserProtos$SavedUserChatRoomProto> savedChatRooms_;
    private String lastRoomId_;
    private TrailerChallenges$TrailerChallengesProto trailerChallengesProto_;
    private User$UserVinylMarketInfoProto userVinylMarketInfoProto_;
    private VinylMarketPlace$UserPaintWalletProto userPaintWallet_;
    private User$UserStatisticProto statistic_;
    private boolean isLegal_;
    private User$UserTopicsProto topics_;
    private int version_;
    private int resetCounter_;
    private Dailyq$DailyqStateProto dailyqState_;
    private long currentTournamentId_;
    private Internal.ProtobufList<Tournament$ClanUserTournamentProto> userClanTournaments_;
    private boolean hasNewClanTournament_;
    private Internal.IntList tutorialIds_;
    private Internal.IntList finishedContracts_;
    private int fraction_;
    private boolean receiveClansInvites_;
    private ChampionshipContainer$ChampionshipHistoryProto champHistory_;
    private Team$TeamCompetitionSeasonHistoryProto teamCompetitionHistory_;
    private Bank$BankMadePurchasesProto bankMadePurchasesProto_;
    private Premium$PremiumStateContainerProto premiumsState_;
    private NgWalletSnippet$NgWalletSnippetProto ngWalletSnippetProto_;
    private Internal.ProtobufList<String> permanentGifts_;
    private User$FavouriteCarsProto favouriteCars_;
    private Achievements$AchievementsProto achievements_;
    private Avatars$AvatarUnlockedProto unlockAvatars_;
    private UserStyle$DashboardRepositoryProto dashboardRepository_;
    private boolean activated_;
    private long lastUpdateTime_;
    private long totalPlayTime_;
    private Transaction$WalletProto wallet_;
    private Money$MoneyProto reservedMoney_;
    private Mail$MailBoxProto mailBox_;
    private String name_;
    private long balanceTimestamp_;
    private TimersAndCounters$TimersAndCountersProto timers_;
    private TrailerChallenges$TrailerChallengesProto trailerChallenges_;
    private boolean interactionLocked_;
    private int versionCode_;
    private int prestigeCount_;
    private Dailyq$DailyqStateProto dailyq_;
    private long lastRaceTime_;
    private Internal.ProtobufList<Tournament$ClanUserTournamentProto> clanTournaments_;
    private boolean premium_;
    private Internal.IntList pinnedIds_;
    private Internal.IntList completedContractIds_;
    private int activeContractId_;
    private ChampionshipContainer$ChampionshipHistoryProto championshipHistory_;
    private Enemy$UserEnemiesProto enemies_;
    private Enemy$UserEnemiesProto autoRaceEnemies_;
    private Enemy$UserEnemiesProto opponents_;
    private UserCarPaints$UserCarPaintsProto userCarPaints_;
    private UserCarPaints$PaintArchiveProto paintArchiveProto_;
    private String qualification_;
    private Internal.ProtobufList<Contract$ContractProto> contracts_;
    private Bank$BankProto lastRequestedBank_;
    private float legacyValue_;
    private String abTestGroup_;
    private String raceType_;
    private int socialType_;
    private int currentRaceType_;

    private User$UserProto() {
        this.savedChatRooms_ = emptyProtobufList();
        this.lastRoomId_ = "";
        this.userClanTournaments_ = emptyProtobufList();
        this.tutorialIds_ = emptyIntList();
        this.finishedContracts_ = emptyIntList();
        this.permanentGifts_ = GeneratedMessageLite.emptyProtobufList();
        this.name_ = "";
        this.clanTournaments_ = emptyProtobufList();
        this.pinnedIds_ = emptyIntList();
        this.completedContractIds_ = emptyIntList();
        this.qualification_ = "";
        this.contracts_ = emptyProtobufList();
        this.abTestGroup_ = "";
        this.raceType_ = "";
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    public long getId() {
        return this.id_;
    }

    private void setId(long value) {
        this.bitField0_ |= 1;
        this.id_ = value;
    }

    private void clearId() {
        this.bitField0_ &= -2;
        this.id_ = 0L;
    }

    public boolean hasLevel() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getLevel() {
        return this.level_;
    }

    private void setLevel(int value) {
        this.bitField0_ |= 2;
        this.level_ = value;
    }

    private void clearLevel() {
        this.bitField0_ &= -3;
        this.level_ = 0;
    }

    public boolean hasExp() {
        return (this.bitField0_ & 4) != 0;
    }

    public int getExp() {
        return this.exp_;
    }

    private void setExp(int value) {
        this.bitField0_ |= 4;
        this.exp_ = value;
    }

    private void clearExp() {
        this.bitField0_ &= -5;
        this.exp_ = 0;
    }

    public boolean hasMoney() {
        return (this.bitField0_ & 8) != 0;
    }

    public Money$MoneyProto getMoney() {
        return this.money_ == null ? Money$MoneyProto.getDefaultInstance() : this.money_;
    }

    private void setMoney(Money$MoneyProto value) {
        value.getClass();
        this.money_ = value;
        this.bitField0_ |= 8;
    }

    private void mergeMoney(Money$MoneyProto value) {
        value.getClass();
        if (this.money_ == null || this.money_ == Money$MoneyProto.getDefaultInstance()) {
            this.money_ = value;
        } else {
            this.money_ = Money$MoneyProto.newBuilder(this.money_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 8;
    }

    private void clearMoney() {
        this.money_ = null;
        this.bitField0_ &= -9;
    }

    public boolean hasFuel() {
        return (this.bitField0_ & 16) != 0;
    }

    public Fuel$FuelProto getFuel() {
        return this.fuel_ == null ? Fuel$FuelProto.getDefaultInstance() : this.fuel_;
    }

    private void setFuel(Fuel$FuelProto value) {
        value.getClass();
        this.fuel_ = value;
        this.bitField0_ |= 16;
    }

    private void mergeFuel(Fuel$FuelProto value) {
        value.getClass();
        if (this.fuel_ == null || this.fuel_ == Fuel$FuelProto.getDefaultInstance()) {
            this.fuel_ = value;
        } else {
            this.fuel_ = Fuel$FuelProto.newBuilder(this.fuel_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 16;
    }

    private void clearFuel() {
        this.fuel_ = null;
        this.bitField0_ &= -17;
    }

    public boolean hasInfo() {
        return (this.bitField0_ & 32) != 0;
    }

    public UserInfo$UserInfoProto getInfo() {
        return this.info_ == null ? UserInfo$UserInfoProto.getDefaultInstance() : this.info_;
    }

    private void setInfo(UserInfo$UserInfoProto value) {
        value.getClass();
        this.info_ = value;
        this.bitField0_ |= 32;
    }

    private void mergeInfo(UserInfo$UserInfoProto value) {
        value.getClass();
        if (this.info_ == null || this.info_ == UserInfo$UserInfoProto.getDefaultInstance()) {
            this.info_ = value;
        } else {
            this.info_ = UserInfo$UserInfoProto.newBuilder(this.info_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 32;
    }

    private void clearInfo() {
        this.info_ = null;
        this.bitField0_ &= -33;
    }

    public boolean hasGarage() {
        return (this.bitField0_ & 64) != 0;
    }

    public Garage$GarageProto getGarage() {
        return this.garage_ == null ? Garage$GarageProto.getDefaultInstance() : this.garage_;
    }

    private void setGarage(Garage$GarageProto value) {
        value.getClass();
        this.garage_ = value;
        this.bitField0_ |= 64;
    }

    private void mergeGarage(Garage$GarageProto value) {
        value.getClass();
        if (this.garage_ == null || this.garage_ == Garage$GarageProto.getDefaultInstance()) {
            this.garage_ = value;
        } else {
            this.garage_ = Garage$GarageProto.newBuilder(this.garage_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 64;
    }

    private void clearGarage() {
        this.garage_ = null;
        this.bitField0_ &= -65;
    }

    public boolean hasInventory() {
        return (this.bitField0_ & 128) != 0;
    }

    public Inventory$InventoryProto getInventory() {
        return this.inventory_ == null ? Inventory$InventoryProto.getDefaultInstance() : this.inventory_;
    }

    private void setInventory(Inventory$InventoryProto value) {
        value.getClass();
        this.inventory_ = value;
        this.bitField0_ |= 128;
    }

    private void mergeInventory(Inventory$InventoryProto value) {
        value.getClass();
        if (this.inventory_ == null || this.inventory_ == Inventory$InventoryProto.getDefaultInstance()) {
            this.inventory_ = value;
        } else {
            this.inventory_ = Inventory$InventoryProto.newBuilder(this.inventory_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 128;
    }

    private void clearInventory() {
        this.inventory_ = null;
        this.bitField0_ &= -129;
    }

    public boolean hasWorld() {
        return (this.bitField0_ & 256) != 0;
    }

    public World$WorldStateProto getWorld() {
        return this.world_ == null ? World$WorldStateProto.getDefaultInstance() : this.world_;
    }

    private void setWorld(World$WorldStateProto value) {
        value.getClass();
        this.world_ = value;
        this.bitField0_ |= 256;
    }

    private void mergeWorld(World$WorldStateProto value) {
        value.getClass();
        if (this.world_ == null || this.world_ == World$WorldStateProto.getDefaultInstance()) {
            this.world_ = value;
        } else {
            this.world_ = World$WorldStateProto.newBuilder(this.world_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 256;
    }

    private void clearWorld() {
        this.world_ = null;
        this.bitField0_ &= -257;
    }

    public boolean hasMail() {
        return (this.bitField0_ & 512) != 0;
    }

    public Mail$MailBoxProto getMail() {
        return this.mail_ == null ? Mail$MailBoxProto.getDefaultInstance() : this.mail_;
    }

    private void setMail(Mail$MailBoxProto value) {
        value.getClass();
        this.mail_ = value;
        this.bitField0_ |= 512;
    }

    private void mergeMail(Mail$MailBoxProto value) {
        value.getClass();
        if (this.mail_ == null || this.mail_ == Mail$MailBoxProto.getDefaultInstance()) {
            this.mail_ = value;
        } else {
            this.mail_ = Mail$MailBoxProto.newBuilder(this.mail_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 512;
    }

    private void clearMail() {
        this.mail_ = null;
        this.bitField0_ &= -513;
    }

    public boolean hasChat() {
        return (this.bitField0_ & 1024) != 0;
    }

    public ChatProtos$ChatProto getChat() {
        return this.chat_ == null ? ChatProtos$ChatProto.getDefaultInstance() : this.chat_;
    }

    private void setChat(ChatProtos$ChatProto value) {
        value.getClass();
        this.chat_ = value;
        this.bitField0_ |= 1024;
    }

    private void mergeChat(ChatProtos$ChatProto value) {
        value.getClass();
        if (this.chat_ == null || this.chat_ == ChatProtos$ChatProto.getDefaultInstance()) {
            this.chat_ = value;
        } else {
            this.chat_ = ChatProtos$ChatProto.newBuilder(this.chat_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1024;
    }

    private void clearChat() {
        this.chat_ = null;
        this.bitField0_ &= -1025;
    }

    public boolean hasTournaments() {
        return (this.bitField0_ & 2048) != 0;
    }

    public Tournament$UserTournamentsProto getTournaments() {
        return this.tournaments_ == null ? Tournament$UserTournamentsProto.getDefaultInstance() : this.tournaments_;
    }

    private void setTournaments(Tournament$UserTournamentsProto value) {
        value.getClass();
        this.tournaments_ = value;
        this.bitField0_ |= 2048;
    }

    private void mergeTournaments(Tournament$UserTournamentsProto value) {
        value.getClass();
        if (this.tournaments_ == null || this.tournaments_ == Tournament$UserTournamentsProto.getDefaultInstance()) {
            this.tournaments_ = value;
        } else {
            this.tournaments_ = Tournament$UserTournamentsProto.newBuilder(this.tournaments_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2048;
    }

    private void clearTournaments() {
        this.tournaments_ = null;
        this.bitField0_ &= -2049;
    }

    public boolean hasDailyBonusTime() {
        return (this.bitField0_ & 4096) != 0;
    }

    public long getDailyBonusTime() {
        return this.dailyBonusTime_;
    }

    private void setDailyBonusTime(long value) {
        this.bitField0_ |= 4096;
        this.dailyBonusTime_ = value;
    }

    private void clearDailyBonusTime() {
        this.bitField0_ &= -4097;
        this.dailyBonusTime_ = 0L;
    }

    public boolean hasTimersAndCounters() {
        return (this.bitField0_ & 8192) != 0;
    }

    public TimersAndCounters$TimersAndCountersProto getTimersAndCounters() {
        return this.timersAndCounters_ == null ? TimersAndCounters$TimersAndCountersProto.getDefaultInstance() : this.timersAndCounters_;
    }

    private void setTimersAndCounters(TimersAndCounters$TimersAndCountersProto value) {
        value.getClass();
        this.timersAndCounters_ = value;
        this.bitField0_ |= 8192;
    }

    private void mergeTimersAndCounters(TimersAndCounters$TimersAndCountersProto value) {
        value.getClass();
        if (this.timersAndCounters_ == null || this.timersAndCounters_ == TimersAndCounters$TimersAndCountersProto.getDefaultInstance()) {
            this.timersAndCounters_ = value;
        } else {
            this.timersAndCounters_ = TimersAndCounters$TimersAndCountersProto.newBuilder(this.timersAndCounters_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 8192;
    }

    private void clearTimersAndCounters() {
        this.timersAndCounters_ = null;
        this.bitField0_ &= -8193;
    }

    public boolean hasDyno() {
        return (this.bitField0_ & 16384) != 0;
    }

    public Dyno$DynoProto getDyno() {
        return this.dyno_ == null ? Dyno$DynoProto.getDefaultInstance() : this.dyno_;
    }

    private void setDyno(Dyno$DynoProto value) {
        value.getClass();
        this.dyno_ = value;
        this.bitField0_ |= 16384;
    }

    private void mergeDyno(Dyno$DynoProto value) {
        value.getClass();
        if (this.dyno_ == null || this.dyno_ == Dyno$DynoProto.getDefaultInstance()) {
            this.dyno_ = value;
        } else {
            this.dyno_ = Dyno$DynoProto.newBuilder(this.dyno_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 16384;
    }

    private void clearDyno() {
        this.dyno_ = null;
        this.bitField0_ &= -16385;
    }

    public boolean hasPaints() {
        return (this.bitField0_ & 32768) != 0;
    }

    public Paint$UserPaintsProto getPaints() {
        return this.paints_ == null ? Paint$UserPaintsProto.getDefaultInstance() : this.paints_;
    }

    private void setPaints(Paint$UserPaintsProto value) {
        value.getClass();
        this.paints_ = value;
        this.bitField0_ |= 32768;
    }

    private void mergePaints(Paint$UserPaintsProto value) {
        value.getClass();
        if (this.paints_ == null || this.paints_ == Paint$UserPaintsProto.getDefaultInstance()) {
            this.paints_ = value;
        } else {
            this.paints_ = Paint$UserPaintsProto.newBuilder(this.paints_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 32768;
    }

    private void clearPaints() {
        this.paints_ = null;
        this.bitField0_ &= -32769;
    }

    public boolean hasVip() {
        return (this.bitField0_ & 65536) != 0;
    }

    public boolean getVip() {
        return this.vip_;
    }

    private void setVip(boolean value) {
        this.bitField0_ |= 65536;
        this.vip_ = value;
    }

    private void clearVip() {
        this.bitField0_ &= -65537;
        this.vip_ = false;
    }

    public boolean hasLastDonateDate() {
        return (this.bitField0_ & 131072) != 0;
    }

    public long getLastDonateDate() {
        return this.lastDonateDate_;
    }

    private void setLastDonateDate(long value) {
        this.bitField0_ |= 131072;
        this.lastDonateDate_ = value;
    }

    private void clearLastDonateDate() {
        this.bitField0_ &= -131073;
        this.lastDonateDate_ = 0L;
    }

    public boolean hasLastLoginDate() {
        return (this.bitField0_ & 262144) != 0;
    }

    public long getLastLoginDate() {
        return this.lastLoginDate_;
    }

    private void setLastLoginDate(long value) {
        this.bitField0_ |= 262144;
        this.lastLoginDate_ = value;
    }

    private void clearLastLoginDate() {
        this.bitField0_ &= -262145;
        this.lastLoginDate_ = 0L;
    }

    public boolean hasCreateDate() {
        return (this.bitField0_ & 524288) != 0;
    }

    public long getCreateDate() {
        return this.createDate_;
    }

    private void setCreateDate(long value) {
        this.bitField0_ |= 524288;
        this.createDate_ = value;
    }

    private void clearCreateDate() {
        this.bitField0_ &= -524289;
        this.createDate_ = 0L;
    }

    public boolean hasUserWallet() {
        return (this.bitField0_ & 1048576) != 0;
    }

    public User$UserWalletProto getUserWallet() {
        return this.userWallet_ == null ? User$UserWalletProto.getDefaultInstance() : this.userWallet_;
    }

    private void setUserWallet(User$UserWalletProto value) {
        value.getClass();
        this.userWallet_ = value;
        this.bitField0_ |= 1048576;
    }

    private void mergeUserWallet(User$UserWalletProto value) {
        value.getClass();
        if (this.userWallet_ == null || this.userWallet_ == User$UserWalletProto.getDefaultInstance()) {
            this.userWallet_ = value;
        } else {
            this.userWallet_ = User$UserWalletProto.newBuilder(this.userWallet_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1048576;
    }

    private void clearUserWallet() {
        this.userWallet_ = null;
        this.bitField0_ &= -1048577;
    }

    public boolean hasBlockedMoney() {
        return (this.bitField0_ & 2097152) != 0;
    }

    public Money$MoneyProto getBlockedMoney() {
        return this.blockedMoney_ == null ? Money$MoneyProto.getDefaultInstance() : this.blockedMoney_;
    }

    private void setBlockedMoney(Money$MoneyProto value) {
        value.getClass();
        this.blockedMoney_ = value;
        this.bitField0_ |= 2097152;
    }

    private void mergeBlockedMoney(Money$MoneyProto value) {
        value.getClass();
        if (this.blockedMoney_ == null || this.blockedMoney_ == Money$MoneyProto.getDefaultInstance()) {
            this.blockedMoney_ = value;
        } else {
            this.blockedMoney_ = Money$MoneyProto.newBuilder(this.blockedMoney_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2097152;
    }

    private void clearBlockedMoney() {
        this.blockedMoney_ = null;
        this.bitField0_ &= -2097153;
    }

    public List<UserProtos$SavedUserChatRoomProto> getSavedChatRoomsList() {
        return this.savedChatRooms_;
    }

    public int getSavedChatRoomsCount() {
        return this.savedChatRooms_.size();
    }

    public UserProtos$SavedUserChatRoomProto getSavedChatRooms(int index) {
        return this.savedChatRooms_.get(index);
    }

    private void ensureSavedChatRoomsIsMutable() {
        Internal.ProtobufList<UserProtos$SavedUserChatRoomProto> tmp = this.savedChatRooms_;
        if (!tmp.isModifiable()) {
            this.savedChatRooms_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setSavedChatRooms(int index, UserProtos$SavedUserChatRoomProto value) {
        value.getClass();
        ensureSavedChatRoomsIsMutable();
        this.savedChatRooms_.set(index, value);
    }

    private void addSavedChatRooms(UserProtos$SavedUserChatRoomProto value) {
        value.getClass();
        ensureSavedChatRoomsIsMutable();
        this.savedChatRooms_.add(value);
    }

    private void addAllSavedChatRooms(Iterable<? extends UserProtos$SavedUserChatRoomProto> values) {
        ensureSavedChatRoomsIsMutable();
        AbstractMessageLite.addAll(values, this.savedChatRooms_);
    }

    private void clearSavedChatRooms() {
        this.savedChatRooms_ = emptyProtobufList();
    }

    private void removeSavedChatRooms(int index) {
        ensureSavedChatRoomsIsMutable();
        this.savedChatRooms_.remove(index);
    }

    public boolean hasLastRoomId() {
        return (this.bitField0_ & 4194304) != 0;
    }

    public String getLastRoomId() {
        return this.lastRoomId_;
    }

    public ByteString getLastRoomIdBytes() {
        return ByteString.copyFromUtf8(this.lastRoomId_);
    }

    private void setLastRoomId(String value) {
        value.getClass();
        this.bitField0_ |= 4194304;
        this.lastRoomId_ = value;
    }

    private void clearLastRoomId() {
        this.bitField0_ &= -4194305;
        this.lastRoomId_ = getDefaultInstance().getLastRoomId();
    }

    private void setLastRoomIdBytes(ByteString value) {
        this.lastRoomId_ = value.toStringUtf8();
        this.bitField0_ |= 4194304;
    }

    public boolean hasTrailerChallengesProto() {
        return (this.bitField0_ & 8388608) != 0;
    }

    public TrailerChallenges$TrailerChallengesProto getTrailerChallengesProto() {
        return this.trailerChallengesProto_ == null ? TrailerChallenges$TrailerChallengesProto.getDefaultInstance() : this.trailerChallengesProto_;
    }

    private void setTrailerChallengesProto(TrailerChallenges$TrailerChallengesProto value) {
        value.getClass();
        this.trailerChallengesProto_ = value;
        this.bitField0_ |= 8388608;
    }

    private void mergeTrailerChallengesProto(TrailerChallenges$TrailerChallengesProto value) {
        value.getClass();
        if (this.trailerChallengesProto_ == null || this.trailerChallengesProto_ == TrailerChallenges$TrailerChallengesProto.getDefaultInstance()) {
            this.trailerChallengesProto_ = value;
        } else {
            this.trailerChallengesProto_ = TrailerChallenges$TrailerChallengesProto.newBuilder(this.trailerChallengesProto_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 8388608;
    }

    private void clearTrailerChallengesProto() {
        this.trailerChallengesProto_ = null;
        this.bitField0_ &= -8388609;
    }

    public boolean hasUserVinylMarketInfoProto() {
        return (this.bitField0_ & 16777216) != 0;
    }

    public User$UserVinylMarketInfoProto getUserVinylMarketInfoProto() {
        return this.userVinylMarketInfoProto_ == null ? User$UserVinylMarketInfoProto.getDefaultInstance() : this.userVinylMarketInfoProto_;
    }

    private void setUserVinylMarketInfoProto(User$UserVinylMarketInfoProto value) {
        value.getClass();
        this.userVinylMarketInfoProto_ = value;
        this.bitField0_ |= 16777216;
    }

    private void mergeUserVinylMarketInfoProto(User$UserVinylMarketInfoProto value) {
        value.getClass();
        if (this.userVinylMarketInfoProto_ == null || this.userVinylMarketInfoProto_ == User$UserVinylMarketInfoProto.getDefaultInstance()) {
            this.userVinylMarketInfoProto_ = value;
        } else {
            this.userVinylMarketInfoProto_ = User$UserVinylMarketInfoProto.newBuilder(this.userVinylMarketInfoProto_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 16777216;
    }

    private void clearUserVinylMarketInfoProto() {
        this.userVinylMarketInfoProto_ = null;
        this.bitField0_ &= -16777217;
    }

    public boolean hasUserPaintWallet() {
        return (this.bitField0_ & 33554432) != 0;
    }

    public VinylMarketPlace$UserPaintWalletProto getUserPaintWallet() {
        return this.userPaintWallet_ == null ? VinylMarketPlace$UserPaintWalletProto.getDefaultInstance() : this.userPaintWallet_;
    }

    private void setUserPaintWallet(VinylMarketPlace$UserPaintWalletProto value) {
        value.getClass();
        this.userPaintWallet_ = value;
        this.bitField0_ |= 33554432;
    }

    private void mergeUserPaintWallet(VinylMarketPlace$UserPaintWalletProto value) {
        value.getClass();
        if (this.userPaintWallet_ == null || this.userPaintWallet_ == VinylMarketPlace$UserPaintWalletProto.getDefaultInstance()) {
            this.userPaintWallet_ = value;
        } else {
            this.userPaintWallet_ = VinylMarketPlace$UserPaintWalletProto.newBuilder(this.userPaintWallet_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 33554432;
    }

    private void clearUserPaintWallet() {
        this.userPaintWallet_ = null;
        this.bitField0_ &= -33554433;
    }

    public boolean hasStatistic() {
        return (this.bitField0_ & 67108864) != 0;
    }

    public User$UserStatisticProto getStatistic() {
        return this.statistic_ == null ? User$UserStatisticProto.getDefaultInstance() : this.statistic_;
    }

    private void setStatistic(User$UserStatisticProto value) {
        value.getClass();
        this.statistic_ = value;
        this.bitField0_ |= 67108864;
    }

    private void mergeStatistic(User$UserStatisticProto value) {
        value.getClass();
        if (this.statistic_ == null || this.statistic_ == User$UserStatisticProto.getDefaultInstance()) {
            this.statistic_ = value;
        } else {
            this.statistic_ = User$UserStatisticProto.newBuilder(this.statistic_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 67108864;
    }

    private void clearStatistic() {
        this.statistic_ = null;
        this.bitField0_ &= -67108865;
    }

    public boolean hasIsLegal() {
        return (this.bitField0_ & 134217728) != 0;
    }

    public boolean getIsLegal() {
        return this.isLegal_;
    }

    private void setIsLegal(boolean value) {
        this.bitField0_ |= 134217728;
        this.isLegal_ = value;
    }

    private void clearIsLegal() {
        this.bitField0_ &= -134217729;
        this.isLegal_ = false;
    }

    public boolean hasTopics() {
        return (this.bitField0_ & 268435456) != 0;
    }

    public User$UserTopicsProto getTopics() {
        return this.topics_ == null ? User$UserTopicsProto.getDefaultInstance() : this.topics_;
    }

    private void setTopics(User$UserTopicsProto value) {
        value.getClass();
        this.topics_ = value;
        this.bitField0_ |= 268435456;
    }

    private void mergeTopics(User$UserTopicsProto value) {
        value.getClass();
        if (this.topics_ == null || this.topics_ == User$UserTopicsProto.getDefaultInstance()) {
            this.topics_ = value;
        } else {
            this.topics_ = User$UserTopicsProto.newBuilder(this.topics_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 268435456;
    }

    private void clearTopics() {
        this.topics_ = null;
        this.bitField0_ &= -268435457;
    }

    public boolean hasVersion() {
        return (this.bitField0_ & 536870912) != 0;
    }

    public int getVersion() {
        return this.version_;
    }

    private void setVersion(int value) {
        this.bitField0_ |= 536870912;
        this.version_ = value;
    }

    private void clearVersion() {
        this.bitField0_ &= -536870913;
        this.version_ = 0;
    }

    public boolean hasResetCounter() {
        return (this.bitField0_ & 1073741824) != 0;
    }

    public int getResetCounter() {
        return this.resetCounter_;
    }

    private void setResetCounter(int value) {
        this.bitField0_ |= 1073741824;
        this.resetCounter_ = value;
    }

    private void clearResetCounter() {
        this.bitField0_ &= -1073741825;
        this.resetCounter_ = 0;
    }

    public boolean hasDailyqState() {
        return (this.bitField0_ & Integer.MIN_VALUE) != 0;
    }

    public Dailyq$DailyqStateProto getDailyqState() {
        return this.dailyqState_ == null ? Dailyq$DailyqStateProto.getDefaultInstance() : this.dailyqState_;
    }

    private void setDailyqState(Dailyq$DailyqStateProto value) {
        value.getClass();
        this.dailyqState_ = value;
        this.bitField0_ |= Integer.MIN_VALUE;
    }

    private void mergeDailyqState(Dailyq$DailyqStateProto value) {
        value.getClass();
        if (this.dailyqState_ == null || this.dailyqState_ == Dailyq$DailyqStateProto.getDefaultInstance()) {
            this.dailyqState_ = value;
        } else {
            this.dailyqState_ = Dailyq$DailyqStateProto.newBuilder(this.dailyqState_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= Integer.MIN_VALUE;
    }

    private void clearDailyqState() {
        this.dailyqState_ = null;
        this.bitField0_ &= Integer.MAX_VALUE;
    }

    public boolean hasCurrentTournamentId() {
        return (this.bitField1_ & 1) != 0;
    }

    public long getCurrentTournamentId() {
        return this.currentTournamentId_;
    }

    private void setCurrentTournamentId(long value) {
        this.bitField1_ |= 1;
        this.currentTournamentId_ = value;
    }

    private void clearCurrentTournamentId() {
        this.bitField1_ &= -2;
        this.currentTournamentId_ = 0L;
    }

    public List<Tournament$ClanUserTournamentProto> getUserClanTournamentsList() {
        return this.userClanTournaments_;
    }

    public int getUserClanTournamentsCount() {
        return this.userClanTournaments_.size();
    }

    public Tournament$ClanUserTournamentProto getUserClanTournaments(int index) {
        return this.userClanTournaments_.get(index);
    }

    private void ensureUserClanTournamentsIsMutable() {
        Internal.ProtobufList<Tournament$ClanUserTournamentProto> tmp = this.userClanTournaments_;
        if (!tmp.isModifiable()) {
            this.userClanTournaments_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setUserClanTournaments(int index, Tournament$ClanUserTournamentProto value) {
        value.getClass();
        ensureUserClanTournamentsIsMutable();
        this.userClanTournaments_.set(index, value);
    }

    private void addUserClanTournaments(Tournament$ClanUserTournamentProto value) {
        value.getClass();
        ensureUserClanTournamentsIsMutable();
        this.userClanTournaments_.add(value);
    }

    private void addAllUserClanTournaments(Iterable<? extends Tournament$ClanUserTournamentProto> values) {
        ensureUserClanTournamentsIsMutable();
        AbstractMessageLite.addAll(values, this.userClanTournaments_);
    }

    private void clearUserClanTournaments() {
        this.userClanTournaments_ = emptyProtobufList();
    }

    private void removeUserClanTournaments(int index) {
        ensureUserClanTournamentsIsMutable();
        this.userClanTournaments_.remove(index);
    }

    public boolean hasHasNewClanTournament() {
        return (this.bitField1_ & 2) != 0;
    }

    public boolean getHasNewClanTournament() {
        return this.hasNewClanTournament_;
    }

    private void setHasNewClanTournament(boolean value) {
        this.bitField1_ |= 2;
        this.hasNewClanTournament_ = value;
    }

    private void clearHasNewClanTournament() {
        this.bitField1_ &= -3;
        this.hasNewClanTournament_ = false;
    }

    public List<Integer> getTutorialIdsList() {
        return this.tutorialIds_;
    }

    public int getTutorialIdsCount() {
        return this.tutorialIds_.size();
    }

    public int getTutorialIds(int index) {
        return this.tutorialIds_.getInt(index);
    }

    private void ensureTutorialIdsIsMutable() {
        Internal.IntList tmp = this.tutorialIds_;
        if (!tmp.isModifiable()) {
            this.tutorialIds_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setTutorialIds(int index, int value) {
        ensureTutorialIdsIsMutable();
        this.tutorialIds_.setInt(index, value);
    }

    private void addTutorialIds(int value) {
        ensureTutorialIdsIsMutable();
        this.tutorialIds_.addInt(value);
    }

    private void addAllTutorialIds(Iterable<? extends Integer> values) {
        ensureTutorialIdsIsMutable();
        AbstractMessageLite.addAll(values, this.tutorialIds_);
    }

    private void clearTutorialIds() {
        this.tutorialIds_ = emptyIntList();
    }

    public List<Integer> getFinishedContractsList() {
        return this.finishedContracts_;
    }

    public int getFinishedContractsCount() {
        return this.finishedContracts_.size();
    }

    public int getFinishedContracts(int index) {
        return this.finishedContracts_.getInt(index);
    }

    private void ensureFinishedContractsIsMutable() {
        Internal.IntList tmp = this.finishedContracts_;
        if (!tmp.isModifiable()) {
            this.finishedContracts_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setFinishedContracts(int index, int value) {
        ensureFinishedContractsIsMutable();
        this.finishedContracts_.setInt(index, value);
    }

    private void addFinishedContracts(int value) {
        ensureFinishedContractsIsMutable();
        this.finishedContracts_.addInt(value);
    }

    private void addAllFinishedContracts(Iterable<? extends Integer> values) {
        ensureFinishedContractsIsMutable();
        AbstractMessageLite.addAll(values, this.finishedContracts_);
    }

    private void clearFinishedContracts() {
        this.finishedContracts_ = emptyIntList();
    }

    public boolean hasFraction() {
        return (this.bitField1_ & 4) != 0;
    }

    public int getFraction() {
        return this.fraction_;
    }

    private void setFraction(int value) {
        this.bitField1_ |= 4;
        this.fraction_ = value;
    }

    private void clearFraction() {
        this.bitField1_ &= -5;
        this.fraction_ = 0;
    }

    public boolean hasReceiveClansInvites() {
        return (this.bitField1_ & 8) != 0;
    }

    public boolean getReceiveClansInvites() {
        return this.receiveClansInvites_;
    }

    private void setReceiveClansInvites(boolean value) {
        this.bitField1_ |= 8;
        this.receiveClansInvites_ = value;
    }

    private void clearReceiveClansInvites() {
        this.bitField1_ &= -9;
        this.receiveClansInvites_ = false;
    }

    public boolean hasChampHistory() {
        return (this.bitField1_ & 16) != 0;
    }

    public ChampionshipContainer$ChampionshipHistoryProto getChampHistory() {
        return this.champHistory_ == null ? ChampionshipContainer$ChampionshipHistoryProto.getDefaultInstance() : this.champHistory_;
    }

    private void setChampHistory(ChampionshipContainer$ChampionshipHistoryProto value) {
        value.getClass();
        this.champHistory_ = value;
        this.bitField1_ |= 16;
    }

    private void mergeChampHistory(ChampionshipContainer$ChampionshipHistoryProto value) {
        value.getClass();
        if (this.champHistory_ == null || this.champHistory_ == ChampionshipContainer$ChampionshipHistoryProto.getDefaultInstance()) {
            this.champHistory_ = value;
        } else {
            this.champHistory_ = ChampionshipContainer$ChampionshipHistoryProto.newBuilder(this.champHistory_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 16;
    }

    private void clearChampHistory() {
        this.champHistory_ = null;
        this.bitField1_ &= -17;
    }

    public boolean hasTeamCompetitionHistory() {
        return (this.bitField1_ & 32) != 0;
    }

    public Team$TeamCompetitionSeasonHistoryProto getTeamCompetitionHistory() {
        return this.teamCompetitionHistory_ == null ? Team$TeamCompetitionSeasonHistoryProto.getDefaultInstance() : this.teamCompetitionHistory_;
    }

    private void setTeamCompetitionHistory(Team$TeamCompetitionSeasonHistoryProto value) {
        value.getClass();
        this.teamCompetitionHistory_ = value;
        this.bitField1_ |= 32;
    }

    private void mergeTeamCompetitionHistory(Team$TeamCompetitionSeasonHistoryProto value) {
        value.getClass();
        if (this.teamCompetitionHistory_ == null || this.teamCompetitionHistory_ == Team$TeamCompetitionSeasonHistoryProto.getDefaultInstance()) {
            this.teamCompetitionHistory_ = value;
        } else {
            this.teamCompetitionHistory_ = Team$TeamCompetitionSeasonHistoryProto.newBuilder(this.teamCompetitionHistory_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 32;
    }

    private void clearTeamCompetitionHistory() {
        this.teamCompetitionHistory_ = null;
        this.bitField1_ &= -33;
    }

    public boolean hasBankMadePurchasesProto() {
        return (this.bitField1_ & 64) != 0;
    }

    public Bank$BankMadePurchasesProto getBankMadePurchasesProto() {
        return this.bankMadePurchasesProto_ == null ? Bank$BankMadePurchasesProto.getDefaultInstance() : this.bankMadePurchasesProto_;
    }

    private void setBankMadePurchasesProto(Bank$BankMadePurchasesProto value) {
        value.getClass();
        this.bankMadePurchasesProto_ = value;
        this.bitField1_ |= 64;
    }

    private void mergeBankMadePurchasesProto(Bank$BankMadePurchasesProto value) {
        value.getClass();
        if (this.bankMadePurchasesProto_ == null || this.bankMadePurchasesProto_ == Bank$BankMadePurchasesProto.getDefaultInstance()) {
            this.bankMadePurchasesProto_ = value;
        } else {
            this.bankMadePurchasesProto_ = Bank$BankMadePurchasesProto.newBuilder(this.bankMadePurchasesProto_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 64;
    }

    private void clearBankMadePurchasesProto() {
        this.bankMadePurchasesProto_ = null;
        this.bitField1_ &= -65;
    }

    public boolean hasPremiumsState() {
        return (this.bitField1_ & 128) != 0;
    }

    public Premium$PremiumStateContainerProto getPremiumsState() {
        return this.premiumsState_ == null ? Premium$PremiumStateContainerProto.getDefaultInstance() : this.premiumsState_;
    }

    private void setPremiumsState(Premium$PremiumStateContainerProto value) {
        value.getClass();
        this.premiumsState_ = value;
        this.bitField1_ |= 128;
    }

    private void mergePremiumsState(Premium$PremiumStateContainerProto value) {
        value.getClass();
        if (this.premiumsState_ == null || this.premiumsState_ == Premium$PremiumStateContainerProto.getDefaultInstance()) {
            this.premiumsState_ = value;
        } else {
            this.premiumsState_ = Premium$PremiumStateContainerProto.newBuilder(this.premiumsState_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 128;
    }

    private void clearPremiumsState() {
        this.premiumsState_ = null;
        this.bitField1_ &= -129;
    }

    public boolean hasNgWalletSnippetProto() {
        return (this.bitField1_ & 256) != 0;
    }

    public NgWalletSnippet$NgWalletSnippetProto getNgWalletSnippetProto() {
        return this.ngWalletSnippetProto_ == null ? NgWalletSnippet$NgWalletSnippetProto.getDefaultInstance() : this.ngWalletSnippetProto_;
    }

    private void setNgWalletSnippetProto(NgWalletSnippet$NgWalletSnippetProto value) {
        value.getClass();
        this.ngWalletSnippetProto_ = value;
        this.bitField1_ |= 256;
    }

    private void mergeNgWalletSnippetProto(NgWalletSnippet$NgWalletSnippetProto value) {
        value.getClass();
        if (this.ngWalletSnippetProto_ == null || this.ngWalletSnippetProto_ == NgWalletSnippet$NgWalletSnippetProto.getDefaultInstance()) {
            this.ngWalletSnippetProto_ = value;
        } else {
            this.ngWalletSnippetProto_ = NgWalletSnippet$NgWalletSnippetProto.newBuilder(this.ngWalletSnippetProto_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 256;
    }

    private void clearNgWalletSnippetProto() {
        this.ngWalletSnippetProto_ = null;
        this.bitField1_ &= -257;
    }

    public List<String> getPermanentGiftsList() {
        return this.permanentGifts_;
    }

    public int getPermanentGiftsCount() {
        return this.permanentGifts_.size();
    }

    public String getPermanentGifts(int index) {
        return this.permanentGifts_.get(index);
    }

    private void ensurePermanentGiftsIsMutable() {
        Internal.ProtobufList<String> tmp = this.permanentGifts_;
        if (!tmp.isModifiable()) {
            this.permanentGifts_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setPermanentGifts(int index, String value) {
        value.getClass();
        ensurePermanentGiftsIsMutable();
        this.permanentGifts_.set(index, value);
    }

    private void addPermanentGifts(String value) {
        value.getClass();
        ensurePermanentGiftsIsMutable();
        this.permanentGifts_.add(value);
    }

    private void addAllPermanentGifts(Iterable<? extends String> values) {
        ensurePermanentGiftsIsMutable();
        AbstractMessageLite.addAll(values, this.permanentGifts_);
    }

    private void clearPermanentGifts() {
        this.permanentGifts_ = emptyProtobufList();
    }

    public boolean hasFavouriteCars() {
        return (this.bitField1_ & 512) != 0;
    }

    public User$FavouriteCarsProto getFavouriteCars() {
        return this.favouriteCars_ == null ? User$FavouriteCarsProto.getDefaultInstance() : this.favouriteCars_;
    }

    private void setFavouriteCars(User$FavouriteCarsProto value) {
        value.getClass();
        this.favouriteCars_ = value;
        this.bitField1_ |= 512;
    }

    private void mergeFavouriteCars(User$FavouriteCarsProto value) {
        value.getClass();
        if (this.favouriteCars_ == null || this.favouriteCars_ == User$FavouriteCarsProto.getDefaultInstance()) {
            this.favouriteCars_ = value;
        } else {
            this.favouriteCars_ = User$FavouriteCarsProto.newBuilder(this.favouriteCars_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 512;
    }

    private void clearFavouriteCars() {
        this.favouriteCars_ = null;
        this.bitField1_ &= -513;
    }

    public boolean hasAchievements() {
        return (this.bitField1_ & 1024) != 0;
    }

    public Achievements$AchievementsProto getAchievements() {
        return this.achievements_ == null ? Achievements$AchievementsProto.getDefaultInstance() : this.achievements_;
    }

    private void setAchievements(Achievements$AchievementsProto value) {
        value.getClass();
        this.achievements_ = value;
        this.bitField1_ |= 1024;
    }

    private void mergeAchievements(Achievements$AchievementsProto value) {
        value.getClass();
        if (this.achievements_ == null || this.achievements_ == Achievements$AchievementsProto.getDefaultInstance()) {
            this.achievements_ = value;
        } else {
            this.achievements_ = Achievements$AchievementsProto.newBuilder(this.achievements_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 1024;
    }

    private void clearAchievements() {
        this.achievements_ = null;
        this.bitField1_ &= -1025;
    }

    public boolean hasUnlockAvatars() {
        return (this.bitField1_ & 2048) != 0;
    }

    public Avatars$AvatarUnlockedProto getUnlockAvatars() {
        return this.unlockAvatars_ == null ? Avatars$AvatarUnlockedProto.getDefaultInstance() : this.unlockAvatars_;
    }

    private void setUnlockAvatars(Avatars$AvatarUnlockedProto value) {
        value.getClass();
        this.unlockAvatars_ = value;
        this.bitField1_ |= 2048;
    }

    private void mergeUnlockAvatars(Avatars$AvatarUnlockedProto value) {
        value.getClass();
        if (this.unlockAvatars_ == null || this.unlockAvatars_ == Avatars$AvatarUnlockedProto.getDefaultInstance()) {
            this.unlockAvatars_ = value;
        } else {
            this.unlockAvatars_ = Avatars$AvatarUnlockedProto.newBuilder(this.unlockAvatars_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 2048;
    }

    private void clearUnlockAvatars() {
        this.unlockAvatars_ = null;
        this.bitField1_ &= -2049;
    }

    public boolean hasDashboardRepository() {
        return (this.bitField1_ & 4096) != 0;
    }

    public UserStyle$DashboardRepositoryProto getDashboardRepository() {
        return this.dashboardRepository_ == null ? UserStyle$DashboardRepositoryProto.getDefaultInstance() : this.dashboardRepository_;
    }

    private void setDashboardRepository(UserStyle$DashboardRepositoryProto value) {
        value.getClass();
        this.dashboardRepository_ = value;
        this.bitField1_ |= 4096;
    }

    private void mergeDashboardRepository(UserStyle$DashboardRepositoryProto value) {
        value.getClass();
        if (this.dashboardRepository_ == null || this.dashboardRepository_ == UserStyle$DashboardRepositoryProto.getDefaultInstance()) {
            this.dashboardRepository_ = value;
        } else {
            this.dashboardRepository_ = UserStyle$DashboardRepositoryProto.newBuilder(this.dashboardRepository_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 4096;
    }

    private void clearDashboardRepository() {
        this.dashboardRepository_ = null;
        this.bitField1_ &= -4097;
    }

    public boolean hasActivated() {
        return (this.bitField1_ & 8192) != 0;
    }

    public boolean getActivated() {
        return this.activated_;
    }

    private void setActivated(boolean value) {
        this.bitField1_ |= 8192;
        this.activated_ = value;
    }

    private void clearActivated() {
        this.bitField1_ &= -8193;
        this.activated_ = false;
    }

    public boolean hasLastUpdateTime() {
        return (this.bitField1_ & 16384) != 0;
    }

    public long getLastUpdateTime() {
        return this.lastUpdateTime_;
    }

    private void setLastUpdateTime(long value) {
        this.bitField1_ |= 16384;
        this.lastUpdateTime_ = value;
    }

    private void clearLastUpdateTime() {
        this.bitField1_ &= -16385;
        this.lastUpdateTime_ = 0L;
    }

    public boolean hasTotalPlayTime() {
        return (this.bitField1_ & 32768) != 0;
    }

    public long getTotalPlayTime() {
        return this.totalPlayTime_;
    }

    private void setTotalPlayTime(long value) {
        this.bitField1_ |= 32768;
        this.totalPlayTime_ = value;
    }

    private void clearTotalPlayTime() {
        this.bitField1_ &= -32769;
        this.totalPlayTime_ = 0L;
    }

    public boolean hasWallet() {
        return (this.bitField1_ & 65536) != 0;
    }

    public Transaction$WalletProto getWallet() {
        return this.wallet_ == null ? Transaction$WalletProto.getDefaultInstance() : this.wallet_;
    }

    private void setWallet(Transaction$WalletProto value) {
        value.getClass();
        this.wallet_ = value;
        this.bitField1_ |= 65536;
    }

    private void mergeWallet(Transaction$WalletProto value) {
        value.getClass();
        if (this.wallet_ == null || this.wallet_ == Transaction$WalletProto.getDefaultInstance()) {
            this.wallet_ = value;
        } else {
            this.wallet_ = Transaction$WalletProto.newBuilder(this.wallet_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 65536;
    }

    private void clearWallet() {
        this.wallet_ = null;
        this.bitField1_ &= -65537;
    }

    public boolean hasReservedMoney() {
        return (this.bitField1_ & 131072) != 0;
    }

    public Money$MoneyProto getReservedMoney() {
        return this.reservedMoney_ == null ? Money$MoneyProto.getDefaultInstance() : this.reservedMoney_;
    }

    private void setReservedMoney(Money$MoneyProto value) {
        value.getClass();
        this.reservedMoney_ = value;
        this.bitField1_ |= 131072;
    }

    private void mergeReservedMoney(Money$MoneyProto value) {
        value.getClass();
        if (this.reservedMoney_ == null || this.reservedMoney_ == Money$MoneyProto.getDefaultInstance()) {
            this.reservedMoney_ = value;
        } else {
            this.reservedMoney_ = Money$MoneyProto.newBuilder(this.reservedMoney_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 131072;
    }

    private void clearReservedMoney() {
        this.reservedMoney_ = null;
        this.bitField1_ &= -131073;
    }

    public boolean hasMailBox() {
        return (this.bitField1_ & 262144) != 0;
    }

    public Mail$MailBoxProto getMailBox() {
        return this.mailBox_ == null ? Mail$MailBoxProto.getDefaultInstance() : this.mailBox_;
    }

    private void setMailBox(Mail$MailBoxProto value) {
        value.getClass();
        this.mailBox_ = value;
        this.bitField1_ |= 262144;
    }

    private void mergeMailBox(Mail$MailBoxProto value) {
        value.getClass();
        if (this.mailBox_ == null || this.mailBox_ == Mail$MailBoxProto.getDefaultInstance()) {
            this.mailBox_ = value;
        } else {
            this.mailBox_ = Mail$MailBoxProto.newBuilder(this.mailBox_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 262144;
    }

    private void clearMailBox() {
        this.mailBox_ = null;
        this.bitField1_ &= -262145;
    }

    public boolean hasName() {
        return (this.bitField1_ & 524288) != 0;
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String value) {
        value.getClass();
        this.bitField1_ |= 524288;
        this.name_ = value;
    }

    private void clearName() {
        this.bitField1_ &= -524289;
        this.name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString value) {
        this.name_ = value.toStringUtf8();
        this.bitField1_ |= 524288;
    }

    public boolean hasBalanceTimestamp() {
        return (this.bitField1_ & 1048576) != 0;
    }

    public long getBalanceTimestamp() {
        return this.balanceTimestamp_;
    }

    private void setBalanceTimestamp(long value) {
        this.bitField1_ |= 1048576;
        this.balanceTimestamp_ = value;
    }

    private void clearBalanceTimestamp() {
        this.bitField1_ &= -1048577;
        this.balanceTimestamp_ = 0L;
    }

    public boolean hasTimers() {
        return (this.bitField1_ & 2097152) != 0;
    }

    public TimersAndCounters$TimersAndCountersProto getTimers() {
        return this.timers_ == null ? TimersAndCounters$TimersAndCountersProto.getDefaultInstance() : this.timers_;
    }

    private void setTimers(TimersAndCounters$TimersAndCountersProto value) {
        value.getClass();
        this.timers_ = value;
        this.bitField1_ |= 2097152;
    }

    private void mergeTimers(TimersAndCounters$TimersAndCountersProto value) {
        value.getClass();
        if (this.timers_ == null || this.timers_ == TimersAndCounters$TimersAndCountersProto.getDefaultInstance()) {
            this.timers_ = value;
        } else {
            this.timers_ = TimersAndCounters$TimersAndCountersProto.newBuilder(this.timers_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 2097152;
    }

    private void clearTimers() {
        this.timers_ = null;
        this.bitField1_ &= -2097153;
    }

    public boolean hasTrailerChallenges() {
        return (this.bitField1_ & 4194304) != 0;
    }

    public TrailerChallenges$TrailerChallengesProto getTrailerChallenges() {
        return this.trailerChallenges_ == null ? TrailerChallenges$TrailerChallengesProto.getDefaultInstance() : this.trailerChallenges_;
    }

    private void setTrailerChallenges(TrailerChallenges$TrailerChallengesProto value) {
        value.getClass();
        this.trailerChallenges_ = value;
        this.bitField1_ |= 4194304;
    }

    private void mergeTrailerChallenges(TrailerChallenges$TrailerChallengesProto value) {
        value.getClass();
        if (this.trailerChallenges_ == null || this.trailerChallenges_ == TrailerChallenges$TrailerChallengesProto.getDefaultInstance()) {
            this.trailerChallenges_ = value;
        } else {
            this.trailerChallenges_ = TrailerChallenges$TrailerChallengesProto.newBuilder(this.trailerChallenges_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 4194304;
    }

    private void clearTrailerChallenges() {
        this.trailerChallenges_ = null;
        this.bitField1_ &= -4194305;
    }

    public boolean hasInteractionLocked() {
        return (this.bitField1_ & 8388608) != 0;
    }

    public boolean getInteractionLocked() {
        return this.interactionLocked_;
    }

    private void setInteractionLocked(boolean value) {
        this.bitField1_ |= 8388608;
        this.interactionLocked_ = value;
    }

    private void clearInteractionLocked() {
        this.bitField1_ &= -8388609;
        this.interactionLocked_ = false;
    }

    public boolean hasVersionCode() {
        return (this.bitField1_ & 16777216) != 0;
    }

    public int getVersionCode() {
        return this.versionCode_;
    }

    private void setVersionCode(int value) {
        this.bitField1_ |= 16777216;
        this.versionCode_ = value;
    }

    private void clearVersionCode() {
        this.bitField1_ &= -16777217;
        this.versionCode_ = 0;
    }

    public boolean hasPrestigeCount() {
        return (this.bitField1_ & 33554432) != 0;
    }

    public int getPrestigeCount() {
        return this.prestigeCount_;
    }

    private void setPrestigeCount(int value) {
        this.bitField1_ |= 33554432;
        this.prestigeCount_ = value;
    }

    private void clearPrestigeCount() {
        this.bitField1_ &= -33554433;
        this.prestigeCount_ = 0;
    }

    public boolean hasDailyq() {
        return (this.bitField1_ & 67108864) != 0;
    }

    public Dailyq$DailyqStateProto getDailyq() {
        return this.dailyq_ == null ? Dailyq$DailyqStateProto.getDefaultInstance() : this.dailyq_;
    }

    private void setDailyq(Dailyq$DailyqStateProto value) {
        value.getClass();
        this.dailyq_ = value;
        this.bitField1_ |= 67108864;
    }

    private void mergeDailyq(Dailyq$DailyqStateProto value) {
        value.getClass();
        if (this.dailyq_ == null || this.dailyq_ == Dailyq$DailyqStateProto.getDefaultInstance()) {
            this.dailyq_ = value;
        } else {
            this.dailyq_ = Dailyq$DailyqStateProto.newBuilder(this.dailyq_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 67108864;
    }

    private void clearDailyq() {
        this.dailyq_ = null;
        this.bitField1_ &= -67108865;
    }

    public boolean hasLastRaceTime() {
        return (this.bitField1_ & 134217728) != 0;
    }

    public long getLastRaceTime() {
        return this.lastRaceTime_;
    }

    private void setLastRaceTime(long value) {
        this.bitField1_ |= 134217728;
        this.lastRaceTime_ = value;
    }

    private void clearLastRaceTime() {
        this.bitField1_ &= -134217729;
        this.lastRaceTime_ = 0L;
    }

    public List<Tournament$ClanUserTournamentProto> getClanTournamentsList() {
        return this.clanTournaments_;
    }

    public int getClanTournamentsCount() {
        return this.clanTournaments_.size();
    }

    public Tournament$ClanUserTournamentProto getClanTournaments(int index) {
        return this.clanTournaments_.get(index);
    }

    private void ensureClanTournamentsIsMutable() {
        Internal.ProtobufList<Tournament$ClanUserTournamentProto> tmp = this.clanTournaments_;
        if (!tmp.isModifiable()) {
            this.clanTournaments_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setClanTournaments(int index, Tournament$ClanUserTournamentProto value) {
        value.getClass();
        ensureClanTournamentsIsMutable();
        this.clanTournaments_.set(index, value);
    }

    private void addClanTournaments(Tournament$ClanUserTournamentProto value) {
        value.getClass();
        ensureClanTournamentsIsMutable();
        this.clanTournaments_.add(value);
    }

    private void addAllClanTournaments(Iterable<? extends Tournament$ClanUserTournamentProto> values) {
        ensureClanTournamentsIsMutable();
        AbstractMessageLite.addAll(values, this.clanTournaments_);
    }

    private void clearClanTournaments() {
        this.clanTournaments_ = emptyProtobufList();
    }

    private void removeClanTournaments(int index) {
        ensureClanTournamentsIsMutable();
        this.clanTournaments_.remove(index);
    }

    public boolean hasPremium() {
        return (this.bitField1_ & 268435456) != 0;
    }

    public boolean getPremium() {
        return this.premium_;
    }

    private void setPremium(boolean value) {
        this.bitField1_ |= 268435456;
        this.premium_ = value;
    }

    private void clearPremium() {
        this.bitField1_ &= -268435457;
        this.premium_ = false;
    }

    public List<Integer> getPinnedIdsList() {
        return this.pinnedIds_;
    }

    public int getPinnedIdsCount() {
        return this.pinnedIds_.size();
    }

    public int getPinnedIds(int index) {
        return this.pinnedIds_.getInt(index);
    }

    private void ensurePinnedIdsIsMutable() {
        Internal.IntList tmp = this.pinnedIds_;
        if (!tmp.isModifiable()) {
            this.pinnedIds_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setPinnedIds(int index, int value) {
        ensurePinnedIdsIsMutable();
        this.pinnedIds_.setInt(index, value);
    }

    private void addPinnedIds(int value) {
        ensurePinnedIdsIsMutable();
        this.pinnedIds_.addInt(value);
    }

    private void addAllPinnedIds(Iterable<? extends Integer> values) {
        ensurePinnedIdsIsMutable();
        AbstractMessageLite.addAll(values, this.pinnedIds_);
    }

    private void clearPinnedIds() {
        this.pinnedIds_ = emptyIntList();
    }

    public List<Integer> getCompletedContractIdsList() {
        return this.completedContractIds_;
    }

    public int getCompletedContractIdsCount() {
        return this.completedContractIds_.size();
    }

    public int getCompletedContractIds(int index) {
        return this.completedContractIds_.getInt(index);
    }

    private void ensureCompletedContractIdsIsMutable() {
        Internal.IntList tmp = this.completedContractIds_;
        if (!tmp.isModifiable()) {
            this.completedContractIds_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setCompletedContractIds(int index, int value) {
        ensureCompletedContractIdsIsMutable();
        this.completedContractIds_.setInt(index, value);
    }

    private void addCompletedContractIds(int value) {
        ensureCompletedContractIdsIsMutable();
        this.completedContractIds_.addInt(value);
    }

    private void addAllCompletedContractIds(Iterable<? extends Integer> values) {
        ensureCompletedContractIdsIsMutable();
        AbstractMessageLite.addAll(values, this.completedContractIds_);
    }

    private void clearCompletedContractIds() {
        this.completedContractIds_ = emptyIntList();
    }

    public boolean hasActiveContractId() {
        return (this.bitField1_ & 536870912) != 0;
    }

    public int getActiveContractId() {
        return this.activeContractId_;
    }

    private void setActiveContractId(int value) {
        this.bitField1_ |= 536870912;
        this.activeContractId_ = value;
    }

    private void clearActiveContractId() {
        this.bitField1_ &= -536870913;
        this.activeContractId_ = 0;
    }

    public boolean hasChampionshipHistory() {
        return (this.bitField1_ & 1073741824) != 0;
    }

    public ChampionshipContainer$ChampionshipHistoryProto getChampionshipHistory() {
        return this.championshipHistory_ == null ? ChampionshipContainer$ChampionshipHistoryProto.getDefaultInstance() : this.championshipHistory_;
    }

    private void setChampionshipHistory(ChampionshipContainer$ChampionshipHistoryProto value) {
        value.getClass();
        this.championshipHistory_ = value;
        this.bitField1_ |= 1073741824;
    }

    private void mergeChampionshipHistory(ChampionshipContainer$ChampionshipHistoryProto value) {
        value.getClass();
        if (this.championshipHistory_ == null || this.championshipHistory_ == ChampionshipContainer$ChampionshipHistoryProto.getDefaultInstance()) {
            this.championshipHistory_ = value;
        } else {
            this.championshipHistory_ = ChampionshipContainer$ChampionshipHistoryProto.newBuilder(this.championshipHistory_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= 1073741824;
    }

    private void clearChampionshipHistory() {
        this.championshipHistory_ = null;
        this.bitField1_ &= -1073741825;
    }

    public boolean hasEnemies() {
        return (this.bitField1_ & Integer.MIN_VALUE) != 0;
    }

    public Enemy$UserEnemiesProto getEnemies() {
        return this.enemies_ == null ? Enemy$UserEnemiesProto.getDefaultInstance() : this.enemies_;
    }

    private void setEnemies(Enemy$UserEnemiesProto value) {
        value.getClass();
        this.enemies_ = value;
        this.bitField1_ |= Integer.MIN_VALUE;
    }

    private void mergeEnemies(Enemy$UserEnemiesProto value) {
        value.getClass();
        if (this.enemies_ == null || this.enemies_ == Enemy$UserEnemiesProto.getDefaultInstance()) {
            this.enemies_ = value;
        } else {
            this.enemies_ = Enemy$UserEnemiesProto.newBuilder(this.enemies_).mergeFrom(value).buildPartial();
        }
        this.bitField1_ |= Integer.MIN_VALUE;
    }

    private void clearEnemies() {
        this.enemies_ = null;
        this.bitField1_ &= Integer.MAX_VALUE;
    }

    public boolean hasAutoRaceEnemies() {
        return (this.bitField2_ & 1) != 0;
    }

    public Enemy$UserEnemiesProto getAutoRaceEnemies() {
        return this.autoRaceEnemies_ == null ? Enemy$UserEnemiesProto.getDefaultInstance() : this.autoRaceEnemies_;
    }

    private void setAutoRaceEnemies(Enemy$UserEnemiesProto value) {
        value.getClass();
        this.autoRaceEnemies_ = value;
        this.bitField2_ |= 1;
    }

    private void mergeAutoRaceEnemies(Enemy$UserEnemiesProto value) {
        value.getClass();
        if (this.autoRaceEnemies_ == null || this.autoRaceEnemies_ == Enemy$UserEnemiesProto.getDefaultInstance()) {
            this.autoRaceEnemies_ = value;
        } else {
            this.autoRaceEnemies_ = Enemy$UserEnemiesProto.newBuilder(this.autoRaceEnemies_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 1;
    }

    private void clearAutoRaceEnemies() {
        this.autoRaceEnemies_ = null;
        this.bitField2_ &= -2;
    }

    public boolean hasOpponents() {
        return (this.bitField2_ & 2) != 0;
    }

    public Enemy$UserEnemiesProto getOpponents() {
        return this.opponents_ == null ? Enemy$UserEnemiesProto.getDefaultInstance() : this.opponents_;
    }

    private void setOpponents(Enemy$UserEnemiesProto value) {
        value.getClass();
        this.opponents_ = value;
        this.bitField2_ |= 2;
    }

    private void mergeOpponents(Enemy$UserEnemiesProto value) {
        value.getClass();
        if (this.opponents_ == null || this.opponents_ == Enemy$UserEnemiesProto.getDefaultInstance()) {
            this.opponents_ = value;
        } else {
            this.opponents_ = Enemy$UserEnemiesProto.newBuilder(this.opponents_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 2;
    }

    private void clearOpponents() {
        this.opponents_ = null;
        this.bitField2_ &= -3;
    }

    public boolean hasUserCarPaints() {
        return (this.bitField2_ & 4) != 0;
    }

    public UserCarPaints$UserCarPaintsProto getUserCarPaints() {
        return this.userCarPaints_ == null ? UserCarPaints$UserCarPaintsProto.getDefaultInstance() : this.userCarPaints_;
    }

    private void setUserCarPaints(UserCarPaints$UserCarPaintsProto value) {
        value.getClass();
        this.userCarPaints_ = value;
        this.bitField2_ |= 4;
    }

    private void clearUserCarPaints() {
        this.userCarPaints_ = null;
        this.bitField2_ &= -5;
    }

    public boolean hasPaintArchiveProto() {
        return (this.bitField2_ & 8) != 0;
    }

    public UserCarPaints$PaintArchiveProto getPaintArchiveProto() {
        return this.paintArchiveProto_ == null ? UserCarPaints$PaintArchiveProto.getDefaultInstance() : this.paintArchiveProto_;
    }

    private void setPaintArchiveProto(UserCarPaints$PaintArchiveProto value) {
        value.getClass();
        this.paintArchiveProto_ = value;
        this.bitField2_ |= 8;
    }

    private void clearPaintArchiveProto() {
        this.paintArchiveProto_ = null;
        this.bitField2_ &= -9;
    }

    public boolean hasQualification() {
        return (this.bitField2_ & 16) != 0;
    }

    public String getQualification() {
        return this.qualification_;
    }

    public ByteString getQualificationBytes() {
        return ByteString.copyFromUtf8(this.qualification_);
    }

    private void setQualification(String value) {
        value.getClass();
        this.bitField2_ |= 16;
        this.qualification_ = value;
    }

    private void clearQualification() {
        this.bitField2_ &= -17;
        this.qualification_ = getDefaultInstance().getQualification();
    }

    private void setQualificationBytes(ByteString value) {
        this.qualification_ = value.toStringUtf8();
        this.bitField2_ |= 16;
    }

    public List<Contract$ContractProto> getContractsList() {
        return this.contracts_;
    }

    public int getContractsCount() {
        return this.contracts_.size();
    }

    public Contract$ContractProto getContracts(int index) {
        return this.contracts_.get(index);
    }

    private void ensureContractsIsMutable() {
        Internal.ProtobufList<Contract$ContractProto> tmp = this.contracts_;
        if (!tmp.isModifiable()) {
            this.contracts_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setContracts(int index, Contract$ContractProto value) {
        value.getClass();
        ensureContractsIsMutable();
        this.contracts_.set(index, value);
    }

    private void addContracts(Contract$ContractProto value) {
        value.getClass();
        ensureContractsIsMutable();
        this.contracts_.add(value);
    }

    private void addAllContracts(Iterable<? extends Contract$ContractProto> values) {
        ensureContractsIsMutable();
        AbstractMessageLite.addAll(values, this.contracts_);
    }

    private void clearContracts() {
        this.contracts_ = emptyProtobufList();
    }

    private void removeContracts(int index) {
        ensureContractsIsMutable();
        this.contracts_.remove(index);
    }

    public boolean hasLastRequestedBank() {
        return (this.bitField2_ & 32) != 0;
    }

    public Bank$BankProto getLastRequestedBank() {
        return this.lastRequestedBank_ == null ? Bank$BankProto.getDefaultInstance() : this.lastRequestedBank_;
    }

    private void setLastRequestedBank(Bank$BankProto value) {
        value.getClass();
        this.lastRequestedBank_ = value;
        this.bitField2_ |= 32;
    }

    private void mergeLastRequestedBank(Bank$BankProto value) {
        value.getClass();
        if (this.lastRequestedBank_ == null || this.lastRequestedBank_ == Bank$BankProto.getDefaultInstance()) {
            this.lastRequestedBank_ = value;
        } else {
            this.lastRequestedBank_ = Bank$BankProto.newBuilder(this.lastRequestedBank_).mergeFrom(value).buildPartial();
        }
        this.bitField2_ |= 32;
    }

    private void clearLastRequestedBank() {
        this.lastRequestedBank_ = null;
        this.bitField2_ &= -33;
    }

    public boolean hasLegacyValue() {
        return (this.bitField2_ & 64) != 0;
    }

    public float getLegacyValue() {
        return this.legacyValue_;
    }

    private void setLegacyValue(float value) {
        this.bitField2_ |= 64;
        this.legacyValue_ = value;
    }

    private void clearLegacyValue() {
        this.bitField2_ &= -65;
        this.legacyValue_ = 0.0F;
    }

    public boolean hasAbTestGroup() {
        return (this.bitField2_ & 128) != 0;
    }

    public String getAbTestGroup() {
        return this.abTestGroup_;
    }

    public ByteString getAbTestGroupBytes() {
        return ByteString.copyFromUtf8(this.abTestGroup_);
    }

    private void setAbTestGroup(String value) {
        value.getClass();
        this.bitField2_ |= 128;
        this.abTestGroup_ = value;
    }

    private void clearAbTestGroup() {
        this.bitField2_ &= -129;
        this.abTestGroup_ = getDefaultInstance().getAbTestGroup();
    }

    private void setAbTestGroupBytes(ByteString value) {
        this.abTestGroup_ = value.toStringUtf8();
        this.bitField2_ |= 128;
    }

    public boolean hasRaceType() {
        return (this.bitField2_ & 256) != 0;
    }

    public String getRaceType() {
        return this.raceType_;
    }

    public ByteString getRaceTypeBytes() {
        return ByteString.copyFromUtf8(this.raceType_);
    }

    private void setRaceType(String value) {
        value.getClass();
        this.bitField2_ |= 256;
        this.raceType_ = value;
    }

    private void clearRaceType() {
        this.bitField2_ &= -257;
        this.raceType_ = getDefaultInstance().getRaceType();
    }

    private void setRaceTypeBytes(ByteString value) {
        this.raceType_ = value.toStringUtf8();
        this.bitField2_ |= 256;
    }

    public boolean hasSocialType() {
        return (this.bitField2_ & 512) != 0;
    }

    public SocialType getSocialType() {
        SocialType result = SocialType.forNumber(this.socialType_);
        return result == null ? SocialType.DIRECT : result;
    }

    private void setSocialType(SocialType value) {
        this.socialType_ = value.getNumber();
        this.bitField2_ |= 512;
    }

    private void clearSocialType() {
        this.bitField2_ &= -513;
        this.socialType_ = 0;
    }

    public boolean hasCurrentRaceType() {
        return (this.bitField2_ & 1024) != 0;
    }

    public CurrentRaceType getCurrentRaceType() {
        CurrentRaceType result = CurrentRaceType.forNumber(this.currentRaceType_);
        return result == null ? CurrentRaceType.NONE : result;
    }

    private void setCurrentRaceType(CurrentRaceType value) {
        this.currentRaceType_ = value.getNumber();
        this.bitField2_ |= 1024;
    }

    private void clearCurrentRaceType() {
        this.bitField2_ &= -1025;
        this.currentRaceType_ = 0;
    }

    public static User$UserProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static User$UserProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static User$UserProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static User$UserProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static User$UserProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static User$UserProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static User$UserProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static User$UserProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static User$UserProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static User$UserProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static User$UserProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static User$UserProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(User$UserProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new User$UserProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0054\0\u0003\u0001\u005a\u0054\0\t\0\u0001\u1002\0\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1009\u0003\u0005\u1009\u0004\u0006\u1009\u0005\u0007\u1009\u0006\b\u1009\u0007\u000b\u1009\b\f\u1009\t\r\u1009\n\u000e\u1009\u000b\u0010\u1002\f\u0012\u1009\r\u0015\u1009\u000e\u0016\u1009\u000f\u0017\u1007\u0010\u0018\u1002\u0011\u0019\u1002\u0012\u001a\u1002\u0013\u001b\u1009\u0014\u001c\u1009\u0015\u001d\u001b\u001e\u1008\u0016\u001f\u1009\u0017\u0020\u1009\u0018\u0021\u1009\u0019\"\u1009\u001a\u0023\u1007\u001b\u0024\u1009\u001c\u0025\u1004\u001d\u0026\u1004\u001e\u0027\u1009\u001f\u0028\u1002\u0020\u0029\u001b\u002a\u1007\u0021\u002b\u0016\u002c\u0016\u002d\u1004\"\u002e\u1007\u0023\u002f\u1009\u0024\u0030\u1009\u0025\u0031\u1009\u0026\u0032\u1009\u0027\u0033\u1009\u0028\u0034\u001a\u0035\u1009\u0029\u0036\u1009\u002a\u0037\u1009\u002b\u0038\u1009\u002c\u0039\u1007\u002d\u003a\u1002\u002e\u003b\u1002\u002f\u003c\u1009\u0030\u003d\u1009\u0031\u003e\u1009\u0032\u003f\u1008\u0033\u0040\u1002\u0034\u0041\u1009\u0035\u0042\u1009\u0036\u0043\u1007\u0037\u0044\u1004\u0038\u0045\u1004\u0039\u0046\u1009\u003a\u0047\u1002\u003b\u0048\u001b\u0049\u1007\u003c\u004a\u0016\u004b\u0016\u004c\u1004\u003d\u004d\u1009\u003e\u004e\u1009\u003f\u004f\u1009\u0040\u0050\u1009\u0041\u0051\u1009\u0042\u0052\u1009\u0043\u0053\u1008\u0044\u0054\u001b\u0055\u1009\u0045\u0056\u1001\u0046\u0057\u1008\u0047\u0058\u1008\u0048\u0059\u180c\u0049\u005a\u180c\u004a", new Object[]{"bitField0_", "bitField1_", "bitField2_", "id_", "level_", "exp_", "money_", "fuel_", "info_", "garage_", "inventory_", "world_", "mail_", "chat_", "tournaments_", "dailyBonusTime_", "timersAndCounters_", "dyno_", "paints_", "vip_", "lastDonateDate_", "lastLoginDate_", "createDate_", "userWallet_", "blockedMoney_", "savedChatRooms_", UserProtos$SavedUserChatRoomProto.class, "lastRoomId_", "trailerChallengesProto_", "userVinylMarketInfoProto_", "userPaintWallet_", "statistic_", "isLegal_", "topics_", "version_", "resetCounter_", "dailyqState_", "currentTournamentId_", "userClanTournaments_", Tournament$ClanUserTournamentProto.class, "hasNewClanTournament_", "tutorialIds_", "finishedContracts_", "fraction_", "receiveClansInvites_", "champHistory_", "teamCompetitionHistory_", "bankMadePurchasesProto_", "premiumsState_", "ngWalletSnippetProto_", "permanentGifts_", "favouriteCars_", "achievements_", "unlockAvatars_", "dashboardRepository_", "activated_", "lastUpdateTime_", "totalPlayTime_", "wallet_", "reservedMoney_", "mailBox_", "name_", "balanceTimestamp_", "timers_", "trailerChallenges_", "interactionLocked_", "versionCode_", "prestigeCount_", "dailyq_", "lastRaceTime_", "clanTournaments_", Tournament$ClanUserTournamentProto.class, "premium_", "pinnedIds_", "completedContractIds_", "activeContractId_", "championshipHistory_", "enemies_", "autoRaceEnemies_", "opponents_", "userCarPaints_", "paintArchiveProto_", "qualification_", "contracts_", Contract$ContractProto.class, "lastRequestedBank_", "legacyValue_", "abTestGroup_", "raceType_", "socialType_", SocialType.internalGetVerifier(), "currentRaceType_", CurrentRaceType.internalGetVerifier()});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<User$UserProto> parser = PARSER;
                if (parser == null) {
                    synchronized (User$UserProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(User$UserProto.class, DEFAULT_INSTANCE);
    }

    public static User$UserProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<User$UserProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public enum CurrentRaceType implements Internal.EnumLite {
        NONE(0),
        RACE(1),
        LONG_RACE(2),
        TRAILER_RACE(3),
        TOURNAMENT(4),
        TOURNAMENT_OFFROAD(5),
        CLAN(6),
        BOSS(7),
        TIME(8),
        TEST804(9),
        TEST402(10),
        TESTOFFROAD(11),
        CHALLENGE(12),
        CHAT(13),
        SHADOW(14),
        ONLINE(15),
        FAST(16),
        CLAN_TESTDRIVE(17),
        TUGOFWAR(18),
        CLAN_TOURNAMENT(19),
        FIRST_RACE(20),
        AUTORACE(21),
        CHAMPIONSHIP(22),
        CHAMPIONSHIP_REGISTER(23),
        RACE_WITH_TOP(24),
        TEAM_COMPETITION_REGISTER(25),
        TEAM_COMPETITION(26),
        FREE_RACE(27);

        public static final int NONE_VALUE = 0;
        public static final int RACE_VALUE = 1;
        public static final int LONG_RACE_VALUE = 2;
        public static final int TRAILER_RACE_VALUE = 3;
        public static final int TOURNAMENT_VALUE = 4;
        public static final int TOURNAMENT_OFFROAD_VALUE = 5;
        public static final int CLAN_VALUE = 6;
        public static final int BOSS_VALUE = 7;
        public static final int TIME_VALUE = 8;
        public static final int TEST804_VALUE = 9;
        public static final int TEST402_VALUE = 10;
        public static final int TESTOFFROAD_VALUE = 11;
        public static final int CHALLENGE_VALUE = 12;
        public static final int CHAT_VALUE = 13;
        public static final int SHADOW_VALUE = 14;
        public static final int ONLINE_VALUE = 15;
        public static final int FAST_VALUE = 16;
        public static final int CLAN_TESTDRIVE_VALUE = 17;
        public static final int TUGOFWAR_VALUE = 18;
        public static final int CLAN_TOURNAMENT_VALUE = 19;
        public static final int FIRST_RACE_VALUE = 20;
        public static final int AUTORACE_VALUE = 21;
        public static final int CHAMPIONSHIP_VALUE = 22;
        public static final int CHAMPIONSHIP_REGISTER_VALUE = 23;
        public static final int RACE_WITH_TOP_VALUE = 24;
        public static final int TEAM_COMPETITION_REGISTER_VALUE = 25;
        public static final int TEAM_COMPETITION_VALUE = 26;
        public static final int FREE_RACE_VALUE = 27;

        private static final Internal.EnumLiteMap<CurrentRaceType> internalValueMap = new Internal.EnumLiteMap<CurrentRaceType>() {
            @Override
            public CurrentRaceType findValueByNumber(int number) {
                return CurrentRaceType.forNumber(number);
            }
        };

        private final int value;

        CurrentRaceType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static CurrentRaceType forNumber(int value) {
            switch (value) {
                case 0:
                    return NONE;
                case 1:
                    return RACE;
                case 2:
                    return LONG_RACE;
                case 3:
                    return TRAILER_RACE;
                case 4:
                    return TOURNAMENT;
                case 5:
                    return TOURNAMENT_OFFROAD;
                case 6:
                    return CLAN;
                case 7:
                    return BOSS;
                case 8:
                    return TIME;
                case 9:
                    return TEST804;
                case 10:
                    return TEST402;
                case 11:
                    return TESTOFFROAD;
                case 12:
                    return CHALLENGE;
                case 13:
                    return CHAT;
                case 14:
                    return SHADOW;
                case 15:
                    return ONLINE;
                case 16:
                    return FAST;
                case 17:
                    return CLAN_TESTDRIVE;
                case 18:
                    return TUGOFWAR;
                case 19:
                    return CLAN_TOURNAMENT;
                case 20:
                    return FIRST_RACE;
                case 21:
                    return AUTORACE;
                case 22:
                    return CHAMPIONSHIP;
                case 23:
                    return CHAMPIONSHIP_REGISTER;
                case 24:
                    return RACE_WITH_TOP;
                case 25:
                    return TEAM_COMPETITION_REGISTER;
                case 26:
                    return TEAM_COMPETITION;
                case 27:
                    return FREE_RACE;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<CurrentRaceType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return Verifier.INSTANCE;
        }

        public static Internal.EnumVerifier getVerifier() {
            return Verifier.INSTANCE;
        }

        private static final class Verifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new Verifier();

            @Override
            public boolean isInRange(int number) {
                return CurrentRaceType.forNumber(number) != null;
            }
        }
    }

    public enum SocialType implements Internal.EnumLite {
        DIRECT(0),
        HWID(1),
        GPGS(2),
        OK(3),
        VK(4),
        FB(5),
        DEBUG(6),
        DEMO(7),
        STUB(8);

        public static final int DIRECT_VALUE = 0;
        public static final int HWID_VALUE = 1;
        public static final int GPGS_VALUE = 2;
        public static final int OK_VALUE = 3;
        public static final int VK_VALUE = 4;
        public static final int FB_VALUE = 5;
        public static final int DEBUG_VALUE = 6;
        public static final int DEMO_VALUE = 7;
        public static final int STUB_VALUE = 8;

        private static final Internal.EnumLiteMap<SocialType> internalValueMap = new Internal.EnumLiteMap<SocialType>() {
            @Override
            public SocialType findValueByNumber(int number) {
                return SocialType.forNumber(number);
            }
        };

        private final int value;

        SocialType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static SocialType forNumber(int value) {
            switch (value) {
                case 0:
                    return DIRECT;
                case 1:
                    return HWID;
                case 2:
                    return GPGS;
                case 3:
                    return OK;
                case 4:
                    return VK;
                case 5:
                    return FB;
                case 6:
                    return DEBUG;
                case 7:
                    return DEMO;
                case 8:
                    return STUB;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<SocialType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return Verifier.INSTANCE;
        }

        public static Internal.EnumVerifier getVerifier() {
            return Verifier.INSTANCE;
        }

        private static final class Verifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new Verifier();

            @Override
            public boolean isInRange(int number) {
                return SocialType.forNumber(number) != null;
            }
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<User$UserProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasId() {
            return ((User$UserProto) this.instance).hasId();
        }

        public long getId() {
            return ((User$UserProto) this.instance).getId();
        }

        public Builder setId(long value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearId();
            return this;
        }

        public boolean hasLevel() {
            return ((User$UserProto) this.instance).hasLevel();
        }

        public int getLevel() {
            return ((User$UserProto) this.instance).getLevel();
        }

        public Builder setLevel(int value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setLevel(value);
            return this;
        }

        public Builder clearLevel() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearLevel();
            return this;
        }

        public boolean hasExp() {
            return ((User$UserProto) this.instance).hasExp();
        }

        public int getExp() {
            return ((User$UserProto) this.instance).getExp();
        }

        public Builder setExp(int value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setExp(value);
            return this;
        }

        public Builder clearExp() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearExp();
            return this;
        }

        public boolean hasMoney() {
            return ((User$UserProto) this.instance).hasMoney();
        }

        public Money$MoneyProto getMoney() {
            return ((User$UserProto) this.instance).getMoney();
        }

        public Builder setMoney(Money$MoneyProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setMoney(value);
            return this;
        }

        public Builder setMoney(Money$MoneyProto.Builder builderForValue) {
            copyOnWrite();
            ((User$UserProto) this.instance).setMoney(builderForValue.build());
            return this;
        }

        public Builder mergeMoney(Money$MoneyProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).mergeMoney(value);
            return this;
        }

        public Builder clearMoney() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearMoney();
            return this;
        }

        public boolean hasFuel() {
            return ((User$UserProto) this.instance).hasFuel();
        }

        public Fuel$FuelProto getFuel() {
            return ((User$UserProto) this.instance).getFuel();
        }

        public Builder setFuel(Fuel$FuelProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setFuel(value);
            return this;
        }

        public Builder setFuel(Fuel$FuelProto.Builder builderForValue) {
            copyOnWrite();
            ((User$UserProto) this.instance).setFuel(builderForValue.build());
            return this;
        }

        public Builder mergeFuel(Fuel$FuelProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).mergeFuel(value);
            return this;
        }

        public Builder clearFuel() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearFuel();
            return this;
        }

        public boolean hasInfo() {
            return ((User$UserProto) this.instance).hasInfo();
        }

        public UserInfo$UserInfoProto getInfo() {
            return ((User$UserProto) this.instance).getInfo();
        }

        public Builder setInfo(UserInfo$UserInfoProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setInfo(value);
            return this;
        }

        public Builder setInfo(UserInfo$UserInfoProto.Builder builderForValue) {
            copyOnWrite();
            ((User$UserProto) this.instance).setInfo(builderForValue.build());
            return this;
        }

        public Builder mergeInfo(UserInfo$UserInfoProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).mergeInfo(value);
            return this;
        }

        public Builder clearInfo() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearInfo();
            return this;
        }

        public boolean hasGarage() {
            return ((User$UserProto) this.instance).hasGarage();
        }

        public Garage$GarageProto getGarage() {
            return ((User$UserProto) this.instance).getGarage();
        }

        public Builder setGarage(Garage$GarageProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setGarage(value);
            return this;
        }

        public Builder setGarage(Garage$GarageProto.Builder builderForValue) {
            copyOnWrite();
            ((User$UserProto) this.instance).setGarage(builderForValue.build());
            return this;
        }

        public Builder mergeGarage(Garage$GarageProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).mergeGarage(value);
            return this;
        }

        public Builder clearGarage() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearGarage();
            return this;
        }

        public boolean hasInventory() {
            return ((User$UserProto) this.instance).hasInventory();
        }

        public Inventory$InventoryProto getInventory() {
            return ((User$UserProto) this.instance).getInventory();
        }

        public Builder setInventory(Inventory$InventoryProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setInventory(value);
            return this;
        }

        public Builder setInventory(Inventory$InventoryProto.Builder builderForValue) {
            copyOnWrite();
            ((User$UserProto) this.instance).setInventory(builderForValue.build());
            return this;
        }

        public Builder mergeInventory(Inventory$InventoryProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).mergeInventory(value);
            return this;
        }

        public Builder clearInventory() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearInventory();
            return this;
        }

        public boolean hasWorld() {
            return ((User$UserProto) this.instance).hasWorld();
        }

        public World$WorldStateProto getWorld() {
            return ((User$UserProto) this.instance).getWorld();
        }

        public Builder setWorld(World$WorldStateProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setWorld(value);
            return this;
        }

        public Builder mergeWorld(World$WorldStateProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).mergeWorld(value);
            return this;
        }

        public Builder clearWorld() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearWorld();
            return this;
        }

        public boolean hasMail() {
            return ((User$UserProto) this.instance).hasMail();
        }

        public Mail$MailBoxProto getMail() {
            return ((User$UserProto) this.instance).getMail();
        }

        public Builder setMail(Mail$MailBoxProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setMail(value);
            return this;
        }

        public Builder setMail(Mail$MailBoxProto.Builder builderForValue) {
            copyOnWrite();
            ((User$UserProto) this.instance).setMail(builderForValue.build());
            return this;
        }

        public Builder mergeMail(Mail$MailBoxProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).mergeMail(value);
            return this;
        }

        public Builder clearMail() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearMail();
            return this;
        }

        public boolean hasChat() {
            return ((User$UserProto) this.instance).hasChat();
        }

        public ChatProtos$ChatProto getChat() {
            return ((User$UserProto) this.instance).getChat();
        }

        public Builder setChat(ChatProtos$ChatProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setChat(value);
            return this;
        }

        public Builder setChat(ChatProtos$ChatProto.Builder builderForValue) {
            copyOnWrite();
            ((User$UserProto) this.instance).setChat(builderForValue.build());
            return this;
        }

        public Builder mergeChat(ChatProtos$ChatProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).mergeChat(value);
            return this;
        }

        public Builder clearChat() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearChat();
            return this;
        }

        public boolean hasTournaments() {
            return ((User$UserProto) this.instance).hasTournaments();
        }

        public Tournament$UserTournamentsProto getTournaments() {
            return ((User$UserProto) this.instance).getTournaments();
        }

        public Builder setTournaments(Tournament$UserTournamentsProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setTournaments(value);
            return this;
        }

        public Builder setTournaments(Tournament$UserTournamentsProto.Builder builderForValue) {
            copyOnWrite();
            ((User$UserProto) this.instance).setTournaments(builderForValue.build());
            return this;
        }

        public Builder mergeTournaments(Tournament$UserTournamentsProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).mergeTournaments(value);
            return this;
        }

        public Builder clearTournaments() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearTournaments();
            return this;
        }

        public boolean hasDailyBonusTime() {
            return ((User$UserProto) this.instance).hasDailyBonusTime();
        }

        public long getDailyBonusTime() {
            return ((User$UserProto) this.instance).getDailyBonusTime();
        }

        public Builder setDailyBonusTime(long value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setDailyBonusTime(value);
            return this;
        }

        public Builder clearDailyBonusTime() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearDailyBonusTime();
            return this;
        }

        public boolean hasTimersAndCounters() {
            return ((User$UserProto) this.instance).hasTimersAndCounters();
        }

        public TimersAndCounters$TimersAndCountersProto getTimersAndCounters() {
            return ((User$UserProto) this.instance).getTimersAndCounters();
        }

        public Builder setTimersAndCounters(TimersAndCounters$TimersAndCountersProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setTimersAndCounters(value);
            return this;
        }

        public Builder setTimersAndCounters(TimersAndCounters$TimersAndCountersProto.Builder builderForValue) {
            copyOnWrite();
            ((User$UserProto) this.instance).setTimersAndCounters(builderForValue.build());
            return this;
        }

        public Builder mergeTimersAndCounters(TimersAndCounters$TimersAndCountersProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).mergeTimersAndCounters(value);
            return this;
        }

        public Builder clearTimersAndCounters() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearTimersAndCounters();
            return this;
        }

        public boolean hasDyno() {
            return ((User$UserProto) this.instance).hasDyno();
        }

        public Dyno$DynoProto getDyno() {
            return ((User$UserProto) this.instance).getDyno();
        }

        public Builder setDyno(Dyno$DynoProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setDyno(value);
            return this;
        }

        public Builder setDyno(Dyno$DynoProto.Builder builderForValue) {
            copyOnWrite();
            ((User$UserProto) this.instance).setDyno(builderForValue.build());
            return this;
        }

        public Builder mergeDyno(Dyno$DynoProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).mergeDyno(value);
            return this;
        }

        public Builder clearDyno() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearDyno();
            return this;
        }

        public boolean hasPaints() {
            return ((User$UserProto) this.instance).hasPaints();
        }

        public Paint$UserPaintsProto getPaints() {
            return ((User$UserProto) this.instance).getPaints();
        }

        public Builder setPaints(Paint$UserPaintsProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setPaints(value);
            return this;
        }

        public Builder setPaints(Paint$UserPaintsProto.Builder builderForValue) {
            copyOnWrite();
            ((User$UserProto) this.instance).setPaints(builderForValue.build());
            return this;
        }

        public Builder mergePaints(Paint$UserPaintsProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).mergePaints(value);
            return this;
        }

        public Builder clearPaints() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearPaints();
            return this;
        }

        public boolean hasVip() {
            return ((User$UserProto) this.instance).hasVip();
        }

        public boolean getVip() {
            return ((User$UserProto) this.instance).getVip();
        }

        public Builder setVip(boolean value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setVip(value);
            return this;
        }

        public Builder clearVip() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearVip();
            return this;
        }

        public boolean hasLastDonateDate() {
            return ((User$UserProto) this.instance).hasLastDonateDate();
        }

        public long getLastDonateDate() {
            return ((User$UserProto) this.instance).getLastDonateDate();
        }

        public Builder setLastDonateDate(long value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setLastDonateDate(value);
            return this;
        }

        public Builder clearLastDonateDate() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearLastDonateDate();
            return this;
        }

        public boolean hasLastLoginDate() {
            return ((User$UserProto) this.instance).hasLastLoginDate();
        }

        public long getLastLoginDate() {
            return ((User$UserProto) this.instance).getLastLoginDate();
        }

        public Builder setLastLoginDate(long value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setLastLoginDate(value);
            return this;
        }

        public Builder clearLastLoginDate() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearLastLoginDate();
            return this;
        }

        public boolean hasCreateDate() {
            return ((User$UserProto) this.instance).hasCreateDate();
        }

        public long getCreateDate() {
            return ((User$UserProto) this.instance).getCreateDate();
        }

        public Builder setCreateDate(long value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setCreateDate(value);
            return this;
        }

        public Builder clearCreateDate() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearCreateDate();
            return this;
        }

        public boolean hasUserWallet() {
            return ((User$UserProto) this.instance).hasUserWallet();
        }

        public User$UserWalletProto getUserWallet() {
            return ((User$UserProto) this.instance).getUserWallet();
        }

        public Builder setUserWallet(User$UserWalletProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setUserWallet(value);
            return this;
        }

        public Builder setUserWallet(User$UserWalletProto.Builder builderForValue) {
            copyOnWrite();
            ((User$UserProto) this.instance).setUserWallet(builderForValue.build());
            return this;
        }

        public Builder mergeUserWallet(User$UserWalletProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).mergeUserWallet(value);
            return this;
        }

        public Builder clearUserWallet() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearUserWallet();
            return this;
        }

        public boolean hasBlockedMoney() {
            return ((User$UserProto) this.instance).hasBlockedMoney();
        }

        public Money$MoneyProto getBlockedMoney() {
            return ((User$UserProto) this.instance).getBlockedMoney();
        }

        public Builder setBlockedMoney(Money$MoneyProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setBlockedMoney(value);
            return this;
        }

        public Builder setBlockedMoney(Money$MoneyProto.Builder builderForValue) {
            copyOnWrite();
            ((User$UserProto) this.instance).setBlockedMoney(builderForValue.build());
            return this;
        }

        public Builder mergeBlockedMoney(Money$MoneyProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).mergeBlockedMoney(value);
            return this;
        }

        public Builder clearBlockedMoney() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearBlockedMoney();
            return this;
        }

        public List<UserProtos$SavedUserChatRoomProto> getSavedChatRoomsList() {
            return java.util.Collections.unmodifiableList(((User$UserProto) this.instance).getSavedChatRoomsList());
        }

        public int getSavedChatRoomsCount() {
            return ((User$UserProto) this.instance).getSavedChatRoomsCount();
        }

        public UserProtos$SavedUserChatRoomProto getSavedChatRooms(int index) {
            return ((User$UserProto) this.instance).getSavedChatRooms(index);
        }

        public Builder setSavedChatRooms(int index, UserProtos$SavedUserChatRoomProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setSavedChatRooms(index, value);
            return this;
        }

        public Builder addSavedChatRooms(UserProtos$SavedUserChatRoomProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).addSavedChatRooms(value);
            return this;
        }

        public Builder addSavedChatRooms(UserProtos$SavedUserChatRoomProto.Builder builderForValue) {
            copyOnWrite();
            ((User$UserProto) this.instance).addSavedChatRooms(builderForValue.build());
            return this;
        }

        public Builder addAllSavedChatRooms(Iterable<? extends UserProtos$SavedUserChatRoomProto> values) {
            copyOnWrite();
            ((User$UserProto) this.instance).addAllSavedChatRooms(values);
            return this;
        }

        public Builder clearSavedChatRooms() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearSavedChatRooms();
            return this;
        }

        public Builder removeSavedChatRooms(int index) {
            copyOnWrite();
            ((User$UserProto) this.instance).removeSavedChatRooms(index);
            return this;
        }

        public boolean hasLastRoomId() {
            return ((User$UserProto) this.instance).hasLastRoomId();
        }

        public String getLastRoomId() {
            return ((User$UserProto) this.instance).getLastRoomId();
        }

        public Builder setLastRoomId(String value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setLastRoomId(value);
            return this;
        }

        public ByteString getLastRoomIdBytes() {
            return ((User$UserProto) this.instance).getLastRoomIdBytes();
        }

        public Builder setLastRoomIdBytes(ByteString value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setLastRoomIdBytes(value);
            return this;
        }

        public Builder clearLastRoomId() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearLastRoomId();
            return this;
        }

        public boolean hasTrailerChallengesProto() {
            return ((User$UserProto) this.instance).hasTrailerChallengesProto();
        }

        public TrailerChallenges$TrailerChallengesProto getTrailerChallengesProto() {
            return ((User$UserProto) this.instance).getTrailerChallengesProto();
        }

        public Builder setTrailerChallengesProto(TrailerChallenges$TrailerChallengesProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setTrailerChallengesProto(value);
            return this;
        }

        public Builder mergeTrailerChallengesProto(TrailerChallenges$TrailerChallengesProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).mergeTrailerChallengesProto(value);
            return this;
        }

        public Builder clearTrailerChallengesProto() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearTrailerChallengesProto();
            return this;
        }

        public boolean hasUserVinylMarketInfoProto() {
            return ((User$UserProto) this.instance).hasUserVinylMarketInfoProto();
        }

        public User$UserVinylMarketInfoProto getUserVinylMarketInfoProto() {
            return ((User$UserProto) this.instance).getUserVinylMarketInfoProto();
        }

        public Builder setUserVinylMarketInfoProto(User$UserVinylMarketInfoProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setUserVinylMarketInfoProto(value);
            return this;
        }

        public Builder setUserVinylMarketInfoProto(User$UserVinylMarketInfoProto.Builder builderForValue) {
            copyOnWrite();
            ((User$UserProto) this.instance).setUserVinylMarketInfoProto(builderForValue.build());
            return this;
        }

        public Builder mergeUserVinylMarketInfoProto(User$UserVinylMarketInfoProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).mergeUserVinylMarketInfoProto(value);
            return this;
        }

        public Builder clearUserVinylMarketInfoProto() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearUserVinylMarketInfoProto();
            return this;
        }

        public boolean hasUserPaintWallet() {
            return ((User$UserProto) this.instance).hasUserPaintWallet();
        }

        public VinylMarketPlace$UserPaintWalletProto getUserPaintWallet() {
            return ((User$UserProto) this.instance).getUserPaintWallet();
        }

        public Builder setUserPaintWallet(VinylMarketPlace$UserPaintWalletProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setUserPaintWallet(value);
            return this;
        }

        public Builder mergeUserPaintWallet(VinylMarketPlace$UserPaintWalletProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).mergeUserPaintWallet(value);
            return this;
        }

        public Builder clearUserPaintWallet() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearUserPaintWallet();
            return this;
        }

        public boolean hasStatistic() {
            return ((User$UserProto) this.instance).hasStatistic();
        }

        public User$UserStatisticProto getStatistic() {
            return ((User$UserProto) this.instance).getStatistic();
        }

        public Builder setStatistic(User$UserStatisticProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setStatistic(value);
            return this;
        }

        public Builder setStatistic(User$UserStatisticProto.Builder builderForValue) {
            copyOnWrite();
            ((User$UserProto) this.instance).setStatistic(builderForValue.build());
            return this;
        }

        public Builder mergeStatistic(User$UserStatisticProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).mergeStatistic(value);
            return this;
        }

        public Builder clearStatistic() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearStatistic();
            return this;
        }

        public boolean hasIsLegal() {
            return ((User$UserProto) this.instance).hasIsLegal();
        }

        public boolean getIsLegal() {
            return ((User$UserProto) this.instance).getIsLegal();
        }

        public Builder setIsLegal(boolean value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setIsLegal(value);
            return this;
        }

        public Builder clearIsLegal() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearIsLegal();
            return this;
        }

        public boolean hasTopics() {
            return ((User$UserProto) this.instance).hasTopics();
        }

        public User$UserTopicsProto getTopics() {
            return ((User$UserProto) this.instance).getTopics();
        }

        public Builder setTopics(User$UserTopicsProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setTopics(value);
            return this;
        }

        public Builder setTopics(User$UserTopicsProto.Builder builderForValue) {
            copyOnWrite();
            ((User$UserProto) this.instance).setTopics(builderForValue.build());
            return this;
        }

        public Builder mergeTopics(User$UserTopicsProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).mergeTopics(value);
            return this;
        }

        public Builder clearTopics() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearTopics();
            return this;
        }

        public boolean hasVersion() {
            return ((User$UserProto) this.instance).hasVersion();
        }

        public int getVersion() {
            return ((User$UserProto) this.instance).getVersion();
        }

        public Builder setVersion(int value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setVersion(value);
            return this;
        }

        public Builder clearVersion() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearVersion();
            return this;
        }

        public boolean hasResetCounter() {
            return ((User$UserProto) this.instance).hasResetCounter();
        }

        public int getResetCounter() {
            return ((User$UserProto) this.instance).getResetCounter();
        }

        public Builder setResetCounter(int value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setResetCounter(value);
            return this;
        }

        public Builder clearResetCounter() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearResetCounter();
            return this;
        }

        public boolean hasDailyqState() {
            return ((User$UserProto) this.instance).hasDailyqState();
        }

        public Dailyq$DailyqStateProto getDailyqState() {
            return ((User$UserProto) this.instance).getDailyqState();
        }

        public Builder setDailyqState(Dailyq$DailyqStateProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setDailyqState(value);
            return this;
        }

        public Builder mergeDailyqState(Dailyq$DailyqStateProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).mergeDailyqState(value);
            return this;
        }

        public Builder clearDailyqState() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearDailyqState();
            return this;
        }

        public boolean hasCurrentTournamentId() {
            return ((User$UserProto) this.instance).hasCurrentTournamentId();
        }

        public long getCurrentTournamentId() {
            return ((User$UserProto) this.instance).getCurrentTournamentId();
        }

        public Builder setCurrentTournamentId(long value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setCurrentTournamentId(value);
            return this;
        }

        public Builder clearCurrentTournamentId() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearCurrentTournamentId();
            return this;
        }

        public List<Tournament$ClanUserTournamentProto> getUserClanTournamentsList() {
            return java.util.Collections.unmodifiableList(((User$UserProto) this.instance).getUserClanTournamentsList());
        }

        public int getUserClanTournamentsCount() {
            return ((User$UserProto) this.instance).getUserClanTournamentsCount();
        }

        public Tournament$ClanUserTournamentProto getUserClanTournaments(int index) {
            return ((User$UserProto) this.instance).getUserClanTournaments(index);
        }

        public Builder setUserClanTournaments(int index, Tournament$ClanUserTournamentProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setUserClanTournaments(index, value);
            return this;
        }

        public Builder addUserClanTournaments(Tournament$ClanUserTournamentProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).addUserClanTournaments(value);
            return this;
        }

        public Builder addUserClanTournaments(Tournament$ClanUserTournamentProto.Builder builderForValue) {
            copyOnWrite();
            ((User$UserProto) this.instance).addUserClanTournaments(builderForValue.build());
            return this;
        }

        public Builder addAllUserClanTournaments(Iterable<? extends Tournament$ClanUserTournamentProto> values) {
            copyOnWrite();
            ((User$UserProto) this.instance).addAllUserClanTournaments(values);
            return this;
        }

        public Builder clearUserClanTournaments() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearUserClanTournaments();
            return this;
        }

        public Builder removeUserClanTournaments(int index) {
            copyOnWrite();
            ((User$UserProto) this.instance).removeUserClanTournaments(index);
            return this;
        }

        public boolean hasHasNewClanTournament() {
            return ((User$UserProto) this.instance).hasHasNewClanTournament();
        }

        public boolean getHasNewClanTournament() {
            return ((User$UserProto) this.instance).getHasNewClanTournament();
        }

        public Builder setHasNewClanTournament(boolean value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setHasNewClanTournament(value);
            return this;
        }

        public Builder clearHasNewClanTournament() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearHasNewClanTournament();
            return this;
        }

        public List<Integer> getTutorialIdsList() {
            return java.util.Collections.unmodifiableList(((User$UserProto) this.instance).getTutorialIdsList());
        }

        public int getTutorialIdsCount() {
            return ((User$UserProto) this.instance).getTutorialIdsCount();
        }

        public int getTutorialIds(int index) {
            return ((User$UserProto) this.instance).getTutorialIds(index);
        }

        public Builder setTutorialIds(int index, int value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setTutorialIds(index, value);
            return this;
        }

        public Builder addTutorialIds(int value) {
            copyOnWrite();
            ((User$UserProto) this.instance).addTutorialIds(value);
            return this;
        }

        public Builder addAllTutorialIds(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((User$UserProto) this.instance).addAllTutorialIds(values);
            return this;
        }

        public Builder clearTutorialIds() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearTutorialIds();
            return this;
        }

        public List<Integer> getFinishedContractsList() {
            return java.util.Collections.unmodifiableList(((User$UserProto) this.instance).getFinishedContractsList());
        }

        public int getFinishedContractsCount() {
            return ((User$UserProto) this.instance).getFinishedContractsCount();
        }

        public int getFinishedContracts(int index) {
            return ((User$UserProto) this.instance).getFinishedContracts(index);
        }

        public Builder setFinishedContracts(int index, int value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setFinishedContracts(index, value);
            return this;
        }

        public Builder addFinishedContracts(int value) {
            copyOnWrite();
            ((User$UserProto) this.instance).addFinishedContracts(value);
            return this;
        }

        public Builder addAllFinishedContracts(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((User$UserProto) this.instance).addAllFinishedContracts(values);
            return this;
        }

        public Builder clearFinishedContracts() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearFinishedContracts();
            return this;
        }

        public boolean hasFraction() {
            return ((User$UserProto) this.instance).hasFraction();
        }

        public int getFraction() {
            return ((User$UserProto) this.instance).getFraction();
        }

        public Builder setFraction(int value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setFraction(value);
            return this;
        }

        public Builder clearFraction() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearFraction();
            return this;
        }

        public boolean hasReceiveClansInvites() {
            return ((User$UserProto) this.instance).hasReceiveClansInvites();
        }

        public boolean getReceiveClansInvites() {
            return ((User$UserProto) this.instance).getReceiveClansInvites();
        }

        public Builder setReceiveClansInvites(boolean value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setReceiveClansInvites(value);
            return this;
        }

        public Builder clearReceiveClansInvites() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearReceiveClansInvites();
            return this;
        }

        public boolean hasChampHistory() {
            return ((User$UserProto) this.instance).hasChampHistory();
        }

        public ChampionshipContainer$ChampionshipHistoryProto getChampHistory() {
            return ((User$UserProto) this.instance).getChampHistory();
        }

        public Builder setChampHistory(ChampionshipContainer$ChampionshipHistoryProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setChampHistory(value);
            return this;
        }

        public Builder mergeChampHistory(ChampionshipContainer$ChampionshipHistoryProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).mergeChampHistory(value);
            return this;
        }

        public Builder clearChampHistory() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearChampHistory();
            return this;
        }

        public boolean hasTeamCompetitionHistory() {
            return ((User$UserProto) this.instance).hasTeamCompetitionHistory();
        }

        public Team$TeamCompetitionSeasonHistoryProto getTeamCompetitionHistory() {
            return ((User$UserProto) this.instance).getTeamCompetitionHistory();
        }

        public Builder setTeamCompetitionHistory(Team$TeamCompetitionSeasonHistoryProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setTeamCompetitionHistory(value);
            return this;
        }

        public Builder setTeamCompetitionHistory(Team$TeamCompetitionSeasonHistoryProto.Builder builderForValue) {
            copyOnWrite();
            ((User$UserProto) this.instance).setTeamCompetitionHistory(builderForValue.build());
            return this;
        }

        public Builder mergeTeamCompetitionHistory(Team$TeamCompetitionSeasonHistoryProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).mergeTeamCompetitionHistory(value);
            return this;
        }

        public Builder clearTeamCompetitionHistory() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearTeamCompetitionHistory();
            return this;
        }

        public boolean hasBankMadePurchasesProto() {
            return ((User$UserProto) this.instance).hasBankMadePurchasesProto();
        }

        public Bank$BankMadePurchasesProto getBankMadePurchasesProto() {
            return ((User$UserProto) this.instance).getBankMadePurchasesProto();
        }

        public Builder setBankMadePurchasesProto(Bank$BankMadePurchasesProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setBankMadePurchasesProto(value);
            return this;
        }

        public Builder setBankMadePurchasesProto(Bank$BankMadePurchasesProto.Builder builderForValue) {
            copyOnWrite();
            ((User$UserProto) this.instance).setBankMadePurchasesProto(builderForValue.build());
            return this;
        }

        public Builder mergeBankMadePurchasesProto(Bank$BankMadePurchasesProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).mergeBankMadePurchasesProto(value);
            return this;
        }

        public Builder clearBankMadePurchasesProto() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearBankMadePurchasesProto();
            return this;
        }

        public boolean hasPremiumsState() {
            return ((User$UserProto) this.instance).hasPremiumsState();
        }

        public Premium$PremiumStateContainerProto getPremiumsState() {
            return ((User$UserProto) this.instance).getPremiumsState();
        }

        public Builder setPremiumsState(Premium$PremiumStateContainerProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setPremiumsState(value);
            return this;
        }

        public Builder mergePremiumsState(Premium$PremiumStateContainerProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).mergePremiumsState(value);
            return this;
        }

        public Builder clearPremiumsState() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearPremiumsState();
            return this;
        }

        public boolean hasNgWalletSnippetProto() {
            return ((User$UserProto) this.instance).hasNgWalletSnippetProto();
        }

        public NgWalletSnippet$NgWalletSnippetProto getNgWalletSnippetProto() {
            return ((User$UserProto) this.instance).getNgWalletSnippetProto();
        }

        public Builder setNgWalletSnippetProto(NgWalletSnippet$NgWalletSnippetProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setNgWalletSnippetProto(value);
            return this;
        }

        public Builder mergeNgWalletSnippetProto(NgWalletSnippet$NgWalletSnippetProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).mergeNgWalletSnippetProto(value);
            return this;
        }

        public Builder clearNgWalletSnippetProto() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearNgWalletSnippetProto();
            return this;
        }

        public List<String> getPermanentGiftsList() {
            return java.util.Collections.unmodifiableList(((User$UserProto) this.instance).getPermanentGiftsList());
        }

        public int getPermanentGiftsCount() {
            return ((User$UserProto) this.instance).getPermanentGiftsCount();
        }

        public String getPermanentGifts(int index) {
            return ((User$UserProto) this.instance).getPermanentGifts(index);
        }

        public Builder setPermanentGifts(int index, String value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setPermanentGifts(index, value);
            return this;
        }

        public Builder addPermanentGifts(String value) {
            copyOnWrite();
            ((User$UserProto) this.instance).addPermanentGifts(value);
            return this;
        }

        public Builder addAllPermanentGifts(Iterable<? extends String> values) {
            copyOnWrite();
            ((User$UserProto) this.instance).addAllPermanentGifts(values);
            return this;
        }

        public Builder clearPermanentGifts() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearPermanentGifts();
            return this;
        }

        public boolean hasFavouriteCars() {
            return ((User$UserProto) this.instance).hasFavouriteCars();
        }

        public User$FavouriteCarsProto getFavouriteCars() {
            return ((User$UserProto) this.instance).getFavouriteCars();
        }

        public Builder setFavouriteCars(User$FavouriteCarsProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setFavouriteCars(value);
            return this;
        }

        public Builder setFavouriteCars(User$FavouriteCarsProto.Builder builderForValue) {
            copyOnWrite();
            ((User$UserProto) this.instance).setFavouriteCars(builderForValue.build());
            return this;
        }

        public Builder mergeFavouriteCars(User$FavouriteCarsProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).mergeFavouriteCars(value);
            return this;
        }

        public Builder clearFavouriteCars() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearFavouriteCars();
            return this;
        }

        public boolean hasAchievements() {
            return ((User$UserProto) this.instance).hasAchievements();
        }

        public Achievements$AchievementsProto getAchievements() {
            return ((User$UserProto) this.instance).getAchievements();
        }

        public Builder setAchievements(Achievements$AchievementsProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setAchievements(value);
            return this;
        }

        public Builder mergeAchievements(Achievements$AchievementsProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).mergeAchievements(value);
            return this;
        }

        public Builder clearAchievements() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearAchievements();
            return this;
        }

        public boolean hasUnlockAvatars() {
            return ((User$UserProto) this.instance).hasUnlockAvatars();
        }

        public Avatars$AvatarUnlockedProto getUnlockAvatars() {
            return ((User$UserProto) this.instance).getUnlockAvatars();
        }

        public Builder setUnlockAvatars(Avatars$AvatarUnlockedProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setUnlockAvatars(value);
            return this;
        }

        public Builder mergeUnlockAvatars(Avatars$AvatarUnlockedProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).mergeUnlockAvatars(value);
            return this;
        }

        public Builder clearUnlockAvatars() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearUnlockAvatars();
            return this;
        }

        public boolean hasDashboardRepository() {
            return ((User$UserProto) this.instance).hasDashboardRepository();
        }

        public UserStyle$DashboardRepositoryProto getDashboardRepository() {
            return ((User$UserProto) this.instance).getDashboardRepository();
        }

        public Builder setDashboardRepository(UserStyle$DashboardRepositoryProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setDashboardRepository(value);
            return this;
        }

        public Builder mergeDashboardRepository(UserStyle$DashboardRepositoryProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).mergeDashboardRepository(value);
            return this;
        }

        public Builder clearDashboardRepository() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearDashboardRepository();
            return this;
        }

        public boolean hasActivated() {
            return ((User$UserProto) this.instance).hasActivated();
        }

        public boolean getActivated() {
            return ((User$UserProto) this.instance).getActivated();
        }

        public Builder setActivated(boolean value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setActivated(value);
            return this;
        }

        public Builder clearActivated() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearActivated();
            return this;
        }

        public boolean hasLastUpdateTime() {
            return ((User$UserProto) this.instance).hasLastUpdateTime();
        }

        public long getLastUpdateTime() {
            return ((User$UserProto) this.instance).getLastUpdateTime();
        }

        public Builder setLastUpdateTime(long value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setLastUpdateTime(value);
            return this;
        }

        public Builder clearLastUpdateTime() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearLastUpdateTime();
            return this;
        }

        public boolean hasTotalPlayTime() {
            return ((User$UserProto) this.instance).hasTotalPlayTime();
        }

        public long getTotalPlayTime() {
            return ((User$UserProto) this.instance).getTotalPlayTime();
        }

        public Builder setTotalPlayTime(long value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setTotalPlayTime(value);
            return this;
        }

        public Builder clearTotalPlayTime() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearTotalPlayTime();
            return this;
        }

        public boolean hasWallet() {
            return ((User$UserProto) this.instance).hasWallet();
        }

        public Transaction$WalletProto getWallet() {
            return ((User$UserProto) this.instance).getWallet();
        }

        public Builder setWallet(Transaction$WalletProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setWallet(value);
            return this;
        }

        public Builder mergeWallet(Transaction$WalletProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).mergeWallet(value);
            return this;
        }

        public Builder clearWallet() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearWallet();
            return this;
        }

        public boolean hasReservedMoney() {
            return ((User$UserProto) this.instance).hasReservedMoney();
        }

        public Money$MoneyProto getReservedMoney() {
            return ((User$UserProto) this.instance).getReservedMoney();
        }

        public Builder setReservedMoney(Money$MoneyProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setReservedMoney(value);
            return this;
        }

        public Builder setReservedMoney(Money$MoneyProto.Builder builderForValue) {
            copyOnWrite();
            ((User$UserProto) this.instance).setReservedMoney(builderForValue.build());
            return this;
        }

        public Builder mergeReservedMoney(Money$MoneyProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).mergeReservedMoney(value);
            return this;
        }

        public Builder clearReservedMoney() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearReservedMoney();
            return this;
        }

        public boolean hasMailBox() {
            return ((User$UserProto) this.instance).hasMailBox();
        }

        public Mail$MailBoxProto getMailBox() {
            return ((User$UserProto) this.instance).getMailBox();
        }

        public Builder setMailBox(Mail$MailBoxProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setMailBox(value);
            return this;
        }

        public Builder setMailBox(Mail$MailBoxProto.Builder builderForValue) {
            copyOnWrite();
            ((User$UserProto) this.instance).setMailBox(builderForValue.build());
            return this;
        }

        public Builder mergeMailBox(Mail$MailBoxProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).mergeMailBox(value);
            return this;
        }

        public Builder clearMailBox() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearMailBox();
            return this;
        }

        public boolean hasName() {
            return ((User$UserProto) this.instance).hasName();
        }

        public String getName() {
            return ((User$UserProto) this.instance).getName();
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setName(value);
            return this;
        }

        public ByteString getNameBytes() {
            return ((User$UserProto) this.instance).getNameBytes();
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setNameBytes(value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearName();
            return this;
        }

        public boolean hasBalanceTimestamp() {
            return ((User$UserProto) this.instance).hasBalanceTimestamp();
        }

        public long getBalanceTimestamp() {
            return ((User$UserProto) this.instance).getBalanceTimestamp();
        }

        public Builder setBalanceTimestamp(long value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setBalanceTimestamp(value);
            return this;
        }

        public Builder clearBalanceTimestamp() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearBalanceTimestamp();
            return this;
        }

        public boolean hasTimers() {
            return ((User$UserProto) this.instance).hasTimers();
        }

        public TimersAndCounters$TimersAndCountersProto getTimers() {
            return ((User$UserProto) this.instance).getTimers();
        }

        public Builder setTimers(TimersAndCounters$TimersAndCountersProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setTimers(value);
            return this;
        }

        public Builder setTimers(TimersAndCounters$TimersAndCountersProto.Builder builderForValue) {
            copyOnWrite();
            ((User$UserProto) this.instance).setTimers(builderForValue.build());
            return this;
        }

        public Builder mergeTimers(TimersAndCounters$TimersAndCountersProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).mergeTimers(value);
            return this;
        }

        public Builder clearTimers() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearTimers();
            return this;
        }

        public boolean hasTrailerChallenges() {
            return ((User$UserProto) this.instance).hasTrailerChallenges();
        }

        public TrailerChallenges$TrailerChallengesProto getTrailerChallenges() {
            return ((User$UserProto) this.instance).getTrailerChallenges();
        }

        public Builder setTrailerChallenges(TrailerChallenges$TrailerChallengesProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setTrailerChallenges(value);
            return this;
        }

        public Builder mergeTrailerChallenges(TrailerChallenges$TrailerChallengesProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).mergeTrailerChallenges(value);
            return this;
        }

        public Builder clearTrailerChallenges() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearTrailerChallenges();
            return this;
        }

        public boolean hasInteractionLocked() {
            return ((User$UserProto) this.instance).hasInteractionLocked();
        }

        public boolean getInteractionLocked() {
            return ((User$UserProto) this.instance).getInteractionLocked();
        }

        public Builder setInteractionLocked(boolean value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setInteractionLocked(value);
            return this;
        }

        public Builder clearInteractionLocked() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearInteractionLocked();
            return this;
        }

        public boolean hasVersionCode() {
            return ((User$UserProto) this.instance).hasVersionCode();
        }

        public int getVersionCode() {
            return ((User$UserProto) this.instance).getVersionCode();
        }

        public Builder setVersionCode(int value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setVersionCode(value);
            return this;
        }

        public Builder clearVersionCode() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearVersionCode();
            return this;
        }

        public boolean hasPrestigeCount() {
            return ((User$UserProto) this.instance).hasPrestigeCount();
        }

        public int getPrestigeCount() {
            return ((User$UserProto) this.instance).getPrestigeCount();
        }

        public Builder setPrestigeCount(int value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setPrestigeCount(value);
            return this;
        }

        public Builder clearPrestigeCount() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearPrestigeCount();
            return this;
        }

        public boolean hasDailyq() {
            return ((User$UserProto) this.instance).hasDailyq();
        }

        public Dailyq$DailyqStateProto getDailyq() {
            return ((User$UserProto) this.instance).getDailyq();
        }

        public Builder setDailyq(Dailyq$DailyqStateProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setDailyq(value);
            return this;
        }

        public Builder mergeDailyq(Dailyq$DailyqStateProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).mergeDailyq(value);
            return this;
        }

        public Builder clearDailyq() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearDailyq();
            return this;
        }

        public boolean hasLastRaceTime() {
            return ((User$UserProto) this.instance).hasLastRaceTime();
        }

        public long getLastRaceTime() {
            return ((User$UserProto) this.instance).getLastRaceTime();
        }

        public Builder setLastRaceTime(long value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setLastRaceTime(value);
            return this;
        }

        public Builder clearLastRaceTime() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearLastRaceTime();
            return this;
        }

        public List<Tournament$ClanUserTournamentProto> getClanTournamentsList() {
            return java.util.Collections.unmodifiableList(((User$UserProto) this.instance).getClanTournamentsList());
        }

        public int getClanTournamentsCount() {
            return ((User$UserProto) this.instance).getClanTournamentsCount();
        }

        public Tournament$ClanUserTournamentProto getClanTournaments(int index) {
            return ((User$UserProto) this.instance).getClanTournaments(index);
        }

        public Builder setClanTournaments(int index, Tournament$ClanUserTournamentProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setClanTournaments(index, value);
            return this;
        }

        public Builder addClanTournaments(Tournament$ClanUserTournamentProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).addClanTournaments(value);
            return this;
        }

        public Builder addClanTournaments(Tournament$ClanUserTournamentProto.Builder builderForValue) {
            copyOnWrite();
            ((User$UserProto) this.instance).addClanTournaments(builderForValue.build());
            return this;
        }

        public Builder addAllClanTournaments(Iterable<? extends Tournament$ClanUserTournamentProto> values) {
            copyOnWrite();
            ((User$UserProto) this.instance).addAllClanTournaments(values);
            return this;
        }

        public Builder clearClanTournaments() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearClanTournaments();
            return this;
        }

        public Builder removeClanTournaments(int index) {
            copyOnWrite();
            ((User$UserProto) this.instance).removeClanTournaments(index);
            return this;
        }

        public boolean hasPremium() {
            return ((User$UserProto) this.instance).hasPremium();
        }

        public boolean getPremium() {
            return ((User$UserProto) this.instance).getPremium();
        }

        public Builder setPremium(boolean value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setPremium(value);
            return this;
        }

        public Builder clearPremium() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearPremium();
            return this;
        }

        public List<Integer> getPinnedIdsList() {
            return java.util.Collections.unmodifiableList(((User$UserProto) this.instance).getPinnedIdsList());
        }

        public int getPinnedIdsCount() {
            return ((User$UserProto) this.instance).getPinnedIdsCount();
        }

        public int getPinnedIds(int index) {
            return ((User$UserProto) this.instance).getPinnedIds(index);
        }

        public Builder setPinnedIds(int index, int value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setPinnedIds(index, value);
            return this;
        }

        public Builder addPinnedIds(int value) {
            copyOnWrite();
            ((User$UserProto) this.instance).addPinnedIds(value);
            return this;
        }

        public Builder addAllPinnedIds(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((User$UserProto) this.instance).addAllPinnedIds(values);
            return this;
        }

        public Builder clearPinnedIds() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearPinnedIds();
            return this;
        }

        public List<Integer> getCompletedContractIdsList() {
            return java.util.Collections.unmodifiableList(((User$UserProto) this.instance).getCompletedContractIdsList());
        }

        public int getCompletedContractIdsCount() {
            return ((User$UserProto) this.instance).getCompletedContractIdsCount();
        }

        public int getCompletedContractIds(int index) {
            return ((User$UserProto) this.instance).getCompletedContractIds(index);
        }

        public Builder setCompletedContractIds(int index, int value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setCompletedContractIds(index, value);
            return this;
        }

        public Builder addCompletedContractIds(int value) {
            copyOnWrite();
            ((User$UserProto) this.instance).addCompletedContractIds(value);
            return this;
        }

        public Builder addAllCompletedContractIds(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((User$UserProto) this.instance).addAllCompletedContractIds(values);
            return this;
        }

        public Builder clearCompletedContractIds() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearCompletedContractIds();
            return this;
        }

        public boolean hasActiveContractId() {
            return ((User$UserProto) this.instance).hasActiveContractId();
        }

        public int getActiveContractId() {
            return ((User$UserProto) this.instance).getActiveContractId();
        }

        public Builder setActiveContractId(int value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setActiveContractId(value);
            return this;
        }

        public Builder clearActiveContractId() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearActiveContractId();
            return this;
        }

        public boolean hasChampionshipHistory() {
            return ((User$UserProto) this.instance).hasChampionshipHistory();
        }

        public ChampionshipContainer$ChampionshipHistoryProto getChampionshipHistory() {
            return ((User$UserProto) this.instance).getChampionshipHistory();
        }

        public Builder setChampionshipHistory(ChampionshipContainer$ChampionshipHistoryProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setChampionshipHistory(value);
            return this;
        }

        public Builder mergeChampionshipHistory(ChampionshipContainer$ChampionshipHistoryProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).mergeChampionshipHistory(value);
            return this;
        }

        public Builder clearChampionshipHistory() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearChampionshipHistory();
            return this;
        }

        public boolean hasEnemies() {
            return ((User$UserProto) this.instance).hasEnemies();
        }

        public Enemy$UserEnemiesProto getEnemies() {
            return ((User$UserProto) this.instance).getEnemies();
        }

        public Builder setEnemies(Enemy$UserEnemiesProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setEnemies(value);
            return this;
        }

        public Builder setEnemies(Enemy$UserEnemiesProto.Builder builderForValue) {
            copyOnWrite();
            ((User$UserProto) this.instance).setEnemies(builderForValue.build());
            return this;
        }

        public Builder mergeEnemies(Enemy$UserEnemiesProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).mergeEnemies(value);
            return this;
        }

        public Builder clearEnemies() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearEnemies();
            return this;
        }

        public boolean hasAutoRaceEnemies() {
            return ((User$UserProto) this.instance).hasAutoRaceEnemies();
        }

        public Enemy$UserEnemiesProto getAutoRaceEnemies() {
            return ((User$UserProto) this.instance).getAutoRaceEnemies();
        }

        public Builder setAutoRaceEnemies(Enemy$UserEnemiesProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setAutoRaceEnemies(value);
            return this;
        }

        public Builder setAutoRaceEnemies(Enemy$UserEnemiesProto.Builder builderForValue) {
            copyOnWrite();
            ((User$UserProto) this.instance).setAutoRaceEnemies(builderForValue.build());
            return this;
        }

        public Builder mergeAutoRaceEnemies(Enemy$UserEnemiesProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).mergeAutoRaceEnemies(value);
            return this;
        }

        public Builder clearAutoRaceEnemies() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearAutoRaceEnemies();
            return this;
        }

        public boolean hasOpponents() {
            return ((User$UserProto) this.instance).hasOpponents();
        }

        public Enemy$UserEnemiesProto getOpponents() {
            return ((User$UserProto) this.instance).getOpponents();
        }

        public Builder setOpponents(Enemy$UserEnemiesProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setOpponents(value);
            return this;
        }

        public Builder setOpponents(Enemy$UserEnemiesProto.Builder builderForValue) {
            copyOnWrite();
            ((User$UserProto) this.instance).setOpponents(builderForValue.build());
            return this;
        }

        public Builder mergeOpponents(Enemy$UserEnemiesProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).mergeOpponents(value);
            return this;
        }

        public Builder clearOpponents() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearOpponents();
            return this;
        }

        public boolean hasUserCarPaints() {
            return ((User$UserProto) this.instance).hasUserCarPaints();
        }

        public UserCarPaints$UserCarPaintsProto getUserCarPaints() {
            return ((User$UserProto) this.instance).getUserCarPaints();
        }

        public Builder setUserCarPaints(UserCarPaints$UserCarPaintsProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setUserCarPaints(value);
            return this;
        }

        public Builder clearUserCarPaints() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearUserCarPaints();
            return this;
        }

        public boolean hasPaintArchiveProto() {
            return ((User$UserProto) this.instance).hasPaintArchiveProto();
        }

        public UserCarPaints$PaintArchiveProto getPaintArchiveProto() {
            return ((User$UserProto) this.instance).getPaintArchiveProto();
        }

        public Builder setPaintArchiveProto(UserCarPaints$PaintArchiveProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setPaintArchiveProto(value);
            return this;
        }

        public Builder clearPaintArchiveProto() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearPaintArchiveProto();
            return this;
        }

        public boolean hasQualification() {
            return ((User$UserProto) this.instance).hasQualification();
        }

        public String getQualification() {
            return ((User$UserProto) this.instance).getQualification();
        }

        public Builder setQualification(String value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setQualification(value);
            return this;
        }

        public ByteString getQualificationBytes() {
            return ((User$UserProto) this.instance).getQualificationBytes();
        }

        public Builder setQualificationBytes(ByteString value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setQualificationBytes(value);
            return this;
        }

        public Builder clearQualification() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearQualification();
            return this;
        }

        public List<Contract$ContractProto> getContractsList() {
            return java.util.Collections.unmodifiableList(((User$UserProto) this.instance).getContractsList());
        }

        public int getContractsCount() {
            return ((User$UserProto) this.instance).getContractsCount();
        }

        public Contract$ContractProto getContracts(int index) {
            return ((User$UserProto) this.instance).getContracts(index);
        }

        public Builder setContracts(int index, Contract$ContractProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setContracts(index, value);
            return this;
        }

        public Builder addContracts(Contract$ContractProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).addContracts(value);
            return this;
        }

        public Builder addAllContracts(Iterable<? extends Contract$ContractProto> values) {
            copyOnWrite();
            ((User$UserProto) this.instance).addAllContracts(values);
            return this;
        }

        public Builder clearContracts() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearContracts();
            return this;
        }

        public Builder removeContracts(int index) {
            copyOnWrite();
            ((User$UserProto) this.instance).removeContracts(index);
            return this;
        }

        public boolean hasLastRequestedBank() {
            return ((User$UserProto) this.instance).hasLastRequestedBank();
        }

        public Bank$BankProto getLastRequestedBank() {
            return ((User$UserProto) this.instance).getLastRequestedBank();
        }

        public Builder setLastRequestedBank(Bank$BankProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setLastRequestedBank(value);
            return this;
        }

        public Builder setLastRequestedBank(Bank$BankProto.Builder builderForValue) {
            copyOnWrite();
            ((User$UserProto) this.instance).setLastRequestedBank(builderForValue.build());
            return this;
        }

        public Builder mergeLastRequestedBank(Bank$BankProto value) {
            copyOnWrite();
            ((User$UserProto) this.instance).mergeLastRequestedBank(value);
            return this;
        }

        public Builder clearLastRequestedBank() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearLastRequestedBank();
            return this;
        }

        public boolean hasLegacyValue() {
            return ((User$UserProto) this.instance).hasLegacyValue();
        }

        public float getLegacyValue() {
            return ((User$UserProto) this.instance).getLegacyValue();
        }

        public Builder setLegacyValue(float value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setLegacyValue(value);
            return this;
        }

        public Builder clearLegacyValue() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearLegacyValue();
            return this;
        }

        public boolean hasAbTestGroup() {
            return ((User$UserProto) this.instance).hasAbTestGroup();
        }

        public String getAbTestGroup() {
            return ((User$UserProto) this.instance).getAbTestGroup();
        }

        public Builder setAbTestGroup(String value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setAbTestGroup(value);
            return this;
        }

        public ByteString getAbTestGroupBytes() {
            return ((User$UserProto) this.instance).getAbTestGroupBytes();
        }

        public Builder setAbTestGroupBytes(ByteString value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setAbTestGroupBytes(value);
            return this;
        }

        public Builder clearAbTestGroup() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearAbTestGroup();
            return this;
        }

        public boolean hasRaceType() {
            return ((User$UserProto) this.instance).hasRaceType();
        }

        public String getRaceType() {
            return ((User$UserProto) this.instance).getRaceType();
        }

        public Builder setRaceType(String value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setRaceType(value);
            return this;
        }

        public ByteString getRaceTypeBytes() {
            return ((User$UserProto) this.instance).getRaceTypeBytes();
        }

        public Builder setRaceTypeBytes(ByteString value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setRaceTypeBytes(value);
            return this;
        }

        public Builder clearRaceType() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearRaceType();
            return this;
        }

        public boolean hasSocialType() {
            return ((User$UserProto) this.instance).hasSocialType();
        }

        public SocialType getSocialType() {
            return ((User$UserProto) this.instance).getSocialType();
        }

        public Builder setSocialType(SocialType value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setSocialType(value);
            return this;
        }

        public Builder clearSocialType() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearSocialType();
            return this;
        }

        public boolean hasCurrentRaceType() {
            return ((User$UserProto) this.instance).hasCurrentRaceType();
        }

        public CurrentRaceType getCurrentRaceType() {
            return ((User$UserProto) this.instance).getCurrentRaceType();
        }

        public Builder setCurrentRaceType(CurrentRaceType value) {
            copyOnWrite();
            ((User$UserProto) this.instance).setCurrentRaceType(value);
            return this;
        }

        public Builder clearCurrentRaceType() {
            copyOnWrite();
            ((User$UserProto) this.instance).clearCurrentRaceType();
            return this;
        }
    }
}
