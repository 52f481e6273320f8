/*
 * Collects everything one lootbox opening produced, grouped by kind. Upgrades, cars and nested
 * lootboxes are kept in lists, while coupons and inventory items are kept in maps keyed by id.
 * load clears all groups and refills them from the message in a fixed order: upgrades, items,
 * coupons, lootboxes, then cars. Each item goes through addItem, which picks the wrapper and the
 * map from the item's type. valueOf is the byte-array entry point and returns null for null or
 * unparsable input. The getters for cars, coupons, items and lootboxes hand out new lists, but
 * getCarUpgrades hands out the internal one.
 */
package mobi.sr.logic.lootbox;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.CarUpgrade$CarUpgradeProto;
import mobi.sr.common.proto.compiled.Coupon$CouponProto;
import mobi.sr.common.proto.compiled.InventoryItems$InventoryItemProto;
import mobi.sr.common.proto.compiled.LootboxLoot$LootboxLootProto;
import mobi.sr.common.proto.compiled.Lootbox$LootboxProto;
import mobi.sr.common.proto.compiled.UserCar$UserCarProto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.coupon.Coupon;
import mobi.sr.logic.inventory.IThing;
import mobi.sr.logic.items.IItem;
import mobi.sr.logic.items.InventoryItem;
import mobi.sr.logic.items.ItemType;
import mobi.sr.logic.items.wrappers.Blueprint;
import mobi.sr.logic.items.wrappers.BlueprintGeneric;
import mobi.sr.logic.items.wrappers.CarKey;
import mobi.sr.logic.items.wrappers.SetSticker;
import mobi.sr.logic.items.wrappers.Tools;

/**
 * Лут с лутбокса
 */
public class LootboxLoot implements IBaseLoader {

    /** Список апгрейдов */
    private List<CarUpgrade> carUpgrades = new ArrayList<CarUpgrade>();
    /** Список чертежей */
    private Map<Integer, Blueprint> blueprints = new HashMap<Integer, Blueprint>();
    /** Список обобщенных чертежей */
    private Map<Integer, BlueprintGeneric> blueprintGenerics = new HashMap<Integer, BlueprintGeneric>();
    /** Список инструментов */
    private Map<Integer, Tools> tools = new HashMap<Integer, Tools>();
    /** Список ключей от машины */
    private Map<Integer, CarKey> carKeys = new HashMap<Integer, CarKey>();
    /** Список сетовых наклеек */
    private Map<Integer, SetSticker> setStickers = new HashMap<Integer, SetSticker>();
    /** Список купонов */
    private Map<Integer, Coupon> coupons = new HashMap<Integer, Coupon>();
    /** Список машин */
    private List<UserCar> userCars = new ArrayList<UserCar>();
    /** Список Лутбоксов, выпавших из Лутбокса */
    private List<Lootbox> lootboxes = new ArrayList<Lootbox>();

    /**
     * Парсит прото
     */
    public static LootboxLoot valueOf(byte[] data) {
        // Null input gives null instead of an exception, so callers of valueOf must check the
        // result.
        if (data == null) {
            return null;
        }

        try {
            LootboxLoot$LootboxLootProto proto = LootboxLoot$LootboxLootProto.parseFrom(data);
            return new LootboxLoot(proto);
        } catch (InvalidProtocolBufferException ex) {
            // A parse failure is only printed and then reported as null; the exception is not
            // passed on to the caller.
            ex.printStackTrace();
            return null;
        }
    }

    public LootboxLoot() {

    }

    /**
     * Конструктор.
     */
    public LootboxLoot(LootboxLoot$LootboxLootProto proto) {
        // The field initializers have already created the empty collections, so load can clear and
        // fill them right away.
        this();
        load(proto);
    }

    /**
     * Возвращает список лутбоксов
     */
    public List<Lootbox> getLootboxes() {
        // The result is a copy, so adding to or removing from it leaves this loot unchanged; the
        // Lootbox objects themselves are shared.
        List<Lootbox> data = new ArrayList<Lootbox>();
        data.addAll(lootboxes);
        return data;
    }

