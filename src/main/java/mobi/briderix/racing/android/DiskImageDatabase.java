/*
 * Holds a static map of disk image items keyed by base id, filled from a database proto and
 * written back in id order. loadFromProto must run before the getters, because the map is null
 * until then.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Null;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseDiskImageProto;
import mobi.sr.common.proto.compiled.Database$DiskImagesDatabaseProto;

public class DiskImageDatabase {

    /**
     * Replaced, not cleared, on each load, so a collection taken from getAllDiskImages earlier
     * keeps pointing at the old map.
     */
    public static Map<Integer, DiskImageItem> diskImagesById;

    @Null
    public static DiskImageItem getDiskImage(int diskImageId) {
        return diskImagesById.get(diskImageId);
    }

    public static Collection<DiskImageItem> getAllDiskImages() {
        return diskImagesById.values();
    }

    /**
     * Synchronized on the class, but the getters are not synchronized.
     */
    public static synchronized void loadFromProto(Database$DiskImagesDatabaseProto diskImagesDatabase) {
        diskImagesById = new HashMap<>();

        List<BaseCarContainer$BaseDiskImageProto> diskImages = diskImagesDatabase.getItemsList();
        for (BaseCarContainer$BaseDiskImageProto diskImageProto : diskImages) {
            DiskImageItem diskImageItem = new DiskImageItem(diskImageProto.getBase().getBaseId());
            diskImageItem.loadFromProto(diskImageProto);
            // Keyed by the item's base id, so when two protos share a base id the later one
            // replaces the earlier.
            diskImagesById.put(diskImageItem.getBaseId(), diskImageItem);
        }
    }

    public static Database$DiskImagesDatabaseProto toProto() {
        Database$DiskImagesDatabaseProto.Builder result = Database$DiskImagesDatabaseProto.newBuilder();
        // Copying into a TreeMap makes the output list ordered by ascending base id, rather than
        // by HashMap iteration order.
        TreeMap<Integer, DiskImageItem> orderedDiskImages = new TreeMap<>(DiskImageDatabase.diskImagesById);
        for (DiskImageItem diskImage : orderedDiskImages.values()) {
            result.addItems(diskImage.toProto());
        }
        return result.build();
    }

}
