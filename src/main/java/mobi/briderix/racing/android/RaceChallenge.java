package mobi.briderix.racing.android;

public class RaceChallenge extends ChallengeCheck {
  public final Enemy enemy;
  public UserCar userCar;

  public RaceChallenge(User user, Enemy enemy, RaceStartParams params)
      throws GameException5 {
    // Settings are always those of the CHAT race type.
    super(user, RaceStrategyRegistry.getSettings(RaceType2.CHAT), params);
    if (enemy == null) {
      throw new GameException5("ENEMY_NOT_FOUND");
    }
    // Keeps enemy.copy() rather than the caller's object.
    this.enemy = enemy.copy();
  }

  @Override
  public void validate(RaceStartParams params)
      throws GameException5 {
    // The unclaimed-money check runs before the base validation. Then the current car's readiness,
    // its signature and the enemy car are checked.
    if (user.hasUnclaimedMoney()) {
      throw new GameException5("USER_PENALTY");
    }
    super.validate(params);
    if (!user.getGarage().getCurrentCar().isReadyForRace()) {
      throw new GameException5("CAR_NOT_READY_FOR_RACE");
    }
    // The signature is checked on the current car, while userCar below is looked up by
    // params.getCarId().
    if (!user.getGarage().getCurrentCar().checkSignature(params.getUserSig())) {
      throw new GameException5("USER_SIG_FAIL");
    }
    if (enemy == null) {
      throw new GameException5("ENEMY_NOT_FOUND");
    }
    if (!enemy.getCar().isReadyForRace()) {
      throw new GameException5("ENEMY_CAR_NOT_READY_FOR_RACE");
    }
    // userCar is set only after every check passes. settleRace uses it, so validate must run
    // first.
    userCar = user.getGarage().getCar(params.getCarId());
  }

  @Override
  public void settleRace(RaceFinishParams params, Award award) throws GameException5 {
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
