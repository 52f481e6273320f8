/*
 * Supplies one value, typed only as Object, each time get is called.
 */
package mobi.briderix.racing.android;

public interface ValueProvider4 {

    Object get();
}
