/*
 * Keeps one entity per world object id, creating and destroying entities in response to world
 * events from an MBassador bus. Both bus handlers hand their work to Gdx.app.postRunnable, so the
 * entity map changes on the application thread. Each step reports back on the bus with
 * CreateEntityEvent or DestroyEntityEvent. updateAll drives the per-frame update under the
 * WorldManager lock, and dispose detaches the factory from the bus and clears the shared instance.
 */
package mobi.sr.game.ui.entity;

import mobi.briderix.racing.android.TrackObjectType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.locks.ReentrantLock;

import mobi.sr.game.car.physics.CarParams;
import mobi.sr.game.objects.bricks.physics.BrickParams;
import mobi.sr.game.world.CreateWorldObjectEvent;
import mobi.sr.game.world.DestroyWorldObjectEvent;
import mobi.sr.game.world.WorldManager;
import mobi.sr.game.world.WorldParams;

import net.engio.mbassy.bus.MBassador;
import net.engio.mbassy.listener.Handler;

public class EntityFactory implements Disposable {

    private static EntityFactory instance;

    /**
     * The bus is used only on the first call; later calls return the existing factory and ignore
     * the argument until dispose clears the instance.
     */
    public static EntityFactory getInstance(MBassador bus) {
        if (instance == null) {
            instance = new EntityFactory(bus);
        }
        return instance;
    }

    private MBassador bus;
    /**
     * Keyed by world object id; each id holds at most one entity, because creation skips ids
     * already present.
     */
    private ConcurrentMap<Long, BaseEntity> entities;

    private EntityFactory(MBassador bus) {
        this.entities = new ConcurrentHashMap<Long, BaseEntity>();
        this.bus = bus;
        this.bus.subscribe(this);
    }

    public List<BaseEntity> getEntities() {
        // Returns a copy, so callers may change the list without touching the factory's map.
        List<BaseEntity> l = new ArrayList<>(entities.values());
        l.removeAll(Collections.singleton(null));
        return l;
    }

    public void updateAll(float dt) {
        // The whole pass holds the WorldManager lock. Disposed entities are skipped, and so are
        // created entities that are not visible, while entities not yet created are updated either
        // way.
        ReentrantLock lock = WorldManager.getInstance().getLock();
        lock.lock();
        try {
            for (Map.Entry<Long, BaseEntity> e : entities.entrySet()) {
                BaseEntity entity = e.getValue();
                if (!entity.isDisposed() && (entity.isVisible() || !entity.isCreated())) {
                    e.getValue().update(dt);
                }
            }
        } finally {
            lock.unlock();
        }
    }

    public void destroyAll() {
        // Removing while walking the key set is allowed for a ConcurrentHashMap, whose iterators
        // are weakly consistent.
        for (Long id : entities.keySet()) {
            processDestroyObject(id);
        }
    }

    @Handler
    public void handleCreateWorldObjectEvent(final CreateWorldObjectEvent event) {
        final EntityFactory factory = this;
        Gdx.app.postRunnable(() -> {
            // A repeated create event for an id already in the map is ignored.
            if (factory.entities.get(event.getId()) == null) {
                BaseEntity entity = factory.create(event);
                factory.entities.put(event.getId(), entity);

                // CreateEntityEvent is posted synchronously, only when the entity reports its own
                // creation, and not at all once dispose has cleared the bus.
                entity.setOnCreate(() -> {
                    if (factory.bus != null) {
                        factory.bus.post(new CreateEntityEvent(entity)).now();
                    }
                });
            }
        });
    }

    @Handler
    public void handleDestroyWorldObjectEvent(final DestroyWorldObjectEvent event) {
        final EntityFactory factory = this;
        Gdx.app.postRunnable(() -> factory.processDestroyObject(event.getId()));
    }

    /**
     * Removes an entity and frees up any resources it uses. Posts a
     * {@link DestroyEntityEvent} to the bus for anyone interested in knowing
     * about the entity's destruction.
     * 
     * @param entityID
     */
    private void processDestroyObject(long entityID) {
        // Removing first makes a repeated destroy for the same id a no-op, and no
        // DestroyEntityEvent is posted for an unknown id.
        BaseEntity entity = entities.remove(entityID);
        if (entity != null) {
            if (!entity.isDisposed()) {
                entity.dispose();
            }
            if (bus != null) {
                bus.post(new DestroyEntityEvent(entityID)).now();
            }
        }
    }

    /**
     * Creates a new entity for the world object described by the event and
     * binds it to the object's id and params.
     * 
     * @param event
     * @return the bound entity
     */
    private BaseEntity create(CreateWorldObjectEvent event) {
        long entityID = event.getId();
        WorldParams params = event.getParams();
        BaseEntity result;
        // Each data type maps to one entity class; the three holiday prop types share
        // HolidayEventPropEntity, and any other type throws.
        TrackObjectType dataType = params.getDataType();
        switch (dataType) {
        case CAR:
            result = new CarEntity((CarParams) params);
            break;
        case TRAILER:
            result = new TrailerEntity();
            break;
        case ROPE:
            result = new RopeEntity();
            break;
        case BRICK:
            result = new BrickEntity((BrickParams) params);
            break;
        case GROUND:
            result = new GroundEntity();
            break;
        case OVERPASS:
            result = new OverpassEntity();
            break;
        case HOLIDAY_EVENT_PROP_BACK:
        case HOLIDAY_EVENT_PROP_MIDDLE:
        case HOLIDAY_EVENT_PROP_FRONT:
            result = new HolidayEventPropEntity((BrickParams) params);
            break;
        default:
            throw new IllegalArgumentException(
                    "Can't create an entity for the data type - " + dataType);
        }

        // Every entity is bound to its id and params before it is stored, which CarEntity needs in
        // order to cache its CarData.
        result.bind(entityID, params);
        return result;
    }

    @Override
    public void dispose() {
        this.bus.unsubscribe(this);
        // A null bus stops the create and destroy callbacks from posting; clearing instance lets
        // the next getInstance build a new factory.
        this.bus = null;
        instance = null;
    }
}
