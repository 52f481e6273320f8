package mobi.briderix.racing.android;

/**
 * Stateless factory shared through INSTANCE. Each call runs one remote call on the given client.
 */
public final class RequestBuilderProvider implements PresenterFactory {

	public static final RequestBuilderProvider INSTANCE = new RequestBuilderProvider();

	@Override
	public final Flow createPresenter(ApiClient obj) {
		return obj.execute(ApiCall.builder().setAdapter(RemoteCallAdapter.INSTANCE).setKey(6710).build());
	}

}
