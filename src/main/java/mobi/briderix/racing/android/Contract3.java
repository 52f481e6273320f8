/*
 * Holds one player's progress in a contract and converts it to and from a protobuf message. The
 * progress covers the level, the day, week and month task lists, the rewards by level and an
 * optional bonus car. Definition data such as the level cap, end date and early-update terms is
 * fetched lazily from ContractRegistry by contractId. Task progress enters through completeTasks,
 * which applies a record to every list, raises the level, grants experience and may unlock the
 * bonus car. Earned items then leave through takeReward, collectAvailableRewards or consumeCar,
 * and canFinish reports when the contract is over and everything earned has been taken.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.IntIntMap;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.common.proto.compiled.Contract$ContractProto;
import mobi.sr.common.proto.compiled.Contract$ContractRewardProto;
import mobi.sr.common.proto.compiled.Contract$ContractTaskProto;
import mobi.briderix.common.exception.GameException;
import org.joda.time.DateTimeUtils;

public class Contract3 extends ActivatableBase implements ProtoParam<Contract$ContractProto> {

    public int contractId;
    public int levelCap;
    public int level;
    public int currentCarBonus;
    /**
     * Stays -1 until updateCompletedCar sees every month task complete while a bonus car is set,
     * then holds a copy of currentCarBonus.
     */
    public int completedCarId;
    public boolean consumedCar;
    public long startDate;
    public long endDate;
    public boolean finished;
    public boolean reserved;
    /**
     * Millisecond timestamps at which each task list is due for a refresh; hasPendingUpdate
     * compares them with the current time, so the default 0 counts as already due.
     */
    public long nextDayTaskRefresh;
    public long nextWeekTaskRefresh;
    public long nextMonthTaskRefresh;
    public boolean changed;

    public Contract levelInfo;
    public List<ContractReward> rewards;
    public List<ContractTask2> dayTasks;
    public List<ContractTask2> weekTasks;
    public List<ContractTask2> monthTasks;
    /**
     * Number of early updates used so far, keyed by Period value; readers pass 0 as the default
     * for a period with no entry.
     */
    public final IntIntMap earlyUpdateCounters;
    /**
     * The isXRestricted methods return true once the current time has passed these values, so the
     * default 0 reads as true.
     */
    public long dailyRestrictionTime;
    public long weeklyRestrictionTime;
    public long monthlyRestrictionTime;

    {
        // The -1 values mark ids, level and dates as unset; this block runs before either
        // constructor, so every list exists before loadProto or the id constructor touches it.
        this.contractId = -1;
        this.levelCap = -1;
        this.level = -1;
        this.currentCarBonus = -1;
        this.completedCarId = -1;
        this.consumedCar = false;
        this.startDate = -1;
        this.endDate = -1;
        this.finished = false;
        this.reserved = false;
        this.changed = false;
        this.rewards = new ArrayList<ContractReward>();
        this.dayTasks = new ArrayList<ContractTask2>();
        this.weekTasks = new ArrayList<ContractTask2>();
        this.monthTasks = new ArrayList<ContractTask2>();
        this.earlyUpdateCounters = new IntIntMap(1, 0.999f);
    }

    public Contract3(Contract$ContractProto proto) {
        super();
        loadProto(proto);
    }

    /**
     * Starts a fresh contract at level 0, stamped with the current time and taking its cap and end
     * date from the registry definition.
     */
    public Contract3(int contractId) {
        super();

        this.contractId = contractId;
        // getLevelInfo looks up by contractId, so the id must be assigned on the line above before
        // this call.
        this.levelCap = getLevelInfo().getLevelCap();
        this.startDate = DateTimeUtils.currentTimeMillis();
        this.endDate = getLevelInfo().getEndDate();
        this.level = 0;
    }

    public boolean isEndDateUnset() {
        return this.endDate == -1;
    }

    public int getContractId() {
        return contractId;
    }

    public long getStartDate() {
        return startDate;
    }

    public long getEndDate() {
        return endDate;
    }
    public long getNextDayTaskRefresh(){
        return nextDayTaskRefresh;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        acquire();
        this.finished = finished;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Caches the registry lookup; if the registry returns null, the lookup is repeated on every
     * call.
     */
    public Contract getLevelInfo() {
        if (levelInfo == null) {
            levelInfo = ContractRegistry.getItem(contractId);
        }

        return levelInfo;
    }

    public boolean isChanged() {
        return changed;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    @Override
    public Contract$ContractProto toProto() {
        Contract$ContractProto.ContractProtoBuilder builder = Contract$ContractProto.newBuilder();

        builder
            .setId(contractId)
            .setLevelCap(levelCap)
            .setLevel(level)
            .setCurrentCarBonus(currentCarBonus)
            .setStartDate(startDate)
            .setEndDate(endDate)
            .setNextDayTaskRefresh(nextDayTaskRefresh)
            .setNextWeekTaskRefresh(nextWeekTaskRefresh)
            .setNextMonthTaskRefresh(nextMonthTaskRefresh)
            .setFinished(finished)
            .setConsumedCar(consumedCar)
            .setCompletedCarId(completedCarId)
            .setDailyRestrictionTime(dailyRestrictionTime)
            .setWeeklyRestrictionTime(weeklyRestrictionTime)
            .setMonthlyRestrictionTime(monthlyRestrictionTime);

        for (ContractReward reward : rewards) {
            builder.addRewards(reward.toProto());
        }

        for (ContractTask2 task : dayTasks) {
            builder.addDayTasks(task.toProto());
        }

        for (ContractTask2 task : weekTasks) {
            builder.addWeekTasks(task.toProto());
        }

        for (ContractTask2 task : monthTasks) {
            builder.addMonthTasks(task.toProto());
        }

        // Counters go out as two parallel repeated fields written in the same iteration, so entry
        // i of the keys matches entry i of the values, which is how loadProto pairs them.
        if (!earlyUpdateCounters.isEmpty()) {
            for (IntIntMap.Entry entry : earlyUpdateCounters) {
                builder
                    .addEarlyUpdateCounterKey(entry.key)
                    .addEarlyUpdateCounterValue(entry.value);
            }
        }

        return builder.build();
    }

    /**
     * Caps the level at the stored levelCap: for example level 8, cap 10 and amount 5 gives 13,
     * which is clamped to 10.
     */
    public void addLevelProgress(int amount) {
        acquire();
        this.level += amount;

        if (this.level > this.levelCap) {
            this.level = this.levelCap;
        }
    }

    /**
     * Rejects a level above the current one, then flags every item returned for this user as
     * consumed; items that filterItems drops for this user stay unconsumed.
     */
    public List<ContractRewardItem> takeReward(User user, int level) throws GameException {
        if (level > getLevel()) {
            throw new GameException("CONTRACT_LEVEL_IS_LOW");
        }

        acquire();
        final List<ContractRewardItem> rewardItems = getRewardItems(user, level);

        for (ContractRewardItem item : rewardItems) {
            item.withConsumed(true);
        }

        return rewardItems;
    }

    /**
     * Uses the first reward whose level matches exactly, and throws when there is none or when it
     * is fully claimed; it does not compare against the player's current level.
     */
    public List<ContractRewardItem> getRewardItems(User user, int level) throws GameException {
        ContractReward reward = null;
        for (ContractReward rwd : getRewards()) {
            if (rwd.getLevel() == level) {
                reward = rwd;
                break;
            }
        }

        if (reward == null) {
            throw new GameException("CONTRACT_REWARD_NOT_FOUND");
        }

        if (reward.isAllClaimed()) {
            throw new GameException("CONTRACT_REWARD_IS_CONSUMED");
        }

        return reward.filterItems(user);
    }

    /**
     * reset() empties only the collections; every scalar field is then overwritten from the
     * message.
     */
    public void loadProto(Contract$ContractProto proto) {
        reset();

        this.contractId = proto.getId();
        this.levelCap = proto.getLevelCap();
        this.level = proto.getLevel();
        this.currentCarBonus = proto.getCurrentCarBonus();
        this.startDate = proto.getStartDate();
        this.endDate = proto.getEndDate();
        this.nextDayTaskRefresh = proto.getNextDayTaskRefresh();
        this.nextWeekTaskRefresh = proto.getNextWeekTaskRefresh();
        this.nextMonthTaskRefresh = proto.getNextMonthTaskRefresh();
        this.finished = proto.getFinished();
        this.consumedCar = proto.getConsumedCar();
        this.completedCarId = proto.getCompletedCarId();
        this.dailyRestrictionTime = proto.getDailyRestrictionTime();
        this.weeklyRestrictionTime = proto.getWeeklyRestrictionTime();
        this.monthlyRestrictionTime = proto.getMonthlyRestrictionTime();

        for (Contract$ContractRewardProto rewardProto : proto.getRewardsList()) {
            this.rewards.add(new ContractReward(rewardProto));
        }

        // Tasks whose id ContractTaskRegistry no longer knows are dropped, so they disappear from
        // the next toProto.
        for (Contract$ContractTaskProto taskProto : proto.getDayTasksList()) {
            if (ContractTaskRegistry.getTask(taskProto.getId()) == null) {
                continue;
            }

            this.dayTasks.add(new ContractTask2(taskProto));
        }

        for (Contract$ContractTaskProto taskProto : proto.getWeekTasksList()) {
            if (ContractTaskRegistry.getTask(taskProto.getId()) == null) {
                continue;
            }

            this.weekTasks.add(new ContractTask2(taskProto));
        }

        for (Contract$ContractTaskProto taskProto : proto.getMonthTasksList()) {
            if (ContractTaskRegistry.getTask(taskProto.getId()) == null) {
                continue;
            }

            this.monthTasks.add(new ContractTask2(taskProto));
        }

        final List<Integer> updateCountersKeys = proto.getEarlyUpdateCounterKeyList();
        final List<Integer> updateCountersValues = proto.getEarlyUpdateCounterValueList();

        // Pairs keys and values by index over the values list, so the keys list must hold at least
        // as many entries.
        for (int i = 0; i < updateCountersValues.size(); ++i) {
            final int key = updateCountersKeys.get(i);
            final int value = updateCountersValues.get(i);
            this.earlyUpdateCounters.put(key, value);
        }

        markSynced();
    }

    public List<ContractTask2> getDayTasks() {
        return dayTasks;
    }

    public List<ContractTask2> getWeekTasks() {
        return weekTasks;
    }

    public long getNextWeekTaskRefresh() {
        return nextWeekTaskRefresh;
    }

    public List<ContractTask2> getMonthTasks() {
        return monthTasks;
    }

    public long getNextMonthTaskRefresh(){
        return nextMonthTaskRefresh;
    }

    /**
     * Reaching the definition's level cap counts as expired even before the end date; a negative
     * end date means no time limit.
     */
    public boolean isExpired() {
        if (getLevel() >= getLevelInfo().getLevelCap()) {
            return true;
        }

        long endDate = getLevelInfo().getEndDate();
        if (endDate < 0) {
            return false;
        }

        return DateTimeUtils.currentTimeMillis() > endDate;
    }

    public boolean isDailyRestricted() {
        return DateTimeUtils.currentTimeMillis() > dailyRestrictionTime;
    }

    public boolean isWeeklyRestricted() {
        return DateTimeUtils.currentTimeMillis() > weeklyRestrictionTime;
    }

    public boolean isMonthlyRestricted() {
        return DateTimeUtils.currentTimeMillis() > monthlyRestrictionTime;
    }

    public List<ContractReward> getRewards() {
        return rewards;
    }

    /**
     * Returns true for the first unclaimed reward at or below the current level that has at least
     * one item for this user; otherwise it falls back to a completed car that has not been
     * consumed.
     */
    public boolean canTakeReward(User user) {
        for (ContractReward reward : rewards) {
            if (reward.isAllClaimed()) {
                continue;
            }

            if (reward.getLevel() > getLevel()) {
                continue;
            }

            List<ContractRewardItem> items = reward.filterItems(user);
            if (items.size() == 0) {
                continue;
            }

            return true;
        }

        return getCompletedCarId() > 0 && !isConsumedCar();
    }

    /**
     * Sums premium, unconsumed items of unclaimed rewards. The loop stops at the first reward
     * above the current level, so it relies on rewards being ordered by ascending level. Items are
     * not filtered by user here.
     */
    public Money getAvailableRewardTotal() {
        final Money result = Money.withMoneyAndGold(0, 0);

        for (final ContractReward reward : getRewards()) {
            if (reward.isAllClaimed()) {
                continue;
            }

            if (reward.getLevel() > getLevel()) {
                break;
            }

            for (final ContractRewardItem item : reward.getItems()) {
                if (item.isConsumed() || !item.isPremium()) {
                    continue;
                }

                result.add(item.getMoney());
            }
        }

        return result;

    }

    public int getCompletedCarId() {
        return completedCarId;
    }

    /**
     * A completed car takes precedence; otherwise this returns currentCarBonus, which may be -1.
     */
    public int getActiveCarId() {
        return getCompletedCarId() > 0 ? getCompletedCarId() : currentCarBonus;
    }

    @Override
    public void reset() {
        rewards.clear();
        dayTasks.clear();
        weekTasks.clear();
        monthTasks.clear();
        earlyUpdateCounters.clear();
    }

    /**
     * Requires expiry or the level cap, then that every item of every reward at or below the level
     * is consumed, premium or not, and finally that the car is consumed or was never completed.
     */
    public boolean canFinish() {
        if (!isExpired() && getLevel() < getLevelInfo().getLevelCap()) {
            return false;
        }

        for (ContractReward reward : getRewards()) {
            if (reward.getLevel() > getLevel()) {
                continue;
            }

            for (ContractRewardItem item : reward.getItems()) {
                if (!item.isConsumed()) {
                    return false;
                }
            }
        }

        return isConsumedCar() || getCompletedCarId() <= 0;
    }

    /**
     * Reports true when any task in any list answers isInitialized, or when any of the three
     * refresh times has been reached.
     */
    public boolean hasPendingUpdate() {
        for (ContractTask2 task : dayTasks) {
            if (task.isInitialized()) {
                return true;
            }
        }

        for (ContractTask2 task : weekTasks) {
            if (task.isInitialized()) {
                return true;
            }
        }

        for (ContractTask2 task : monthTasks) {
            if (task.isInitialized()) {
                return true;
            }
        }

        final long date = DateTimeUtils.currentTimeMillis();

        if (date >= nextDayTaskRefresh) {
            return true;
        }

        if (date >= nextWeekTaskRefresh) {
            return true;
        }

        if (date >= nextMonthTaskRefresh) {
            return true;
        }

        return false;
    }

    /**
     * Hands out the completed car id once and returns -1 on later calls or when no car is set.
     */
    public int consumeCar() {
        if (!consumedCar && completedCarId >= 0) {
            acquire();

            consumedCar = true;

            return getCompletedCarId();
        }

        return -1;
    }

    /**
     * Walks the rewards in the same way as getAvailableRewardTotal, but also flags each counted
     * item as consumed, so a second call returns zero.
     */
    public Money collectAvailableRewards() throws GameException {
        final Money result = Money.withMoneyAndGold(0, 0);

        acquire();

        for (final ContractReward reward : getRewards()) {
            if (reward.isAllClaimed()) {
                continue;
            }

            if (reward.getLevel() > getLevel()) {
                break;
            }

            for (final ContractRewardItem item : reward.getItems()) {
                if (item.isConsumed() || !item.isPremium()) {
                    continue;
                }

                result.add(item.getMoney());
                item.withConsumed(true);
            }
        }

        return result;
    }

    public boolean isConsumedCar() {
        return consumedCar;
    }

    public boolean hasEarlyUpdate(Period period) {
        return getLevelInfo().getEarlyUpdate(period) != null;
    }

    public boolean hasEarlyUpdatesLeft(Period period) {
        return getEarlyUpdateRemaining(period) > 0;
    }

    /**
     * Allowed quantity minus used count: 3 allowed with 1 used leaves 2; a period with no early
     * update gives 0.
     */
    public int getEarlyUpdateRemaining(Period period) {
        if (!hasEarlyUpdate(period)) {
            return 0;
        }

        return getLevelInfo().getEarlyUpdate(period).getQuantityUpdates() -
                earlyUpdateCounters.get(period.getValue(), 0);
    }

    /**
     * Cost grows geometrically with use, as base money times coefficient to the power of the used
     * count: base 100, coefficient 2 and 2 uses gives a factor of 4, so 400. Throws when the
     * period has no early update.
     */
    public Money getEarlyUpdateCost(Period period) {
        ContractEarlyUpdate earlyUpdate = getLevelInfo().getEarlyUpdate(period);
        if (earlyUpdate == null) {
            throw new NullPointerException("Early update not present for " + period.name());
        }

        int counter = earlyUpdateCounters.get(period.getValue(), 0);

        return earlyUpdate.getMoney().multiplyByFactor((float)Math.pow(earlyUpdate.getCoefficient(), counter));
    }

    /**
     * Returns the number of tasks newly completed by this record across all three lists, or 0 when
     * the contract is finished, expired or at its cap. The day and week results feed synthetic
     * completion records back into this method, so tasks that count other completions also
     * advance; month completions produce no such record. Each nested call applies its own level
     * progress and experience.
     */
    public int completeTasks(SelfReferencingTask record) {
        if (isFinished()) {
            return 0;
        }

        if (isExpired()) {
            return 0;
        }

        if (getLevel() >= getLevelInfo().getLevelCap()) {
            return 0;
        }

        final TaskCompletionResult dayResult = collectCompletedTasks(dayTasks, record);
        final TaskCompletionResult weekResult = collectCompletedTasks(weekTasks, record);
        final TaskCompletionResult monthResult = collectCompletedTasks(monthTasks, record);
        final TaskCompletionResult result = new TaskCompletionResult().merge(dayResult, weekResult, monthResult);

        final User user = record.getProperties().getUser();

        addCompletionRewards(user, dayResult.getCount(), dayTasks, ActivityType2.COMPLETE_DAY_TASK, ActivityType2.COMPLETE_ALL_DAY_TASK);
        addCompletionRewards(user, weekResult.getCount(), weekTasks, ActivityType2.COMPLETE_WEEK_TASK, ActivityType2.COMPLETE_ALL_WEEK_TASK);

        // Level progress, experience and the car check run only when at least one task completed,
        // which also keeps changed false otherwise.
        if (result.getCount() > 0) {
            addLevelProgress(result.getLevelProgress());
            user.addExp(result.getExp());
            updateCompletedCar();
            setChanged(true);
        }

        return result.getCount();
    }

    /**
     * Skips tasks that are already complete, so a task is counted only on the record that
     * completes it; acquire runs whenever progress applies, even without completion.
     */
    public final TaskCompletionResult collectCompletedTasks(List<ContractTask2> tasks, SelfReferencingTask record) {
        final TaskCompletionResult result = new TaskCompletionResult();

        for (ContractTask2 task : tasks) {
            if (task.isComplete()) {
                continue;
            }

            boolean applied = task.applyProgress(record);

            if (applied) {
                acquire();
            }

            if (applied && task.isComplete()) {
                result.add(task.getTaskDef());
            }
        }

        return result;
    }

    /**
     * Acts only when a bonus car is set and none has been completed yet; an empty month list
     * counts as all done.
     */
    public final void updateCompletedCar() {
        if (currentCarBonus == -1 || completedCarId != -1) {
            return;
        }

        boolean allMonthTasks = true;

        for (ContractTask2 task : monthTasks) {
            if (!task.isComplete()) {
                allMonthTasks = false;
                break;
            }
        }

        if (allMonthTasks) {
            acquire();
            completedCarId = currentCarBonus;
        }
    }

    public final void addCompletionRewards(User user, int tasksCompleted, List<ContractTask2> tasks, ActivityType2 completeOne, ActivityType2 completeAll) {
        if (tasksCompleted <= 0) {
            return;
        }

        // One record carries the count of tasks just completed; a second all-done record follows
        // only when every task in the list is complete.
        RaceParams params = new RaceParams(user).setCount(tasksCompleted);
        completeTasks(completeOne.createRecord(params));

        boolean allTasks = allTasksDone(tasks);

        if (allTasks) {
            completeTasks(completeAll.createRecord(params));
        }
    }

    /**
     * An empty list counts as all done.
     */
    public final boolean allTasksDone(List<ContractTask2> tasks) {
        for (ContractTask2 task : tasks) {
            if (!task.isComplete()) {
                return false;
            }
        }

        return true;
    }

    @Override
    public Object applyProto(Object container) {
        return ProtoCodec2.applyProto(this, container);
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword is there only so the compiler
            // sees this branch end.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Contract$ContractProto parseProto(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return Contract$ContractProto.parseFrom(data);
    }

    // Rethrows checked parse errors without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable passes through unchanged.
        throw (T) thrown;
    }
}
