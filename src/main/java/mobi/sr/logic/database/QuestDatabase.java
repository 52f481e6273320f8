/*
 * Builds base quests from a protobuf database, keyed by quest id; the class carries the Deprecated
 * annotation.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.Database$QuestDatabaseProto;
import mobi.sr.common.proto.compiled.Quest$BaseQuestProto;

import java.util.HashMap;

import mobi.sr.logic.quests.base.BaseQuest;

@Deprecated
public class QuestDatabase {

    private static HashMap<Integer, BaseQuest> quests;

    public static BaseQuest get(int id){
        return quests.get(id);
    }

    /**
     * Replaces the map on each call, and a duplicate id keeps the last quest read.
     */
    public static synchronized void initDatabase(Database$QuestDatabaseProto proto){
        quests = new HashMap<>();
        for (Quest$BaseQuestProto item : proto.getItemsList()) {
            BaseQuest quest = new BaseQuest();
            quest.fromProto(item);
            quests.put(quest.getId(), quest);
        }
    }

}
