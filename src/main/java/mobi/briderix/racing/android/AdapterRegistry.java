/*
 * Looks up a TypeAdapter by class, and also checks whether one exists.
 */
package mobi.briderix.racing.android;

public interface AdapterRegistry {

  TypeAdapter getAdapter(Class<?> type);

  boolean hasAdapter(Class<?> type);

}
