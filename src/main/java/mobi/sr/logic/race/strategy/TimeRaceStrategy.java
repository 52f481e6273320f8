/*
 * Runs a time race that is gated by the user's TIME_RACE timer rather than by money. validateStart
 * checks, in this order, the wallet penalty, that the requested id matches the current car, car
 * readiness, timer availability, the tuning signature, fuel and a minimum level of 10. The first
 * failing rule therefore decides the error code. consumeResource spends fuel, and no entry fee is
 * charged. Both settleRace and applyAward increment the TIME_RACE counter and restart its timer,
 * and applyAward also adds the finish count to the car's mileage.
 */
package mobi.sr.logic.race.strategy;

import mobi.briderix.common.exception.GameException;

import mobi.sr.logic.race.FinishParams;
import mobi.sr.logic.race.StartParams;
import mobi.sr.logic.race.award.RaceAward;
import mobi.sr.logic.race.track.Track;
import mobi.sr.logic.user.TimersAndCounters;
import mobi.sr.logic.user.User;

/**
 * Стратегия для игры на время
 */
public class TimeRaceStrategy implements IRaceStrategy {

    static final int[] startCodes = { 8 };
    static final int[] finishCodes = { 32 };
    private final User user;

    public TimeRaceStrategy(User user) {
        if (user == null) {
            throw new IllegalArgumentException("user is null");
        }

        this.user = user;
    }

    @Override
    public void validateStart(StartParams params) throws GameException {
        // Runs before the params null check, so a full wallet yields USER_PENALTY even when params
        // is null.
        if (user.isWalletFull()) {
            throw new GameException("USER_PENALTY");
        }

        if (params == null) {
            throw new IllegalArgumentException("params is null");
        }

        // The start params carry the car id in getEnemyId, and it must equal the garage's current
        // car id.
        if (params.getEnemyId() != user.getGarage().getCurrentCarId()) {
            throw new GameException("CAR_NOT_FOUND");
        }

        if (!user.getGarage().getCurrentCar().isAllowedNoTuning()) {
            throw new GameException("CAR_NOT_READY_FOR_RACE");
        }

        if (!user.getTimers().isAvailable(TimersAndCounters.TimerType.TIME_RACE)) {
            throw new GameException("TIME_RACE_NOT_AVAILABLE");
        }

        if (!user.getGarage().getCurrentCar().loadConfig(params.getTuning())) {
            throw new GameException("USER_SIG_FAIL");
        }

        if (!user.getFuel().hasEnough(0)) {
            throw new GameException("NOT_ENOUGHT_FUEL");
        }

        // Level 9 is rejected and level 10 passes.
        if (user.getLevel() < 10) {
            throw new GameException("USER_LEVEL_TOO_SMALL");
        }
    }

    @Override
    public void consumeResource() throws GameException {
        // The amount passed here matches the one checked by hasEnough in validateStart.
        user.getFuel().spend(0);
    }

    @Override
    public void settleRace() throws GameException {
        // Increments the counter by one and restarts the timer. applyAward repeats the same two
        // steps, so a flow that calls both adds 2 to the count.
        user.getTimers().addCount(1, TimersAndCounters.TimerType.TIME_RACE);
        user.getTimers().startTimer(TimersAndCounters.TimerType.TIME_RACE);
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

        if (track == null) {
            throw new IllegalArgumentException("track is null");
        }

        if (!user.getGarage().getCurrentCar().loadConfig(params.getData())) {
            throw new GameException("USER_SIG_FAIL");
        }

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
        user.getTimers().addCount(1, TimersAndCounters.TimerType.TIME_RACE);
        user.getTimers().startTimer(TimersAndCounters.TimerType.TIME_RACE);

        // Evaluated right after the timer was restarted, so the won flag reflects availability at
        // that moment, not at race start.
        award.setWon(user.getTimers().isAvailable(TimersAndCounters.TimerType.TIME_RACE));
        award.applyTo(user);
    }

    /**
     * This mode charges no money; its only cost is the fuel taken by consumeResource.
     */
    @Override
    public void chargeEntryFee() throws GameException {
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
