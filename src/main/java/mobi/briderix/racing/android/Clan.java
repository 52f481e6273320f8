/*
 * Holds a clan's server-side state and changes it through rank-checked commands. That state is the
 * leader, the other members, upgrades keyed by FlagType, per-user deposit statistics, bank and
 * blocked money, and tuning and paint boxes. An instance is set up either by init or by
 * loadFromProto/loadFromBytes, which run init and then loadProto to overwrite fields from a
 * Clan$ClanProto; buildProto serializes it back. Commands enter through
 * executeCommand/executeCommandAs, which run applyCommand under the instance's ReentrantLock.
 * applyCommand picks the executor, checks the lock, the penalty and rank flags, changes state,
 * publishes log items and notifications on the optional MBassador bus, and then rebuilds the
 * search info kept in timer. Any non-zero blockedMoney counts as a penalty and blocks membership
 * changes, upgrade purchases, leaving, tournament starts and clan-info edits until PENALTY_PAYMENT
 * clears it.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.clan.ClanLogType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Clan$ClanMemberProto;
import mobi.sr.common.proto.compiled.Clan$ClanProto;
import mobi.sr.common.proto.compiled.Clan$ClanUpgradeProto;
import mobi.sr.common.proto.compiled.Clan$ClanUserStatisticsItemProto;

import net.engio.mbassy.bus.MBassador;
import org.joda.time.DateTimeUtils;
import mobi.briderix.utils.TimeConst;

/**
 * Implements ProtoParam so it can parse, load, reset and serialize itself through Clan$ClanProto.
 */
public class Clan implements ProtoParam<Clan$ClanProto> {
	// fixed info
	public ClanInfo info;
	/**
	 * Kept outside members, so getMember and isLeaderOrGeneral check it first, and getMemberCount
	 * and getAllMembers add it to the map's entries.
	 */
	public ClanMember leader;
	public long id;
	public int regionId;
	/**
	 * Non-leader members keyed by user id; init and reset replace it with a new empty map.
	 */
	public ConcurrentHashMap<Long, ClanMember> members;
	/**
	 * Filled with a fixed entry per FlagType by initUpgrades; loadProto only updates entries that
	 * already exist here.
	 */
	public ConcurrentHashMap<FlagType, Event2> upgrades;
	/**
	 * Per-user deposit totals keyed by user id; recordDeposit fills it and the entry is dropped
	 * when the member is kicked or leaves.
	 */
	public ConcurrentHashMap<Long, ClanUserStatistics> statistics;
	/**
	 * Search info rebuilt at the end of every applyCommand call that returns without throwing.
	 */
	public ClanData timer;
	/**
	 * Optional; while null, publishEvent and broadcastNotification do nothing.
	 */
	public MBassador bus = null;

	/**
	 * Epoch millis set by resetCooldown; stays 0 until init runs, and it isn't written by
	 * buildProto.
	 */
	public long cooldownEnd = 0;

	/**
	 * Guards applyCommand only when it is entered through executeCommandAs; applyCommand takes no
	 * lock itself.
	 */
	public ReentrantLock lock;

	// Variables
	public boolean locked;
	/**
	 * Copied to and from the proto together with locked.
	 */
	public String lockReason = "";
	/**
	 * Clan bank: deposits and bonus deposits add to it; withdrawals, upgrades, tournaments, paid
	 * renames and penalty payments subtract from it.
	 */
	public Money money;
	/**
	 * Accumulated penalty: PENALTY_CHARGE adds to it, PENALTY_PAYMENT zeroes it, and hasPenalty is
	 * true unless all of its amounts are zero.
	 */
	public Money blockedMoney;
	/**
	 * Not cached: getPenaltyInfo recomputes it from upgrades and locked on every call.
	 */
	public UpgradeStats penaltyInfo;
	public ClanBoxes tuningBoxes;
	public ClanBoxes paintBoxes;
	public Map<Integer, ClanBossRaidInstance> commandHandlers;
	public Language state = Language.UNDEFINED;
	/**
	 * Number of paid renames; its current value selects the price of the next rename in
	 * UPDATE_CLAN_INFO.
	 */
	public final Counter renameCounter = new Counter();

	/** Создание экземпляра по прото */
	public static Clan fromProto(Clan$ClanProto proto) {
		// loadFromProto runs init, so a proto with an id of 0 or below makes this throw
		// IllegalArgumentException.
		Clan instance = new Clan();
		instance.loadFromProto(proto);
		return instance;
	}

	/** Создание экземпляра из byte[] */
	public static Clan newInstance(byte[] data) {
		// Null input yields null instead of an exception.
		if (data == null) {
			return null;
		}

		Clan instance = new Clan();
		try {
			// Only InvalidProtocolBufferException is caught below; an IllegalArgumentException
			// from init, for example for a non-positive id, still propagates.
			instance.loadFromBytes(data);
			return instance;
		} catch (InvalidProtocolBufferException e) {
			return null;
		}

	}

	/** Создание экземпляра. */
	public Clan() {
		// Collections, money, boxes and penaltyInfo stay null until init or loadFromProto runs,
		// and most methods dereference them.
		this.locked = false;
		this.id = -1;
		this.regionId = -1;
		this.lock = new ReentrantLock();
	}

	public Clan(long clanId, ClanInfo clanInfo, ClanMember leader) {
		// this() creates the lock and the defaults first; init then validates the arguments and
		// builds the rest.
		this();
		this.init(clanId, clanInfo, leader);
	}

	@Override
	public Clan$ClanProto parseProto(byte[] buffer)
			throws InvalidProtocolBufferException {
		// Only parses the bytes; it does not load them into this instance.
		return Clan$ClanProto.parseFrom(buffer);
	}

	public ClanInfo getInfo() {
		return info;
	}

	public ClanMember getLeader() {
		return leader;
	}

