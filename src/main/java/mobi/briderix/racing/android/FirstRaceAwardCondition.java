/*
 * Checks a first race against the first-race settings and applies its award to the user given at
 * construction.
 */
package mobi.briderix.racing.android;

/**
 * Проверки и награда для первой гонки.
 */
public class FirstRaceAwardCondition extends ChallengeCheck {

    public FirstRaceAwardCondition(User user, RaceStartParams rParams) {
        super(user, RaceStrategyRegistry.getSettings(RaceType2.FIRST_RACE), rParams);
    }

    @Override
    public void checkFinish(RaceFinishParams fParams, Track track) throws CarIdException {
        if (fParams == null) {
            throw new IllegalArgumentException("params is null");
        }

        if (track == null) {
            throw new IllegalArgumentException("track is null");
        }

        // Проверяем параметры
        if (fParams.getSlots() < track.getDistance()) {
            // Slots equal to the track distance pass: with a distance of 400, 399 slots throws
            // WRONG_PARAMS and 400 does not.
            throw new CarIdException("WRONG_PARAMS");
        }
    }

    @Override
    public void validate(RaceStartParams rParams) throws CarIdException {
        super.validate(rParams);
    }

    @Override
    public void applyAward(RaceFinishParams fParams, RaceAward award) throws CarIdException {
        if (fParams == null) {
            throw new IllegalArgumentException("params is null");
        }

        if (award == null) {
            throw new IllegalArgumentException("award is null");
        }

        // fParams is only null-checked here, and the award is filled from the user alone.
        award.populate(user);
    }

}
