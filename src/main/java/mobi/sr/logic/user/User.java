/*
 * Holds one player's whole game state (level and experience, wallet and blocked money, fuel,
 * garage, inventory, contracts, pinned ids, chat rooms, tournaments and many more sub-objects) and
 * converts it to and from User$UserProto. The constructor builds most sub-objects with defaults.
 * loadFromProto first calls reset to clear contract and pin state, then fills fields from the
 * proto; toProto writes them back, saving signed contracts only by id. Experience goes through
 * gainExperience into the recursive processLevelUp, which then notifies level-up listeners. Every
 * deposit dispatches a contract event to all contracts. checkModify and checkProtectedModify are
 * empty here, so the guarded setters never refuse a change.
 */
package mobi.sr.logic.user;

import mobi.sr.common.proto.compiled.User$UserProto;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.locks.ReentrantLock;

import mobi.sr.logic.car.paint.UserPaints;
import mobi.sr.logic.challenge.BaseChallenge;
import mobi.sr.logic.challenge.ChallengeItem;
import mobi.sr.logic.challenge.Challenges;
import mobi.sr.logic.challenge.trailer.TrailerChallenges;
import mobi.sr.logic.database.ChallengeDatabase;
import mobi.sr.logic.championship.ChampionshipHistory;
import mobi.sr.logic.chat.Chat;
import mobi.sr.logic.chat.ChatRoom;
import mobi.sr.logic.chat.SavedUserChatRoom;
import mobi.sr.logic.clan_tournament.ClanUserTournament;
import mobi.sr.logic.clan_tournament.bossrace.ClanBossRaidInstance;
import mobi.sr.logic.contract.Contract;
import mobi.sr.logic.contract.ContractTaskEvent;
import mobi.sr.logic.contract.ContractTaskEventType;
import mobi.sr.logic.contract.ContractTaskParam;
import mobi.sr.logic.contract.base.BaseContract;
import mobi.sr.logic.dailyq.DailyqState;
import mobi.sr.logic.database.ContractDatabase;
import mobi.sr.logic.dyno.Dyno;
import mobi.sr.logic.fuel.Fuel;
import mobi.sr.logic.garage.Garage;
import mobi.sr.logic.inventory.Inventory;
import mobi.sr.logic.mail.MailBox;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.quests.UserQuests;
import mobi.sr.logic.race.RaceResult;
import mobi.sr.logic.race.enemies.PointsEnemies;
import mobi.sr.logic.qualification.Qualification;
import mobi.sr.logic.race.AutoRaceConfig;
import mobi.sr.logic.race.RaceType;
import mobi.sr.logic.race.enemies.ChampionshipEnemies;
import mobi.sr.logic.race.enemies.UserEnemies;
import mobi.sr.logic.top.Top;
import mobi.sr.logic.tournament.UserTournament;
import mobi.sr.logic.tournament.UserTournaments;
import mobi.sr.logic.world.World;
import mobi.sr.logic.league.League;

import net.engio.mbassy.bus.MBassador;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.proto.ProtoConvertor;
import shared.common.core.types.AbTestGroup;
import shared.game.logic.model.access.Modifiable;
import shared.game.logic.model.access.ProtectedModifiable;
import mobi.sr.common.proto.compiled.Tournament$ClanUserTournamentProto;
import mobi.sr.common.proto.compiled.UserProtos$SavedUserChatRoomProto;

/**
 * Основной класс пользователя
 */
public class User implements ProtoConvertor, Modifiable, ProtectedModifiable {

    /**
     * Промежуточные данные при повышении уровня
     */
    private class LevelUpData {
        /**
         * levelsGained counts the levels added during one gainExperience call, experience is the
         * part of the gain not yet applied, and awards collects one LevelUpAward for each level
         * gained.
         */
        public int levelsGained;
        public int experience;
        public LevelUpAward awards;

        public LevelUpData(int levelsGained, int experience,
            LevelUpAward awards) {
            this.levelsGained = levelsGained;
            this.experience = experience;
            this.awards = awards;
        }
    }

    /** Активирован */
    private boolean activated;

    /**
     * Starts as DEBUG; loadFromProto replaces it with AbTestGroup.valueOf of the proto's string,
     * which throws IllegalArgumentException for a name that is not a constant.
     */
    private AbTestGroup abTestGroup;

    /**
     * -1 means no active contract; reset and the constructor both set it back to -1.
     */
    private int activeContractId;

    private AutoRaceConfig autoRaceConfig;

    /**
     * Only copied from the proto on load and written back on save.
     */
    private long balanceTimestamp;

    /** Записи боссовой гонки */
    private ClanBossRaidInstance bossRaid;

    /** Чат */
    private Chat chat;

    /** Противники чемпионата */
    private ChampionshipEnemies championshipEnemies;

    /** История чемпионата */
    private ChampionshipHistory championshipHistory;

    /** Клановые соревнования */
    private List<ClanUserTournament> clanTournaments;

    /**
     * Ids of finished contracts. On save, the ids of signed contracts in the map are added to
     * these, and ids already present in the map are not written twice.
     */
    private Set<Integer> completedContractIds;

    /** Контракты */
    private Map<Integer, Contract> contracts;

    /** Ежедневное задание */
    private DailyqState dailyQuest;

    /**
     * Replaced by setDyno and merged from the proto on load.
     */
    private Dyno dyno;

    /** Противники */
    private UserEnemies enemies;

    /** Бензин */
    private Fuel fuel;

    /** Гараж */
    private Garage garage;

    /** Дополнительная информация */
    private UserInfo info;

    /** Склад запчастей */
    private Inventory inventory;

    /**
     * Loaded from and saved to the proto; setInteractionLocked changes it.
     */
    private boolean interactionLocked;

    /** Слушатели повышения уровня */
    private List<ILevelUpListener> levelUpListeners;

