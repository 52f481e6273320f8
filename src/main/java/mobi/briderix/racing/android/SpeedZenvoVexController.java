/*
 * Watches which limit zone on a road track each of two vehicles is in and posts enter, violation,
 * stop and traffic light events on the event bus. handle must run before update: it subscribes to
 * the bus, resolves both vehicles to their roots, and builds one LimitTracker and one
 * SpeedRangeMeter per vehicle. Each update samples both meters and scans the track's limits. The
 * first limit containing each vehicle goes to trackLimit, which swaps the tracker's current limit,
 * firing its change listener, and turns the distance into a signal color. currentZone and
 * lastReportedZone hold the last color posted for each vehicle, so violation events are posted
 * only on a color change.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

import mobi.sr.common.proto.compiled.Base$BaseZenvoVexProto.ZenvoVexType;

import net.engio.mbassy.bus.MBassador;
import net.engio.mbassy.listener.Handler;

/**
 * Контроллер взаимодействия с зонами ограничения скорости
 */
public class SpeedZenvoVexController implements Handler2 {

    public final long primaryId;

    public final long secondaryId;

    public MBassador<WorldEvent> eventBus;
    public ScreenServices world;

    public WorldObject primaryVehicle;
    public WorldObject secondaryVehicle;
    public LimitTracker firstTracker;
    public LimitTracker secondTracker;
    public SpeedRangeMeter firstMeter;
    public SpeedRangeMeter secondMeter;
    /**
     * Last color posted for the primary vehicle and compared by updateZone. The first tracker
     * listener resets it to NONE on each limit change, so the next color is posted even if it
     * matches.
     */
    public SignalColor currentZone = SignalColor.NONE;
    /**
     * Set by onFinish when a FINISH timer event arrives for the matching id; trackLimit then
     * forces GREEN for that vehicle.
     */
    public boolean firstFinished;
    public boolean secondFinished;
    /**
     * Counterpart of currentZone for the secondary vehicle, used by reportZone. Unlike
     * currentZone, it is not reset when the second tracker's limit changes.
     */
    public SignalColor lastReportedZone;

    /**
     * Holds the limit a vehicle is currently inside and notifies one listener when that limit
     * changes.
     */
    public static class LimitTracker {

        public interface LimitChangeListener {

            void onChanged(AbstractZenvoVex oldL, AbstractZenvoVex newL);
        }

        public WorldObject vehicle;
        public AbstractZenvoVex current;
        public LimitChangeListener listener;

        public LimitTracker(WorldObject vehicle) {
            this.vehicle = vehicle;
        }


        public AbstractZenvoVex getCurrent() {
            return current;
        }


        public void setListener(LimitChangeListener listener) {
            this.listener = listener;
        }


        /**
         * The listener runs only when the reference differs and before the new limit is stored.
         * Repeated calls with the same limit, or null after null, notify nothing, and during the
         * callback getCurrent still returns the old limit.
         */
        public void setCurrent(AbstractZenvoVex limit) {
            if (limit != this.current) {
                if (listener != null) {
                    listener.onChanged(current, limit);
                }
                this.current = limit;
            }
        }
    }

    /**
     * Отслеживает минимальную и максимальную скорость ТС, пока измерение включено
     */
    public static class SpeedRangeMeter {
        /**
         * sample feeds these with the vehicle's speed despite the field names. After a reset, the
         * first sample below 9999 becomes the minimum.
         */
        public float minDistance = 9999f;
        public float maxDistance = 0f;
        public MinReachedListener listener;
        public boolean active = false;

        public interface MinReachedListener {
            void onMinReached(float minDistance);
        }

        public float getMinDistance() {
            return minDistance;
        }

        public final void reset() {
            minDistance = 9999f;
            maxDistance = 0f;
        }

        public void setListener(MinReachedListener listener) {
            this.listener = listener;
        }

        public final void updateMax(float distance) {
            if (distance > maxDistance) {
                maxDistance = distance;
            }
        }

        /**
         * The listener fires each time a new lowest value is at or below zero. A drop to 0 and
         * then to -1 notifies twice, while staying at 0 notifies once.
         */
        public final void updateMin(float distance) {
            if (distance < minDistance) {
                minDistance = distance;
                if (minDistance <= 0.0f && listener != null) {
                    listener.onMinReached(minDistance);
                }
            }
        }

