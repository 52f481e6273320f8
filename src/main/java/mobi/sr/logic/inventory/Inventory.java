/*
 * Holds a player's things in one map keyed by ThingKey and keeps per-level coupon and lootbox
 * containers in step with that map. Things whose base is ready are merged into one stack per key,
 * while other things are stored as single entries that may not repeat. Every add, remove or take
 * goes through markChanged, which bumps the revision that matchesRevision compares against.
 * Queries run an InventoryFilter over the map in HashMap iteration order, and loadFromProto and
 * toProto convert the whole content to and from the inventory protobuf message.
 */
package mobi.sr.logic.inventory;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.proto.ProtoConvertor;
import mobi.sr.common.proto.compiled.Coupon$CouponProto;
import mobi.sr.common.proto.compiled.Inventory$InventoryProto;
import mobi.sr.common.proto.compiled.InventoryItems$InventoryItemProto;
import mobi.sr.common.proto.compiled.Lootbox$LootboxProto;
import mobi.sr.common.proto.compiled.CarUpgrade$CarUpgradeProto;
import core.game.client.logic.model.ObservableModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.base.BaseDisk;
import mobi.sr.logic.car.base.BaseTires;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.car.upgrades.UpgradeType;
import mobi.sr.logic.coupon.Coupon;
import mobi.sr.logic.coupon.CouponContainer;
import mobi.sr.logic.coupon.LootboxContainer;
import mobi.sr.logic.database.CouponDatabase;
import mobi.sr.logic.database.LootboxDatabase;
import mobi.sr.logic.items.BaseObjectContainer;
import mobi.sr.logic.items.IItem;
import mobi.sr.logic.items.InventoryItem;
import mobi.sr.logic.items.ItemType;
import mobi.sr.logic.lootbox.Lootbox;

public class Inventory extends ObservableModel implements ProtoConvertor<Inventory$InventoryProto> {

    /**
     * Frozen filter accepting car keys, tools, tickets and set stickers; because it is frozen,
     * setters called on it later change nothing.
     */
    public static InventoryFilter specialItemsFilter;

    /**
     * Incremented by markChanged on each change; clearAll and reset leave it as it is.
     */
    private int revision;
    /**
     * Keyed by coupon level; entries are created on demand by getCouponContainer and dropped by
     * removeFromContainer when they become empty.
     */
    private Map<Integer, CouponContainer> couponContainers;
    private Map<Integer, LootboxContainer> lootboxContainers;
    /**
     * Main store; the containers hold a second view of the coupons and lootboxes kept here.
     */
    private Map<ThingKey, IThing> things;

    static {
        new InventoryFilter()
                .setType(mobi.briderix.racing.android.ItemType.IT_LOOTBOX)
                .freeze();

        new InventoryFilter()
                .setType(mobi.briderix.racing.android.ItemType.IT_COUPON)
                .freeze();

        new InventoryFilter()
                .setChecker(i -> InventoryHelper.hasUpgradeType(i.getBase().getType()))
                .freeze();

        new InventoryFilter()
                .setChecker(i -> InventoryHelper.isUpgradeable(i.getBase().getType()))
                .freeze();

        specialItemsFilter = new InventoryFilter().setChecker(cnd -> {
            // A null thing is rejected before its type is read.
            if (cnd == null) {
                return false;
            }

            switch (cnd.getType()) {
                case IT_CAR_KEY:
                case IT_TOOLS:
                case IT_TICKET:
                case IT_SET_STICKER:
                    return true;
                default:
                    return false;
            }
        }).freeze();
    }

    public Inventory() {
        couponContainers = new HashMap<>();
        lootboxContainers = new HashMap<>();
        things = new HashMap<>();
    }

    /**
     * Files a coupon or lootbox under the container for its level; any other kind is ignored. It
     * receives the object that was added, not the merged stack.
     */
    private void addToContainer(IThing i) {
        if (i instanceof Coupon) {
            Coupon coupon = (Coupon) i;
            CouponContainer c = getCouponContainer(coupon.getLevel());
            c.addCoupon(coupon);
        }

        if (i instanceof Lootbox) {
            Lootbox lootbox = (Lootbox) i;
            LootboxContainer l = getLootboxContainer(lootbox.getLevel());
            l.addLootbox(lootbox);
        }
    }

