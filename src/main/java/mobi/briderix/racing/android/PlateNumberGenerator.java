/*
 * Supplies the plate-specific parts to LuckyNumberBase: a letter alphabet, a list of blocked
 * three-letter combinations, an empty exclusion list, and rules for building and assembling the
 * plate text. The lists are mutable statics shared by every instance.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.List;

public class PlateNumberGenerator extends LuckyNumberBase {

    /**
     * Twelve letters; every entry in blockedPlates is made only from them.
     */
    public static char[] allowedLetters = new char[]{'A', 'B', 'C', 'E', 'H', 'K', 'M', 'O', 'P', 'T', 'X', 'Y'};

    /**
     * Never filled in this class, so getTertiaryNames returns an empty list unless other code adds
     * to it.
     */
    public static List<String> excludedPlates = new ArrayList<>();

    public static List<String> blockedPlates = new ArrayList<>();

    static {
        blockedPlates.add("AAA");
        blockedPlates.add("BBB");
        blockedPlates.add("CCC");
        blockedPlates.add("EEE");
        blockedPlates.add("HHH");
        blockedPlates.add("KKK");
        blockedPlates.add("MMM");
        blockedPlates.add("OOO");
        blockedPlates.add("PPP");
        blockedPlates.add("TTT");
        blockedPlates.add("XXX");
        blockedPlates.add("YYY");
        blockedPlates.add("AMP");
        blockedPlates.add("EKX");
        blockedPlates.add("XKX");
        blockedPlates.add("KKX");
        blockedPlates.add("KOO");
        blockedPlates.add("AOO");
        blockedPlates.add("BOO");
        blockedPlates.add("MOO");
        blockedPlates.add("COO");
    }

    static {
        blockedPlates.add("PMP");
        blockedPlates.add("HAA");
        blockedPlates.add("TAA");
        blockedPlates.add("CAA");
        blockedPlates.add("XAA");
        blockedPlates.add("BOP");
        blockedPlates.add("XEP");
        blockedPlates.add("XAM");
        blockedPlates.add("HAX");
        blockedPlates.add("KEK");
        blockedPlates.add("AAB");
        blockedPlates.add("AAC");
        blockedPlates.add("XXA");
        blockedPlates.add("XXB");
        blockedPlates.add("XXC");
    }

    public PlateNumberGenerator(CountryPlateRegistry.Country options, int size, String permutationCount) {
        super(options, size, permutationCount);
    }

    @Override
    public String combineParts(String prefix, String infix, String suffix) {
        StringBuilder builder = new StringBuilder();

        // The first letter of infix goes before the prefix and its next two letters after it; for
        // example, prefix "123", infix "ABC" and suffix "77" give "A123BC77". An infix shorter
        // than three characters throws StringIndexOutOfBoundsException.
        builder.append(infix.substring(0, 1));
        builder.append(prefix);
        builder.append(infix.substring(1, 3));
        builder.append(suffix);

        return builder.toString();
    }

    @Override
    public List<String> getPrimaryNames() {
        return blockedPlates;
    }

    @Override
    public List<String> getTertiaryNames() {
        return excludedPlates;
    }

    @Override
    public int getLength() {
        return 3;
    }

    @Override
    public String buildNumber(int a, String replacement) {
        // Values above 9 return null, so at most one leading digit is built.
        if (a > 9) {
            return null;
        }
        StringBuilder builder = new StringBuilder();

        // Zero adds no digit; for example, a=0 with "XY" gives "XY", while a=5 gives "5XY".
        if (a != 0) {
            builder.append(a);
        }

        builder.append(replacement);

        return builder.toString();
    }

    @Override
    public int getBase() {
        return 3;
    }

    @Override
    public char[] getAlphabet() {
        return allowedLetters;
    }
}
