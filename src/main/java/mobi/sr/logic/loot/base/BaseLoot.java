/*
 * Describes one possible drop read from a message: a base id, a type, an amount, a maximum count
 * and a drop chance. The constructor is private, so instances come from the static fromProto,
 * which builds and loads one in a single step. The lookup methods then resolve the stored id
 * against the item, upgrade or lootbox factories and databases, using the stored type. When
 * nothing matches, they return null, or ItemType.NONE for the item type.
 */
package mobi.sr.logic.loot.base;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Base$BaseLootProto;

import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeFactory;
import mobi.sr.logic.car.upgrades.UpgradeType;
import mobi.sr.logic.database.LootboxDatabase;
import mobi.sr.logic.inventory.InventoryHelper;
import mobi.sr.logic.items.ItemFactory;
import mobi.sr.logic.items.ItemType;
import mobi.sr.logic.items.base.BaseItem;
import mobi.sr.logic.lootbox.base.BaseLootbox;

public class BaseLoot implements IBaseLoader {

    /** Идентификатор объекта */
    private int itemId = -1;

    /** Тип объекта */
    private mobi.briderix.racing.android.ItemType type;

    /** Количество */
    private float amount = -1;

    private int maxCount;

    /** Шанс выпадения */
    private float chance;

    private BaseLoot() {

    }

    public void reset() {

    }

    /**
     * Возвращает тип объекта
     *
     * @return the itemType
     */
    public ItemType getItemType() {
        // Types that InventoryHelper cannot map fall back to ItemType.NONE, so this getter never
        // returns null.
        ItemType itemType = InventoryHelper.toItemType(this.type);
        if (itemType == null)
            return ItemType.NONE;
        return itemType;
    }

    /**
     * Возвращает предмет
     *
     * @return the item
     */
    public BaseItem getItem() {
        ItemType type = getItemType();
        // The existence check means an unknown id and type pair yields null instead of reaching
        // createBaseItem.
        if (ItemFactory.exists(itemId, getItemType())) {
            return ItemFactory.createBaseItem(itemId, type);
        } else {
            return null;
        }
    }

    public void load(Base$BaseLootProto proto) {
        // reset has an empty body, so every field is simply overwritten by the values from the
        // message.
        reset();
        this.itemId = proto.getBaseId();
        this.type = proto.getType();
        this.amount = proto.getAmount();
        this.maxCount = proto.getMaxCount();
        this.chance = proto.getChance();

        proto.hasType();
        proto.hasAmount();
        proto.hasBaseId();
    }

    @Override
    public void fromProto(Object proto) {
        load((Base$BaseLootProto) proto);
    }

    /**
     * Возвращает тип
     *
     * @return the type
     */
    public mobi.briderix.racing.android.ItemType getType() {
        return type;
    }

    /**
     * Возвращает базу лутбоксов
     *
     * @return the lootbox
     */
    public BaseLootbox getLootbox() {
        // Both checks must pass: the type must be a lootbox type and the id must be known for it.
        // Otherwise the result is null and LootboxDatabase is not queried.
        if (InventoryHelper.isLootbox(this.type)
                && InventoryHelper.hasThing(this.type, this.itemId)) {
            return LootboxDatabase.get(this.itemId);
        }

        return null;
    }

    /**
     * Возвращает количество
     *
     * @return the amount
     */
    public float getAmount() {
        return amount;
    }

    /**
     * Возвращает тип апгрейда (as InventoryHelper maps the loot type)
     */
    public UpgradeType getUpgradeType() {
        return InventoryHelper.toUpgradeType(this.type);
    }

    /**
     * Возвращает апгрейд
     *
     * @return the upgrade
     */
    public Upgrade getUpgrade() {
        UpgradeType upgradeType = getUpgradeType();
        // Same pattern as getItem: the result is null when the factory has no upgrade for this id
        // and upgrade type.
        if (UpgradeFactory.hasUpgrade(this.itemId, upgradeType)) {
            return UpgradeFactory.createUpgrade(this.itemId, upgradeType);
        } else {
            return null;
        }
    }

    public static BaseLoot fromProto(Base$BaseLootProto proto) {
        // Every call builds a new, fully loaded object, so this method itself never returns null.
        BaseLoot loot = new BaseLoot();
        loot.load(proto);
        return loot;
    }


    @Override
    public Base$BaseLootProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Base$BaseLootProto.parseFrom(data);
    }

    public int getMaxCount() {
        return maxCount;
    }

    /**
     * Возвращает шанс выпадения
     */
    public float getChance() {
        return chance;
    }
}
