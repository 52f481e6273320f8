/*
 * Holds a player's items in a map keyed by ThingKey, alongside an index of lootbox stacks keyed by
 * base id. addToLootboxStack and removeLootboxEntry keep that index in step with the map. addItem,
 * takeItems and removeAt call acquire, which also bumps version, so a caller can hold a version
 * and later compare it to spot changes. loadProto clears both maps and re-adds every group from a
 * protobuf message. toProto sorts the items back into lootbox, coupon, item and upgrade lists.
 * Queries run an ItemFilter over the map values, matching type, level, id and enabled flag plus an
 * optional predicate.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.ObjectMap;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Map;

import mobi.sr.common.proto.compiled.CarUpgrade$CarUpgradeProto;
import mobi.sr.common.proto.compiled.Coupon$CouponProto;
import mobi.sr.common.proto.compiled.Inventory$InventoryProto;
import mobi.sr.common.proto.compiled.InventoryItems$InventoryItemProto;
import mobi.sr.common.proto.compiled.Lootbox$LootboxProto;

public class Inventory extends ActivatableBase implements ProtoParam
{
    
    /**
     * Extra test applied last by ItemFilter.matchesItem; a null predicate matches every item.
     */
    public interface ItemPredicate {
        boolean test(ContainerNode item);
    }
    
    /**
     * Test built field by field. A null type, slot or id means any value, and a limit of zero or
     * less means no cap in filter. After lock(), each setter returns the filter unchanged, which
     * is why the shared static filters are built first and then locked.
     */
    public static class ItemFilter {

        public static boolean matches(ItemFilter filter, ContainerNode item) {
            return filter.matchesItem(item);
        }

        public ItemType type = null;
        public Integer slot = null;
        public Long id = null;
        public boolean locked;
        public int limit= -1;
        /**
         * While false, items whose enabled flag is set are left out; getCarUpgradesFor turns it
         * on.
         */
        public boolean includeLocked = false;
        public ItemPredicate predicate;
        
        
        public ItemFilter lock() {
            this.locked = true;
            return this;
        }

        public ItemFilter setIncludeLocked(boolean includeLocked) {
            if (locked) { return this; }
            this.includeLocked = includeLocked;
            return this;
        }

        public static int getLimit(ItemFilter filter) {
            return filter.limit;
        }
        
        public ItemFilter setSlot(int slot) {
            if (locked) { return this; }
            this.slot = slot;
            return this;
        }
        
        public ItemFilter setPredicate(ItemPredicate predicate) {
            if (locked) { return this; }
            this.predicate = predicate;
            return this;
        }
        
        public final boolean matchesPredicate(ContainerNode item) {
            return predicate == null || predicate.test(item);
        }

        public ItemFilter setType(ItemType type) {
            if (locked) { return this; }
            this.type = type;
            return this;
        }
        
        public final boolean matchesType(ItemType other) {
            return type == null || type == other;
        }
        
        public final boolean matchesSlot(int slot) {
            return this.slot == null || this.slot == slot;
        }
        
        public final boolean matchesId(long id) {
            return this.id == null || this.id == id;
        }
        
        public final boolean allowsLocked(ContainerNode item) {
            return includeLocked || !item.isEnabledFlag();
        }
        
        public final boolean matchesItem(ContainerNode item) {
            Item2 definition = item.getItem();
            // The slot criterion is compared with the definition's level. All five checks are
            // joined with && and stop early, so the predicate only runs once type, level, id and
            // flag have passed.
            return matchesType(definition.getType()) && matchesSlot(definition.getLevel()) && matchesId(item.getId()) && allowsLocked(item) && matchesPredicate(item);
        }
    } // end class
    
    public static ItemFilter LOOTBOX_FILTER = new ItemFilter().setType(ItemType.IT_LOOTBOX).lock();
    public static ItemFilter COUPON_FILTER = new ItemFilter().setType(ItemType.IT_COUPON).lock();
    /**
     * A predicate is used here because the type field can only name one type to include, and this
     * filter has to exclude two.
     */
    public static ItemFilter OTHER_ITEMS_FILTER = new ItemFilter().setPredicate(
        item -> {
            switch (item.getType()) {
                case IT_LOOTBOX:
                case IT_COUPON:
                    return false;
                default:
                    return true;
            }
        }
    ).lock();
    
    /**
     * Category and feature are the same registry tests that toProto uses to route entries into the
     * upgrades and items lists.
     */
    public static ItemFilter UPGRADE_FILTER = new ItemFilter().setPredicate(
        item -> { return ItemTypeRegistry.hasCategory(item.getItem().getType()); }        
    ).lock();
    public static ItemFilter PART_FILTER = new ItemFilter().setPredicate(
        item -> { return ItemTypeRegistry.hasFeature(item.getItem().getType()); }        
    ).lock();
    public static ItemFilter SPECIAL_ITEMS_FILTER = new ItemFilter().setPredicate(
        item -> {
            // A null item never counts as special.
            if (item == null) { return false; }
            switch(item.getType()) {
                case IT_COUPON:
                case IT_CAR_KEY:
                case IT_TOOLS:
                case IT_TICKET:
                case IT_TAKE_APART_TICKET:
                case IT_SET_STICKER:
                    return true;
                default:
                    return false;
            }
        }  
    ).lock();
    
    /**
     * Returns null instead of throwing when the bytes are not a valid InventoryProto, so callers
     * must check for null.
     */
    public static Inventory fromBytes(byte[] bytes) {
        Inventory result = null;
        try {
            Inventory$InventoryProto proto = Inventory$InventoryProto.parseFrom(bytes);
            result = new Inventory();
            result.loadProto(proto);
        }
        catch(InvalidProtocolBufferException e) {
            
        }
        return result;
    }
    
    /**
     * Advanced by one on every acquire; isVersion compares it with a version read earlier.
     */
    public int version;
    /**
     * Keyed by lootbox base id, and each stack holds lootboxes by unique id.
     */
    public IntMap<LootboxStack> lootboxStacks = new IntMap<>();
    /**
     * Visible items share a single counted entry per key, while non-visible items must each have
     * their own key.
     */
    public ObjectMap<ThingKey, ContainerNode> items = new ObjectMap<>();

    
    public boolean contains(ThingKey thingKey) {
        return items.get(thingKey) != null; 
    }
    
    /**
     * Uses slot as the level; a missing part or a short count gives false, for example 3 held
     * against 5 asked.
     */
    public boolean hasEnough(int slot, InventoryItemType part, int quantity) {
        ItemHolder item = findPart(slot, part);
        return item != null && item.getCount() >= quantity;
    }
    
    /**
     * The car types listed here count as car parts: getReadyCars keeps only these, and
     * getInstallableCars skips them.
     */
    public boolean isCarPart(CarUpgrade2 item) {
        if (item == null) { return false; }
        switch(item.getCarType()) {
        case CHIP_1:
        case CHIP_2:
        case CHIP_3:
        case CHIP_4:
        case CHIP_5:
        case CHIP_6:
        case SAFETY_CAGE:
        case FRONT_HUB:
        case REAR_HUB:
        case FRONT_SHAFT:
        case REAR_SHAFT:
        case FRONT_SUSPENSION_SUPPORT:
        case REAR_SUSPENSION_SUPPORT:
        case CARDAN_SHAFT:
        case DRIVE_TRACTION:
        case ENGINE:
        case MASS_BALANCE:
            return true;
        default:
            return false;
        }
    }
    
    public LootboxItem takeLootbox(ThingKey key) {
        return removeAt(key);
    }
    
    /**
     * Keys are removed in order, and a key not in the map adds a null to the result.
     */
    public Array<LootboxItem> takeAll(ThingKey... keys) {
        Array<LootboxItem> result = new Array<>();
        for(int i=0;i<keys.length;i++) {
            result.add(removeAt(keys[i]));
        }
        return result;
    }
    
    /**
     * Passes the item's own count, so takeItems removes the entry whenever this inventory holds no
     * more than that count.
     */
    public <T extends ContainerNode> T  removeItem(ContainerNode item) {
        return takeItems(item.getKey(), item.getCount());
    }
    
    public CouponItem takeCoupon(ThingKey key, int count) {
        return (CouponItem) takeItems(key, count);
    }
    
    /**
     * acquire runs before the lookup, so version advances even when the key is missing and null is
     * returned.
     */
    public <T extends ContainerNode> T  takeItems(ThingKey key, int count)  {
        acquire();
        ContainerNode item = getItem(key);
        if (item != null) {
            // When count covers the stored amount (5 stored, 5 or 7 asked), the whole entry leaves
            // the map and its lootbox index. When it does not (2 of 5), the entry stays and
            // item.getChild(count) is returned.
            if (count >= item.getCount()) {
                removeLootboxEntry(key);
                return (T) items.remove(key);
            }
            return (T) item.getChild(count);
        }
        return null;
    }
    
    public CarUpgrade2 removeCarUpgrade(ThingKey key) {
        return removeAt(key);
    }
    
    public <T extends ContainerNode> T  removeAt(ThingKey key) {
        acquire();
        removeLootboxEntry(key);
        return (T) items.remove(key);
    }
    
    /**
     * Only lootbox keys touch the index. The unique id is removed from its base-id stack, and a
     * stack at zero or below is dropped. Because getLootboxStack creates a missing stack, a stack
     * created just by this lookup is also removed when it is empty.
     */
    public final void removeLootboxEntry(ThingKey key) {
        switch(key.getType()) {
        case IT_LOOTBOX:
            LootboxStack stack = getLootboxStack(key.getBaseId());
            stack.remove(key.getUniqueId());
            if (stack.getCount() <= 0) {
                lootboxStacks.remove(key.getBaseId());
            }
            break;
        default:
            break;
        }
        
    }
    
    /**
     * Checks run in order: a negative count, then a missing key, then a short count (3 held, 5
     * asked). Each throws a coded CarIdException before anything is removed. A count of zero
     * passes.
     */
    public void removeCount(ThingKey key, int count) throws CarIdException  {
        if (count < 0) {
            throw new CarIdException("WRONG_PARAMS");            
        }
        if (!items.containsKey(key)) {
            throw new CarIdException("ITEM_NOT_FOUND");
        }
        if (getItem(key).getCount() < count) {
            throw new CarIdException("NOT_ENOUGHT_ITEMS");
        }
        takeItems(key, count);
    }
    
    /**
     * Builds the key with unique id -1, so this only succeeds when an entry is stored under
     * exactly that key.
     */
    public void removePart(InventoryItemType part, int baseId, int count) throws CarIdException  {
        ItemType type = ItemTypeRegistry.getTypeForTag(part);
        ThingKey key = new ThingKey(type, baseId, -1L);
        removeCount(key, count);
    }
    
    public boolean isVersion(int version) {
        return version == this.version;
    }
    
    /**
     * For each entry in stolen, this takes that entry's count from the entry with the same key
     * here. If this inventory holds no more than that count, its entry is removed entirely.
     */
    public void removeAll(Inventory stolen) {
        for (ContainerNode item: stolen.items.values()) {
            removeItem(item);            
        }
    }
    
    /**
     * A visible item goes into one counted entry per key, created from the registry default when
     * absent. Its count is added and capped at 99999, so 99990 + 20 gives 99999. A non-visible
     * item is stored as given, and a second one with the same key throws. Either way, lootboxes
     * are then indexed.
     */
    public void addItem(ContainerNode item) throws CarIdException {
        if (item == null || item.getItem() == null) {
            throw new CarIdException("WRONG_PARAMS");            
        }
        acquire();
        ThingKey key = item.getKey();
        if (item.getItem().isVisible()) {
            if (items.get(key) == null) {
                ContainerNode visibleItem = ItemTypeRegistry.createDefault(key.getType(), key.getBaseId());
                items.put(key, visibleItem);
            }
            ContainerNode visibleItem = items.get(key);
            visibleItem.addCount(item.getCount());
            if (visibleItem.getCount() > 99999) {
                visibleItem.setCount(99999);
            }
        }
        else {
            if (items.get(key) == null) {
                items.put(key, item);
            } else {
                throw new CarIdException("UPGRADE_ALRADY_IN_INVENTORY");
            }
        }
        // Indexes the incoming item rather than the merged entry, and only when it is a
        // LootboxItem.
        addToLootboxStack(item);
    }

    /**
     * Besides the base acquire, each call advances version by one.
     */
    @Override
    public void acquire() {
        super.acquire();
        ++version;
    }
    
    public final void addToLootboxStack(ContainerNode item) {
        if (item instanceof LootboxItem) {
            LootboxItem lootbox = (LootboxItem) item;
            getLootboxStack(lootbox.getKey().getBaseId()).add(lootbox);
        }
    }
    
    public void addLootbox(LootboxItem item) throws CarIdException {
        addItem(item);
    }
    
    public void addCoupon(CouponItem coupon) throws CarIdException {
        addItem(coupon);
    }
    
    public void addPart(ItemHolder part) throws CarIdException {
        addItem(part);
    }
    
    public void addCarUpgrade(CarUpgrade2 upgrade) throws CarIdException {
        addItem(upgrade);
    }
    
    /**
     * Without a callback, the first failing item is rethrown, and items added before it stay
     * added.
     */
    public void addAll(Inventory other) throws CarIdException {
        addAllReporting(other, null);
    }
    
    /**
     * With a callback, each failure is reported to it and the loop moves on to the next item.
     */
    public void addAllReporting(Inventory other, core.common.lib.util.ResultCallback<Exception> callback) throws CarIdException {
        for (ContainerNode item: other.items.values()) {
            try {
                addItem(item); 
            }
            catch(Exception e) {
                if (callback == null) {
                    throw e;
                }
                callback.onResult(e);
            }
        }
    }
    
    @Override
    public Inventory$InventoryProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return Inventory$InventoryProto.parseFrom(bytes);
    }

    /**
     * Clears both maps without calling acquire, so version does not change.
     */
    @Override
    public void reset() {
        items.clear();
        lootboxStacks.clear();
    }
    
    /**
     * reset comes first, so loading replaces the contents rather than merging into them. Each
     * entry goes through addSafely, so a failing entry is reported and skipped instead of aborting
     * the load. Coupons are merged by CouponMerger before they are added.
     */
    public void loadProto(Inventory$InventoryProto proto) {
        reset();
        for (CarUpgrade$CarUpgradeProto upgrade: proto.getUpgradesList()) {  
            addSafely(CarUpgrade2.fromProto(upgrade));
        }
        for (InventoryItems$InventoryItemProto item: proto.getItemsList()) {
            addSafely(SimpleItem.fromProto(item));
        }
        for (Lootbox$LootboxProto lootbox: proto.getLootboxesList()) {
            addSafely(new LootboxItem(lootbox));
        }
        for (Coupon$CouponProto coupon: CouponMerger.mergeCoupons(proto.getCouponsList())) {  
            addSafely(new CouponItem(coupon));
        }
        // acquire() runs once, after all four groups are in.
        acquire();
    }

    @Override
    public void loadProto(Object proto) {
        loadProto((Inventory$InventoryProto) proto);
    }
    
    /**
     * Lootboxes and coupons get their own lists. For any other type the feature and category
     * checks are separate, so an entry can be written to the items list, the upgrades list, both
     * or neither.
     */
    @Override
    public Inventory$InventoryProto toProto() {
        final Inventory$InventoryProto.Builder builder = Inventory$InventoryProto.newBuilder();
        for (ContainerNode item: items.values()) {
            switch(item.getType()) {
            case IT_LOOTBOX:
                builder.addLootboxes(((LootboxItem) item).toProto());
                break;
            case IT_COUPON:
                builder.addCoupons(((CouponItem) item).toProto());
                break;
            default:
                if (ItemTypeRegistry.hasFeature(item.getType())) {
                    builder.addItems(((ItemHolder) item).toProto());
                }
                if (ItemTypeRegistry.hasCategory(item.getType())) {
                    builder.addUpgrades(((CarUpgrade2) item).toProto());
                }
                break;
            }
        }    
        return builder.build();
    }
    
    /**
     * True as soon as any item has its enabled flag set, the same flag that ItemFilter hides
     * unless includeLocked is on.
     */
    public boolean hasPending() {
        for (ContainerNode item: items.values()) {
            if (item.isEnabledFlag()) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Entries with a null definition are skipped without a report. A CarIdException is reported
     * and swallowed, while other exceptions still propagate.
     */
    public final void addSafely(ContainerNode item)  {
        try {
            if (item.getItem() != null) {
                addItem(item);
            }
        } catch (CarIdException e) {
            ErrorReporter.report(e);
        }
    }

    @Override
    public Object applyProto(Object s) {
        return ProtoCodec2.applyProto(this, s);
    }
    
    public CarUpgrade2 getCarUpgrade(ThingKey key) {
        return getItem(key);
    }
    
    public LootboxItem getLootbox(ThingKey key) {
        return getItem(key);
    }
    
    public ItemHolder getPart(ThingKey key) {
        return getItem(key);
    }
    
    public Array<CouponItem> getCoupons() {
        return getAllOfType(ItemType.IT_COUPON);
    }
    
    public Array<ContainerNode> getAllItems() {
        return items.values().toArray();
    }
    
    /**
     * Sums counts rather than entries, so entries holding 3 and 1 give 4.
     */
    public int countAll() {
        int count = 0;
        for (ContainerNode item: items.values()) {
            count += item.getCount();
        }
        return count;
    }
    
    /**
     * slot is matched against each item's level, as in every ItemFilter.
     */
    public int countOf(ItemType type, int slot) {
        Array<ContainerNode> found = getItemsOfType(type, slot);
        int count = 0;
        for (ContainerNode item: found) {
            count += item.getCount();
        }
        return count;
    }
    
    
    /**
     * Returns the first match in ObjectMap iteration order, which is unordered, so with several
     * matches any one of them may come back.
     */
    public ItemHolder findPart(int slot, InventoryItemType tag) {
        return findItem(new ItemFilter().setType(ItemTypeRegistry.getTypeForTag(tag)).setSlot(slot));
    }
    
    public Array<ItemHolder> getPartsByType(InventoryItemType type) {
        return filter(new ItemFilter().setType(ItemTypeRegistry.getTypeForTag(type)));
    }
    
    public Array<LootboxItem> getLootboxes() {
        return getAllOfType(ItemType.IT_LOOTBOX);        
    }
    
    public LootboxItem findLootbox(int slot) {
        return (LootboxItem) findItemOfType(ItemType.IT_LOOTBOX, slot);
    }
    
    
    public Array<ItemHolder> getParts() {
        return filter(new ItemFilter().setPredicate(item -> {
            return ItemTypeRegistry.hasFeature(item.getType());
        }));
    }
    
    /**
     * Creates and stores a stack on first use, so a lookup alone adds an entry to lootboxStacks.
     */
    public LootboxStack getLootboxStack(int slot) {
        LootboxStack result = lootboxStacks.get(slot);
        if (result == null) {
            result = new LootboxStack(LootboxDatabase.getLootbox(slot));
            lootboxStacks.put(slot, result);
        }
        return result;
    }
    
    public boolean isEmpty() {
        return items.isEmpty();
    }
    
    public Array<LootboxStack> getLootboxStacks() {
        return lootboxStacks.values().toArray();
    }


    public int getVersion() {
        return version;
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            // Any throwable is rethrown as it is through sneakyThrow; the outer throw is never
            // reached and only gives the method a throw statement to end on.
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public Array<CarUpgrade2> getCarUpgrades() {
        return filter(new ItemFilter().setPredicate(item -> { return ItemTypeRegistry.hasCategory(item.getType()); }));
    }
    
    /**
     * includeLocked is on, so upgrades whose enabled flag is set are listed too.
     */
    public Array<CarUpgrade2> getCarUpgradesFor(TuningPart part) {
        return filter(new ItemFilter().setType(ItemTypeRegistry.getTypeForCategory(part)).setIncludeLocked(true));
    }
    
    /**
     * Keeps category items that are not car parts and are either packed or tied to a car id in
     * userCars, then sorts them by ascending car type value.
     */
    public Array<CarUpgrade2> getInstallableCars(Map<Long, UserCar> userCars) {
        Array<CarUpgrade2> result = new Array<>();
        for (ContainerNode item: items.values()) {
            if (!ItemTypeRegistry.hasCategory(item.getItem().getType())) continue;
            CarUpgrade2 upgrade =  (CarUpgrade2) item;
            if (isCarPart(upgrade)) continue;
            if (upgrade.isPacked() || userCars.containsKey(upgrade.getCarId())) {
                result.add(upgrade);
            }
        }
        result.sort((c1, c2) -> Integer.compare(c1.getCarType().getValue(), c2.getCarType().getValue()));
        return result;
    }
    
    /**
     * Keeps unpacked category items whose car id is absent from userCars, car parts included,
     * sorted the same way.
     */
    public Array<CarUpgrade2> getUninstalledCars(Map<Long, UserCar> userCars) {
        Array<CarUpgrade2> result = new Array<>();
        for (ContainerNode item: items.values()) {
            if (!ItemTypeRegistry.hasCategory(item.getItem().getType())) continue;
            CarUpgrade2 upgrade =  (CarUpgrade2) item;
            if (upgrade.isPacked()) continue;
            if (!userCars.containsKey(upgrade.getCarId())) {
                result.add(upgrade);
            }
        }
        result.sort((c1, c2) -> Integer.compare(c1.getCarType().getValue(), c2.getCarType().getValue()));
        return result;
    }
    
    /**
     * Same as getInstallableCars, except it keeps only car parts.
     */
    public Array<CarUpgrade2> getReadyCars(Map<Long, UserCar> userCars) {
        Array<CarUpgrade2> result = new Array<>();
        for (ContainerNode item: items.values()) {
            if (!ItemTypeRegistry.hasCategory(item.getItem().getType())) continue;
            CarUpgrade2 upgrade =  (CarUpgrade2) item;
            if (!isCarPart(upgrade)) continue;
            if (upgrade.isPacked() || userCars.containsKey(upgrade.getCarId())) {
                result.add(upgrade);
            }
        }
        result.sort((c1, c2) -> Integer.compare(c1.getCarType().getValue(), c2.getCarType().getValue()));
        return result;
    }

    public <T extends ContainerNode> T findItemOfType(ItemType type, int slot) {
        return findItem(new ItemFilter().setType(type).setSlot(slot));
    }
    
    public <T extends ContainerNode> T findItem(ItemFilter filter) {
        for (ContainerNode item: items.values()) {
            if (ItemFilter.matches(filter, item)) {
                return (T) item;
            }
        }
        return null;
    }
    
    public <T extends ContainerNode> T getItem(ThingKey key) {
        return (T) items.get(key);
    }
    
    /**
     * The limit is checked before each item, so a limit of 2 adds at most two matches. The order
     * follows map iteration.
     */
    public <T extends ContainerNode> Array<T> filter(ItemFilter filter) {
        Array<T> result = new Array<T>();
        for (ContainerNode item: items.values()) {
            if (ItemFilter.getLimit(filter) > 0 && result.size >= ItemFilter.getLimit(filter)) {
                break;
            }
            if (ItemFilter.matches(filter, item)){
                result.add((T) item);
            }
        }
        return result;
    }
    
    public <T extends ContainerNode> Array<T> getAllOfType(ItemType type) {
        return filter(new ItemFilter().setType(type));
    }
    
    
    public <T extends ContainerNode> Array<T> getItemsOfType(ItemType type, int slot) {
        return filter(new ItemFilter().setType(type).setSlot(slot));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing and the original throwable leaves unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
