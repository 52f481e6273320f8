/*
 * Single-method contract for objects that can be told to refresh.
 */
package mobi.briderix.racing.android;

public interface Refreshable2 {
    void refresh();
}
