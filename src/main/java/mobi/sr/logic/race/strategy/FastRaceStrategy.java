/*
 * Runs a quick race with no enemy, costing 5 fuel and a money fee of Config.freeCost.
 * validateStart checks car readiness, the signed tuning config, fuel and affordability;
 * consumeResource spends the fuel and chargeEntryFee withdraws the money. Loot ids are
 * RaceStrategy's shared start and finish arrays. The user's phase advances in both settleRace and
 * applyAward.
 */
package mobi.sr.logic.race.strategy;

import mobi.briderix.common.exception.GameException;

import mobi.sr.logic.config.Config;
import mobi.sr.logic.race.FinishParams;
import mobi.sr.logic.race.StartParams;
import mobi.sr.logic.race.award.RaceAward;
import mobi.sr.logic.race.track.Track;
import mobi.sr.logic.user.User;

public class FastRaceStrategy implements IRaceStrategy {
    private final User user;

    static {
        int[] lootIds = RaceStrategy.startLootIds;
    }

    public FastRaceStrategy(User user) {
        if (user == null) {
            throw new IllegalArgumentException("user is null");
        }
        this.user = user;
    }

    @Override
    public void validateStart(StartParams params) throws GameException {
        if (params == null) {
            throw new IllegalArgumentException("params is null");
        } else if (!this.user.getGarage().getCurrentCar().isAllowedNoTuning()) {
            throw new GameException("CAR_NOT_READY_FOR_RACE");
        } else if (!this.user.getGarage().getCurrentCar().loadConfig(params.getTuning())) {
            throw new GameException("USER_SIG_FAIL");
        } else if (!this.user.getFuel().hasEnough(5)) {
            throw new GameException("NOT_ENOUGHT_FUEL");
        } else if (!this.user.canAfford(Config.freeCost)) {
            throw new GameException("NOT_ENOUGHT_MONEY");
        }
    }

    @Override
    public void consumeResource() throws GameException {
        // Matches the 5 fuel that validateStart required.
        this.user.getFuel().spend(5);
    }

    @Override
    public void settleRace() throws GameException {
        this.user.advancePhase();
    }

    @Override
    public int getKind() {
        return RaceStrategyUtils.pickId(this);
    }

    @Override
    public int[] getStartLootIds() {
        // Returns RaceStrategy's array itself, not a copy.
        return RaceStrategy.startLootIds;
    }

    @Override
    public int[] getFinishLootIds() {
        return RaceStrategy.finishLootIds;
    }

    @Override
    public void chargeEntryFee() throws GameException {
        this.user.withdrawMoney(Config.freeCost);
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
            this.user.advancePhase();
            this.user.getGarage().getCurrentCar().updateRaceStats(params.getCount());
            // Fuel is read before applyTo: after the race's 5 were spent, 7 left gives true and 4
            // gives false, and that flag goes to setWon.
            boolean result = this.user.getFuel().hasEnough(5);
            award.applyTo(this.user);
            award.setWon(result);
        }
    }

    @Override
    public int[] getExtraIds() {
        return RaceStrategyUtils.chooseIds(this);
    }
}
