/*
 * Runs a pool of physics world workers and sends each call to one of them by worker id. Workers
 * are Box2D workers, and each runs on its own thread once started. Two static accessors lazily
 * build a general manager and an online manager. Most operations have two forms: one takes a
 * worker id, and the other uses lastWorkerId, which createWorld() sets to the worker it filled. A
 * stack of WorldContext values decides whether bound objects get local, client or server wrappers,
 * and every context change is sent to all workers. A busy-worker counter tracks how many workers
 * hold a created world.
 */
package mobi.sr.game.world;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Disposable;

import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import mobi.briderix.racing.android.GroundType;
import mobi.sr.game.car.physics.CarObject;
import mobi.sr.game.car.physics.CarParams;
import mobi.sr.game.car.physics.ClientCarObject;
import mobi.sr.game.car.physics.LocalCarObject;
import mobi.sr.game.car.physics.ServerCarObject;
import mobi.sr.game.car.physics.data.WorldDataObject;
import mobi.sr.game.event.WorldCarEvent;
import mobi.sr.game.ground.physics.IGround;
import mobi.sr.game.objects.bricks.physics.BrickObject;
import mobi.sr.game.objects.bricks.physics.BrickParams;
import mobi.sr.game.objects.bricks.physics.LocalBrickObject;
import mobi.sr.game.objects.ground.physics.ClientGroundObject;
import mobi.sr.game.objects.ground.physics.GroundControl;
import mobi.sr.game.objects.ground.physics.GroundData;
import mobi.sr.game.objects.ground.physics.LocalGroundObject;
import mobi.sr.game.objects.ground.physics.ServerGroundObject;
import mobi.sr.game.objects.overpass.physics.IOverpass;
import mobi.sr.game.objects.overpass.physics.LocalOverpassObject;
import mobi.sr.game.objects.rope.physics.ClientRopeObject;
import mobi.sr.game.objects.rope.physics.LocalRopeObject;
import mobi.sr.game.objects.rope.physics.RopeObject;
import mobi.sr.game.objects.rope.physics.RopeParams;
import mobi.sr.game.objects.rope.physics.ServerRopeObject;
import mobi.sr.game.objects.trailer.physics.LocalTrailerObject;
import mobi.sr.game.objects.trailer.physics.TrailerObject;
import mobi.sr.game.objects.trailer.physics.TrailerParams;
import mobi.sr.lobby.Endpoint;

import net.engio.mbassy.bus.MBassador;
import net.engio.mbassy.listener.Handler;

public class WorldManager implements Disposable {
   /** Ограничение на количество воркеров */
   public static final int WORKERS_POOL_LIMIT = 10;

   /** single instance for manage all physics worlds in game */
   private static WorldManager instance;
   /**
    * Built only by getOnlineInstance with onlineMode set; its worker threads started in
    * startWorkers carry "online-" in their names.
    */
   private static WorldManager onlineInstance;

   /**
    * Holds the worker id of each thread separately; id() reads 0 for a thread that never called
    * setId.
    */
   private static ThreadLocal<Integer> workerIdHolder = new ThreadLocal<Integer>();

   /** global event bus */
   private MBassador bus;

   /** flag control start/stop process */
   private boolean started = false;
   /**
    * Only consulted when a car is bound in a CLIENT context, where it is passed to
    * ClientCarObject.
    */
   private boolean usePredictors;

   /**
    * Keys come from workerIdCounter, so ids start at 1 and grow by one per worker. No method of
    * this class removes an entry.
    */
   private ConcurrentMap<Integer, WorldWorker> workers = new ConcurrentHashMap<Integer, WorldWorker>();
   /**
    * Worker buses registered from outside. handleWorldEvent posts to the bus for the event's
    * worker id and falls back to the global bus when none is registered.
    */
   private ConcurrentMap<Integer, MBassador<WorldEvent>> buses = new ConcurrentHashMap<Integer, MBassador<WorldEvent>>();

   /** кэш последнего Id воркера */
   private int lastWorkerId = 1;
   /** счетчик номера воркера */
   private AtomicInteger workerIdCounter = new AtomicInteger(0);

   /** количество занятых воркеров */
   private AtomicInteger busyWorkers = new AtomicInteger(0);

   /** active game context */
   private Deque<WorldContext> contexts = new LinkedBlockingDeque<WorldContext>();

   /**
    * Read and changed only by obtainAvailable in single mode, where it turns a repeated failure to
    * find a free worker into an exception.
    */
   private volatile int deadLockCounter = 0;

