/*
 * Checks a race against a top player using the settings registered for that race type. validate
 * runs the base checks first, then rejects the start if the current car is not ready or does not
 * accept the user signature. applyAward and checkFinish only reject null arguments.
 */
package mobi.briderix.racing.android;

public class RaceWithTopRequest extends ChallengeCheck {
    public RaceWithTopRequest(User user, RaceStartParams racePack) {
        super(user, RaceStrategyRegistry.getSettings(RaceType2.RACE_WITH_TOP), racePack);
    }

    @Override
    public void applyAward(RaceFinishParams pack, RaceAward award) throws CarIdException {
        if (pack == null) {
            throw new IllegalArgumentException("params is null");
        }

        if (award == null) {
            throw new IllegalArgumentException("award is null");
        }
    }

    @Override
    public void checkFinish(RaceFinishParams pack, Track trackInstance) throws CarIdException {
        if (pack == null) {
            throw new IllegalArgumentException("params is null");
        }

        if (trackInstance == null) {
            throw new IllegalArgumentException("track is null");
        }
    }

    @Override
    public void validate(RaceStartParams pack) throws CarIdException {
        super.validate(pack);

        // Both checks use the garage's current car at validation time, and failures are thrown as
        // CarIdException messages.
        if (!user.getGarage().getCurrentCar().isReadyForRace()) {
            throw new CarIdException("CAR_NOT_READY_FOR_RACE");
        }
        if (!user.getGarage().getCurrentCar().checkSignature(pack.getUserSig())) {
            throw new CarIdException("USER_SIG_FAIL");
        }
    }
}
