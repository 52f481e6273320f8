/*
 * Single-method callback that receives an Exception through onError.
 */
package mobi.briderix.racing.android;

public interface ErrorCallback3 {
    void onError(Exception e);
}
