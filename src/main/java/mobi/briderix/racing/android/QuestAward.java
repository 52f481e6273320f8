/*
 * Quest reward bundle: lists of upgrades, items, cars, lootboxes and coupons, plus a wallet and
 * experience, converted to and from Quest$QuestAwardProto. It can also be built from a daily quest
 * list for one day or from a quest state; those constructors set only the wallet or experience.
 * loadProto clears the lists and wallet, then fills them from the proto. toProto writes the same
 * fields back.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.CarUpgrade$CarUpgradeProto;
import mobi.sr.common.proto.compiled.Coupon$CouponProto;
import mobi.sr.common.proto.compiled.InventoryItems$InventoryItemProto;
import mobi.sr.common.proto.compiled.Lootbox$LootboxProto;
import mobi.sr.common.proto.compiled.Quest$QuestAwardProto;
import mobi.sr.common.proto.compiled.UserCar$UserCarProto;

/**
 * Класс наград за задание
 */
public class QuestAward implements ProtoParam<Quest$QuestAwardProto> {

    /** Список апгрейдов */
    public List<CarUpgrade2> upgrades;
    /** Список предметов */
    public List<ItemHolder> items;
    /** Список машин */
    public List<UserCar> userCars;
    /** Список лутбоксов */
    public List<LootboxItem> lootboxes;
    /** Список купонов */
    public List<CouponItem> coupons;
    /** Бумажник */
    public Money wallet;
    /** Опыт */
    public int experience;

    /**
     * Конструктор
     */
    public QuestAward() {
        super();
        // Every list starts empty and non-null, so loadProto and toProto iterate without checks.
        this.userCars = new ArrayList<>();
        this.upgrades = new LinkedList<>();
        this.items = new LinkedList<>();
        this.lootboxes = new ArrayList<>();
        this.coupons = new ArrayList<>();

        this.wallet = Money.empty();
        this.experience = 0;
    }

    /**
     * Конструктор
     */
    public QuestAward(DailyQuestList dailyQuestList, int currentDay) {
        this();

        // Adds to the wallet each reward whose day equals currentDay; several matching rewards add
        // up.
        for (DailyRewardItem reward : dailyQuestList.getItems()) {
            if (reward.getDay() == currentDay) {
                // A new builder per reward keeps one reward's amount from carrying into the next.
                Money.MoneyBuilder builder = Money.builder();
                String type = reward.getAwardType();

                // Type strings are matched exactly; IMPROVE and any unlisted type add an empty
                // amount, and a null type throws NullPointerException.
                switch (type) {
                    case "IMPROVE": {
                        // Не влияет на бумажник
                        break;
                    }
                    case "COIN": {
                        builder.money(reward.getQuantity());
                        break;
                    }
                    case "CROWN": {
                        builder.top(reward.getQuantity());
                        break;
                    }
                    case "BUCKS": {
                        builder.gold(reward.getQuantity());
                        break;
                    }
                }

                wallet.add(builder.build());
            }
        }
    }

    /**
     * Конструктор
     *
     * @param state
     */
    public QuestAward(QuestState state) {
        this();

        // Adds the state's category to the wallet and takes its counter maximum as experience.
        this.wallet.add(state.getCategory());
        this.experience = state.getCounterMax();
    }

    /**
     * Создание объекта из proto
     *
     * @return объект
     */
    public static QuestAward fromProto(Quest$QuestAwardProto proto) {
        QuestAward result = new QuestAward();
        result.loadProto(proto);

        return result;
    }

    /**
     * Создание объекта из массива байт
     *
     * @return объект или null, если данные отсутствуют или повреждены
     */
    public static QuestAward parse(byte[] data) {
        // Null input gives null without parsing.
        if (data == null) {
            return null;
        }

        try {
            return fromProto(Quest$QuestAwardProto.parseFrom(data));
        } catch (InvalidProtocolBufferException e) {
            // Corrupt bytes are reported to ErrorReporter, and the method then returns null.
            ErrorReporter.report(e);
        }

        return null;
    }

    /**
     * @return список апгрейдов
     */
    public List<CarUpgrade2> getUpgrades() {
        // Returns the live list, so changes made by the caller alter this award.
        return upgrades;
    }

    /**
     * @return список предметов
     */
    public List<ItemHolder> getItems() {
        return items;
    }

    /**
     * @return список машин
     */
    public List<UserCar> getUserCars() {
        return userCars;
    }

    /**
     * @return список лутбоксов
     */
    public List<LootboxItem> getLootboxes() {
        return lootboxes;
    }

    /**
     * @return  список купонов
     */
    public List<CouponItem> getCoupons() {
        return coupons;
    }

    /**
     * @return бумажник
     */
    public Money getWallet() {
        return wallet;
    }

    /**
     * @return опыт
     */
    public int getExperience() {
        return experience;
    }

    @Override
    public Quest$QuestAwardProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return Quest$QuestAwardProto.parseFrom(data);
    }

    @Override
    public void loadProto(Quest$QuestAwardProto proto) {
        // Clearing first stops repeated loads from appending duplicates; experience is not reset
        // but is overwritten below.
        reset();

        this.wallet.setFromProto(proto.getMoney());
        this.experience = proto.getExp();

        for (CarUpgrade$CarUpgradeProto value : proto.getUpgradesList()) {
            this.upgrades.add(CarUpgrade2.fromProto(value));
        }

        for (InventoryItems$InventoryItemProto value : proto.getItemsList()) {
            this.items.add(SimpleItem.fromProto(value));
        }

        for (UserCar$UserCarProto value : proto.getUserCarsList()) {
            this.userCars.add(UserCar.fromProto(value));
        }

        for (Lootbox$LootboxProto value : proto.getLootboxesList()) {
            this.lootboxes.add(new LootboxItem(value));
        }

        for (Coupon$CouponProto value : proto.getCouponsList()) {
            this.coupons.add(new CouponItem(value));
        }
    }

    @Override
    public Quest$QuestAwardProto toProto() {
        Quest$QuestAwardProto.Builder builder = Quest$QuestAwardProto.newBuilder();

        // Writes the wallet, experience and each list in the same order loadProto reads them.
        builder.setMoney(this.wallet.toProto());
        builder.setExp(this.experience);

        for (CarUpgrade2 value : this.upgrades) {
            builder.addUpgrades(value.toProto());
        }

        for (ItemHolder value : this.items) {
            builder.addItems(value.toProto());
        }

        for (UserCar value : this.userCars) {
            builder.addUserCars(value.toProto());
        }

        for (LootboxItem value : this.lootboxes) {
            builder.addLootboxes(value.toProto());
        }

        for (CouponItem value : this.coupons) {
            builder.addCoupons(value.toProto());
        }

        return builder.build();
    }

    @Override
    public void reset() {
        // Experience is left unchanged here.
        this.upgrades.clear();
        this.items.clear();
        this.userCars.clear();
        this.lootboxes.clear();
        this.coupons.clear();

        this.wallet.reset();
    }
}
