/*
 * Each test runs at a fixed clock of NOW and gives user 1 two cars of the base stock model, with
 * car 5 selected. It then enters tournaments or boss raids through ClanTournamentController and
 * starts races through RaceController. Tournaments are built from messages that end timeLeft
 * milliseconds after NOW. The start parameters carry the car id in their enemy id field and the
 * tournament or raid id in their timestamp field. Stock databases load once for the class, and the
 * clock returns to the system after each test.
 */
package mobi.sr.logic.clan_tournament;

import static mobi.sr.logic.Refusals.expectRefused;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import mobi.briderix.common.exception.GameException;
import mobi.sr.common.proto.compiled.BaseProtos$BaseClanTournamentProto;
import mobi.sr.common.proto.compiled.Tournament$ClanBossInfoProto;
import mobi.sr.common.proto.compiled.Tournament$ClanBossRaidInstanceProto;
import mobi.sr.common.proto.compiled.Tournament$ClanTournamentProto;
import mobi.sr.logic.car.StockCar;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.clan_tournament.bossrace.ClanBossRaidInstance;
import mobi.sr.logic.race.RaceController;
import mobi.sr.logic.race.RaceType;
import mobi.sr.logic.race.StartParams;
import mobi.sr.logic.race.enemies.Enemy;
import mobi.sr.logic.user.User;
import mobi.sr.logic.user.UserInfo;

import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The rules behind the map's clan races (GameController: takePartClanTournament,
 * purchaseClanTournamentAttempts, takePartBossRaid, createRace): the entries and starts they refuse or
 * take, and what a taken one uses.
 */
public class ClanTournamentRulesTest {

    private static final long NOW = 1_000_000_000L;
    private static final long CAR_ID = 5;
    private static final long OTHER_CAR_ID = 6;
    private static final long TOURNAMENT_ID = 80;

    private User user;
    private ClanTournamentController controller;

    @BeforeClass
    public static void loadDatabases() {
        // Loaded once before all tests, since UserCar, the stock model ids and StockCar.track()
        // are used throughout.
        StockCar.loadDatabases();
    }

    @Before
    public void newUser() throws GameException {
        // The clock is fixed before the user is built, so end times measured from NOW are exact.
        DateTimeUtils.setCurrentMillisFixed(NOW);
        user = new User(1);
        user.getGarage().addCar(new UserCar(CAR_ID, StockCar.BASE_ID));
        user.getGarage().addCar(new UserCar(OTHER_CAR_ID, StockCar.BASE_ID));
        // Car 5 is selected, while car 6 stays in the garage for the wrong-car boss race.
        user.getGarage().selectCar(CAR_ID);
        controller = new ClanTournamentController(user);
    }

    @After
    public void releaseClock() {
        DateTimeUtils.setCurrentMillisSystem();
    }

    private static ClanTournament tournament(long timeLeft) {
        return tournament(TOURNAMENT_ID, timeLeft);
    }

    /** A clan tournament of the base tournament 3. */
    private static ClanTournament tournament(long id, long timeLeft) {
        // The end time is NOW plus timeLeft. Every tournament here has base 3, which the
        // replacement test relies on.
        return new ClanTournament(Tournament$ClanTournamentProto.newBuilder().setId(id)
                .setName("Weekend").setEndTime(NOW + timeLeft)
                .setBase(BaseProtos$BaseClanTournamentProto.newBuilder().setId(3)).build());
    }

    /** A boss raid whose boss drives a car of the given model. */
    private static ClanBossRaidInstance raid(int bossModel) {
        // The boss is enemy 99 in a car of the given model, and raid 4 opens with 10 attempts.
        // bossRaidRefusesACarOfAnotherClass passes a different model here.
        Enemy boss = new Enemy(99, new UserInfo(99), new UserCar(99, bossModel), RaceType.BOSS);
        ClanBossRaidInstance raid = new ClanBossRaidInstance();
        raid.fromProto(Tournament$ClanBossRaidInstanceProto.newBuilder().setRaidId(4).setAttemptsLeft(10)
                .setBossInfo(Tournament$ClanBossInfoProto.newBuilder().setTid(4).setEnemy(boss.toProto())).build());
        return raid;
    }

    private StartParams start(RaceType type, long carId, long timestamp) {
        StartParams params = new StartParams();
        params.setType(type);
        // The enemy id field holds the car id, and the timestamp below holds the tournament or
        // raid id, as the tests pass them.
        params.setEnemyId(carId);
        params.setTimestamp(timestamp);
        // The tuning is read from the chosen car's config bytes, so the car id must be one in the
        // garage.
        params.setTuning(user.getGarage().getCar(carId).getConfigBytes());
        return params;
    }

    @Test
    public void clanMemberCannotEnterAUserTournament() {
        // A clan id on the user's info is enough for the refusal, and no entry is recorded.
        user.getInfo().setClanId(12L);

        expectRefused("CLAN_USER_ALRADY_IN_CLAN", () -> controller.joinTournament(tournament(600_000L), CAR_ID));
        assertEquals(0, user.getClanTournaments().size());
    }

