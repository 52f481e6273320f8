package mobi.sr.game.lobby;

import io.netty.channel.Channel;

import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

import mobi.briderix.common.net.IDataListener;
import mobi.briderix.common.net.IDecoderProcessor;
import mobi.briderix.common.net.Pack;
import mobi.briderix.common.net.PackProvider;
import mobi.briderix.common.net.connector.MethodListener;
import mobi.briderix.common.net.connector.PackListener;

public class OnlineServerProcessor implements IDecoderProcessor {
	/**
	 * Listeners sit in a thread-safe queue, so handleData can iterate it while other threads add
	 * or remove listeners.
	 */
	private final Queue<IDataListener> dataListeners = new LinkedBlockingQueue<IDataListener>();

	private PackProvider packProvider;

	public OnlineServerProcessor() {

	}

	@Override
	public void setPackProvider(PackProvider packProvider) {
		this.packProvider = packProvider;
	}

	@Override
	public void registerChannel(Channel channel) {

	}

	@Override
	public void process(Pack pack, Channel channel) {
		handleData(pack);
	}

	@Override
	public void release() {

	}

	public void addListener(IDataListener listener) {
		dataListeners.add(listener);
	}

	public void removeListener(IDataListener listener) {
		dataListeners.remove(listener);
	}

	public void clearListeners() {
		dataListeners.clear();
	}

	/**
	 * Offers one pack to each registered listener in turn, in the order they were added.
	 */
	protected void handleData(Pack pack) {
		Iterator<IDataListener> iterator = dataListeners.iterator();

		while (iterator.hasNext()) {
			IDataListener listener = iterator.next();
			int method = pack.getMethod();
			int sequence = pack.getSequence();

			if (listener instanceof PackListener) {
				// A PackListener fires only when both sequence and method match, then is removed
				// so it answers one reply. For example, a listener waiting for method 5, sequence
				// 12 ignores a pack with method 5, sequence 13 and stays queued.
				if (listener.getSequence() == sequence && listener.getMethod() == method) {
					listener.onData(pack);
					iterator.remove();
				}
				continue;
			} else if (listener instanceof MethodListener) {
				// A MethodListener stays registered and gets every pack with its method, whatever
				// the sequence.
				if (listener.getMethod() == method) {
					listener.onData(pack);
				}

				continue;
			}

			// Any other listener gets every pack.
			listener.onData(pack);
		}
	}

}
