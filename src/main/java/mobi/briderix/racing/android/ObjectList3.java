/*
 * An array-backed list whose size is kept in count apart from the array's capacity, which grows to
 * count × 3 / 2 + 1 when full. Each change first calls ensureMutable and then increments modCount.
 */
package mobi.briderix.racing.android;

import java.util.Arrays;
import java.util.RandomAccess;

/**
 * Implementation of {@link ProtoList} backed by an array.
 */
public final class ObjectList3 extends AbstractProtoList
    implements RandomAccess, ProtoList {

  public static ObjectList3 getEmpty() {
    return EMPTY;
  }

  /**
   * A shared, immutable empty instance.
   */
  public static final ObjectList3 EMPTY = new ObjectList3(new Object[] {}, 0,
      false);

  public Object[] elements;
  public int count;

  public ObjectList3(Object[] elements, int count, boolean mutable) {
    super(mutable);
    this.elements = elements;
    this.count = count;
  }

  @Override
  public ProtoList mutableCopyWithCapacity(int capacity) {
    // The copy keeps every current element and is mutable even when this list is not.
    if (capacity < count) {
      throw new IllegalArgumentException();
    }

    Object[] newArray = Arrays.copyOf(elements, capacity);

    return new ObjectList3(newArray, count, true);
  }

  @Override
  public void add(int index, Object element) {
    ensureMutable();

    // index == count is allowed and appends.
    if (index < 0 || index > count) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    // For example, count 4 with capacity 4 grows to 7, and an empty array grows to 1.
    if (count < elements.length) {
      // Shift everything over to make room
      System.arraycopy(elements, index, elements, index + 1, count - index);
    } else {
      // Resize to 1.5x the size
      Object[] newArray = new Object[count * 3 / 2 + 1];

      // Copy over prefix
      System.arraycopy(elements, 0, newArray, 0, index);

      // Copy over suffix
      System.arraycopy(elements, index, newArray, index + 1, count - index);
      elements = newArray;
    }

    elements[index] = element;
    ++count;
    ++modCount;
  }

  public String outOfBoundsMessage(int index) {
    return "Index:" + index + ", Size:" + count;
  }

  @Override
  public Object get(int index) {
    checkIndex(index);
    return elements[index];
  }

  @Override
  public Object remove(int index) {
    ensureMutable();
    checkIndex(index);
    Object value = elements[index];
    // Removing the last element needs no shift.
    if (index < count - 1) {
      System.arraycopy(elements, index + 1, elements, index, count - index - 1);
    }
    --count;
    ++modCount;
    return value;
  }

  @Override
  public Object set(int index, Object element) {
    ensureMutable();
    checkIndex(index);
    Object oldValue = elements[index];
    elements[index] = element;
    ++modCount;
    return oldValue;
  }

  @Override
  public int size() {
    return count;
  }

  @Override
  public boolean add(Object element) {
    ensureMutable();
    // Appending uses the same growth rule as add(int, Object).
    if (count == elements.length) {
      // Resize to 1.5x the size
      int newSize = count * 3 / 2 + 1;
      Object[] newArray = Arrays.copyOf(elements, newSize);
      elements = newArray;
    }

    elements[count++] = element;
    ++modCount;
    return true;
  }

  private void checkIndex(int index) {
    if (index < 0 || index >= count) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
  }
}
