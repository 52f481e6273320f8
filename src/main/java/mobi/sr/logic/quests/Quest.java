/*
 * Represents one of the user's quests as loaded from a Quest$QuestProto. It holds per-user state
 * (id, name, description, finished flag and counter) and a BaseQuest fetched lazily from
 * QuestDatabase, which supplies limits and rewards. Loading resets everything, copies the proto
 * fields, then builds handler and post-processor lists from the types the base quest declares,
 * using their factories. Icon, experience, money, loot and level lookups fall back to defaults
 * when no base quest exists for the id.
 */
package mobi.sr.logic.quests;

import mobi.sr.common.proto.compiled.Quest$QuestProto;
import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.logic.database.LootDatabase;
import mobi.sr.logic.database.QuestDatabase;
import mobi.sr.logic.loot.LootList;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.quests.base.BaseQuest;
import mobi.sr.logic.quests.handlers.QuestHandlerType;
import mobi.sr.logic.quests.handlers.QuestHandlersFactory;
import mobi.sr.logic.quests.postprocessors.QuestPostProcessorType;
import mobi.sr.logic.quests.postprocessors.QuestPostProcessorsFactory;
import mobi.sr.logic.user.User;

/**
 * Задание пользователя: загружается из протобуфа, получает описание из базы
 * заданий и создаёт для него обработчики и постпроцессоры
 *
 */
public class Quest implements IBaseLoader {

    // ///////////////////////////////////////////////////////////////////////////
    // Variables
    // ///////////////////////////////////////////////////////////////////////////
    private int questId = -1;
    private String name = null;
    private String desc = null;
    private boolean finished = false;
    /**
     * Progress value compared with the base quest's maximum in isCompleted. updateCounter changes
     * it with no bounds, so a negative delta can lower it.
     */
    private int counter = 0;
    /**
     * Cache for getBaseQuest. Null means either not yet looked up or not found, and a null result
     * is looked up again on each access.
     */
    private BaseQuest baseQuest = null;

    /**
     * Both lists are created once in the constructor and are only cleared and refilled afterwards,
     * so reset can clear them without a null check.
     */
    private List<IQuestHandler> handlers = null;
    private List<IQuestPostProcessor> postProcessors = null;


    // ///////////////////////////////////////////////////////////////////////////
    // Constructor
    // ///////////////////////////////////////////////////////////////////////////
    private Quest() {
        this.handlers = new ArrayList<IQuestHandler>();
        this.postProcessors = new ArrayList<IQuestPostProcessor>();
    }

    public static Quest fromProto(Quest$QuestProto proto) {
        Quest quest = new Quest();
        quest.loadFromProto(proto);
        return quest;
    }

    public void loadFromProto(Quest$QuestProto proto) {
        // Resetting first keeps handlers from a previous load from piling up and drops the cached
        // base quest, so the lookup below uses the new id.
        this.reset();

        // Must be set before getBaseQuest is called below, because the database lookup uses this
        // id.
        this.questId = proto.getId();

        if (proto.hasName()) {
            // Interned so that quests with the same name or description share one string instance.
            this.name = proto.getName().intern();
        }

        if (proto.hasDescription()) {
            this.desc = proto.getDescription().intern();
        }

        this.finished = proto.getIsFinished();
        this.counter = proto.getCounter();

        proto.getProgress();
        proto.getAdditionalInfo();
        proto.getCooldown();

        // When no base quest is found for the id, both lists stay empty.
        if (this.getBaseQuest() != null) {
            for (QuestHandlerType handlerType : this.getBaseQuest().getHandlers()) {
                IQuestHandler handler = QuestHandlersFactory.createHandler(handlerType);

                // A factory can return null for a type; such types are skipped rather than stored
                // as null entries.
                if (handler != null) {
                    this.handlers.add(handler);
                }
            }

            for (QuestPostProcessorType postprocessorType : this.getBaseQuest()
                    .getPostProcessors()) {
                IQuestPostProcessor postProcessor = QuestPostProcessorsFactory
                        .createPostProcessor(postprocessorType);

                if (postProcessor != null) {
                    this.postProcessors.add(postProcessor);
                }
            }
        }
    }
    @Override
    public void fromProto(Object builder) {
        // The object must be a Quest$QuestProto; any other type throws ClassCastException.
        this.loadFromProto((Quest$QuestProto)builder);
    }

