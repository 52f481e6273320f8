/*
 * Represents a balance in seven game currencies (money, gold, tournament, top, blueprint, fuel and
 * experience points), each held in its own NamedInt field. Values come in through the builder, the
 * constructors, protobuf messages or bytes, and the text format. They leave through toProto,
 * toText and the localized format methods. add and spend change a balance in place through the
 * protected per-currency helpers, which floor each result at zero, and then tell the one optional
 * listener what amount was added or spent. scaleBy, multiplyBy, copy and sum build new instances
 * instead. Localized output reads plural currency names from a static table filled by the static
 * initializer, keyed by upper-case language code with English as the fallback.
 */
package mobi.sr.logic.money;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.proto.ProtoConvertor;
import game.common.core.text.PluralForms;
import game.common.core.text.TextFormats;
import mobi.briderix.racing.android.TextUtil;
import mobi.sr.common.proto.compiled.Money$MoneyProto;
import game.shared.util.values.NamedInt;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Implements ProtoConvertor through fromProto(Object) and parse(byte[]).
 */
public class Money implements ProtoConvertor {

    /** A zero amount, for prices and widgets that show nothing. */
    public static final Money EMPTY = Money.create();

    /**
     * Each call wraps a new zero Money.
     */
    public static MoneyBuilder newBuilder() {
        return new MoneyBuilder();
    }

    /**
     * build returns the one Money this builder wraps, so setters called after build change a Money
     * that has already been handed out.
     */
    public static class MoneyBuilder {

        private Money money = null;

        private MoneyBuilder() {
            money = new Money();
        }

        /**
         * Overwrites the currency rather than adding to it, and throws IllegalArgumentException on
         * a negative value before touching the field; the six setters below follow the same rule.
         */
        public MoneyBuilder expPoints(int value) {
            if (value < 0) {
                throw new IllegalArgumentException("Значение не может быть < 0");
            }
            money.expPoints.set(value);
            return this;
        }

        public MoneyBuilder fuelPoints(int value) {
            if (value < 0) {
                throw new IllegalArgumentException("Значение не может быть < 0");
            }
            money.fuelPoints.set(value);
            return this;
        }

        public MoneyBuilder gold(int value) {
            if (value < 0) {
                throw new IllegalArgumentException("Значение не может быть < 0");
            }
            money.gold.set(value);
            return this;
        }

        public MoneyBuilder money(int value) {
            if (value < 0) {
                throw new IllegalArgumentException("Значение не может быть < 0");
            }
            money.money.set(value);
            return this;
        }

        public MoneyBuilder topPoints(int value) {
            if (value < 0) {
                throw new IllegalArgumentException("Значение не может быть < 0");
            }
            money.topPoints.set(value);
            return this;
        }

        public MoneyBuilder tournamentPoints(int value) {
            if (value < 0) {
                throw new IllegalArgumentException("Значение не может быть < 0");
            }
            money.tournamentPoints.set(value);
            return this;
        }

        public MoneyBuilder blueprintPoints(int value) {
            if (value < 0) {
                throw new IllegalArgumentException("Значение не может быть < 0");
            }
            money.blueprintPoints.set(value);
            return this;
        }

        /**
         * Takes over other's NamedInt holders themselves, not their current values, so the built
         * Money and other read and write the same seven holders and a later set on one shows in
         * the other.
         */
        public MoneyBuilder copyFrom(Money other) {
            if (other == null) {
                throw new IllegalArgumentException("money cannot be null");
            }
            this.money.money = other.money;
            this.money.gold = other.gold;
            this.money.tournamentPoints = other.tournamentPoints;
            this.money.topPoints = other.topPoints;
            this.money.blueprintPoints = other.blueprintPoints;
            this.money.expPoints = other.expPoints;
            this.money.fuelPoints = other.fuelPoints;

            return this;
        }

        public Money build() {
            return money;
        }

    }

    /**
     * Both callbacks receive the amount passed to spend or add, not the resulting balance, and run
     * after the balance has already changed, even when add capped a currency at Integer.MAX_VALUE.
     */
    public static interface MoneyListener {