    public void clear() {
        // Empties each group while keeping the collection objects. A list obtained earlier from
        // getCarUpgrades is therefore emptied as well.
        if (carUpgrades != null) {
            carUpgrades.clear();
        }
        if (blueprints != null) {
            blueprints.clear();
        }
        if (blueprintGenerics != null) {
            blueprintGenerics.clear();
        }
        if (tools != null) {
            tools.clear();
        }
        if (carKeys != null) {
            carKeys.clear();
        }
        if (setStickers != null) {
            setStickers.clear();
        }
        if (coupons != null) {
            coupons.clear();
        }
        if (userCars != null) {
            userCars.clear();
        }
        if (lootboxes != null) {
            lootboxes.clear();
        }
    }

    public void addCar(UserCar car) {
        // Cars are kept in a plain list, so adding the same car twice stores it twice.
        this.userCars.add(car);
    }

    @Override
    public void fromProto(Object proto) {
        load((LootboxLoot$LootboxLootProto) proto);
    }

    /**
     * Возвращает список апгрейдов
     *
     * @return the carUpgrades
     */
    public List<CarUpgrade> getCarUpgrades() {
        // Unlike the other getters, this returns the internal list, so callers can change the
        // stored upgrades directly.
        return carUpgrades;
    }

    /**
     * Возвращает список машин
     */
    public List<UserCar> getUserCars() {
        List<UserCar> data = new ArrayList<UserCar>();
        data.addAll(userCars);
        return data;
    }

    /**
     * Возвращает список купонов
     */
    public List<Coupon> getCoupons() {
        List<Coupon> data = new ArrayList<Coupon>();
        // The order follows HashMap iteration, not the order in which the coupons were added.
        data.addAll(coupons.values());
        return data;
    }

    /**
     * Возвращает список предметов
     */
    public List<IItem> getItems() {
        // Kinds are joined in this order: tools, blueprints, generic blueprints, car keys, set
        // stickers. Within each kind the order follows HashMap iteration.
        List<IItem> res = new ArrayList<IItem>();
        res.addAll(tools.values());
        res.addAll(blueprints.values());
        res.addAll(blueprintGenerics.values());
        res.addAll(carKeys.values());
        res.addAll(setStickers.values());
        return res;
    }

    public void addLootbox(Lootbox lootbox) {
        this.lootboxes.add(lootbox);
    }

    public void addItem(IItem item) {
        // A null item fails here with a NullPointerException, before the switch runs.
        ItemType type = item.getItemType();
        // The item's type picks the wrapper and the map. For example, a TOOLS item becomes
        // Tools.create(item) and goes to addTools. Any type not listed falls to default and is
        // dropped without notice.
        switch (type) {
            case BLUEPRINT:
                addBlueprint(Blueprint.create(item));
                break;
            case BLUEPRINT_GENERIC:
                addBlueprintGeneric(BlueprintGeneric.create(item));
                break;
            case TOOLS:
                addTools(Tools.create(item));
                break;
            case CAR_KEY:
                addCarKey(CarKey.create(item));
                break;
            case SET_STICKER:
                addSetSticker(SetSticker.create(item));
                break;
            default:
                return;
        }
    }

    @Override
    public LootboxLoot$LootboxLootProto parse(byte[] data) throws InvalidProtocolBufferException {
        return LootboxLoot$LootboxLootProto.parseFrom(data);
    }

    /**
     * Добавляет купон
     */
    public void addCoupon(Coupon coupon) {
        // Keyed by the id cast to int, so a second coupon with the same key replaces the first
        // one.
        this.coupons.put((int) coupon.getId(), coupon);
    }

