/*
 * Plays slow motion near the finish for the player car. While the player's front wheel is between
 * 3 before and 1 past the finish line and its speed is over 280, the time scale drops to 0.01 and
 * SLOW_MOTION_START is posted once. Past that window the scale returns to 1, SLOW_MOTION_END is
 * posted if slow motion was on, and update returns false. A missing or destroyed car, or a ground
 * other than TrackWorldGround, also ends it.
 */
package mobi.sr.game.world.handler;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;
import mobi.sr.game.car.physics.CarObject;
import mobi.sr.game.event.WorldRaceEvent;
import mobi.sr.game.ground.physics.TrackWorldGround;
import mobi.sr.game.world.WorldEvent;
import mobi.sr.game.world.WorldHandler;
import mobi.sr.game.world.WorldWorker;

import net.engio.mbassy.bus.MBassador;

public class TournamentSlowMotionHandler implements WorldHandler {

    /**
     * Offsets from the finish line: slow motion may begin at the finish minus 3 and ends at the
     * finish plus 1.
     */
    public static final float SLOW_START_POSITION = -3.0f;
    public static final float MAX_START_POSITION = -0.3f;
    public static final float END_POSITION = 1f;

    public static final float MAX_DISTANCE = 5f;

    private MBassador<WorldEvent> bus;
    private WorldWorker worker;
    private CarObject playerCar;
    private CarObject enemyCar;

    private long playerId;
    private long enemyId;

    /**
     * Latched on the first slowdown so the start event is posted only once.
     */
    private boolean slow = false;
    private boolean max = false;

    public TournamentSlowMotionHandler(long playerId, long enemyId) {
        this.playerId = playerId;
        this.enemyId = enemyId;
    }

    @Override
    public void create(WorldWorker worker) {
        this.worker = worker;
        this.bus = worker.getBus();
        this.playerCar = (CarObject) worker.getWorldObject(playerId);
        this.enemyCar = (CarObject) worker.getWorldObject(enemyId);
    }

    @Override
    public boolean update(float deltaTime) {
        if (this.playerCar == null || this.enemyCar == null
                || this.playerCar.isDestroyed() || this.enemyCar.isDestroyed())
            return false;

        if (worker.getGround() == null || !(worker.getGround() instanceof TrackWorldGround))
            return false;

        TrackWorldGround ground = (TrackWorldGround) worker.getGround();

        float playerPosition = this.playerCar.getData().getRealFrontWheelPositionX();
        float enemyPosition = this.enemyCar.getData().getRealFrontWheelPositionX();

        final float finishSlowStart = ground.getFinishLine() + SLOW_START_POSITION;
        final float finish = ground.getFinishLine();

        // For a finish line at 400, the handler waits while the player is below 397 and ends at
        // 401 or beyond.
        if (playerPosition >= finish + END_POSITION) {
            this.worker.setTimeScale(1f);
            if (slow || max) {
                // Events are posted asynchronously on the bus.
                bus.post(new WorldRaceEvent(WorldDataContainer$WorldEventProto.EventType.SLOW_MOTION_END)).asynchronously();
                slow = false;
                max = false;
            }
            return false;
        } else if (playerPosition < finishSlowStart) {
            return true;
        }

        // Slow motion also needs speed above 280, in the units of the car data's speed.
        boolean slowPlayer = playerPosition > ground.getFinishLine() + SLOW_START_POSITION
                && this.playerCar.getData().getSpeed() > 280;
        if (slowPlayer) {
            if (!slow) {
                this.worker.setTimeScale(0.01f);
                if (!slow) {
                    bus.post(new WorldRaceEvent(WorldDataContainer$WorldEventProto.EventType.SLOW_MOTION_START)).asynchronously();
                    slow = true;
                }
            }
        }

        return true;
    }

    @Override
    public void onDataReceived(Object data) {

    }

    @Override
    public void destroy() {
        worker = null;
        bus = null;
        playerCar = null;
        enemyCar = null;
    }
}
