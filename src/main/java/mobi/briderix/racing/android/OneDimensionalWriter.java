/*
 * Turns a module pattern produced by a subclass into a barcode bit matrix. encode checks the
 * contents and size, takes the margin from the MARGIN hint or from getDefaultMargin, gets the
 * boolean modules from encodeContent and lets renderPattern scale and center them. Subclasses use
 * fillPattern to build those modules.
 */
package mobi.briderix.racing.android;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import java.util.Map;

public abstract class OneDimensionalWriter implements BarcodeWriter {

    /**
     * Writes alternating runs that start with black and returns the number of modules written. For
     * example, widths {2,1} with black true writes true, true, false from offset and returns 3.
     * The array needs room for offset plus the sum of the widths.
     */
    public static int fillPattern(boolean[] target, int offset, int[] widths, boolean black) {
        int length = 0;
        boolean value = black;
        for (int width : widths) {
            for (int i = 0; i < width; i++) {
                target[offset + length++] = value;
            }
            value = !value;
        }
        return length;
    }

    public static BitMatrix renderPattern(boolean[] pattern, int width, int height, int margin) {
        int inputWidth = pattern.length;
        int outputWidth = Math.max(width, inputWidth + margin);
        // A requested height of zero still gives a matrix one row high.
        int outputHeight = Math.max(1, height);

        // Each module is drawn a whole number of pixels wide. With 20 modules, margin 10 and width
        // 100, multiple is 100 / 30 = 3 and the left padding is (100 - 60) / 2 = 20.
        int multiple = outputWidth / (inputWidth + margin);
        int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;

        BitMatrix renderTarget = new BitMatrix(outputWidth, outputHeight);
        for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
            if (pattern[inputX]) {
                renderTarget.setRegion(outputX, 0, multiple, outputHeight);
            }
        }

        return renderTarget;
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }

        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Negative size is not allowed. " +
            "Input: " + width + 'x' + height);
        }

        int sidesMargin = getDefaultMargin();
        if (hints != null && hints.containsKey(EncodeHintType.MARGIN)) {
            sidesMargin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
        }

        boolean[] code = encodeContent(contents);
        return renderPattern(code, width, height, sidesMargin);
    }

    public int getDefaultMargin() {
        return 10;
    }

    public abstract boolean[] encodeContent(String contents);
}
