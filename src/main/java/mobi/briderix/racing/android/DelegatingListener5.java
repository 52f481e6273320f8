/*
 * Adapts ResultListener5 callbacks. onResult passes the held panel and the message to
 * DriveTypePanel.onBlockChanged, and dispatch hands this listener to EventDispatch.
 */
package mobi.briderix.racing.android;

/**
 * Forwards {@link ResultListener5} results to a {@link DriveTypePanel}.
 */
public final class DelegatingListener5 implements ResultListener5 {
	public final DriveTypePanel target;

	public DelegatingListener5(DriveTypePanel target) {
		this.target = target;
	}

	@Override
	public void dispatch(Object message, int channel) {
		EventDispatch.dispatch(this, message, channel);
	}

	@Override
	public final void onResult(Object message) {
		DriveTypePanel.onBlockChanged(target, message);
	}
}
