/*
 * Client side of an online race session. start opens an OnlineServer, registers a listener for
 * incoming packets and hooks this object to the event bus and WorldManager; stop undoes this.
 * Outgoing packets pass through sendInternal, which numbers them, can register a response handler
 * and writes them over TCP, UDP or both according to bit flags. Incoming world data events wait in
 * a priority queue until update applies them to world bodies, once they are due relative to
 * baseTime. Other lobby and world events are posted to the game event bus on the libGDX render
 * thread through Gdx.app.postRunnable.
 */
package mobi.briderix.racing.android;

import mobi.briderix.common.methos.BaseMethods;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Disposable;

import java.net.InetSocketAddress;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import mobi.sr.common.proto.compiled.LobbyEventContainer$LobbyEventProto;
import mobi.sr.common.proto.compiled.Online$OnlineMemberProto;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;
import mobi.sr.lobby.OnlineServerInfo;

public class NetworkConnection implements PacketHandler.ResponseHandler, ScreenServices.Updatable, Disposable {
    /**
     * Bit flags for sendInternal: FLAG_SEND writes to the TCP channel, FLAG_RESEND to the UDP
     * channel, and 3 does both.
     */
    public static int FLAG_SEND = 1;
    public static int FLAG_RESEND = 2;
    public OnlineServerInfo config;
    public PacketHandler transport;
    public User handler;
    public PacketPipeline messageFactory;

    public OnlineServer session;

    /**
     * Last number handed out by nextId.
     */
    public int sequence;
    /**
     * Set only by start and stop; isConnected reads the socket instead.
     */
    public boolean connected = false;

    /**
     * Wall-clock millis set by markBaseTime; 0 means unmarked, and processQueue then applies
     * events without waiting.
     */
    public long baseTime;

    /**
     * last received event number.
     */
    public long lastEventIndex;

    /**
     * helps to filter out too old events.
     */
    public long lastEventTime;

    public Listenable packetListener = new AbstractDefaultItem() {
        @Override
        public void addListener(Packet packet) {
            NetworkConnection.onPacket(NetworkConnection.this, packet);
        }
    };

    /**
     * ordered queue for all pending events.
     */
    public Queue<WorldNetEvent> pendingEvents = new PriorityBlockingQueue<WorldNetEvent>();

    /**
     * Added to baseTime when turning the current time into session time; this class never assigns
     * it after initialization.
     */
    public long timeOffset = 0;
    public LobbyInfo sessionInfo;
    /**
     * Single thread used only for the timed UDP resend; dispose shuts it down.
     */
    public ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
    /**
     * Packet currently scheduled for UDP resend, cleared when its retry finishes.
     */
    public Packet pendingPacket;

    /**
     * Static bridge used by packetListener's anonymous class to reach handlePacket.
     */
    public static void onPacket(NetworkConnection connection, Packet packet) {
        connection.handlePacket(packet);
    }

    public PacketPipeline getMessageFactory() {
        return messageFactory;
    }

    public ResponseDispatcher getDispatcher() {
        return session.getResponseDispatcher();
    }

    /**
     * Only OK packets are decoded. An INTERRUPT event for a lobby other than the current
     * sessionInfo's clears the queued world state. The event is posted to the bus in every case.
     */
    public void dispatchEvent(Packet packet) {
        if (packet.isOk()) {
            final LobbyEvent event = LobbyEvent.fromBytes(packet.readBytes());
            Objects.toString(event.getType());
            if (sessionInfo != null && sessionInfo.getLobbyId() != event.getLobbyId()) {
                if (event.getType().equals(LobbyEventContainer$LobbyEventProto.EventType.INTERRUPT)) {
                    resetState();
                }
            }
            Gdx.app.postRunnable(new Runnable() {
                public void run() {
                    GameApp.getInstance().getEventBus().post(event).now();
                }
            });
        }
    }

    /**
     * Uncompressed packets are ignored even when OK. Each decoded world event is posted as its own
     * runnable, which keeps their order.
     */
    public void dispatchItems(Packet packet) {
        if (packet.isOk()) {
            if (packet.isCompressed()) {
                final WorldEvents worldEvent = WorldEvents.fromBytes(packet.readBytes());
                for (WorldEvent event : worldEvent.getEvents()) {
                    Gdx.app.postRunnable(new Runnable() {
                        public void run() {
                            GameApp.getInstance().getEventBus().post(event).now();
                        }
                    });
                }
            }
        }
    }

    public boolean isRunning() {
        return connected;
    }

    /**
     * Synchronized so concurrent senders never get the same number. After overflow,
     * Integer.MAX_VALUE + 1 becomes negative and is reset to 1, so 0, which sendInternal treats as
     * unassigned, is never returned.
     */
    public final synchronized int nextId() {
        sequence += 1;
        if (sequence <= 0) sequence = 1;
        return sequence;
    }

