package mobi.sr.logic.event;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Clan$ClanRegionChangeEventProto;

/**
 * Ивент смены региона клана
 *
 */
public class ClanRegionChangeEvent implements IBaseLoader {

    /** Идентификатор нового региона клана */
    private int regionId;

    /**
     * Конструктор.
     *
     */
    private ClanRegionChangeEvent(Clan$ClanRegionChangeEventProto proto) {
        // Private; instances come only from fromProto or fromBytes, so regionId always reflects a
        // parsed proto.
        this.mergeFrom(proto);
    }

    /**
     * Десериализация
     */
    @Override
    public Clan$ClanRegionChangeEventProto parse(byte[] bytes) throws InvalidProtocolBufferException {
        return Clan$ClanRegionChangeEventProto.parseFrom(bytes);
    }

    /**
     * Слияние
     */
    @Override
    public void fromProto(Object proto) {
        // Throws ClassCastException for any message other than RegionChange.
        mergeFrom((Clan$ClanRegionChangeEventProto) proto);
    }

    /**
     * Слияние
     *
     * @param proto прото
     */
    public void mergeFrom(Clan$ClanRegionChangeEventProto proto) {
        // Only the region id is kept on the event.
        this.regionId = proto.getRid();

        proto.getCid();
    }

    /**
     * Получить идентификатор региона.
     *
     * @return идентификатор региона
     */
    public int getRegionId() {
        return regionId;
    }

    /**
     * Создать событие на основе прото.
     *
     * @param proto прото
     * @return событие
     */
    public static ClanRegionChangeEvent fromProto(Clan$ClanRegionChangeEventProto proto) {
        // A null proto gives a null event instead of an exception.
        if (proto == null) {
            return null;
        }

        return new ClanRegionChangeEvent(proto);
    }

    /**
     * Десериализация
     *
     * @param bytes байтовый массив
     * @return событие
     */
    public static ClanRegionChangeEvent fromBytes(byte[] bytes) {
        // Null input and unparsable bytes both yield null. Parse failures only print their stack
        // trace.
        if (bytes == null) {
            return null;
        }

        try {
            return fromProto(Clan$ClanRegionChangeEventProto.parseFrom(bytes));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return null;
    }
}
