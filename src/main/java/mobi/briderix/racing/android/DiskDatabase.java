package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.TreeMap;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseDiskProto;
import mobi.sr.common.proto.compiled.Database$DiskDatabaseProto;

/**
 * Static registry of wheel disks keyed by base id. A TreeMap makes getAllDisks and toProto
 * iterate in ascending id order.
 */
public class DiskDatabase {

    /**
     * This is null until load runs, so every other method throws NullPointerException before then.
     */
    public static TreeMap<Integer, DiskContainer> disks;

    public static DiskContainer getDisk(int id) {
        return disks.get(id);
    }

    public static Collection<DiskContainer> getAllDisks() {
        return disks.values();
    }

    /**
     * The smallest disk radius in the database, where disk size rows start (SelectionTable goes
     * from it up to the car's maximum disk size). 0 when the database is empty.
     */
    public static float randomValue() {
        float min = 0.0f;
        boolean first = true;
        for (DiskContainer disk : disks.values()) {
            if (first || disk.getValue() < min) {
                min = disk.getValue();
                first = false;
            }
        }
        return min;
    }

    public static synchronized void load(Database$DiskDatabaseProto proto) {
        // Each load replaces the whole map. If ids repeat, the last item wins.
        disks = new TreeMap<>();

        for (BaseCarContainer$BaseDiskProto item : proto.getItemsList()) {
            DiskContainer disk = new DiskContainer(item.getBase().getBaseId());
            disk.loadProto(item);
            disks.put(disk.getBaseId(), disk);
        }
    }

    public static Database$DiskDatabaseProto toProto() {
        Database$DiskDatabaseProto.Builder builder = Database$DiskDatabaseProto.newBuilder();

        for (DiskContainer disk : disks.values()) {
            builder.addItems(disk.toProto());
        }

        return builder.build();
    }
}
