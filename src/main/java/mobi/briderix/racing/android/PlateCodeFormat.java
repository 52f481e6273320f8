/*
 * Plate-number format on LuckyNumberBase with a twelve-letter alphabet, a length of 4 and a base
 * of 2. combineParts places the post part before the pre part and the digits. buildNumber allows
 * extra indices only for the text "C".
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.List;

import mobi.briderix.racing.android.CountryPlateRegistry.Country;

public class PlateCodeFormat extends LuckyNumberBase {

    public static char[] letters = new char[]{
            'A', 'B', 'C', 'E', 'H', 'K', 'M', 'O', 'P', 'T', 'X', 'Y'
    };

    /**
     * Static and shared by all instances; the two lists start empty, with codes returned as
     * tertiary names and extraCodes as primary names.
     */
    public static List<String> codes = new ArrayList<>();
    public static List<String> extraCodes = new ArrayList<>();

    public PlateCodeFormat(Country country, int base, String data) {
        super(country, base, data);
    }

    @Override
    public char[] getAlphabet() {
        return letters;
    }

    @Override
    public List<String> getPrimaryNames() {
        return extraCodes;
    }

    @Override
    public List<String> getTertiaryNames() {
        return codes;
    }

    @Override
    public String combineParts(String pre, String digits, String post) {
        // For example, pre "AB", digits "123" and post "77" give "77AB123".
        return post + (pre + digits);
    }

    @Override
    public String buildNumber(int index, String text) {
        // Index 0 returns the text unchanged, and any text other than "C" with an index above 0
        // gives null.
        if (!text.equals("C") && index > 0)
            return null;

        // For "C", index 1 gives "CA", index 2 gives "CB", and any higher index gives null.
        if (text.equals("C") && index > 0) {
            switch (index) {
                case 1:
                    return "CA";
                case 2:
                    return "CB";
                default:
                    return null;
            }
        }

        return text;
    }

    @Override
    public int getLength() {
        return 4;
    }

    @Override
    public int getBase() {
        return 2;
    }
}
