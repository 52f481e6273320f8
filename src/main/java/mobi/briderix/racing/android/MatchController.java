package mobi.briderix.racing.android;

/**
 * Contract for starting, stopping and clearing matchmaking, for querying, binding or cancelling it
 * per matchmaking type, and for observing ids and news.
 */
public interface MatchController {

    void start();

    void stop();

    void clear();

    boolean isActive(int matchmakingType);

    void bind(int matchmakingType, Callbacks matchmakingCallbacks);

    void cancel(int matchmakingType);

    StateHolder4<Integer> observeIds();

    NewsMessage getSession(int matchmakingType);

    void addListener(Callbacks.ValueCallback<NewsStore> valueCallback);
}
