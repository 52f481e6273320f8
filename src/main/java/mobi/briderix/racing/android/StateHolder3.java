package mobi.briderix.racing.android;

/**
 * Adds a readiness check and a setter for new state to StateHolder4.
 */
public interface StateHolder3<State> extends StateHolder4<State> {
    boolean isReady();

    /**
     * Put state to the holder.
     * @param state the state.
     */
    void set(State state);

}
