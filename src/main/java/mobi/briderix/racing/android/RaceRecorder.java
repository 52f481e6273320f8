/*
 * Records CarState samples of one car during a race and hands them to a PacketHandler once. handle
 * must run first: it finds the car, subscribes to the event bus for race start and finish events,
 * and locates the ground object. update then copies a sample every FRAME_COUNT frames while
 * recording is allowed. When the car is destroyed or the race finishes, update schedules the
 * samples for delivery on the timer thread and stops.
 */
package mobi.briderix.racing.android;

import mobi.briderix.sr.android.CarState;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.engio.mbassy.bus.MBassador;
import net.engio.mbassy.listener.Handler;

public class RaceRecorder implements Handler2 {

    public Timer timer = new Timer();
    public long objectId;
    /**
     * Created in handle and set to null in destroy, so update and flushSamples must not run before
     * handle or after destroy.
     */
    public List<CarState> samples;
    public PacketHandler storage;
    public WorldObject car;
    public MBassador eventBus;
    public Track trackData;
    public SceneItemActor ground;

    /**
     * Holds the car id taken in update, not a time, and is passed to withCarId.
     */
    public long startTime;
    public int sampleCounter;

    public boolean raceStarted;
    public boolean raceFinished;

    /**
     * Set once a flush has been scheduled. From then on update returns false and destroy leaves
     * the timer alone.
     */
    public boolean saved;

    public RaceRecorder(long objectId, PacketHandler storage) {
        this.objectId = objectId;
        this.storage = storage;
    }

    @Override
    public void handle(ScreenServices sim) {
        this.car = ((WorldObject) sim.findObject(objectId)).getRoot();
        eventBus = sim.getEventBus();
        eventBus.subscribe(this);
        this.samples = new ArrayList<CarState>();
        // The first GROUND object is used; the track is later read from its parent node.
        ground = (SceneItemActor) sim.getObjectsByType(TrackObjectType.GROUND).get(0);
    }

    @Override
    public void dispatch(Object message) {

    }

    @Override
    public void destroy() {
        // After a save the scheduled task cancels the timer itself once it has run, so the timer
        // is cancelled here only when nothing was scheduled.
        if (!saved) {
            timer.cancel();
        }
        eventBus.unsubscribe(this);
        eventBus = null;
        samples.clear();
        samples = null;
        ground = null;
    }

    public final CarState copySample(CarState carState) {
        return new CarState().copyFrom(carState);
    }

    /**
     * Records while the race runs and the car is not broken. In first gear it records whatever
     * the race state is.
     */
    public final boolean canRecord() {
        if (raceStarted && !raceFinished && !car.getData().isBroken()) {
            return true;
        }
        if (car.getData().getCurrentGear() == 1) {
            return true;
        }
        return false;
    }

    public final void flushSamples() {
        try {
            // The samples are copied before clearing, so the task sends a list that later updates
            // cannot change.
            final List<CarState> snapshot = new ArrayList<CarState>(samples.size());
            snapshot.addAll(samples);
            samples.clear();
            // A delay of 0 runs the delivery on the timer's own thread as soon as possible, off
            // the caller's thread.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    try {
                        storage.handleResponse(new RaceSnapshotData()
                                .withCarId(startTime)
                                .withTrack(trackData)
                                .withSnapshots(snapshot));
                    } finally {
                        timer.cancel();
                    }
                }
            }, 0);
            // saved is set only after scheduling succeeds. If schedule throws, the error is
            // reported and saved stays false.
            saved = true;
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }

    @Handler
    public void handleRaceTimerEvent(RaceTimerEvent event) {
        // The event types are compared separately, so one event can set only the flag for its own
        // type.
        if (event.getType().equals(RaceTimerEvent.EventKind.FINISH)) {
            raceFinished = true;
        }
        if (event.getType().equals(RaceTimerEvent.EventKind.START)) {
            raceStarted = true;
        }
    }

    /**
     * Returns false after a save, and otherwise true while the car is not destroyed.
     */
    @Override
    public boolean update(float dt) {
        if (saved) {
            return false;
        }
        // Takes the first nonzero car id. That value is what the snapshot passes to withCarId.
        if (startTime == 0 && car.getData().getCarId() > 0) {
            startTime = car.getData().getCarId();
        }
        // The track is taken from the ground's parent node the first time one is available.
        if (trackData == null && ground != null) {
            trackData = ground.getParentNode();
        }
        // Either end condition flushes, and flushing sets saved, so later updates return false at
        // once.
        if (car.isDestroyed() || raceFinished) {
            flushSamples();
        } else {
            // The counter also climbs while recording is not allowed. For example, if FRAME_COUNT
            // were 5 and canRecord stayed false for 20 frames, the first frame where it turns true
            // records immediately.
            sampleCounter++;
            // the counter only restarts once a sample has actually been taken
            if (sampleCounter >= PhysicsConstants.FRAME_COUNT && canRecord()) {
                // Stores a copy, so later changes to the car's live state do not alter recorded
                // samples.
                samples.add(copySample((CarState) car.getData()));
                sampleCounter = 0;
            }
        }
        return !car.isDestroyed();
    }
}
