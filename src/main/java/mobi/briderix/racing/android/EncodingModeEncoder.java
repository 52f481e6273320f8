/*
 * One encoding step for mode 0. Each call reads the message at context.position and does one of
 * three things. It packs two digits into one character, or latches the context to another mode
 * chosen by EncodeUtil.findBestMode, or writes the current character and advances by one.
 */
package mobi.briderix.racing.android;

public final class EncodingModeEncoder implements Encoder {

    public int getMode() {
        return 0;
    }
    
    /**
     * Encodes two consecutive ASCII digits as one character.
     * 
     * @param c1 Character 1.
     * @param c2 Character 2.
     * @return The encoded character.
     */
    public static char encodeDigitPair(char c1, char c2) {
        // A non-digit in either position throws IllegalArgumentException.
        if (!EncodeUtil.isDigit(c1) || !EncodeUtil.isDigit(c2)) {
            throw new IllegalArgumentException("not digits: " + c1 + c2);
        }
        // Maps "00" to "99" onto 130 to 229. For example, '4' and '2' give 4 * 10 + 2 + 130 = 172.
        return (char) ((c1 - 48) * 10 + (c2 - 48) + 130);
    }

    @Override
    public void encode(EncoderContext context) {

        // Two or more digits at the position take priority over mode selection, and both are
        // consumed.
        if (EncodeUtil.countDigits(context.getMessage(), context.position) >= 2) {

            context.append(encodeDigitPair(
                    context.getMessage().charAt(context.position),
                    context.getMessage().charAt(context.position + 1)));
            context.position += 2;

        } else {

            int curCharacter = context.getCurrentChar();

            int newMode = EncodeUtil.findBestMode(context.getMessage(),
                    context.position, this.getMode());
            // Each latch branch returns without advancing position, so the next call, now in the
            // new mode, encodes the same character.
            if (newMode != this.getMode()) {
                // latch to the new mode
                switch (newMode) {
                case 1:
                    context.append((char) 230);
                    context.setMode(1);
                    return;
                case 2:
                    context.append((char) 239);
                    context.setMode(2);
                    return;
                case 3:
                    context.append((char) 238);
                    context.setMode(3);
                    return;
                case 4:
                    context.append((char) 240);
                    context.setMode(4);
                    return;
                case 5:
                    context.append((char) 231);
                    context.setMode(5);
                    return;
                // Any mode other than 0 to 5 from findBestMode throws.
                default:
                    throw new IllegalStateException("Illegal mode: " + newMode);
                }
            } else if (EncodeUtil.isExtendedAscii((char) curCharacter)) {
                // upper shift, followed by the character reduced by 127
                context.append((char) 235);
                // Example: character 200 is written as 235 followed by 73.
                curCharacter -= 127;
                context.append((char) curCharacter);
                context.position++;
            } else {
                // plain characters are written as their value plus one
                context.append((char) (curCharacter + 1));
                context.position++;
            }

        }
    }
}
