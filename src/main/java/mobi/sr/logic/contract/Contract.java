/*
 * Tracks one user's progress on a contract: its level, tasks grouped as daily, weekly and general,
 * reward tiers keyed by level, and a final result that can be claimed once. Task events enter
 * through onTaskEvent, which advances each task list, raises the level by what newly finished
 * tasks yield, grants the user experience and, when every general task is done, fixes the result
 * level. Rewards are then read or taken per level, with consumed flags kept on the individual
 * items. State is loaded from and written back to a protobuf message, and changes are flagged
 * through markChanged on the observable base.
 */
package mobi.sr.logic.contract;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.proto.ProtoConvertor;
import mobi.sr.common.proto.compiled.Contract$ContractProto;
import mobi.sr.common.proto.compiled.Contract$ContractRewardProto;
import mobi.sr.common.proto.compiled.Contract$ContractTaskProto;
import core.game.client.logic.model.ObservableModel;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTimeUtils;

import mobi.sr.logic.contract.base.BaseContract;
import mobi.sr.logic.database.ContractDatabase;
import mobi.sr.logic.database.ContractTaskDatabase;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.user.User;

public class Contract extends ObservableModel implements ProtoConvertor {

	private static long DAY_MILLIS = 1000 * 60 * 60 * 24;
	private static long WEEK_MILLIS = 7 * DAY_MILLIS;
	private static long MONTH_MILLIS = 30 * DAY_MILLIS;

	/**
	 * Key that getBaseContract uses to look up the static contract definition.
	 */
	private int contractId = -1;
	private int maxLevel = -1;
	/**
	 * Current level; addLevel keeps it at or below maxLevel, and reward tiers at or below it count
	 * as reached.
	 */
	private int level = -1;
	/**
	 * Level the result is fixed to once all general tasks finish; with -1, checkCompletion never
	 * fixes a result.
	 */
	private int finalLevel = -1;
	/**
	 * Stays -1 until checkCompletion copies finalLevel into it; consume and
	 * ContractController.claimReward treat -1 as no result.
	 */
	private int resultLevel = -1;
	/**
	 * Set by consume and separate from the consumed flags of the reward items.
	 */
	private boolean consumed = false;
	private long signTime = -1;
	/**
	 * -1 means not started, as isNotStarted checks.
	 */
	private long startTime = -1;
	private boolean signed = false;

	private List<ContractReward> rewards = new ArrayList<>();
	private List<ContractTask> dailyTasks = new ArrayList<>();
	private List<ContractTask> weeklyTasks = new ArrayList<>();
	private List<ContractTask> generalTasks = new ArrayList<>();

	/**
	 * deadline, resultTime and archiveTime are epoch-millisecond instants that isCloseable
	 * compares with the current time.
	 */
	private long deadline;
	private long resultTime;
	private long archiveTime;

	/** Lazily looked up from the contract database. */
	private BaseContract baseContract;

	public Contract(Contract$ContractProto proto) {
		super();
		loadFrom(proto);
	}

	/**
	 * Fixes the result level once all general tasks are finished.
	 */
	private void checkCompletion() {
		if (finalLevel == -1) {
			return;
		}
		// Once fixed, a result is never overwritten by a later call.
		if (resultLevel != -1) {
			return;
		}
		// An empty general task list passes this loop, so the result is fixed on the first call.
		for (ContractTask task : generalTasks) {
			if (!task.isFinished()) {
				return;
			}
		}
		markChanged();
		resultLevel = finalLevel;
	}

	public boolean canClaim(User user) {
		for (ContractReward reward : rewards) {
			// Tiers whose items are all consumed, and tiers above the current level, are skipped;
			// at level 3, a tier of level 5 is ignored.
			if (reward.isConsumed() || reward.getLevel() > getLevel()) {
				continue;
			}
			// One item the user can receive from a reached tier is enough; for personal items,
			// availability depends on user activation.
			if (reward.getAvailableItems(user).size() != 0) {
				return true;
			}
		}
		// Otherwise only an unclaimed, positive result level makes the contract claimable; a
		// result of 0 does not.
		return getResultLevel() > 0 && !consumed;
	}

	public boolean isFinishable() {
		// A contract still running below its last stage cannot be finished.
		if (!isExpired() && getLevel() < getBaseContract().getStage()) {
			return false;
		}
		// Every item of every reached tier must be consumed, including personal items that a
		// non-activated user could not take.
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
		// Finally the result must be claimed, unless there is none (-1) or it is 0.
		return consumed || resultLevel <= 0;
	}

