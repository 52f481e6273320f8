/*
 * Decides each car's race result and reports it over the network. create subscribes to the
 * worker's bus for BROKEN events and resolves both cars and the track ground. Each update adds the
 * tick to a race clock, and to a broken clock for every broken car, then checks the player and the
 * enemy in turn. A car counts as finished when the ground says so, or when the other car has been
 * broken for at least two seconds. FINISH is sent once per car, and after 180 s a car still racing
 * gets both cars DISQUALIFIED. update keeps returning true until both cars are done.
 */
package mobi.sr.game.world.handler;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldNetEventProto;
import mobi.sr.game.car.physics.CarObject;
import mobi.sr.game.event.WorldCarEvent;
import mobi.sr.game.event.WorldRaceEvent;
import mobi.sr.game.ground.physics.ITrackGround;
import mobi.sr.game.world.WorldHandler;
import mobi.sr.game.world.WorldWorker;
import mobi.sr.lobby.Endpoint;
import mobi.sr.logic.race.net.WorldNetEvent;

import net.engio.mbassy.listener.Handler;

/**
 * Обработчик окончания гонки
 */
public class NetRaceTimerHandler implements WorldHandler {

    /**
     * Лимит времени на выполнение гонки
     */
    public static final float RACE_LIMIT = 180.0f;

    /**
     * Время ожидания после поломки
     */
    public static final float BROKEN_WAIT_TIME = 2.0f;

    /**
     * Игрок сломался
     */
    protected boolean isPlayerBroken;

    /**
     * Соперник сломался
     */
    protected boolean isEnemyBroken;

    /**
     * Локальная машина игрока
     */
    protected CarObject playerCar;

    /**
     * Локальная машина соперника
     */
    protected CarObject enemyCar;

    /**
     * Ссылка на мир
     */
    private WorldWorker worker;

    /**
     * Идентификатор машины игрока
     */
    private long playerId;

    /**
     * Идентификатор машины соперника
     */
    private long enemyId;

    /**
     * Конечная точка для отправки сообщений
     */
    private Endpoint endpoint;

    /**
     * Таймер
     */
    private float elapsedTime;

    /**
     * Время ожидания игрока после поломки
     */
    private float playerBrokenTime;

    /**
     * Время ожидания соперника после поломки
     */
    private float enemyBrokenTime;

    /**
     * Завершил ли игрок гонку
     */
    private boolean sentPlayerFinish;

    /**
     * Завершил ли соперник гонку
     */
    private boolean sentEnemyFinish;

    /**
     * Трасса
     */
    protected ITrackGround ground;

    /**
     * Обработчик окончания гонки
     */
    public NetRaceTimerHandler(final long playerId, final long enemyId,
                               Endpoint endpoint) {
        this.playerId = playerId;
        this.enemyId = enemyId;
        this.endpoint = endpoint;
    }

    /**
     * A BROKEN flag is never cleared, so that car's broken timer keeps growing. A car field that
     * is still null is skipped.
     */
    @Handler
    public void onCarBroken(WorldCarEvent worldEvent) {
        switch (worldEvent.getEventType()) {
            case BROKEN: {
                if (playerCar != null && worldEvent.getId() == playerCar.getId()) {
                    isPlayerBroken = true;
                }

                if (enemyCar != null && worldEvent.getId() == enemyCar.getId()) {
                    isEnemyBroken = true;
                }

                break;
            }

            default:
                break;
        }
    }

    @Override
    public void create(WorldWorker worker) {
        this.worker = worker;
        this.worker.getBus().subscribe(this);

        playerCar = (CarObject) worker.getWorldObject(playerId);
        enemyCar = (CarObject) worker.getWorldObject(enemyId);

        if (playerCar != null) {
            playerCar = playerCar.getLast();
        }

        if (enemyCar != null) {
            enemyCar = enemyCar.getLast();
        }

        if (worker.getGround() != null
                && worker.getGround() instanceof ITrackGround) {
            // If the ground is missing or is not a track ground, ground stays null and the first
            // update ends the handler.
            ground = (ITrackGround) worker.getGround();
        }
    }

    /**
     * Игрок победил?
     */
    protected boolean isPlayerWin() {
        // Worked example: if the enemy breaks and ticks of 0.5 s follow, enemyBrokenTime reaches
        // 2.0 on the fourth update after the flag is set, and the player wins without crossing the
        // line. Both cars can win at once.
        return ground.isFinished(playerCar) || enemyBrokenTime >= BROKEN_WAIT_TIME;
    }

