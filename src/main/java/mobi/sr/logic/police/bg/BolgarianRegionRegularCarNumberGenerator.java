/*
 * Bulgarian regional numbers: a region part, four digits and two series letters from a 12-letter
 * alphabet, giving 9999 * 144 = 1,439,856 indexes per region block.
 */
package mobi.sr.logic.police.bg;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.logic.police.Police;
import mobi.sr.logic.police.SimpleCarNumberGenerator;

public class BolgarianRegionRegularCarNumberGenerator extends SimpleCarNumberGenerator {

	private static char[] letters = { 'A', 'B', 'C', 'E', 'H', 'K', 'M', 'O',	'P', 'T', 'X', 'Y' };

	private static List<String> specialNumbers = new ArrayList<String>();
	private static List<String> specialLetters = new ArrayList<String>();

	public BolgarianRegionRegularCarNumberGenerator(Police.Countries country, int regionCode, String regionName) {
		super(country, regionCode, regionName);
	}

	/**
	 * Most regions allow only block 0, returned as the region itself. Region "C" also allows
	 * blocks 1 and 2 as "CA" and "CB". Any other block returns null, which generateSerial turns
	 * into TOO_LARGE_NUMBER; for example, block 1 is "CA" for C but null for any other region.
	 */
	@Override
	protected String buildNumber(int serial, String region) {
		String serialMax = null;
		if (region.equals("C") && serial <= 0) {
			serialMax = region;
		}
		else if (region.equals("C") && serial > 0) {
			if (serial == 1){
				serialMax = "CA";
			}
			else if (serial == 2){
				serialMax = "CB";
			}			
		}
		else if (serial <= 0) {
			serialMax = region;
		}
		return serialMax;
	}

	@Override
	protected List<String> getLetters() {
		return specialNumbers;
	}

	@Override
	protected char[] getSeriesLetters() {
		return letters;
	}

	@Override
	protected String assemble(String prefix, String suffix, String region) {
		return region + prefix + suffix;
	}

	@Override
	protected List<String> getPrimaryTokens() {
		return specialLetters;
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