	public boolean isLeaderOrGeneral(long uid) {
		// The leader is not a key in members, so it is compared first; an unknown uid gives null
		// from the map and so false.
		ClanMember m = getLeader();
		if (m.getId() != uid) {
			m = members.get(uid);
		}
		if (m == null) {
			return false;
		}
		return ClanRank.LEADER == m.getType() || ClanRank.GENERAL == m.getType();
	}

	public UpgradeStats getPenaltyInfo() {
		// Changes and returns the one shared penaltyInfo object; it is marked disabled whenever
		// blockedMoney is non-zero.
		penaltyInfo.applyUpgrades(upgrades, locked);
		penaltyInfo.setDisabled(this.hasPenalty());
		return penaltyInfo;
	}

	/** Может ли игрок приглашать в клан? */
	public boolean canExecuteAs(long uid) {
		// Returns the rank's canInvite flag; an unknown uid yields false.
		ClanMember m = getMember(uid);
		return hasInviteRights(m);
	}

	/** Может ли игрок приглашать в клан? */
	public boolean hasInviteRights(ClanMember clanMember) {
		if (clanMember == null) {
			return false;
		}
		return clanMember.getType().canInvite;
	}

	/** Проверка прав у игрока: пилить апгрейды */
	public boolean isOfficer(long uid) {
		// Uses canAcceptRequests, the same flag that gates withdrawals, upgrade purchases, penalty
		// payment, tournaments and region choice in applyCommand.
		ClanMember m = getMember(uid);

		return m != null && m.getType().canAcceptRequests;
	}

	public int getMemberCapacity() {
		// Max members from the upgrades plus one, e.g. maxMembers 20 gives 21; addMember and
		// hasFreeSlot compare this with members.size(), which excludes the leader.
		return this.getPenaltyInfo().getMaxMembers() + 1;
	}

	/**
	* Дать информацию по пользователю.
	*/
	public ClanMember getMember(long uid) {
		// Needs leader to be set; the leader is matched before the map because it is not stored in
		// members.
		if (leader.getId() == uid)
			return leader;

		return members.get(uid);
	}

	public final void publishEvent(Object event) {
		if (bus != null) {
			// publishAsync returns before any handler runs.
			bus.publishAsync(event);
		}
	}

	/** Money поле */
	public Money getMoney() {
		return money;
	}

	public final ClanMember removeMember(long uid) throws CarIdException {
		// Passes systemChecked=false; it throws for an unknown uid or for a rank lacking
		// canEditNotice.
		return removeMemberChecked(uid, false);
	}

	public int getRegionId() {
		return this.regionId;
	}

	/** Удаление юзера из клана */
	public final ClanMember removeMemberChecked(long uid, boolean systemChecked) throws CarIdException {
		ClanMember clanMember = getMember(uid);
		if (clanMember == null) {
			throw new CarIdException("CLAN_MEMBER_NOT_FOUND");
		}

		// The flag belongs to the member being removed, not to whoever issues the command, so a
		// kick also fails when the target's rank lacks canEditNotice.
		if (!(clanMember.getType().canEditNotice)) {
			throw new CarIdException("CLAN_MEMBER_CANT_LEAVE_CLAN");
		}

		// Returns the removed entry, or null when uid matched only the leader, which is not a key;
		// REMOVE_MEMBER tests for that null.
		return members.remove(uid);
	}

	public int getRenameCounter() {
		return renameCounter.getValue();
	}

	public void setRegionId(int regionId) {
		this.regionId = regionId;
	}

	/** Отсылаем оповещение причем всем заинтересованным */
	public final void broadcastNotification(NotificationEvent e,
			long... additionalUsers) {
		// Recipients are every member, then the leader, then any extra ids, such as a kicked user
		// who is no longer in members; nothing is gathered when bus is null.
		if (bus != null) {
			Collection<ClanMember> memberList = this.getMembers();
			for (ClanMember member : memberList) {
				e.addUserId(member.getId());
			}
			e.addUserId(this.getLeader().getId());

			for (long uid : additionalUsers) {
				e.addUserId(uid);
			}

			this.bus.publishAsync(e);
		}
	}

	@Override
	public Clan$ClanProto toProto() {
		// Uses the full form, where the leader and members go through toProtoWithUserCar;
		// buildProto(true) uses their plain toProto.
		return this.buildProto(false);
	}

	/** Получить коробки */
	public final ClanBoxes getBoxes(CustomizationMode type, ClanMember member)
			throws CarIdException {
		ClanBoxes boxes;
		// Each mode needs its upgrade to be active and, when a member is given, the matching
		// per-member permission; a null member, as OFFER_CAR passes, skips the permission check;
		// both upgrades exist after initUpgrades, so getUpgrade isn't null here.
		switch (type) {
		case PAINT:
			if (!this.getUpgrade(FlagType.PAINT_BOXES).isActive()) {

				throw new CarIdException("CLAN_UPGRADE_NOT_ACTIVE");
			}

			if (member != null && !member.canPaintCars()) {
				throw new CarIdException("CLAN_NOT_ENOUGHT_RIGHTS_FOR_EXECUTE_COMMAND");
			}

			boxes = this.paintBoxes;
			break;
		case TUNING:
			if (!this.getUpgrade(FlagType.TUNING_BOXES).isActive()) {
				throw new CarIdException("CLAN_UPGRADE_NOT_ACTIVE");
			}

			if (member != null && !member.canConfigCars()) {
				throw new CarIdException("CLAN_NOT_ENOUGHT_RIGHTS_FOR_EXECUTE_COMMAND");
			}

			boxes = this.tuningBoxes;
			break;
		default:
			throw new CarIdException("CLAN_INVALID_BOXES_TYPE");
		}
		return boxes;
	}

	/** Ставим интервал в 25 часов. */
	public void resetCooldown() {
		// Uses the Joda DateTimeUtils clock, which can be fixed or offset, unlike
		// System.currentTimeMillis used for most log times in this class.
		this.cooldownEnd = DateTimeUtils.currentTimeMillis() + (25 * TimeConst.HOUR_MS);
	}

