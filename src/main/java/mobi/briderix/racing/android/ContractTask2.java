/*
 * Tracks one contract task's progress through its stages and converts that state to and from
 * Contract$ContractTaskProto. A new task takes its target and params from the registry definition
 * for its id, while a proto restores saved id, stage, progress and params. applyProgress asks a
 * comparator chosen from the definition's type string how much an event counts, then caps the
 * progress, advances the stage and reloads the target when stages remain. The definition and
 * comparator are looked up lazily and cached until reset. getDescription builds localized text
 * keyed by the type and swaps in a plural form for a PLURAL_ token.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.settings.BaseParam;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;

import mobi.sr.common.proto.compiled.Contract$ContractTaskProto;

public class ContractTask2 implements ProtoParam {
    /**
     * Cached registry definition, filled by getTaskDef and cleared by reset.
     */
    public ContractTask taskData;

    public int currentProgress;
    public int maxProgress;
    public int stage;
    public int taskId;
    public BaseParam param2;
    public BaseParam param3;
    /**
     * Cached comparator from createTask, cleared by reset so a changed type resolves again.
     */
    public ItemComparator2 task;

    /**
     * True only after loadFromDefinition; proto loading leaves it false.
     */
    public boolean initialized = false;

    /**
     * Only the id is taken from the argument; loadFromDefinition and getTaskDef fetch the
     * definition from the registry again.
     */
    public ContractTask2(ContractTask taskData) {
        this.taskId = taskData.getTaskId();
        this.stage = 0;

        loadFromDefinition();
    }

    /**
     * Leaves initialized false, since loadFromProto starts with reset.
     */
    public ContractTask2(Contract$ContractTaskProto proto) {
        loadFromProto(proto);
    }

    public boolean isInitialized() {
        return initialized;
    }

    @Override
    public Contract$ContractTaskProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return Contract$ContractTaskProto.parseFrom(bytes);
    }

    @Override
    public Contract$ContractTaskProto toProto() {
        Contract$ContractTaskProto.ContractTaskProtoBuilder builder = Contract$ContractTaskProto.newBuilder();

        builder.setId(taskId);
        builder.setCurrentStage(stage);
        builder.setMaxProgress(maxProgress);
        builder.setCurrentProgress(currentProgress);

        if (param2 != null) {
            builder.setParam2(param2.toProto());
        }

        if (param3 != null) {
            builder.setParam3(param3.toProto());
        }

        return builder.build();
    }

    @Override
    public Object applyProto(Object bytes) {
        // Delegates to ProtoCodec2 with this object as the target.
        return ProtoCodec2.applyProto(this, bytes);
    }

    @Override
    public void loadProto(Object source) {
        loadFromProto((Contract$ContractTaskProto) source);
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw never runs; it only lets the method compile
            // without a return.
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions through without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public void reset() {
        // Only the flag, params and cached definition and comparator are cleared. loadFromProto
        // sets id, stage and progress right after.
        initialized = false;
        param2 = null;
        param3 = null;
        taskData = null;
        task = null;
    }

    public void loadFromProto(Contract$ContractTaskProto proto) {
        // Clearing first keeps a param the proto lacks from carrying over from earlier state.
        reset();

        this.taskId = proto.getId();
        this.stage = proto.getCurrentStage();
        this.maxProgress = proto.getMaxProgress();
        this.currentProgress = proto.getCurrentProgress();

        if (proto.hasParam2()) {
            this.param2 = new BaseParam(proto.getParam2());
        }

        if (proto.hasParam3()) {
            this.param3 = new BaseParam(proto.getParam3());
        }
    }

    /**
     * Maps a definition param to a BaseParam. Type "int" gives an integer value and "string" a
     * string value; any other type, or a null param, gives null. The match is case-sensitive, and
     * a null type would throw from the switch.
     */
    public final BaseParam parseParam(ContractTaskParam param) {
        if (param == null) {
            return null;
        }

        switch (param.getType()) {
            case "int":
                return new BaseParam(Integer.valueOf(param.getIntValue()));
            case "string":
                return new BaseParam(param.getStringValue());
            default:
                return null;
        }
    }

    /**
     * Every call reads the same registry params for the current id, whatever the stage. The first
     * param must exist and supplies the target; e.g. params [int 5, string "X"] give maxProgress
     * 5, currentProgress 0 and a string param2. When the second or third param is missing, param2
     * or param3 keeps its previous value.
     */
    public final void loadFromDefinition() {
        initialized = true;

        List<ContractTaskParam> params =
                ContractTaskRegistry.getTask(this.taskId).getParams();

        currentProgress = 0;
        maxProgress = params.get(0).getIntValue();

        if (params.size() > 1) {
            param2 = parseParam(params.get(1));
        }

        if (params.size() > 2) {
            param3 = parseParam(params.get(2));
        }
    }

    /**
     * Returns true only when the event added progress. Example: max 5, current 3, comparator
     * returns 4 gives 7, which is capped to 5 and moves the stage from 0 to 1. If the stage count
     * is 3, the target reloads and progress restarts at 0; the 2 excess points are dropped.
     */
    public boolean applyProgress(SelfReferencingTask EVENT) {
        if (getTask() == null) {
            return false;
        }

        if (isComplete()) {
            return false;
        }

        // A zero or negative amount means the event does not count for this task.
        int progress = getTask().compare(this, EVENT);
        if (progress <= 0) {
            return false;
        }

        this.currentProgress += progress;
        if (this.currentProgress >= this.maxProgress) {
            this.currentProgress = this.maxProgress;
            // On the final stage, stage becomes equal to the stage count and progress stays at
            // max, which is what isComplete checks.
            this.stage++;

            if (this.stage < getStageCount()) {
                loadFromDefinition();
                this.currentProgress = 0;
            }
        }

        return true;
    }

    public int getStage() {
        return this.stage;
    }

    public int getStageCount() {
        return getTaskDef().getStageCount();
    }

    public int getTaskId() {
        return this.taskId;
    }

    /**
     * A null lookup is not cached, so each call queries the registry again until a definition
     * exists.
     */
    public ContractTask getTaskDef() {
        if (taskData == null) {
            taskData = ContractTaskRegistry.getTask(this.taskId);
        }

        return taskData;
    }

    public int getMaxProgress() {
        return this.maxProgress;
    }

    public int getCurrentProgress() {
        return this.currentProgress;
    }

    /**
     * A null comparator (unknown type or no definition) is not cached, and applyProgress then
     * returns false on every call.
     */
    public ItemComparator2 getTask() {
        if (task == null) {
            task = createTask();
        }

        return task;
    }

    /**
     * Each call builds a new comparator for the definition's type string. Matching is exact and
     * case-sensitive, and unlisted types give null.
     */
    public final ItemComparator2 createTask() {
        if (getTaskDef() == null) {
            return null;
        }

        switch (getTaskDef().getType()) {
            case "CLAN_RACE":
                return new RaceRewardRule();

            case "CAR_PAINT":
                return new CarPaintRule();

            case "RATE_VINYL":
                return new VinylRateCondition();

            case "CAR_WASH":
                return new CarWashFilter();

            case "SLOT_UPGRADE":
                return new SlotUpgradeCheck();

            case "ENGINE_UPGRADE":
                return new EngineUpgradeEvaluator();

            case "EXCHANGE":
                return new ExchangeEvaluator();

            case "MARKET_SELL":
                return new MarketSellPriceResolver();

            case "MARKET_SELL_SUCCESS":
                return new MarketSellResultHandler();

            case "MARKET_BUY":
                return new MarketBuyCostResolver();

            case "DEPOSIT_BUCKS":
                return new DepositAmountCalculator();

            case "DEPOSIT_MONEY":
                return new DepositMoneyCalculator();

            case "GET_TC_POINTS":
                return new PointsUpRewardCalculator();

            case "OPEN_LOOTBOX":
                return new LootboxRewardCalculator();

            case "COMPLETE_DAY_TASK":
                return new TaskRewardCalculator();

            case "COMPLETE_WEEK_TASK":
                return new WeekTaskScorer();

            case "COMPLETE_ALL_DAY_TASKS":
                return new TaskCompletionCheck();

            case "COMPLETE_ALL_WEEK_TASKS":
                return new WeekTasksCheck();

            case "DRIVE_LENGTH":
                return new DriveLengthScorer();

            case "DRIVE_LENGTH_BY_TYPE":
                return new DriveLengthByTypeScorer();

            case "DRIVE_LENGTH_BY_CLASS":
                return new RaceScoreCalculator();

            case "LOOT":
                return new EndRaceRewardRule();

            case "DONATE":
                return new DonateRewardRule();

            case "WIN_CHAT_RACE":
                return new ChatWinCondition();

            case "WIN_TC_RACE":
                return new TeamWinScorer();

            case "WIN_SIMPLE_RACE":
                return new SimpleRaceWinCheck();

            case "END_TC_RACE":
                return new EndRaceTeamChecker();

            case "END_CHAT_RACE":
                return new EndRaceChatFilter();

            case "END_SIMPLE_RACE":
                return new RaceEndCheck();

            case "END_CHALLENGE_RACE":
                return new TrailerRaceFinishRule();

            case "END_CHALLENGE_RACE_100":
                return new RaceEndEvaluator();

            case "END_CHAMPIONSHIP_RACE":
                return new RaceEndChampionshipChecker();

            case "END_LONG_RACE":
                return new LongRaceScorer();

            case "END_LONG_RACE_100":
                return new LongRaceEndEvaluator();

            default:
                return null;
        }
    }

    /**
     * Between stages progress resets to 0 with stage below the count, so this is true only after
     * the final stage's target is reached.
     */
    public boolean isComplete() {
        return this.stage >= getStageCount() && this.currentProgress >= getMaxProgress();
    }

    public BaseParam getParam2() {
        return param2;
    }

    public BaseParam getParam3() {
        return param3;
    }

    /**
     * Returns null without a definition. LOOT and the DRIVE_LENGTH_BY_* types need param2 set;
     * LOOT reads both its string and its int value. CLAN_RACE picks a single-player key from the
     * user's info. Any other type uses a built key, e.g. "CAR_WASH" becomes
     * "CONTRACT_TASK_TYPE_CAR_WASH". Every branch runs its text through pluralize with
     * maxProgress.
     */
    public String getDescription(Localizer localizer, final User user) {
        if (getTaskDef() == null) {
            return null;
        }

        switch (getTaskDef().getType()) {
            case "LOOT":
                String part = getParam2().getStringValue();
                int level = getParam2().getIntValue();
                String item = ItemTypeRegistry.describeItem(localizer,
                        ItemTypeRegistry.parseType(part), level);
                return pluralize(localizer,
                        localizer.formatString("CONTRACT_TASK_TYPE_LOOT", getMaxProgress(), item), getMaxProgress());
            case "CLAN_RACE":
                if (user.getUserInfo().isSingle()) {
                    return pluralize(localizer,
                            localizer.formatString("CONTRACT_TASK_TYPE_CLAN_RACE_SINGLE", getMaxProgress()),
                            getMaxProgress());
                } else {
                    return pluralize(localizer,
                            localizer.formatString("CONTRACT_TASK_TYPE_CLAN_RACE", getMaxProgress()), getMaxProgress());
                }
            case "DRIVE_LENGTH_BY_CLASS":
                String clazz = getParam2().getStringValue();
                return pluralize(localizer,
                        localizer.formatString("CONTRACT_TASK_TYPE_DRIVE_LENGTH_BY_CLASS", getMaxProgress(), clazz),
                        getMaxProgress());
            case "DRIVE_LENGTH_BY_TYPE":
                clazz = param2.getStringValue();
                return pluralize(localizer,
                        localizer.formatString("CONTRACT_TASK_TYPE_DRIVE_LENGTH_BY_TYPE", getMaxProgress(), clazz),
                        getMaxProgress());
            default:
                String type = getTaskDef().getType();
                return pluralize(localizer,
                        localizer.formatString("CONTRACT_TASK_TYPE_" + type, getMaxProgress()), getMaxProgress());
        }
    }

    /**
     * Splits on single spaces and handles only the first token starting with PLURAL_.
     * String.replace swaps every occurrence of that token for localizer.getPlural(token, count),
     * e.g. "Win 3 PLURAL_RACE" with count 3. Punctuation attached to the token stays part of the
     * lookup key. If the lookup throws, or no token exists, the input is returned unchanged.
     */
    public final String pluralize(Localizer localizer, String input, int count) {
        String[] parts = input.split(" ");
        for (String part : parts) {
            part = part.trim();
            if (part.startsWith("PLURAL_")) {
                String plurals = localizer.getString(part);
                try {
                    String result = localizer.getPlural(part, count);

                    return input.replace(part, result);
                } catch (Throwable ignored) {
                    return input;
                }
            }
        }

        return input;
    }
}
