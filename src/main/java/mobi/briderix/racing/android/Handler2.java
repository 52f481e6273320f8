package mobi.briderix.racing.android;

/**
 * A behavior that GameWorld runs: handle is called once when it is added, dispatch for each message
 * queued to its id, update every step (false removes it), destroy when it is removed.
 */
public interface Handler2 {
    void handle(ScreenServices world);

    void dispatch(Object data);

    void destroy();

    boolean update(float delta);
}
