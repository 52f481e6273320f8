/*
 * Holds one clan's state (leader, a separate map of the other members, upgrades, per-user deposit
 * statistics, bank, penalty, lock flag and two car boxes) and changes it through the synchronized
 * executeCommand. That method checks the executor's rights, the lock and the penalty, changes the
 * state, then publishes log, statistic and notification events asynchronously on an MBassador bus
 * if one was set. The state round-trips through Clan$ClanProto: toProto writes it, while fromProto
 * and newInstance build a clan through the validating constructor and then call applyProto, which
 * resets and overwrites the fields from the message. Bonuses are recomputed from the upgrades, the
 * lock flag and the penalty on every getBonuses call, and that result sets the member cap used by
 * addMember and canAddMember. A nonzero penalty blocks several commands until PENALTY_PAYMENT pays
 * it from the bank.
 */
package mobi.sr.logic.clan;

import mobi.sr.common.proto.compiled.Clan$ClanUpgradeProto;
import mobi.sr.common.proto.compiled.Clan$ClanMemberProto;
import mobi.sr.common.proto.compiled.Clan$ClanProto;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.exception.GameException;
import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Clan$ClanUserStatisticsItemProto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import mobi.sr.logic.clan.boxes.Boxes;
import mobi.sr.logic.clan.boxes.BoxesEntity;
import mobi.sr.logic.clan.boxes.BoxesType;
import mobi.sr.logic.clan.commands.ClanCommand;
import mobi.sr.logic.clan.commands.ClanCommandType;
import mobi.sr.logic.clan.event.ClanEvents;
import mobi.sr.logic.clan.upgrade.CUAttemptsFlag;
import mobi.sr.logic.clan.upgrade.CUBlueprintsFlag;
import mobi.sr.logic.clan.upgrade.CUUpgradeFlag;
import mobi.sr.logic.clan.upgrade.CUFriction_1;
import mobi.sr.logic.clan.upgrade.CUFriction_2;
import mobi.sr.logic.clan.upgrade.CUFriction_3;
import mobi.sr.logic.clan.upgrade.CUMass_1;
import mobi.sr.logic.clan.upgrade.CUMass_2;
import mobi.sr.logic.clan.upgrade.CUMass_3;
import mobi.sr.logic.clan.upgrade.CUMaxMembers;
import mobi.sr.logic.clan.upgrade.CUMoneyFlag;
import mobi.sr.logic.clan.upgrade.CUPaintBoxes;
import mobi.sr.logic.clan.upgrade.CUReputationFlag;
import mobi.sr.logic.clan.upgrade.CUTorque_1;
import mobi.sr.logic.clan.upgrade.CUTorque_2;
import mobi.sr.logic.clan.upgrade.CUTorque_3;
import mobi.sr.logic.clan.upgrade.CUTuningBoxes;
import mobi.sr.logic.clan.upgrade.ClanUpgrade;
import mobi.sr.logic.clan.upgrade.ClanUpgradeType;
import mobi.sr.logic.event.ClanNotificationEvent;
import mobi.sr.logic.event.NotificationEvent;
import mobi.sr.logic.money.Money;

import net.engio.mbassy.bus.MBassador;

/**
 * Описание текущего состояния клана
 * 
 * @see IBaseLoader
 */
public class Clan implements IBaseLoader {

    /** Идентификатор клана */
    private long id;

    /** Информация о клане */
    private ClanInfo info;

    /** Лидер клана */
    private ClanMember leader;

    /** Боксы для тюнинга и покраски */
    private Boxes tuningBoxes;
    /**
     * Same Boxes type as tuningBoxes; getBoxes hands this one out for BoxesType.PAINT, and only
     * while the PAINT_BOXES upgrade is active.
     */
    private Boxes paintBoxes;

    /** Участники */
    private ConcurrentHashMap<Long, ClanMember> members;

    /** Улучшения клана */
    private ConcurrentHashMap<ClanUpgradeType, ClanUpgrade> upgrades;

    /** Статистика */
    private ConcurrentHashMap<Long, ClanUserStatisticsItem> statistics;

    /** Банк клана */
    private Money bank;

    /** Пенальти */
    private Money penalty;

    /** Бонусы */
    private ClanBonuses bonuses;

    /** Запрет на действия */
    private boolean locked;

    /** Причина блокировки */
    private String lockReason = null;

    /** Шина событий */
    private MBassador eventBus = null;

    /**
     * Empty until applyProto copies the name from a message; nothing else in this class assigns
     * it.
     */
    private String name = "";
    
    /**
     * Stays -1 until setLevel, applyProto or a SELECT_REGION command stores a value; toProto
     * writes it as it stands.
     */
    private int level = -1;
    /**
     * Конструктор.
     * 
     * @param id
     *            - идентификатор клана
     * @param info
     *            - описание
     * @param leader
     *            - лидер
     */
    public Clan(long id, ClanInfo info, ClanMember leader) {
        super();
        // A non-positive id or a missing info or leader is refused here, which also makes the
        // static fromProto throw for a message whose id is 0 or negative.
        if (info == null || leader == null || id <= 0) {
            throw new IllegalArgumentException();
        }
        this.locked = false;
        this.id = id;
        this.info = info;
        // Ties the info record to this clan's id before anything else reads it.
        this.info.setClanId(id);
        this.leader = leader;
        // Forces the leader type whatever the passed record held; applyProto later replaces leader
        // with a decoded record without doing this.
        this.leader.setType(ClanMemberType.LEADER);
        // Both boxes start empty for this clan id; applyProto replaces them with decoded ones.
        this.tuningBoxes = new Boxes(id, BoxesType.TUNING);
        this.paintBoxes = new Boxes(id, BoxesType.PAINT);
        this.members = new ConcurrentHashMap<Long, ClanMember>();
        this.upgrades = new ConcurrentHashMap<ClanUpgradeType, ClanUpgrade>();
        this.statistics = new ConcurrentHashMap<Long, ClanUserStatisticsItem>();
        // Fills upgrades with the default set of 17 entries, so a lookup by any listed type,
        // including the PAINT_BOXES and TUNING_BOXES lookups in getBoxes, finds a value.
        this.initUpgrades();
        // Bank and penalty both start at zero, so hasPenalty is false for a new clan.
        this.bank = Money.create();
        this.penalty = Money.create();
        this.bonuses = new ClanBonuses();
        new HashMap<>();
        this.touch();
    }

