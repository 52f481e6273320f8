/*
 * Base key whose identity is its list value. Ordering compares the fixed type code first and then
 * the lists, while equality and hashing use only the list value.
 */
package mobi.briderix.racing.android;

public abstract class AbstractValueKey
    implements ListValueProvider {

  @Override
  public int compareTo(Keyed nd) {
    int initial = Integer.compare(getValueType(), nd.getValueType());
    if (initial != 0) return initial;
    // Reached only when type codes match; the other key must then be a ListValueProvider, or the
    // cast throws.
    return CollectionUtils.compareLists(getValue(), ((ListValueProvider) nd).getValue());
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof ListValueProvider
        ? getValue().equals(((ListValueProvider) obj).getValue())
        : false;
  }

  @Override
  public int hashCode() {
    return getValue().hashCode();
  }

  @Override
  public int getValueType() {
    return 28;
  }


  @Override
  public String toString() {
    return ObjectDumper.INSTANCE.dump(this);
  }
}
