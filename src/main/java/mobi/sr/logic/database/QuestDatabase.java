package mobi.sr.logic.database;

import java.util.HashMap;

import mobi.sr.logic.quests.base.BaseQuest;

/**
 * Deprecated. This class has no method that fills the map.
 */
@Deprecated
public class QuestDatabase {

    private static HashMap<Integer, BaseQuest> quests;

    public static BaseQuest get(int id){
        return quests.get(id);
    }

}
