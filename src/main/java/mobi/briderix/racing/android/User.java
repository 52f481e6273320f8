/*
 * Holds one player's whole game state: level and experience, wallets, fuel, garage, inventory,
 * chat rooms, contracts, tournaments and many smaller stores, and converts all of it to and from
 * User$UserProto through toProto and loadFromProto. Mutators call markStale or markAllStale, and
 * hasChanges reports that flag together with each sub-store's needsSave, so callers can tell
 * whether a save is due. Experience enters through addExp, which runs the recursive
 * addExpAndLevelUp, gathers one level-change event per level gained and then dispatches them.
 * Money updates go through applyWalletUpdate, which can add experience and fuel and then offers a
 * deposit event to every contract via dispatchContractEvent. Every dispatched event runs through
 * the ActionSequence built in the constructor and is then forwarded to the delegate under the
 * shared lock.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.IntSet;
import com.badlogic.gdx.utils.Null;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import mobi.sr.common.proto.compiled.NgWalletSnippet$NgWalletSnippetProto;
import mobi.sr.common.proto.compiled.Tournament$ClanUserTournamentProto;
import mobi.sr.common.proto.compiled.UserProtos$SavedUserChatRoomProto;
import mobi.sr.common.proto.compiled.User$UserProto;

import net.engio.mbassy.bus.MBassador;
import mobi.sr.logic.user.UserInfo;
import org.joda.time.DateTimeUtils;

/**
 * Identity rests on the numeric id alone: equals and hashCode both read only id, so two instances
 * loaded for the same player compare equal.
 */
public class User implements ProtoParam, ValueSupplier4, BooleanCallback, Savable {
    /**
     * resetLevel puts the player back to this level. addExpAndLevelUp caps growth at
     * getAbsoluteMaxLevel (120) instead.
     */
    public static int getMaxLevel() {
        return 110;
    }

    public static int getAbsoluteMaxLevel() {
        return 120;
    }

    // Accumulates level-ups, remaining experience and rewards while experience is applied.
    public class ExpGain {
        /**
         * Counts the levels gained during one addExp call. addExp notifies level listeners only
         * when it is above zero.
         */
        public int levelUps;

        /**
         * Experience not yet applied. Each level-up subtracts what was needed to finish the
         * current level, and the final call adds whatever is left to exp.
         */
        public int expRemaining;

        /**
         * Reward merged across every level gained. addExp seeds it with zero money and gold.
         */
        public LevelReward levelEvent;

        public ExpGain(int levelUps, int expRemaining, LevelReward levelEvent) {
            this.levelUps = levelUps;
            this.expRemaining = expRemaining;
            this.levelEvent = levelEvent;
        }
    }

    public boolean hasNewClanTournament;
    public BankData lastRequestedBank;
    /**
     * Receives onResult callbacks under lock. While it is null, onResult, and with it the tail of
     * dispatchEvent, does nothing.
     */
    public BooleanCallback delegate;
    /**
     * Incremented only by resetLevel, and copied into userInfo and the proto.
     */
    public int resetCounter;
    public MBassador eventBus;
    /**
     * Stays null until getPermanentGifts creates a HashSet. reset sets it back to null, and
     * toProto skips it while it is null.
     */
    @Null
    public Collection<String> permanentGifts;
    public TeamInfo bank;
    public LoggingRequestTask carStore;
    public Money.MoneyListener walletListener;
    public ChronologyWrapper garageDealer;
    public WalletSnippet walletSnippet;
    public boolean dirty;
    /**
     * Volatile so the double-checked lazy creation in getUpdateListener publishes a fully built
     * object to other threads.
     */
    public volatile Identified.MutableIdentified updateListener;
    /**
     * Shared by onResult and getUpdateListener. Being reentrant, it lets a delegate callback call
     * getUpdateListener on the same thread without blocking.
     */
    public final ReentrantLock lock = new ReentrantLock();
    /**
     * loadFromProto resets this to a new NeverMatchingFilter when the user's permissions include
     * PROTECTION_IGNORE.
     */
    public ActionGate policy = new NeverMatchingFilter();
    public long id = 0L;
    public long timestamp = 0L;
    public int level = 0;
    public int exp = 0;
    public boolean vip = false;
    public long lastDonateDate = 0L;
    public long lastLoginDate = 0L;
    public FuelTank fuel = null;
    public Inventory inventory = null;
    public UserEnemies enemies = null;
    public UserEnemies autoRaceEnemies = null;
    public WorldTime world = null;
    public MailBox mail = null;
    public ChatRoomManager chat = null;
    public TournamentManager tournaments = null;
    public List<ClanUserTournament> clanTournaments = null;
    public ClanBossRaidInstance dailyInfo = null;
    public long rewardTime = -1L;
    public long dailyBonusTime = 0L;
    public EnemyList dailyRewards = null;
    public TimerCounters timersAndCounters = null;
    public DalneVoList trailerChallenges = null;
    public List<ClanListener> listeners = null;
    public List<IndexedCallback> levelListeners = null;
    public BuildFlavor socialType = BuildFlavor.DEBUG;
    public TestSession dyno = null;
    public UserCarPaints carPaints = null;
    public PaintArchive paintArchive = null;
    public UserStatistics statistic = null;
    public Qualification qualification;
    public boolean legal;
    /**
     * Stays -1 until setVersion or loadFromProto assigns it.
     */
    public int version;
    public final PremiumStateStore premiumsState;
    public final PremiumDispatcher dispatcher;
    public RaceType2 currentRaceType;
    public long currentTournamentId;
    public IntArray tutorialIds;
    public final TeamCompetitionHistory teamCompetition;
    /**
     * Set from the answer to a team competition registration race.
     */
    public boolean registered;
    /**
     * Set by both markStale and markAllStale, and cleared only at the end of loadFromProto.
     * hasChanges does not read it.
     */
    public boolean stale;
    /**
     * Set only by markAllStale and cleared by loadFromProto. hasChanges returns it when no
     * sub-store needs saving.
     */
    public boolean pendingUpdate;
    /**
     * A TreeMap keyed by contract id, so toProto, dispatchContractEvent and the other loops visit
     * contracts in ascending id order.
     */
    public Map<Integer, Contract3> contracts;
    public int fraction;
    /**
     * Ids read from the proto's finished list. toProto writes back only those ids not also present
     * as keys in contracts.
     */
    public IntSet finishedContracts;
    public long createDate;
    public boolean receiveClanInvites;
    public final FavouriteCarsState favouriteCars;
    public final AchievementManager achievements;
    public final AchievementHandler wallet;
    public final AvatarUnlockState avatars;
    public final DashboardRepository dashboard;
    public WalletState userWallet;
    public PaintWallet paintWallet;
    public UserInfo userInfo;
    public final CarGarage garage;
    public TopListData dealer;
    public VinylMarketInfo2 vinylMarket;
    public UserTopicsSerializer savedRoomsSource;
    /**
     * Kept without duplicates by addChatRoom, which removes an equal entry before appending.
     * loadFromProto appends to it.
     */
    public List<SavedChatRoom> chatRooms;
    public String lastRoomId;
    public DailyRewardState dailyq;
    public ItemCursor2 bankPurchases;
    public UserFavourites contractRewards;
    public ChampionshipHistory champHistory;
    public BankPurchaseList bankMadePurchases;
    /**
     * Built once in the constructor. dispatchEvent hands every event to it.
     */
    public final ActionSequence eventDispatcher;

