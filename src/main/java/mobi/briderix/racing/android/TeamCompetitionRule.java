/*
 * Sets the rules for team-competition races. To start, the user must have no unclaimed money and
 * pass the base checks, and the car must be ready with a matching user signature. Finishing checks
 * the signature again. The award only adds distance to the car, and no resource is consumed.
 */
package mobi.briderix.racing.android;

public class TeamCompetitionRule extends ChallengeCheck {

    public final Enemy reward;

    public TeamCompetitionRule(User user, Enemy reward, RaceStartParams pair) throws CarIdException {
        super(user, RaceStrategyRegistry.getSettings(RaceType2.TEAM_COMPETITION), pair);

        this.reward = reward;
    }

    @Override
    public void checkFinish(RaceFinishParams params, Track track) throws CarIdException {
        if (params == null) {
            throw new IllegalArgumentException("params is null");
        }

        if (track == null) {
            throw new IllegalArgumentException("track is null");
        }

        // The finish params' timestamp is used as the garage key for the car, both here and in
        // applyAward.
        UserCar car = user.getGarage().getCar(params.getTimestamp());

        if (!car.loadConfigBytes(params.getUserSig())) {
            throw new CarIdException("USER_SIG_FAIL");
        }
    }

    @Override
    public void consumeResource() throws CarIdException {
    }

    @Override
    public void validate(RaceStartParams pair) throws CarIdException {

        // Checked before the base validation, so a pending penalty rejects the start first.
        if (user.hasUnclaimedMoney()) {
            throw new CarIdException("USER_PENALTY");
        }

        super.validate(pair);

        // check car is ready
        UserCar userCar = user.getGarage().getCar(pair.getCarId());

        if (!userCar.isReadyForRace()) {
            throw new CarIdException("CAR_NOT_READY_FOR_RACE");
        }

        // check user signature
        if (!userCar.loadConfigBytes(pair.getUserSig())) {
            throw new CarIdException("USER_SIG_FAIL");
        }
    }

    @Override
    public void applyAward(RaceFinishParams params, RaceAward award) throws CarIdException {
        if (params == null) {
            throw new IllegalArgumentException("params is null");
        }

        if (award == null) {
            throw new IllegalArgumentException("award is null");
        }

        // Adds the params' slots value to the car's distance; this method grants nothing else.
        user.getGarage().getCar(params.getTimestamp()).addDistance(params.getSlots());
    }
}
