/*
 * Contract for a runnable physics simulation built around a Box2D World. Callers add actions and
 * updatables, register packet handlers and look them up by id, control the clock through start,
 * pause, play, reset, step and time scale, and create, find and remove track resources. A
 * ReentrantLock and an MBassador event bus of WorldEvent are also exposed.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.physics.box2d.World;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import net.engio.mbassy.bus.MBassador;

public interface Simulation extends Runnable {
   /**
    * Returning the simulation itself lets calls be chained.
    */
   Simulation addAction(ActionBuilder action);

   void dispatch(int method, Object value);

   void setDebugDraw(boolean value);

   boolean hasHandler(int id);

   PacketHandler getPacketHandler();

   int getId();

   boolean isReady();

   void setStartTime(long value);

   void setRendering(boolean value);

   void setStep(float value);

   void addUpdatable(Updatable updatable);

   ReentrantLock getLock();

   void removeUpdatable(Updatable updatable);

   void start();

   void pause();

   void play();

   void reset();

   boolean isRunning();

   void setLastTime(long value);

   float getTimeStep();

   int registerHandler(Handler2 handler);

   void flushPending();

   PhysicsVehicle getVehicle();

   Counter3 getCounter();

   void setCounter(Counter3 counter);

   World getWorld();

   void advance(float simDt);

   float getTimeScale();

   void setTimeScale(float timeScale);

   double getElapsed();

   MBassador<WorldEvent> getEventBus();

   List<ManagedResource> findResources(TrackObjectType type);

   ManagedResource getResource(long id);

   void removeResource(ManagedResource resource);

   ManagedResource createResource(WorldParamsSource params);

   interface Updatable {
      void update(float distSq);
   }

   /**
    * Mutable holder for two values of any types; both fields are public, either may be null, and
    * toString prints both.
    */
   class Pair<T, U> {
      public T first;
      public U second;

      public Pair(T first, U second) {
         this.first = first;
         this.second = second;
      }
      @Override
      public String toString() {
         return "Pair{first=" + this.first + ", second=" + this.second + "}";
      }
   }
}
