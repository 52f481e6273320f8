/*
 * Runs one race through its life on the server. The constructor gets a strategy from
 * RaceStrategyFactory and builds the track signature the client is expected to send back. start
 * validates the parameters, records the start time and charges the entry fee. finish consumes the
 * resource, validates the result, compares signatures and checks elapsed time, then applies the
 * award. abort settles the race and stop consumes the resource. start must run before finish so
 * the elapsed-time check measures from the real start.
 */
package mobi.sr.logic.race;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.exception.ErrorLevel;
import mobi.briderix.racing.android.ScheduleUtils;

import java.util.Arrays;

import mobi.sr.logic.race.award.RaceAward;
import mobi.sr.logic.race.enemies.Enemy;
import mobi.sr.logic.race.strategy.IRaceStrategy;
import mobi.sr.logic.race.strategy.RaceStrategyFactory;
import mobi.sr.logic.race.track.Track;
import mobi.sr.logic.user.User;

public class Race {

	/** Трасса */
	private Track track = null;

	/** Race type */
	private RaceType type = RaceType.NONE;

	/** Race strategy */
	private IRaceStrategy strategy = null;

	/** Track signature bytes */
	private byte[] trackSignature = null;

	/** Race start time */
	private long startTime = 0;

	private StartParams startParams;

	/**
	 * The type comes from the start params, and the strategy built here is the one every later
	 * step uses.
	 */
	public Race(User user, Enemy enemy, Track track, StartParams params) throws GameException {
		this.track = track;
		this.startParams = params;
		this.type = params.getType();
		this.strategy = RaceStrategyFactory.create(user, enemy, params);
		this.trackSignature = this.buildSignature(track);
	}

	/**
	 * Verify the race before start
	 */
	public void start(StartParams params) throws GameException {
		// Validation runs before the start time is stored and the fee is charged, so a rejected
		// start charges nothing.
		this.strategy.validateStart(params);
		this.startTime = System.currentTimeMillis();
		this.strategy.chargeEntryFee();
	}

	public StartParams getStartParams() {
		return startParams;
	}

	public Track getTrack() {
		return track;
	}

	public RaceType getType() {
		return type;
	}

	/**
	 * This method force finish of race
	 */
	public void stop() throws GameException {
		// Only consumes the resource; no validation and no award happen here.
		this.strategy.consumeResource();
	}

	/**
	 * This method finalize of race
	 */
	public void finish(RaceAward award, FinishParams params) throws GameException {

		// The resource is consumed before any check, so it is spent even when validation, the
		// signature check or the time check throws.
		this.strategy.consumeResource();

		// check params...
		this.strategy.validateFinish(params, this.track);

		// check track signature
		if (!this.signaturesMatch(params.getTrackSignature(), this.trackSignature)) {
			// Signatures are compared byte for byte, and a null on either side counts as a
			// mismatch.
			throw new GameException("WRONG_PARAMS");
		}

		// Time check, long race is an exception
		if (params.getType() != RaceType.LONG_RACE
				&& System.currentTimeMillis() - this.startTime < params.getDuration() * 1000) {
			// Compares wall-clock time since start with the reported duration: a duration of 30.0
			// needs at least 30000 ms. If only 25000 ms have passed, the race is settled and a
			// CRITICAL SPEED_HACK error is thrown. The LONG_RACE exemption depends on the type in
			// the finish params.
			this.strategy.settleRace();
			GameException exception = new GameException("SPEED_HACK");
			exception.setErrorLevel(ErrorLevel.CRITICAL);
			throw exception;
		}

		// The award is applied only after every check above has passed.
		this.strategy.applyAward(params, award);
	}

	/**
	 * This method abort race
	 */
	public void abort() throws GameException {
		// Settles the race without consuming the resource.
		this.strategy.settleRace();
	}

	private boolean signaturesMatch(byte[] first, byte[] other) {
		if (first == null || other == null) {
			return false;
		}

		return Arrays.equals(first, other);
	}

	/**
	 * Joins three rounded values as text and takes the bytes in the platform default charset. A
	 * flipped track uses length, 0 and height; otherwise it uses 8.7, length plus 8.7, and height.
	 * The client's bytes must match exactly.
	 */
	private byte[] buildSignature(Track track) {
		StringBuilder sb = new StringBuilder();

		if (track.isFlipped()) {
			sb.append(ScheduleUtils.roundToCents(track.getLength()));
			sb.append(ScheduleUtils.roundToCents(0f));
			sb.append(ScheduleUtils.roundToCents(track.getHeight()));
		} else {
			sb.append(ScheduleUtils.roundToCents(8.7f));
			sb.append(ScheduleUtils.roundToCents(track.getLength() + 8.7f));
			sb.append(ScheduleUtils.roundToCents(track.getHeight()));
		}

		return sb.toString().getBytes();
	}

}
