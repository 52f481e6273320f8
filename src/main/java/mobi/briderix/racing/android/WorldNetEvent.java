/*
 * One networked world message of an online race, tagged by type with a matching payload: an event
 * for EVENT, a control command for CONTROL, and car data and world objects for DATA. loadProto and
 * fromBytes fill it from a WorldNetEventProto, and toProto writes it back, carrying only the
 * payload its type selects. Sorting uses order, where -1 marks a message with no order. Each with
 * method sets one field and returns this, for chaining.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.common.proto.compiled.WorldDataContainer$CarDataProto;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldDataObjectProto;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldNetEventProto;

public class WorldNetEvent implements ProtoParam, Comparable<WorldNetEvent> {

    public WorldDataContainer$WorldNetEventProto.EventType type;
    public long timestamp;
    public float time;
    public long raceId;
    /**
     * -1 means no order: it is not written to the proto, and it is restored on load when the proto
     * has no order.
     */
    public int order = -1;

    public List<WorldDataContainer$CarDataProto> carData = new ArrayList<>();
    public List<WorldDataObject> objects = new ArrayList<>();

    public CarControlCommand control;
    public WorldEvent event;

    @Override
    public int compareTo(WorldNetEvent o) {
        // Orders are widened to long; an unordered event with -1 sorts before any non-negative
        // order, so 3, -1, 1 sorts to -1, 1, 3.
        return compareLongs(this.order, o.order);
    }

    @Override
    public String toString() {
        return "WorldNetEvent{" +
                "order=" + order +
                ", raceId=" + raceId +
                ", type=" + type +
                ", timestamp=" + timestamp +
                ", time=" + time +
                ", control=" + control +
                ", event=" + event +
                '}';
    }

    public static WorldNetEvent fromBytes(byte[] bytes)
            throws com.google.protobuf.InvalidProtocolBufferException {
        final WorldNetEvent result = new WorldNetEvent();
        // Parses the bytes and loads them into a fresh instance; malformed input throws
        // InvalidProtocolBufferException.
        result.loadProto(WorldDataContainer$WorldNetEventProto.parseFrom(bytes));
        return result;
    }

    public static int compareLongs(long a, long b) {
        if (a < b) {
            return -1;
        } else if (a == b) {
            return 0;
        } else {
            return 1;
        }
    }

    public CarControlCommand getControl() {
        return control;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public WorldDataContainer$WorldNetEventProto.EventType getType() {
        return type;
    }

    public int getOrder() {
        return order;
    }

    @Override
    public WorldDataContainer$WorldNetEventProto parseProto(byte[] bytes)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Only parses; unlike fromBytes, it does not load the result into this instance.
        return WorldDataContainer$WorldNetEventProto.parseFrom(bytes);
    }

    public WorldNetEvent withEvent(WorldEvent event) {
        this.event = event;
        return this;
    }

    public WorldNetEvent withControl(CarControlCommand control) {
        this.control = control;
        return this;
    }

    public WorldEvent getEvent() {
        return event;
    }

    public WorldNetEvent withTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public List<WorldDataObject> getObjects() {
        return objects;
    }

    public WorldNetEvent withRaceId(long raceId) {
        this.raceId = raceId;
        return this;
    }

    public WorldNetEvent withType(WorldDataContainer$WorldNetEventProto.EventType type) {
        this.type = type;
        return this;
    }

    public WorldNetEvent withOrder(int order) {
        this.order = order;
        return this;
    }

    @Override
    public void loadProto(Object protoObject) {
        // A proto of any other class makes this cast throw ClassCastException.
        this.loadProto((WorldDataContainer$WorldNetEventProto) protoObject);
    }

    @Override
    public Object applyProto(Object protoObject) {
        return ProtoCodec2.applyProto(this, protoObject);
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable thrown) {
            // Any throwable from parseBytes, checked or not, propagates unchanged rather than
            // wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * control, event, carData and objects are all cleared before the next loadProto.
     */
    @Override
    public void reset() {
        control = null;
        event = null;
        carData.clear();
        objects.clear();
    }

    /**
     * For a DATA proto, objects replace any that were present in this instance.
     */
    public void loadProto(WorldDataContainer$WorldNetEventProto proto) {
        // Clearing first stops payloads from an earlier load, such as a control command, from
        // surviving into a message of a different type.
        reset();

        raceId = proto.getOnlineRaceId();

        type = proto.getType();
        timestamp = proto.getTimestamp();
        time = proto.getTime();
        // A proto without an order loads as -1, the same value toProto leaves out.
        order = proto.hasOrder() ? proto.getOrder() : -1;

        // Any type other than the three listed leaves all payloads empty.
        switch (type) {
            case EVENT:
                event = WorldEvent.fromProto(proto.getEvent());
                break;

            case CONTROL:
                control = CarControlCommand.fromProto(proto.getControl());
                break;

            case DATA:
                carData.clear();
                carData.addAll(proto.getDataList());

                // Each object proto becomes a WorldDataObject through WorldObjectFactory, in list
                // order.
                if (proto.getObjectsCount() > 0) {
                    for (WorldDataContainer$WorldDataObjectProto info : proto.getObjectsList()) {
                        objects.add(WorldObjectFactory.create(info));
                    }
                }
                break;
        }
    }

    @Override
    public WorldDataContainer$WorldNetEventProto toProto() {
        final WorldDataContainer$WorldNetEventProto.Builder builder = WorldDataContainer$WorldNetEventProto.newBuilder()
                .setOnlineRaceId(raceId)
                .setType(type)
                .setTimestamp(timestamp)
                .setTime(time);

        // Set order if valid
        if (order != -1) {
            builder.setOrder(order);
        }

        // Payloads that do not match type are not written, and a null event or control under its
        // own type gives a proto with no payload.
        switch (type) {
            case EVENT:
                if (event != null) {
                    builder.setEvent(event.toProto());
                }
                break;

            case CONTROL:
                if (control != null) {
                    builder.setControl(control.toProto());
                }
                break;

            case DATA:
                if (carData != null) {
                    builder.addAllData(carData);
                }

                // Objects are written back through their own getProto, in list order.
                if (objects.size() > 0) {
                    for (WorldDataObject object : objects) {
                        builder.addObjects(object.getProto());
                    }
                }
                break;
        }

        return builder.build();
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
