/*
 * Describes a plate scheme whose series is made of letters, feeding the LuckyNumberBase checks
 * with a fixed alphabet, a primary list of four-letter repeats and a reserved list. combineParts
 * puts the zone inside the series, and inPrimaryList adds some letter pairs on top of the base
 * check.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.List;

/**
 * Схема номеров с буквенным кодом.
 * 
 */
public class LetterCodeScheme extends LuckyNumberBase {

    /**
     * Набор допустимых символов.
     */
    public static char[] alphabet = new char[] { 'A', 'B', 'C', 'D', 'E', 'F',
            'G', 'H', 'J', 'K', 'L', 'M', 'N', 'P', 'Q', 'R', 'S', 'T', 'V',
            'W', 'X', 'Y', 'Z' };

    /**
     * Список, возвращаемый из {@link #getTertiaryNames()}.
     */
    public static List<String> reservedList = new ArrayList<String>();

    /**
     * Все необходимые для проверки повторяющиеся символы.
     */
    public static List<String> repeatedCharList = new ArrayList<String>();

    static {
        // One run for each letter of the 23-letter alphabet, which leaves out I, O and U; a letter
        // added to the alphabet needs its run added here as well.
        repeatedCharList.add("AAAA");
        repeatedCharList.add("BBBB");
        repeatedCharList.add("CCCC");
        repeatedCharList.add("DDDD");
        repeatedCharList.add("EEEE");
        repeatedCharList.add("FFFF");
        repeatedCharList.add("GGGG");
        repeatedCharList.add("HHHH");
        repeatedCharList.add("JJJJ");
        repeatedCharList.add("KKKK");
        repeatedCharList.add("LLLL");
        repeatedCharList.add("MMMM");
        repeatedCharList.add("NNNN");
        repeatedCharList.add("PPPP");
        repeatedCharList.add("QQQQ");
        repeatedCharList.add("RRRR");
        repeatedCharList.add("SSSS");
        repeatedCharList.add("TTTT");
        repeatedCharList.add("VVVV");
        repeatedCharList.add("WWWW");
        repeatedCharList.add("XXXX");
        repeatedCharList.add("YYYY");
        repeatedCharList.add("ZZZZ");
    }

    /**
     * Конструктор
     * 
     * @param country
     *            страна
     * @param series
     *            серия
     * @param zone
     *            регион или зона
     */
    public LetterCodeScheme(CountryPlateRegistry.Country country, int series,
            String zone) {
        super(country, series, zone);
    }

    @Override
    public int getBase() {
        return 4;
    }

    @Override
    public String combineParts(String zone, String series, String id) {
        // Splits the series after two characters and puts the zone between the halves, so series
        // "ABCD" and zone "77" give "AB77CD"; id is not used. A series shorter than two characters
        // throws.
        return series.substring(0, 2) + zone + series.substring(2);
    }

    @Override
    public List<String> getPrimaryNames() {
        return repeatedCharList;
    }

    @Override
    public List<String> getTertiaryNames() {
        // This list starts empty here.
        return reservedList;
    }

    @Override
    public boolean inPrimaryList(CarNumber num) {
        // The base check runs first, but its result only counts when none of the pairs below
        // matches.
        boolean result = super.inPrimaryList(num);

        String series = num.getSeries();
        String s1 = series.substring(0, 2);
        String s2 = series.substring(2);
        // "SSKL", "KLSS" and "WWAB" all count as primary, while "ABWW" does not, since WW is
        // checked only in the first half.
        if ("SS".equals(s1) || "SS".equals(s2) || "WW".equals(s1)) {
            return true;
        }

        return result;
    }

    @Override
    public char[] getAlphabet() {
        return alphabet;
    }

    @Override
    public int getLength() {
        return 3;
    }

    @Override
    public String buildNumber(int type, String series)
            throws CarIdException {
        // Any positive type yields null; zero or a negative type returns the series unchanged.
        if (type > 0)
            return null;
        return series;
    }
}
