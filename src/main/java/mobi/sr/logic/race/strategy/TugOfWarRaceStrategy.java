/*
 * Runs a deprecated tug-of-war race in which the funds check and the withdrawal both use
 * Config.rewardMedium. validateStart checks the wallet penalty, car readiness, funds and the
 * tuning signature. It then stores the garage car whose id is params.getEnemyId(). applyAward
 * later adds mileage to that stored car, so validateStart must have completed first. The money is
 * taken in consumeResource, while chargeEntryFee and settleRace do nothing.
 */
package mobi.sr.logic.race.strategy;

import mobi.briderix.common.exception.GameException;

import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.config.Config;
import mobi.sr.logic.race.FinishParams;
import mobi.sr.logic.race.StartParams;
import mobi.sr.logic.race.award.RaceAward;
import mobi.sr.logic.race.track.Track;
import mobi.sr.logic.user.User;

/**
 * Стратегия для режима перетягивания каната
 */
@Deprecated
public class TugOfWarRaceStrategy implements IRaceStrategy {

    static final int[] startCodes = { 8 };
    static final int[] finishCodes = { 32 };
    private final User user;
    /**
     * Stays null until validateStart reaches its last step.
     */
    private UserCar car;

    public TugOfWarRaceStrategy(User user) {
        this.user = user;
    }

    @Override
    public void validateStart(StartParams params) throws GameException {
        if (user.isWalletFull()) {
            throw new GameException("USER_PENALTY");
        }

        if (!user.getGarage().getCurrentCar().isAllowedNoTuning()) {
            throw new GameException("CAR_NOT_READY_FOR_RACE");
        }

        if (!user.canAfford(Config.rewardMedium)) {
            throw new GameException("NOT_ENOUGHT_MONEY");
        }

        if (!user.getGarage().getCurrentCar().loadConfig(params.getTuning())) {
            throw new GameException("USER_SIG_FAIL");
        }

        // Assigned only after every check passes, so a rejected start leaves the previous value in
        // place.
        this.car = user.getGarage().getCar(params.getEnemyId());
    }

    @Override
    public void consumeResource() throws GameException {
        // Withdraws the same amount that validateStart required the user to afford.
        user.withdrawMoney(Config.rewardMedium);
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
    public void validateFinish(FinishParams params, Track track) throws GameException {
        if (params == null) {
            throw new IllegalArgumentException("params is null");
        }

        // Only the signature is checked here. The track is never read, so there is no distance
        // check and a null track is accepted.
        if (!user.getGarage().getCurrentCar().loadConfig(params.getData())) {
            throw new GameException("USER_SIG_FAIL");
        }
    }

    @Override
    public void applyAward(FinishParams params, RaceAward award) throws GameException {
        // The won flag is cleared before the award is applied, so this mode never reports a win.
        award.setWon(false);
        award.applyTo(user);
        car.addMileage(params.getCount());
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
    public void chargeEntryFee() throws GameException {

    }

    @Override
    public void settleRace() throws GameException {
    }
}
