/*
 * Read-only list view over an array of enum constants that finds elements by ordinal instead of
 * scanning. Membership and index lookups check that the array slot at the element's ordinal holds
 * that same constant. Serialization swaps the list for a SerializedEnumValues holder.
 */
package mobi.briderix.racing.android;

import java.io.Serializable;

public final class EnumEntryList<T extends Enum<T>> extends java.util.AbstractList<T>
    implements EnumList2<T>, Serializable {
  public final T[] entries;

  /**
   * Java serialization calls this hook, so the stream stores the replacement object instead of
   * this list.
   */
  private final Object writeReplace() {
    return new SerializedEnumValues<>(entries);
  }

  @Override
  public int size() {
    return entries.length;
  }

  @Override
  public final boolean contains(Object o) {
    return o instanceof Enum ? containsElement((T) o) : false;
  }

  public boolean containsElement(T element) {
    Checks2.checkNotNullParameter(element, "element");
    // Example: a constant with ordinal 2 counts as contained only if entries[2] is that very
    // constant, so lookups assume the array is in ordinal order.
    return (element == ArrayUtils3.getOrNull(entries, element.ordinal()));
  }

  @Override
  public T get(int index) {
    IndexChecks.checkElementIndex(index, entries.length, "index");
    return entries[index];
  }

  public int indexOfElement(T element) {
    Checks2.checkNotNullParameter(element, "element");
    int ordinal = element.ordinal();
    return (element == ArrayUtils3.getOrNull(entries, ordinal)) ? ordinal : -1;
  }

  public int lastIndexOfElement(T element) {
    Checks2.checkNotNullParameter(element, "element");
    // A constant can sit only at its ordinal slot, so the first and last index are the same and
    // indexOf is reused.
    return indexOf(element);
  }

  public EnumEntryList(T[] entries) {
    super();
    Checks2.checkNotNullParameter(entries, "entries");
    this.entries = entries;
  }

  @Override
  public final int indexOf(Object o) {
    return o instanceof Enum ? indexOfElement((T) o) : -1;
  }

  @Override
  public final int lastIndexOf(Object o) {
    return o instanceof Enum ? lastIndexOfElement((T) o) : -1;
  }
}