	public void setSigned(boolean signed) {
		markChanged();
		this.signed = signed;
	}

	/**
	 * Marks the result as consumed and returns the result level, or -1 if it
	 * is already consumed or not reached.
	 */
	public int consume() {
		if (consumed) {
			return -1;
		}
		// A result level of 0 passes this check, so consume can return 0 and still set consumed.
		if (resultLevel < 0) {
			return -1;
		}
		markChanged();
		consumed = true;
		return getResultLevel();
	}

	/**
	 * Raises the level by the given value, capped at the maximum level.
	 */
	public void addLevel(final int value) {
		markChanged();
		// Example: level 8, maxLevel 10 and value 5 give 13, which is cut back to 10; negative
		// values are not bounded below.
		level += value;
		if (level > maxLevel) {
			level = maxLevel;
		}
	}

	/**
	 * Takes the money of all reached, unconsumed personal reward items and
	 * marks those items as consumed.
	 */
	public Money takeMoneyRewards() throws GameException {
		Money money = new Money(0, 0);
		markChanged();
		// The break at the first tier above the current level ends the scan, so tiers listed after
		// it are never visited; the sum covers all reached tiers only when rewards are ordered by
		// level.
		for (ContractReward reward : getRewards()) {
			if (reward.isConsumed()) {
				continue;
			}
			if (reward.getLevel() > getLevel()) {
				break;
			}
			for (ContractRewardItem item : reward.getItems()) {
				// Non-personal items are left unconsumed here; only money from personal items is
				// taken.
				if (item.isConsumed() || !item.isPersonal()) {
					continue;
				}
				money.add(item.getMoney());
				item.setConsumed(true);
			}
		}
		return money;
	}

	public BaseContract getBaseContract() {
		// A null lookup result is not cached, so the lookup repeats on every call until the
		// database returns the contract.
		if (baseContract == null) {
			baseContract = ContractDatabase.findContract(contractId);
		}
		return baseContract;
	}

	public int getResultLevel() {
		return resultLevel;
	}

	public int getEffectiveLevel() {
		// Example: resultLevel -1 and finalLevel 5 give 5; once the result is fixed at 5, it is
		// returned directly.
		if (getResultLevel() > 0) {
			return getResultLevel();
		}
		return finalLevel;
	}

	public int getId() {
		return contractId;
	}

	public List<ContractTask> getDailyTasks() {
		return dailyTasks;
	}

	public long getStartTime() {
		return startTime;
	}

	public int getLevel() {
		return level;
	}

	public List<ContractTask> getGeneralTasks() {
		return generalTasks;
	}

	public long getDeadline() {
		return deadline;
	}

	public long getArchiveTime() {
		return archiveTime;
	}

	public long getResultTime() {
		return resultTime;
	}

	/**
	 * Same sum as {@link #takeMoneyRewards()} without consuming anything.
	 */
	public Money getUnclaimedMoney() {
		Money money = new Money(0, 0);
		// Mirrors the loop of takeMoneyRewards step for step; both must change together so the
		// shown sum equals what is taken.
		for (ContractReward reward : getRewards()) {
			if (reward.isConsumed()) {
				continue;
			}
			if (reward.getLevel() > getLevel()) {
				break;
			}
			for (ContractRewardItem item : reward.getItems()) {
				if (item.isConsumed() || !item.isPersonal()) {
					continue;
				}
				money.add(item.getMoney());
			}
		}
		return money;
	}

	public List<ContractReward> getRewards() {
		return rewards;
	}

	public long getSignTime() {
		return signTime;
	}

	public List<ContractTask> getWeeklyTasks() {
		return weeklyTasks;
	}

	public boolean isConsumed() {
		return consumed;
	}

	public boolean isSigned() {
		return signed;
	}

	/**
	 * True if the last stage is reached or the contract end time has passed.
	 */
	public boolean isExpired() {
		// Reaching the last stage counts as expired whatever the end time is.
		if (getLevel() >= getBaseContract().getStage()) {
			return true;
		}
		long endTime = getBaseContract().getEndTime();
		// A negative end time means the contract has no time limit.
		if (endTime < 0) {
			return false;
		}
		// Expired only strictly after the end time: with endTime 1000, a current time of 1000 is
		// still not expired.
		return DateTimeUtils.currentTimeMillis() <= endTime ? false : true;
	}

