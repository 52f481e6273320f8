package mobi.briderix.racing.android;

import java.util.Arrays;

public final class ArrayCopyKt {
  public static <T> T[] copyRange(Object[] $this$copyRange, int startIndex, int endIndex, T[] reference) {
    // The result takes the runtime array type of reference. An endIndex past the source length
    // pads the copy with nulls.
    return (T[])Arrays.copyOfRange($this$copyRange, startIndex, endIndex, reference.getClass());
  }

  // Returns a null-filled array of the same component type with the given size.
  public static <T> T[] resizeArray(T[] t, int newSize) {
    // Example: a 3-element array resized to 5 gives five nulls, not the old elements.
    return Arrays.copyOf(t = (t.length == 0) ? t : Arrays.copyOf(t, 0), newSize);
  }
}
