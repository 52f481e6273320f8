/*
 * Represents one connected online client on the server. The process method looks up the incoming
 * packet's message id in a handler table built by the constructor and runs the matching handler.
 * Each handler reads its arguments from the packet, calls into the LobbyManager singleton, and
 * usually sends a response on the given channel. The lobbyId field is the state most handlers
 * share: setLobby fills it, exitCurrentLobby clears it to 0, and 0 means no current lobby. The
 * object subscribes to the online bus when it is built and must be released, directly or by cache
 * removal, to leave its lobby and unsubscribe.
 */
package mobi.sr.server.online;

import engine.game.common.log.Log;
import engine.game.common.net.method.OnlineMethod;
import engine.network.base.cache.Cacheable;

import io.netty.channel.Channel;

import java.util.HashMap;

import mobi.briderix.common.error.Error;
import mobi.briderix.common.exception.ErrorLevel;
import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.util.Callbacks;
import mobi.briderix.racing.android.LoadStatus;
import mobi.briderix.racing.android.Packet;
import mobi.briderix.racing.android.PacketPipeline;
import mobi.sr.common.proto.compiled.Online$OnlineMemberProto;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldParamsProto;
import mobi.sr.game.world.WorldParams;
import mobi.sr.game.world.WorldParamsFactory;
import mobi.sr.logic.event.NotificationEvent;
import mobi.sr.logic.event.NotificationEventFactory;
import mobi.sr.logic.lobby.Lobby;
import mobi.sr.logic.lobby.OnlineRaceEvent;
import mobi.sr.logic.lobby.LobbyManager;
import mobi.sr.logic.lobby.OnlineMember;
import mobi.sr.logic.race.net.WorldNetEvent;
import mobi.sr.server.online.config.OnlineServerConfig;
import mobi.sr.server.online.sentry.SentryController;

import net.engio.mbassy.listener.Handler;

public class OnlineUser implements Cacheable {
    private static final String TAG = OnlineUser.class.getSimpleName();

    @FunctionalInterface
    public interface ExecutableMethod {
        /**
         * Signature every request handler follows: the request packet to read arguments from, and
         * the channel the response is sent on.
         */
        void run(Packet pack, Channel channelPromise);
    }

    private PacketPipeline packProvider;
    private OnlineMember user;
    /**
     * True from the end of the constructor until release; in this class only isReady reads it.
     */
    private boolean ready;
    private GameServerController clientController;
    // Request handlers keyed by incoming method id
    private HashMap<OnlineMethod, ExecutableMethod> methodsMap = new HashMap<>();
    /**
     * Id of the lobby this user is in; handlers treat any value not above zero as no lobby.
     */
    private long lobbyId;
    /**
     * Wall-clock milliseconds of the last packet passed to process, set even when the packet's
     * method id has no handler.
     */
    private long lastDataTime;

    public OnlineUser(OnlineMember user, PacketPipeline packProvider, GameServerController clientController) {
        this.user = user;
        this.packProvider = packProvider;
        this.clientController = clientController;
        // Eleven ids are mapped here; process ignores any id not registered, and sends no response
        // for it.
        methodsMap.put(OnlineMethod.sendWorldNetEvent, this::sendCarEvent);
        methodsMap.put(OnlineMethod.updateMemberStatus, this::updateMemberStatus);
        methodsMap.put(OnlineMethod.requestObjectCreation, this::requestObjectCreation);
        methodsMap.put(OnlineMethod.requestObjectDestroy, this::requestObjectDestroy);
        methodsMap.put(OnlineMethod.requestWorld, this::requestWorld);
        methodsMap.put(OnlineMethod.exitLobby, this::exitLobby);
        methodsMap.put(OnlineMethod.readyLobby, this::readyLobby);
        methodsMap.put(OnlineMethod.cancelRace, this::cancelOnlineRace);
        methodsMap.put(OnlineMethod.breakOnlineRace, this::breakRace);
        methodsMap.put(OnlineMethod.checkQueueStatus, this::checkQueueStatus);
        methodsMap.put(OnlineMethod.sendNotificationEvent, this::sendNotificationEvent);

        // Subscribing lets the bus deliver events to the @Handler methods; release is the only
        // place here that unsubscribes.
        OnlineServerBus.getBus().subscribe(this);
        ready = true;
    }

    private void breakRace(Packet pack, Channel channelPromise) {
        Log.debug(TAG, "breakRace");
        // Most handlers follow this pattern: the response is built from the request first, so the
        // finally block can send it whether the work succeeded or an exception was written into it
        // as an error payload.
        Packet response = packProvider.createResponse(pack);
        try {
            // The reason arrives as an int mapped through LoadStatus.fromNumber, and it is read
            // even when there is no lobby.
            LoadStatus reason = LoadStatus.fromNumber(pack.readInt());
            if (lobbyId > 0) {
                LobbyManager.getInstance().breakRace(lobbyId, reason, user.getId());
            }
        } catch (Exception e) {
            handleException(response, e, true);
        } finally {
            response.send(channelPromise, true);
        }
    }