	/** Устанавливаем уровень прав */
	public final ClanMember setMemberType(long uid, ClanRank type, boolean systemChecked) throws CarIdException {
		if (type == null) {
			throw new IllegalArgumentException();
		}

		// Leadership can't be granted here because the leader has its own field.
		if (type == ClanRank.LEADER) {
			throw new CarIdException("CLAN_SET_LEADER_TYPE");
		}

		// Only keys of members qualify, so the leader's uid is rejected as not found.
		if (!members.containsKey(uid)) {
			throw new CarIdException("CLAN_MEMBER_NOT_FOUND");
		}

		ClanMember member = members.get(uid);
		// Members still locked since joining (addMember calls lockForDay) can be re-ranked only by
		// system calls.
		if (!systemChecked && member.isLocked()) {
			throw new CarIdException("CLAN_MEMBER_TEST_TIME");
		}

		members.get(uid).setType(type);
		return members.get(uid);
	}

	/** Добавляем "Депозит" в статистику игрока. */
	public final void recordDeposit(long uid, Money tournament) {
		ClanUserStatistics cus = null;
		// Both branches add the amount to the user's running total and stamp the time; two
		// deposits of 100 by one uid leave one entry holding 200.
		if (statistics.containsKey(uid)) {
			cus = statistics.get(uid);
			cus.getMoney().add(tournament);
			cus.setDate(System.currentTimeMillis());
			cus.setInfo(null);
		} else {
			cus = new ClanUserStatistics(uid);
			cus.getMoney().add(tournament);
			cus.setDate(System.currentTimeMillis());
			cus.setInfo(null);
			statistics.put(uid, cus);
		}

		// Info is cleared above and filled again only while the user is the leader or a member, so
		// a departed user's entry carries no info.
		ClanMember m = getMember(uid);
		if (m != null) {
			cus.setInfo(m.getInfo());
		}

		// Publishes the whole updated entry, not only this deposit.
		this.publishEvent(new TimedEntry3(this.getId(), cus));
	}

	/** Получаем статистику */
	public List<ClanUserStatistics> getSortedStatistics(
			Comparator<ClanUserStatistics> comparator) {
		// Sorts a copy, so the map is untouched; a null comparator orders by date, oldest first.
		ArrayList<ClanUserStatistics> stats = new ArrayList<ClanUserStatistics>(
				statistics.values());
		Comparator<ClanUserStatistics> comp = null;
		if (comparator != null) {
			comp = comparator;
		} else {
			comp = new Comparator<ClanUserStatistics>() {
				@Override
				public int compare(ClanUserStatistics o1, ClanUserStatistics o2) {
					if (o1.getDate() < o2.getDate()) {
						return -1;
					} else if (o1.getDate() > o2.getDate()) {
						return 1;
					} else {
						return 0;
					}
				}

			};
		}

		Collections.sort(stats, comp);
		// Sets info on the same statistic objects the map holds, so the map's entries are
		// refreshed too; users no longer in the clan keep the info they had.
		for (ClanUserStatistics ups : stats) {
			ClanMember m = getMember(ups.getUid());
			if (m != null) {
				ups.setInfo(m.getInfo());
			}
		}

		return stats;
	}

	public boolean hasPenalty() {
		return !blockedMoney.isAllZero();
	}

	public void incrementRenameCounter() {
		// UPDATE_CLAN_INFO calls this before charging, so the new value already sets the price of
		// the following rename.
		renameCounter.setValue(renameCounter.getValue() + 1);
	}

	public final void init(long clanId, ClanInfo clanInfo, ClanMember clanLeader) {
		// Rejects id 0 or below, so the constructor's default of -1 can't pass through as-is.
		if (clanInfo == null || clanLeader == null || clanId <= 0) {
			throw new IllegalArgumentException();
		}

		this.id = clanId;
		this.info = clanInfo;
		// Links the info back to this clan's id.
		this.info.setClanId(this.id);
		this.leader = clanLeader;
		// Forces the leader's rank whatever it arrived with.
		this.leader.setType(ClanRank.LEADER);

		this.tuningBoxes = new ClanBoxes(clanId, CustomizationMode.TUNING);
		this.paintBoxes = new ClanBoxes(clanId, CustomizationMode.PAINT);

		// New maps drop any previous members, upgrades and statistics, so calling init on a filled
		// instance wipes them.
		this.members = new ConcurrentHashMap<Long, ClanMember>();
		this.upgrades = new ConcurrentHashMap<FlagType, Event2>();
		this.statistics = new ConcurrentHashMap<Long, ClanUserStatistics>();

		// Инстанцируем апгрейды
		this.initUpgrades();
		this.money = Money.empty();
		this.blockedMoney = Money.empty();
		this.penaltyInfo = new UpgradeStats();
		this.commandHandlers = new HashMap<>();

		// Every init starts a new cooldown, including loads through loadFromProto, since
		// cooldownEnd is not part of the proto.
		this.resetCooldown();
	}

	public final void loadFromProto(Clan$ClanProto proto) {
		if (proto == null)
			throw new IllegalArgumentException();

		// Parsed here only so init's checks pass; loadProto parses them again and replaces these
		// objects.
		ClanInfo info = ClanInfo.fromProto(proto.getInfo());
		ClanMember leader = ClanMember.fromProto(proto.getClanLeader());
		// Order matters: init builds the containers and the fixed upgrade set, then loadProto
		// resets and fills them and replaces init's boxes.
		this.init(proto.getId(), info, leader);
		this.loadProto(proto);
	}

	public void loadFromBytes(byte[] buffer) throws InvalidProtocolBufferException {
		// Parse errors propagate; newInstance turns them into null.
		this.loadFromProto(Clan$ClanProto.parseFrom(buffer));
	}

