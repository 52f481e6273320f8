/*
 * Fixes the settings of a LuckyNumberBase variant. The length is 3, getBase returns 3, and the
 * alphabet is CodeGenerator2.LETTERS. The parts are joined with no separator. It hands the base
 * class two static code lists: a filled list of three-letter codes and an empty extra list.
 * buildNumber yields a value only for part 0.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.List;

public class PlateNumberFormat extends LuckyNumberBase {

    public PlateNumberFormat(CountryPlateRegistry.Country country, int digits, String seed) {
        super(country, digits, seed);
    }

    @Override
    public String combineParts(String region, String primOrValue, String alt) {
        return region + primOrValue + alt;
    }

    @Override
    public List<String> getPrimaryNames() {
        // Returns the shared static list itself, so a change through it affects every instance.
        return reservedCodes;
    }

    @Override
    public List<String> getTertiaryNames() {
        // This list starts empty, and nothing in this class adds to it.
        return extraReservedCodes;
    }

    @Override
    public int getLength() {
        return 3;
    }

    @Override
    public String buildNumber(int part, String value) {
        if (part > 0) {
            return null;
        }

        return value;
    }

    @Override
    public int getBase() {
        return 3;
    }

    @Override
    public char[] getAlphabet() {
        return CodeGenerator2.LETTERS;
    }

    /**
     * Both lists are static and mutable, and they are shared by all instances.
     */
    public static List<String> extraReservedCodes = new ArrayList<String>();
    /**
     * Filled once in the static initialiser; each entry is three uppercase letters, matching
     * getLength().
     */
    public static List<String> reservedCodes = new ArrayList<String>();
    static {
        reservedCodes.add("ADM");
        reservedCodes.add("AST");
        reservedCodes.add("GEI");
        reservedCodes.add("GEY");
        reservedCodes.add("GAY");
        reservedCodes.add("JID");
        reservedCodes.add("GON");
        reservedCodes.add("GAD");
        reservedCodes.add("CON");
        reservedCodes.add("QUM");
        reservedCodes.add("GOD");
        reservedCodes.add("EBI");
        reservedCodes.add("EPT");
        reservedCodes.add("IIM");
        reservedCodes.add("ISK");
        reservedCodes.add("GOS");
        reservedCodes.add("QYS");
        reservedCodes.add("JUN");
        reservedCodes.add("BOQ");
        reservedCodes.add("SIK");
        reservedCodes.add("SYK");
        reservedCodes.add("QOR");
        reservedCodes.add("QAS");
        reservedCodes.add("QOI");
        reservedCodes.add("JOI");
        reservedCodes.add("JYN");
        reservedCodes.add("HUI");
        reservedCodes.add("XUI");
        reservedCodes.add("HUY");
        reservedCodes.add("HYI");
        reservedCodes.add("XUY");
        reservedCodes.add("XER");
        reservedCodes.add("QUL");
        reservedCodes.add("QAN");
        reservedCodes.add("JUT");
        reservedCodes.add("QYQ");
        reservedCodes.add("TYQ");
        reservedCodes.add("JMI");
        reservedCodes.add("GAI");
        reservedCodes.add("VOR");
        reservedCodes.add("FUK");
        reservedCodes.add("FAK");
        reservedCodes.add("FUC");
        reservedCodes.add("FAC");
        reservedCodes.add("LOH");
        reservedCodes.add("LOX");
        reservedCodes.add("IOX");
        reservedCodes.add("IOH");
        reservedCodes.add("COX");
        reservedCodes.add("KOX");
        reservedCodes.add("IBU");
        reservedCodes.add("EBU");
        reservedCodes.add("AAA");
        reservedCodes.add("BBB");
        reservedCodes.add("CCC");
        reservedCodes.add("EEE");
        reservedCodes.add("HHH");
        reservedCodes.add("KKK");
        reservedCodes.add("MMM");
        reservedCodes.add("OOO");
        reservedCodes.add("PPP");
        reservedCodes.add("TTT");
        reservedCodes.add("XXX");
        reservedCodes.add("YYY");
        reservedCodes.add("AMP");
        reservedCodes.add("EKX");
        reservedCodes.add("XKX");
        reservedCodes.add("KKX");
        reservedCodes.add("KOO");
        reservedCodes.add("AOO");
        reservedCodes.add("BOO");
        reservedCodes.add("MOO");
        reservedCodes.add("COO");
        reservedCodes.add("PMP");
        reservedCodes.add("HAA");
        reservedCodes.add("TAA");
        reservedCodes.add("CAA");
        reservedCodes.add("XAA");
        reservedCodes.add("BOP");
        reservedCodes.add("XEP");
        reservedCodes.add("XAM");
        reservedCodes.add("HAX");
        reservedCodes.add("KEK");
        reservedCodes.add("AAB");
        reservedCodes.add("AAC");
        reservedCodes.add("XXA");
        reservedCodes.add("XXB");
        reservedCodes.add("XXC");
    }
}
