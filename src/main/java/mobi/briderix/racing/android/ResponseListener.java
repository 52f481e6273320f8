/*
 * Callback interface for completion, a Resource result, or a Throwable error.
 */
package mobi.briderix.racing.android;

public interface ResponseListener {
	void onComplete();

	void onResult(Resource syncType);

	void onError(Throwable e);
}