    /**
     * Static accessors that return the given user's userInfo field directly.
     */
    public static UserInfo userInfoOf(User user) {
        return user.userInfo;
    }
    public static UserInfo userInfoOfUser(User user) {
        return user.userInfo;
    }

    public ItemStore getWallet() {
        return this.wallet;
    }

    /**
     * Calls the listeners in insertion order. The constructor creates the list, so it is never
     * null here unless it is replaced later.
     */
    public void forwardEvent(LevelReward reward) {
        for (ClanListener listener : listeners) {
            listener.onChanged(reward);
        }
    }

    public AchievementManager getAchievements() {
        return this.achievements;
    }

    /**
     * The numeric id is also passed to UserInfo and PaintArchive, so those objects start tied to
     * the same player.
     */
    public User(long id) {
        Qualification initialQualification = Qualification.QUALIFICATION_0;
        qualification = initialQualification;
        legal = false;
        version = -1;
        premiumsState = new PremiumStateStore();
        // The dispatcher wraps the same premiumsState instance that fuel and the premium getters
        // read.
        dispatcher = new UserPremiumDispatcher(premiumsState);
        currentRaceType = null;
        currentTournamentId = 0;
        tutorialIds = new IntArray();
        teamCompetition = new TeamCompetitionHistory();
        stale = true;
        pendingUpdate = true;
        contracts = new TreeMap<Integer, Contract3>();
        fraction = -1;
        finishedContracts = new IntSet();
        createDate = 0;
        this.receiveClanInvites = true;
        // this is passed out before construction finishes. A constructor that reads User fields
        // assigned further down would see null or default values for them.
        favouriteCars = new FavouriteCarsState(this);
        this.achievements = new AchievementManager();
        this.wallet = new AchievementHandler(this.achievements, ProviderRegistry.getNodeStrategy());
        avatars = new AvatarUnlockState();
        dashboard = new DashboardRepository();
        this.id = id;
        this.level = 1;
        this.exp = 0;
        this.userWallet = new WalletState();
        this.paintWallet = new PaintWallet();
        // A method reference bound to the final premiumsState, so FuelTank asks for the max key
        // each time rather than getting a snapshot.
        this.fuel = new FuelTank(premiumsState::getMaxKey);
        this.userInfo = new UserInfo(id);
        this.garage = new CarGarage(this);
        this.inventory = new Inventory();
        this.listeners = new LinkedList<ClanListener>();
        this.levelListeners = new LinkedList<IndexedCallback>();
        this.enemies = UserEnemies.empty();
        this.world = new WorldTime();
        this.mail = new MailBox();
        this.chat = new ChatRoomManager();
        this.tournaments = new TournamentManager();
        this.clanTournaments = new ArrayList<ClanUserTournament>();
        this.dealer = new TopListData();
        this.dailyRewards = new EnemyList();
        this.timersAndCounters = new TimerCounters(this.dispatcher);
        this.trailerChallenges = new DalneVoList();
        this.dyno = new TestSession();
        this.carPaints = new UserCarPaints();
        this.paintArchive = new PaintArchive(id);
        this.vinylMarket = new VinylMarketInfo2();
        this.statistic = new UserStatistics();
        this.qualification = initialQualification;
        this.legal = false;
        this.savedRoomsSource = new UserTopicsSerializer();
        this.chatRooms = new ArrayList<SavedChatRoom>();
        this.lastRoomId = "";
        this.dailyq = new DailyRewardState(this);
        this.bankPurchases = new ItemCursor2();
        this.autoRaceEnemies = UserEnemies.empty();
        this.contractRewards = new UserFavourites();
        this.champHistory = new ChampionshipHistory();
        this.bankMadePurchases = new BankPurchaseList();
        // The dispatch chain is assembled from a collider, an auth service and a listener
        // dispatcher that wraps the achievement handler. Each event given to dispatchEvent is run
        // through this built sequence.
        this.eventDispatcher = new ActionSequence.Builder().clear().addAction(ComponentFactory.createCollider(this)).addAction(DependencyFactory.createAuthService(this)).addAction(new ListenerDispatcher(this.wallet, new AssetCacheLoader(new TaskRegistry(this, ProviderRegistry.getNodeStrategy())))).build();
    }

    public int getExp() {
        return this.exp;
    }

    /**
     * levelUp is true only when the new level is strictly higher. Going from 5 to 7 sends
     * level_up=true; going from 7 to 7 or from 7 to 3 sends false. The event is dispatched in both
     * cases.
     */
    public void setLevel(int level) {
        boolean levelUp = true;
        this.markAllStale();
        if(this.level >= level) {
            levelUp = false;
        }

        this.level = level;
        this.userInfo.setLevel(level);
        this.dispatchEvent(new ItemBuilder(ActivityType2.USER_LEVEL_CHANGE, this).put("level_up", Boolean.valueOf(levelUp)).put("level", level));
    }

