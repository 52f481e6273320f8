/*
 * Implements VersionedSerializer over an Android Parcel, writing values in order and grouping them
 * in keyed blocks. On write, beginBlock reserves a size slot followed by the key, and endBlock
 * seeks back to fill in the size; the next beginBlock also calls endBlock. On read, findKey walks
 * block headers from readPosition up to endPosition. beginNested then creates a reader limited to
 * the current block that shares the reflection caches.
 */
package mobi.briderix.racing.android;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

public class ParcelSerializer extends VersionedSerializer {

  public final Parcel parcel;
  /**
   * Bounds of the region this serializer reads; for a nested reader, the end is the end of the
   * enclosing block.
   */
  public final int startPosition, endPosition;
  public final SparseIntArray positions = new SparseIntArray();
  public final String prefix;

  public int readPosition;
  public int blockIndex = -1;
  /**
   * Key of the last block header read, or -1 before any header has been read.
   */
  public int currentKey = -1;

  public ParcelSerializer(Parcel parcel) {
    this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(),
      new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
  }

  public ParcelSerializer(Parcel p, int start, int end, String indent,
    ArrayMap<String, Method> readCache, ArrayMap<String, Method> writeCache,
    ArrayMap<String, Class> classCache) {
    super(readCache, writeCache, classCache);

    parcel = p;
    startPosition = start;
    endPosition = end;
    readPosition = start;
    prefix = indent;
  }

  @Override
  public void writeBoolean(boolean value) {
    parcel.writeInt(value ? 1 : 0);
  }

  @Override
  public void writeByteArray(byte[] value) {
    // Byte arrays are length-prefixed, and -1 marks a null array so readByteArray can return null.
    if(value != null) {
      parcel.writeInt(value.length);
      parcel.writeByteArray(value);
    } else {
      parcel.writeInt(-1);
    }
  }

  @Override
  public void writeCharSequence(CharSequence value) {
    TextUtils.writeToParcel(value, parcel, 0);
  }

  @Override
  public void writeInt(int value) {
    parcel.writeInt(value);
  }

  @Override
  public void writeParcelable(Parcelable value) {
    parcel.writeParcelable(value, 0);
  }

  @Override
  public void writeString(String value) {
    parcel.writeString(value);
  }

  @Override
  public boolean readBoolean() {
    return parcel.readInt() != 0;
  }

  @Override
  public byte[] readByteArray() {
    int size = parcel.readInt();
    // A negative length means a null array was written.
    if(size < 0) return null;
    byte[] value = new byte[size];
    parcel.readByteArray(value);
    return value;
  }

  @Override
  public CharSequence readCharSequence() {
    return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
  }

  @Override
  public int readInt() {
    return parcel.readInt();
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends Parcelable> T readParcelable() {
    // Resolves the Parcelable class through this class's own class loader.
    return parcel.readParcelable(getClass().getClassLoader());
  }

  @Override
  public String readString() {
    return parcel.readString();
  }

  @Override
  public void beginBlock(int key) {
    // Closes any open block first, so write-side blocks are never nested and each one gets its own
    // size.
    endBlock();
    blockIndex = key;
    // The stored position is where the size placeholder starts, so the size covers the two header
    // ints. Example: a block starting at 100 with one int ends at 112, and endBlock writes 12.
    positions.put(key, parcel.dataPosition());
    writeInt(0);
    writeInt(key);
  }

  @Override
  public void endBlock() {
    if(blockIndex >= 0) {
      int position = positions.get(blockIndex);
      int endPosition = parcel.dataPosition();
      // Seeks back to patch the size slot, then returns to the end so later writes append.
      parcel.setDataPosition(position);
      parcel.writeInt(endPosition - position);
      parcel.setDataPosition(endPosition);
    }
  }

  @Override
  public boolean findKey(int key) {
    while(readPosition < endPosition) {
      if(currentKey == key) return true;
      // Stops once the current key's decimal string sorts after the requested key's. Example:
      // currentKey 5 and key 4 give "5" > "4", so false.
      if(String.valueOf(currentKey).compareTo(String.valueOf(key)) > 0) return false;
      parcel.setDataPosition(readPosition);
      // each block starts with its size followed by its key
      int size = parcel.readInt();
      currentKey = parcel.readInt();
      // size counts from the block start, so readPosition moves to the next header. The parcel
      // stays just after the key, at the block's first value.
      readPosition += size;
    }
    return currentKey == key;
  }

  @Override
  public VersionedSerializer beginNested() {
    // The nested reader starts at the current data position. It ends at readPosition, which is the
    // end of the block findKey reached; if no block has been read yet, it keeps this reader's end.
    return new ParcelSerializer(parcel, parcel.dataPosition(), readPosition == startPosition ?
      endPosition : readPosition, prefix + "  ", readCache, writeCache, classCache);
  }
}
