/*
 * Maps French department codes to plate text and region names through three parallel static
 * arrays, regionCodes, regionNames and lands, matched by position. indexOf finds a code's position
 * by a linear scan, and isValidRegion, formatNumber and getRegionGenerator all go through it.
 * getLand instead scans the names and codes itself. getRegionGenerator builds a per-department
 * generator from the formatted text, so callers check isValidRegion first.
 */
package mobi.sr.logic.police.fr;

import mobi.sr.logic.police.CountryCarNumberGenerator;
import mobi.sr.logic.police.Police;
import mobi.sr.logic.police.RegionCarNumberGenerator;

/**
 * French plates: the department number shown on the right-hand band (Corsica 2A and 2B as codes
 * 201 and 202, overseas 971-976); getLand names the region of the department.
 * Code k stands for regionNames at the same position as k in regionCodes, so both arrays keep the
 * same order and length.
 */
public class FrenchCarNumberGenerator implements CountryCarNumberGenerator {

    /**
     * Codes 21 to 95 sit at the index equal to the code, because 201 and 202 take positions 19 and
     * 20. Code 20 does not appear, so isValidRegion(20) is false.
     */
    private static final int[] regionCodes = new int[] {
        1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 201, 202, 21, 22, 23,
        24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46,
        47, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 58, 59, 60, 61, 62, 63, 64, 65, 66, 67, 68, 69,
        70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 91, 92,
        93, 94, 95, 971, 972, 973, 974, 976
    };

    /**
     * Two-digit departments are zero-padded, so code 5 formats as "05", and code 201 formats as
     * "2A".
     */
    private static String[] regionNames = new String[] {
        "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12", "13", "14", "15",
        "16", "17", "18", "19", "2A", "2B", "21", "22", "23", "24", "25", "26", "27", "28", "29",
        "30", "31", "32", "33", "34", "35", "36", "37", "38", "39", "40", "41", "42", "43", "44",
        "45", "46", "47", "48", "49", "50", "51", "52", "53", "54", "55", "56", "57", "58", "59",
        "60", "61", "62", "63", "64", "65", "66", "67", "68", "69", "70", "71", "72", "73", "74",
        "75", "76", "77", "78", "79", "80", "81", "82", "83", "84", "85", "86", "87", "88", "89",
        "90", "91", "92", "93", "94", "95", "971", "972", "973", "974", "976"
    };

    /**
     * Returns the shared static array itself, so every caller and indexOf read the same table.
     */
    @Override
    public int[] getRegionCodes() {
        return regionCodes;
    }

    /**
     * 976 is found at index 100 and so is valid, while 975 gives -1 and so false.
     */
    @Override
    public boolean isValidRegion(int regionCode) {
        return indexOf(regionCode) >= 0;
    }

    @Override
    public RegionCarNumberGenerator getRegionGenerator(int region) {
        // An unknown code throws ArrayIndexOutOfBoundsException from formatNumber.
        return new FrenchRegionRegularCarNumberGenerator(Police.Countries.FR, region, formatNumber(region));
    }

    @Override
    public String formatNumber(int region) {
        // The position of region in regionCodes picks the text: 974 is found at index 99 and gives
        // "974".
        return regionNames[indexOf(region)];
    }

    /**
     * Returns the first matching position, which is the only one because the codes are distinct,
     * or -1 when the code is absent.
     */
    private static int indexOf(int regionCode) {
        for (int i = 0; i < regionCodes.length; i++) {
            if (regionCodes[i] == regionCode) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The region of a department number, by its name or its region code; an unknown number gives "".
     */
    public static String getLand(String regionName) {
        // Each entry is tested against both the display name and the numeric code as text. "2A"
        // and "201" both stop at index 19 and return "Corsica", and "1" and "01" both give the
        // first land. A null argument matches nothing, since equals(null) is false, and falls
        // through to the empty string.
        for (int i = 0; i < regionNames.length; i++) {
            // Widgets pass the number's region code as text, so the code matches as well.
            if (regionNames[i].equals(regionName) || String.valueOf(regionCodes[i]).equals(regionName)) {
                // lands is read at the name's index, so it must follow regionNames entry for
                // entry.
                return lands[i];
            }
        }
        return "";
    }

    /**
     * Although it is declared after getLand, this static field is filled during class
     * initialization, before getLand can run.
     */
    private static String[] lands = new String[] {
        "Auvergne-Rhône-Alpes", "Hauts-de-France", "Auvergne-Rhône-Alpes",
        "Provence-Alpes-Côte d'Azur", "Provence-Alpes-Côte d'Azur", "Provence-Alpes-Côte d'Azur",
        "Auvergne-Rhône-Alpes", "Grand Est", "Occitanie", "Grand Est", "Occitanie", "Occitanie",
        "Provence-Alpes-Côte d'Azur", "Normandy", "Auvergne-Rhône-Alpes", "Nouvelle-Aquitaine",
        "Nouvelle-Aquitaine", "Centre-Val de Loire", "Nouvelle-Aquitaine", "Corsica", "Corsica",
        "Bourgogne-Franche-Comté", "Bretagne", "Nouvelle-Aquitaine", "Nouvelle-Aquitaine",
        "Bourgogne-Franche-Comté", "Auvergne-Rhône-Alpes", "Normandy", "Centre-Val de Loire",
        "Bretagne", "Occitanie", "Occitanie", "Occitanie", "Nouvelle-Aquitaine", "Occitanie",
        "Bretagne", "Centre-Val de Loire", "Centre-Val de Loire", "Auvergne-Rhône-Alpes",
        "Bourgogne-Franche-Comté", "Nouvelle-Aquitaine", "Centre-Val de Loire",
        "Auvergne-Rhône-Alpes", "Auvergne-Rhône-Alpes", "Pays de la Loire", "Centre-Val de Loire",
        "Occitanie", "Nouvelle-Aquitaine", "Occitanie", "Pays de la Loire", "Normandy",
        "Grand Est", "Grand Est", "Pays de la Loire", "Grand Est", "Grand Est", "Bretagne",
        "Grand Est", "Bourgogne-Franche-Comté", "Hauts-de-France", "Hauts-de-France", "Normandy",
        "Hauts-de-France", "Auvergne-Rhône-Alpes", "Nouvelle-Aquitaine", "Occitanie", "Occitanie",
        "Grand Est", "Grand Est", "Auvergne-Rhône-Alpes", "Bourgogne-Franche-Comté",
        "Bourgogne-Franche-Comté", "Pays de la Loire", "Auvergne-Rhône-Alpes",
        "Auvergne-Rhône-Alpes", "Île-de-France", "Normandy", "Île-de-France", "Île-de-France",
        "Nouvelle-Aquitaine", "Hauts-de-France", "Occitanie", "Occitanie",
        "Provence-Alpes-Côte d'Azur", "Provence-Alpes-Côte d'Azur", "Pays de la Loire",
        "Nouvelle-Aquitaine", "Nouvelle-Aquitaine", "Grand Est", "Bourgogne-Franche-Comté",
        "Bourgogne-Franche-Comté", "Île-de-France", "Île-de-France", "Île-de-France",
        "Île-de-France", "Île-de-France", "Guadeloupe", "Martinique", "French Guiana", "Réunion",
        "Mayotte"
    };
}
