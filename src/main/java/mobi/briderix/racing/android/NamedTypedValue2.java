/*
 * Contract for named, typed values that compare with one another and give a description.
 */
package mobi.briderix.racing.android;

public interface NamedTypedValue2 extends MarkerInterface4,
    Comparable<NamedTypedValue2> {
  String getName();

  String getType();

  int compareTo(NamedTypedValue2 other);

  boolean equals(Object obj);

  int hashCode();

  String describe();
}
