package mobi.sr.logic.event;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import shared.protocol.game.messages.generated.ClanProtos;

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
    private ClanRegionChangeEvent(ClanProtos.RegionChange proto) {
        // Private; instances come only from fromProto or fromBytes, so regionId always reflects a
        // parsed proto.
        this.mergeFrom(proto);
    }

    /**
     * Десериализация
     */
    @Override
    public ClanProtos.RegionChange parse(byte[] bytes) throws InvalidProtocolBufferException {
        return ClanProtos.RegionChange.parseFrom(bytes);
    }

    /**
     * Слияние
     */
    @Override
    public void fromProto(Object proto) {
        // Throws ClassCastException for any message other than RegionChange.
        mergeFrom((ClanProtos.RegionChange) proto);
    }

    /**
     * Слияние
     *
     * @param proto прото
     */
    public void mergeFrom(ClanProtos.RegionChange proto) {
        // Only the region id is kept on the event.
        this.regionId = proto.getRegionId();

        proto.getClanId();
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
    public static ClanRegionChangeEvent fromProto(ClanProtos.RegionChange proto) {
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
            return fromProto(ClanProtos.RegionChange.parseFrom(bytes));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return null;
    }
}
