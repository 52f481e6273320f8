/*
 * Country-level entry point for Brazil that maps region numbers 1 to 26 to two-letter state codes
 * and creates a regional generator on request; region n uses regionNames[n - 1].
 */
package mobi.sr.logic.police.br;

import mobi.sr.logic.police.CountryCarNumberGenerator;
import mobi.sr.logic.police.Police;
import mobi.sr.logic.police.RegionCarNumberGenerator;

public class BrazilianCarNumberGenerator implements CountryCarNumberGenerator {

	private static final int[] regionCodes =  new int[] {
		1, 2, 3, 4, 5, 6,
		7, 8, 9, 10, 11, 12,
		13, 14, 15, 16, 17, 18,
		19, 20, 21, 22, 23, 24,
		25, 26
	};
	
	private static String[] regionNames = new String[] {
		"PR", "SP", "MG", "MA", "MS", "CE", 
		"SE", "RS", "BA", "PA", "AM", "MT", 
		"GO", "PE", "RJ", "PI", "SC", "PB", 
		"ES", "AL", "TO", "RN", "AC", "RR", 
		"RO", "AP"
	};	

	@Override
	public int[] getRegionCodes() {
		return regionCodes;
	}

	/**
	 * The bounds come from regionNames, so regionCodes and regionNames must keep the same length
	 * and order for the two to agree.
	 */
	@Override
	public boolean isValidRegion(int region) {
		return region > 0 && region <= regionNames.length;
	}

	/**
	 * Builds a fresh generator on each call. A region outside 1..26 throws
	 * ArrayIndexOutOfBoundsException, which isValidRegion lets callers rule out first.
	 */
	@Override
	public RegionCarNumberGenerator getRegionGenerator(int region) {
		String title = regionNames[region - 1];
		return new BrazilianRegionRegularCarNumberGenerator(Police.Countries.BR, region, title);
	}

	/**
	 * Returns the state code; for example, 2 gives "SP".
	 */
	@Override
	public String formatNumber(int region) {
		return regionNames[region - 1];
	}

}
