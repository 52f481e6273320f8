/*
 * Supplies the Belarus-specific pieces that SimpleCarNumberGenerator asks for: twelve series
 * letters, two-letter primary tokens, number length 4, letter count 2, and the order in which the
 * parts are joined. The class has no instance fields, and its static lists and letter array are
 * shared by the generators of every region.
 */
package mobi.sr.logic.police.by;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.logic.police.Police;
import mobi.sr.logic.police.SimpleCarNumberGenerator;

public class BelorussianRegionRegularCarNumberGenerator extends SimpleCarNumberGenerator {
    private static char[] letters = new char[]{'A', 'B', 'C', 'E', 'H', 'I', 'K', 'M', 'O', 'P', 'T', 'X'};
    /**
     * Stays empty; getLetters hands it to the superclass.
     */
    private static List<String> reservedSerials = new ArrayList<>();
    private static List<String> specialDoublePairs = new ArrayList<>();

    static {
        // Fourteen primary tokens: MI, KE and each of the twelve series letters doubled.
        specialDoublePairs.add("MI");
        specialDoublePairs.add("KE");
        specialDoublePairs.add("AA");
        specialDoublePairs.add("BB");
        specialDoublePairs.add("CC");
        specialDoublePairs.add("EE");
        specialDoublePairs.add("HH");
        specialDoublePairs.add("II");
        specialDoublePairs.add("KK");
        specialDoublePairs.add("MM");
        specialDoublePairs.add("OO");
        specialDoublePairs.add("PP");
        specialDoublePairs.add("TT");
        specialDoublePairs.add("XX");
    }

    public BelorussianRegionRegularCarNumberGenerator(Police.Countries country, int region, String regionString) {
        super(country, region, regionString);
    }

    @Override
    protected String buildNumber(int prefix, String name) {
        // A positive prefix yields null; prefix 0 returns the name unchanged, and any other prefix
        // is written in front of the name.
        if(prefix > 0)
            return null;
        return (prefix != 0 ? String.valueOf(prefix) : "") + name;
    }

    @Override
    protected List<String> getLetters() {
        return reservedSerials;
    }

    @Override
    protected char[] getSeriesLetters() {
        return letters;
    }

    @Override
    protected String assemble(String rightLetters, String name, String prefix) {
        // Plain concatenation in the order letters, name, prefix, e.g. "AB" + "1234" + "7" gives
        // "AB12347".
        return rightLetters + name + prefix;
    }

    @Override
    protected List<String> getPrimaryTokens() {
        return specialDoublePairs;
    }

    @Override
    protected int getNumberLength() {
        return 4;
    }

    @Override
    protected int getLetterCount() {
        return 2;
    }
}