        /**
         * Resets only on the switch from inactive to active, so a second start does not wipe
         * readings. stop keeps them, so getMinDistance after stop returns the lowest value seen
         * while active.
         */
        public void start() {
            if (!active) {
                active = true;
                reset();
            }
        }

        public void stop() {
            if (active) {
                active = false;
            }
        }

        /**
         * Does nothing while inactive, so the object is read only while measuring.
         */
        public void sample(final WorldObject object) {
            if (active) {
                final float distance = object.getData().getSpeed();
                updateMax(distance);
                updateMin(distance);
            }
        }
    }

    /**
     * Создает контроллер для заданных объектов
     * @param primaryId  идентификатор первого ТС
     * @param secondaryId идентификатор второго ТС
     */
    public SpeedZenvoVexController(long primaryId, long secondaryId) {
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
        lastReportedZone = SignalColor.NONE;
    }

    @Override
    public void handle(ScreenServices sp) {

        this.world = sp;
        //Получить шину событий и ТС
        this.eventBus = world.getEventBus();
        // Subscribing lets the bus deliver RaceTimerEvent to onFinish; destroy undoes it.
        this.eventBus.subscribe(this);
        // The primary vehicle's lookup result is used directly, so it must exist. The secondary
        // may be absent and is resolved to its root further down.
        this.primaryVehicle = ((WorldObject) world.findObject(primaryId)).getRoot();
        this.secondaryVehicle = (WorldObject) world.findObject(secondaryId);

        this.firstTracker = new LimitTracker(primaryVehicle);
        this.secondTracker = new LimitTracker(secondaryVehicle);
        this.firstMeter = new SpeedRangeMeter();
        // Only the primary meter gets a listener. When its lowest sampled speed reaches zero or
        // below inside a STOP limit, it posts a stop event for the primary id.
        firstMeter.setListener(new SpeedRangeMeter.MinReachedListener() {

            @Override
            public void onMinReached(float minDistance) {
                AbstractZenvoVex current = firstTracker.getCurrent();
                if (current != null && current.getLimitType() == ZenvoVexType.STOP) {
                    ZenvoVexStopEvent event = new ZenvoVexStopEvent(current.getLimitType());
                    event.withCarId(primaryId);
                    eventBus.post(event).now();
                }
            }
        });
        this.secondMeter = new SpeedRangeMeter();
        // The listener fields are assigned by field initializers at construction, so they are
        // already set here although declared below.
        firstTracker.setListener(firstTrackerListener);
        secondTracker.setListener(secondTrackerListener);
        this.firstFinished = false;
        this.secondFinished = false;

        WorldObject primaryRef = secondaryVehicle;
        if (primaryRef != null) {
            primaryRef = primaryRef.getRoot();
            this.secondaryVehicle = primaryRef;
        }

        // Cruise control is switched on only when the ground is a track with at least one limit;
        // the engine check comes before the RoadTrack cast.
        PhysicsVehicle raceSurface = world.getGroundModel();
        if (raceSurface != null && raceSurface.getEngine() == GroundType.GROUND_TRACK) {
            RoadTrack roadTrack = (RoadTrack) raceSurface;
            if (roadTrack.getWheels().size > 0) {
                primaryVehicle.getContext().setCruiseControl(true);
                if (secondaryVehicle != null) {
                    secondaryVehicle.getContext().setCruiseControl(true);
                }
            }
        }
    }

    /**
     * Handles the primary vehicle entering, leaving or switching limits. Leaving a STOP limit
     * checks whether the vehicle came to a halt, entering one restarts the meter, and entering a
     * traffic light checks the light at once.
     */
    public LimitTracker.LimitChangeListener firstTrackerListener = new LimitTracker.LimitChangeListener() {

        @Override
        public void onChanged(AbstractZenvoVex oldLimit, AbstractZenvoVex newLimit) {
            //Сбрасываем
            currentZone = SignalColor.NONE;
            eventBus.post(new ZenvoVexEnterEvent(primaryVehicle.getId(), newLimit)).now();
            if (isStopAt(oldLimit)) {
                firstMeter.stop();
                float distance = firstMeter.getMinDistance();
                // stopPrimary is called only when oldLimit.canShow is false for this vehicle. It
                // posts a violation if the lowest recorded speed stayed above zero.
                boolean meetRequirements = oldLimit.canShow(primaryVehicle);
                if (!meetRequirements) {
                    stopPrimary(distance);
                }
            }

            // On a switch from STOP to STOP, the meter was stopped just above, so start resets it
            // for the new limit.
            if (isStopLimit(newLimit)) {
                firstMeter.start();
            }

            if (isTrafficLightLimit(newLimit)) {
                CrosswalkObject crossWalk = (CrosswalkObject) newLimit;
                TrafficLightState state = crossWalk.getLightState();
                if (!newLimit.canShow(primaryVehicle)) {
                    // The car's current speed is passed, so a static yellow counts only at
                    // speed 100 or below.
                    applyTrafficLight(state, primaryVehicle.getData().getSpeed());
                }
            }
        }
    };

