package mobi.sr.logic.quests;

import mobi.sr.common.proto.compiled.Quest$QuestProto;
import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.logic.database.QuestDatabase;
import mobi.sr.logic.quests.base.BaseQuest;
import mobi.sr.logic.quests.handlers.QuestHandlerType;
import mobi.sr.logic.quests.handlers.QuestHandlersFactory;
import mobi.sr.logic.quests.postprocessors.QuestPostProcessorType;
import mobi.sr.logic.quests.postprocessors.QuestPostProcessorsFactory;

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
    /**
     * Filled lazily by getBaseQuest() from questId. reset() clears it so the next lookup uses the
     * new id.
     */
    private BaseQuest baseQuest = null;

    private List<IQuestHandler> handlers = null;
    private List<IQuestPostProcessor> postProcessors = null;


    // ///////////////////////////////////////////////////////////////////////////
    // Constructor
    // ///////////////////////////////////////////////////////////////////////////
    private Quest() {
        // The lists are created only here. reset() clears them and never replaces them, so they
        // are never null.
        this.handlers = new ArrayList<IQuestHandler>();
        this.postProcessors = new ArrayList<IQuestPostProcessor>();
    }

    /**
     * reset() runs first so a reload replaces the handlers and post-processors instead of adding
     * to them, and the cached base quest is dropped before questId changes.
     */
    public void loadFromProto(Quest$QuestProto proto) {
        this.reset();

        this.questId = proto.getId();

        if (proto.hasName()) {
            proto.getName().intern();
        }

        if (proto.hasDescription()) {
            proto.getDescription().intern();
        }

        proto.getProgress();
        proto.getAdditionalInfo();
        proto.getCooldown();

        // This call looks up the base quest by the new questId. If nothing is found, both lists
        // stay empty.
        if (this.getBaseQuest() != null) {
            for (QuestHandlerType handlerType : this.getBaseQuest().getHandlers()) {
                IQuestHandler handler = QuestHandlersFactory.createHandler(handlerType);

                // A factory may return null for a type; such types are skipped.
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
        this.loadFromProto((Quest$QuestProto)builder);
    }

    @Override
    public Quest$QuestProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Quest$QuestProto.parseFrom(data);
    }

    // ///////////////////////////////////////////////////////////////////////////
    // Getters / Setters
    // ///////////////////////////////////////////////////////////////////////////
    public BaseQuest getBaseQuest() {
        // Only a non-null result is cached. A missing quest is looked up again on every call.
        if (this.baseQuest == null) {
            this.baseQuest = QuestDatabase.get(this.questId);
        }

        return this.baseQuest;
    }

    /**
     * -1 marks a quest with no id loaded.
     */
    public void reset() {
        this.questId = -1;
        this.baseQuest = null;
        this.handlers.clear();
        this.postProcessors.clear();
    }
}
