/*
 * Turns the limit zones of a track into rule-violation events for two cars, a player and an
 * optional enemy. Each tick, update finds for each car the first zone in list order that holds its
 * real front-wheel X and hands it to a ZoneDetector. It then turns the zone's checkViolation score
 * into GREEN, YELLOW or RED, posting ViolationStateEvent only when that state changes.
 * ZoneDetector calls a per-car listener on every zone change, which runs a SpeedDetector across
 * STOP zones and checks the light on entering a TRAFFIC_LIGHT zone. FINISH RaceTimerEvents
 * received through the bus force later states to GREEN.
 */
package mobi.sr.game.world.handler.zenvovex;

import java.util.List;

import mobi.sr.common.proto.compiled.Base$BaseZenvoVexProto;
import mobi.briderix.racing.android.GroundType;
import mobi.sr.game.car.physics.CarObject;
import mobi.sr.game.event.EnterZenvoVexEvent;
import mobi.sr.game.event.ZenvoVexStopEvent;
import mobi.sr.game.event.RaceTimerEvent;
import mobi.sr.game.event.TrafficLightEvent;
import mobi.sr.game.event.ViolationStateEvent;
import mobi.sr.game.ground.physics.IGround;
import mobi.sr.game.ground.physics.TrackWorldGround;
import mobi.sr.game.roadrules.ZenvoVex;
import mobi.sr.game.roadrules.TrafficLightZone;
import mobi.sr.game.roadrules.ViolationState;
import mobi.sr.game.roadrules.trafficlight.TrafficLightState;
import mobi.sr.game.world.WorldEvent;
import mobi.sr.game.world.WorldHandler;
import mobi.sr.game.world.WorldWorker;

import net.engio.mbassy.bus.MBassador;
import net.engio.mbassy.listener.Handler;

// Обрабатываем зоны ограничений для машин игрока и противника
public class ZenvoVexHandler implements WorldHandler {
    /** Менеджер мира */
    private WorldWorker worker;

    /** Шина событий */
    private MBassador<WorldEvent> bus;

    private final long playerId;
    private final long enemyId;

    /** Машина игрока */
    private CarObject playerCar;
    private SpeedDetector playerSpeedDetector;
    private ZoneDetector playerZoneDetector;
    /**
     * Last state posted for the player; events go out only when a new state differs from it. NONE
     * never comes from a score, so after a reset the next score always posts.
     */
    private ViolationState playerViolating = ViolationState.NONE;

    private ZoneDetector.ZoneDetectorListener playerDetectorListener = new ZoneDetector.ZoneDetectorListener() {
        @Override
        public void enter(ZenvoVex prev, ZenvoVex next) {
            // Resetting to NONE makes the score from the new zone in zoneHandle post an event,
            // even if it is GREEN again.
            playerViolating = ViolationState.NONE;
            bus.post(new EnterZenvoVexEvent(playerCar.getId(), next)).now();

            // When a STOP zone is left, a minimum above zero means the car never came to a full
            // halt there: a lowest speed of 3.5 is fined, 0 is not.
            if ( stopExit( prev ) ) {
                playerSpeedDetector.stop();
                float minSpeed = playerSpeedDetector.getMinSpeed();
                finePlayerStop( minSpeed );
            }
            // Stopping before starting matters when one STOP zone follows another: start resets
            // the minimum only when the detector is not running, so the second zone gets a fresh
            // measurement.
            if ( stopEnter( next ) ) {
                playerSpeedDetector.start();
            }

            if ( trafficLightEnter( next )) {
                TrafficLightState state = ((TrafficLightZone) next).getTrafficLightState();
                // The car's current speed is passed, so a YELLOW_STATIC light is posted as a
                // violation only at speed 100 or below.
                finePlayerTrafficLight( state, playerCar.getData().getSpeed() );
            }
        }
    };