    /**
     * Handles limit changes for the secondary vehicle, and its meter stops on every change.
     * Leaving a STOP limit is a violation if the lowest speed stayed above zero. Leaving any other
     * limit posts an event with violated false.
     */
    public LimitTracker.LimitChangeListener secondTrackerListener = new LimitTracker.LimitChangeListener() {

        @Override
        public void onChanged(final AbstractZenvoVex oldLimit, final AbstractZenvoVex newLimit) {
            secondMeter.stop();
            if (oldLimit != null) {
                if (oldLimit.getLimitType() == ZenvoVexType.STOP) {
                    if (secondMeter.getMinDistance() > 0) {
                        ZenvoVexViolationEvent event = new ZenvoVexViolationEvent(secondaryVehicle.getId(), true, 0, oldLimit.getLimitType());
                        eventBus.post(event).now();
                    }
                } else {
                    ZenvoVexViolationEvent event = new ZenvoVexViolationEvent(secondaryVehicle.getId(), false, 0, oldLimit.getLimitType());
                    eventBus.post(event).now();
                }
            }
            // Leaving all limits reports GREEN with distance 0 and posts an enter event with a
            // null limit. It then returns before the type checks below.
            if (newLimit == null) {
                reportZone(SignalColor.GREEN, 0, ZenvoVexType.SPEED);
                ZenvoVexEnterEvent event = new ZenvoVexEnterEvent(secondaryVehicle.getId(), null);
                eventBus.post(event).now();
                return;
            }

            if (newLimit.getLimitType() == ZenvoVexType.STOP) {
                secondMeter.start();
            }

            if (newLimit.getLimitType() == ZenvoVexType.TRAFFIC_LIGHT) {
                CrosswalkObject crossWalk = (CrosswalkObject) newLimit;
                TrafficLightState state = crossWalk.getLightState();

                switch (state) {
                    // YELLOW_STATIC falls through to the red report only at speed 100 or below:
                    // speed 80 reports RED, speed 120 reports nothing. RED is reported with
                    // distance 1.
                    case YELLOW_STATIC:
                        if (secondaryVehicle.getData().getSpeed() > 100) {
                            break;
                        }
                    case RED_STATIC:
                    case YELLOW_BLINK:
                        reportZone(SignalColor.RED, 1, ZenvoVexType.TRAFFIC_LIGHT);
                        break;
                    default:
                        break;
                }
            }

            ZenvoVexEnterEvent event = new ZenvoVexEnterEvent(secondaryVehicle.getId(), newLimit);
            eventBus.post(event).now();
        }
    };

    @Override
    public void dispatch(Object task) {

    }

    @Override
    public void destroy() {
        // Unsubscribing stops onFinish calls. The cleared references mean handle must run again
        // before update.
        eventBus.unsubscribe(this);
        eventBus = null;
        primaryVehicle = null;
        secondaryVehicle = null;
    }

    /**
     * Устанавливает зону ограничения для второго ТС
     * @param distance расстояние до ограничения(положительное или отрицательное)
     * @param limitType тип ограничения
     */

    public void reportSecondaryLimit(int distance, ZenvoVexType limitType) {
        // Distance 0 or less is GREEN, 1 to 19 is YELLOW, and 20 and up is RED. For example 15
        // gives YELLOW and 25 gives RED.
        SignalColor curZone = distance <= 0 ? SignalColor.GREEN : distance > 0 && distance <= 19 ? SignalColor.YELLOW : SignalColor.RED;
        reportZone(curZone, distance, limitType);
    }

    /**
     * Сообщает о финиши одного из ТС
     * @param event событие финиша какого-то ТС
     */
    @Handler
    public void onFinish(final RaceTimerEvent event) {
        // Events of other kinds, or for ids other than the two vehicles, leave both flags
        // unchanged.
        long id = event.getId();
        if (event.getType() == RaceTimerEvent.EventKind.FINISH) {
            if (id == primaryId) {
                firstFinished = true;
            } else if (id == secondaryId) {
                secondFinished = true;
            }
        }
    }