    public ActionGate getPolicy() {
        return this.policy;
    }

    public void markStale() {
        this.stale = true;
    }

    public ItemCursor2 getBankPurchases() {
        return this.bankPurchases;
    }

    /**
     * Experience needed to complete the current level: level 1 needs 60, level 10 needs 150, level
     * 120 needs 1250.
     */
    public int getLevelExpThreshold() {
        return this.getLevel() * 10 + 50;
    }

    public BuildFlavor getSocialType() {
        return this.socialType;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    @Override
    public User$UserProto parseProto(byte[] buff) throws InvalidProtocolBufferException {
        return User$UserProto.parseFrom(buff);
    }

    public UserEnemies getAutoRaceEnemies() {
        return this.autoRaceEnemies;
    }

    public FavouriteCarsState getFavouriteCars() {
        return this.favouriteCars;
    }

    public TeamCompetitionHistory getTeamCompetition() {
        return this.teamCompetition;
    }

    /**
     * Marks only stale, not pendingUpdate, so on its own it does not make hasChanges return true.
     */
    public void setRegistered(boolean registered) {
        this.markStale();
        this.registered = registered;
    }

    /**
     * Money is applied first, which can add experience, level the user up and fire contract
     * events, before inventory items and cars are added.
     */
    public void applyDropbox(DropboxData data) throws mobi.briderix.common.exception.GameException {
        this.applyWalletUpdate(data.getMoney());
        this.getInventory().addAll(data.getInventory());
        this.getGarage().addAllCars(data.getGarage());
    }

    public TimerCounters getTimersAndCounters() {
        return this.timersAndCounters;
    }

    /**
     * A null proto clears the snippet. getWalletSnippet returns null in that case, and toProto
     * omits the field.
     */
    public void setWalletSnippet(NgWalletSnippet$NgWalletSnippetProto proto) {
        if(proto == null) {
            this.walletSnippet = null;
        }
        else {
            this.walletSnippet = new WalletSnippet(proto);
        }
    }

    /**
     * Created on first call and reused afterwards. Creation takes no lock, unlike
     * getUpdateListener.
     */
    public LoggingRequestTask getCarStore() {
        if(this.carStore == null) {
            this.carStore = new LoggingRequestTask(this.avatars.getAvatars(), new IntSettingAdapter(new ProviderWrapper(this)));
        }

        return this.carStore;
    }

    public TopListData getDealer() {
        return this.dealer;
    }

    /**
     * Works one level per call and recurses for the rest. With level 1, exp 50 and 30 to add, the
     * threshold is 60 and 80 >= 60, so the level becomes 2, exp becomes 0 and 20 remains. The next
     * call sees a threshold of 70 and ends with exp 20. Events are only collected here; addExp
     * dispatches them.
     */
    public final ExpGain addExpAndLevelUp(ExpGain gain, Array<ItemBuilder> events) {
        this.markAllStale();
        int threshold = this.getLevelExpThreshold();
        if(this.exp + gain.expRemaining >= threshold) {
            ++this.level;
            // Passing level 120 pins the level at 120 and fills exp to that level's threshold,
            // 1250. It returns without adding an event or counting a level-up.
            if(this.level > User.getAbsoluteMaxLevel()) {
                this.level = User.getAbsoluteMaxLevel();
                this.exp = this.getLevelExpThreshold();
                return gain;
            }

            events.add(new ItemBuilder(ActivityType2.USER_LEVEL_CHANGE, this).put("level_up", Boolean.TRUE).put("level", this.level));
            ++gain.levelUps;
            gain.levelEvent.merge(new LevelReward(this.level, premiumsState.getMaxKey()));
            // threshold - exp is the amount needed to finish the level just left, which is the
            // amount taken from expRemaining.
            threshold -= this.exp;
            this.exp = 0;
            gain.expRemaining -= threshold;
            // Recursion depth grows by one for each level gained in a single grant.
            this.addExpAndLevelUp(gain, events);
            return gain;
        }

        this.exp += gain.expRemaining;
        return gain;
    }

    /**
     * Built once and reused. The count is the frame id held in the user's info.
     */
    public ChronologyWrapper getGarageDealer() {
        if(this.garageDealer == null) {
            this.garageDealer = new ChronologyWrapper(this.avatars.getFrames(), new IntSettingAdapter2(new ProviderWrapper(this)));
        }

        return this.garageDealer;
    }

    public List<String> getSavedRooms() {
        return this.savedRoomsSource.getTopics();
    }

    /**
     * The wrapper is created only so List.remove can find an equal saved entry. Only the first
     * match is removed.
     */
    public void removeChatRoom(ChatRoom room) {
        this.markStale();
        SavedChatRoom savedRoom = new SavedChatRoom(room);
        this.chatRooms.remove(savedRoom);
    }

    /**
     * The logic-side Qualification is looked up by this enum's constant name. Enum valueOf throws
     * IllegalArgumentException if that name is missing there.
     */
    public void setQualification(Qualification q) {
        this.markAllStale();
        this.qualification = q;
        this.userInfo.setQualification(mobi.sr.logic.qualification.Qualification.valueOf(q.name()));
    }

    public BankPurchaseList getBankMadePurchasesProto() {
        return this.bankMadePurchases;
    }

    public TeamInfo getBank() {
        return this.bank;
    }

    public FuelTank getFuel() {
        return this.fuel;
    }

    public void setReceiveClanInvites(boolean value) {
        this.receiveClanInvites = value;
    }

    public void setPolicy(ActionGate policy) {
        this.policy = policy;
    }

    /**
     * The value comes from GameConfig's fuel recovery time for premiumsState's current max key.
     */
    public long getPremiumTimeLeftMillis() {
        return GameConfig.getFuelRecoveryMs(premiumsState.getMaxKey());
    }

    /**
     * Iterator.remove is used because removing through the list while looping would throw
     * ConcurrentModificationException.
     */
    public void removeTcChats() {
        Iterator<SavedChatRoom> iterator;
        for(iterator = this.chatRooms.iterator(); iterator.hasNext(); ) {
            SavedChatRoom room = iterator.next();
            if(room.getRoomType() != ChatChannelType.TC_CHAT) {
                continue;
            }

            iterator.remove();
        }
    }

    /**
     * Returns the wallet's blocked money; setWalletBalance writes the same value.
     */
    public Money getWalletBalance() {
        return this.userWallet.getBlockedMoney();
    }

    public CarGarage getGarage() {
        return this.garage;
    }

    public TournamentManager getTournamentsStore() {
        return this.tournaments;
    }

    /**
     * Sets the level to getMaxLevel (110), not to 1, and clears exp. Unlike setLevel, it
     * dispatches no level-change event.
     */
    public void resetLevel() {
        this.markAllStale();
        this.level = User.getMaxLevel();
        this.exp = 0;
        ++this.resetCounter;
        this.userInfo.setLevel(this.level);
        this.userInfo.setResetCounter(this.resetCounter);
    }

    public UserInfo getUserInfo() {
        return this.userInfo;
    }

    public Inventory getInventory() {
        return this.inventory;
    }

    public void setWalletListener(Money.MoneyListener listener) {
        this.walletListener = listener;
    }

    public DalneVoList getTrailerChallenges() {
        return this.trailerChallenges;
    }

    public String getLastRoomId() {
        return this.lastRoomId;
    }

    public int getLevel() {
        return this.level;
    }

    public void clearTutorials() {
        this.markStale();
        this.tutorialIds.clear();
    }

    public ChampionshipHistory getChampHistory() {
        return this.champHistory;
    }

    public UserCarPaints getCarPaints() {
        return this.carPaints;
    }

    public void setSavedRooms(List<String> rooms) {
        this.savedRoomsSource.setTopics(rooms);
    }

    /**
     * Returns -1 while createDate is still 0. TimeUnit.convert truncates, so 36 hours gives 1 day.
     * Joda's DateTimeUtils clock is used, which tests can fix.
     */
    public int getTimeSinceCreated(TimeUnit unit) {
        if(this.createDate == 0) {
            return -1;
        }

        return ((int)unit.convert(DateTimeUtils.currentTimeMillis() - this.createDate, TimeUnit.MILLISECONDS));
    }

    public EnemyList getDailyRewards() {
        return this.dailyRewards;
    }

    public int getDaysSinceCreated() {
        return this.getTimeSinceCreated(TimeUnit.DAYS);
    }

    public UserRateStore getVinylMarket() {
        return this.vinylMarket.getUserRates();
    }

    public void setAutoRaceEnemies(UserEnemies enemies) {
        this.autoRaceEnemies = enemies;
    }

    public MailBox getMail() {
        return this.mail;
    }

    public UserStatistics getStatistic() {
        return this.statistic;
    }

    public void setWalletBalance(Money blockedBalance) {
        this.userWallet.setBlockedMoney(blockedBalance);
    }

    public VinylMarketInfo2 getVinylMarketInfo() {
        return this.vinylMarket;
    }

    /**
     * A user may sell vinyls until the vinyl market's strikes reach the configured limit.
     */
    public boolean canSellVinyls() {
        return this.vinylMarket.getStrikes() < StrikesDatabase.getDefaultValue();
    }

    /**
     * Marks stale even when the id is already present. The contains check keeps the IntArray free
     * of duplicates.
     */
    public void addTutorial(int tutorialId) {
        this.markStale();
        if(this.tutorialIds.contains(tutorialId)) {
            return;
        }

        this.tutorialIds.add(tutorialId);
    }

    /**
     * Reads GameConfig's max fuel for the current premium max key.
     */
    public int getPremiumTimeLeft() {
        return GameConfig.getMaxFuel(premiumsState.getMaxKey());
    }

    public int getVersion() {
        return this.version;
    }

    public void setEventBus(MBassador eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    public Object applyProto(Object proto) {
        // Both this and parseBytes hand the work to ProtoCodec2 with this user.
        return ProtoCodec2.applyProto(this, proto);
    }

    public ChatRoomManager getChat() {
        return this.chat;
    }

    public void setDailyRewardsData(EnemyList data) {
        this.dailyRewards = data;
    }

    public void setVersion(int version) {
        this.markAllStale();
        this.version = version;
    }

    public VinylFavouritesSet getVinylMarketOffers() {
        return this.vinylMarket.getFavourites();
    }

    /**
     * Returns early on an unchanged value, so repeated calls do not mark the user stale.
     */
    public void setVip(boolean vip) {
        if(this.vip == vip) {
            return;
        }

        this.markAllStale();
        this.vip = vip;
    }

    public List<ClanUserTournament> getClanTournaments() {
        return this.clanTournaments;
    }

    /**
     * Also used as the level gate in canUseConfigurator.
     */
    public int getChatLevelRequired() {
        return 30;
    }

    public WorldTime getWorld() {
        return this.world;
    }

    public void setRewardTime(long rewardTime) {
        this.rewardTime = rewardTime;
    }

    @Override
    public UserInfo getValue() {
        return this.userInfo;
    }

    /**
     * A linear scan for the smallest remaining time. Because the comparison is strict, a tie keeps
     * the entry that appears first in the scheduled list.
     */
    public UserTournament findNearestRace() {
        if(this.getTournamentsStore() == null) {
            return null;
        }

        if(this.getTournamentsStore().getScheduled().isEmpty()) {
            return null;
        }

        List<UserTournament> scheduled = this.getTournamentsStore().getScheduled();
        UserTournament nearest = scheduled.get(0);
        int size = scheduled.size();
        int index = 1;
        while(index < size) {
            UserTournament candidate = scheduled.get(index);
            if(candidate.getRemainingTime() < nearest.getRemainingTime()) {
                nearest = candidate;
            }

            ++index;
        }

        // Only races starting within six hours count.
        if(nearest.getRemainingTime() > 21600000L) {
            return null;
        }

        return nearest;
    }

    /**
     * The result is a minimum level; canEnterRace compares it with getLevel. On a DEMO build, TIME
     * and both tournament types need 30. Otherwise TIME needs 10 and the tournaments need 0. Any
     * other type needs 0. A null raceType makes the switch throw NullPointerException.
     */
    public int getEntryCost(RaceType2 raceType) {
        boolean demo = this.socialType.equals(BuildFlavor.DEMO);
        switch(raceType) {
            case TIME: {
                if(demo) {
                    return 30;
                }

                return 10;
            }
            case TOURNAMENT:
            case TOURNAMENT_OFFROAD: {
                if(demo) {
                    return 30;
                }

                return 0;
            }
            default: {
                return 0;
            }
        }
    }

    public void setDailyInfo(ClanBossRaidInstance info) {
        this.dailyInfo = info;
    }

    @Override
    public void onResult(boolean result) throws mobi.briderix.common.exception.GameException {
        if(this.delegate == null) {
            return;
        }

        this.lock.lock();
        try {
            this.delegate.onResult(result);
        }
        finally {
            this.lock.unlock();
        }
    }

    /**
     * Used by canUseLiveryMarket as its level gate.
     */
    public int getBonusLevel() {
        if(this.socialType.equals(BuildFlavor.DEMO)) {
            return 30;
        }

        return 10;
    }

    @Override
    public User$UserProto toProto() {
        User$UserProto.Builder builder = User$UserProto.newBuilder();
        builder.setId(this.id);
        builder.setLevel(this.level);
        builder.setExp(this.exp);
        builder.setVip(this.vip);
        builder.setLastDonateDate(this.lastDonateDate);
        builder.setCreateDate(this.createDate);
        builder.setUserWallet(this.userWallet.toProto());
        builder.setFuel(this.fuel.toProto());
        builder.setInfo(this.userInfo.toProto());
        builder.setGarage(this.garage.toProto());
        builder.setInventory(this.inventory.toProto());
        builder.setEnemies(this.enemies.toProto());
        builder.setWorld(this.world.toProto());
        builder.setMail(this.mail.toProto());
        builder.setChat(this.chat.toProto());
        for (SavedChatRoom room : this.chatRooms) {
            builder.addSavedChatRooms(room.toUserProto());
        }

        builder.setLastRoomId(this.lastRoomId);
        builder.setTournaments(this.tournaments.toProto());
        builder.setDailyBonusTime(this.dailyBonusTime);
        builder.setTimersAndCounters(this.timersAndCounters.toProto());
        builder.setTrailerChallengesProto(this.trailerChallenges.toProto());
        // The social type is mapped by its string form, so BuildFlavor names must match the proto
        // enum names or valueOf throws.
        builder.setSocialType(User$UserProto.SocialType.valueOf(this.socialType.toString()));
        builder.setDyno(this.dyno.toProto());
        builder.setUserCarPaints(this.carPaints.buildProto());
        builder.setPaintArchiveProto(this.paintArchive.buildProto());
        builder.setUserVinylMarketInfoProto(this.vinylMarket.toProto());
        builder.setUserPaintWallet(this.paintWallet.toProto());
        builder.setStatistic(this.statistic.toProto());
        builder.setQualification(this.qualification.toString());
        builder.setIsLegal(this.legal);
        builder.setTopics(this.savedRoomsSource.toProto());
        builder.setVersion(this.version);
        builder.setResetCounter(this.resetCounter);
        builder.setDailyqState(this.dailyq.toProto());
        builder.setFraction(this.fraction);
        builder.setReceiveClansInvites(this.receiveClanInvites);
        // A null race type clears the optional field, and loadFromProto reads that back as null.
        if(this.currentRaceType != null) {
            builder.setCurrentRaceType(User$UserProto.CurrentRaceType.valueOf(this.currentRaceType.toString()));
        }
        else {
            builder.clearCurrentRaceType();
        }

        builder.setCurrentTournamentId(this.currentTournamentId);
        for (ClanUserTournament tournament : this.clanTournaments) {
            builder.addUserClanTournaments(tournament.toProto());
        }

        builder.setHasNewClanTournament(this.hasNewClanTournament);
        int index;
        for(index = 0; index < this.tutorialIds.size; ++index) {
            builder.addTutorialIds(this.tutorialIds.get(index));
        }

        // Finished contracts are written only as ids. Unfinished ones are written in full.
        for (Contract3 contract : this.contracts.values()) {
            if(contract.isFinished()) {
                builder.addFinishedContracts(contract.getContractId());
            }
            else {
                builder.addContracts(contract.toProto());
            }
        }

        // Adds stored finished ids that are not keys in contracts. With finished ids {3, 7} and
        // contract 3 still open, the output holds contract 3 in full and only 7 as a finished id.
        IntSet.IntSetIterator finishedIds = this.finishedContracts.iterator();
        while(finishedIds.hasNext) {
            int contractId = finishedIds.next();
            if(!this.contracts.containsKey(contractId)) {
                builder.addFinishedContracts(contractId);
            }
        }

        builder.setAutoRaceEnemies(this.autoRaceEnemies.toProto());
        builder.setChampHistory(this.champHistory.toProto());
        builder.setTeamCompetitionHistory(this.teamCompetition.toProto());
        builder.setBankMadePurchasesProto(this.bankMadePurchases.toProto());
        if(this.walletSnippet != null) {
            builder.setNgWalletSnippetProto(this.walletSnippet.toProto());
        }

        // Reads the field rather than the getter, so serialising does not create an empty set.
        if(this.permanentGifts != null) {
            for (String giftId : this.permanentGifts) {
                builder.addPermanentGifts(giftId);
            }
        }

        builder.setPremiumsState(this.premiumsState.toProto());
        builder.setFavouriteCars(this.favouriteCars.toProto());
        builder.setAchievements(this.getAchievements().toProto());
        builder.setUnlockAvatars(this.avatars.toProto());
        builder.setDashboardRepository(this.dashboard.toProto());
        return builder.build();
    }

    public Contract3 getContract(int id) {
        return this.contracts.get(id);
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }

        if(o != null && (this.getClass() == o.getClass())) {
            if(this.id != ((User)o).id) {
                return false;
            }

            return true;
        }

        return false;
    }

    public boolean hasUnclaimedMoney() {
        return this.userWallet.hasBlockedMoney();
    }

    /**
     * Copies the argument through a proto round trip into the existing userInfo object. References
     * already handed out, for example by getValue, keep pointing at the live instance.
     */
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo.fromProto(userInfo.toProto());
    }