	/** Добавление юзера в клан */
	public final void addMember(ClanMember clanMember, ClanRank type)
			throws CarIdException {
		if (type == null) {
			throw new IllegalArgumentException();
		}

		if (clanMember == null) {
			throw new CarIdException("CLAN_INVALID_MEMBER");
		}

		// members excludes the leader: with capacity 21 (maxMembers 20), a size of 20 passes and
		// becomes 21, and 21 is rejected.
		if (this.members.size() >= this.getMemberCapacity()) {
			throw new CarIdException("CLAN_MAX_MEMBERS");
		}

		// getMember also matches the leader, so the leader can't be added again.
		if (this.getMember(clanMember.getId()) != null) {
			throw new CarIdException("CLAN_MEMBER_ALRADY_IN_CLAN");
		}

		// setMemberType honours this lock for non-system callers.
		clanMember.lockForDay();
		clanMember.setType(type);
		this.members.put(clanMember.getId(), clanMember);
	}

	/** Проверяем что клан не заблокирован */
	public final void checkNotLocked(boolean systemChecked) throws CarIdException {
		// System calls skip both the lock flag and the penalty.
		if (!systemChecked) {
			if (this.locked) {
				throw new CarIdException("CLAN_IS_LOCKED");
			}

			if (this.hasPenalty()) {
				throw new CarIdException("CLAN_PENALTY");
			}
		}
	}

	/** Создание Хешмапа апгрейдов. Старые - перезаписываем */
	public final void initUpgrades() {
		// This key set is the only one loadProto accepts; upgrade entries for other types in a
		// proto are ignored.
		this.upgrades = new ConcurrentHashMap<FlagType, Event2>();
		this.upgrades.put(FlagType.MONEY_FLAG, new MoneyFlag());
		this.upgrades.put(FlagType.BLUEPRINTS_FLAG,
				new BlueprintsFlagUpgrade());
		this.upgrades.put(FlagType.ATTEMPTS_FLAG,
				new WeeklyCooldownItem());
		this.upgrades.put(FlagType.REPUTATION_FLAG,
				new ReputationCooldown());
		this.upgrades.put(FlagType.TORQUE_FLAG_1, new WeeklyBonus());
		this.upgrades.put(FlagType.TORQUE_FLAG_2, new TimedItem());
		this.upgrades.put(FlagType.TORQUE_FLAG_3, new WeeklyBoost());
		this.upgrades.put(FlagType.FRICTION_FLAG_1,
				new WeeklyUpgrade());
		this.upgrades.put(FlagType.FRICTION_FLAG_2,
				new FrictionFlag2Upgrade());
		this.upgrades.put(FlagType.FRICTION_FLAG_3,
				new FrictionFlag3Upgrade());
		this.upgrades.put(FlagType.MASS_FLAG_1, new ClanUpgradeItem());
		this.upgrades.put(FlagType.MASS_FLAG_2, new ClanUpgradeTimer());
		this.upgrades.put(FlagType.MASS_FLAG_3,
				new ClanUpgradeSubscription());
		this.upgrades.put(FlagType.TUNING_BOXES,
				new TuningBoxesUpgrade());
		this.upgrades.put(FlagType.PAINT_BOXES, new PaintBoxesUpgrade());
		this.upgrades.put(FlagType.MAX_MEMBERS, new ClanUpgrade2());
	}

	/**
	 * obscure=true writes the leader and members with plain toProto, false uses
	 * toProtoWithUserCar; map iteration order isn't fixed, so repeated lists can come out in a
	 * different order.
	 */
	public final Clan$ClanProto buildProto(boolean obscure) {
		Clan$ClanProto.Builder cb = Clan$ClanProto.newBuilder();

		cb.setId(this.id);
		cb.setLocked(this.locked);
		cb.setLockReason(this.lockReason);
		cb.setInfo(this.info.toProto());
		cb.setClanLeader(obscure ? this.leader.toProto() : this.leader.toProtoWithUserCar());

		for (ClanMember m : this.members.values()) {
			cb.addClanMembers(obscure ? m.toProto() : m.toProtoWithUserCar());
		}

		for (Event2 u : this.upgrades.values()) {
			cb.addClanUpgrades(u.toProto());
		}
		for (ClanUserStatistics cus : this.statistics.values()) {
			cb.addUserStatistics(cus.toProto());
		}
		cb.setMoney(this.money.toProto());
		cb.setBlockedMoney(this.blockedMoney.toProto());
		cb.setTuningBoxes(this.tuningBoxes.toProto());
		cb.setPaintBoxes(this.paintBoxes.toProto());
		cb.setRegionId(this.regionId);
		cb.setRenameCounter(renameCounter.getValue());
		return cb.build();
	}

	public void executeCommand(long UId, TournamentRequest cc)
			throws CarIdException {
		// Non-system path: the executor must be the leader or a member.
		this.executeCommandAs(UId, cc, false);
	}

	public long getId() {
		return this.id;
	}

	/** Выполнение команды под блокировкой клана */
	public void executeCommandAs(long UId, TournamentRequest cc, boolean systemChecked) throws CarIdException {
		// Wraps applyCommand with this instance's lock through LockUtils and runs it at once.
		LockUtils.withLock(NodeLockStrategy.DEFAULT, lock, () -> this.applyCommand(UId, cc, systemChecked)).run();
	}