	public boolean isCloseable() {
		// One started task in any of the three lists makes the contract closeable at once.
		for (ContractTask task : dailyTasks) {
			if (task.isStarted()) {
				return true;
			}
		}
		for (ContractTask task : weeklyTasks) {
			if (task.isStarted()) {
				return true;
			}
		}
		for (ContractTask task : generalTasks) {
			if (task.isStarted()) {
				return true;
			}
		}
		// Otherwise the contract is closeable once the current time reaches any one of deadline,
		// resultTime or archiveTime.
		final long currentTime = DateTimeUtils.currentTimeMillis();
		if (currentTime >= deadline) {
			return true;
		}
		if (currentTime >= resultTime) {
			return true;
		}
		if (currentTime >= archiveTime) {
			return true;
		}
		return false;
	}

	public boolean isNotStarted() {
		return startTime == -1;
	}


	@Override
	public void reset() {
		// Only the lists are cleared; scalar fields keep their values until the next loadFrom.
		clearLists();
	}
	public void clearLists() {
		rewards.clear();
		dailyTasks.clear();
		weeklyTasks.clear();
		generalTasks.clear();
	}

	public static boolean isSignedBy(User user, int contractId) {
		// Signed here means the user holds a Contract with that id, not that its signed flag is
		// set.
		return user.getContract(contractId) != null;
	}

	public List<ContractRewardItem> getRewardItems(User user, int level)
			throws GameException {

		ContractReward res = null;

		// The first tier with exactly this level wins; a level that falls between tiers matches
		// nothing.
		for (ContractReward reward : getRewards()) {
			if (reward.getLevel() == level) {
				res = reward;
				break;
			}
		}

		if (res == null) {
			throw new GameException("CONTRACT_REWARD_NOT_FOUND");
		}

		// This checks the whole tier, so a tier whose remaining items are all unavailable to this
		// user still returns an empty list.
		if (res.isConsumed()) {
			throw new GameException("CONTRACT_REWARD_IS_CONSUMED");
		}

		// Personal items are left out for a non-activated user.
		return res.getAvailableItems(user);
	}

	/**
	 * Marks the available reward items of the given level as consumed and
	 * returns them.
	 */
	public List<ContractRewardItem> takeRewardItems(User user, int level)
			throws GameException {

		// Only reached tiers can be taken.
		if (level > getLevel()) {
			throw new GameException("CONTRACT_LEVEL_IS_LOW");
		}

		// The model is flagged before getRewardItems, which can throw for a missing or consumed
		// tier.
		markChanged();
		List<ContractRewardItem> res = getRewardItems(user, level);
		// Only the returned available items are consumed; personal items skipped for a
		// non-activated user stay unconsumed, so the tier itself is not yet consumed.
		for (ContractRewardItem item : res) {
			item.setConsumed(true);
		}

		return res;
	}

	@Override
	public Contract$ContractProto parse(byte[] protoData) throws InvalidProtocolBufferException {
		return Contract$ContractProto.parseFrom(protoData);
	}

	/**
	 * True for an empty list.
	 */
	private boolean allDone(List<ContractTask> tasks) {
		for (ContractTask task : tasks) {
			if (!task.isFinished()) {
				return false;
			}
		}
		return true;
	}

	private void reportProgress(User user, int count, List<ContractTask> tasks,
			ContractTaskEventType whenProgress, ContractTaskEventType whenDone) {
		// Nothing is reported when no task of the list finished.
		if (count > 0) {
			ContractTaskParam param
					= new ContractTaskParam(user).setCount(count);
			// Re-enters onTaskEvent with a follow-up event whose param carries the finished count,
			// so tasks counting completions can advance and raise the level before the caller's
			// own level update.
			onTaskEvent(whenProgress.createEvent(param));
			// Checked after the follow-up event, so tasks finished by that nested event also count
			// toward all done.
			if (allDone(tasks)) {
				onTaskEvent(whenDone.createEvent(param));
			}
		}
	}

	private TaskProgress advanceTasks(
			List<ContractTask> tasks, ContractTaskEvent event) {

		TaskProgress res = new TaskProgress();
		for (ContractTask task : tasks) {
			// Finished tasks never receive further events.
			if (task.isFinished()) {
				continue;
			}
			boolean handled = task.handleEvent(event);
			if (handled) {
				// Any task that accepts the event flags the model, even if the task does not
				// finish.
				markChanged();
			}
			// Only tasks finished by this very event are collected.
			if (handled && task.isFinished()) {
				res.addTask(task.getBaseTask());
			}
		}
		return res;
	}

