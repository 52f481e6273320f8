/*
 * Maps each plate country to an IndexedItemSource and routes every number query through that
 * source. getSource is the common lookup, and it throws GameException "INCORRECT_COUNTRY" for a
 * country with no entry. createNumber asks the source for the entry that matches a region, then
 * asks that entry for the item at an index. generateNumber builds a transit number from a seed in
 * a repeatable way. getCountriesFor decides which countries a user may pick, and isAvailableFor
 * checks membership in that result. The static map is filled once, when the class initializes.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.user.UserInfo;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;
import mobi.briderix.common.exception.GameException;

public class CountryPlateRegistry {

    /**
     * Public, static and mutable. The block below puts one source for each of the thirteen Country
     * constants, so a lookup misses only for a key that is not one of them, such as null.
     */
    public static Map<Country, IndexedItemSource> registry = new HashMap<>();

    static {
        registry.put(Country.RU, new RussiaSource());
        registry.put(Country.UA, new CodeTable());
        registry.put(Country.BY, new NumberedValues());
        registry.put(Country.KZ, new KazakhstanSource());
        registry.put(Country.BG, new BulgariaSource());
        registry.put(Country.BR, new BrazilStateProvider());
        registry.put(Country.PT, new DefaultResourceProvider());
        registry.put(Country.FR, new FranceSource());
        registry.put(Country.DE, new GermanySource());
        registry.put(Country.GB, new BritainSource());
        registry.put(Country.RU_MVD, new MvdSaleProvider());
        registry.put(Country.JP, new JapanSource());
        registry.put(Country.PL, new PolandSource());
    }

    /**
     * Does a linear search over getCountriesFor. RU_MVD is found only for users with
     * BUY_SPECIAL_REGS, and every default country is found for any user.
     */
    public static boolean isAvailableFor(UserInfo info, Country subject) {
        Country[] possible = getCountriesFor(info);

        for (Country next : possible) {
            if (next.equals(subject)) return true;
        }

        return false;
    }

    /**
     * True when region is one of the country's plate regions (its source's index list, from which
     * generateNumber also picks). A country without a source has no valid region.
     */
    public static boolean isValidRegion(final Country country, final int region) {
        final IndexedItemSource source = registry.get(country);
        if (source == null) {
            return false;
        }
        for (int index : source.getIndices()) {
            if (index == region) {
                return true;
            }
        }
        return false;
    }

    /**
     * The meaning of flags belongs to the country's source. This method only routes the call and
     * throws for an unknown country.
     */
    public static boolean isUnlocked(Country country, int flags)
            throws GameException {
        return getSource(country).isUnlocked(flags);
    }

    /**
     * region chooses the series entry through getSeriesSource, and index chooses the item within
     * that entry.
     */
    public static CarNumber createNumber(final Country country, final int region,
                                         final int index) throws GameException {
        return getSeriesSource(country, region).getItem(index);
    }

    /**
     * Builds the number first and then ties it to a car, so the car id is set on the new object
     * that is returned.
     */
    public static CarNumber createNumberForCar(final long itemId,
                                               final Country country, final int region, final int index)
            throws GameException {
        final CarNumber result = createNumber(country, region, index);
        result.setCarId(itemId);
        return result;
    }

    public static CarNumber generateRuNumber(final long seed)
            throws GameException {
        return generateNumber(Country.RU, seed);
    }

    /**
     * The result depends only on country and seed, so the same seed always gives the same number.
     */
    public static CarNumber generateNumber(final Country country,
                                           final long seed) throws GameException {
        // The remainder keeps the sign of the seed and its size is below 17262720, so the int cast
        // cannot overflow. For example, 17262725 gives 5, and -5 stays -5.
        final long realSeed = seed % 17262720L;
        // Negative remainders become positive here. The seed -5 gives 5.
        final int numberRandom = Math.abs((int) realSeed);

        IndexedItemSource source = getSource(country);
        // Chooses the region from the source's index list. With numberRandom 5 and three indices,
        // idx is 2. An empty index list makes this modulo throw ArithmeticException.
        final int idx = numberRandom % source.getIndices().length;
        // The car id is realSeed, not the original seed: seed 17262725 stores car id 5.
        // numberRandom doubles as the item index.
        final CarNumber result = createNumberForCar(realSeed, country,
                source.getIndices()[idx], numberRandom);

        result.setTransit(true);
        return result;
    }

    /**
     * format is passed as the key that getEntry resolves. createNumber passes a region here.
     */
    public static IndexedSource getSeriesSource(Country country,
                                                int format) throws GameException {
        return getSource(country).getEntry(format);
    }

    /**
     * Returns a new array on each call, so callers may change it. It holds twelve countries and
     * leaves out RU_MVD.
     */
    public static Country[] getDefaultCountries() {
        return new Country[] { Country.RU, Country.UA, Country.BY,
                Country.KZ, Country.JP, Country.BR, Country.BG, Country.PT,
                Country.FR, Country.GB, Country.DE, Country.PL };
    }

    public static IndexedItemSource getSource(Country country)
            throws GameException {
        if (!registry.containsKey(country)) {
            throw new GameException("INCORRECT_COUNTRY", country);
        }

        return registry.get(country);
    }

    /**
     * With BUY_SPECIAL_REGS the special countries come first: the result is [RU_MVD, RU, UA, ...],
     * 13 entries. Without it, only the 12 defaults are returned.
     */
    public static Country[] getCountriesFor(final UserInfo owner) {
        Country[] primary = getDefaultCountries();
        Country[] secondary = getSpecialCountries();

        if (owner.getPermissions().has(AdminPermission.BUY_SPECIAL_REGS)) {
            Country[] result = new Country[primary.length +
                    secondary.length];
            System.arraycopy(secondary, 0, result, 0,
                    secondary.length);
            System.arraycopy(primary, 0, result, secondary.length,
                    primary.length);
            return result;
        }

        return primary;
    }

    public static String getLabel(Country realCountry, int format)
            throws GameException {
        return getSource(realCountry).getLabel(format);
    }

    public static int[] getIndices(Country country)   throws GameException {
        return getSource(country).getIndices();
    }

    public static Country[] getSpecialCountries() {
        return new Country[]{Country.RU_MVD};
    }

    /**
     * Only PT returns false. Any other value, null included, returns true.
     */
    public static boolean isPlatedCountry(final Country country) {
        return !Country.PT.equals(country);
    }

    /**
     * Seeds from the car's id, so a given car always receives the same RU transit number.
     */
    public static void assignNumber(final UserCar usr) throws GameException {
        usr.setNumber(CountryPlateRegistry.generateRuNumber(usr.getId()));
    }

    /**
     * Each constant carries a large flag icon name, a small flag icon name and a menu text key.
     * RU_MVD reuses RU's flags.
     */
    public enum Country {
        RU(
                "flag_rf",
                "flag_rf_mini",
                "L_GAI_MENU_RU_NUMBERS"),

        UA(
                "flag_ua",
                "flag_ua_mini",
                "L_GAI_MENU_UA_NUMBERS"),

        BY(
                "flag_by",
                "flag_by_mini",
                "L_GAI_MENU_BY_NUMBERS"),

        KZ(
                "flag_kz",
                "flag_kz_mini",
                "L_GAI_MENU_KZ_NUMBERS"),

        BG(
                "flag_bg",
                "flag_bg_mini",
                "L_GAI_MENU_BG_NUMBERS"),

        BR(
                "flag_br",
                "flag_br_mini",
                "L_GAI_MENU_BR_NUMBERS"),

        PT(
                "flag_pt",
                "flag_pt_mini",
                "L_GAI_MENU_PT_NUMBERS"),

        FR(
                "flag_fr",
                "flag_fr_mini",
                "L_GAI_MENU_FR_NUMBERS"),

        DE(
                "flag_de",
                "flag_de_mini",
                "L_GAI_MENU_DE_NUMBERS"),

        GB(
                "flag_gb",
                "flag_gb_mini",
                "L_GAI_MENU_GB_NUMBERS"),

        RU_MVD(
                "flag_rf",
                "flag_rf_mini",
                "L_GAI_MENU_RU_MVD_NUMBERS"),

        JP(
                "flag_jp",
                "flag_jp_mini",
                "L_GAI_MENU_JP_NUMBERS"),

        PL(
                "flag_pl",
                "flag_pl_mini",
                "L_GAI_MENU_PL_NUMBERS"),;

        public final String flagIcon;
        public final String flagMiniIcon;
        public final String numbersKey;

        /**
         * Each constant creates its own pair of locks in the constructor, so locking one country
         * does not block another.
         */
        public final ReentrantLock numberLock;
        public final ReentrantLock seriesLock;

        Country(String flag, String flagMini, String numbers) {
            this.flagIcon = flag;
            this.flagMiniIcon = flagMini;
            this.numbersKey = numbers;
            this.numberLock = new ReentrantLock();
            this.seriesLock = new ReentrantLock();
        }

        public String getNumbersKey() {
            return numbersKey;
        }

        public String getFlagIcon() {
            return flagIcon;
        }

        public String getFlagMiniIcon() {
            return flagMiniIcon;
        }

        /**
         * Returns a new array with all thirteen constants, in declaration order.
         */
        public static Country[] getAllCountries() {
            return new Country[] { Country.RU, Country.UA, Country.BY,
                    Country.KZ, Country.BG, Country.BR, Country.PT,
                    Country.FR, Country.DE, Country.GB, Country.RU_MVD,
                    Country.JP, Country.PL };
        }

    }
}
