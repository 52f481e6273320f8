/*
 * Runs a championship race against a copied enemy of type CHAMPIONSHIP, paid with one ticket and
 * no fuel. validateStart only checks that the ticket exists; chargeEntryFee removes it and counts
 * the race in the user's championship stats. On a WIN, applyAward removes the beaten enemy from
 * the user's championship enemy list and marks that list changed.
 */
package mobi.sr.logic.race.strategy;

import mobi.briderix.common.exception.GameException;

import mobi.sr.logic.items.ItemType;
import mobi.sr.logic.race.FinishParams;
import mobi.sr.logic.race.RaceResult;
import mobi.sr.logic.race.RaceType;
import mobi.sr.logic.race.StartParams;
import mobi.sr.logic.race.award.RaceAward;
import mobi.sr.logic.race.enemies.Enemy;
import mobi.sr.logic.race.track.Track;
import mobi.sr.logic.user.User;

public class ChampionshipRaceStrategy implements IRaceStrategy {
    /**
     * Start loot ids; rewardIds below serves the finish.
     */
    private static final int[] entryIds;
    private static final int[] rewardIds;
    private final User user;
    private final Enemy enemy;

    static {
        entryIds = new int[]{8};
        rewardIds = new int[]{32};
    }

    /**
     * The stored enemy is a copy, and applyAward passes that copy to the award with setEnemy.
     */
    public ChampionshipRaceStrategy(User user, Enemy enemy) throws GameException {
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
    public int getKind() {
        return RaceStrategyUtils.pickId(this);
    }

    @Override
    public int[] getFinishLootIds() {
        return rewardIds;
    }

    @Override
    public void validateStart(StartParams params) throws GameException {
        // The wallet check runs before the params null check, so USER_PENALTY wins when both
        // apply.
        if (this.user.isWalletFull()) {
            throw new GameException("USER_PENALTY");
        } else if (params == null) {
            throw new IllegalArgumentException("params is null");
        } else if (!this.user.getGarage().getCurrentCar().isAllowedNoTuning()) {
            throw new GameException("CAR_NOT_READY_FOR_RACE");
        } else if (!this.user.getGarage().getCurrentCar().loadConfig(params.getTuning())) {
            throw new GameException("USER_SIG_FAIL");
        } else if (!this.user.getFuel().hasEnough(0)) {
            throw new GameException("NOT_ENOUGHT_FUEL");
        } else if (this.enemy == null) {
            throw new GameException("ENEMY_NOT_FOUND");
        } else if (!this.enemy.isAvailable()) {
            throw new GameException("CANT_RACE_WITH_THIS_ENEMY");
        } else if (this.enemy.getType() != RaceType.CHAMPIONSHIP) {
            throw new GameException("INVALID_ENEMY_TYPE");
        } else if (!this.user.getInventory().hasItem(1, ItemType.TICKET, 1)) {
            throw new GameException("TICKET_NOT_FOUND");
        }
    }

    @Override
    public void settleRace() throws GameException {
    }

    @Override
    public int[] getStartLootIds() {
        return entryIds;
    }

    @Override
    public void chargeEntryFee() throws GameException {
        // If removeItem throws, addRace is never reached, so a race is counted only when its
        // ticket was actually removed.
        this.user.getInventory().removeItem(ItemType.TICKET, 1, 1);
        this.user.getInfo().getChampionshipStats().addRace();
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
            this.user.getGarage().getCurrentCar().updateRaceStats(params.getCount());
            if (award.getResult() == RaceResult.WIN) {
                // The enemy is removed by params.getTime(), the same value validateFinish matched
                // against this enemy's id.
                this.user.getChampionshipEnemies().removeEnemy(params.getTime());
                this.user.getChampionshipEnemies().setChanged(true);
            }
            award.applyTo(this.user);
            // won is always false for championship races, whatever the result.
            award.setWon(false);
            award.setEnemy(this.enemy);
        }
    }

    @Override
    public int[] getExtraIds() {
        return RaceStrategyUtils.chooseIds(this);
    }
}