    /**
     * A contract with the same id replaces the earlier one. Nothing is marked stale here.
     */
    public void addContract(Contract3 contract) {
        this.contracts.put(contract.getContractId(), contract);
    }

    public Money getWalletMoney() {
        return this.userWallet.getSummary();
    }

    public boolean isFinishedContract(int id) {
        return this.finishedContracts.contains(id);
    }

    public long getId() {
        return this.id;
    }

    /**
     * Non-positive amounts return 0 without marking anything stale. Level listeners run once, with
     * the final level and the merged reward, even if several levels were gained. After them, the
     * collected level events are dispatched in the order they were gained.
     */
    public int addExp(int amount) {
        if(amount <= 0) {
            return 0;
        }

        Array<ItemBuilder> events = new Array<ItemBuilder>();
        ExpGain gain = this.addExpAndLevelUp(new ExpGain(0, amount, LevelReward.fromMoney(Money.withMoneyAndGold(0, 0))), events);
        if(gain.levelUps > 0) {
            this.userInfo.setLevel(this.level);
            for (IndexedCallback listener : this.levelListeners) {
                listener.onIndexed(this.level, gain.levelEvent);
            }
        }

        int index;
        for(index = 0; index < events.size; ++index) {
            this.dispatchEvent(events.get(index));
        }

        return gain.levelUps;
    }

