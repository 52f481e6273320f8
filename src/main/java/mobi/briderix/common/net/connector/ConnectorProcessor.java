/*
 * Routes decoded packs from the decoder. A ping pack is answered by writing a new ping pack, built
 * by the pack provider, back to the same channel with a flush; every other pack goes to the
 * registered data listeners. Listeners share one queue. A PackListener fires once, when both its
 * sequence and its method match, and is then removed. A MethodListener fires on every pack with
 * its method. Any other listener gets every pack. setPackProvider must be called before a ping
 * arrives, because the reply is built from it.
 */
package mobi.briderix.common.net.connector;

import io.netty.channel.Channel;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;

import mobi.briderix.common.methos.BaseMethods;
import mobi.briderix.common.net.IDataListener;
import mobi.briderix.common.net.IDecoderProcessor;
import mobi.briderix.common.net.Pack;
import mobi.briderix.common.net.PackProvider;

public class ConnectorProcessor implements IDecoderProcessor {
	private PackProvider packProvider;

	private Collection<IDataListener> dataListeners;


	public ConnectorProcessor() {
		dataListeners = new LinkedBlockingQueue<IDataListener>();
	}


	@Override
	public void registerChannel(Channel channel) {

	}

	@Override
	public void process(Pack pack, Channel channel) {
		if (pack == null) {
			throw new IllegalArgumentException("pack is null");
		}


		if (pack.getMethod() == BaseMethods.ping.getId()) {
			Pack ping = packProvider.packFromMethodId(BaseMethods.ping.getId());
			ping.writeToChannel(channel,true);
		} else {
			handleData(pack);
		}
	}

	public void addListener(IDataListener listener) {
		// Removing before adding keeps at most one equal entry and moves it to the end of the
		// queue.
		dataListeners.remove(listener);
		dataListeners.add(listener);
	}

	public void removeListener(IDataListener listener) {
		dataListeners.remove(listener);
	}

	public void removeListener(int sequence) {
		Iterator<IDataListener> iterator = dataListeners.iterator();
		while (iterator.hasNext()) {
			IDataListener listener = iterator.next();
			// Only PackListeners are matched here, so a DataListener or MethodListener returning
			// -1 survives removeListener(-1).
			if (listener instanceof PackListener && listener.getSequence() == sequence) {
				iterator.remove();
			}
		}
	}

	public void clearListeners() {
		dataListeners.clear();
	}

	private void handleData(Pack pack) {
		Iterator<IDataListener> iterator = dataListeners.iterator();
		while (iterator.hasNext()) {
			IDataListener listener = iterator.next();
			int method = pack.getMethod();
			int sequence = pack.getSequence();
			if (listener instanceof PackListener) {
				if (listener.getSequence() == sequence
						&& listener.getMethod() == method) {
					listener.manageReferencesOnData(pack);
					// A one-shot listener leaves the queue on its first match, so a second pack
					// with that sequence finds no listener.
					iterator.remove();
				}
			} else if (listener instanceof MethodListener) {
				if (listener.getMethod() == method) {
					listener.manageReferencesOnData(pack);
				}
			} else {
				listener.manageReferencesOnData(pack);
			}
		}
	}

	@Override
	public void setPackProvider(PackProvider packProvider) {
		this.packProvider = packProvider;
	}

	@Override
	public void release() {

	}
}
