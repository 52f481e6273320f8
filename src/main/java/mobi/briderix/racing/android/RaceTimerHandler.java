/*
 * Times a race for two world objects resolved by id, using a SpeedSign ground model as the track
 * reference. Each update posts one-time events when the start object's speed reaches 100 and 200,
 * and FINISH events when either object crosses, judged by the sign's isVisible. It posts a stopped
 * event and returns false once the start object stops, judged by isAllowed. handle must run before
 * update, because it resolves both objects and the event bus. The return value of update tells the
 * caller whether to keep calling.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;

import net.engio.mbassy.bus.MBassador;

public class RaceTimerHandler implements Handler2 {

    public ScreenServices gameWorld;
    /**
     * Must be positive or the constructor throws. finishPid is not checked and may resolve to no
     * object, so update tests finishCar for null.
     */
    public long startPid;

    public WorldObject startCar;

    public long finishPid;
    public WorldObject finishCar;

    public MBassador<WorldEvent> eventBus;
    /**
     * Each flag makes sure its event is sent only once over the handler's life.
     */
    public boolean passed100 = false;
    public boolean passed200 = false;

    public boolean finishReported = false;
    public boolean startReported = false;

    public RaceTimerHandler(long startPid, long finishPid) {
        this.startPid = startPid;
        if (startPid <= 0) {
            throw new IllegalArgumentException("Can't create RaceTimerHandler with null PID");
        }
        this.finishPid = finishPid;
    }

    @Override
    public void handle(ScreenServices gameWorld) {
        // update depends on gameWorld, eventBus and startCar being set here, so handle must come
        // first.
        this.gameWorld = gameWorld;
        this.eventBus = gameWorld.getEventBus();
        startCar = (WorldObject) gameWorld.findObject(startPid);
        finishCar = (WorldObject) gameWorld.findObject(finishPid);
    }

    @Override
    public void dispatch(Object o) {

    }

    @Override
    public void destroy() {
        gameWorld = null;
        eventBus = null;
        startCar = null;
    }

    @Override
    public boolean update(float deltaTime) {

        // The instanceof test also fails for null, so a missing or non-SpeedSign ground model ends
        // the handler.
        if (gameWorld.getGroundModel() == null || !(gameWorld.getGroundModel() instanceof SpeedSign)) {
            return false;
        }

        if (startCar == null || startCar.isDestroyed()) {
            return false;
        }

        SpeedSign speedSign = ((SpeedSign) gameWorld.getGroundModel());

        // Despite the name, this is the start object's current speed.
        float finishProgress = startCar.getData().getSpeed();
        float raceTime = gameWorld.getElapsedTime();

        // Speed milestones are sent asynchronously through post; finish events use the synchronous
        // publish. Because of the else-if, a jump from 0 to 210 in one frame sends TO_100 now and
        // TO_200 on the next update.
        if (!passed100 && finishProgress >= 100) {
            passed100 = true;
            eventBus.post(new RaceTimerEvent(raceTime, finishProgress, startCar.getId(), RaceTimerEvent.EventKind.TO_100)).asynchronously();
        } else if (!passed200 && finishProgress >= 200) {
            passed200 = true;
            eventBus.post(new RaceTimerEvent(raceTime, finishProgress, startCar.getId(), RaceTimerEvent.EventKind.TO_200)).asynchronously();
        }

        if (finishCar != null && !finishCar.isDestroyed()) {

            // The finish object's crossing is reported once, and its behaviour state is refreshed
            // straight after.
            if (!finishReported && hasCrossedFinish(finishCar, speedSign)) {
                finishReported = true;
                eventBus.publish(new RaceTimerEvent(raceTime, finishCar.getData().getSpeed(), finishCar.getId(), RaceTimerEvent.EventKind.FINISH));
                finishCar.getContext().refreshBehaviorState();
            }
        }

        // When the start object crosses, it reports its own finish once. If the finish object has
        // not been reported yet, it is reported as well with raceTime + 1, so its time always
        // comes after the start object's.
        if (hasCrossedFinish(startCar, speedSign)) {

            if (!startReported) {
                startReported = true;
                eventBus.publish(new RaceTimerEvent(raceTime, finishProgress, startCar.getId(), RaceTimerEvent.EventKind.FINISH));
                startCar.getContext().refreshBehaviorState();
            }

            if (!finishReported) {

                if (finishCar != null && !finishCar.isDestroyed()) {
                    finishReported = true;
                    eventBus.publish(new RaceTimerEvent(raceTime+1, finishCar.getData().getSpeed(), finishCar.getId(), RaceTimerEvent.EventKind.FINISH));
                    finishCar.getContext().refreshBehaviorState();
                }
            }
        }

        if (isStopped(startCar, speedSign)) {
            // A stopped start object produces a CHASSIS_STOPPED event on every update that sees
            // it, and returning false ends the handler.
            eventBus.publish(new CarWorldEvent(WorldDataContainer$WorldEventProto.EventType.CHASSIS_STOPPED, startCar.getId()));
            return false;
        }

        if(startReported && isStopped(startCar, speedSign)) {
            if(!finishReported && finishCar != null && !finishCar.isDestroyed()) {
                return true;
            } else {
                return false;
            }
        }

        return true;
    }

    /**
     * Crossing the finish is defined as the sign's isVisible check on the object.
     */
    public final boolean hasCrossedFinish(WorldObject worldObject, SpeedSign speedSign) {
        return speedSign.isVisible(worldObject);
    }

    /**
     * Being stopped is defined as the sign's isAllowed check on the object.
     */
    public final boolean isStopped(WorldObject worldObject, SpeedSign speedSign) {
        return speedSign.isAllowed(worldObject);
    }
}