    public Set<Integer> getContractIds() {
        return this.contracts.keySet();
    }

    public NgWalletSnippet$NgWalletSnippetProto getWalletSnippet() {
        if(this.walletSnippet != null) {
            return this.walletSnippet.toProto();
        }

        return null;
    }

    public void setCurrentTournamentId(long id) {
        this.markAllStale();
        this.currentTournamentId = id;
    }

    /**
     * A false result from the policy gate denies access here. Otherwise the level must reach
     * getBonusLevel (10, or 30 on DEMO builds) unless the user is VIP.
     */
    public boolean canUseLiveryMarket() {
        boolean blocked = !this.policy.isAllowed(ActionGate.GatedAction.LIVERY_MARKET);
        int allowed = this.getLevel() < this.getBonusLevel() && !this.isVip() ? 0 : 1;
        return !blocked && allowed != 0;
    }

    @Override
    public int hashCode() {
        // Matches Long.hashCode(id), which keeps it consistent with equals.
        return (((int)(this.id ^ this.id >>> 32)));
    }

    /**
     * Removing before adding moves an existing equal room to the end instead of storing it twice.
     */
    public void addChatRoom(ChatRoom chatRoom) {
        this.markStale();
        SavedChatRoom savedRoom = new SavedChatRoom(chatRoom);
        this.chatRooms.remove(savedRoom);
        this.chatRooms.add(savedRoom);
    }

