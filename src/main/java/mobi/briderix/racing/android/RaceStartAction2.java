/*
 * Starts a race of type TEST804. validate runs the base checks, then requires a ready current car,
 * enough money for GameConfig.silverCost and a valid user signature. chargeEntry applies that cost
 * to the user's wallet, and applyAward records the driven distance on the car and fills the award.
 */
package mobi.briderix.racing.android;

/** Действие для запуска гонки. */
public class RaceStartAction2 extends ChallengeCheck {

    /**
     * Конструктор действия для запуска гонки.
     *
     * @param user профиль игрока
     * @param params параметры
     */
    public RaceStartAction2(final User user, final RaceStartParams params) {
        super(user, RaceStrategyRegistry.getSettings(RaceType2.TEST804), params);
    }

    @Override
    public void chargeEntry() throws CarIdException {
      // Charges the same GameConfig.silverCost that validate checks.
      this.user.applyWallet(GameConfig.silverCost);
    }

    @Override
    public void validate(final RaceStartParams params) throws CarIdException {
        // Base checks run first. Each later failure throws CarIdException with its own code, and
        // only the money failure is marked to skip logging.
        super.validate(params);

        if (!this.user.getGarage().getCurrentCar().isReadyForRace()) {
            throw new CarIdException("CAR_NOT_READY_FOR_RACE");
        }

        if (!this.user.hasEnoughMoney(GameConfig.silverCost)) {
            throw new CarIdException("NOT_ENOUGHT_MONEY").withoutLogging();
        }

        if (!this.user.getGarage().getCurrentCar().checkSignature(params.getUserSig())) {
            throw new CarIdException("USER_SIG_FAIL");
        }
    }

    @Override
    public void applyAward(final RaceFinishParams params, final RaceAward award)
            throws CarIdException {
        if (params == null) throw new IllegalArgumentException("params is null");
        if (award == null) throw new IllegalArgumentException("award is null");

        // The slot count from the finish params is added as distance to the current car before the
        // award is handled.
        this.user.getGarage().getCurrentCar().addDistance(params.getSlots());
        // The award is marked repeatable before populate is called with the user.
        award.setCanRepeat(true);
        award.populate(this.user);
    }
}
