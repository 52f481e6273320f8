/*
 * Callback that receives one long id through onId.
 */
package mobi.briderix.racing.android;

public interface IdCallback {
    void onId(long id);
}
