package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.List;

/**
 * Belarusian regular plates of one region: four digits, two letters of the twelve below, then the
 * region digit.
 */
public class NumberedEntry extends LuckyNumberBase {

    public static char[] regionLetters = new char[] {'A', 'B', 'C', 'E', 'H', 'I', 'K', 'M', 'O', 'P', 'T', 'X'};
    public static List<String> reservedPairs = new ArrayList<>();
    public static List<String> specialPairs = new ArrayList<>();

    static {
        // Two mixed pairs, then each letter of regionLetters doubled.
        specialPairs.add("MI");
        specialPairs.add("KE");
        specialPairs.add("AA");
        specialPairs.add("BB");
        specialPairs.add("CC");
        specialPairs.add("EE");
        specialPairs.add("HH");
        specialPairs.add("II");
        specialPairs.add("KK");
        specialPairs.add("MM");
        specialPairs.add("OO");
        specialPairs.add("PP");
        specialPairs.add("TT");
        specialPairs.add("XX");
    }

    public NumberedEntry(CountryPlateRegistry.Country country, int base, String format) {
        super(country, base, format);
    }

    @Override
    public String combineParts(String prefix, String suffix, String number) {
        // In order, with no separators.
        return prefix + suffix + number;
    }

    @Override
    public List<String> getPrimaryNames() {
        return specialPairs;
    }

    @Override
    public List<String> getTertiaryNames() {
        return reservedPairs;
    }

    @Override
    public int getLength() {
        return 4;
    }

    /**
     * Any positive activation gives no number; 0 gives the code itself.
     */
    @Override
    public String buildNumber(int activation, String actual) throws CarIdException {
        if (activation > 0) {
            return null;
        }
        return (activation != 0 ? String.valueOf(activation) : "") + actual;
    }

    @Override
    public int getBase() {
        return 2;
    }

    @Override
    public char[] getAlphabet() {
        return regionLetters;
    }
}