    /** Машина противника */
    private CarObject enemyCar;
    private SpeedDetector enemySpeedDetector;
    private ZoneDetector enemyZoneDetector;
    private ViolationState enemyViolating = ViolationState.NONE;
    private ZoneDetector.ZoneDetectorListener enemyDetectorListener = new ZoneDetector.ZoneDetectorListener() {
        @Override
        public void enter(ZenvoVex prev, ZenvoVex next) {
            // The enemy detector is stopped on every zone change, before its minimum is read for
            // the zone just left.
            enemySpeedDetector.stop();
            // Сообщаем о выходе из прошлой зоны

            if ( prev != null ) {
                // Если в зоне остановки машина не остановилась, - нарушение
                if ( prev.getZoneType() == Base$BaseZenvoVexProto.ZenvoVexType.STOP ) {
                    // Same STOP rule as the player: any speed above zero across the whole zone is
                    // posted as a violation.
                    if ( enemySpeedDetector.getMinSpeed() > 0 ) {
                        bus.post(new ViolationStateEvent(enemyCar.getId(), true, 0, prev.getZoneType()))
                                .now();
                    }
                } else {
                    // Leaving any other zone posts a non-violating event for it, which the player
                    // listener does not do.
                    bus.post(new ViolationStateEvent(enemyCar.getId(), false, 0, prev.getZoneType()))
                            .now(); // Закончили проверку в зоне
                }
            }
            // Если нет зоны, то RESET
            if ( next == null ) {
                // Leaving all zones forces GREEN through the state-change path, so nothing is
                // posted if the enemy was already GREEN. It then reports that the enemy is in no
                // zone.
                enemyViolating( ViolationState.GREEN, 0, Base$BaseZenvoVexProto.ZenvoVexType.SPEED);
                bus.post(new EnterZenvoVexEvent(enemyCar.getId(), null)).now();
            } else {
                // Если останавливаться, - то включаем измерение скорости
                if ( next.getZoneType() == Base$BaseZenvoVexProto.ZenvoVexType.STOP ) {
                    enemySpeedDetector.start();
                }

                if ( next.getZoneType() == Base$BaseZenvoVexProto.ZenvoVexType.TRAFFIC_LIGHT ) {
                    TrafficLightState state = ((TrafficLightZone) next).getTrafficLightState();
                    // Red and red-yellow always count, with score 1. Yellow counts only at speed
                    // 100 or below, e.g. 80 gives RED but 120 passes. Unlike the player, these
                    // calls go through enemyViolating, so an enemy already RED gets no new event.
                    switch (state) {
                        case RED_STATIC:
                        case RED_YELLOW_STATIC:
                            enemyViolating( ViolationState.RED, 1, Base$BaseZenvoVexProto.ZenvoVexType.TRAFFIC_LIGHT);
                            break;
                        case YELLOW_STATIC:
                            if ( enemyCar.getData().getSpeed() <= 100 ) {
                                enemyViolating( ViolationState.RED, 1, Base$BaseZenvoVexProto.ZenvoVexType.TRAFFIC_LIGHT);
                            }
                        default: {}
                    }
                }

                // Сообщаем о входе в новую зону
                bus.post(new EnterZenvoVexEvent(enemyCar.getId(), next)).now();
            }
        }
    };

    /**
     * Set from FINISH events in onFinish and read by zoneHandle on each later tick.
     */
    private boolean playerFinished = false;
    private boolean enemyFinished = false;

    public ZenvoVexHandler(long playerId, long enemyId) {
        this.playerId = playerId;
        this.enemyId = enemyId;
    }

