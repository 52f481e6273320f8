/*
 * Central entry point for plate numbers: a static map from each country to its
 * CountryCarNumberGenerator, which hands out a RegionCarNumberGenerator per region that turns a
 * serial into a CarNumber. It also decides which countries a user may choose: a default list for
 * everyone, with RU_MVD added for users holding the BUY_SPECIAL_REGS permission. Lookups go
 * through getGenerator, which throws GameException for a country without a generator;
 * hasCountryRegions returns false instead.
 */
package mobi.sr.logic.police;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.racing.android.AdminPermission;

import java.util.HashMap;
import java.util.Map;

import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.police.bg.BolgarianCarNumberGenerator;
import mobi.sr.logic.police.br.BrazilianCarNumberGenerator;
import mobi.sr.logic.police.by.BelorussianCarNumberGenerator;
import mobi.sr.logic.police.de.DeutschCarNumberGenerator;
import mobi.sr.logic.police.fr.FrenchCarNumberGenerator;
import mobi.sr.logic.police.gb.EnglishCarNumberGenerator;
import mobi.sr.logic.police.jp.JapaneseCarNumberGenerator;
import mobi.sr.logic.police.kz.KazakhCarNumberGenerator;
import mobi.sr.logic.police.pl.PolandCarNumberGenerator;
import mobi.sr.logic.police.pt.PortugueseCarNumberGenerator;
import mobi.sr.logic.police.ru.RussianCarNumberGenerator;
import mobi.sr.logic.police.ru.RussianMVDCarNumberGenerator;
import mobi.sr.logic.police.ua.UkranianCarNumberGenerator;
import mobi.sr.logic.user.UserInfo;

/**
 * Полицейское управление.
 */
public class Police {

    /**
     * Filled once in the static block with a generator for each of the 13 Countries constants, so
     * getGenerator throws only for a null country.
     */
    private static Map<Countries, CountryCarNumberGenerator> GENERATORS = new HashMap<Countries, CountryCarNumberGenerator>();
    static {
        GENERATORS.put(Countries.RU, new RussianCarNumberGenerator());
        GENERATORS.put(Countries.UA, new UkranianCarNumberGenerator());
        GENERATORS.put(Countries.BY, new BelorussianCarNumberGenerator());
        GENERATORS.put(Countries.KZ, new KazakhCarNumberGenerator());
        GENERATORS.put(Countries.JP, new JapaneseCarNumberGenerator());
        GENERATORS.put(Countries.RU_MVD, new RussianMVDCarNumberGenerator());
        GENERATORS.put(Countries.BR, new BrazilianCarNumberGenerator());
        GENERATORS.put(Countries.BG, new BolgarianCarNumberGenerator());
        GENERATORS.put(Countries.PT, new PortugueseCarNumberGenerator());
        GENERATORS.put(Countries.DE, new DeutschCarNumberGenerator());
        GENERATORS.put(Countries.FR, new FrenchCarNumberGenerator());
        GENERATORS.put(Countries.GB, new EnglishCarNumberGenerator());
        GENERATORS.put(Countries.PL, new PolandCarNumberGenerator());
    }

    public static enum Countries {
        /**
         * CarNumber sends and reads these ordinals, so reordering or inserting constants changes
         * how stored numbers decode.
         */
        RU, UA, BY, KZ, BG, BR, PT, FR, DE, GB, RU_MVD, JP, PL;
    }

    /**
     * Получить список доступных стран.
     *
     * @param info
     *            - User.
     * @return {@link Countries};
     */
    public static Countries[] getAvailableCountries(UserInfo info) {
        // Both helpers build new arrays on every call, so the returned array can be changed
        // without affecting later calls.
        Countries[] defaults = getDefaultCountries();
        Countries[] special = getSpecialCountries();
        // add special countries
        if (info.getPermissions().has(AdminPermission.BUY_SPECIAL_REGS)) {
            // Special countries come first: with the permission the result has 13 entries, RU_MVD
            // followed by the 12 defaults; without it, just the 12 defaults.
            Countries[] real = new Countries[defaults.length
                    + special.length];
            System.arraycopy(special, 0, real, 0, special.length);
            System.arraycopy(defaults, 0, real, special.length,
                    defaults.length);
            return real;
        }
        return defaults;
    }

    private static Countries[] getSpecialCountries() {
        return new Countries[] { Countries.RU_MVD };
    }

    public static boolean isStandardPlate(Countries pCountry) {
        // Every country except PT counts as standard.
        return pCountry != Countries.PT;
    }

