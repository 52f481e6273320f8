package mobi.sr.logic.lootbox;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;
import mobi.briderix.racing.android.ItemType;
import mobi.sr.common.proto.compiled.Lootbox$LootboxProto;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.logic.database.LootboxDatabase;
import mobi.sr.logic.database.LootboxLootListDatabase;
import mobi.sr.logic.inventory.AbstractThing;
import mobi.sr.logic.inventory.IBaseThing;
import mobi.sr.logic.inventory.IThing;
import mobi.sr.logic.lootbox.base.BaseLootbox;
import mobi.sr.logic.lootbox.base.BaseLootboxItem;
import mobi.sr.logic.lootbox.base.BaseLootboxLootList;
import mobi.sr.logic.money.Money;

/**
 * Inventory thing for a lootbox. Only id and level are stored; everything else comes from
 * LootboxDatabase.
 */
public class Lootbox extends AbstractThing implements ProtoConvertor, IThing {

    private BaseLootbox lootboxData;

    /**
     * Конструктор
     */
    public Lootbox(Lootbox$LootboxProto proto) {
        // Goes through load, so reset runs before the fields are set.
        load(proto);
    }

    /**
     * Конструктор.
     */
    public Lootbox(long id, int level) {
        // lootboxData stays null here and is resolved on the first getLootboxData call.
        this.id = id;
        this.level = level;
    }

    /**
     * Загружает объект из прото
     */
    public void load(Lootbox$LootboxProto proto) {
        // Runs reset first. The proto supplies only id and level.
        reset();

        this.id = proto.getId();
        this.level = proto.getBaseLootBoxId();
    }

    @Override
    public void fromProto(Object proto) {
        load((Lootbox$LootboxProto) proto);
    }

    @Override
    public boolean isReady() {
        // A lootbox never reports ready.
        return false;
    }

    /**
     * Возвращает базу
     */
    public BaseLootbox getLootboxData() {
        // The database is looked up by level, not by id, and the result is cached. A null result
        // is not cached, so the lookup repeats on the next call.
        if (this.lootboxData != null) {
            return this.lootboxData;
        } else {
            this.lootboxData = LootboxDatabase.get(this.level);
            return this.lootboxData;
        }
    }

    @Override
    public IBaseThing getBase() {
        return getLootboxData();
    }

    @Override
    public ItemType getType() {
        return ItemType.IT_LOOTBOX;
    }

    public String getLootboxName() {
        return getLootboxData().getLootboxTitle();
    }

    /**
     * Возвращает суммарный вес предметов Лутбокса
     */
    public int getTotalCount() {
        // Sums the weights of the base items. For example, weights 10, 30 and 60 give 100.
        int result = 0;
        for (BaseLootboxItem item : getLootboxData().getItems()) {
            result += item.getWeight();
        }
        return result;
    }

    /**
     * Возвращает суммарное количество предметов Лутбокса
     */
    public int getTotalValue() {
        // Sums the item quantities. For example, quantities 2 and 3 give 5.
        int result = 0;
        for (BaseLootboxItem item : getLootboxData().getItems()) {
            result += item.getQuantity();
        }
        return result;
    }

    /**
     * One item is drawn by weight (getTotalCount), so the drop is the smallest item quantity at
     * least; 0 for a lootbox without items.
     */
    public int getMinItemsCount() {
        int result = Integer.MAX_VALUE;
        for (BaseLootboxItem item : getLootboxData().getItems()) {
            result = Math.min(result, item.getQuantity());
        }
        return result == Integer.MAX_VALUE ? 0 : result;
    }

    /**
     * The largest item quantity: the most one lootbox can drop.
     */
    public int getMaxItemsCount() {
        int result = 0;
        for (BaseLootboxItem item : getLootboxData().getItems()) {
            result = Math.max(result, item.getQuantity());
        }
        return result;
    }

    /**
     * Списки лута, по одному на каждый предмет Лутбокса, в порядке предметов
     */
    public List<BaseLootboxLootList> getLootBoxLootLists() {
        List<BaseLootboxLootList> result = new ArrayList<BaseLootboxLootList>();
        for (BaseLootboxItem item : getLootboxData().getItems()) {
            result.add(LootboxLootListDatabase.get(item.getLootListId()));
        }
        return result;
    }

    /**
     * Возвращает стоимость Лутбокса
     */
    public Money getPrice5() {
        return getLootboxData().getPrice6();
    }

    /**
     * Проверка на возможность приобрести
     */
    public boolean isPurchasable() {
        // Gives the same result as isAvailable.
        return this.isAvailable();
    }

    /**
     * Заблокирован, пока идёт таймер базы (до его конца ящик можно смотреть, но не открыть).
     */
    public boolean isBlocked() {
        return getLootboxData().hasActiveTimer();
    }

    /**
     * Проверка на доступность
     */
    public boolean isAvailable() {
        // Available once the base lootbox has no active timer.
        return !getLootboxData().hasActiveTimer();
    }

    @Override
    public Lootbox$LootboxProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Lootbox$LootboxProto.parseFrom(data);
    }

    public Lootbox$LootboxProto toProto() {
        // Only id and level are written. The base data is looked up again from the database after
        // decoding.
        Lootbox$LootboxProto.Builder builder = Lootbox$LootboxProto.newBuilder();
        builder.setId17(this.id);
        builder.setBaseLootBoxId2(this.level);
        return builder.build();
    }

}
