package mobi.sr.server.online;

import engine.game.common.log.Log;

import io.netty.channel.Channel;

import j.b.b.d.a.m1;
import j.b.b.d.a.n0;
import j.b.c.l0.r;
import j.b.c.l0.s;
import j.b.d.q.h_2;
import j.b.d.q.i_2;
import j.b.d.w.f_2;

import java.util.HashMap;

import mobi.briderix.common.exception.ErrorLevel;
import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.net.Pack;
import mobi.briderix.common.net.PackProvider;
import mobi.sr.server.online.config.OnlineServerConfig;
import mobi.sr.server.online.sentry.SentryController;

import net.engio.mbassy.listener.Handler;

public class OnlineUser implements j.a.b.a.b {
    private static final String TAG = OnlineUser.class.getSimpleName();

    @FunctionalInterface
    public interface ExecutableMethod {
        void run(Pack pack, Channel channelPromise);
    }

    private PackProvider packProvider;
    private j.b.d.w.g_2 user;
    private boolean ready;
    private GameServerController clientController;
    // Request handlers keyed by incoming method id
    private HashMap<j.b.b.c.c.a, ExecutableMethod> methodsMap = new HashMap<>();
    private long lobbyId;
    private long lastDataTime;

    public OnlineUser(j.b.d.w.g_2 user, PackProvider packProvider, GameServerController clientController) {
        this.user = user;
        this.packProvider = packProvider;
        this.clientController = clientController;
        methodsMap.put(j.b.b.c.c.a.sendWorldNetEvent, this::sendCarEvent);
        methodsMap.put(j.b.b.c.c.a.updateMemberStatus, this::updateMemberStatus);
        methodsMap.put(j.b.b.c.c.a.requestObjectCreation, this::requestObjectCreation);
        methodsMap.put(j.b.b.c.c.a.requestObjectDestroy, this::requestObjectDestroy);
        methodsMap.put(j.b.b.c.c.a.requestWorld, this::requestWorld);
        methodsMap.put(j.b.b.c.c.a.exitLobby, this::exitLobby);
        methodsMap.put(j.b.b.c.c.a.readyLobby, this::readyLobby);
        methodsMap.put(j.b.b.c.c.a.cancelRace, this::cancelOnlineRace);
        methodsMap.put(j.b.b.c.c.a.breakOnlineRace, this::breakRace);
        methodsMap.put(j.b.b.c.c.a.checkQueueStatus, this::checkQueueStatus);
        methodsMap.put(j.b.b.c.c.a.sendNotificationEvent, this::sendNotificationEvent);

        OnlineServerBus.getBus().subscribe(this);
        ready = true;
    }

    private void breakRace(Pack pack, Channel channelPromise) {
        Log.debug(TAG, "breakRace");
        Pack response = packProvider.packFromPack(pack);
        try {
            n0.c_2 reason = n0.c_2.b(pack.readInt());
            if (lobbyId > 0) {
                f_2.h().b(lobbyId, reason, user.getId());
            }
        } catch (Exception e) {
            handleException(response, e, true);
        } finally {
            response.writeToChannel(channelPromise, true);
        }
    }

    private void cancelOnlineRace(Pack pack, Channel channelPromise) {
        Pack response = packProvider.packFromPack(pack);
        try {
            if (lobbyId > 0) {
                j.b.d.w.e_2 lobby = f_2.h().i(lobbyId);
                exitCurrentLobby();
                if (lobby != null) {
                    f_2.h().c(lobby);
                }
            }
        } catch (Exception e) {
            handleException(response, e, true);
        } finally {
            response.writeToChannel(channelPromise, true);
        }
    }

    private void checkQueueStatus(Pack pack, Channel channelPromise) {
        Pack response = packProvider.packFromPack(pack);
        try {
            long lobbyId = this.lobbyId;
            boolean localRace = pack.l();
            if (localRace)
                lobbyId = pack.readLong();
            int[] queueStatus = f_2.h().k(lobbyId);
            response.writeInt(queueStatus[0]);
            response.writeInt(queueStatus[1]);
        } catch (Exception e) {
            handleException(response, e, true);
        } finally {
            response.writeToChannel(channelPromise, true);
        }
    }

    private void exitLobby(Pack pack, Channel channelPromise) {
        Pack response = packProvider.packFromPack(pack);
        try {
            long lobbyId = pack.readLong();
            if (lobbyId < 0) {
                exitCurrentLobby();
            } else {
                f_2.h().f(lobbyId, user.getId());
            }
        } catch (Exception e) {
            handleException(response, e, true);
        } finally {
            response.writeToChannel(channelPromise, true);
        }
    }

