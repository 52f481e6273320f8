/*
 * Supplies Kazakh rules to SimpleCarNumberGenerator: the shared CommonCarNumberGenerator.LETTERS
 * alphabet, number length 3, letter count 3, and assembly as letters, then name, then prefix. All
 * behaviour lies in the overridden hooks; the class keeps no instance fields, and its static lists
 * are filled once when the class loads and are shared by the generators of every region.
 */
package mobi.sr.logic.police.kz;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.logic.police.CommonCarNumberGenerator;
import mobi.sr.logic.police.Police;
import mobi.sr.logic.police.SimpleCarNumberGenerator;

public class KazakhRegionRegularCarNumberGenerator extends SimpleCarNumberGenerator {
    /**
     * Stays empty; getLetters hands it to the superclass.
     */
    private static List<String> reservedSerials = new ArrayList<>();
    /**
     * Three-letter combinations handed to the superclass through getPrimaryTokens; the static
     * block fills it in three groups.
     */
    private static List<String> reservedPrimarySerials = new ArrayList<>();

    static {
        // First group: fixed three-letter combinations spelled with Latin letters.
        reservedPrimarySerials.add("ADM");
        reservedPrimarySerials.add("AST");
        reservedPrimarySerials.add("GEI");
        reservedPrimarySerials.add("GEY");
        reservedPrimarySerials.add("GAY");
        reservedPrimarySerials.add("JID");
        reservedPrimarySerials.add("GON");
        reservedPrimarySerials.add("GAD");
        reservedPrimarySerials.add("CON");
        reservedPrimarySerials.add("QUM");
        reservedPrimarySerials.add("GOD");
        reservedPrimarySerials.add("EBI");
        reservedPrimarySerials.add("EPT");
        reservedPrimarySerials.add("IIM");
        reservedPrimarySerials.add("ISK");
        reservedPrimarySerials.add("GOS");
        reservedPrimarySerials.add("QYS");
        reservedPrimarySerials.add("JUN");
        reservedPrimarySerials.add("BOQ");
        reservedPrimarySerials.add("SIK");
        reservedPrimarySerials.add("SYK");
        reservedPrimarySerials.add("QOR");
        reservedPrimarySerials.add("QAS");
        reservedPrimarySerials.add("QOI");
        reservedPrimarySerials.add("JOI");
        reservedPrimarySerials.add("JYN");
        reservedPrimarySerials.add("HUI");
        reservedPrimarySerials.add("XUI");
        reservedPrimarySerials.add("HUY");
        reservedPrimarySerials.add("HYI");
        reservedPrimarySerials.add("XUY");
        reservedPrimarySerials.add("XER");
        reservedPrimarySerials.add("QUL");
        reservedPrimarySerials.add("QAN");
        reservedPrimarySerials.add("JUT");
        reservedPrimarySerials.add("QYQ");
        reservedPrimarySerials.add("TYQ");
        reservedPrimarySerials.add("JMI");
        reservedPrimarySerials.add("GAI");
        reservedPrimarySerials.add("VOR");
        reservedPrimarySerials.add("FUK");
        reservedPrimarySerials.add("FAK");
        reservedPrimarySerials.add("FUC");
        reservedPrimarySerials.add("FAC");
        reservedPrimarySerials.add("LOH");
        reservedPrimarySerials.add("LOX");
        reservedPrimarySerials.add("IOX");
        reservedPrimarySerials.add("IOH");
        reservedPrimarySerials.add("COX");
        reservedPrimarySerials.add("KOX");
        reservedPrimarySerials.add("IBU");
        reservedPrimarySerials.add("EBU");

        // Second group: a single letter tripled, for each of the twelve letters A, B, C, E, H, K,
        // M, O, P, T, X and Y.
        reservedPrimarySerials.add("AAA");
        reservedPrimarySerials.add("BBB");
        reservedPrimarySerials.add("CCC");
        reservedPrimarySerials.add("EEE");
        reservedPrimarySerials.add("HHH");
        reservedPrimarySerials.add("KKK");
        reservedPrimarySerials.add("MMM");
        reservedPrimarySerials.add("OOO");
        reservedPrimarySerials.add("PPP");
        reservedPrimarySerials.add("TTT");
        reservedPrimarySerials.add("XXX");
        reservedPrimarySerials.add("YYY");


        // Third group: further combinations, every one drawn from the letters A, B, C, E, H, K, M,
        // O, P, T and X, such as AAB or XXC.
        reservedPrimarySerials.add("AMP");
        reservedPrimarySerials.add("EKX");
        reservedPrimarySerials.add("XKX");
        reservedPrimarySerials.add("KKX");
        reservedPrimarySerials.add("KOO");
        reservedPrimarySerials.add("AOO");
        reservedPrimarySerials.add("BOO");
        reservedPrimarySerials.add("MOO");
        reservedPrimarySerials.add("COO");
        reservedPrimarySerials.add("PMP");
        reservedPrimarySerials.add("HAA");
        reservedPrimarySerials.add("TAA");
        reservedPrimarySerials.add("CAA");
        reservedPrimarySerials.add("XAA");
        reservedPrimarySerials.add("BOP");
        reservedPrimarySerials.add("XEP");
        reservedPrimarySerials.add("XAM");
        reservedPrimarySerials.add("HAX");
        reservedPrimarySerials.add("KEK");
        reservedPrimarySerials.add("AAB");
        reservedPrimarySerials.add("AAC");
        reservedPrimarySerials.add("XXA");
        reservedPrimarySerials.add("XXB");
        reservedPrimarySerials.add("XXC");

    }

    public KazakhRegionRegularCarNumberGenerator(Police.Countries country, int region, String regionString) {
        super(country, region, regionString);
    }

    @Override
    protected String assemble(String rightLetters, String name, String prefix) {
        // Plain concatenation in the order letters, name, prefix, e.g. "ABC" + "123" + "02" gives
        // "ABC12302".
        return rightLetters + name + prefix;
    }

    @Override
    protected List<String> getLetters() {
        return reservedSerials;
    }

    @Override
    protected char[] getSeriesLetters() {
        // The same array object the German generator reads through LETTERS, so any change to its
        // contents affects both countries.
        return CommonCarNumberGenerator.LETTERS;
    }


    @Override
    protected List<String> getPrimaryTokens() {
        return reservedPrimarySerials;
    }

    @Override
    protected String buildNumber(int prefix, String name) {
        // A positive prefix yields null; otherwise the name is returned unchanged.
        if(prefix > 0)
            return null;
        return name;
    }

    @Override
    protected int getNumberLength() {
        // Three digits and three letters; the letter count matches the length of every primary
        // token listed above.
        return 3;
    }

    @Override
    protected int getLetterCount() {
        return 3;
    }
}
