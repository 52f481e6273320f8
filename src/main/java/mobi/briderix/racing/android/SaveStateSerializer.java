/*
 * Reads and writes a team car id as 10 bytes: an 8-byte user id in the buffer's byte order, a
 * 1-byte platform id and a 1-byte record flag (1 for true). Both methods advance the buffer's
 * position, and readState must see the same field order that writeState used.
 */
package mobi.briderix.racing.android;

import java.nio.ByteBuffer;

public class SaveStateSerializer {

    public static void readState(TeamCarId producer, ByteBuffer source) {
        producer.setUserId(source.getLong());
        producer.setPlatformId(Platform.fromId(source.get()));
        // Any nonzero byte reads as true.
        producer.setRecord(source.get() != 0);
    }

    public static void writeState(TeamCarId producer, ByteBuffer target) {
        target.putLong(producer.userId);
        target.put((byte) producer.platformId.getId());
        target.put(producer.getRecord() ? (byte) 1 : 0);
    }
}
