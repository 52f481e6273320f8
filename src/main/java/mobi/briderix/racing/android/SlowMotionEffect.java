/*
 * Per-frame effect that drops the game time scale to 0.01 when the first body's front wheel enters
 * a narrow window around the value returned by the RoadTrack ground's getSpeed(). It posts
 * SLOW_MOTION_START once and, after the wheel passes the window, restores scale 1 and posts
 * SLOW_MOTION_END. handle must run before update, because it resolves both body ids, the context
 * and the event bus. destroy clears them, after which update returns false at once. update returns
 * false when a body is missing or destroyed, when the ground is not a RoadTrack, or when the
 * window has been passed, and true otherwise.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;

import net.engio.mbassy.bus.MBassador;

public class SlowMotionEffect implements Handler2 {

    public ScreenServices context;
    public MBassador<WorldEvent> eventBus;
    public WorldObject firstBody;
    public WorldObject secondBody;
    public boolean slowMotionStarted;
    public boolean slowMotionPending;

    public long firstBodyId;
    public long secondBodyId;

    public SlowMotionEffect(long firstBodyId, long secondBodyId) {
        this.slowMotionStarted = false;
        this.slowMotionPending = false;
        this.firstBodyId = firstBodyId;
        this.secondBodyId = secondBodyId;
    }

    @Override
    public void handle(ScreenServices services) {
        this.context = services;
        this.eventBus = services.getEventBus();
        // Returns from findObject are cast to WorldObject; a null result makes update return
        // false.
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
        
        if(this.firstBody.isDestroyed() || this.secondBody.isDestroyed()) {
            return false;
        }
        
        if (this.context.getGroundModel() == null 
                || !(this.context.getGroundModel() instanceof RoadTrack)) {
            return false;
        }

        final RoadTrack track = (RoadTrack) this.context.getGroundModel();

        final float myX = this.firstBody.getData().getFrontWheelPosition().x;
        final float oppX = this.secondBody.getData().getFrontWheelPosition().x;

        // Example: getSpeed() of 500 gives minX 497 and an end threshold of 501, so slowing
        // happens only for 497 < myX < 501.
        final float minX = track.getSpeed() + -3.0f;
        final float maxX = track.getSpeed() + 0.0f;

        if (myX < minX) {
            return true;
        }

        // At or beyond the end threshold the scale is restored every frame, but END is posted only
        // if slowing had begun.
        if (myX >= maxX + 1.0f) {
            this.context.setTimeScale(1.0f);
            if(this.slowMotionStarted || this.slowMotionPending) {
                this.eventBus.post(new RaceEvent(WorldDataContainer$WorldEventProto.EventType.SLOW_MOTION_END)).asynchronously();
                this.slowMotionStarted = false;
                this.slowMotionPending = false;
            }
            
            return false;
        }

        final int speed = this.firstBody.getData().getSpeed();

        // A speed of 280 or less, or a position at exactly minX, keeps the effect waiting; once
        // started, later frames return here without setting the scale again.
        if (speed <= 280 || myX <= track.getSpeed() + -3.0f || this.slowMotionStarted) {
            return true;
        }

        this.context.setTimeScale(0.01f);
        if (!this.slowMotionStarted) {
            // asynchronously() hands the event to the bus without waiting for handlers to run.
            this.eventBus.post(new RaceEvent(WorldDataContainer$WorldEventProto.EventType.SLOW_MOTION_START)).asynchronously();
            this.slowMotionStarted = true;
        }

        return true;
    }
    
}
