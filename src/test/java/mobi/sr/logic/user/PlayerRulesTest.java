/*
 * Checks that UserController, LeagueController and QuestController refuse with the expected codes,
 * and that after each refusal the user's money, fuel, name, level or league are unchanged. A quest
 * database with one quest (QUEST_ID, counter limit 3) and a one-entry daily quest database are
 * loaded once per class. Before each test the clock is pinned at NOW and a new user with a new
 * controller is created; releaseClock unpins the clock afterwards.
 */
package mobi.sr.logic.user;

import static mobi.sr.logic.Refusals.expectRefused;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import mobi.briderix.common.exception.GameException;
import mobi.sr.bank.ExchangeItem;
import mobi.sr.common.proto.compiled.Dailyq$DailyqItemProto;
import mobi.sr.common.proto.compiled.Dailyq$DailyqProto;
import mobi.sr.common.proto.compiled.Dailyq$DailyqStateProto;
import mobi.sr.common.proto.compiled.Database$DailyqDatabaseProto;
import mobi.sr.common.proto.compiled.Database$QuestDatabaseProto;
import mobi.sr.common.proto.compiled.Quest$BaseQuestProto;
import mobi.sr.common.proto.compiled.Quest$QuestProto;
import mobi.sr.common.proto.compiled.Quest$UserQuestsProto;
import mobi.sr.common.proto.compiled.User$UserProto;
import mobi.sr.logic.car.ACar;
import mobi.sr.logic.car.CarController;
import mobi.sr.logic.car.StockCar;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.config.Config;
import mobi.sr.logic.database.DailyqDatabase;
import mobi.sr.logic.database.QuestDatabase;
import mobi.sr.logic.league.League;
import mobi.sr.logic.league.LeagueController;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.quests.QuestController;
import mobi.sr.logic.user.comparator.StatComparatorFactory;
import mobi.sr.logic.user.comparator.UserStatType;
import shared.game.purchase.ExchangePurchase;

import java.util.EnumSet;

import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The player rules behind the profile, fuel, bank, league and quest menus (GameController:
 * updateUserName, refuel, resetLevel, handleExchange, changeLeague, completeQuest,
 * completeCurrentDailyq): what they refuse, and that a refusal takes nothing from the user.
 */
public class PlayerRulesTest {

    private static final long NOW = 1_000_000_000L;
    private static final int QUEST_ID = 11;

    private User user;
    private UserController controller;

    @BeforeClass
    public static void loadDatabases() {
        QuestDatabase.initDatabase(Database$QuestDatabaseProto.newBuilder()
                .addItems(Quest$BaseQuestProto.newBuilder().setId(QUEST_ID).setMaxCounter(3).build()).build());
        DailyqDatabase.loadDailyqs(Database$DailyqDatabaseProto.newBuilder()
                .addItems(Dailyq$DailyqProto.newBuilder()
                        .addItem3(Dailyq$DailyqItemProto.newBuilder().setDay2(7).build()).build())
                .build());
    }

    @Before
    public void newUser() {
        DateTimeUtils.setCurrentMillisFixed(NOW);
        user = new User(1);
        controller = new UserController(user);
    }

    @After
    public void releaseClock() {
        DateTimeUtils.setCurrentMillisSystem();
    }

    @Test
    public void secondNameChangeWithoutGoldIsRefused() throws GameException {
        // The first change succeeds with no money, and the second is refused because the user has
        // no gold; the name stays as the first change set it.
        controller.changeNickname("Racer");

        expectRefused("NOT_ENOUGHT_MONEY", () -> controller.changeNickname("Drifter"));
        assertEquals("Racer", user.getInfo().getDisplayName());
    }

    @Test
    public void nameShorterThanTwoCharactersIsNotTaken() throws GameException {
        controller.changeNickname("Racer");
        // Depositing Config.tipPrice ensures money does not block the change. The one-letter name
        // is then ignored without an exception, and the old name stays.
        user.depositMoney(Config.tipPrice);

        controller.changeNickname("R");
        assertEquals("Racer", user.getInfo().getDisplayName());
    }

    @Test
    public void aNameWithTheLetterYoIsKeptWhole() {
        user.getInfo().setName("Алёна Фёдорова");
        // The display name must keep the letter ё exactly as given.
        assertEquals("Алёна Фёдорова", user.getInfo().getDisplayName());
    }

