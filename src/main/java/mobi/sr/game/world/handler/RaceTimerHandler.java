/*
 * Tracks race timing for the player car on an ITrackGround. It reports, as events on the world
 * bus, the world time when the player first reaches speeds 100 and 200, each car's finish, and the
 * player's chassis stopping. Speed milestones go out asynchronously, while finish and stop events
 * are published synchronously. Once a car finishes, its behavior updates are stopped. update
 * returns false when the ground is not a track ground, when the player car is missing or
 * destroyed, or once the player's chassis has stopped.
 */
package mobi.sr.game.world.handler;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;
import mobi.sr.game.car.physics.CarObject;
import mobi.sr.game.event.RaceTimerEvent;
import mobi.sr.game.event.WorldCarEvent;
import mobi.sr.game.ground.physics.ITrackGround;
import mobi.sr.game.world.WorldEvent;
import mobi.sr.game.world.WorldHandler;
import mobi.sr.game.world.WorldWorker;

import net.engio.mbassy.bus.MBassador;

public class RaceTimerHandler implements WorldHandler {
  private long playerId;
  private long enemyId;
  private CarObject playerCar;
  private CarObject enemyCar;

  private MBassador<WorldEvent> bus;
  private WorldWorker worker;
  private boolean sentOver100 = false;
  private boolean sentOver200 = false;

  private boolean sentEnemyFinish = false;
  private boolean sentPlayerFinish = false;

  public RaceTimerHandler(long playerId, long enemyId) {
    this.playerId = playerId;
    // A player id of zero or below is rejected. enemyId is not checked, and a missing enemy car
    // only skips the enemy events.
    if (this.playerId <= 0) {
      throw new IllegalArgumentException("Can't create RaceTimerHandler with null PID");
    }
    this.enemyId = enemyId;
  }

  @Override
  public void create(WorldWorker worker) {
    this.worker = worker;
    this.bus = worker.getBus();
    playerCar = (CarObject) worker.getWorldObject(playerId);
    enemyCar = (CarObject) worker.getWorldObject(enemyId);
  }

  private boolean isCarFinished(CarObject car, ITrackGround ground) {
    return ground.isFinished(car);
  }

  private boolean isCarStop(CarObject car, ITrackGround ground) {
    return ground.isStop(car);
  }

  @Override
  public boolean update(float delta) {
    if (worker.getGround() != null && worker.getGround() instanceof ITrackGround) {
      if (playerCar == null || playerCar.isDestroyed()) {
        return false;
      }

      final ITrackGround ground = (ITrackGround) worker.getGround();
      final float carSpeed = playerCar.getData().getSpeed();
      final float worldTime = worker.getWorldTime();

      // Because this is an else-if, a frame that crosses both thresholds reports only TO_100.
      // TO_200 follows on a later frame, with that frame's world time and speed.
      if (!sentOver100 && carSpeed >= 100.0f) {
        sentOver100 = true;
        bus.post(new RaceTimerEvent(worldTime, carSpeed, playerCar.getId(), RaceTimerEvent.TimerType.TO_100)).asynchronously();
      } else if (!sentOver200 && carSpeed >= 200.0f) {
        sentOver200 = true;
        bus.post(new RaceTimerEvent(worldTime, carSpeed, playerCar.getId(), RaceTimerEvent.TimerType.TO_200)).asynchronously();
      }





      if (enemyCar != null && !enemyCar.isDestroyed() && !sentEnemyFinish && isCarFinished(enemyCar, ground)) {
        sentEnemyFinish = true;
        bus.publish(new RaceTimerEvent(worldTime, enemyCar.getData().getSpeed(), enemyCar.getId(), RaceTimerEvent.TimerType.FINISH));
        enemyCar.getControl().stopBehaviorUpdate();
      }

      if (isCarFinished(playerCar, ground)) {
        if (!sentPlayerFinish) {
          sentPlayerFinish = true;
          bus.publish(new RaceTimerEvent(worldTime, carSpeed, playerCar.getId(), RaceTimerEvent.TimerType.FINISH));
          playerCar.getControl().stopBehaviorUpdate();
        }
        // When the player finishes first, an enemy still in the race gets a FINISH one time unit
        // after the player, so it still receives a result behind the player.
        if (!sentEnemyFinish && enemyCar != null && !enemyCar.isDestroyed()) {
          sentEnemyFinish = true;
          bus.publish(new RaceTimerEvent(worldTime + 1, enemyCar.getData().getSpeed(), enemyCar.getId(), RaceTimerEvent.TimerType.FINISH));
          enemyCar.getControl().stopBehaviorUpdate();
        }
      }

      // Checked on every frame whether or not the player has finished. The first stop publishes
      // CHASSIS_STOPPED and ends the handler, so the event goes out only once.
      if (isCarStop(playerCar, ground)) {
        bus.publish(new WorldCarEvent(WorldDataContainer$WorldEventProto.EventType.CHASSIS_STOPPED, playerCar.getId()));
        return false;
      }

      // Keeps running until the player has finished and stopped and any enemy still present has
      // finished.
      return !sentPlayerFinish || !isCarStop(playerCar, ground) || !sentEnemyFinish && enemyCar != null && !enemyCar.isDestroyed();
    }
    return false;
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