	/**
	* Выполнение комманды для клана. В этом методе стоит обратить внимание на
	* наличие всех объектов: мемберу, АП и так далее
	*/
	public final void applyCommand(long uid, TournamentRequest command, boolean systemChecked) throws CarIdException {
		if (command == null) {
			throw new CarIdException("CLAN_INVALID_COMMAND");
		}

		ClanMember clanMember = null;
		// System calls get an executor from ClanMember.createModerator instead of a lookup, so uid
		// is ignored for them.
		if (!systemChecked) {
			clanMember = getMember(uid);
		} else {
			clanMember = ClanMember.createModerator();
		}

		// Reachable only for non-system calls whose uid is neither the leader nor a member.
		if (clanMember == null) {
			throw new CarIdException("CLAN_INVALID_COMMAND_EXECUTOR");
		}

		// A CarIdException from any case keeps that case's earlier changes, such as
		// touchLastAction, and skips the search-info rebuild after the switch.
		switch (command.getType()) {
		case ADD_MEMBER: {
			this.checkNotLocked(systemChecked);

			// Checked for system calls too, so the moderator's rank must allow inviting.
			if (!clanMember.getType().canInvite) {
				throw new CarIdException("CLAN_NOT_ENOUGHT_RIGHTS_FOR_EXECUTE_COMMAND");
			}

			// The executor's level must be lower than the new rank's level: an executor at level 2
			// may add at level 3, not at 2 or 1.
			if (!systemChecked && clanMember.getType().level >= command.getProfile().level) {
				throw new CarIdException("CLAN_NOT_ENOUGHT_RIGHTS_FOR_EXECUTE_COMMAND");
			}

			// addMember runs its own capacity and duplicate checks, so those failures come after
			// the rights checks.
			this.addMember(command.getMember(), command.getProfile());

			ClanLogItem cli = new ClanLogItem(ClanLogType.INFO, System.currentTimeMillis(), command.getType());
			cli.setExecutor(clanMember.getInfo());
			cli.setInfo(command.getMember().getInfo());
			this.publishEvent(new TimedEntry2(this.getId(), cli));

			ClanNotification cn = new ClanNotification(command.getMember().getInfo(), "L_CLAN_NOTIFICATION_JOINED");
			this.broadcastNotification(cn);
			break;
		}
		case REMOVE_MEMBER: {
			this.checkNotLocked(systemChecked);
			if (!systemChecked) {
				if (!clanMember.getType().canKickMembers) {
					throw new CarIdException("CLAN_NOT_ENOUGHT_RIGHTS_FOR_EXECUTE_COMMAND");
				}
			}

			// Looks only in members, so targeting the leader fails here as not found.
			ClanMember m = members.get(command.getMemberId());
			if (m == null) {
				throw new CarIdException("CLAN_MEMBER_NOT_FOUND");
			}

			// The executor's priority must be strictly greater than the target's, so equal ranks
			// can't kick each other.
			if (!systemChecked && (ClanRank.getPriority(clanMember.getType()) <= ClanRank.getPriority(m.getType()))) {
				throw new CarIdException("CLAN_NOT_ENOUGHT_RIGHTS_FOR_EXECUTE_COMMAND");
			}

			// Touched before the removal, so it sticks even if removeMemberChecked then throws.
			clanMember.touchLastAction();
			ClanMember removedMember = this.removeMemberChecked(command.getMemberId(), systemChecked);
			// Reached only after the removal succeeds; it drops the target's deposit statistics.
			statistics.remove(command.getMemberId());
			if (removedMember != null) {
				ClanLogItem cli = new ClanLogItem(ClanLogType.INFO, System.currentTimeMillis(), command.getType());
				cli.setExecutor(clanMember.getInfo());
				cli.setInfo(removedMember.getInfo());
				this.publishEvent(new TimedEntry2(this.getId(), cli));
				ClanNotification cn = new ClanNotification(removedMember.getInfo(), "L_CLAN_NOTIFICATION_KICKED");
				// The removed user is passed explicitly because it is no longer in members.
				this.broadcastNotification(cn, removedMember.getId());
			}
			break;
		}
		case UPDATE_MEMBER_TYPE: {

			// System calls skip every check in this case, the lock included; the penalty is not
			// checked either way.
			if (!systemChecked) {
				if (this.locked) {
					throw new CarIdException("CLAN_IS_LOCKED");
				}

				if (!clanMember.getType().canKickMembers) {
					throw new CarIdException("CLAN_NOT_ENOUGHT_RIGHTS_FOR_EXECUTE_COMMAND");
				}

				/* Проверка прав у самого игрока */
				ClanMember m = getMember(command.getMemberId());
				// getMember also matches the leader, but setMemberType later rejects the leader as
				// not found.
				if (m == null) {
					throw new CarIdException("CLAN_MEMBER_NOT_FOUND");
				}

				// Same level rule as ADD_MEMBER, applied to the new rank.
				if (clanMember.getType().level >= command.getProfile().level) {
					throw new CarIdException("CLAN_NOT_ENOUGHT_RIGHTS_FOR_EXECUTE_COMMAND");
				}

				// canActOn gets the final say, given the target's current rank and the new rank.
				if (!clanMember.getType().canActOn(m.getType(), command.getProfile())) {
					throw new CarIdException("CLAN_NOT_ENOUGHT_RIGHTS_FOR_EXECUTE_COMMAND");
				}
			}

			clanMember.touchLastAction();
			// setMemberType also rejects LEADER and, for non-system calls, members still locked
			// since joining.
			ClanMember tm = this.setMemberType(command.getMemberId(), command.getProfile(), systemChecked);

			ClanLogItem cli = new ClanLogItem(ClanLogType.INFO, System.currentTimeMillis(), command.getType());
			cli.setExecutor(clanMember.getInfo());
			cli.setInfo(tm.getInfo());
			this.publishEvent(new TimedEntry2(this.getId(), cli));

			// The key ends with the rank's string form, so each rank has its own notification key.
			ClanNotification cn = new ClanNotification(tm.getInfo(), "L_CLAN_NOTIFICATION_MEMBER_TYPE_" + command.getProfile());
			this.broadcastNotification(cn);
			break;
		}
		case DEPOSIT: {
			// Checks the lock even for system calls; the penalty is not checked, so deposits are
			// accepted while blockedMoney is non-zero.
			if (this.locked) {
				throw new CarIdException("CLAN_IS_LOCKED");
			}

			if (!clanMember.getType().canUseBank) {
				throw new CarIdException("CLAN_NOT_ENOUGHT_RIGHTS_FOR_EXECUTE_COMMAND");
			}

			clanMember.touchLastAction();
			// The same amount goes to the bank and to the executor's statistics; for system calls
			// the moderator object's id keys that entry.
			this.money.add(command.getTournament());
			this.recordDeposit(clanMember.getId(), command.getTournament());
			ClanLogItem cli = new ClanLogItem(ClanLogType.DEPOSIT, System.currentTimeMillis(), command.getType());
			cli.setExecutor(clanMember.getInfo());
			cli.setMoney(command.getTournament());
			this.publishEvent(new TimedEntry2(this.getId(), cli));

			ClanNotification cn = new ClanNotification(
					clanMember.getInfo(),
					"L_CLAN_NOTIFICATION_DEPOSIT");
			this.broadcastNotification(cn);
			break;
		}
		case WITHDRAW: {
			// Gated only on the lock and canAcceptRequests; logged but not broadcast.
			if (this.locked) {
				throw new CarIdException("CLAN_IS_LOCKED");
			}

			if (!clanMember.getType().canAcceptRequests) {
				throw new CarIdException("CLAN_NOT_ENOUGHT_RIGHTS_FOR_EXECUTE_COMMAND");
			}

			clanMember.touchLastAction();
			this.money.subtract(command.getTournament());
			ClanLogItem cli = new ClanLogItem(ClanLogType.INFO, System.currentTimeMillis(), command.getType());
			cli.setExecutor(clanMember.getInfo());
			cli.setMoney(command.getTournament());
			this.publishEvent(new TimedEntry2(this.getId(), cli));
			break;
		}
		case BUY_UPGRADE: {
			if (this.locked) {
				throw new CarIdException("CLAN_IS_LOCKED");
			}

			if (this.hasPenalty()) {
				throw new CarIdException("CLAN_PENALTY");
			}

			if (!clanMember.getType().canAcceptRequests) {
				throw new CarIdException("CLAN_NOT_ENOUGHT_RIGHTS_FOR_EXECUTE_COMMAND");
			}

			// getClanSettings selects the FlagType key.
			Event2 u = this.upgrades.get(command.getClanSettings());
			if (u == null) {
				throw new CarIdException("CLAN_UPGRADE_NOT_FOUND");
			}

			// Only an expired upgrade can be bought.
			if (!u.isExpired()) {
				throw new CarIdException("CLAN_UPGRADE_ALRADY_ACTIVE");
			}

			// The failure is marked withoutLogging, as in the other money checks.
			if (!this.money.covers(u.getAmount())) {
				throw new CarIdException("CLAN_NOT_ENOUGHT_MONEY").withoutLogging();
			}

			clanMember.touchLastAction();

			// вот тут и шмыгаем бабло
			Money priceCopy = u.getAmount();
			this.money.subtract(priceCopy);
			// tick comes after the charge; the log item below receives the upgrade object after
			// this call.
			u.tick();

			ClanLogItem cli = new ClanLogItem(ClanLogType.UPGRADE, System.currentTimeMillis(), command.getType());
			cli.setExecutor(clanMember.getInfo());
			cli.setClanUpgrade(u);
			cli.setMoney(priceCopy);
			this.publishEvent(new TimedEntry2(this.getId(), cli));

			ClanNotification cn = new ClanNotification(
					clanMember.getInfo(),
					"L_CLAN_NOTIFICATION_BUY_UPGRADE");
			this.broadcastNotification(cn);
			break;
		}
		case LEAVE_CLAN: {
			if (this.locked) {
				throw new CarIdException("CLAN_IS_LOCKED");
			}
			
			if (this.hasPenalty()) {
				throw new CarIdException("CLAN_PENALTY");
			}

			// removeMember runs this same canEditNotice check again.
			if (!clanMember.getType().canEditNotice) {
				throw new CarIdException("CLAN_MEMBER_CANT_LEAVE_CLAN");
			}

			clanMember.touchLastAction();
			this.removeMember(clanMember.getId());
			// Reached only after removeMember succeeds.
			statistics.remove(clanMember.getId());

			ClanLogItem cli = new ClanLogItem(ClanLogType.INFO, System.currentTimeMillis(), command.getType());
			cli.setExecutor(clanMember.getInfo());
			this.publishEvent(new TimedEntry2(this.getId(), cli));

			ClanNotification cn = new ClanNotification(
					clanMember.getInfo(),
					"L_CLAN_NOTIFICATION_LEAVE_CLAN");
			this.broadcastNotification(cn);
			break;
		}
		case OFFER_CAR: {
			if (this.locked) {
				throw new CarIdException("CLAN_IS_LOCKED");
			}
			// No rights or penalty check, and the null member skips the per-member permission:
			// only the lock and the active box upgrade are needed; nothing is logged.
			ClanBoxes b = this.getBoxes(command.getStatus(), null);
			b.enqueue(command.getReward());
			break;
		}
		case ACCEPT_CAR: {
			if (this.locked) {
				throw new CarIdException("CLAN_IS_LOCKED");
			}

			// Needs the member's permission for the mode; an empty queue is rejected before
			// pollBox.
			ClanBoxes b = this.getBoxes(command.getStatus(), clanMember);
			if (!b.hasQueuedBox()) {
				throw new CarIdException("CLAN_BOXES_CANT_ACCEPT_CAR");
			}

			b.pollBox();
			break;
		}
		case COMPLETE_CAR: {
			if (this.locked) {
				throw new CarIdException("CLAN_IS_LOCKED");
			}

			ClanBoxes b = this.getBoxes(command.getStatus(), clanMember);
			ClanBox box = b.takeCurrentBox();
			// The box returned by takeCurrentBox is published as-is, paired with the clan id.
			this.publishEvent(new IdPayloadPair(this.getId(), box));
			break;
		}
		case UPDATE_ENGINEER: {
			if (this.locked) {
				throw new CarIdException("CLAN_IS_LOCKED");
			}

			ClanMember m = getMember(command.getMemberId());
			// Rights are checked before the null target, so a caller without rights gets a rights
			// error even for an unknown id; getMember includes the leader as a target.
			if (!clanMember.getType().canKickMembers) {
				throw new CarIdException("CLAN_NOT_ENOUGHT_RIGHTS_FOR_EXECUTE_COMMAND");
			}

			if (m == null) {
				throw new CarIdException("CLAN_MEMBER_NOT_FOUND");
			}

			// This flag is what getBoxes checks for TUNING.
			m.setCanConfigCars(command.isReady());
			ClanLogItem cli = new ClanLogItem(ClanLogType.INFO, System.currentTimeMillis(), command.getType());
			cli.setExecutor(clanMember.getInfo());
			cli.setInfo(m.getInfo());
			this.publishEvent(new TimedEntry2(this.getId(), cli));
			break;
		}
		case UPDATE_PAINTER: {
			if (this.locked) {
				throw new CarIdException("CLAN_IS_LOCKED");
			}

			ClanMember m = getMember(command.getMemberId());
			if (!clanMember.getType().canKickMembers) {
				throw new CarIdException("CLAN_NOT_ENOUGHT_RIGHTS_FOR_EXECUTE_COMMAND");
			}

			if (m == null) {
				throw new CarIdException("CLAN_MEMBER_NOT_FOUND");
			}

			// This flag is what getBoxes checks for PAINT.
			m.setCanPaintCars(command.isReady());
			ClanLogItem cli = new ClanLogItem(ClanLogType.INFO, System.currentTimeMillis(), command.getType());
			cli.setExecutor(clanMember.getInfo());
			cli.setInfo(m.getInfo());
			this.publishEvent(new TimedEntry2(this.getId(), cli));
			break;
		}
		case BONUS_DEPOSIT: {
			// System only; credited to the bank without touching anyone's statistics, unlike
			// DEPOSIT.
			if (!systemChecked) {
				throw new CarIdException("CLAN_NOT_ENOUGHT_RIGHTS_FOR_EXECUTE_COMMAND");
			}

			if (this.locked) {
				throw new CarIdException("CLAN_IS_LOCKED");
			}

			this.money.add(command.getTournament());
			ClanLogItem cli = new ClanLogItem(ClanLogType.BONUS, System.currentTimeMillis(), command.getType());
			cli.setMoney(command.getTournament());
			this.publishEvent(new TimedEntry2(this.getId(), cli));
			break;
		}
		case PENALTY_CHARGE: {
			// System only and ignores the lock; a non-zero amount here turns hasPenalty on.
			if (!systemChecked) {
				throw new CarIdException("CLAN_NOT_ENOUGHT_RIGHTS_FOR_EXECUTE_COMMAND");
			}

			this.blockedMoney.add(command.getTournament());

			// The charged user also bears the penalty personally while still in the clan, and is
			// logged as the executor.
			ClanMember m = getMember(command.getResult().getId());
			if (m != null) {
				m.addPenalty(command.getTournament());
			}

			ClanLogItem cli = new ClanLogItem(
					ClanLogType.PENALTY,
					System.currentTimeMillis(),
					command.getType());
			cli.setMoney(command.getTournament());
			cli.setExecutor(command.getResult());
			this.publishEvent(new TimedEntry2(this.getId(), cli));

			ClanNotification cn = new ClanNotification(command.getResult(), "L_CLAN_NOTIFICATION_PENALTY_CHARGE");
			this.broadcastNotification(cn);
			break;
		}
		case PENALTY_PAYMENT: {
			if (this.locked) {
				throw new CarIdException("CLAN_IS_LOCKED");
			}

			if (!clanMember.getType().canAcceptRequests) {
				throw new CarIdException("CLAN_NOT_ENOUGHT_RIGHTS_FOR_EXECUTE_COMMAND");
			}

			// The whole blocked amount must be covered; there is no partial payment.
			if (!this.money.covers(this.blockedMoney)) {
				throw new CarIdException("CLAN_NOT_ENOUGHT_MONEY").withoutLogging();
			}

			// Copied before zeroAll clears blockedMoney in place, so the log keeps the amount
			// actually paid.
			Money priceCopy = this.blockedMoney.copy();
			clanMember.touchLastAction();
			this.money.subtract(this.blockedMoney);
			this.blockedMoney.zeroAll();
			// Clears every member's penalty, and then the leader's separately, since getMembers
			// excludes the leader.
			for (ClanMember mm : this.getMembers()) {
				mm.clearPenalty();
			}
			this.leader.clearPenalty();

			ClanLogItem cli = new ClanLogItem(ClanLogType.PENALTY_PAYMENT, System.currentTimeMillis(), command.getType());
			cli.setExecutor(clanMember.getInfo());
			cli.setMoney(priceCopy);
			this.publishEvent(new TimedEntry2(this.getId(), cli));

			ClanNotification cn = new ClanNotification(
					clanMember.getInfo(),
					"L_CLAN_NOTIFICATION_PENALTY_PAYMENT");
			this.broadcastNotification(cn);
			break;
		}
		case START_TOURNAMENT: {
			if (this.locked) {
				throw new CarIdException("CLAN_IS_LOCKED");
			}

			if (this.hasPenalty()) {
				throw new CarIdException("CLAN_PENALTY");
			}

			if (!clanMember.getType().canAcceptRequests) {
				throw new CarIdException("CLAN_NOT_ENOUGHT_RIGHTS_FOR_EXECUTE_COMMAND");
			}

			if (!this.money.covers(command.getTournament())) {
				throw new CarIdException("CLAN_NOT_ENOUGHT_MONEY").withoutLogging();
			}

			// Runs after all checks but before the charge, so if it throws no money is taken.
			command.getCallback().execute();

			clanMember.touchLastAction();
			money.subtract(command.getTournament());

			ClanLogItem cli = new ClanLogItem(ClanLogType.START_TOURNAMENT, DateTimeUtils.currentTimeMillis(), command.getType());
			cli.setExecutor(clanMember.getInfo());
			cli.setMoney(command.getTournament());
			this.publishEvent(new TimedEntry2(this.getId(), cli));

			ClanNotification cn = new ClanNotification(
					clanMember.getInfo(),
					"L_CLAN_NOTIFICATION_START_TOURNAMENT");
			this.broadcastNotification(cn);
			break;
		}
		case SELECT_REGION: {
			if (this.locked) {
				throw new CarIdException("CLAN_IS_LOCKED");
			}

			if (!clanMember.getType().canAcceptRequests) {
				throw new CarIdException("CLAN_NOT_ENOUGHT_RIGHTS_FOR_EXECUTE_COMMAND");
			}

			// getSlot supplies the region id; logged but not broadcast.
			this.setRegionId(command.getSlot());

			ClanLogItem cli = new ClanLogItem(
					ClanLogType.SELECT_REGION,
					System.currentTimeMillis(),
					command.getType());
			cli.setExecutor(clanMember.getInfo());
			cli.setRegionId(command.getSlot());
			this.publishEvent(new TimedEntry2(this.getId(), cli));
			break;
		}
		case UPDATE_CLAN_INFO: {
			if (this.locked) {
				throw new CarIdException("CLAN_IS_LOCKED");
			}

			if (this.hasPenalty()) {
				throw new CarIdException("CLAN_PENALTY");
			}

			// Gated on canInvite and fails with ACCESS_DENIED instead of the usual rights code.
			if (!clanMember.getType().canInvite) {
				throw new CarIdException("ACCESS_DENIED");
			}

			ClanInfo newInfo = command.getDetail();
			// Only a name change is charged, at a price set by the renames so far: the first paid
			// rename uses getPrice(0) and leaves the counter at 1.
			if (!this.getInfo().getClanName().equals(newInfo.getClanName())) {
				Money price = UpgradePriceProvider.getInstance().getPrice(renameCounter.getValue());
				if (!money.covers(price)) {
					throw new CarIdException("CLAN_NOT_ENOUGHT_MONEY").withoutLogging();
				}

				this.incrementRenameCounter();
				money.subtract(price);
				ClanLogItem cli = new ClanLogItem(
						ClanLogType.PAID_RENAMING,
						DateTimeUtils.currentTimeMillis(),
						command.getType());
				cli.setExecutor(clanMember.getInfo());
				cli.setMoney(price);
				this.publishEvent(new TimedEntry2(this.getId(), cli));

				ClanNotification cn = new ClanNotification(clanMember.getInfo(), "L_CLAN_NOTIFICATION_RENAME");
				this.broadcastNotification(cn);
			}

			clanMember.touchLastAction();
			// Forces this clan's id, then copies the fields into the existing info object through
			// a proto round trip instead of replacing it.
			newInfo.setClanId(this.getId());
			this.getInfo().applyProto(newInfo.toProto());

			// Оповещаем об изменении информации клана
			this.publishEvent(new TrackLink(this.getId()));

			break;
		}

		// Другие типы команд пока не поддержаны.
		default:
			// Unhandled types change nothing but still reach the search-info rebuild below.
			break;
		}

		/* Обновляем информацию клана для поиска */
		this.timer = ClanSearchInfoFactory.getInstance().buildSearchInfo(this, 0L);
	}

