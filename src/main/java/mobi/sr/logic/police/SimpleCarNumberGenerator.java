/*
 * Builds fixed-width plate numbers from a run of digits, a code of series letters and a region
 * part, with subclasses supplying the digit width, the letter alphabet, the letter count and the
 * region rule. Each hook turns an integer index into one part. generatePrefix keeps the index
 * within the digit range, generateSuffix encodes the quotient by that range in the series
 * alphabet, and generateSerial divides by both ranges to get a block number that buildNumber turns
 * into the region part. The shared lists of special digit strings reach subclasses through
 * getRegions.
 */
package mobi.sr.logic.police;

import mobi.briderix.common.exception.GameException;

import java.util.ArrayList;
import java.util.List;

public abstract class SimpleCarNumberGenerator extends CommonCarNumberGenerator {

	/**
	 * Shared, mutable lists of four- and three-digit strings treated as special. They hold
	 * zero-padded single digits, repeated digits and padded tens, and the four-digit list also
	 * holds palindromes, runs of consecutive digits and a few others. getRegions hands out these
	 * same list objects, so a change any caller makes is seen by every generator.
	 */
	public final static List<String> fourDigitSpecials = new ArrayList<String>();
	public final static List<String> threeDigitSpecials = new ArrayList<String>();
	
	static {	
		threeDigitSpecials.add("001");
		threeDigitSpecials.add("002");
		threeDigitSpecials.add("003");
		threeDigitSpecials.add("004");
		threeDigitSpecials.add("005");
		threeDigitSpecials.add("006");
		threeDigitSpecials.add("007");
		threeDigitSpecials.add("008");
		threeDigitSpecials.add("009");
		threeDigitSpecials.add("111");
		threeDigitSpecials.add("222");
		threeDigitSpecials.add("333");
		threeDigitSpecials.add("444");
		threeDigitSpecials.add("555");
		threeDigitSpecials.add("666");
		threeDigitSpecials.add("777");
		threeDigitSpecials.add("888");
		threeDigitSpecials.add("999");
        threeDigitSpecials.add("010");
        threeDigitSpecials.add("020");
        threeDigitSpecials.add("030");
        threeDigitSpecials.add("040");
        threeDigitSpecials.add("050");
        threeDigitSpecials.add("060");
        threeDigitSpecials.add("070");
        threeDigitSpecials.add("080");
        threeDigitSpecials.add("090");
		
		
		fourDigitSpecials.add("0001");
		fourDigitSpecials.add("0002");
		fourDigitSpecials.add("0003");
		fourDigitSpecials.add("0004");
		fourDigitSpecials.add("0005");
		fourDigitSpecials.add("0006");
		fourDigitSpecials.add("0007");
		fourDigitSpecials.add("0008");
		fourDigitSpecials.add("0009");
		fourDigitSpecials.add("1111");
		fourDigitSpecials.add("2222");
		fourDigitSpecials.add("3333");
		fourDigitSpecials.add("4444");
		fourDigitSpecials.add("5555");
		fourDigitSpecials.add("6666");
		fourDigitSpecials.add("7777");
		fourDigitSpecials.add("8888");
		fourDigitSpecials.add("9999");
		fourDigitSpecials.add("0110");
		fourDigitSpecials.add("0220");
		fourDigitSpecials.add("0330");
		fourDigitSpecials.add("0440");
		fourDigitSpecials.add("0550");
		fourDigitSpecials.add("0660");
		fourDigitSpecials.add("0770");
		fourDigitSpecials.add("0880");
		fourDigitSpecials.add("0990");
		//pallindromes
		fourDigitSpecials.add("1001");
		fourDigitSpecials.add("2002");
		fourDigitSpecials.add("3003");
		fourDigitSpecials.add("4004");
		fourDigitSpecials.add("5005");
		fourDigitSpecials.add("6006");
		fourDigitSpecials.add("7007");
		fourDigitSpecials.add("8008");
		fourDigitSpecials.add("9009");
		
		fourDigitSpecials.add("1488");
		fourDigitSpecials.add("1234");
		fourDigitSpecials.add("2345");
		fourDigitSpecials.add("3456");
		fourDigitSpecials.add("4567");
		fourDigitSpecials.add("5678");
		fourDigitSpecials.add("6789");
		fourDigitSpecials.add("9876");
		fourDigitSpecials.add("8765");
		fourDigitSpecials.add("7654");
		fourDigitSpecials.add("6543");
		fourDigitSpecials.add("5432");
		fourDigitSpecials.add("4321");
	}
	
	public SimpleCarNumberGenerator(Police.Countries country, int regionCode, String regionName) {
		super(country, regionCode, regionName);
	}
	
	protected abstract int getNumberLength();
	
	protected abstract int getLetterCount();
	
	protected abstract char[] getSeriesLetters();
	
	protected abstract String buildNumber(int serial, String region) throws GameException;

	/**
	 * Adding 1 after the modulo keeps the digit part off zero. For length 3, n = 998 gives 999 and
	 * n = 999 wraps to 1. A negative n yields zero or less, since Java's % keeps the sign of n.
	 * The value is then passed to padNumber with the width len.
	 */
	@Override
	protected String generatePrefix(int n) {
		int len = getNumberLength();
		// cycles through 1 .. 10^length - 1
		int maxLimit = (int) (Math.pow(10, getNumberLength()) - 1);
		return padNumber(n % maxLimit + 1, len);
	}

	/**
	 * Picks the special list that matches the digit width. Only widths 3 and 4 are supported, and
	 * any other width fails here with IllegalStateException.
	 */
	@Override
    protected List<String> getRegions() {
	    int len = getNumberLength();
	    if (len == 3) {
	        return threeDigitSpecials;
	    } else if (len == 4) {
	        return fourDigitSpecials;
	    } else {
            throw new IllegalStateException("Length of number is not valid: " + getNumberLength() + " in " + getClass());
	    }
	}

	/**
	 * The quotient by getMaxSerial chooses the letter code, so the letters advance once per full
	 * pass of the digit range. With 4 digits, i = 25000 gives 25000 / 9999 = 2, which is passed to
	 * encodeBase with getSeriesLetters and getLetterCount.
	 */
	@Override
	protected String generateSuffix(int i) {
		int rest = i / getMaxSerial();
		return encodeBase(getSeriesLetters(), getLetterCount(), rest);
	}

	/**
	 * The same modulus generatePrefix uses: 999 for 3 digits and 9999 for 4.
	 */
	protected int getMaxSerial() {
		return (int) (Math.pow(10, getNumberLength()) - 1);
	}	
	
	/**
	 * Alphabet size raised to the letter count; for example, 12 letters used in pairs give 144
	 * codes.
	 */
	protected int getSeriesCount() {
		return (int) Math.pow(getSeriesLetters().length, getLetterCount());
	}

	/**
	 * A null from buildNumber means the block number is past every block the subclass allows, and
	 * it is reported as TOO_LARGE_NUMBER with the country, name and index. With 4 digits and 144
	 * codes, each block covers 9999 * 144 = 1,439,856 indexes, so i = 1,500,000 is block 1.
	 */
	@Override
	protected String generateSerial(int i) throws GameException {
		int max = getMaxSerial();
		int seriesMax = getSeriesCount();
		String maxStr = buildNumber(i / max / seriesMax, getName());		
		if (maxStr == null) {
			throw new GameException("TOO_LARGE_NUMBER", getCountry(), getName(), i);			
		}
		return maxStr;
	}

}
