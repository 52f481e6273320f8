/*
 * Keeps the live world objects by id and keeps that map in step with create and destroy events
 * from an MBassador bus. Both handlers defer their work with Gdx.app.postRunnable, so map changes
 * happen on the application thread. Creation builds and binds an object through createEntity and
 * registers a pending callback that posts CreateEntityEvent; removal disposes the object and posts
 * DestroyEntityEvent. Once dispose has dropped the bus, these follow-up events are no longer sent.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.LongMap;

import java.util.concurrent.locks.ReentrantLock;

import net.engio.mbassy.bus.MBassador;
import net.engio.mbassy.listener.Handler;

public class WorldObjectManager implements Disposable {
    public LongMap<BoundComponent> entities = new LongMap<>();
    public MBassador bus;

    public WorldObjectManager(MBassador bus) {
        attach(bus);
    }

    @Override public void dispose() {
        // A second call returns early because bus is already null; the held entities are not
        // disposed here.
        if (bus == null) return;
        bus.unsubscribe(this);
        bus = null;
    }

    public final BoundComponent createEntity(CreateWorldObjectEvent event) {
        BoundComponent object;

        long id = event.getId();
        WorldParamsSource worldData = event.getParams();

        // Each world data tag maps to one object class; the casts rely on the params type matching
        // its tag, and an unknown tag throws.
        switch (worldData.getWorldData()) {
            case BRICK: {
                object = new WorldEntity((BrickData2) worldData);
                break;
            }
            case OVERPASS: {
                object = new SceneEntity();
                break;
            }
            case GROUND: {
                object = new GroundController();
                break;
            }
            case CAR:
                object = new Vehicle((CarParams) worldData);
                break;
            case ROPE:
                object = new RopeEntity();
                break;
            case TRAILER:
                object = new ComponentEntity();
                break;
            case DYNO_ROLLERS:
                object = new ObjectRenderLayer((DynoRollersParams) worldData);
                break;
            case HOLIDAY_EVENT_PROP_BACK:
            case HOLIDAY_EVENT_PROP_MIDDLE:
            case HOLIDAY_EVENT_PROP_FRONT:
                object = new HolidayPropEntity((BrickData2)worldData);
                break;
            default:
                throw new IllegalArgumentException("Can't create an entity for the data type - " + worldData.getWorldData());
        }

        object.bind(id, worldData);
        return object;
    }

    public void disposeAll() {
        // Keys are copied first so that removeEntity can change the map while this loop runs.
        long[] keys = entities.keys().toArray().items;
        for (long key : keys) {
            removeEntity(key);
        }
    }

    @Handler
    public void handleCreateWorldObjectEvent(CreateWorldObjectEvent event) {
        Gdx.app.postRunnable(() -> {
            BoundComponent component = entities.get(event.getId());

            // A repeated create event for an id already present is ignored.
            if (component == null) {
                component = createEntity(event);
                entities.put(event.getId(), component);

                // An object that produced no component is removed and disposed at once, and no
                // creation event is ever posted for it.
                if (component.getComponent() == null) {
                    entities.remove(event.getId());
                    component.dispose();
                    return;
                }

                BoundComponent finalObject = component;
                component.setPendingCallback(() -> {
                    // Checked when the callback runs, since the manager may have been disposed in
                    // between; now() delivers the event synchronously.
                    if (bus != null) {
                    	BoundComponent created = finalObject;
                        bus.post(new CreateEntityEvent(created)).now();
                    }
                });
            }
        });
    }

    @Handler
    public void handleDestroyWorldObjectEvent(DestroyObjectEvent event) {
        Gdx.app.postRunnable(() -> removeEntity(event.getId()));
    }

    public Array<BoundComponent> getEntities() {
        Array<BoundComponent> copy = new Array<>();
        for (BoundComponent e: entities.values()) {
            if (e == null) continue;
            copy.add(e);
        }
        return copy;
    }

    public void attach(MBassador bus) {
        this.bus = bus;
        bus.subscribe(this);
    }

    public final void removeEntity(long id) {
        BoundComponent object = entities.remove(id);

        if (object == null) return;

        // Objects that report themselves empty are dropped from the map without a dispose call.
        if (!object.isEmpty()) {
            object.dispose();
        }

        if (bus != null) {
            bus.post(new DestroyEntityEvent(id)).now();
        }
    }

    public void updateAll(float delta) {
        // Updates run under the shared world lock, held for the whole pass and released in finally
        // even if an update throws.
        ReentrantLock lock = WorldManager.getInstance().getDefaultLock();
        lock.lock();
        try {
            for (LongMap.Entry<BoundComponent> e : entities) {
                BoundComponent object = e.value;
                if (object.isEmpty()) continue;

                object.update(delta);

            }
        } finally {
            lock.unlock();
        }
    }
}
