/*
 * Static registry of base disks keyed by base id, rebuilt in full by loadDisks. findDisk returns
 * null for an unknown id, and both readers throw NullPointerException before the first load.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseDiskProto;
import mobi.sr.common.proto.compiled.Database$DiskDatabaseProto;

import java.util.Collection;
import java.util.HashMap;

import mobi.sr.logic.car.base.BaseDisk;

public class DiskDatabase {

    private static HashMap<Integer, BaseDisk> disks;

    public static BaseDisk findDisk(int id) {
        return disks.get(id);
    }

    public static synchronized void loadDisks(Database$DiskDatabaseProto disksProto) {
        disks = new HashMap<>();

        for (BaseCarContainer$BaseDiskProto disk : disksProto.getItemsList()) {
            // Created from the base sub-message id and completed by fromProto; a duplicate id
            // overwrites the earlier disk.
            BaseDisk baseDisk = new BaseDisk(disk.getBase().getBaseId());
            baseDisk.fromProto(disk);
            disks.put(baseDisk.getBaseId(), baseDisk);
        }
    }

    public static Collection<BaseDisk> getDisks() {
        return disks.values();
    }

}