    /**
     * Показывает сигнал для зоны и проверяет, превысил ли водитель ограничение
     * @param zone    зона
     * @param distance расстояние до ограничения(отрицательное или положительное)
     * @param limitType тип ограничения
     */
    public void reportZone(SignalColor zone, int distance, ZenvoVexType limitType) {
        // Repeats of the same color post nothing. Reporting YELLOW, YELLOW, RED posts two events,
        // and only the second is marked as a violation.
        if (zone != lastReportedZone) {
            lastReportedZone = zone;
            boolean violated = false;
            switch (zone) {
                case RED:
                    violated = true;
                    break;
                default:
                    break;
            }

            ZenvoVexViolationEvent event = new ZenvoVexViolationEvent(secondaryVehicle.getId(), violated, distance, limitType);
            eventBus.post(event).now();
        }
    }

    /**
     * Receives the lowest speed the primary meter saw inside the STOP limit. A value above zero
     * means the vehicle never stopped, so a violation with distance 0 is posted.
     */
    public final void stopPrimary(float distance) {
        if (distance > 0) {
            //Нарушен лимит
            ZenvoVexViolationEvent event = new ZenvoVexViolationEvent(primaryVehicle.getId(), true, 0, ZenvoVexType.STOP);
            eventBus.post(event).now();
        }
    }

