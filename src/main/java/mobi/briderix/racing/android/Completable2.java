/*
 * Callback that signals completion and exposes an integer status.
 */
package mobi.briderix.racing.android;

public interface Completable2 {
    void onComplete();

    int getStatus();
}
