package mobi.briderix.racing.android;

import java.util.Map;

public final class MultiFormatEncoder implements BarcodeWriter {
    @Override
    public RenderTarget encode(String str, BarcodeFormat barcodeFormat, int i, int i1, Map<BarcodeHintType, ?> map) throws AppException {
        // A new writer is built on every call, so no state is shared between encodes.
        BarcodeWriter writer;
        switch (barcodeFormat) {
            case EAN_8:
                writer = new Ean8Writer();
                break;
            case UPC_E:
                writer = new UpcEWriter();
                break;
            case EAN_13:
                writer = new Ean13Writer();
                break;
            case UPC_A:
                writer = new UpcAEncoder();
                break;
            case QR_CODE:
                writer = new QrCodeWriter();
                break;
            case CODE_39:
                writer = new Code39Writer();
                break;
            case CODE_93:
                writer = new Code93Writer();
                break;
            case CODE_128:
                writer = new Code128Writer();
                break;
            case ITF:
                writer = new ItfWriter();
                break;
            case PDF_417:
                writer = new Pdf417Writer();
                break;
            case CODABAR:
                writer = new CodabarWriter();
                break;
            case DATA_MATRIX:
                writer = new DataMatrixEncoder();
                break;
            case AZTEC:
                writer = new AztecWriter();
                break;
            // Formats with no writer fail with IllegalArgumentException instead of returning null.
            default:
                throw new IllegalArgumentException("No encoder available for format ".concat(String.valueOf(barcodeFormat)));
        }
        // Text, format, the two ints and the hint map go to the chosen writer unchanged.
        return writer.encode(str, barcodeFormat, i, i1, map);
    }
}
