/*
 * Waits LOCK_TIME of summed deltaTime, then, in one update, sets the world time scale to 1 and
 * unlocks tire temperature for the player and then the enemy, returning false afterwards.
 */
package mobi.sr.game.world.handler;

import mobi.sr.game.car.physics.CarObject;
import mobi.sr.game.world.WorldHandler;
import mobi.sr.game.world.WorldWorker;

public class TiresTemperatureUnlocker implements WorldHandler {

    private final long playerId;
    private final long enemyId;

    private CarObject playerCar;
    private CarObject enemyCar;
    private WorldWorker worker;

    private float timer = 0.0f;

    /**
     * With deltaTime 1/60, the unlock happens on about the 120th update.
     */
    private static float LOCK_TIME = 2.0f;

    public TiresTemperatureUnlocker(final long playerId, final long enemyId) {
        this.playerId = playerId;
        this.enemyId = enemyId;
    }

    @Override
    public void create(WorldWorker worker) {
        this.worker = worker;
        this.playerCar = (CarObject) worker.getWorldObject(playerId);
        this.enemyCar = (CarObject) worker.getWorldObject(enemyId);

        if (enemyCar != null) {
            enemyCar = enemyCar.getLast();
        }
    }

    @Override
    public boolean update(float deltaTime) {

        timer += deltaTime;

        if (timer < LOCK_TIME) {
            return true;
        }

        // The time scale is restored even when the cars are missing.
        worker.setTimeScale(1.0f);

        if (playerCar == null || playerCar.isDestroyed()) return false;
        playerCar.getControl().lockTiresTemp(false);

        // The enemy is only unlocked if the player car was present and alive.
        if (enemyCar == null || enemyCar.isDestroyed()) return false;
        enemyCar.getControl().lockTiresTemp(false);

        return false;
    }

    @Override
    public void onDataReceived(Object data) {

    }

    @Override
    public void destroy() {
        playerCar = null;
        enemyCar = null;
        worker = null;
    }
}
