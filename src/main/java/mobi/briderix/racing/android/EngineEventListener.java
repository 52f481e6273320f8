package mobi.briderix.racing.android;

/**
 * Receives the world events of a car's engine (start, started...).
 */
public interface EngineEventListener {
    void onEngineEvent(WorldEvent event);
}
