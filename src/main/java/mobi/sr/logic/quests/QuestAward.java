/*
 * Holds a quest reward: money, experience, and lists of car upgrades, inventory items, cars,
 * lootboxes and coupons, all built from a Quest$QuestAwardProto. Instances come only from
 * fromProto or fromBytes. Loading first clears the lists and money, so the object reflects only
 * the latest proto. The getters return the live lists, which QuestController walks when it grants
 * the award.
 */
package mobi.sr.logic.quests;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.InventoryItems$InventoryItemProto;
import mobi.sr.common.proto.compiled.Lootbox$LootboxProto;
import mobi.sr.common.proto.compiled.UserCar$UserCarProto;
import mobi.sr.common.proto.compiled.CarUpgrade$CarUpgradeProto;
import mobi.sr.common.proto.compiled.Coupon$CouponProto;
import mobi.sr.common.proto.compiled.Quest$QuestAwardProto;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.coupon.Coupon;
import mobi.sr.logic.items.IItem;
import mobi.sr.logic.items.InventoryItem;
import mobi.sr.logic.lootbox.Lootbox;
import mobi.sr.logic.money.Money;

/**
 * Класс описывающей награду за задание
 *
 */
public class QuestAward implements IBaseLoader {

    /**
     * Created once and reused: clearLists empties it in place and loadFromProto applies the proto
     * to this same object.
     */
    private Money money = Money.create();
    private int experience = 0;
    private List<CarUpgrade> upgrades = new LinkedList<CarUpgrade>();
    private List<IItem> items = new LinkedList<IItem>();
    private List<UserCar> cars = new ArrayList<UserCar>();
    private List<Lootbox> lootboxes = new ArrayList<Lootbox>();
    private List<Coupon> coupons = new ArrayList<Coupon>();

    /**
     * Приватный конструктор для возможности создания класса только из метода
     * fromProto(Quest$QuestAwardProto proto)
     */
    private QuestAward() {
    }

    /**
     * Returns null both for null input and for bytes that fail to parse, so callers must handle
     * null. Parse errors are printed, not thrown.
     */
    public static QuestAward fromBytes(byte[] data) {
        if (data == null) {
            return null;
        }

        try {
            return QuestAward.fromProto(Quest$QuestAwardProto.parseFrom(data));
        } catch (InvalidProtocolBufferException ex) {
            ex.printStackTrace();
        }

        return null;
    }

    public List<Lootbox> getLootboxes() {
        return lootboxes;
    }

    public Money getMoney() {
        return money;
    }

    public List<CarUpgrade> getUpgrades() {
        return upgrades;
    }

    /**
     * Experience is not reset here, because loadFromProto overwrites it right after calling this.
     */
    public void clearLists() {
        this.upgrades.clear();
        this.items.clear();
        this.cars.clear();
        this.lootboxes.clear();
        this.coupons.clear();
        this.money.clear();
    }

    public void loadFromProto(Quest$QuestAwardProto proto) {
        this.clearLists();

        // Applied after clear, so amounts from an earlier load do not carry over.
        this.money.applyProto(proto.getMoney());
        this.experience = proto.getExperience();

        // Each proto entry is converted in turn, so every list keeps the proto's order.
        for (CarUpgrade$CarUpgradeProto carUpgradeBuilder : proto.getUpgradesList()) {
            upgrades.add(CarUpgrade.fromProto(carUpgradeBuilder));
        }

        for (final InventoryItems$InventoryItemProto itemBuilder : proto.getItemsList()) {
            items.add(InventoryItem.newInstance(itemBuilder));
        }

        for (final UserCar$UserCarProto carBuilder : proto.getCarsList()) {
            cars.add(UserCar.newInstance(carBuilder));
        }


        for(final Lootbox$LootboxProto lootboxBuilder : proto.getLootboxesList()) {
            // Lootboxes and coupons are built through their constructors, while upgrades, items
            // and cars use factory methods.
            lootboxes.add(new Lootbox(lootboxBuilder));
        }

        for(final Coupon$CouponProto couponBuilder : proto.getCouponsList()) {
            coupons.add(new Coupon(couponBuilder));
        }
    }

    @Override
    public void fromProto(Object builder) {
        this.loadFromProto((Quest$QuestAwardProto) builder);
    }

    public List<UserCar> getCars() {
        return cars;
    }

    public List<Coupon> getCoupons() {
        return coupons;
    }

    public int getExperience() {
        return experience;
    }

    public List<IItem> getItems() {
        return items;
    }

    /**
     * The only way to create an instance from a proto object; fromBytes also goes through here.
     */
    public static QuestAward fromProto(Quest$QuestAwardProto proto) {
        QuestAward result = new QuestAward();

        result.loadFromProto(proto);

        return result;
    }

    @Override
    public Quest$QuestAwardProto parse(byte[] data) throws InvalidProtocolBufferException {
        // Decodes without loading; pass the result to fromProto to fill an instance.
        return Quest$QuestAwardProto.parseFrom(data);
    }
}
