/*
 * Holds everything a finished race grants a user (money, place, championship result and standing,
 * car upgrades, items and lootboxes) along with race statistics such as times, places, experience
 * and streak. It converts all of this to and from Race$RaceAwardProto. fromProto clears the
 * collections through reset() and then overwrites each field from the message, and toProto writes
 * the same fields back, so both methods must change together when a field is added. applyTo hands
 * the rewards to a User; the statistics fields are only carried and read through getters.
 */
package mobi.sr.logic.race.award;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;
import mobi.briderix.racing.android.LoadStatus;
import mobi.briderix.common.exception.GameException;
import shared.game.logic.net.proto.AwardSourceProtos;
import mobi.sr.common.proto.compiled.CarUpgrade$CarUpgradeProto;
import mobi.sr.common.proto.compiled.InventoryItems$InventoryItemProto;
import mobi.sr.common.proto.compiled.Lootbox$LootboxProto;
import mobi.sr.common.proto.compiled.Race$RaceAwardProto;

import java.util.LinkedList;
import java.util.List;

import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.championship.ChampionshipResult;
import mobi.sr.logic.items.IItem;
import mobi.sr.logic.items.InventoryItem;
import mobi.sr.logic.lootbox.Lootbox;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.race.RaceResult;
import mobi.sr.logic.race.RaceType;
import mobi.sr.logic.race.enemies.Enemy;
import mobi.sr.logic.user.User;

public class RaceAward implements ProtoConvertor {

	/**
	 * Written to the proto and passed to User.addPlace by applyTo; 0 until a proto sets it.
	 */
	private int place = 0;
	private RaceResult result = RaceResult.NONE;
	private AwardSourceProtos.AwardSourceProto source;
	private RaceType type;
	/**
	 * experience, duration and distance start at -1 and keep that value until fromProto overwrites
	 * them; toProto writes whatever is held, -1 included.
	 */
	private float experience = -1;
	private float duration = -1;
	private float distance = -1;
	private int bonus = 0;
	private int streak = 0;
	private int rank = 0;
	/**
	 * 1.0f in a new award; fromProto replaces it with the proto value.
	 */
	private float multiplier = 1.0f;
	private Enemy enemy = null;
	private boolean won = false;
	private int exp = 0;
	private boolean canRepeat = false;
	private float userTime = 0;
	private float trackTime = 0;
	private float bestTime = 0;
	private int lastPlace = 0;
	private int currentPlace = 0;
	private float awardMulti = 0;
	private int clanPoints = 0;
	/**
	 * Neither fromProto nor toProto touches this field, so a proto round trip loses it and only
	 * setBreakReason sets it.
	 */
	private LoadStatus breakReason;

	/**
	 * reset replaces money with a fresh Money but clears the three lists in place, so list
	 * references already handed out by the getters stay the ones this award fills.
	 */
	private Money money = Money.create();
	private List<Lootbox> lootboxes = new LinkedList<Lootbox>();
	private List<CarUpgrade> carUpgrades = new LinkedList<CarUpgrade>();
	private List<IItem> items = new LinkedList<IItem>();
	/**
	 * Both stay null unless the proto carried them; toProto leaves them out when null.
	 */
	private ChampionshipResult championshipResult;
	private ChampionshipResult championshipStanding;

	/**
	 * Collections start empty; createFromProto passes RaceType.NONE because fromProto replaces the
	 * type anyway.
	 */
	public RaceAward(RaceType type) {
		super();

		this.type = type;
	}

	public Enemy getEnemy() {
		return enemy;
	}

	public int getPlace() {
		return place;
	}

	/**
	 * Returns the live list, so adding to it changes what applyTo grants and what toProto writes.
	 */
	public List<IItem> getItems() {
		return this.items;
	}

	public int getBonus() {
		return bonus;
	}

	public List<Lootbox> getLootboxes() {
		return lootboxes;
	}

	public Money getMoney() {
		return money;
	}

	public ChampionshipResult getChampionshipResult() {
		return championshipResult;
	}

	public ChampionshipResult getChampionshipStanding() {
		return championshipStanding;
	}