    private void handleException(Pack pack, Exception e, boolean critical) {
        SentryController.exception(e);
        GameException ex = new GameException("SERVER_ERROR");
        if (critical) {
            ex.setErrorLevel(ErrorLevel.CRITICAL);
            ex.G(e.getMessage());
            pack.setError(j.a.b.b.a.EXCEPTION.a());
            pack.writeBytes(ex.toProto().toByteArray());
            Log.error(TAG, "handleException: " + e.getMessage());
        } else {
            handleGameException(pack, ex);
        }
    }

    private void handleGameException(Pack pack, GameException ex) {
        if (OnlineServerConfig.DEBUG) {
            ex.printStackTrace();
        }
        ex.setErrorLevel(ErrorLevel.ERROR);
        pack.setError(j.a.b.b.a.ERROR.a());
        pack.writeBytes(ex.toProto().toByteArray());
        if (user != null)
            pack.writeBytes(user.w().n());
    }

    private void readyLobby(Pack pack, Channel channelPromise) {
        Pack response = packProvider.packFromPack(pack);
        try {
            long lobbyId = pack.readLong();
            int ready = pack.readInt();
            f_2.h().p(lobbyId, user.getId(), ready > 0);
        } catch (Exception e) {
            handleException(response, e, true);
        } finally {
            response.writeToChannel(channelPromise, true);
        }
    }

    private void requestObjectCreation(Pack pack, Channel channelPromise) {
        Pack response = packProvider.packFromPack(pack);
        try {
            r object = s.a(m1.o.o0(pack.readBytes()));
            f_2.h().m().P(object);
        } catch (Exception e) {
            handleException(response, e, true);
        } finally {
            response.writeToChannel(channelPromise, true);
        }
    }

    private void requestObjectDestroy(Pack pack, Channel channelPromise) {
        Pack response = packProvider.packFromPack(pack);
        try {
            long netId = pack.readLong();
            f_2.h().m().c0(netId);
        } catch (Exception e) {
            handleException(response, e, true);
        } finally {
            response.writeToChannel(channelPromise, true);
        }
    }

    private void requestWorld(Pack pack, Channel channelPromise) {
        Pack response = packProvider.packFromPack(pack);
        try {
            pack.readLong();
            if (lobbyId > 0) {
                j.b.d.w.e_2 lobby = f_2.h().i(lobbyId);
                lobby.m().x(lobby.f(user.getId()));
            }
        } catch (Exception e) {
            handleException(response, e, true);
        } finally {
            response.writeToChannel(channelPromise, true);
        }
    }

    private void sendCarEvent(Pack pack, Channel channelPromise) {
        Pack response = packProvider.packFromPack(pack);
        try {
            j.b.d.g0.s.a event = j.b.d.g0.s.a.D0(pack.readBytes());
            if (lobbyId > 0) {
                j.b.d.w.e_2 lobby = f_2.h().i(lobbyId);
                if (lobby != null) {
                    lobby.o(lobby.f(user.getId()), event);
                }
            }
        } catch (Exception e) {
            handleException(response, e, true);
        } finally {
            response.writeToChannel(channelPromise, true);
        }
    }

    private void sendNotificationEvent(Pack pack, Channel channelPromise) {
        h_2 event = i_2.a(pack.readBytes());

        if (event == null) {
            Log.warn(TAG, "OnlineServerProcessor.sendNotificationEvent: event is null");
            return;
        }

        clientController.sendNotificationEvent(event, new j.a.b.l.f_2<Void, GameServerController.ErrorCode>() {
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

    private void updateMemberStatus(Pack pack, Channel channelPromise) {
        Pack response = packProvider.packFromPack(pack);
        try {
            long userId = pack.readLong();
            String status = pack.readString();
            j.b.d.w.e_2 lobby = f_2.h().i(lobbyId);
            if (lobby != null)
                lobby.w(userId, user.getId(), n0.i_2.d_2.valueOf(status));
        } catch (Exception e) {
            handleException(response, e, true);
        } finally {
            response.writeToChannel(channelPromise, true);
        }
    }

    public void exitCurrentLobby() {
        if (lobbyId > 0)
            f_2.h().f(lobbyId, user.getId());
        lobbyId = 0;
    }

    public boolean isReady() {
        return ready;
    }

    public void process(Pack pack, Channel channelPromise) {
        lastDataTime = System.currentTimeMillis();

        j.b.b.c.c.a method = j.b.b.c.c.a.a(pack.getMethod());
        if (methodsMap.containsKey(method)) {
            methodsMap.get(method).run(pack, channelPromise);
        }
    }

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

    public void setLobby(j.b.d.w.e_2 lobby) {
        lobbyId = lobby.i();
    }

    @Handler
    public void handleLobbyEvent(j.b.d.w.c_2 worldLobbyRaceEvent) {

    }
}