    /**
     * Uses the key's index as the container level and the serial to pick the entry. When a removal
     * empties a level, that level's container is dropped from the map. Keys of other types do
     * nothing here.
     */
    private void removeFromContainer(ThingKey key) {
        switch (key.getType()) {
            case IT_COUPON: {
                BaseObjectContainer container = getCouponContainer(key.getIndex());
                container.removeItem(key.getSerial());
                if (container.getCount() <= 0) {
                    couponContainers.remove(Integer.valueOf(key.getIndex()));
                }
            } break;
            case IT_LOOTBOX: {
                BaseObjectContainer lc = getLootboxContainer(key.getIndex());
                lc.removeItem(key.getSerial());
                if (lc.getCount() <= 0) {
                    lootboxContainers.remove(Integer.valueOf(key.getIndex()));
                }
            } break;
            default: break;
        }
    }

    /**
     * Добавить объект
     * @param i объект
     * @throws GameException exception
     */
    public void addThing(IThing i) throws GameException {
        // Null is rejected before the revision changes.
        if (i == null) {
            throw new GameException("WRONG_PARAMS");
        }

        markChanged();

        ThingKey key = i.getKey();

        // Stackable case: the first add for a key creates a fresh stack object through
        // InventoryHelper.createThing, and later adds only raise its count. For example, adding 3
        // and then 2 under one key leaves a single stack of 5 rather than the added objects.
        if (i.getBase().isReady()) {
            if (things.get(key) == null) {
                IThing obj = InventoryHelper.createThing(key.getType(), key.getIndex());
                things.put(key, obj);
            }

            IThing thing = things.get(key);
            thing.increase(i.getCount());

            if (thing.getCount() > 99999) {
                thing.decrease(99999);
            }
        } else {
            // Non-stackable things are stored as given, one per key; a second add under the same
            // key throws UPGRADE_ALRADY_IN_INVENTORY.
            if (things.get(key) != null) {
                throw new GameException("UPGRADE_ALRADY_IN_INVENTORY");
            }
            things.put(key, i);
        }

        addToContainer(i);
    }

    /**
     * Получить контейнеры с купонами
     * @return {@link CouponContainer}
     */
    public Collection<CouponContainer> getCouponContainers() {
        return couponContainers.values();
    }

    @SuppressWarnings("unchecked")
    /**
     * Получить объект с заданным ключом
     */
    public <T extends IThing> T getThing(ThingKey key) {
        return (T) things.get(key);
    }

    /**
     * Получить контейнеры с коробками
     * @return {@link LootboxContainer}
     */
    public Collection<LootboxContainer> getLootboxContainers() {
        return lootboxContainers.values();
    }

    public CarUpgrade getUpgrade(ThingKey key) {
        return getThing(key);
    }

    public int getRevision() {
        return revision;
    }

    public boolean hasThing(ThingKey key) {
        return things.get(key) != null;
    }

    @Override
    public void reset() {
        clearAll();
    }

    public void clearAll() {
        things.clear();
        couponContainers.clear();
        lootboxContainers.clear();
    }

    public Coupon removeCoupon(ThingKey key) {
        return removeThing(key);
    }

    public Lootbox removeLootbox(ThingKey key) {
        return removeThing(key);
    }

    /**
     * Удалить объект
     */
    public <T extends IThing> T removeThing(ThingKey key) {
        // Updates the container first, then removes the thing from the map and returns it, or null
        // if the key was absent.
        markChanged();
        removeFromContainer(key);
        return (T) things.remove(key);
    }

    @Override
    public void markChanged() {
        super.markChanged();
        this.revision++;
    }

    /**
     * Получить объекты по типу и идентификатору базового объекта
     */
    public <T extends IThing> Collection<T> getThingsByType(mobi.briderix.racing.android.ItemType type, int index) {
        InventoryFilter filter = new InventoryFilter().setType(type).setItemId(index);
        return filterThings(filter);
    }

    /**
     * True only if no change has happened since the caller read getRevision.
     */
    public boolean matchesRevision(int revision) {
        return revision == this.revision;
    }

    /**
     * Even a plain lookup creates and stores an empty container for an unknown level, built from
     * CouponDatabase.findCoupon.
     */
    public CouponContainer getCouponContainer(int index) {
        CouponContainer container = couponContainers.get(index);
        if (container == null) {
            container = new CouponContainer(CouponDatabase.findCoupon(index));
            couponContainers.put(index, container);
        }
        return container;
    }

    public Lootbox getLootbox(int index) {
        return findThing(mobi.briderix.racing.android.ItemType.IT_LOOTBOX, index);
    }