    /** Уровень */
    private int level;

    /** Опыт на текущем уровне */
    private int levelExperience;

    /**
     * Only set through setLastRaceTime and the proto.
     */
    private long lastRaceTime;

    /** Последнее обновление времени */
    private long lastUpdateTime;

    /**
     * -1 until setLastRefreshTime is called; it is not part of the proto.
     */
    private long lastRefreshTime;

    /** Ящик с почтой */
    private MailBox mailBox;

    /**
     * Only copied from and to the proto.
     */
    private long totalPlayTime;

    /** Слушатели наград */
    private List<IUserListener> userListeners;

    /**
     * Applied from the proto on load and saved with toProto.
     */
    private UserPaints paints;

    /** Закрепленные идентификаторы */
    private List<Integer> pinnedIds;

    /** Статистика */
    private UserStatistic statistic;

    /**
     * Cycles through 0, 1 and 2 via advancePhase; it is not saved to the proto.
     */
    private int phase;

    /** Турниры */
    private UserTournaments tournaments;

    /** Кошелек */
    private UserWallet wallet;

    /** Слушатель изменения баланса */
    private Money.MoneyListener moneyListener;

    /**
     * Created in the constructor and never written to the proto.
     */
    private Top top;

    /**
     * Shared counters that getChallenges reads, and that UserController reads and advances for
     * refuelling, exchanges and nickname changes.
     */
    private TimersAndCounters timers;

    /** Темы, на которые подписан пользователь */
    private UserTopics topics;

    /** Список сохраненных комнат чата */
    private List<SavedUserChatRoom> savedChatRooms;

    /**
     * Incremented by prestige and copied into the info's rank there.
     */
    private int prestigeCount;

    /** Последняя открытая комната чата */
    private String lastRoomId = null;

    /** Счетчик сбросов уровня */
    private int resetCounter = 0;

    /** Есть новый клановый турнир */
    private boolean hasNewClanTournament = false;

    /** Принял ли пользователь пользовательское соглашение */
    private boolean legal = false;

    /**
     * Null when the loaded proto has no race type; toProto then clears that field.
     */
    private RaceType raceType;

    /**
     * setQualification keeps this and the info's qualification in step; loadFromProto sets only
     * this field.
     */
    private Qualification qualification;

    /**
     * Loaded from and saved to the proto.
     */
    private boolean premium;

    /** Список противников */
    private UserEnemies opponents;

    /**
     * -1 until set; UserController.updateVersion accepts only a strictly greater value, so any
     * version of 0 or more passes the first time.
     */
    private int versionCode;

    /**
     * Empty string after construction, replaced by setName or by the proto on load.
     */
    private String name;

    /**
     * While this is null, publishEvent does nothing.
     */
    private MBassador eventBus;

    /**
     * Read from and written to the proto on load and save.
     */
    private TrailerChallenges trailerChallenges;

    /**
     * -1 marks the empty user built by createEmpty; fromBytes returns null if the id is still -1
     * after loading.
     */
    private long userId;

    /**
     * Loaded only when the proto has a world; it is saved through toSnapshot.
     */
    private World world;

    /**
     * Map region the user chose; 0 until one is chosen.
     */
    private int regionId;

    /**
     * Penalty money held back from the user (the proto's blocked money).
     */
    private final Money blockedMoney = Money.create();

    /**
     * Replaced by setPointsEnemies; it is not written to the proto.
     */
    private PointsEnemies pointsEnemies = new PointsEnemies();

    /**
     * Ids of the tutorials the user has seen.
     */
    private final Set<Integer> tutorialIds = new HashSet<>();

    /**
     * Not written to the proto.
     */
    private final UserQuests quests = new UserQuests();

    /**
     * Конструктор класса
     */
    public User(long userId) {
        new ReentrantLock();
        // Fields get a first default here. The block starting with the userId assignment further
        // down overwrites many of them, so after construction the level is 1, experience 0, and
        // most sub-objects are fresh instances.
        this.userId = 0L;
        level = 0;
        levelExperience = 0;
        activated = false;
        lastUpdateTime = 0L;
        fuel = null;
        garage = null;
        inventory = null;
        enemies = null;
        opponents = null;
        info = null;
        world = null;
        mailBox = null;
        chat = null;
        tournaments = null;
        clanTournaments = null;
        bossRaid = null;
        // -1 stays until setLastRefreshTime is called.
        lastRefreshTime = -1L;
        balanceTimestamp = 0L;
        championshipEnemies = null;
        timers = null;
        trailerChallenges = null;
        userListeners = null;
        levelUpListeners = null;
        abTestGroup = AbTestGroup.DEBUG;
        dyno = null;
        paints = null;
        statistic = null;
        qualification = Qualification.QUALIFICATION_0;
        interactionLocked = false;
        versionCode = -1;
        phase = 0;
        raceType = null;
        lastRaceTime = 0L;
        pinnedIds = new ArrayList<>();
        contracts = new TreeMap<>();
        activeContractId = -1;
        completedContractIds = new HashSet<>();
        totalPlayTime = 0L;
        this.userId = userId;
        // A new user starts at level 1, so getExpToLevel gives 1 * 10 + 50 = 60 for the first
        // level.
        this.level = 1;
        this.levelExperience = 0;
        this.wallet = new UserWallet();
        this.fuel = new Fuel();
        this.info = new UserInfo(userId);
        this.garage = new Garage();
        this.inventory = new Inventory();
        this.userListeners = new LinkedList<>();
        this.levelUpListeners = new LinkedList<>();
        // loadFromProto calls fromProto on enemies and opponents, so both must be non-null before
        // a load; these empty instances provide that.
        this.enemies = UserEnemies.createEmpty();
        this.world = new World();
        this.mailBox = new MailBox();
        this.chat = new Chat();
        this.tournaments = new UserTournaments();
        this.clanTournaments = new ArrayList<>();
        this.top = new Top();
        this.championshipEnemies = new ChampionshipEnemies();
        this.timers = new TimersAndCounters();
        this.trailerChallenges = new TrailerChallenges();
        this.dyno = new Dyno();
        this.paints = new UserPaints();
        this.statistic = new UserStatistic();
        this.qualification = Qualification.QUALIFICATION_0;
        this.interactionLocked = false;
        this.topics = new UserTopics();
        this.savedChatRooms = new ArrayList<>();
        this.name = "";
        // DailyqState receives this partly built user; autoRaceConfig, opponents and
        // championshipHistory are still null at that moment.
        this.dailyQuest = new DailyqState(this);
        this.autoRaceConfig = new AutoRaceConfig();
        this.opponents = UserEnemies.createEmpty();
        new UserFavourites();
        this.championshipHistory = new ChampionshipHistory();
    }

