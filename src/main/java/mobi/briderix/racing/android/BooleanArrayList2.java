package mobi.briderix.racing.android;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

/**
 * Repeated-bool list backed by a primitive array. Only the first size slots are live; slots past
 * size may hold stale values.
 */
public final class BooleanArrayList2 extends AbstractProtoList<Boolean>
    implements RandomAccess, ProtoList<Boolean>, Marker17 {

  /**
   * Shared empty instance, built with isMutable false.
   */
  public static final BooleanArrayList2 EMPTY_LIST =
      new BooleanArrayList2(new boolean[0], 0, false);

  public boolean[] array;
  public int size;

  /**
   * Starts with capacity 10 and grows on demand.
   */
  public BooleanArrayList2() {
    this(new boolean[10], 0, true);
  }

  /**
   * Uses the given array as is; size must not exceed array.length.
   */
  public BooleanArrayList2(boolean[] array, int size, boolean isMutable) {
    super(isMutable);
    this.array = array;
    this.size = size;
  }

  @Override
  public boolean addAll(Collection<? extends Boolean> c) {
    checkMutable();

    // We specialize when adding another BooleanArrayList2 to avoid boxing elements.
    Objects.requireNonNull(c);
    if (!(c instanceof BooleanArrayList2)) {
      return super.addAll(c);
    }

    BooleanArrayList2 list = (BooleanArrayList2) c;
    if (list.size == 0) {
      return false;
    }

    // Guards against int overflow of size + list.size. For example, size Integer.MAX_VALUE - 10
    // plus 20 elements would wrap negative.
    int overflow = Integer.MAX_VALUE - size;
    if (overflow < list.size) {
      // We can't actually represent a list this large.
      throw new OutOfMemoryError();
    }

    int newSize = size + list.size;
    // Grows to exactly the needed length here, not by 1.5x.
    if (newSize > array.length) {
      array = Arrays.copyOf(array, newSize);
    }

    System.arraycopy(list.array, 0, array, size, list.size);
    size = newSize;
    modCount++;
    return true;
  }

  @Override
  public boolean add(Boolean element) {
    addBoolean(element.booleanValue());
    return true;
  }

  @Override
  public void add(int index, Boolean element) {
    addBoolean(index, element.booleanValue());
  }

  /** Like {@link #add(Object)} but more efficient in that it doesn't box the element. */
  public void addBoolean(boolean element) {
    checkMutable();

    if (size == array.length) {
      // Growth is 10 -> 16 -> 25. The +1 lets a zero-length array grow (0 -> 1).
      boolean[] newArray = new boolean[size * 3 / 2 + 1];
      System.arraycopy(array, 0, newArray, 0, size);
      array = newArray;
    }

    array[size++] = element;
  }

  /** Like {@link #add(int, Object)} but more efficient in that it doesn't box the element. */
  private void addBoolean(int index, boolean element) {
    checkMutable();

    // An index equal to size is allowed and appends.
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    if (size < array.length) {
      // Shift everything over to make room
      System.arraycopy(array, index, array, index + 1, size - index);
    } else {
      // Resize to 1.5x the size
      boolean[] newArray = new boolean[size * 3 / 2 + 1];

      // Copy the first part directly
      System.arraycopy(array, 0, newArray, 0, index);

      // Copy the rest shifted over by one to make room for the new element
      System.arraycopy(array, index, newArray, index + 1, size - index);

      array = newArray;
    }

    array[index] = element;
    size++;
    modCount++;
  }

  @Override
  public boolean contains(Object o) {
    return indexOf(o) != -1;
  }

  @Override
  public Boolean get(int index) {
    return Boolean.valueOf(getBoolean(index));
  }

  /** Like {@link #get(int)} but more efficient in that it doesn't box the returned value. */
  public boolean getBoolean(int index) {
    ensureIndexInRange(index);
    return array[index];
  }

  @Override
  public int indexOf(Object o) {
    if (!(o instanceof Boolean)) {
      return -1;
    }

    boolean unboxed = ((Boolean) o).booleanValue();
    // Only the live region is scanned, so stale slots past size never match.
    int size = size();
    for (int i = 0; i < size; ++i) {
      if (array[i] == unboxed) {
        return i;
      }
    }

    return -1;
  }

  @Override
  public int size() {
    return size;
  }

  @Override
  public Boolean set(int index, Boolean element) {
    return Boolean.valueOf(setBoolean(index, element.booleanValue()));
  }

  /**
   * Like {@link #set(int, Object)} but more efficient in that it doesn't box either the specified
   * value or the value being replaced.
   */
  boolean setBoolean(int index, boolean element) {
    checkMutable();
    ensureIndexInRange(index);
    boolean previousValue = array[index];
    array[index] = element;
    return previousValue;
  }

  @Override
  public Boolean remove(int index) {
    checkMutable();
    ensureIndexInRange(index);
    boolean value = array[index];
    // Removing the last element needs no shift.
    if (index < size - 1) {
      System.arraycopy(array, index + 1, array, index, size - index - 1);
    }
    size--;
    modCount++;
    return Boolean.valueOf(value);
  }

  @Override
  public void removeRange(int fromIndex, int toIndex) {
    checkMutable();
    // Only the order of the bounds is checked here. Callers must pass 0 <= fromIndex <= toIndex <=
    // size.
    if (toIndex < fromIndex) {
      throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }
    System.arraycopy(array, toIndex, array, fromIndex, size - toIndex);
    size -= (toIndex - fromIndex);
    modCount++;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Any other list falls back to the superclass's element-wise comparison.
    if (!(o instanceof BooleanArrayList2)) {
      return super.equals(o);
    }

    BooleanArrayList2 other = (BooleanArrayList2) o;
    if (size != other.size) {
      return false;
    }

    boolean[] arr = other.array;
    for (int i = 0; i < size; i++) {
      if (array[i] != arr[i]) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Uses the List.hashCode scheme (31 * result + h) over live elements only.
    int result = 1;
    for (int i = 0; i < size; i++) {
      result = (31 * result) + ProtoUtil2.hashBoolean(array[i]);
    }
    return result;
  }

  @Override
  public ProtoList<Boolean> mutableCopyWithCapacity(int capacity) {
    // The new capacity must hold every live element. The copy is always mutable, even when the
    // source is not.
    if (capacity < size) {
      throw new IllegalArgumentException();
    }
    return new BooleanArrayList2(Arrays.copyOf(array, capacity), size, true);
  }

  private String outOfBoundsMessage(int index) {
    return "Index:" + index + ", Size:" + size;
  }

  public void ensureIndexInRange(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
  }
}