    public final void handlePacket(final Packet packet) {
        int id = packet.getMessageId();
        // A ping is answered with a fresh ping packet from the message factory and handled no
        // further.
        if (BaseMethods.ping.getId() == packet.getMessageId()) {
            send(messageFactory.getHandlerAt(BaseMethods.ping.getId()));
            return;
        }

        // Message ids other than ping and this case are ignored here.
        switch (id) {
            // world events packet
            case 1806:
                dispatchItems(packet);
                return;
        }
    }

    /**
     * Drains queued data events that are due, head first in WorldNetEvent's natural order. With
     * baseTime 10,000, offset 0 and time 10,500, localTime is 500: a head stamped 600 waits, but
     * one stamped 400 is applied. When baseTime is 0, every queued event is applied at once.
     */
    public void processQueue(long time) {
        if (pendingEvents == null || pendingEvents.isEmpty()) return;

        do {
            final WorldNetEvent pending = pendingEvents.peek();
            if (pending == null) break;
            final long localTime = time - (baseTime + timeOffset);
            final long eventTime = pending.getTimestamp();
            if (eventTime > localTime && baseTime != 0) return;
            final WorldNetEvent polled = pendingEvents.poll();
            final int order = polled != null ? polled.getOrder() : 0;
            // Order -1 always passes; any other order no greater than the last applied index is
            // dropped as a duplicate or stale event.
            if (order != -1 && order <= lastEventIndex) continue;
            lastEventIndex = order;
            final WorldManager manager = WorldManager.getInstance();
            // World bodies are written under WorldManager's default lock.
            ReentrantLock lock = manager.getDefaultLock();
            lock.lock();
            try {
                // Events older than the newest one applied are consumed without being applied;
                // objects whose id has no body are skipped.
                if (eventTime >= lastEventTime) {
                    lastEventTime = eventTime;
                    for (WorldDataObject networkItem : polled.getObjects()) {
                        final ManagedResource body = manager.getBody(networkItem.getId());
                        if (body == null) continue;
                        body.setData(networkItem);
                    }
                }
            } finally {
                lock.unlock();
            }
        } while (true);
    }

    /**
     * Clears timing, duplicate tracking and queued events for a new session; the sequence counter
     * and connection are left untouched.
     */
    public final void resetState() {
        baseTime = 0;
        lastEventIndex = 0;
        lastEventTime = 0;
        pendingEvents.clear();
    }

    public int sendWithFlags(int flags, Packet packet) {
        return sendInternal(flags, packet, null);
    }

    /**
     * Returns -1 without touching the packet when the socket is not open. Otherwise it returns the
     * sequence field, the last number nextId handed out, which equals this packet's number only
     * when it was assigned here.
     */
    public int sendInternal(int flags, Packet packet, AbstractEnemyState handler) {
        if (!isConnected()) return -1;

        // Do not set new sequence number for packet that already has sequence
        if (packet.getSequence() == 0) {
            packet.setSequence(nextId());
        }

        // The handler receives the packet's sequence and message id through setScore and setLevel
        // before it is registered with the session's response dispatcher.
        if (handler != null) {
            handler.setScore(packet.getSequence());
            handler.setLevel(packet.getMessageId());
            session.getResponseDispatcher().register(handler);
        }

        // The buffer is reset before any write; with flags 0 nothing is sent, although a sequence
        // is still assigned.
        if (((FLAG_SEND | FLAG_RESEND) & flags) > 0) {
            packet.resetBuffer();
        }

        if ((FLAG_SEND & flags) > 0) {
            packet.send(session.getTcpChannel(), true);
        }
        if ((flags & FLAG_RESEND) > 0) {
            session.getTcpChannel();
            session.getUdpChannel();
            // The UDP packet is addressed to the UDP channel's remote address before it is sent.
            packet.setRemoteAddress((InetSocketAddress) session.getUdpChannel().remoteAddress());
            packet.send(session.getUdpChannel(), true);

            // keep resending over UDP until the session is ready
            if (packet.getMessageId() == 6522) {
                // The buffer is reset again so the retry can send it, and each retry goes back
                // through this method, which schedules the next one 300 ms later. Once the session
                // is ready or gone, the packet is released.
                packet.resetBuffer();
                pendingPacket = packet;
                executor.schedule(() -> {
                    final OnlineServer current = session;
                    if (current != null && !current.isReady()) {
                        sendInternal(FLAG_RESEND, packet, null);
                        return;
                    }
                    packet.release();
                    if (pendingPacket == packet) pendingPacket = null;
                }, 300, TimeUnit.MILLISECONDS);
            }
        }

        return sequence;
    }

    public int send(Packet packet) {
        return sendWithFlags(FLAG_SEND, packet);
    }

