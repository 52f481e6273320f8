/*
 * Network-game variant of Enemy with the same proto loading. Its factories and copy() return
 * NetEnemy rather than Enemy, and they seed placeholder car and info through the setters before
 * fromProto replaces them.
 */
package mobi.sr.logic.race.enemies;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Enemy$EnemyProto;

import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.race.RaceType;
import mobi.sr.logic.user.UserInfo;

/**
 * Враг для сетевой игры
 *
 */
@Deprecated
public class NetEnemy extends Enemy {

	private NetEnemy(RaceType raceType) {
		super(raceType);
	}	
	
	/**
	 * The race type is read first because the constructor chooses the type handler from it.
	 */
	public static NetEnemy createFromProto(Enemy$EnemyProto proto) {
		RaceType raceType = RaceType.valueOf(proto.getRaceType().toString());
		NetEnemy netEnemy = new NetEnemy(raceType); 
		netEnemy.setUserCar(new UserCar(0, 0));
		netEnemy.setUserInfo(new UserInfo(-1));
		
		netEnemy.fromProto(proto);
		return netEnemy;
	}	
	
	/**
	 * Данные за противника
	 * 
	 * @param data
	 *            - массив байтов
	 */
	public static NetEnemy fromBytes(byte[] data) {
		// Both null data and malformed bytes yield null.
		if (data == null) {
			return null;
		}

		try {
			Enemy$EnemyProto enemyProto = Enemy$EnemyProto.parseFrom(data);
			return createFromProto(enemyProto);

		} catch (InvalidProtocolBufferException e) {
		}

		return null;
	}	
	
	@Override
	public NetEnemy copy() {
		// The covariant return type means a copy keeps the NetEnemy class.
		return createFromProto(toProto());
	}	
}