   private boolean singleMode;
   private boolean onlineMode;

   /**
    * The pool is built before the first context is pushed, so every initial worker receives the
    * LOCAL context through pushContext's updateContext loop. The deque therefore never starts
    * empty.
    */
   private WorldManager(boolean singleMode, boolean onlineMode) {
      this.singleMode = singleMode;
      this.onlineMode = onlineMode;
      initWorkerPool();
      pushContext(WorldContext.newInstance(WorldObjectType.LOCAL));
   }

   private WorldManager(boolean singleMode) {
      this(singleMode, false);
   }

   public boolean isSingleMode() {
      return singleMode;
   }

   /**
    * Возвращает идентификатор воркера текущего потока (0, если не задан)
    */
   public static int id() {
      // Worker ids start at 1, so the 0 returned for an unassigned thread never matches a pool
      // worker.
      Object o = workerIdHolder.get();
      return o == null ? 0 : (Integer) o;
   }

   /**
    * Установка id потока
    */
   static void setId(int id) {
      // The value stays bound to the calling thread until it is set again.
      workerIdHolder.set(id);
   }

   public static WorldManager getInstance() {
      // Creates the manager on first use with single mode off; any later call returns that same
      // object.
      if (instance == null) {
         instance = new WorldManager(false);
      }
      return instance;
   }

   /**
    * Once the shared instance exists, the singleMode argument is ignored. The flag only matters on
    * the very first call of either getInstance form.
    */
   public static WorldManager getInstance(boolean singleMode) {
      if (instance == null) {
         instance = new WorldManager(singleMode);
      }
      return instance;
   }

   public static WorldManager getOnlineInstance() {
      if (onlineInstance == null) {
         onlineInstance = new WorldManager(false, true);
      }
      return onlineInstance;
   }

   public WorldManager pushContext(WorldContext context) {
      // The front of the deque is the current context, which getCurrentContext and bindWorldObject
      // read.
      contexts.offerFirst(context);
      for (WorldWorker w : workers.values()) {
         w.updateContext(context);
      }
      return this;
   }

   public WorldManager popContext() {
      // The bottom context is never removed. With one context left, popContext keeps it and only
      // sends it to the workers again, so getFirst below cannot hit an empty deque.
      if (contexts.size() > 1) {
         contexts.removeFirst();
      }
      WorldContext context = contexts.getFirst();
      for (WorldWorker w : workers.values()) {
         w.updateContext(context);
      }
      return this;
   }

   public WorldManager setContext(WorldContext context) {
      // Drops the whole stack, so afterwards a popContext keeps this context as the only one.
      contexts.clear();
      contexts.offerFirst(context);
      for (WorldWorker w : workers.values()) {
         w.updateContext(context);
      }
      return this;
   }

   public WorldContext getCurrentContext() {
      return contexts.getFirst();
   }

   public MBassador getBus() {
      return bus;
   }

   public WorldManager setBus(MBassador bus) {
      this.bus = bus;
      return this;
   }

   public WorldManager registerBus(int workerId, MBassador<WorldEvent> bus) {
      // Replaces any bus already registered for this worker id.
      buses.put(workerId, bus);
      return this;
   }

   public WorldManager unregisterBus(int workerId, MBassador<WorldEvent> bus) {
      // ConcurrentMap.remove(key, value) removes the entry only while it still maps to this exact
      // bus; a bus registered later by someone else is left alone.
      buses.remove(workerId, bus);
      return this;
   }

   public WorldManager setUsePredictors(boolean usePredictors) {
      this.usePredictors = usePredictors;
      return this;
   }

   /**
    * Запускает процесс обработки. При повторном вызове ничего не делает. Попытка возобновить работу производится
    * с помощью вызова метода resume.
    */
   public void start() {
      // Only start() creates the threads for the initial pool. resume() just calls start() on the
      // workers, so calling resume first would leave the initial workers without threads.
      if (started) {
         return;
      }
      started = true;
      startWorkers();
   }

   /**
    * Возобновляет работу. Обычно вызывается вместо start после метода pause.
    * При повторном вызове ничего не делает.
    */
   public void resume() {
      if (started) {
         return;
      }
      started = true;
      resumeWorkers();
   }

   public boolean isStarted() {
      return started;
   }

   /**
    * Приостанавливает процесс обработки. Возобновление работы производится методом resume
    */
   public void pause() {
      // pauseWorkers also sets the busy-worker count to 0, even though worlds are not destroyed
      // here.
      if (!started) {
         return;
      }
      started = false;
      pauseWorkers();
   }

