/*
 * Callbacks for the connection lifecycle; the nested adapter implements every one as a no-op, so a
 * subclass overrides only the events it needs.
 */
package mobi.briderix.racing.android;

public interface ConnectionListener {

	void onError(Exception exception);

	void onReady();

	void onNetworkChanged(boolean connected);

	void onConnected();

	void onDisconnected();

	class ConnectionListenerAdapter implements ConnectionListener {
		@Override
		public void onError(Exception exception) {}
		@Override
		public void onReady() {}
		@Override
		public void onNetworkChanged(boolean connected) {}
		@Override
		public void onConnected() {}
		@Override
		public void onDisconnected() {}
	}
}
