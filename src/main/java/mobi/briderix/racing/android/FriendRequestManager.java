package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Timer;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Collection;

import mobi.briderix.common.exception.GameException;
import mobi.sr.common.proto.compiled.Friends$FriendRequestProto;
import org.joda.time.DateTimeUtils;

/**
 * The friend requests of the current session (GameApp's serviceRegistry): the requests the user
 * sent (getPending) and those sent to the user (getHistory). The server pushes the whole set as
 * message 1002 (applyUpdate); every change is posted to the event bus on the render thread, and
 * requests whose ttl has passed are dropped every second.
 */
public class FriendRequestManager implements GameServerApi {

    public final Array<FriendRequest> sent = new Array<FriendRequest>();
    public final Array<FriendRequest> received = new Array<FriendRequest>();

    /**
     * Scratch buffer for one update; emptied before each parse.
     */
    public final Collection<FriendRequest> entries = new ArrayList<FriendRequest>(20);

    public ServerApi server;
    public Timer.Task expiryTask;
    public boolean autoRefresh = true;
    public boolean disposed = false;

    /**
     * Starts a session: both lists are emptied, the requests are asked for and the expiry check
     * runs every second until disconnect().
     */
    @Override
    public void sendPacket(ServerApi api) {
        this.server = api;
        this.disposed = false;
        sent.clear();
        received.clear();
        postSnapshots();

        server.loadFriendRequests();

        if (expiryTask != null) {
            expiryTask.cancel();
        }
        expiryTask = Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                dropExpired();
            }
        }, 1.0f, 1.0f);
    }

    @Override
    public void disconnect() {
        sent.clear();
        received.clear();
        if (expiryTask != null) {
            expiryTask.cancel();
            expiryTask = null;
        }
        disposed = true;
    }

    /**
     * True when a request to or from the user is waiting.
     */
    @Override
    public boolean hasEntry(long uid) {
        return find(sent, uid) != null || find(received, uid) != null;
    }

    @Override
    public Array<FriendRequest> getPending() {
        return sent;
    }

    @Override
    public Array<FriendRequest> getHistory() {
        return received;
    }

    /**
     * Sends a friend request to the user.
     */
    @Override
    public void leaveTeam(long uid) {
        sendAction(FriendRequestType.CREATE_REQUEST, uid);
    }

    /**
     * Accepts the request of the user: the user becomes a friend.
     */
    @Override
    public void removeEntry(long uid) {
        sendAction(FriendRequestType.ACCEPT_REQUEST, uid);
    }

    /**
     * Rejects the request of the user.
     */
    @Override
    public void dismissNotice(long uid) {
        sendAction(FriendRequestType.REJECT_REQUEST, uid);
    }

    /**
     * Removes the user from the friend list.
     */
    @Override
    public void joinTeam(long uid) {
        sendAction(FriendRequestType.DELETE_FRIEND, uid);
    }

    /**
     * Whether friends may invite the user to team challenges; kept locally and sent.
     */
    @Override
    public boolean isAutoRefresh() {
        return autoRefresh;
    }

    @Override
    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
        if (server != null) {
            server.setAcceptChallenges(autoRefresh);
        }
    }

    /**
     * The current car of the user (for the profile card); null when it could not be loaded.
     */
    @Override
    public void requestInfo(long uid, final Callbacks.ValueCallback<ScalableTarget> callback) {
        server.requestCarInfo(uid, new ProbeRequest() {
            @Override
            public void onResponse(Packet packet) {
                ScalableTarget car = null;
                try {
                    car = server.resolveCar(packet);
                } catch (CarIdException e) {
                    car = null;
                }
                callback.invoke(car);
            }
        });
    }

    /**
     * Message 1002: the count, then each request as Friends$FriendRequestProto bytes. The requests
     * the user sent go to getPending, the others to getHistory. A request from a user not seen
     * before raises a CREATE_REQUEST notification.
     */
    @Override
    public void applyUpdate(Packet packet) throws InvalidProtocolBufferException, GameException {
        if (disposed || server == null) {
            return;
        }
        entries.clear();
        ProtoUtils.readByteCollection(packet, entries, new ProtoUtils.Deserializer<FriendRequest>() {
            @Override
            public FriendRequest deserialize(byte[] bytes) throws InvalidProtocolBufferException {
                return FriendRequest.fromProto(Friends$FriendRequestProto.parseFrom(bytes));
            }
        });

        final long ownId = server.getParentContext().getId();
        final Array<FriendRequest> newSent = new Array<FriendRequest>();
        final Array<FriendRequest> newReceived = new Array<FriendRequest>();
        for (FriendRequest request : entries) {
            request.updateRemainingTime(DateTimeUtils.currentTimeMillis());
            if (request.getSenderId() == ownId) {
                newSent.add(request);
            } else {
                newReceived.add(request);
            }
        }
        entries.clear();

        for (FriendRequest request : newReceived) {
            if (find(received, request.getSenderId()) == null) {
                postEvent(new NotificationEvent(FriendRequestType.CREATE_REQUEST, request));
            }
        }

        sent.clear();
        sent.addAll(newSent);
        received.clear();
        received.addAll(newReceived);
        postSnapshots();
    }

    public final void sendAction(final FriendRequestType type, final long uid) {
        if (server == null) {
            return;
        }
        server.sendFriendAction(type.ordinal(), uid, new ProbeRequest() {
            @Override
            public void onResponse(Packet packet) {
                if (disposed || !packet.isOk()) {
                    return;
                }
                // The server pushes the new set of requests (message 1002) after each action;
                // the friend list itself comes with the user.
                if (type == FriendRequestType.ACCEPT_REQUEST || type == FriendRequestType.DELETE_FRIEND) {
                    if (type == FriendRequestType.ACCEPT_REQUEST) {
                        if (server.getParentContext().getBank() != null
                                && !server.getParentContext().getBank().contains(uid)) {
                            server.getParentContext().getBank().getMembers().add(new UserInfoState(uid));
                        }
                    } else if (server.getParentContext().getBank() != null) {
                        UserInfoState state = server.getParentContext().getBank().getMember(uid);
                        if (state != null) {
                            server.getParentContext().getBank().getMembers().removeValue(state, true);
                        }
                    }
                    postEvent(new FriendsRefreshedEvent());
                }
                server.loadFriendRequests();
            }
        });
    }

    /**
     * Requests whose ttl has passed are removed; the lists are posted again only if one was.
     */
    public final void dropExpired() {
        if (disposed) {
            return;
        }
        final long now = DateTimeUtils.currentTimeMillis();
        boolean changed = dropExpired(sent, now);
        changed |= dropExpired(received, now);
        if (changed) {
            postSnapshots();
        }
    }

    public static boolean dropExpired(Array<FriendRequest> requests, long now) {
        boolean changed = false;
        for (int i = requests.size - 1; i >= 0; i--) {
            FriendRequest request = requests.get(i);
            // A request without ttl never expires.
            if (request.getTtl() == 0L) {
                continue;
            }
            request.updateRemainingTime(now);
            if (!request.hasRemainingTime()) {
                requests.removeIndex(i);
                changed = true;
            }
        }
        return changed;
    }

    /**
     * The request in the list whose other side is the user, or null.
     */
    public static FriendRequest find(Array<FriendRequest> requests, long uid) {
        for (FriendRequest request : requests) {
            if (request.getSenderId() == uid || request.getRecipientId() == uid) {
                return request;
            }
        }
        return null;
    }

    /**
     * Copies are posted, so listeners may keep them.
     */
    public final void postSnapshots() {
        postEvent(new SentRequestsEvent(new Array<FriendRequest>(sent)));
        postEvent(new ReceivedRequestsEvent(new Array<FriendRequest>(received)));
    }

    public final void postEvent(final Object event) {
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                GameApp.getInstance().getEventBus().post(event).now();
            }
        });
    }

    /**
     * A request came in (CREATE_REQUEST); the message names the sender.
     */
    public static class NotificationEvent {

        public final FriendRequestType type;
        public final FriendRequest request;

        public NotificationEvent(FriendRequestType type, FriendRequest request) {
            this.type = type;
            this.request = request;
        }

        public FriendRequestType getType() {
            return type;
        }

        public FriendRequest getRequest() {
            return request;
        }

        public String getMessage() {
            String name = request.getUserInfo() != null ? request.getUserInfo().getName()
                    : String.valueOf(request.getSenderId());
            return GameApp.getInstance().getString("L_FRIENDS_REQUESTS_TAB") + ": " + name;
        }
    }

    /**
     * The friend list changed (a request was accepted or a friend removed).
     */
    public static class FriendsRefreshedEvent {
    }

    public static class RequestsEvent {

        public final Array<FriendRequest> requests;

        public RequestsEvent(Array<FriendRequest> requests) {
            this.requests = requests;
        }

        public Array<FriendRequest> getRequests() {
            return requests;
        }
    }

    /**
     * The requests the user sent.
     */
    public static class SentRequestsEvent extends RequestsEvent {
        public SentRequestsEvent(Array<FriendRequest> requests) {
            super(requests);
        }
    }

    /**
     * The requests sent to the user.
     */
    public static class ReceivedRequestsEvent extends RequestsEvent {
        public ReceivedRequestsEvent(Array<FriendRequest> requests) {
            super(requests);
        }
    }
}
