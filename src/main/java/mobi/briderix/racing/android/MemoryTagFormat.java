package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.List;
import mobi.briderix.common.exception.GameException;

/**
 * British plates of one memory tag: the tag, the two-digit age, a space and three random letters,
 * e.g. tag "AB", age "07" and letters "CDE" give "AB07 CDE".
 */
public class MemoryTagFormat extends CodeGenerator2 {

    /**
     * The letters allowed in the random part.
     */
    public static char[] letters = new char[] { 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K',
            'L', 'M', 'N', 'O', 'P', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z' };

    public static final int AGE_COUNT = 99;

    /**
     * All three lists start empty and are shared by every instance.
     */
    public static List<String> reservedSeries = new ArrayList<String>();
    public static List<String> reservedSuffixes = new ArrayList<String>();
    public static List<String> reservedLetters = new ArrayList<String>();

    public MemoryTagFormat(CountryPlateRegistry.Country country, int region, String memoryTag) {
        super(country, region, memoryTag);
    }

    @Override
    public String buildPrefix(int index) {
        // The age cycles through 01..99.
        return padNumber(index % AGE_COUNT + 1, 2);
    }

    @Override
    public String buildMiddle(int index) {
        // The letters advance once every AGE_COUNT indices.
        return toBase(letters, 3, index / AGE_COUNT);
    }

    @Override
    public String buildSuffix(int index) throws GameException {
        if (index < 0 || index / AGE_COUNT >= letters.length * letters.length * letters.length) {
            throw new GameException("TOO_LARGE_NUMBER", getSettings(), getPrefix(), index);
        }
        return getPrefix();
    }

    @Override
    public String combineParts(String age, String randomLetters, String memoryTag) {
        return memoryTag + age + " " + randomLetters;
    }

    @Override
    public List<String> getPrimaryNames() {
        return reservedSeries;
    }

    @Override
    public List<String> getSecondaryNames() {
        return reservedSuffixes;
    }

    @Override
    public List<String> getTertiaryNames() {
        return reservedLetters;
    }
}
