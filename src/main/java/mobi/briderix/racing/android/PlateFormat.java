/*
 * Plate number format with a fixed alphabet of region letters, a static list of valid two-letter
 * pairs, and the number placed before the letters. buildNumber passes a code through unchanged at
 * activation 0 or below, remaps its leading letter at activation 1 and returns null above 1.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.List;

public class PlateFormat extends LuckyNumberBase {

    public static char[] regionLetters = new char[] {'A', 'B', 'C', 'E', 'H', 'I', 'K', 'M', 'O', 'P', 'T', 'X'};
    /**
     * Static lists shared by every instance; getPrimaryNames and getTertiaryNames return them
     * directly, so changes made through either are seen everywhere.
     */
    public static List<String> pendingPairs = new ArrayList<>();
    public static List<String> validPairs = new ArrayList<>();

    static {
        validPairs.add("AA");
        validPairs.add("BB");
        validPairs.add("BP");
        validPairs.add("BC");
        validPairs.add("KA");
        validPairs.add("KB");
        validPairs.add("KK");
        validPairs.add("KT");
        validPairs.add("II");
        validPairs.add("KI");
        validPairs.add("KM");
        validPairs.add("KC");
        validPairs.add("MM");
        validPairs.add("TT");
        validPairs.add("CC");
        validPairs.add("EE");
        validPairs.add("HH");
        validPairs.add("PP");
    }

    public PlateFormat(CountryPlateRegistry.Country country, int base, String format) {
        super(country, base, format);
    }

    @Override
    public String combineParts(String prefix, String suffix, String number) {
        // The number comes first, e.g. prefix "K", suffix "A" and number "1234" give "1234KA".
        return number + prefix + suffix;
    }


    @Override
    public List<String> getPrimaryNames() {
        return validPairs;
    }

    @Override
    public List<String> getTertiaryNames() {
        return pendingPairs;
    }

    @Override
    public int getLength() {
        return 4;
    }

    @Override
    public String buildNumber(int activation, String actual) throws CarIdException {

        if (activation > 1) {
            return null;
        }

        if (activation == 1) {

            // Only the first letter changes: "AB" becomes "KB" and "BC" becomes "HC"; any other
            // first letter throws INCORRECT_REGION.
            if (actual.startsWith("A")) {
                return actual.replaceFirst("A", "K");
            }
            if (actual.startsWith("B")) {
                return actual.replaceFirst("B", "H");
            }
            if (actual.startsWith("C")) {
                return actual.replaceFirst("C", "I");
            }
            throw new CarIdException("INCORRECT_REGION", actual);
        }

        return actual;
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
