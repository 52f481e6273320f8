/*
 * Prepares both cars for a networked start and puts each one into first gear once its engine
 * starts. create sets the handbrake, sets both axles' tire temperatures to the configured default,
 * locks them, and subscribes to the bus given to the constructor. ENGINE_STARTED events on that
 * bus set a per-car flag, and the next update acts on it. update returns false once every car
 * found in create has left gear 0.
 */
package mobi.sr.game.world.handler;

import mobi.sr.game.car.physics.CarObject;
import mobi.sr.game.event.WorldCarEvent;
import mobi.sr.game.world.WorldEvent;
import mobi.sr.game.world.WorldHandler;
import mobi.sr.game.world.WorldWorker;
import mobi.sr.logic.config.Config;

import net.engio.mbassy.bus.MBassador;
import net.engio.mbassy.listener.Handler;

/**
 * Хендлер для инициализации начала гонки
 */
public class NetInitRaceHandler implements WorldHandler {

    /**
     * Время ожидания перед стартом
     */
    public static final float WAIT_TIME = 0.5f;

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
    private CarObject playerCar;

    /**
     * Ссылка на машину соперника
     */
    private CarObject enemyCar;

    /**
     * Таймер
     */
    private float waitTimer;

    /**
     * Запущен ли двигатель у игрока
     */
    private boolean playerStartedEngine;

    /**
     * Запущен ли двигатель у соперника
     */
    private boolean enemyStartedEngine;

    /**
     * Ссылка на шину
     */
    private MBassador<WorldEvent> bus;

    /**
     * Хендлер для инициализации начала гонки
     */
    public NetInitRaceHandler(final long playerId, final long enemyId,
                              MBassador<WorldEvent> bus) {
        this.playerId = playerId;
        this.enemyId = enemyId;
        this.bus = bus;
    }

    @Override
    public void create(WorldWorker worker) {
        // These ids are world-object ids, and the same ids are matched against ENGINE_STARTED
        // events below.
        final CarObject wpc = (CarObject) worker.getWorldObject(playerId);
        final CarObject wec = (CarObject) worker.getWorldObject(enemyId);

        System.out.println("NetInitRaceHandler.create");
        System.out.println("enemyCar = " + wec);
        System.out.println("playerCar = " + wpc);

        if (wpc != null) {
            this.playerCar = wpc.getLast();
            this.playerCar.getControl().setHandBraking(true);
            this.playerCar.getControl().setFrontWheelTemperature(Config.DEFAULT_TIRES_HEAT);
            this.playerCar.getControl().setRearWheelTemperature(Config.DEFAULT_TIRES_HEAT);
            this.playerCar.getControl().setFrontWheelTemperatureLocked(true);
            this.playerCar.getControl().setRearWheelTemperatureLocked(true);
        }

        if (wec != null) {
            this.enemyCar = wec.getLast();
            this.enemyCar.getControl().setHandBraking(true);
            this.enemyCar.getControl().setFrontWheelTemperature(Config.DEFAULT_TIRES_HEAT);
            this.enemyCar.getControl().setRearWheelTemperature(Config.DEFAULT_TIRES_HEAT);
            this.enemyCar.getControl().setFrontWheelTemperatureLocked(true);
            this.enemyCar.getControl().setRearWheelTemperatureLocked(true);
        }

        // The bus comes from the constructor, not from the worker, and destroy unsubscribes from
        // that same instance.
        bus.subscribe(this);
    }

    @Override
    public boolean update(float delta) {
        // The flag is acted on only while the car is still in gear 0; if the car is in another
        // gear, the flag stays set until a tick sees gear 0.
        if (playerStartedEngine && playerCar != null
                && playerCar.getData().getCurrentGear() == 0) {
            adjustTiresHeat(playerCar);

            // On this tick the order is: tire temperatures unlocked, handbrake released, then one
            // upshift from 0.
            playerCar.getControl().setHandBraking(false);

            // If the clutch is not held, it is pressed around the upshift and released afterwards;
            // if it is already held, it is left held.
            if (!playerCar.getData().isClutch()) {
                playerCar.getControl().setClutch(true);
                playerCar.getControl().shiftUp();
                playerCar.getControl().setClutch(false);
            } else {
                playerCar.getControl().shiftUp();
            }

            // Clearing the flag makes this happen once per ENGINE_STARTED event.
            playerStartedEngine = false;
        }

        if (enemyStartedEngine && enemyCar != null
                && enemyCar.getData().getCurrentGear() == 0) {
            adjustTiresHeat(enemyCar);

            enemyCar.getControl().setHandBraking(false);

            if (!enemyCar.getData().isClutch()) {
                enemyCar.getControl().setClutch(true);
                enemyCar.getControl().shiftUp();
                enemyCar.getControl().setClutch(false);
            } else {
                enemyCar.getControl().shiftUp();
            }

            enemyStartedEngine = false;
        }

        // The handler finishes only when every car found in create is past gear 0. A car that
        // was not found does not hold it.
        if ((enemyCar == null || enemyCar.getData().getCurrentGear() > 0)
                && (playerCar == null || playerCar.getData().getCurrentGear() > 0)) {
            return false;
        }

        return true;
    }

    /**
     * This only unlocks both axles; no temperature is set here.
     */
    private void adjustTiresHeat(CarObject car) {
        car.getControl().setFrontWheelTemperatureLocked(false);
        car.getControl().setRearWheelTemperatureLocked(false);
    }

    @Handler
    public void handleWorldEvent(WorldCarEvent worldEvent) {
        // Only ENGINE_STARTED is handled. An id matching both fields sets only the player flag,
        // because of the else-if.
        switch (worldEvent.getEventType()) {
            case ENGINE_STARTED: {
                if (playerId == worldEvent.getId()) {
                    playerStartedEngine = true;
                } else if (enemyId == worldEvent.getId()) {
                    enemyStartedEngine = true;
                }

                break;
            }
        }
    }

    @Override
    public void destroy() {
        // bus is cleared below, so a second destroy skips the unsubscribe.
        if (bus != null) {
            bus.unsubscribe(this);
        }

        playerCar = null;
        enemyCar = null;
        bus = null;
    }

    @Override
    public void onDataReceived(Object data) {
    }
}
