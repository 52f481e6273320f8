/*
 * Implements an enemy type that holds no state. fromProto ignores the message and only calls the
 * empty reset. toProto writes an empty Enemy$EnemyTypeProto. canRace always returns true, results
 * are dropped, getResults returns null and getPoints returns -1.
 */
package mobi.sr.logic.race.enemies.type;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.exception.GameException;
import mobi.sr.common.proto.compiled.Enemy$EnemyTypeProto;

import java.util.List;

import mobi.sr.logic.race.RaceResult;

public class ChatType implements IEnemyType {

	@Override
	public void fromProto(Enemy$EnemyTypeProto data) {
		reset();
	}

	@Override
	public boolean canRace() {
		return true;
	}

	@Override
	public List<RaceResult> getResults() {
		return null;
	}

	/**
	 * Results are discarded and nothing is counted, so canRace never turns false.
	 */
	@Override
	public void addResult(RaceResult result) throws GameException {
	}

	public void reset() {
	}

	@Override
	public Enemy$EnemyTypeProto parse(byte[] data) throws InvalidProtocolBufferException {
		return Enemy$EnemyTypeProto.parseFrom(data);
	}

	@Override
	public Enemy$EnemyTypeProto toProto() {
		Enemy$EnemyTypeProto.Builder builder = Enemy$EnemyTypeProto.newBuilder();

		return builder.build();
	}

	@Override
	public int getPoints() {
		return -1;
	}

	/**
	 * Returns what getInstance from the ProtoConvertor contract yields for these bytes, typed as
	 * the caller's T.
	 */
	public <T> T fromBytes(byte[] data) {
		return getInstance(data);
	}
}