    private void cancelOnlineRace(Packet pack, Channel channelPromise) {
        Packet response = packProvider.createResponse(pack);
        try {
            if (lobbyId > 0) {
                // The lobby is fetched before exitCurrentLobby because that call resets lobbyId to
                // 0; after leaving, the whole lobby instance is destroyed, not just this member's
                // place in it.
                Lobby lobby = LobbyManager.getInstance().getLobby(lobbyId);
                exitCurrentLobby();
                if (lobby != null) {
                    LobbyManager.getInstance().destroyLobbyInstance(lobby);
                }
            }
        } catch (Exception e) {
            handleException(response, e, true);
        } finally {
            response.send(channelPromise, true);
        }
    }

    private void checkQueueStatus(Packet pack, Channel channelPromise) {
        Packet response = packProvider.createResponse(pack);
        try {
            long lobbyId = this.lobbyId;
            // A true flag means the request carries an explicit lobby id to query instead of the
            // current one; false keeps the current lobbyId, which may be 0.
            boolean localRace = pack.readBoolean();
            if (localRace)
                lobbyId = pack.readLong();
            int[] queueStatus = LobbyManager.getInstance().getWaitPosition(lobbyId);
            // The two ints from getWaitPosition are written in array order, index 0 then index 1,
            // and the client must read them in that order.
            response.writeInt(queueStatus[0]);
            response.writeInt(queueStatus[1]);
        } catch (Exception e) {
            handleException(response, e, true);
        } finally {
            response.send(channelPromise, true);
        }
    }

    private void exitLobby(Packet pack, Channel channelPromise) {
        Packet response = packProvider.createResponse(pack);
        try {
            long lobbyId = pack.readLong();
            // A negative id means the current lobby and clears lobbyId; a zero or positive id
            // leaves that lobby directly, and this method does not change lobbyId in that case,
            // even if the id is the current lobby's.
            if (lobbyId < 0) {
                exitCurrentLobby();
            } else {
                LobbyManager.getInstance().leaveLobby(lobbyId, user.getId());
            }
        } catch (Exception e) {
            handleException(response, e, true);
        } finally {
            response.send(channelPromise, true);
        }
    }

    /**
     * Reports the exception through SentryController and wraps it in a SERVER_ERROR GameException.
     * With critical set, the packet gets the EXCEPTION error code and the CRITICAL exception proto
     * carrying the original message, and an error line is logged. Otherwise the ERROR path of
     * handleGameException is taken. Every handler in this class passes true.
     */
    private void handleException(Packet pack, Exception e, boolean critical) {
        SentryController.exception(e);
        GameException ex = new GameException("SERVER_ERROR");
        if (critical) {
            ex.setErrorLevel(ErrorLevel.CRITICAL);
            ex.setErrorDescription(e.getMessage());
            pack.setErrorCode(Error.EXCEPTION.getNum());
            pack.writeBytes(ex.toProto().toByteArray());
            Log.error(TAG, "handleException: " + e.getMessage());
        } else {
            handleGameException(pack, ex);
        }
    }

    /**
     * Marks the packet with the ERROR code and writes the exception proto. The member proto
     * follows when a member is set, and the stack trace is printed only when
     * OnlineServerConfig.DEBUG is on.
     */
    private void handleGameException(Packet pack, GameException ex) {
        if (OnlineServerConfig.DEBUG) {
            ex.printStackTrace();
        }
        ex.setErrorLevel(ErrorLevel.ERROR);
        pack.setErrorCode(Error.ERROR.getNum());
        pack.writeBytes(ex.toProto().toByteArray());
        if (user != null)
            pack.writeBytes(user.toProto().toByteArray());
    }

    private void readyLobby(Packet pack, Channel channelPromise) {
        Packet response = packProvider.createResponse(pack);
        try {
            long lobbyId = pack.readLong();
            // Any positive int means ready; 0 or a negative value means not ready.
            int ready = pack.readInt();
            LobbyManager.getInstance().setLobbyMemberReady(lobbyId, user.getId(), ready > 0);
        } catch (Exception e) {
            handleException(response, e, true);
        } finally {
            response.send(channelPromise, true);
        }
    }

    private void requestObjectCreation(Packet pack, Channel channelPromise) {
        Packet response = packProvider.createResponse(pack);
        try {
            // The payload is a serialized WorldParamsProto, and a parse failure lands in the catch
            // as a critical error. The object goes into the world returned by
            // LobbyManager.getWorld(), not one looked up by lobbyId.
            WorldParams object = WorldParamsFactory.create(WorldDataContainer$WorldParamsProto.parseFrom(pack.readBytes()));
            LobbyManager.getInstance().getWorld().createWorldObject(object);
        } catch (Exception e) {
            handleException(response, e, true);
        } finally {
            response.send(channelPromise, true);
        }
    }