   /**
    * Полная остановка всех воркеров
    */
   public void stop() {
      // No guard here, unlike pause: every call stops all workers again and zeroes the busy count.
      started = false;
      stopWorkers();
   }

   /**
    * Возвращает мьютекс последнего воркера
    */
   public ReentrantLock getLock() {
      // lastWorkerId starts at 1, the id of the first pool worker, so the no-argument getters work
      // before any createWorld call.
      return getLock(lastWorkerId);
   }

   /**
    * Возвращает мьютекс для указанного воркера
    */
   public ReentrantLock getLock(int workerId) {
      // getWorldWorker throws IllegalArgumentException for an id that is not in the pool.
      WorldWorker wrd = getWorldWorker(workerId);
      return wrd.getLock();
   }

   /**
    * Возвращает частоту обновлений процесса симуляции
    */
   public int getFps() {
      WorldWorker wrd = getWorldWorker(lastWorkerId);
      return wrd.getFps();
   }

   /**
    * Возвращает текущее суммарное игровое время
    */
   public float getWorldTime() {
      return getWorldTime(lastWorkerId);
   }

   public float getWorldTime(int workerId) {
      WorldWorker wrd = getWorldWorker(workerId);
      return wrd.getWorldTime();
   }

   public World getWorld() {
      return getWorld(lastWorkerId);
   }

   public World getWorld(int workerId) {
      WorldWorker wrd = getWorldWorker(workerId);
      return wrd.getWorld();
   }

   /**
    * Возвращает масштаб игрового времени
    */
   public float getTimeScale() {
      return getTimeScale(lastWorkerId);
   }

   /**
    * Устанавливает масштаб игрового времени
    */
   public void setTimeScale(float timeScale) {
      setTimeScale(lastWorkerId, timeScale);
   }

   public float getTimeScale(int workerId) {
      WorldWorker wrd = getWorldWorker(workerId);
      return wrd.getTimeScale();
   }

   public void setTimeScale(int workerId, float value) {
      WorldWorker wrd = getWorldWorker(workerId);
      wrd.setTimeScale(value);
   }

   /**
    * Возвращает частоту обновлений отрисовки
    */
   public float getRenderFps() {
      return getRenderFps(lastWorkerId);
   }

   /**
    * Устанавливает частоту обновлений отрисовки
    */
   public void setRenderFps(float value) {
      setRenderFps(lastWorkerId, value);
   }

   public float getRenderFps(int workerId) {
      WorldWorker wrd = getWorldWorker(workerId);
      return wrd.getRenderFps();
   }

   public void setRenderFps(int workerId, float value) {
      WorldWorker wrd = getWorldWorker(workerId);
      wrd.setRenderFps(value);
   }

   /**
    * Включает или выключает постоянную отрисовку в последнем воркере
    * @param flag
    */
   public void setAlwaysContinuousRendering(boolean flag) {
      setAlwaysContinuousRendering(lastWorkerId, flag);
   }

   public void setAlwaysContinuousRendering(int workerId, boolean flag) {
      WorldWorker wrd = getWorldWorker(workerId);
      wrd.setAlwaysContinuousRendering(flag);
   }

   /**
    * Возвращает количество используемых среди пула воркеров
    */
   public int getBusyWorkers() {
      return busyWorkers.get();
   }

   /**
    * Возвращает количество свободных воркеров в пуле
    */
   public int getFreeWorkers() {
      // With the limit of 10 and 3 busy workers this gives 7. The max() keeps the result at 0 when
      // the busy count exceeds the limit.
      return Math.max(0, getMaxWorkers() - getBusyWorkers());
   }

   /**
    * Получаем свободного или создаем нового воркера и создаем в нем мир
    *
    * @return ID созданного воркера.
    */
   public int createWorld() {
      // Returns -1 when no worker can be found or added, or when the world could not be created.
      // The overload below swallows its exceptions, so isWorldCreated is the only failure signal.
      // Only a success moves lastWorkerId.
      WorldWorker target = obtainAvailable();
      if (target == null) {
         return -1;
      }
      createWorld(target.getId());
      if (!target.isWorldCreated()) {
         return -1;
      }
      lastWorkerId = target.getId();
      return lastWorkerId;
   }

