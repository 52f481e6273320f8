/*
 * Holds one loot-table position: which base object, of what type, with what chance, count range,
 * inventory limit and group. It is loaded from and saved to Base$BaseLootProto, and resolves
 * baseId into a coupon, lootbox, item info or car part through the matching registry or factory,
 * getting null when the type does not fit or the id is unknown. Numeric fields start at -1 until
 * set.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.Base$BaseLootProto;

/**
 * Класс описывает конкретную позицию лута
 * 
 */
public class LootEntry implements ProtoParam {
    
    /** Идентификатор базового объекта */
    public int baseId = -1;
    
    /** Тип */
    public ItemType type;
    
    /** Шанс */
    public float chance = -1;
    
    /** Минимальное количество */
    public int minCount = -1;
    
    /** Максимальное количество */
    public int maxCount = -1;
    
    /** Лимит в инвентаре */
    public int inventoryLimit = -1;
    
    /** ID группы */
    public int groupId = -1;

    /**
     * Конструктор
     */
    public LootEntry() {
    }
    
    /**
     * Конструктор
     */
    public LootEntry(int baseId, ItemType type, int minCount, 
            int maxCount, int invlim, int groupId) {
        // chance is not a parameter, so it stays at -1 after this constructor.
        this.baseId = baseId;
        this.type = type;
        this.minCount = minCount;
        this.maxCount = maxCount;
        this.inventoryLimit = invlim;
        this.groupId = groupId;
    }

    public static LootEntry fromProto(Base$BaseLootProto proto) {
        LootEntry result = new LootEntry();
        result.loadFromProto(proto);
        return result;
    }
    
    public InventoryItemType getTypeOrNone() {
        InventoryItemType t = ItemTypeRegistry.getTag(type);
        // An unknown type maps to NONE rather than null, so callers such as getUnitInfo can pass
        // the result on without a null check.
        return t != null ? t : InventoryItemType.NONE;
    }

    @Override
    public Object applyProto(Object proto) {
        return ProtoCodec2.applyProto(this, proto);
    }

    @Override
    public void loadProto(Object proto) {
        loadFromProto((Base$BaseLootProto) proto);
    }

    public void loadFromProto(Base$BaseLootProto proto) {
        // reset runs before the fields are copied, so anything it clears cannot overwrite loaded
        // values; in this class it does nothing.
        reset();
        this.baseId = proto.getBaseId();
        this.type = proto.getType();
        this.chance = proto.getChance();
        this.minCount = proto.getMinCount();
        this.maxCount = proto.getMaxCount();
        this.inventoryLimit = proto.getInventoryLimit();
        this.groupId = proto.getGroupID();
    }

    /**
     * Получает описание купона, если он содержит
     * 
     * @return описание купона или null
     */
    public MarketCoupon getBlueprint() {
        // The type is checked before the id, so only an id valid for a coupon type reaches the
        // coupon registry.
        if (!ItemTypeRegistry.isCoupon(type)) return null;
        if (!ItemTypeRegistry.isValid(type, baseId)) {
        	return null;
        }
        return CouponRegistry.getCoupon(baseId);
    }

    public int getBaseId() {
        return baseId;
    }

    /**
     * Получает лутбокс
     * 
     * @return лутбокс или null
     */
    public Lootbox getComponent() {
        if (!ItemTypeRegistry.isLootbox(type)) return null;
        if (!ItemTypeRegistry.isValid(type, baseId)) {
        	return null;
        }
        // Same order as the coupon lookup: type first, then id validity, then the database.
        return LootboxDatabase.getLootbox(baseId);
    }

    /**
     * Получает информация об объекте
     * 
     * @return информационный объект или null
     */
    public BaseBlueprint getUnitInfo() {
        InventoryItemType cat = this.getTypeOrNone();
        // The type is resolved a second time here; both calls give the same value, NONE when the
        // type is unknown.
        if (ItemFactory2.hasItem(baseId, getTypeOrNone())) {
            return ItemFactory2.createItem(baseId, cat);
        }
        return null;
    }
    
    /**
     * @return the maxCount
     */
    public int getMaxCount() {
        return maxCount;
    }
    
    /**
     * @return the minCount
     */
    public int getMinCount() {
        return minCount;
    }
    
    /**
     * @return the type
     */
    public ItemType getType() {
        return type;
    }

    /**
     * Возвращает запчасть
     * @return запчасть или null
     */
    public CarUpgrade getLootEntry() {
        TuningPart t = ItemTypeRegistry.getCategory(this.type);
        
        // Support is decided from both the id and the tuning category mapped from the type.
        if (PartFactory.isSupported(baseId, t)) {
            return PartFactory.createPart(baseId, t);
        }
        return null;
    }

    @Override
    public Base$BaseLootProto parseProto(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return Base$BaseLootProto.parseFrom(bytes);
    }

    @Override
    public Base$BaseLootProto toProto() {
        Base$BaseLootProto.Builder b = Base$BaseLootProto.newBuilder();
        
        // All seven fields are written, chance included, so a round trip through loadFromProto
        // keeps every value, -1 defaults too.
        b.setBaseId(baseId);
        b.setType(type);
        b.setChance(chance);
        b.setMinCount(minCount);
        b.setMaxCount(maxCount);
        b.setInventoryLimit(inventoryLimit);
        b.setGroupID(groupId);
        
        return b.build();
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            // Any failure, checked ones included, leaves this method unchecked through
            // sneakyThrow.
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void reset() {
    }

    /**
     * Пробрасывает исключение без объявления в сигнатуре.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is, unwrapped; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e), and nothing
        // is ever returned.
        throw (T) thrown;
    }
}