	/**
	 * Passes the event to all tasks and returns the number of tasks finished
	 * by it.
	 */
	public int onTaskEvent(ContractTaskEvent event) {
		// Events are ignored, with 0 returned, when the signed flag is set, after expiry or at the
		// last stage.
		if (isSigned()) {
			return 0;
		}
		if (isExpired()) {
			return 0;
		}
		if (getLevel() >= getBaseContract().getStage()) {
			return 0;
		}
		// Lists advance in the order daily, weekly, general, before any follow-up events fire.
		TaskProgress dailies = advanceTasks(dailyTasks, event);
		TaskProgress weeklies = advanceTasks(weeklyTasks, event);
		TaskProgress generals = advanceTasks(generalTasks, event);
		TaskProgress summary = new TaskProgress()
				.merge(dailies, weeklies, generals);
		User user = event.getParam().getUser();
		// Only daily and weekly completions produce follow-up events; general tasks do not.
		reportProgress(user, dailies.getTaskCount(), dailyTasks,
				ContractTaskEventType.COMPLETE_DAY_TASK,
				ContractTaskEventType.COMPLETE_ALL_DAY_TASK);
		reportProgress(user, weeklies.getTaskCount(), weeklyTasks,
				ContractTaskEventType.COMPLETE_WEEK_TASK,
				ContractTaskEventType.COMPLETE_ALL_WEEK_TASK);
		// Level, experience and the completion check change only when this event itself finished a
		// task, and they use the totals that TaskProgress summed over those tasks.
		if (summary.getTaskCount() > 0) {
			addLevel(summary.getTotalAmount());
			user.gainExperience(summary.getTotalGoal());
			checkCompletion();
		}
		// Tasks finished by nested follow-up events are not counted here.
		return summary.getTaskCount();
	}

	/**
	 * Tasks without a known base task are skipped.
	 */
	public void loadFrom(Contract$ContractProto proto) {
		// Clearing first makes a reload replace the lists instead of appending to them.
		clearLists();
		contractId = proto.getId();
		maxLevel = proto.getMaxLevel();
		level = proto.getLevel();
		finalLevel = proto.getFinalLevel();
		signTime = proto.getSignTime();
		startTime = proto.getStartTime();
		deadline = proto.getDeadline();
		resultTime = proto.getResultTime();
		archiveTime = proto.getArchiveTime();
		signed = proto.getSigned();
		consumed = proto.getConsumed();
		resultLevel = proto.getResultLevel();
		for (Contract$ContractRewardProto item : proto.getRewardsList()) {
			rewards.add(new ContractReward(item));
		}
		for (Contract$ContractTaskProto task : proto.getDailyTasksList()) {
			// Tasks whose id is unknown to the task database are dropped, so a later toProto no
			// longer writes them; rewards are kept without such a check.
			if (ContractTaskDatabase.findContractTask(task.getId()) == null) {
				continue;
			}
			dailyTasks.add(new ContractTask(task));
		}
		for (Contract$ContractTaskProto task : proto.getWeeklyTasksList()) {
			if (ContractTaskDatabase.findContractTask(task.getId()) == null) {
				continue;
			}
			weeklyTasks.add(new ContractTask(task));
		}
		for (Contract$ContractTaskProto task : proto.getGeneralTasksList()) {
			if (ContractTaskDatabase.findContractTask(task.getId()) == null) {
				continue;
			}
			generalTasks.add(new ContractTask(task));
		}
		commitChanges();
	}

	public Contract$ContractProto toProto() {
		// baseContract is not written; it is looked up again from contractId.
		Contract$ContractProto.ContractProtoBuilder builder = Contract$ContractProto.newBuilder();
		builder.setId(contractId);
		builder.setMaxLevel(maxLevel);
		builder.setLevel(level);
		builder.setFinalLevel(finalLevel);
		builder.setSignTime(signTime);
		builder.setStartTime(startTime);
		builder.setDeadline(deadline);
		builder.setResultTime(resultTime);
		builder.setArchiveTime(archiveTime);
		builder.setSigned(signed);
		builder.setConsumed(consumed);
		builder.setResultLevel(resultLevel);
		for (ContractReward reward : rewards) {
			builder.addRewards(reward.toProto());
		}
		for (ContractTask task : dailyTasks) {
			builder.addDailyTasks(task.toProto());
		}
		for (ContractTask task : weeklyTasks) {
			builder.addWeeklyTasks(task.toProto());
		}
		for (ContractTask task : generalTasks) {
			builder.addGeneralTasks(task.toProto());
		}
		return builder.build();
	}

	@Override
	public void fromProto(Object proto) {
		// Anything other than a Contract$ContractProto causes a ClassCastException.
		loadFrom((Contract$ContractProto) proto);
	}

}
