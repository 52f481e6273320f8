/*
 * Holds two vehicles at the start line and runs a start countdown on the event bus. handle must be
 * called before update: it looks up both vehicles by id, swaps each for its root object and takes
 * the event bus. Each update keeps active vehicles in neutral with locked tires and handbrake. It
 * publishes START_COUNTDOWN on the first call and GO once three seconds of dt have added up, then
 * returns false.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;

import net.engio.mbassy.bus.MBassador;

public class RaceStartController implements Handler2 {

    public final long firstId;
    public final long secondId;

    public MBassador<WorldEvent> eventBus;
    public WorldObject firstVehicle;
    public WorldObject secondVehicle;

    public float countdownTime;
    public boolean started;

    public RaceStartController(long firstId, long secondId) {

        this.firstVehicle = null;
        this.secondVehicle = null;
        this.firstId = firstId;
        this.secondId = secondId;
        this.countdownTime = 0;
        this.started = false;
    }

    @Override
    public void handle(ScreenServices sp) {

        this.firstVehicle = (WorldObject) sp.findObject(firstId);
        this.secondVehicle = (WorldObject) sp.findObject(secondId);
        this.eventBus = sp.getEventBus();

        WorldObject primaryRef = this.firstVehicle;
        if (primaryRef != null) {
            primaryRef = primaryRef.getRoot();
            this.firstVehicle = primaryRef;
        }

        primaryRef = this.secondVehicle;
        if (primaryRef != null) {
            primaryRef = primaryRef.getRoot();
            this.secondVehicle = primaryRef;
        }
    }

    @Override
    public void dispatch(Object task) {

    }

    @Override
    public void destroy() {

        this.firstVehicle = null;
        this.secondVehicle = null;
    }

    @Override
    public boolean update(float dt) {
        // Without a live first vehicle the start ends at once with false; the second vehicle may
        // be missing or inactive.
        if (firstVehicle == null || firstVehicle.isDestroyed()) {
            return false;
        }

        boolean firstActive = firstVehicle.isActive();
        boolean secondActive = secondVehicle != null && secondVehicle.isActive() && !secondVehicle.isDestroyed();

        // These holds are reapplied on every update, including the call that publishes GO.
        if (firstActive) {
            firstVehicle.getContext().setNeutral();
            firstVehicle.getContext().lockTiresTemp(true);
            firstVehicle.getContext().setHandBraking(true);
        }

        if (secondActive) {
            secondVehicle.getContext().setNeutral();
            secondVehicle.getContext().lockTiresTemp(true);
            secondVehicle.getContext().setHandBraking(true);
        }

        // With dt 0.5 the first call adds and then resets the time to 0. Later calls reach 0.5,
        // 1.0 and so on, so GO is published on the seventh call at exactly 3.0.
        countdownTime += dt;
        //Начали считать обратный отсчёт
        if (!started) {
            started = true;
            countdownTime = 0;

            RaceEvent event = new RaceEvent(WorldDataContainer$WorldEventProto.EventType.START_COUNTDOWN);

            eventBus.publish(event);

            // accelerate(1) is called on the second vehicle's context only once, when the
            // countdown begins; the holds above still apply each frame.
            if (secondActive) {
                secondVehicle.getContext().accelerate(1);
            }
        } else {
            if (countdownTime >= 3) {
                RaceEvent event = new RaceEvent(WorldDataContainer$WorldEventProto.EventType.GO);
                eventBus.publish(event);
                return false;
            }
        }

        return true;
    }
}
