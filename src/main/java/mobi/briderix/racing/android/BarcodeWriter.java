package mobi.briderix.racing.android;

import java.util.Map;

public interface BarcodeWriter {

  /**
   * Encodes contents into the given format and size, reporting failure as AppException.
   */
  RenderTarget encode(String contents, BarcodeFormat format, int width, int height,
                             Map<EncodeHintType,?> hints) throws AppException;

}
