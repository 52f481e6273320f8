/*
 * Runs a Box2D physics world on its own loop thread, stepping it at a fixed configured interval
 * scaled by a time scale and sleeping off the rest of each interval. Other threads change the
 * world by enqueueing work (object creation and destruction, handler registration, removal and
 * data), which step drains under a shared ReentrantLock, so physics changes happen on the stepping
 * thread between world steps. Created and destroyed objects are announced on an MBassador bus. In
 * a server context, object events from the bus are forwarded to the network endpoint. In a client
 * context, object creation and destruction are sent to the server instead of being done locally.
 */
package mobi.sr.game.world;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import mobi.briderix.racing.android.TrackObjectType;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldNetEventProto;
import mobi.briderix.racing.android.GroundType;
import mobi.briderix.racing.android.GuardedDouble;
import mobi.briderix.racing.android.GuardedFloat;
import mobi.sr.game.a.GuardedLong;
import mobi.sr.game.car.physics.Car;
import mobi.sr.game.car.physics.CarObject;
import mobi.sr.game.car.physics.CarParams;
import mobi.sr.game.car.physics.WorldCarObject;
import mobi.sr.game.car.physics.data.WorldDataObject;
import mobi.sr.game.car.physics.part.Camera;
import mobi.sr.game.ground.physics.IGround;
import mobi.sr.game.ground.physics.WorldGroundFactory;
import mobi.sr.game.objects.ObjectContactFilter;
import mobi.sr.game.objects.ObjectsContactListener;
import mobi.sr.game.objects.bricks.physics.Brick;
import mobi.sr.game.objects.bricks.physics.BrickParams;
import mobi.sr.game.objects.bricks.physics.WorldBrickObject;
import mobi.sr.game.objects.ground.physics.GroundParams;
import mobi.sr.game.objects.ground.physics.WorldGroundObject;
import mobi.sr.game.objects.overpass.physics.IOverpass;
import mobi.sr.game.objects.overpass.physics.Overpass;
import mobi.sr.game.objects.overpass.physics.OverpassFacade;
import mobi.sr.game.objects.overpass.physics.OverpassParams;
import mobi.sr.game.objects.overpass.physics.WorldOverpassObject;
import mobi.sr.game.objects.rope.physics.Rope;
import mobi.sr.game.objects.rope.physics.RopeParams;
import mobi.sr.game.objects.rope.physics.WorldRopeObject;
import mobi.sr.game.objects.trailer.physics.Trailer;
import mobi.sr.game.objects.trailer.physics.TrailerParams;
import mobi.sr.game.objects.trailer.physics.WorldTrailerObject;
import mobi.sr.game.world.handler.SnapshotWriterHandler;
import mobi.sr.lobby.OnlineConfig;
import mobi.sr.logic.race.net.WorldNetEvent;

import net.engio.mbassy.bus.MBassador;
import net.engio.mbassy.bus.config.BusConfiguration;
import net.engio.mbassy.bus.config.Feature;
import net.engio.mbassy.listener.Handler;

public class Box2DWorldWorker implements WorldWorker {

    /**
     * Target length of one step in nanoseconds, shared by every worker; run sleeps against it and
     * the constructor converts it to seconds.
     */
    private static final GuardedLong worldStep =
            new GuardedLong("world-step", OnlineConfig.stepNanos.getValue());

    Box2DWorldWorker(WorldManager worldManager, int id) {
        super();
        // Converts the step to seconds for Box2D: for example, 20,000,000 ns divided by 1E09 gives
        // 0.02 s.
        this._worldStep = new GuardedDouble(Box2DWorldWorker.worldStep.getValue()
                / new GuardedDouble(1E09).get());
        this.worldObjects = new ConcurrentHashMap<>();
        this.creationEvents = new LinkedList<>();
        // The context starts as LOCAL, so objects are built here until updateContext switches it
        // to CLIENT or SERVER.
        this.worldContext = WorldContext.newInstance(WorldObjectType.LOCAL);
        this.id = id;
        this.worldManager = worldManager;
        this.initBus();
    }

