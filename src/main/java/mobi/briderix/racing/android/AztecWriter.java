/*
 * Encodes text as an Aztec barcode with ZXing and scales the symbol into a bit matrix of the
 * requested size. encode reads optional charset, error-correction and layer hints and hands them
 * to encodeAztec. encodeAztec rejects every format except AZTEC, encodes the text's bytes, and
 * passes the symbol to renderMatrix. renderMatrix enlarges the symbol by a whole-number factor and
 * centres it.
 */
package mobi.briderix.racing.android;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.aztec.encoder.AztecCode;
import com.google.zxing.aztec.encoder.Encoder;
import com.google.zxing.common.BitMatrix;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class AztecWriter implements BarcodeWriter {
    public static BitMatrix encodeAztec(String contents, BarcodeFormat format, int width, int height, Charset charset, int eccPercent, int aztecHintLayers) {
        if (format == BarcodeFormat.AZTEC) {
            AztecCode slotState = Encoder.encode(contents.getBytes(charset), eccPercent, aztecHintLayers);
            return renderMatrix(slotState, width, height);
        }
        throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
    }

    public static BitMatrix renderMatrix(AztecCode matrix, int width, int height) {
        BitMatrix input = matrix.getMatrix();
        if (input != null) {
            int inputWidth = input.getWidth();
            int inputHeight = input.getHeight();
            // The output is never smaller than the symbol. The scale factor is the largest whole
            // number that fits both axes. For example, a 23x23 symbol in 100x80 gets min(4,3)=3,
            // so it fills 69x69 with 15 left and 5 top padding.
            int outputWidth = Math.max(width, inputWidth);
            int outputHeight = Math.max(height, inputHeight);
            int multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight);
            int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
            int topPadding = (outputHeight - (inputHeight * multiple)) / 2;
            BitMatrix output = new BitMatrix(outputWidth, outputHeight);
            int inputY = 0;
            int outputY = topPadding;
            while (inputY < inputHeight) {
                int x = 0;
                int outputX = leftPadding;
                while (x < inputWidth) {
                    if (input.get(x, inputY)) {
                        // Each set module becomes a multiple-by-multiple block at its scaled
                        // position.
                        output.setRegion(outputX, outputY, multiple, multiple);
                    }
                    x++;
                    outputX += multiple;
                }
                inputY++;
                outputY += multiple;
            }
            return output;
        } else {
            // Thrown when the encoder produced no matrix to render.
            throw new IllegalStateException();
        }
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {
        // These defaults apply when hints is null or lacks a key. Zero layers lets the ZXing
        // encoder choose the symbol size.
        Charset charset = StandardCharsets.ISO_8859_1;
        int eccPercent = 33;
        int aztecLayers = 0;
        if (hints != null) {
            if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
                charset = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
            }
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                // Hint values are read through toString, so both Integer and String values parse,
                // and a non-numeric string throws NumberFormatException.
                eccPercent = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) {
                aztecLayers = Integer.parseInt(hints.get(EncodeHintType.AZTEC_LAYERS).toString());
            }
        }
        return encodeAztec(contents, format, width, height, charset, eccPercent, aztecLayers);
    }
}
