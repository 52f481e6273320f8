/*
 * Runs the subclass's onReceive for each pack on the render thread, then releases the pack even if
 * onReceive throws.
 */
package mobi.briderix.net;

import com.badlogic.gdx.Gdx;

import mobi.briderix.common.net.Pack;
import mobi.briderix.common.net.connector.PackListener;

public abstract class GdxPackListener extends PackListener implements IGdxPackListener
{
	@Override
	public final void onData(final Pack pack)
	{
		Gdx.app.postRunnable(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					onReceive(pack);
				}
				finally
				{
					// Skips the release when onReceive already released the pack.
					if (!pack.isReleased()) pack.release();
				}
			}
		});
	}

	@Override
	public boolean needManageReferences()
	{
		return false;
	}

}
