/*
 * Holds a TaskSource so it can be passed as a CallbackMarker.
 */
package mobi.briderix.racing.android;

public final class CallbackHolder implements CallbackMarker {

    public final TaskSource callback;

    public CallbackHolder(TaskSource callback) {
        this.callback = callback;
    }
}