    /**
     * Builds the bus only when none exists, so start can rebuild it after stop has shut it down.
     * Subscribing this worker routes WorldObjectEvent posts to handleWorldObjectEvent, and
     * publication errors print the cause's stack trace rather than propagating.
     */
    private void initBus() {
        if (this.bus == null) {
            this.bus =
                    new MBassador<>(new BusConfiguration()
                            .addFeature(Feature.SyncPubSub.Default())
                            .addFeature(
                                    Feature.AsynchronousHandlerInvocation
                                            .Default())
                            .addFeature(
                                    Feature.AsynchronousMessageDispatch
                                            .Default())
                            .addPublicationErrorHandler(error -> error
                                    .getCause().printStackTrace()));

            this.bus.subscribe(this);
        }
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public Box2DWorldWorker updateContext(WorldContext worldContext) {
        this.worldContext = worldContext;
        return this;
    }

    @Override
    public void run() {
        try {
            long sleepNanos;
            // The first worker to run while WorldManager has id 0 registers its own id there;
            // pause clears inited so a restart repeats the check.
            if (!this.inited && WorldManager.id() == 0) {
                WorldManager.setId(this.id);
                this.inited = true;
            }
            do {
                // pause or stop clears started from another thread, and the loop then ends before
                // its next step.
                if (!this.started)
                    return;
                long st = System.nanoTime();
                this.step();
                long sleepTime = (System.nanoTime() - st);
                // worldStep.getValue() is used as the target step length in nanoseconds. A negative
                // result means the step overran, and the loop only yields.
                sleepNanos = Box2DWorldWorker.worldStep.getValue() - sleepTime;
                ++this.frames;
                long now = System.nanoTime();
                // Once a second of wall time has passed, the steps counted since frameStart become
                // the fps value; frameStart starts at 0, so the first check resets it at once.
                if ((now - this.frameStart) >= 1000000000d) {
                    this.fps = this.frames;
                    this.frames = 0;
                    this.frameStart = now;
                }

                if (sleepNanos > 0d) {
                    // Splits the remainder for Thread.sleep: 11,500,000 ns gives 11 ms plus
                    // 500,000 ns. Under 1 ms the loop neither sleeps nor yields and steps again at
                    // once.
                    long millis = sleepNanos / 1000000;
                    int nanos = (int) (sleepNanos % 1000000);

                    if (millis > 0)
                        Thread.sleep(millis, nanos);
                } else {
                    Thread.yield();
                }
            } while (this.started);
        } catch (InterruptedException e) {
            e.printStackTrace();
            this.started = false;
        }
    }

    @Override
    public MBassador<WorldEvent> getBus() {
        return this.bus;
    }

    @Override
    public int getFps() {
        return this.fps;
    }

    @Override
    public float getWorldTime() {
        // Rounds to four decimals: 12.345678 becomes 123456.78, rounds to 123457 and returns
        // 12.3457.
        return (float) Math
                .round(this.worldTime.get() * 10000.0d) / 10000.0f;
    }

    @Override
    public void setWorldTime(float value) {
        this.worldTime.store(value);
    }

    @Override
    public Map<Long, WorldObject> getWorldObjects() {
        // Returns a copy, so callers may iterate or change it while the loop adds and removes
        // objects.
        Map<Long, WorldObject> result = new HashMap<>();
        result.putAll(this.worldObjects);
        return result;
    }

    @Override
    public List<CreateWorldObjectEvent> getCreationEvents() {
        // Read-only view of the live list, which internalCreateWorldObject and
        // internalDestroyWorldObject keep changing on the step thread.
        return Collections.unmodifiableList(this.creationEvents);
    }

    @Override
    public World getWorld() {
        return this.world;
    }

    @Override
    public IGround getGround() {
        // Found lazily: the first registered WorldGroundObject supplies the ground, which is
        // cached until destroyGround or destroyWorld clears it.
        if (this.ground == null) {
            for (WorldObject object : this.getAllObjects()) {
                if (object instanceof WorldGroundObject) {
                    this.ground = ((WorldGroundObject) object).getGround();
                    break;
                }
            }
        }

        return this.ground;
    }

    @Override
    public Overpass getOverpass() {
        return overpass;
    }

    @Override
    public void pause() {
        if (!this.started)
            return;

        // Clearing inited lets the next run re-register the id with WorldManager.
        this.inited = false;
        this.started = false;
    }

    @Override
    public void stop() {
        // Taking the lock waits for a step in progress to finish before the bus is shut down and
        // dropped.
        this.pause();
        this.lock.lock();
        try {
            if (this.bus != null) {
                this.bus.unsubscribe(this);
                this.bus.shutdown();
                this.bus = null;
            }
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void start() {
        if (this.started)
            return;

        this.started = true;
        this.initBus();
    }

    @Override
    public void step() {
        // Everything below runs under the lock that createWorld, destroyWorld and the ground and
        // overpass methods also take, so the world is never replaced mid-step.
        this.lock.lock();
        try {
            // Simulated seconds per step: the real step length times the time scale capped at
            // MAX_TIMESCALE. With 0.02 s and a scale of 1.0 below the cap, delta is 0.02.
            float delta =
                    (float) this._worldStep.get() * Math.min(
                            this.timeScale.getValue(),
                            OnlineConfig.MAX_TIMESCALE.getValue());

            // Render requests are made only when rendering is not continuous; renderStep divides
            // the scale back out of delta.
            if (!this.alwaysContinuousRendering) {
                this.renderStep(delta);
            }

            if (this.world != null) {
                if (this.lastStepTime == 0)
                    this.lastStepTime = System.currentTimeMillis();

                // Queued objects are built and destroyed only after createWorld has run. Creation
                // goes first, so a destroy queued for a just-created object finds it in the same
                // step.
                if (this.created) {
                    this.processObjectCreation();
                    this.processObjectDestroying();
                }

                // Box2D step with 4 velocity and 8 position iterations; world time then advances
                // by the simulated delta.
                this.world.step(delta, 4, 8);
                this.worldTime.add(delta);

                // Objects and the ground update after the physics step, so they see the new body
                // states.
                for (WorldObject obj : this.worldObjects.values())
                    obj.update(delta);

                if (this.ground != null)
                    this.ground.update(delta);
            }

            // Callbacks run on every step, even when no world exists.
            synchronized (this.updateCallbacks) {
                for (UpdateCallback cb : this.updateCallbacks) {
                    cb.update(delta);
                }
            }

            Pair<Integer, WorldHandler> creation;
            // Обработка очереди на создание
            while ((creation = this.creationQueue.poll()) != null) {
                // A handler is put in the map before its create runs, so it is already registered
                // when create is called.
                this.handlers.put(creation.first, creation.second);
                creation.second.create(this);
            }

            // Обработка очереди на удаление
            Integer destruction;
            while ((destruction = this.destructionQueue.poll()) != null) {
                // Unknown handles, including ones already removed, are ignored.
                WorldHandler handler = this.handlers.remove(destruction);
                if (handler != null) {
                    handler.destroy();
                }
            }

            // The remove-all request is handled after the creation queue, so handlers added before
            // this step are destroyed too.
            if (this.requestRemoveAllHandlers) {
                this.requestRemoveAllHandlers = false;
                for (WorldHandler handler : this.handlers.values()) {
                    handler.destroy();
                }

                this.handlers.clear();
            }

            if (this.world != null) {
                Pair<Integer, Object> data;
                // Data is delivered in posting order, and data for a handle not in the map is
                // dropped. While no world exists nothing is delivered and the data stays queued.
                while ((data = this.dataQueue.poll()) != null) {
                    WorldHandler handler = this.handlers.get(data.first);
                    if (handler != null) {
                        handler.onDataReceived(data.second);
                    }
                }

                for (WorldHandler handler : this.handlers.values()) {
                    // A handler whose update returns false is queued for destruction. The
                    // destruction queue was drained earlier in this step, so the handler is
                    // destroyed on the next step. findKey looks it up by identity and returns 0 if
                    // missing; handles start at 2, so any found key passes the check.
                    if (!handler.update(delta)) {
                        int key = this.handlers.findKey(handler, true, 0);
                        if (key > 0)
                            this.destructionQueue.add(key);
                    }
                }
            }
        } catch (Throwable e) {
            // Any failure is printed and posted to the bus asynchronously as a
            // WorldExceptionEvent; the loop keeps running and the lock is released in finally.
            e.printStackTrace();
            this.bus.post(new WorldExceptionEvent(e)).asynchronously();
        } finally {
            this.lock.unlock();
        }
    }

    @Handler
    public void handleWorldObjectEvent(final WorldObjectEvent event) {
        // Only a server forwards object events to the network; local and client workers ignore
        // them.
        if (WorldObjectType.SERVER.equals(this.worldContext.getType())) {
            this.sendEvent(event);
        }
    }

    private void sendEvent(WorldObjectEvent event) {
        // Wraps the event as an EVENT net message with order 0 and the current wall-clock time in
        // milliseconds.
        WorldNetEvent netEvent =
                new WorldNetEvent().setOrder(0).setType(WorldDataContainer$WorldNetEventProto.EventType.EVENT)
                        .setTimestamp(System.currentTimeMillis())
                        .setEvent(event);
        this.worldContext.getEndpoint().sendEvent(netEvent);
    }

    @Override
    public float getTimeScale() {
        return this.timeScale.getValue();
    }

    @Override
    public void setTimeScale(float value) {
        // Taken under the lock so the change lands between steps, not during one.
        this.lock.lock();
        try {
            this.timeScale.setValue(value);
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public float getRenderFps() {
        return this.renderFps;
    }

    @Override
    public void setRenderFps(float value) {
        // Negative values mean 60, and others are capped at 60, so 120 becomes 60 and 30 stays 30.
        // A value of 0 is kept and stops renderStep from requesting frames.
        this.renderFps = value < 0.0f ? 60.0f : Math.min(value, 60.0f);
    }

    @Override
    public ReentrantLock getLock() {
        return this.lock;
    }

    @Override
    public void setAlwaysContinuousRendering(boolean value) {
        this.alwaysContinuousRendering = value;
    }

    @Override
    public void createWorld() {
        this.createWorld(true);
    }

    @Override
    public void createWorld(boolean destroyExisted) {
        this.lock.lock();
        try {
            // By default any existing world and its objects are torn down first.
            if (destroyExisted) {
                this.destroyWorld();
            }

            // Gravity acts along y only; the true flag lets idle bodies sleep.
            this.world =
                    new World(new Vector2(0, OnlineConfig.gravity.getValue()),
                            true);
            this.world.setContactListener(this.contactListener);
            this.world.setContactFilter(this.contactFilter);
            this.world.setAutoClearForces(true);
            // Continuous collision detection is off, and the time scale and world time are reset,
            // so a new world starts at scale 1.0 and time 0.
            this.world.setContinuousPhysics(false);
            this.timeScale.setValue(1.0f);
            this.worldTime.store(0.0d);

            // Marks the world ready, which lets step start draining the object creation and
            // destruction queues.
            this.created = true;
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void destroyWorld() {
        this.lock.lock();
        try {
            if (this.world != null) {

                // On a non-client worker the loop only queues ids, so iterating the live key set
                // is fine, and processObjectDestroying then disposes the registered objects right
                // away.
                Set<Long> keys = this.worldObjects.keySet();
                for (Long id : keys) {
                    this.destroyWorldObject(id);
                }

                this.processObjectDestroying();
                // Ids with no registered object are put back by processObjectDestroying; clearing
                // drops them so they do not carry over into the next world.
                this.destroyObjectQueue.clear();

                // Listener and filter are detached before dispose; they are field instances reused
                // by the next createWorld.
                this.world.setContactListener(null);
                this.world.setContactFilter(null);
                this.world.dispose();

                this.ground = null;
                this.overpass = null;
                this.world = null;
                this.created = false;
            }
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public boolean isWorldCreated() {
        return this.created;
    }

    @Override
    public <T> IGround createGround(GroundType groundData, T viewData) {
        this.lock.lock();
        try {
            // Only one ground exists at a time: an earlier one is destroyed in the current world
            // before the factory builds the new one.
            if (this.ground != null)
                this.destroyGround();

            this.ground =
                    this.groundFactory.createGround(this.world, groundData,
                            viewData);

            return this.ground;
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void destroyGround() {
        this.lock.lock();
        try {
            if (this.ground != null) {
                this.ground.destroy(this.world);
                this.ground = null;
            }
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public IOverpass createOverpass(Vector2 anchorPos, float step) {
        this.lock.lock();
        try {
            // Same single-instance rule as the ground; callers get a facade over the new overpass,
            // not the field itself.
            if (this.overpass != null) {
                this.destroyOverpass();
            }

            this.overpass = new Overpass(this.world, anchorPos, step);

            return new OverpassFacade(overpass);
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void destroyOverpass() {
        this.lock.lock();
        try {
            if (this.overpass != null) {
                this.overpass.destroy(this.world);
                this.overpass = null;
            }
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public int addHandler(WorldHandler handler) {
        // The handle is returned at once, but the handler joins the map and its create runs only
        // during the next step, on the loop thread. Handles start at 2.
        int handle = this.generateHandle();
        this.creationQueue.add(new Pair<>(handle, handler));
        return handle;
    }

    @Override
    public boolean removeHandler(int handle) {
        // Always returns true: the removal is only queued, and an unknown handle is skipped during
        // the step.
        this.destructionQueue.add(handle);
        return true;
    }

    @Override
    public void removeAllHandlers() {
        // Acted on during the next step, after that step's queued additions and removals.
        this.requestRemoveAllHandlers = true;
    }

    @Override
    public void postData(int handle, Object data) {
        // Queued here, then passed to the handler's onDataReceived during a step in which a world
        // exists.
        this.dataQueue.add(new Pair<>(handle, data));
    }

    @Override
    public List<WorldDataObject> getAllDataObjects() {
        // Collects each object's data while iterating the live registry, so the list reflects it
        // at the time of iteration.
        List<WorldDataObject> l = new ArrayList<>();

        for (WorldObject o : this.worldObjects.values()) {
            l.add(o.getData());
        }

        return l;
    }

    @Override
    public Collection<WorldObject> getAllObjects() {
        // Live view of the registry, not a copy.
        return this.worldObjects.values();
    }

    @Override
    public WorldObject createWorldObject(WorldParams params) {
        WorldObject result = null;
        // A client only asks the server through its endpoint and returns null.
        if (WorldObjectType.CLIENT.equals(this.worldContext.getType())) {

            // Запросить объект на сервере
            this.worldContext.getEndpoint().requestObjectCreation(params);

        } else {

            // The id is assigned at once, but the object is registered and its physics built only
            // during a later step after createWorld, so getWorldObject returns null for it until
            // then.
            long id = this.obtainObjectID();

            switch (params.getDataType()) {
                case BRICK:
                    result = new WorldBrickObject(id, this);

                    break;
                case CAR:
                    result = new WorldCarObject(id, this);

                    break;
                case GROUND:
                    result = new WorldGroundObject(id, this, this.groundFactory);

                    break;
                case ROPE:
                    result = new WorldRopeObject(id, this);

                    break;
                case TRAILER:
                    result = new WorldTrailerObject(id, this);

                    break;
                case OVERPASS:
                    result = new WorldOverpassObject(id, this);

                    break;
                // Holiday props reuse the brick object, and internalCreateWorldObject builds them
                // from BrickParams.
                case HOLIDAY_EVENT_PROP_BACK:
                case HOLIDAY_EVENT_PROP_FRONT:
                case HOLIDAY_EVENT_PROP_MIDDLE:
                    result = new WorldBrickObject(id, this);
                    
                    break;
                default:
                    break;
            }

            result.init(this.worldManager);

            // В обработку
            this.createObjectQueue.offer(new Pair<>(result, params));

        }

        return result;
    }

    @Override
    public void registerWorldObject(WorldObject object) {
        // Replaces any object already stored under the same id.
        this.worldObjects.put(object.getId(), object);
    }

    @Override
    public void unregisterWorldObject(long id) {
        WorldObject object = this.worldObjects.remove(id);
    }

    @Override
    public void destroyWorldObject(long id) {

        // A client asks the server to destroy the object; other contexts queue the id for the next
        // step.
        if (WorldObjectType.CLIENT.equals(worldContext.getType())) {
            this.worldContext.getEndpoint().requestObjectDestroy(id);
        } else {
            this.destroyObjectQueue.offer(id);
        }
    }

    @Override
    public WorldObject getWorldObject(long id) {
        return this.worldObjects.get(id);
    }

    @Override
    public void addUpdateCallback(UpdateCallback callback) {
        // Clears the list first, so at most one callback is registered and each call replaces the
        // previous one.
        synchronized (this.updateCallbacks) {
            this.updateCallbacks.clear();
            this.updateCallbacks.add(callback);
        }
    }

    @Override
    public void removeUpdateCallback(UpdateCallback callback) {
        synchronized (this.updateCallbacks) {
            this.updateCallbacks.remove(callback);
        }
    }

    @Override
    public void removeAllUpdateCallbacks() {
        synchronized (this.updateCallbacks) {
            this.updateCallbacks.clear();
        }
    }

    private void internalCreateWorldObject(WorldObject object, WorldParams params) {
        // Runs on the step thread: builds the physics for the object's type, registers the object,
        // records the creation event and announces it. An unsupported type throws
        // IllegalArgumentException, which step catches, and the object is not registered.
        switch (params.getDataType()) {
            case BRICK:
            case HOLIDAY_EVENT_PROP_BACK:
            case HOLIDAY_EVENT_PROP_FRONT:
            case HOLIDAY_EVENT_PROP_MIDDLE:
                this.internalCreateBrick((WorldBrickObject) object, (BrickParams) params);
                break;
            case CAR:
                this.internalCreateCar((WorldCarObject) object, (CarParams) params);
                break;
            case GROUND:
                this.internalCreateGround((WorldGroundObject) object, (GroundParams) params);
                break;
            case ROPE:
                this.internalCreateRope((WorldRopeObject) object, (RopeParams) params);
                break;
            case TRAILER:
                this.internalCreateTrailer((WorldTrailerObject) object, (TrailerParams) params);
                break;
            case OVERPASS:
                this.internalCreateOverpass((WorldOverpassObject) object, (OverpassParams) params);
                break;
            default:
                throw new IllegalArgumentException("Not supported type: "
                        + params.getDataType());
        }

        this.worldObjects.put(object.getId(), object);

        // Добавить в лист событий
        CreateWorldObjectEvent event =
                new CreateWorldObjectEvent(object.getId(), params);
        // The event stays in creationEvents until the object is destroyed, so getCreationEvents
        // lists the creation of each live object made through this path.
        this.creationEvents.add(event);

        // Опубликовать оповещение
        this.bus.publishAsync(event);
    }

    private void internalDestroyWorldObject(WorldObject object) {
        // Убрать событие, если таковое имеется
        {
            // Removes the object's creation event, then unregisters the object, disposes its
            // physics and publishes a DestroyWorldObjectEvent with the same id.
            CreateWorldObjectEvent objectEvent = null;
            Iterator<CreateWorldObjectEvent> iterator =
                    this.creationEvents.iterator();
            while (iterator.hasNext()) {
                CreateWorldObjectEvent event = iterator.next();
                // Only the first matching event is removed; ids come from obtainObjectID, so one
                // match is expected.
                if (event.getId() == object.getId()) {
                    objectEvent = event;
                    break;
                }
            }

            // Сам процесс удаления, если событие действительно имеется
            if (objectEvent != null) {
                iterator.remove();
            }
        }

        long id = object.getId();

        // Убрать с реестра
        this.unregisterWorldObject(id);

        // Удалить физику
        object.dispose();

        // Формируем и опубликовываем событие
        DestroyWorldObjectEvent event = new DestroyWorldObjectEvent(id);
        this.bus.publishAsync(event);

    }

    /**
     * Сгенерировать уникальный идентификатор объекта
     * 
     * @return long
     */
    public synchronized long obtainObjectID() {
        // Synchronized because createWorldObject may be called from any thread; ids start at 1.
        return ++this.objectIndexCounter;
    }

    private String generatePID(Car car) {
        // Car id 7, base id 3 and counter 0 give "7_3_0"; the counter then becomes 1.
        String result =
                car.getCarId() + "_" + car.getBaseId() + "_"
                        + this.carIndexCounter;
        ++this.carIndexCounter;
        return result;
    }

    private int generateHandle() {
        // The counter starts at 1 and is incremented before use, so the first handle is 2.
        return this.handleIndexCounter.incrementAndGet();
    }

    private void renderStep(float delta) {
        // Once no graphics are available, the screen flag stays off for the rest of this worker's
        // life.
        if (Gdx.graphics == null)
            this.hasScreen = false;

        if (this.hasScreen && !Gdx.graphics.isContinuousRendering()) {

            // Dividing by the capped scale turns simulated time back into real step time. At 0.02
            // s per step and renderFps 30, the threshold is about 0.0333 s, so a frame is
            // requested every second step and the timer resets.
            this.fpsTimer +=
                    this.renderFps != 0f
                            ? delta
                                    / Math.min(
                                            this.timeScale.getValue(),
                                            OnlineConfig.MAX_TIMESCALE.getValue())
                            : 0f;

            if (this.renderFps != 0f) {
                if (this.fpsTimer > 1.0f / this.renderFps) {
                    Gdx.graphics.requestRendering();
                    this.fpsTimer = 0f;
                }
            }
        }
    }

    private void processObjectCreation() {
        Pair<WorldObject, WorldParams> object;
        // Drains everything queued so far in queue order, so a car queued before a rope or trailer
        // is registered before they look it up.
        while ((object = this.createObjectQueue.poll()) != null) {
            this.internalCreateWorldObject(object.first, object.second);
        }
    }

    private void processObjectDestroying() {
        Long id;
        Array<Long> ids = new Array<>();
        // Ids whose object is not registered yet are set aside and re-queued after the loop;
        // re-adding them inside the loop would poll them again without end.
        while ((id = this.destroyObjectQueue.poll()) != null) {
            WorldObject object = this.getWorldObject(id.longValue());

            // Если объект не создан, то оставить до следующего раза
            if (object == null) {
                ids.add(id);
                continue;
            }

            this.internalDestroyWorldObject(object);

        }

        for (Long objectId : ids) {
            this.destroyObjectQueue.add(objectId);
        }
    }

    private void internalCreateCar(WorldCarObject object, CarParams params) {
        if (!this.isWorldCreated()) {
            return;
        }

        // The car gets the bus to publish on and the object id; config and position are applied
        // after build.
        Car car =
                new Car(this.world, this.bus, params.getSig(),
                        params.isFlipped(), object.getId());
        car.setBaseId(params.getBaseId()).setCarId(params.getCarId())
                .setUseRooBorders(params.isUseRooBorders())
                .setDisableVillyBar(params.isDisableVillyBar()).build(car);

        car.updateConfig(params.getConfig(), params.getPosition());
        car.setVibrates(params.isVibrates());

        // Without a camera, the camera part built with the car is removed from the world again.
        if (!params.isUseCamera()) {
            ((Camera) car.getCamera()).destroy(this.world);
        }

        object.create(car);

        // The snapshot handler is queued, and because step drains the handler creation queue after
        // the object queues, it is created later in the same step.
        if (params.isNeedToWrite()) {
            this.addHandler(new SnapshotWriterHandler(object.getId(), params
                    .getEndpoint()));
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends WorldObject> List<T> findWorldObjectByClass(
            Class<T> objectClass) {
        List<T> list = new ArrayList<>();
        for (WorldObject object : this.worldObjects.values()) {
            // isInstance also matches subclasses of the requested class.
            if (objectClass.isInstance(object))
                list.add((T) object);
        }

        return list;
    }

    @Override
    public List<WorldObject> findWorldObjectByType(TrackObjectType type) {
        List<WorldObject> list = new ArrayList<>();
        for (WorldObject object : this.worldObjects.values()) {
            if (type.equals(object.getData().getType()))
                list.add(object);
        }

        return list;
    }

    private WorldCarObject findWorldCarObject(long id) {
        // The id must name a registered CarObject, and the car used is whatever getLast returns. A
        // missing id or another type throws, which step catches.
        return (WorldCarObject) ((CarObject) this.getWorldObject(id)).getLast();
    }

    private void internalCreateRope(WorldRopeObject object, RopeParams params) {
        if (!this.isWorldCreated()) {
            return;
        }

        // Both cars must already be registered, either in an earlier step or earlier in the same
        // creation batch.
        WorldCarObject car1 = this.findWorldCarObject(params.getCarID1());
        WorldCarObject car2 = this.findWorldCarObject(params.getCarID2());
        object.create(new Rope(this.world, car1.getCar(), car2.getCar(), 5.0f,
                40));
    }

    private void internalCreateTrailer(WorldTrailerObject object,
                                       TrailerParams params) {
        if (!this.isWorldCreated()) {
            return;
        }

        WorldCarObject car = this.findWorldCarObject(params.getCarID());
        object.create(new Trailer(this.world, car.getCar()));
    }

    private void internalCreateBrick(WorldBrickObject object,
                                     BrickParams params) {
        if (!this.isWorldCreated()) {
            return;
        }

        object.create(new Brick(this.world, params, this, object.getId()));
    }

    private void internalCreateGround(WorldGroundObject object,
                                      GroundParams params) {
        if (!this.isWorldCreated()) {
            return;
        }

        object.create(params);
        // Caches the object's ground so getGround and step use it.
        this.ground = object.getGround();
    }

    private void internalCreateOverpass(WorldOverpassObject object,
                                        OverpassParams params) {
        // The lock is reentrant, so taking it again while step holds it does not block.
        this.lock.lock();
        try {
            object.create(params);
        } finally {
            this.lock.unlock();
        }
    }

    /** Флаг вывода отладочных сообщений. */
    private static final boolean DEBUG = false;

    private static final String TAG = Box2DWorldWorker.class.getSimpleName();

    /** Шина данных для оповещения в игровом цикле. */
    private MBassador<WorldEvent> bus;

    /** Список слушателей обновления. */
    private final List<UpdateCallback> updateCallbacks = new ArrayList<>();

    /** Собран ли мир? */
    private volatile boolean created;

    /** Фпс */
    private volatile int fps;

    /** Время игрового мира. */
    private GuardedDouble worldTime = new GuardedDouble(0.0);

    /** Время начала текущей секунды подсчёта фпс. */
    private long frameStart;

    /** Количество шагов в текущей секуне. */
    private int frames;

    /** Постоянный рендеринг: шаг мира не запрашивает отрисовку. */
    private boolean alwaysContinuousRendering;

    /** Флаг первого запуска. */
    private boolean inited;

    /** Флаг запущенности рабочего цикла. */
    private volatile boolean started;

    /** Таймер фпс. */
    private float fpsTimer;

    /** Флаг наличия дисплея. */
    private boolean hasScreen = true;

    /** Мир Box2d. */
    private World world = null;

    /** Время первого шага мира. */
    private long lastStepTime;

    /** Земля. */
    private IGround ground;
    
    /** Оверпас */
    private Overpass overpass;

    /** Прослушиватель событий коллизии. */
    private ObjectsContactListener contactListener =
            new ObjectsContactListener();

    /** Фильтр контакта объектов. */
    private ObjectContactFilter contactFilter = new ObjectContactFilter();

    /** Скорость хода мира. */
    private GuardedFloat timeScale = new GuardedFloat("timeScale", 0.1f);

    /** Фреймрейт рендринга. */
    private float renderFps = 60.0f;

    /** Блокировка обновление. */
    private ReentrantLock lock = new ReentrantLock();

    /**
     * Запрос об удалении всех обработчиков обрабатывается только после шага
     * мира.
     */
    private boolean requestRemoveAllHandlers;

    /** Индекс счетчика автомобилей. */
    private int carIndexCounter = 0;

    /** Фабрика земель. */
    private WorldGroundFactory groundFactory = WorldGroundFactory.newInstance();

    private List<CarObject> cars = new ArrayList<>();

    private int objectIndexCounter = 0;

    /**
     * Live handlers by handle; read and changed only inside step under the lock.
     */
    private IntMap<WorldHandler> handlers = new IntMap<>();

    private AtomicInteger handleIndexCounter = new AtomicInteger(1);

    /**
     * Concurrent queues let any thread post handler work, which step drains on the loop thread.
     */
    private Queue<Pair<Integer, WorldHandler>> creationQueue = new ConcurrentLinkedQueue<>();

    private Queue<Integer> destructionQueue = new ConcurrentLinkedQueue<>();

    private Queue<Pair<Integer, Object>> dataQueue = new ConcurrentLinkedQueue<>();

    /**
     * Objects waiting for physics, filled by createWorldObject and drained at the start of a step.
     */
    private Queue<Pair<WorldObject, WorldParams>> createObjectQueue = new ConcurrentLinkedQueue<>();

    /**
     * Object ids waiting for destruction; ids without a registered object stay here until the
     * object appears.
     */
    private Queue<Long> destroyObjectQueue = new ConcurrentLinkedQueue<>();

    /**
     * Step length in seconds, derived in the constructor.
     */
    private GuardedDouble _worldStep;

    /**
     * Concurrent so other threads can read or copy it while the loop thread changes it.
     */
    private ConcurrentMap<Long, WorldObject> worldObjects;

    /**
     * Creation events of live objects, changed on the step thread.
     */
    private List<CreateWorldObjectEvent> creationEvents;

    /**
     * Decides whether object creation and destruction happen locally or through the endpoint, and
     * whether object events are sent out.
     */
    private WorldContext worldContext;

    private int id;

    private WorldManager worldManager;

}
