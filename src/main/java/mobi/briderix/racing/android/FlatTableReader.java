/*
 * Reads a FlatBuffers-style table whose root offset is stored at the buffer's current position.
 * initFrom switches the buffer to little-endian, resolves that offset and initialises the reader
 * there, and the accessors then look up field slots through the parent's helpers. Slot 4 holds an
 * int id and slot 6 a vector of table references. An absent field yields 0, a size of 0 or null.
 */
package mobi.briderix.racing.android;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class FlatTableReader extends FlatTableReader2 {
  public static FlatTableReader fromBuffer(ByteBuffer buffer) {
    return FlatTableReader.initFrom(buffer, new FlatTableReader());
  }

  public static FlatTableReader initFrom(ByteBuffer buffer, FlatTableReader reader) {
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    // Example: if position 100 holds the int 24, the table starts at 124.
    return reader.initAt(buffer.getInt(buffer.position()) + buffer.position(), buffer);
  }

  public FlatTableReader initAt(int position, ByteBuffer buffer) {
    this.initWith(position, buffer);
    return this;
  }

  public void initWith(int position, ByteBuffer buffer) {
    this.init(position, buffer);
  }

  public FlatTableRef getTableElement(FlatTableRef obj, int j) {
    int o = this.getFieldOffset(6);
    // Each vector element is a 4-byte offset; obj is reinitialised and returned, not a new
    // reference.
    return o != 0 ? obj.initAt(this.readOffset(this.getVectorStart(o) + j * 4), this.buffer) : null;
  }

  public int getSize() {
    int o = this.getFieldOffset(6);
    return o != 0 ? this.getVectorLength(o) : 0;
  }

  public int getId() {
    int o = this.getFieldOffset(4);
    return o != 0 ? this.buffer.getInt(o + tablePos) : 0;
  }
}
