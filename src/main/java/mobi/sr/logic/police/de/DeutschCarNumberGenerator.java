package mobi.sr.logic.police.de;

import mobi.sr.logic.police.CountryCarNumberGenerator;
import mobi.sr.logic.police.Police;
import mobi.sr.logic.police.RegionCarNumberGenerator;

/**
 * German plates: the district code (Unterscheidungszeichen) of the Land capitals and large
 * cities; getLand names the Land the code belongs to.
 * Code k stands for regionNames at the same position as k in regionCodes, so both arrays keep the
 * same order and length.
 */
public class DeutschCarNumberGenerator implements CountryCarNumberGenerator {

    private static final int[] regionCodes = new int[] {
        1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25,
        26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48,
        49, 50, 51, 52, 53, 54, 55, 56, 57, 58, 59, 60, 61
    };

    private static String[] regionNames = new String[] {
        "S", "KA", "MA", "FR", "HD", "UL", "M", "N", "A", "R", "IN", "B", "P", "CB", "FF", "HB",
        "HH", "F", "WI", "KS", "DA", "GI", "SN", "HRO", "HST", "H", "BS", "OS", "OL", "WOB", "K",
        "D", "DO", "E", "BO", "MS", "BN", "AC", "MZ", "KO", "TR", "LU", "KL", "SB", "NK", "HOM",
        "DD", "L", "C", "Z", "MD", "HAL", "DE", "KI", "HL", "FL", "NMS", "EF", "J", "G", "WE"
    };

    @Override
    public int[] getRegionCodes() {
        return regionCodes;
    }

    @Override
    public boolean isValidRegion(int regionCode) {
        return indexOf(regionCode) >= 0;
    }

    @Override
    public RegionCarNumberGenerator getRegionGenerator(int region) {
        // An unknown code throws ArrayIndexOutOfBoundsException from formatNumber.
        return new DeutschRegionRegularCarNumberGenerator(region, formatNumber(region));
    }

    @Override
    public String formatNumber(int region) {
        return regionNames[indexOf(region)];
    }

    private static int indexOf(int regionCode) {
        for (int i = 0; i < regionCodes.length; i++) {
            if (regionCodes[i] == regionCode) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The Land of a district code, by its name or its region code; an unknown code gives "".
     */
    public static String getLand(String regionName) {
        for (int i = 0; i < regionNames.length; i++) {
            // Widgets pass the number's region code as text, so the code matches as well.
            if (regionNames[i].equals(regionName) || String.valueOf(regionCodes[i]).equals(regionName)) {
                return lands[i];
            }
        }
        return "";
    }

    private static String[] lands = new String[] {
        "Baden-Württemberg", "Baden-Württemberg", "Baden-Württemberg", "Baden-Württemberg",
        "Baden-Württemberg", "Baden-Württemberg", "Bayern", "Bayern", "Bayern", "Bayern", "Bayern",
        "Berlin", "Brandenburg", "Brandenburg", "Brandenburg", "Bremen", "Hamburg", "Hessen",
        "Hessen", "Hessen", "Hessen", "Hessen", "Mecklenburg-Vorpommern", "Mecklenburg-Vorpommern",
        "Mecklenburg-Vorpommern", "Niedersachsen", "Niedersachsen", "Niedersachsen",
        "Niedersachsen", "Niedersachsen", "Nordrhein-Westfalen", "Nordrhein-Westfalen",
        "Nordrhein-Westfalen", "Nordrhein-Westfalen", "Nordrhein-Westfalen", "Nordrhein-Westfalen",
        "Nordrhein-Westfalen", "Nordrhein-Westfalen", "Rheinland-Pfalz", "Rheinland-Pfalz",
        "Rheinland-Pfalz", "Rheinland-Pfalz", "Rheinland-Pfalz", "Saarland", "Saarland",
        "Saarland", "Sachsen", "Sachsen", "Sachsen", "Sachsen", "Sachsen-Anhalt", "Sachsen-Anhalt",
        "Sachsen-Anhalt", "Schleswig-Holstein", "Schleswig-Holstein", "Schleswig-Holstein",
        "Schleswig-Holstein", "Thüringen", "Thüringen", "Thüringen", "Thüringen"
    };
}