    @Test
    public void refuelWithoutGoldIsRefused() {
        int fuel = user.getFuel().getTotalFuel();

        expectRefused("NOT_ENOUGHT_MONEY", () -> controller.refuel());
        assertEquals(fuel, user.getFuel().getTotalFuel());
        // A refused refuel does not advance the purchase index, so the next price the user would
        // pay stays the first one.
        assertEquals(0, user.getTimers().getPurchaseIndex());
    }

    @Test
    public void noRefuelIsSoldAfterTheLastPrice() throws GameException {
        // 470 gold is exactly what one refuel per entry of Config.levelPrices spends, so the gold
        // reaches 0 after the loop. The next refuel is refused as having no price left, not for
        // lack of money.
        user.depositMoney(Money.newBuilder().gold(470).build());
        for (int i = 0; i < Config.levelPrices.length; i++) {
            controller.refuel();
        }

        expectRefused("CANT_REFUEL_CAR", () -> controller.refuel());
        assertEquals(0, user.getMoney().getGold());
    }

    @Test
    public void levelResetBelowTheTopLevelIsRefused() {
        user.setLevel(User.getMaxLevel() - 1);

        // Prestige needs the top level; one below is refused, and the level stays.
        expectRefused("USER_LEVEL_TOO_SMALL", () -> controller.prestige());
        assertEquals(User.getMaxLevel() - 1, user.getLevel());
    }

    private static ExchangePurchase exchange(int gold, int money) {
        ExchangeItem item = new ExchangeItem("gold_to_money");
        item.setFromMoney(Money.newBuilder().gold(gold).build());
        item.setToMoney(Money.newBuilder().money(money).build());
        return new ExchangePurchase(item);
    }

    @Test
    public void exchangeWithoutEnoughGoldIsRefused() {
        // The user starts with no money at all, and the refusal leaves it that way.
        expectRefused("NOT_ENOUGHT_MONEY", () -> controller.applyExchange(exchange(10, 5000)));
        assertTrue(user.getMoney().isZero());
    }

    @Test
    public void exchangesStopAtTheDailyLimit() throws GameException {
        // Three exchanges of 10 gold for 5000 leave 10 gold and 15000 money. The fourth is refused
        // by the daily limit even though 10 gold would pay for it.
        user.depositMoney(Money.newBuilder().gold(40).build());
        for (int i = 0; i < 3; i++) {
            controller.applyExchange(exchange(10, 5000));
        }

        expectRefused("EXCHANGE_LIMIT", () -> controller.applyExchange(exchange(10, 5000)));
        assertEquals(10, user.getMoney().getGold());
        assertEquals(15000, user.getMoney().getMoney());
    }

    @Test
    public void leagueIsNotChangedBeforeItsTimeIsOver() {
        // A qualification timer running for LEAGUE_0's days blocks any league change until it
        // ends.
        user.getTimers().startQualificationTimer(League.LEAGUE_0.getDays());

        expectRefused("LEAGUE_QUALIFICATION_DELAY", () -> new LeagueController(user).changeLeague(League.LEAGUE_1));
    }

    @Test
    public void leagueIsNotChangedWithoutItsConditions() {
        user.getInfo().setRank(League.LEAGUE_0.getRank());

        // Rank LEAGUE_0 with default level and no car does not meet LEAGUE_1's conditions, and the
        // league stays LEAGUE_0.
        expectRefused("CANT_CHANGE_LEAGUE", () -> new LeagueController(user).changeLeague(League.LEAGUE_1));
        assertEquals(League.LEAGUE_0, user.getLeague());
    }

    @Test
    public void leagueConditionChecksTheUsersCurrentLeague() {
        user.getInfo().setRank(League.LEAGUE_0.getRank());

        // LEAGUE_1 asks for a user in LEAGUE_0 (rank 1); one in LEAGUE_1 no longer qualifies.
        assertTrue(StatComparatorFactory.create(UserStatType.LEAGUE).isStatAtLeast(user, League.LEAGUE_0.getRank()));
        user.getInfo().setRank(League.LEAGUE_1.getRank());
        assertFalse(StatComparatorFactory.create(UserStatType.LEAGUE).isStatAtLeast(user, League.LEAGUE_0.getRank()));
    }