    /**
     * Инициализировать дефолтные значения улучшений
     */
    private void initUpgrades() {

        // Assigns a fresh map, so every upgrade goes back to the state of a newly constructed
        // instance; reset, and through it applyProto, relies on this before saved upgrade state is
        // restored.
        this.upgrades = new ConcurrentHashMap<ClanUpgradeType, ClanUpgrade>();
        // Each of the 17 types gets exactly one instance; applyProto only restores types
        // registered here and skips any others found in a message.
        this.upgrades.put(ClanUpgradeType.MONEY_FLAG, new CUMoneyFlag());
        this.upgrades.put(ClanUpgradeType.BLUEPRINTS_FLAG, new CUBlueprintsFlag());
        this.upgrades.put(ClanUpgradeType.UPGRADE_FLAG, new CUUpgradeFlag());
        this.upgrades.put(ClanUpgradeType.ATTEMPTS_FLAG, new CUAttemptsFlag());
        this.upgrades.put(ClanUpgradeType.REPUTATION_FLAG, new CUReputationFlag());

        this.upgrades.put(ClanUpgradeType.TORQUE_FLAG_1, new CUTorque_1());
        this.upgrades.put(ClanUpgradeType.TORQUE_FLAG_2, new CUTorque_2());
        this.upgrades.put(ClanUpgradeType.TORQUE_FLAG_3, new CUTorque_3());

        this.upgrades.put(ClanUpgradeType.FRICTION_FLAG_1, new CUFriction_1());
        this.upgrades.put(ClanUpgradeType.FRICTION_FLAG_2, new CUFriction_2());
        this.upgrades.put(ClanUpgradeType.FRICTION_FLAG_3, new CUFriction_3());

        this.upgrades.put(ClanUpgradeType.MASS_FLAG_1, new CUMass_1());
        this.upgrades.put(ClanUpgradeType.MASS_FLAG_2, new CUMass_2());
        this.upgrades.put(ClanUpgradeType.MASS_FLAG_3, new CUMass_3());

        this.upgrades.put(ClanUpgradeType.TUNING_BOXES, new CUTuningBoxes());
        this.upgrades.put(ClanUpgradeType.PAINT_BOXES, new CUPaintBoxes());
        this.upgrades.put(ClanUpgradeType.MAX_MEMBERS, new CUMaxMembers());
    }

    /**
     * Plain setter with no range check; SELECT_REGION passes the command's index straight in.
     */
    public void setLevel(int level) {
        this.level = level;
    }
    /**
     * @return Список участников клана, исключая лидера
     */
    public List<ClanMember> getMemberList() {
        // A snapshot copy, so callers may modify the list without touching the map, and later
        // member changes do not show up in it.
        return new ArrayList<ClanMember>(this.members.values());
    }

    /**
     * @return Список участников клана, включая лидера
     */
    public List<ClanMember> getAllMembers() {
        // The leader lives outside members, so it is appended last and the list has members.size()
        // + 1 entries.
        List<ClanMember> list = new ArrayList<ClanMember>(this.members.values());
        list.add(this.getLeader());
        return list;
    }

    /**
     * @return Информация о клане
     */
    public ClanInfo getInfo() {
        return this.info;
    }

    /**
     * @return Лидер клана
     */
    public ClanMember getLeader() {
        return this.leader;
    }

    /**
     * Найти участника
     * 
     * @param id
     *            - идентификатор
     * @return - запись об участнике или {@code null}, если участника нет
     */
    public ClanMember getMember(long id) {

        // The leader is checked first because it is not stored in members; this makes every lookup
        // through getMember, including the duplicate check in addMember and the lookup in
        // removeMemberChecked, see the leader too.
        if (this.leader.getId() == id) {
            return this.leader;
        }

        // Null for an id that is neither the leader's nor a key in members.
        return this.members.get(id);
    }

    /**
     * @return название клана
     */
    public String getName() {
        return this.name; 
    }
    /**
     * Найти улучшение клана
     * 
     * @param type
     *            - тип улучшения
     * @return - улучшение или {@code null}, если улучшение не поддерживается
     */
    public ClanUpgrade getUpgrade(ClanUpgradeType type) {
        // Null only for a type that initUpgrades did not register.
        return this.upgrades.get(type);
    }

    /**
     * @return Идентификатор
     */
    public long getId() {
        return this.id;
    }

    /**
     * @return банк клана
     */
    public Money getBank() {
        return this.bank;
    }

    /**
     * @return количество пенальти
     */
    public Money getPenalty() {
        return this.penalty;
    }

    /**
     * @return {@code true}, если есть пенальти
     */
    public boolean hasPenalty() {
        // Any nonzero amount counts, and it stays until PENALTY_PAYMENT resets it.
        return !this.penalty.isZero();
    }

    /**
     * @return бонусы
     */
    public ClanBonuses getBonuses() {
        // Recomputed on every call by mutating the one shared bonuses object: upgrades are applied
        // again with the current lock flag, then the whole set is disabled while a penalty is
        // owed.
        this.bonuses.applyUpgrades(this.upgrades, this.isLocked());
        this.bonuses.setDisabled(this.hasPenalty());
        return this.bonuses;
    }

    /**
     * @return текущий уровень
     */
    public int getLevel() {
        return this.level;
    }

    /**
     * @return {@code true} если это возможно добавить участника {@link ClanMember} в клан
     */
    public boolean canAddMember() {
        // Counts only non-leader members against getMaxMembers; for example, if the bonuses allow
        // 4 the limit is 5, so a clan with 5 members plus its leader gets false.
        return this.members.size() < this.getMaxMembers();
    }

    /**
     * @return {@code true}, если никто из участников, кроме лидера не добавлен, иначе - {@code false}
     */
    public boolean isMembersEmpty() {
        // The leader is not in members, so a clan made of only its leader reports true.
        return this.members.isEmpty();
    }

    /**
     * @return включен ли запрет на действия
     */
    public String getLockReason() {
        // Holds whatever setLocked or applyProto last stored; reset clears the locked flag but
        // leaves this value.
        return lockReason;
    }

    public boolean isLocked() {
        // Most command cases check this flag directly; ADD_MEMBER and REMOVE_MEMBER reach it
        // through checkNotLocked, which moderator commands skip.
        return this.locked;
    }

