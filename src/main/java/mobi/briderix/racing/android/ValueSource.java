/*
 * Adds no members to CallableMember; it only gives that type a separate name.
 */
package mobi.briderix.racing.android;

public interface ValueSource<V> extends CallableMember<V> {

}
