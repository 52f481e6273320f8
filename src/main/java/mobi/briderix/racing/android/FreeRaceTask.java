/*
 * Applies the free-race rules on top of ChallengeCheck, which is built with the FREE_RACE
 * settings. validate runs the base checks, then requires that the current car is ready for a race
 * and accepts the user signature. checkFinish rejects a finish with fewer slots than the track
 * distance. applyAward adds the slots to the car's distance, marks the award repeatable and
 * populates it for the user.
 */
package mobi.briderix.racing.android;

public class FreeRaceTask extends ChallengeCheck {
    public FreeRaceTask(User user, RaceStartParams raceStartParams) {
        super(user, RaceStrategyRegistry.getSettings(RaceType2.FREE_RACE), raceStartParams);
    }

    @Override
    public void consumeResource() throws CarIdException {
        super.consumeResource();
    }

    @Override
    public void validate(RaceStartParams raceStartParams) throws CarIdException {
        super.validate(raceStartParams);
        if (!this.user.getGarage().getCurrentCar().isReadyForRace()) {
            throw new CarIdException("CAR_NOT_READY_FOR_RACE");
        } else if (!this.user.getGarage().getCurrentCar().checkSignature(raceStartParams.getUserSig())) {
            throw new CarIdException("USER_SIG_FAIL");
        }
    }

    @Override
    public void checkFinish(RaceFinishParams raceFinishParams, Track track) throws CarIdException {
        // Example: 950 slots on a track of distance 1000 throws WRONG_PARAMS; 1000 or more passes.
        if (raceFinishParams.getSlots() < track.getDistance()) {
            throw new CarIdException("WRONG_PARAMS");
        }
    }

    @Override
    public void applyAward(final RaceFinishParams raceFinishParams, RaceAward raceAward) throws CarIdException {
        // A null params or award throws IllegalArgumentException before any car or award state
        // changes.
        if (raceFinishParams == null) {
            throw new IllegalArgumentException("params is null");
        } else if (raceAward != null) {
            this.user.getGarage().getCurrentCar().addDistance(raceFinishParams.getSlots());
            raceAward.setCanRepeat(true);
            raceAward.populate(this.user);
        } else {
            throw new IllegalArgumentException("award is null");
        }
    }
}