    /**
     * Добавляет чертеж
     */
    public void addBlueprint(Blueprint blueprint) {
        // Merges by base id. The first blueprint for an id is stored as it is. For a later one,
        // decrease is called on the stored object with the sum of both counts, and the new object
        // is not kept. For example, stored count 2 and new count 3 give decrease(5).
        IThing curBlueprint = this.blueprints.get(blueprint.getBaseId());
        if (curBlueprint == null) {
            this.blueprints.put(blueprint.getBaseId(), blueprint);
        } else {
            curBlueprint.decrease(curBlueprint.getCount()
                    + blueprint.getCount());
        }
    }

    /**
     * Добавляет обобщенный чертеж
     */
    public void addBlueprintGeneric(BlueprintGeneric blueprintGeneric) {
        // Same merge rule as addBlueprint, keyed by the generic blueprint's base id.
        IThing curBlueprintGeneric = this.blueprintGenerics
                .get(blueprintGeneric.getBaseId());
        if (curBlueprintGeneric == null) {
            this.blueprintGenerics.put(blueprintGeneric.getBaseId(),
                    blueprintGeneric);
        } else {
            curBlueprintGeneric.decrease(curBlueprintGeneric.getCount()
                    + blueprintGeneric.getCount());
        }
    }

    /**
     * Добавляет инструменты
     */
    public void addTools(Tools tool) {
        // Same merge rule as addBlueprint, keyed by the tools' base id.
        IThing curTools = this.tools.get(tool.getBaseId());
        if (curTools == null) {
            this.tools.put(tool.getBaseId(), tool);
        } else {
            curTools.decrease(curTools.getCount() + tool.getCount());
        }
    }

    /**
     * Добавляет ключ
     */
    public void addCarKey(CarKey carKey) {
        // Same merge rule as addBlueprint, keyed by the car key's base id.
        IThing curCarKey = this.carKeys.get(carKey.getBaseId());
        if (curCarKey == null) {
            this.carKeys.put(carKey.getBaseId(), carKey);
        } else {
            curCarKey.decrease(curCarKey.getCount() + carKey.getCount());
        }
    }

    /**
     * Добавляет сетовую наклейку
     */
    public void addSetSticker(SetSticker setSticker) {
        // Same merge rule as addBlueprint, keyed by the set sticker's base id.
        IThing curSetSticker = this.setStickers
                .get(setSticker.getBaseId());
        if (curSetSticker == null) {
            this.setStickers.put(setSticker.getBaseId(), setSticker);
        } else {
            curSetSticker.decrease(curSetSticker.getCount()
                    + setSticker.getCount());
        }
    }

    /**
     * Загружает объект из прото
     */
    public void load(LootboxLoot$LootboxLootProto proto) {
        // Clearing first makes load replace earlier contents instead of adding to them.
        clear();

        for (CarUpgrade$CarUpgradeProto carUpgradeProto : proto.getCarUpgradesList()) {
            // Upgrades are appended as they are converted, with no merging by id, so duplicates in
            // the message stay duplicates.
            this.carUpgrades.add(CarUpgrade.fromProto(carUpgradeProto));
        }

        for (InventoryItems$InventoryItemProto itemProto : proto.getItemsList()) {
            // Each item message is serialized back to bytes and rebuilt through
            // InventoryItem.valueOf. addItem then routes it, so repeated base ids merge there.
            addItem(InventoryItem.valueOf(itemProto.toByteArray()));
        }

        for (Coupon$CouponProto couponProto : proto.getCouponsList()) {
            // Coupons sharing an id key overwrite each other, so the last one in the message wins.
            addCoupon(new Coupon(couponProto));
        }

        for (Lootbox$LootboxProto lootboxProto : proto.getLootboxesList()) {
            addLootbox(new Lootbox(lootboxProto));
        }

        for (UserCar$UserCarProto userCarProto : proto.getCarsList()) {
            // Cars are built through UserCar.newInstance and appended in message order.
            addCar(UserCar.newInstance(userCarProto));
        }
    }

}
