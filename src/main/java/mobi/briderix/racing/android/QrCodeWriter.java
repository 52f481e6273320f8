package mobi.briderix.racing.android;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;
import com.google.zxing.qrcode.encoder.QRCode;
import java.util.Map;

/**
 * This object renders a QR Code as a BitMatrix 2D array of greyscale values.
 */
public final class QrCodeWriter implements BarcodeWriter {

    /**
     * Scales every module by one integer factor and centres the result; only set modules are
     * drawn.
     */
    public static BitMatrix renderQrMatrix(QRCode code, int shortDim,
            int longDim, int quiet) {
        ByteMatrix matrix = code.getMatrix();
        if (matrix == null) {
            throw new IllegalStateException();
        }
        int matrixWidth = matrix.getWidth();
        int matrixHeight = matrix.getHeight();
        // The quiet zone is added on both sides: 25 modules with a margin of 4 give 33.
        int qrWidth = matrixWidth + (quiet << 1);
        int qrHeight = matrixHeight + (quiet << 1);
        // The output is never smaller than the code plus its quiet zone, so a size of 0 gives the
        // natural size.
        int outputWidth = Math.max(shortDim, qrWidth);
        int outputHeight = Math.max(longDim, qrHeight);

        int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);
        // Padding includes both the quiet zone and the extra white pixels to accommodate the requested
        // dimensions. For example, if input is 25x25 the QR will be 33x33 including the quiet zone.
        // If the requested size is 200x160, the multiple will be 4, for a QR of 132x132. These will
        // handle all the padding from 100x100 (the actual QR) up to 200x160.
        int leftPadding = (outputWidth - (matrixWidth * multiple)) / 2;
        // Continuing the example: left padding is (200 - 100) / 2 = 50 and top padding is (160 -
        // 100) / 2 = 30.
        int topPadding = (outputHeight - (matrixHeight * multiple)) / 2;

        BitMatrix output = new BitMatrix(outputWidth, outputHeight);

        for (int inputY = 0, outputY = topPadding; inputY < matrixHeight; inputY++, outputY += multiple) {
            // Write the contents of this row of the barcode
            for (int inputX = 0, outputX = leftPadding; inputX < matrixWidth; inputX++, outputX += multiple) {
                // Only set modules are filled; every other pixel keeps the target's initial state.
                if (matrix.get(inputX, inputY) == 1) {
                    output.setRegion(outputX, outputY, multiple, multiple);
                }
            }
        }

        return output;
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format,
            int width, int height, Map<EncodeHintType, ?> hints)
                    throws WriterException {

        // Null contents throw NullPointerException here, not the argument error.
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }

        if (format != BarcodeFormat.QR_CODE) {
            throw new IllegalArgumentException(
                    "Can only encode QR_CODE, but got " + format);
        }

        // Zero is accepted and means the smallest size; only negative sizes are rejected.
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException(
                    "Requested dimensions are too small: " + width + 'x'
                            + height);
        }

        ErrorCorrectionLevel errorLevel = ErrorCorrectionLevel.L;
        int quietZone = QUIET_ZONE_SIZE;
        if (hints != null) {
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                // The hint's string form must name an ErrorCorrectionLevel constant exactly, or valueOf
                // throws.
                errorLevel = ErrorCorrectionLevel
                        .valueOf(hints.get(EncodeHintType.ERROR_CORRECTION)
                                .toString());
            }
            if (hints.containsKey(EncodeHintType.MARGIN)) {
                // The margin hint must parse as an int, or NumberFormatException is thrown.
                quietZone = Integer
                        .parseInt(hints.get(EncodeHintType.MARGIN).toString());
            }
        }

        // The same hints also reach the encoder, not only the two read above.
        QRCode code = Encoder.encode(contents, errorLevel, hints);
        return renderQrMatrix(code, width, height, quietZone);
    }

    private static final int QUIET_ZONE_SIZE = 4;

}
