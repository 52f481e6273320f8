/*
 * Drives a race against an enemy of type RACE for the user's current car. The enemy is copied when
 * the strategy is built. Results are added to that copy and then written back through the
 * opponents list's updateEnemy. validateStart checks for the same 5 fuel that consumeResource
 * spends, and the kind and extra ids come from RaceStrategyUtils.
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

public class AutoRaceStrategy implements IRaceStrategy {
    /**
     * getStartLootIds returns this shared array itself, so changing an element changes it for
     * every instance; getFinishLootIds returns loseRewardIds the same way.
     */
    static final int[] winRewardIds;
    static final int[] loseRewardIds;
    private final Enemy enemy;
    private final User user;

    static {
        winRewardIds = new int[]{4, 28, 12, 24, 36, 37, 38, 39, 20, 54, 55, 56, 70};
        loseRewardIds = new int[]{50, 30, 31, 32, 33};
        int[] raceLoot = {RaceLoot.NORMAL_RACE.value, RaceLoot.WORLD.value};
    }

    /**
     * A null enemy raises GameException ENEMY_NOT_FOUND rather than IllegalArgumentException, so
     * it surfaces as a game error code.
     */
    public AutoRaceStrategy(User user, Enemy enemy) throws GameException {
        if (user == null) {
            throw new IllegalArgumentException("user is null");
        } else if (enemy == null) {
            throw new GameException("ENEMY_NOT_FOUND");
        } else {
            this.user = user;
            this.enemy = enemy.copy();
        }
    }

    @Override
    public void validateStart(StartParams params) throws GameException {
        if (params == null) {
            throw new IllegalArgumentException("params is null");
        }
        // The checks run in order and the first failure wins: a car that is not ready reports
        // CAR_NOT_READY_FOR_RACE even when fuel is also short.
        if (!this.user.getGarage().getCurrentCar().isAllowedNoTuning()) {
            throw new GameException("CAR_NOT_READY_FOR_RACE");
        } else if (!this.user.getGarage().getCurrentCar().loadConfig(params.getTuning())) {
            throw new GameException("USER_SIG_FAIL");
        } else if (this.user.getOpponents().needsUpdate(this.user.getGarage().getCurrentCarId())) {
            throw new GameException("NEED_UPDATE_ENEMY_LIST");
        } else if (!this.user.getFuel().hasEnough(5)) {
            throw new GameException("NOT_ENOUGHT_FUEL");
        } else if (this.enemy == null) {
            throw new GameException("ENEMY_NOT_FOUND");
        } else if (!this.enemy.isAvailable()) {
            throw new GameException("CANT_RACE_WITH_THIS_ENEMY");
        } else if (this.enemy.getType() != RaceType.RACE) {
            throw new GameException("INVALID_ENEMY_TYPE");
        }
    }

    @Override
    public void consumeResource() throws GameException {
        this.user.getFuel().spend(5);
        this.user.advancePhase();
    }

    @Override
    public void settleRace() throws GameException {
        // Records LOST on the enemy copy and stores the copy back; applyAward does the same
        // write-back with the award's result.
        this.enemy.addResult(RaceResult.LOST);
        this.user.getOpponents().updateEnemy(this.enemy);
    }

    @Override
    public int getKind() {
        return RaceStrategyUtils.pickId(this);
    }

    @Override
    public int[] getStartLootIds() {
        return winRewardIds;
    }

    @Override
    public int[] getFinishLootIds() {
        return loseRewardIds;
    }

    @Override
    public void chargeEntryFee() {
    }

    @Override
    public void validateFinish(FinishParams params, Track track) throws GameException {
        if (params == null) {
            throw new IllegalArgumentException("params is null");
        } else if (track == null) {
            throw new IllegalArgumentException("track is null");
        } else if (!this.user.getGarage().getCurrentCar().loadConfig(params.getData())) {
            throw new GameException("USER_SIG_FAIL");
        } else if (!this.enemy.getUserCar().loadConfig(params.getReplay())) {
            throw new GameException("ENEMY_SIG_FAIL");
        } else if (this.enemy.getId() != params.getTime()) {
            throw new GameException("WRONG_ENEMY_ID");
        }
    }

    @Override
    public void applyAward(FinishParams params, RaceAward award) throws GameException {
        if (params == null) {
            throw new IllegalArgumentException("params is null");
        } else if (award == null) {
            throw new IllegalArgumentException("award is null");
        } else {
            // The result is added before hasEnemy is computed, so isAvailable sees it; fuel is
            // read before award.applyTo runs.
            this.enemy.addResult(award.getResult());
            this.user.getOpponents().updateEnemy(this.enemy);
            this.user.getGarage().getCurrentCar().updateRaceStats(params.getCount());
            // True only when the enemy is still available and 5 fuel remain; with 4 fuel it is
            // false whatever the enemy's state.
            boolean hasEnemy = this.enemy.isAvailable() && this.user.getFuel().hasEnough(5);
            award.applyTo(this.user);
            award.setWon(hasEnemy);
            award.setEnemy(this.enemy);
        }
    }

    @Override
    public int[] getExtraIds() {
        return RaceStrategyUtils.chooseIds(this);
    }
}
