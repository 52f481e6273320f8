/*
 * Watches two cars on a track ground each world tick and reports the first finish as a race
 * result. update asks the track whether either car has finished. On the first such tick it stops
 * both cars' behaviour updates and posts one asynchronous FINISH RaceTimerEvent with the world
 * time and the speed and id of the car that did not finish. create must run before update, since
 * it resolves both cars from the world by id.
 */
package mobi.sr.game.world.handler;

import mobi.sr.game.car.physics.CarObject;
import mobi.sr.game.event.RaceTimerEvent;
import mobi.sr.game.ground.physics.ITrackGround;
import mobi.sr.game.world.WorldEvent;
import mobi.sr.game.world.WorldHandler;
import mobi.sr.game.world.WorldWorker;

import net.engio.mbassy.bus.MBassador;

// Таймер для определения
// финиша игрока и соперника
public class TugOfWarTimerHandler implements WorldHandler {
    /** Шина событий */
    private MBassador<WorldEvent> bus;

    /** Менеджер мира */
    private WorldWorker worker;

    /** Машина игрока */
    private CarObject playerCar;

    private long playerId;

    /** Машина противника */
    private CarObject enemyCar;

    private long enemyId;

    /** Событие финиша уже отправлено */
    private boolean sentFinish = false;

    /**
     * Only the player id is checked: a zero or negative value is rejected, while the enemy id is
     * stored as given.
     */
    public TugOfWarTimerHandler(long playerId, long enemyId) {
        this.playerId = playerId;
        if(this.playerId <= 0) {
            throw new IllegalArgumentException("Can't create RaceTimerHandler with null PID");
        }
        this.enemyId = enemyId;
    }

    @Override
    public void create(WorldWorker manager) {
        this.worker = manager;
        this.bus = manager.getBus();
        this.playerCar = (CarObject) manager.getWorldObject(playerId);
        this.enemyCar = (CarObject) manager.getWorldObject(enemyId);
    }



    /**
     * Проверка, достигла ли машина финиша
     */
    private boolean isCarFinished(CarObject car, ITrackGround track) {
        return track.isFinished(car);
    }

    @Override
    public boolean update(float deltaTime) {
        // No finish can be judged without a track ground and two live cars, so the tick is skipped
        // with false. True is returned only while still waiting for a finish.
        if(worker.getGround() == null || !(worker.getGround() instanceof ITrackGround)
                || playerCar == null || playerCar.isDestroyed() || enemyCar == null || enemyCar.isDestroyed()) {
            return false; // Не проверяем таймер
        }
        ITrackGround track = (ITrackGround) worker.getGround();

        // Скорость игрока и время
        float speed = playerCar.getData().getSpeed();
        float time = worker.getWorldTime();
        if(!sentFinish) {
            if(isCarFinished(playerCar, track) || isCarFinished(enemyCar, track)) {
                // Set before posting so the FINISH event goes out once; every later update falls
                // through to the final return false.
                sentFinish = true;
                CarObject loserCar = null;
                // If both cars report finished on the same tick, the player check wins, so the
                // enemy is posted as the loser.
                if (isCarFinished(playerCar, track)) {
                    loserCar = enemyCar;
                } else {
                    loserCar = playerCar;
                }
                enemyCar.getControl().stopBehaviorUpdate();
                playerCar.getControl().stopBehaviorUpdate();
                // Посылаем событие финиша

                bus.post(new RaceTimerEvent(
                        time,
                        loserCar.getData().getSpeed(),
                        loserCar.getId(),
                        RaceTimerEvent.TimerType.FINISH)).asynchronously();
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public void destroy() {
        this.worker = null;
        this.bus = null;
        this.playerCar = null;
    }

    @Override
    public void onDataReceived(Object data) {

    }
}
