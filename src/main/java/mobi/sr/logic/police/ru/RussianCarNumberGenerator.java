/*
 * Maps Russian region codes to the text printed on a plate through two parallel static arrays
 * searched by a linear indexOf. isValidRegion, formatNumber and getRegionGenerator all rely on
 * that search. Codes absent from the table, such as 100 or 200, are rejected by isValidRegion.
 */
package mobi.sr.logic.police.ru;

import mobi.sr.logic.police.CountryCarNumberGenerator;
import mobi.sr.logic.police.Police;
import mobi.sr.logic.police.RegionCarNumberGenerator;

/**
 * Russian plates: the region code is the subject code (01-99), plus the three-digit codes
 * issued once a subject ran out of two-digit series (e.g. 177, 777 for Moscow).
 * Code k stands for regionNames at the same position as k in regionCodes, so both arrays keep the
 * same order and length.
 */
public class RussianCarNumberGenerator implements CountryCarNumberGenerator {

    /**
     * Codes 1 to 99 sit at index code minus one. The three-digit codes follow from index 99 in
     * ascending order, starting with 102.
     */
    private static final int[] regionCodes = new int[] {
        1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25,
        26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48,
        49, 50, 51, 52, 53, 54, 55, 56, 57, 58, 59, 60, 61, 62, 63, 64, 65, 66, 67, 68, 69, 70, 71,
        72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 91, 92, 93, 94,
        95, 96, 97, 98, 99, 102, 113, 116, 121, 123, 124, 125, 126, 134, 136, 138, 142, 150, 152,
        154, 159, 161, 163, 164, 173, 174, 177, 178, 186, 190, 196, 197, 199, 716, 750, 761, 763,
        777, 790, 797, 799
    };

    /**
     * Codes below 10 print zero-padded, so 7 gives "07". Three-digit codes print as their digits,
     * so 777 gives "777".
     */
    private static String[] regionNames = new String[] {
        "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12", "13", "14", "15",
        "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30",
        "31", "32", "33", "34", "35", "36", "37", "38", "39", "40", "41", "42", "43", "44", "45",
        "46", "47", "48", "49", "50", "51", "52", "53", "54", "55", "56", "57", "58", "59", "60",
        "61", "62", "63", "64", "65", "66", "67", "68", "69", "70", "71", "72", "73", "74", "75",
        "76", "77", "78", "79", "80", "81", "82", "83", "84", "85", "86", "87", "88", "89", "90",
        "91", "92", "93", "94", "95", "96", "97", "98", "99", "102", "113", "116", "121", "123",
        "124", "125", "126", "134", "136", "138", "142", "150", "152", "154", "159", "161", "163",
        "164", "173", "174", "177", "178", "186", "190", "196", "197", "199", "716", "750", "761",
        "763", "777", "790", "797", "799"
    };

    /**
     * Hands out the shared static table itself rather than a copy.
     */
    @Override
    public int[] getRegionCodes() {
        return regionCodes;
    }

    @Override
    public boolean isValidRegion(int regionCode) {
        return indexOf(regionCode) >= 0;
    }

    /**
     * The new generator gets RU, the raw code, and the plate text resolved by formatNumber.
     */
    @Override
    public RegionCarNumberGenerator getRegionGenerator(int region) {
        // An unknown code throws ArrayIndexOutOfBoundsException from formatNumber.
        return new RussianRegionRegularCarNumberGenerator(Police.Countries.RU, region, formatNumber(region));
    }

    @Override
    public String formatNumber(int region) {
        return regionNames[indexOf(region)];
    }

    /**
     * Scans in order and returns the first hit, or -1. For 799, the last entry, the whole table is
     * walked.
     */
    private static int indexOf(int regionCode) {
        for (int i = 0; i < regionCodes.length; i++) {
            if (regionCodes[i] == regionCode) {
                return i;
            }
        }
        return -1;
    }
}