    private void requestObjectDestroy(Packet pack, Channel channelPromise) {
        Packet response = packProvider.createResponse(pack);
        try {
            // netId picks the object to remove from the same LobbyManager world that
            // requestObjectCreation adds to.
            long netId = pack.readLong();
            LobbyManager.getInstance().getWorld().destroyWorldObject(netId);
        } catch (Exception e) {
            handleException(response, e, true);
        } finally {
            response.send(channelPromise, true);
        }
    }

    private void requestWorld(Packet pack, Channel channelPromise) {
        Packet response = packProvider.createResponse(pack);
        try {
            // The leading long is read and discarded; the snapshot always comes from this user's
            // own lobby and race.
            pack.readLong();
            if (lobbyId > 0) {
                Lobby lobby = LobbyManager.getInstance().getLobby(lobbyId);
                // The lobby, member and race are looked up as a chain; if any step throws, the
                // catch reports it as a critical error in the response.
                OnlineMember member = lobby.getMember(user.getId());
                lobby.getRace(member.getRaceId()).sendWorldSnapshot(member);
            }
        } catch (Exception e) {
            handleException(response, e, true);
        } finally {
            response.send(channelPromise, true);
        }
    }

    private void sendCarEvent(Packet pack, Channel channelPromise) {
        Packet response = packProvider.createResponse(pack);
        try {
            // The event is parsed before the lobby check, so malformed bytes produce an error
            // response even when the user is in no lobby. With no lobby, or a lobby id
            // LobbyManager does not return, the event is dropped and an empty response is sent.
            WorldNetEvent event = WorldNetEvent.parseFrom(pack.readBytes());
            if (lobbyId > 0) {
                Lobby lobby = LobbyManager.getInstance().getLobby(lobbyId);
                if (lobby != null) {
                    lobby.forwardRaceEvent(lobby.getMember(user.getId()), event);
                }
            }
        } catch (Exception e) {
            handleException(response, e, true);
        } finally {
            response.send(channelPromise, true);
        }
    }

    private void sendNotificationEvent(Packet pack, Channel channelPromise) {
        // Unlike the other handlers, this one builds no response packet and has no catch, so the
        // client gets no reply and any exception from reading or creating the event propagates out
        // of process.
        NotificationEvent event = NotificationEventFactory.create(pack.readBytes());

        if (event == null) {
            Log.warn(TAG, "OnlineServerProcessor.sendNotificationEvent: event is null");
            return;
        }

        // The outcome comes back through the callback: errors are only logged, and the result and
        // completion hooks do nothing.
        clientController.sendNotificationEvent(event, new Callbacks.FullCallback<Void, GameServerController.ErrorCode>() {
            @Override
            public void onError(GameServerController.ErrorCode errorCode) {
                Log.error(TAG, "sendNotificationEvent error code: " + errorCode);
            }

            @Override
            public void onResult(Void result) { }

            @Override
            public void onComplete() { }
        });
    }

    private void updateMemberStatus(Packet pack, Channel channelPromise) {
        Packet response = packProvider.createResponse(pack);
        try {
            // The userId from the packet and this user's own id are both passed to the lobby.
            long userId = pack.readLong();
            // The status must match a RaceStatus constant name exactly; otherwise valueOf throws
            // IllegalArgumentException and a critical error is returned.
            String status = pack.readString();
            Lobby lobby = LobbyManager.getInstance().getLobby(lobbyId);
            if (lobby != null)
                lobby.setMemberRaceStatus(userId, user.getId(), Online$OnlineMemberProto.RaceStatus.valueOf(status));
        } catch (Exception e) {
            handleException(response, e, true);
        } finally {
            response.send(channelPromise, true);
        }
    }

    /**
     * Leaves the lobby only when lobbyId is positive, then always resets it to 0, so a second call
     * makes no LobbyManager call.
     */
    public void exitCurrentLobby() {
        if (lobbyId > 0)
            LobbyManager.getInstance().leaveLobby(lobbyId, user.getId());
        lobbyId = 0;
    }

    public boolean isReady() {
        return ready;
    }

    public void process(Packet pack, Channel channelPromise) {
        lastDataTime = System.currentTimeMillis();

        // The handler runs on the calling thread.
        OnlineMethod method = OnlineMethod.fromId(pack.getMessageId());
        if (methodsMap.containsKey(method)) {
            methodsMap.get(method).run(pack, channelPromise);
        }
    }

    /**
     * The order matters: ready is cleared first, then the lobby is left while lobbyId is still
     * set, and only then is the bus subscription dropped.
     */
    public void release() {
        Log.debug(TAG, "release");
        ready = false;
        exitCurrentLobby();
        OnlineServerBus.getBus().unsubscribe(this);
    }

    @Override
    public void removedFromCache() {
        release();
    }

    public void setLobby(Lobby lobby) {
        // Only the id is kept; handlers fetch the lobby again through LobbyManager each time they
        // need it.
        lobbyId = lobby.getId();
    }

    @Handler
    public void handleLobbyEvent(OnlineRaceEvent worldLobbyRaceEvent) {

    }
}
