package mobi.briderix.racing.android;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import java.util.Map;

public interface BarcodeWriter {

  /**
   * Encodes contents into the given format and size, reporting failure as WriterException.
   */
  BitMatrix encode(String contents, BarcodeFormat format, int width, int height,
                             Map<EncodeHintType,?> hints) throws WriterException;

}
