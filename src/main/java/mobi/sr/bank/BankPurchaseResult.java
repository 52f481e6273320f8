/*
 * Carries what one bank purchase gave the player (money, fuel, car upgrades, inventory items,
 * lootboxes, an optional car, plus the purchase id, type and revenue) and converts all of it to
 * and from the Bank$BankPurchaseResultProto message. Bytes enter through valueOf, which parses
 * them and hands the message to newInstance, which builds an empty object and calls fromProto.
 * toProto writes the same fields back out. fromProto always calls reset first, which clears the
 * three lists in place and replaces money, so any list a caller passed to a setter is emptied and
 * refilled rather than swapped.
 */
package mobi.sr.bank;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.LinkedList;
import java.util.List;

import mobi.briderix.common.proto.ProtoConvertor;
import mobi.sr.common.proto.compiled.Bank$BankPurchaseResultProto;
import mobi.sr.common.proto.compiled.CarUpgrade$CarUpgradeProto;
import mobi.sr.common.proto.compiled.InventoryItems$InventoryItemProto;
import mobi.sr.common.proto.compiled.Lootbox$LootboxProto;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.items.IItem;
import mobi.sr.logic.items.InventoryItem;
import mobi.sr.logic.lootbox.Lootbox;
import mobi.sr.logic.money.Money;

/**
 * Mutable holder whose getters return the live lists and money, so changes made through them
 * appear in the next toProto.
 */
public class BankPurchaseResult implements ProtoConvertor<Bank$BankPurchaseResultProto> {

    /**
     * Replaced by a fresh Money in reset, so a reference taken earlier from getMoney is not
     * updated by a later fromProto.
     */
    private Money money = Money.create();
    private int fuel = 0;
    private List<CarUpgrade> upgrades = new LinkedList<CarUpgrade>();
    private List<IItem> items = new LinkedList<IItem>();
    private List<Lootbox> lootboxes = new LinkedList<>();
    /**
     * Null means the purchase gave no car, and toProto then leaves the car field unset.
     */
    private UserCar car = null;
    private String purchaseId;
    /**
     * Set to "special" or "regular" by the boolean setter, but fromProto copies whatever string
     * the message holds.
     */
    private String purchaseType;
    private float revenue;

    /**
     * Создание результата по готовому protobuf объекту
     */
    public static BankPurchaseResult newInstance(Bank$BankPurchaseResultProto data) {
        BankPurchaseResult purchaseInfo = new BankPurchaseResult();
        purchaseInfo.fromProto(data);
        return purchaseInfo;
    }

