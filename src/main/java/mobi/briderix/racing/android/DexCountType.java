/*
 * Enumerates five dex-count categories, each carrying a long value from 0 to 4 in declaration
 * order.
 */
package mobi.briderix.racing.android;

public enum DexCountType  {
 DEX_FILES(0L),
 EXTRA_DESCRIPTORS(1L),
 CLASSES(2L),
 METHODS(3L),
 AGGREGATION_COUNT(4L);

  public final long value;

  private DexCountType(long value) {
    this.value = value;
  }

  /**
   * Builds a new array on each call, so callers can change it freely.
   */
  public static DexCountType[] copyAll() {
    return new DexCountType[]{
      DEX_FILES,
      EXTRA_DESCRIPTORS,
      CLASSES,
      METHODS,
      AGGREGATION_COUNT,
    };
  }

  public long getValue() {
    return value;
  }
}
