/*
 * Describes one opponent: its id, user info and car, the race type, an optional recorded Behavior,
 * and a type handler chosen by race type that supplies level, availability and results. Each proto
 * load rebuilds the handler from the race type before the handler reads its own part of the
 * message, so the handler fits the loaded type. copy() and UserEnemies.updateEnemy work by
 * toProto/fromProto round trips, so any state outside Enemy$EnemyProto is lost by them.
 */
package mobi.sr.logic.race.enemies;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.briderix.common.exception.GameException;
import mobi.sr.common.proto.compiled.Enemy$EnemyProto;

import java.util.List;

import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.race.RaceResult;
import mobi.sr.logic.race.RaceType;
import mobi.sr.logic.race.behavior.Behavior;
import mobi.sr.logic.race.enemies.type.ChatType;
import mobi.sr.logic.race.enemies.type.IEnemyType;
import mobi.sr.logic.race.enemies.type.PointsType;
import mobi.sr.logic.race.enemies.type.TournamentType;
import mobi.sr.logic.user.UserInfo;

public class Enemy implements IBaseLoader {


	private long enemyId = 0;
	private UserInfo userInfo;
	private UserCar userCar;
	private IEnemyType typeHandler = null;
	private RaceType raceType = RaceType.NONE;
	/**
	 * Null unless a loaded proto carried a behavior.
	 */
	private Behavior behavior = null;	

	/**
	 * The handler is chosen here, so an unsupported race type fails when the object is
	 * constructed.
	 */
	protected Enemy(RaceType raceType) {
		super();
		
		this.raceType = raceType;
		initTypeHandler(raceType);
	}	
	
	public Enemy(long enemyId, UserInfo userInfo, UserCar userCar,
			RaceType raceType) {
		this(raceType);
		
		this.enemyId = enemyId;
		this.userInfo = userInfo;
		this.userCar = userCar;
	}
	
	/**
	 * Создать противника из массива байтов
	 * 
	 * @param data
	 *            - массив байтов
	 */
	public static Enemy fromBytes(byte[] data) {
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
	
	/**
	 * The level is the handler's point value; ChampionshipEnemies.applyLevel compares against it.
	 */
	public int getLevel() {
		return typeHandler.getPoints();
	}
	
	/**
	 * Availability comes from the handler; UserEnemies.needsUpdate asks for a refresh when no
	 * enemy is available.
	 */
	public boolean isAvailable() {
		return typeHandler.canRace();
	}
	
	public List<RaceResult> getResults() {
		return typeHandler.getResults();
	}	
	
	public void clearBehavior() {
		behavior = null;
	}
	
	/**
	 * Получить поведение
	 */
	public Behavior getBehavior() {
		return behavior;
	}
	
	/**
	 * Получить информацию об автомобиле
	 * 
	 * @see UserCar
	 */
	public UserCar getUserCar() {
		return userCar;
	}	
	
	
	/**
	 * Задать информацию о пользователе
	 * 
	 * @param userInfo
	 */
	public Enemy setUserInfo(UserInfo userInfo)	{
		this.userInfo = userInfo;
		return this;
	}	

	@Override
	public void fromProto(Object t) {
		fromProto((Enemy$EnemyProto) t);
	}
	
	/**
	 * Получить id
	 * 
	 * @return id
	 */
	public long getId() {
		return enemyId;
	}		
	
	public RaceType getType() {
		return raceType;
	}	
	
	public Enemy copy() {
		// Builds a separate instance from a proto snapshot. toProto throws when userInfo or
		// userCar is null, so copy does too.
		return createFromProto(toProto());
	}
	
	/**
	 * Получить информацию о пользователе
	 * 
	 * @see UserInfo
	 */
	public UserInfo getUserInfo() {
		return userInfo;
	}	
	
	/**
	 * Задать информацию об автомобиле
	 * 
	 * @param userCar
	 *            - автомобиль
	 */
	public Enemy setUserCar(UserCar userCar)	{
		this.userCar = userCar;
		return this;
	}	
	

	protected void initTypeHandler(RaceType type) {
		// TOURNAMENT and BOSS share one handler class, and CHAMPIONSHIP, CHAMPIONSHIP_REGISTER and
		// POINTS share another. RACE uses the handler class of that name in the type package, not
		// the RaceType enum. Any other constant, NONE included, throws.
		switch (type) {
		case RACE:
			this.typeHandler = new mobi.sr.logic.race.enemies.type.RaceType();
			break;
		case TOURNAMENT:
		case BOSS:
			this.typeHandler = new TournamentType();
			break;
		case CHAMPIONSHIP:
		case CHAMPIONSHIP_REGISTER:
		case POINTS:
			this.typeHandler = new PointsType();
			break;
		case CHAT:
			this.typeHandler = new ChatType();
			break;	
		default:
			throw new IllegalArgumentException(
					"Противники с таким типом гонок не определены: " + type);
		}
	}

	public static Enemy createFromProto(Enemy$EnemyProto proto) {
		if (proto == null) {
			throw new IllegalArgumentException("proto is null");
		}

		RaceType raceType = RaceType.valueOf(proto.getRaceType().toString());
		Enemy enemy = new Enemy(raceType); 
		// Placeholders are set before fromProto, which replaces both with values read from the
		// proto.
		enemy.userCar = new UserCar(0, 0);
		enemy.userInfo = new UserInfo(-1);
		
		enemy.fromProto(proto);
		return enemy;
	}	
	
	public void fromProto(Enemy$EnemyProto proto) {
		if (proto == null) {
			throw new IllegalArgumentException("proto is null");
		}

		// The old behavior is dropped first, so a proto without one leaves none.
		clearBehavior();		
		this.enemyId = proto.getId();
		this.userInfo = UserInfo.fromProto(proto.getInfo());
		this.userCar = UserCar.newInstance(proto.getCar());
		this.raceType = RaceType.valueOf(proto.getRaceType().toString());
		// Building a new handler discards the previous handler's results before the proto's
		// results are loaded into it.
		initTypeHandler(raceType);
		

		typeHandler.fromProto(proto.getEnemyType());
		
		if (proto.hasBehavior()) {
			behavior = Behavior.createFromProto(proto.getBehavior());
		}

	}

	public void addResult(RaceResult result) throws GameException {
		// Null and NONE are rejected before the handler sees the result.
		if (result == null || result == RaceResult.NONE) {
			throw new IllegalArgumentException(
					"Неверный тип результата: " + result);
		}
		
		typeHandler.addResult(result);
	}

	@Override
	public Enemy$EnemyProto parse(byte[] data) throws InvalidProtocolBufferException {
		return Enemy$EnemyProto.parseFrom(data);
	}

	
	
	public Enemy$EnemyProto toProto() {
		// The message needs both info and car, so a missing one fails here and not in the builder.
		if (userInfo == null || userCar == null) {
			throw new IllegalArgumentException("one of proto args is null");
		}

		Enemy$EnemyProto.Builder builder = Enemy$EnemyProto.newBuilder();
		
		builder.setId(enemyId);
		builder.setInfo(userInfo.toProto());
		builder.setCar(userCar.toProto());		
		builder.setRaceType(Enemy$EnemyProto.RaceType.valueOf(raceType.toString()));
		builder.setEnemyType(typeHandler.toProto());
		
		if (behavior != null) {
			builder.setBehavior(behavior.toProto());
		}

		return builder.build();
	}
	
}
