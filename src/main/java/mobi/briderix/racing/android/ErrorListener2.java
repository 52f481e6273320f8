/*
 * Callback contract through which an error is delivered as an Exception.
 */
package mobi.briderix.racing.android;

public interface ErrorListener2 {
    public void onError(Exception error);
}