    public int sendWithCallback(Packet packet, AbstractEnemyState handler) {
        return sendInternal(FLAG_SEND, packet, handler);
    }

    public void setSessionInfo(LobbyInfo info) {
        this.sessionInfo = info;
    }

    /**
     * DATA events are queued for processQueue; EVENT events are posted to the bus, with a FINISH
     * event first given its network timestamp as value. Other types are ignored.
     */
    @Override
    public void onRequest(final WorldNetEvent networkEvent) {
        switch (networkEvent.getType()) {
            case DATA:
                pendingEvents.offer(networkEvent);
                break;
            case EVENT:
                final WorldDataContainer$WorldEventProto.EventType eventType = networkEvent.getEvent().getEventType();
                switch (eventType) {
                    case FINISH:
                        networkEvent.getEvent().setValue(networkEvent.getTimestamp());
                        break;
                }
                Gdx.app.postRunnable(new Runnable() {
                    public void run() {
                        GameApp.getInstance().getEventBus().post(networkEvent.getEvent()).now();
                    }
                });
                break;
        }
    }

    public void setMessageFactory(PacketPipeline messageFactory) {
        this.messageFactory = messageFactory;
    }

    public void setHandler(User handler) {
        this.handler = handler;
    }

    @Override
    public void dispose() {
        executor.shutdown();
    }

    /**
     * From this moment, processQueue holds each event until its timestamp, measured from now, has
     * passed.
     */
    public void markBaseTime() {
        baseTime = System.currentTimeMillis();
    }

    /**
     * Does nothing while the connected flag is set. Any previous session is closed before a new
     * one takes the message factory and packet listener and is started. resetState gives the new
     * session fresh timing. The world listener is removed before it is added, so a restart does
     * not add a second registration.
     */
    public void start(OnlineServerInfo config) {
        if (!connected) {
            NetworkCounters.resetCounters();

            this.config = config;
            this.connected = true;
            GameApp.getInstance().getEventBus().subscribe(this);
            if (this.session != null) {
                this.session.close();
            }
            this.session = new OnlineServer();
            this.session.setRequestFactory(messageFactory);
            this.session.getResponseDispatcher().register(packetListener);
            this.session.start(this.config);
            this.transport = new ServerChannel(this, GameApp.getInstance().getGameSession());
            resetState();

            final WorldManager manager = WorldManager.getInstance();
            manager.removeListener(this);
            manager.addListener(this);
        }
    }

    /**
     * Reflects the socket, not the connected flag set by start and stop. The two can differ.
     */
    public boolean isConnected() {
        return session != null && session.isOpen();
    }

    /**
     * Writes the member id and then the status name as text, under message id 905.
     */
    public void sendMemberStatus(long memberId, Online$OnlineMemberProto.RaceStatus status) {
        Objects.toString(status);
        final Packet packet = messageFactory.getHandlerAt(905);
        packet.writeLong(memberId);
        packet.writeString(status.toString());
        send(packet);
    }

    /**
     * The state goes out as its ordinal, so reordering LoadStatus constants changes what is sent.
     */
    public void sendPlayerState(LoadStatus state) {
        state.toString();
        final Packet packet = messageFactory.getHandlerAt(205);
        packet.writeInt(state.ordinal());
        send(packet);
    }

    /**
     * Removes the response dispatcher entry keyed by rate.
     */
    public void setRate(int rate) {
        session.getResponseDispatcher().removeByKey(rate);
    }

    public int sendQuery(RequestCallback query) {
        return sendWithCallback(messageFactory.getHandlerAt(7100), query);
    }

    /**
     * -1 goes out as the logout argument, followed by stop.
     */
    public void disconnect() {
        sendLogout(-1);
    }

    public void sendLogout(long partId) {
        final Packet packet = messageFactory.getHandlerAt(6605);
        packet.writeLong(partId);
        // The logout is sent before stop closes the session; once closed, isConnected is false and
        // sendInternal would drop it.
        send(packet);
        stop();
    }

    /**
     * Returns early when not started or already stopped. Nulling session makes isConnected false;
     * the executor stays alive until dispose.
     */
    public void stop() {
        if (!connected || session == null) {
            return;
        }

        GameApp.getInstance().getEventBus().unsubscribe(this);
        connected = false;
        session.getResponseDispatcher().clearPending();
        session.close();
        session = null;
        WorldManager.getInstance().removeListener(this);
        resetState();
    }

    @Override
    public void update(float delta) {
        // Drains queued world data that is due at the current wall-clock time.
        processQueue(System.currentTimeMillis());
    }

    public PacketHandler getTransport() {
        return transport;
    }

    public OnlineServerInfo getConfig() {
        return config;
    }

    public LobbyInfo getSessionInfo() {
        return sessionInfo;
    }
}