    /**
     * Запрет на действия (a moderator's lock), with its reason; null when unlocked.
     */
    public void setLocked(boolean locked, String lockReason) {
        // The two values are stored as given, with no link enforced between the flag and the
        // reason.
        this.locked = locked;
        this.lockReason = lockReason;
    }

    /**
     * Сбросить состояние клана, удалив всех участников, кроме лидера
     */
    public void reset() {
        // Only the lock flag, members, statistics and upgrades are reset; id, name, info, leader,
        // bank, penalty, boxes, level and lockReason keep their values until applyProto overwrites
        // them.
        this.locked = false;
        this.members = new ConcurrentHashMap<Long, ClanMember>();
        this.statistics = new ConcurrentHashMap<>();
        this.initUpgrades();
    }

    /**
     * The bus that the log, statistic and notification events are published on.
     */
    public void setEventBus(MBassador eventBus) {
        // Until a bus is set, publish and notifyMembers drop every event, so commands still change
        // state but nothing is announced.
        this.eventBus = eventBus;
    }

    /**
     * The state that applyProto reads, without the boxes.
     */
    public Clan$ClanProto toProto() {
        // Info, leader, bank and penalty are converted through their own toProto methods; the
        // boxes fields are left unset.
        Clan$ClanProto.Builder builder = Clan$ClanProto.newBuilder().setId(id).setLocked(locked)
                .setName(name).setInfo(info.toProto()).setClanLeader(leader.toProto())
                .setMoney(bank.toProto()).setBlockedMoney(penalty.toProto()).setLevel(level);
        // Protobuf builder setters reject null, so the reason is written only when one is held.
        if (lockReason != null) {
            builder.setLockReason(lockReason);
        }
        // Members, upgrades and statistics are written in map iteration order, which
        // ConcurrentHashMap does not define.
        for (ClanMember member : members.values()) {
            builder.addClanMembers(member.toProto());
        }
        for (ClanUpgrade upgrade : upgrades.values()) {
            builder.addClanUpgrades(upgrade.toProto());
        }
        for (ClanUserStatisticsItem item : statistics.values()) {
            builder.addUserStatistics(item.toProto());
        }
        return builder.build();
    }

    public void touch() {
        System.currentTimeMillis();
    }

    /**
     * Отправить уведомление всем участникам клана
     * 
     * @param event
     *            - событие
     * @param ids
     *            - дополнительные получатели
     */
    private void notifyMembers(NotificationEvent event, long... ids) {
        // Without a bus the event is neither addressed nor sent.
        if (this.eventBus != null) {
            // Targets are each current non-leader member, then the leader, then the extra ids;
            // REMOVE_MEMBER passes the removed member's id here because that member is no longer
            // in members.
            for (ClanMember member : this.getMemberList()) {
                event.addTargetId(member.getId());
            }
            event.addTargetId(this.getLeader().getId());

            for (long id : ids) {
                event.addTargetId(id);
            }

            // Sent asynchronously, so delivery does not hold up the synchronized command.
            this.eventBus.publishAsync(event);
        }
    }

    private void publish(Object event) {
        // The field is read once into a local so the null check and the publish use the same bus.
        MBassador bus = this.eventBus;
        if (bus != null) {
            bus.publishAsync(event);
        }
    }

    /**
     * Получить максимальное количество участников в клане с учетом бонусов
     * 
     * @return - количество
     */
    public int getMaxMembers() {
        // Adds one to the bonus value; members.size() is compared against this sum, and the leader
        // is not counted in that size.
        return this.getBonuses().getMaxMembers() + 1;
    }

    public static Clan newInstance(byte[] bytes) {
        // Null input and bytes that fail to parse as Clan$ClanProto both yield null; exceptions
        // from the constructor, such as for a non-positive id, are not caught here.
        if (bytes == null) {
            return null;
        }
        try {
            return Clan.fromProto(Clan$ClanProto.parseFrom(bytes));
        } catch (InvalidProtocolBufferException pe) {
            return null;
        }
    }

    /**
     * Loader entry point that casts to Clan$ClanProto, so any other object type throws
     * ClassCastException, then applies the message to this existing instance.
     */
    @Override
    public void fromProto(Object proto) {
        this.applyProto((Clan$ClanProto) proto);
    }

    /**
     * Only parses; this instance does not change until fromProto is called with the result.
     */
    @Override
    public Clan$ClanProto parse(byte[] bytes) throws InvalidProtocolBufferException {
        return Clan$ClanProto.parseFrom(bytes);
    }

    /**
     * Создать клан из прото-представления
     * 
     * @param proto
     *            - прото-представление клана
     * @return клан или {@code null}, если представления нет
     */

    public static Clan fromProto(Clan$ClanProto proto) {
        // A null message yields null.
        if (proto == null) {
            return null;
        }

        // Info and leader are decoded here only to satisfy the constructor; applyProto decodes
        // them again and replaces these instances.
        ClanInfo info = ClanInfo.fromProto(proto.getInfo());
        ClanMember leader = ClanMember.fromProto(proto.getClanLeader());

        // The constructor marks this leader as LEADER, but applyProto then swaps in a freshly
        // decoded leader whose type comes from the message alone.
        Clan model = new Clan(proto.getId(), info, leader);
        model.applyProto(proto);
        return model;
    }

    /**
     * Применить изменения, полученные с сервера
     * 
     * @param proto
     *            - изменения
     */
    public void applyProto(Clan$ClanProto proto) {
        // Reset comes first so nothing from the previous state survives: members and statistics
        // start empty and upgrades start at their defaults before the message fills them.
        this.reset();

        this.id = proto.getId();
        this.locked = proto.getLocked();
        this.lockReason = proto.getLockReason();
        this.name = proto.getName();
        this.info = ClanInfo.fromProto(proto.getInfo());
        this.leader = ClanMember.fromProto(proto.getClanLeader());

        // Members are keyed by their id, so when a message repeats an id the last entry wins.
        for (Clan$ClanMemberProto memberProto : proto.getClanMembersList()) {
            ClanMember member = ClanMember.fromProto(memberProto);
            this.members.put(member.getId(), member);
        }

        for (Clan$ClanUpgradeProto upgradeProto : proto.getClanUpgradesList()) {
            // Types are mapped through ClanUpgradeType.fromValue, and only types already in the
            // default map receive state; an unknown value is skipped without error.
            ClanUpgradeType type = ClanUpgradeType.fromValue(upgradeProto.getType());
            if (this.upgrades.containsKey(type)) {
                this.upgrades.get(type).fromProto(upgradeProto);
            }
        }

        // Keyed by user id; as with members, the last of any duplicates wins.
        for (Clan$ClanUserStatisticsItemProto statisticsProto : proto.getUserStatisticsList()) {
            ClanUserStatisticsItem statisticsItem = ClanUserStatisticsItem.fromProto(statisticsProto);
            this.statistics.put(statisticsItem.getUserId(), statisticsItem);
        }

        // Boxes, bank and penalty are replaced by decoded objects; a nonzero penalty here makes
        // hasPenalty true and disables bonuses at once.
        this.tuningBoxes = Boxes.fromProto(proto.getTuningBoxes());
        this.paintBoxes = Boxes.fromProto(proto.getPaintBoxes());
        this.bank = Money.fromProto(proto.getMoney());
        this.penalty = Money.fromProto(proto.getBlockedMoney());
        this.level = proto.getLevel();
    }