	public RaceResult getResult() {
		return result;
	}

	public float getDuration() {
		return this.duration;
	}

	public List<CarUpgrade> getCarUpgrades() {
		return carUpgrades;
	}

	public float getExperience() {
		return this.experience;
	}

	public int getExp() {
		return exp;
	}

	public boolean isCanRepeat() {
		return canRepeat;
	}

	public float getUserTime() {
		return userTime;
	}

	public float getTrackTime() {
		return trackTime;
	}

	public float getBestTime() {
		return bestTime;
	}

	public int getLastPlace() {
		return lastPlace;
	}

	public int getCurrentPlace() {
		return currentPlace;
	}

	public float getAwardMulti() {
		return awardMulti;
	}

	public int getClanPoints() {
		return clanPoints;
	}

	public boolean isWon() {
		return won;
	}

	/** Сбросить значения */
	public void reset() {
		money = Money.create();
		lootboxes.clear();
		carUpgrades.clear();
		items.clear();
		won = false;
		bonus = 0;
		streak = 0;
	}

	/**
	 * Grants in a fixed order: money, place, the championship result if present, then each
	 * upgrade, item and lootbox into the inventory. A GameException thrown partway leaves the
	 * earlier grants on the user, since nothing here undoes them. Returns the same user so calls
	 * can be chained.
	 */
	public User applyTo(User user) throws GameException {
		user.depositMoney(getMoney());
		user.addPlace(getPlace());
		if (championshipResult != null) {
			user.getChampionshipHistory().addResult(championshipResult);
		}

		for (CarUpgrade carUpgrade : carUpgrades) {
			user.getInventory().addUpgrade(carUpgrade);
		}

		for (IItem item : items) {
			user.getInventory().addItem(item);
		}

		for (Lootbox lootbox : lootboxes) {
			user.getInventory().addLootbox(lootbox);
		}

		return user;
	}

	@Override
	public void fromProto(Object t) {
		// Any other message type makes the cast throw ClassCastException.
		fromProto((Race$RaceAwardProto) t);
	}

	public void setWon(boolean won) {
		this.won = won;
	}

	/**
	 * Получить тип гонки
	 */
	public RaceType getType() {
		return type;
	}

	public void setExperience(float experience) {
		this.experience = experience;
	}

	public float getMultiplier() {
		return multiplier;
	}

	/**
	 * Получить источник получения награды
	 */
	public AwardSourceProtos.AwardSourceProto getSource() {
		return source;
	}

	public int getRank() {
		return rank;
	}

	public int getStreak() {
		return streak;
	}

	public static RaceAward createFromProto(Race$RaceAwardProto proto) {
		RaceAward raceAward = new RaceAward(RaceType.NONE);
		raceAward.fromProto(proto);
		return raceAward;
	}

	public static RaceAward fromBytes(byte[] data) {
		try {
			// A malformed array is swallowed here and yields null, so callers must check the
			// result.
			Race$RaceAwardProto proto = Race$RaceAwardProto.parseFrom(data);
			return createFromProto(proto);
		} catch (InvalidProtocolBufferException e) {
		}
		return null;
	}

	public void setResult(RaceResult result) {
		this.result = result;
	}

	/**
	 * Why an online race broke off; null for a race that was not broken.
	 */
	public LoadStatus getBreakReason() {
		return breakReason;
	}

	public void setBreakReason(LoadStatus breakReason) {
		this.breakReason = breakReason;
	}

	@Override
	public Race$RaceAwardProto parse(byte[] data) throws InvalidProtocolBufferException {
		return Race$RaceAwardProto.parseFrom(data);
	}

	/**
	 * Задать источник получения награды
	 * 
	 * @param source
	 *            - источник
	 */
	public RaceAward setSource(AwardSourceProtos.AwardSourceProto source) {
		this.source = source;
		return this;
	}

	public void setMoney(Money money) {
		this.money = money;
	}

	public void setEnemy(Enemy enemy) {
		this.enemy = enemy;
	}

