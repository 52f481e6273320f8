package mobi.sr.logic.quests;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import shared.net.common.data.proto.ItemProto;
import mobi.sr.common.proto.compiled.Lootbox$LootboxProto;
import mobi.sr.common.proto.compiled.UserCar$UserCarProto;
import shared.net.common.data.proto.UpgradeProto;
import mobi.sr.common.proto.compiled.Coupon$CouponProto;
import shared.net.common.data.proto.QuestProto;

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
     * The getters return these live objects, so callers' changes alter the award itself.
     */
    private Money money = Money.newInstance();
    private int experience = 0;
    private List<CarUpgrade> upgrades = new LinkedList<CarUpgrade>();
    private List<IItem> items = new LinkedList<IItem>();
    private List<UserCar> cars = new ArrayList<UserCar>();
    private List<Lootbox> lootboxes = new ArrayList<Lootbox>();
    private List<Coupon> coupons = new ArrayList<Coupon>();

    /**
     * Приватный конструктор для возможности создания класса только из метода
     * fromProto(QuestProto.QuestAward proto)
     */
    private QuestAward() {
    }

    /**
     * Returns null both for null input and for data that fails to parse. The parse error is only
     * printed, so callers must check for null.
     */
    public static QuestAward fromBytes(byte[] data) {
        if (data == null) {
            return null;
        }

        try {
            return QuestAward.fromProto(QuestProto.QuestAward.parseFrom(data));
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
     * Money is cleared here too. experience is not, but loadFromProto overwrites it right after.
     */
    public void clearLists() {
        this.upgrades.clear();
        this.items.clear();
        this.cars.clear();
        this.lootboxes.clear();
        this.coupons.clear();
        this.money.clear();
    }

    /**
     * The lists are cleared first so loading a second proto replaces the contents rather than
     * appending to them.
     */
    public void loadFromProto(QuestProto.QuestAward proto) {
        this.clearLists();

        this.money.applyProto(proto.getMoney());
        this.experience = proto.getExperience();

        for (UpgradeProto.CarUpgrade carUpgradeBuilder : proto.getUpgradesList()) {
            upgrades.add(CarUpgrade.fromProto(carUpgradeBuilder));
        }

        for (final ItemProto.Item itemBuilder : proto.getItemsList()) {
            items.add(InventoryItem.fromProto(itemBuilder));
        }

        for (final UserCar$UserCarProto carBuilder : proto.getCarsList()) {
            cars.add(UserCar.fromProto(carBuilder));
        }


        for(final Lootbox$LootboxProto lootboxBuilder : proto.getLootboxesList()) {
            lootboxes.add(new Lootbox(lootboxBuilder));
        }

        for(final Coupon$CouponProto couponBuilder : proto.getCouponsList()) {
            coupons.add(new Coupon(couponBuilder));
        }
    }

    @Override
    public void fromProto(Object builder) {
        this.loadFromProto((QuestProto.QuestAward) builder);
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
     * The only way to build an instance from outside, since the constructor is private.
     */
    public static QuestAward fromProto(QuestProto.QuestAward proto) {
        QuestAward result = new QuestAward();

        result.loadFromProto(proto);

        return result;
    }

    @Override
    public QuestProto.QuestAward parse(byte[] data) throws InvalidProtocolBufferException {
        return QuestProto.QuestAward.parseFrom(data);
    }
}