    /**
     * Удалить участника из клана
     * 
     * @param id
     *            - идентификатор участника
     * @return - участник
     * @throws GameException
     *             - исключение, если участника нет, или его нельзя удалить
     */
    private ClanMember removeMember(long id) throws GameException {
        // Passes ignoreExpiry as false, so a member still in the test period cannot be removed
        // this way; LEAVE_CLAN uses this path, so such a member cannot leave.
        return this.removeMemberChecked(id, false);
    }

    /**
     * Проверить, что клан не заблокирован на действия
     * 
     * @throws GameException
     *             - исключение если на клан наложены ограничения
     */
    private void checkNotLocked(boolean ignoreFlags) throws GameException {
        // With ignoreFlags set, neither the lock nor a penalty blocks the action.
        if (!ignoreFlags) {
            // The lock is checked before the penalty, so a locked clan that also owes a penalty
            // reports CLAN_IS_LOCKED.
            if (this.locked) {
                throw new GameException("CLAN_IS_LOCKED");
            }

            if (this.hasPenalty()) {
                throw new GameException("CLAN_PENALTY");
            }
        }
    }

    /**
     * Проверить право на изменение
     * 
     * @param id
     *            - идентификатор участника
     * @return {@code true}, если участник является лидером или генералом
     */
    public boolean isManager(long id) {

        // Starts from the leader and falls back to members only when the ids differ, so an unknown
        // id gives null and the result is false.
        ClanMember member = this.getLeader();
        if (member.getId() != id) {
            member = this.members.get(id);
        }

        // Only the LEADER and GENERAL types qualify.
        return member != null && (ClanMemberType.LEADER == member.getType() || ClanMemberType.GENERAL == member.getType());
    }

    /**
     * Добавить пользователя в клан с указанным типом
     * 
     * @param member
     *            - запись участника
     * @param type
     *            - тип
     * @throws GameException
     *             - исключение, если добавить участника нельзя
     */
    private void addMember(ClanMember member, ClanMemberType type) throws GameException {
        // A null type is a caller error (IllegalArgumentException), while a null member is
        // reported as a GameException.
        if (type == null) {
            throw new IllegalArgumentException();
        }

        if (member == null) {
            throw new GameException("CLAN_INVALID_MEMBER");
        }

        // Same limit as canAddMember: with a bonus value of 4 the cap is 5, so a sixth non-leader
        // member is refused.
        if (this.members.size() >= this.getMaxMembers()) {
            throw new GameException("CLAN_MAX_MEMBERS");
        }

        // Uses getMember, so the leader's id also counts as already in the clan.
        if (this.getMember(member.getId()) != null) {
            throw new GameException("CLAN_MEMBER_ALRADY_IN_CLAN");
        }

        // The expiry is extended only after every check passes, so a refused add leaves the record
        // untouched.
        member.extendExpiry();
        member.setType(type);

        // Keyed by member id; the leader is never put here.
        this.members.put(member.getId(), member);
    }

    /**
     * Удалить участника из клана
     * 
     * @param id
     *            - идентификатор участника
     * @param ignoreExpiry
     *            - игнорировать испытательный срок
     * @return - удаленный участник
     * @throws GameException
     *             - исключение, если запись участника не найдена
     */
    private ClanMember removeMemberChecked(long id, boolean ignoreExpiry) throws GameException {
        // getMember also finds the leader, so whether the leader passes the next check depends on
        // the canKick flag of its type.
        ClanMember member = this.getMember(id);
        if (member == null) {
            throw new GameException("CLAN_MEMBER_NOT_FOUND");
        }

        // canKick is read from the target's own type; a type without it can neither be kicked nor
        // leave.
        if (!member.getType().canKick) {
            throw new GameException("CLAN_MEMBER_CANT_LEAVE_CLAN");
        }

        // ignoreExpiry lets moderator commands remove a member during the test period.
        if (!ignoreExpiry && member.hasExpiry()) {
            throw new GameException("CLAN_MEMBER_TEST_TIME");
        }

        // The leader is not in members, so for the leader's id this returns null, and
        // REMOVE_MEMBER then publishes no events.
        return this.members.remove(id);
    }

    /**
     * Изменить тип участника
     * 
     * @param id
     *            - идентификатор участника
     * @param type
     *            - тип
     * @param ignoreExpiry
     *            - игнорировать испытательный срок
     * @return - запись об участнике
     * @throws GameException
     *             - исключение
     */
    private ClanMember updateMemberType(long id, ClanMemberType type, boolean ignoreExpiry) throws GameException {
        if (type == null) {
            throw new IllegalArgumentException();
        }

        // The leader role cannot be granted through a type change.
        if (type == ClanMemberType.LEADER) {
            throw new GameException("CLAN_SET_LEADER_TYPE");
        }

        // Only members is searched, so the leader's own type cannot be changed here and gives
        // CLAN_MEMBER_NOT_FOUND.
        if (!this.members.containsKey(id)) {
            throw new GameException("CLAN_MEMBER_NOT_FOUND");
        }

        ClanMember member = this.members.get(id);

        // A member still in the test period cannot change type unless ignoreExpiry is set.
        if (!ignoreExpiry && member.hasExpiry()) {
            throw new GameException("CLAN_MEMBER_TEST_TIME");
        }

        this.members.get(id).setType(type);
        return this.members.get(id);
    }

