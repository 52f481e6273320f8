/*
 * Builds a car entity for a networked race. The main constructor rejects a null viewer, stores the
 * viewer, car data, lobby id and host and remote flags, then loads the physics car through
 * Car.loadNet before running the shared initialize step. The shorter constructor delegates to it,
 * and isRemote and getElapsedTime expose state for callers.
 */
package mobi.sr.game.ui.viewer.base;

import com.badlogic.gdx.math.Vector2;

import mobi.sr.c.a.h;
import mobi.sr.logic.world.TimesOfDay;
import mobi.sr.game.car.physics.Car;

@Deprecated
public class NetCarEntity extends CarEntity {

    /** Пришла через сеть? */
    private boolean remote = false;
    private boolean host = false;
    private boolean timeSynced = false;
    private float elapsedTime;
    /** Ид лобби */
    private long lobbyId = 0;

    public NetCarEntity(WorldViewer parent, h userCar, Vector2 startCoord, TimesOfDay carSettings, float rotation, boolean position, boolean isLocal,
            long lobbyId, boolean host, boolean remote) {
        if (parent == null) {
            throw new IllegalArgumentException("patent cannot be null");
        }

        this.parent = parent;
        this.userCar = userCar;

        this.remote = remote;
        this.lobbyId = lobbyId;
        this.host = host;
        // The network load runs before initialize, so the physics car already carries the lobby id
        // and host and remote flags when the entity initializes.
        Car.loadNet(userCar, startCoord, isLocal, lobbyId, remote, host);
        initialize(null, carSettings, rotation, position);
    }

    public NetCarEntity(WorldViewer parent, h userCar, Vector2 startCoord, TimesOfDay carSettings, float rotation, boolean position, boolean isLocal,
            long lobbyId, boolean host) {
        // This overload passes false for remote, so it builds a car that did not arrive over the
        // network.
        this(parent, userCar, startCoord, carSettings, rotation, position, isLocal, lobbyId, host, false);
    }

    /**
     * @return пришла ли машина по сети
     */
    public boolean isRemote() {
        return remote;
    }

    public float getElapsedTime() {
        return elapsedTime;
    }

    @Override
    public void dispose() {
        super.dispose();
    }

    public void onCarNetEvent(mobi.sr.c.u.d.a event) {}
}
