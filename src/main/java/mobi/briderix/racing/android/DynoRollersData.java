/*
 * Mutable model of a dyno rollers world object holding id, position and carcass width. It converts
 * to and from RollersDataProto by itself, while the world-level proto and generic byte parsing are
 * handed to WorldObjectCodec and ProtoCodec2. Setters return this so calls can be chained.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import mobi.sr.common.proto.compiled.RollersDataContainer$RollersDataProto;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldDataObjectProto;

/**
 * Данные по роликам
 */
public class DynoRollersData implements RollersObject {

    /** ID объекта*/
    public long rollerId;

    /** Положение ролика */
    public float posX;

    /** Положение ролика */
    public float posY;

    /** Ширина полотна колеса */
    public float carcassWidth;

    /**
     * -1 stands for an id not yet assigned; it stays until loadProto or parseFrom sets one.
     */
    public DynoRollersData() {
        rollerId = -1;
    }

    @Override
    public DynoRollersData setY(float posY) {
        this.posY = posY;
        return this;
    }

    @Override
    public DynoRollersData setX(float posX) {
        this.posX = posX;
        return this;
    }

    @Override
    public void setProto(WorldDataContainer$WorldDataObjectProto proto) {
        // World-proto handling is left to WorldObjectCodec, which receives this object.
        WorldObjectCodec.setProto(this, proto);
    }

    /**
     * Copies position and carcass width from another rollers object; the id is not copied.
     */
    @Override
    public void setParentObject(WorldDataObject<? extends GeneratedMessageLite> other) {
        // The cast throws ClassCastException when other is not a RollersObject.
        RollersObject rollers = (RollersObject) other;
        this.posX = rollers.getX();
        this.posY = rollers.getY();
        this.carcassWidth = rollers.getCarcassWidth();
    }

    @Override
    public WorldDataContainer$WorldDataObjectProto getProto() {
        return WorldObjectCodec.getProto(this);
    }

    @Override
    public Object applyProto(Object proto) {
        return ProtoCodec2.applyProto(this, proto);
    }

    @Override
    public void loadProto(RollersDataContainer$RollersDataProto proto) {
        // Unlike setParentObject, loading a proto also takes the id.
        rollerId = proto.getId();
        posX = proto.getX();
        posY = proto.getY();
        carcassWidth = proto.getCarcassWidth();
    }

    @Override
    public RollersDataContainer$RollersDataProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        // Only decodes the bytes; the fields keep their values until loadProto applies the result.
        return RollersDataContainer$RollersDataProto.parseFrom(data);
    }

    /**
     * Установка идентификатора и разбор бинарных данных
     *
     * @param id   - идентификатор объекта
     * @param data - набор бинарных данных
     * @return разобранное сообщение
     */
    @Override
    public RollersDataContainer$RollersDataProto parseFrom(final long id, final byte[] data) throws InvalidProtocolBufferException {
        // The id is assigned before parsing, so it changes even when parsing throws; the other
        // fields are left as they are.
        this.rollerId = id;
        return RollersDataContainer$RollersDataProto.parseFrom(data);
    }

    @Override
    public RollersDataContainer$RollersDataProto toProto() {
        RollersDataContainer$RollersDataProto.Builder builder = RollersDataContainer$RollersDataProto.newBuilder();

        // Writes the current values, including the -1 id when none was assigned.
        builder.setId(rollerId)
                .setCarcassWidth(carcassWidth)
                .setX(posX)
                .setY(posY);

        return builder.build();
    }

    @Override
    public long getId() {
        return rollerId;
    }

    @Override
    public TrackObjectType getType() {
        return TrackObjectType.DYNO_ROLLERS;
    }

    @Override
    public float getX() {
        return posX;
    }

    @Override
    public float getY() {
        return posY;
    }

    @Override
    public Object parseBytes(byte[] data) {
        try {
            // Any Throwable, checked ones such as InvalidProtocolBufferException included, is
            // thrown on unchanged although this method declares none.
            return ProtoCodec2.parseBytes(this, data);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public float getCarcassWidth() {
        return carcassWidth;
    }

    @Override
    public DynoRollersData setCarcassWidth(float value) {
        this.carcassWidth = value;
        return this;
    }

    /** Пробрасывает проверяемое исключение без объявления */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
