/*
 * Country-level generator with the single region code 1: isValidRegion accepts any number,
 * getRegionGenerator returns a new PortugueseRegionRegularCarNumberGenerator each call, and
 * formatNumber returns the one stored name whatever its argument.
 */
package mobi.sr.logic.police.pt;

import mobi.sr.logic.police.CountryCarNumberGenerator;
import mobi.sr.logic.police.RegionCarNumberGenerator;

public class PortugueseCarNumberGenerator implements CountryCarNumberGenerator {

    private static final int[] regionCodes = new int[] { 1 };
    private static final String[] regionNames = new String[] { "" };

    @Override
    public int[] getRegionCodes() {
        return regionCodes;
    }

    @Override
    public boolean isValidRegion(int region) {
        return true;
    }

    @Override
    public RegionCarNumberGenerator getRegionGenerator(int region) {
        return new PortugueseRegionRegularCarNumberGenerator();
    }

    @Override
    public String formatNumber(int i) {
        return regionNames[0];
    }

}
