/*
 * Holds a user's opponent list with a version number, where -1 means nothing was ever loaded.
 * fromBytes and fromProto turn every failure into an empty list with version -1, and that state
 * makes needsUpdate ask for a refresh. updateEnemy refreshes matching entries in place through a
 * proto round trip instead of replacing them.
 */
package mobi.sr.logic.race.enemies;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;
import mobi.briderix.common.exception.GameException;
import mobi.sr.common.proto.compiled.Enemy$EnemyProto;
import mobi.sr.common.proto.compiled.Enemy$UserEnemiesProto;

import java.util.ArrayList;
import java.util.List;

/**
 * Пул всех противников пользователя.
 *
 */
public class UserEnemies implements ProtoConvertor {
	private long version = 0;
	/**
	 * An ArrayList created by the constructor; getEnemies returns it directly.
	 */
	private List<Enemy> enemies = null;

	private UserEnemies(long version) {
		super();
		this.version = version;
		this.enemies = new ArrayList<Enemy>();
	}
	
	/**
	 * Преобразовать массив байтов в кэш врагов
	 * 
	 * @param data
	 *            - массив байтов
	 * @throws InvalidProtocolBufferException
	 * @throws GameException
	 */
	public static UserEnemies fromBytes(byte[] data) throws InvalidProtocolBufferException, GameException {
		// A null array, a parse failure and a failure inside fromProto all end in an empty list
		// with version -1, not an exception.
		if (data == null) {
			return createEmpty();
		}

		UserEnemies userEnemies = createEmpty();

		try {
			Enemy$UserEnemiesProto proto = Enemy$UserEnemiesProto.parseFrom(data);
			userEnemies.fromProto(proto);
			return userEnemies;
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}

		return createEmpty();
	}	
	
	public static UserEnemies createEmpty() {
		return new UserEnemies(-1);
	}
	
	/**
	 * Получить версию списка
	 * @return Номер версии списка.
	 */
	public long getVersion() {
		return version;
	}	
	
	/**
	 * Проверяет, актуальна ли информация по противникам определеннной машины,
	 * которая берется из кэша.
	 * 
	 * @param carId
	 *            - идентификатор машины
	 * @return Нужно ли обновить список противников?
	 */
	public boolean needsUpdate(long carId) throws GameException {
		// The stored version is compared with the car id, so the list counts as current only for
		// the car whose id equals it. Example: version -1 gives true; version 42 with carId 42 and
		// at least one available enemy gives false; carId 7 gives true.
		if (version < 0) { // Нет данных
			return true;
		}

		// This check comes after the no-data case, so an empty cache returns true even for an
		// invalid id.
		if (carId <= 0) {
			throw new GameException("INVALID_CAR_ID");
		}

		if (carId != getVersion()) {
			return true;
		}

		boolean noAvailableEnemies = true;

		for (Enemy enemy : enemies) {
			if (enemy.isAvailable()) {
				noAvailableEnemies = false;
			}
		}

		// An empty list also counts as needing an update.
		return enemies.isEmpty() || noAvailableEnemies;
	}

	@Override
	public void fromProto(Object t) {
		fromProto((Enemy$UserEnemiesProto) t);
	}

	/**
	 * Получить список противников
	 * 
	 * @return the enemies
	 */
	public List<Enemy> getEnemies() {
		return this.enemies;
	}
	
	public void reset() {
		this.version = -1;
		this.enemies.clear();
	}		

	@Override
	public Enemy$UserEnemiesProto parse(byte[] data) throws InvalidProtocolBufferException {
		return Enemy$UserEnemiesProto.parseFrom(data);
	}	
	
	/**
	 * An enemy not already in the list is ignored, not added; every entry with the same id is
	 * overwritten.
	 */
	public synchronized void updateEnemy(Enemy enemy) {
		if (enemy == null) {
			return;
		}

		for (Enemy _enemy : enemies) {
			if (_enemy.getId() == enemy.getId()) {
				_enemy.fromProto(enemy.toProto());
			}
		}
	}
	
	public void fromProto(Enemy$UserEnemiesProto proto) {
		if (proto == null) {
			throw new IllegalArgumentException("proto is null");
		}

		// reset() sets the version to -1 and empties the list first, so enemies from an earlier
		// load never mix with these.
		reset();
		try {
			List<Enemy$EnemyProto> list = proto.getListList();
			this.version = proto.getVersion();

			for (Enemy$EnemyProto enemy : list) {
				enemies.add(Enemy.createFromProto(enemy));
			}
		} catch (Exception e) {
			e.printStackTrace();
			reset();
		}
	}
	
	public Enemy$UserEnemiesProto toProto() {
		Enemy$UserEnemiesProto.Builder builder = Enemy$UserEnemiesProto.newBuilder();
		builder.setVersion(version);
		for (Enemy enemy : enemies) {
			builder.addList(enemy.toProto());
		}

		return builder.build();
	}	
}
