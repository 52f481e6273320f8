package mobi.briderix.racing.android;

import mobi.briderix.common.exception.GameException;

public class FreeRaceTask extends ClanTask {
    public FreeRaceTask(User user, RaceStartParams raceStartParams) {
        super(user, RaceStrategyRegistry.getSettings(RaceType2.FREE_RACE), raceStartParams);
    }

    @Override
    public void validate() throws GameException {
        super.validate();
    }

    @Override
    public void checkStart(RaceStartParams raceStartParams) throws GameException {
        // Runs after the base checks: the current car must be ready to race, then must accept the
        // start's user signature.
        super.checkStart(raceStartParams);
        if (!this.user.getGarage().getCurrentCar().isReadyForRace()) {
            throw new GameException("CAR_NOT_READY_FOR_RACE");
        } else if (!this.user.getGarage().getCurrentCar().checkUserSig(raceStartParams.getUserSig())) {
            throw new GameException("USER_SIG_FAIL");
        }
    }

    @Override
    public void checkFinish(RaceFinishParams raceFinishParams, Track track) throws GameException {
        // The finish must report at least the track's distance in slots.
        if (raceFinishParams.getSlots() < track.getDistance()) {
            throw new GameException("WRONG_PARAMS");
        }
    }

    @Override
    public void applyAward(final RaceFinishParams raceFinishParams, RaceAward raceAward) throws GameException {
        // Both params and award must be non-null. Slots go onto the current car before the award
        // is marked repeatable and populated.
        if (raceFinishParams == null) {
            throw new IllegalArgumentException("params is null");
        } else if (raceAward != null) {
            this.user.getGarage().getCurrentCar().applySlots(raceFinishParams.getSlots());
            raceAward.setCanRepeat(true);
            raceAward.populate(this.user);
        } else {
            throw new IllegalArgumentException("award is null");
        }
    }
}
