/*
 * Mutable holder for a lootbox item's loot list id and its minimum and maximum roll counts, copied
 * to and from Base$BaseLootboxItemProto. loadProto overwrites all three fields, and toProto builds
 * a new proto from them. parseProto only decodes bytes and leaves the fields untouched, so filling
 * this object from bytes takes parseProto followed by loadProto.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Base$BaseLootboxItemProto;

/**
 * Класс-обертка над {@link Base$BaseLootboxItemProto}
 */
public class LootboxItemData implements ProtoParam<Base$BaseLootboxItemProto> {

    /**
     * Nothing here checks that minRollCount is at most maxRollCount; the values are copied as
     * given in both directions.
     */
    public int lootListId;
    public int minRollCount;
    public int maxRollCount;

    /**
     * @return идентификатор лут-листа
     */
    public int getLootListId() {
        return lootListId;
    }

    /**
     * @return минимальное кол-во прокрутов
     */
    public int getMinRollCount() {
        return minRollCount;
    }

    /**
     * @return максимальное кол-во прокрутов
     */
    public int getMaxRollCount() {
        return maxRollCount;
    }

    /** {@inheritDoc} */
    @Override
    public Base$BaseLootboxItemProto toProto() {
        Base$BaseLootboxItemProto.Builder builder = Base$BaseLootboxItemProto.newBuilder();
        builder.setLootListId(lootListId).setMinRollCount(minRollCount).setMaxRollCount(maxRollCount);
        return builder.build();
    }

    /** {@inheritDoc} */
    @Override
    public void loadProto(Base$BaseLootboxItemProto proto) {
        this.lootListId = proto.getLootListId();
        this.minRollCount = proto.getMinRollCount();
        this.maxRollCount = proto.getMaxRollCount();
    }

    /** {@inheritDoc} */
    @Override
    public Base$BaseLootboxItemProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return Base$BaseLootboxItemProto.parseFrom(bytes);
    }
}
