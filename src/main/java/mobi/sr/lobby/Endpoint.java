package mobi.sr.lobby;

import core.game.common.world.WorldInfo;
import core.game.engine.world.FrameUpdate;
import core.game.logic.race.RaceSnapshot;
import mobi.sr.logic.race.net.WorldNetEvent;
import core.shared.lib.callbacks.ResultCallback;

/**
 * WorldNet events go out through sendEvent and come back through the registered listeners.
 */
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

    void handleUpdate(FrameUpdate update);

    void sendPack(RaceSnapshot pack);

    /**
     * cancelRequest takes this same requestId to abandon the pending world-info request.
     */
    void requestWorldInfo(long requestId, ResultCallback<WorldInfo> callback);

    void cancelRequest(long requestId);
}
