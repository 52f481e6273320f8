/*
 * Controls a clan request session: refreshing, stopping, an accept-invites flag, and asynchronous
 * requests. Each request's outcome arrives as a TaskHandle through a value callback, and register
 * attaches a ServerApi listener.
 */
package mobi.briderix.racing.android;

public interface SessionController {

    void refresh();
    void refreshRequests();
    void stop();


    boolean isAcceptClanInvites();
    boolean hasSession(ClanRequestType request, long epoch);

    void sendRequest(ClanRequestType request, Callbacks.ValueCallback<TaskHandle> callback);
    void sendAck(ClanRequestType request, Callbacks.ValueCallback<TaskHandle> callback);
    void inviteUser(Clan frame, long epoch, Callbacks.ValueCallback<TaskHandle> callback);

    void setAcceptClanInvites(boolean paused);
    void requestPlayback(long start, long end, Callbacks.ValueCallback<TaskHandle> callback);
    void requestSeek(long time, long count, Callbacks.ValueCallback<TaskHandle> callback);
    void requestRange(long start, long end, Callbacks.ValueCallback<TaskHandle> callback);

    void register(ServerApi listener);

    /**
     * Clan invites are discarded through sendAck, user requests through sendRequest.
     */
    default void cancelAll(ClanRequestType request, Callbacks.ValueCallback<TaskHandle> callback) {
        // Enum constants compare by identity, so a null request falls through to sendRequest.
        if (request == ClanRequestType.CLAN_INVITE) {
            sendAck(request, callback);
        } else {
            sendRequest(request, callback);
        }
    }
}