    /**
     * Same lazy creation as getCouponContainer, with the base object taken from LootboxDatabase.
     */
    public LootboxContainer getLootboxContainer(int lootboxIndex) {
        LootboxContainer container = lootboxContainers.get(lootboxIndex);
        if (container == null) {
            container = new LootboxContainer(LootboxDatabase.get(lootboxIndex));
            lootboxContainers.put(lootboxIndex, container);
        }
        return container;
    }

    @SuppressWarnings("unchecked")
    public <T extends IThing> T takeThing(ThingKey key, int counts) {
        markChanged();

        IThing thing = getThing(key);

        if (counts >= thing.getCount()) {
            removeFromContainer(key);
            return (T) things.remove(key);
        } else {
            return (T) thing.take(counts);
        }
    }

    /**
     * Upgrade things that are not installed and whose timestamp is not a key of carsMap, sorted by
     * upgrade type.
     */
    public List<CarUpgrade> getFreeUpgrades(Map<Long, UserCar> carsMap) {
        List<CarUpgrade> result = new ArrayList<>();

        for (IThing thing : things.values()) {
            if (!InventoryHelper.hasUpgradeType(thing.getBase().getType())) {
                continue;
            }

            CarUpgrade upgrade = (CarUpgrade) thing;
            if (upgrade.isInstalled() || carsMap.containsKey(upgrade.getTimestamp())) {
                continue;
            }

            result.add(upgrade);
        }

        // Sorts in ascending order of the upgrade type's numeric value; ties keep their HashMap
        // order.
        Collections.sort(result, (u1, u2) -> {
            Integer t1 = u1.getUpgradeType().getValue();
            Integer t2 = u2.getUpgradeType().getValue();
            return Integer.compare(t1, t2);
        });

        return result;
    }

    public CarUpgrade removeUpgrade(ThingKey key) {
        return removeThing(key);
    }

    public Collection<Coupon> getCoupons(int level) {
        return getThingsByType(mobi.briderix.racing.android.ItemType.IT_COUPON, level);
    }

    /**
     * Matches are collected in HashMap iteration order. The limit is checked before each thing, so
     * no more than limit results are returned when limit is positive.
     */
    public <T extends IThing> List<T> filterThings(InventoryFilter filter) {
        List<T> result = new ArrayList<>();

        for (IThing i : things.values()) {
            // A limit of zero or below, including the default -1, means no limit.
            if (filter.limit > 0 && result.size() >= filter.limit) {
                break;
            }

            if (filter.matches(i)) {
                result.add((T) i);
            }
        }

        return result;
    }

    public <T extends IThing> T findThing(mobi.briderix.racing.android.ItemType type, int index) {
        InventoryFilter filter = new InventoryFilter().setType(type).setItemId(index);
        return findFirstThing(filter);
    }

    public void addUpgrade(CarUpgrade upgrade) throws GameException {
        addThing(upgrade);
    }

    /**
     * Each thing goes through addThing's rules; the first GameException stops the loop and leaves
     * the earlier things added.
     */
    public void addAll(Inventory inventory) throws GameException {
        for (IThing thing : inventory.things.values()) {
            addThing(thing);
        }
    }

    public Lootbox getLootboxByKey(ThingKey key) {
        return getThing(key);
    }

    /**
     * Only major upgrades that are installed or whose timestamp is a key of carsMap.
     */
    public List<CarUpgrade> getSellableUpgrades(Map<Long, UserCar> carsMap) {
        List<CarUpgrade> result = new ArrayList<>();

        for (IThing thing : things.values()) {
            if (!InventoryHelper.hasUpgradeType(thing.getBase().getType())) {
                continue;
            }

            CarUpgrade upgrade = (CarUpgrade) thing;
            if (isMajorUpgrade(upgrade)) {
                if (upgrade.isInstalled() || carsMap.containsKey(upgrade.getTimestamp())) {
                    result.add(upgrade);
                }
            }
        }

        Collections.sort(result, (u1, u2) -> {
            Integer t1 = u1.getUpgradeType().getValue();
            Integer t2 = u2.getUpgradeType().getValue();
            return Integer.compare(t1, t2);
        });

        return result;
    }

    @SuppressWarnings("unchecked")
    public <T extends IThing> T findFirstThing(InventoryFilter filter) {
        for (IThing i : things.values()) {
            if (filter.matches(i)) {
                return (T) i;
            }
        }

        return null;
    }

    public void addLootbox(Lootbox lootbox) throws GameException {
        addThing(lootbox);
    }

    public void addCoupon(Coupon coupon) throws GameException {
        addThing(coupon);
    }

