package mobi.briderix.racing.android;

/**
 * Callback that exposes world event data and exhaust state.
 */
public interface ResultCallback8 {

    /**
     * Called with world event payload and exhaust state.
     *
     * @param event   world event data
     * @param state   exhaust state snapshot
     */
    void onResult(WorldEvent event, Vehicle state);
}
