/*
 * Streams car state to an endpoint at a fixed rate and attaches queued car events to each car's
 * data. A player id arriving through onDataReceived adds that car to the send list, and
 * handleWorldEvent, registered on the worker's bus in create, queues events per id. Each update
 * adds delta until the send interval is reached, then builds one proto per listed car, drains its
 * queued events into it and sends all of them as one ordered DATA packet.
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
import mobi.sr.lobby.Endpoint;
import mobi.sr.logic.race.net.WorldNetEvent;
import mobi.sr.game.car.physics.CarObject;
import mobi.sr.game.car.physics.data.WorldCarData;
import mobi.sr.game.event.WorldCarEvent;
import mobi.sr.game.world.WorldEvent;
import mobi.sr.game.world.WorldHandler;
import mobi.sr.game.world.WorldWorker;

import net.engio.mbassy.listener.Handler;

public class SendCarDataHandler implements WorldHandler {

    public static final float SEND_DATA_TIME = 1 / 30.0f;

    /**
     * One queue per event id, keyed by the id's string form and read back by the car id.
     */
    private ConcurrentMap<String, Queue<WorldEvent>> eventQueues;
    private int order;
    private float updateTime;
    private Endpoint endpoint;
    private WorldWorker worker;
    private List<String> cars;

    public SendCarDataHandler(Endpoint endpoint) {
        this.eventQueues = new ConcurrentHashMap<>();
        this.order = 0;
        this.cars = new ArrayList<>();
        this.endpoint = endpoint;
    }

    @Override
    public void create(WorldWorker worker) {
        System.out.println("SendCarDataHandler.create");
        this.worker = worker;
        worker.getBus().subscribe(this);
    }

    @Override
    public boolean update(float delta) {
        // Interval scales with time scale; at 1.0 it is about 0.0333 s, so with a 0.016 delta the
        // third call sends. The sending call adds no delta, and any time over the interval is
        // dropped.
        if (updateTime >= worker.getTimeScale() * SEND_DATA_TIME) {
            updateTime = 0.0f;
            List<WorldDataContainer$CarDataProto> carDataList = new ArrayList<>(cars.size());

            for (String playerId : cars) {
                CarObject carObject = worker.findCarObject(playerId);
                if (carObject == null) {
                    // One missing car ends the round with nothing sent, after updateTime was
                    // already reset.
                    return false;
                }
                WorldCarData carData = (WorldCarData) carObject.getLast().getData();


                Queue<WorldEvent> eventQueue = eventQueues.get(String.valueOf(carData.getCarId()));

                if (eventQueue != null && eventQueue.peek() != null) {
                    while (eventQueue.peek() != null) {
                        WorldEvent worldEvent = eventQueue.poll().setCarId(carData.getCarId());
                        carData.events.add(worldEvent);
                    }
                }
                carDataList.add(carData.toProto());
                // Cleared after toProto so the next packet is built without these unless they are
                // set again.
                carData.effects.clear();
                carData.events.clear();
                carData.carStaticData = null;
            }

            sendCarData(carDataList, worker.getWorldTime());
        } else {
            updateTime += delta;
        }
        return true;
    }

    @Override
    public void onDataReceived(Object data) {
        System.out.println("SendCarDataHandler.onDataReceived");
        System.out.println("data = " + data);
        // Data of any other type is ignored, and a repeated id is added again.
        if (data instanceof String) {
            cars.add((String) data);
        }
    }

    @Override
    public void destroy() {
        System.out.println("SendCarDataHandler.destroy");
        worker.getBus().unsubscribe(this);
        endpoint = null;
        worker = null;
        cars = null;
    }

    @Handler
    public void handleWorldEvent(WorldCarEvent event) {
        // Queue is created on the first event for an id.
        if (!eventQueues.containsKey(String.valueOf(event.getId()))) {
            eventQueues.put(String.valueOf(event.getId()), new ConcurrentLinkedQueue<>());
        }
        eventQueues.get(String.valueOf(event.getId())).offer(event);
    }

    private void sendCarData(List<WorldDataContainer$CarDataProto> carDataList, float worldTime) {
        // Order is pre-incremented, so the first packet carries 1.
        WorldNetEvent carDataPacket = new WorldNetEvent()
                .setOrder(++order)
                .setType(WorldDataContainer$WorldNetEventProto.EventType.DATA)
                .setTime(worldTime)
                .setTimestamp(System.currentTimeMillis())
                .setRecords(carDataList);
        endpoint.sendEvent(carDataPacket);
    }
}
