package mobi.sr.logic.inventory;

import core.common.lib.util.NumberedKey;
import mobi.sr.common.proto.compiled.Base$BaseThingKeyProto;
import core.game.shared.net.proto.ThingTypeProtos;

/**
 * Ключ базовой вещи
 */
public class BaseThingKey extends NumberedKey<ThingTypeProtos.ThingType> {
    /**
     * The level is stored as the NumberedKey number and the type as its value; the super call
     * takes level first.
     */
    public BaseThingKey(ThingTypeProtos.ThingType type, int level) {
        super(level, type);
    }

    /**
     * Получить уровень.
     *
     * @return уровень
     */
    public int getLevel() {
        return getNumber();
    }


    /**
     * Получить тип.
     *
     * @return тип
     */
    public ThingTypeProtos.ThingType getType() {
        return getValue();
    }

    /**
     * Приводит объект к типу proto.
     *
     * @return proto-объект.
     */
    public Base$BaseThingKeyProto toProto() {
        Base$BaseThingKeyProto.Builder builder = Base$BaseThingKeyProto.newBuilder();
        builder.setType(getType());
        builder.setLevel(getLevel());
        return builder.build();
    }

    /**
     * Mirrors toProto, so type and level round-trip unchanged.
     */
    public BaseThingKey(Base$BaseThingKeyProto proto) {
        this(proto.getType(), proto.getLevel());
    }
}
