/*
 * Checks for team competition registration races, built on ChallengeCheck with the
 * TEAM_COMPETITION_REGISTER settings. validate turns away users with unclaimed money and then
 * checks the chosen car. checkFinish checks the car named in the finish params again. applyAward
 * adds distance to that car and lets the award populate the user, while chargeEntry does nothing.
 */
package mobi.briderix.racing.android;

public class TeamRegisterTask extends ChallengeCheck {
    public TeamRegisterTask(User user, RaceStartParams params) throws CarIdException {
        super(user, RaceStrategyRegistry.getSettings(RaceType2.TEAM_COMPETITION_REGISTER), params);
    }

    @Override
    public void chargeEntry() throws CarIdException {
    }

    @Override
    public void validate(RaceStartParams params) throws CarIdException {
        // Runs before the params null check, so a user with unclaimed money gets USER_PENALTY even
        // when params is null.
        if (user.hasUnclaimedMoney()) {
            throw new CarIdException("USER_PENALTY");
        }
        if (params == null) {
            throw new IllegalArgumentException("params is null");
        }
        UserCar car = user.getGarage().getCar(params.getCarId());
        verifyCar(car, params.getUserSig());
    }

    @Override
    public void checkFinish(RaceFinishParams params, Track track) throws CarIdException {
        if (params == null) {
            throw new IllegalArgumentException("params is null");
        }
        if (track == null) {
            throw new IllegalArgumentException("track is null");
        }
        // The car id comes from getTimestamp, the same value applyAward uses to find the car.
        UserCar car = user.getGarage().getCar(params.getTimestamp());
        verifyCar(car, params.getUserSig());
    }

    @Override
    public void applyAward(RaceFinishParams params, RaceAward award) throws CarIdException {
        if (params == null) {
            throw new IllegalArgumentException("params is null");
        }
        if (award == null) {
            throw new IllegalArgumentException("award is null");
        }
        user.getGarage().getCar(params.getTimestamp()).addDistance(params.getSlots());
        award.populate(user);
    }

    /**
     * The checks run in order, so the first failure decides the code: no car, then a car not ready
     * for racing, then config bytes that fail to load from userSig.
     */
    public final void verifyCar(UserCar car, byte[] userSig) throws CarIdException {
        if (car == null) {
            throw new CarIdException("CAR_NOT_FOUND");
        }
        if (!car.isReadyForRace()) {
            throw new CarIdException("CAR_NOT_READY_FOR_RACE");
        }
        if (!car.loadConfigBytes(userSig)) {
            throw new CarIdException("USER_SIG_FAIL");
        }
    }
}
