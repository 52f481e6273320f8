/*
 * Runs a championship registration race with no enemy. It is refused once the user's registered
 * championship count is above zero. It needs one ticket and no fuel, and chargeEntryFee removes
 * the ticket. Finish validation checks only the current car's signed config, and applyAward
 * updates that car's stats, applies the award and sets won to false.
 */
package mobi.sr.logic.race.strategy;

import mobi.briderix.common.exception.GameException;

import mobi.sr.logic.items.ItemType;
import mobi.sr.logic.race.FinishParams;
import mobi.sr.logic.race.StartParams;
import mobi.sr.logic.race.award.RaceAward;
import mobi.sr.logic.race.track.Track;
import mobi.sr.logic.user.User;

public class ChampionshipRegisterRaceStrategy implements IRaceStrategy {
    private static final int[] entryIds;
    /**
     * Finish loot ids; entryIds above serves the start.
     */
    private static final int[] rewardIds;
    private final User user;

    static {
        entryIds = new int[]{8};
        rewardIds = new int[]{32};
    }

    /**
     * Only a user is needed: there is no enemy to check or record.
     */
    public ChampionshipRegisterRaceStrategy(User user) throws GameException {
        if (user == null) {
            throw new IllegalArgumentException("user is null");
        }
        this.user = user;
    }

    @Override
    public void validateStart(StartParams params) throws GameException {
        if (this.user.isWalletFull()) {
            throw new GameException("USER_PENALTY");
        } else if (this.user.getInfo().getChampionshipStats().getRegisteredCount() > 0) {
            throw new GameException("CANT_RACE");
        } else if (params == null) {
            throw new IllegalArgumentException("params is null");
        } else if (!this.user.getGarage().getCurrentCar().isAllowedNoTuning()) {
            throw new GameException("CAR_NOT_READY_FOR_RACE");
        } else if (!this.user.getGarage().getCurrentCar().loadConfig(params.getTuning())) {
            throw new GameException("USER_SIG_FAIL");
        } else if (!this.user.getFuel().hasEnough(0)) {
            throw new GameException("NOT_ENOUGHT_FUEL");
        } else if (!this.user.getInventory().hasItem(1, ItemType.TICKET, 1)) {
            throw new GameException("TICKET_NOT_FOUND");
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
    public int[] getStartLootIds() {
        return entryIds;
    }

    @Override
    public int[] getFinishLootIds() {
        return rewardIds;
    }

    @Override
    public void chargeEntryFee() throws GameException {
        // Takes the ticket whose presence validateStart checked; unlike the championship race, no
        // race is added to the stats.
        this.user.getInventory().removeItem(ItemType.TICKET, 1, 1);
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
            this.user.getGarage().getCurrentCar().updateRaceStats(params.getCount());
            award.applyTo(this.user);
            // won is always false, and it is set after applyTo has run.
            award.setWon(false);
        }
    }

    @Override
    public int[] getExtraIds() {
        return RaceStrategyUtils.chooseIds(this);
    }
}
