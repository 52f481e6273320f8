/*
 * Converts between sRGB colours, CIE XYZ and CIE L* lightness, with XYZ on a 0..100 scale where
 * white has Y = 100. Colour input runs through linearize into the rgbToXyz matrix. Lightness
 * output goes from L* to Y and then to XYZ with the whitePoint, and ColorUtils.xyzToRgb turns that
 * into a colour.
 */
package mobi.briderix.racing.android;

import android.graphics.Color;

public final class ColorConversions {

  /**
   * Row-major: rows give the X, Y and Z weights for linear R, G and B, and argbToY uses only the
   * middle row.
   */
  public static final float[][] rgbToXyz =
      { { 0.41233894f, 0.35762063f, 0.18051042f },
        { 0.2126f,     0.7152f,     0.0722f     },
        { 0.01932141f, 0.11916382f, 0.95034480f } };

  public static final float[][] xyzFromLms =
      { {  1.8620678f,    -1.0112547f,    0.14918678f },
        {  0.38752654f,    0.62144744f, -0.00897398f },
        { -0.0158415f,    -0.03412294f,  1.0499644f  } };

  public static final float[][] lmsFromXyz =
      { { 0.401288f,     0.650173f,   -0.051461f    },
        { -0.250268f,    1.204414f,    0.045854f    },
        { -0.002079f,    0.048952f,    0.953127f    } };

  /**
   * Reference white in the same 0..100 scale that linearize produces.
   */
  public static final float[] whitePoint = { 95.047f, 100.000f, 108.883f };

  public static float lerp(float from, float to, float point) {
    return from + ((to - from) * point);
  }

  /**
   * e and kappa are the CIE L* threshold and slope; for example y = 100 gives cbrt(1) = 1, so 116
   * - 16 = 100.
   */
  public static float lightnessFromY(float y) {
    y = y / 100;
    final float e = 0.008856452f;
    final float kappa = 903.2963f;

    return (y <= e)
        ? (y * kappa)
        : (116f * (float) Math.cbrt(y)) - 16f;
  }

  public static float argbToLightness(int argb) {
    float y = argbToY(argb);
    return lightnessFromY(y);
  }

  public static void argbToXyz(int argb, float[] xyz) {
    float r = linearize(Color.red(argb));
    float g = linearize(Color.green(argb));
    float b = linearize(Color.blue(argb));

    xyz[0] = rgbToXyz[0][0] * r + rgbToXyz[0][1] * g + rgbToXyz[0][2] * b;
    xyz[1] = rgbToXyz[1][0] * r + rgbToXyz[1][1] * g + rgbToXyz[1][2] * b;
    xyz[2] = rgbToXyz[2][0] * r + rgbToXyz[2][1] * g + rgbToXyz[2][2] * b;
  }

  /**
   * Standard sRGB decoding scaled to 0..100: 255 gives 100 and 0 gives 0.
   */
  public static float linearize(int component) {
    float c = component / 255f;
    return (((c <= 0.04045f)
        ? c / 12.92f
        : (float) Math.pow((c + 0.055f) / 1.055f, 2.4f)) * 100f);
  }

  /**
   * Alpha is ignored; only the three colour channels feed the luminance.
   */
  public static float argbToY(int argb) {
    float r = linearize(Color.red(argb));
    float g = linearize(Color.green(argb));
    float b = linearize(Color.blue(argb));

    return r * rgbToXyz[1][0]
         + g * rgbToXyz[1][1]
         + b * rgbToXyz[1][2];
  }

  public static float lightnessToY(float lightness) {
    final float kappa = 903.2963f;
    // 8 is where the two L* branches meet (kappa times e); for example lightness 100 gives
    // ((116)/116)^3 × 100 = 100.
    return ((lightness > 8f)
        ? (float) Math.pow((lightness + 16d) / 116d, 3.0)
        : lightness / kappa) * 100f;
  }

  public static int lightnessToArgb(float lightness) {
    float y;
    final float e = 0.008856452f;
    final float kappa = 903.2963f;

    // The ends are clamped, so values under 1 or above 99 skip the XYZ step.
    if (lightness < 1) {
      return Color.BLACK;
    } else if (lightness > 99) {
      return Color.WHITE;
    }

    y = (lightness > 8f)
        ? ((lightness + 16f) / 116f) * ((lightness + 16f) / 116f) * ((lightness + 16f) / 116f)
        : (lightness / kappa);

    final float fy = ((lightness + 16f) / 116f) * ((lightness + 16f) / 116f) * ((lightness + 16f) / 116f);
    final int aboveEpsilon = (fy > e) ? 1 : 0;
    // Both ratios always equal the Y ratio, so x, y and z are proportional to the white point and
    // the result is a neutral grey.
    final float xRatio = aboveEpsilon != 0
        ? fy : (((((lightness + 16f) / 116f) * 116f)
        - 16f) / kappa);
    final float zRatio = (aboveEpsilon != 0)
        ? fy : (((((lightness + 16f) / 116f) * 116f)
        - 16f) / kappa);

    final float x = xRatio * whitePoint[0];
    final float yScaled = y * whitePoint[1];
    final float z = zRatio * whitePoint[2];

    return ColorUtils.xyzToRgb(x, yScaled, z);
  }
}
