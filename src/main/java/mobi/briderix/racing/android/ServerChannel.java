/*
 * Connects a NetworkConnection to world event listeners. Incoming ok packets with message id 1801
 * are parsed into WorldNetEvent objects and passed to each registered ResponseHandler, and the
 * connection itself is one of them. Outgoing world events and world params are written into
 * packets 6805 and 7001 and sent. scheduleTask sends a request by id through ServerApi and
 * completes its callback with the parsed NeuralNetwork.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Server channel
 * 
 */
public class ServerChannel implements PacketHandler, Listenable {

	public NetworkConnection connection;
	public ServerApi requestSender;
	public PacketPipeline messageFactory;
	/**
	 * Guarded by synchronizing on the list itself; notifyListeners holds that lock while every
	 * callback runs.
	 */
	public List<PacketHandler.ResponseHandler> listeners = new ArrayList<>();

	public ServerChannel(NetworkConnection connection, ServerApi requestSender) {
		this.connection = connection;
		this.requestSender = requestSender;
		this.messageFactory = this.connection.getMessageFactory();
		// Registration with the dispatcher is how incoming packets reach addListener(Packet).
		this.connection.getDispatcher().register(this);
		this.addListener(this.connection);
	}

	@Override
	public boolean isEnabled() {
		return true;
	}

	@Override
	public void removeListener(PacketHandler.ResponseHandler listener) {
		synchronized (this.listeners) {
			this.listeners.remove(listener);
		}
	}

	@Override
	public void addListener(PacketHandler.ResponseHandler listener) {
		synchronized (this.listeners) {
			this.listeners.add(listener);
		}
	}

	@Override
	public int getSize() {
		return 0;
	}

	@Override
	public int getIndex() {
		return 0;
	}

	@Override
	public void addListener(Packet packet) {
		if (packet != null && packet.isOk()) {
			try {
				// Any other id is ignored. A parse error or an exception from a listener is
				// reported to AnalyticsReporter and swallowed, so later packets are still handled.
				if (packet.getMessageId() == 1801) {
					this.notifyListeners(WorldNetEvent.fromBytes(packet.readBytes()));
				}
			} catch (Exception ex) {
				AnalyticsReporter.reportException(ex);
			}
		}
	}

	public final void notifyListeners(WorldNetEvent event) {
		synchronized(this.listeners) {
			for(PacketHandler.ResponseHandler listener : listeners) {
				listener.onRequest(event);
			}

		}
	}

	@Override
	public void removeListener(Packet packet) {
		TaskRunnerUtil.runGuarded(this, packet);
	}

	@Override
	public void scheduleTask(long id, TaskCallback<NeuralNetwork> callback) {
		this.requestSender.request(id, new AbstractEnemyState() {
			@Override
			public void addListener(Packet packet) {
				try {
					// A packet not marked compressed completes the callback with null instead of a
					// parsed network.
					callback.complete(packet.isCompressed() ? NeuralNetwork.fromBytes(packet.readBytes()) : null);
				} catch (Exception ex) {
					AnalyticsReporter.reportException(ex);
				}

			}
		});
	}

	@Override
	public void handleResponse(RaceSnapshotData snapshot) {
	}

	@Override
	public void handleRequest(WorldNetEvent event) {
		Objects.toString(event);
		Packet packet = this.messageFactory.getHandlerAt(6805);
		packet.writeBytes(event.toProto().toByteArray());
		// Sent with FLAG_SEND and FLAG_RESEND combined, unlike the plain send in handleNotice.
		this.connection.sendWithFlags(NetworkConnection.FLAG_SEND | NetworkConnection.FLAG_RESEND, packet);
	}

	@Override
	public void handleNotice(WorldParamsSource source) {
		Packet packet = this.messageFactory.getHandlerAt(7001);
		packet.writeBytes(source.getWorldParams().toByteArray());
		this.connection.send(packet);
	}
}
