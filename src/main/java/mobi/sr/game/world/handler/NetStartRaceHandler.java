/*
 * Releases both networked cars at the start of the race. For each car that exists, is not
 * destroyed and is created, it takes off the handbrake and brake, goes to neutral, shifts up one
 * gear with the clutch pressed, then unlocks the tires held by the ready phase. create resolves
 * the cars by id. update returns false on every path, the same value the other handlers return
 * when they are done, so the release is applied in a single update.
 */
package mobi.sr.game.world.handler;

import mobi.sr.game.car.physics.CarObject;
import mobi.sr.game.world.WorldHandler;
import mobi.sr.game.world.WorldWorker;

public class NetStartRaceHandler implements WorldHandler {

  private final long playerId;
  private final long enemyId;
  private CarObject playerCar = null;
  private CarObject enemyCar = null;

  public NetStartRaceHandler(long playerId, long enemyId) {
    this.playerId = playerId;
    this.enemyId = enemyId;
  }

  @Override
  public void create(WorldWorker worker) {
    playerCar = (CarObject) worker.getWorldObject(playerId);
    enemyCar = (CarObject) worker.getWorldObject(enemyId);
    if (playerCar != null) {
      playerCar = playerCar.getLast();

    }
    if (enemyCar != null) {
      enemyCar = enemyCar.getLast();
    }
  }

  @Override
  public boolean update(float delta) {

    final boolean playerGone =
        playerCar == null || playerCar.isDestroyed();
    final boolean enemyGone =
        enemyCar == null || enemyCar.isDestroyed();

    if (playerGone && enemyGone) {
      return false;
    }

    // The clutch is pressed before shiftUp and released after it, so the gear change from neutral
    // happens with the clutch in.
    if (!playerGone && playerCar.isCreated()) {
      playerCar.getControl().setHandBraking(false);
      playerCar.getControl().brake(0.0f);
      playerCar.getControl().setNeutral();
      playerCar.getControl().setClutch(true);
      playerCar.getControl().shiftUp();
      playerCar.getControl().setClutch(false);
      playerCar.getControl().lockTiresTemp(false);
    }
    if (!enemyGone && enemyCar.isCreated()) {
      enemyCar.getControl().setHandBraking(false);
      enemyCar.getControl().brake(0.0f);
      enemyCar.getControl().setNeutral();
      enemyCar.getControl().setClutch(true);
      enemyCar.getControl().shiftUp();
      enemyCar.getControl().setClutch(false);
      enemyCar.getControl().lockTiresTemp(false);
    }

    return false;
  }

  @Override
  public void destroy() {
    playerCar = null;
    enemyCar = null;
  }

  @Override
  public void onDataReceived(Object o) {
  }
}
