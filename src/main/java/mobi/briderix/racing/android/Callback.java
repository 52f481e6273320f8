/*
 * Callback with no arguments and no result, run through execute.
 */
package mobi.briderix.racing.android;

public interface Callback {
    void execute();
}
