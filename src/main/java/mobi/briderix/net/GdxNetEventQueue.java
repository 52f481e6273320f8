/*
 * Buffers network events as an IGdxConnectionListener and replays them later, in arrival order, to
 * another listener through handleNext or handleAll. Each callback appends a GdxNetEvent. Data
 * events retain their pack so it outlives the caller's release, and the matching release happens
 * after replay or in dispose. The libGDX Queue has no locking, so enqueuing and replay must stay
 * on one thread, such as the render thread that GdxConnectionListener posts to.
 */
package mobi.briderix.net;

import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Queue;

import mobi.briderix.common.net.Pack;

public class GdxNetEventQueue implements Disposable, IGdxConnectionListener
{
	private final Queue<GdxNetEvent> queue;

	public GdxNetEventQueue()
	{
		queue = new Queue<GdxNetEvent>();
	}

	public boolean hasNext()
	{
		return queue.size > 0;
	}

	public void handleNext(IGdxConnectionListener listener)
	{
		if (!hasNext())
		{
			// Callers must check hasNext first; handleAll does this.
			throw new IllegalStateException("queue is empty");
		}

		GdxNetEvent event = queue.removeFirst();

		switch (event.type)
		{
		case ON_CONNECTED:
			listener.onConnected();
			break;
		case ON_DATA:
			listener.onReceive(event.pack);
			// Balances the retain done in onReceive; null packs were never retained, so they are
			// skipped here too.
			if (event.pack != null) event.pack.release();
			break;
		case ON_DISCONNECTED:
			listener.onDisconnected();
			break;
		case ON_ERROR:
			listener.onError(event.exception);
			break;
		}
	}

	public void handleAll(IGdxConnectionListener listener)
	{
		// The size is rechecked each pass, so events the listener enqueues during replay are
		// handled in the same call.
		while (hasNext())
		{
			handleNext(listener);
		}
	}

	@Override
	public void dispose()
	{
		GdxNetEvent event;
		// Data events that were never replayed still hold a retain from onReceive; releasing them
		// before clearing keeps the count balanced.
		for (int i = 0, n = queue.size; i < n; ++i)
		{
			event = queue.get(i);
			if (event.type == GdxNetEventType.ON_DATA && event.pack != null) event.pack.release();
		}
		queue.clear();
	}

	@Override
	public void onConnected()
	{
		GdxNetEvent event = new GdxNetEvent();
		event.type = GdxNetEventType.ON_CONNECTED;
		queue.addLast(event);
	}

	@Override
	public void onReceive(Pack pack)
	{
		GdxNetEvent event = new GdxNetEvent();
		event.type = GdxNetEventType.ON_DATA;
		event.pack = pack;
		if (pack != null) pack.retain();
		queue.addLast(event);
	}

	@Override
	public void onError(Exception exception)
	{
		GdxNetEvent event = new GdxNetEvent();
		event.type = GdxNetEventType.ON_ERROR;
		event.exception = exception;
		queue.addLast(event);
	}

	@Override
	public void onDisconnected()
	{
		GdxNetEvent event = new GdxNetEvent();
		event.type = GdxNetEventType.ON_DISCONNECTED;
		queue.addLast(event);
	}

}
