package mobi.briderix.racing.android;

/**
 * Callback contract that receives a session on success or a failure notice.
 */
public interface SessionCallback extends ServiceApi.ClientBase {

	void onResult(ServiceCallback session);

	void onFailed();

}
