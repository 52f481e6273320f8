package mobi.sr.logic.event;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.briderix.racing.android.BossRaidEvent;
import mobi.sr.common.proto.compiled.Tournament$BossRaidInstanceEventProto;

import mobi.sr.logic.clan_tournament.bossrace.ClanBossRaidInstance;

/**
 * Ивент рейда на босса.
 *
 */
public class BossRaidInstanceEvent implements IBaseLoader {

    /** Тип события */
    private BossRaidEvent type;

    /** Данные. Опционально. */
    private ClanBossRaidInstance raidInstance;

    /**
     * Конструктор.
     *
     * @param proto
     */
    public BossRaidInstanceEvent(Tournament$BossRaidInstanceEventProto proto) {
        // Every instance is filled from a proto, so type is always set after construction.
        this.mergeFrom(proto);
    }

    /**
     * Десериализация
     *
     * @param bytes байты
     * @return результат
     * @throws InvalidProtocolBufferException
     */
    @Override
    public Tournament$BossRaidInstanceEventProto parse(byte[] bytes) throws InvalidProtocolBufferException {
        return Tournament$BossRaidInstanceEventProto.parseFrom(bytes);
    }

    /**
     * Слияние.
     *
     * @param proto
     */
    public void mergeFrom(Tournament$BossRaidInstanceEventProto proto) {
        this.type = proto.getType();

        // When the proto has no instance, raidInstance keeps its previous value. A freshly built
        // event leaves it null, so callers must null-check getRaidInstance.
        if (proto.hasInstance()) {
            this.raidInstance = ClanBossRaidInstance.newInstance(proto.getInstance());
        }
    }

    /**
     * Слияние
     *
     * @param proto
     */
    @Override
    public void fromProto(Object proto) {
        // Throws ClassCastException for any message other than BossRaidEvent.
        this.mergeFrom((Tournament$BossRaidInstanceEventProto) proto);
    }

    /**
     * Получить тип ивента
     *
     * @return the type
     */
    public BossRaidEvent getType() {
        return type;
    }

    /**
     * Получить данные.
     *
     * @return raidInstance
     */
    public ClanBossRaidInstance getRaidInstance() {
        return raidInstance;
    }

    /**
     * Создание события из прото.
     *
     * @param proto прото
     * @return результат
     */
    public static BossRaidInstanceEvent fromProto(Tournament$BossRaidInstanceEventProto proto) {
        // A null proto gives a null event instead of an exception.
        if (proto == null) {
            return null;
        }

        return new BossRaidInstanceEvent(proto);
    }

    /**
     * Десериализация
     *
     * @param bytes байтовый массив
     * @return событие
     */
    public static BossRaidInstanceEvent fromBytes(byte[] bytes) {
        // Returns null for null input. Returns null for unparsable bytes after printing the stack
        // trace, so callers cannot tell the two cases apart.
        if (bytes == null) {
            return null;
        }

        Tournament$BossRaidInstanceEventProto proto;
        try {
            proto = Tournament$BossRaidInstanceEventProto.parseFrom(bytes);
            return fromProto(proto);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return null;
    }
}
