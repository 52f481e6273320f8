package mobi.briderix.racing.android;

import java.util.TreeMap;

/**
 * Реестр стилей приборной панели по идентификатору (как ToolsRegistry для инструментов).
 */
public class DashboardStyleRegistry {

    /** Набор всех стилей по идентификатору */
    public static final TreeMap<Integer, DashboardStyle> styles = new TreeMap<Integer, DashboardStyle>();

    /**
     * Все стили в порядке идентификаторов.
     */
    public static Iterable<DashboardStyle> getAll() {
        return styles.values();
    }

    /**
     * Стиль по идентификатору или null.
     */
    public static DashboardStyle get(int id) {
        return styles.get(id);
    }
}
