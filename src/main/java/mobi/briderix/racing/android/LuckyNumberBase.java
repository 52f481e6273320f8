/*
 * Builds parts of a numbered code from an integer sequence, with subclasses supplying the
 * alphabet, base, digit length and final number format. The sequence is split by the largest value
 * of length digits: the remainder becomes the digit prefix, the quotient becomes the middle part
 * through toBase, and that quotient divided again by the alphabet capacity goes to buildNumber for
 * the suffix. getSecondaryNames returns one of two shared static lists chosen by the digit length.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.List;

public abstract class LuckyNumberBase extends CodeGenerator2 {
    /**
     * Public, static and mutable, so every subclass instance reads the same list, and any change
     * made through it is seen by all of them.
     */
    public static final List<String> threeDigitNumbers = new ArrayList<String>();
    public static final List<String> fourDigitNumbers = new ArrayList<String>();

    static {
        threeDigitNumbers.add("001");
        threeDigitNumbers.add("002");
        threeDigitNumbers.add("003");
        threeDigitNumbers.add("004");
        threeDigitNumbers.add("005");
        threeDigitNumbers.add("006");
        threeDigitNumbers.add("007");
        threeDigitNumbers.add("008");
        threeDigitNumbers.add("009");

        threeDigitNumbers.add("111");
        threeDigitNumbers.add("222");
        threeDigitNumbers.add("333");
        threeDigitNumbers.add("444");
        threeDigitNumbers.add("555");
        threeDigitNumbers.add("666");
        threeDigitNumbers.add("777");
        threeDigitNumbers.add("888");
        threeDigitNumbers.add("999");

        threeDigitNumbers.add("010");
        threeDigitNumbers.add("020");
        threeDigitNumbers.add("030");
        threeDigitNumbers.add("040");
        threeDigitNumbers.add("050");
        threeDigitNumbers.add("060");
        threeDigitNumbers.add("070");
        threeDigitNumbers.add("080");
        threeDigitNumbers.add("090");


        fourDigitNumbers.add("0001");
        fourDigitNumbers.add("0002");
        fourDigitNumbers.add("0003");
        fourDigitNumbers.add("0004");
        fourDigitNumbers.add("0005");
        fourDigitNumbers.add("0006");
        fourDigitNumbers.add("0007");
        fourDigitNumbers.add("0008");
        fourDigitNumbers.add("0009");

        fourDigitNumbers.add("1111");
        fourDigitNumbers.add("2222");
        fourDigitNumbers.add("3333");
        fourDigitNumbers.add("4444");
        fourDigitNumbers.add("5555");
        fourDigitNumbers.add("6666");
        fourDigitNumbers.add("7777");
        fourDigitNumbers.add("8888");
        fourDigitNumbers.add("9999");

        fourDigitNumbers.add("0110");
        fourDigitNumbers.add("0220");
        fourDigitNumbers.add("0330");
        fourDigitNumbers.add("0440");
        fourDigitNumbers.add("0550");
        fourDigitNumbers.add("0660");
        fourDigitNumbers.add("0770");
        fourDigitNumbers.add("0880");
        fourDigitNumbers.add("0990");

        fourDigitNumbers.add("1001");
        fourDigitNumbers.add("2002");
        fourDigitNumbers.add("3003");
        fourDigitNumbers.add("4004");
        fourDigitNumbers.add("5005");
        fourDigitNumbers.add("6006");
        fourDigitNumbers.add("7007");
        fourDigitNumbers.add("8008");
        fourDigitNumbers.add("9009");

        fourDigitNumbers.add("1488");

        fourDigitNumbers.add("1234");
        fourDigitNumbers.add("2345");
        fourDigitNumbers.add("3456");
        fourDigitNumbers.add("4567");
        fourDigitNumbers.add("5678");
        fourDigitNumbers.add("6789");
        fourDigitNumbers.add("9876");
        fourDigitNumbers.add("8765");
        fourDigitNumbers.add("7654");
        fourDigitNumbers.add("6543");
        fourDigitNumbers.add("5432");
        fourDigitNumbers.add("4321");
    }

    public LuckyNumberBase(CountryPlateRegistry.Country options, int prefix, String country) {
        super(options, prefix, country);
    }

    public abstract char[] getAlphabet();

    public abstract int getBase();

    public abstract int getLength();

    public abstract String buildNumber(int number, String uid) throws CarIdException;

    /**
     * For a length of 3 this is 10^3 - 1 = 999.
     */
    public int getMaxValue() {
        return (int) (Math.pow(10, getLength()) - 1);
    }

    /**
     * Counts how many middle codes fit, for example an alphabet of 26 symbols with base 2 gives
     * 26^2 = 676.
     */
    public int getCapacity() {
        return (int) Math.pow(getAlphabet().length, getBase());
    }

    @Override
    public String buildPrefix(int number) {
        int len = getLength();
        // The modulus is getMaxValue, so the result lies in 0..max-1 and the +1 below shifts it
        // into 1..max. With length 3 and number 2500, 2500 % 999 = 502, and padNumber receives 503
        // and 3.
        number = number % (int) (Math.pow(10, getLength()) - 1);
        return padNumber(number + 1, len);
    }

    @Override
    public List<String> getSecondaryNames() {
        // Only lengths 3 and 4 have a list; any other length throws instead of returning an empty
        // list.
        switch (getLength()) {
            case 3:
                return LuckyNumberBase.threeDigitNumbers;
            case 4:
                return LuckyNumberBase.fourDigitNumbers;
            default:
                throw new IllegalStateException("Length of number is not valid: " + getLength() +
                        " in " + String.valueOf(getClass()));

        }
    }

    @Override
    public String buildSuffix(int sequence) throws CarIdException {
        // Dividing by getMaxValue drops the part already used by the prefix, and dividing by
        // getCapacity drops the part used by the middle. With max 999, capacity 676 and sequence
        // 1,000,000, part1 is 1001 and part2 is 1.
        final int part1 = sequence / getMaxValue();
        final int part2 = part1 / getCapacity();
        final String codeN = buildNumber(part2, getPrefix());
        // A null from buildNumber means the sequence cannot be encoded, so it is reported as a
        // CarIdException tagged TOO_LARGE_NUMBER, carrying the settings, prefix and sequence.
        if (codeN == null) {
            throw new CarIdException(new Object[]{
                    "TOO_LARGE_NUMBER",
                    getSettings(),
                    getPrefix(),
                    sequence
            });
        }

        return codeN;
    }

    @Override
    public String buildMiddle(int sequence) {
        // Uses the same quotient as buildSuffix's part1, so the sequence 2500 with max 999 passes
        // 2 to toBase.
        final int middle = sequence / getMaxValue();
        return toBase(getAlphabet(), getBase(), middle);
    }
}
