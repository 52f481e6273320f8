/*
 * Generates and screens plate strings for the PL registry. buildPrefix turns a zero-based index
 * into a serial. It first asks getCodeType which numbering block the index falls in; the region
 * prefix length (two characters or any other length) chooses one of two tables of cumulative
 * limits. It then subtracts that block's start and spells the offset with digits and letters from
 * a 20-letter alphabet. buildSuffix returns the region prefix itself, combineParts joins two parts
 * with an underscore, and inEitherList flags suffixes whose digits or letters form notable
 * patterns.
 */
package mobi.briderix.racing.android;

import static java.lang.Math.ceil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Генератор номеров для Польши
 */
public class CodeGenerator extends CodeGenerator2
{
	/**
	 * These are static lists shared by every instance, and the name getters return them directly,
	 * so a change made through one generator is seen by all.
	 */
	public static List<String> prefixes = new ArrayList<>();
	public static List<String> suffixes = new ArrayList<>();
	public static List<String> regionCodes = new ArrayList<>();

	/**
	 * Matched against a suffix's whole digit string, not as a substring. It holds five-digit
	 * ascending and descending runs and four-digit ascending runs.
	 */
	public static final Set<String> sequentialPatterns = new HashSet<>();
	/**
	 * Matched against the whole letter part of a suffix. It holds each alphabet letter doubled,
	 * plus a further set of two-letter pairs.
	 */
	public static final Set<String> doubledPrefixes = new HashSet<>();

	public static char[] alphabet;
	/**
	 * Always 20. The block limits in getCodeType and the offsets in buildPrefix are written for
	 * this size, so changing the alphabet without updating them breaks the numbering.
	 */
	public static final int alphabetSize;


	static {
		alphabet = new char[] {
				'A', 'C', 'E', 'F', 'G', 'H', 'J', 'K', 'L', 'M', 'N', 'P', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y'
		};
		alphabetSize = alphabet.length;

		sequentialPatterns.add("12345");
		sequentialPatterns.add("23456");
		sequentialPatterns.add("34567");
		sequentialPatterns.add("45678");
		sequentialPatterns.add("56789");
		sequentialPatterns.add("98765");
		sequentialPatterns.add("87654");
		sequentialPatterns.add("76543");
		sequentialPatterns.add("65432");
		sequentialPatterns.add("54321");
		sequentialPatterns.add("1234");
		sequentialPatterns.add("2345");
		sequentialPatterns.add("3456");
		sequentialPatterns.add("4567");
		sequentialPatterns.add("5678");
		sequentialPatterns.add("6789");

		doubledPrefixes.add("AA");
		doubledPrefixes.add("CC");
		doubledPrefixes.add("EE");
		doubledPrefixes.add("FF");
		doubledPrefixes.add("GG");
		doubledPrefixes.add("HH");
		doubledPrefixes.add("JJ");
		doubledPrefixes.add("KK");
		doubledPrefixes.add("LL");
		doubledPrefixes.add("MM");
		doubledPrefixes.add("NN");
		doubledPrefixes.add("PP");
		doubledPrefixes.add("RR");
		doubledPrefixes.add("SS");
		doubledPrefixes.add("TT");
		doubledPrefixes.add("UU");
		doubledPrefixes.add("VV");
		doubledPrefixes.add("WW");
		doubledPrefixes.add("XX");
		doubledPrefixes.add("YY");

		doubledPrefixes.add("UK");
		doubledPrefixes.add("RU");
		doubledPrefixes.add("PL");
		doubledPrefixes.add("UA");
		doubledPrefixes.add("LV");
		doubledPrefixes.add("HR");
		doubledPrefixes.add("ES");
		doubledPrefixes.add("PT");
		doubledPrefixes.add("FR");
		doubledPrefixes.add("EU");
		doubledPrefixes.add("AX");
		doubledPrefixes.add("AL");
		doubledPrefixes.add("AT");
		doubledPrefixes.add("AC");
		doubledPrefixes.add("CY");
		doubledPrefixes.add("CZ");
		doubledPrefixes.add("GI");
		doubledPrefixes.add("GR");
		doubledPrefixes.add("HU");
		doubledPrefixes.add("JE");
		doubledPrefixes.add("LU");
		doubledPrefixes.add("MK");
		doubledPrefixes.add("MT");
		doubledPrefixes.add("MC");
		doubledPrefixes.add("ME");
		doubledPrefixes.add("NL");
		doubledPrefixes.add("SM");
		doubledPrefixes.add("RS");
		doubledPrefixes.add("CS");
		doubledPrefixes.add("SK");
		doubledPrefixes.add("SJ");
		doubledPrefixes.add("SE");
		doubledPrefixes.add("CH");
		doubledPrefixes.add("VA");
	}

