/*
 * Reads a binary table laid out with relative offsets in a ByteBuffer. init finds the table's
 * field index block, getFieldOffset reads entries from it, and the vector helpers follow offsets
 * to length-prefixed arrays. All positions are absolute byte indices into the same buffer.
 */
package mobi.briderix.racing.android;

import java.nio.ByteBuffer;

public class FlatTableReader2 {

    public int tablePos;
    public ByteBuffer buffer;
    public int vtableStart;
    public int vtableLength;
    
    public PlatformFactory defaultInstance = PlatformFactory.getInstance();

    public int readOffset(int offset) {
        // Follows a relative 32-bit offset stored at offset, returning the absolute position it
        // points to.
        return offset + buffer.getInt(offset);
    }

    public int getFieldOffset(int fieldIndex) {
        // fieldIndex is a byte position inside the index block, and vtableLength is that block's
        // size in bytes. Fields beyond the block return 0, meaning absent.
        if(fieldIndex < vtableLength) {
            return this.buffer.getShort(vtableStart + fieldIndex);
        } else {
            return 0;
        }
    }

    public void init(int i, ByteBuffer byteBuffer) {

        buffer = byteBuffer;
        // A null buffer zeroes all positions, so getFieldOffset then reports every non-negative
        // field as absent.
        if (byteBuffer == null) {
            tablePos = 0;
            vtableStart = 0;
            vtableLength = 0;
            return;
        }

        tablePos = i;
        // The int at the table start is subtracted to reach the index block. Example: tablePos 100
        // holding 12 gives vtableStart 88, and the short at 88 is the block length.
        vtableStart = tablePos - this.buffer.getInt(tablePos);
        vtableLength = this.buffer.getShort(vtableStart);
    }

    public int getVectorStart(int offset) {
        offset += tablePos;
        offset += this.buffer.getInt(offset);
        // Adding 4 skips the 32-bit element count that starts the vector.
        return 4 + offset;
    }

    public int getVectorLength(int offset) {
        offset += tablePos;
        offset += this.buffer.getInt(offset);
        return this.buffer.getInt(offset);
    }
}
