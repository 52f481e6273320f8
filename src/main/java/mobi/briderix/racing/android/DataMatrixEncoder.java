/*
 * Turns text into a Data Matrix barcode as a ZXing BitMatrix. encode checks its inputs and hints,
 * runs ZXing's high-level encoding, picks a symbol size, adds ECC200 error correction and has
 * QrMatrixBuilder place the codeword bits. renderMatrix then wraps each data region in its edge
 * patterns, and scaleMatrix enlarges the result by a whole-number factor and centres it on the
 * requested canvas.
 */
package mobi.briderix.racing.android;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Dimension;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.encoder.ErrorCorrection;
import com.google.zxing.datamatrix.encoder.HighLevelEncoder;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;
import java.util.Map;

/**
 * This object renders a Data Matrix code into a BitMatrix.
 */
public final class DataMatrixEncoder implements BarcodeWriter {

  /**
   * Encode the given symbol info to a bit matrix and scale it.
   * 
   * @param placement The DataMatrix placement.
   * @param symbolInfo The symbol info to encode.
   * @return The scaled render target.
   */
  public static BitMatrix renderMatrix(QrMatrixBuilder placement, SymbolInfo symbolInfo, int width, int height) {
    final int symbolWidth = symbolInfo.getSymbolDataWidth();
    final int symbolHeight = symbolInfo.getSymbolDataHeight();

    // The symbol size counts the edges around each region, so it is larger than the data size;
    // matrixX and matrixY track the write position in it apart from the data coordinates x and y.
    final BitGrid matrix = new BitGrid(symbolInfo.getSymbolWidth(), symbolInfo.getSymbolHeight());

    int matrixY = 0;

    for (int y = 0; y < symbolHeight; y++) {
      // Fill the top edge with alternate 0 / 1
      int matrixX;
      // Example: with 10 by 10 data in one region, y 0 writes the top row at matrixY 0, the data
      // rows land at 1 to 10, and y 9 writes the bottom row at 11, which fills a 12-row symbol.
      if ((y % symbolInfo.matrixHeight) == 0) {
        matrixX = 0;
        for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
          matrix.setFlag(matrixX, matrixY, (x % 2) == 0);
          matrixX++;
        }
        matrixY++;
      }
      matrixX = 0;
      for (int x = 0; x < symbolWidth; x++) {
        // Fill the left edge with full 1
        if ((x % symbolInfo.matrixWidth) == 0) {
          matrix.setFlag(matrixX, matrixY, true);
          matrixX++;
        }
        matrix.setFlag(matrixX, matrixY, placement.isDark(x, y));
        matrixX++;
        // Fill the right edge with alternate 0 / 1
        if ((x % symbolInfo.matrixWidth) == (symbolInfo.matrixWidth - 1)) {
          // The right edge alternates by data row and is dark on even y.
          matrix.setFlag(matrixX, matrixY, (y % 2) == 0);
          matrixX++;
        }
      }
      matrixY++;
      // Fill the bottom edge with full 1
      if ((y % symbolInfo.matrixHeight) == (symbolInfo.matrixHeight - 1)) {
        matrixX = 0;
        for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
          matrix.setFlag(matrixX, matrixY, true);
          matrixX++;
        }
        matrixY++;
      }
    }

    return scaleMatrix(matrix, width, height);
  }


  public static BitMatrix scaleMatrix(BitGrid matrix, int width, int height) {

    final int matrixWidth = matrix.getWidth();
    final int matrixHeight = matrix.getHeight();

    // The output is never smaller than the matrix, so the scale is at least 1.
    final int outputWidth = Math.max(width, matrixWidth);
    final int outputHeight = Math.max(height, matrixHeight);

    // Example: a 12 by 12 matrix asked for 100 by 50 gets scale min(8, 4) = 4, offX (100 - 48) / 2
    // = 26 and offY (50 - 48) / 2 = 1.
    final int scale = Math.min(outputWidth / matrixWidth, outputHeight / matrixHeight);
    int offX = (outputWidth - matrixWidth * scale) / 2;
    int offY = (outputHeight - matrixHeight * scale) / 2;

    final BitMatrix canvas;

    // If either requested side is smaller than the matrix, the scale is 1 and the canvas is the
    // bare matrix size with no offset, so a 0 by 0 request returns the unscaled symbol.
    if (height >= matrixHeight && width >= matrixWidth) {
      canvas = new BitMatrix(width, height);
    } else {
      canvas = new BitMatrix(matrixWidth, matrixHeight);
      offX = 0;
      offY = 0;
    }

    canvas.clear();

    int offsetX = offX;
    int offsetY = offY;
    for (int bitY = 0; bitY < matrixHeight; bitY++) {
      // Write the contents of this row of the bitmap
      offsetX = offX;
      for (int bitX = 0; bitX < matrixWidth; bitX++) {
        final int oldBit = matrix.get(bitX, bitY);
        // Each dark module fills a scale by scale square, and light modules leave the cleared
        // background.
        if (oldBit == 1) {
          canvas.setRegion(offsetX, offsetY, scale, scale);
        }
        offsetX += scale;
      }
      offsetY += scale;
    }

    return canvas;
  }


  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {

    // Because this calls isEmpty, null contents throw NullPointerException.
    if (contents.isEmpty()) {
      throw new IllegalArgumentException("Found empty contents");
    }

    if (format != BarcodeFormat.DATA_MATRIX) {
      throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got " + format);
    }

    if (width < 0 || height < 0) {
      throw new IllegalArgumentException("Requested dimensions can't be negative: " + width + 'x' + height);
    }

    // Try to get force shape & min / max size
    SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
    Dimension minSize = null;
    Dimension maxSize = null;

    if (hints != null) {
      // A hint value of the wrong type throws ClassCastException, and absent hints keep the
      // defaults.
      SymbolShapeHint requestedShape = (SymbolShapeHint) hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
      if (requestedShape != null) {
        shape = requestedShape;
      }
      minSize = (Dimension) hints.get(EncodeHintType.MIN_SIZE);
      if (minSize == null) {
        minSize = null;
      }
      maxSize = (Dimension) hints.get(EncodeHintType.MAX_SIZE);
      if (maxSize == null) {
        maxSize = null;
      }
    }

    //1. step: Data encodation
    String encoded = HighLevelEncoder.encodeHighLevel(contents, shape, minSize, maxSize);

    // The final true makes ZXing throw when no symbol size within the shape and size limits can
    // hold the encoded data.
    SymbolInfo symbolInfo = SymbolInfo.lookup(encoded.length(), shape, minSize, maxSize, true);

    //2. step: ECC generation
    String codewords = ErrorCorrection.encodeECC200(encoded, symbolInfo);

    //3. step: Module placement in Matrix
    QrMatrixBuilder placement = new QrMatrixBuilder(codewords, symbolInfo.getSymbolDataWidth(), symbolInfo.getSymbolDataHeight());
    placement.placeDataBits();

    //4. step: low-level encoding
    return renderMatrix(placement, symbolInfo, width, height);
  }
}