    private static Countries[] getDefaultCountries() {
        return new Countries[] { Countries.RU, Countries.UA, Countries.BY,
                Countries.KZ, Countries.JP,
                Countries.BR, Countries.BG, Countries.PT, Countries.FR,
                Countries.GB, Countries.DE, Countries.PL };
    }

    public static boolean isCountryAvailable(UserInfo info, Countries country) {
        Countries[] list = getAvailableCountries(info);
        for (Countries c : list) {
            // Scans a freshly built list; a null country never matches, so it gives false.
            if (c.equals(country)) {
                return true;
            }
        }
        return false;
    }

    public static CountryCarNumberGenerator getGenerator(Countries country) throws GameException {
        // A HashMap allows a null key lookup, so a null country reaches this check and also gets
        // the GameException.
        if (!GENERATORS.containsKey(country)) {
            throw new GameException("INCORRECT_COUNTRY", country);
        }
        return GENERATORS.get(country);
    }

    /**
     * Создает номер машины.
     * 
     * @param id
     *            {@link long} - идентификатор номера;
     * @param country
     *            - страна;
     * @param regionCode
     *            {@link int} - регион;
     * @param serial
     *            {@link int} - номер;
     * @return {@link CarNumber} - созданный номер.
     */
    public static CarNumber createCarNumber(long id, Countries country,
            int regionCode, int serial) throws GameException {
        // generateNumber takes no id, so the id is set on the result afterwards.
        CarNumber number = buildCarNumber(country, regionCode, serial);
        number.setId(id);
        return number;
    }

    public static CarNumber buildCarNumber(Countries country, int regionCode,
            int serial) throws GameException {

        return getRegionGenerator(country, regionCode).generateNumber(serial);
    }

    /**
     * Создает новый номер пользователю на машине.
     * 
     * @param pUserCar
     *            - автомобиль;
     * @throws GameException
     *             - исключение;
     */
    public static void assignNumber(UserCar pUserCar) throws GameException {
        // The car's current number is replaced by a random number marked special and keyed by the
        // car's id.
        pUserCar.setCarNumber(createRandomNumber(pUserCar.getId()));
    }

    /**
     * Создает случайный номер по идентификатору.
     * 
     * @param id
     *            - идентификатор;
     * @throws GameException
     *             - исключение;
     */
    public static CarNumber createRandomNumber(long id) throws GameException {
        // The country is always RU.
        return createRandomNumber(Countries.RU, id);
    }

    /**
     * Создает случайный номер страны по идентификатору.
     * 
     * @param country
     *            - страна;
     * @param pId
     *            - идентификатор;
     * @throws GameException
     *             - исключение;
     */
    public static CarNumber createRandomNumber(Countries country, long pId)
            throws GameException {
        // A negative id gives a negative remainder, which is made positive below; for example id
        // 17262725 gives serial 5.
        long serial = pId % 17262720L;

        // The remainder's size is below 17262720, so the int cast keeps its value and Math.abs
        // cannot overflow.
        int intSerial = Math.abs((int) serial);
        CountryCarNumberGenerator generator = getGenerator(country);
        // The serial also picks the region: serial 5 with 4 region codes picks index 1; an empty
        // region-code array would make this division throw ArithmeticException.
        int idx = intSerial % generator.getRegionCodes().length;
        int regionCode = generator.getRegionCodes()[idx];
        // The reduced serial, not pId, is passed as the id, so the number's id is the remainder;
        // id -3 gives id -3 but serial 3.
        CarNumber number = createCarNumber(serial, country, regionCode,
                intSerial);

        // Marks the result as a random number, which readProto and the police checks tell apart
        // from registered ones.
        number.setSpecial(true);
        return number;
    }

    public static boolean isValidRegion(Countries country, int regionCode)
            throws GameException {
        return getGenerator(country).isValidRegion(regionCode);
    }

    public static RegionCarNumberGenerator getRegionGenerator(Countries country,
            int regionCode) throws GameException {
        return getGenerator(country).getRegionGenerator(regionCode);
    }

    public static String getRegionStringTemplate(Countries country, int serial) throws GameException {
        return getGenerator(country).formatNumber(serial);
    }

    public static int[] getNumberRange(Countries country) throws GameException {
        return getGenerator(country).getRegionCodes();
    }

    /**
     * True when the country's generator has more than one region code.
     */
    public static boolean hasCountryRegions(Countries country) {
        CountryCarNumberGenerator generator = GENERATORS.get(country);
        // Unlike the other lookups, a country without a generator gives false here instead of an
        // exception.
        return generator != null && generator.getRegionCodes().length > 1;
    }
}