   /**
    * Создаем мир в воркере. Если воркер существует, должен быть свободен.
    *
    * @param workerId
    */
   public void createWorld(int workerId) {
      // The count goes up before the attempt, which reserves the slot, and goes back down if no
      // world results or anything throws. Exceptions are not passed on. WORLD_CREATED goes out
      // only when a global bus has been set.
      busyWorkers.incrementAndGet();
      try {
         WorldWorker wrd = getWorldWorker(workerId);
         wrd.createWorld();
         if (!wrd.isWorldCreated()) {
            busyWorkers.decrementAndGet();
         } else {
            if (bus != null) {
               bus.publishAsync(new WorldManagerEvent(workerId, WorldManagerEvent.EventType.WORLD_CREATED));
            }
         }
      } catch (Exception ex) {
         busyWorkers.decrementAndGet();
      }
   }

   /**
    * Создаем клиентский или локальный мир
    *
    * @param clientSide
    */
   public void createWorld(boolean clientSide) {
      // Reuses lastWorkerId; unlike createWorld(), it neither looks for a free worker nor changes
      // lastWorkerId.
      createWorld(lastWorkerId, clientSide);
   }

   /**
    * Создаем клиентский или локальный мир в воркере
    * @param workerId
    * @param clientSide
    */
   public void createWorld(int workerId, boolean clientSide) {
      // Same counting and event rules as createWorld(int); the flag only chooses which worker
      // method builds the world.
      busyWorkers.incrementAndGet();
      try {
         WorldWorker wrd = getWorldWorker(workerId);
         wrd.createWorld(clientSide);
         if (!wrd.isWorldCreated()) {
            busyWorkers.decrementAndGet();
         } else {
            if (bus != null) {
               bus.publishAsync(new WorldManagerEvent(workerId, WorldManagerEvent.EventType.WORLD_CREATED));
            }
         }
      } catch (Exception ex) {
         busyWorkers.decrementAndGet();
      }
   }

   /**
    * Уничтожаем мир в последнем созданном воркере
    */
   public void destroyWorld() {
      destroyWorld(lastWorkerId);
   }

   /**
    * Уничтожаем мир. Воркер так же помечается как свободный.
    *  @param workerId
    */
   public void destroyWorld(int workerId) {
      // Any exception, including one for an unknown worker id, is swallowed here. WORLD_DESTROYED
      // is published only if the worker reports no world afterwards; the count drops only if it
      // had one before and is above 0.
      try {
         WorldWorker wrd = getWorldWorker(workerId);
         boolean wasCreated = wrd.isWorldCreated();
         wrd.destroyWorld();
         if (!wrd.isWorldCreated()) {
            if (wasCreated && busyWorkers.get() > 0) {
               busyWorkers.decrementAndGet();
            }
            bus.publishAsync(new WorldManagerEvent(workerId, WorldManagerEvent.EventType.WORLD_DESTROYED));
         }
      } catch (Exception ex) {

      }
   }

   /**
    * Создаем землю в последнем созданном мире
    *
    * @param groundType
    */
   public <T> IGround createGround(GroundType groundType, T data) {
      // The data object is passed unchanged to the worker, whose createGround interprets it for
      // the given ground type.
      return createGround(lastWorkerId, groundType, data);
   }

   /**
    * Создаем землю в мире воркера
    *
    * @param workerId
    * @param groundType
    */
   public <T> IGround createGround(int workerId, GroundType groundType, T data) {
      WorldWorker wrd = getWorldWorker(workerId);
      return wrd.createGround(groundType, data);
   }

   /**
    * Уничтожаем землю в последнем воркере
    */
   public void destroyGround() {
      destroyGround(lastWorkerId);
   }

   /**
    * Уничтожаем землю в воркере ID
    * @param workerId
    */
   public void destroyGround(int workerId) {
      WorldWorker wrd = getWorldWorker(workerId);
      wrd.destroyGround();
   }

   public IGround getGround() {
      return getGround(lastWorkerId);
   }

   public IGround getGround(int workerId) {
      WorldWorker wrd = getWorldWorker(workerId);
      return wrd.getGround();
   }

   public IOverpass createOverpass(Vector2 point1, float length) {
      return createOverpass(lastWorkerId, point1, length);
   }

   public IOverpass createOverpass(int workerId, Vector2 point1, float length) {
      WorldWorker wrd = getWorldWorker(workerId);
      return wrd.createOverpass(point1, length);
   }

   public void destroyOverpass() {
      destroyOverpass(lastWorkerId);
   }

   public void destroyOverpass(int workerId) {
      WorldWorker wrd = getWorldWorker(workerId);
      wrd.destroyOverpass();
   }

