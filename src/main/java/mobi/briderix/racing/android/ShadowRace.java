/*
 * Race check for the SHADOW race type, built with that type's registry settings. validate runs the
 * parent checks, then requires a ready current car, enough money for GameConfig.silverCost and a
 * matching user signature; chargeEntry takes that cost through applyWallet. applyAward adds the
 * finish slots as distance to the current car and populates a repeatable award for the user.
 */
package mobi.briderix.racing.android;

public class ShadowRace extends ChallengeCheck {
    public ShadowRace(User user, RaceStartParams params) {
        super(user, RaceStrategyRegistry.getSettings(RaceType2.SHADOW), params);
    }

    @Override
    public void chargeEntry() throws CarIdException {
        user.applyWallet(GameConfig.silverCost);
    }

    @Override
    public void validate(RaceStartParams params) throws CarIdException {
        super.validate(params);
        if (!user.getGarage().getCurrentCar().isReady()) {
            throw new CarIdException("CAR_NOT_READY_FOR_RACE");
        }
        if (!user.hasEnoughMoney(GameConfig.silverCost)) {
            // Thrown withoutLogging, unlike the other two failures.
            throw new CarIdException("NOT_ENOUGHT_MONEY").withoutLogging();
        }
        if (!user.getGarage().getCurrentCar().checkSignature(params.getUserSig())) {
            throw new CarIdException("USER_SIG_FAIL");
        }
    }

    @Override
    public void applyAward(RaceFinishParams params, RaceAward award) throws CarIdException {
        if (params == null) {
            throw new IllegalArgumentException("params is null");
        } else if (award == null) {
            throw new IllegalArgumentException("award is null");
        }
        user.getGarage().getCurrentCar().addDistance(params.getSlots());
        award.setCanRepeat(true);
        award.populate(user);
    }
}
