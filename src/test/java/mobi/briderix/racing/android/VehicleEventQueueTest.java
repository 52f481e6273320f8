/*
 * Wires a VehicleEventQueue to a hand-made PacketHandler that only keeps its listeners, then plays
 * a CONTROL event to them and checks that the queue took it.
 */
package mobi.briderix.racing.android;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import mobi.sr.common.proto.compiled.WorldDataContainer$CarControlProto;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldNetEventProto;

public class VehicleEventQueueTest {

    @Test
    public void controlEventsFromTheDispatcherReachTheQueue() {
        final List<PacketHandler.ResponseHandler> listeners = new ArrayList<>();
        // Every handler method except the listener pair is a no-op, so the only path for the event
        // into the queue is a listener the queue registered while being built.
        PacketHandler dispatcher = new PacketHandler() {
            @Override public void handleRequest(WorldNetEvent event) {}
            @Override public void handleResponse(RaceSnapshotData snapshot) {}
            @Override public void handleNotice(WorldParamsSource source) {}
            @Override public void scheduleTask(long delay, TaskCallback<NeuralNetwork> callback) {}

            @Override
            public void addListener(PacketHandler.ResponseHandler listener) {
                listeners.add(listener);
            }

            @Override
            public void removeListener(PacketHandler.ResponseHandler listener) {
                listeners.remove(listener);
            }
        };
        VehicleEventQueue queue = new VehicleEventQueue(7, 2, dispatcher, null);

        // The control's car id 2 equals the queue's second constructor argument.
        WorldNetEvent event = new WorldNetEvent()
                .withType(WorldDataContainer$WorldNetEventProto.EventType.CONTROL)
                .withControl(CarControlCommand.ofType(WorldDataContainer$CarControlProto.ControlType.ACCELERATE).setCarId(2));
        // Iterates a copy so that a listener removing itself during onRequest cannot break the
        // loop.
        for (PacketHandler.ResponseHandler listener : new ArrayList<>(listeners)) {
            listener.onRequest(event);
        }

        // Exactly one event is queued: the listener delivered it once.
        assertEquals(1, queue.eventQueue.size());
    }
}
