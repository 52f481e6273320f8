package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.TreeMap;

import mobi.sr.common.proto.compiled.Base$BaseContractProto;
import mobi.sr.common.proto.compiled.Database$ContractDatabaseProto;

public class ContractRegistry {
    /**
     * Keyed by id in sorted order, so getAllItems and toProto go through contracts by ascending
     * id.
     */
    public static TreeMap<Integer, Contract> items = new TreeMap<Integer, Contract>();

    /**
     * Выбирает из таблицы контракт по идентификатору
     *
     * @param id идентификатор контракта
     * @return контракт с данным идентификатором
     */
    public static Contract getItem(int id) {
        // Returns null when no contract has this id.
        return items.get(id);
    }

    /**
     * Возвращет все контракты
     *
     * @return коллекция контрактов
     */
    public static Collection<Contract> getAllItems() {
        // A live view of the map in use now. It does not follow a later loadFromProto.
        return items.values();
    }

    /**
     * Возвращает текущую версию таблицы
     *
     * @return версия таблицы
     */
    public static int getFormatVersion() {
        return 35;
    }

    /**
     * Возвращает минимальную версию таблицы
     *
     * @return минимальная версия таблицы
     */
    public static int getMinVersion() {
        return 1;
    }

    /**
     * Загружает таблицу контрактов из версии протокола. Старая таблица будет
     * удалена
     *
     * @param data данные из прототипа
     */
    public static void loadFromProto(Database$ContractDatabaseProto data) {
        // A new map replaces the old one instead of clearing it. Views returned earlier keep the
        // old contracts, and with duplicate ids the last one wins.
        items = new TreeMap<Integer, Contract>();
        for (Base$BaseContractProto proto: data.getItemsList()) {
            Contract table = new Contract();
            table.mergeFrom(proto);
            items.put(table.getId(), table);
        }
    }

    /**
     * Конвертирует таблицу контрактов в версию протокола
     *
     * @return таблица контрактов в виде версии протокола
     */
    public static Database$ContractDatabaseProto toProto() {
        Database$ContractDatabaseProto.Builder builder =
                Database$ContractDatabaseProto.newBuilder();

        for (Contract item: items.values()) {
            builder.addItems(item.toProto());
        }

        return builder.build();
    }
}
