/*
 * Encodes up to 80 characters as a Code 93 module row: a start symbol, one symbol per character,
 * two check symbols, a stop symbol and one final bar. Each symbol is a 9-bit pattern from
 * Code93Patterns, unpacked into widths with its top bit first and copied into the boolean row.
 */
package mobi.briderix.racing.android;

import java.util.Map;

/**
 * This class renders CODE93 as {@code boolean[]}.
 */
public class Code93Writer extends OneDimensionalWriter {
    private static final String ALPHABET_STRING = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*";

    @Override
    public boolean[] encodeContent(String contents) {
        int length = contents.length();
        if (length > 80) {
            throw new IllegalArgumentException(
                    "Requested contents should be less than 80 digits long, but got " + length);
        }

        int[] widths = new int[9];
        // Counts n data symbols plus start, two checks and stop, each 9 modules wide, plus one
        // termination module; for example, 3 characters give 7 * 9 + 1 = 64.
        int codeWidth = (contents.length() + 4) * 9 + 1;

        // Index 47 is '*' in ALPHABET_STRING, the start and stop symbol.
        setElementPattern(Code93Patterns.patterns[47], widths);
        boolean[] result = new boolean[codeWidth];
        int pos = appendElements(result, 0, widths);
        for (int i = 0; i < length; i++) {
            // A character that is not in ALPHABET_STRING gives -1, and the array access below then
            // throws ArrayIndexOutOfBoundsException.
            int indexInString = ALPHABET_STRING.indexOf(contents.charAt(i));
            setElementPattern(Code93Patterns.patterns[indexInString], widths);
            pos += appendElements(result, pos, widths);
        }

        // compute the two check characters
        int check1 = computeChecksum(contents, 20);
        setElementPattern(Code93Patterns.patterns[check1], widths);
        pos += appendElements(result, pos, widths);

        // The second check covers the data plus the first check character, with weights running up
        // to 15 instead of 20.
        int check2 = computeChecksum(contents + ALPHABET_STRING.charAt(check1), 15);
        setElementPattern(Code93Patterns.patterns[check2], widths);
        pos += appendElements(result, pos, widths);

        // stop character followed by the termination bar
        setElementPattern(Code93Patterns.patterns[47], widths);
        pos += appendElements(result, pos, widths);
        // pos is now codeWidth - 1, so this bar fills the last module.
        result[pos] = true;

        return result;
    }

    /**
     * @throws IllegalArgumentException if format is not CODE_93
     */
    @Override
    public RenderTarget encode(String contents,
                               BarcodeFormat format,
                               int width,
                               int height,
                               Map<EncodeHintType,?> hints) throws AppException {

        // Rejects any other format before handing off to the shared one-dimensional encoder.
        if (format != BarcodeFormat.CODE_93) {
            throw new IllegalArgumentException("Can only encode CODE_93, but got " + format);
        }
        return super.encode(contents, format, width, height, hints);
    }


    /**
     * Always reports 9 as the advance; that matches only because every src passed here has 9
     * entries.
     */
    public static int appendElements(boolean[] target, int pos, int[] src) {
        for(int i : src)
            target[pos++] = i != 0;

        return 9;
    }

    private static void setElementPattern(int pattern, int[] target) {
        for (int i = 0; i < 9; i++) {
            // Shifts bind tighter than &, so this tests bit 8 - i; a pattern of 0x100 sets only
            // target[0] and a pattern of 1 sets only target[8].
            int temp = pattern & 1 << 8 - i;
            target[i] = temp != 0 ? 1 : 0;
        }
    }

    /**
     * Weights run 1, 2, ... from the rightmost character and wrap back to 1 after maxWeight; for
     * "AB", check1 = (11*1 + 10*2) % 47 = 31 ('V'), and check2 over "ABV" = (31*1 + 11*2 + 10*3) %
     * 47 = 36.
     */
    public static int computeChecksum(String contents, int maxWeight) {
        int weight = 1;
        int total = 0;

        for (int i = contents.length() - 1; i >= 0; i--) {
            int indexInString = ALPHABET_STRING.indexOf(contents.charAt(i));
            total += weight * indexInString;
            if (++weight > maxWeight) {
                weight = 1;
            }
        }
        return total % 47;
    }

}