    public List<CarUpgrade> getUpgradesByType(UpgradeType upgradeType) {
        mobi.briderix.racing.android.ItemType type = InventoryHelper.fromUpgradeType(upgradeType);
        // includeUsed is set, so things that report ready are returned as well.
        return filterThings(new InventoryFilter().setType(type).setIncludeUsed(true));
    }

    /**
     * Upgrades of the type that are free or belong to the given car.
     */
    public List<CarUpgrade> getUpgrades(UpgradeType upgradeType, long carId) {
        List<CarUpgrade> result = new ArrayList<>();
        for (CarUpgrade upgrade : getUpgradesByType(upgradeType)) {
            // Keeps upgrades that are not installed, plus those installed on carId; upgrades
            // installed on other cars are left out.
            if (!upgrade.isInstalled() || upgrade.getCarId() == carId) {
                result.add(upgrade);
            }
        }
        return result;
    }

    /**
     * As getUpgrades(type, carId), but only disks and tires of the given radius; a negative
     * radius keeps all.
     */
    public List<CarUpgrade> getUpgrades(UpgradeType upgradeType, long carId, float radius) {
        List<CarUpgrade> result = new ArrayList<>();
        for (CarUpgrade upgrade : getUpgrades(upgradeType, carId)) {
            // A negative radius skips the radius test; otherwise only disks and tires with an
            // exactly equal radius pass, and every other upgrade is dropped.
            if (radius < 0.0f) {
                result.add(upgrade);
            } else if (upgrade.getUpgrade() instanceof BaseDisk) {
                if (((BaseDisk) upgrade.getUpgrade()).getRadius() == radius) {
                    result.add(upgrade);
                }
            } else if (upgrade.getUpgrade() instanceof BaseTires) {
                if (((BaseTires) upgrade.getUpgrade()).getRadius() == radius) {
                    result.add(upgrade);
                }
            }
        }
        return result;
    }

    /**
     * Key of the thing of the given kind whose id is id (the client names things by id), or null.
     */
    public ThingKey findKey(Class<? extends IThing> kind, long id) {
        // Linear scan that returns the first thing in HashMap order whose class fits kind and
        // whose id matches.
        for (IThing thing : things.values()) {
            if (kind.isInstance(thing) && thing.getId() == id) {
                return thing.getKey();
            }
        }
        return null;
    }

    /**
     * Keys of the things of the given kind with these ids, in the same order (null for a missing one).
     */
    public ThingKey[] findKeys(Class<? extends IThing> kind, long... ids) {
        // Each id is looked up on its own, so the result has the same length as ids.
        ThingKey[] keys = new ThingKey[ids.length];
        for (int i = 0; i < ids.length; i++) {
            keys[i] = findKey(kind, ids[i]);
        }
        return keys;
    }

    /**
     * Searches by the thing's own id, not by the base level that getLootbox uses.
     */
    public Lootbox getLootBox(long id) {
        for (IThing thing : things.values()) {
            if (thing instanceof Lootbox && thing.getId() == id) {
                return (Lootbox) thing;
            }
        }
        return null;
    }

    public List<Lootbox> getLootBoxList() {
        return filterThings(new InventoryFilter().setType(mobi.briderix.racing.android.ItemType.IT_LOOTBOX));
    }

    public List<Coupon> getCouponList() {
        return filterThings(new InventoryFilter().setType(mobi.briderix.racing.android.ItemType.IT_COUPON));
    }

    public Lootbox getLootboxByType(mobi.briderix.racing.android.ItemType type) {
        return findFirstThing(new InventoryFilter().setType(type));
    }

    /**
     * Sums the counts of the things getThingsByType returns; that filter leaves out things that
     * report ready.
     */
    public int countThings(mobi.briderix.racing.android.ItemType type, int index) {
        int result = 0;

        for (IThing i : getThingsByType(type, index)) {
            result += i.getCount();
        }

        return result;
    }

    /**
     * Returns at most size coupons of the given level; a size of zero or below returns all of
     * them.
     */
    public Collection<Coupon> getCouponsLimited(int index, int size) {
        return filterThings(new InventoryFilter()
                .setType(mobi.briderix.racing.android.ItemType.IT_COUPON)
                .setItemId(index)
                .setLimit(size));
    }

