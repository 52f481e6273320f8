/*
 * Holds both cars still, waits a given delay and starts both engines. It then sends
 * START_COUNTDOWN and, three seconds later, GO as network events through the endpoint rather than
 * the local bus. create must run before update to resolve the cars. update returns false once GO
 * is sent, or when both cars are missing or destroyed.
 */
package mobi.sr.game.world.handler;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldNetEventProto;
import mobi.sr.game.car.physics.CarObject;
import mobi.sr.game.event.WorldRaceEvent;
import mobi.sr.game.world.WorldHandler;
import mobi.sr.game.world.WorldWorker;
import mobi.sr.lobby.Endpoint;
import mobi.sr.logic.race.net.WorldNetEvent;

/**
 * Хендлер, выдерживающий перерыв в 3 секунды до начала гонки онлайн режима
 */
public class NetCountdownHandler implements WorldHandler {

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
     * Ссылка на машину игрока
     */
    private CarObject playerCar = null;

    /**
     * Ссылка на машину соперника
     */
    private CarObject enemyCar = null;

    /**
     * Ждет время перед стартом отсчета
     */
    private float waitForCountdownTime = 2f;

    /**
     * Текущее время обратного отчета
     */
    private float time = 0f;

    /**
     * Флаг начала обратного отсчета
     */
    private boolean isCountdown = false;

    /**
     * Конечная точка для отправки событий
     */
    private Endpoint endpoint;

    /**
     * Хендлер, выдерживающий перерыв в 3 секунды до начала гонки
     */
    public NetCountdownHandler(long playerId, long enemyId, Endpoint endpoint,
                               float waitForCountdownTime) {
        this.playerId = playerId;
        this.enemyId = enemyId;
        this.endpoint = endpoint;
        // This overwrites the field's initial 2 s, so the delay always comes from the caller.
        this.waitForCountdownTime = waitForCountdownTime;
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
        final boolean playerIsDestroyed = playerCar == null || playerCar.isDestroyed();
        final boolean enemyIsDestroyed = enemyCar == null || enemyCar.isDestroyed();

        // One surviving car is enough to keep the countdown running and to send both events.
        if (playerIsDestroyed && enemyIsDestroyed) {
            return false;
        }

        if (!playerIsDestroyed && playerCar.isCreated()) {
            // Each tick, every present and created car is stopped, put in neutral, has its tires
            // locked and has its handbrake set, so these controls are re-applied throughout both
            // the wait and the countdown.
            playerCar.getControl().stop();
            playerCar.getControl().setNeutral();
            playerCar.getControl().lockTiresTemp(true);
            playerCar.getControl().setHandBraking(true);
        }

        if (!enemyIsDestroyed && enemyCar.isCreated()) {
            enemyCar.getControl().stop();
            enemyCar.getControl().setNeutral();
            enemyCar.getControl().lockTiresTemp(true);
            enemyCar.getControl().setHandBraking(true);
        }

        time += delta;

        if (!isCountdown) {
            // Worked example: with a 2 s delay and 0.5 s ticks, time reaches 2.0 on the fourth
            // tick. The engines then start, START_COUNTDOWN goes out and time resets to 0, so GO
            // follows six ticks later, at 3.0.
            if (time >= waitForCountdownTime) {
                isCountdown = true;
                time = 0f;

                if (!playerIsDestroyed) {
                    // Engines start for every car that is not missing or destroyed, whether or not
                    // it is created yet.
                    playerCar.getControl().startEngine();
                }

                if (!enemyIsDestroyed) {
                    enemyCar.getControl().startEngine();
                }

                WorldRaceEvent event = new WorldRaceEvent(WorldDataContainer$WorldEventProto.EventType.START_COUNTDOWN);
                WorldNetEvent netEvent = new WorldNetEvent();
                netEvent.setType(WorldDataContainer$WorldNetEventProto.EventType.EVENT);
                netEvent.setEvent(event);
                // Nothing is published on a local bus; the event goes out only through the
                // endpoint.
                endpoint.sendEvent(netEvent);
            }
        } else {
            // The three seconds are counted from the reset above, not from the handler's creation.
            if (time >= COUNTDOWN_TIME) {
                WorldRaceEvent event = new WorldRaceEvent(WorldDataContainer$WorldEventProto.EventType.GO);
                WorldNetEvent netEvent = new WorldNetEvent();
                netEvent.setType(WorldDataContainer$WorldNetEventProto.EventType.EVENT);
                netEvent.setEvent(event);
                endpoint.sendEvent(netEvent);
                return false;
            }
        }

        return true;
    }

    @Override
    public void destroy() {
        playerCar = null;
        enemyCar = null;
        // Clearing the endpoint means update must not be called after destroy.
        endpoint = null;
    }

    @Override
    public void onDataReceived(Object data) {
    }
}
