package mobi.sr.server.online;

import j.a.b.c.c_2;
import j.a.b.g.j_2;
import j.a.b.g.m_2;
import j.b.b.d.a.m1;
import j.b.b.d.a.n0;
import j.b.c.l0.r;
import j.b.c.l0.s;
import j.b.d.q.h_2;
import j.b.d.q.i_2;
import j.b.d.w.f_2;

import java.util.HashMap;

import mobi.sr.server.online.config.OnlineServerConfig;
import mobi.sr.server.online.sentry.SentryController;

import net.engio.mbassy.listener.Handler;

public class OnlineUser implements j.a.b.a.b {
    private static final String TAG = OnlineUser.class.getSimpleName();

    @FunctionalInterface
    public interface ExecutableMethod {
        void run(j_2 pack, f.a.c.e_2 channelPromise);
    }

    private m_2 packProvider;
    private j.b.d.w.g_2 user;
    private boolean ready;
    private GameServerController clientController;
    // Request handlers keyed by incoming method id
    private HashMap<j.b.b.c.c.a, ExecutableMethod> methodsMap = new HashMap<>();
    private long lobbyId;
    private long lastDataTime;

    public OnlineUser(j.b.d.w.g_2 user, m_2 packProvider, GameServerController clientController) {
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

    private void breakRace(j_2 pack, f.a.c.e_2 channelPromise) {
        j.b.b.e.b.i(TAG, "breakRace");
        j_2 response = packProvider.c(pack);
        try {
            n0.c_2 reason = n0.c_2.b(pack.r());
            if (lobbyId > 0) {
                f_2.h().b(lobbyId, reason, user.getId());
            }
        } catch (Exception e) {
            handleException(response, e, true);
        } finally {
            response.L(channelPromise, true);
        }
    }

    private void cancelOnlineRace(j_2 pack, f.a.c.e_2 channelPromise) {
        j_2 response = packProvider.c(pack);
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
            response.L(channelPromise, true);
        }
    }

    private void checkQueueStatus(j_2 pack, f.a.c.e_2 channelPromise) {
        j_2 response = packProvider.c(pack);
        try {
            long lobbyId = this.lobbyId;
            boolean localRace = pack.l();
            if (localRace)
                lobbyId = pack.s();
            int[] queueStatus = f_2.h().k(lobbyId);
            response.I(queueStatus[0]);
            response.I(queueStatus[1]);
        } catch (Exception e) {
            handleException(response, e, true);
        } finally {
            response.L(channelPromise, true);
        }
    }

    private void exitLobby(j_2 pack, f.a.c.e_2 channelPromise) {
        j_2 response = packProvider.c(pack);
        try {
            long lobbyId = pack.s();
            if (lobbyId < 0) {
                exitCurrentLobby();
            } else {
                f_2.h().f(lobbyId, user.getId());
            }
        } catch (Exception e) {
            handleException(response, e, true);
        } finally {
            response.L(channelPromise, true);
        }
    }

    private void handleException(j_2 pack, Exception e, boolean critical) {
        SentryController.exception(e);
        c_2 ex = new c_2("SERVER_ERROR");
        if (critical) {
            ex.J(j.a.b.c.a.CRITICAL);
            ex.G(e.getMessage());
            pack.x(j.a.b.b.a.EXCEPTION.a());
            pack.G(ex.w().n());
            j.b.b.e.b.j(TAG, "handleException: " + e.getMessage());
        } else {
            handleGameException(pack, ex);
        }
    }

    private void handleGameException(j_2 pack, c_2 ex) {
        if (OnlineServerConfig.DEBUG) {
            ex.printStackTrace();
        }
        ex.J(j.a.b.c.a.ERROR);
        pack.x(j.a.b.b.a.ERROR.a());
        pack.G(ex.w().n());
        if (user != null)
            pack.G(user.w().n());
    }

    private void readyLobby(j_2 pack, f.a.c.e_2 channelPromise) {
        j_2 response = packProvider.c(pack);
        try {
            long lobbyId = pack.s();
            int ready = pack.r();
            f_2.h().p(lobbyId, user.getId(), ready > 0);
        } catch (Exception e) {
            handleException(response, e, true);
        } finally {
            response.L(channelPromise, true);
        }
    }

    private void requestObjectCreation(j_2 pack, f.a.c.e_2 channelPromise) {
        j_2 response = packProvider.c(pack);
        try {
            r object = s.a(m1.o.o0(pack.p()));
            f_2.h().m().P(object);
        } catch (Exception e) {
            handleException(response, e, true);
        } finally {
            response.L(channelPromise, true);
        }
    }

    private void requestObjectDestroy(j_2 pack, f.a.c.e_2 channelPromise) {
        j_2 response = packProvider.c(pack);
        try {
            long netId = pack.s();
            f_2.h().m().c0(netId);
        } catch (Exception e) {
            handleException(response, e, true);
        } finally {
            response.L(channelPromise, true);
        }
    }

    private void requestWorld(j_2 pack, f.a.c.e_2 channelPromise) {
        j_2 response = packProvider.c(pack);
        try {
            pack.s();
            if (lobbyId > 0) {
                j.b.d.w.e_2 lobby = f_2.h().i(lobbyId);
                lobby.m().x(lobby.f(user.getId()));
            }
        } catch (Exception e) {
            handleException(response, e, true);
        } finally {
            response.L(channelPromise, true);
        }
    }

    private void sendCarEvent(j_2 pack, f.a.c.e_2 channelPromise) {
        j_2 response = packProvider.c(pack);
        try {
            j.b.d.g0.s.a event = j.b.d.g0.s.a.D0(pack.p());
            if (lobbyId > 0) {
                j.b.d.w.e_2 lobby = f_2.h().i(lobbyId);
                if (lobby != null) {
                    lobby.o(lobby.f(user.getId()), event);
                }
            }
        } catch (Exception e) {
            handleException(response, e, true);
        } finally {
            response.L(channelPromise, true);
        }
    }

    private void sendNotificationEvent(j_2 pack, f.a.c.e_2 channelPromise) {
        h_2 event = i_2.a(pack.p());

        if (event == null) {
            j.b.b.e.b.o(TAG, "OnlineServerProcessor.sendNotificationEvent: event is null");
            return;
        }

        clientController.sendNotificationEvent(event, new j.a.b.l.f_2<Void, GameServerController.ErrorCode>() {
            @Override
            public void onError(GameServerController.ErrorCode errorCode) {
                j.b.b.e.b.j(TAG, "sendNotificationEvent error code: " + errorCode);
            }

            @Override
            public void onResult(Void result) { }

            @Override
            public void onComplete() { }
        });
    }

    private void updateMemberStatus(j_2 pack, f.a.c.e_2 channelPromise) {
        j_2 response = packProvider.c(pack);
        try {
            long userId = pack.s();
            String status = pack.t();
            j.b.d.w.e_2 lobby = f_2.h().i(lobbyId);
            if (lobby != null)
                lobby.w(userId, user.getId(), n0.i_2.d_2.valueOf(status));
        } catch (Exception e) {
            handleException(response, e, true);
        } finally {
            response.L(channelPromise, true);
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

    public void process(j_2 pack, f.a.c.e_2 channelPromise) {
        lastDataTime = System.currentTimeMillis();

        j.b.b.c.c.a method = j.b.b.c.c.a.a(pack.d());
        if (methodsMap.containsKey(method)) {
            methodsMap.get(method).run(pack, channelPromise);
        }
    }

    public void release() {
        j.b.b.e.b.i(TAG, "release");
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
