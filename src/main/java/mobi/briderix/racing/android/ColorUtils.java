/*
 * Static helpers for Android packed ARGB ints: CIE XYZ to sRGB conversion, a per-channel screen
 * formula, alpha compositing of color1 over color2, clamping and alpha replacement. blendColors
 * combines the two alphas with screenChannel, then weights each color channel with blendChannel
 * using that combined alpha.
 */
package mobi.briderix.racing.android;

import android.graphics.Color;

public final class ColorUtils {
   public static final ThreadLocal<double[]> scratchBuffer = new ThreadLocal<double[]>();

   public static int xyzToRgb(final double x, final double y, final double z) {
      // Inputs are on a 0 to 100 scale, so dividing by 100 gives linear RGB roughly in 0..1
      // through the standard XYZ to linear sRGB matrix.
      double r = (3.2406 * x + (-1.5372) * y + (-0.4986) * z) / 100;
      double g = ((-0.9689) * x + 1.8758 * y + 0.0415 * z) / 100;
      double b = (0.0557 * x + (-0.2040) * y + 1.0570 * z) / 100;

      // The sRGB transfer curve: a linear 12.92 slope at or below 0.0031308, and the 1/2.4 power
      // segment above it.
      r = r > 0.0031308 ? 1.055 * (Math.pow(r, 1 / 2.4)) - 0.055 : 12.92 * r;
      g = g > 0.0031308 ? 1.055 * (Math.pow(g, 1 / 2.4)) - 0.055 : 12.92 * g;
      b = b > 0.0031308 ? 1.055 * (Math.pow(b, 1 / 2.4)) - 0.055 : 12.92 * b;

      // Out-of-gamut values below 0 or above 1 are clamped only after scaling to 0..255.
      final int ir = clamp((int) Math.round(r * 255), 0, 255);
      final int ig = clamp((int) Math.round(g * 255), 0, 255);
      final int ib = clamp((int) Math.round(b * 255), 0, 255);

      return Color.rgb(ir, ig, ib);
   }

   public static int screenChannel(final int channel1, final int channel2) {
      // For 128 and 128: 255 - (127 * 127) / 255 = 255 - 63 = 192, using integer division.
      return 255 - (((255 - channel2) * (255 - channel1)) / 255);
   }

   public static int blendColors(final int color1, final int color2) {
      final int a2 = Color.alpha(color2);
      final int a1 = Color.alpha(color1);

      final int a = screenChannel(a1, a2);

      final int r = blendChannel(Color.red(color1), a1, Color.red(color2), a2, a);
      final int g = blendChannel(Color.green(color1), a1, Color.green(color2), a2, a);
      final int b = blendChannel(Color.blue(color1), a1, Color.blue(color2), a2, a);

      return Color.argb(a, r, g, b);
   }

   public static int blendChannel(final int ch1, final int a1, final int ch2, final int a2,
         final int a) {
      // Both alphas at 0 give a combined alpha of 0, and returning 0 here avoids a division by
      // zero.
      if (a == 0) {
         return 0;
      }
      return (ch1 * 255 * a1 + ch2 * a2 * (255 - a1)) / (a * 255);
   }

   public static int clamp(final int value, final int min, final int max) {
      if (value < min) {
         return min;
      }

      return Math.min(value, max);
   }

   public static int withAlpha(final int color, final int alpha) {
      if ((alpha < 0) || (alpha > 255)) {
         throw new IllegalArgumentException("alpha must be between 0 and 255.");
      }
      // Keeps the low 24 RGB bits and puts the alpha in the top byte.
      return (color & 0x00ffffff) | (alpha << 24);
   }

}
