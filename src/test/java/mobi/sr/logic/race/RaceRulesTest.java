/*
 * Checks that RaceController refuses bad starts and finishes with the expected GameException code,
 * which Refusals.expectRefused matches against the lambda it runs. Before each test a new user
 * gets one stock car, selected as the current car, along with the stock track and a new
 * controller; the clock is pinned until releaseClock resets it. Helpers build an enemy list for
 * the current car and the start and finish parameters. Tests that check the finish must call
 * startRace first, because the finish is checked against the race that startRace opened.
 */
package mobi.sr.logic.race;

import static mobi.sr.logic.Refusals.expectRefused;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.racing.android.ScheduleUtils;
import mobi.sr.common.proto.compiled.Enemy$UserEnemiesProto;
import mobi.sr.logic.car.StockCar;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.challenge.ChallengeController;
import mobi.sr.logic.config.Config;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.race.award.RaceAward;
import mobi.sr.logic.race.enemies.Enemy;
import mobi.sr.logic.race.track.Track;
import mobi.sr.logic.user.TimersAndCounters;
import mobi.sr.logic.user.User;
import mobi.sr.logic.user.UserInfo;

import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The race rules that the garage's races rest on (GameController: createRace, getRaceAward,
 * brakeRace through RaceController): each start or finish the rules refuse, with the rules' own
 * error code, and what a refused start leaves behind.
 */
public class RaceRulesTest {

    private static final long CAR_ID = 5;
    private static final long ENEMY_ID = 9;

    private User user;
    private UserCar car;
    private Track track;
    private RaceController races;

    /**
     * Loaded once per class, because each test's cars and StockCar.track() read the stock
     * databases.
     */
    @BeforeClass
    public static void loadDatabases() {
        StockCar.loadDatabases();
    }

    @Before
    public void newUser() throws GameException {
        // A fixed clock: the fuel tank is full and does not refill during a test.
        DateTimeUtils.setCurrentMillisFixed(1_000_000_000L);
        user = new User(1);
        car = new UserCar(CAR_ID, StockCar.BASE_ID);
        user.getGarage().addCar(car);
        user.getGarage().selectCar(CAR_ID);
        track = StockCar.track();
        races = new RaceController(user);
    }

    /**
     * Puts Joda's clock back on the system time so a pinned time does not carry over into other
     * test classes.
     */
    @After
    public void releaseClock() {
        DateTimeUtils.setCurrentMillisSystem();
    }

    /** An enemy of the given type, put in the user's list for the current car. */
    private Enemy enemy(RaceType type) {
        Enemy enemy = new Enemy(ENEMY_ID, new UserInfo(ENEMY_ID), new UserCar(ENEMY_ID, StockCar.BASE_ID), type);
        // The list replaces whatever the user held and is versioned with CAR_ID, so it matches the
        // car selected in newUser until a test selects another car.
        user.getEnemies().fromProto(Enemy$UserEnemiesProto.newBuilder().setVersion(CAR_ID)
                .addList(enemy.toProto()).build());
        return enemy;
    }

    private StartParams start(RaceType type) {
        StartParams params = new StartParams();
        params.setType(type);
        params.setEnemyId(CAR_ID);
        params.setTuning(car.getConfigBytes());
        return params;
    }

    /**
     * reportedEnemyId is passed through setTime and signatureLength through the track signature,
     * so a test can make exactly one of them differ from the race that was started; a count of 402
     * matches what an accepted finish reports.
     */
    private FinishParams finish(Enemy enemy, long reportedEnemyId, float signatureLength) {
        FinishParams params = new FinishParams();
        params.setType(RaceType.RACE);
        params.setDataWithCarId(car.getConfigBytes(), CAR_ID);
        params.setReplay(enemy.getUserCar().getConfigBytes());
        params.setTime(reportedEnemyId);
        params.setCount(402);
        String signature = "" + ScheduleUtils.roundToCents(8.7f)
                + ScheduleUtils.roundToCents(signatureLength + 8.7f)
                + ScheduleUtils.roundToCents(track.getHeight());
        params.setTrackSignature(signature.getBytes());
        return params;
    }

