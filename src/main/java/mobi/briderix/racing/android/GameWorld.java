/*
 * Runs a Box2D world on its own loop: run() waits on runCondition until playing, then calls
 * updateWorld once per iteration under the shared ReentrantLock and throttles by world time. Other
 * threads do not build physics directly. They push object creations, removals, behaviors, behavior
 * removals and behavior messages onto concurrent queues, which updateWorld drains inside the lock.
 * createObject picks the resource class and applyCreation later builds its physics, registers it
 * and announces it on the MBassador bus; removeObject mirrors this with a DestroyObjectEvent. In
 * CLIENT mode, creations are forwarded to the packet handler and removal requests are dropped.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.LongMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldNetEventProto;

import net.engio.mbassy.bus.MBassador;
import net.engio.mbassy.bus.config.BusConfiguration;
import net.engio.mbassy.bus.config.Feature;
import net.engio.mbassy.bus.error.IPublicationErrorHandler;
import net.engio.mbassy.bus.error.PublicationError;
import net.engio.mbassy.listener.Handler;

public class GameWorld implements ScreenServices {
    /**
     * Upper bound for render requests per simulated second; setMaxFps keeps it at or below 60, and
     * 0 stops throttleRender from requesting frames.
     */
    public float maxFps;
    /**
     * The run loop waits on runCondition while this is false; volatile so changes made by other
     * threads are visible.
     */
    public volatile boolean playing;
    /**
     * Keeps the run loop going; run clears it when an exception escapes.
     */
    public volatile boolean running;
    public int worldId;

    public int pendingCount;
    /**
     * Source of object ids, advanced only by the synchronized nextObjectId, so the first object
     * gets id 1.
     */
    public int idSequence;
    public WorldManager game;
    public List<WorldObject> worldObjects;
    public ReentrantLock lock;
    public Condition runCondition;
    public GroundObjectFactory defaultFactory;
    /**
     * Divisor in scaleTime and the value passed to stepTimer.throttle after every update.
     */
    public final Counter3 worldTime = new Counter3(PhysicsConstants.NO_DURATION.getValue());
    public final GuardedFloat timeScaleSetting = new GuardedFloat("timeScale", 0.1F);

    /**
     * Declared after worldTime and timeScaleSetting because its initializer calls scaleTime, which
     * reads both; moving it above them would hit an uninitialized field. It holds the seconds
     * advanced per step.
     */
    public final GuardedDouble physicsStep = new GuardedDouble(
            scaleTime(timeScaleSetting.getValue()));
    public final Array<ScreenServices.Updatable> updateListeners = new Array<ScreenServices.Updatable>();

    /**
     * Cleared when Gdx.graphics is null, so throttleRender never touches the missing graphics
     * object.
     */
    public boolean throttleRendering = true;
    public float renderAccumulator;
    public GuardedDouble elapsedTime = new GuardedDouble(0.0);
    /**
     * When set, takes precedence over the mode's listener in getPacketHandler.
     */
    public PacketHandler sink;
    /**
     * Cached ground physics; set by setupGround, or found lazily by getGroundModel.
     */
    public PhysicsVehicle groundModel;
    public World world = null;
    public ContactListenerAdapter contactListener = new ContactListenerAdapter();
    public CollisionFilter contactFilter = new CollisionFilter();
    public boolean registered;
    public AtomicInteger idGenerator;
    /**
     * Behaviors by id from idGenerator; only read or changed inside updateWorld, under the lock.
     */
    public IntMap<Handler2> behaviors;
    /**
     * When true, the next updateWorld destroys and drops every behavior, then resets this flag.
     */
    public boolean clearPending;
    public Queue<Pair<Integer, Handler2>> pendingBehaviors;
    public Queue<Integer> removedBehaviorIds;
    public Queue<Pair<Integer, Object>> pendingMessages;
    public ActionBuilder mode;
    public Queue<Pair<ManagedResource, WorldParamsSource>> pendingCreations;
    public Queue<Long> pendingRemovals;
    /**
     * Registered resources by id; filled by applyCreation or registerObject, and iterated each
     * step for updates.
     */
    public LongMap<ManagedResource> objects;
    public StepTimer stepTimer;
    public MBassador<WorldEvent> eventBus;
    public Logger4 logger;
    /**
     * Track from the most recent GROUND creation; its base position overrides the position of each
     * car created after it.
     */
    public Track anchorProvider;
    public volatile boolean worldReady;
    /**
     * Creation events of live objects; removeObject drops the event whose id matches.
     */
    public List<CreateWorldObjectEvent> createdEvents;
    public boolean fixedStep;
    /** Scratch list of removals whose objects are not registered yet. */
    public final Array<Long> deferredRemovals = new Array<Long>();
    /**
     * Set on the first update that has a world; stays 0 until then.
     */
    public long startTime;
    public int frameCount;
    /**
     * Updates counted over the last full one-second window; written by the run thread and read
     * elsewhere, hence volatile.
     */
    public volatile int fps;
    public long fpsWindowStart;

    /**
     * Behavior ids come from idGenerator and object ids from idSequence, so the two number
     * independently. Mode defaults to LOCAL, and the bus is created last.
     */
    public GameWorld(WorldManager game, int worldId) {
        this.createdEvents = new LinkedList<CreateWorldObjectEvent>();
        this.behaviors = new IntMap<Handler2>();
        this.idGenerator = new AtomicInteger(1);
        this.pendingBehaviors = new ConcurrentLinkedQueue<Pair<Integer, Handler2>>();
        this.removedBehaviorIds = new ConcurrentLinkedQueue<Integer>();
        this.pendingMessages = new ConcurrentLinkedQueue<Pair<Integer, Object>>();
        this.mode = ActionBuilder.forTarget(SessionType.LOCAL);
        this.pendingCreations = new ConcurrentLinkedQueue<Pair<ManagedResource, WorldParamsSource>>();
        this.pendingRemovals = new ConcurrentLinkedQueue<Long>();
        this.objects = new LongMap<ManagedResource>();
        this.stepTimer = new StepTimer();
        this.logger = Logger4.getDefault();
        this.worldObjects = new ArrayList<WorldObject>();
        this.maxFps = 60f;
        // The condition belongs to the same lock, so await in run releases it and lets play()
        // acquire it to signal.
        this.runCondition = (this.lock = new ReentrantLock()).newCondition();
        this.defaultFactory = GroundObjectFactory.create();
        this.idSequence = 0;
        this.worldId = worldId;
        this.game = game;
        this.setupBus();
    }

    /**
     * Delivered on a later update to the behavior with this id; dropped if no such behavior exists
     * by then or if the world is null.
     */
    @Override
    public void queueMessage(int id, Object packet) {
        this.pendingMessages.add(new ScreenServices.Pair<Integer, Object>(id, packet));
    }

    @Override
    public void setFixedStep(boolean fixedStep) {
        this.fixedStep = fixedStep;
    }

    @Override
    public PacketHandler getPacketHandler() {
        if (this.sink != null) {
            return this.sink;
        }
        return this.mode.getListener();
    }

    @Override
    public boolean isRunning() {
        return this.running;
    }

    @Override
    public float getTimeScale() {
        return this.timeScaleSetting.getValue();
    }

    @Override
    public ReentrantLock getLock() {
        return this.lock;
    }

    @Override
    public void restart() {
        this.setup(true);
    }

    /**
     * Negative input becomes 60 and anything above 60 is capped: 120 gives 60, -1 gives 60, 30
     * stays 30.
     */
    @Override
    public void setMaxFps(float maxFps) {
        this.maxFps = ((maxFps < 0.0f) ? 60.0f : Math.min(maxFps, 60.0f));
    }

    @Override
    public Counter3 getWorldTime() {
        return this.worldTime;
    }

    /**
     * Only queued here; the object is removed during the next update that drains removals.
     */
    @Override
    public void requestRemoval(long objectId) {
        if (SessionType.CLIENT.equals(this.mode.getTarget())) {
            return;
        }
        this.pendingRemovals.offer(objectId);
    }

    /**
     * physicsStep depends on worldTime, so it is recomputed under the same lock to stay
     * consistent.
     */
    @Override
    public void setWorldTime(Counter3 timer) {
        this.lock.lock();
        try {
            this.worldTime.set(timer.get());
            this.physicsStep.store(this.scaleTime(this.timeScaleSetting.getValue()));
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public World getWorld() {
        return this.world;
    }

    @Override
    public void setTimeScale(float timeScale) {
        this.lock.lock();
        try {
            this.timeScaleSetting.setValue(timeScale);
            this.physicsStep.store(this.scaleTime(timeScale));
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public List<ManagedResource> getObjectsByType(TrackObjectType type) {
        List<ManagedResource> result = new ArrayList<ManagedResource>();
        for (ManagedResource obj : this.objects.values()) {
            if (type.equals(obj.getData().getType())) {
                result.add(obj);
            }
        }
        return result;
    }

    @Override
    public boolean isWorldReady() {
        return this.worldReady;
    }

    /**
     * Replaces every existing listener with this one.
     */
    @Override
    public void setUpdateListener(ScreenServices.Updatable listener) {
        synchronized (this.updateListeners) {
            this.updateListeners.clear();
            this.updateListeners.add(listener);
        }
    }

    /**
     * The id is valid at once, but the behavior enters the map and receives handle(this) only on
     * the next update. Since idGenerator starts at 1 and increments first, the first id is 2.
     */
    @Override
    public int addBehavior(Handler2 instance) {
        int worldId = this.nextId();
        this.pendingBehaviors.add(new ScreenServices.Pair<Integer, Handler2>(worldId, instance));
        return worldId;
    }

    /**
     * Step = min(scale, TIME_SCALE) / worldTime. For example, with scale 1, a TIME_SCALE of at
     * least 1 and worldTime 60, each step is 1/60 ≈ 0.0167 seconds.
     */
    public final double scaleTime(final float timeScale) {
        return (double) Math.min(timeScale, PhysicsConstants.TIME_SCALE.getValue()) / this.worldTime.get();
    }

    /**
     * Queues every registered object and removes them while the world still exists, then drops
     * anything left queued. Contact callbacks are detached before dispose. With no world, it only
     * pauses.
     */
    @Override
    public void reset() {
        this.lock.lock();
        try {
            if (this.world != null) {
                for (LongMap.Entry<ManagedResource> entry : this.objects) {
                    this.pendingRemovals.offer(entry.key);
                }
                this.processPendingRemovals();
                this.pendingRemovals.clear();
                this.pendingCreations.clear();
                this.world.setContactListener(null);
                this.world.setContactFilter(null);
                this.world.dispose();
                this.groundModel = null;
                this.world = null;
                this.worldReady = false;
            }
            this.pause();
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * The id must be registered and its root must be a PlayerObject; otherwise the lookup or the
     * cast throws.
     */
    public final PlayerObject getVehicle(long id) {
        return (PlayerObject) ((WorldObject) this.findObject(id)).getRoot();
    }

    public final int nextId() {
        return this.idGenerator.incrementAndGet();
    }

    @Override
    public ManagedResource findObject(long objectId) {
        return this.objects.get(objectId);
    }

    public Iterable<ManagedResource> getObjects() {
        return this.objects.values();
    }

    @Override
    public double getPhysicsStep() {
        return this.physicsStep.get();
    }

    /**
     * Takes the id and builds an unattached resource chosen by type; the three holiday props share
     * PhysicsActor with BRICK. Physics is built later, on the simulation thread, by applyCreation.
     * An unknown type throws after an id has been used.
     */
    @Override
    public ManagedResource createObject(WorldParamsSource data) {
        if (SessionType.CLIENT.equals(this.mode.getTarget())) {
            this.getPacketHandler().handleNotice(data);
            return null;
        }
        long id = this.nextObjectId();
        ManagedResource resource = null;
        switch (data.getWorldData()) {
            case TRAILER:
                resource = new AchievementStageScreen(id, this);
                break;
            case CAR:
                resource = new PlayerObject(id, this, (CarParams) data);
                break;
            case BRICK:
                resource = new PhysicsActor(id, this);
                break;
            case ROPE:
                resource = new TrackObject(id, this);
                break;
            case GROUND:
                resource = new SceneItemActor(id, this, this.defaultFactory);
                break;
            case OVERPASS:
                resource = new OverpassWorldObject(id, this);
                break;
            case HOLIDAY_EVENT_PROP_BACK:
            case HOLIDAY_EVENT_PROP_FRONT:
            case HOLIDAY_EVENT_PROP_MIDDLE:
                resource = new PhysicsActor(id, this);
                break;
            case DYNO_ROLLERS:
                resource = new DynoRollersActor(id, this);
                break;
            default:
                throw new IllegalArgumentException("Unimplemented type: " + data.getWorldData());
        }
        resource.attach(this.game);
        this.pendingCreations.offer(new Pair<ManagedResource, WorldParamsSource>(resource, data));
        return resource;
    }

    /**
     * Creates the bus only once. Handlers run asynchronously, and publication errors go to
     * ErrorReporter. Subscribing this lets handleWorldObjectEvent receive WorldEventObject
     * messages.
     */
    public final void setupBus() {
        if (this.eventBus == null) {
            this.eventBus = new MBassador<WorldEvent>(
                    new BusConfiguration().
                    addFeature(Feature.SyncPubSub.Default()).
                    addFeature(Feature.AsynchronousHandlerInvocation.Default()).
                    addFeature(Feature.AsynchronousMessageDispatch.Default()).
                    addPublicationErrorHandler(
                            new IPublicationErrorHandler() {
                                @Override
                                public void handleError(PublicationError error) {
                                    ErrorReporter.reportThrowable(error.getCause());
                                }
                            }));
            this.eventBus.subscribe(this);
        }
    }

    @Override
    public void setElapsedTime(float elapsed) {
        this.elapsedTime.store(elapsed);
    }

    /**
     * Does nothing before setup has made the world ready; applyCreation still registers the
     * resource.
     */
    public final void setupBrick(PhysicsActor resource, BrickData2 brickData) {
        if (!isWorldReady()) {
            return;
        }
        resource.attach(
                new BrickActor(this.world, brickData, this, resource.getId()));
    }

    @Override
    public void registerObject(ManagedResource instance) {
        this.objects.put(instance.getId(), instance);
    }

    @Override
    public int getId() {
        return this.worldId;
    }

    /**
     * Skipped entirely until the world is ready. Without a camera, the wheel body's physics is
     * destroyed right after the model is built. needToWrite adds a RaceRecorder behavior, which
     * becomes active on the next update.
     */
    public final void createCar(final PlayerObject resource, CarParams data) {
        if (isWorldReady()) {
            CarModel2 model = new CarModel2(this, this.eventBus, data.getConfigBytes(),
                    data.isFlipped(), resource.getId());
            model.setBaseId(data.getBaseId()).
                    setCarId(data.getCarId()).
                    setAutoShift(data.isUseRooBorders()).
                    withExternalControl(data.isDisableVillyBar()).
                    initComponents(model);
            model.reloadSetup(data.getConfig(), data.getPosition());
            model.setHeadlightsOn(resource.getData().isHeadlightOn());
            if (data.getDriveState() != null) {
                model.setDrive(data.getDriveState());
            }
            model.setAutoPilot(data.isAutoPilot());
            model.setEnabled(data.isEnabled());

            if (!data.isUseCamera()){
                ((WheelPhysicsBody) model.getWheelBody()).destroyPhysics(world);
            }
            resource.attachCar(model);
            if (data.isNeedToWrite()) {
                this.addBehavior(new RaceRecorder(resource.getId(), data.getEndpoint()));
            }
        }
    }

    /**
     * The lock is reentrant, so the nested reset can take it again. The world uses vertical
     * gravity only, auto-clears forces and disables continuous collision. Time scale resets to 1
     * and elapsed time to 0 before play wakes the loop.
     */
    @Override
    public void setup(boolean reset) {
        this.lock.lock();
        try {
            if (reset) {
                this.reset();
            }
            this.world = new World(new Vector2(0, PhysicsConstants.GRAVITY.getValue()), true);
            this.world.setContactListener(this.contactListener);
            this.world.setContactFilter(this.contactFilter);
            this.world.setAutoClearForces(true);
            this.world.setContinuousPhysics(false);
            this.timeScaleSetting.setValue(1.0f);
            this.physicsStep.store(this.scaleTime(1.0f));
            this.elapsedTime.store(0.0);
            this.worldReady = true;
            this.play();
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Always returns true, even for an unknown id; the behavior is destroyed on the next update if
     * it still exists.
     */
    @Override
    public boolean removeBehavior(int objectId) {
        this.removedBehaviorIds.add(objectId);
        return true;
    }

    /**
     * Receives bus events; only a SERVER-mode world forwards them to the packet handler.
     */
    @Handler
    public void handleWorldObjectEvent(final WorldEventObject event) {
        if (SessionType.SERVER.equals(this.mode.getTarget())) {
            this.dispatchWorldEvent(event);
        }
    }

    /**
     * Caches the model so later creations, such as dyno rollers, can reuse the ground body without
     * a search.
     */
    public final void setupGround(SceneItemActor resource, GroundParams data) {
        if (!isWorldReady()) {
            return;
        }
        resource.configureFrom(data);
        this.groundModel = resource.getModel();
    }

    @Override
    public void unregisterObject(long objectId) {
        ManagedResource resource = this.objects.remove(objectId);
    }

    @Override
    public float getElapsedTime() {
        // Rounds to four decimals: 1.234567 × 10000 = 12345.67, which rounds to 12346 and gives
        // 1.2346.
        return Math.round(this.elapsedTime.get() * 10000.0) / 10000.0f;
    }

    public final void setupOverpass(OverpassWorldObject overpass, OverpassObject data) {
        this.lock.lock();
        try {
            overpass.attach(data);
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Needs a ground model, either already cached or found among registered SceneItemActor
     * objects; the ground must be created first.
     */
    public final void setupDynoRollers(DynoRollersActor resource, DynoRollersParams data) {
        if (!isWorldReady()) {
            return;
        }
        Body body = this.getGroundModel().getBody();
        resource.attach(new CarBody(this.world, data, body, this, resource.getId()));
    }

    /**
     * Both car ids must already be registered, so their creations must have been applied before
     * this one.
     */
    public final void setupRope(TrackObject actor, RopeParams data) {
        if (!isWorldReady()) {
            return;
        }
        PlayerObject actor1 = this.getVehicle(data.getCarId1());
        PlayerObject actor2 = this.getVehicle(data.getCarId2());
        actor.attachTo(new RopeBridge(this.world, actor1.getCarModel(), actor2.getCarModel(), 5.0f,
                25));
    }

    public final void setupTrailer(AchievementStageScreen actor, TrailerDataModel data) {
        if (!isWorldReady()) {
            return;
        }
        PlayerObject vehicle = this.getVehicle(data.getCarId());
        actor.attachTo(new TrailerVehicle(this.world, vehicle.getCarModel()));
    }

    /**
     * Runs on the simulation thread from processPendingCreations. A GROUND creation sets
     * anchorProvider, so only cars created afterwards get the track base position. The object is
     * registered and its event published even when the type's setup helper returned early.
     */
    public final void applyCreation(ManagedResource res, WorldParamsSource data) {
        switch (data.getWorldData()) {
            case GROUND: {
                GroundParams params = (GroundParams) data;
                this.setupGround((SceneItemActor) res, params);
                this.anchorProvider = params.getTrack();
                break;
            }
            case CAR: {
                CarParams params = (CarParams) data;
                if (this.anchorProvider != null) {
                    Vector2 basePosition = this.anchorProvider.getBasePosition();
                    if (basePosition != null) {
                        params.setPosition(basePosition);
                    }
                }
                this.createCar((PlayerObject) res, params);
                break;
            }
            case ROPE:
                this.setupRope((TrackObject) res, (RopeParams) data);
                break;
            case TRAILER:
                this.setupTrailer((AchievementStageScreen) res, (TrailerDataModel) data);
                break;
            case BRICK:
            case HOLIDAY_EVENT_PROP_BACK:
            case HOLIDAY_EVENT_PROP_FRONT:
            case HOLIDAY_EVENT_PROP_MIDDLE:
                this.setupBrick((PhysicsActor) res, (BrickData2) data);
                break;
            case OVERPASS:
                this.setupOverpass((OverpassWorldObject) res, (OverpassObject) data);
                break;
            case DYNO_ROLLERS:
                this.setupDynoRollers((DynoRollersActor) res, (DynoRollersParams) data);
                break;
            default:
                throw new IllegalArgumentException("Not supported type: " + data.getWorldData());
        }
        this.objects.put(res.getId(), res);
        CreateWorldObjectEvent event = new CreateWorldObjectEvent(res.getId(), data);
        this.createdEvents.add(event);
        this.eventBus.publishAsync(event);
    }

    /**
     * Forgets the creation event, unregisters and disposes the resource, then announces its id on
     * the bus.
     */
    public final void removeObject(ManagedResource resource) {
        Iterator<CreateWorldObjectEvent> iter = this.createdEvents.iterator();
        while (iter.hasNext()) {
            CreateWorldObjectEvent event = iter.next();
            if (event.getId() == resource.getId()) {
                iter.remove();
                break;
            }
        }
        long objectId = resource.getId();
        this.unregisterObject(objectId);
        resource.dispose();
        final DestroyObjectEvent busEvent = new DestroyObjectEvent(objectId);
        this.eventBus.publishAsync(busEvent);
    }

    public synchronized long nextObjectId() {
        return (long) ++this.idSequence;
    }

    @Override
    public void removeUpdateListener(ScreenServices.Updatable listener) {
        synchronized (this.updateListeners) {
            this.updateListeners.removeValue(listener, true);
        }
    }

    @Override
    public void pause() {
        this.lock.lock();
        try {
            if (this.playing) {
                this.playing = false;
            }
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Signals the condition so a run loop waiting in await resumes; the nested lock calls only
     * raise and lower the reentrant hold count.
     */
    @Override
    public void play() {
        this.lock.lock();
        try {
            this.playing = true;
            try {
                this.lock.lock();
                this.runCondition.signal();
                this.lock.unlock();
            } catch (Throwable e) {
                ErrorReporter.reportThrowable(e);
            }
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Drains until empty, so creations queued by another thread during the loop are applied in the
     * same pass.
     */
    public final void processPendingCreations() {
        ScreenServices.Pair<ManagedResource, WorldParamsSource> pair;
        while ((pair = this.pendingCreations.poll()) != null) {
            this.applyCreation(pair.first, pair.second);
        }
    }

    /**
     * Re-queuing only after the poll loop keeps it from seeing the same unknown id again and
     * looping forever.
     */
    public final void processPendingRemovals() {
        // Removals of objects that are not registered yet are re-queued for a later step.
        deferredRemovals.clear();
        Long objectId;
        while ((objectId = this.pendingRemovals.poll()) != null) {
            ManagedResource res = this.findObject(objectId);
            if (res == null) {
                deferredRemovals.add(objectId);
                continue;
            }
            this.removeObject(res);
        }
        for (Long deferred : deferredRemovals) {
            this.pendingRemovals.add(deferred);
        }
    }

    /**
     * Each iteration takes the lock, waits while paused and runs one update. The throttle runs
     * after the unlock so other threads can take the lock between steps. Any exception stops the
     * loop.
     */
    @Override
    public void run() {
        try {
            // Claim the current world id if none is set yet.
            if (!this.registered && WorldManager.getCurrentWorldId() == 0) {
                WorldManager.setCurrentWorldId(this.worldId);
                this.registered = true;
            }

            do {
                this.lock.lock();
                try {
                    while (!this.playing) {
                        this.runCondition.await();
                    }
                    System.nanoTime();
                    this.updateWorld();
                    System.nanoTime();
                    this.frameCount++;
                    long now = System.nanoTime();
                    // Publishes the count once a full second has passed; for example, 58 updates
                    // within a window make fps 58.
                    if (now - this.fpsWindowStart >= 1_000_000_000L) {
                        this.fps = this.frameCount;
                        this.frameCount = 0;
                        this.fpsWindowStart = now;
                    }
                } finally {
                    this.lock.unlock();
                }
                this.stepTimer.throttle(this.worldTime.get());
            } while (this.running);
        } catch (Exception e) {
            ErrorReporter.report(e);
            running = false;
        }
    }

    /**
     * Accumulates simulated delta divided by the capped scale. With maxFps 60, scale 1 and delta
     * 0.01, two steps give 0.02 > 0.0167, so a frame is requested and the sum resets; at scale
     * 0.5, one step adds 0.02 and triggers alone.
     */
    public final void throttleRender(float delta) {
        if (Gdx.graphics == null) {
            throttleRendering = false;
        }
        // Without continuous rendering, request a frame at most maxFps times per simulated second.
        if (throttleRendering && !Gdx.graphics.isContinuousRendering()) {
            this.renderAccumulator += this.maxFps != 0.0f ?
                            (delta / Math.min(this.timeScaleSetting.getValue(), PhysicsConstants.TIME_SCALE.getValue())) :
                            0.0f;
            if (this.maxFps != 0.0f && this.renderAccumulator > 1.0f / this.maxFps) {
                Gdx.graphics.requestRendering();
                this.renderAccumulator = 0;
            }
        }
    }

    /**
     * Only marks the world running and ensures the bus; run must be invoked by the caller's
     * thread.
     */
    @Override
    public void start() {
        this.lock.lock();
        try {
            if (!running) {
                this.running = true;
                this.setupBus();
            }
        } finally {
            this.lock.unlock();
        }
    }

    public final void dispatchWorldEvent(WorldEventObject event) {
        WorldNetEvent response = new WorldNetEvent().
                withOrder(0).
                withType(WorldDataContainer$WorldNetEventProto.EventType.EVENT).
                withTimestamp(System.currentTimeMillis()).
                withEvent(event);
        PacketHandler handler = getPacketHandler();
        if (handler != null) {
            handler.handleRequest(response);
        }
    }

    /**
     * Order matters: creations before removals lets an object queued for both be removed in the
     * same step. The world then steps with 4 velocity and 8 position iterations before objects and
     * ground update. Behavior adds, removals and a pending clear are handled even without a world;
     * messages and behavior updates are not. Failures are reported and published as ExceptionEvent
     * instead of being rethrown.
     */
    public void updateWorld() {
        this.lock.lock();
        try {
            float delta = (float) this.physicsStep.get();
            if (!fixedStep) {
                throttleRender(delta);
            }
            if (this.world != null) {
                if (this.startTime == 0) {
                    this.startTime = System.currentTimeMillis();
                }
                if (this.worldReady) {
                    this.processPendingCreations();
                    this.processPendingRemovals();
                }
                this.world.step(delta, 4, 8);
                this.elapsedTime.add(delta);
                for (ManagedResource resource : this.objects.values()) {
                    resource.update(delta);
                }
                if (this.groundModel != null) {
                    this.groundModel.update(delta);
                }
            }
            synchronized (this.updateListeners) {
                for (ScreenServices.Updatable listener : this.updateListeners) {
                    listener.update(delta);
                }
            }

            Pair<Integer, Handler2> pending;
            while ((pending = this.pendingBehaviors.poll()) != null) {
                this.behaviors.put((int) pending.first, pending.second);
                pending.second.handle(this);
            }

            Integer removing;
            while ((removing = this.removedBehaviorIds.poll()) != null) {
                final Handler2 tmp = this.behaviors.remove(removing.intValue());
                if (tmp != null) {
                    tmp.destroy();
                }
            }

            if (this.clearPending) {
                this.clearPending = false;
                for (Handler2 behavior : this.behaviors.values()) {
                    behavior.destroy();
                }
                this.behaviors.clear();
            }

            if (world == null) {
                return;
            }

            Pair<Integer, Object> message;
            while ((message = this.pendingMessages.poll()) != null) {
                final Handler2 handler2 = this.behaviors.get(message.first);
                if (handler2 != null) {
                    handler2.dispatch(message.second);
                }
            }

            // A behavior whose update returns false is queued for removal and destroyed on the
            // next update. findKey returns 0 when the value is missing; since ids start at 2, a
            // key of 0 or less is skipped.
            for (Handler2 value2 : this.behaviors.values()) {
                if (!value2.update(delta)) {
                    int key = this.behaviors.findKey(value2, true, 0);
                    if (key <= 0) {
                        continue;
                    }
                    this.removedBehaviorIds.add(key);
                }
            }
        } catch (Throwable e) {
            ErrorReporter.reportThrowable(e);
            eventBus.post(new ExceptionEvent(e)).asynchronously();
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public MBassador<WorldEvent> getEventBus() {
        return this.eventBus;
    }

    @Override
    public GameWorld setMode(ActionBuilder mode) {
        this.mode = mode;
        return this;
    }

    /**
     * Falls back to the first SceneItemActor found in the object map and caches its model; stays
     * null when none exists.
     */
    @Override
    public PhysicsVehicle getGroundModel() {
        if (this.groundModel == null) {
            for (ManagedResource resource : this.getObjects()) {
                if (resource instanceof SceneItemActor) {
                    this.groundModel = ((SceneItemActor) resource).getModel();
                    break;
                }
            }
        }
        return this.groundModel;
    }
}
