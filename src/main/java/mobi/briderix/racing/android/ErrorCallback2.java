/*
 * Callback interface that receives an exception through onError.
 */
package mobi.briderix.racing.android;

public interface ErrorCallback2 {

	void onError(Exception exception);
}
