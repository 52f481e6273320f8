/*
 * Supplies French rules to SimpleCarNumberGenerator: a 23-letter alphabet without I, O and U,
 * number length 3, letter count 4, and assembly that inserts the generated letters after the first
 * two characters of the name. matchesPrimaryList widens the superclass check with SS and WW tests
 * on the two halves of the owner name, and the primary tokens are the 23 four-letter runs of a
 * single letter.
 */
package mobi.sr.logic.police.fr;

import mobi.briderix.common.exception.GameException;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.logic.police.CarNumber;
import mobi.sr.logic.police.Police;
import mobi.sr.logic.police.SimpleCarNumberGenerator;

public class FrenchRegionRegularCarNumberGenerator extends SimpleCarNumberGenerator {

    private static char[] letters = new char[]{'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L', 'M',
            'N', 'P', 'Q', 'R', 'S', 'T', 'V', 'W', 'X', 'Y', 'Z'};
    private static List<String> reservedSerials = new ArrayList<>();
    private static List<String> reservedPrimarySerials = new ArrayList<>();

    public FrenchRegionRegularCarNumberGenerator(Police.Countries country, int region, String regionString) {
        super(country, region, regionString);
    }

    @Override
    protected String assemble(String rightLetters, String name, String prefix) {
        // The name needs at least two characters or substring throws; e.g. name "ABCD" with
        // rightLetters "123" gives "AB123CD".
        return name.substring(0, 2) + rightLetters + name.substring(2);
    }

    @Override
    protected List<String> getLetters() {
        return reservedSerials;
    }

    @Override
    protected char[] getSeriesLetters() {
        return letters;
    }

    static {
        // One entry per alphabet letter repeated four times, from AAAA to ZZZZ.
        reservedPrimarySerials.add("AAAA");
        reservedPrimarySerials.add("BBBB");
        reservedPrimarySerials.add("CCCC");
        reservedPrimarySerials.add("DDDD");
        reservedPrimarySerials.add("EEEE");
        reservedPrimarySerials.add("FFFF");
        reservedPrimarySerials.add("GGGG");
        reservedPrimarySerials.add("HHHH");
        reservedPrimarySerials.add("JJJJ");
        reservedPrimarySerials.add("KKKK");
        reservedPrimarySerials.add("LLLL");
        reservedPrimarySerials.add("MMMM");
        reservedPrimarySerials.add("NNNN");
        reservedPrimarySerials.add("PPPP");
        reservedPrimarySerials.add("QQQQ");
        reservedPrimarySerials.add("RRRR");
        reservedPrimarySerials.add("SSSS");
        reservedPrimarySerials.add("TTTT");
        reservedPrimarySerials.add("VVVV");
        reservedPrimarySerials.add("WWWW");
        reservedPrimarySerials.add("XXXX");
        reservedPrimarySerials.add("YYYY");
        reservedPrimarySerials.add("ZZZZ");
    }


    @Override
    protected List<String> getPrimaryTokens() {
        return reservedPrimarySerials;
    }

    @Override
    protected boolean matchesPrimaryList(CarNumber carNumber) {
        boolean result = super.matchesPrimaryList(carNumber);

        // The owner name is split after its second character: "SSAB" gives left "SS" and right
        // "AB"; owner names shorter than two characters throw.
        String left = carNumber.getOwnerName().substring(0, 2);
        String right = carNumber.getOwnerName().substring(2);

        // "SS" matches in either half, but "WW" counts only on the left.
        result = result || SS.equals(left) || SS.equals(right) || WW.equals(left);

        return result;
    }

    public static final String SS = "SS";
    public static final String WW = "WW";

    @Override
    protected String buildNumber(int prefix, String name) throws GameException {
        // A positive prefix yields null; otherwise the name is returned unchanged.
        if(prefix > 0)
            return null;
        return name;
    }

    @Override
    protected int getNumberLength() {
        return 3;
    }

    @Override
    protected int getLetterCount() {
        return 4;
    }
}