    @Test
    public void leagueZeroIsNeverATarget() {
        // From NONE, LEAGUE_0 is still refused as a target.
        user.getInfo().setRank(League.NONE.getRank());

        expectRefused("CANT_CHANGE_LEAGUE", () -> new LeagueController(user).changeLeague(League.LEAGUE_0));
        assertEquals(League.NONE, user.getLeague());
    }

    @Test
    public void leagueOneNeedsLevelThirtyAndFiveHundredHpATonneThenPays() throws GameException {
        user.getInfo().setRank(League.LEAGUE_0.getRank());
        user.setLevel(30);
        StockCar.loadDatabases();
        UserCar car = new UserCar(5, StockCar.BASE_ID);
        user.getGarage().addCar(car);
        user.getGarage().selectCar(5);
        LeagueController leagues = new LeagueController(user);
        // the stock car has 380 hp a tonne; three engine upgrades at their top give it 522
        expectRefused("CANT_CHANGE_LEAGUE", () -> leagues.changeLeague(League.LEAGUE_1));
        // Enough money and gold to pay for every engine upgrade, so only level and power decide
        // the outcome that follows.
        user.depositMoney(Money.newBuilder().money(1000000).gold(10000).build());
        for (ACar.EngineUpgradeType type : EnumSet.of(ACar.EngineUpgradeType.GEARS,
                ACar.EngineUpgradeType.EXHAUST, ACar.EngineUpgradeType.CANDLE)) {
            while (!car.getEngineUpgrade(type).isMaxed()) {
                new CarController(user).upgradeEngine(5, type);
            }
        }
        // With the car at full power, level 29 alone is enough to be refused.
        user.setLevel(29);
        expectRefused("CANT_CHANGE_LEAGUE", () -> leagues.changeLeague(League.LEAGUE_1));

        user.setLevel(30);
        int money = user.getMoney().getMoney();
        int gold = user.getMoney().getGold();
        // Once accepted, the change moves the user into LEAGUE_1 and pays 50000 money and 100
        // gold.
        leagues.changeLeague(League.LEAGUE_1);
        assertEquals(League.LEAGUE_1, user.getLeague());
        assertEquals(money + 50000, user.getMoney().getMoney());
        assertEquals(gold + 100, user.getMoney().getGold());
    }

    private void holdQuest(int counter) {
        // Replaces the user's quests with QUEST_ID at the given counter, measured against the
        // limit of 3 loaded into the quest database.
        user.getQuests().loadQuests(Quest$UserQuestsProto.newBuilder()
                .addQuests(Quest$QuestProto.newBuilder().setId(QUEST_ID).setCounter(counter).build()).build());
    }

    @Test
    public void questTheUserDoesNotHoldIsNotCompleted() {
        holdQuest(3);

        expectRefused("QUEST_NOT_FOUND", () -> new QuestController(user).completeQuest(QUEST_ID + 1));
    }

    @Test
    public void questIsNotCompletedBeforeItsCounterIsFull() {
        holdQuest(2);

        // A counter of 2 out of 3 is not full.
        expectRefused("QUEST_NOT_COMPLETED", () -> new QuestController(user).completeQuest(QUEST_ID));
    }

    @Test
    public void dailyTaskIsCompletedOncePerDay() throws GameException {
        user.getDailyQuest().loadFromProto(Dailyq$DailyqStateProto.newBuilder().setId16(0).setLastDay2(0).build());
        // The daily state starts at zero and the timers are set to reset after one day. With the
        // clock fixed, no new day arrives, so a second completion is refused and progress stays at
        // 1.
        user.getTimers().setResetAfterDays(1);
        new QuestController(user).completeDailyQuest();

        expectRefused("QUEST_NOT_FOUND", () -> new QuestController(user).completeDailyQuest());
        assertEquals(1, user.getDailyQuest().getProgress());
    }

    @Test
    public void aFinishedContractStaysFinishedAfterTheUserIsSavedAgain() {
        User loaded = new User(1);
        // Builds a proto from user with completed contract 5 added, loads it into another user,
        // then loads that user's proto back into user. Contract 5 must survive both the save and
        // the load.
        loaded.loadFromProto(User$UserProto.newBuilder(user.toProto()).addCompletedContractIds(5).build());
        user.loadFromProto(loaded.toProto());

        assertTrue(user.getCompletedContractIds().contains(5));
    }
}