    /**
     * Создает пустого пользователя по-умолчанию
     */
    private static User createEmpty() {
        // Id -1 is the marker fromBytes uses to tell a failed load from a real user.
        return new User(-1L);
    }

    /**
     * Applies data.experience one level at a time and recurses once per level gained. Example:
     * level 1 with 50 experience gains 30. The threshold is 60 and 80 >= 60, so the user reaches
     * level 2 with one award. neededExp is 60 - 50 = 10, leaving 20. The next call needs 70 and 20
     * < 70, so the user ends at level 2 with 20 experience. Recursion depth is bounded because
     * passing getMaxLevel returns at once. info is not updated here.
     */
    private LevelUpData processLevelUp(LevelUpData data) {
        checkProtectedModify();

        // Threshold for the current level: level * 10 + 50.
        int neededForLevel = getExpToLevel();
        int currentExperience = levelExperience;
        int experience = data.experience;
        if (currentExperience + experience >= neededForLevel) {
            // Увеличиваем уровень
            level++;

            // Проверка на превышение уровня
            if (level > getMaxLevel()) {
                // At the cap the level is pinned to 120 and the bar is filled to getExpToLevel,
                // 1250. The step that would pass the cap adds no level or award. Any later gain
                // takes this branch again, so the user stays at 120 with 1250 experience.
                level = getMaxLevel();
                levelExperience = getExpToLevel();
                return data;
            }

            data.levelsGained++;
            data.awards.add(new LevelUpAward(level));

            // Part of the gain that filled the current level; the remainder carries into the next
            // level, which starts from 0.
            int neededExp = neededForLevel - levelExperience;
            levelExperience = 0;
            data.experience -= neededExp;
            data = processLevelUp(data);
        } else {
            // Увеличиваем количество опыта
            levelExperience = currentExperience + experience;
        }
        return data;
    }

