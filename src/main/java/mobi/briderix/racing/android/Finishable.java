/*
 * Declares one no-argument callback, onFinished, for implementers.
 */
package mobi.briderix.racing.android;

public interface Finishable {
    void onFinished();
}