    /**
     * Получить отсортированный список статистики
     * 
     * @param comparator
     *            - сортировщик
     */
    public List<ClanUserStatisticsItem> getSortedStatistics(final Comparator<ClanUserStatisticsItem> comparator) {
        // Sorts a copy of the values, but the items themselves are shared with statistics, so the
        // users set below stay on them.
        List<ClanUserStatisticsItem> list = new ArrayList<>(this.statistics.values());

        if (comparator != null) {
            Collections.sort(list, comparator);
        } else {
            // The default order is ascending by points; updateStatistics stores the deposit time
            // in points, so items with 100 and 200 come out 100 first (oldest deposit first), and
            // equal points keep their order because Collections.sort is stable.
            Collections.sort(list, (ClanUserStatisticsItem item1, ClanUserStatisticsItem item2) -> {
                if (item1.getPoints() < item2.getPoints()) {
                    return -1;
                } else if (item1.getPoints() > item2.getPoints()) {
                    return 1;
                } else {
                    return 0;
                }
            });
        }

        // A user is attached only when getMember still finds the id; an item for a former member
        // keeps whatever user it already had.
        for (ClanUserStatisticsItem item : list) {
            ClanMember member = this.getMember(item.getUserId());
            if (member != null) {
                item.setUser(member.getUser());
            }
        }

        return list;
    }

    /**
     * Выполнить команду
     * 
     * @param memberId
     *            - идентификатор участника
     * @param command
     *            - команда
     * @throws GameException
     *             - исключение при выполнении команды
     */
    public synchronized void executeCommand(long memberId, ClanCommand command) throws GameException {
        // Delegates with ignoreFlags false; the inner synchronized call re-enters the same
        // monitor, which Java allows.
        this.executeCommand(memberId, command, false);
    }

