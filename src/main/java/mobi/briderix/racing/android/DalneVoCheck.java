package mobi.briderix.racing.android;

public class DalneVoCheck extends ChallengeCheck {
  
  public final DalneVoItem challenge;
  
  public final UserCar userSignature;

  /**
   * The challenge can be null here. checkPreconditions rejects that case before a race starts.
   */
  public DalneVoCheck(User user, RaceStartParams startParams) {
    super(user, RaceStrategyRegistry.getSettings(RaceType.TRAILER_RACE), startParams);
    userSignature = UserCar.fromBytes(startParams.getUserCar());
    challenge = profile.getChallenges().find(startParams.getChallengeId());
  }

  @Override
  public void checkParams(RaceFinishParams params, Track track) throws CarIdException {
    if (params == null) {
      throw new IllegalArgumentException("params is null");
    }
    if (track == null) {
      throw new IllegalArgumentException("track is null");
    }
    // A slot count below the track distance is rejected.
    if (params.getSlots() < track.getDistance()) {
      throw new CarIdException("WRONG_PARAMS");   
    }
  }

  @Override
  public void checkPreconditions(RaceStartParams startParams) throws CarIdException {
    // The base checks run before the challenge-specific ones.
    super.checkPreconditions(startParams);
    if (challenge == null) {
      throw new CarIdException("CHALLEGE_NOT_FOUND");
    }
    // Any remaining time above zero rejects the start. Only zero or less passes.
    if (challenge.getRemainingTime() > 0) {
      throw new CarIdException("CHALLEGE_NOT_ACTIVE");
    }
    if (profile.hasPenalty()) {
      throw new CarIdException("USER_PENALTY");
    }
    if (!userSignature.loadConfigBytes(startParams.getUserSig())) {
      throw new CarIdException("USER_SIG_FAIL");
    }
  }

  @Override
  public void finishRequest(RaceFinishParams raceParams, RaceAward raceAward) throws CarIdException {
    long raceTime = raceParams.getTimestamp();
    // Progress is updated only when an entry exists for the finish timestamp. The award is applied
    // in either case.
    if (profile.getTrailers().getProgressMap().containsKey(raceTime)) {
      TrailerProgress trailerProgress = profile.getTrailers().getProgress(raceTime);
      trailerProgress.update(raceParams.getSlots());
    }
    raceAward.apply(profile);
  }
}