    private static RaceAward won() {
        RaceAward award = new RaceAward(RaceType.RACE);
        award.setResult(RaceResult.WIN);
        award.setMoney(Money.newBuilder().money(250).build());
        return award;
    }

    /**
     * Asserting isFinished after the refusal shows that a failed start does not leave a half-open
     * race that would block the next start with RACE_NOT_FINISHED.
     */
    private void expectStartRefused(String code, Enemy enemy, StartParams params) {
        expectRefused(code, () -> races.startRace(enemy, track, params));
        assertTrue("a refused start leaves no race running", races.isFinished());
    }

    @Test
    public void raceWithoutFuelIsRefusedAndCostsNothing() throws GameException {
        // Leaves 4 fuel, one short of the 5 that the braked-race test shows a race costs, so 4 < 5
        // triggers the refusal and the tank stays at 4.
        user.getFuel().spend(user.getFuel().getTotalFuel() - 4);

        expectStartRefused("NOT_ENOUGHT_FUEL", enemy(RaceType.RACE), start(RaceType.RACE));
        assertEquals(4, user.getFuel().getTotalFuel());
    }

    @Test
    public void secondStartWhileARaceRunsIsRefused() throws GameException {
        Enemy enemy = enemy(RaceType.RACE);
        races.startRace(enemy, track, start(RaceType.RACE));
        // The first start succeeded, so the second one is refused and the first race must still be
        // running.
        expectRefused("RACE_NOT_FINISHED", () -> races.startRace(enemy, track, start(RaceType.RACE)));
        assertFalse(races.isFinished());
    }

    @Test
    public void raceWithoutEnemyIsRefused() {
        // With a null enemy the RACE start must fail on the enemy lookup before any fuel is taken.
        expectStartRefused("ENEMY_NOT_FOUND", null, start(RaceType.RACE));
    }

    @Test
    public void enemyOfAnotherRaceTypeIsRefused() {
        expectStartRefused("INVALID_ENEMY_TYPE", enemy(RaceType.POINTS), start(RaceType.RACE));
    }

    @Test
    public void enemyListOfAnotherCarMustBeRenewedFirst() throws GameException {
        Enemy enemy = enemy(RaceType.RACE);
        // The list stays versioned with CAR_ID while the selected car and the start now name
        // CAR_ID + 1, which is the mismatch that triggers the refusal.
        user.getGarage().addCar(new UserCar(CAR_ID + 1, StockCar.BASE_ID));
        user.getGarage().selectCar(CAR_ID + 1);
        StartParams params = start(RaceType.RACE);
        params.setEnemyId(CAR_ID + 1);

        expectStartRefused("NEED_UPDATE_ENEMY_LIST", enemy, params);
    }

    @Test
    public void enemyBeatenThreeTimesIsNoLongerAvailable() throws GameException {
        Enemy beaten = enemy(RaceType.RACE);
        // Three WIN results recorded on the enemy are enough for the start to refuse it.
        for (int i = 0; i < 3; i++) {
            beaten.addResult(RaceResult.WIN);
        }

        expectStartRefused("CANT_RACE_WITH_THIS_ENEMY", beaten, start(RaceType.RACE));
    }

    @Test
    public void finishAgainstAnotherEnemyIsRefusedAndUnpaid() throws GameException {
        Enemy enemy = enemy(RaceType.RACE);
        races.startRace(enemy, track, start(RaceType.RACE));
        expectRefused("WRONG_ENEMY_ID",
                () -> races.completeRace(won(), finish(enemy, ENEMY_ID + 1, track.getLength())));
        assertTrue(races.isFinished());
        assertEquals(0, user.getMoney().getMoney());
        assertEquals(0, user.getStatistic().getRaceCount());
    }

