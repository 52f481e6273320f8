/*
 * Read-only view of length elements that starts offset positions into a parent ImmutableArrayList
 * and shares the parent's backing array. Offsets add up through getOffset, so nested views resolve
 * to absolute array positions.
 */
package mobi.briderix.racing.android;

import java.util.Objects;

/**
 * Implementation of {@code List} that wraps another list and exposes a subset of its elements.
 */
public final class OffsetSubList extends ImmutableArrayList {
  public final ImmutableArrayList parent;
  public final transient int offset;
  public final transient int length;

  public OffsetSubList(ImmutableArrayList parent, int offset, int length) {
    this.parent = Objects.requireNonNull(parent);
    this.offset = offset;
    this.length = length;
  }

  @Override
  public final Object[] internalArray() {
    return parent.internalArray();
  }

  @Override
  public final int getOffset() {
    return parent.getOffset() + offset;
  }

  @Override
  public final int getEnd() {
    // For parent offset 2, offset 3 and length 4, the view covers array slots 5 to 8 and getEnd
    // returns 9.
    return parent.getOffset() + offset + length;
  }

  @Override
  public final ImmutableArrayList subList(int fromIndex, int toIndex) {
    // Bounds are checked against this view's length before shifting, so an index past the window
    // fails instead of reading parent elements.
    IndexChecks.checkPositionIndexes(fromIndex, toIndex, length);
    return parent.subList(fromIndex + offset, toIndex + offset);
  }

  @Override
  public final Object get(int index) {
    IndexChecks.checkElementIndex(index, length, "index");
    return parent.get(index + offset);
  }

  @Override
  public final int size() {
    return length;
  }
}
