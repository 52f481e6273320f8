/*
 * Runs the pre-race staging phase for two networked cars. On each update it checks each car's
 * position. When a car reaches the start zone, backs out of it, or is still waiting after the
 * autostart time, the car is marked ready once and a READY_TO_START or DISQUALIFIED event goes out
 * through the endpoint. create must run before update, because it resolves both cars and the
 * optional track ground that decides the start and out checks. A missing or destroyed car counts
 * as ready. Once both cars are ready, world time is reset to zero and update returns false.
 */
package mobi.sr.game.world.handler;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldNetEventProto;
import mobi.sr.game.car.physics.CarObject;
import mobi.sr.game.event.WorldRaceEvent;
import mobi.sr.game.ground.physics.ITrackGround;
import mobi.sr.game.world.WorldHandler;
import mobi.sr.game.world.WorldWorker;
import mobi.sr.lobby.Endpoint;
import mobi.sr.logic.race.net.WorldNetEvent;

public class NetReadyRaceHandler implements WorldHandler {

  /**
   * Sum of update deltas after which a car that is neither started nor out is marked ready anyway.
   */
  public static final float AUTOSTART = 18.0f;
  /**
   * With no track ground, a car counts as started once its front wheel body x is 8.7 or more.
   */
  public static final float START_POSITION = 8.7f;
  /**
   * With no track ground, a car counts as out once its rear wheel body x is at or below this
   * value; for example, 0.25 is out.
   */
  public static final float BACK_POSITION = 0.3f;

  private final long playerId;
  private final long enemyId;
  private CarObject playerCar = null;
  private CarObject enemyCar = null;
  private boolean playerReady = false;
  private boolean enemyReady = false;
  private float elapsedTime = 0.0f;
  ITrackGround trackGround;
  private WorldWorker worker;
  private Endpoint endpoint;

  public NetReadyRaceHandler(long playerId, long enemyId, Endpoint endpoint) {
    this.playerId = playerId;
    this.enemyId = enemyId;
    this.endpoint = endpoint;
  }

  @Override
  public void create(WorldWorker worker) {
    this.worker = worker;
    // Cars are looked up by id and each one found is replaced by its getLast result. A missing id
    // leaves the field null, which update treats as gone.
    playerCar = (CarObject) worker.getWorldObject(playerId);
    enemyCar = (CarObject) worker.getWorldObject(enemyId);
    if (playerCar != null) {
      playerCar = playerCar.getLast();
    }
    if (enemyCar != null) {
      enemyCar = enemyCar.getLast();
    }

    // Any other kind of ground leaves trackGround null, so isStarted and isOut fall back to the
    // fixed x thresholds.
    if (worker.getGround() instanceof ITrackGround) {
      this.trackGround = (ITrackGround) worker.getGround();
    }
  }

  private boolean isStarted(CarObject carObject) {
    if (trackGround != null) {
      return trackGround.isStarted(carObject);
    }
    return carObject.getData().getFrontWheelBodyPosition().x >= START_POSITION;
  }

  private boolean isOut(CarObject carObject) {
    if (trackGround != null) {
      return trackGround.isOut(carObject);
    }
    return carObject.getData().getRearWheelBodyPosition().x <= BACK_POSITION;
  }