   /**
    * Обработчик пришедших событий
    * @param event
    */
   @Handler
   public void handleWorldEvent(WorldEvent event) {
      // Car events are dropped here and are not forwarded to any bus.
      if (event instanceof WorldCarEvent) {
         return;
      }
      MBassador bus = buses.get(event.getWorkerId());
      if(bus==null){
         bus = this.bus;
      }
      // In a SERVER context the object is bound, with its server wrapper, before the event is
      // forwarded. Listeners on the bus therefore see the object already re-registered.
      if (event instanceof CreateWorldObjectEvent && WorldObjectType.SERVER.equals(getCurrentContext().getType())) {
         CreateWorldObjectEvent e = (CreateWorldObjectEvent) event;
         bindWorldObject(event.getWorkerId(), e.getId(), e.getParams());
      }
      // Delivery runs asynchronously, so the handler returns without waiting for subscribers.
      bus.post(event).asynchronously();
   }

   /**
    * Создаем веревку последнем созданном миры
    *
    * @param carId1
    * @param carId2
    */
   public void createRope(long carId1, long carId2) {
      createRope(lastWorkerId, carId1, carId2);
   }

   /**
    * Создаем веревку в мире воркера
    * @param workerId
    * @param carId1
    * @param carId2
    */
   public void createRope(int workerId, long carId1, long carId2) {
      // The rope is described only by the two car ids; the worker builds the actual object from
      // these params.
      createWorldObject(workerId, new RopeParams().setCarID1(carId1).setCarID2(carId2));
   }

   /**
    * Создаем прицеп в последнем созданном мире
    *
    * @param carId
    */
   public void createTrailer(long carId) {
      // No worker-id form exists for trailers and bricks; they always go to lastWorkerId.
      TrailerParams params = new TrailerParams().setCarID(carId);
      createWorldObject(lastWorkerId, params);
   }

   /**
    * Создаем кирпич в последнем созданном мире
    *
    * @param params
    */
   public void createBrick(BrickParams params) {
      createWorldObject(lastWorkerId, params);
   }

   /**
    * Создаем объект
    * @param params
    */
   public void createWorldObject(WorldParams params) {
      createWorldObject(lastWorkerId, params);
   }

   /**
    * Создаем объект в воркере ID
    * @param params
    */
   public void createWorldObject(int workerId, WorldParams params) {
      WorldWorker wrd = getWorldWorker(workerId);
      wrd.createWorldObject(params);
   }

   public void destroyWorldObject(long objectId) {
      destroyWorldObject(lastWorkerId, objectId);
   }

   public void destroyWorldObject(int workerId, long objectId) {
      WorldWorker wrd = getWorldWorker(workerId);
      wrd.destroyWorldObject(objectId);
   }

   /**
    * Возвращает созданные события
    */
   public List<CreateWorldObjectEvent> getCreationEvents() {
      return getCreationEvents(lastWorkerId);
   }

   public List<CreateWorldObjectEvent> getCreationEvents(int workerId) {
      WorldWorker wrd = getWorldWorker(workerId);
      return wrd.getCreationEvents();
   }

   /**
    * Возвращает список всех созданных объектов
    */
   public List<WorldObject> getWorldObjects() {
      return getWorldObjects(lastWorkerId);
   }

   public List<WorldObject> getWorldObjects(int workerId) {
      WorldWorker wrd = getWorldWorker(workerId);
      // Copies the registry's values into a new list, so changes to the returned list do not touch
      // the worker's registry.
      return new ArrayList<WorldObject>(wrd.getWorldObjects().values());
   }

   /**
    * Возвращает объект по ID
    *
    * @param id
    */
   public WorldObject getWorldObject(long id) {
      return getWorldObject(lastWorkerId, id);
   }

   public WorldObject getWorldObject(int workerId, long id) {
      WorldWorker wrd = getWorldWorker(workerId);
      return wrd.getWorldObject(id);
   }

   public WorldObject bindWorldObject(long objectId, WorldParams params) {
      return bindWorldObject(lastWorkerId, objectId, params);
   }

   public WorldObject bindWorldObject(int workerId, long objectId, WorldParams params) {
      // Fetches the object already in the worker. The CLIENT branch ignores it and builds its own
      // client object from objectId. The front context type picks the wrapper kind, and a type
      // outside the three cases yields null.
      WorldObject o = getWorldObject(workerId, objectId);
      WorldContext context = contexts.getFirst();
      switch (context.getType()) {
         case LOCAL:
            return bindLocalWorldObject(getWorldWorker(workerId), o, params);
         case CLIENT:
            return bindClientWorldObject(getWorldWorker(workerId), objectId, o, params);
         case SERVER:
            return bindServerWorldObject(getWorldWorker(workerId), objectId, o, params);
         default:
            return null;
      }
   }

