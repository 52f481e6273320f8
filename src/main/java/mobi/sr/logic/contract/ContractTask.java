/*
 * Tracks one player's progress on a contract task that may have to be repeated several times. The
 * task's definition is fetched from ContractTaskDatabase by taskId, and its type string picks a
 * ContractTaskHandler. handleEvent asks that handler how much an incoming ContractTaskEvent
 * advances progress, clamps progress at the target and counts a completed repeat; while repeats
 * remain, it calls start to reload the target and parameters from the definition. The counts,
 * progress and two parameters round-trip through Contract$ContractTaskProto via load and toProto,
 * and getDescription builds localized, pluralized text from the same state.
 */
package mobi.sr.logic.contract;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.racing.android.Localizer;
import mobi.briderix.common.proto.ProtoConvertor;
import mobi.sr.common.proto.compiled.Contract$ContractTaskProto;

import java.util.List;

import mobi.sr.logic.contract.base.BaseContractTask;
import mobi.sr.logic.contract.base.BaseContractTaskParam;
import mobi.sr.logic.contract.tasks.CTCarPaint;
import mobi.sr.logic.contract.tasks.CTCarWash;
import mobi.sr.logic.contract.tasks.CTChallengeRaceEnd;
import mobi.sr.logic.contract.tasks.CTChallengeRaceEnd100;
import mobi.sr.logic.contract.tasks.CTChampionshipRaceEnd;
import mobi.sr.logic.contract.tasks.CTChatRaceEnd;
import mobi.sr.logic.contract.tasks.CTChatRaceWin;
import mobi.sr.logic.contract.tasks.CTClanRaceEnd;
import mobi.sr.logic.contract.tasks.CTCompleteAllDayTasks;
import mobi.sr.logic.contract.tasks.CTCompleteAllWeekTasks;
import mobi.sr.logic.contract.tasks.CTCompleteDayTask;
import mobi.sr.logic.contract.tasks.CTCompleteWeekTask;
import mobi.sr.logic.contract.tasks.CTDepositBucks;
import mobi.sr.logic.contract.tasks.CTDepositMoney;
import mobi.sr.logic.contract.tasks.CTDonate;
import mobi.sr.logic.contract.tasks.CTDriveLength;
import mobi.sr.logic.contract.tasks.CTDriveLengthByClass;
import mobi.sr.logic.contract.tasks.CTDriveLengthByType;
import mobi.sr.logic.contract.tasks.CTEngineUpgrade;
import mobi.sr.logic.contract.tasks.CTExchange;
import mobi.sr.logic.contract.tasks.CTLongRaceEnd;
import mobi.sr.logic.contract.tasks.CTLongRaceEnd100;
import mobi.sr.logic.contract.tasks.CTMarketBuy;
import mobi.sr.logic.contract.tasks.CTMarketSell;
import mobi.sr.logic.contract.tasks.CTMarketSellSuccess;
import mobi.sr.logic.contract.tasks.CTOpenLootbox;
import mobi.sr.logic.contract.tasks.CTRaceLoot;
import mobi.sr.logic.contract.tasks.CTSimpleRaceEnd;
import mobi.sr.logic.contract.tasks.CTSimpleRaceWin;
import mobi.sr.logic.contract.tasks.CTSlotUpgrade;
import mobi.sr.logic.database.ContractTaskDatabase;
import mobi.sr.logic.inventory.InventoryHelper;
import mobi.sr.logic.settings.BaseParam;
import mobi.sr.logic.user.User;

public class ContractTask implements ProtoConvertor {

    /**
     * Key into ContractTaskDatabase; getBaseTask and start both look the definition up by it.
     */
    private int taskId;
    private int completedCount;
    /**
     * Goal for the current repeat; start sets it from the first definition parameter.
     */
    private int targetCount;
    /**
     * Amount gathered toward targetCount in the current repeat, clamped to it by handleEvent.
     */
    private int progress;
    /**
     * Task-specific parameters, taken from the second and third definition parameters or restored
     * from the proto; null when absent.
     */
    private BaseParam param1;
    private BaseParam param2;

