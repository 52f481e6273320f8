/*
 * Keeps one user's current race and a finished flag that controls the order of calls. startRace
 * needs the flag to be true, and getRaceAward and completeRace need a running race of the same
 * type with the flag false. completeRace finishes the race, raises the car's throttle and brake,
 * times trailer challenges, sends a contract event and updates statistics. finishRace aborts an
 * unfinished race and sets the flag again, so a new race can start.
 */
package mobi.sr.logic.race;

import mobi.briderix.common.exception.GameException;
import mobi.sr.common.enums.TrackType;

import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.config.Config;
import mobi.sr.logic.contract.ContractTaskEventType;
import mobi.sr.logic.contract.ContractTaskParam;
import mobi.sr.logic.race.award.RaceAward;
import mobi.sr.logic.race.enemies.Enemy;
import mobi.sr.logic.race.track.Track;
import mobi.sr.logic.user.User;

public class RaceController implements IRaceController {

	/** User */
	private final User user;

	/** Current race */
	private Race race = null;

	/** Whether the current race is finished */
	private boolean finished = true;

	/**
	 * Constructor of {@link RaceController}
	 * 
	 * @param user
	 *            owner of the races
	 */
	public RaceController(User user) {
		super();
		this.user = user;
	}

	/**
	 * The start params are not read; an unfinished race is aborted through finishRace(false),
	 * without a charge.
	 */
	public void finishPreviousRace(StartParams startParams) throws GameException {

		if (!this.isFinished()) {
			this.finishRace(false);
		}
	}

	public Race getRace() {
		return race;
	}

	public boolean isFinished() {
		return finished;
	}

	/**
	 * Aborts the current race if it is still running.
	 * 
	 * @return true if an unfinished race was finished
	 */
	public boolean finishRace(boolean chargeExpense) {
		// Returns false without calling anything when there is no race or it is already finished.
		if (this.race == null || this.isFinished())
			return false;

		try {
			// Abort settles the race, and stop also consumes the resource only when chargeExpense
			// is true; if abort throws, stop is skipped.
			this.race.abort();

			if (chargeExpense) {
				this.race.stop();
			}
		} catch (GameException e) {
			// errors on abort are ignored, the race is marked finished anyway
		} finally {
			// Runs even after a failure, so a failed abort still leaves the controller ready for
			// startRace; the method then returns true.
			this.setFinished(true);
		}

		return true;
	}

	public void setFinished(boolean finished) {
		this.finished = finished;
	}

	public void startRace(Enemy enemy, Track track, StartParams params) throws GameException {
		if (!this.isFinished()) {
			throw new GameException("RACE_NOT_FINISHED");
		}

		// FAST races need the permission from canUseFastRace, and AUTORACE races need the user to
		// be eligible.
		if (RaceType.FAST.equals(params.getType()) && !this.canUseFastRace()) {
			throw new GameException("NOT_HAVE_PERMISSION");
		}

		if (RaceType.AUTORACE.equals(params.getType()) && !this.user.isEligibleToRace()) {
			throw new GameException("NOT_HAVE_PERMISSION");
		}

		// The field is replaced before start runs, so if start throws, the new race stays stored
		// while finished stays true.
		this.race = new Race(this.user, enemy, track, params);
		this.race.start(params);
		// The race is marked running only after start succeeds.
		this.setFinished(false);
		switch (params.getType()) {
		case CLAN_TESTDRIVE:
			break;
		default:
			// For every type except CLAN_TESTDRIVE, when no track bytes were sent, the garage car
			// looked up by the enemy id gets a config refresh.
			if (params.getTrackBytes() == null) {
				this.user.getGarage().getCar(params.getEnemyId()).refreshConfig(true);
			}
			break;
		}

		if (params.getType() == RaceType.TRAILER_RACE) {
			long now = this.user.getWorld().getTime();
			// The trailer challenge is looked up with the difficulty as its base id and is started
			// at the world's current time.
			this.user.getTrailerChallenges().getItemByBaseId(params.getDifficulty()).onStart(now);
		}
	}

	/**
	 * Checks a finish before its award is asked for: the running race must be of the same type.
	 */
	public void getRaceAward(FinishParams params) throws GameException {
		// Runs the same two checks, in the same order, as completeRace, and has no other effect.
		if (this.race == null || this.race.getType() != params.getType()) {
			throw new GameException("RACE_NOT_STARTED_OR_TYPE_IS_DIFFERENT");
		}

		if (this.isFinished()) {
			throw new GameException("RACE_ALRADY_FINISHED");
		}
	}

	public void completeRace(RaceAward award, FinishParams params) throws GameException {
		if (this.race == null || this.race.getType() != params.getType()) {
			throw new GameException("RACE_NOT_STARTED_OR_TYPE_IS_DIFFERENT");
		}

		if (this.isFinished()) {
			throw new GameException("RACE_ALRADY_FINISHED");
		}

		// The race is marked finished before race.finish, so if finish throws (for example
		// WRONG_PARAMS or SPEED_HACK), any later call gets RACE_ALRADY_FINISHED.
		this.setFinished(true);
		this.race.finish(award, params);

		// update throttle & brake (if possible)
		TrackType type = TrackType.valueOf(this.getRace().getTrack().getType().name());
		UserCar car = this.user.getGarage().getCar(params.getCarId());

		if (car != null) {
			// Adds the track's bonus and caps the result at 1: throttle 0.95 with a bonus of 0.1
			// gives 1.05, which becomes 1.0. There is no lower bound, and the car comes from the
			// finish params' car id.
			float throttle = car.getThrottle() + type.getThrottleBonus();
			throttle = throttle > 1f ? 1f : throttle;
			float brake = car.getBrake();
			brake = brake + type.getBrakeBonus();
			brake = brake > 1f ? 1f : brake;

			car.setThrottle(throttle);
			car.setBrake(brake);
		}

		StartParams startParams = this.race.getStartParams();

		if (startParams.getType() == RaceType.TRAILER_RACE) {
			// Passes the duration in milliseconds, so a duration of 12.34 becomes 12340.
			this.user.getTrailerChallenges().getItemByBaseId(startParams.getDifficulty())
					.onFinish((long) (1000 * params.getDuration()));
		}

		this.user.dispatchContractEvent(ContractTaskEventType.END_RACE
				.createEvent(new ContractTaskParam(user).setRaceAward(award).setFinishParams(params)));

		// Every completed race adds to the race count; WIN adds a win and LOST adds a loss, while
		// DRAW and NONE add neither.
		this.user.getStatistic().addRaces(1);

		if (award.getResult() == RaceResult.WIN) {
			this.user.getStatistic().addWins(1);
		}

		if (award.getResult() == RaceResult.LOST) {
			this.user.getStatistic().addLosses(1);
		}

		// Tournament counts depend on the award's type, not on the race's type.
		if (award.getType() == RaceType.TOURNAMENT || award.getType() == RaceType.TOURNAMENT_OFFROAD) {
			this.user.getStatistic().addTournamentRaces(1);

			if (award.getResult() == RaceResult.WIN) {
				this.user.getStatistic().addTournamentWins(1);
			}
		}
	}

	/**
	 * @return true if the current user type has the permission for fast races
	 */
	public boolean canUseFastRace() {
		// The check uses the user's permissions against Config.parts.
		return this.user.getInfo().getPermissions().has(Config.parts);
	}

	public void reset() {

	}

	public void validate() throws GameException {
	}
}