    /**
     * Получение результата покупки по массиву сериализованных байтов
     * 
     * @param bytes - массив байтов
     */
    public static BankPurchaseResult valueOf(byte[] bytes) {
        // Null input gives null rather than an exception, as does a parse failure, whose stack
        // trace is printed; callers must check for null.
        if (bytes == null) {
            return null;
        }
        try {
            Bank$BankPurchaseResultProto proto = Bank$BankPurchaseResultProto.parseFrom(bytes);
            return BankPurchaseResult.newInstance(proto);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Получение денежной суммы.
     */
    public Money getMoney() {
        return money;
    }

    /**
     * Установка денежной суммы.
     */
    public void setMoney(Money money) {
        this.money = money;
    }

    /**
     * Получение количества топлива.
     */
    public int getFuel() {
        return fuel;
    }

    /**
     * Установка количества топлива.
     */
    public void setFuel(int fuel) {
        this.fuel = fuel;
    }

    /**
     * Получение списка апгрейдов.
     */
    public List<CarUpgrade> getUpgrades() {
        return upgrades;
    }

    /**
     * Установка списка апгрейдов.
     */
    public void setUpgrades(List<CarUpgrade> upgrades) {
        this.upgrades = upgrades;
    }

    /**
     * Получение списка предметов.
     */
    public List<IItem> getItems() {
        return items;
    }

    /**
     * Установка списка предметов.
     */
    public void setItems(List<IItem> items) {
        this.items = items;
    }

    /**
     * @return the lootboxes
     */
    public List<Lootbox> getLootboxes() {
        return lootboxes;
    }

    /**
     * @param lootboxes
     *            the lootboxes to set
     */
    public BankPurchaseResult setLootboxes(List<Lootbox> lootboxes) {
        // Unlike the other setters, returns this so calls can be chained.
        this.lootboxes = lootboxes;
        return this;
    }

    /**
     * Получение машины.
     */
    public UserCar getCar() {
        return car;
    }

    /**
     * Установка машины.
     */
    public void setCar(UserCar car) {
        this.car = car;
    }

    /**
     * Получение ID покупки.
     */
    public String getPurchaseId() {
        return purchaseId;
    }

    /**
     * Установка ID покупки.
     */
    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    /**
     * Получения типа покупки.
     */
    public String getPurchaseType() {
        return purchaseType;
    }

    /**
     * Установка типа покупки.
     */
    public void setPurchaseType(boolean specialPurchase) {
        // Example: setPurchaseType(true) stores "special", which getPurchaseType() then returns.
        if (specialPurchase) {
            this.purchaseType = "special";
        } else {
            this.purchaseType = "regular";
        }
    }

    /**
     * Получение выручки от покупки
     * 
     * @return - значение выручки
     */
    public float getRevenue() {
        return revenue;
    }

    /**
     * Установка выручки от покупки
     * 
     * @param revenue - значение выручки
     */
    public void setRevenue(float revenue) {
        this.revenue = revenue;
    }

    @Override
    public void fromProto(Bank$BankPurchaseResultProto protoObject) {
        // Clearing first keeps repeated list fields from piling up: calling fromProto twice with a
        // message holding two upgrades leaves two upgrades, not four.
        reset();

        // reset has just installed a new Money, so the message's amounts are applied to that
        // object and never to one a caller still holds.
        this.money.applyProto(protoObject.getMoney());
        this.fuel = protoObject.getFuel();

        for (CarUpgrade$CarUpgradeProto upgrade : protoObject.getUpgradesList()) {
            upgrades.add(CarUpgrade.fromProto(upgrade));
        }

        for (InventoryItems$InventoryItemProto item : protoObject.getItemsList()) {
            items.add(InventoryItem.newInstance(item));
        }
        
        for (Lootbox$LootboxProto item : protoObject.getLootboxesList()) {
            lootboxes.add(new Lootbox(item));
        }

        // car is read only when hasCar() is true; otherwise it stays null as set by reset.
        if (protoObject.hasCar()) {
            car = UserCar.newInstance(protoObject.getCar());
        }

        this.purchaseId = protoObject.getPurchaseId();
        this.purchaseType = protoObject.getPurchaseType();
        this.revenue = protoObject.getRevenue();
    }

    @Override
    public Bank$BankPurchaseResultProto toProto() {
        Bank$BankPurchaseResultProto.Builder bankAnswer = Bank$BankPurchaseResultProto.newBuilder();
        bankAnswer.setMoney(this.money.toProto());
        bankAnswer.setFuel(this.fuel);

        for (CarUpgrade upgrade : upgrades) {
            bankAnswer.addUpgrades(upgrade.toProto());
        }

        for (IItem item : items) {
            bankAnswer.addItems(item.toProto());
        }
        
        for (Lootbox item : lootboxes) {
            bankAnswer.addLootboxes(item.toProto());
        }

        if (car != null) {
            bankAnswer.setCar(car.toProto());
        }
        // purchaseId and purchaseType have no default, so both must be set before this runs,
        // because generated protobuf builders throw NullPointerException for null strings.
        bankAnswer.setPurchaseId(this.purchaseId);
        bankAnswer.setPurchaseType(this.purchaseType);
        bankAnswer.setRevenue(this.revenue);

        return bankAnswer.build();
    }

    @Override
    public void reset() {
        // purchaseId and purchaseType are left as they are, and fromProto overwrites them right
        // after calling this.
        this.money = Money.create();
        this.fuel = 0;
        // clear() empties whatever list object the field holds, including one supplied through
        // setUpgrades, setItems or setLootboxes.
        this.upgrades.clear();
        this.items.clear();
        this.lootboxes.clear();
        this.car = null;
        this.revenue = 0.0F;
    }

    @Override
    public Bank$BankPurchaseResultProto parse(byte[] data) throws InvalidProtocolBufferException {
        // Unlike valueOf, this throws on malformed bytes and does not build a BankPurchaseResult.
        return Bank$BankPurchaseResultProto.parseFrom(data);
    }

}