   /**
    * Отвязывает объект от воркера
    * @param objectId
    */
   public void unbindWorldObject(long objectId) {
      unbindWorldObject(lastWorkerId, objectId);
   }

   public void unbindWorldObject(int workerId, long objectId) {
      WorldWorker wrd = getWorldWorker(workerId);
      wrd.unregisterWorldObject(objectId);
   }

   private WorldObject bindLocalWorldObject(WorldWorker worker,
         WorldObject o, WorldParams params) {
      switch (params.getDataType()) {
         case CAR: {
            // The car wrapper gets both the worker's bus and the global bus and, unlike the other
            // types, no init call is made on it here.
            return new LocalCarObject(this, worker.getBus(), bus, (CarObject) o);
         }
         case ROPE: {
            return new LocalRopeObject((RopeObject) o).init(this);
         }
         case TRAILER: {
            return new LocalTrailerObject((TrailerObject) o).init(this);
         }
         case BRICK:
         // All three holiday prop types are backed by brick objects and share the brick wrapper.
         case HOLIDAY_EVENT_PROP_BACK:
         case HOLIDAY_EVENT_PROP_MIDDLE:
         case HOLIDAY_EVENT_PROP_FRONT: {
            return new LocalBrickObject((BrickObject) o).init(this);
         }
         case GROUND: {
            return new LocalGroundObject(o).init(this);
         }
         case OVERPASS: {
            return new LocalOverpassObject(o).init(this);
         }
         default:
            throw new IllegalArgumentException("Not supported type: " + params.getDataType());
      }
   }

   private WorldObject bindClientWorldObject(WorldWorker worker, long objectId,
         WorldObject o, WorldParams params) {
      switch (params.getDataType()) {
         case ROPE: {
            //регистрируем новое + обертка в оболчку для синхронизации
            Endpoint ep = getCurrentContext().getEndpoint();

            // The client object gets objectId, is registered in the worker, and the caller
            // receives the LocalRopeObject wrapper around it. update(0) runs the wrapper once with
            // a zero time step before it is returned.
            ClientRopeObject co = new ClientRopeObject(ep);
            co.setId(objectId);
            RopeObject res = new LocalRopeObject(co).init(this);
            res.update(0);
            worker.registerWorldObject(co);
            return res;
         }
         case CAR: {
            CarParams tmp = (CarParams) params;
            //регистрируем новое + обертка в оболчку для синхронизации
            CarObject clientCar = new ClientCarObject(objectId, tmp.getRaceId(), tmp.getCarId(),
                  getCurrentContext().getEndpoint(), null, usePredictors, tmp.getConfig());
            // The client car is registered before it is wrapped. The wrapper gets no worker bus
            // (null), only the global bus.
            worker.registerWorldObject(clientCar);
            CarObject res = new LocalCarObject(this, null, bus, clientCar).init(this);
            res.update(0);
            // The static data is refilled only after the first update(0) of the wrapper.
            clientCar.getControl().refillStaticData();
            return res;
         }
         case GROUND: {
            ClientGroundObject co = new ClientGroundObject();
            co.setId(objectId);
            worker.registerWorldObject(co);
            WorldObject<GroundData, GroundControl> res = new LocalGroundObject(co).init(this);
            res.update(0);
            return res;
         }
         default:
            throw new IllegalArgumentException("Not supported type: " + params.getDataType());
      }
   }

