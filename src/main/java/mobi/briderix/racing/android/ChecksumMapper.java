package mobi.briderix.racing.android;

import java.util.HashMap;
import java.util.Map;

public class ChecksumMapper {

    /**
     * Builds a new map with the same keys, each value wrapped with its CRC32 in a
     * DatabaseHash; the input map is not modified.
     */
    public Map<DatabaseType, DatabaseHash> wrapChecksums(Map<DatabaseType, byte[]> raw) {
        Map<DatabaseType, DatabaseHash> wrapped = new HashMap<>();

        for (Map.Entry<DatabaseType, byte[]> entry : raw.entrySet()) {
            DatabaseHash transferable = new DatabaseHash(entry.getKey(), checksum(entry.getValue()));
            wrapped.put(entry.getKey(), transferable);
        }

        return wrapped;
    }

    public final long checksum(byte[] data) {
        return Crc32Utils.checksumBytes(data);
    }

}
