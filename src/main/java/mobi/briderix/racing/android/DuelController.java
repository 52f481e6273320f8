package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;

import net.engio.mbassy.bus.MBassador;

/**
 * Slows time to 0.01 while the first body's front wheel is between 2 before and 1 past the
 * finish, when the second body is within 5 along x and the first body's speed is over 200. Time
 * returns to normal once the first body is past that window. update returns false if a body is
 * missing or destroyed, the track is not a RoadTrack, or the window is passed.
 */
public class DuelController implements Handler2 {

    public ScreenServices context;
    public MBassador<WorldEvent> eventBus;
    public WorldObject firstBody;
    public WorldObject secondBody;
    public boolean slowMotionStarted;

    public long firstBodyId;
    public long secondBodyId;

    public DuelController(long firstBodyId, long secondBodyId) {
        this.slowMotionStarted = false;
        this.firstBodyId = firstBodyId;
        this.secondBodyId = secondBodyId;
    }

    @Override
    public void handle(ScreenServices services) {
        this.context = services;
        this.eventBus = services.getEventBus();
        this.firstBody = (WorldObject) services.findObject(firstBodyId);
        this.secondBody = (WorldObject) services.findObject(secondBodyId);
    }

    @Override
    public void dispatch(Object data) {

    }

    @Override
    public void destroy() {
        this.context = null;
        this.eventBus = null;
        this.firstBody = null;
        this.secondBody = null;
    }

    @Override
    public boolean update(float actDelta) {
        if (this.firstBody == null || this.secondBody == null) {
            return false;
        }

        if (this.firstBody.isDestroyed() || this.secondBody.isDestroyed()) {
            return false;
        }

        if (this.context.getGroundModel() == null
                || !(this.context.getGroundModel() instanceof RoadTrack)) {
            return false;
        }

        final RoadTrack track = (RoadTrack) this.context.getGroundModel();

        final float myX = this.firstBody.getData().getFrontWheelPosition().x;
        final float oppX = this.secondBody.getData().getFrontWheelPosition().x;

        // Example: with the finish at 400 the window runs from 398 up to 401.
        final float minX = track.getSpeed() + -2.0f;
        final float maxX = track.getSpeed();

        if (myX < minX) {
            return true;
        }

        if (myX >= maxX + 1.0f) {
            this.context.setTimeScale(1.0f);
            // The end event is posted only after a start event.
            if (this.slowMotionStarted) {
                this.eventBus.post(new RaceEvent(WorldDataContainer$WorldEventProto.EventType.SLOW_MOTION_END)).asynchronously();
                this.slowMotionStarted = false;
            }
            return false;
        }

        if (Math.abs(myX - oppX) < 5.0f && !this.slowMotionStarted && this.firstBody.getData().getSpeed() > 200) {
            this.context.setTimeScale(0.01f);
            this.eventBus.post(new RaceEvent(WorldDataContainer$WorldEventProto.EventType.SLOW_MOTION_START)).asynchronously();
            this.slowMotionStarted = true;
        }

        return true;
    }

}
