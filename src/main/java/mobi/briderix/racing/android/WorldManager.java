/*
 * Owns a pool of ScreenServices workers (GameWorld instances) keyed by int id, and routes each
 * per-world call to one of them. Overloads without an id use defaultWorldId. getWorker throws for
 * an unknown id, so every routed call fails the same way. A stack of ActionBuilder contexts
 * decides whether new bodies are built in the LOCAL, CLIENT or SERVER way, and every push, pop or
 * set passes the new top context to all workers. activeOps counts worlds created and not yet
 * destroyed or paused. The manager subscribes to each started worker's event bus and relays
 * WorldEvents through handleWorldEvent.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.IntMap;

import java.util.Deque;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import net.engio.mbassy.bus.MBassador;
import net.engio.mbassy.listener.Handler;

public class WorldManager implements Disposable {
    /**
     * Per-thread world id. Threads that never set it read 0 through getCurrentWorldId.
     */
    public static ThreadLocal<Integer> currentWorldId = new ThreadLocal<>();

    public static WorldManager instance;
    public IntMap<ScreenServices> workers;
    public IntMap<MBassador<WorldEvent>> workerBuses;
    public int defaultWorldId;
    public boolean running = false;
    /**
     * Starts at 0 and uses incrementAndGet, so the first worker gets id 1.
     */
    public AtomicInteger workerIdCounter;
    public boolean preferredMode;
    public AtomicInteger activeOps = new AtomicInteger(0);
    public MBassador bus;
    /**
     * The head is the current context. The constructor pushes a LOCAL context, so getContext has
     * an element to return.
     */
    public Deque<ActionBuilder> contextStack = new LinkedBlockingDeque<>();
    /**
     * Counts consecutive single-mode attempts in getFreeWorker, and is cleared as soon as a free
     * worker is found.
     */
    public volatile int singleWorkerRetries = 0;
    public boolean singleMode;
    public boolean online;

    public WorldManager(boolean singleMode) {
        this(singleMode, false);
    }

    public WorldManager(boolean singleMode, boolean online) {
        this.workers = new IntMap<>();
        this.workerBuses = new IntMap<>();
        // Matches the id 1 given to the first worker. In single mode the default world is
        // therefore that one worker.
        this.defaultWorldId = 1;
        this.workerIdCounter = new AtomicInteger(0);
        this.singleMode = singleMode;
        this.online = online;

        if (online) {
            // No worker ever gets id -1, so routed calls without an id throw until allocateWorld
            // replaces the default.
            this.defaultWorldId = -1;
        }

        // Workers must exist before the first context is pushed, so that setMode reaches them.
        createWorkers();
        pushContext(ActionBuilder.forTarget(SessionType.LOCAL));
    }

    public static WorldManager getInstance() {
        return instance;
    }

    public static void setCurrentWorldId(int currentWorldId) {
        WorldManager.currentWorldId.set(currentWorldId);
    }

    public static int getCurrentWorldId() {
        final Integer val = currentWorldId.get();
        return val != null ? val : 0;
    }

    /**
     * The singleMode argument only matters on the first call. Later calls return the existing
     * instance unchanged.
     */
    public static WorldManager getOrCreate(boolean singleMode) {
        if (instance == null) {
            instance = new WorldManager(singleMode);
        }
        return instance;
    }

    public WorldManager setBus(MBassador bus) {
        this.bus = bus;
        return this;
    }

    public World getWorld(int worldId) {
        return getWorker(worldId).getWorld();
    }

    public World getWorld() {
        return getWorld(defaultWorldId);
    }

    @Handler(priority = 1)
    public void handleWorldEvent(WorldEvent event) {
        Objects.toString(event);

        // Car events are dropped here and are not forwarded to any bus.
        if (event instanceof CarWorldEvent) {
            return;
        }

        MBassador<WorldEvent> workerBus = workerBuses.get(event.getWorkerId());

        // Falls back to the manager's own bus when no bus is registered for the event's worker id.
        if (workerBus == null) {
            workerBus = bus;
        }

        // In a SERVER context, a create event also builds the body in the manager before the event
        // is forwarded.
        if (event instanceof CreateWorldObjectEvent && SessionType.SERVER.equals(getContext().getTarget())) {
            CreateWorldObjectEvent createEvent = (CreateWorldObjectEvent) event;
            createBody(event.getWorkerId(), createEvent.getId(), createEvent.getParams());
        }

        workerBus.post(event).asynchronously();
    }

    /**
     * Returns the first worker whose world is not ready. Outside single mode it falls back to
     * createWorker, which returns null once 1000 workers exist. The non-single pool is already
     * filled to 1000 at construction.
     */
    public synchronized ScreenServices getFreeWorker() {
        for (ScreenServices worker : workers.values()) {
            if (!worker.isWorldReady()) {
                singleWorkerRetries = 0;
                return worker;
            }
        }

        // Single mode resets every worker and tries again. The first failure raises retries to 1
        // and recurses, and a second failure reaches 2 and throws.
        if (isSingleMode()) {
            for (ScreenServices worker : workers.values()) {
                worker.reset();
            }

            singleWorkerRetries++;

            if (singleWorkerRetries >= 2) {
                singleWorkerRetries = 0;
                throw new RuntimeException("Attempt to obtain objectID in single mode!");
            }

            return getFreeWorker();
        }

        return createWorker();
    }

    public int addTask(Handler2 handler) {
        return addTask(defaultWorldId, handler);
    }

    public int addTask(int worldId, Handler2 handler) {
        return getWorker(worldId).addBehavior(handler);
    }

    public void setState(Counter3 state) {
        setState(defaultWorldId, state);
    }

    public void setState(int worldId, Counter3 state) {
        getWorker(worldId).setWorldTime(state);
    }

    public void setWorkerFlag(boolean locked) {
        setWorkerFlag(defaultWorldId, locked);
    }

    public void setWorkerFlag(int worldId, boolean locked) {
        getWorker(worldId).setFixedStep(locked);
    }

    public boolean hasFlag(int flag) {
        return hasFlag(defaultWorldId, flag);
    }

    public boolean hasFlag(int worldId, int flag) {
        // Removes the behavior with this id from the worker and returns the worker's result.
        return getWorker(worldId).removeBehavior(flag);
    }

    public void setObjectId(long objectId) {
        setObjectId(defaultWorldId, objectId);
    }

    public void setObjectId(int worldId, long objectId) {
        // Unregisters the object with this id from the worker.
        getWorker(worldId).unregisterObject(objectId);
    }

    public ReentrantLock getDefaultLock() {
        return getLock(defaultWorldId);
    }

    public ReentrantLock getLock(int worldId) {
        return getWorker(worldId).getLock();
    }

    public ManagedResource getBody(long objectId) {
        return getBody(defaultWorldId, objectId);
    }

    public void remove(long objectId) {
        ScreenServices worker = getWorker(defaultWorldId);
        worker.requestRemoval(objectId);
    }

    public ManagedResource getBody(int worldId, long objectId) {
        return getWorker(worldId).findObject(objectId);
    }

    public void sendTimeUpdate(long carId) {
        TrailerDataModel params = new TrailerDataModel().setCarId(carId);
        sendCommand(defaultWorldId, params);
    }

    public void sendCommand(BrickData2 params) {
        sendCommand(defaultWorldId, params);
    }

    public void sendCommand(int worldId, WorldParamsSource params) {
        getWorker(worldId).createObject(params);
    }

    public void sendCommand(WorldParamsSource params) {
        sendCommand(defaultWorldId, params);
    }

    public void sendMessage(int messageId, Object message) {
        sendMessage(defaultWorldId, messageId, message);
    }

    public void sendMessage(int worldId, int messageId, Object message) {
        getWorker(worldId).queueMessage(messageId, message);
    }

    public void createDefaultWorld(boolean autoStart) {
        createWorldWith(defaultWorldId, autoStart);
    }

    /**
     * Returns -1 when no worker is available or the restarted world is not ready. Only on success
     * does the default world switch to the allocated worker. In single mode getFreeWorker may
     * throw instead.
     */
    public int allocateWorld() {
        ScreenServices worker = getFreeWorker();

        if (worker == null) {
            return -1;
        }

        createWorld(worker.getId());

        if (!worker.isWorldReady()) {
            return -1;
        }

        defaultWorldId = worker.getId();
        return defaultWorldId;
    }

    public void createWorldWith(int worldId, boolean autoStart) {
        try {
            // Counts the attempt first and takes it back when the world is not ready or setup
            // throws. Only successful creations stay counted. Exceptions are swallowed.
            activeOps.incrementAndGet();
            ScreenServices worker = getWorker(worldId);
            worker.setup(autoStart);

            if (worker.isWorldReady()) {
                if (bus != null) {
                    bus.publishAsync(new WorldManagerEvent(worldId, WorldManagerEvent.EventType.WORLD_CREATED));
                }
            } else {
                activeOps.decrementAndGet();
            }
        } catch (Exception e) {
            activeOps.decrementAndGet();
        }
    }

    public void destroyDefaultWorld() {
        destroyWorld(defaultWorldId);
    }

    public WorldManager pushContext(ActionBuilder context) {
        // offerFirst puts the new context on top, where getContext and createBody read it.
        contextStack.offerFirst(context);

        for (ScreenServices worker : workers.values()) {
            worker.setMode(context);
        }

        return this;
    }

    public void createWorld(int worldId) {
        try {
            activeOps.incrementAndGet();
            ScreenServices worker = getWorker(worldId);
            // Uses restart where createWorldWith uses setup. The counting of activeOps is the same
            // in both.
            worker.restart();

            if (worker.isWorldReady()) {
                if (bus != null) {
                    bus.publishAsync(new WorldManagerEvent(worldId, WorldManagerEvent.EventType.WORLD_CREATED));
                }
            } else {
                activeOps.decrementAndGet();
            }
        } catch (Exception e) {
            activeOps.decrementAndGet();
        }
    }

    public ActionBuilder getContext() {
        return contextStack.getFirst();
    }

    public WorldManager popContext() {
        // The bottom context is never removed, so getContext always finds one after a pop.
        if (contextStack.size() > 1) {
            contextStack.removeFirst();
        }

        ActionBuilder actionBuilder = contextStack.getFirst();

        for (ScreenServices worker : workers.values()) {
            worker.setMode(actionBuilder);
        }

        return this;
    }

    public WorldManager setContext(ActionBuilder context) {
        // Drops every pushed context, so a later pop keeps this one.
        contextStack.clear();
        contextStack.offerFirst(context);

        for (ScreenServices worker : workers.values()) {
            worker.setMode(context);
        }

        return this;
    }

    public void destroyWorld(int worldId) {
        try {
            ScreenServices worker = getWorker(worldId);
            // The ready state is read before reset, so the counter drops only for a world that was
            // live, and never below zero.
            boolean wasReady = worker.isWorldReady();
            worker.reset();

            if (!worker.isWorldReady()) {
                if (wasReady && activeOps.get() > 0) {
                    activeOps.decrementAndGet();
                }
                bus.publishAsync(new WorldManagerEvent(worldId, WorldManagerEvent.EventType.WORLD_DESTROYED));
            }
        } catch (Exception e) {
        }
    }

    public Counter3 getWorldState(int worldId) {
        return getWorker(worldId).getWorldTime();
    }

    public Counter3 getDefaultWorldState() {
        return getWorldState(defaultWorldId);
    }

    public float getSpeed(int worldId) {
        return getWorker(worldId).getTimeScale();
    }

    public float getSpeed() {
        return getSpeed(defaultWorldId);
    }

    public void setSpeed(int worldId, float speed) {
        getWorker(worldId).setTimeScale(speed);
    }

    public void setSpeed(float speed) {
        setSpeed(defaultWorldId, speed);
    }

    public void setVolume(int worldId, float volume) {
        // Passes the value to the worker as its maximum FPS.
        getWorker(worldId).setMaxFps(volume);
    }

    public void setVolume(float volume) {
        setVolume(defaultWorldId, volume);
    }

    public void setTime(long time) {
        setTime(defaultWorldId, time);
    }

    public void setTime(int worldId, long time) {
        getWorker(worldId).setElapsedTime(time);
    }

    public float getTime(int worldId) {
        return getWorker(worldId).getElapsedTime();
    }

    public float getTime() {
        return getTime(defaultWorldId);
    }

    public void addListener(int worldId, ScreenServices.Updatable updatable) {
        getWorker(worldId).setUpdateListener(updatable);
    }

    public void removeListener(int worldId, ScreenServices.Updatable updatable) {
        getWorker(worldId).removeUpdateListener(updatable);
    }

    public void addListener(ScreenServices.Updatable updatable) {
        addListener(defaultWorldId, updatable);
    }

    public void removeListener(ScreenServices.Updatable updatable) {
        removeListener(defaultWorldId, updatable);
    }

    public void start() {
        // The running flag makes repeated start, pause or resume calls do nothing.
        if (running) {
            return;
        }

        running = true;
        startAllWorkers();
    }

    public void pause() {
        if (!running) {
            return;
        }

        running = false;
        // Pausing clears the world count entirely, whatever its value.
        pauseAll();
    }

    public void resume() {
        if (running) {
            return;
        }

        running = true;
        resumeAll();
    }

    public ManagedResource createBody(int worldId, long objectId, WorldParamsSource params) {
        // Looks up the existing object with this id, which each creation path wraps or replaces.
        ManagedResource target = getBody(worldId, objectId);
        ActionBuilder actionBuilder = contextStack.getFirst();

        switch (actionBuilder.getTarget()) {
            case LOCAL:
                return createLocalBody(
                        getWorker(worldId),
                        target,
                        params
                );
            case CLIENT:
                return createClientBody(
                        getWorker(worldId),
                        objectId,
                        target,
                        params
                );
            case SERVER:
                return createServerBody(
                        getWorker(worldId),
                        objectId,
                        target,
                        params
                );
        }

        // Reached only when the current target is none of the three handled cases.
        return null;
    }

    public ManagedResource createBody(long objectId, WorldParamsSource dataSource) {
        return createBody(defaultWorldId, objectId, dataSource);
    }

    // Single mode keeps one worker; otherwise the whole pool is prepared up front.
    public final void createWorkers() {
        // Single mode keeps one unstarted worker. Otherwise 1000 unstarted workers are made with
        // SHORT_DURATION as their world time, and start or resume launches their threads.
        if (singleMode) {
            int workerId = workerIdCounter.incrementAndGet();
            ScreenServices worker = new GameWorld(this, workerId);
            workers.put(workerId, worker);
            return;
        }

        for (int i = 0; i < 1000; i++) {
            int workerId = workerIdCounter.incrementAndGet();
            ScreenServices worker = new GameWorld(this, workerId);
            worker.setWorldTime(PhysicsConstants.SHORT_DURATION);
            workers.put(workerId, worker);
        }
    }

    public final ScreenServices createWorker() {
        // Example: after a non-single construction the pool already holds 1000 workers, so this
        // returns null at once.
        if (workers.size >= 1000) {
            return null;
        }

        int workerId = workerIdCounter.incrementAndGet();
        ScreenServices worker = new GameWorld(this, workerId);
        workers.put(workerId, worker);
        worker.start();
        Thread workerThread = new Thread(worker, "world-worker-" + workerId);
        workerThread.setPriority(Thread.MAX_PRIORITY);
        workerThread.start();
        // Subscribing the manager lets handleWorldEvent receive this worker's events.
        worker.getEventBus().subscribe(this);
        return worker;
    }

    public final void startAllWorkers() {
        for (IntMap.Entry<ScreenServices> w : workers.entries()) {
            startWorker(w.value);
        }
    }

    public final void startWorker(ScreenServices worker) {
        worker.start();
        // Adds "online-" to the thread name when the manager runs online. The thread is a daemon,
        // so it doesn't keep the process alive.
        Thread workerThread = new Thread(worker, "world-worker-" + (online ? "online-" : "") + worker.getId());
        workerThread.setPriority(Thread.MAX_PRIORITY);
        workerThread.setDaemon(true);
        workerThread.start();
        Objects.toString(worker.getEventBus());
        worker.getEventBus().subscribe(this);
    }

    public final void pauseAll() {
        for (IntMap.Entry<ScreenServices> w : workers.entries()) {
            w.value.pause();
        }

        activeOps.set(0);
    }

    public final void resumeAll() {
        for (IntMap.Entry<ScreenServices> w : workers.entries()) {
            ScreenServices worker = w.value;
            // Only workers that are not running get a new thread. Every worker is then told to
            // play.
            if (!worker.isRunning()) {
                startWorker(worker);
            }
            worker.play();
        }
    }

    public final ScreenServices getWorker(int worldId) {
        ScreenServices worker = workers.get(worldId);

        if (worker == null) {
            throw new IllegalArgumentException("no worker found for ID=" + worldId);
        }

        return worker;
    }

    public final ManagedResource createLocalBody(ScreenServices worker, ManagedResource target,
                                            WorldParamsSource dataSource) {
        // Wraps the existing target by world data type. Each case casts the target, so a
        // mismatched target throws ClassCastException. CAR returns its controller without calling
        // attach, while the other cases return the result of attach.
        switch (dataSource.getWorldData()) {
            case CAR:
                CarControlBridge autoCarController = new CarControlBridge(this,
                        worker.getEventBus(), bus, (WorldObject) target);
                return autoCarController;
            case ROPE:
                TweenChain tweenChain = new TweenChain((RopeBody) target);
                return tweenChain.attach(WorldManager.this);
            case TRAILER:
                SmoothFollower smoothFollower = new SmoothFollower((CarActorBase) target);
                return smoothFollower.attach(WorldManager.this);
            case DYNO_ROLLERS:
                TrackingWrapper trackingWrapper = new TrackingWrapper((BaseContextActor) target);
                return trackingWrapper.attach(WorldManager.this);
            case GROUND:
                LootSyncState groundWrapper = new LootSyncState(target);
                return groundWrapper.attach(WorldManager.this);
            case OVERPASS:
                SceneScreen sceneScreen = new SceneScreen(target);
                return sceneScreen.attach(WorldManager.this);
            case BRICK:
            case HOLIDAY_EVENT_PROP_BACK:
            case HOLIDAY_EVENT_PROP_MIDDLE:
            case HOLIDAY_EVENT_PROP_FRONT:
                TransitionActor transitionActor = new TransitionActor((BaseTask) target);
                return transitionActor.attach(WorldManager.this);
            default:
                throw new IllegalArgumentException("Not supported type: " + dataSource.getWorldData());
        }
    }

    public final ManagedResource createServerBody(ScreenServices worker, long objectId, ManagedResource target,
                                             WorldParamsSource dataSource) {
        switch (dataSource.getWorldData()) {
            case CAR:
                // Unregisters the old id first so that the replacement can be registered in its
                // place. CAR registers the new queue object, while ROPE and GROUND register the
                // original target again and return only the wrapper.
                worker.unregisterObject(target.getId());
                CarParams params = (CarParams)dataSource;
                VehicleEventQueue controllable = new VehicleEventQueue(objectId, params.getCarId(), params.getEndpoint(),
                        (WorldObject) target);
                worker.registerObject(controllable);
                return controllable;
            case ROPE:
                worker.unregisterObject(target.getId());
                DelegatingScreen rope2 = new DelegatingScreen((RopeBody) target);
                worker.registerObject(target);
                return rope2;
            case GROUND:
                worker.unregisterObject(target.getId());
                ForwardingLayer groundUpdatable = new ForwardingLayer(target);
                worker.registerObject(target);
                return groundUpdatable;
            default:
                throw new IllegalArgumentException("Not supported type: " + dataSource.getWorldData());
        }
    }

    public final ManagedResource createClientBody(ScreenServices worker, long objectId, ManagedResource target,
                                             WorldParamsSource dataSource) {
        switch (dataSource.getWorldData()) {
            case CAR:
                CarParams carParams = (CarParams)dataSource;
                // Builds network-driven objects and registers them before wrapping. Each path
                // calls update(0) once before returning, so the wrapper has state from the start.
                // The car path also syncs the controller after that update.
                NetCarController netCarController = new NetCarController(objectId,
                        carParams.getRaceId(), carParams.getCarId(), worker.getPacketHandler(),
                        null, preferredMode, carParams.getConfig());
                worker.registerObject(netCarController);
                CarControlBridge autoCarController = new CarControlBridge(WorldManager.this,
                        null, bus, netCarController);
                AbstractUpdatableNode controllable = autoCarController.attach(WorldManager.this);
                controllable.update(0.0f);
                netCarController.syncState();
                return controllable;
            case ROPE:
                PacketHandler data = worker.getPacketHandler();
                SceneState state = new SceneState(data);
                state.setId(objectId);
                TweenChain tweenChain = new TweenChain(state);
                ManagedResource tweenChain2 = tweenChain.attach(WorldManager.this);
                tweenChain2.update(0.0f);
                worker.registerObject(state);
                return tweenChain2;
            case GROUND:
                AbstractUpdatableNode<GroundDataOrBuilder, BlastTag> lootSyncState = new NetGround();
                lootSyncState.setId(objectId);
                worker.registerObject(lootSyncState);
                LootSyncState groundWrapper = new LootSyncState(lootSyncState);
                ManagedResource<GroundDataOrBuilder, BlastTag> node = groundWrapper.attach(WorldManager.this);
                node.update(0.0f);
                return node;
            default:
                throw new IllegalArgumentException("Not supported type: " + dataSource.getWorldData());
        }
    }

    public WorldManager setPreferredMode(boolean preferredMode) {
        this.preferredMode = preferredMode;
        return this;
    }

    @Override
    public void dispose() {}

    public boolean isSingleMode() {
        return singleMode;
    }
}
