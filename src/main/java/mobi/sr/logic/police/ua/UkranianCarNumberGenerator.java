/*
 * Region r uses prefix regionPrefixes[r - 1], so codes 1 to regionPrefixes.length are valid;
 * region 1 maps to "AK" and region 10 to "AA". getRegionGenerator and formatNumber index the array
 * without checking, so a region outside that range throws ArrayIndexOutOfBoundsException unless
 * callers check isValidRegion first.
 */
package mobi.sr.logic.police.ua;

import mobi.sr.logic.police.CountryCarNumberGenerator;
import mobi.sr.logic.police.Police;
import mobi.sr.logic.police.RegionCarNumberGenerator;

public class UkranianCarNumberGenerator implements CountryCarNumberGenerator {
    private static final int[] regionCodes = new int[] { 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18,
            19, 20, 1, 21, 22, 23, 24, 25, 26, 27 };
    private static String[] regionPrefixes = new String[] { "AK", "AB", "AC", "AE", "AH", "AM", "AO", "AP", "AT", "AA", "AI",
            "BA", "BB", "BC", "BE", "BH", "BI", "BK", "BM", "BO", "AX", "BT", "BX", "CA", "CB", "CE", "CH", "II" };

    @Override
    public int[] getRegionCodes() {
        return regionCodes;
    }

    @Override
    public RegionCarNumberGenerator getRegionGenerator(int region) {
        return new UkranianRegionRegularCarNumberGenerator(Police.Countries.UA, region,
                regionPrefixes[region - 1]);
    }

    @Override
    public boolean isValidRegion(int region) {
        return region > 0 && region <= regionPrefixes.length;
    }

    @Override
    public String formatNumber(int region) {
        return regionPrefixes[region - 1];
    }

}
