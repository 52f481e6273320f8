/*
 * Converts coordinates between raw and normalized form and joins two double arrays.
 */
package mobi.briderix.racing.android;

import java.util.Arrays;

public final class CoordinateMath {

  // Maps a coordinate to [-1, 1] when inRange is set, otherwise to [0, 1].
  public static double normalize(Linkable normalizer, double num, double mid, boolean inRange) {
    if (inRange) {
      // For example, num 30 with mid 60 gives 0.0 in range mode and 0.5 otherwise.
      return num * 2.0 / mid - 1.0;
    } else {
      return num / mid;
    }
  }

  public static double denormalize(Linkable normalizer, double normalizedCoord, double factor, boolean inRange) {
    if (inRange) {
      // Maps [-1, 1] back to [0, 1] first, so -1 becomes 0 and 1 becomes 1 before scaling.
      normalizedCoord = (normalizedCoord + 1) / 2.0;
    }

    return normalizedCoord * factor;
  }

  public static double[] concatArrays(Linkable normalizer, double[] sendHeight, double[] sendWidth) {
    // The result holds sendHeight's values followed by sendWidth's.
    double[] sendSize = Arrays.copyOf(sendHeight, sendHeight.length + sendWidth.length);
    System.arraycopy(sendWidth, 0, sendSize, sendHeight.length, sendWidth.length);
    return sendSize;
  }
}
