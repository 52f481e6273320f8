/*
 * Orders protobuf ByteStrings lexicographically by unsigned byte value, walking both through
 * ByteStringIterator and breaking ties by length.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.ByteString;

import java.util.Comparator;

public final class ByteStringComparator implements Comparator {
  @Override
  public final int compare(Object first, Object second) {
    // Raw Comparator: any argument that is not a ByteString fails here with ClassCastException.
    ByteString firstData = (ByteString) first;
    ByteString secondData = (ByteString) second;
    ByteStringIterator firstIterator = new ByteStringIterator(firstData);
    ByteStringIterator secondIterator = new ByteStringIterator(secondData);

    // Compare byte by byte as unsigned values; on a common prefix the shorter one sorts first.
    while (firstIterator.hasNext() && secondIterator.hasNext()) {
      // For example 0x80 against 0x7F: signed that is -128 against 127, masked it is 128 against
      // 127, so the first sorts after.
      int result = Integer.valueOf(firstIterator.nextByte() & 0xff).compareTo(Integer.valueOf(secondIterator.nextByte() & 0xff));
      if (result != 0) {
        return result;
      }
    }

    // Reached only when one input runs out: {1,2} against {1,2,3} compares 2 with 3 and is
    // negative; equal contents give 0.
    return Integer.valueOf(firstData.size()).compareTo(Integer.valueOf(secondData.size()));
  }
}
