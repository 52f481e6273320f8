/*
 * Holds a user's quests, rebuilt from a protobuf message, and the listeners told of completions.
 * fromProto casts its argument and hands it to loadQuests, which empties the list and then
 * converts each entry with Quest.fromProto. parse turns raw bytes into the message that fromProto
 * expects.
 */
package mobi.sr.logic.quests;

import mobi.sr.common.proto.compiled.Quest$QuestProto;
import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Quest$UserQuestsProto;

import java.util.LinkedList;
import java.util.List;

/** Квесты пользователя
 *
 *	@deprecated */
@Deprecated
public class UserQuests implements IBaseLoader {
    /** Квесты */
    private List<Quest> quests = new LinkedList<Quest>();

   public UserQuests() {
        new LinkedList<Quest>();
    }

    /** Загрузить квесты пользователя */
    public void loadQuests(Quest$UserQuestsProto userQuests) {
        // Clearing first makes a reload replace the earlier quests instead of adding duplicates.
        clearQuests();
        for (Quest$QuestProto commonQuest : userQuests.getQuestsList()) {
            quests.add(Quest.fromProto(commonQuest));
        }
    }

    @Override
    public void fromProto(Object data) {
        // Any other object type fails here with ClassCastException.
        loadQuests((Quest$UserQuestsProto) data);
    }

    /** Квесты пользователя */
    public List<Quest> getQuests() {
        // Returns the live list, so changes made by callers change this object.
        return quests;
    }

    /** Слушатели выполнения квестов */
    private List<IQuestListener> listeners = new LinkedList<IQuestListener>();

    public void addListener(IQuestListener listener) {
        listeners.add(listener);
    }

    public void removeListener(IQuestListener listener) {
        // Removes only the first matching entry; an absent listener is ignored.
        listeners.remove(listener);
    }

    /**
     * Tells the listeners that the quest has been completed.
     */
    public void notifyComplete(Quest quest) {
        for (IQuestListener listener : listeners) {
            // Listeners are called in the order they were added.
            listener.onComplete(quest);
        }
    }

    /** Есть выполненные квесты, награду которых можно забрать */
    public boolean hasCompleted() {
        return getCompletedCount() > 0;
    }

    public int getCompletedCount() {
        int count = 0;
        // Counts on each call; for example, three quests with two completed gives 2.
        for (Quest quest : quests) {
            if (quest.isCompleted()) {
                count++;
            }
        }
        return count;
    }

    /** Удалить все квесты @deprecated */
    @Deprecated
    public void clearQuests() {
        quests.clear();
    }

    @Override
    public Quest$UserQuestsProto parse(byte[] bytes) throws InvalidProtocolBufferException {
        return Quest$UserQuestsProto.parseFrom(bytes);
    }
}