    /**
     * Выполнить команду
     * 
     * @param memberId
     *            - идентификатор участника
     * @param command
     *            - команда
     * @param ignoreFlags
     *            - выполнить от имени модератора, пропуская часть проверок
     * @throws GameException
     *             - исключение при выполнении команды
     */
    public synchronized void executeCommand(long memberId, ClanCommand command, boolean ignoreFlags) throws GameException {
        // A null command is rejected before any executor lookup.
        if (command == null) {
            throw new GameException("CLAN_INVALID_COMMAND");
        }

        ClanMember executor;

        // With ignoreFlags, a moderator record built by ClanMember.createModerator acts as
        // executor and memberId is never looked up.
        if (!ignoreFlags) {
            executor = this.getMember(memberId);
        } else {
            executor = ClanMember.createModerator();
        }

        // A null executor is allowed only for BONUS_DEPOSIT and PENALTY_CHARGE, whose cases never
        // read executor; every other case reads it.
        if (executor == null) {
            if (!((command.getType() == ClanCommandType.BONUS_DEPOSIT 
                    || command.getType() == ClanCommandType.PENALTY_CHARGE))) {
                throw new GameException("CLAN_INVALID_COMMAND_EXECUTOR");
            }
        }

        switch (command.getType()) {
            case ADD_MEMBER: {
                // Lock and penalty both block adding unless the command comes from a moderator.
                this.checkNotLocked(ignoreFlags);
                // Adding needs the canUseBank flag of the executor's type, and this check applies
                // to moderators too.
                if (!executor.getType().canUseBank) {
                    throw new GameException("CLAN_NOT_ENOUGHT_RIGHTS_FOR_EXECUTE_COMMAND");
                }

                // The executor's type code must be strictly lower than the code of the type being
                // granted; for example, codes 1 and 1 are refused while 1 and 2 pass.
                if (!ignoreFlags && executor.getType().code >= command.getMemberType().code) {
                    throw new GameException("CLAN_NOT_ENOUGHT_RIGHTS_FOR_EXECUTE_COMMAND");
                }

                // The clock is refreshed before addMember runs its own checks, so a full clan or a
                // duplicate member still refreshes it.
                executor.refreshClock();
                // Runs before notifyMembers, so the new member is among the notification targets.
                this.addMember(command.getMember(), command.getMemberType());

                ClanLogItem typeItem = new ClanLogItem(ClanLogType.INFO, System.currentTimeMillis(), command.getType());
                typeItem.setUser(executor.getUser());
                typeItem.setTargetUser(command.getMember().getUser());

                this.publish(new ClanEvents.ClanLogEvent(this.getId(), typeItem));

                ClanNotificationEvent typeEvent = new ClanNotificationEvent(command.getMember().getUser(),
                        "L_CLAN_NOTIFICATION_JOINED");
                this.notifyMembers(typeEvent);
            }
            break;

            case REMOVE_MEMBER: {
                this.checkNotLocked(ignoreFlags);
                // Moderators skip the canPromote requirement.
                if (!ignoreFlags && !executor.getType().canPromote) {
                    throw new GameException("CLAN_NOT_ENOUGHT_RIGHTS_FOR_EXECUTE_COMMAND");
                }

                // Only members is searched, so for the leader's id or an unknown id target is null
                // and the weight check is skipped; removeMemberChecked then decides.
                ClanMember target = this.members.get(command.getMemberId());
                // The executor's weight must strictly exceed the target's; equal weights are
                // refused.
                if (!ignoreFlags && target != null && ClanMemberType.getWeight(executor.getType()) <= ClanMemberType.getWeight(target.getType())) {
                    throw new GameException("CLAN_NOT_ENOUGHT_RIGHTS_FOR_EXECUTE_COMMAND");
                }

                executor.refreshClock();
                // ignoreFlags doubles as ignoreExpiry, so moderators can remove members in their
                // test period.
                ClanMember removed = this.removeMemberChecked(command.getMemberId(), ignoreFlags);
                // Statistics are dropped even when removed is null.
                this.statistics.remove(command.getMemberId());

                if (removed != null) {
                    ClanLogItem typeItem = new ClanLogItem(ClanLogType.INFO, System.currentTimeMillis(),
                            command.getType());
                    typeItem.setUser(executor.getUser());
                    typeItem.setTargetUser(removed.getUser());
                    this.publish(new ClanEvents.ClanLogEvent(this.getId(), typeItem));

                    ClanNotificationEvent typeEvent = new ClanNotificationEvent(removed.getUser(),
                            "L_CLAN_NOTIFICATION_KICKED");
                    // The removed id is passed separately because that member is no longer in
                    // members.
                    this.notifyMembers(typeEvent, removed.getId());
                }
            }
            break;

            case UPDATE_MEMBER_TYPE: {
                // Moderators skip this whole block; unlike ADD_MEMBER, only the lock blocks a type
                // change, not a penalty.
                if (!ignoreFlags) {
                    if (this.locked) {
                        throw new GameException("CLAN_IS_LOCKED");
                    }

                    if (!executor.getType().canPromote) {
                        throw new GameException("CLAN_NOT_ENOUGHT_RIGHTS_FOR_EXECUTE_COMMAND");
                    }

                    // Same strict code ordering as ADD_MEMBER.
                    if (executor.getType().code >= command.getMemberType().code) {
                        throw new GameException("CLAN_NOT_ENOUGHT_RIGHTS_FOR_EXECUTE_COMMAND");
                    }

                    ClanMember target = this.getMember(command.getMemberId());
                    // canSetType judges from both the target's current type and the requested one;
                    // an unknown target skips this check and fails in updateMemberType instead.
                    if (target != null && !executor.getType().canSetType(target.getType(), command.getMemberType())) {
                        throw new GameException("CLAN_NOT_ENOUGHT_RIGHTS_FOR_EXECUTE_COMMAND");
                    }
                }

                executor.refreshClock();

                // Returns the record whose type was changed; it is non-null here because
                // updateMemberType throws otherwise.
                ClanMember member = this.updateMemberType(command.getMemberId(), command.getMemberType(), ignoreFlags);

                ClanLogItem typeItem = new ClanLogItem(ClanLogType.INFO, System.currentTimeMillis(), command.getType());
                typeItem.setUser(executor.getUser());
                typeItem.setTargetUser(member.getUser());
                this.publish(new ClanEvents.ClanLogEvent(this.getId(), typeItem));

                // The message key ends with the string form of the new type.
                ClanNotificationEvent typeEvent = new ClanNotificationEvent(member.getUser(),
                        "L_CLAN_NOTIFICATION_MEMBER_TYPE_" + command.getMemberType());
                this.notifyMembers(typeEvent);
            }
            break;

            case DEPOSIT: {

                // Deposits are blocked by the lock but not by a penalty.
                if (this.locked) {
                    throw new GameException("CLAN_IS_LOCKED");
                }

                if (!executor.getType().canUseBank) {
                    throw new GameException("CLAN_NOT_ENOUGHT_RIGHTS_FOR_EXECUTE_COMMAND");
                }

                executor.refreshClock();
                // Both the bank and the depositor's statistics are credited; in moderator mode the
                // statistics go under the moderator record's id.
                this.bank.add(command.getMoney());
                this.updateStatistics(executor.getId(), command.getMoney());

                ClanLogItem typeItem = new ClanLogItem(ClanLogType.DEPOSIT, System.currentTimeMillis(), command.getType());
                typeItem.setUser(executor.getUser());
                typeItem.setMoney(command.getMoney());
                this.publish(new ClanEvents.ClanLogEvent(this.getId(), typeItem));

                ClanNotificationEvent typeEvent = new ClanNotificationEvent(executor.getUser(),
                        "L_CLAN_NOTIFICATION_DEPOSIT");
                this.notifyMembers(typeEvent);
            }
            break;

            case WITHDRAW: {
                if (this.locked) {
                    throw new GameException("CLAN_IS_LOCKED");
                }

                // Withdrawing needs canUpgrade rather than canUseBank.
                if (!executor.getType().canUpgrade) {
                    throw new GameException("CLAN_NOT_ENOUGHT_RIGHTS_FOR_EXECUTE_COMMAND");
                }

                executor.refreshClock();
                this.bank.spend(command.getMoney());

                // Logged as INFO, and unlike DEPOSIT there is no statistics update or
                // notification.
                ClanLogItem typeItem = new ClanLogItem(ClanLogType.INFO, System.currentTimeMillis(), command.getType());
                typeItem.setUser(executor.getUser());
                typeItem.setMoney(command.getMoney());
                this.publish(new ClanEvents.ClanLogEvent(this.getId(), typeItem));
            }
            break;

            case BUY_UPGRADE: {
                // Checks run in this order: lock, penalty, rights, upgrade registered, upgrade
                // still buyable, bank covers the price; the first one that fails picks the error
                // code.
                if (this.locked) {
                    throw new GameException("CLAN_IS_LOCKED");
                }

                if (this.hasPenalty()) {
                    throw new GameException("CLAN_PENALTY");
                }

                if (!executor.getType().canUpgrade) {
                    throw new GameException("CLAN_NOT_ENOUGHT_RIGHTS_FOR_EXECUTE_COMMAND");
                }

                ClanUpgrade upgrade = this.upgrades.get(command.getUpgradeType());
                if (upgrade == null) {
                    throw new GameException("CLAN_UPGRADE_NOT_FOUND");
                }

                if (!upgrade.canUpgrade()) {
                    throw new GameException("CLAN_UPGRADE_ALRADY_ACTIVE");
                }

                if (!this.bank.canAfford(upgrade.getPrice())) {
                    throw new GameException("CLAN_NOT_ENOUGHT_MONEY");
                }

                executor.refreshClock();
                // The price is kept in a local so the spend and the log use the same value.
                Money price = upgrade.getPrice();
                this.bank.spend(price);
                // Activation follows the spend, so an upgrade is active only once it has been paid
                // for.
                upgrade.activate();

                ClanLogItem typeItem = new ClanLogItem(ClanLogType.UPGRADE, System.currentTimeMillis(), command.getType());
                typeItem.setUser(executor.getUser());
                typeItem.setUpgrade(upgrade);
                typeItem.setMoney(price);

                this.publish(new ClanEvents.ClanLogEvent(this.getId(), typeItem));

                ClanNotificationEvent typeEvent = new ClanNotificationEvent(executor.getUser(),
                        "L_CLAN_NOTIFICATION_BUY_UPGRADE");
                this.notifyMembers(typeEvent);
            }
            break;

            case LEAVE_CLAN: {
                // Leaving is blocked by both the lock and a penalty.
                if (this.locked) {
                    throw new GameException("CLAN_IS_LOCKED");
                }

                if (this.hasPenalty()) {
                    throw new GameException("CLAN_PENALTY");
                }

                // Checked against the executor's own type; removeMember repeats this and adds the
                // test-period check, which has no override on this path.
                if (!executor.getType().canKick) {
                    throw new GameException("CLAN_MEMBER_CANT_LEAVE_CLAN");
                }

                executor.refreshClock();
                // Removal happens before notifyMembers, so the leaving member is not among the
                // notification targets.
                this.removeMember(executor.getId());
                this.statistics.remove(executor.getId());

                ClanLogItem typeItem = new ClanLogItem(ClanLogType.INFO, System.currentTimeMillis(), command.getType());
                typeItem.setUser(executor.getUser());
                this.publish(new ClanEvents.ClanLogEvent(this.getId(), typeItem));

                ClanNotificationEvent typeEvent = new ClanNotificationEvent(executor.getUser(),
                        "L_CLAN_NOTIFICATION_LEAVE_CLAN");
                this.notifyMembers(typeEvent);
            }
            break;

            case OFFER_CAR: {

                if (this.locked) {
                    throw new GameException("CLAN_IS_LOCKED");
                }

                // getBoxes is given null, so offering skips the painter or engineer check and
                // needs only the box upgrade to be active; no rights flag is checked here.
                Boxes boxes = this.getBoxes(command.getBoxesType(), null);
                boxes.addEntity(command.getBoxes());

            }
            break;

            case ACCEPT_CAR: {
                if (this.locked) {
                    throw new GameException("CLAN_IS_LOCKED");
                }

                // Passing the executor makes getBoxes require painter status (isLocked) for PAINT
                // or engineer status (isActive) for TUNING.
                Boxes boxes = this.getBoxes(command.getBoxesType(), executor);

                // Fails when nothing waits in the queue; otherwise pollNext takes the next pending
                // entity.
                if (!boxes.hasPending()) {
                    throw new GameException("CLAN_BOXES_CANT_ACCEPT_CAR");
                }

                boxes.pollNext();

            }
            break;

            case COMPLETE_CAR: {
                if (this.locked) {
                    throw new GameException("CLAN_IS_LOCKED");
                }

                Boxes boxes = this.getBoxes(command.getBoxesType(), executor);
                // The taken entity goes out in a CompleteCarEvent; no log item is written for this
                // command.
                BoxesEntity entity = boxes.takeCurrent();

                this.publish(new ClanEvents.CompleteCarEvent(this.getId(), entity));
            }
            break;

            case UPDATE_ENGINEER: {
                // The engineer and painter toggles check only the lock and canPromote, and neither
                // refreshes the executor's clock.
                if (this.locked) {
                    throw new GameException("CLAN_IS_LOCKED");
                }

                // getMember covers the leader too, so the leader can be flagged as an engineer.
                ClanMember target = this.getMember(command.getMemberId());

                // Rights are checked before the null target, so an executor without canPromote
                // gets the rights error even for an unknown id.
                if (!executor.getType().canPromote) {
                    throw new GameException("CLAN_NOT_ENOUGHT_RIGHTS_FOR_EXECUTE_COMMAND");
                }

                if (target == null) {
                    throw new GameException("CLAN_MEMBER_NOT_FOUND");
                }

                // The engineer flag is stored in the member's active field, which getBoxes reads
                // for TUNING.
                target.setActive(command.isFlag());

                ClanLogItem typeItem = new ClanLogItem(ClanLogType.INFO, System.currentTimeMillis(), command.getType());
                typeItem.setUser(executor.getUser());
                typeItem.setTargetUser(target.getUser());
                this.publish(new ClanEvents.ClanLogEvent(this.getId(), typeItem));
            }
            break;

            case UPDATE_PAINTER: {
                if (this.locked) {
                    throw new GameException("CLAN_IS_LOCKED");
                }

                ClanMember target = this.getMember(command.getMemberId());

                if (!executor.getType().canPromote) {
                    throw new GameException("CLAN_NOT_ENOUGHT_RIGHTS_FOR_EXECUTE_COMMAND");
                }

                if (target == null) {
                    throw new GameException("CLAN_MEMBER_NOT_FOUND");
                }

                // The painter flag is stored in the member's locked field, which getBoxes reads
                // for PAINT; it is separate from the clan lock.
                target.setLocked(command.isFlag());

                ClanLogItem typeItem = new ClanLogItem(ClanLogType.INFO, System.currentTimeMillis(), command.getType());
                typeItem.setUser(executor.getUser());
                typeItem.setTargetUser(target.getUser());
                this.publish(new ClanEvents.ClanLogEvent(this.getId(), typeItem));
            }
            break;

            case BONUS_DEPOSIT: {
                // Runs without an executor, and only the clan lock blocks it.
                if (this.locked) {
                    throw new GameException("CLAN_IS_LOCKED");
                }

                this.bank.add(command.getMoney());

                // Logged as BONUS with no user attached.
                ClanLogItem typeItem = new ClanLogItem(ClanLogType.BONUS, System.currentTimeMillis(), command.getType());
                typeItem.setMoney(command.getMoney());
                this.publish(new ClanEvents.ClanLogEvent(this.getId(), typeItem));
            }
            break;

            case PENALTY_CHARGE: {
                // No lock or rights check is made, so a charge always adds to the penalty; that
                // makes hasPenalty true and blocks upgrades, leaving, tournaments and
                // non-moderator adds and removals until it is paid.
                this.penalty.add(command.getMoney());

                // The charged user comes from the command, not from memberId; their deposit grows
                // only if they are still in the clan.
                ClanMember member = this.getMember(command.getUser().getId());
                if (member != null) {
                    member.addDeposit(command.getMoney());
                }

                ClanLogItem typeItem = new ClanLogItem(ClanLogType.PENALTY, System.currentTimeMillis(), command.getType());
                typeItem.setMoney(command.getMoney());
                typeItem.setUser(command.getUser());
                this.publish(new ClanEvents.ClanLogEvent(this.getId(), typeItem));

                ClanNotificationEvent typeEvent = new ClanNotificationEvent(command.getUser(),
                        "L_CLAN_NOTIFICATION_PENALTY_CHARGE");
                this.notifyMembers(typeEvent);
            }
            break;

            case PENALTY_PAYMENT: {
                // Not blocked by the penalty itself, only by the lock and the executor's rights.
                if (this.locked) {
                    throw new GameException("CLAN_IS_LOCKED");
                }

                if (!executor.getType().canUpgrade) {
                    throw new GameException("CLAN_NOT_ENOUGHT_RIGHTS_FOR_EXECUTE_COMMAND");
                }

                // Only the full penalty can be paid; if the bank holds less, nothing changes.
                if (!this.bank.canAfford(this.penalty)) {
                    throw new GameException("CLAN_NOT_ENOUGHT_MONEY");
                }

                // Copied before the reset so the log still carries the amount paid; a penalty of
                // 500 is logged as 500 after it drops to zero.
                Money money = this.penalty.copy();

                executor.refreshClock();
                this.bank.spend(this.penalty);
                this.penalty.reset();

                // Deposits are cleared for every non-leader member and then separately for the
                // leader, since getMemberList leaves the leader out.
                for (ClanMember member : this.getMemberList()) {
                    member.clearDeposit();
                }

                this.leader.clearDeposit();

                ClanLogItem typeItem = new ClanLogItem(ClanLogType.PENALTY_PAYMENT, System.currentTimeMillis(),
                        command.getType());
                typeItem.setUser(executor.getUser());
                typeItem.setMoney(money);
                this.publish(new ClanEvents.ClanLogEvent(this.getId(), typeItem));

                ClanNotificationEvent typeEvent = new ClanNotificationEvent(executor.getUser(),
                        "L_CLAN_NOTIFICATION_PENALTY_PAYMENT");
                this.notifyMembers(typeEvent);

            }
            break;

            case START_TOURNAMENT: {
                // Same gates as BUY_UPGRADE: lock, penalty, canUpgrade, then the bank balance.
                if (this.locked) {
                    throw new GameException("CLAN_IS_LOCKED");
                }

                if (this.hasPenalty()) {
                    throw new GameException("CLAN_PENALTY");
                }

                if (!executor.getType().canUpgrade) {
                    throw new GameException("CLAN_NOT_ENOUGHT_RIGHTS_FOR_EXECUTE_COMMAND");
                }

                // The balance is checked before the action runs and the money is spent only after
                // it returns, so an action that throws leaves the bank and the executor's clock
                // unchanged.
                if (!this.bank.canAfford(command.getMoney())) {
                    throw new GameException("CLAN_NOT_ENOUGHT_MONEY");
                }

                command.getAction().execute();

                executor.refreshClock();
                this.bank.spend(command.getMoney());

                ClanLogItem typeItem = new ClanLogItem(ClanLogType.START_TOURNAMENT, System.currentTimeMillis(), command.getType());
                typeItem.setUser(executor.getUser());
                typeItem.setMoney(command.getMoney());
                this.publish(new ClanEvents.ClanLogEvent(this.getId(), typeItem));

                ClanNotificationEvent typeEvent = new ClanNotificationEvent(executor.getUser(),
                        "L_CLAN_NOTIFICATION_START_TOURNAMENT");
                this.notifyMembers(typeEvent);

            }
            break;

            case SELECT_REGION: {
                // Choosing a region is not blocked by a penalty.
                if (this.locked) {
                    throw new GameException("CLAN_IS_LOCKED");
                }

                if (!executor.getType().canUpgrade) {
                    throw new GameException("CLAN_NOT_ENOUGHT_RIGHTS_FOR_EXECUTE_COMMAND");
                }
                // The index is stored as the clan level with no range check.
                this.setLevel(command.getIndex());

                ClanLogItem typeItem = new ClanLogItem(ClanLogType.SELECT_REGION, System.currentTimeMillis(),
                        command.getType());
                typeItem.setUser(executor.getUser());
                typeItem.setLevel(command.getIndex());
                this.publish(new ClanEvents.ClanLogEvent(this.getId(), typeItem));

            }
            break;
            // Other command types are accepted and do nothing.
            default:
                break;

        }

    }