	public CodeGenerator( int id, String moscow )
	{
		super( CountryPlateRegistry.Country.PL, id, moscow );
	}

	/**
	 * The regex deletes every character that occurs again later, which leaves one copy of each.
	 * For example, "1121" becomes "21", giving 2.
	 */
	public static int countDistinctChars(String str)
	{
		return str.replaceAll("(.)(?=.*?\\1)","").length();

	}

	public static String reverse2(String str)
	{
		return new StringBuilder( str ).reverse().toString();
	}

	@Override
	public String combineParts( final String buf2, final String buf3, final String p2 )
	{
		// Joins p2, an underscore and buf2. For example, p2 "AB" and buf2 "00001" give "AB_00001".
		return p2 + "_" + buf2;
	}

	/**
	 * Возвращает часть номера для переданного индекса по типу номера
	 */
	@Override
	public String buildPrefix( int index )
	{
		// The block is chosen from the one-based next. Most formulas below subtract a constant one
		// below the block's first index, so offsets start at 1.
		final int next = index + 1;
		final int type = getCodeType( next );
		switch( type )
		{
			case 1:
				// Index 0 gives 00001, and index 99998 gives 99999.
				return String.format( "%05d", next );

			case 12:
				// Index 167220 gives 00001, and the block ends at 99999.
				return String.format( "%05d", index - 167219 );

			case 13:
				index -= 267218;
				int b13 = index % alphabetSize;
				// Same layout as case 2. The literal 20 equals alphabetSize.
				b13 = (b13 == 0) ? 20: b13;
				return String.format( "%04d", (int) ceil( (double)index / (double)alphabetSize ) )
				+ alphabet[b13 - 1];

			case 2:
				index -= 99998;
				int b2 = index % alphabetSize;
				// Offsets 1 to 20 give 0001A to 0001Y, and offset 21 gives 0002A. The block ends
				// at offset 199980, which is 9999Y.
				b2 = (b2 == 0) ? alphabetSize: b2;

				return String.format( "%04d", (int) ceil( (double)index / (double)alphabetSize ) )
				+ alphabet[b2 - 1];

			case 14: {
				index -= 467198;
				int b1 = index % alphabetSize;
				// Three digits and two letters. The last letter changes every step, the middle
				// letter every 20 steps and the number every 400. Offset 1 gives 001AA, offset 21
				// gives 001CA and offset 401 gives 002AA.
				int b14 = (int)ceil( (double)index / (double)alphabetSize ) % alphabetSize;
				b1 = (b1 == 0) ? alphabetSize: b1;
				b14 = (b14 == 0) ? alphabetSize: b14;
				return String.format( "%03d", (int) ceil( (double)index / (double)alphabetSize / (double)alphabetSize ) ) + alphabet[b14- 1] + alphabet[b1 - 1];
			}

			case 3: {
				// Spelled like case 14 from this block's own start. Offsets run from 1 to 399600,
				// and the last one gives 999YY.
				index -= 299978;
				int b1 = index % alphabetSize;
				int b3 = (int)ceil( (double)index / (double)alphabetSize ) % alphabetSize;
				b1 = (b1 == 0) ? alphabetSize: b1;
				b3 = (b3 == 0) ? alphabetSize: b3;
				return String.format( "%03d", (int) ceil( (double)index / (double)alphabetSize / (double)alphabetSize ) ) + alphabet[b3- 1] + alphabet[b1 - 1];
			}

			case 4: {
				index -= 699578;
				// Steps run in blocks of 999 per letter and 20 letters per leading number. Offset
				// 1 gives "1A001".
				int b4 = (int) ceil((double) index / (double) alphabetSize / 999.0);
				int b41 = (int) ceil( (double)index / 999.0 ) % alphabetSize;
				b41 = (b41 == 0) ? alphabetSize: b41;
				// The tail is the position inside the current 999-step letter block, so offset 999
				// gives 1A999 and offset 1000 gives 1C001.
				return b4 + "" + alphabet[b41 - 1] + "" + String.format( "%03d", index - (b4 - 1) * alphabetSize * 999 - (b41 - 1) * 999 );
			}

			case 5: {
				index -= 879398;
				// A number, two letters and an unpadded tail from 1 to 99. The tail resets every
				// 99 steps, the second letter changes every 99, the first every 1980 and the
				// number every 39600. Offset 1 gives 1AA1, and offset 100 gives 1AC1.
				int b5 = (int) ceil((double) index / (double) alphabetSize / (double) alphabetSize / 99.0);
				int b51 = (int) ceil((double) index / (double) alphabetSize / 99.0) % alphabetSize;
				int b52 = (int) ceil((double) index / 99.0) % alphabetSize;
				b51 = (b51 == 0) ? alphabetSize : b51;
				b52 = (b52 == 0) ? alphabetSize : b52;

				return b5 + "" + alphabet[b51 - 1] + "" + alphabet[b52 - 1]
						+ "" + (index - (b5 - 1) * alphabetSize * alphabetSize * 99 - (b51 - 1) * alphabetSize * 99 - (b52 - 1) * 99);
			}

			case 6: {
				// Uses next directly, with no block offset. The letter changes every 999 steps:
				// next 1 gives A001, next 1000 gives C001, and next 19980 ends the block at Y999.
				int block = (int) ceil((double) next / 999.0);
				int b6 = block % alphabetSize;
				b6 = (b6 != 0) ? b6: alphabetSize;
				return alphabet[b6 - 1] + "" + String.format( "%03d", next - (b6 - 1) * 999 );
			}

			case 7: {
				index -= 19979;
				// A two-digit number, then two letters. Offset 1 gives 01AA, and the block's 39600
				// offsets end at 99YY.
				int b7 = (int)ceil( (double) index / (double)alphabetSize / (double) alphabetSize );
				int b71 = (int)ceil( (double)index / (double)alphabetSize ) % alphabetSize;
				int b72 = index % alphabetSize;
				b71 = (b71 == 0) ? alphabetSize : b71;
				b72 = (b72 != 0) ? b72: alphabetSize;
				return String.format( "%02d", b7 ) + alphabet[b71 - 1] + alphabet[b72 - 1];
			}

			case 8: {
				index -= 59579;
				// Offset 1 gives 1A01. The two-digit tail resets every 99 steps, the letter
				// changes every 1980, and the single digit runs from 1 to 9 over 17820 offsets.
				int b7 = (int)ceil( (double) index / (double)alphabetSize / 99.0 );
				int b71 = (int)ceil( (double)index / 99.0 ) % alphabetSize;
				b71 = (b71 == 0) ? alphabetSize: b71;
				return b7 + "" + alphabet[b71 - 1] + "" + String.format( "%02d", index - (b7 - 1) * alphabetSize * 99 - (b71 - 1) * 99 );
			}

			case 9: {
				index -= 77399;
				// A two-digit number, a letter, then a tail from 1 to 9. Offset 1 gives 01A1,
				// offset 10 gives 01C1 and offset 181 gives 02A1.
				int b7 = (int)ceil( (double) index / (double)alphabetSize / 9.0 );
				int b71 = (int)ceil( (double)index / 9.0 ) % alphabetSize;
				b71 = (b71 == 0) ? alphabetSize: b71;
				return String.format( "%02d", b7 ) + alphabet[b71 - 1] + "" + (index - (b7 - 1) * alphabetSize * 9 - (b71 - 1) * 9);
			}

			case 10: {
				index -= 95219;
				// The tail cycles every 9 steps, the second letter changes every 9, the first
				// every 180 and the leading digit every 3600. Offset 1 gives 1AA1, and offset 3601
				// gives 2AA1.
				int b71 = (int)ceil( (double) index / (double)alphabetSize / (double)alphabetSize / 9.0 );
				int b72 = (int)ceil( (double)index / (double)alphabetSize / 9.0 ) % alphabetSize;
				int b73 = (int)ceil( (double)index / 9.0 ) % alphabetSize;
				b72 = (b72 == 0) ? alphabetSize: b72;
				b73 = (b73 == 0) ? alphabetSize: b73;
				return b71 + "" + alphabet[b72 - 1] + "" + alphabet[b73 - 1] + "" + (index - (b71 - 1) * alphabetSize * alphabetSize * 9 - (b72 - 1) * alphabetSize * 9 - (b73 - 1) * 9);
			}

			case 11: {
				index -= 127619;
				// Two letters, then a tail from 01 to 99. Offset 1 gives AA01, and offset 100
				// gives AC01.
				int b72 = (int)ceil( (double)index / (double)alphabetSize / 99.0 ) % alphabetSize;
				int b73 = (int)ceil( (double)index / 99.0 ) % alphabetSize;
				b72 = (b72 == 0) ? alphabetSize: b72;
				b73 = (b73 == 0) ? alphabetSize: b73;
				return alphabet[b72 - 1] + "" + alphabet[b73 - 1] + "" + String.format( "%02d", index - (b72 - 1) * alphabetSize * 99 - (b73 - 1) * 99 );
			}
		}

		throw new IllegalArgumentException( "Illegal type number generation: " + type + " with region " + getPrefix() );
	}

