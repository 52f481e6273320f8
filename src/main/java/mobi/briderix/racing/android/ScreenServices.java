/*
 * Declares the physics world's control surface: objects found, created, registered and removed by
 * long id, behaviors added for an int handle, and the clock set through time scale, fixed step,
 * max fps, elapsed and world time. Run state moves through start, play, pause, restart and reset.
 * As a Runnable, an implementation can be handed to a thread as its loop.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.physics.box2d.World;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import net.engio.mbassy.bus.MBassador;

/**
 * The physics world as its behaviors and objects see it (GameWorld implements it): queues messages,
 * behaviors, creations and removals, and gives the Box2D World, the lock and the event bus.
 */
public interface ScreenServices extends Runnable {
    void queueMessage(int id, Object packet);

    void setFixedStep(boolean fixedStep);

    PacketHandler getPacketHandler();

    boolean isRunning();

    float getTimeScale();

    ReentrantLock getLock();

    void restart();

    void setMaxFps(float maxFps);

    Counter3 getWorldTime();

    void requestRemoval(long objectId);

    void setWorldTime(Counter3 timer);

    World getWorld();

    void setTimeScale(float timeScale);

    List<ManagedResource> getObjectsByType(TrackObjectType type);

    boolean isWorldReady();

    void setUpdateListener(Updatable listener);

    int addBehavior(Handler2 instance);

    void reset();

    ManagedResource findObject(long objectId);

    double getPhysicsStep();

    ManagedResource createObject(WorldParamsSource data);

    void setElapsedTime(float elapsed);

    void registerObject(ManagedResource instance);

    int getId();

    void setup(boolean reset);

    boolean removeBehavior(int objectId);

    void unregisterObject(long objectId);

    float getElapsedTime();

    void removeUpdateListener(Updatable listener);

    void pause();

    void play();

    void start();

    MBassador<WorldEvent> getEventBus();

    ScreenServices setMode(ActionBuilder mode);

    PhysicsVehicle getGroundModel();

    /**
     * Listener added with setUpdateListener and taken back with removeUpdateListener; it is given
     * a time step in update.
     */
    interface Updatable {
        void update(float delta);
    }

    /**
     * Mutable two-value holder: both fields are public and not final, and without equals or
     * hashCode two pairs with the same values still compare unequal.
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
            // Null members print as null through string concatenation, e.g. Pair{first=1,
            // second=null}.
            return "Pair{first=" + this.first + ", second=" + this.second + "}";
        }
    }
}
