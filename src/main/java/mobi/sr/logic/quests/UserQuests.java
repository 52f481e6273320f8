package mobi.sr.logic.quests;

import mobi.sr.common.proto.compiled.Quest$QuestProto;
import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import shared.game.logic.proto.messages.QuestProtos;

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
    public void loadQuests(QuestProtos.UserQuestsProto userQuests) {
        // Clearing first makes each load replace the earlier quests rather than append to them, so
        // loading the same proto twice leaves one copy.
        clearQuests();
        for (Quest$QuestProto commonQuest : userQuests.getQuestsList()) {
            // Quests keep the order of the proto list.
            quests.add(Quest.fromProto(commonQuest));
        }
    }

    @Override
    public void fromProto(Object data) {
        // The argument must be a UserQuestsProto; any other type fails with ClassCastException.
        loadQuests((QuestProtos.UserQuestsProto) data);
    }

    /** Квесты пользователя */
    public List<Quest> getQuests() {
        return quests;
    }

    /** Удалить все квесты @deprecated */
    @Deprecated
    public void clearQuests() {
        quests.clear();
    }

    @Override
    public QuestProtos.UserQuestsProto parse(byte[] bytes) throws InvalidProtocolBufferException {
        return QuestProtos.UserQuestsProto.parseFrom(bytes);
    }
}
