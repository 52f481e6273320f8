package mobi.briderix.racing.android;

public abstract class ByteEquality {

  /**
   * Returns 0 when the given byte range matches, starting at index.
   */
  public abstract int compare(int index, byte[] bytes, int offset, int length);

  /** Returns true if {@link #compare} starting from 0 returns 0 for the given range. */
  public final boolean matches(byte[] bytes, int offset, int length) {
    return compare(0, bytes, offset, length) == 0;
  }
}
