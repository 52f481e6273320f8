/*
 * Records one car's state during a race and uploads it once. On every OnlineConfig.subSteps-th
 * update it appends a copy of the car data, but only while the race has started, is not finished
 * and the car is not broken, or while the car is in first gear. RaceTimerEvents from the bus set
 * started and finished. When the race finishes or the car is destroyed, save passes a copy of the
 * list to a timer task that sends it with the car id and track. The next update then returns
 * false.
 */
package mobi.sr.game.world.handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import mobi.briderix.racing.android.TrackObjectType;
import mobi.sr.game.car.physics.CarObject;
import mobi.sr.game.car.physics.data.WorldCarData;
import mobi.sr.game.event.RaceTimerEvent;
import mobi.sr.game.objects.ground.physics.WorldGroundObject;
import mobi.sr.game.world.WorldHandler;
import mobi.sr.game.world.WorldWorker;
import mobi.sr.lobby.Endpoint;
import mobi.sr.lobby.OnlineConfig;
import mobi.sr.logic.race.RaceSnapshots;
import mobi.sr.logic.race.track.Track;

import net.engio.mbassy.bus.MBassador;
import net.engio.mbassy.listener.Handler;

public class SnapshotWriterHandler implements WorldHandler {

    private long objectId;
    private long carId;
    private Endpoint endpoint;
    private CarObject car;
    private MBassador bus;
    private boolean finished;
    private boolean started;
    private List<WorldCarData> data;
    private int stepCounter;
    /**
     * Used for one task only; the task cancels it after sending.
     */
    private Timer timer = new Timer();
    private WorldGroundObject groundObject;
    private Track track;
    private boolean needToDestroy;

    public SnapshotWriterHandler(long objectId, Endpoint endpoint) {
        this.objectId = objectId;
        this.endpoint = endpoint;
    }

    @Override
    public void create(WorldWorker worker) {
        // Requires the object and at least one ground object to exist; the newest frame of the car
        // chain is tracked.
        car = ((CarObject) worker.getWorldObject(objectId)).getLast();
        bus = worker.getBus();
        bus.subscribe(this);
        data = new ArrayList<WorldCarData>();
        groundObject = (WorldGroundObject) worker.findWorldObjectByType(TrackObjectType.GROUND).get(0);
    }

    @Override
    public boolean update(float deltaTime) {
        if (needToDestroy) {
            return false;
        }

        // The car id is captured the first time the data reports a positive id, and stays fixed
        // after that.
        if (carId == 0 && car.getData().getCarId() > 0) {
            carId = car.getData().getCarId();
        }
        if(track == null && groundObject != null) {
            track = groundObject.getTrack();
        }
        if (!car.isDestroyed() && !finished) {
            stepCounter++;
            // When the condition fails, the counter is not reset, so the next update tries again.
            // With subSteps 3, a snapshot is taken on the third update and on every later one
            // until it succeeds.
            if (stepCounter >= OnlineConfig.subSteps) {
                if (hasCondition()) {
                    data.add(copy((WorldCarData) car.getData()));
                    stepCounter = 0;
                }
            }
        } else {
            save();
        }

        // A destroyed car ends the handler right after save has run.
        return !car.isDestroyed();
    }

    @Override
    public void onDataReceived(Object data) {

    }

    @Override
    public void destroy() {
        // If save already scheduled the upload, the timer is left for the task to cancel after it
        // sends.
        if (!needToDestroy) {
            timer.cancel();
        }
        bus.unsubscribe(this);
        bus = null;
        data.clear();
        data = null;
        groundObject = null;
    }

    @Handler
    public void handleRaceTimerEvent(RaceTimerEvent event) {
        if (event.getType().equals(RaceTimerEvent.TimerType.FINISH)) {
            finished = true;
        }

        if(event.getType().equals(RaceTimerEvent.TimerType.START)) {
            started = true;
        }
    }

    private boolean hasCondition() {
        // The first-gear clause lets launch frames be recorded even before the START timer event.
        return (started && !finished && !car.getData().isBroken()) || car.getData().getCurrentGear() == 1;
    }

    private void save() {
        try {
            // The task gets its own copy of the list because data is cleared right away.
            final List<WorldCarData> snapshots = new ArrayList<WorldCarData>(data.size());
            snapshots.addAll(data);
            data.clear();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    try {
                        endpoint.sendSnapshots(new RaceSnapshots().setCarId(carId).setTrack(track).setData(snapshots));
                    } finally {
                        timer.cancel();
                    }
                }
            }, 0);
            // Makes the next update return false, so save runs once.
            needToDestroy = true;
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    private WorldCarData copy(WorldCarData data) {
        return new WorldCarData().copy(data);
    }
}