   private WorldObject bindServerWorldObject(WorldWorker worker, long objectId,
         WorldObject o, WorldParams params) {
      switch (params.getDataType()) {
         case ROPE: {
            //удаляем из реестра и регистрируем заново сам объект,
            //наружу отдаем серверную обертку
            worker.unregisterWorldObject(o.getId());
            ServerRopeObject co = new ServerRopeObject((RopeObject) o);
            worker.registerWorldObject(o);
            return co;
         }
         case CAR: {
            // Unlike rope and ground, the car's ServerCarObject wrapper replaces the original in
            // the registry, so later getWorldObject lookups return the wrapper.
            worker.unregisterWorldObject(o.getId());
            CarParams tmp = (CarParams) params;
            //регистрируем серверную обертку вместо исходного объекта
            CarObject co = (CarObject) o;
            ServerCarObject sco = new ServerCarObject(objectId, tmp.getCarId(),
                  tmp.getEndpoint(), co);
            worker.registerWorldObject(sco);
            return sco;
         }
         case GROUND: {
            //удаляем из реестра и регистрируем заново сам объект,
            //наружу отдаем серверную обертку
            worker.unregisterWorldObject(o.getId());
            // As with ropes, the registry keeps the raw object and only the caller holds the
            // ServerGroundObject wrapper.
            ServerGroundObject co = new ServerGroundObject(o);
            worker.registerWorldObject(o);
            return co;
         }
         default:
            throw new IllegalArgumentException("Not supported type: " + params.getDataType());
      }
   }

   /**
    * Добавляет обработчик внешних событий
    *
    * @param handler
    */
   public int addHandler(WorldHandler handler) {
      return addHandler(lastWorkerId, handler);
   }

   public int addHandler(int workerId, WorldHandler handler) {
      WorldWorker host = getWorldWorker(workerId);
      return host.addHandler(handler);
   }

   /**
    * Удаляет обработчик внешних событий
    *
    * @param handlerId
    */
   public boolean removeHandler(int handlerId) {
      return removeHandler(lastWorkerId, handlerId);
   }

   public boolean removeHandler(int workerId, int handlerId) {
      WorldWorker host = getWorldWorker(workerId);
      return host.removeHandler(handlerId);
   }

   /**
    * Удаляет все обработчики внешних событий
    */
   public void removeAllHandlers(int workerId) {
      WorldWorker host = getWorldWorker(workerId);
      host.removeAllHandlers();
   }

   /**
    * Posts custom data (external command of any kind) to host event queue
    *
    * @param key  user value
    * @param data custom data
    */
   public void postData(int key, Object data) {
      postData(lastWorkerId, key, data);
   }

   public void postData(int workerId, int key, Object data) {
      WorldWorker host = getWorldWorker(workerId);
      host.postData(key, data);
   }

   /**
    * Инициализация набора воркеров: один в одиночном режиме, иначе число процессоров + 1
    */
   private void initWorkerPool() {
      // Example: with 8 available processors and single mode off, 9 workers with ids 1 to 9 are
      // built. In single mode there is one worker, id 1. No threads start here; startWorkers does
      // that.
      int count = 1;
      if (!singleMode) {
         count += Runtime.getRuntime().availableProcessors();
      }
      for (int i = 0; i < count; i++) {
         int counter = workerIdCounter.incrementAndGet();
         Box2DWorldWorker tmpWorker = new Box2DWorldWorker(this, counter);
         workers.put(counter, tmpWorker);
      }
   }

   /**
    * Стартуем всех воркеров. Выполняется только в начале.
    */
   private void startWorkers() {
      // Each worker is started before its thread runs it. Threads are named like "world-worker-3",
      // or "world-worker-online-3" for the online manager. Subscribing this manager to each worker
      // bus is what routes worker events into handleWorldEvent.
      for (int workerId : workers.keySet()) {
         WorldWorker tmpWorker = workers.get(workerId);
         tmpWorker.start();
         Thread minion = new Thread(tmpWorker, "world-worker-" + (onlineMode ? "online-" : "") + workerId);
         minion.setPriority(Thread.MAX_PRIORITY);
         minion.start();
         System.out.println("WorldManager.startWorkers: " + tmpWorker.getBus());
         tmpWorker.getBus().subscribe(this);
      }
   }

   private void resumeWorkers() {
      System.out.println("WorldManager.resumeWorkers");
      for (int workerId : workers.keySet()) {
         WorldWorker tmpWorker = workers.get(workerId);
         // No new threads are made here; the threads created by startWorkers are expected to still
         // exist.
         tmpWorker.start();
      }
   }

   /**
    * Приостанавливаем работу всех воркеров
    */
   private void pauseWorkers() {
      for (int workerId : workers.keySet()) {
         WorldWorker tmpWorker = workers.get(workerId);
         tmpWorker.pause();
      }
      // After a pause every worker counts as free again for getFreeWorkers.
      busyWorkers.set(0);
   }

   /**
    * Останавливаем работу всех воркеров
    */
   private void stopWorkers() {
      for (int workerId : workers.keySet()) {
         WorldWorker tmpWorker = workers.get(workerId);
         tmpWorker.stop();
      }
      busyWorkers.set(0);
   }