    /**
     * Соперник победил?
     */
    protected boolean isEnemyWin() {
        // This mirrors isPlayerWin; ground must be non-null, which update checks first.
        return ground.isFinished(enemyCar) || playerBrokenTime >= BROKEN_WAIT_TIME;
    }

    @Override
    public boolean update(float delta) {
        if (ground == null) {
            return false;
        }

        final boolean playerIsDestroyed = playerCar == null || playerCar.isDestroyed();
        final boolean enemyIsDestroyed = enemyCar == null || enemyCar.isDestroyed();

        if (playerIsDestroyed && enemyIsDestroyed) {
            return false;
        }

        elapsedTime += delta;

        // The broken clocks grow before the win checks, so the tick that reaches BROKEN_WAIT_TIME
        // already counts.
        if (isPlayerBroken) {
            playerBrokenTime += delta;
        }

        if (isEnemyBroken) {
            enemyBrokenTime += delta;
        }

        if (playerIsDestroyed || !playerCar.isCreated()) {
            // A missing, destroyed or not yet created car is marked done without a FINISH event,
            // and the flag is never cleared afterwards.
            sentPlayerFinish = true;
        } else {
            if (isPlayerWin()) {
                // The stop controls are applied on every tick after the win, while FINISH goes out
                // only once.
                playerCar.getControl().setNeutral();
                playerCar.getControl().brake(1f);
                playerCar.getControl().accelerate(0f);

                if (!sentPlayerFinish) {
                    sentPlayerFinish = true;
                    sendFinish(playerCar);
                }
            } else {
                // After RACE_LIMIT (180 s), a car that has not won gets both cars DISQUALIFIED and
                // ends the handler, even if the other car already finished. A missing car is
                // skipped.
                if (elapsedTime > RACE_LIMIT) {
                    sendDisqualified(playerCar);
                    sendDisqualified(enemyCar);
                    return false;
                }
            }
        }

        // The enemy is checked after the player, so this block does not run if the player branch
        // already returned on the time limit.
        if (enemyIsDestroyed || !enemyCar.isCreated()) {
            sentEnemyFinish = true;
        } else {
            if (isEnemyWin()) {
                enemyCar.getControl().setNeutral();
                enemyCar.getControl().brake(1f);
                enemyCar.getControl().accelerate(0f);

                if (!sentEnemyFinish) {
                    sentEnemyFinish = true;
                    sendFinish(enemyCar);
                }
            } else {
                if (elapsedTime > RACE_LIMIT) {
                    sendDisqualified(playerCar);
                    sendDisqualified(enemyCar);
                    return false;
                }
            }
        }

        // Example: after the player's FINISH, with the enemy still racing, this returns true until
        // the enemy is finished, gone or over the time limit.
        return !sentPlayerFinish || !sentEnemyFinish;
    }

    /**
     * Отправить финиш машины
     */
    private void sendFinish(CarObject car) {
        WorldRaceEvent event = new WorldRaceEvent(WorldDataContainer$WorldEventProto.EventType.FINISH);
        // The event carries the car data's id rather than the world-object id, and the worker's
        // world time as the finish time.
        event.setCarId(car.getData().getCarId());
        event.setValue(this.worker.getWorldTime());

        WorldNetEvent netEvent = new WorldNetEvent();
        netEvent.setType(WorldDataContainer$WorldNetEventProto.EventType.EVENT);
        netEvent.setEvent(event);

        endpoint.sendEvent(netEvent);
    }

    /**
     * Отправить дисквалификацию
     */
    private void sendDisqualified(CarObject car) {
        // A null car is skipped, which lets the time-limit branch pass a missing opponent.
        if (car == null) {
            return;
        }
        WorldRaceEvent event = new WorldRaceEvent(WorldDataContainer$WorldEventProto.EventType.DISQUALIFIED);
        event.setCarId(car.getData().getCarId());

        WorldNetEvent netEvent = new WorldNetEvent();
        netEvent.setType(WorldDataContainer$WorldNetEventProto.EventType.EVENT);
        netEvent.setEvent(event);

        endpoint.sendEvent(netEvent);
    }

    @Override
    public void destroy() {
        // This unsubscribes from the worker's bus that create subscribed to, so worker must still
        // be set when destroy runs.
        worker.getBus().unsubscribe(this);
        playerCar = null;
        enemyCar = null;
        endpoint = null;
        worker = null;
    }

    @Override
    public void onDataReceived(Object data) {
    }
}
