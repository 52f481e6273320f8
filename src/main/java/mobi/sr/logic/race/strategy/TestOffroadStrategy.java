/*
 * Runs an offroad test race paid in money, built the same way as ShadowRaceStrategy but with its
 * own loot codes. validateStart needs a ready car, enough money for Config.rewardMedium and a
 * tuning config that loads. chargeEntryFee withdraws that amount, while consumeResource and
 * settleRace do nothing. validateFinish only checks that the finish data loads into the current
 * car. applyAward adds the count as mileage and applies the award with won set to true.
 */
package mobi.sr.logic.race.strategy;

import mobi.briderix.common.exception.GameException;

import mobi.sr.logic.config.Config;
import mobi.sr.logic.race.FinishParams;
import mobi.sr.logic.race.StartParams;
import mobi.sr.logic.race.award.RaceAward;
import mobi.sr.logic.race.track.Track;
import mobi.sr.logic.user.User;

public class TestOffroadStrategy implements IRaceStrategy {

    /** START: LootIds */
    final static int[] startLootIds = new int[] {35};

    /** FINISH: LootIds */
    final static int[] finishLootIds = new int[] {41};

    /** User */
    private final User user;

    /**
     * Constructor
     */
    public TestOffroadStrategy(final User user) {
        super();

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

        // Money is only tested here; nothing is withdrawn until chargeEntryFee runs.
        if (!user.canAfford(Config.rewardMedium)) {
            throw new GameException("NOT_ENOUGHT_MONEY");
        }

        if (!user.getGarage().getCurrentCar().loadConfig(params.getTuning())) {
            throw new GameException("USER_SIG_FAIL");
        }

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
        user.withdrawMoney(Config.rewardMedium);
    }

    @Override
    public void validateFinish(FinishParams params, Track track) throws GameException {
        if (params == null) {
            throw new IllegalArgumentException("params is null");
        }

        if (track == null) {
            throw new IllegalArgumentException("track is null");
        }

        // No distance check is made: a finish is accepted whatever params.getCount() holds, and
        // applyAward adds that count straight to the car's mileage.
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

        // won is set before applyTo, so applyTo runs with won already true.
        award.setWon(true);
        award.applyTo(user);
    }

    @Override
    public void consumeResource() throws GameException {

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
