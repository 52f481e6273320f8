/*
 * Checks a trailer challenge race. The constructor looks up the user's car and the challenge from
 * the start params. validate rejects the race before it starts, checkFinish requires the reported
 * slots to cover the track distance, and applyAward adds distance to the matching garage car and
 * then populates the award onto the user.
 */
package mobi.briderix.racing.android;

public class DalneVoCheck extends ChallengeCheck {
  
  public final DalneVoItem2 challenge;
  
  public final UserCar userSignature;

  /**
   * The challenge can be null here. validate rejects that case before a race starts.
   */
  public DalneVoCheck(User user, RaceStartParams startParams) {
    // Uses the registry settings for TRAILER_RACE whatever the start params say.
    super(user, RaceStrategyRegistry.getSettings(RaceType2.TRAILER_RACE), startParams);
    userSignature = UserCar.fromBytes(startParams.getUserCar());
    challenge = user.getTrailerChallenges().findById(startParams.getChallengeId());
  }

  @Override
  public void checkFinish(RaceFinishParams params, Track track) throws CarIdException {
    if (params == null) {
      throw new IllegalArgumentException("params is null");
    }
    if (track == null) {
      throw new IllegalArgumentException("track is null");
    }
    // Fewer slots than the track distance count as a wrong finish. Equal or greater passes.
    if (params.getSlots() < track.getDistance()) {
      throw new CarIdException("WRONG_PARAMS");   
    }
  }

  @Override
  public void validate(RaceStartParams startParams) throws CarIdException {
    // The checks run in order, so the first failing one decides the error: the base checks, a
    // missing challenge, remaining time above zero, unclaimed money, then the signature bytes.
    super.validate(startParams);
    if (challenge == null) {
      throw new CarIdException("CHALLEGE_NOT_FOUND");
    }
    if (challenge.getRemainingTime() > 0) {
      throw new CarIdException("CHALLEGE_NOT_ACTIVE");
    }
    if (user.hasUnclaimedMoney()) {
      throw new CarIdException("USER_PENALTY");
    }
    if (!userSignature.loadConfigBytes(startParams.getUserSig())) {
      throw new CarIdException("USER_SIG_FAIL");
    }
  }

  @Override
  public void applyAward(RaceFinishParams raceParams, RaceAward raceAward) throws CarIdException {
    // The finish timestamp is the value used as the key into the garage's cars.
    long raceTime = raceParams.getTimestamp();
    // The finish's car gets the distance only when the garage holds it. The award is applied
    // in either case.
    if (user.getGarage().getCarsById().containsKey(raceTime)) {
      UserCar trailerProgress = user.getGarage().getCar(raceTime);
      trailerProgress.addDistance(raceParams.getSlots());
    }
    raceAward.populate(user);
  }
}
