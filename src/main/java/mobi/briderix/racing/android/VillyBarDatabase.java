package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.TreeMap;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseVillyBar;
import mobi.sr.common.proto.compiled.Database$VillyBarDatabaseProto;

public class VillyBarDatabase {

    /**
     * Null until load runs, so getById and getAll need load first. It is keyed in a TreeMap, so
     * iteration goes in ascending ID.
     */
    public static TreeMap<Integer, VillyBar2> byId;

    /**
     * Найти вилы по ID.
     *
     * @param id ID вил
     * @return Вилы или null если не найдено
     */
    public static VillyBar2 getById(int id) {
        return byId.get(id);
    }

    public static Collection<VillyBar2> getAll() {
        return byId.values();
    }

    /**
     * Преобразование прото в объекты.
     *
     * @param proto прото база данных
     */
    public static synchronized void load(Database$VillyBarDatabaseProto proto) {
        byId = new TreeMap<Integer, VillyBar2>();

        for(BaseCarContainer$BaseVillyBar itemProto : proto.getItemsList()) {
            VillyBar2 VillyBar2 = new VillyBar2(itemProto.getBase().getBaseId());
            VillyBar2.mergeFromProto(itemProto);
            byId.put(VillyBar2.getLevel(), VillyBar2);
        }
    }

    /**
     * Преобразование в {@link Database$VillyBarDatabaseProto}
     *
     * @return прото база данных
     */
    public static Database$VillyBarDatabaseProto toProto() {
        // Items are written in ascending ID order, not in the order load received them.
        Database$VillyBarDatabaseProto.Builder proto = Database$VillyBarDatabaseProto.newBuilder();
        for(VillyBar2 villyBar : byId.values()) {
            proto.addItems(villyBar.toProto());
        }

        return proto.build();
    }

}
