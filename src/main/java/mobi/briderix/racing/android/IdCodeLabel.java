/*
 * Label that shows a numeric id as scrambled, checksummed "number.digitsum" text. encodeId builds
 * that text, and parseId with decodeId turns it back into the id, returning -1 when the text is
 * empty or malformed or the checksum fails.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;

public class IdCodeLabel extends AdaptiveLabel {

    /**
     * Adds the decimal digits, e.g. 1234 gives 10. Zero or a negative input skips the loop and
     * gives 0.
     */
    public static long digitSum(long code) {
        long sum = 0;
        while (code > 0) {
            sum += code % 10;
            code /= 10;
        }
        return sum;
    }

    public static long decodeId(long id, long code) {
        if (digitSum(id) != code) {
            return -1;
        }

        // Undoes encodeId: XOR with the same mask restores id * 3, and dividing by 3 gives back
        // id.
        return (id ^ 0x55555555) / 3;
    }

    public static long parseId(String senc) {
        if (TextUtil.isNullOrEmpty(senc)) {
            return -1;
        }

        // e.g. "12.3" splits into id 12 and code 3; 1 + 2 matches 3, so it goes on to decodeId.
        // "12" or "1.2.3" returns -1.
        String[] chunks = senc.split("\\.");
        if (chunks.length != 2) {
            return -1;
        }

        try {
            long id = Long.parseLong(chunks[0]);
            long code = Long.parseLong(chunks[1]);

            return decodeId(id, code);
        } catch (Exception e) {
            return -1;
        }
    }

    public static IdCodeLabel create(Color foreground, long id) {
        AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().getUbuntuRegularFont(),
                darken(foreground), 23.0f);
        return new IdCodeLabel(encodeId(id), style);
    }

    public static Color darken(Color color) {
        Color darker = new Color(color);
        // Works on a copy so the caller's color is unchanged. It raises red by 0.07 and lowers
        // alpha by 0.5, and libGDX clamps each channel to 0..1.
        darker.add(0.07f, 0f, 0f, -0.5f);
        return darker;
    }

    // encoded form is "<scrambled id>.<digit sum of scrambled id>"
    public static String encodeId(long id) {
        long coded = (id * 3) ^ 0x55555555;
        long code = digitSum(coded);
        return String.format("%s.%s", String.valueOf(coded), String.valueOf(code));
    }

    public IdCodeLabel(CharSequence text, AdaptiveLabel.AdaptiveLabelStyle style) {
        super(text, style);
    }
}
