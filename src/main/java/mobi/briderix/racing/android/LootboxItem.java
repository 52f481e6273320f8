/*
 * A lootbox owned by a user, stored as an id plus a base lootbox id kept in type, and convertible
 * to and from Lootbox$LootboxProto. The full definition is looked up in LootboxDatabase by type on
 * first use and cached in lootbox. Name, roll totals, price and openable state are all read from
 * that definition. Byte and generic proto conversion are delegated to ProtoCodec2, which is given
 * this object.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Lootbox$LootboxProto;

public class LootboxItem extends BaseEntry implements ProtoParam, ContainerNode {

    /* Lootbox Instance Definition */
    public Lootbox lootbox;

    /**
     * Конструктор получения контейнера из прото данных
     */
    public LootboxItem(Lootbox$LootboxProto proto) {
        loadProto(proto);
    }

    public LootboxItem(long id, int baseLootboxId) {
        this.id = id;
        this.type = baseLootboxId;
    }

    public Lootbox resolveDefinition() {
        // A cached definition is reused. If the lookup returned null, lootbox stays null and the
        // lookup is repeated on the next call.
        if (lootbox != null) {
            return lootbox;
        }

        this.lootbox = LootboxDatabase.getLootbox(type);
        return lootbox;
    }

    /**
     * Загрузка данных из прото
     */
    public void loadProto(final Lootbox$LootboxProto proto) {
        reset();

        this.id = proto.getId();
        this.type = proto.getBaseLootBoxId();
    }

    /**
     * Перевод данных в прото
     */
    @Override
    public Lootbox$LootboxProto toProto() {
        final Lootbox$LootboxProto.Builder builder = Lootbox$LootboxProto.newBuilder();
        // Only id and base type id are written. The cached definition is not serialized, so it is
        // looked up again on the receiving side.
        builder.setId17(this.id).setBaseLootBoxId2(this.type);
        return builder.build();
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public ItemType getType() {
        return ItemType.IT_LOOTBOX;
    }

    @Override
    public Item2 getItem() {
        return resolveDefinition();
    }

    @Override
    public Object parseBytes(final byte[] bytes) {
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this throw is never reached at run time. It only ends
            // the path without a return value and lets checked parse exceptions pass out
            // undeclared.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Object applyProto(final Object src) {
        return ProtoCodec2.applyProto(this, src);
    }

    @Override
    public void loadProto(final Object proto) {
        // Casts the generic argument, so an object that is not a Lootbox$LootboxProto fails with
        // ClassCastException.
        loadProto((Lootbox$LootboxProto) proto);
    }

    @Override
    public Lootbox$LootboxProto parseProto(final byte[] data) throws InvalidProtocolBufferException {
        return Lootbox$LootboxProto.parseFrom(data);
    }

    public String getName() {
        return resolveDefinition().getIcon3();
    }

    public int getTotalMin() {
        // Sums each item's minimum roll count. For example, items with minimums 1 and 2 give 3,
        // and an empty item list gives 0.
        int total = 0;
        for (LootboxItemData item : resolveDefinition().getItems()) {
            total += item.getMinRollCount();
        }
        return total;
    }

    public int getTotalMax() {
        // Same sum over maximum roll counts. For example, maximums 2 and 5 give 7.
        int total = 0;
        for (LootboxItemData item : resolveDefinition().getItems()) {
            total += item.getMaxRollCount();
        }
        return total;
    }

    public Money getPrice() {
        return resolveDefinition().getOrigin();
    }

    public boolean isOpenable() {
        return checkOpenable();
    }

    public boolean checkOpenable() {
        return resolveDefinition().isStillOpen();
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