   /**
    * Возвращает первого свободного воркера, нового воркера или null
    *
    * @return Первый свободный воркер
    */
   public synchronized WorldWorker obtainAvailable() {
      // Picks the first worker without a world in the map's iteration order, which is not
      // necessarily the lowest id. If every worker has a world, it falls back to adding a worker.
      for (WorldWorker v : workers.values()) {
         if (!v.isWorldCreated()) {
            return v;
         }
      }

      // Starting from a counter of 0 with no worker freed in the meantime, the outer call raises
      // the counter to 1 and recurses. The inner call raises it to 2, resets it to 0 and throws.
      if(this.isSingleMode()) {
         deadLockCounter++;
         if(deadLockCounter >= 2) {
            deadLockCounter = 0;
            throw new RuntimeException("Attempt to obtain objectID in single mode!");
         }
         obtainAvailable();
      }

      return addWorker();
   }

   /**
    * Ручное добавление нового воркера в пул (без запуска потока)
    */
   public synchronized WorldWorker obtainManual() {
      // Adds a worker without checking getMaxWorkers and without creating a thread. Whoever calls
      // this must run the returned worker.
      int counter = workerIdCounter.incrementAndGet();
      WorldWorker tmpWorker = new Box2DWorldWorker(this, counter);
      workers.put(counter, tmpWorker);
      tmpWorker.start();
      tmpWorker.getBus().subscribe(this);
      return tmpWorker;
   }

   /**
    * Добавляет колбек на обновление данных о мире для воркера workerId
    * @param workerId
    * @param callback
    */
   public void addUpdateCallback(int workerId, WorldWorker.UpdateCallback callback) {
      WorldWorker w = getWorldWorker(workerId);
      w.addUpdateCallback(callback);
   }

   public void addUpdateCallback(WorldWorker.UpdateCallback callback) {
      addUpdateCallback(lastWorkerId, callback);
   }

   /**
    * Удаляет колбек на обновление данных о мире для воркера workerId
    * @param workerId
    * @param callback
    */
   public void removeUpdateCallback(int workerId, WorldWorker.UpdateCallback callback) {
      WorldWorker w = getWorldWorker(workerId);
      w.removeUpdateCallback(callback);
   }

   public void removeUpdateCallback(WorldWorker.UpdateCallback callback) {
      removeUpdateCallback(lastWorkerId, callback);
   }

   /**
    * Удаляет все колбеки на обновление данных о мире для воркера workerId
    * @param workerId
    */
   public void removeAllUpdateCallbacks(int workerId) {
      WorldWorker w = getWorldWorker(workerId);
      w.removeAllUpdateCallbacks();
   }

   public void removeAllUpdateCallbacks() {
      removeAllUpdateCallbacks(lastWorkerId);
   }

   /**
    * Возвращает данные кастомных обьекктов(машины, веревки, кирпичи и т.д.)
    *
    * @return список дата объетов
    */
   public List<WorldDataObject> getAllObjects() {
      return getAllObjects(lastWorkerId);
   }

   /**
    * Package-private form; callers outside this package reach only lastWorkerId through
    * getAllObjects().
    */
   List<WorldDataObject> getAllObjects(int workerId) {
      WorldWorker w = getWorldWorker(workerId);
      return w.getAllDataObjects();
   }

   private WorldWorker addWorker() {
      // Example: with 10 workers already present this returns null, and createWorld() then returns
      // -1.
      if (workers.size() >= getMaxWorkers()) {
         return null;
      }
      int counter = workerIdCounter.incrementAndGet();
      WorldWorker tmpWorker = new Box2DWorldWorker(this, counter);
      workers.put(counter, tmpWorker);
      tmpWorker.start();
      // Unlike startWorkers, the thread name gets no "online-" part, even in the online manager.
      Thread minion = new Thread(tmpWorker, "world-worker-" + counter);
      minion.setPriority(Thread.MAX_PRIORITY);
      minion.start();
      tmpWorker.getBus().subscribe(this);
      return tmpWorker;
   }

   private WorldWorker getWorldWorker(int workerId) {
      WorldWorker tmp = workers.get(workerId);
      if (tmp == null) {
         throw new IllegalArgumentException("no worker found for ID=" + workerId);
      }
      return tmp;
   }

   public int getMaxWorkers() {
      // The pool limit is fixed; the initial pool from initWorkerPool is not checked against it.
      return WORKERS_POOL_LIMIT;
   }

   @Override
   public void dispose() {

   }
}
