package mobi.briderix.racing.android;

/**
 * Operations that do work report through a ValueCallback of TaskHandle instead of returning a
 * value.
 */
public interface SessionController {

    void start();
    void stop();


    boolean isConnected();
    /**
     * Session checks and frames are keyed by an epoch as well as by request or clan.
     */
    boolean hasSession(ClanRequestType request, long epoch);

    void sendRequest(ClanRequestType request, Callbacks.ValueCallback<TaskHandle> callback);
    void sendAck(ClanRequestType request, Callbacks.ValueCallback<TaskHandle> callback);
    void sendFrame(Clan frame, long epoch, Callbacks.ValueCallback<TaskHandle> callback);

    void setPaused(boolean paused);
    void requestPlayback(long start, long end, Callbacks.ValueCallback<TaskHandle> callback);
    void requestSeek(long time, long count, Callbacks.ValueCallback<TaskHandle> callback);
    void requestRange(long start, long end, Callbacks.ValueCallback<TaskHandle> callback);

    void addListener(ServerApi listener);
}
