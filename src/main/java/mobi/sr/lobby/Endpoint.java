/*
 * Contract for a lobby endpoint. Listeners register for world network events, events are sent out,
 * and world objects are created from WorldParams or destroyed by id. A car's predictor network is
 * saved, or loaded back through a ResultCallback, and race snapshots are sent.
 */
package mobi.sr.lobby;

import core.common.lib.util.ResultCallback;
import mobi.briderix.racing.android.NeuralNetwork;
import mobi.sr.game.world.WorldParams;
import mobi.sr.logic.race.RaceSnapshots;
import mobi.sr.logic.race.net.WorldNetEvent;

public interface Endpoint {

    /**
     * WorldNet event listener interface
     */
    interface WorldNetEventListener {
        void onWorldNetEvent(WorldNetEvent event);
    }

    void addWorldNetListener(WorldNetEventListener listener);

    void removeWorldNetListener(WorldNetEventListener listener);

    void sendEvent(WorldNetEvent event);

    void requestObjectCreation(WorldParams params);

    void requestObjectDestroy(long id);

    void loadPredictor(long carId, ResultCallback<NeuralNetwork> callback);

    void savePredictor(long carId, NeuralNetwork network);

    void sendSnapshots(RaceSnapshots snapshots);
}
