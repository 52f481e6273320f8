/*
 * Receives the start, failure or result of an asynchronous task.
 */
package mobi.briderix.racing.android;

public interface AsyncCallback<RESULT> {
	void onStart();

	void onError(ReportedException t);

	void onSuccess(RESULT result);
}
