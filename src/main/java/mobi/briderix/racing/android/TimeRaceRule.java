/*
 * Race rules for time races, using the settings registered for RaceType2.TIME. validate rejects a
 * start with the first failing check's error code, checkFinish rejects a finish that is shorter
 * than the track, and settleRace and applyAward each count one time race and restart its timer.
 */
package mobi.briderix.racing.android;

public class TimeRaceRule extends ChallengeCheck {
   public TimeRaceRule(User user, RaceStartParams params) {
      super(user, RaceStrategyRegistry.getSettings(RaceType2.TIME), params);
   }

   @Override
   public void checkFinish(RaceFinishParams params, Track track) throws CarIdException {
      super.checkFinish(params, track);
      // A finish of 900 slots on a track of distance 1000 throws; 1000 or more passes.
      if(params.getSlots() < track.getDistance()) {
         throw new CarIdException("WRONG_PARAMS");
      }
   }

   @Override
   public void settleRace() throws CarIdException {
      user.getTimersAndCounters().addCount(1, TimerCounters.TimerType.TIME_RACE);
      user.getTimersAndCounters().startTimer(TimerCounters.TimerType.TIME_RACE);
   }

   @Override
   public void validate(RaceStartParams params) throws CarIdException {
      // The penalty check runs before the base checks, so a user with unclaimed money always gets
      // USER_PENALTY.
      if(user.hasUnclaimedMoney()) {
         throw new CarIdException("USER_PENALTY");
      } else {
         super.validate(params);
         if(params.getCarId() != user.getGarage().getCurrentId()) {
            throw new CarIdException("CAR_NOT_FOUND");
         } else if(!user.getGarage().getCurrentCar().isReadyForRace()) {
            throw new CarIdException("CAR_NOT_READY_FOR_RACE");
         } else if(!user.getTimersAndCounters().isTimerReady(TimerCounters.TimerType.TIME_RACE)) {
            throw new CarIdException("TIME_RACE_NOT_AVAILABLE");
         } else if(!user.getGarage().getCurrentCar().checkSignature(params.getUserSig())) {
            throw new CarIdException("USER_SIG_FAIL");
         }
      }
   }

   @Override
   public void applyAward(RaceFinishParams params, RaceAward award) throws CarIdException {
      if(params == null) {
         throw new IllegalArgumentException("params is null");
      } else if(award == null) {
         throw new IllegalArgumentException("award is null");
      } else {
         // The reported slots are added to the current car's distance.
         user.getGarage().getCurrentCar().addDistance(params.getSlots());
         user.getTimersAndCounters().addCount(1, TimerCounters.TimerType.TIME_RACE);
         user.getTimersAndCounters().startTimer(TimerCounters.TimerType.TIME_RACE);
         // Read right after the restart, so canRepeat is true only if the timer is ready again at
         // once.
         boolean canRepeat = user.getTimersAndCounters().isTimerReady(TimerCounters.TimerType.TIME_RACE);
         award.setCanRepeat(canRepeat);
         award.populate(user);
      }
   }
}
