package mobi.briderix.racing.android;

public class RaceChallenge extends ChallengeCheck {
  public final Enemy enemy;
  public UserCar userCar;

  public RaceChallenge(User user, Enemy enemy, RaceStartParams params)
      throws CarIdException {
    // Settings are always those of the CHAT race type.
    super(user, RaceStrategyRegistry.getSettings(RaceType2.CHAT), params);
    if (enemy == null) {
      throw new CarIdException("ENEMY_NOT_FOUND");
    }
    // Keeps enemy.copy() rather than the caller's object.
    this.enemy = enemy.copy();
  }

  @Override
  public void validate(RaceStartParams params)
      throws CarIdException {
    // The unclaimed-money check runs before the base validation. Then the race car's readiness,
    // its signature and the enemy car are checked.
    if (user.hasUnclaimedMoney()) {
      throw new CarIdException("USER_PENALTY");
    }
    super.validate(params);
    final UserCar car = user.getGarage().getCar(params.getCarId());
    if (!car.isReadyForRace()) {
      throw new CarIdException("CAR_NOT_READY_FOR_RACE");
    }
    if (!car.checkSignature(params.getUserSig())) {
      throw new CarIdException("USER_SIG_FAIL");
    }
    if (enemy == null) {
      throw new CarIdException("ENEMY_NOT_FOUND");
    }
    if (!enemy.getCar().isReadyForRace()) {
      throw new CarIdException("ENEMY_CAR_NOT_READY_FOR_RACE");
    }
    // userCar is set only after every check passes. applyAward uses it, so validate must run
    // first.
    userCar = car;
  }

  @Override
  public void applyAward(RaceFinishParams params, RaceAward award) throws CarIdException {
    if (params == null) {
      throw new IllegalArgumentException("params is null");
    }
    if (award == null) {
      throw new IllegalArgumentException("award is null");
    }
    userCar.setSlots(params.getSlots());
    // The award is marked non-repeatable before it is applied to the user.
    award.setCanRepeat(false);
    award.populate(user);
  }
}
