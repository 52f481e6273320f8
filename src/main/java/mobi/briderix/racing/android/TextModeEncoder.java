/*
 * Encodes a byte string as a bit array by searching over five character modes. encode walks the
 * bytes and expands every surviving EncoderState into each way the next byte can be written: a
 * latch to a mode, a one-character shift, or a raw binary shift. It prunes dominated states with
 * minimize, then turns the state with the fewest bits into a BitArray. The pairs CR LF, ". ", ", "
 * and ": " are taken as one punctuation value and consume two bytes. The static tables give each
 * byte's code per mode and which mode pairs allow a shift; the instance holds only the text.
 */
package mobi.briderix.racing.android;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;

public final class TextModeEncoder {

    private static final int mode_UPPER = 0;
    private static final int mode_LOWER = 1;
    private static final int mode_DIGIT = 2;
    private static final int mode_MIXED = 3;
    private static final int mode_PUNCT = 4;

    /**
     * Indexed by the mode constants above, which also index the first dimension of the tables
     * below.
     */
    public static final String[] MODE_NAMES = {
            "UPPER", "LOWER", "DIGIT", "MIXED", "PUNCT"
    };

    /**
     * Indexed [from mode][to mode] in MODE_NAMES order; the diagonal is 0.
     */
    public static final int[][] LATCH_TABLE = {
            {0, 327708, 327710, 327709, 656318},
            {590318, 0, 327710, 327709, 656318},
            {262158, 590300, 0, 590301, 932798},
            {327709, 327708, 656318, 0, 327710},
            {327711, 656380, 656382, 656381, 0}
    };

    public static final int[][] CHAR_MODE_TABLE;
    public static final int[][] LATCH_COST_TABLE;

    static {
        // One row per mode and one column per byte value; 0 means the byte cannot be written in
        // that mode, which is what addCharacterStates tests.
        CHAR_MODE_TABLE = new int[MODE_NAMES.length][(1 << Byte.SIZE)];
        CHAR_MODE_TABLE[0][' '] = 1;
        for (int c = 'A'; c <= 'Z'; c++) {
            // Letters take codes 2 to 27, so 'C' is 4; space is 1 in the first three modes.
            CHAR_MODE_TABLE[0][c] = c - 'A' + 2;
        }
        CHAR_MODE_TABLE[1][' '] = 1;
        for (int c = 'a'; c <= 'z'; c++) {
            CHAR_MODE_TABLE[1][c] = c - 'a' + 2;
        }
        CHAR_MODE_TABLE[2][' '] = 1;
        for (int c = '0'; c <= '9'; c++) {
            CHAR_MODE_TABLE[2][c] = c - '0' + 2;
        }
        CHAR_MODE_TABLE[2][','] = 12;
        CHAR_MODE_TABLE[2]['.'] = 13;

        int[] mixedTable = {
                0,  32,  1,  2,  3,  4,  5,  6,  7,  8,  9,  10,  11,  12,  13, 27,
                28, 29, 30, 31, '@','\\', '^', '_', '`', '|', '~', 127
        };
        // A byte's MIXED code is its index in the array: '@' sits at index 20 and gets 20.
        for (int i = 0; i < mixedTable.length; i++) {
            CHAR_MODE_TABLE[3][mixedTable[i]] = i;
        }

        int[] punctTable = {
                0, 13, 0, 0, 0, 0, '!', '\'', '#', '$', '%', '&', '\'', '(', ')', '*', '+', ',', '-', '.',
                '/', ':', ';', '<', '=', '>', '?', '[', ']', '{', '}'
        };
        // Zero entries are skipped and leave no code. Codes 2 to 5 stay free for the two-byte
        // pairs that encode handles; '!' gets 6 and byte 13 gets 1.
        for (int i = 0; i < punctTable.length; i++) {
            if (punctTable[i] > 0) {
                CHAR_MODE_TABLE[4][punctTable[i]] = i;
            }
        }
        // A pair left at -1 allows no shift; addCharacterStates adds a shift only when the entry
        // for the current mode and the target mode is 0 or more.
        LATCH_COST_TABLE = new int[6][6];
        for (int[] array : LATCH_COST_TABLE) {
            Arrays.fill(array, -1);
        }
        LATCH_COST_TABLE[mode_UPPER][mode_PUNCT] = 0;
        LATCH_COST_TABLE[mode_LOWER][mode_PUNCT] = 0;
        LATCH_COST_TABLE[mode_LOWER][mode_UPPER] = 28;
        LATCH_COST_TABLE[mode_MIXED][mode_PUNCT] = 0;
        LATCH_COST_TABLE[mode_DIGIT][mode_PUNCT] = 0;
        LATCH_COST_TABLE[mode_DIGIT][mode_UPPER] = 15;
    }

    public final byte[] text;

    public TextModeEncoder(byte[] text) {
        this.text = text;
    }

    /**
     * A new path is kept only if no path already kept is better or equal, and kept paths that the
     * new one is better than or equal to are dropped. What survives depends on
     * isBetterThanOrEqualTo and on input order.
     */
    public static Collection<EncoderState> minimize(Iterable<EncoderState> paths) {
        Collection<EncoderState> result = new LinkedList<EncoderState>();
        for (EncoderState newPath : paths) {
            boolean add = true;
            Iterator<EncoderState> iterator = result.iterator();
            while (iterator.hasNext()) {
                EncoderState oldPath = iterator.next();
                if (oldPath.isBetterThanOrEqualTo(newPath)) {
                    add = false;
                    break;
                }
                if (newPath.isBetterThanOrEqualTo(oldPath)) {
                    iterator.remove();
                }
            }
            if (add) {
                result.add(newPath);
            }
        }
        return result;
    }