	/**
	 * Возвращает тип номера для переданного индекса
	 */
	public final int getCodeType( int index )
	{
		// A two-character prefix selects blocks 1 to 5, and any other length selects blocks 6 to
		// 14; buildPrefix passes the one-based next. The limits are cumulative, so block 2 holds
		// 299979 - 99999 = 199980 codes, which is 9999 x 20. The last block in each table has no
		// upper limit.
		switch( getPrefix().length() )
		{
			case 2:
			{
				if( index <= 99999 )
				{
					return 1;
				} else if( index <= 299979 )
				{
					return 2;
				} else if( index <= 699579 )
				{
					return 3;
				} else if( index <= 879399 )
				{
					return 4;
				} else
				{
					return 5;
				}
			}

			default:
			{
				if( index <= 19980 )
				{
					return 6;
				} else if( index <= 59580 )
				{
					return 7;
				} else if( index <= 77400 )
				{
					return 8;
				} else if( index <= 95220 )
				{
					return 9;
				} else if( index <= 127620 )
				{
					return 10;
				} else if( index <= 167220 )
				{
					return 11;
				} else if( index <= 267219 )
				{
					return 12;
				} else if( index <= 467199 )
				{
					return 13;
				} else
				{
					return 14;
				}
			}
		}
	}

	public List<String> getPrimaryNames()
	{
		return suffixes;
	}

