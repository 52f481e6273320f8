/*
 * Holds a set of nine integer currency amounts, each with a short key, and keeps the stored values
 * in concrete subclasses that implement the abstract getters and setters. Every new instance comes
 * from the replaceable static factory, so the static constructors, copies, builders and arithmetic
 * results all share one storage type. Amounts move in and out as protobuf messages or raw bytes
 * through toProto and setFromProto. The currencyKeys order drives the key-based loops, the array
 * export and the localized text, which looks up plural unit names per locale. Adding, subtracting
 * and scaling keep each amount at zero or above.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.IntArray;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.HashMap;
import java.util.Map;

import mobi.sr.common.proto.compiled.Money$MoneyProto;
import game.common.core.text.PluralForms;

public abstract class Money implements ProtoParam<Money$MoneyProto> {

    public interface MoneyListener {

        public void onAdded(Money money);

        public void onRemoved(Money money);

    }

    /**
     * All creation in this class goes through this field, so assigning another factory changes
     * what every static constructor, copy and builder returns.
     */
    public static Factory<? extends Money> factory = new Factory<Money>() {
        @Override
        public Money create() {
            return new CurrencyStore();
        }
    };

    /**
     * Key order here sets the order of isAllZero, zeroAll, timesCovered, toArray and
     * toLocalizedString output, and each key must match a case in getByKey and setByKey and an
     * entry in each localizedUnits map.
     */
    public static String[] currencyKeys = {"m", "b", "tp", "swp", "fp", "exp", "lp", "np", "dmd"};

    /**
     * Maps a language code to a map from currency key to its plural forms; toLocalizedString and
     * localizedUnitName fall back to LanguageUtils.defaultLanguage() when a code is missing.
     */
    public static final Map<String, Map<String, PluralForms>> localizedUnits;

    static {
        // Seven language maps are filled here, each with all nine keys; the Brazilian Portuguese
        // table is stored under the plain code "pt", so lookups must pass "pt".
        localizedUnits = new HashMap<String, Map<String, PluralForms>>();
        Map<String, PluralForms> en = new HashMap<String, PluralForms>();
        en.put("m", new PluralForms.TwoForms("coin", "coins"));
        en.put("b", new PluralForms.TwoForms("buck", "bucks"));
        en.put("tp", new PluralForms.TwoForms("point", "points"));
        en.put("swp", new PluralForms.TwoForms("crown", "crowns"));
        en.put("fp", new PluralForms.TwoForms("fuel", "fuel"));
        en.put("exp", new PluralForms.TwoForms("exp", "exp"));
        en.put("lp", new PluralForms.TwoForms("laurel", "laurels"));
        en.put("np", new PluralForms.TwoForms("nitro", "nitrous"));
        en.put("dmd", new PluralForms.TwoForms("diamond", "diamonds"));
        localizedUnits.put("en", en);

        Map<String, PluralForms> ru = new HashMap<String, PluralForms>();
        ru.put("m", new PluralForms.FourForms("монета", "монеты", "монет", "монет"));
        ru.put("b", new PluralForms.FourForms("бакс", "бакса", "баксов", "баксов"));
        ru.put("tp", new PluralForms.FourForms("турнирка", "турнирки", "турнирок", "турнирок"));
        ru.put("swp", new PluralForms.FourForms("коронка", "коронки", "коронок", "коронок"));
        ru.put("fp", new PluralForms.FourForms("топливо", "топлива", "топлива", "топлива"));
        ru.put("exp", new PluralForms.FourForms("опыта", "опыта", "опыта", "опыта"));
        ru.put("lp", new PluralForms.FourForms("лавр", "лавра", "лавров", "лавров"));
        ru.put("np", new PluralForms.FourForms("нитро", "нитро", "нитро", "нитро"));
        ru.put("dmd", new PluralForms.FourForms("алмаз", "алмаза", "алмазов", "алмазов"));
        localizedUnits.put("ru", ru);

        Map<String, PluralForms> uk = new HashMap<String, PluralForms>();
        uk.put("m", new PluralForms.FourForms("монета", "монети", "монет", "монет"));
        uk.put("b", new PluralForms.FourForms("бакс", "бакса", "баксiв", "баксiв"));
        uk.put("tp", new PluralForms.FourForms("турнiрка", "турнiрки", "турнiрок", "турнiрок"));
        uk.put("swp", new PluralForms.FourForms("коронка", "коронки", "коронок", "коронок"));
        uk.put("fp", new PluralForms.FourForms("паливо", "палива", "палива", "палива"));
        uk.put("exp", new PluralForms.FourForms("досвіду", "досвіду", "досвіду", "досвіду"));
        uk.put("lp", new PluralForms.FourForms("лавр", "лавра", "лавров", "лавров"));
        uk.put("np", new PluralForms.FourForms("нитро", "нитро", "нитро", "нитро"));
        uk.put("dmd", new PluralForms.FourForms("алмаз", "алмаза", "алмазів", "алмазів"));
        localizedUnits.put("uk", uk);
        
        Map<String, PluralForms> pt_BR = new HashMap<String, PluralForms>();
        pt_BR.put("m", new PluralForms.TwoForms("moeda", "moedas"));
        pt_BR.put("b", new PluralForms.TwoForms("dólar", "dólares"));
        pt_BR.put("tp", new PluralForms.TwoForms("ponto", "pontos"));
        pt_BR.put("swp", new PluralForms.TwoForms("coroa", "coroas"));
        pt_BR.put("fp", new PluralForms.TwoForms("combustível", "combustível"));
        pt_BR.put("exp", new PluralForms.TwoForms("exp", "exp"));
        pt_BR.put("lp", new PluralForms.TwoForms("louro", "louros"));
        pt_BR.put("np", new PluralForms.TwoForms("nitro", "nitrous"));
        pt_BR.put("dmd", new PluralForms.TwoForms("diamante", "diamantes"));
        localizedUnits.put("pt", pt_BR);
        
        Map<String, PluralForms> de_DE = new HashMap<String, PluralForms>();
        de_DE.put("m", new PluralForms.TwoForms("Münze", "Münzen"));
        de_DE.put("b", new PluralForms.TwoForms("Dollar", "Dollar"));
        de_DE.put("tp", new PluralForms.TwoForms("Punkt", "Punkte"));
        de_DE.put("swp", new PluralForms.TwoForms("Krone", "Kronen"));
        de_DE.put("fp", new PluralForms.TwoForms("Sprit", "Sprit"));
        de_DE.put("exp", new PluralForms.TwoForms("Erfahrung", "Erfahrung"));
        de_DE.put("lp", new PluralForms.TwoForms("Lorbeer", "Lorbeeren"));
        de_DE.put("np", new PluralForms.TwoForms("Nitro", "Nitrous"));
        de_DE.put("dmd", new PluralForms.TwoForms("Diamant", "Diamanten"));
        localizedUnits.put("de", de_DE);
        
        Map<String, PluralForms> es = new HashMap<String, PluralForms>();
        es.put("m", new PluralForms.TwoForms("moneda", "monedas"));
        es.put("b", new PluralForms.TwoForms("dólar", "dólares"));
        es.put("tp", new PluralForms.TwoForms("punto", "puntos"));
        es.put("swp", new PluralForms.TwoForms("corona", "coronas"));
        es.put("fp", new PluralForms.TwoForms("combustible", "combustible"));
        es.put("exp", new PluralForms.TwoForms("exp", "exp"));
        es.put("lp", new PluralForms.TwoForms("laurel", "laureles"));
        es.put("np", new PluralForms.TwoForms("nitro", "nitrous"));
        es.put("dmd", new PluralForms.TwoForms("diamante", "diamantes"));
        localizedUnits.put("es", es);
        
        Map<String, PluralForms> fr = new HashMap<String, PluralForms>();
        fr.put("m", new PluralForms.TwoForms("pièce", "pièces"));
        fr.put("b", new PluralForms.TwoForms("dollar", "dollars"));
        fr.put("tp", new PluralForms.TwoForms("point", "points"));
        fr.put("swp", new PluralForms.TwoForms("couronne", "couronnes"));
        fr.put("fp", new PluralForms.TwoForms("carburant", "carburant"));
        fr.put("exp", new PluralForms.TwoForms("exp", "exp"));
        fr.put("lp", new PluralForms.TwoForms("laurier", "lauriers"));
        fr.put("np", new PluralForms.TwoForms("nitro", "nitrous"));
        fr.put("dmd", new PluralForms.TwoForms("diamant", "diamants"));
        localizedUnits.put("fr", fr);
    }

    /**
     * Works on a proto round-trip copy, so this instance is unchanged; only the exp, fuel and
     * nitro amounts become zero in the result.
     */
    public Money withoutFuelExpAndNitro() {
        Money money = copyOf(this);
        money.setByKey("exp", 0);
        money.setByKey("fp", 0);
        money.setByKey("np", 0);

        return money;
    }

    /**
     * Each addX method reads the current amount, adds the signed delta with clampedSum and writes
     * it back, so a negative delta larger than the balance leaves zero rather than a negative
     * amount.
     */
    public void addDiamonds(final int amount) {
        setDiamondPoints(clampedSum(getDiamondPoints(), amount));
    }

    public void addExp(final int amount) {
        setExpPoints(clampedSum(getExpPoints(), amount));
    }

    public void addFuel(final int amount) {
        setFuelPoints(clampedSum(getFuelPoints(), amount));
    }

    public void addGold(final int amount) {
        setGold(clampedSum(getGold(), amount));
    }

    public void addLaurel(final int amount) {
        setLaurelPoints(clampedSum(getLaurelPoints(), amount));
    }

    public void addMoney(final int amount) {
        setMoney(clampedSum(getMoney(), amount));
    }

    public void addNitro(final int amount) {
        setNitroPoints(clampedSum(getNitroPoints(), amount));
    }

    public void addTop(final int amount) {
        setTopPoints(clampedSum(getTopPoints(), amount));
    }

    public void addTournament(final int amount) {
        setTournamentPoints(clampedSum(getTournamentPoints(), amount));
    }

    /**
     * Starts from a fresh factory instance and rejects negative values in every int setter; build
     * returns that same instance, so later builder calls still change it.
     */
    public static class MoneyBuilder {

        public Money money = null;

        public MoneyBuilder() {
            this.money = Money.factory.create();
        }

        public Money build() {
            return money;
        }

        public MoneyBuilder diamonds(int diamonds) {
            if (diamonds < 0) {
                throw new IllegalArgumentException("Значение не может быть < 0");
            }

            money.setDiamondPoints(diamonds);
            return this;
        }

        public MoneyBuilder exp(int exp) {
            if (exp < 0) {
                throw new IllegalArgumentException("Значение не может быть < 0");
            }

            money.setExpPoints(exp);
            return this;
        }

        public MoneyBuilder fuel(int fuel) {
            if (fuel < 0) {
                throw new IllegalArgumentException("Значение не может быть < 0");
            }

            money.setFuelPoints(fuel);
            return this;
        }

        public MoneyBuilder gold(int gold) {
            if (gold < 0) {
                throw new IllegalArgumentException("Значение не может быть < 0");
            }

            money.setGold(gold);
            return this;
        }

        public MoneyBuilder laurel(int laurel) {
            if (laurel < 0) {
                throw new IllegalArgumentException("Значение не может быть < 0");
            }

            money.setLaurelPoints(laurel);
            return this;
        }

        public MoneyBuilder money(int money) {
            if (money < 0) {
                throw new IllegalArgumentException("Значение не может быть < 0");
            }

            this.money.setMoney(money);
            return this;
        }

        /**
         * Overwrites all nine amounts with those of the given money; unlike the int setters it
         * does no sign check of its own.
         */
        public MoneyBuilder money(Money money) {
            if (money == null) {
                throw new IllegalArgumentException("money cannot be null");
            }

            this.money.copyFrom(money);
            return this;
        }

        public MoneyBuilder nitro(int nitro) {
            if (nitro < 0) {
                throw new IllegalArgumentException("Значение не может быть < 0");
            }

            money.setNitroPoints(nitro);
            return this;
        }

        public MoneyBuilder top(int top) {
            if (top < 0) {
                throw new IllegalArgumentException("Значение не может быть < 0");
            }

            money.setTopPoints(top);
            return this;
        }

        public MoneyBuilder tournament(int tournament) {
            if (tournament < 0) {
                throw new IllegalArgumentException("Значение не может быть < 0");
            }

            money.setTournamentPoints(tournament);
            return this;
        }
    }

    /**
     * These fixed-arity constructors reject any negative argument before creating the instance;
     * currencies they do not name keep whatever a fresh factory instance holds.
     */
    public static Money withMoneyAndGold(int money, int gold) {
        if (money < 0 || gold < 0) throw new IllegalArgumentException("Параметры должны быть положительные");
        Money m = factory.create();
        m.setMoney(money);
        m.setGold(gold);
        return m;
    }

    public static Money withMoneyGoldTournament(int money, int gold, int tournament) {
        if (money < 0 || gold < 0 || tournament < 0) throw new IllegalArgumentException("Параметры должны быть положительные");
        Money m = factory.create();
        m.setMoney(money);
        m.setGold(gold);
        m.setTournamentPoints(tournament);
        return m;
    }

    public static Money withFourValues(int money, int gold, int tournament, int laurel) {
        if (money < 0 || gold < 0 || tournament < 0 || laurel < 0) throw new IllegalArgumentException("Параметры должны быть положительные");
        Money m = factory.create();
        m.setMoney(money);
        m.setGold(gold);
        m.setTournamentPoints(tournament);
        m.setLaurelPoints(laurel);
        return m;
    }

    public static Money withFiveValues(int money, int gold, int tournament, int laurel, int top) {
        if (money < 0 || gold < 0 || tournament < 0 || laurel < 0 || top < 0) throw new IllegalArgumentException("Параметры должны быть положительные");
        Money m = factory.create();
        m.setMoney(money);
        m.setGold(gold);
        m.setTournamentPoints(tournament);
        m.setLaurelPoints(laurel);
        m.setTopPoints(top);
        return m;
    }

    public static Money fromString(String moneyStr) {
        return deserialize(moneyStr);
    }

    /**
     * Unlike the withX constructors, ofGold and ofMoney pass the count straight to the setter
     * without a sign check.
     */
    public static Money ofGold(int count) {
        Money m = factory.create();
        m.setGold(count);
        return m;
    }

    public static Money ofMoney(int count) {
        Money m = factory.create();
        m.setMoney(count);
        return m;
    }

    /**
     * Returns the part of b that can be added to a without exceeding Integer.MAX_VALUE.
     */
    public static int saturatedAdd(int a, int b) {
        // Example: a = Integer.MAX_VALUE - 5 and b = 10 gives 5, so a + 5 reaches MAX_VALUE
        // exactly; with a = 3 and b = 10 the full 10 is returned.
        if (b < 0) {
            throw new IllegalArgumentException("right < 0");
        }
        if (a > Integer.MAX_VALUE - b) {
            return Integer.MAX_VALUE - a;
        }
        return b;
    }

    public static String localizedUnitName(final String locale, final String key) {
        // A key missing from the chosen locale map makes get(key) return null before forCount is
        // called.
        String localeToUse = (locale == null || !localizedUnits.containsKey(locale)) ? LanguageUtils.defaultLanguage() : locale;
        return localizedUnits.get(localeToUse).get(key).forCount(1);
    }

    public static Money deserialize(String moneyStr) {
        try {
            return ((MoneyFormat.MoneyCodec) null).parse(moneyStr);
        } catch (MoneyFormat.MoneyFormatException e) {
            ErrorReporter.report(e);
            return null;
        }
    }

    /**
     * setFromProto zeroes the new instance first, then writes all nine fields from the message.
     */
    public static Money fromProto(Money$MoneyProto proto) {
        Money m = factory.create();
        m.setFromProto(proto);
        return m;
    }

    /**
     * A null array gives null, and so does a parse failure after the exception is passed to
     * ErrorReporter, so callers must check the result.
     */
    public static Money fromBytes(byte[] bytes) {
        if (bytes == null) return null;

        try {
            return fromProto(Money$MoneyProto.parseFrom(bytes));
        } catch (InvalidProtocolBufferException e) {
            ErrorReporter.report(e);
        }
        return null;
    }

    public static String[] getCurrencyKeys() {
        // Returns a new array each call, so changes by the caller do not alter the shared key
        // order.
        return currencyKeys.clone();
    }

    /**
     * Copies through toProto and setFromProto, so every currency carried by the message moves to
     * the new factory instance.
     */
    public static Money copyOf(Money other) {
        Money m = factory.create();
        m.setFromProto(other.toProto());
        return m;
    }

    public static MoneyBuilder builder() {
        return new MoneyBuilder();
    }

    public static Money empty() {
        return factory.create();
    }

    /**
     * Floors the sum at zero; a sum that wraps past Integer.MAX_VALUE also comes out negative and
     * therefore yields 0, which is why add first limits each delta with saturatedAdd.
     */
    public int clampedSum(int a, int b) {
        int sum = a + b;
        return sum >= 0 ? sum : 0;
    }

    public abstract int getDiamondPoints();

    public abstract int getExpPoints();

    public abstract int getFuelPoints();

    public abstract int getGold();

    public abstract int getLaurelPoints();

    public abstract int getMoney();

    public abstract int getNitroPoints();

    public abstract void setDiamondPoints(int diamondPoints);

    public abstract int getTopPoints();

    public abstract void setExpPoints(int expPoints);

    public abstract void setFuelPoints(int fuelPoints);

    public abstract void setGold(int gold);

    public abstract int getTournamentPoints();

    public abstract void setLaurelPoints(int laurelPoints);

    public abstract void setMoney(int money);

    public abstract void setNitroPoints(int nitroPoints);

    public abstract void setTopPoints(int topPoints);

    public abstract void setTournamentPoints(int tournamentPoints);

    /**
     * Maps each key of currencyKeys to its getter; an unknown key reads as 0.
     */
    public int getByKey(String key) {
        switch (key) {
            case "m":
                return getMoney();
            case "b":
                return getGold();
            case "tp":
                return getTournamentPoints();
            case "swp":
                return getTopPoints();
            case "fp":
                return getFuelPoints();
            case "exp":
                return getExpPoints();
            case "lp":
                return getLaurelPoints();
            case "np":
                return getNitroPoints();
            case "dmd":
                return getDiamondPoints();
        }

        return 0;
    }

    /**
     * Example: if only "dmd" holds 3, getByKey("dmd") is non-zero and the result is false.
     */
    public boolean isAllZero() {
        for (String k : currencyKeys)
            if (getByKey(k) != 0) return false;

        return true;
    }

    /**
     * True only if every one of the nine amounts here is at least the matching amount in other;
     * subtract relies on this check.
     */
    public boolean covers(Money other) {
        if (other.getMoney() > getMoney()) return false;
        if (other.getGold() > getGold()) return false;
        if (other.getTournamentPoints() > getTournamentPoints()) return false;
        if (other.getTopPoints() > getTopPoints()) return false;
        if (other.getExpPoints() > getExpPoints()) return false;
        if (other.getFuelPoints() > getFuelPoints()) return false;
        if (other.getLaurelPoints() > getLaurelPoints()) return false;
        if (other.getNitroPoints() > getNitroPoints()) return false;
        if (other.getDiamondPoints() > getDiamondPoints()) return false;

        return true;
    }

    public void zeroAll() {
        for (String k : currencyKeys)
            setByKey(k, 0);

        // Verifies afterward that each key read back as zero, so a subclass whose setter does not
        // store 0 fails here with a RuntimeException.
        if (!isAllZero()) throw new RuntimeException("Not all members are set to 0");
    }

    public String serialize() {
        return ((MoneyFormat.MoneyCodec) null).format(this);
    }

    public void copyFrom(Money other) {
        setMoney(other.getMoney());
        setGold(other.getGold());
        setTopPoints(other.getTopPoints());
        setTournamentPoints(other.getTournamentPoints());
        setExpPoints(other.getExpPoints());
        setFuelPoints(other.getFuelPoints());
        setNitroPoints(other.getNitroPoints());
        setLaurelPoints(other.getLaurelPoints());
        setDiamondPoints(other.getDiamondPoints());
    }

    public boolean isFlagged() {
        return false;
    }

    public boolean isEmpty() {
        return isAllZero();
    }

    /**
     * Each delta is first limited by saturatedAdd so the sum stops at Integer.MAX_VALUE; a
     * negative amount in other makes saturatedAdd throw, and currencies handled before that point
     * stay updated.
     */
    public void add(Money other) {
        addMoney(saturatedAdd(getMoney(), other.getMoney()));
        addGold(saturatedAdd(getGold(), other.getGold()));
        addTournament(saturatedAdd(getTournamentPoints(), other.getTournamentPoints()));
        addTop(saturatedAdd(getTopPoints(), other.getTopPoints()));
        addExp(saturatedAdd(getExpPoints(), other.getExpPoints()));
        addFuel(saturatedAdd(getFuelPoints(), other.getFuelPoints()));
        addLaurel(saturatedAdd(getLaurelPoints(), other.getLaurelPoints()));
        addNitro(saturatedAdd(getNitroPoints(), other.getNitroPoints()));
        addDiamonds(saturatedAdd(getDiamondPoints(), other.getDiamondPoints()));
    }

    /**
     * Rejects negative values for any key, including unknown ones; an unknown key then matches no
     * case and nothing is changed.
     */
    public void setByKey(String key, int value) {
        if (value < 0)
            throw new IllegalArgumentException("Параметры должны быть положительные: " + key + value);

        switch (key) {
            case "m":
                setMoney(value);
                break;
            case "b":
                setGold(value);
                break;
            case "tp":
                setTournamentPoints(value);
                break;
            case "swp":
                setTopPoints(value);
                break;
            case "fp":
                setFuelPoints(value);
                break;
            case "exp":
                setExpPoints(value);
                break;
            case "lp":
                setLaurelPoints(value);
                break;
            case "np":
                setNitroPoints(value);
                break;
            case "dmd":
                setDiamondPoints(value);
                break;
        }
    }

    @Override
    public Money$MoneyProto parseProto(byte[] buf) throws InvalidProtocolBufferException {
        return Money$MoneyProto.parseFrom(buf);
    }

    @Override
    public Object applyProto(Object object) {
        return ProtoCodec2.applyProto(this, object);
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            // Any failure in parsing, checked or not, is rethrown unchanged rather than wrapped.
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only lets this branch end without a
            // return value.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes all nine amounts, so setFromProto on this message restores the full state.
     */
    @Override
    public Money$MoneyProto toProto() {
        final Money$MoneyProto.Builder builder = Money$MoneyProto.newBuilder();

        builder.setMoney(getMoney());
        builder.setGold(getGold());
        builder.setTournamentPoints(getTournamentPoints());
        builder.setTopPoints(getTopPoints());
        builder.setExpPoints(getExpPoints());
        builder.setFuelPoints(getFuelPoints());
        builder.setLaurelPoints(getLaurelPoints());
        builder.setNitroPoints(getNitroPoints());
        builder.setDiamondPoints(getDiamondPoints());

        return builder.build();
    }

    @Override
    public void loadProto(Money$MoneyProto proto) {
        setFromProto(proto);
    }

    public void setFromProto(Money$MoneyProto proto) {
        // zeroAll runs first, so setFromProto leaves no value from before, and its own check
        // throws if a setter cannot store zero.
        reset();
        setMoney(proto.getMoney());
        setGold(proto.getGold());
        setTournamentPoints(proto.getTournamentPoints());
        setTopPoints(proto.getTopPoints());
        setExpPoints(proto.getExpPoints());
        setFuelPoints(proto.getFuelPoints());
        setLaurelPoints(proto.getLaurelPoints());
        setNitroPoints(proto.getNitroPoints());
        setDiamondPoints(proto.getDiamondPoints());
    }

    @Override
    public void reset() {
        zeroAll();
    }

    /**
     * Counts how many whole times other fits into this money, taking the smallest quotient over
     * the currencies other actually uses.
     */
    public int timesCovered(Money other) {
        int times = Integer.MAX_VALUE;
        for (String k : currencyKeys) {
            int mine = getByKey(k);
            int o = other.getByKey(k);
            // Currencies other does not need are skipped, which also avoids dividing by zero; if
            // other is all zero the result stays Integer.MAX_VALUE.
            if (o == 0) {
                continue;
            }

            // Integer division rounds down; example: mine has m=100 and b=7, other needs m=30 and
            // b=2, giving quotients 3 and 3, so the result is 3.
            int t = mine / o;
            if (t < times) {
                times = t;
            }
        }

        return times;
    }

    public void subtract(Money other) throws CarIdException {
        // After covers passes, each negative delta is at most the current amount, so clampedSum
        // never needs to floor a result.
        if (!covers(other)) throw new CarIdException("NOT_ENOUGHT_MONEY").withoutLogging();

        addMoney(-other.getMoney());
        addGold(-other.getGold());
        addTournament(-other.getTournamentPoints());
        addTop(-other.getTopPoints());
        addExp(-other.getExpPoints());
        addFuel(-other.getFuelPoints());
        addLaurel(-other.getLaurelPoints());
        addNitro(-other.getNitroPoints());
        addDiamonds(-other.getDiamondPoints());
    }

    /**
     * Same proto round trip as copyOf, called on this instance.
     */
    public Money copy() {
        Money m = factory.create();
        m.setFromProto(this.toProto());
        return m;
    }

    /**
     * Changes this instance in place and returns it for chaining; it creates no copy.
     */
    public Money withMoneyAndGoldSet(int m, int g) {
        setMoney(m);
        setGold(g);
        return this;
    }

    /**
     * Appends nine values to the caller's array in currencyKeys order without clearing it first.
     */
    public void toArray(IntArray outPrototype) {
        for (String k : currencyKeys)
            outPrototype.add(getByKey(k));
    }

    /**
     * Each product is truncated toward zero by the int cast; example: 7 coins times 1.5 gives
     * 10.5, so 10 coins.
     */
    public Money multiplyByFactor(float count) {

        if (count <= 0) {
            throw new IllegalArgumentException("Count <= 0");
        }

        MoneyBuilder builder = builder();

        builder.money((int) (getMoney() * count));
        builder.gold((int) (getGold() * count));
        builder.top((int) (getTopPoints() * count));
        builder.tournament((int) (getTournamentPoints() * count));
        builder.exp((int) (getExpPoints() * count));
        builder.fuel((int) (getFuelPoints() * count));
        builder.laurel((int) (getLaurelPoints() * count));
        builder.nitro((int) (getNitroPoints() * count));
        builder.diamonds((int) (getDiamondPoints() * count));

        return builder.build();
    }

    /**
     * A product that wraps past Integer.MAX_VALUE turns negative, and the builder setter then
     * throws IllegalArgumentException.
     */
    public Money multiplyBy(int count) {
        if (count <= 0) {
            throw new IllegalArgumentException("Count <= 0");
        }

        MoneyBuilder builder = builder();

        builder.money(getMoney() * count);
        builder.gold(getGold() * count);
        builder.top(getTopPoints() * count);
        builder.tournament(getTournamentPoints() * count);
        builder.exp(getExpPoints() * count);
        builder.fuel(getFuelPoints() * count);
        builder.laurel(getLaurelPoints() * count);
        builder.nitro(getNitroPoints() * count);
        builder.diamonds(getDiamondPoints() * count);

        return builder.build();
    }

    /**
     * If tags holds an entry for this key, its text goes before the amount and "[]" goes after the
     * unit, wrapping that part; forCount picks the unit form for the amount i.
     */
    public final void appendPart(Map<String, PluralForms> units, StringBuilder sb, int i, String key, Map<String, String> tags) {
        if (tags.get(key) != null)
            sb.append(tags.get(key));

        sb.append(i);
        sb.append(" ");
        sb.append(units.get(key).forCount(i));

        if (tags.get(key) != null)
            sb.append("[]");
    }

    public String toLocalizedString(final String locale) {
        return toLocalizedString(locale, new HashMap<String, String>());
    }

    /**
     * Only non-zero currencies are written, separated by ", ", in currencyKeys order; an all-zero
     * money gives an empty string.
     */
    public String toLocalizedString(final String locale, final Map<String, String> tags) {
        String localeToUse = (locale == null || !localizedUnits.containsKey(locale)) ? LanguageUtils.defaultLanguage() : locale;

        Map<String, PluralForms> units = localizedUnits.get(localeToUse);
        StringBuilder sb = new StringBuilder();
        String delim = "";
        for (String key : currencyKeys) {
            int i = getByKey(key);
            if (i == 0) continue;
            // delim is empty for the first written part and becomes ", " after it, so no separator
            // leads the text.
            sb.append(delim);
            delim = ", ";

            appendPart(units, sb, i, key, tags);
        }

        return sb.toString();
    }

    @Override
    public String toString() {
        return String.format(
                "[money=%d, gold=%d, tournamentPoints=%d, topPoints=%d, fuelPoints=%d, expPoints=%d, laurelPoints=%d, nitroPoints=%d, diamondPoints=%d]",
                getMoney(),
                getGold(),
                getTournamentPoints(),
                getTopPoints(),
                getFuelPoints(),
                getExpPoints(),
                getLaurelPoints(),
                getNitroPoints(),
                getDiamondPoints());
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