    /**
     * Used while loading: things with no base are skipped, and a GameException from addThing, such
     * as a repeated key, is printed so that the remaining entries still load.
     */
    private void addThingQuietly(IThing thing) {
        try {
            if (thing.getBase() == null) { // skip things without a base object
                return;
            }
            addThing(thing);
        } catch (GameException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fromProto(Inventory$InventoryProto proto) {
        loadFromProto(proto);
    }

    @Override
    public Inventory$InventoryProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Inventory$InventoryProto.parseFrom(data);
    }

    /**
     * Non-major upgrades that are installed or whose timestamp is a key of carsMap, sorted by
     * upgrade type.
     */
    public List<CarUpgrade> getEquippedUpgrades(Map<Long, UserCar> carsMap) {
        List<CarUpgrade> result = new ArrayList<>();

        for (IThing thing : things.values()) {
            if (!InventoryHelper.hasUpgradeType(thing.getBase().getType())) {
                continue;
            }

            CarUpgrade upgrade = (CarUpgrade) thing;

            if (isMajorUpgrade(upgrade)) {
                continue;
            }

            if (upgrade.isInstalled()) {
                result.add(upgrade);
            } else {
                if (carsMap.containsKey(upgrade.getTimestamp())) {
                    result.add(upgrade);
                }
            }
        }

        Collections.sort(result, (u1, u2) -> {
            Integer t1 = u1.getUpgradeType().getValue();
            Integer t2 = u2.getUpgradeType().getValue();
            return Integer.compare(t1, t2);
        });

        return result;
    }

    /**
     * Null gives false; only the chip, safety cage, chassis, cardan, traction, engine and mass
     * balance types count as major.
     */
    public boolean isMajorUpgrade(CarUpgrade upgrade) {
        if (upgrade == null) {
            return false;
        }

        switch (upgrade.getUpgradeType()) {
            case CHIP_1: // Chips
            case CHIP_2:
            case CHIP_3:
            case CHIP_4:
            case CHIP_5:
            case CHIP_6:
            case SAFETY_CAGE:
            case FRONT_HUB: // Chassis
            case REAR_HUB:
            case FRONT_SHAFT:
            case REAR_SHAFT:
            case FRONT_SUSPENSION_SUPPORT:
            case REAR_SUSPENSION_SUPPORT:
            case CARDAN_SHAFT: // Engine and Drive
            case DRIVE_TRACTION:
            case ENGINE:
            case MASS_BALANCE:
                return true;
            default:
                return false;
        }
    }

    public void addItem(IItem i) throws GameException {
        addThing(i);
    }

    public void removeItem(ItemType item, int index, int count)
            throws GameException {
        // Builds a key from the converted type, the index and a serial of -1, then removes count
        // through removeItemCount.
        removeItemCount(new ThingKey(InventoryHelper.fromItemType(item), index, -1L), count);
    }

    /**
     * Checks existence and then quantity before any change, so a failed call leaves the inventory
     * and revision untouched.
     */
    public void removeItemCount(ThingKey key, int count) throws GameException {
        if (!things.containsKey(key)) {
            throw new GameException("ITEM_NOT_FOUND");
        }

        IItem i = getItem(key);

        if (i.getCount() < count) {
            throw new GameException("NOT_ENOUGHT_ITEMS");
        }

        takeThing(key, count);
    }

    public IItem getItem(ThingKey key) {
        return getThing(key);
    }

    /**
     * The item of the given type whose base id is id (items are stacked one per base id).
     */
    public IItem getItem(long id, ItemType item) {
        // The id is narrowed to int and matched against the base level through findItem.
        return findItem((int) id, item);
    }

    public IItem findItem(int index, ItemType item) {
        mobi.briderix.racing.android.ItemType type = InventoryHelper.fromItemType(item);
        InventoryFilter filter = new InventoryFilter().setType(type).setItemId(index);
        return findFirstThing(filter);
    }

    public List<IItem> getItemsByType(ItemType item) {
        mobi.briderix.racing.android.ItemType type = InventoryHelper.fromItemType(item);
        InventoryFilter filter = new InventoryFilter().setType(type);
        return filterThings(filter);
    }

    /**
     * Example: with a stack of 4, asking for 4 gives true and asking for 5 gives false; a missing
     * item gives false.
     */
    public boolean hasItem(int index, ItemType item,
                           int count) {
        IItem i = findItem(index, item);
        return i != null && i.getCount() >= count;
    }

    /**
     * Clears everything, then adds upgrades, items, lootboxes and coupons in that order, each
     * through addThingQuietly. Every successful add bumps the revision, and listeners are notified
     * once at the end.
     */
    public void loadFromProto(Inventory$InventoryProto protoModel) {
        clearAll();

        for (CarUpgrade$CarUpgradeProto upgradeProto : protoModel.getUpgradesList()) {
            CarUpgrade upgrade = CarUpgrade.fromProto(upgradeProto);
            addThingQuietly(upgrade);
        }

        for (InventoryItems$InventoryItemProto itemProto : protoModel.getItemsList()) {
            IItem i = InventoryItem.newInstance(itemProto);
            addThingQuietly(i);
        }

        for (Lootbox$LootboxProto lootProto : protoModel.getLootboxesList()) {
            Lootbox lootbox = new Lootbox(lootProto);
            addThingQuietly(lootbox);
        }

        for (Coupon$CouponProto couponProto : protoModel.getCouponsList()) {
            Coupon coupon = new Coupon(couponProto);
            addThingQuietly(coupon);
        }

        notifyChanged();
    }

    /**
     * Coupons and lootboxes go to their own lists; any other thing is written according to the two
     * InventoryHelper checks.
     */
    public Inventory$InventoryProto toProto() {
        Inventory$InventoryProto.Builder builder = Inventory$InventoryProto.newBuilder();

        for (IThing thing : things.values()) {
            switch (thing.getType()) {
                case IT_COUPON:
                    builder.addCoupons(((Coupon) thing).toProto());
                    break;
                case IT_LOOTBOX:
                    builder.addLootboxes(((Lootbox) thing).toProto());
                    break;
                default:
                    // The two checks are independent, so a thing that passes both is written to
                    // the items list and to the upgrades list.
                    if (InventoryHelper.isUpgradeable(thing.getType())) {
                        builder.addItems(((IItem) thing).toProto());
                    }
                    if (InventoryHelper.hasUpgradeType(thing.getType())) {
                        builder.addUpgrades(((CarUpgrade) thing).toProto());
                    }
                    break;
            }
        }

        return builder.build();
    }

    public static interface Checker {
        boolean accept(IThing t);
    }

    /**
     * Conditions left unset match everything, and all set conditions must hold. Setters return
     * this for chaining, and after freeze they are ignored.
     */
    public static class InventoryFilter {

        private Checker checker;
        private mobi.briderix.racing.android.ItemType type;
        private Integer itemId;
        private Long thingId;
        private boolean frozen;
        private boolean includeUsed;
        private int limit;

        public InventoryFilter() {
            this.type = null;
            this.itemId = null;
            this.thingId = null;
            // -1 means no limit in filterThings.
            this.limit = -1;
            this.includeUsed = false;
        }

        /**
         * Type and item id are compared with the thing's base, the id with the thing itself;
         * itemId is matched against the base level.
         */
        private boolean matches(IThing t) {
            IBaseThing base = t.getBase();
            boolean result = true;

            result = result && typeMatches(base.getType());
            result = result && itemIdMatches(base.getLevel());
            result = result && thingIdMatches(t.getId());
            result = result && includesThing(t);
            result = result && checkerAccepts(t);

            return result;
        }

        public InventoryFilter setLimit(int limit) {
            if (frozen) {
                return this;
            }
            this.limit = limit;
            return this;
        }

        private boolean typeMatches(mobi.briderix.racing.android.ItemType otherType) {
            return type == null || type == otherType;
        }

        public InventoryFilter setType(mobi.briderix.racing.android.ItemType type) {
            if (frozen) {
                return this;
            }
            this.type = type;
            return this;
        }

        private boolean checkerAccepts(IThing t) {
            return checker == null || checker.accept(t);
        }

        public InventoryFilter setItemId(int itemId) {
            if (frozen) {
                return this;
            }
            this.itemId = itemId;
            return this;
        }

        private boolean thingIdMatches(long otherId) {
            return thingId == null || thingId == otherId;
        }

        public InventoryFilter setIncludeUsed(boolean includeUsed) {
            if (frozen) {
                return this;
            }
            this.includeUsed = includeUsed;
            return this;
        }

        private boolean itemIdMatches(int otherItemId) {
            return itemId == null || itemId == otherItemId;
        }

        /**
         * Unless includeUsed is set, things that report ready are excluded.
         */
        private boolean includesThing(IThing t) {
            return includeUsed || !t.isReady();
        }

        public InventoryFilter setChecker(Checker checker) {
            if (frozen) {
                return this;
            }
            this.checker = checker;
            return this;
        }

        /**
         * Irreversible; used for the shared static filter so that it cannot be changed.
         */
        public InventoryFilter freeze() {
            this.frozen = true;
            return this;
        }
    }
}
