/*
 * Runs an online race paid in money. validateStart requires that the wallet flag is not set, that
 * the current car is ready and that the user can afford Config.rewardMedium, then loads the start
 * tuning into the current car; consumeResource withdraws that same amount. validateFinish only
 * checks that the finish data loads into the current car. applyAward adds the reported count to
 * the current car's mileage and applies the award with won set to false.
 */
package mobi.sr.logic.race.strategy;

import mobi.briderix.common.exception.GameException;

import mobi.sr.logic.config.Config;
import mobi.sr.logic.race.FinishParams;
import mobi.sr.logic.race.StartParams;
import mobi.sr.logic.race.award.RaceAward;
import mobi.sr.logic.race.track.Track;
import mobi.sr.logic.user.User;

public class OnlineRaceStrategy implements IRaceStrategy {

    /** START: LootIds */
    final static int[] startLootIds = new int[] {8};

    /** FINISH: LootIds */
    final static int[] finishLootIds = new int[] {32};

    /** User */
    private final User user;

    /**
     * Constructor
     */
    public OnlineRaceStrategy(final User user) {
        super();

        if (user == null) {
            throw new IllegalArgumentException("user is null");
        }

        this.user = user;
    }

    @Override
    public void validateStart(StartParams params) throws GameException {
        // The wallet check runs before the null check, so a user with a full wallet gets
        // USER_PENALTY even when params is null.
        if (user.isWalletFull()) {
            throw new GameException("USER_PENALTY");
        }

        if (params == null) {
            throw new IllegalArgumentException("params is null");
        }

        if (!user.getGarage().getCurrentCar().isAllowedNoTuning()) {
            throw new GameException("CAR_NOT_READY_FOR_RACE");
        }

        // Affordability is only tested here; the same Config.rewardMedium amount is withdrawn
        // later, in consumeResource.
        if (!user.canAfford(Config.rewardMedium)) {
            throw new GameException("NOT_ENOUGHT_MONEY");
        }

        if (!user.getGarage().getCurrentCar().loadConfig(params.getTuning())) {
            throw new GameException("USER_SIG_FAIL");
        }
    }

    @Override
    public void consumeResource() throws GameException {
        user.withdrawMoney(Config.rewardMedium);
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

        // Only the finish data is verified; the count is not compared with track.getLength() here.
        if (!user.getGarage().getCurrentCar().loadConfig(params.getData())) {
            throw new GameException("USER_SIG_FAIL");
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

        award.setWon(false);
        award.applyTo(user);
    }

    @Override
    public void settleRace() throws GameException {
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
