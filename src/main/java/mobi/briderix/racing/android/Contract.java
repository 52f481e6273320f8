/*
 * Describes a contract: its id and type, task pool, active date range, bonus cars, per-period task
 * counts, level limits, early-update bonuses keyed by period, and rewards keyed by reward id.
 * mergeFrom and toProto convert it to and from Base$BaseContractProto, with -1 standing for an
 * unset number. isActive checks the current time against the optional date range, and isAccessible
 * checks an account level against the optional level range. In both, a bound of zero or less means
 * no limit.
 */
package mobi.briderix.racing.android;

import org.joda.time.DateTimeUtils;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.IntMap;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import mobi.sr.common.proto.compiled.Base$BaseContractEarlyUpdateProto;
import mobi.sr.common.proto.compiled.Base$BaseContractProto;
import mobi.sr.common.proto.compiled.Base$BaseContractRewardProto;

public class Contract implements ProtoParam {

    /**
     * идентификатор контракта
     */
    public int id = -1;

    /**
     * Тип контракта
     */
    public String type = "";

    /**
     * Пул идентификаторов заданий
     */
    public final Set<Integer> taskPool = new TreeSet<>();

    /**
     * Начало периода действия контракта
     */
    public long startDate = -1;

    /**
     * Окончание периода действия контракта
     */
    public long endDate = -1;

    /**
     * Бонусные машины
     */
    public final List<Integer> bonusCars = new ArrayList<>();

    /**
     * Количество заданий на повышение уровня за период
     */
    public int levelTasksInDay  = -1;
    public int levelTasksInWeek = -1;
    public int levelTasksInMonth= -1;

    /**
     * Количество заданий на опыт за период
     */
    public int expTasksInDay  = -1;
    public int expTasksInWeek = -1;
    public int expTasksInMonth= -1;

    /**
     * Ограничение уровня
     */
    public int levelCap = -1;

    /**
     * Минимальный уровень аккаунта, начиная с которого доступен контракт
     */
    public int minAccessLevel = -1;

    /**
     * Максимальный уровень аккаунта, на котором доступен контракт
     */
    public int maxAccessLevel = -1;

    /**
     * Бонус за досрочный апдейт в зависимости от периода обновления
     */
    public final IntMap<ContractEarlyUpdate.ContractEarlyUpdateData> earlyUpdates = new IntMap<>(1, 0.999f);

    /**
     * Награды за контракт
     */
    public final Map<Integer, ContractReward2> rewards = new TreeMap<>();

    @Override
    public Object applyProto(Object o) {
        return ProtoCodec2.applyProto(this, o);
    }

    @Override
    public void loadProto(Object o) {
        mergeFrom((Base$BaseContractProto) o);
    }

    /**
     * Контракт активен
     *
     * @return результат
     */
    public boolean isActive() {
        final long now = DateTimeUtils.currentTimeMillis();

        // A non-positive startDate or endDate leaves that end open, and both ends are inclusive;
        // e.g. with start 1000 and end 2000, now 999 gives false and now 2000 gives true. The time
        // comes from Joda's DateTimeUtils, so tests can fix it there.
        if (startDate > 0 && now < startDate) {
            return false;
        }

        return endDate <= 0 || now <= endDate;
    }

    /**
     * Контракт доступен по лвлу
     *
     * @return результат
     */
    public boolean isAccessible(final int lvl) {
        // The same open-bound rule applies to levels: with min 5 and max 10, level 10 passes while
        // 11 and 4 fail; with both at -1, every level passes.
        if (maxAccessLevel > 0 && lvl > maxAccessLevel) {
            return false;
        }

        return minAccessLevel <= 0 || lvl >= minAccessLevel;
    }

