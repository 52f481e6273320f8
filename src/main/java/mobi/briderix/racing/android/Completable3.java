/*
 * Declares a single no-argument callback, onComplete, for implementers to run.
 */
package mobi.briderix.racing.android;

public interface Completable3 {

    void onComplete();

}