    /**
     * Загрузка пользователя из массива байтов
     * 
     * @param bytes
     *            массив байтов
     * @return null в случае ошибки
     */
    public static User fromBytes(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            User empty = createEmpty();
            empty.loadFromProto(User$UserProto.parseFrom(bytes));
            // A proto whose id leaves the user at -1 is rejected as not a real user.
            return empty.getId() == -1L ? null : empty;
        } catch (InvalidProtocolBufferException e) {
            // Only protobuf parse errors are caught here; exceptions thrown inside loadFromProto,
            // such as an unknown enum name, propagate to the caller.
            e.printStackTrace();
            return null;
        }
    }

    public boolean isPremium() {
        return premium;
    }

    /**
     * Проверка блокирования взаимодействий
     * 
     * @return true если взаимодействие заблокировано
     */
    public boolean isInteractionLocked() {
        return this.interactionLocked;
    }

    /**
     * Проверка активации
     * 
     * @return true, если пользователь активирован
     */
    public boolean isActivated() {
        return activated;
    }

    /**
     * Очистка информации о контрактах.
     */
    @Override
    public void reset() {
        // Clears only contract state and pinned ids. loadFromProto calls it first so that the
        // proto's contracts, completed ids and pins replace the old ones instead of merging with
        // them.
        completedContractIds.clear();
        activeContractId = -1;
        pinnedIds.clear();
        contracts.clear();
    }

    /**
     * Выполняет престиж.
     */
    public void prestige() {
        // Sets the level to 110 with zero experience and raises prestigeCount by one, then copies
        // the level and count into info as level and rank. The level requirement (at least 120) is
        // checked by UserController.prestige, not here.
        checkProtectedModify();

        this.level = getPrestigeStartLevel();
        this.levelExperience = 0;
        this.prestigeCount++;

        info.setLevel(this.level);
        info.setRank(this.prestigeCount);
    }

    /**
     * Очистка закрепленных идентификаторов.
     */
    public void clearPinnedIds() {
        checkModify();

        pinnedIds.clear();
    }

    /**
     * Получение соперников
     */
    public UserEnemies getOpponents() {
        return opponents;
    }

    public TrailerChallenges getTrailerChallenges() {
        return trailerChallenges;
    }

    /**
     * Получение истории чемпионата
     */
    public ChampionshipHistory getChampionshipHistory() {
        return championshipHistory;
    }

    /**
     * Получение противников чемпионата
     */
    public ChampionshipEnemies getChampionshipEnemies() {
        return championshipEnemies;
    }

    /**
     * Получение чата пользователя
     */
    public Chat getChat() {
        return chat;
    }

    /**
     * Получение клановых соревнований
     */
    public List<ClanUserTournament> getClanTournaments() {
        return clanTournaments;
    }

    /**
     * Picks the scheduled tournament with the smallest remaining time; on a tie the strict < keeps
     * the earlier one in the list. It is returned only if its remaining time is at most 6 * 60 *
     * 60 * 1000 = 21,600,000 (six hours in milliseconds); otherwise, or with no tournaments, the
     * result is null.
     */
    public UserTournament getNextTournament() {
        if (getTournaments() == null) {
            return null;
        }

        if (getTournaments().getScheduledTournaments().isEmpty()) {
            return null;
        }

        List<UserTournament> tournaments = getTournaments().getScheduledTournaments();

        UserTournament nearTournament = tournaments.get(0);
        for (int i = 1; i < tournaments.size(); i++) {
            UserTournament currentTournament = tournaments.get(i);
            if (currentTournament.getRemainingTime() < nearTournament
                .getRemainingTime()) {
                nearTournament = currentTournament;
            }
        }

        // Ближайший турнир, только если до него не больше 6 часов
        return nearTournament.getRemainingTime() <= 6 * 60 * 60 * 1000
            ? nearTournament : null;
    }

    /**
     * Идентификаторы зарегистрированных контрактов.
     */
    public Set<Integer> getContractIds() {
        // Returns the TreeMap's live key view in ascending id order; removing a key through it
        // removes that contract.
        return contracts.keySet();
    }

    public long getTotalPlayTime() {
        return totalPlayTime;
    }

    /**
     * Получение времени последнего обновления
     */
    public long getLastRefreshTime() {
        return lastRefreshTime;
    }

    /**
     * Получение записей боссовой гонки
     */
    public ClanBossRaidInstance getBossRaid() {
        return bossRaid;
    }

    /**
     * Получение ежедневного задания
     */
    public DailyqState getDailyQuest() {
        return dailyQuest;
    }

    /**
     * Получение идентификатора пользователя
     */
    public long getId() {
        return userId;
    }

    public Dyno getDyno() {
        return this.dyno;
    }

    /**
     * Получение противников
     */
    public UserEnemies getEnemies() {
        return enemies;
    }

    /**
     * Получение опыта на текущем уровне
     */
    public int getExp() {
        return levelExperience;
    }

    /**
     * Writes experience directly, with no level-up check and no sync to info.
     */
    public void setExp(int exp) {
        this.levelExperience = exp;
    }

    /**
     * Получение опыта для следующего уровня
     */
    public int getExpToLevel() {
        // Example: level 5 needs 100 experience and level 120 needs 1250.
        return getLevel() * 10 + 50;
    }

    /**
     * Returns the live set, so callers' changes affect what toProto writes.
     */
    public Set<Integer> getCompletedContractIds() {
        return completedContractIds;
    }

    /**
     * Получение идентификатора активного контракта
     */
    public int getActiveContractId() {
        return activeContractId;
    }

    /**
     * Устанавливаем время последнего обновления
     * 
     * @param lastUpdateTime
     */
    public void setLastUpdateTime(long lastUpdateTime) {
        checkProtectedModify();
        this.lastUpdateTime = lastUpdateTime;
    }

    /**
     * Получить бензин
     */
    public Fuel getFuel() {
        return fuel;
    }

    /**
     * Получение гаража
     */
    public Garage getGarage() {
        return garage;
    }

    /**
     * Null when no contract with that id is registered.
     */
    public Contract getContract(int id) {
        return contracts.get(id);
    }

    /**
     * Получение дополнительной информации
     */
    public UserInfo getInfo() {
        return info;
    }

    public League getLeague() {
        return info.getLeague();
    }

    /**
     * Identity is the userId alone, and only the exact class User matches, so a subclass instance
     * never equals a User.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (User.class != obj.getClass())
            return false;
        User other = (User) obj;
        if (userId != other.userId)
            return false;
        return true;
    }

    /**
     * Проверка, закреплен ли идентификатор
     */
    public boolean isPinned(int id) {
        // Boxes the id so that List.contains compares by value.
        return pinnedIds.contains(Integer.valueOf(id));
    }

    /**
     * Получение склада
     */
    public Inventory getInventory() {
        return inventory;
    }

    /**
     * Установка активного контракта
     * 
     * @param id
     */
    public void setActiveContractId(int id) {
        // Does not check that a contract with this id exists.
        checkProtectedModify();
        this.activeContractId = id;
    }

    public String getName() {
        return name;
    }

    /**
     * Добавляем идентификатор в список закрепленных
     * 
     * @param id
     */
    public void addPinnedId(int id) {
        // Duplicates are ignored and insertion order is kept; toProto writes the pins in that
        // order.
        checkModify();

        Integer integer = Integer.valueOf(id);
        if (pinnedIds.contains(integer))
            return;
        pinnedIds.add(integer);
    }

    /**
     * Получение уровня
     */
    public int getLevel() {
        return level;
    }

    /**
     * Sets the level without the guard and without updating info, unlike prestige and
     * gainExperience.
     */
    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits the same way Long.hashCode does, consistent with equals
        // comparing only userId.
        return (int) (userId ^ (userId >>> 32));
    }

    public void setVersionCode(int version) {
        checkProtectedModify();
        this.versionCode = version;
    }

    /**
     * Get users locale
     */
    public Locale getLocale() {
        return info.getLocale();
    }

    /**
     * Получение ящика с почтой
     */
    public MailBox getMailBox() {
        return mailBox;
    }

    public MailBox getMail() {
        return mailBox;
    }

    /**
     * Получение денег
     */
    public Money getMoney() {
        return wallet.getBalance();
    }

    /**
     * Получение квалификации
     */
    public Qualification getQualification() {
        return qualification;
    }

    /**
     * Получение текущего prestige
     */
    public String getLastRoomId() {
        // Returns the last selected chat room id: null until setSelectedRoomId is called or a
        // proto is loaded, after which it holds the proto's string.
        return lastRoomId;
    }

    /** The chat room the user selected last; saved as lastRoomId. */
    public void setSelectedRoomId(String roomId) {
        this.lastRoomId = roomId;
    }

    /**
     * Loaded from and saved to the proto; nothing here changes it.
     */
    public int getResetCounter() {
        return resetCounter;
    }

    public boolean isHasNewClanTournament() {
        return hasNewClanTournament;
    }

    public void setHasNewClanTournament(boolean hasNewClanTournament) {
        this.hasNewClanTournament = hasNewClanTournament;
    }

    public boolean isLegal() {
        return legal;
    }

    public void setLegal(boolean legal) {
        this.legal = legal;
    }

    public int getPrestigeCount() {
        return prestigeCount;
    }

    /**
     * Получение таймеров
     */
    public TimersAndCounters getTimers() {
        return timers;
    }

    public TimersAndCounters getTimersAndCounters() {
        return timers;
    }

    /**
     * Испытания: each challenge of the challenge database with the tries left and the time to the
     * next try from the CHALLENGE_RACE counter. With onlyActive, only today's challenges are
     * kept. Null while the challenge database is not loaded.
     */
    public Challenges getChallenges(boolean onlyActive) {
        Collection<BaseChallenge> bases = ChallengeDatabase.getChallenges();
        if (bases == null) {
            return null;
        }
        // Both values come from the same CHALLENGE_RACE counter, so every item in the result
        // carries the same tries and timer.
        int tries = timers.getCountRemain(TimersAndCounters.TimerType.CHALLENGE_RACE);
        long timer = timers.getRemainingTime(TimersAndCounters.TimerType.CHALLENGE_RACE);
        List<ChallengeItem> items = new ArrayList<>();
        for (BaseChallenge base : bases) {
            ChallengeItem item = new ChallengeItem(base, null, tries, timer);
            if (!onlyActive || item.isActive()) {
                items.add(item);
            }
        }
        return new Challenges(items);
    }

    /**
     * Получение лидеров
     */
    public Top getTop() {
        return top;
    }

    /**
     * Получение тем
     */
    public List<String> getTopicNames() {
        return topics.getTopics();
    }

    /**
     * True when the user is at level 50 or above, or is activated.
     */
    public boolean isEligibleToRace() {
        if (getLevel() >= 50) {
            return true;
        }
        if (isActivated()) {
            return true;
        }
        return false;
    }

    /**
     * Получение турниров
     */
    public UserTournaments getTournaments() {
        return tournaments;
    }

    /**
     * Get auto race config
     */
    public AutoRaceConfig getAutoRaceConfig() {
        return autoRaceConfig;
    }

    /**
     * Получение контейнера с покрасками
     */
    public UserPaints getPaints() {
        return paints;
    }

    /**
     * Получение статистики
     */
    public UserStatistic getStatistic() {
        return statistic;
    }

    /**
     * Учесть место в заезде: 1-3 место засчитывается как подиум (0 - без места)
     */
    public void addPlace(int place) {
        // Example: place 2 adds one podium, while 0 or 4 adds none.
        if (place >= 1 && place <= 3) {
            statistic.addPodiums(1);
        }
    }

    /**
     * Get user wallet
     */
    public UserWallet getWallet() {
        return wallet;
    }

    @Override
    public String toString() {
        return "User{" + "id=" + userId + '}';
    }

    public int getVersionCode() {
        return versionCode;
    }

    public World getWorld() {
        return world;
    }

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    /**
     * The user's deposited cash (the wallet's cash, without the reserve).
     */
    public Money getDepositMoney() {
        return wallet.getCash();
    }

    public Money getBlockedMoney() {
        return blockedMoney;
    }

    /**
     * True whenever blockedMoney holds a non-zero amount.
     */
    public boolean hasPenalty() {
        return !blockedMoney.isZero();
    }

    public PointsEnemies getPointsEnemies() {
        return pointsEnemies;
    }

    public void setPointsEnemies(PointsEnemies pointsEnemies) {
        this.pointsEnemies = pointsEnemies;
    }

    public UserQuests getQuests() {
        return quests;
    }

    /**
     * Tutorial ids live in a set, so marking one twice has no effect. None of these three methods
     * calls the modify guards.
     */
    public boolean isTutorialShown(int id) {
        return tutorialIds.contains(id);
    }

    public void setTutorialShown(int id) {
        tutorialIds.add(id);
    }

    public void resetTutorials() {
        tutorialIds.clear();
    }

    /**
     * Stops at the first contract that canClaim reports as ready; with no contracts the result is
     * false.
     */
    public boolean hasContractReady() {
        for (Contract c : contracts.values()) {
            if (c.canClaim(this)) {
                return true;
            }
        }
        return false;
    }

    public boolean isWalletFull() {
        // Reports whether the wallet holds reserved money.
        return wallet.hasReserved();
    }

    /**
     * A base contract counts when the user does not hold it, has not completed it, it matches the
     * user's level and it is active; the loop returns at the first match.
     */
    public boolean hasAvailableContract() {
        for (BaseContract baseContract : ContractDatabase.getContracts()) {
            int baseId = baseContract.getId();
            if (getContract(baseId) == null) {
                if (getCompletedContractIds().contains(baseId) == false) {
                    if (baseContract.matchesLevel(getLevel())) {
                        if (baseContract.isActive()) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }


    /**
     * Переход к следующей фазе, по кругу из трех
     */
    public void advancePhase() {
        // Example: 2 becomes 3, and 3 % 3 wraps it back to 0.
        phase++;
        phase %= 3;
    }

    /**
     * Зачисление средств на баланс пользователя
     * 
     * @param money
     */
    public void depositMoney(final Money money) {
        // After the wallet deposit, every contract receives a DEPOSIT_MONEY event carrying the
        // amount. This includes the award and reward deposits made by UserController. Withdrawals
        // send no contract event.
        wallet.deposit(money);
        if (moneyListener != null) {
            moneyListener.onAdded(money);
        }

        dispatchContractEvent(new ContractTaskEvent(
            ContractTaskEventType.DEPOSIT_MONEY,
            new ContractTaskParam(this).setMoney(money)));
    }

    /**
     * Adds cash directly, skipping the listener and the contract event that depositMoney sends.
     */
    public void addToWallet(Money money) {
        wallet.addCash(money);
    }

    /**
     * Установка заблокировано ли взаимодействие
     * 
     * @param interactionLocked
     */
    public void setInteractionLocked(boolean interactionLocked) {
        checkModify();
        this.interactionLocked = interactionLocked;
    }

    /**
     * Установка активации
     * 
     * @param activated
     */
    public void setActivated(boolean activated) {
        // Returns before the guard when the value is unchanged, so only a real change is checked.
        if (this.activated == activated) {
            return;
        }
        checkProtectedModify();
        this.activated = activated;
    }

    /**
     * Установка противников игрока
     * 
     * @param enemies
     */
    public void setEnemies(UserEnemies enemies) {
        // A null here would make a later loadFromProto throw, since it calls enemies.fromProto.
        this.enemies = enemies;
    }

    /**
     * Publishes event on the user's event bus if it exists
     * 
     * @param event
     */
    public void publishEvent(Object event) {
        // Delivery is asynchronous through MBassador; without a bus the event is dropped.
        if (eventBus != null) {
            eventBus.publishAsync(event);
        }
    }

    /**
     * Удаление сохраненной комнаты чата.
     * 
     * @param room
     */
    public void removeChatRoom(ChatRoom room) {
        checkModify();

        // The new SavedUserChatRoom is only a lookup key. List.remove deletes the first element
        // equal to it, so the match depends on SavedUserChatRoom.equals.
        SavedUserChatRoom savedRoom = new SavedUserChatRoom(room);
        savedChatRooms.remove(savedRoom);
    }

    /**
     * Добавляет опыт пользователю
     * 
     * @param experience
     *            - опыт
     * @return количество полученных уровней
     */
    public int gainExperience(int experience) {
        // Zero or negative experience changes nothing and returns 0.
        if (experience <= 0) {
            return 0;
        }

        // The award starts from zero money; processLevelUp adds one LevelUpAward for each level
        // gained.
        LevelUpData data =
            new LevelUpData(0, experience, LevelUpAward.fromMoney(new Money(0,
                0)));

        data = processLevelUp(data);
        if (data.levelsGained > 0) {
            // info's level is synced only when at least one level was gained. Listeners are then
            // called once with the final level and the combined awards, not once per level. With
            // the earlier example (level 1, 50 experience, gain 30) the call returns 1.
            info.setLevel(this.level);

            // Нотифицируем всех слушателей
            for (ILevelUpListener listener : levelUpListeners) {
                listener.onLevelUp(this.level, data.awards);
            }
        }

        return data.levelsGained;
    }

    /**
     * Устанавливаем время последней гонки
     * 
     * @param lastRaceTime
     */
    public void setLastRaceTime(long lastRaceTime) {
        checkProtectedModify();
        this.lastRaceTime = lastRaceTime;
    }

    @Override
    public void fromProto(Object proto) {
        // A proto of any other type fails with ClassCastException.
        loadFromProto((User$UserProto) proto);
    }

    /**
     * Разбор прото объекта из массива байтов
     * 
     * @param array
     *            массив байтов
     */
    @Override
    public User$UserProto parse(byte[] array) throws InvalidProtocolBufferException {
        return User$UserProto.parseFrom(array);
    }

    /**
     * Установка слушателя изменения состояния счета
     * 
     * @param listener
     */
    public void setMoneyListener(Money.MoneyListener listener) {
        wallet.addListener(listener);
    }

    /**
     * Снятие денег с баланса пользователя
     * 
     * @param money
     */
    public void withdrawMoney(Money money) throws GameException {
        // If the wallet throws GameException, the listener step is not reached. No contract event
        // is dispatched for a withdrawal.
        wallet.withdraw(money);
        if (moneyListener != null) {
            moneyListener.onSpent(money);
        }
    }

    /**
     * Проверка, хватает ли денег
     * 
     * @param money
     */
    public boolean canAfford(Money money) {
        return wallet.hasEnough(money);
    }

    /**
     * Установка дополнительной информации
     * 
     * @param info
     */
    public void setInfo(UserInfo info) {
        this.info = info;
    }

    /**
     * Добавление комнаты чата.
     * 
     * @param room
     */
    public void saveChatRoom(ChatRoom room) {
        checkModify();

        // Removing before adding moves an existing equal room to the end of the list instead of
        // duplicating it, so the most recently saved room is last.
        SavedUserChatRoom savedRoom = new SavedUserChatRoom(room);
        savedChatRooms.remove(savedRoom);
        savedChatRooms.add(savedRoom);
    }

    /**
     * @param name
     *            the name to set
     */
    public void setName(String name) {
        checkModify();
        this.name = name;
    }

    /**
     * set championship enemies
     * 
     * @param championshipEnemies
     */
    public void setChampionshipEnemies(
        ChampionshipEnemies championshipEnemies) {
        this.championshipEnemies = championshipEnemies;
    }

    /**
     * Установка Dyno
     * 
     * @param dyno
     */
    public void setDyno(Dyno dyno) {
        checkModify();
        this.dyno = dyno;
    }

    /**
     * Установка квалификации
     * 
     * @param qualification
     */
    public void setQualification(Qualification qualification) {
        // Keeps info's qualification in step with this field.
        checkProtectedModify();

        this.qualification = qualification;
        this.info.setQualification(qualification);
    }

    /**
     * Обновление тем
     * 
     * @param topicNames
     */
    public void updateTopics(List<String> topicNames) {
        this.topics.setTopics(topicNames);
    }

    /**
     * Оповещение слушателей о новой награде
     * 
     * @param award
     *            - награда
     */
    void notifyLevelUp(LevelUpAward award) {
        // Called by UserController.applyLevelUp after the award has been applied.
        for (IUserListener listener : userListeners)
            listener.onAward(award);
    }

    public void notifyOnChatRace(UserInfo userInfo, RaceResult result) {
        for (IUserListener listener : userListeners)
            listener.onChatRace(userInfo, result);
    }

    /**
     * Sets the user's event bus
     * 
     * @param eventBus
     */
    public void setEventBus(MBassador eventBus) {
        this.eventBus = eventBus;
    }

    /**
     * Dispatches an event to all contracts
     * 
     * @param event
     */
    public void dispatchContractEvent(ContractTaskEvent event) {
        // Every contract receives the event, in ascending id order, even after one has reported a
        // positive result. The event is published on the bus once if at least one contract
        // returned a value above 0.
        boolean completed = false;
        for (Contract contract : contracts.values()) {
            int result = contract.onTaskEvent(event);
            if (result > 0 || completed) {
                completed = true;
            }
        }
        if (completed) {
            publishEvent(event);
        }
    }

    /**
     * Add a contract.
     * 
     * @param contract
     */
    public void addContract(Contract contract) {
        // A contract with the same id replaces the earlier one.
        this.contracts.put(contract.getId(), contract);
    }

    /**
     * load proto info to user
     * 
     * @param userProto
     */
    public void loadFromProto(User$UserProto userProto) {
        // reset clears contracts, completed ids, pins and the active id before they are read back
        // from the proto below.
        this.reset();

        this.userId = userProto.getId();

        this.level = userProto.getLevel();
        this.levelExperience = userProto.getExp();
        this.activated = userProto.getActivated();
        this.lastUpdateTime = userProto.getLastUpdateTime();
        userProto.getLegacyValue();
        this.totalPlayTime = userProto.getTotalPlayTime();
        // The wallet message takes priority. Without it, the separate money and reserved-money
        // fields are merged as cash and reserve. toProto always writes the wallet, so a user saved
        // here loads through the first branch.
        if (userProto.hasWallet() == true) {
            this.wallet.mergeFrom(userProto.getWallet());
        } else {
            this.wallet.mergeCash(userProto.getMoney());
            this.wallet.mergeReserved(userProto.getReservedMoney());
        }
        // Without a blocked-money field the current value is kept.
        if (userProto.hasBlockedMoney()) {
            this.blockedMoney.applyProto(userProto.getBlockedMoney());
        }

        this.fuel.fromProto(userProto.getFuel());
        this.info.mergeFrom(userProto.getInfo());
        // Garage, inventory and world are loaded only when present; otherwise they keep their
        // current contents.
        if (userProto.hasGarage()) {
            this.garage.fromProto(userProto.getGarage());
        }
        if (userProto.hasInventory()) {
            this.inventory.loadFromProto(userProto.getInventory());
        }
        this.enemies.fromProto(userProto.getEnemies());
        if (userProto.hasWorld()) {
            this.world.fromProto(userProto.getWorld());
        }
        this.mailBox.applyProto(userProto.getMailBox());
        this.chat.load(userProto.getChat());

        // Saved rooms are appended to the existing list, which is not cleared first.
        List<UserProtos$SavedUserChatRoomProto> chatRoomsProto =
            userProto.getSavedChatRoomsList();
        for (int i = 0; i < chatRoomsProto.size(); i++) {
            SavedUserChatRoom room = new SavedUserChatRoom();

            room.load(chatRoomsProto.get(i));

            this.savedChatRooms.add(room);
        }

        this.name = userProto.getName();

        tournaments.load(userProto.getTournaments());

        balanceTimestamp = userProto.getBalanceTimestamp();
        timers.load(userProto.getTimers());

        trailerChallenges.readFromProto(userProto.getTrailerChallenges());

        String abTestGroupString = userProto.getAbTestGroup().toString();
        abTestGroup = AbTestGroup.valueOf(abTestGroupString);
        
        this.dyno.mergeFrom(userProto.getDyno());

        this.paints.applyProto(userProto.getPaints());

        this.statistic.copyFrom(userProto.getStatistic());

        // Qualification.valueOf throws IllegalArgumentException for a name that is not a constant;
        // info's qualification comes from info.mergeFrom above.
        this.qualification = Qualification.valueOf(userProto.getQualification().toString());

        this.interactionLocked = userProto.getInteractionLocked();

        if (userProto.hasTopics()) {
            this.updateTopics(userProto.getTopics().getNamesList());
        }

        this.versionCode = userProto.getVersionCode();
        this.prestigeCount = userProto.getPrestigeCount();
        this.lastRoomId = userProto.getLastRoomId();
        this.resetCounter = userProto.getResetCounter();
        // Tutorial ids are replaced, not merged.
        this.tutorialIds.clear();
        this.tutorialIds.addAll(userProto.getTutorialIdsList());
        this.hasNewClanTournament = userProto.getHasNewClanTournament();
        this.legal = userProto.getIsLegal();
        this.dailyQuest.loadFromProto(userProto.getDailyq());
        if (userProto.hasRaceType()) {
            this.raceType = RaceType.valueOf(userProto.getRaceType().toString());
        } else {
            raceType = null;
        }

        this.lastRaceTime = userProto.getLastRaceTime();

        // Clan tournaments are appended to the existing list without clearing it.
        List<Tournament$ClanUserTournamentProto> clanTournamentProtos =
            userProto.getClanTournamentsList();
        for (int i = 0; i < clanTournamentProtos.size(); i++) {
            ClanUserTournament clanTournament = new ClanUserTournament();
            clanTournament.fillFromProto(clanTournamentProtos.get(i));
            clanTournaments.add(clanTournament);
        }

        this.premium = userProto.getPremium();

        // Заполняем все закрепы
        for (int i = 0; i < userProto.getPinnedIdsCount(); i++) {
            int pinnedId = userProto.getPinnedIds(i);
            this.pinnedIds.add(Integer.valueOf(pinnedId));
        }

        // Заполняем контракты
        for (int i = 0; i < userProto.getContractsCount(); i++) {
            Contract contract = new Contract(userProto.getContracts(i));
            this.contracts.put(contract.getId(), contract);
        }

        for (int i = 0; i < userProto.getCompletedContractIdsCount(); i++) {
            int id = userProto.getCompletedContractIds(i);
            this.completedContractIds.add(id);
        }

        this.activeContractId = userProto.getActiveContractId();
        opponents.fromProto(userProto.getOpponents());
        championshipHistory.readFromProto(userProto.getChampionshipHistory());
    }

    /**
     * convert to proto
     */
    public User$UserProto toProto() {
        // Fields that are not written here (regionId, phase, pointsEnemies, quests,
        // championshipEnemies, autoRaceConfig, top, bossRaid, lastRefreshTime) do not survive a
        // save and reload through this proto.
        User$UserProto.Builder userProto =
            User$UserProto.newBuilder();
        userProto.setId(this.userId);
        userProto.setLevel(this.level);
        userProto.setExp(this.levelExperience);
        userProto.setActivated(this.activated);
        userProto.setLastUpdateTime(this.lastUpdateTime);
        userProto.setTotalPlayTime(this.totalPlayTime);
        // The older money and reserved-money fields are left unset; loadFromProto takes the wallet
        // branch because this field is present.
        userProto.setWallet(this.wallet.toProto());
        userProto.setBlockedMoney(this.blockedMoney.toProto());
        userProto.setFuel(this.fuel.toProto());
        userProto.setInfo(info.toProto());
        userProto.setGarage(this.garage.toProto());
        userProto.setInventory(inventory.toProto());
        userProto.setEnemies(this.enemies.toProto());
        userProto.setWorld(world.toSnapshot());
        userProto.setMailBox(mailBox.toProto());
        userProto.setChat(chat.toProto());

        for (SavedUserChatRoom savedRoom : this.savedChatRooms) {
            userProto.addSavedChatRooms(savedRoom.toProto());
        }

        userProto.setName(name);

        userProto.setTournaments(tournaments.toProto());
        userProto.setBalanceTimestamp(this.balanceTimestamp);
        userProto.setTimers(timers.toProto());
        userProto.setTrailerChallenges(trailerChallenges.toProto());
        
        userProto.setAbTestGroup(abTestGroup.toString());
        
        userProto.setDyno(dyno.toProto());
        userProto.setPaints(paints.toProto());
        userProto.setStatistic(this.statistic.toProto());

        userProto.setQualification(this.qualification.toString());

        userProto.setInteractionLocked(interactionLocked);
        userProto.setTopics(topics.toProto());
        userProto.setVersionCode(versionCode);
        userProto.setPrestigeCount(prestigeCount);
        userProto.setDailyq(dailyQuest.toProto());
        // Protobuf builders reject null strings, so a missing room id is left out instead.
        if (lastRoomId != null) {
            userProto.setLastRoomId(lastRoomId);
        }
        userProto.setResetCounter(resetCounter);
        userProto.addAllTutorialIds(tutorialIds);
        userProto.setHasNewClanTournament(hasNewClanTournament);
        userProto.setIsLegal(legal);
        userProto.setActiveContractId(this.activeContractId);

        if (this.raceType != null) {
            userProto.setRaceType(this.raceType.toString());
        } else {
            userProto.clearRaceType();
        }

        userProto.setLastRaceTime(this.lastRaceTime);

        for (ClanUserTournament clanTournament : this.clanTournaments) {
            userProto.addClanTournaments(clanTournament.toProto());
        }
        userProto.setPremium(premium);
        for (int i = 0; i < pinnedIds.size(); i++) {
            userProto.addPinnedIds(pinnedIds.get(i).intValue());
        }
        // Завершенные контракты сохраняются только по идентификатору
        for (Contract contract : contracts.values()) {
            // After a reload, a signed contract comes back only as a completed id and no longer
            // appears in contracts.
            if (contract.isSigned() == false) {
                userProto.addContracts(contract.toProto());
            } else {
                userProto.addCompletedContractIds(contract.getId());
            }
        }
        for (Integer id : completedContractIds) {
            // Ids still in the map were handled by the loop above.
            if (!contracts.containsKey(id)) {
                userProto.addCompletedContractIds(id);
            }
        }
        userProto.setOpponents(opponents.toProto());
        userProto.setChampionshipHistory(championshipHistory.toProto());

        User$UserProto proto = userProto.build();
        return proto;
    }

    /**
     * @param bossRaid
     *            the bossRaid to set
     */
    public void setBossRaid(ClanBossRaidInstance bossRaid) {
        this.bossRaid = bossRaid;
    }

    /**
     * @param lastRefreshTime
     *            the lastRefreshTime to set
     */
    public void setLastRefreshTime(long lastRefreshTime) {
        this.lastRefreshTime = lastRefreshTime;
    }

    /**
     * @param opponents
     *            the opponents to set
     */
    public void setOpponents(UserEnemies opponents) {
        this.opponents = opponents;
    }

    /**
     * Hard cap used by processLevelUp and by UserController.prestige.
     */
    public static int getMaxLevel() {
        return 120;
    }

    /**
     * The level prestige drops the user to, 10 below the cap.
     */
    public static int getPrestigeStartLevel() {
        return 110;
    }

    @Override
    public void checkModify() {}

    @Override
    public void checkProtectedModify() {}
}
