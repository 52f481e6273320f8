/*
 * Implements an enemy type whose only state is a points value carried in Enemy$EnemyTypeProto.
 * fromProto copies the value in and toProto writes it back, so a round trip keeps it. Racing is
 * always allowed, and results are neither stored nor returned.
 */
package mobi.sr.logic.race.enemies.type;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.exception.GameException;
import mobi.sr.common.proto.compiled.Enemy$EnemyTypeProto;

import java.util.List;

import mobi.sr.logic.race.RaceResult;

public class PointsType implements IEnemyType {

	private int points;

	public PointsType() {
		// Points stay at -1 until fromProto runs, which is the same value the other enemy types
		// return from getPoints.
		points = -1;
	}

	@Override
	public int getPoints() {
		return points;
	}

	@Override
	public boolean canRace() {
		return true;
	}

	@Override
	public List<RaceResult> getResults() {
		return null;
	}

	@Override
	public void addResult(RaceResult result) throws GameException {
	}

	public void reset() {
	}

	@Override
	public void fromProto(Enemy$EnemyTypeProto data) {
		reset();
		// The empty reset runs first, so only the proto's points value shapes the state.
		points = data.getPoints();
	}

	@Override
	public Enemy$EnemyTypeProto parse(byte[] data) throws InvalidProtocolBufferException {
		return Enemy$EnemyTypeProto.parseFrom(data);
	}

	@Override
	public Enemy$EnemyTypeProto toProto() {
		Enemy$EnemyTypeProto.Builder builder = Enemy$EnemyTypeProto.newBuilder();
		// Points are always written, so an instance that was never loaded serializes -1.
		builder.setPoints(points);
		return builder.build();
	}

	public <T> T fromBytes(byte[] data) {
		return getInstance(data);
	}

}