	/** Загрузка из proto */
	@Override
	public void loadProto(Clan$ClanProto proto) {
		// reset puts in empty maps and a new upgrade set; money, boxes, region and rename count
		// are overwritten further down instead.
		this.reset();

		this.id = proto.getId();
		this.locked = proto.getLocked();
		this.lockReason = proto.getLockReason();

		this.info = ClanInfo.fromProto(proto.getInfo());
		this.leader = ClanMember.fromProto(proto.getClanLeader());

		for (Clan$ClanMemberProto cmp : proto.getClanMembersList()) {
			ClanMember cm = ClanMember.fromProto(cmp);
			// Keyed by id, so a repeated id keeps the last entry.
			this.members.put(cm.getId(), cm);
		}

		for (Clan$ClanUpgradeProto cup : proto.getClanUpgradesList()) {
			FlagType type = FlagType.fromId(cup.getType());
			// Types outside the fixed set from initUpgrades are skipped.
			if (this.upgrades.containsKey(type)) {
				this.upgrades.get(type).applyProto(cup);
			}
		}

		for (Clan$ClanUserStatisticsItemProto ucp : proto.getUserStatisticsList()) {
			ClanUserStatistics u = ClanUserStatistics.fromProto(ucp);
			this.statistics.put(u.getUid(), u);
		}

		this.tuningBoxes = ClanBoxes.fromProto(proto.getTuningBoxes());
		this.paintBoxes = ClanBoxes.fromProto(proto.getPaintBoxes());
		this.money = Money.fromProto(proto.getMoney());
		this.blockedMoney = Money.fromProto(proto.getBlockedMoney());
		this.regionId = proto.getRegionId();
		this.renameCounter.setValue(proto.getRenameCounter());
	}

