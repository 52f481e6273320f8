/*
 * Packs characters four at a time into three bytes, six bits per character, writing through the
 * shared EncodeState. encode consumes characters until the input ends or another mode looks better
 * at a group boundary. It then appends a 31 terminator and lets flushGroup write the leftover
 * group, or hand it back when little room remains. Every exit from flushGroup, including a throw,
 * switches the state to mode 0.
 */
package mobi.briderix.racing.android;

public final class PackingEncoder implements Encoder {

    public static void appendChar(char c, StringBuilder sb) {
        // Characters from space to '?' keep their codes 32–63, and '@' to '^' lose 64 to become
        // 0–30, so every accepted character fits in six bits.
        if (c >= ' ' && c <= '?') {
            sb.append(c);
        } else if (c >= '@' && c <= '^') {
            sb.append((char) (c - 64));
        } else {
            EncodeUtil.throwIllegalChar(c);
        }
    }

    private static String packGroup(CharSequence s, int from) {
        int length = s.length() - from;
        if (length == 0) {
            throw new IllegalStateException("StringBuilder must not be empty");
        }

        // Each character takes six bits of a 24-bit number, first character highest. Reduced codes
        // 1, 2, 3, 4 give 262144 + 8192 + 192 + 4 = 270532, which splits into bytes 4, 32 and 196.
        int a = s.charAt(from) << 18;
        int b = length >= 2 ? s.charAt(from + 1) << 12 : 0;
        int c = length >= 3 ? s.charAt(from + 2) << 6 : 0;
        int d = length >= 4 ? s.charAt(from + 3) : 0;
        int n = a + b + c + d;

        char c0 = (char) (n >> 16 & 0xFF);
        char c1 = (char) (n >> 8 & 0xFF);
        char c2 = (char) (n & 0xFF);
        StringBuilder sb = new StringBuilder(3);
        sb.append(c0);
        // One character yields one byte and two yield two, while three or four yield all three
        // bytes.
        if (length >= 2) {
            sb.append(c1);
        }
        if (length >= 3) {
            sb.append(c2);
        }
        return sb.toString();
    }

    public static void flushGroup(EncodeState wd, CharSequence sb) {
        try {
            int count = sb.length();
            if (count == 0) {
                return;
            }
            // A single character here is only the terminator. If the remaining input fits in the
            // free space and that space is at most two codewords, nothing is written.
            if (count == 1) {
                wd.updateLayout();
                int p = wd.getLayout().getCapacity() - wd.getCodewordCount();
                int minRem = wd.getRemainingCount();
                if (minRem > p) {
                    wd.updateLayout(wd.getCodewordCount() + 1);
                    p = wd.getLayout().getCapacity() - wd.getCodewordCount();
                }
                if (minRem <= p && p <= 2) {
                    return;
                }
            }
            if (count > 4) {
                throw new IllegalStateException("Count must not exceed 4");
            }
            int encodedCodeWordCount = count - 1;
            String s = packGroup(sb, 0);
            // The input is used up and the group holds one or two characters. Unless at least
            // three codewords are still free after counting them, the input position is rewound by
            // that many characters and nothing is written, leaving them to mode 0.
            boolean noGrowth = !wd.hasMoreChars() && encodedCodeWordCount <= 2;
            if (encodedCodeWordCount <= 2) {
                wd.updateLayout(wd.getCodewordCount() + encodedCodeWordCount);
                if (wd.getLayout().getCapacity() - wd.getCodewordCount() >= 3) {
                    wd.updateLayout(wd.getCodewordCount() + s.length());
                    noGrowth = false;
                }
            }
            if (noGrowth) {
                wd.resetLayout();
                wd.pos -= encodedCodeWordCount;
            } else {
                wd.writeCodewords(s);
            }
        } finally {
            wd.switchMode(0);
        }
    }

    @Override
    public void encode(EncodeState wd) {
        StringBuilder sb = new StringBuilder();
        while (wd.hasMoreChars()) {
            char c = wd.getCurrentChar();
            appendChar(c, sb);
            wd.pos++;

            if (sb.length() >= 4) {
                wd.writeCodewords(packGroup(sb, 0));
                sb.delete(0, 4);

                // The mode is re-checked only at group boundaries, so a switch never splits a
                // group of four.
                if (EncodeUtil.findBestMode(wd.getMessage(), wd.pos, getGroupSize()) != getGroupSize()) {
                    wd.switchMode(0);
                    break;
                }
            }
        }
        // Appending the terminator makes the leftover group one to four characters long, within
        // flushGroup's limit.
        sb.append((char) 31);
        flushGroup(wd, sb);
    }

    public int getGroupSize() {
        return 4;
    }
}
