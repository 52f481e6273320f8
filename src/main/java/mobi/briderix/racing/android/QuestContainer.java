/*
 * Holds one quest's settings (counter limit, icon, experience, reset period, money reward, handler
 * and postprocessor kinds, show and hide times, loot id and level) and converts them to and from
 * Quest$BaseQuestProto. Enum values cross between the proto and the local enums by name, through
 * toString and valueOf. loadProto calls reset and then sets every field from the proto, while
 * applyProto and parseBytes hand off to ProtoCodec2.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.common.proto.compiled.Quest$BaseQuestProto;

public class QuestContainer implements ProtoParam {

    public int id;
    public int maxCounter;
    public String icon;
    public int exp;
    public ResetPeriod questType;
    public Money reward;
    public List<ActionType> handlers;
    public List<FuelType> postprocessors;
    public int showTime;
    public int hideTime;
    public int lootId;
    public int level;

    public QuestContainer(int id) {
        // Every field first gets a default, then id, reward, icon and both lists are replaced
        // below; the id argument overrides the 0 set here.
        this.id = 0;
        this.maxCounter = 0;
        this.icon = null;
        this.exp = 0;
        this.questType = ResetPeriod.DAILY;
        this.reward = null;
        this.handlers = null;
        this.postprocessors = null;
        this.showTime = -1;
        this.hideTime = -1;
        this.lootId = -1;
        this.level = -1;

        this.id = id;
        this.reward = Money.empty();
        this.icon = "NONE";
        handlers = new ArrayList<ActionType>();
        postprocessors = new ArrayList<FuelType>();
    }

    @Override
    public Object applyProto(Object other) {
        return ProtoCodec2.applyProto(this, other);
    }

    @Override
    public void loadProto(Object value) {
        loadProto((Quest$BaseQuestProto) value);
    }

    public void loadProto(Quest$BaseQuestProto proto) {
        reset();

        id = proto.getId();
        maxCounter = proto.getMaxCounter();
        icon = proto.getIco();
        exp = proto.getExp();
        // A proto type whose name has no matching ResetPeriod constant makes valueOf throw
        // IllegalArgumentException, and the handler and postprocessor loops below behave the same
        // way.
        questType = ResetPeriod.valueOf(proto.getType().toString());
        reward.setFromProto(proto.getMoney());

        for (Quest$BaseQuestProto.HandlerType entry : proto.getHandlersList()) {
            ActionType type = ActionType.valueOf(entry.toString());
            handlers.add(type);
        }

        for (Quest$BaseQuestProto.PostprocessorType entry : proto.getPostprocessorsList()) {
            FuelType type = FuelType.valueOf(entry.toString());
            postprocessors.add(type);
        }

        showTime = proto.getShowTime();
        hideTime = proto.getHideTime();
        lootId = proto.getLootId();
        level = proto.getLevel();
    }

    public int getExp() {
        return exp;
    }

    public List<ActionType> getHandlers() {
        return handlers;
    }

    public int getId() {
        return id;
    }

    public Money getReward() {
        return reward;
    }

    public List<FuelType> getPostprocessors() {
        return postprocessors;
    }

    @Override
    public Quest$BaseQuestProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return Quest$BaseQuestProto.parseFrom(data);
    }

    @Override
    public Quest$BaseQuestProto toProto() {
        Quest$BaseQuestProto.Builder proto = Quest$BaseQuestProto.newBuilder();
        proto.setId(id);
        proto.setMaxCounter(maxCounter);
        proto.setIco(icon);
        proto.setExp(exp);
        // The reverse mapping also goes by name, so each local constant must exist with the same
        // name in the proto enum.
        proto.setType(Quest$BaseQuestProto.QuestType.valueOf(questType.toString()));
        proto.setMoney(reward.toProto());

        for (ActionType item : handlers) {
            proto.addHandlers(Quest$BaseQuestProto.HandlerType.valueOf(item.toString()));
        }
        for (FuelType item : postprocessors) {
            proto.addPostprocessors(Quest$BaseQuestProto.PostprocessorType.valueOf(item.toString()));
        }

        proto.setShowTime(showTime);
        proto.setHideTime(hideTime);
        proto.setLootId(lootId);
        proto.setLevel(level);

        return proto.build();
    }

    @Override
    public Object parseBytes(byte[] bytes) throws InvalidProtocolBufferException {
        return ProtoCodec2.parseBytes(this, bytes);
    }

    @Override
    public void reset() {
        // reward is replaced with a new object while the lists are cleared in place. A Money taken
        // from getReward before a reload therefore keeps the old value, but lists taken from
        // getHandlers or getPostprocessors see the change. Other fields keep their values until
        // loadProto overwrites them.
        reward = Money.empty();
        handlers.clear();
        postprocessors.clear();
        lootId = -1;
    }

}
