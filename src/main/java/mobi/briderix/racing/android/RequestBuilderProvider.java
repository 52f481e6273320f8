/*
 * Shared singleton whose createPresenter submits, on the given client, an API task built with
 * RemoteCallAdapter and method key 6710.
 */
package mobi.briderix.racing.android;

public final class RequestBuilderProvider implements PresenterFactory {

	public static final RequestBuilderProvider INSTANCE = new RequestBuilderProvider();

	@Override
	public final Flow createPresenter(ApiClientBase obj) {
		return obj.submit(ApiTaskCall.builder().setCall(RemoteCallAdapter.INSTANCE).setMethodKey(6710).build());
	}

}
