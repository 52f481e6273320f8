/*
 * A world event made of a class, a type, a float value, an id, a worker id and a car id,
 * convertible to and from WorldEventProto. Events built from their fields take the next id from a
 * static counter under idLock and take the current world id as their worker id. Events built from
 * a proto take the proto's id instead and leave workerId at 0. In this class the payload is always
 * empty: setPayload ignores input and getPayloadData returns no bytes. Equality uses the id, class
 * and type.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;

public class WorldEvent implements ProtoParam {

    /**
     * Guards each increment of idCounter, so two new events never get the same id.
     */
    public static final Object idLock = new Object();

    /**
     * Goes through WorldEventFactory, unlike the constructor, which always builds a plain
     * WorldEvent.
     */
    public static WorldEvent fromProto(WorldDataContainer$WorldEventProto proto) {
        return WorldEventFactory.createEvent(proto);
    }

    public WorldDataContainer$WorldEventProto.EventClass eventClass;

    public WorldDataContainer$WorldEventProto.EventType eventType;

    public float value;

    public int workerId;

    public long id;

    public long carId;

    /**
     * applyProto calls this when the proto carries a payload. This class keeps nothing from it.
     */
    public void setPayload(byte[] payload) {

    }

    /**
     * The proto sets the id. workerId stays 0 and carId stays 0 unless the proto has one.
     */
    public WorldEvent(WorldDataContainer$WorldEventProto proto) {
        applyProto(proto);
    }

    public WorldEvent(WorldDataContainer$WorldEventProto.EventClass eventClass,
                      WorldDataContainer$WorldEventProto.EventType eventType, float value) {
        this.eventClass = eventClass;
        this.eventType = eventType;
        this.value = value;
        this.workerId = WorldManager.getCurrentWorldId();
        synchronized (idLock) {
            // Pre-increment, so the first event created gets id 1.
            this.id = ++idCounter;
        }
    }

    public long getCarId() {
        return carId;
    }

    public WorldEvent withCarId(long carId) {
        this.carId = carId;
        return this;
    }

    public WorldEvent withId(long eventId) {
        this.id = eventId;
        return this;
    }

    public void setValue(float value) {
        this.value = value;
    }

    @Override
    public Object applyProto(Object arg0) {
        return ProtoCodec2.applyProto(this, arg0);
    }

    @Override
    public void loadProto(Object arg0) {
        // The cast makes Java choose the typed applyProto overload instead of the Object one. Any
        // other type throws ClassCastException.
        applyProto((WorldDataContainer$WorldEventProto) arg0);
    }

    /**
     * Back to the state of a new event: no class or type, zero value and ids.
     */
    @Override
    public void reset() {
        eventClass = null;
        eventType = null;
        value = 0;
        workerId = 0;
        id = 0;
        carId = 0;
    }

    @Override
    public WorldDataContainer$WorldEventProto parseProto(final byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return WorldDataContainer$WorldEventProto.parseFrom(data);
    }

    @Override
    public Object parseBytes(final byte[] data) {
        try {
            // Any failure, checked or not, is rethrown unchecked without being wrapped.
            return ProtoCodec2.parseBytes(this, data);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public byte[] getPayloadData() {
        return new byte[]{};
    }

    @Override
    public WorldDataContainer$WorldEventProto toProto() {
        // eventClass and eventType must not be null, because protobuf builder setters reject null;
        // after reset this throws. workerId is not written to the proto.
        return WorldDataContainer$WorldEventProto.newBuilder().setId(id)
                .setEventClass(eventClass).setEventType(eventType)
                .setValue(value).setCarId(carId)
                .setExtendsPayload(getPayload()).build();
    }

    public WorldDataContainer$WorldEventProto.EventType getEventType() {
        return eventType;
    }

    public float getValue() {
        return value;
    }

    public long getId() {
        return id;
    }

    public int getWorkerId() {
        return workerId;
    }

    public void applyProto(WorldDataContainer$WorldEventProto proto) {
        eventClass = proto.getEventClass();
        eventType = proto.getEventType();
        value = proto.getValue();
        // The id is taken from the proto and idCounter is not touched.
        id = proto.getId();

        // Without a car id in the proto, the current carId is kept.
        if (proto.hasCarId()) {
            carId = proto.getCarId();
        }

        if (proto.hasExtendsPayload()) {
            setPayload(proto.getExtendsPayload().toByteArray());
        }
    }

    /**
     * The last id handed out. Reads and writes go through idLock in the constructor.
     */
    public static volatile long idCounter;

    public final com.google.protobuf.ByteString getPayload() {
        // Wraps a copy of getPayloadData, which is empty in this class.
        return com.google.protobuf.ByteString.copyFrom(getPayloadData());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so a subclass instance never equals a WorldEvent.
        if (o == null || getClass() != o.getClass()) return false;

        WorldEvent that = (WorldEvent) o;

        // value, workerId and carId are ignored, so events that share an id, class and type are
        // equal.
        if (id != that.id) return false;
        if (eventClass != that.eventClass) return false;
        return eventType == that.eventType;

    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, which keeps equal events' hash codes equal.
        return ObjectHelper2.hashCode(eventClass, eventType, id);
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

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so a checked exception passes
        // through undeclared. This method never returns normally.
        throw (T) thrown;
    }

}
