/*
 * Runs a race with a fixed entry fee and an unconditional win. The start is refused unless the
 * current car is ready, the user can afford Config.rewardMedium and the submitted tuning loads
 * into the car. chargeEntryFee withdraws that same amount. On finish, the finish data must load
 * into the car and the reported count must reach the track length. The count is then added to the
 * car's mileage and the award is applied as won. Fuel, timers and settlement are left untouched.
 */
package mobi.sr.logic.race.strategy;

import mobi.briderix.common.exception.GameException;

import mobi.sr.logic.config.Config;
import mobi.sr.logic.race.FinishParams;
import mobi.sr.logic.race.StartParams;
import mobi.sr.logic.race.award.RaceAward;
import mobi.sr.logic.race.track.Track;
import mobi.sr.logic.user.User;

public class TestRaceStrategy804 implements IRaceStrategy {

    /**
     * Static arrays shared by all instances and returned without copying, so a caller that writes
     * into one changes it for every instance.
     */
    static final int[] startCodes = { 8 };
    static final int[] finishCodes = { 32 };
    private final User user;

    public TestRaceStrategy804(User user) {
        if (user == null) {
            throw new IllegalArgumentException("user is null");
        }
        this.user = user;
    }

    @Override
    public void validateStart(StartParams params) throws GameException {
        if (params == null) {
            throw new IllegalArgumentException("params is null");
        }

        if (!user.getGarage().getCurrentCar().isAllowedNoTuning()) {
            throw new GameException("CAR_NOT_READY_FOR_RACE");
        }

        // The affordability check and chargeEntryFee both use Config.rewardMedium and must stay in
        // step.
        if (!user.canAfford(Config.rewardMedium)) {
            throw new GameException("NOT_ENOUGHT_MONEY");
        }

        if (!user.getGarage().getCurrentCar().loadConfig(params.getTuning())) {
            throw new GameException("USER_SIG_FAIL");
        }
    }

    @Override
    public int[] getExtraIds() {
        return RaceStrategyUtils.chooseIds(this);
    }

    @Override
    public int getKind() {
        return RaceStrategyUtils.pickId(this);
    }

    @Override
    public void settleRace() throws GameException {
    }

    @Override
    public int[] getStartLootIds() {
        return startCodes;
    }

    @Override
    public int[] getFinishLootIds() {
        return finishCodes;
    }

    @Override
    public void chargeEntryFee() throws GameException {
        user.withdrawMoney(Config.rewardMedium);
    }

    @Override
    public void consumeResource() throws GameException {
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

        // The finish count must be at least the track length: 1000 passes on a length-1000 track,
        // 999 fails.
        if (params.getCount() < track.getLength()) {
            throw new GameException("WRONG_PARAMS");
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
        // Every finished race counts as won here, whatever the finish params say.
        award.setWon(true);
        award.applyTo(user);
    }

}