	public List<String> getSecondaryNames()
	{
		return regionCodes;
	}

	public List<String> getTertiaryNames()
	{
		return prefixes;
	}

	@Override
	public String buildSuffix( int index ) throws CarIdException
	{
		// The suffix part is the region prefix itself, whatever the index.
		return getPrefix();
	}

	@Override
	public String buildMiddle( int idx ) {
		return "";
	}

	@Override
	public boolean inEitherList(CarNumber e1) {
		// Splits the suffix into its digits and its non-digits, each keeping its order.
		final String line1 = e1.getSuffix().replaceAll("\\D", "");
		final String line2 = e1.getSuffix().replaceAll("\\d", "");

		// A digit part made of one repeated digit, such as 77777, is flagged. An empty digit part
		// has 0 distinct characters and does not match.
		if(countDistinctChars(line1) == 1 || (countDistinctChars(line1) == 1 && countDistinctChars(line2) == 1)) return true;

		// Flags digits that end with the reverse of the suffix's first two characters; for
		// example, suffix 1221 ends with 21. A suffix shorter than two characters makes substring
		// throw.
		if(line1.endsWith(reverse2(e1.getSuffix().substring(0, 2)))) return true;

		if(sequentialPatterns.contains(line1)) return true;

		if(doubledPrefixes.contains(line2)) return true;

		// Flags a value that is one nonzero digit followed only by zeros, up to 70000 (7, 70, 700
		// and so on). parseInt drops leading zeros, so 00700 also counts. With no digits, parseInt
		// throws NumberFormatException.
		boolean isPepeta = false;
		for(int q = 1; q <= 9; q ++) {
			int val = Integer.parseInt(line1);
			if(val == q || val == q * 10 || val == q * 100 || val == q * 1000 || val == q * 10000) isPepeta = true;
		}

		return isPepeta;
	}


}