        void onSpent(Money money);

        void onAdded(Money money);

    }

    /**
     * Another zero balance, a separate object from EMPTY.
     */
    public static final Money instance = new Money();

    public static Money create() {
        return new Money();
    }

    /**
     * Delegates to parse, so it returns null on text the format rejects.
     */
    public static Money fromString(String str) {
        return parse(str);
    }

    /**
     * Proto values are stored unchanged, without the negative check that the builder and the
     * public constructors apply.
     */
    public static Money fromProto(Money$MoneyProto proto) {
        Money money = new Money();
        money.applyProto(proto);
        return money;
    }

    /**
     * Returns null both for null input and for bytes that are not a valid MoneyProto (after
     * printing the stack trace), so callers must check for null.
     */
    public static Money fromBytes(byte[] bytes) {
        if (bytes == null) {
            return null;
        }

        try {
            Money$MoneyProto proto = Money$MoneyProto.parseFrom(bytes);
            return fromProto(proto);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Copies through a protobuf round trip, so the result gets fresh NamedInt holders with all
     * seven raw values and no listener, and is always a plain Money even when given a MoneyDelta.
     * A null argument throws NullPointerException.
     */
    public static Money duplicate(Money money) {
        Money newMoney = new Money();
        newMoney.applyProto(money.toProto());
        return newMoney;
    }

    /**
     * Equal when every balance matches; two nulls are equal.
     */
    public static boolean checkEquals(Money a, Money b) {
        if (a == null || b == null) {
            return a == b;
        }
        // Goes through the getters, so in a plain Money a negative stored top or tournament value
        // compares equal to 0; listeners are not compared.
        return a.getMoney() == b.getMoney() && a.getGold() == b.getGold()
                && a.getTopPoints() == b.getTopPoints()
                && a.getTournamentPoints() == b.getTournamentPoints()
                && a.getBlueprintPoints() == b.getBlueprintPoints()
                && a.getFuelPoints() == b.getFuelPoints()
                && a.getExpPoints() == b.getExpPoints();
    }

    /**
     * A new Money holding the total of all given amounts; null entries are skipped.
     */
    public static Money sum(Money... list) {
        // The result has no listener, so summing fires no callbacks, and each currency stops at
        // Integer.MAX_VALUE through add. Example: sum(withMoney(5), null, withGold(2)) gives money
        // 5 and gold 2; no arguments give a zero balance.
        Money result = new Money();
        for (Money money : list) {
            if (money != null) {
                result.add(money);
            }
        }
        return result;
    }

    /**
     * addMoney floors at zero, so a negative count yields an empty balance instead of an
     * exception; for example withMoney(-3) has 0 money. withGold and withBlueprintPoints behave
     * the same way.
     */
    public static Money withMoney(int count) {
        Money money = new Money();
        money.addMoney(count);
        return money;
    }

    public static Money withGold(int count) {
        Money money = new Money();
        money.addGold(count);
        return money;
    }

    public static Money withBlueprintPoints(int count) {
        Money money = new Money();
        money.addBlueprintPoints(count);
        return money;
    }

    /**
     * Maps an upper-case language code to a map from currency code to plural name forms; filled
     * only by the static initializer and read by formatWithPrefixes.
     */
    private static Map<String, Map<String, PluralForms>> currencyNames = new HashMap<String, Map<String, PluralForms>>();

    /**
     * At most one listener; null means spend and add notify nobody.
     */
    private MoneyListener listener = null;

    /**
     * The seven holders keep raw values. Only the builder and the public constructors reject
     * negatives; setMoneyAndGold, applyProto and MoneyDelta can store them.
     */
    protected NamedInt money = new NamedInt("money", 0);

    protected NamedInt gold = new NamedInt("gold", 0);

    protected NamedInt tournamentPoints = new NamedInt("tournament", 0);

    protected NamedInt topPoints = new NamedInt("toppoints", 0);

    protected NamedInt blueprintPoints = new NamedInt("blueprintpoints", 0);

    protected NamedInt fuelPoints = new NamedInt("fuelpoints", 0);

    protected NamedInt expPoints = new NamedInt("exppoints", 0);

    /**
     * Returns the increment add should apply, not the sum: right when left + right fits in an int,
     * otherwise the headroom Integer.MAX_VALUE - left, so the total lands exactly on the maximum.
     * Example: left = Integer.MAX_VALUE - 5 and right = 10 gives 5. A negative right throws
     * IllegalArgumentException.
     */
    static int saturatingAdd(int left, int right) {
        if (right < 0) {
            throw new IllegalArgumentException("right < 0");
        }

        if (left > Integer.MAX_VALUE - right) {
            return Integer.MAX_VALUE - left;
        } else {
            return right;
        }
    }

    /**
     * Returns null, after printing the stack trace, when TextFormats.MoneyFormat rejects the text.
     */
    public static Money parse(String str) {
        try {
            return TextFormats.MoneyFormat.fromText(str);
        } catch (TextFormats.FormatException e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * Replaces any earlier listener; passing null stops notifications.
     */
    public void setListener(MoneyListener listener) {
        this.listener = listener;
    }

    /**
     * Tournament points start at zero, like every currency these constructors do not set.
     */
    public Money(int money, int gold) {
        this(money, gold, 0);
    }

    /**
     * Any negative argument throws before a value is set; top, blueprint, fuel and experience
     * points stay zero.
     */
    public Money(int money, int gold, int tournament) {
        if (money < 0 || gold < 0 || tournament < 0) {
            throw new IllegalArgumentException("Параметры должны быть положительные");
        }

        this.money.set(money);
        this.gold.set(gold);
        this.tournamentPoints.set(tournament);
    }

    public int getMoney() {
        return this.money.get();
    }

    public int getGold() {
        return this.gold.get();
    }

    /**
     * Negative stored values read as 0 here and in getTournamentPoints, while the other getters
     * return the raw value; MoneyDelta overrides both to return the raw value.
     */
    public int getTopPoints() {
        return Math.max(this.topPoints.get(), 0);
    }

    public int getTournamentPoints() {
        return Math.max(this.tournamentPoints.get(), 0);
    }

    public int getBlueprintPoints() {
        return this.blueprintPoints.get();
    }

    public int getFuelPoints() {
        return this.fuelPoints.get();
    }

    public int getExpPoints() {
        return this.expPoints.get();
    }

    public boolean isEmpty() {
        return isZero();
    }

    /**
     * Reads the raw fields, not the getters, so a negative stored top or tournament value makes
     * this false even though its getter returns 0.
     */
    public boolean isZero() {
        boolean res = true;

        res = res && this.money.get() == 0;
        res = res && this.gold.get() == 0;
        res = res && this.tournamentPoints.get() == 0;
        res = res && this.topPoints.get() == 0;
        res = res && this.blueprintPoints.get() == 0;
        res = res && this.fuelPoints.get() == 0;
        res = res && this.expPoints.get() == 0;

        return res;
    }

    /**
     * Zeroes every currency but keeps the listener and does not notify it.
     */
    public void clear() {
        money.set(0);
        gold.set(0);
        tournamentPoints.set(0);
        topPoints.set(0);
        blueprintPoints.set(0);
        expPoints.set(0);
        fuelPoints.set(0);
    }

    /**
     * Delegates to TextFormats.MoneyFormat, the same class whose fromText parse uses.
     */
    public String toText() {
        return TextFormats.MoneyFormat.toText(this);
    }

    /**
     * Zeroes the same seven fields as clear, then checks the result with isZero and throws
     * RuntimeException if any currency is still nonzero.
     */
    public void reset() {
        money.set(0);
        gold.set(0);
        tournamentPoints.set(0);
        topPoints.set(0);
        blueprintPoints.set(0);
        fuelPoints.set(0);
        expPoints.set(0);

        if (!isZero()) {
            throw new RuntimeException("Not all members are set to 0");
        }
    }

    /**
     * Stores both values as given, with no negative check and no listener call, so getMoney and
     * getGold can then return negatives.
     */
    public void setMoneyAndGold(int money, int gold) {
        this.gold.set(gold);
        this.money.set(money);
    }

    @Override
    public void fromProto(Object proto) {
        // A proto of any other type throws ClassCastException.
        applyProto((Money$MoneyProto) proto);
    }

    /**
     * Adds count, which may be negative because spend passes negated prices, and floors the result
     * at zero. Example: money 3 and count -5 give -2, stored as 0. A plain int sum can wrap for
     * large positive counts, so add passes only the saturatingAdd increment. The other add helpers
     * below follow the same rule.
     */
    protected void addMoney(int count) {
        this.money.set(this.money.get() + count);
        if (this.money.get() < 0) {
            this.money.set(0);
        }
    }

    protected void addGold(int count) {
        this.gold.set(this.gold.get() + count);
        if (this.gold.get() < 0) {
            this.gold.set(0);
        }
    }

    protected void addTopPoints(int count) {
        this.topPoints.set(this.topPoints.get() + count);
        if (this.topPoints.get() < 0) {
            this.topPoints.set(0);
        }
    }

    protected void addTournamentPoints(int count) {
        this.tournamentPoints.set(this.tournamentPoints.get() + count);
        if (this.tournamentPoints.get() < 0) {
            this.tournamentPoints.set(0);
        }
    }

    protected void addBlueprintPoints(int count) {
        this.blueprintPoints.set(this.blueprintPoints.get() + count);
        if (this.blueprintPoints.get() < 0) {
            this.blueprintPoints.set(0);
        }
    }

    protected void addFuelPoints(int count) {
        this.fuelPoints.set(this.fuelPoints.get() + count);
        if (this.fuelPoints.get() < 0) {
            this.fuelPoints.set(0);
        }
    }

    protected void addExpPoints(int count) {
        this.expPoints.set(this.expPoints.get() + count);
        if (this.expPoints.get() < 0) {
            this.expPoints.set(0);
        }
    }

    /**
     * Multiplies each currency as a float and truncates toward zero with the int cast; a factor of
     * zero or less throws. Example: 15 money times 1.5 gives 22.5, stored as 22. Products above
     * Integer.MAX_VALUE become Integer.MAX_VALUE through the float-to-int cast, and a negative raw
     * value makes the builder throw. The result is a new Money without a listener.
     */
    public Money scaleBy(float count) {
        if (count <= 0) {
            throw new IllegalArgumentException("Count <= 0");
        }

        MoneyBuilder moneyBuilder = Money.newBuilder();
        moneyBuilder.money((int) (getMoney() * count));
        moneyBuilder.gold((int) (getGold() * count));
        moneyBuilder.topPoints((int) (getTopPoints() * count));
        moneyBuilder.tournamentPoints((int) (getTournamentPoints() * count));
        moneyBuilder.blueprintPoints((int) (getBlueprintPoints() * count));
        moneyBuilder.expPoints((int) (getExpPoints() * count));
        moneyBuilder.fuelPoints((int) (getFuelPoints() * count));

        return moneyBuilder.build();
    }

    /**
     * Uses int multiplication, which wraps past Integer.MAX_VALUE; a product that wraps negative
     * makes the builder throw IllegalArgumentException. Example: 1,500,000,000 money times 2 wraps
     * to -1,294,967,296 and throws. A count of zero or less is rejected up front.
     */
    public Money multiplyBy(int count) {
        if (count <= 0) {
            throw new IllegalArgumentException("Count <= 0");
        }

        MoneyBuilder moneyBuilder = Money.newBuilder();
        moneyBuilder.money(getMoney() * count);
        moneyBuilder.gold(getGold() * count);
        moneyBuilder.topPoints(getTopPoints() * count);
        moneyBuilder.tournamentPoints(getTournamentPoints() * count);
        moneyBuilder.blueprintPoints(getBlueprintPoints() * count);
        moneyBuilder.expPoints(getExpPoints() * count);
        moneyBuilder.fuelPoints(getFuelPoints() * count);

        return moneyBuilder.build();
    }

    /**
     * Same as duplicate(this): independent holders, no listener, always a plain Money.
     */
    public Money copy() {
        return Money.duplicate(this);
    }

    /**
     * Byte-array side of ProtoConvertor; unlike fromBytes, malformed data throws
     * InvalidProtocolBufferException instead of returning null.
     */
    @Override
    public Money$MoneyProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Money$MoneyProto.parseFrom(data);
    }

    /**
     * Создать деньги с 0 баланом
     */
    private Money() {
    }

    /**
     * Сколько раз сумма thisPack помещается в текущую (по монетам, баксам,
     * гайкам, турниркам и коронкам)
     */
    public int maxMultiples(Money thisPack) {
        // Only these five codes take part, so fuel and experience points never limit the result.
        String[] currencies = this.currencyCodes();

        // Stays Integer.MAX_VALUE when the pack is zero in all five currencies.
        int max = Integer.MAX_VALUE;

        for (String cur : currencies) {

            int value = getByCode(cur);
            int packValue = thisPack.getByCode(cur);

            // A zero price in a currency cannot limit the count and would divide by zero.
            if (packValue == 0) {
                continue;
            }
            // Integer division rounds down. Example: a balance of m=100, b=5 against a pack of
            // m=30, b=2 gives 3 and 2, so the result is 2.
            int currencyMax = value / packValue;
            if (currencyMax < max) {
                max = currencyMax;
            }
        }
        return max;
    }

    /**
     * True only when each of the seven currencies of other, read through the getters, is no more
     * than this balance's; a null other throws NullPointerException.
     */
    public boolean canAfford(Money other) {
        if (other.getMoney() > this.getMoney()) {
            return false;
        }
        if (other.getGold() > this.getGold()) {
            return false;
        }
        if (other.getTournamentPoints() > this.getTournamentPoints()) {
            return false;
        }
        if (other.getTopPoints() > this.getTopPoints()) {
            return false;
        }
        if (other.getBlueprintPoints() > this.getBlueprintPoints()) {
            return false;
        }
        if (other.getExpPoints() > this.getExpPoints()) {
            return false;
        }
        if (other.getFuelPoints() > this.getFuelPoints()) {
            return false;
        }
        return true;
    }

    /**
     * Проверяет, хватает ли средств, и вычитает сумму
     */
    public void spend(Money other) throws GameException {
        // Checking first means a failed purchase throws GameException and leaves every currency
        // untouched and the listener uncalled.
        if (!canAfford(other)) {
            throw new GameException("NOT_ENOUGHT_MONEY");
        }
        // Each amount is negated and goes through the flooring helpers, which keep every currency
        // at zero or above.
        this.addMoney(-other.getMoney());
        this.addGold(-other.getGold());
        this.addTournamentPoints(-other.getTournamentPoints());
        this.addTopPoints(-other.getTopPoints());
        this.addBlueprintPoints(-other.getBlueprintPoints());
        this.addExpPoints(-other.getExpPoints());
        this.addFuelPoints(-other.getFuelPoints());
        // Notified only after all seven currencies are updated, with the price that was paid.
        if (this.listener != null) {
            this.listener.onSpent(other);
        }
    }

    public void add(Money other) {
        // Each currency grows by the saturatingAdd increment, so it stops at Integer.MAX_VALUE
        // instead of wrapping. Example: money at Integer.MAX_VALUE - 5 plus 10 ends at
        // Integer.MAX_VALUE. A negative amount in other, possible with a MoneyDelta, throws
        // IllegalArgumentException after the currencies before it were already added, and the
        // listener is not called.
        this.addMoney(saturatingAdd(this.getMoney(), other.getMoney()));
        this.addGold(saturatingAdd(this.getGold(), other.getGold()));
        this.addTournamentPoints(saturatingAdd(
                this.getTournamentPoints(), other.getTournamentPoints()));
        this.addTopPoints(saturatingAdd(
                this.getTopPoints(), other.getTopPoints()));
        this.addBlueprintPoints(saturatingAdd(
                this.getBlueprintPoints(), other.getBlueprintPoints()));
        this.addExpPoints(saturatingAdd(
                this.getExpPoints(), other.getExpPoints()));
        this.addFuelPoints(saturatingAdd(
                this.getFuelPoints(), other.getFuelPoints()));
        // onAdded gets other as passed, even when a currency was capped.
        if (this.listener != null) {
            this.listener.onAdded(other);
        }
    }


    /**
     * Количество валюты по коду валюты
     */
    public int getByCode(String code) {
        // An unknown code gives 0, and a null code throws NullPointerException from the string
        // switch.
        switch (code) {
            case "m":
                return this.getMoney();
            case "b":
                return this.getGold();
            case "up":
                return this.getBlueprintPoints();
            case "tp":
                return this.getTournamentPoints();
            case "swp":
                return this.getTopPoints();
            case "e":
                return this.getExpPoints();
            case "f":
                return this.getFuelPoints();

        }
        return 0;
    }

    public void applyProto(Money$MoneyProto proto) {
        // Clearing first zeroes all seven before the proto values overwrite them; values are
        // stored unchanged, negatives included, and the listener is not called.
        clear();
        this.money.set(proto.getMoney());
        this.gold.set(proto.getGold());
        this.tournamentPoints.set(proto.getTournamentPoints());
        this.topPoints.set(proto.getTopPoints());
        // The proto calls blueprint points upgrade points; toProto maps them back the same way.
        this.blueprintPoints.set(proto.getUpgradePoints());
        this.expPoints.set(proto.getExpPoints());
        this.fuelPoints.set(proto.getFuelPoints());
    }

    /**
     * Writes the raw fields, not the clamping getters, so a round trip through fromProto keeps
     * negative values as they were.
     */
    public Money$MoneyProto toProto() {
        Money$MoneyProto.Builder protobuilder = Money$MoneyProto.newBuilder();
        protobuilder.setMoney(this.money.get());
        protobuilder.setGold(this.gold.get());
        protobuilder.setTournamentPoints(this.tournamentPoints.get());
        protobuilder.setTopPoints(this.topPoints.get());
        protobuilder.setUpgradePoints(this.blueprintPoints.get());
        protobuilder.setExpPoints(this.expPoints.get());
        protobuilder.setFuelPoints(this.fuelPoints.get());

        return protobuilder.build();
    }

    /**
     * Добавляет в StringBuilder количество валюты и единицу измерения
     *
     * @param metrics        - единицы измерения для каждой валюты
     * @param value          - количество валюты
     * @param currencyCode   - код валюты (m, b, up, tp, swp, f, e)
     * @param metaDataByCode - строки, добавляемые перед количеством
     */
    private void appendAmount(Map<String, PluralForms> metrics, StringBuilder stringBuilder, int value, String currencyCode, Map<String, String> metaDataByCode) {
        // The output is the prefix if one exists for the code, then the value, a space and the
        // form metrics gives for that value, then [] only when a prefix was written.
        String metaData = metaDataByCode.get(currencyCode);
        if (metaData != null) {
            stringBuilder.append(metaDataByCode.get(currencyCode));
        }
        stringBuilder.append(value);
        stringBuilder.append(" ");
        // metrics has an entry for every code formatWithPrefixes passes, since each language table
        // in the static initializer defines all seven.
        stringBuilder.append(metrics.get(currencyCode).forCount(value));
        if (metaData != null) {
            stringBuilder.append("[]");
        }

    }

    /**
     * Форматирует ненулевые суммы валют для указанной локали
     */
    public String format(Locale locale) {
        // Uses an empty prefix map, so no currency gets a prefix or the trailing [].
        return formatWithPrefixes(locale, new HashMap<String, String>());
    }

    /**
     * Как и {@link #format(Locale)} но с префиксами, передаем как код валюты и
     * строку, которая будет добавлена в начале
     */
    public String formatWithPrefixes(
            Locale locale,
            Map<String, String> metaDataByCode) {
        // The language is upper-cased with the locale's own rules before lookup, so a locale with
        // language uk matches the UK key.
        String language = locale.getLanguage();
        if (language != null) {
            language = language.toUpperCase(locale);
        }

        // A language missing from currencyNames falls back to EN; the chosen key then passes
        // through TextUtil.normalize before the lookup.
        language = TextUtil.normalize(
                !currencyNames.containsKey(language)
                        ? "EN"
                        : language);

        Map<String, PluralForms> metricByName = currencyNames.get(language);

        StringBuilder stringBuilder = new StringBuilder();
        final String separator = ", ";
        // This array fixes the output order; all seven codes take part here, unlike the five in
        // currencyCodes.
        String[] currenciesCodes = {"m", "b", "up", "tp", "swp", "f", "e"};

        String currentSeparator = "";

        for (String currencyCode : currenciesCodes) {

            int amount = this.getByCode(currencyCode);
            // Zero amounts are skipped, so an all-zero balance yields an empty string; a negative
            // amount is nonzero and is printed.
            if (amount != 0) {
                stringBuilder.append(currentSeparator);
                this.appendAmount(metricByName, stringBuilder, amount, currencyCode, metaDataByCode);

                // The separator is empty until the first printed amount, so ", " only goes between
                // amounts: money 5 and gold 2 give the money part, ", ", then the gold part.
                currentSeparator = separator;
            }
        }

        return stringBuilder.toString();
    }

    /**
     * Used only by maxMultiples.
     */
    private String[] currencyCodes() {
        return new String[]{"m", "b", "up", "tp", "swp"};
    }

    @Override
    public String toString() {
        // Prints the raw fields, so negative values show here even where getters read 0; blueprint
        // points are labelled upgradePoints.
        return String.format(
                "[money=%d, gold=%d, tournamentPoints=%d, topPoints=%d, upgradePoints=%d, fuelPoints=%d, expPoints=%d]",
                this.money.get(),
                this.gold.get(),
                this.tournamentPoints.get(),
                this.topPoints.get(),
                this.blueprintPoints.get(),
                this.fuelPoints.get(),
                this.expPoints.get());
    }

    static {
        /**
         * Английские названия валют
         */
        Map<String, PluralForms> enMetrics = new HashMap<String, PluralForms>();
        // Every table defines all seven codes, which appendAmount depends on, because a missing
        // code would make metrics.get return null.
        enMetrics.put("m", new PluralForms.TwoForms("coin", "coins"));
        enMetrics.put("b", new PluralForms.TwoForms("buck", "bucks"));
        enMetrics.put("up", new PluralForms.TwoForms("nut", "nuts"));
        enMetrics.put("tp", new PluralForms.TwoForms("point", "points"));
        enMetrics.put("swp", new PluralForms.TwoForms("crown", "crowns"));
        enMetrics.put("f", new PluralForms.TwoForms("fuel", "fuel"));
        enMetrics.put("e", new PluralForms.TwoForms("exp", "exp"));
        currencyNames.put("EN", enMetrics);

        /**
         * Русские названия валюты
         */
        Map<String, PluralForms> ruMetrics = new HashMap<>();
        ruMetrics.put("m", new PluralForms.FourForms("монета", "монеты", "монет", "монет"));
        ruMetrics.put("b", new PluralForms.FourForms("бакс", "бакса", "баксов", "баксов"));
        ruMetrics.put("up", new PluralForms.FourForms("гайка", "гайки", "гаек", "гаек"));
        ruMetrics.put(
                "tp",
                new PluralForms.FourForms(
                        "турнирка",
                        "турнирки",
                        "турнирок",
                        "турнирок"));
        ruMetrics.put(
                "swp",
                new PluralForms.FourForms(
                        "коронка",
                        "коронки",
                        "коронок",
                        "коронок"));

        ruMetrics.put(
                "f",
                new PluralForms.FourForms(
                        "топливо",
                        "топлива",
                        "топлива",
                        "топлива"));

        ruMetrics.put(
                "e",
                new PluralForms.FourForms(
                        "опыта",
                        "опыта",
                        "опыта",
                        "опыта"));

        currencyNames.put("RU", ruMetrics);

        /**
         * Укаринские названия валют
         */
        Map<String, PluralForms> uaMetrics = new HashMap<String, PluralForms>();
        uaMetrics.put("m", new PluralForms.FourForms("монета", "монети", "монет", "монет"));
        uaMetrics.put("b", new PluralForms.FourForms("бакс", "бакса", "бакс\u0069в", "бакс\u0069в"));
        uaMetrics.put("up", new PluralForms.FourForms("гайка", "гайки", "гайок", "гайок"));
        uaMetrics.put(
                "tp",
                new PluralForms.FourForms(
                        "турн\u0069рка",
                        "турн\u0069рки",
                        "турн\u0069рок",
                        "турн\u0069рок"));
        uaMetrics.put(
                "swp",
                new PluralForms.FourForms(
                        "коронка",
                        "коронки",
                        "коронок",
                        "коронок"));

        uaMetrics.put(
                "f",
                new PluralForms.FourForms(
                        "паливо",
                        "палива",
                        "палива",
                        "палива"));

        uaMetrics.put(
                "e",
                new PluralForms.FourForms(
                        "досв\u0456ду",
                        "досв\u0456ду",
                        "досв\u0456ду",
                        "досв\u0456ду"));

        // Two keys share one map, so languages that upper-case to UA or UK get the same names.
        currencyNames.put("UA", uaMetrics);
        currencyNames.put("UK", uaMetrics);


        /**
         * Португальские названия валют
         */
        Map<String, PluralForms> ptMetrics = new HashMap<String, PluralForms>();
        ptMetrics.put("m", new PluralForms.TwoForms("moeda", "moedas"));
        ptMetrics.put("b", new PluralForms.TwoForms("dólar", "dólares"));
        ptMetrics.put("up", new PluralForms.TwoForms("porca", "porcas"));
        ptMetrics.put("tp", new PluralForms.TwoForms("ponto", "pontos"));
        ptMetrics.put("swp", new PluralForms.TwoForms("coroa", "coroas"));
        ptMetrics.put("f", new PluralForms.TwoForms("combustível", "combustível"));
        ptMetrics.put("e", new PluralForms.TwoForms("exp", "exp"));
        currencyNames.put("PT", ptMetrics);

        // German names, used when the language code is DE.
        Map<String, PluralForms> deMetrics = new HashMap<String, PluralForms>();
        deMetrics.put("m", new PluralForms.TwoForms("Münze", "Münzen"));
        deMetrics.put("b", new PluralForms.TwoForms("Dollar", "Dollar"));
        deMetrics.put("up", new PluralForms.TwoForms("Mutter", "Mütter"));
        deMetrics.put("tp", new PluralForms.TwoForms("Punkt", "Punkte"));
        deMetrics.put("swp", new PluralForms.TwoForms("Krone", "Kronen"));
        deMetrics.put("f", new PluralForms.TwoForms("Sprit", "Sprit"));
        deMetrics.put("e", new PluralForms.TwoForms("Erfahrung", "Erfahrung"));
        currencyNames.put("DE", deMetrics);


        // Spanish names, used when the language code is ES.
        Map<String, PluralForms> esMetrics = new HashMap<String, PluralForms>();
        esMetrics.put("m", new PluralForms.TwoForms("moneda", "monedas"));
        esMetrics.put("b", new PluralForms.TwoForms("dólar", "dólares"));
        esMetrics.put("up", new PluralForms.TwoForms("tuerca", "tuercas"));
        esMetrics.put("tp", new PluralForms.TwoForms("punto", "puntos"));
        esMetrics.put("swp", new PluralForms.TwoForms("corona", "coronas"));
        esMetrics.put("f", new PluralForms.TwoForms("combustible", "combustible"));
        esMetrics.put("e", new PluralForms.TwoForms("exp", "exp"));
        currencyNames.put("ES", esMetrics);

    }

}
