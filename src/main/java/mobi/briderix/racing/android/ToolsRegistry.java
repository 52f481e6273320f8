package mobi.briderix.racing.android;

import java.util.TreeMap;

import mobi.sr.common.proto.compiled.Base$BaseToolsProto;
import mobi.sr.common.proto.compiled.Database$ToolsDatabaseProto;

/**
 * Реестр инструментов. Служит для управления базой данных инструментов. Чтение
 * из прото и запись в прото. Т.е. реализация шаблона Registry.
 *
 */
public class ToolsRegistry {

    /** Набор всех инструментов */
    public static TreeMap<Integer, ToolsItem> tools;

    /**
     * Получение описания инструмента по идентификатору.
     *
     * @param id
     *            идентификатор
     * @return описание или null
     */
    public static ToolsItem getTool(int id) {
        // tools is null until load has run. An unknown id returns null.
        return tools.get(id);
    }

    /**
     * Чтение таблицы инструментов из прото.
     *
     * @param data
     *            прото базы инструментов
     */
    public synchronized static void load(Database$ToolsDatabaseProto data) {
        // Each load replaces the whole table, dropping entries from an earlier load.
        tools = new TreeMap<Integer, ToolsItem>();

        for (Base$BaseToolsProto itemProto : data.getItemsList()) {
            ToolsItem item = new ToolsItem(itemProto.getBase().getBaseId());
            item.loadFromProto(itemProto);
            // Keyed by the item's id. If an id appears twice, the later entry wins.
            tools.put(item.getId(), item);
        }
    }

    /**
     * Запись таблицы инструментов в прото.
     *
     * @return прото
     */
    public static Database$ToolsDatabaseProto toProto() {
        Database$ToolsDatabaseProto.Builder builder = Database$ToolsDatabaseProto
                .newBuilder();

        // TreeMap order, so tools are written by ascending id.
        for (ToolsItem item : tools.values()) {
            builder.addItems(item.toProto());
        }

        return builder.build();
    }
}
