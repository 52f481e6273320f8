/*
 * Connects a ServerApi to the PacketHandler contract: snapshot responses are forwarded to the
 * service and scheduleTask asks the service for a network by id. The request, notice and listener
 * methods are empty, so those events are dropped here.
 */
package mobi.briderix.racing.android;

public class ServiceEventHandler implements PacketHandler {

    public ServerApi service;

    public ServiceEventHandler(ServerApi service) {
        this.service = service;
    }

    @Override
    public void handleRequest(WorldNetEvent msgHeader) {

    }

    @Override
    public void handleResponse(RaceSnapshotData msg) {
        this.service.handleSnapshot(msg);
    }

    @Override
    public void addListener(PacketHandler.ResponseHandler listener) {

    }

    @Override
    public void handleNotice(WorldParamsSource msg) {

    }

    @Override
    public void scheduleTask(long id, final TaskCallback<NeuralNetwork> callback) {
        // The service answers through an AbstractEnemyState whose addListener receives the packet;
        // the network is decoded there and handed to the callback.
        this.service.request(id, new AbstractEnemyState() {
            @Override
            public void addListener(Packet packet) {
                try {
                    NeuralNetwork network = null;
                    try {
                        // An uncompressed packet yields null without decoding; a decode failure is
                        // reported and also leaves null, and the callback still runs afterwards.
                        network = packet.isCompressed() ? NeuralNetwork.fromBytes(packet.readBytes()) : null;
                    } catch (Exception e) {
                        AnalyticsReporter.reportException(e);
                    }
                    callback.complete(network);
                } catch (Exception e) {
                    // An exception thrown by the callback is reported here rather than propagated
                    // to the service.
                    AnalyticsReporter.reportException(e);
                }
            }
        });
    }

    @Override
    public void removeListener(PacketHandler.ResponseHandler listener) {

    }
}
