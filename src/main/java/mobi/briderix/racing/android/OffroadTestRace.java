/*
 * Applies the rules for a test off-road race. Entry charges GameConfig.silverCost. Validation
 * needs a ready current car, enough money and signature bytes that the car accepts. Finishing adds
 * distance to the current car and grants a repeatable award.
 */
package mobi.briderix.racing.android;

public class OffroadTestRace extends ChallengeCheck {

    public OffroadTestRace(User user, RaceStartParams params) {
        super(user, RaceStrategyRegistry.getSettings(RaceType2.TESTOFFROAD), params);
    }

    @Override
    public void chargeEntry() throws CarIdException {
        this.user.applyWallet(GameConfig.silverCost);
    }

    @Override
    public void validate(RaceStartParams params) throws CarIdException {
        // The base checks run first; each check below then aborts with a CarIdException carrying a
        // message key.
        super.validate(params);

        if (!this.user.getGarage().getCurrentCar().isReady()) {
            throw new CarIdException("CAR_NOT_READY_FOR_RACE");
        }

        if (!this.user.hasEnoughMoney(GameConfig.silverCost)) {
            // Only the money failure is marked withoutLogging.
            throw new CarIdException("NOT_ENOUGHT_MONEY").withoutLogging();
        }

        if (!this.user.getGarage().getCurrentCar().loadConfigBytes(params.getUserSig())) {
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

        // The distance credited to the current car is the finish params' slots value.
        this.user.getGarage().getCurrentCar().addDistance(params.getSlots());

        // Marked repeatable before populate applies it to the user.
        award.setCanRepeat(true);
        award.populate(this.user);
    }
}