    public boolean hasNewClanTournament() {
        return this.hasNewClanTournament;
    }

    public boolean isVipOrHighLevel() {
        if(this.getLevel() >= 50) {
            return true;
        }

        if(this.isVip()) {
            return true;
        }

        return false;
    }

    /**
     * Writes through userWallet.setMoney. The blocked amount is written by setWalletBalance
     * instead.
     */
    public void setBlockedMoney(Money money) {
        this.userWallet.setMoney(money);
    }

    /**
     * Looks the chatRestriction setting up on every call, so a change to it takes effect at once.
     */
    public boolean isChatRestricted() {
        return this.getLevel() < SettingsCache.get("chatRestriction").getIntValue();
    }

    public long getCreateDate() {
        return this.createDate;
    }

    public void setDyno(TestSession dyno) {
        this.markStale();
        this.dyno = dyno;
    }

    /**
     * The listener is told only after deduct returns. If deduct throws CarIdException, it is not
     * called.
     */
    public void applyWallet(Money money) throws CarIdException {
        this.userWallet.deduct(money);
        if(this.walletListener != null) {
            this.walletListener.onAdded(money);
        }
    }

    public boolean hasEnoughMoney(Money money) {
        return this.userWallet.isAffordable(money);
    }

    public long getRewardTime() {
        return this.rewardTime;
    }

    public boolean isLegal() {
        return this.legal;
    }

    @Override
    public boolean hasChanges() {
        if(this.fuel.needsSave()) {
            return true;
        }
        if(this.timersAndCounters.needsSave()) {
            return true;
        }
        if(this.trailerChallenges.needsSave()) {
            return true;
        }
        if(this.dyno.needsSave()) {
            return true;
        }
        if(this.statistic.needsSave()) {
            return true;
        }
        if(this.dailyq.needsSave()) {
            return true;
        }
        if(this.paintWallet.needsSave()) {
            return true;
        }
        if(this.avatars.needsSave()) {
            return true;
        }
        if(this.dashboard.needsSave()) {
            return true;
        }
        if(this.userWallet.needsSave()) {
            return true;
        }
        if(this.garage.needsSave()) {
            return true;
        }
        if(this.inventory.needsSave()) {
            return true;
        }
        if(this.contractRewards.needsSave()) {
            return true;
        }

        return this.pendingUpdate;
    }

    public ClanBossRaidInstance getDailyInfo() {
        return this.dailyInfo;
    }

    public boolean isDirty() {
        return this.dirty;
    }

    public DailyRewardState getDailyq() {
        return this.dailyq;
    }

    public PaintArchive getPaintArchive() {
        return this.paintArchive;
    }

    public boolean isReceiveClanInvites() {
        return this.receiveClanInvites;
    }

