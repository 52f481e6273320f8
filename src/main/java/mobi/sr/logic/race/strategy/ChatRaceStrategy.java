/*
 * Runs a chat race against a copied enemy, requiring both the user's current car and the enemy's
 * car to be allowed to race untuned. No fuel, ticket or money is used: consumeResource, settleRace
 * and chargeEntryFee do nothing. On success validateStart stores a garage car that applyAward
 * later updates, so applyAward relies on a completed validateStart.
 */
package mobi.sr.logic.race.strategy;

import mobi.briderix.common.exception.GameException;

import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.race.FinishParams;
import mobi.sr.logic.race.StartParams;
import mobi.sr.logic.race.award.RaceAward;
import mobi.sr.logic.race.enemies.Enemy;
import mobi.sr.logic.race.track.Track;
import mobi.sr.logic.user.User;

public class ChatRaceStrategy implements IRaceStrategy {
    static final int[] entryIds;
    static final int[] rewardIds;
    private final User user;
    private final Enemy enemy;
    /**
     * Null until validateStart passes; after that it holds the garage car named by the start
     * params' enemy id, which can itself be null if the garage has no such car.
     */
    private UserCar car;

    static {
        entryIds = new int[]{8};
        rewardIds = new int[]{32};
    }

    public ChatRaceStrategy(User user, Enemy enemy) throws GameException {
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
    public void consumeResource() throws GameException {
    }

    @Override
    public void settleRace() throws GameException {
    }

    @Override
    public int getKind() {
        return RaceStrategyUtils.pickId(this);
    }

    @Override
    public void validateStart(StartParams params) throws GameException {
        // Checked before params, so USER_PENALTY wins even when params is null.
        if (this.user.isWalletFull()) {
            throw new GameException("USER_PENALTY");
        } else if (params == null) {
            throw new IllegalArgumentException("params is null");
        } else if (!this.user.getGarage().getCurrentCar().isAllowedNoTuning()) {
            throw new GameException("CAR_NOT_READY_FOR_RACE");
        } else if (!this.user.getGarage().getCurrentCar().loadConfig(params.getTuning())) {
            throw new GameException("USER_SIG_FAIL");
        } else if (this.enemy == null) {
            throw new GameException("ENEMY_NOT_FOUND");
        } else if (!this.enemy.getUserCar().isAllowedNoTuning()) {
            throw new GameException("ENEMY_CAR_NOT_READY_FOR_RACE");
        } else {
            this.car = this.user.getGarage().getCar(params.getEnemyId());
        }
    }

    @Override
    public int[] getStartLootIds() {
        return entryIds;
    }

    @Override
    public int[] getFinishLootIds() {
        return rewardIds;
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
        }
    }

    @Override
    public void applyAward(FinishParams params, RaceAward award) throws GameException {
        if (params == null) {
            throw new IllegalArgumentException("params is null");
        } else if (award == null) {
            throw new IllegalArgumentException("award is null");
        } else {
            // Stats go to the car stored by validateStart, which need not be the current car whose
            // config validateFinish loaded.
            this.car.updateRaceStats(params.getCount());
            // won is always false for chat races.
            award.setWon(false);
            award.applyTo(this.user);
        }
    }

    @Override
    public int[] getExtraIds() {
        return RaceStrategyUtils.chooseIds(this);
    }
}
