/*
 * Holds both race cars still and publishes START_COUNTDOWN and then GO on the worker's event bus,
 * three seconds apart. create looks up the cars and the bus, so it must run before update. update
 * returns true while the handler should keep running, and false once GO is published or the player
 * car is missing or destroyed.
 */
package mobi.sr.game.world.handler;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;
import mobi.sr.game.car.physics.CarObject;
import mobi.sr.game.event.WorldRaceEvent;
import mobi.sr.game.world.WorldEvent;
import mobi.sr.game.world.WorldHandler;
import mobi.sr.game.world.WorldWorker;

import net.engio.mbassy.bus.MBassador;

/**
 * Хендлер, выдерживающий перерыв в 3 секунды до начала гонки
 */
public class CountdownHandler implements WorldHandler {

    /**
     * Время обратного отсчета
     */
    public static final float COUNTDOWN_TIME = 3f;

    /**
     * Идентификатор машины игрока
     */
    private final long playerId;

    /**
     * Идентификатор машины соперника
     */
    private final long enemyId;

    /**
     * Ссылка на шину
     */
    private MBassador<WorldEvent> bus;

    /**
     * Ссылка на машину игрока
     */
    private CarObject playerCar = null;

    /**
     * Ссылка на машину соперника
     */
    private CarObject enemyCar = null;

    /**
     * Текущее время обратного отчета
     */
    private float time = 0f;

    /**
     * Флаг начала обратного отсчета
     */
    private boolean isCountdown = false;

    /**
     * Хендлер, выдерживающий перерыв в 3 секунды до начала гонки
     */
    public CountdownHandler(long playerId, long enemyId) {
        this.playerId = playerId;
        this.enemyId = enemyId;
    }

    @Override
    public void create(WorldWorker worker) {
        // Each looked-up object is replaced by what getLast returns, so later calls act on that
        // instance; a missing id leaves the field null.
        playerCar = (CarObject) worker.getWorldObject(playerId);
        enemyCar = (CarObject) worker.getWorldObject(enemyId);
        bus = worker.getBus();

        if (playerCar != null) {
            playerCar = playerCar.getLast();
        }

        if (enemyCar != null) {
            enemyCar = enemyCar.getLast();
        }
    }

    @Override
    public boolean update(float delta) {
        final boolean playerIsDestroyed = playerCar == null || playerCar.isDestroyed();

        // Without the player car the handler ends with no GO event, but a missing enemy car does
        // not stop the countdown.
        if (playerIsDestroyed) {
            return false;
        }

        final boolean readyPlayer = playerCar.isCreated();
        final boolean readyEnemy = enemyCar != null
                && enemyCar.isCreated() && !enemyCar.isDestroyed();

        // The brake state is applied again on every tick, not just once, for each car that is
        // created.
        if (readyPlayer) {
            playerCar.getControl().setNeutral();
            playerCar.getControl().lockTiresTemp(true);
            playerCar.getControl().setHandBraking(true);
        }

        if (readyEnemy) {
            enemyCar.getControl().setNeutral();
            enemyCar.getControl().lockTiresTemp(true);
            enemyCar.getControl().setHandBraking(true);
        }

        time += delta;

        if (!isCountdown) {
            isCountdown = true;
            // The first tick only starts the countdown, and resetting time drops that tick's
            // delta. With 0.5 s ticks, GO comes on the sixth tick after it, when time reaches 3.0.
            time = 0f;
            WorldRaceEvent event = new WorldRaceEvent(WorldDataContainer$WorldEventProto.EventType.START_COUNTDOWN);
            bus.publish(event);

            if (readyEnemy) {
                // Throttle is set only on this first tick and only for the enemy car, while its
                // handbrake and tire lock stay applied.
                enemyCar.getControl().accelerate(1f);
            }
        } else {
            if (time >= COUNTDOWN_TIME) {
                WorldRaceEvent event = new WorldRaceEvent(WorldDataContainer$WorldEventProto.EventType.GO);
                bus.publish(event);
                return false;
            }
        }

        return true;
    }

    @Override
    public void destroy() {
        playerCar = null;
        enemyCar = null;
    }

    @Override
    public void onDataReceived(Object data) {
    }
}
