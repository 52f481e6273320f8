/*
 * Base world event with a class, a type, a float value and an optional car id, converted to and
 * from its proto message. Events created locally take the next id from a static counter, starting
 * at 1 per process, and the worker id from WorldManager. Events built from a proto take the
 * message's id and leave workerId at 0, since neither the id nor workerId comes from here and
 * fromProto does not set it. Equality uses only the id, class and type.
 */
package mobi.sr.game.world;

import com.google.common.base.Objects;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;

public class WorldEvent implements ProtoConvertor<WorldDataContainer$WorldEventProto> {

    /**
     * ++ on a volatile field is not atomic, so increments happen only under lock.
     */
    private static volatile long counter;
    private static final Object lock = new Object();

    protected long id;
    private int workerId;

    private WorldDataContainer$WorldEventProto.EventClass eventClass;
    private WorldDataContainer$WorldEventProto.EventType eventType;
    private float value;

    private long carId;

    /**
     * fromProto is virtual, so a subclass override runs here before the subclass constructor body
     * does.
     */
    public WorldEvent(WorldDataContainer$WorldEventProto proto) {
        fromProto(proto);
    }

    public WorldEvent(WorldDataContainer$WorldEventProto.EventClass eventClass, WorldDataContainer$WorldEventProto.EventType eventType, float value) {
        this.eventClass = eventClass;
        this.eventType = eventType;
        this.value = value;
        this.workerId = WorldManager.id();
        synchronized (lock) {
            this.id = ++counter;
        }
    }

    public static WorldEvent newInstance(WorldDataContainer$WorldEventProto proto) {
        return WorldEventFactory.create(proto);
    }

    public long getId() {
        return id;
    }

    protected WorldEvent setId(long id) {
        this.id = id;
        return this;
    }

    public int getWorkerId() {
        return workerId;
    }

    public WorldDataContainer$WorldEventProto.EventClass getEventClass() {
        return eventClass;
    }

    public WorldDataContainer$WorldEventProto.EventType getEventType() {
        return eventType;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }

    public WorldEvent setCarId(long carId) {
        this.carId = carId;
        return this;
    }

    public long getCarId() {
        return carId;
    }

    @Override
    public void fromProto(WorldDataContainer$WorldEventProto proto) {
        this.eventClass = proto.getEventClass();
        this.eventType = proto.getEventType();
        this.value = proto.getValue();
        this.id = proto.getId();
        // Without a car id in the message, carId keeps its current value, 0 on a fresh event.
        if (proto.hasCarId()) {
            this.carId = proto.getCarId();
        }
    }

    @Override
    public void reset() {

    }

    @Override
    public WorldDataContainer$WorldEventProto toProto() {
        // workerId is not written to the message.
        return WorldDataContainer$WorldEventProto.newBuilder()
                .setId(this.id)
                .setEventClass(this.eventClass)
                .setEventType(this.eventType)
                .setValue(this.value)
                .setCarId(this.carId)
                .build();
    }

    @Override
    public WorldDataContainer$WorldEventProto parse(byte[] bytes) throws InvalidProtocolBufferException {
        return WorldDataContainer$WorldEventProto.parseFrom(bytes);
    }

    @Override
    public String toString() {
        return "WorldEvent{" +
                "id=" + id +
                ", workerId=" + workerId +
                ", eventClass=" + eventClass +
                ", eventType=" + eventType +
                ", value=" + value +
                ", carId=" + carId +
                '}';
    }

    /**
     * value, carId and workerId are ignored, so two events with the same id, class and type are
     * equal. hashCode uses the same three fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WorldEvent that = (WorldEvent) o;

        if (id != that.id) return false;
        if (eventClass != that.eventClass) return false;
        return eventType == that.eventType;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(eventClass, eventType, id);
    }
}
