package mobi.sr.game.world;

import com.google.common.base.Objects;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;
import mobi.sr.a.d.a.bb;

public class WorldEvent implements ProtoConvertor<bb.u> {

    /**
     * Shared by all events. The lock makes ++counter atomic, which volatile alone would not.
     */
    private static volatile long counter;
    private static final Object lock = new Object();

    protected long id;
    private int workerId;

    private bb.u.b eventClass;
    private bb.u.c eventType;
    private float value;

    private long carId;

    /**
     * Takes its id from the proto and does not advance counter. workerId stays 0.
     */
    public WorldEvent(bb.u proto) {
        fromProto(proto);
    }

    /**
     * Locally created events get ids 1, 2, 3 and so on from the shared counter, plus the current
     * WorldManager.id().
     */
    public WorldEvent(bb.u.b eventClass, bb.u.c eventType, float value) {
        this.eventClass = eventClass;
        this.eventType = eventType;
        this.value = value;
        this.workerId = WorldManager.id();
        synchronized (lock) {
            this.id = ++counter;
        }
    }

    public static WorldEvent newInstance(bb.u proto) {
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

    public bb.u.b getEventClass() {
        return eventClass;
    }

    public bb.u.c getEventType() {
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
    public void fromProto(bb.u proto) {
        this.eventClass = proto.e();
        this.eventType = proto.g();
        this.value = proto.i();
        this.id = proto.c();
        // When proto.j() is false, carId keeps its current value: 0 for a new event, or the old
        // value if fromProto is called again.
        if (proto.j()) {
            this.carId = proto.k();
        }
    }

    @Override
    public void reset() {

    }

    /**
     * workerId is not written, so an event rebuilt from this proto has workerId 0.
     */
    @Override
    public bb.u toProto() {
        return bb.u.o()
                .a(this.id)
                .a(this.eventClass)
                .a(this.eventType)
                .a(this.value)
                .b(this.carId)
                .build();
    }

    @Override
    public bb.u parse(byte[] bytes) throws InvalidProtocolBufferException {
        return bb.u.a(bytes);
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
     * Two events are equal when their id, eventClass and eventType match; value, carId and
     * workerId are ignored. hashCode uses the same three fields.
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
