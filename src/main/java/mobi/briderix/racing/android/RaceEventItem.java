/*
 * Holds one recorded race control event: the VehicleControl action together with the time, rpm,
 * speed and track position at which it occurred. The event converts to and from
 * Behavior$RaceEventItemProto through readProto and toProto, with the enum mapped by constant name
 * in both directions. parseBytes and applyProto route through ProtoCodec2, and loadProto casts its
 * argument and calls readProto.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.Behavior$RaceEventItemProto;

public class RaceEventItem implements ProtoParam
{
    public double time;
    public VehicleControl event;
    public float pos;
    public float speed;
    public int rpm;

    /**
     * The parameter order (event, time, rpm, speed, pos) differs from the field declaration order,
     * so callers must match it by position.
     */
    public RaceEventItem(VehicleControl event, double time, int rpm, float speed, float pos) {
        this.event  = event;
        this.time = time;
        this.rpm = rpm;
        this.speed = speed;
        this.pos = pos;
    }

    public RaceEventItem() {
    }

    /**
     * Builds an item from a proto in one step, using the no-argument constructor followed by
     * readProto.
     */
    public static RaceEventItem fromProto(Behavior$RaceEventItemProto proto) {
        RaceEventItem eventItem = new RaceEventItem();
        eventItem.readProto(proto);

        return eventItem;
    }

    public int getRpm() {
        return rpm;
    }

    @Override
    public Object applyProto(Object object)
    {
        return ProtoCodec2.applyProto(this, object);
    }

    @Override
    public void loadProto(Object proto) {
        readProto((Behavior$RaceEventItemProto) proto);
    }

    /**
     * readProto / Применение параметров из RaceEventItemProto
     */
    public void readProto(Behavior$RaceEventItemProto proto)
    {
        // reset does nothing here, so readProto relies on assigning every field below.
        reset();

        // The two enums are mapped by name. A proto event name with no matching VehicleControl
        // constant makes valueOf throw IllegalArgumentException.
        event = VehicleControl.valueOf(proto.getEvent().toString());
        time = proto.getTime();
        rpm = proto.getRpm();
        speed = proto.getSpeed();
        pos = proto.getPos();
    }

    public VehicleControl getEvent() {
        return event;
    }

    public float getPos() {
        return pos;
    }

    public float getSpeed() {
        return speed;
    }

    public double getTime() {
        return time;
    }

    /**
     * parseProto / Разбор блока данных
     */
    @Override
    public Behavior$RaceEventItemProto parseProto(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException
    {
        return Behavior$RaceEventItemProto.parseFrom(data);
    }

    /**
     * toProto / Конвертация
     */
    @Override
    public Behavior$RaceEventItemProto toProto()
    {
        Behavior$RaceEventItemProto.Builder builder = Behavior$RaceEventItemProto.newBuilder();
        // Mapped by name in the other direction. A null event fails here with
        // NullPointerException.
        builder.setEvent(Behavior$RaceEventItemProto.Event.valueOf(event.toString()));
        builder.setTime(time);
        builder.setRpm(rpm);
        builder.setSpeed(speed);
        builder.setPos(pos);

        return builder.build();
    }

    /**
     * parseBytes / Распаковка блока байт
     */
    @Override
    public Object parseBytes(byte[] data)
    {
        try {
            // A checked protobuf parse failure is passed up unchanged through rethrow, so this
            // override needs no throws clause.
            return ProtoCodec2.parseBytes(this, data);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void reset()
    {

    }

    // Пробрасывает проверяемое исключение без его объявления
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked at runtime, so the original throwable is thrown as-is,
        // and the RuntimeException return type only satisfies the compiler.
        throw (T) thrown;
    }
}
