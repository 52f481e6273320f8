/*
 * Per-frame handler that slows the simulation as a tracked object nears a position on a RoadTrack.
 * handle binds the simulation, bus and object by id, and destroy clears them; update returns true
 * to keep running and false to stop. Inside a window ending at that position, a speed above 200
 * sets time scale 0.01 and posts a start event; reaching the position restores scale 1 and posts
 * an end event once.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;

import net.engio.mbassy.bus.MBassador;

public class SlowMotionController implements Handler2 {
   public ScreenServices simulation;
   public MBassador<WorldEvent> bus;
   public long objectId;
   public WorldObject trackedObject;
   public boolean slowMotionActive = false;

   public SlowMotionController(long objectId) {
      this.objectId = objectId;
   }

   @Override
   public void handle(ScreenServices simulation) {
      this.simulation = simulation;
      this.bus = simulation.getEventBus();
      this.trackedObject = (WorldObject)simulation.findObject(this.objectId);
   }

   @Override
   public void destroy() {
      this.simulation = null;
      this.bus = null;
      this.trackedObject = null;
   }

   @Override
   public void dispatch(Object event) {
   }

   @Override
   public boolean update(float delta) {
      // Stops when the object is missing or destroyed or the ground is not a RoadTrack.
      if (this.trackedObject != null && !this.trackedObject.isDestroyed() && this.simulation.getGroundModel() != null && this.simulation.getGroundModel() instanceof RoadTrack) {
         RoadTrack trackSection2d = (RoadTrack)this.simulation.getGroundModel();
         float currentX = this.trackedObject.getData().getFrontWheelPosition().x;
         // The value from RoadTrack.getSpeed is used as the finish X, and the window begins 2
         // units before it: with 100, x 97 waits, x 99 at speed 250 slows time, and x 100 restores
         // it.
         float startX = trackSection2d.getSpeed() + -2.0F;
         float finishX = trackSection2d.getSpeed();
         if (currentX < startX) {
            return true;
         } else if (currentX >= finishX) {
            // The time scale is reset even if slow motion never started; the end event is posted
            // only if it did.
            this.simulation.setTimeScale(1.0F);
            if (this.slowMotionActive) {
               this.bus.post(new RaceEvent(WorldDataContainer$WorldEventProto.EventType.SLOW_MOTION_END)).asynchronously();
               this.slowMotionActive = false;
            }

            return false;
         } else {
            // The active flag keeps the start event from being posted more than once.
            if (!this.slowMotionActive && this.trackedObject.getData().getSpeed() > 200) {
               this.simulation.setTimeScale(0.01F);
               if (!this.slowMotionActive) {
                  this.bus.post(new RaceEvent(WorldDataContainer$WorldEventProto.EventType.SLOW_MOTION_START)).asynchronously();
                  this.slowMotionActive = true;
               }
            }

            return true;
         }
      } else {
         return false;
      }
   }
}