    @Test
    public void entryAfterTheLastAttemptIsRefused() throws GameException {
        ClanTournament tournament = tournament(600_000L);
        // Three entries use up the three attempts: the fourth is refused, and the entry shows 0
        // left.
        for (int i = 0; i < 3; i++) {
            controller.joinTournament(tournament, CAR_ID);
        }

        expectRefused("CLAN_TOURNAMENT_ATTEMPTS_ENDED", () -> controller.joinTournament(tournament, CAR_ID));
        assertEquals(0, user.getClanTournaments().get(0).getAttempts());
    }

    @Test
    public void newTournamentOfTheSameBaseReplacesTheEntryWithFreshAttempts() throws GameException {
        for (int i = 0; i < 3; i++) {
            controller.joinTournament(tournament(600_000L), CAR_ID);
        }

        // A new id of the same base 3 replaces the used-up entry. One entry remains, now for id
        // 81, with 3 fresh attempts less the one just taken, so 2.
        controller.joinTournament(tournament(TOURNAMENT_ID + 1, 600_000L), CAR_ID);

        assertEquals(1, user.getClanTournaments().size());
        assertEquals(TOURNAMENT_ID + 1, user.getClanTournaments().get(0).getTournament().getId());
        assertEquals(2, user.getClanTournaments().get(0).getAttempts());
    }

    @Test
    public void raceInAnEnteredClanTournamentStartsAndItsBrakeSpendsTheFuel() throws GameException {
        controller.joinTournament(tournament(600_000L), CAR_ID);
        int fuel = user.getFuel().getTotalFuel();
        RaceController races = new RaceController(user);

        // A tournament race has no enemy here, and the timestamp names tournament 80.
        races.startRace(null, StockCar.track(), start(RaceType.CLAN_TOURNAMENT, CAR_ID, TOURNAMENT_ID));
        assertFalse(races.isFinished());
        // Finishing with true returns true, and the total fuel ends 5 below the value read before
        // the start.
        assertTrue(races.finishRace(true));
        assertEquals(fuel - 5, user.getFuel().getTotalFuel());
    }

    @Test
    public void raceInAClanTournamentNotEnteredIsRefused() {
        expectRefused("TOURNAMENT_NOT_FOUND", () -> new RaceController(user)
                .startRace(null, StockCar.track(), start(RaceType.CLAN_TOURNAMENT, CAR_ID, TOURNAMENT_ID)));
    }

    @Test
    public void raceInTheClanTournamentsLastMinuteIsRefused() throws GameException {
        // Only 60,000 ms (one minute) remain, against 600,000 ms in the entry tests, and the start
        // is refused with INVALID_TOURNAMENT_CAR.
        controller.joinTournament(tournament(60_000L), CAR_ID);

        expectRefused("INVALID_TOURNAMENT_CAR", () -> new RaceController(user)
                .startRace(null, StockCar.track(), start(RaceType.CLAN_TOURNAMENT, CAR_ID, TOURNAMENT_ID)));
    }

    @Test
    public void attemptsBoughtWithoutMoneyAreRefused() {
        // The new user holds no money, so the check for buying attempts fails.
        expectRefused("NOT_ENOUGHT_MONEY", () -> controller.checkBossEntryMoney());
    }

    @Test
    public void userWithoutAClanCannotJoinABossRaid() {
        // The user has no clan id, so the join is refused and no raid is stored on the user.
        expectRefused("CLAN_MEMBER_NOT_FOUND", () -> controller.joinBossRaid(raid(StockCar.BASE_ID), CAR_ID));
        assertNull(user.getBossRaid());
    }

    @Test
    public void bossRaidRefusesACarOfAnotherClass() {
        user.getInfo().setClanId(12L);

        // The boss drives a MODEL_B_ID car while car 5 is BASE_ID, and the join is refused for car
        // class with no raid stored.
        expectRefused("INVALID_CAR_CLASS", () -> controller.joinBossRaid(raid(StockCar.MODEL_B_ID), CAR_ID));
        assertNull(user.getBossRaid());
    }

    @Test
    public void bossRaceInAnotherCarThanTheOneThatJoinedIsRefused() throws GameException {
        user.getInfo().setClanId(12L);
        ClanBossRaidInstance raid = raid(StockCar.BASE_ID);
        // Joining with car 5 ties the raid to that car, so the start in car 6 below is refused.
        controller.joinBossRaid(raid, CAR_ID);

        expectRefused("INVALID_CAR", () -> new RaceController(user).startRace(raid.getBossInfo().getEnemy(),
                StockCar.track(), start(RaceType.BOSS, OTHER_CAR_ID, 4)));
    }

    @Test
    public void bossRaceAfterTheRaidIsFinishedIsRefused() throws GameException {
        user.getInfo().setClanId(12L);
        ClanBossRaidInstance raid = raid(StockCar.BASE_ID);
        controller.joinBossRaid(raid, CAR_ID);
        // Dropping the attempts to 0 after joining makes the boss count as not alive when the race
        // starts.
        raid.setAttemptsLeft(0);

        expectRefused("BOSS_NOT_ALIVE", () -> new RaceController(user).startRace(raid.getBossInfo().getEnemy(),
                StockCar.track(), start(RaceType.BOSS, CAR_ID, 4)));
    }
}