    public PaintWallet getPaintWallet() {
        return this.paintWallet;
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Creates the set on first use, so loadFromProto and other callers can add to the returned
     * collection directly.
     */
    public Collection<String> getPermanentGifts() {
        if(this.permanentGifts == null) {
            this.permanentGifts = new HashSet<String>();
        }

        return this.permanentGifts;
    }

    public boolean hasTutorial(int tutorialId) {
        return this.tutorialIds.contains(tutorialId);
    }

    /**
     * Same shape as canUseLiveryMarket, but the level gate is getChatLevelRequired (30). A non-VIP
     * at level 25 is refused, whatever the policy says.
     */
    public boolean canUseConfigurator() {
        boolean blocked = !this.policy.isAllowed(ActionGate.GatedAction.CONFIGURATOR);
        int allowed = this.getLevel() < this.getChatLevelRequired() && !this.isVip() ? 0 : 1;
        return !blocked && allowed != 0;
    }

    public boolean isVip() {
        return this.vip;
    }

    public void setEnemies(UserEnemies enemies) {
        this.enemies = enemies;
    }

    public void setExp(int exp) {
        this.markAllStale();
        this.exp = exp;
    }

    @Override
    public void reset() {
        this.getAchievements().reset();
        this.favouriteCars.reset();
        this.premiumsState.reset();
        this.permanentGifts = null;
        this.finishedContracts.clear();
        this.fraction = -1;
        this.tutorialIds.clear();
        this.contracts.clear();
        this.lastRequestedBank = null;
        this.receiveClanInvites = true;
        this.avatars.reset();
        this.dashboard.reset();
    }

    /**
     * The order matters. Experience is applied first, which may level the user up and dispatch
     * events, then fuel, then the wallet and its listener. The DEPOSIT_MONEY contract event fires
     * last. Non-positive experience or fuel points are skipped.
     */
    public void applyWalletUpdate(Money money) {
        if(money.getExpPoints() > 0) {
            this.addExp(money.getExpPoints());
        }

        if(money.getFuelPoints() > 0) {
            this.fuel.addFuel(money.getFuelPoints());
        }

        this.userWallet.spend(money);
        if(this.walletListener != null) {
            this.walletListener.onRemoved(money);
        }

        this.dispatchContractEvent(new SelfReferencingTask(ActivityType2.DEPOSIT_MONEY, new RaceParams(this).setMoney(money)));
    }

    public PremiumDispatcher getDispatcher() {
        return this.dispatcher;
    }

    /**
     * Returns true at the first contract that can take its reward or is flagged as changed. An
     * empty map returns false.
     */
    public boolean hasPendingContractTasks() {
        Iterator<Contract3> iterator = this.contracts.values().iterator();
        Contract3 contract;
        do {
            if(!iterator.hasNext()) {
                return false;
            }

            contract = iterator.next();
        }
        while(!contract.canTakeReward(this) && !contract.isChanged());

        return true;
    }

    public void setBankData(TeamInfo data) {
        this.bank = data;
    }

    @Override
    public String toString() {
        return "User{id=" + this.id + "}";
    }

    /**
     * After the sequence runs, the delegate is told false. A GameException from it is wrapped in
     * RuntimeException, so callers handle no checked exception.
     */
    public void dispatchEvent(ItemBuilder event) {
        this.eventDispatcher.run(event);

        try {
            this.onResult(false);
        }
        catch(mobi.briderix.common.exception.GameException e) {
            throw new RuntimeException(e);
        }
    }

    public DashboardRepositoryView.DashboardRepositoryPresenter getDashboard() {
        return this.dashboard;
    }

    /**
     * Does nothing until setEventBus supplies a bus. Otherwise MBassador delivers the event
     * asynchronously.
     */
    public void publishEvent(Object event) {
        if(this.eventBus == null) {
            return;
        }

        this.eventBus.publishAsync(event);
    }

    public void setLastDonateDate(long date) {
        this.markAllStale();
        this.lastDonateDate = date;
    }

    public PremiumStateStore getPremiums() {
        return this.premiumsState;
    }

    public void setLastRoomId(String lastRoomId) {
        this.markStale();
        this.lastRoomId = lastRoomId;
    }

    /**
     * Clears the changed flag that hasPendingContractTasks reads.
     */
    public void resetContractFlags() {
        for (Contract3 contract : this.contracts.values()) {
            contract.setChanged(false);
        }
    }

    public void setLegal(boolean legal) {
        this.markStale();
        this.legal = legal;
    }

    public boolean canEnterRace(RaceType2 raceType) {
        return this.getLevel() >= this.getEntryCost(raceType);
    }

    /**
     * Double-checked locking: a second null check under lock stops two threads from each creating
     * an adapter.
     */
    public Identified.MutableIdentified getUpdateListener() {
        if(this.updateListener == null) {
            this.lock.lock();
            try {
                if(this.updateListener == null) {
                    this.updateListener = new PlayerBalanceAdapter(this);
                }
            }
            finally {
                this.lock.unlock();
            }
        }

        return this.updateListener;
    }

    @Override
    public void loadProto(Object proto) {
        loadFromProto((User$UserProto) proto);
    }

    /**
     * reset runs first. Optional sections absent from the proto keep whatever the sub-store
     * already holds.
     */
    public void loadFromProto(User$UserProto proto) {
        this.reset();
        this.id = proto.getId();
        this.level = proto.getLevel();
        this.exp = proto.getExp();
        this.vip = proto.getVip();
        this.lastDonateDate = proto.getLastDonateDate();
        this.lastLoginDate = proto.getLastLoginDate();
        this.createDate = proto.getCreateDate();
        if(proto.hasUserWallet()) {
            this.userWallet.loadFromProto(proto.getUserWallet());
        }
        else {
            // Used when the proto has no userWallet message; money and blocked money are then read
            // from their separate fields.
            this.userWallet.setMoneyProto(proto.getMoney());
            this.userWallet.setBlockedProto(proto.getBlockedMoney());
        }

        this.fuel.loadFromProto(proto.getFuel());
        this.userInfo.fromProto(proto.getInfo());
        if(proto.hasGarage()) {
            this.garage.loadFromProto(proto.getGarage());
        }

        if(proto.hasInventory()) {
            this.inventory.loadProto(proto.getInventory());
        }

        this.enemies.loadProto(proto.getEnemies());
        if(proto.hasWorld()) {
            this.world.applyProto(proto.getWorld());
        }

        this.mail.fromProto(proto.getMail());
        this.chat.loadFromProto(proto.getChat());
        // Rooms are appended to the existing list, each loaded into a fresh SavedChatRoom.
        List<UserProtos$SavedUserChatRoomProto> savedChatRooms = proto.getSavedChatRoomsList();
        int index;
        for(index = 0; index < savedChatRooms.size(); ++index) {
            SavedChatRoom room = new SavedChatRoom();
            room.loadFromProto(savedChatRooms.get(index));
            this.chatRooms.add(room);
        }

        this.lastRoomId = proto.getLastRoomId();
        this.tournaments.loadProto(proto.getTournaments());
        this.dailyBonusTime = proto.getDailyBonusTime();
        this.timersAndCounters.loadFromProto(proto.getTimersAndCounters());
        this.trailerChallenges.loadFromProto(proto.getTrailerChallengesProto());
        // Mapped by name; an unknown name makes valueOf throw IllegalArgumentException, and the
        // rest of the load does not run.
        this.socialType = BuildFlavor.valueOf(proto.getSocialType().toString());
        this.dyno.loadFromProto(proto.getDyno());
        this.carPaints.loadProto(proto.getUserCarPaints());
        // Clearing the flag right after loading keeps the freshly loaded paints from being
        // reported as changed.
        this.carPaints.setChanged(false);
        this.paintArchive.loadFromProto(proto.getPaintArchiveProto());
        this.vinylMarket.mergeFromProto(proto.getUserVinylMarketInfoProto());
        this.paintWallet.loadFromProto(proto.getUserPaintWallet());
        this.statistic.loadFromProto(proto.getStatistic());
        this.qualification = Qualification.valueOf(proto.getQualification().toString());
        this.legal = proto.getIsLegal();
        if(proto.hasTopics()) {
            this.setSavedRooms(proto.getTopics().getTopicsList());
        }

        this.version = proto.getVersion();
        this.resetCounter = proto.getResetCounter();
        this.dailyq.applyProto(proto.getDailyqState());
        if(proto.hasCurrentRaceType()) {
            this.currentRaceType = RaceType2.valueOf(proto.getCurrentRaceType().toString());
        }
        else {
            this.currentRaceType = null;
        }

        this.currentTournamentId = proto.getCurrentTournamentId();
        List<Tournament$ClanUserTournamentProto> userClanTournaments = proto.getUserClanTournamentsList();
        for(index = 0; index < userClanTournaments.size(); ++index) {
            ClanUserTournament tournament = new ClanUserTournament();
            tournament.loadProto(userClanTournaments.get(index));
            this.clanTournaments.add(tournament);
        }

        this.hasNewClanTournament = proto.getHasNewClanTournament();
        for(index = 0; index < proto.getTutorialIdsCount(); ++index) {
            int tutorialId = proto.getTutorialIds(index);
            this.tutorialIds.add(tutorialId);
        }

        // Contracts are keyed by their own id, so a later entry with a repeated id overwrites an
        // earlier one.
        for(index = 0; index < proto.getContractsCount(); ++index) {
            Contract3 contract = new Contract3(proto.getContracts(index));
            this.contracts.put(contract.getContractId(), contract);
        }

        for(index = 0; index < proto.getFinishedContractsCount(); ++index) {
            this.finishedContracts.add(proto.getFinishedContracts(index));
        }

        this.fraction = proto.getFraction();
        this.receiveClanInvites = proto.getReceiveClansInvites();
        this.autoRaceEnemies.loadProto(proto.getAutoRaceEnemies());
        this.champHistory.loadProto(proto.getChampHistory());
        this.teamCompetition.loadHistory(proto.getTeamCompetitionHistory());
        this.bankMadePurchases.loadProto(proto.getBankMadePurchasesProto());
        if(proto.hasPremiumsState()) {
            this.premiumsState.loadProto(proto.getPremiumsState());
        }

        // A CarIdException while reading the bank is swallowed. The field then stays null, as
        // reset left it.
        if(proto.hasLastRequestedBank()) {
            try {
                this.lastRequestedBank = BankData.fromProto(proto.getLastRequestedBank());
            }
            catch(CarIdException ignored) {
            }
        }

        // Both flags are cleared once the main fields are loaded, so the load itself does not
        // count as a pending change.
        this.stale = false;
        this.pendingUpdate = false;
        if(proto.hasNgWalletSnippetProto()) {
            this.walletSnippet = new WalletSnippet(proto.getNgWalletSnippetProto());
        }

        if(proto.getPermanentGiftsCount() > 0) {
            this.getPermanentGifts().addAll(proto.getPermanentGiftsList());
        }

        if(proto.hasFavouriteCars()) {
            this.favouriteCars.loadFromProto(proto.getFavouriteCars());
        }

        if(proto.hasAchievements()) {
            this.getAchievements().loadProto(proto.getAchievements());
        }

        if(proto.hasUnlockAvatars()) {
            this.avatars.loadFromProto(proto.getUnlockAvatars());
        }

        if(proto.hasDashboardRepository()) {
            this.dashboard.loadFromProto(proto.getDashboardRepository());
        }

        // Runs last, after userInfo has been loaded, so the permissions checked are the ones from
        // this proto. Without the permission, the current policy is kept.
        if(this.getValue().getPermissions().has(AdminPermission.PROTECTION_IGNORE)) {
            this.policy = new NeverMatchingFilter();
        }
    }

    public TestSession getDyno() {
        return this.dyno;
    }

    public Qualification getQualification() {
        return this.qualification;
    }

    /**
     * Sums completed tasks over all contracts; if two contracts complete 1 and 2 tasks, the
     * counter is 3. Only a positive total publishes the event and dispatches
     * COMPLETE_ANY_CONTRACT_TASK. The original event is always dispatched last.
     */
    public void dispatchContractEvent(SelfReferencingTask event) {
        int completed = 0;
        for (Contract3 contract : this.contracts.values()) {
            completed += contract.completeTasks(event);
        }

        if(completed > 0) {
            this.publishEvent(event);
            this.dispatchEvent(new ItemBuilder(ActivityType2.COMPLETE_ANY_CONTRACT_TASK, this).put("counter", completed));
        }

        this.dispatchEvent(event);
    }

    public UserEnemies getEnemies() {
        return this.enemies;
    }

    public int getResetCounter() {
        return this.resetCounter;
    }

    @Override
    public void markAllStale() {
        this.stale = true;
        this.pendingUpdate = true;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable object is thrown as is.
        throw (T) thrown;
    }
}