    public void mergeFrom(final Base$BaseContractProto proto) {
        // Reset first, so that the collections, which are only ever added to here, start empty.
        reset();

        this.id = proto.getId();
        this.type = proto.getType();

        // The TreeSet drops repeated task ids and keeps them in ascending order. The bonusCars
        // list below keeps duplicates and message order.
        this.taskPool.addAll(proto.getTaskPoolList());

        // Only the dates are presence-checked, so a missing date stays -1. The numeric fields that
        // follow take whatever the proto getter returns when they are unset.
        if (proto.hasStartDate()) {
            this.startDate = proto.getStartDate();
        }

        if (proto.hasEndDate()) {
            this.endDate = proto.getEndDate();
        }

        this.bonusCars.addAll(proto.getBonusCarsList());

        this.levelTasksInDay = proto.getLevelTasksInDay();
        this.levelTasksInWeek = proto.getLevelTasksInWeek();
        this.levelTasksInMonth = proto.getLevelTasksInMonth();

        this.expTasksInDay = proto.getExpTasksInDay();
        this.expTasksInWeek = proto.getExpTasksInWeek();
        this.expTasksInMonth = proto.getExpTasksInMonth();

        this.minAccessLevel = proto.getMinAccessLevel();
        this.maxAccessLevel = proto.getMaxAccessLevel();

        this.levelCap = proto.getLevelCap();

        for (Base$BaseContractRewardProto rewProto : proto.getRewardsList()) {
            final ContractReward2 reward = new ContractReward2(rewProto);
            // Rewards are keyed by id in a TreeMap, so a repeated id keeps the last reward, and
            // toProto writes rewards in ascending id order.
            rewards.put(reward.getId(), reward);
        }

        for (Base$BaseContractEarlyUpdateProto upProto : proto.getEarlyUpdateList()) {
            final ContractEarlyUpdate.ContractEarlyUpdateData data = (ContractEarlyUpdate.ContractEarlyUpdateData) new ContractEarlyUpdate.ContractEarlyUpdateData()
                    .applyProto(upProto);

            // Each early update is stored under its period value, so a second entry for the same
            // period replaces the first.
            earlyUpdates.put(data.getTypeSet().getValue(), data);
        }
    }

    /**
     * Получить бонус за досрочное обновление контракта
     *
     * @param period период
     * @return ContractEarlyUpdate
     */
    public ContractEarlyUpdate getEarlyUpdate(final Period period) {
        // Looks up by the period's value, the same key mergeFrom uses; a period with no entry
        // gives null.
        return earlyUpdates.get(period.getValue());
    }

    /**
     * @return the endDate
     */
    public long getEndDate() {
        return endDate;
    }

    /**
     * @return the id
     */
    public int getId() {
        return id;
    }

    /**
     * @return the levelCap
     */
    public int getLevelCap() {
        return levelCap;
    }

    /**
     * @return the type
     */
    public String getType() {
        return type;
    }

    @Override
    public Base$BaseContractProto parseProto(final byte[] bytes) throws InvalidProtocolBufferException {
        return Base$BaseContractProto.parseFrom(bytes);
    }

    @Override
    public Base$BaseContractProto toProto() {
        final Base$BaseContractProto.Builder builder =
                Base$BaseContractProto.newBuilder();

        builder.setId(this.id);
        builder.setType(this.type);

        for (int taskId : taskPool) {
            builder.addTaskPool(taskId);
        }

        // Dates at -1 are omitted, matching the presence checks in mergeFrom. The counts and
        // limits below are always written, -1 included.
        if (startDate != -1) {
            builder.setStartDate(startDate);
        }

        if (endDate != -1) {
            builder.setEndDate(endDate);
        }

        for (int id : bonusCars) {
            builder.addBonusCars(id);
        }

        builder.setLevelTasksInDay(levelTasksInDay);
        builder.setLevelTasksInWeek(levelTasksInWeek);
        builder.setLevelTasksInMonth(levelTasksInMonth);

        builder.setExpTasksInDay(expTasksInDay);
        builder.setExpTasksInWeek(expTasksInWeek);
        builder.setExpTasksInMonth(expTasksInMonth);

        builder.setLevelCap(levelCap);

        builder.setMaxAccessLevel(maxAccessLevel);
        builder.setMinAccessLevel(minAccessLevel);

        for (ContractReward2 reward : rewards.values()) {
            builder.addRewards(reward.toProto());
        }

        // IntMap iteration order is not by key, so the keys are sorted first. The same contract
        // then always serialises its early updates in ascending period order.
        final IntArray keys = earlyUpdates.keys().toArray();
        keys.sort();

        for (int i = 0; i < keys.size; ++i) {
            builder.addEarlyUpdate(earlyUpdates.get(keys.get(i)).toProto());
        }

        return builder.build();
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void reset() {
        // Every value returns to its unset form: -1 for numbers and dates, and an empty string and
        // empty collections otherwise. The final collections are cleared rather than replaced.
        this.id = -1;
        this.type = "";
        this.taskPool.clear();

        this.startDate = -1;
        this.endDate = -1;

        this.bonusCars.clear();

        this.levelTasksInDay = -1;
        this.levelTasksInWeek = -1;
        this.levelTasksInMonth= -1;

        this.expTasksInDay = -1;
        this.expTasksInWeek = -1;
        this.expTasksInMonth= -1;

        this.maxAccessLevel = -1;
        this.minAccessLevel = -1;

        this.levelCap = -1;

        this.rewards.clear();
        this.earlyUpdates.clear();
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
