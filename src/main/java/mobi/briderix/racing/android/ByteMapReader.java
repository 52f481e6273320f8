/*
 * Reads a map from a packet: an int entry count, then for each entry an int type code followed by
 * a byte array.
 */
package mobi.briderix.racing.android;

import java.util.HashMap;
import java.util.Map;

public class ByteMapReader {
    public static Map<DatabaseType, byte[]> readMap(Packet packet) {
        Map<DatabaseType, byte[]> result = new HashMap<>();
        int size = packet.readInt();
        for (int i = 0; i < size; i++) {
            // Entries that resolve to the same DatabaseType keep only the last byte array read.
            result.put(DatabaseType.fromCode(packet.readInt()), packet.readBytes());
        }
        return result;
    }
}