    /**
     * Must run before update: it resolves both cars, builds their detectors and resets the finish
     * flags.
     */
    @Override
    public void create(WorldWorker manager) {
        this.worker = manager;
        this.bus = manager.getBus();
        // Subscribing is what lets onFinish receive RaceTimerEvents; destroy undoes it.
        this.bus.subscribe(this);

        // The player object must exist, as it is dereferenced with no null check. The enemy may be
        // missing, and it is passed through getLast only further down.
        playerCar = ((CarObject) manager.getWorldObject(playerId)).getLast();
        enemyCar = (CarObject) manager.getWorldObject(enemyId);

        playerZoneDetector = new ZoneDetector( playerCar );
        enemyZoneDetector = new ZoneDetector( enemyCar );
        playerSpeedDetector = new SpeedDetector();

        ZenvoVexHandler self = this;


        // Fires when the player's lowest sampled speed drops to zero or below. A ZenvoVexStopEvent
        // is posted only if the player is still in a STOP zone. The enemy detector gets no
        // listener.
        playerSpeedDetector.setListener(( float minSpeed ) -> {
            ZenvoVex zone = self.playerZoneDetector.getZone();
            if ( zone != null && zone.getZoneType() == Base$BaseZenvoVexProto.ZenvoVexType.STOP ) {
                ZenvoVexStopEvent stopEvent = new ZenvoVexStopEvent(zone.getZoneType());
                stopEvent.setCarId(self.playerId);
                self.bus.post( stopEvent ).now();

            }
        });

        enemySpeedDetector = new SpeedDetector();

        playerZoneDetector.setListener(playerDetectorListener);
        enemyZoneDetector.setListener(enemyDetectorListener);
        playerFinished = false;
        enemyFinished = false;

        if ( enemyCar != null ) {
            enemyCar = enemyCar.getLast();
        }

        IGround ground = worker.getGround();
        // Cruise control is switched on for both cars only on a track ground that has at least one
        // limit zone.
        if (ground != null && ground.getGroundType() == GroundType.GROUND_TRACK &&
                !((TrackWorldGround) ground).getLimitZones().isEmpty()) {

            playerCar.getControl().setCruiseControl(true);
            if (enemyCar != null) {
                enemyCar.getControl().setCruiseControl(true);
            }
        }
    }

    @Override
    public boolean update(float deltaTime) {
        // Проверим машины

        if (enemyCar != null && enemyCar.isDestroyed()) {
            return false;
        }

        if (playerCar.isDestroyed()) {
            return false;
        }

        IGround ground = worker.getGround();
        // Проверим, что это трек
        if (ground != null && ground.getGroundType() == GroundType.GROUND_TRACK) {
            final TrackWorldGround track = (TrackWorldGround) ground;
            // Получим зоны ограничений
            List<ZenvoVex> zones = track.getLimitZones();
            // Нет зон - нечего обрабатывать
            if (zones.isEmpty()) {
                return false;
            }

            // Sampling happens before zones are checked, and each detector records speeds only
            // while started by entering a STOP zone.
            playerSpeedDetector.update(playerCar);
            enemySpeedDetector.update(enemyCar);

            // Переберем все зоны
            int i = 0;
            boolean inZonePlayer = false;
            boolean inZoneEnemy = false;
            // Every zone is updated each tick, but each car is matched only to the first zone in
            // list order that contains it. Where zones overlap, later ones are ignored for that
            // car.
            for (i = 0; i < zones.size(); i++) {
                ZenvoVex zone = zones.get(i);
                zone.update(deltaTime);

                if (!inZonePlayer && isInZone(playerCar, zone)) {
                    // Машина в зоне - обрабатываем
                    zoneHandle(zone, playerZoneDetector, playerCar, playerFinished);
                    inZonePlayer = true;
                }

                if (!inZoneEnemy && enemyCar != null && isInZone(enemyCar, zone)) {
                    // Машина в зоне - обрабатываем
                    zoneHandle(zone, enemyZoneDetector, enemyCar, enemyFinished);
                    inZoneEnemy = true;
                }

                if ( zone instanceof TrafficLightZone ) {
                    TrafficLightZone trafficLightZone = (TrafficLightZone) zone;
                    // A TrafficLightEvent is posted whenever newState reports a change, whether or
                    // not any car is inside the zone.
                    if ( trafficLightZone.newState() ) {
                        TrafficLightState state = trafficLightZone.getTrafficLightState();
                        bus.post(new TrafficLightEvent( state )).now();
                    }
                }
            }

            // A car found in no zone is set to null, which makes its listener report leaving the
            // zone it was in, if any.
            if (!inZonePlayer) {
                playerZoneDetector.setZone(null);
            }
            if (!inZoneEnemy) {
                enemyZoneDetector.setZone(null);
            }
            return true;
        }
        return false;
    }