    /**
     * Добавить данные в статистику участников клана
     * 
     * @param userId
     *            - идентификатор пользователя
     * @param money
     *            - сумма
     */
    private void updateStatistics(long userId, Money money) {
        ClanUserStatisticsItem item;

        // An existing item adds the money to its total; the first deposit creates the item and
        // registers it under the user id.
        if (this.statistics.containsKey(userId)) {
            item = this.statistics.get(userId);
            item.getMoney().add(money);
            // Points hold the time of the latest deposit, which is what the default order in
            // getSortedStatistics sorts on.
            item.setPoints(System.currentTimeMillis());
            // The user is cleared and set again below only when the id still belongs to a member.
            item.setUser(null);
        } else {
            item = new ClanUserStatisticsItem(userId);
            item.getMoney().add(money);
            item.setPoints(System.currentTimeMillis());
            item.setUser(null);

            this.statistics.put(userId, item);
        }

        ClanMember member = this.getMember(userId);
        if (member != null) {
            item.setUser(member.getUser());
        }

        // Published for every deposit, the first one included.
        this.publish(new ClanEvents.ClanStatisticEvent(this.getId(), item));
    }

    /**
     * Найти бокс по типу
     * 
     * @param type
     *            - тип бокса
     * @param member
     *            - участник
     * @return - бокс
     * @throws GameException
     *             - исключение если тип бокса не поддерживается
     */
    private Boxes getBoxes(BoxesType type, ClanMember member) throws GameException {
        // Switching on a null type throws NullPointerException before any check.
        switch (type) {
            case PAINT: {
                // initUpgrades always registers PAINT_BOXES and TUNING_BOXES, so getUpgrade is
                // non-null here.
                if (!this.getUpgrade(ClanUpgradeType.PAINT_BOXES).isActive()) {
                    throw new GameException("CLAN_UPGRADE_NOT_ACTIVE");
                }

                // A null member skips this check, which is how OFFER_CAR is open to any member.
                if (member != null && !member.isLocked()) {
                    throw new GameException("CLAN_NOT_ENOUGHT_RIGHTS_FOR_EXECUTE_COMMAND");
                }

                return this.paintBoxes;
            }
            case TUNING: {
                if (!this.getUpgrade(ClanUpgradeType.TUNING_BOXES).isActive()) {
                    throw new GameException("CLAN_UPGRADE_NOT_ACTIVE");
                }

                // Engineer check: the flag that UPDATE_ENGINEER sets through setActive.
                if (member != null && !member.isActive()) {
                    throw new GameException("CLAN_NOT_ENOUGHT_RIGHTS_FOR_EXECUTE_COMMAND");
                }

                return this.tuningBoxes;
            }

            default:
                // Any other box type is refused.
                throw new GameException("CLAN_INVALID_BOXES_TYPE");
        }
    }

}
