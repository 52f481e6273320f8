/*
 * A view that wraps an Overpass scene object and links it to a parent view reached through
 * acquire(). Each update runs under the context's default lock. It updates the parent, and on the
 * first frame the parent is active it attaches the scene to the parent's data and marks itself
 * loaded. Then it flushes queued control messages. EventForwarder is the context this view hands
 * out; it passes messages on to the parent's context, or drops them when there is no parent.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.locks.ReentrantLock;

public class SceneScreen extends AbstractEventView {
    public boolean initialized;
    public boolean loaded;
    public OverpassObject2 scene = new OverpassObject2();
    public EventForwarder forwarder = new EventForwarder(this);

    public SceneScreen(
            ManagedResource<Overpass, SelectionListener4> context) {
        super(context);
    }

    @Override
    public Overpass getData() {
        return scene;
    }

    public final boolean tryInitialize() {
        // acquire() is called again instead of being stored, so each check sees the current
        // parent. initialized flips once, so every later call returns false.
        if (!initialized && acquire() != null && acquire().isActive()) {
            initialized = true;
            return true;
        }
        return false;
    }

    @Override
    public boolean isActive() {
        // The view stays inactive until update() has attached the scene, even when the base class
        // reports it active.
        return super.isActive() && loaded;
    }

    @Override
    public void update(float deltaTime) {
        ReentrantLock lock = context.getDefaultLock();
        lock.lock();
        try {
            // The parent is updated before tryInitialize, which checks the parent's isActive().
            if (acquire() != null) {
                acquire().update(deltaTime);
            }

            if (tryInitialize()) {
                scene.setParentObject(acquire().getData());
                loaded = true;
            }

            // The flush runs inside the lock, in the same critical section as the update.
            forwarder.flush();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public SelectionListener4 getContext() {
        return forwarder;
    }

    public class EventForwarder
            extends MessageQueue<OverpassControlData>
            implements SelectionListener4 {

        public EventForwarder(ManagedResource context) {
            super(context);
        }

        @Override
        public void dispatch(OverpassControlData message) {
            // A message is dropped when there is no parent view to forward it to.
            if (SceneScreen.this.acquire() == null) {
                return;
            }

            SelectionListener4 inputContext =
                    SceneScreen.this.acquire().getContext();

            inputContext.enqueue(message);
        }
    }
}
