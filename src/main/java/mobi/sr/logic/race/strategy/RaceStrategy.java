/*
 * Runs a standard race against one enemy of type RaceType.RACE for 5 fuel. validateStart checks
 * the current car and its tuning, whether the user's enemy list for the current car needs an
 * update, the fuel, and the enemy's availability and type; consumeResource then spends the 5 fuel.
 * validateFinish loads both cars' data and matches the enemy id against params.getTime().
 * settleRace records a LOST result on the enemy, while applyAward records the award's own result;
 * both then pass the enemy to user.getEnemies().updateEnemy.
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
import mobi.sr.logic.user.User;

public class RaceStrategy implements IRaceStrategy {

    /** START: LootIds */
    final static int[] startLootIds = new int[] {RaceLoot.NORMAL_RACE.value, 28, 12, 24,
            36, 37, 38, 39, 20, 54, 55, 56, 70};

    /** FINISH: LootIds */
    final static int[] finishLootIds = new int[] {50, 30, 31, 32, 33};

    /** REWARD: LootIds */
    final static int[] rewardLootIds = new int[] {RaceLoot.NORMAL_RACE.value,
            RaceLoot.WORLD.value};

    /** User */
    private final User user;

    /** Enemy */
    private final Enemy enemy;

    /**
     * Constructor
     */
    public RaceStrategy(User user, Enemy enemy) throws GameException {
        super();

        if (user == null) {
            throw new IllegalArgumentException("user is null");
        }

        if (enemy == null) {
            throw new GameException("ENEMY_NOT_FOUND");
        }

        this.user = user;
        // The enemy kept here is what enemy.copy() returns; results recorded on it reach the
        // user's enemy list only through the updateEnemy calls.
        this.enemy = enemy.copy();
    }

    @Override
    public void validateStart(StartParams params) throws GameException {
        if (params == null) {
            throw new IllegalArgumentException("params is null");
        }

        if (!user.getGarage().getCurrentCar().isAllowedNoTuning()) {
            throw new GameException("CAR_NOT_READY_FOR_RACE");
        }

        if (!user.getGarage().getCurrentCar().loadConfig(params.getTuning())) {
            throw new GameException("USER_SIG_FAIL");
        }

        // A stale enemy list for the current car id blocks the start with NEED_UPDATE_ENEMY_LIST,
        // so the list must be refreshed before racing.
        if (user.getEnemies().needsUpdate(user.getGarage().getCurrentCarId())) {
            throw new GameException("NEED_UPDATE_ENEMY_LIST");
        }

        // стоимость заезда в топливе
        if (!user.getFuel().hasEnough(5)) {
            throw new GameException("NOT_ENOUGHT_FUEL");
        }

        if (this.enemy == null) {
            throw new GameException("ENEMY_NOT_FOUND");
        }

        if (!this.enemy.isAvailable()) {
            throw new GameException("CANT_RACE_WITH_THIS_ENEMY");
        }

        if (this.enemy.getType() != RaceType.RACE) {
            throw new GameException("INVALID_ENEMY_TYPE");
        }
    }

    @Override
    public void consumeResource() throws GameException {
        user.getFuel().spend(5);
    }

    @Override
    public void settleRace() throws GameException {
        // LOST is recorded here whatever the outcome; applyAward records the award's actual result
        // separately.
        this.enemy.addResult(RaceResult.LOST);

        user.getEnemies().updateEnemy(enemy);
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

        // The result is added before isAvailable() is read below, so that availability check
        // already includes this race.
        this.enemy.addResult(award.getResult());

        user.getEnemies().updateEnemy(enemy);
        user.getGarage().getCurrentCar().addMileage(params.getCount());

        // The flag passed to setWon is true only when the enemy is still available after this race
        // and the user still has at least 5 fuel for another one; for example, 4 fuel left gives
        // false even when the enemy is available.
        boolean canShowRaceInfo = this.enemy.isAvailable();
        canShowRaceInfo = canShowRaceInfo && user.getFuel().hasEnough(5);
        // The flag is computed before applyTo runs, so it reflects the user's fuel from before the
        // award is applied.
        award.applyTo(user);
        award.setWon(canShowRaceInfo);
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
