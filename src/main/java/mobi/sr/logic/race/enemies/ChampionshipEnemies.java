/*
 * Keeps the list of championship opponents, an active flag and a set of listeners, loaded from
 * Enemy$ChampionshipEnemiesProto. applyLevel prunes opponents by level and reports the change to
 * the listeners, which receive the live list. removeEnemy and fromProto change the list without
 * notifying anyone, so setChanged(true) announces such edits.
 */
package mobi.sr.logic.race.enemies;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.briderix.common.exception.GameException;
import mobi.sr.common.proto.compiled.Enemy$ChampionshipEnemiesProto;
import mobi.sr.common.proto.compiled.Enemy$EnemyProto;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ChampionshipEnemies implements IBaseLoader {

	public interface IPointsEnemiesListener {
		void onEnemiesChanged(List<Enemy> enemies);
	}

	private List<Enemy> enemies = new LinkedList<Enemy>();
	private boolean active = true;
	/**
	 * Each listener receives the enemies list object itself, not a copy.
	 */
	private List<IPointsEnemiesListener> listeners = new LinkedList<IPointsEnemiesListener>();

	public ChampionshipEnemies() {
		super();
	}

	/**
	 * Создание экземпляра класса из потока
	 * 
	 * @param data
	 *            - поток байт
	 * @throws GameException
	 */
	public static ChampionshipEnemies fromBytes(byte[] data) throws GameException {
		// Both null data and malformed bytes yield null; a parse failure is also printed.
		if (data == null) {
			return null;
		}

		try {
			Enemy$ChampionshipEnemiesProto proto = Enemy$ChampionshipEnemiesProto.parseFrom(data);
			return createFromProto(proto);
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}

		return null;
	}

	private void notifyListeners() {
		for (IPointsEnemiesListener listener : listeners) {
			listener.onEnemiesChanged(getEnemies());
		}
	}

	/**
	 * Removes every enemy with this id, duplicates included, and notifies no listener.
	 */
	public void removeEnemy(long id) {
		for (Iterator<Enemy> iterator = enemies.iterator(); iterator.hasNext();) {
			Enemy enemy = iterator.next();
			if (enemy.getId() == id) {
				iterator.remove();
			}
		}
	}

	@Override
	public void fromProto(Object t) {
		fromProto((Enemy$ChampionshipEnemiesProto) t);
	}

	/**
	 * A changed list is announced to the listeners.
	 */
	public void setChanged(boolean changed) {
		// Passing false does nothing.
		if (changed) {
			notifyListeners();
		}
	}

	/**
	 * @param active
	 *            the active to set
	 */
	public void setActive(boolean active) {
		this.active = active;
	}

	/**
	 * @return the enemies
	 */
	public List<Enemy> getEnemies() {
		return enemies;
	}

	/**
	 * Сбросить данные
	 */
	public void reset() {
		enemies.clear();
		active = true;
	}

	public static ChampionshipEnemies createFromProto(Enemy$ChampionshipEnemiesProto proto) throws GameException {
		if (proto == null) {
			throw new IllegalArgumentException("proto is null");
		}

		ChampionshipEnemies championshipEnemies = new ChampionshipEnemies();
		championshipEnemies.fromProto(proto);
		return championshipEnemies;
	}

	/**
	 * Удалить всех противников с уровнем не выше заданного
	 * 
	 * @param level
	 */
	public void applyLevel(int level) {
		// Pruning runs only while active is false; while it is true the list is left untouched.
		if (active) {
			return;
		}

		if (enemies.isEmpty()) {
			return;
		}

		boolean isChanged = false;

		for (Iterator<Enemy> iterator = enemies.iterator(); iterator.hasNext();) {
			Enemy enemy = iterator.next();

			// Enemies at the limit are removed too: with level 5, enemies at 3 and 5 are removed
			// and one at 7 stays.
			if (enemy.getLevel() <= level) {
				iterator.remove();
				isChanged = true;
			}
		}

		// Once the last enemy is gone the set becomes active again, so later calls return at the
		// first check.
		if (enemies.isEmpty()) {
			setActive(true);
		}

		if (isChanged) {
			notifyListeners();
		}
	}

	public void fromProto(Enemy$ChampionshipEnemiesProto proto) {
		if (proto == null) {
			throw new IllegalArgumentException("proto is null");
		}

		// reset() sets active to true, but the proto's value overrides it at the end.
		reset();

		for (Enemy$EnemyProto enemy : proto.getEnemiesList()) {
			enemies.add(Enemy.createFromProto(enemy));
		}

		active = proto.getActive();
	}

	@Override
	public Enemy$ChampionshipEnemiesProto parse(byte[] data) throws InvalidProtocolBufferException {
		return Enemy$ChampionshipEnemiesProto.parseFrom(data);
	}
}
