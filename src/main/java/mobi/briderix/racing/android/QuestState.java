/*
 * Runtime state of one quest, converted to and from a quest protobuf. It holds the base quest id,
 * progress (finished flag, counter, save time) and an optional name and description. It also
 * builds stage and bonus objects from the base quest's handlers and post-processors. The base
 * quest is looked up by id on first use and cached. loadProto resets the lists and the cached base
 * quest before refilling them, so it can run again on the same instance.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.List;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Quest$QuestProto;
import mobi.sr.logic.quests.IQuestPostProcessor;

public class QuestState implements ProtoParam<Quest$QuestProto> {

    public int baseId = -1;
    public boolean finished = false;
    public int counter = 0;
    public long saveTime = 0;
    public String name = null;
    public String desc = null;
    public QuestContainer baseQuest = null;
    public List<Marker> stages = null;
    public List<IQuestPostProcessor> bonuses = null;

    /**
     * A null quest is rejected. Here every factory result is added to the lists, while loadProto
     * skips null results.
     */
    public QuestState(QuestContainer quest) throws CarIdException {
        if (quest == null) {
            throw new CarIdException("BASE_QUEST_NOT_FOUND");
        }
        this.baseId = quest.getId();
        this.stages = new ArrayList<Marker>();
        this.bonuses = new ArrayList<IQuestPostProcessor>();
        for (ActionType ae : quest.getHandlers()) {
            this.stages.add(EventFactory.createEvent(ae));
        }
        for (FuelType ie : quest.getPostprocessors()) {
            bonuses.add(ItemFactory3.create(ie));
        }
    }

    public QuestContainer getBaseQuest() {
        // The lookup runs only while the cache is empty, so a lookup that returned null is
        // repeated on the next call.
        if (baseQuest == null) {
            baseQuest = ObjectRegistry.getById(baseId);
        }
        return baseQuest;
    }

    /**
     * Both getters throw NullPointerException when the base quest cannot be found.
     */
    public int getCounterMax() {
        return getBaseQuest().getExp();
    }

    public Money getCategory() {
        return getBaseQuest().getReward();
    }


    /**
     * Parses the quest.
     *
     * @param data the data
     * @return the quest
     * @throws InvalidProtocolBufferException the invalid protocol buffer exception
     */
    @Override
    public Quest$QuestProto parseProto(final byte[] data)
            throws InvalidProtocolBufferException {
        return Quest$QuestProto.parseFrom(data);
    }

    /**
     * Gets the proto.
     *
     * @return the proto
     */
    @Override
    public Quest$QuestProto toProto() {
        Quest$QuestProto.Builder pb = Quest$QuestProto.newBuilder();
        pb.setBaseId(this.baseId);
        // Name and description are written only when set, so readers can tell absent from empty
        // through hasName and hasDesc.
        if (this.name != null) {
            pb.setName(this.name);
        }
        if (this.desc != null) {
            pb.setDesc(this.desc);
        }
        pb.setIsFinished(this.finished);
        pb.setCounter(this.counter);
        pb.setSaveTime(this.saveTime);
        return pb.build();
    }

    @Override
    public void loadProto(final Quest$QuestProto questProto) {
        // reset clears the id, the cached quest and both lists, but not name, desc or progress. A
        // name or desc from an earlier load therefore stays when the message lacks one. The lists
        // must already exist, which holds for instances built by the constructor.
        reset();

        this.baseId = questProto.getBaseId();
        if (questProto.hasName()) {
            // Strings are interned, so equal texts loaded across quests share one instance.
            this.name = questProto.getName().intern();
        }
        if (questProto.hasDesc()) {
            this.desc = questProto.getDesc().intern();
        }
        this.finished = questProto.getIsFinished();
        this.counter = questProto.getCounter();
        this.saveTime = questProto.getSaveTime();

        // Because reset dropped the cache, getBaseQuest here resolves the freshly loaded baseId.
        if (getBaseQuest() != null) {
            for (final ActionType acc : getBaseQuest().getHandlers()) {
                final Marker ga = EventFactory.createEvent(acc);
                if (ga != null) {
                    this.stages.add(ga);
                }
            }
            for (final FuelType cc : getBaseQuest().getPostprocessors()) {
                final IQuestPostProcessor gc = ItemFactory3.create(cc);
                if (gc != null) {
                    this.bonuses.add(gc);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object applyProto(final Object obj) {
        return ProtoCodec2.applyProto(this, obj);
    }

    @Override
    public Object parseBytes(byte[] bytes) throws InvalidProtocolBufferException {
        return ProtoCodec2.parseBytes(this, bytes);
    }

    @Override
    public void reset() {
        this.baseId = -1;
        this.baseQuest = null;
        this.stages.clear();
        this.bonuses.clear();
    }

}