    public final void applyTrafficLight(final TrafficLightState state, final float speed) {
        // RED_STATIC and YELLOW_BLINK are violations at any speed; any other state posts nothing.
        switch (state) {
            case RED_STATIC:
            case YELLOW_BLINK:
                ZenvoVexViolationEvent event = new ZenvoVexViolationEvent(primaryVehicle.getId(), true, 0, ZenvoVexType.TRAFFIC_LIGHT);
                eventBus.post(event).now();
                break;
            case YELLOW_STATIC:
                if (speed <= 100f) {
                    ZenvoVexViolationEvent event1 = new ZenvoVexViolationEvent(primaryVehicle.getId(), true, 0, ZenvoVexType.TRAFFIC_LIGHT);
                    eventBus.post(event1).now();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Same result as isStopLimit; a null limit gives false.
     */
    public final boolean isStopAt(final AbstractZenvoVex limit) {
        return isStopLimit(limit);
    }

    public final boolean isStopLimit(final AbstractZenvoVex abstractZenvoVex) {
        if (abstractZenvoVex == null) {
            return false;
        }
        boolean keepBreaking = abstractZenvoVex.getLimitType() == ZenvoVexType.STOP ? true : false;
        return keepBreaking;
    }

    public final boolean isTrafficLightLimit(final AbstractZenvoVex limit) {
        if (limit == null) {
            return false;
        }
        return limit.getLimitType() == ZenvoVexType.TRAFFIC_LIGHT ? true : false;
    }

    /**
     * Устанавливает зону для первого ТС
     * @param distance расстояние до ограничения(отрицательное или положительное)
     * @param limitType тип ограничения
     */
    public void updatePrimaryLimit(int distance, ZenvoVexType limitType) {
        SignalColor curZone = SignalColor.NONE;
        // The else-if branch covers every distance above zero, so NONE is replaced in every case.
        // The bounds match reportSecondaryLimit.
        if (distance <= 0) {
            curZone = SignalColor.GREEN;
        } else if (distance > 0) {
            if (distance <= 19) {
                curZone = SignalColor.YELLOW;
            } else {
                curZone = SignalColor.RED;
            }
        }
        updateZone(curZone, distance, limitType);
    }

    /**
     * Обновляет зону ограничения
     * @param zone      зона
     * @param distance  дистанция до ограничения(отрицательная или положительная)
     * @param limitType тип ограничения
     */
    public final void updateZone(SignalColor zone, int distance, ZenvoVexType limitType) {
        if (zone != currentZone) {
            currentZone = zone;
            boolean violated = false;
            switch (zone) {
                case RED:
                    violated = true;
                    break;
                default:
                    break;
            }
            // distance is passed on as given, including negative values in the GREEN case.
            ZenvoVexViolationEvent violation = new ZenvoVexViolationEvent(primaryVehicle.getId(), violated, distance, limitType);
            eventBus.post(violation).now();
        }
    }

    @Override
    public boolean update(final float dt) {
        // Ends with false when a vehicle is destroyed, the ground is not a track, or the track has
        // no limits. The secondary vehicle counts only if present.
        if (secondaryVehicle != null && secondaryVehicle.isDestroyed()
                || primaryVehicle.isDestroyed()) {
            return false;
        }

        PhysicsVehicle theme = world.getGroundModel();
        if (theme == null || theme.getEngine() != GroundType.GROUND_TRACK) {
            return false;
        }

        RoadTrack roadTrack = (RoadTrack) theme;
        Array<AbstractZenvoVex> limits = roadTrack.getWheels();
        if (limits.size == 0) {
            return false;
        }
        // Meters are sampled before the scan, so a STOP limit entered this frame starts measuring
        // on the next update.
        firstMeter.sample(primaryVehicle);
        secondMeter.sample(secondaryVehicle);
        boolean foundFirst = false;
        boolean foundSecond = false;

        //Проходим по всем лимитам
        for (int i = 0; i < limits.size; i++) {
            AbstractZenvoVex limit = limits.get(i);
            // Every limit is advanced by dt each frame, whether or not a vehicle is inside it.
            limit.onChanged(dt);
            // Only the first limit containing each vehicle is tracked; later overlapping limits
            // are skipped for that vehicle.
            if (!foundFirst) {
                if (isWithin(primaryVehicle, limit)) {
                    trackLimit(limit, firstTracker, primaryVehicle, firstFinished);
                    foundFirst = true;
                }
            }

            if (!foundSecond && secondaryVehicle != null) {
                if (isWithin(secondaryVehicle, limit)) {
                    trackLimit(limit, secondTracker, secondaryVehicle, secondFinished);
                    foundSecond = true;
                }
            }

            //Обработка состояния светофора
            if (limit instanceof CrosswalkObject) {
                CrosswalkObject crossWalk = (CrosswalkObject) limit;
                if (crossWalk.isActive()) {
                    TrafficLightState trafficLightState = crossWalk.getLightState();
                    eventBus.post(new TrafficLightEvent(trafficLightState)).now();
                }
            }
        }

        //Очитска состояний
        if (!foundFirst) {
            firstTracker.setCurrent(null);
        }

        if (!foundSecond) {
            secondTracker.setCurrent(null);
        }

        return true;
    }

    /**
     * Обновляет зону ограничения и показывает событие для дистанции
     * @param limit    лимит
     * @param tracker  трекер, к которому прикреплена машина
     * @param vehicle  ТС для отслеживания
     * @param finished флаг, указывающий на заверешение гонки
     */
    public final void trackLimit(AbstractZenvoVex limit, LimitTracker tracker, WorldObject vehicle, boolean finished) {
        //"Задействуем текущий лимит"
        tracker.setCurrent(limit);
        //Получаем дистанцию до конца лимита
        int distance = limit.computeValue(vehicle);
        //Финишировали или нет
        //Если финишировали - то обнуляем любую зону
        //Не финишировали - снова могут быть события
        if (finished) {
            // The tracker was set before the distance was read, so the primary's listener has
            // already reset currentZone and a new limit's color is always posted. A finished
            // vehicle is held at GREEN. Vehicles are matched by reference, so a vehicle that is
            // neither of the two gets no zone.
            if (vehicle == primaryVehicle) {
                updateZone(SignalColor.GREEN, distance, limit.getLimitType());
            } else if (vehicle == secondaryVehicle) {
                reportZone(SignalColor.GREEN, distance, limit.getLimitType());
            }
        } else {
            if (vehicle == primaryVehicle) {
                updatePrimaryLimit(distance, limit.getLimitType());
            } else if (vehicle == secondaryVehicle) {
                reportSecondaryLimit(distance, limit.getLimitType());
            }
        }

    }

    /**
     * Проверяет - попадает ли ТС в лимит или нет
     * @param vehicle ТС
     * @param limit   лимит
     * @return {@code true} - ТС попадает, {@code false} - иначе
     */
    public final boolean isWithin(final WorldObject vehicle, final AbstractZenvoVex limit) {
        // Only the x coordinate of the front wheel is tested against the limit's range.
        CarStateView car = vehicle.getData();
        float p = car.getFrontWheelPosition().x;
        return limit.isInRange(p);
    }
}
