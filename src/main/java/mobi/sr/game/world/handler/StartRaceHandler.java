/*
 * Launches the race in a single update. It releases the brakes, shifts up from neutral under the
 * clutch, starts behavior updates, locks tire temperature and resets frames for the player and, if
 * present, the enemy. It then sets world time to 1 and publishes a START RaceTimerEvent. update
 * returns false, so the work is done once.
 */
package mobi.sr.game.world.handler;

import mobi.sr.game.car.physics.CarObject;
import mobi.sr.game.event.RaceTimerEvent;
import mobi.sr.game.world.WorldEvent;
import mobi.sr.game.world.WorldHandler;
import mobi.sr.game.world.WorldWorker;

import net.engio.mbassy.bus.MBassador;

public class StartRaceHandler implements WorldHandler {

    private MBassador<WorldEvent> bus;
    private WorldWorker worker;
    private CarObject playerCar;
    private CarObject enemyCar;
    private final long playerId;
    private final long enemyId;

    private boolean syncBehaviour;

    public StartRaceHandler(final long playerId, final long enemyId, boolean syncBehaviour) {
        this.playerId = playerId;
        this.enemyId = enemyId;
        this.syncBehaviour = syncBehaviour;
    }

    @Override
    public void create(WorldWorker worker) {
        this.worker = worker;
        this.bus = worker.getBus();
        this.playerCar = (CarObject) worker.getWorldObject(playerId);
        this.enemyCar = (CarObject) worker.getWorldObject(enemyId);

        if (enemyCar != null) {
            // The enemy is driven through the newest frame of its chain.
            enemyCar = enemyCar.getLast();
        }
    }

    @Override
    public boolean update(float deltaTime) {
        if (playerCar != null && !playerCar.isDestroyed()) {
            playerCar.getControl().setHandBraking(false);
            playerCar.getControl().brake(0.0f);
            playerCar.getControl().setNeutral();
            playerCar.getControl().setClutch(true);
            playerCar.getControl().shiftUp();
            playerCar.getControl().setClutch(false);
            // syncBehaviour applies only to the player; the enemy always gets false.
            playerCar.getControl().startBehaviorUpdate(syncBehaviour);
            playerCar.getControl().lockTiresTemp(true);
            playerCar.resetFrames();

            if (enemyCar != null && !enemyCar.isDestroyed()) {
                enemyCar.getControl().setHandBraking(false);
                enemyCar.getControl().brake(0.0f);
                enemyCar.getControl().setNeutral();
                enemyCar.getControl().setClutch(true);
                enemyCar.getControl().shiftUp();
                enemyCar.getControl().setClutch(false);
                // Only the enemy is given full throttle here; the player's throttle is left as it
                // was.
                enemyCar.getControl().accelerate(1.0f);
                enemyCar.getControl().startBehaviorUpdate(false);
                enemyCar.getControl().lockTiresTemp(true);
                enemyCar.resetFrames();
            }
            worker.setWorldTime(1.0f);
            // The event carries the world time just set and a zero second time, tagged with the
            // player's object id.
            final WorldEvent event = new RaceTimerEvent(worker.getWorldTime(), 0.0f,playerCar.getId(), RaceTimerEvent.TimerType.START);
            bus.publish(event);
        }
        // Returning false also covers a missing player, in which case no start event is published.
        return false;
    }

    @Override
    public void onDataReceived(Object data) {

    }

    @Override
    public void destroy() {
        bus = null;
        playerCar = null;
        enemyCar = null;
    }
}
