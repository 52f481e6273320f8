/*
 * Runs a rating race against one enemy, gated by the RATING_RACE timer. validateStart rejects a
 * full wallet, an unready car, an unavailable timer, failing tuning, or an enemy that is
 * unavailable or whose type is not RaceType.POINTS. validateFinish loads the user's finish data
 * and the enemy's replay into their cars and requires params.getTime() to equal the enemy id.
 * applyAward adds mileage, drops a beaten enemy from the championship list, counts the race on the
 * RATING_RACE timer and restarts it, then applies the award. settleRace performs the same count
 * and restart on that timer.
 */
package mobi.sr.logic.race.strategy;

import mobi.briderix.common.exception.GameException;

import mobi.sr.logic.race.FinishParams;
import mobi.sr.logic.race.RaceResult;
import mobi.sr.logic.race.RaceType;
import mobi.sr.logic.race.StartParams;
import mobi.sr.logic.race.award.RaceAward;
import mobi.sr.logic.race.enemies.Enemy;
import mobi.sr.logic.race.track.Track;
import mobi.sr.logic.user.TimersAndCounters;
import mobi.sr.logic.user.User;

@Deprecated
public class PointsRaceStrategy implements IRaceStrategy {

    /** START: LootIds */
    private static final int[] startLootIds = new int[] { 8 };

    /** FINISH: LootIds */
    private static final int[] finishLootIds = new int[] { 32 };

    /** Пользователь */
    private final User user;

    /** Соперник */
    private final Enemy enemy;

    /**
     * Конструктор.
     *
     * @param user пользователь, который проводит заезд
     * @param enemy соперник, с которым проводится заезд
     */
    public PointsRaceStrategy(User user, Enemy enemy) throws GameException {
        super();

        if (user == null) {
            throw new IllegalArgumentException("user is null");
        }

        // A missing enemy is reported as a GameException rather than an IllegalArgumentException,
        // so it reaches callers as a game error, like the later validation failures.
        if (enemy == null) {
            throw new GameException("ENEMY_NOT_FOUND");
        }

        this.user = user;
        // The strategy keeps what enemy.copy() returns, and every later enemy check and the
        // award.setEnemy call use that object.
        this.enemy = enemy.copy();
    }

    @Override
    public void validateStart(StartParams params) throws GameException {
        if (user.isWalletFull()) {
            throw new GameException("USER_PENALTY");
        }

        if (params == null) {
            throw new IllegalArgumentException("params is null");
        }

        if (!user.getGarage().getCurrentCar().isAllowedNoTuning()) {
            throw new GameException("CAR_NOT_READY_FOR_RACE");
        }

        if (!user.getTimers().isAvailable(TimersAndCounters.TimerType.RATING_RACE)) {
            throw new GameException("RATING_RACE_NOT_AVAILABLE");
        }

        if (!user.getGarage().getCurrentCar().loadConfig(params.getTuning())) {
            throw new GameException("USER_SIG_FAIL");
        }

        // With an amount of 0, both this check and spend(0) in consumeResource ask for no fuel.
        if (!user.getFuel().hasEnough(0)) {
            throw new GameException("NOT_ENOUGHT_FUEL");
        }

        if (this.enemy == null) {
            throw new GameException("ENEMY_NOT_FOUND");
        }

        if (!this.enemy.isAvailable()) {
            throw new GameException("CANT_RACE_WITH_THIS_ENEMY");
        }

        if (this.enemy.getType() != RaceType.POINTS) {
            throw new GameException("INVALID_ENEMY_TYPE");
        }
    }

    @Override
    public void consumeResource() throws GameException {
        user.getFuel().spend(0);
    }

    @Override
    public void settleRace() throws GameException {
        user.getTimers().addCount(1, TimersAndCounters.TimerType.RATING_RACE);
        user.getTimers().startTimer(TimersAndCounters.TimerType.RATING_RACE);
    }

    @Override
    public int[] getStartLootIds() {
        return startLootIds;
    }

    @Override
    public int[] getFinishLootIds() {
        return finishLootIds;
    }

    @Override
    public void chargeEntryFee() throws GameException {
    }

    @Override
    public void validateFinish(FinishParams params, Track track) throws GameException {
        if (params == null) {
            throw new IllegalArgumentException("params is null");
        }

        if (track == null) {
            throw new IllegalArgumentException("track is null");
        }

        if (!user.getGarage().getCurrentCar().loadConfig(params.getData())) {
            throw new GameException("USER_SIG_FAIL");
        }

        if (!this.enemy.getUserCar().loadConfig(params.getReplay())) {
            throw new GameException("ENEMY_SIG_FAIL");
        }

        // The finish params carry the enemy id in their time field; applyAward relies on this when
        // it removes the enemy by params.getTime().
        if (this.enemy.getId() != params.getTime()) {
            throw new GameException("WRONG_ENEMY_ID");
        }
    }

    @Override
    public void applyAward(FinishParams params, RaceAward award) throws GameException {
        if (params == null) {
            throw new IllegalArgumentException("params is null");
        }

        if (award == null) {
            throw new IllegalArgumentException("award is null");
        }

        user.getGarage().getCurrentCar().addMileage(params.getCount());
        // Only a WIN removes the enemy from the championship list and marks the list changed; any
        // other result keeps the enemy.
        if (award.getResult() == RaceResult.WIN) {
            user.getChampionshipEnemies().removeEnemy(params.getTime());
            user.getChampionshipEnemies().setChanged(true);
        }
        user.getTimers().addCount(1, TimersAndCounters.TimerType.RATING_RACE);
        user.getTimers().startTimer(TimersAndCounters.TimerType.RATING_RACE);

        award.applyTo(user);
        // won and enemy are set only after applyTo has run, so applyTo works with the award as it
        // arrived.
        award.setWon(false);
        award.setEnemy(enemy);
    }

    @Override
    public int[] getExtraIds() {
        return RaceStrategyUtils.chooseIds(this);
    }

    @Override
    public int getKind() {
        return RaceStrategyUtils.pickId(this);
    }

}
