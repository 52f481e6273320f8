package mobi.sr.bank;

import com.google.protobuf.InvalidProtocolBufferException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import mobi.briderix.common.proto.ProtoConvertor;
import mobi.briderix.racing.android.Marker8;
import mobi.briderix.racing.android.PremiumTokenRegistry;
import mobi.briderix.racing.android.ProductKind;
import mobi.briderix.racing.android.User;
import mobi.briderix.utils.TimeConst;
import mobi.sr.common.proto.compiled.Bank$BankItemProto;

import org.joda.time.DateTimeUtils;

/**
 * Описание единицы банка
 *
 */
public class BankItem implements ProtoConvertor<Bank$BankItemProto>, Marker8 {

    /** Ид элемента */
    private String itemId = null;

    /** Начисляемая денежка */
    private int money = 0;

    /** Начисляемые голдосы */
    private int gold = 0;

    /** Начисляемый голдовый бонус */
    private int bonus = 0;

    /** Начисляемый бензин */
    private int fuel = 0;

    /** Ид добавляемой магазинной вешалки или шмотки-вешалки */
    private int lootId = 0;

    /** Ид добавляемой тачки */
    private int carId = 0;

    /** Надпись стоимости */
    private String price = "";

    /** Ид строки заголовка */
    private String title = "bank_item_title";

    /** Ид строки описания */
    private String desc = "bank_item_desc";

    /** Это спеццена? */
    private boolean special = false;

    /** Дата начала акции */
    private String date = new SimpleDateFormat("dd-MM-yyyy").format(new Date());

    /** Продолжительность */
    private int duration = 0;

    /** Процент прибыли */
    private float revenue = 0;

    /**
     * Сколько раз товар ещё можно купить в открытом списке банка. The proto does not carry it: a
     * listed offer is bought once, and the bank screen drops it until the bank is loaded again.
     */
    private int count = 1;

    /**
     * Начисляемые алмазы. Bank$BankItemProto has no such field (only the web bank's message has),
     * so an item read from it holds 0 and is never of the DIAMONDS kind.
     */
    private int diamonds = 0;

    /**
     * Конструктор по умолчанию
     */
    private BankItem() {
    }

    /**
     * Конструктор
     *
     * @param itemId
     */
    public BankItem(String itemId) {
        // Other fields keep their initializers: an empty price, the default title and description
        // keys, and today's date in the default time zone.
        super();
        this.itemId = itemId;
    }

