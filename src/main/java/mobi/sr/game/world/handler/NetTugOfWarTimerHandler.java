/*
 * Tug-of-war form of the inherited race timer: a side wins when the ground reports the opposing
 * car finished or the opposing car is broken.
 */
package mobi.sr.game.world.handler;

import mobi.sr.lobby.Endpoint;

/**
 * Время Соревнования для Перетягивания каната
 */
public class NetTugOfWarTimerHandler extends NetRaceTimerHandler {

  public NetTugOfWarTimerHandler(long playerId, long enemyId, Endpoint endpoint) {
    super(playerId, enemyId, endpoint);
  }

  @Override
  protected boolean isPlayerWin() {
    return ground.isFinished(enemyCar) || isEnemyBroken;
  }

  @Override
  protected boolean isEnemyWin() {
    return ground.isFinished(playerCar) || isPlayerBroken;
  }
}
