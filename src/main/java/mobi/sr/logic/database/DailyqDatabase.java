package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.Dailyq$DailyqProto;
import mobi.sr.common.proto.compiled.Database$DailyqDatabaseProto;

import java.util.HashMap;

import mobi.sr.logic.dailyq.Dailyq;

/**
 * Класс для хранения дейликев
 */
public class DailyqDatabase {
    /* база дейликев */
    private static HashMap<Integer, Dailyq> dailyqs;

    /**
     * Находит объект дейлика в базе по указанному ключу
     * @param id - ключ дейлика
     */
    public static Dailyq findDailyq(int id) {
        // Only key 0 is ever filled, so any other id returns null.
        return dailyqs.get(id);
    }

    /**
     * Возвращает дейлик по умолчанию (обычный)
     */
    public static Dailyq getDefaultDailyq() {
        return dailyqs.get(0);
    }

    /**
     * Загружает дейлики из протобафа в базу под ключом 0
     * @param protoDailyqs - протобаф со списком дейликов
     */
    public static synchronized void loadDailyqs(Database$DailyqDatabaseProto protoDailyqs) {
        dailyqs = new HashMap<>();

        for (Dailyq$DailyqProto dailyq : protoDailyqs.getItemsList()) {
            Dailyq tmp = new Dailyq();
            tmp.loadFromProto(dailyq);
            // Every item goes under key 0, so only the last survives; an empty list leaves the map
            // empty and getDefaultDailyq returns null.
            dailyqs.put(0, tmp);
        }
    }

    /**
     * Дейлик, действующий в указанный момент. The database holds one schedule (key 0), so it is
     * the one in force at any time.
     */
    public static Dailyq getCurrentDailyq(long time) {
        return getDefaultDailyq();
    }
}
