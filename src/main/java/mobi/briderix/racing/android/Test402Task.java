/*
 * A race challenge check for the TEST402 race type. validate adds checks that the current car is
 * ready to race, that the user can pay silverCost and that the car accepts the user signature;
 * chargeEntry then takes silverCost from the wallet. At the finish the reported slot count must
 * reach the track distance. applyAward adds those slots to the car's distance and marks the award
 * repeatable before populating it for the user.
 */
package mobi.briderix.racing.android;

public class Test402Task extends ChallengeCheck {

  public Test402Task(User user, RaceStartParams params) {
    super(user, RaceStrategyRegistry.getSettings(RaceType2.TEST402), params);
  }

  @Override public void chargeEntry() throws CarIdException {
    user.applyWallet(GameConfig.silverCost);
  }

  @Override public void checkFinish(RaceFinishParams params, Track track) throws CarIdException {
    // e.g. 390 slots against a distance of 400 fails, while 400 passes.
    if (params.getSlots() < track.getDistance()) {
      throw new CarIdException("WRONG_PARAMS");
    }
  }

  @Override public void validate(RaceStartParams params) throws CarIdException {
    // The base checks run first, so their failures are reported before these.
    super.validate(params);

    if (!user.getGarage().getCurrentCar().isReadyForRace()) {
      throw new CarIdException("CAR_NOT_READY_FOR_RACE");
    }

    if (!user.hasEnoughMoney(GameConfig.silverCost)) {
      throw new CarIdException("NOT_ENOUGHT_MONEY").withoutLogging();
    }

    if (!user.getGarage().getCurrentCar().checkSignature(params.getUserSig())) {
      throw new CarIdException("USER_SIG_FAIL");
    }
  }

  @Override public void applyAward(RaceFinishParams params, RaceAward award)
      throws CarIdException {
    if (params == null) {
      throw new IllegalArgumentException("params is null");
    }

    if (award == null) {
      throw new IllegalArgumentException("award is null");
    }

    user.getGarage().getCurrentCar().addDistance(params.getSlots());

    award.setCanRepeat(true);
    award.populate(user);
  }
}
