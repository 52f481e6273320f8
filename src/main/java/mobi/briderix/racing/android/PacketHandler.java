/*
 * Declares operations taking a WorldNetEvent, a RaceSnapshotData, a WorldParamsSource and a
 * delayed TaskCallback, plus adding and removing ResponseHandler listeners, whose one callback
 * receives a WorldNetEvent.
 */
package mobi.briderix.racing.android;

public interface PacketHandler {

    void handleRequest(WorldNetEvent event);

    void handleResponse(RaceSnapshotData snapshot);

    void addListener(PacketHandler.ResponseHandler listener);

    void handleNotice(WorldParamsSource source);

    void scheduleTask(long delay, TaskCallback<NeuralNetwork> callback);

    void removeListener(PacketHandler.ResponseHandler listener);

    public interface ResponseHandler {

        void onRequest(WorldNetEvent event);
    }
}