    /**
     * Преобразовать массив байтов в класс
     *
     * @param data
     * @return
     */
    public static BankItem valueOf(byte[] data) {
        // Null data gives null, and a parse failure is printed and gives null.
        if (data == null) {
            return null;
        }

        try {
            return newInstance(Bank$BankItemProto.parseFrom(data));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Генерация нового экземпляра класса
     *
     * @param proto
     * @return
     */
    public static BankItem newInstance(Bank$BankItemProto proto) {
        // This uses the private constructor and overwrites every field through fromProto, so no
        // field initializer survives here.
        BankItem result = new BankItem();
        result.fromProto(proto);
        return result;
    }

    /**
     * The copy is made through a proto round trip, so it holds only what toProto writes and
     * fromProto reads.
     */
    public static BankItem getCopy(BankItem item) {
        if (item == null) return null;
        return BankItem.newInstance(item.toProto());
    }

    /**
     * @return the itemId
     */
    public String getItemId() {
        return itemId;
    }

    /**
     * @param itemId the itemId to set
     */
    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    /**
     * @return the money
     */
    public int getMoney() {
        return money;
    }

    /**
     * @param money the money to set
     */
    public void setMoney(int money) {
        this.money = money;
    }

    /**
     * @return the gold
     */
    public int getGold() {
        return gold;
    }

    /**
     * @param gold the gold to set
     */
    public void setGold(int gold) {
        this.gold = gold;
    }

    /**
     * @return the bonus
     */
    public int getBonus() {
        return bonus;
    }

    /**
     * @param bonus the bonus to set
     */
    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    /**
     * @return the fuel
     */
    public int getFuel() {
        return fuel;
    }

    /**
     * @param fuel the fuel to set
     */
    public void setFuel(int fuel) {
        this.fuel = fuel;
    }

    /**
     * @return the lootId
     */
    public int getLootId() {
        return lootId;
    }

    /**
     * @param lootId the lootId to set
     */
    public void setLootId(int lootId) {
        this.lootId = lootId;
    }

    /**
     * @return the carId
     */
    public int getCarId() {
        return carId;
    }

    /**
     * @param carId the carId to set
     */
    public void setCarId(int carId) {
        this.carId = carId;
    }

    /**
     * @return the price
     */
    public String getPrice() {
        return price;
    }

    /**
     * @param price the price to set
     */
    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * @return the title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param title the title to set
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @return the desc
     */
    public String getDesc() {
        return desc;
    }

    /**
     * @param description the desc to set
     */
    public void setDesc(String description) {
        this.desc = description;
    }

    /**
     * @return
     */
    public float getRevenue() {
        return revenue;
    }

    /**
     * @param revenue
     */
    public void setRevenue(float revenue) {
        this.revenue = revenue;
    }

    /**
     * Получение итогового количества голды с учётом бонуса
     *
     * @return
     */
    public int getTotalGold() {
        // Bonus is a percent added on top and rounded up: gold 7 with bonus 50 gives 7 * 1.5 =
        // 10.5, so 11.
        if (isHasBonus()) {
            float percent = 1.0f + this.getBonus() * 0.01f;
            return (int) Math.ceil(this.getGold() * percent);
        } else {
            return this.getGold();
        }
    }

    /**
     * Получение итогового количества денег с учётом бонуса
     *
     * @return
     */
    public int getTotalMoney() {
        // The same bonus percent applies to money.
        if (isHasBonus()) {
            float percent = 1.0f + this.getBonus() * 0.01f;
            return (int) Math.ceil(this.getMoney() * percent);
        } else {
            return this.getMoney();
        }
    }


    /**
     * @return the special
     */
    public boolean isSpecial() {
        return special;
    }

    /**
     * @param special the special to set
     */
    public void setSpecial(boolean special) {
        this.special = special;
    }

    /**
     * @return the date
     */
    public String getDate() {
        return date;
    }

    /**
     * @param date the date to set
     */
    public void setDate(String date) {
        this.date = date;
    }

    /**
     * @return the duration
     */
    public int getDuration() {
        return duration;
    }

    /**
     * @param duration the duration to set
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Zero counts as absent, and toProto leaves such fields out.
     */
    public boolean isHasMoney() {
        return this.money != 0;
    }

    public boolean isHasGold() {
        return this.gold != 0;
    }

    public boolean isHasBonus() {
        return this.bonus != 0;
    }

    public boolean isHasFuel() {
        return this.fuel != 0;
    }

    public boolean isHasItems() {
        return this.lootId != 0;
    }

    public boolean isHasCar() {
        return this.carId != 0;
    }

    public boolean isHasDuration() {
        return this.duration != 0;
    }

    /**
     * This is true only when the offer is not over and its start date lies strictly before now.
     * The date is read as midnight in the default time zone, and an unparsable date gives false.
     */
    public boolean isActive() {

        boolean isActive = false;

        if (isOver()) {
            return false;
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");

        try {
            long itemStartTime = dateFormat.parse(this.getDate()).getTime();
            isActive = itemStartTime < DateTimeUtils.currentTimeMillis();
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }

        return isActive;
    }

    public boolean isOver() {

        // Non-special items are never over. A special item without a date or without a duration
        // counts as over at once.
        if (isSpecial()) {
            if (this.date != null && !this.date.isEmpty() && isHasDuration()) {
                SimpleDateFormat dateFormat  = new SimpleDateFormat("dd-MM-yyyy");

                try {
                    // The offer ends whole days after the start: duration 3 adds 3 * 86,400,000 =
                    // 259,200,000 ms.
                    long startTime = dateFormat.parse(this.getDate()).getTime() +
                            TimeConst.DAY_MS * this.getDuration();
                    // The clock is read through Joda's DateTimeUtils, which can be fixed or
                    // offset.
                    long currentTime = DateTimeUtils.currentTimeMillis();

                    return startTime < currentTime;
                } catch (ParseException e) {
                    // An unparsable date counts as not over here, while isActive treats it as
                    // inactive.
                    e.printStackTrace();
                    return false;
                }
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    public long getStartTime() {
        long startTime = 0;

        // A null date gives 0, and so does an unparsable one.
        if (this.date == null) {
            return 0L;
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");

        try {
            startTime = dateFormat.parse(this.getDate()).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return startTime;
    }

    public long getEndTime() {
        long endTime = 0;

        // This is start plus duration days. It gives 0 for a null or unparsable date and equals
        // the start when duration is 0.
        if (this.date == null) {
            return 0L;
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");

        try {
            endTime = dateFormat.parse(this.getDate()).getTime() +
                    TimeConst.DAY_MS * this.getDuration();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return endTime;
    }

    public long getRemainTime() {
        // Milliseconds left are given only for a running special offer, and every other case gives
        // 0.
        if (isSpecial() && this.date != null && !isOver()) {
            long currTime = DateTimeUtils.currentTimeMillis();
            return this.getEndTime() - currTime;
        } else {
            return 0;
        }
    }

    @Override
    public void fromProto(Bank$BankItemProto proto) {
        // Resetting first means anything the message leaves out ends at 0 or null, not at earlier
        // values or constructor defaults, and date becomes null rather than today.
        reset();

        this.itemId = proto.getItemId();

        // Each guarded field keeps its reset value when its guard is false.
        if (proto.hasMoney()) {
            this.money = proto.getMoney();
        }

        if (proto.hasGold()) {
            this.gold = proto.getGold();
        }

        if (proto.hasGold()) {
            this.gold = proto.getGold();
        }

        if (proto.hasBonus()) {
            this.bonus = proto.getBonus();
        }

        if (proto.hasFuel()) {
            this.fuel = proto.getFuel();
        }

        if (proto.hasLootId()) {
            this.lootId = proto.getLootId();
        }

        if (proto.hasCarId()) {
            this.carId = proto.getCarId();
        }

        // Price, the special flag and revenue are copied without a guard.
        this.price = proto.getPrice();
        this.special = proto.getSpecial();

        if (proto.hasDate()) {
            this.date = proto.getDate();
        }

        if (proto.hasDuration()) {
            this.duration = proto.getDuration();
        }

        this.revenue = proto.getRevenue();
    }

    /**
     * Вид товара для вкладок банка, выведенный из того, что товар начисляет: тачка, премиум-токен
     * (lootId есть в PremiumTokenRegistry), набор с вешалкой, иначе валюта.
     */
    public ProductKind getKind() {
        if (this.diamonds != 0) {
            return ProductKind.DIAMONDS;
        }
        if (isHasCar()) {
            return ProductKind.AUTO;
        }
        if (isHasItems() && PremiumTokenRegistry.tokensById != null
                && PremiumTokenRegistry.getToken(this.lootId) != null) {
            return ProductKind.PREMIUM;
        }
        if (isHasItems()) {
            return ProductKind.KIT;
        }
        return ProductKind.CURRENCY;
    }

    /**
     * Как isActive, но на заданный момент: начался раньше time и (для спеццены) ещё не кончился.
     */
    public boolean isActive(long time) {
        if (isSpecial()) {
            if (this.date == null || this.date.isEmpty() || !isHasDuration()) {
                return false;
            }
            if (getEndTime() < time) {
                return false;
            }
        }
        if (this.date == null) {
            return true;
        }
        return getStartTime() < time;
    }

    /**
     * Действует ли товар сейчас. Unlike isActive(), an item without a date counts as running.
     */
    public boolean isAvailable() {
        return isActive(DateTimeUtils.currentTimeMillis());
    }

    /**
     * Спецпредложение объявлено, но ещё не началось: его показывают закрытым до getStartTime.
     */
    public boolean isLocked() {
        return isSpecial() && !isOver() && getStartTime() >= DateTimeUtils.currentTimeMillis();
    }

    public int getDiamonds() {
        return diamonds;
    }

    /** Бонусные алмазы, по тем же правилам, что и голда. */
    public int getBonusDiamonds(User user) {
        if (isFirstPurchase(user)) {
            return this.diamonds;
        }
        if (isHasBonus()) {
            return (int) Math.ceil(this.diamonds * (1.0f + this.bonus * 0.01f)) - this.diamonds;
        }
        return 0;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Бонус первой покупки (x2) действует, пока пользователь этот товар не покупал.
     */
    public boolean isFirstPurchase(User user) {
        return user != null && !user.getBankMadePurchasesProto().contains(this);
    }

    /**
     * Сверх базовой голды: при первой покупке ещё столько же (x2), иначе процентный бонус.
     */
    public int getBonusGold(User user) {
        if (isFirstPurchase(user)) {
            return getGold();
        }
        return getTotalGold() - getGold();
    }

    public int getBonusMoney(User user) {
        if (isFirstPurchase(user)) {
            return getMoney();
        }
        return getTotalMoney() - getMoney();
    }

    /** Денежка, которую пользователь получит за покупку, с бонусом. */
    public int getMoneyPrice(User user) {
        return getMoney() + getBonusMoney(user);
    }

    /** Голда, которую пользователь получит за покупку, с бонусом. */
    public int getGoldPrice(User user) {
        return getGold() + getBonusGold(user);
    }

    /** Текст подарка к тачке: бонусная голда пользователя. */
    public String getGiftText(User user) {
        return String.valueOf(getBonusGold(user));
    }

    @Override
    public Bank$BankItemProto toProto() {
        Bank$BankItemProto.Builder builder = Bank$BankItemProto.newBuilder();

        // Generated protobuf setters reject null, so itemId and price must be set, and reset
        // leaves both null.
        builder.setItemId(this.itemId);

        // Zero counts are left out of the message.
        if (isHasMoney()) {
            builder.setMoney(this.money);
        }

        if (isHasGold()) {
            builder.setGold(this.gold);
        }

        if (isHasBonus()) {
            builder.setBonus(this.bonus);
        }

        if (isHasFuel()) {
            builder.setFuel(this.fuel);
        }

        if (isHasItems()) {
            builder.setLootId(this.lootId);
        }

        if (isHasCar()) {
            builder.setCarId(this.carId);
        }

        builder.setPrice(this.price);
        builder.setSpecial(this.special);

        // Date is written only when it is non-null.
        if (this.date != null) {
            builder.setDate(this.date);
        }

        if (isHasDuration()) {
            builder.setDuration(this.duration);
        }

        builder.setRevenue(revenue);

        return builder.build();
    }

    @Override
    public void reset() {
        // Fields are cleared to 0, null and false, so unlike the field initializers, price and
        // date become null.
        itemId = null;
        money = 0;
        gold = 0;
        bonus = 0;
        fuel = 0;
        lootId = 0;
        carId = 0;
        price = null;
        special = false;
        date = null;
        duration = 0;
        revenue = 0.0f;
    }

    @Override
    public Bank$BankItemProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Bank$BankItemProto.parseFrom(data);
    }

}