    @Override
    public Quest$QuestProto parse(byte[] data) throws InvalidProtocolBufferException {
        // Only decodes the bytes. Nothing is loaded into this instance until the result goes
        // through fromProto.
        return Quest$QuestProto.parseFrom(data);
    }

    // ///////////////////////////////////////////////////////////////////////////
    // Getters / Setters
    // ///////////////////////////////////////////////////////////////////////////
    public BaseQuest getBaseQuest() {
        // The first access queries QuestDatabase, and later accesses reuse the cached value until
        // reset clears it.
        if (this.baseQuest == null) {
            this.baseQuest = QuestDatabase.get(this.questId);
        }

        return this.baseQuest;
    }

    public BaseQuest getBase() {
        return getBaseQuest();
    }

    public int getId() {
        return questId;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isFinished() {
        return finished;
    }

    public int getCounter() {
        return counter;
    }

    /**
     * Adds delta to the quest's counter (a handler counting the events the quest waits for).
     */
    public void updateCounter(int delta) {
        counter += delta;
    }

    public int getMaxCounter() {
        // Returns 0 when the base quest is missing, which makes isCompleted true for any counter
        // of 0 or more.
        return getBaseQuest() != null ? getBaseQuest().getMaxCounter() : 0;
    }

    /**
     * The counter has reached the base quest's maximum: the award can be taken.
     */
    public boolean isCompleted() {
        // Example: counter 5 with a maximum of 5 and not finished gives true; once finished is set
        // it gives false whatever the counter is.
        return !finished && counter >= getMaxCounter();
    }

    public String getIco() {
        return getBaseQuest() != null ? getBaseQuest().getIco() : null;
    }

    public int getExp() {
        return getBaseQuest() != null ? getBaseQuest().getExp() : 0;
    }

    public Money getMoney() {
        return getBaseQuest() != null ? getBaseQuest().getMoney() : Money.create();
    }

    public boolean isHasLoot() {
        // A negative loot id in the base quest means the quest has no loot.
        return getBaseQuest() != null && getBaseQuest().getLootId() >= 0;
    }

    public LootList getLoot() {
        // Returns null when there is no loot, so callers must check isHasLoot or null first.
        return isHasLoot() ? LootDatabase.get(getBaseQuest().getLootId()) : null;
    }

    /**
     * The user's level has reached the base quest's level.
     */
    public boolean isAviableToPerform(User user) {
        return getBaseQuest() != null && user.getLevel() >= getBaseQuest().getLevel();
    }

    /**
     * Inside the base quest's show/hide window (seconds; 0 leaves that side open).
     */
    public boolean isVisible(User user) {
        if (getBaseQuest() == null) {
            return false;
        }
        // Time is taken in whole seconds since the epoch. Show is inclusive and hide exclusive:
        // with show 100 and hide 200, second 199 is visible and second 200 is not.
        long now = System.currentTimeMillis() / 1000L;
        int show = getBaseQuest().getShowTime();
        int hide = getBaseQuest().getHideTime();
        return (show == 0 || now >= show) && (hide == 0 || now < hide);
    }

    public void reset() {
        // Returns the object to its freshly constructed state; -1 marks that no quest id is
        // loaded.
        this.questId = -1;
        this.name = null;
        this.desc = null;
        this.finished = false;
        this.counter = 0;
        this.baseQuest = null;
        this.handlers.clear();
        this.postProcessors.clear();
    }
}
