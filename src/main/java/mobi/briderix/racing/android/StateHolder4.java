/*
 * Holds a current state value and a listener that is told when the state changes.
 */
package mobi.briderix.racing.android;

public interface StateHolder4<State> {
    void removeListener(StateListener<State> listenerz);
    /**
     * Returns a listener, which suggests the call swaps in a new one.
     */
    StateListener<State> replaceListener(StateListener<State> listener);

    State get();

    interface StateListener<T> {
        void onStateChanged(T state);
    }
}
