package mobi.sr.logic.race.enemies.type;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.proto.ProtoConvertor;
import mobi.sr.common.proto.compiled.Enemy$EnemyTypeProto;

import java.util.List;

import mobi.sr.logic.race.RaceResult;

/**
 * Per-enemy race rules, stored as Enemy$EnemyTypeProto. Types that keep no results return null from
 * getResults.
 */
public interface IEnemyType extends ProtoConvertor<Enemy$EnemyTypeProto> {

	int getPoints();

	boolean canRace();

	List<RaceResult> getResults();

	void addResult(RaceResult result) throws GameException;
}
