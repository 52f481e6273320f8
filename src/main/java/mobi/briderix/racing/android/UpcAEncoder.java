package mobi.briderix.racing.android;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;
import java.util.Map;

/**
 * This object encodes a UPC-A code as a {@link BitMatrix}.
 */
public final class UpcAEncoder implements BarcodeWriter {

    public final EAN13Writer ean13Writer = new EAN13Writer();

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height,
                                         Map<EncodeHintType,?> hints) throws WriterException {
        if (format != BarcodeFormat.UPC_A) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got " + format);
        }
        // Transform a UPC-A code into the equivalent EAN-13 code, and subcontract to our delegate.
        return ean13Writer.encode("0" + contents, BarcodeFormat.EAN_13, width, height, hints);
    }
}
