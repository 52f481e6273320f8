/*
 * Declares a single callback that takes no arguments and returns nothing.
 */
package mobi.briderix.racing.android;

public interface Callback4 {
    void execute();
}
