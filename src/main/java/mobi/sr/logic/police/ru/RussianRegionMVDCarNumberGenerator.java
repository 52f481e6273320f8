/*
 * Region generator with one series letter and four digits, set by getLetterCount and
 * getNumberLength, and with no special or excluded series. Both lists stay empty, both match
 * checks always answer false, and buildNumber keeps only suffix 0.
 */
package mobi.sr.logic.police.ru;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.logic.police.CarNumber;
import mobi.sr.logic.police.Police;
import mobi.sr.logic.police.SimpleCarNumberGenerator;

public class RussianRegionMVDCarNumberGenerator extends SimpleCarNumberGenerator {

    private static char[] allowedLetters = { 'A', 'B', 'C', 'E', 'H', 'K',
            'M', 'O', 'P', 'T', 'X', 'Y' };

    private static List<String> excludedSeries = new ArrayList<String>();

    private static List<String> specialPlates = new ArrayList<String>();

    public RussianRegionMVDCarNumberGenerator(Police.Countries country,
            int regionCode, String regionName) {
        super(country, regionCode, regionName);
    }

    /**
     * Plain concatenation of letters1, the digits and letters2, with no reordering.
     */
    @Override
    protected String assemble(String number, String letters1, String letters2) {
        return letters1 + number + letters2;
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
        return specialPlates;
    }

    /**
     * Always false, so no number counts as special, whatever the token lists hold.
     */
    @Override
    protected boolean matchesPrimaryList(CarNumber number) {
        return false;
    }

    @Override
    protected boolean matchesEitherList(CarNumber number) {
        return false;
    }

    /**
     * Any positive suffix returns null, so each region yields numbers only for suffix 0, with
     * numberString unchanged.
     */
    @Override
    protected String buildNumber(int suffix, String numberString) {
        if (suffix > 0)
            return null;
        else
            return numberString;
    }

    @Override
    protected int getNumberLength() {
        return 4;
    }

    @Override
    protected int getLetterCount() {
        return 1;
    }

}
