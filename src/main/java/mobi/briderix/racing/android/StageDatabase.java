package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

import mobi.sr.common.proto.compiled.Database$StageDatabaseProto;
import mobi.sr.common.proto.compiled.Top$BaseStageProto;

public class StageDatabase {
    public static TreeMap<Integer, StageData> stagesById;
    public static List<StageData> stages;

    public static Collection<StageData> getStages() {
        return stages;
    }

    /**
     * Получить данные об этапе
     * @param id идентификатор этапа
     * */
    public static StageData getStageById(int id) {
        // Compares id with the base id. This is a linear scan that returns null when
        // nothing matches, and stages is null until load runs.
        for (StageData stage: getStages()) {
            if (stage.getBaseId() == id) {
                return stage;
            }
        }
        return null;
    }

    /**
     * Загрузка данных о этапах
     * */
    public static synchronized void load(Database$StageDatabaseProto db) {
        // Both collections are replaced. On duplicate base ids the map keeps the last stage, while
        // the list keeps all of them.
        stagesById = new TreeMap<Integer, StageData>();
        stages = new ArrayList<StageData>();
        for (Top$BaseStageProto item: db.getItemsList()) {
            StageData stage = new StageData(
                    item.getBaseId(),
                    item.getMaxHp(),
                    item.getKeyName()
            );

            stagesById.put(stage.getBaseId(), stage);
            stages.add(stage);
        }
        // Sorted by StageData's natural ordering.
        Collections.sort(stages);
    }

    /**
     * Преобразуем данные в протобаффер
     * */
    public static Database$StageDatabaseProto toProto() {
        Database$StageDatabaseProto.Builder builder = Database$StageDatabaseProto.newBuilder();
        // Iterates the map, so items come out in ascending base id order, one per id.
        for (StageData stage: stagesById.values()) {
            builder.addItems(stage.toProto());
        }
        return builder.build();
    }
}
