/*
 * Posts each incoming pack to the render thread, passes it to onReceive and releases it there. The
 * default onReceive forwards to an optional IGdxConnectionListener.
 */
package mobi.briderix.net;

import com.badlogic.gdx.Gdx;

import mobi.briderix.common.net.Pack;
import mobi.briderix.common.net.connector.DataListener;

public class GdxDataListener extends DataListener implements IGdxPackListener
{
	private final IGdxConnectionListener listener;

	public GdxDataListener(IGdxConnectionListener listener)
	{
		// The listener may be null; packs are then only released.
		this.listener = listener;
	}

	@Override
	public final void onData(final Pack pack)
	{
		Gdx.app.postRunnable(new Runnable()
		{
			@Override
			public void run()
			{
				onReceive(pack);
				// Release happens after onReceive, including any subclass override.
				pack.release();
			}
		});
	}

	@Override
	public void onReceive(Pack pack)
	{
		if (listener != null) listener.onReceive(pack);
	}

	@Override
	public boolean needManageReferences()
	{
		return false;
	}

}