    /**
     * Lazy caches filled by getBaseTask and getHandler.
     */
    private BaseContractTask baseTask;
    private ContractTaskHandler handler;
    /**
     * Set only by start and cleared by reset, so a task built from a proto reports not started
     * until handleEvent rolls over to a new repeat.
     */
    private boolean started = false;

    public ContractTask(Contract$ContractTaskProto proto) {
        this.load(proto);
    }

    /**
     * Maps the definition's type string to a fresh handler. Returns null when there is no
     * definition or the type is not listed here, and handleEvent then ignores every event.
     */
    private ContractTaskHandler createHandler() {
        if (this.getBaseTask() == null) {
            return null;
        }
        switch (this.getBaseTask().getType()) {
            case "END_LONG_RACE":
                return new CTLongRaceEnd();
            case "END_LONG_RACE_100":
                return new CTLongRaceEnd100();
            case "END_SIMPLE_RACE":
                return new CTSimpleRaceEnd();
            case "WIN_SIMPLE_RACE":
                return new CTSimpleRaceWin();
            case "END_CHALLENGE_RACE":
                return new CTChallengeRaceEnd();
            case "END_CHALLENGE_RACE_100":
                return new CTChallengeRaceEnd100();
            case "LOOT":
                return new CTRaceLoot();
            case "OPEN_LOOTBOX":
                return new CTOpenLootbox();
            case "MARKET_SELL_SUCCESS":
                return new CTMarketSellSuccess();
            case "MARKET_SELL":
                return new CTMarketSell();
            case "COMPLETE_DAY_TASK":
                return new CTCompleteDayTask();
            case "COMPLETE_WEEK_TASK":
                return new CTCompleteWeekTask();
            case "DRIVE_LENGTH":
                return new CTDriveLength();
            case "DRIVE_LENGTH_BY_CLASS":
                return new CTDriveLengthByClass();
            case "EXCHANGE":
                return new CTExchange();
            case "DONATE":
                return new CTDonate();
            case "END_CHAT_RACE":
                return new CTChatRaceEnd();
            case "WIN_CHAT_RACE":
                return new CTChatRaceWin();
            case "DEPOSIT_MONEY":
                return new CTDepositMoney();
            case "DEPOSIT_BUCKS":
                return new CTDepositBucks();
            case "MARKET_BUY":
                return new CTMarketBuy();
            case "ENGINE_UPGRADE":
                return new CTEngineUpgrade();
            case "SLOT_UPGRADE":
                return new CTSlotUpgrade();
            case "CAR_WASH":
                return new CTCarWash();
            case "CAR_PAINT":
                return new CTCarPaint();
            case "CLAN_RACE":
                return new CTClanRaceEnd();
            case "COMPLETE_ALL_DAY_TASKS":
                return new CTCompleteAllDayTasks();
            case "COMPLETE_ALL_WEEK_TASKS":
                return new CTCompleteAllWeekTasks();
            case "DRIVE_LENGTH_BY_TYPE":
                return new CTDriveLengthByType();
            case "END_CHAMPIONSHIP_RACE":
                return new CTChampionshipRaceEnd();
            default:
                return null;
        }
    }

    /**
     * Begins a new repeat: progress goes back to zero, the first definition parameter's int
     * becomes the target, and parameters two and three, when present, become param1 and param2.
     * The definition must have at least one parameter.
     */
    private void start() {
        this.started = true;
        BaseContractTask bct = ContractTaskDatabase.findContractTask(this.taskId);
        List<BaseContractTaskParam> taskParams = bct.getParams();
        this.progress = 0;
        this.targetCount = taskParams.get(0).getIntValue();
        if (taskParams.size() > 1) {
            this.param1 = this.createParam(taskParams.get(1));
        }
        if (taskParams.size() > 2) {
            this.param2 = this.createParam(taskParams.get(2));
        }
    }

