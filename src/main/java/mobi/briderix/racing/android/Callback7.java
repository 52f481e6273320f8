/*
 * Declares one no-argument callback, onComplete, for implementers to supply.
 */
package mobi.briderix.racing.android;

public interface Callback7 {

    void onComplete();

}
