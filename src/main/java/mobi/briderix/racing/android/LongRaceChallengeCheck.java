package mobi.briderix.racing.android;

/**
 * Race check for long races. The driven distance must cover the track, and that distance is then
 * credited to the car.
 */
public class LongRaceChallengeCheck extends ChallengeCheck {
    /** Машина, на которой участвует игрок. */
    public UserCar userCar;

    /**
     * Конструктор класса {@link LongRaceChallengeCheck}.
     *
     * @param user User
     * @param params RaceStartParams
     */
    public LongRaceChallengeCheck(final User user, final RaceStartParams params) {
        super(user, RaceStrategyRegistry.getSettings(RaceType2.LONG_RACE), params);
    }

    /** {@inheritDoc} */
    @Override
    public void checkFinish(final RaceFinishParams rfp, final Track track) throws CarIdException {
        super.checkFinish(rfp, track);

        // A finish that covers less than the track distance is rejected.
        if (rfp.getSlots() < track.getDistance()) {
            throw new CarIdException("WRONG_PARAMS");
        }
    }

    /** {@inheritDoc} */
    @Override
    public void validate(final RaceStartParams params) throws CarIdException {
        super.validate(params);

        // The checks run in this order, and the first failure decides the error code.
        if (user.hasUnclaimedMoney()) {
            throw new CarIdException("USER_PENALTY");
        }

        final UserCar car = user.getGarage().getCar(params.getCarId());
        if (!car.isReadyForRace()) {
            throw new CarIdException("CAR_NOT_READY_FOR_RACE");
        }

        if (!car.checkSignature(
                params.getUserSig())) {
            throw new CarIdException("USER_SIG_FAIL");
        }

        // Set only after every check passes. applyAward depends on validate having succeeded
        // first.
        userCar = car;
    }

    /** {@inheritDoc} */
    @Override
    public void applyAward(final RaceFinishParams rfp, final RaceAward award)
            throws CarIdException {
        // This award cannot be claimed again.
        award.setCanRepeat(false);
        // The car is credited with the reported distance, which checkFinish has already checked
        // against the track.
        userCar.addDistance(rfp.getSlots());
        award.populate(user);
    }
}