    /**
     * Converts a definition parameter by its declared type name; a null input or a type other than
     * "int" or "string" yields null.
     */
    private BaseParam createParam(BaseContractTaskParam taskParam) {
        if (taskParam == null) {
            return null;
        }
        BaseParam bp = null;
        switch (taskParam.getType()) {
            case "int":
                bp = new BaseParam(taskParam.getIntValue());
                break;
            case "string":
                bp = new BaseParam(taskParam.getStringValue());
                break;
        }
        return bp;
    }

    /**
     * Created on first use and cached; a null result is not cached, so createHandler runs again on
     * the next call.
     */
    public ContractTaskHandler getHandler() {
        if (this.handler == null) {
            this.handler = this.createHandler();
        }
        return this.handler;
    }

    /**
     * Возвращает целевое значение
     */
    public int getTargetCount() {
        return this.targetCount;
    }

    public int getCompletedCount() {
        return this.completedCount;
    }

    /**
     * Возвращает сколько всего надо повторить
     */
    public int getRepeatCount() {
        // The repeat count is the definition's level, so getBaseTask must return a definition
        // here.
        return this.getBaseTask().getLevel();
    }

    /**
     * Both conditions are needed because handleEvent leaves progress at targetCount only after the
     * last repeat. Example: with level 3, completedCount 3 and progress 5 of 5 this returns true;
     * with completedCount 2 it returns false.
     */
    public boolean isFinished() {
        return this.completedCount >= this.getRepeatCount() && this.progress >= this.getTargetCount();
    }

    public boolean isStarted() {
        return this.started;
    }

    public void reset() {
        this.started = false;
        this.param1 = null;
        this.param2 = null;
    }

    @Override
    public void fromProto(Object proto) {
        this.load((Contract$ContractTaskProto) proto);
    }

    /**
     * Looked up once by taskId and cached; neither reset nor load clears it.
     */
    public BaseContractTask getBaseTask() {
        if (this.baseTask == null) {
            this.baseTask =
                    ContractTaskDatabase
                            .findContractTask(this.taskId);
        }
        return this.baseTask;
    }

    public BaseParam getParam1() {
        return param1;
    }

    public BaseParam getParam2() {
        return param2;
    }

    public int getProgress() {
        return progress;
    }

    @Override
    public Contract$ContractTaskProto parse(byte[] bytes) throws InvalidProtocolBufferException {
        return Contract$ContractTaskProto.parseFrom(bytes);
    }

    /**
     * Finds the first space-separated word starting with PLURAL_ and replaces every occurrence of
     * it in source with l10n.getPlural(word, count); any later PLURAL_ words stay as they are. If
     * there is no such word, or the lookup throws anything, source comes back unchanged.
     */
    private String pluralize(Localizer l10n, String source, int count) {
        String[] words = source.split(" ");
        for (String word : words) {
            word = word.trim();
            if (word.startsWith("PLURAL_")) {
                try {
                    return source.replace(word,
                            l10n.getPlural(word, count));
                } catch (Throwable e) {
                    return source;
                }
            }
        }
        return source;
    }

