/*
 * Declares a single-method callback that takes no arguments and returns nothing.
 */
package mobi.briderix.racing.android;

public interface Callback6 {
    void execute();
}
