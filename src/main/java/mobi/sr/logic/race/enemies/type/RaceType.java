/*
 * Implements an enemy type that allows three races, keeping each result and a list of car
 * upgrades. addResult counts and stores a result only while canRace holds, and otherwise throws
 * GameException CANT_RACE. fromProto replaces the count, results and upgrades from
 * Enemy$EnemyTypeProto. toProto writes them back, converting between RaceResult and Outcome by
 * enum constant name.
 */
package mobi.sr.logic.race.enemies.type;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.exception.GameException;
import mobi.sr.common.proto.compiled.Enemy$EnemyTypeProto;
import mobi.briderix.racing.android.Outcome;
import mobi.sr.common.proto.compiled.CarUpgrade$CarUpgradeProto;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.race.RaceResult;

public class RaceType implements IEnemyType {

	private int raceCount;

	private List<RaceResult> results;

	private List<CarUpgrade> upgrades;

	public RaceType() {
		raceCount = 0;
		results = new ArrayList<RaceResult>();
		upgrades = new ArrayList<CarUpgrade>();
	}

	@Override
	public boolean canRace() {
		// For example, after three addResult calls raceCount is 3 and this returns false, so a
		// fourth call throws.
		return raceCount < 3;
	}

	@Override
	public List<RaceResult> getResults() {
		return results;
	}

	@Override
	public void addResult(RaceResult result) throws GameException {
		if (canRace()) {
			raceCount++;
			results.add(result);
		} else {
			throw new GameException("CANT_RACE");
		}
	}

	/**
	 * This clears the count and the results but keeps the upgrades; fromProto clears the upgrades
	 * itself right after calling this.
	 */
	public void reset() {
		raceCount = 0;
		results.clear();
	}

	@Override
	public Enemy$EnemyTypeProto parse(byte[] data) throws InvalidProtocolBufferException {
		return Enemy$EnemyTypeProto.parseFrom(data);
	}

	@Override
	public void fromProto(Enemy$EnemyTypeProto data) {
		reset();
		upgrades.clear();
		// raceCount comes from the proto as stored and is not derived from the number of races
		// listed, so the two values can differ.
		raceCount = data.getRaceCount();
		for (Outcome resultProto : data.getRacesList()) {
			// Each Outcome name must match a RaceResult constant, or valueOf throws
			// IllegalArgumentException.
			results.add(RaceResult.valueOf(resultProto.toString()));
		}
		for (CarUpgrade$CarUpgradeProto upgradeProto : data.getUpgradesList()) {
			upgrades.add(CarUpgrade.fromProto(upgradeProto));
		}
	}

	@Override
	public Enemy$EnemyTypeProto toProto() {
		Enemy$EnemyTypeProto.Builder builder = Enemy$EnemyTypeProto.newBuilder();

		builder.setRaceCount(raceCount);

		for (CarUpgrade u : upgrades) {
			builder.addUpgrades(u.toProto());
		}

		for (RaceResult r : results) {
			// This is the reverse name mapping, so each RaceResult name must also exist in
			// Outcome.
			builder.addRaces(Outcome.valueOf(r.toString()));
		}

		return builder.build();
	}

	@Override
	public int getPoints() {
		return -1;
	}

	public <T> T fromBytes(byte[] data) {
		return getInstance(data);
	}

}