	public void fromProto(Race$RaceAwardProto proto) {

		// reset() runs first so lists from an earlier load do not pile up. The three explicit
		// nulls cover fields reset() leaves alone, so a proto without championship data or an
		// enemy does not keep the previous award's.
		reset();
		championshipResult = null;
		championshipStanding = null;
		enemy = null;

		// Money is loaded into the fresh object reset() just created instead of being replaced.
		money.applyProto(proto.getMoney());
		place = proto.getPlace();

		if (proto.hasChampionshipResult()) {
			championshipResult = ChampionshipResult.fromProto(proto.getChampionshipResult());
		}

		if (proto.hasChampionshipStanding()) {
			championshipStanding = ChampionshipResult.fromProto(proto.getChampionshipStanding());
		}

		for (CarUpgrade$CarUpgradeProto carUpgrade : proto.getCarUpgradesList()) {
			carUpgrades.add(CarUpgrade.fromProto(carUpgrade));
		}

		for (InventoryItems$InventoryItemProto item : proto.getItemsList()) {
			items.add(InventoryItem.newInstance(item));
		}

		for (Lootbox$LootboxProto lootbox : proto.getLootboxesList()) {
			lootboxes.add(new Lootbox(lootbox));
		}

		result = RaceResult.fromValue(proto.getResult());
		// Type is matched by enum constant name; a proto type with no RaceType of the same name
		// makes valueOf throw IllegalArgumentException.
		type = RaceType.valueOf(proto.getType().toString());
		won = proto.getWon();
		experience = proto.getExperience();
		duration = proto.getDuration();
		distance = proto.getDistance();
		bonus = proto.getBonus();
		streak = proto.getStreak();
		multiplier = proto.getMultiplier();
		rank = proto.getRank();
		exp = proto.getExp();
		canRepeat = proto.getIsCanRepeat();
		userTime = proto.getUserTime();
		trackTime = proto.getTrackTime();
		bestTime = proto.getBestTime();
		lastPlace = proto.getLastPlace();
		currentPlace = proto.getCurrentPlace();
		awardMulti = proto.getAwardMulti();
		clanPoints = proto.getClanPoints();
		
		if (proto.hasEnemy()) {
			enemy = Enemy.createFromProto(proto.getEnemy());
		}
	}

	public Race$RaceAwardProto toProto() {
		Race$RaceAwardProto.Builder builder = Race$RaceAwardProto.newBuilder();

		builder.setMoney(money.toProto());
		builder.setPlace(place);

		if (championshipResult != null) {
			builder.setChampionshipResult(championshipResult.toProto());
		}

		if (championshipStanding != null) {
			builder.setChampionshipStanding(championshipStanding.toProto());
		}

		for (CarUpgrade upgrade : carUpgrades) {
			builder.addCarUpgrades(upgrade.toProto());
		}

		for (IItem item : items) {
			builder.addItems(item.toProto());
		}

		for (Lootbox lootbox : lootboxes) {
			builder.addLootboxes(lootbox.toProto());
		}

		builder.setResult(result.getValue());
		// Reverse of the name mapping in fromProto: the RaceType name must also exist in the proto
		// Type enum.
		builder.setType(Race$RaceAwardProto.Type.valueOf(type.toString()));
		builder.setWon(won);
		builder.setExperience(experience);
		builder.setDuration(duration);
		builder.setDistance(distance);
		builder.setBonus(bonus);
		builder.setStreak(streak);
		builder.setMultiplier(multiplier);
		builder.setRank(rank);
		builder.setExp(exp);
		builder.setIsCanRepeat(canRepeat);
		builder.setUserTime(userTime);
		builder.setTrackTime(trackTime);
		builder.setBestTime(bestTime);
		builder.setLastPlace(lastPlace);
		builder.setCurrentPlace(currentPlace);
		builder.setAwardMulti(awardMulti);
		builder.setClanPoints(clanPoints);
		
		// A null enemy leaves the field unset, so hasEnemy() is false when the message is loaded
		// again.
		if (enemy != null) {
			builder.setEnemy(enemy.toProto());
		}

		return builder.build();
	}

}
