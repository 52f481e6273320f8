package mobi.sr.logic.database;

import proto.game.logic.data.messages.CarProto;
import proto.game.logic.data.messages.DatabaseProto;

import java.util.Collection;
import java.util.HashMap;

import mobi.sr.logic.car.base.BaseDisk;

public class DiskDatabase {

    private static HashMap<Integer, BaseDisk> disks;

    /**
     * Null for an unknown id; throws before loadDisks.
     */
    public static BaseDisk findDisk(int id) {
        return disks.get(id);
    }

    public static synchronized void loadDisks(DatabaseProto.Disks disksProto) {
        disks = new HashMap<>();

        for (CarProto.Disk disk : disksProto.getItemsList()) {
            BaseDisk baseDisk = new BaseDisk(disk.getBase().getId());
            baseDisk.readFrom(disk);
            // Keyed by getBaseId after readFrom; a repeated id keeps the last disk.
            disks.put(baseDisk.getBaseId(), baseDisk);
        }
    }

    public static Collection<BaseDisk> getDisks() {
        return disks.values();
    }

}
