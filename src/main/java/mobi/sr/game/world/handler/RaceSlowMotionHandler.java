/*
 * Slows the world near the finish line of a two-car race on a TrackWorldGround. Each update
 * compares the player's front wheel x with a window that runs from two units before the finish
 * line to one unit after it. Inside the window, if the cars are less than 5 apart and the player's
 * speed is above 200, time scale drops to 0.01 and SLOW_MOTION_START is posted once. Past the
 * window, normal speed returns, SLOW_MOTION_END is posted if slow motion had begun, and update
 * returns false.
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

public class RaceSlowMotionHandler implements WorldHandler {
  /**
   * Начало замедления относительно финиша
   */
  public static final float START_POSITION = -2;

  /**
   * Конец замедления относительно финиша
   */
  public static final float END_POSITION = 1;
  /**
   * Largest gap between the two cars' front wheel x positions at which slow motion can begin.
   */
  public static final float MAX_DISTANCE = 5.0f;

  private long playerId;
  private long enemyId;
  private CarObject playerCar;
  private CarObject enemyCar;

  private MBassador<WorldEvent> bus;
  private WorldWorker worker;
  /**
   * True from posting SLOW_MOTION_START until SLOW_MOTION_END, which stops the start from firing
   * again.
   */
  private boolean started = false;

  public RaceSlowMotionHandler(long playerId, long enemyId) {
    this.playerId = playerId;
    this.enemyId = enemyId;
  }

  @Override
  public void create(WorldWorker worker) {
    this.worker = worker;
    this.bus = worker.getBus();
    playerCar = (CarObject) worker.getWorldObject(playerId);
    enemyCar = (CarObject) worker.getWorldObject(enemyId);
  }

  @Override
  public boolean update(float delta) {
    if (playerCar == null || enemyCar == null || playerCar.isDestroyed() || enemyCar.isDestroyed()) {
      return false;
    }
    if (worker.getGround() != null && worker.getGround() instanceof TrackWorldGround) {
      TrackWorldGround ground = (TrackWorldGround) worker.getGround();
      final float position = playerCar.getData().getRealFrontWheelPositionX();
      final float enemyPosition = enemyCar.getData().getRealFrontWheelPositionX();
      // Example: with the finish line at 400, nothing happens below 398, slow motion may begin
      // from 398 up to 401, and it ends at 401 or beyond.
      final float startSlowMotionPositionX = ground.getFinishLine() + START_POSITION;
      final float endSlowMotionPositionX = ground.getFinishLine();
      if (position < startSlowMotionPositionX) {
        return true;
      } else if (position >= endSlowMotionPositionX + END_POSITION) {
        worker.setTimeScale(1);
        if (started) {
          bus.post(new WorldRaceEvent(WorldDataContainer$WorldEventProto.EventType.SLOW_MOTION_END)).asynchronously();
          started = false;
        }
        return false;
      } else if (Math.abs(position - enemyPosition) < MAX_DISTANCE && !started && playerCar.getData().getSpeed() > 200) {
        worker.setTimeScale(0.01f);
        if (!started) {
          bus.post(new WorldRaceEvent(WorldDataContainer$WorldEventProto.EventType.SLOW_MOTION_START)).asynchronously();
          started = true;
        }
      }
      return true;
    } else {
      //    ground is not racing ground
      return false;
    }
  }

  @Override
  public void destroy() {
    worker = null;
    bus = null;
    playerCar = null;
    enemyCar = null;
  }

  @Override
  public void onDataReceived(Object o) {

  }


}
