/*
 * Keeps running only while two cars are in the world. It ends as soon as either car is destroyed
 * or there is no second car.
 */
package mobi.sr.game.world.handler;

import mobi.sr.game.car.physics.CarObject;
import mobi.sr.game.world.WorldHandler;
import mobi.sr.game.world.WorldWorker;
import mobi.sr.lobby.Endpoint;

public class RaceSnapshotWriter implements WorldHandler {

  private long firstId;
  private long secondId;
  private Endpoint endpoint;
  private CarObject firstCar;
  private CarObject secondCar;

  public RaceSnapshotWriter(long firstId, long secondId, Endpoint endpoint) {
    this.firstId = firstId;
    this.secondId = secondId;
    this.endpoint = endpoint;
  }

  @Override
  public void create(WorldWorker worker) {
    firstCar = ((CarObject) worker.getWorldObject(firstId)).getLast();
    // A secondId of zero or below skips the lookup and leaves secondCar null, so update returns
    // false on its first call.
    if (secondId > 0) {
      secondCar = ((CarObject) worker.getWorldObject(secondId)).getLast();
    }
  }

  @Override
  public boolean update(float delta) {
    return !firstCar.isDestroyed() && (secondCar != null) && !secondCar.isDestroyed();
  }

  @Override
  public void destroy() {

  }

  @Override
  public void onDataReceived(Object o) {

  }
}