    public static void addTransitions(EncoderState pathState, int pos, int value, Collection<EncoderState> result) {
        // Any open binary shift is closed before the punctuation code is written.
        EncoderState pathLatched = pathState.endBinaryShift(pos);
        result.add(pathLatched.latchAndAppend(mode_PUNCT, value));
        if (pathState.getMode() != mode_PUNCT) {
            result.add(pathLatched.shiftAndAppend(mode_PUNCT, value));
        }
        // ". " and ", " can also be written as the digit-mode characters followed by a space
        if (value == 3 || value == 4) {
            // Value 3 gives 16 - 3 = 13, the DIGIT code for '.', and value 4 gives 12, the code
            // for ','; the second latch appends code 1, a space.
            result.add(pathLatched.latchAndAppend(mode_DIGIT, 16 - value).latchAndAppend(mode_DIGIT, 1));
        }
        // While a binary shift is open, both bytes of the pair can also go into it raw.
        if (pathState.getBinaryShiftByteCount() > 0) {
            result.add(pathState.addBinaryShiftChar(pos).addBinaryShiftChar(pos + 1));
        }
    }

    public static Collection<EncoderState> advanceAll(Iterable<EncoderState> fromPaths, int pos, int value) {
        Collection<EncoderState> result = new LinkedList<EncoderState>();
        for (EncoderState state : fromPaths) {
            addTransitions(state, pos, value, result);
        }
        return minimize(result);
    }

    public BitArray encode() {
        // For empty text the loop never runs and INITIAL_STATE is the one returned.
        Collection<EncoderState> encodersList = Collections.singletonList(EncoderState.INITIAL_STATE);
        for (int pos = 0; pos < text.length; pos++) {
            int value = 0;
            byte _byte = text[pos];
            // Reads as 0 at the end of the text, so the last byte never starts a pair.
            byte _next = (pos + 1) < text.length ? text[pos + 1] : 0;
            // two-character sequences that have a single punctuation code
            switch (_byte) {
                case '\r':
                    if (_next == '\n') {
                        value = 2;
                    }
                    break;
                case '.':
                    if (_next == ' ') {
                        value = 3;
                    }
                    break;
                case ',':
                    if (_next == ' ') {
                        value = 4;
                    }
                    break;
                case ':':
                    if (_next == ' ') {
                        value = 5;
                    }
                    break;
            }
            if (value > 0) {
                encodersList = advanceAll(encodersList, pos, value);
                // Skips the pair's second byte, which value already covers.
                pos++;
            } else {
                encodersList = advanceCharacter(encodersList, pos);
            }
        }
        // Collections.min keeps the first of equally short states in iteration order.
        EncoderState minEncoder = Collections.min(encodersList, new Comparator<EncoderState>() {
            @Override
            public int compare(EncoderState state1, EncoderState state2) {
                return state1.getBitCount() - state2.getBitCount();
            }
        });
        return minEncoder.toBitArray(text);
    }

    public final void addCharacterStates(EncoderState pathState, int pos, Collection<EncoderState> result) {
        // Masked so bytes above 127 index columns 128 to 255 instead of going negative.
        int c = text[pos] & 0xff;
        int encoding = CHAR_MODE_TABLE[pathState.getMode()][c];
        boolean addLatch = encoding > 0;
        EncoderState pathLatched = null;
        for (int i = 0; i <= mode_PUNCT; i++) {
            int charEncoding = CHAR_MODE_TABLE[i][c];
            if (charEncoding > 0) {
                // The state with its binary shift closed is built once, and only if some mode can
                // write the byte.
                if (pathLatched == null) {
                    pathLatched = pathState.endBinaryShift(pos);
                }
                // Example: 'a' has code 0 in UPPER, so addLatch is false there. LOWER gives 2, so
                // a latch to LOWER is added. No shift is added, since the UPPER-to-LOWER entry is
                // -1, and a binary-shift byte is added below because UPPER cannot write it.
                if (addLatch == false || i == pathState.getMode() || i == mode_DIGIT) {
                    result.add(pathLatched.latchAndAppend(i, charEncoding));
                }
                if (addLatch == false && LATCH_COST_TABLE[pathState.getMode()][i] >= 0) {
                    result.add(pathLatched.shiftAndAppend(i, charEncoding));
                }
            }
        }
        if (pathState.getBinaryShiftByteCount() > 0 || CHAR_MODE_TABLE[pathState.getMode()][c] == 0) {
            result.add(pathState.addBinaryShiftChar(pos));
        }
    }

    public final Collection<EncoderState> advanceCharacter(Iterable<EncoderState> fromPaths, int pos) {
        Collection<EncoderState> result = new LinkedList<EncoderState>();
        for (EncoderState state : fromPaths) {
            // All expansions from every state are pruned together, so states reached from
            // different predecessors compete.
            addCharacterStates(state, pos, result);
        }
        return minimize(result);
    }
}
