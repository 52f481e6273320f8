/*
 * Fast-race variant of ChallengeCheck, built with the FAST race settings. validate adds three
 * checks after the parent's: the current car is ready, the start signature matches and the user
 * can afford GameConfig.baseUpgrade. chargeEntry applies that same amount, and applyAward credits
 * distance, fills the award and flags whether another run is affordable in fuel.
 */
package mobi.briderix.racing.android;

/** Действие при подготовке к БЫСТРОЙ гонке */
public class RaceStartAction extends ChallengeCheck {

    public RaceStartAction(User user, RaceStartParams params) {
        super(user, RaceStrategyRegistry.getSettings(RaceType2.FAST), params);
    }

    @Override
    public void chargeEntry() throws CarIdException {
        // Charges UpgradeConfig.baseUpgrade, the same amount validate requires the user
        // to have.
        user.applyWallet(GameConfig.baseUpgrade);
    }
    @Override
    public void validate(RaceStartParams startParams) throws CarIdException {
        super.validate(startParams);
        // The checks run in order and the first failure decides the error code; the money check
        // comes last, and its exception is marked to skip logging.
        if (!user.getGarage().getCurrentCar().isReadyForRace()) {
            throw new CarIdException("CAR_NOT_READY_FOR_RACE");
        } else if (!user.getGarage().getCurrentCar().checkSignature(startParams.getUserSig())) {
            throw new CarIdException("USER_SIG_FAIL");
        } else if (!user.hasEnoughMoney(GameConfig.baseUpgrade)) {
            throw new CarIdException("NOT_ENOUGHT_MONEY").withoutLogging();
        }
    }

    @Override
    public void applyAward(RaceFinishParams params, RaceAward award) throws CarIdException {
        // Null arguments are rejected before the car or award is touched.
        if (params == null) {
            throw new IllegalArgumentException("params is null");
        }
        if (award == null) {
            throw new IllegalArgumentException("award is null");
        }

        user.getGarage().getCurrentCar().addDistance(params.getSlots());
        // Fuel is checked before populate runs, so the repeat flag reflects the user's fuel at
        // that moment.
        boolean repeatable = user.getFuel().hasFuel(settings.getFuelCost());
        award.populate(user);
        award.setCanRepeat(repeatable);
    }

}