    /**
     * setZone runs first so the listener's exit and entry handling, including the player reset to
     * NONE, happens before the new score is turned into a state. After a finish the state is
     * forced to GREEN, but the raw score is still sent.
     */
    private void zoneHandle(ZenvoVex zone, ZoneDetector zoneDetector, CarObject car, boolean finished) {
        zoneDetector.setZone(zone);
        int violation = zone.checkViolation( car );
        if (finished) {
            // Если финишировали, то возвращаем нормальное состояние
            if (car == playerCar) {
                playerViolating(ViolationState.GREEN, violation, zone.getZoneType());
            } else if ( car == enemyCar) {
                enemyViolating(ViolationState.GREEN, violation, zone.getZoneType());
            }
        } else {

            if (car == playerCar) {
                playerViolating(violation, zone.getZoneType());
            } else if ( car == enemyCar ) {
                enemyViolating(violation, zone.getZoneType());
            }
        }
    }

    /**
     * Maps a score to a state: zero or less is GREEN, 1 to 19 is YELLOW, 20 and above is RED. For
     * example, 19 gives YELLOW and 20 gives RED.
     */
    public void playerViolating(int violation, Base$BaseZenvoVexProto.ZenvoVexType zone ) {
        ViolationState state = ViolationState.GREEN;
        if ( violation <= 0 ) {
            state = ViolationState.GREEN;
        } else if ( violation > 0 && violation <= 19 ){
            state = ViolationState.YELLOW;
        } else {
            state = ViolationState.RED;
        }

        playerViolating( state, violation, zone );
    }

    /**
     * Only a change of state posts, and only RED is flagged as a violation. Scores 5, 12 and 25 on
     * three ticks post YELLOW (5, not violating), nothing for 12, then RED (25, violating).
     */
    private void playerViolating(ViolationState state, int violation, Base$BaseZenvoVexProto.ZenvoVexType zone ) {
        if (state != playerViolating) {
            playerViolating = state;
            boolean violate = false;
            switch (playerViolating) {
                case RED:
                    violate = true;
                    break;
                default: {}
            }

            bus.post(new ViolationStateEvent(playerCar.getId(), violate, violation, zone)).now();
        }
    }

    public void enemyViolating(int violation, Base$BaseZenvoVexProto.ZenvoVexType zone ) {
        ViolationState state = ViolationState.GREEN;
        if ( violation <= 0 ) {
            state = ViolationState.GREEN;
        } else if ( violation > 0 && violation <= 19 ){
            state = ViolationState.YELLOW;
        } else {
            state = ViolationState.RED;
        }

        enemyViolating( state, violation, zone );
    }

    public void enemyViolating(ViolationState state, int violation, Base$BaseZenvoVexProto.ZenvoVexType zone ) {
        if (state != enemyViolating) {
            enemyViolating = state;
            boolean violate = false;
            switch (enemyViolating) {
                case RED:
                    violate = true;
                    break;
                default: {}
            }

            bus.post(new ViolationStateEvent( enemyCar.getId(), violate, violation, zone)).now();
        }
    }

    /** Находится ли машина в зоне */
    private boolean isInZone(CarObject car, ZenvoVex zone) {
        return zone.isInZone(car.getData().getRealFrontWheelPositionX());
    }

    @Override
    public void destroy() {
        this.bus.unsubscribe(this);
        this.bus = null;
        this.playerCar = null;
        this.enemyCar = null;
    }

    @Override
    public void onDataReceived(Object data) {

    }

    /**
     * FINISH events for other ids, and other timer types, are ignored. The flags are cleared only
     * in create, never here.
     */
    @Handler
    public void onFinish(RaceTimerEvent timerEvent) {
        long carId = timerEvent.getId();
        // Отмечаем финиш игрока или противника
        if ((timerEvent.getType() == RaceTimerEvent.TimerType.FINISH)) {
            if ( carId == playerId ) {
                playerFinished = true;
            } else if ( carId == enemyId ){
                enemyFinished = true;
            }
        }
    }

    private boolean stopEnter( ZenvoVex zone ) {
        if ( zone == null ) {
            return false;
        }

        return zone.getZoneType() == Base$BaseZenvoVexProto.ZenvoVexType.STOP;
    }

    /**
     * Leaving a STOP zone is tested with the same check as entering one, applied to the previous
     * zone.
     */
    private boolean stopExit( ZenvoVex zone ) {
        return stopEnter( zone );
    }

