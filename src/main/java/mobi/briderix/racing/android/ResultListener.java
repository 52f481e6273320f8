/*
 * Adapter that passes every Packet received through addListener straight to a ResultCallback.
 */
package mobi.briderix.racing.android;

public class ResultListener extends AbstractEnemyState {
    public Callbacks2.ResultCallback<Packet> callback;

    public ResultListener(Callbacks2.ResultCallback<Packet> callback) {
        this.callback = callback;
    }

    @Override
    public void addListener(Packet response) {
        callback.onResult(response);
    }
}
