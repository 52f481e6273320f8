/*
 * Handles a world's endpoint calls with no network in between. sendEvent runs each event
 * synchronously on the caller's thread, in the order listeners were added. Object creation and
 * destruction go to the WorldManager singleton at once, while predictor and snapshot calls go
 * through the GameController passed to the constructor.
 */
package mobi.sr.game.logic;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import core.common.lib.util.ResultCallback;
import mobi.briderix.common.net.Pack;
import mobi.briderix.common.net.connector.PackListener;
import mobi.briderix.racing.android.NeuralNetwork;
import mobi.sr.game.world.WorldManager;
import mobi.sr.game.world.WorldParams;
import mobi.sr.lobby.Endpoint;
import mobi.sr.logic.race.RaceSnapshots;
import mobi.sr.logic.race.net.WorldNetEvent;

/**
 * Endpoint of the worlds that run on this device: world events go straight back to the
 * listeners, objects are made in the local world, predictors and snapshots go through the game
 * server's controller.
 */
public class LocalEndpoint implements Endpoint {

    private final GameController controller;
    /**
     * Copy-on-write, so sendEvent loops over a snapshot. A listener that adds or removes a
     * listener inside onWorldNetEvent causes no ConcurrentModificationException, and a listener
     * added that way first hears the next event. Adding the same listener twice delivers each
     * event to it twice, and one remove drops only one of the two entries.
     */
    private final List<WorldNetEventListener> listeners = new CopyOnWriteArrayList<>();

    public LocalEndpoint(GameController controller) {
        this.controller = controller;
    }

    @Override
    public void addWorldNetListener(WorldNetEventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeWorldNetListener(WorldNetEventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void sendEvent(WorldNetEvent event) {
        for (WorldNetEventListener listener : listeners) {
            listener.onWorldNetEvent(event);
        }
    }

    @Override
    public void requestObjectCreation(WorldParams params) {
        WorldManager.getInstance().createWorldObject(params);
    }

    @Override
    public void requestObjectDestroy(long id) {
        WorldManager.getInstance().destroyWorldObject(id);
    }

    /**
     * The callback gets the car's network, or null when the server has none for the car.
     */
    @Override
    public void loadPredictor(long carId, final ResultCallback<NeuralNetwork> callback) {
        controller.loadCarPredictor(carId, new PackListener() {
            @Override
            public void onData(Pack pack) {
                NeuralNetwork network = null;
                // A pack that is not ok or carries no bytes leaves network null. A parse failure
                // is printed and also leaves it null, so on these paths the caller learns of
                // failure only through a null result, never through a separate error call.
                if (pack.isOk() && pack.isHasBytes()) {
                    try {
                        network = NeuralNetwork.fromBytes(pack.readBytes());
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                    }
                }
                callback.onResult(network);
            }
        });
    }

    @Override
    public void savePredictor(long carId, NeuralNetwork network) {
        // Passes the request on and returns without a result, so the caller is not told whether
        // the save worked.
        controller.saveCarPredictor(carId, network);
    }

    @Override
    public void sendSnapshots(RaceSnapshots snapshots) {
        controller.saveRaceSnapshots(snapshots);
    }
}
