/*
 * A callback with one argument-free, result-free method, onComplete.
 */
package mobi.briderix.racing.android;

public interface Completable4 {
    void onComplete();
}
