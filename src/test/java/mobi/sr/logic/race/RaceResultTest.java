package mobi.sr.logic.race;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import mobi.briderix.common.exception.ErrorLevel;
import mobi.briderix.common.exception.GameException;
import mobi.briderix.racing.android.ScheduleUtils;
import mobi.sr.common.proto.compiled.Enemy$UserEnemiesProto;
import mobi.sr.logic.car.StockCar;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.race.award.RaceAward;
import mobi.sr.logic.race.enemies.Enemy;
import mobi.sr.logic.race.track.Track;
import mobi.sr.logic.user.User;
import mobi.sr.logic.user.UserInfo;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A race against an enemy of the user's list, as the client's race controller runs it
 * (GameController: startRace on the createRace reply, completeRace on the award): the RACE rules
 * take 5 fuel, check the finish against the start, record the result on the enemy and in the
 * user's statistic, and pay the award.
 */
public class RaceResultTest {

    private static final long CAR_ID = 5;
    private static final long ENEMY_ID = 9;

    private User user;
    private UserCar car;
    private Enemy enemy;
    private Track track;
    private RaceController races;

    @BeforeClass
    public static void loadDatabases() {
        StockCar.loadDatabases();
    }

    @Before
    public void startRace() throws GameException {
        user = new User(1);
        car = new UserCar(CAR_ID, StockCar.BASE_ID);
        user.getGarage().addCar(car);
        user.getGarage().selectCar(CAR_ID);
        enemy = new Enemy(ENEMY_ID, new UserInfo(ENEMY_ID), new UserCar(ENEMY_ID, StockCar.BASE_ID), RaceType.RACE);
        // The enemy list the server sent for the current car.
        user.getEnemies().fromProto(Enemy$UserEnemiesProto.newBuilder().setVersion(CAR_ID)
                .addList(enemy.toProto()).build());
        track = StockCar.track();

        StartParams start = new StartParams();
        start.setType(RaceType.RACE);
        start.setEnemyId(CAR_ID);
        start.setTuning(car.getConfigBytes());
        races = new RaceController(user);
        races.startRace(enemy, track, start);
    }

    /** What the client reports at the finish line: both cars' figures, the enemy, the distance. */
    private FinishParams finish(float duration) {
        FinishParams params = new FinishParams();
        params.setType(RaceType.RACE);
        params.setDataWithCarId(car.getConfigBytes(), CAR_ID);
        params.setReplay(enemy.getUserCar().getConfigBytes());
        params.setTime(ENEMY_ID);
        params.setCount(402);
        params.setDuration(duration);
        String signature = "" + ScheduleUtils.roundToCents(8.7f)
                + ScheduleUtils.roundToCents(track.getLength() + 8.7f)
                + ScheduleUtils.roundToCents(track.getHeight());
        params.setTrackSignature(signature.getBytes());
        return params;
    }

    private static RaceAward award(RaceResult result, int money) {
        RaceAward award = new RaceAward(RaceType.RACE);
        award.setResult(result);
        award.setMoney(Money.newBuilder().money(money).build());
        return award;
    }

    @Test
    public void wonRaceIsCountedRecordedOnTheEnemyAndPaid() throws GameException {
        long moneyBefore = user.getMoney().getMoney();
        int fuelBefore = user.getFuel().getTotalFuel();

        races.completeRace(award(RaceResult.WIN, 250), finish(0f));

        assertTrue(races.isFinished());
        assertEquals(1, user.getStatistic().getRaceCount());
        assertEquals(1, user.getStatistic().toProto().getWins());
        assertEquals(fuelBefore - 5, user.getFuel().getTotalFuel());
        assertEquals(moneyBefore + 250, user.getMoney().getMoney());
        assertEquals(402, car.getOdometr());
        assertEquals(RaceResult.WIN, user.getEnemies().getEnemies().get(0).getResults().get(0));
    }

    @Test
    public void finishFasterThanTheClockIsRefusedAsSpeedHack() throws GameException {
        long moneyBefore = user.getMoney().getMoney();
        int fuelBefore = user.getFuel().getTotalFuel();
        try {
            // Claims an hour-long race that began a moment ago.
            races.completeRace(award(RaceResult.WIN, 250), finish(3600f));
            fail("a finish reported before its time must be refused");
        } catch (GameException e) {
            assertEquals("SPEED_HACK", e.getErrorMessage());
            assertEquals(ErrorLevel.CRITICAL, e.getErrorLevel());
        }
        // The race is over and its fuel spent; the enemy counts it as lost to him, nothing is paid.
        assertTrue(races.isFinished());
        assertEquals(fuelBefore - 5, user.getFuel().getTotalFuel());
        assertEquals(moneyBefore, user.getMoney().getMoney());
        assertEquals(0, user.getStatistic().getRaceCount());
        assertEquals(RaceResult.LOST, user.getEnemies().getEnemies().get(0).getResults().get(0));
    }
}