	public Collection<Event2> getUpgrades() {
		return upgrades.values();
	}

	public Money getBlockedMoney() {
		return blockedMoney;
	}

	/** Сброс состояния клана. */
	@Override
	public void reset() {
		// Leaves money, blockedMoney, boxes, info and leader alone; loadProto overwrites those
		// itself.
		this.renameCounter.reset();
		this.locked = false;
		this.members = new ConcurrentHashMap<>();
		this.statistics = new ConcurrentHashMap<>();
		this.initUpgrades();
	}

	public List<ClanMember> getMembers() {
		// A copy without the leader; later changes to the map don't affect it.
		return new ArrayList<>(members.values());
	}

	public boolean hasFreeSlot() {
		// Same comparison that addMember uses for CLAN_MAX_MEMBERS.
		return members.size() < getMemberCapacity();
	}

	public List<ClanMember> getAllMembers() {
		// Sized for the members plus the leader, who is added last.
		List<ClanMember> result = new ArrayList<ClanMember>(members.size() + 1);
		result.addAll(members.values());
		result.add(this.getLeader());
		return result;
	}

	public boolean isLocked() {
		return locked;
	}

	public int getMemberCount() {
		// Counts the leader; gives 1 before init creates the map.
		return members != null ? members.size() + 1 : 1;
	}

	public Event2 getUpgrade(FlagType type) {
		// Null for a type outside the set from initUpgrades.
		return this.upgrades.get(type);
	}

	public int getSlotCount() {
		// Capacity plus one more, e.g. maxMembers 20 gives 22.
		return getMemberCapacity() + 1;
	}

}