  @Override
  public boolean update(float delta) {
    final boolean playerGone =
        playerCar == null || playerCar.isDestroyed();
    final boolean enemyGone =
        enemyCar == null || enemyCar.isDestroyed();

    // Time builds up on every call, including frames skipped below, so autostart counts from the
    // first update.
    elapsedTime += delta;

    if (playerGone && enemyGone) {
      return false;
    }

    // When the player's chassis and front wheel report the same x, the frame ends here with true
    // and neither ready flag changes.
    if (playerCar != null && playerCar.getData().getChassisBodyPosition().x ==
        playerCar.getData().getFrontWheelBodyPosition().x) {
      return true;
    }

    // Start is checked before out, so a car that meets both tests is treated as started. The ready
    // flag limits each car to one event.
    if (!playerGone && playerCar.isCreated()) {
      if (isStarted(playerCar)) {
        if (!playerReady) {
          playerReady = true;
          updateCarBeforeStart(playerCar);
          sendReady(playerCar);
        }
      } else if (isOut(playerCar)) {
        playerCar.getControl().setNeutral();
        playerCar.getControl().setHandBraking(true);
        if (!playerReady) {
          playerReady = true;
          WorldRaceEvent event = new WorldRaceEvent(WorldDataContainer$WorldEventProto.EventType.DISQUALIFIED);
          event.setCarId(playerCar.getData().getCarId());
          WorldNetEvent worldNetEvent = new WorldNetEvent();
          worldNetEvent.setType(WorldDataContainer$WorldNetEventProto.EventType.EVENT);
          worldNetEvent.setEvent(event);
          endpoint.sendEvent(worldNetEvent);
        }
      } else if (elapsedTime > AUTOSTART) {//автостарт
        if (!playerReady) {
          playerReady = true;
          updateCarBeforeStart(playerCar);
          sendReady(playerCar);
        }
      }
    } else if (playerGone) {
      playerReady = true;
    }

    if (!enemyGone && enemyCar.isCreated()) {
      if (isStarted(enemyCar)) {
        if (!enemyReady) {
          enemyReady = true;
          updateCarBeforeStart(enemyCar);
          sendReady(enemyCar);
        }
      } else if (isOut(enemyCar)) {
        enemyCar.getControl().setNeutral();
        enemyCar.getControl().setHandBraking(true);
        if (!enemyReady) {
          enemyReady = true;
          WorldRaceEvent event = new WorldRaceEvent(WorldDataContainer$WorldEventProto.EventType.DISQUALIFIED);
          event.setCarId(enemyCar.getData().getCarId());
          WorldNetEvent worldNetEvent = new WorldNetEvent();
          worldNetEvent.setType(WorldDataContainer$WorldNetEventProto.EventType.EVENT);
          worldNetEvent.setEvent(event);
          endpoint.sendEvent(worldNetEvent);
        }
      } else if (elapsedTime > AUTOSTART) {//автостарт
        if (!enemyReady) {
          enemyReady = true;
          updateCarBeforeStart(enemyCar);
          sendReady(enemyCar);
        }
      }
    } else if (enemyGone) {
      enemyReady = true;
    }

    // Resetting world time here makes later timing start from the moment both cars are ready.
    if (playerReady && enemyReady) {
      worker.setWorldTime(0f);
    }

    // Returning true keeps the handler running while either car is unready.
    return !playerReady || !enemyReady;
  }

  /**
   * Holds a car in place for the start: no brake input, neutral, handbrake on, stop, and tires
   * locked. NetStartRaceHandler later releases the handbrake and the tire lock.
   */
  private void updateCarBeforeStart(CarObject playerCar) {
    if (playerCar != null && !playerCar.isDestroyed()) {
      playerCar.getControl().brake(0.0f);
      playerCar.getControl().setNeutral();
      playerCar.getControl().setHandBraking(true);
      playerCar.getControl().stop();
      playerCar.getControl().lockTiresTemp(true);
    }
  }

  /**
   * Wraps a READY_TO_START race event for the car's id in a network event and sends it through the
   * endpoint.
   */
  private void sendReady(CarObject carObject) {
    WorldRaceEvent event = new WorldRaceEvent(WorldDataContainer$WorldEventProto.EventType.READY_TO_START);
    event.setCarId(carObject.getData().getCarId());
    WorldNetEvent worldNetEvent = new WorldNetEvent();
    worldNetEvent.setType(WorldDataContainer$WorldNetEventProto.EventType.EVENT);
    worldNetEvent.setEvent(event);
    endpoint.sendEvent(worldNetEvent);
  }

  @Override
  public void onDataReceived(Object o) {
    if (o instanceof Boolean) {
    }
  }

  /**
   * Clears the car and endpoint references, so update must not be called after this.
   */
  @Override
  public void destroy() {
    playerCar = null;
    enemyCar = null;
    endpoint = null;
  }
}