    /**
     * Builds the localization key CONTRACT_TASK_TYPE_ plus the type and formats it with the target
     * count and, for some types, a parameter. The result is then pluralized by the same count.
     * Returns null when there is no definition.
     */
    public String getDescription(Localizer l10n, User user) {
        if (this.getBaseTask() == null) {
            return null;
        }

        String type = this.getBaseTask().getType();
        switch (type) {
            case "LOOT":
                // For LOOT, param1 supplies the thing type text and param2 its level.
                String thingTypeText = getParam1().getStringValue();
                int thingLevel = getParam2().getIntValue();
                String thingDescription = InventoryHelper.describeThing(l10n,
                        InventoryHelper.parseThingType(thingTypeText), thingLevel);
                String lootText = l10n
                        .formatString("CONTRACT_TASK_TYPE_LOOT",
                                getTargetCount(), thingDescription);
                return this.pluralize(l10n, lootText, this.getTargetCount());
            case "DRIVE_LENGTH_BY_CLASS":
                // For this type, param1 holds the car class text shown in the description.
                String carClass = getParam1().getStringValue();
                String driveLengthText = l10n
                        .formatString("CONTRACT_TASK_TYPE_DRIVE_LENGTH_BY_CLASS",
                                getTargetCount(), carClass);
                return this.pluralize(l10n, driveLengthText, this.getTargetCount());
            case "CLAN_RACE":
                // Players for whom isSingle holds get the separate _SINGLE text instead of the
                // clan text.
                if (user.getInfo().isSingle()) {
                    return this.pluralize(l10n, l10n.formatString(
                            "CONTRACT_TASK_TYPE_CLAN_RACE_SINGLE", getTargetCount()), this.getTargetCount());
                } else {
                    return this.pluralize(l10n, l10n.formatString(
                            "CONTRACT_TASK_TYPE_" + type, getTargetCount()), this.getTargetCount());
                }
            case "DRIVE_LENGTH_BY_TYPE":
                String texture = param1.getStringValue();
                driveLengthText = l10n.formatString("CONTRACT_TASK_TYPE_DRIVE_LENGTH_BY_TYPE", getTargetCount(), texture);
                return this.pluralize(l10n, driveLengthText, this.getTargetCount());
            default:
                // Other types take only the target count; for example, type DONATE with target 3
                // formats key CONTRACT_TASK_TYPE_DONATE with 3.
                String typeText = l10n.formatString("CONTRACT_TASK_TYPE_" + type,
                        getTargetCount());
                return this.pluralize(l10n, typeText, this.getTargetCount());
        }
    }

    /**
     * Returns true only when the event added progress. A missing handler, an already finished
     * task, or an amount of zero or less changes nothing.
     */
    public boolean handleEvent(ContractTaskEvent event) {
        if (this.getHandler() == null) {
            return false;
        }
        if (this.isFinished()) {
            return false;
        }
        int amount = this.getHandler().computeProgress(this, event);
        if (amount <= 0) {
            return false;
        }
        this.progress += amount;
        // Progress past the target is dropped, not carried over. Example: with target 5, repeat
        // count 3, progress 3 and amount 4, progress becomes 7 and is clamped to 5, and
        // completedCount goes from 0 to 1; since 1 < 3, start reloads the target and progress
        // restarts at 0.
        if (this.progress >= this.targetCount) {
            this.progress = this.targetCount;
            this.completedCount++;

            // On the last repeat start is skipped, leaving progress at the target so isFinished
            // becomes true.
            if (this.completedCount < this.getRepeatCount()) {
                this.start();
                this.progress = 0;
            }
        }
        return true;
    }

    public void load(Contract$ContractTaskProto proto) {
        // reset runs first so that params missing from the proto end up null instead of keeping
        // values from an earlier load.
        this.reset();
        this.taskId = proto.getTaskId();
        this.completedCount = proto.getCompletedCount();
        this.targetCount = proto.getTargetCount();
        this.progress = proto.getProgress();
        if (proto.hasParam1()) {
            this.param1 = new BaseParam(proto.getParam1());
        }
        if (proto.hasParam2()) {
            this.param2 = new BaseParam(proto.getParam2());
        }
    }

    /**
     * Mirrors load: null params are left unset, so they come back null on the next load.
     */
    public Contract$ContractTaskProto toProto() {
        Contract$ContractTaskProto.ContractTaskProtoBuilder b = Contract$ContractTaskProto.newBuilder();
        b.setTaskId(this.taskId);
        b.setCompletedCount(this.completedCount);
        b.setTargetCount(this.targetCount);
        b.setProgress(this.progress);
        if (this.param1 != null) {
            b.setParam1(this.param1.toProto());
        }
        if (this.param2 != null) {
            b.setParam2(this.param2.toProto());
        }
        return b.build();
    }
}
