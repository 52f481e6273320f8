/*
 * Callbacks for connection changes, errors and received packs, used by the Gdx network adapters.
 */
package mobi.briderix.net;

import mobi.briderix.common.net.Pack;

public interface IGdxConnectionListener
{
	public void onConnected();

	public void onDisconnected();

	public void onError(Exception e);

	public void onReceive(Pack pack);
}
