/*
 * Single-car form of the finish slow motion on a TrackWorldGround. It slows the world to 0.01 once
 * the player's front wheel is within two units before the finish line at a speed above 200. It
 * restores scale 1 once the wheel reaches the finish line itself. START and END events are posted
 * asynchronously on the world bus, each at most once per slowdown. update returns false when the
 * car is missing or destroyed, when the ground is not a TrackWorldGround, or after the finish
 * line, and true otherwise.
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

public class RaceSlowMotionSingleHandler implements WorldHandler {
  /**
   * Начало замедления относительно финиша
   */
  public static final float START_POSITION = -2;

  private long playerId;
  private CarObject playerCar;

  private MBassador<WorldEvent> bus;
  private WorldWorker worker;
  /**
   * Set when SLOW_MOTION_START is posted and cleared at the finish line, so END is posted only
   * after a START.
   */
  private boolean started = false;

  public RaceSlowMotionSingleHandler(long playerId) {
    this.playerId = playerId;
  }

  @Override
  public void create(WorldWorker worker) {
    this.worker = worker;
    this.bus = worker.getBus();
    playerCar = (CarObject) worker.getWorldObject(playerId);
  }

  @Override
  public boolean update(float delta) {
    if (playerCar == null || playerCar.isDestroyed()) {
      return false;
    }
    if (worker.getGround() != null && worker.getGround() instanceof TrackWorldGround) {
      TrackWorldGround ground = (TrackWorldGround) worker.getGround();
      final float position = playerCar.getData().getRealFrontWheelPositionX();
      // Example: a finish line at 400 gives a window from 398 up to but not including 400. Unlike
      // the two-car handler, there is no gap check and no margin past the line.
      final float startSlowMotionPositionX = ground.getFinishLine() + START_POSITION;
      final float endSlowMotionPositionX = ground.getFinishLine();
      if (position < startSlowMotionPositionX) {
        return true;
      } else if (position >= endSlowMotionPositionX) {
        worker.setTimeScale(1);
        if (started) {
          bus.post(new WorldRaceEvent(WorldDataContainer$WorldEventProto.EventType.SLOW_MOTION_END)).asynchronously();
          started = false;
        }
        return false;
      } else if (!started && playerCar.getData().getSpeed() > 200) {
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
  }

  @Override
  public void onDataReceived(Object o) {

  }


}
