/*
 * Sends world state to the endpoint at a throttled rate. update sums deltaTime, and once the
 * interval passes SEND_DATA_TIME times the worker's time scale it builds a proto record for each
 * car id registered through onDataReceived. WorldCarEvents from the bus are queued per object id
 * by handleWorldEvent and drained into the car data before sending. One DATA event, numbered by
 * order, carries the records and all world data objects. Per-send effects, events and static data
 * are then cleared so each goes out once.
 */
package mobi.sr.game.world.handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;

import mobi.sr.common.proto.compiled.WorldDataContainer$CarDataProto;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldNetEventProto;
import mobi.sr.game.car.physics.CarObject;
import mobi.sr.game.car.physics.data.WorldCarData;
import mobi.sr.game.car.physics.data.WorldDataObject;
import mobi.sr.game.event.WorldCarEvent;
import mobi.sr.game.world.WorldEvent;
import mobi.sr.game.world.WorldHandler;
import mobi.sr.game.world.WorldWorker;
import mobi.sr.lobby.Endpoint;
import mobi.sr.logic.race.net.WorldNetEvent;

import net.engio.mbassy.listener.Handler;

public class SendDataHandler implements WorldHandler {

    /**
     * Thirty sends per unit of world time at time scale 1.
     */
    public static final float SEND_DATA_TIME = 1f / 30f;

    private Endpoint endpoint;
    private WorldWorker worker;
    private float updateTime;

    /**
     * Concurrent queues keyed by object id; entries are only removed by the polling in update and
     * sendData.
     */
    private ConcurrentMap<Long, Queue<WorldEvent>> eventQueues = new ConcurrentHashMap<>();

    /**
     * Pre-incremented per send, so the first event is numbered 1.
     */
    private int order = 0;

    private List<Long> cars = new ArrayList<>();

    public SendDataHandler(final Endpoint endpoint) {
        this.endpoint = endpoint;
    }

    @Override
    public void create(WorldWorker worker) {
        System.out.println("SendDataHandler.create");
        this.worker = worker;
        this.worker.getBus().subscribe(this);
    }

    @Override
    public boolean update(float deltaTime) {

        // The tick that crosses the interval does not send; the next tick resets and sends. With
        // deltaTime 1/60 and scale 1, the sums go 1/60, then 2/60, and the third tick sends, so it
        // sends about every third tick.
        if (updateTime >= SEND_DATA_TIME * this.worker.getTimeScale()) {
            updateTime = 0.0f;
        } else {
            updateTime += deltaTime;
            return true;
        }

        List<WorldDataContainer$CarDataProto> list = new ArrayList<WorldDataContainer$CarDataProto>(cars.size());
        for (long id : cars) {
            CarObject carObject = (CarObject) worker.getWorldObject(id);
            // A registered car that is no longer in the world ends the handler without sending
            // this batch.
            if (carObject == null) {
                return false;
            } else {
                // Reads the newest frame of the car chain, which is the state that gets
                // serialized.
                WorldCarData currentState = (WorldCarData) carObject.getLast().getData();
                Queue<WorldEvent> queue = eventQueues.get(id);
                if (queue != null && queue.peek() != null) {
                    while (queue.peek() != null) {
                        // Each queued event is stamped with the car's id before it is attached.
                        WorldEvent event = queue.poll().setCarId(currentState.getCarId());
                        currentState.events.add(event);
                    }
                }
                list.add(currentState.toProto());
                // Cleared after toProto so the next send does not repeat these effects or events.
                currentState.effects.clear();
                currentState.events.clear();
                currentState.carStaticData = null;
            }
        }

        sendData(list, worker.getAllDataObjects(), this.worker.getWorldTime());

        return true;
    }

    @Override
    public void onDataReceived(Object data) {
        // Other data types are ignored; sending the same id twice registers it twice.
        if (data instanceof Number) cars.add(((Number) data).longValue());
    }

    @Override
    public void destroy() {
        worker.getBus().unsubscribe(this);
        endpoint = null;
        worker = null;
        cars = null;
    }

    @Handler
    public void handleWorldEvent(WorldCarEvent event) {
        // The queue for an id is created on its first event.
        if (!eventQueues.containsKey(event.getId())) {
            eventQueues.put(event.getId(), new ConcurrentLinkedQueue<WorldEvent>());
        }
        eventQueues.get(event.getId()).offer(event);
    }

    /**
     * Drains pending events into every WorldCarData among all the world data objects, sends them
     * together with the prepared records, and clears per-send fields afterwards so they are not
     * sent twice.
     */
    private void sendData(List<WorldDataContainer$CarDataProto> list, List<WorldDataObject> dataObjects, float time) {

        List<WorldCarData> carDataList = new ArrayList<>();
        for (WorldDataObject dataObject : dataObjects) {
            if (dataObject instanceof WorldCarData) {
                WorldCarData carData = (WorldCarData) dataObject;

                Queue<WorldEvent> queue = eventQueues.get(carData.id);
                if (queue != null) {
                    while (queue.peek() != null) {
                        final WorldEvent event = queue.poll().setCarId(carData.getCarId());
                        carData.events.add(event);
                    }
                }

                carDataList.add(carData);
            }
        }

        final WorldNetEvent event = new WorldNetEvent()
                .setOrder(++order)
                .setType(WorldDataContainer$WorldNetEventProto.EventType.DATA)
                .setTime(time)
                .setTimestamp(System.currentTimeMillis())
                .setRecords(list)
                .addDataItems(dataObjects);

        // Clearing waits until after sendEvent so the event still carries this batch's events and
        // effects.
        endpoint.sendEvent(event);

        for (WorldCarData d : carDataList) {
            d.effects.clear();
            d.events.clear();
            d.carStaticData = null;
        }
    }


}