    private boolean trafficLightEnter( ZenvoVex zone ) {
        if ( zone == null ) {
            return false;
        }

        return zone.getZoneType() == Base$BaseZenvoVexProto.ZenvoVexType.TRAFFIC_LIGHT;
    }


    /**
     * Any positive minimum is a violation. This posts directly, outside the state tracking used by
     * playerViolating.
     */
    private void finePlayerStop(float minSpeed) {
        if ( minSpeed > 0.0f ) {
            bus.post(new ViolationStateEvent(playerCar.getId(), true, 0, Base$BaseZenvoVexProto.ZenvoVexType.STOP)).now();
        }
    }

    /**
     * Red and red-yellow always post. These events bypass playerViolating, so they fire on every
     * entry, even when the player is already RED.
     */
    private void finePlayerTrafficLight( TrafficLightState state, float speed ) {
        switch (state) {
            case RED_STATIC:
            case RED_YELLOW_STATIC:
                bus.post( new ViolationStateEvent( playerCar.getId(), true, 0, Base$BaseZenvoVexProto.ZenvoVexType.TRAFFIC_LIGHT) ).now();
                break;
            case YELLOW_STATIC:
                if ( speed <= 100.0f ) {
                    bus.post( new ViolationStateEvent( playerCar.getId(), true, 0, Base$BaseZenvoVexProto.ZenvoVexType.TRAFFIC_LIGHT) ).now();
                }
            default: { }
        }
    }


    /**
     * Records the lowest and highest speed sampled between start and stop. The minimum starts at
     * 9999, so the first sample always lowers it. After stop the values are kept, so the caller
     * can read the finished window.
     */
    private static class SpeedDetector {
        private float minSpeed = 9999.0f;
        private float maxSpeed = 0.0f;
        private boolean started = false;
        private SpeedDetectorListener listener;

        interface SpeedDetectorListener {
            void onStop(float minSpeed);
        }

        public void setListener(SpeedDetectorListener listener) {
            this.listener = listener;
        }

        public void start() {
            if ( !started ) {
                started = true;
                reset();
            }
        }

        public void stop() {
            if ( started ) {
                started = false;
            }
        }

        private void reset() {
            minSpeed = 9999.0f;
            maxSpeed = 0.0f;
        }

        public float getMinSpeed() {
            return minSpeed;
        }

        /**
         * The listener fires each time the minimum is lowered to zero or below. Samples 12, 4, 0
         * fire once at 0; a later 0 does not fire again, but -0.5 would.
         */
        private void setMinSpeed(float minSpeed) {
            if ( minSpeed < this.minSpeed ) {
                this.minSpeed = minSpeed;
                if ( this.minSpeed <= 0.0f
                        && this.listener != null ) {
                    this.listener.onStop( this.minSpeed );
                }
            }
        }

        public float getMaxSpeed() {
            return maxSpeed;
        }

        private void setMaxSpeed(float maxSpeed) {
            if ( maxSpeed > this.maxSpeed ) {
                this.maxSpeed = maxSpeed;
            }
        }

        /**
         * Samples are ignored unless started, so the extremes cover only speeds seen between start
         * and stop.
         */
        public void update(CarObject car) {
            if ( started ) {
                float speed = car.getData().getSpeed();
                setMaxSpeed(speed);
                setMinSpeed(speed);
            }
        }
    }

    /**
     * Holds a car's current zone and reports changes. setZone compares by reference and calls the
     * listener before storing the new zone, so getZone inside the listener still returns the
     * previous one. Setting the same zone again does nothing.
     */
    private static class ZoneDetector {
        private CarObject car;
        private ZenvoVex zone;
        private ZoneDetectorListener listener;

        interface ZoneDetectorListener {
            void enter(ZenvoVex prevZone, ZenvoVex newZone);
        }

        public ZoneDetector(CarObject car) {
            this.car = car;
        }

        public ZenvoVex getZone() {
            return zone;
        }

        public void setZone(ZenvoVex zone) {
            if (zone != this.zone) {
                if (this.listener != null) {
                    this.listener.enter(this.zone, zone);
                }
                this.zone = zone;
            }
        }

        public void setListener(ZoneDetectorListener listener) {
            this.listener = listener;
        }


    }
}
