/*
 * Region generator for three series letters drawn from twelve allowed letters and three digits.
 * assemble places the first series letter before the digits and the other two after them.
 * buildNumber widens numberString by a leading digit for suffixes 1 to 9, and specialSeries lists
 * 36 combinations handed to the base class as primary tokens.
 */
package mobi.sr.logic.police.ru;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.logic.police.Police;
import mobi.sr.logic.police.SimpleCarNumberGenerator;

public class RussianRegionRegularCarNumberGenerator extends
        SimpleCarNumberGenerator {

    private static char[] allowedLetters = { 'A', 'B', 'C', 'E', 'H', 'K',
            'M', 'O', 'P', 'T', 'X', 'Y' };

    private static List<String> excludedSeries = new ArrayList<String>();

    private static List<String> specialSeries = new ArrayList<String>();

    static {
        // Twelve triple-letter series, one per allowed letter, then 24 mixed combinations, all
        // built only from allowedLetters.
        specialSeries.add("AAA");
        specialSeries.add("BBB");
        specialSeries.add("CCC");
        specialSeries.add("EEE");
        specialSeries.add("HHH");
        specialSeries.add("KKK");
        specialSeries.add("MMM");
        specialSeries.add("OOO");
        specialSeries.add("PPP");
        specialSeries.add("TTT");
        specialSeries.add("XXX");
        specialSeries.add("YYY");
        specialSeries.add("AMP");
        specialSeries.add("EKX");
        specialSeries.add("XKX");
        specialSeries.add("KKX");
        specialSeries.add("KOO");
        specialSeries.add("AOO");
        specialSeries.add("BOO");
        specialSeries.add("MOO");
        specialSeries.add("COO");
        specialSeries.add("PMP");
        specialSeries.add("HAA");
        specialSeries.add("TAA");
        specialSeries.add("CAA");
        specialSeries.add("XAA");
        specialSeries.add("BOP");
        specialSeries.add("XEP");
        specialSeries.add("XAM");
        specialSeries.add("HAX");
        specialSeries.add("KEK");
        specialSeries.add("AAB");
        specialSeries.add("AAC");
        specialSeries.add("XXA");
        specialSeries.add("XXB");
        specialSeries.add("XXC");
    }

    public RussianRegionRegularCarNumberGenerator(Police.Countries country,
            int regionCode, String regionName) {
        super(country, regionCode, regionName);
    }

    /**
     * letters1 needs at least three characters; letters1 "AMP" with number "001" gives "A001MP",
     * followed by letters2.
     */
    @Override
    protected String assemble(String number, String letters1, String letters2) {
        return "" + letters1.charAt(0) + number + letters1.substring(1, 3)
                + letters2;
    }

    @Override
    protected List<String> getLetters() {
        return excludedSeries;
    }

    @Override
    protected char[] getSeriesLetters() {
        return allowedLetters;
    }

    @Override
    protected List<String> getPrimaryTokens() {
        return specialSeries;
    }

    /**
     * Suffix 0 keeps numberString, suffixes 1 to 9 prepend that digit (suffix 1 with "77" gives
     * "177"), and anything above 9 returns null, giving ten variants per region.
     */
    @Override
    protected String buildNumber(int suffix, String numberString) {
        if (suffix > 9)
            return null;
        else
            return (suffix != 0 ? "" + suffix : "") + numberString;
    }

    @Override
    protected int getNumberLength() {
        return 3;
    }

    @Override
    protected int getLetterCount() {
        return 3;
    }

}
