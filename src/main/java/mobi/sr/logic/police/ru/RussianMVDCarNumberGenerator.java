/*
 * Country-level generator for the single region 77: isValidRegion accepts only 77, and
 * formatNumber returns "77" for any argument. getRegionGenerator builds a new
 * RussianRegionMVDCarNumberGenerator for Police.Countries.RU_MVD, named through formatNumber, so
 * its name is always "77".
 */
package mobi.sr.logic.police.ru;

import mobi.sr.logic.police.CountryCarNumberGenerator;
import mobi.sr.logic.police.Police;
import mobi.sr.logic.police.RegionCarNumberGenerator;

public class RussianMVDCarNumberGenerator implements CountryCarNumberGenerator {

    private static final int[] regionCodes = new int[] { 77 };
    private static String[] regionNames = new String[] { "77" };

    @Override
    public int[] getRegionCodes() {
        return regionCodes;
    }

    @Override
    public RegionCarNumberGenerator getRegionGenerator(int region) {
        return new RussianRegionMVDCarNumberGenerator(Police.Countries.RU_MVD,
                region, formatNumber(region));
    }

    @Override
    public String formatNumber(int region) {
        return regionNames[0];
    }

    @Override
    public boolean isValidRegion(int region) {
        return region == 77;
    }
}
