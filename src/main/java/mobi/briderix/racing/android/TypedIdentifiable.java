/*
 * Identifiable and EmptyContract type that also exposes a type name string.
 */
package mobi.briderix.racing.android;

public interface TypedIdentifiable extends Identifiable, EmptyContract {
    String getTypeName();
}