    @Test
    public void finishOnAnotherTrackIsRefused() throws GameException {
        Enemy enemy = enemy(RaceType.RACE);
        races.startRace(enemy, track, start(RaceType.RACE));
        // Only the signature's length part differs (800 instead of track.getLength()), so this
        // refusal comes from the track check alone.
        expectRefused("WRONG_PARAMS", () -> races.completeRace(won(), finish(enemy, ENEMY_ID, 800f)));
        assertEquals(0, user.getMoney().getMoney());
    }

    @Test
    public void awardForAnotherRaceTypeIsRefused() throws GameException {
        races.startRace(enemy(RaceType.RACE), track, start(RaceType.RACE));
        FinishParams params = new FinishParams();
        params.setType(RaceType.TIME);
        // A RACE is running, so an award asked for as TIME does not match and is refused.
        expectRefused("RACE_NOT_STARTED_OR_TYPE_IS_DIFFERENT", () -> races.getRaceAward(params));
    }

    @Test
    public void brakedRaceSpendsItsFuelAndHasNoAward() throws GameException {
        Enemy enemy = enemy(RaceType.RACE);
        int fuelBefore = user.getFuel().getTotalFuel();
        races.startRace(enemy, track, start(RaceType.RACE));

        // finishRace(true) ends the race without an award, but the fuel is still spent and the
        // enemy records a LOST; a later award request for that race is then refused.
        assertTrue(races.finishRace(true));
        assertEquals(fuelBefore - 5, user.getFuel().getTotalFuel());
        assertEquals(RaceResult.LOST, user.getEnemies().getEnemies().get(0).getResults().get(0));
        expectRefused("RACE_ALRADY_FINISHED", () -> races.getRaceAward(finish(enemy, ENEMY_ID, track.getLength())));
    }

    @Test
    public void fastRaceNeedsThePermission() {
        // Even with a null enemy the expected code is the permission one, so for FAST the
        // permission refuses the start before the enemy could.
        expectStartRefused("NOT_HAVE_PERMISSION", null, start(RaceType.FAST));
    }

    @Test
    public void timeRaceNeedsLevelTen() {
        expectStartRefused("USER_LEVEL_TOO_SMALL", null, start(RaceType.TIME));
    }

    @Test
    public void timeRaceShorterThanTheTrackIsRefused() throws GameException {
        // Level 10 lets the TIME start through, and a null enemy is accepted for this type.
        user.setLevel(10);
        races.startRace(null, track, start(RaceType.TIME));
        FinishParams params = new FinishParams();
        params.setType(RaceType.TIME);
        params.setDataWithCarId(car.getConfigBytes(), CAR_ID);
        // 399 is below the 402 that accepted finishes report, so the distance is too short.
        params.setCount(399);
        expectRefused("WRONG_PARAMS", () -> races.completeRace(new RaceAward(RaceType.TIME), params));
    }

    @Test
    public void testRace804ShorterThanTheTrackIsRefused() throws GameException {
        // The user needs funds from Config.rewardMedium before a TEST804 start is accepted; the
        // enemy built after the start only supplies the finish's replay and signature fields.
        user.depositMoney(Config.rewardMedium);
        races.startRace(null, track, start(RaceType.TEST804));
        FinishParams params = finish(enemy(RaceType.RACE), ENEMY_ID, track.getLength());
        params.setType(RaceType.TEST804);
        params.setCount(399);
        expectRefused("WRONG_PARAMS", () -> races.completeRace(new RaceAward(RaceType.TEST804), params));
    }

    @Test
    public void ratingRaceIsRefusedOnceTheDailyRacesAreUsed() {
        // Five rating races already counted on the timers use up what the POINTS start allows.
        user.getTimers().addCount(5, TimersAndCounters.TimerType.RATING_RACE);

        expectStartRefused("RATING_RACE_NOT_AVAILABLE", enemy(RaceType.POINTS), start(RaceType.POINTS));
    }

    @Test
    public void challengeInACarNotInTheGarageIsRefused() {
        // CAR_ID + 7 is not in the garage, which only holds CAR_ID.
        expectRefused("CAR_NOT_FOUND", () -> new ChallengeController(user).selectCar(1, 0, CAR_ID + 7));
    }
}
