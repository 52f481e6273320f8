/*
 * Identifies a base item by type and level, storing the level as the key's number and the type as
 * its value, and converts to and from the protobuf key.
 */
package mobi.sr.logic.inventory;

import core.common.lib.util.NumberedKey;
import mobi.sr.common.proto.compiled.Base$BaseThingKeyProto;
import mobi.briderix.racing.android.ItemType;

/**
 * Ключ базовой вещи
 */
public class BaseThingKey extends NumberedKey<ItemType> {
    public BaseThingKey(ItemType type, int level) {
        // The parent takes the number first, hence the swapped argument order.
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
    public ItemType getType() {
        return getValue();
    }

    /**
     * Приводит объект к типу proto.
     *
     * @return proto-объект.
     */
    public Base$BaseThingKeyProto toProto() {
        Base$BaseThingKeyProto.Builder builder = Base$BaseThingKeyProto.newBuilder();
        // The type is written as its enum number and read back through ItemType.forNumber in the
        // proto constructor.
        builder.setType(getType().getNumber());
        builder.setLevel(getLevel());
        return builder.build();
    }

    public BaseThingKey(Base$BaseThingKeyProto proto) {
        this(ItemType.forNumber(proto.getType()), proto.getLevel());
    }
}
