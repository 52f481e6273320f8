/*
 * Callbacks reporting connecting, connected, disconnected, state changes and connection errors.
 */
package mobi.briderix.common.net.connector;

public interface IConnectorListener {

	void onConnected();

	void onDisconnected();

	void onError( Exception ex );

	void handleState( boolean isConnected );

	void onConnecting();

}
