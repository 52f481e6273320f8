/*
 * Adapts connector callbacks to an IGdxConnectionListener. Each connected, disconnected, error and
 * data event is posted with Gdx.app.postRunnable, so the listener runs on the libGDX render thread
 * instead of the connector's thread. A data pack is released as soon as the listener's onReceive
 * returns, so a listener that keeps a pack, as GdxNetEventQueue does, must retain it itself.
 */
package mobi.briderix.net;

import com.badlogic.gdx.Gdx;

import mobi.briderix.common.net.Pack;
import mobi.briderix.common.net.connector.DataListener;
import mobi.briderix.common.net.connector.IConnectorListener;
import mobi.briderix.utils.ObjectRunnable;

/**
 * Simple wrapper for connection listeners.
 * Handle all events in main thread (UI)
 */
public class GdxConnectionListener extends DataListener implements IConnectorListener
{

	private final IGdxConnectionListener listener;

	public GdxConnectionListener(IGdxConnectionListener listener)
	{
		// A null listener is rejected here, at construction, rather than failing later inside a
		// posted runnable on the render thread.
		if (listener == null)
			throw new IllegalArgumentException("listner cannot be null");

		this.listener = listener;
	}

	@Override
	public void handleState(boolean flag)
	{
	}

	@Override
	public void onConnecting()
	{

	}

	@Override
	public void onConnected()
	{
		Gdx.app.postRunnable(new Runnable()
		{
			@Override
			public void run()
			{
				listener.onConnected();
			}
		});

	}

	@Override
	public void onDisconnected()
	{
		Gdx.app.postRunnable(new Runnable()
		{
			@Override
			public void run()
			{
				listener.onDisconnected();
			}
		});

	}

	@Override
	public void onError(Exception e)
	{
		// The exception is handed to the ObjectRunnable constructor and read back inside run as
		// its object field.
		Gdx.app.postRunnable(new ObjectRunnable<Exception>(e)
		{
			@Override
			public void run()
			{
				listener.onError(object);
			}
		});

	}

	@Override
	public void onData(final Pack pack)
	{
		// A pack that is already released is dropped without posting anything, so the listener
		// never sees it.
		if (pack.isReleased()) return;
		Gdx.app.postRunnable(new Runnable()
		{
			@Override
			public void run()
			{
				listener.onReceive(pack);
				// Releasing after onReceive returns means the pack is only valid for the listener
				// during that call.
				pack.release();
			}
		});
	}

	@Override
	public boolean needManageReferences()
	{
		return false;
	}

}
