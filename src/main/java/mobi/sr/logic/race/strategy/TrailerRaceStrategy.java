/*
 * Runs a trailer challenge race with a car decoded from the start params' track bytes instead of a
 * garage car. The constructor decodes that car and finds the user's trailer challenge whose base
 * id equals the params' difficulty. It dereferences both user and params, so neither may be null.
 * validateStart requires an existing challenge with no remaining time, no wallet penalty, enough
 * fuel, and tuning that loads into the decoded car. validateFinish checks only the distance, and
 * applyAward credits mileage to a garage car when the finish params name one.
 */
package mobi.sr.logic.race.strategy;

import mobi.briderix.common.exception.GameException;

import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.challenge.trailer.DalneVoItem;
import mobi.sr.logic.race.FinishParams;
import mobi.sr.logic.race.StartParams;
import mobi.sr.logic.race.award.RaceAward;
import mobi.sr.logic.race.track.Track;
import mobi.sr.logic.user.User;

/**
 * Стратегия для гонки трейлера
 */
public class TrailerRaceStrategy implements IRaceStrategy {

    private final User user;
    /** Вывезенная иожней тачка */
    private UserCar car;
    /** Челлендж, по которому вывозиться тачка */
    private DalneVoItem challenge;

    public TrailerRaceStrategy(User user, StartParams params) {
        super();
        this.user = user;
        // The decoded car is used only for the tuning check in validateStart.
        this.car = UserCar.valueOf(params.getTrackBytes());
        this.challenge = this.user.getTrailerChallenges().getItemByBaseId(params.getDifficulty());
    }

    @Override
    public void validateStart(StartParams params) throws GameException {
        if (challenge == null) {
            throw new GameException("CHALLEGE_NOT_FOUND");
        }

        // Any remaining time above zero blocks the start; only zero or negative remaining time
        // passes.
        if (challenge.getRemainingTime() > 0) {
            throw new GameException("CHALLEGE_NOT_ACTIVE");
        }

        if (user.isWalletFull()) {
            throw new GameException("USER_PENALTY");
        }

        if (!user.getFuel().hasEnough(0)) {
            throw new GameException("NOT_ENOUGHT_FUEL");
        }

        // Checked against the decoded car, not the garage's current car.
        if (!car.loadConfig(params.getTuning())) {
            throw new GameException("USER_SIG_FAIL");
        }
    }

    @Override
    public void consumeResource() throws GameException {
        user.getFuel().spend(0);
    }

    @Override
    public void validateFinish(FinishParams params, Track track) throws GameException {
        if (params == null) {
            throw new IllegalArgumentException("params is null");
        }

        if (track == null) {
            throw new IllegalArgumentException("track is null");
        }

        // The distance is the only check; no car config or signature is verified at the finish.
        if (params.getCount() < track.getLength()) {
            throw new GameException("WRONG_PARAMS");
        }
    }

    @Override
    public void applyAward(FinishParams params, RaceAward award) throws GameException {
        long carId = params.getCarId();
        // Mileage goes only to a car the garage holds under params.getCarId(). For any other id
        // this step is skipped, and the award is still applied.
        if (user.getGarage().getCars().containsKey(carId)) {
            UserCar userCar = user.getGarage().getCar(carId);
            userCar.addMileage(params.getCount());
        }

        award.applyTo(user);
    }

    @Override
    public void chargeEntryFee() throws GameException {
        // nothing
    }

    @Override
    public void settleRace() throws GameException {
        // nothing
    }

    @Override
    public int getKind() {
        return RaceStrategyUtils.pickId(this);
    }

    @Override
    public int[] getExtraIds() {
        return RaceStrategyUtils.chooseIds(this);
    }

    @Override
    public int[] getStartLootIds() {
        // A new empty array is built on each call, so this mode has no start or finish loot ids.
        return new int[] {};
    }

    @Override
    public int[] getFinishLootIds() {
        return new int[] {};
    }

}
