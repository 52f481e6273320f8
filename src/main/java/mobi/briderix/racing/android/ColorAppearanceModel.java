/*
 * Derives viewing-condition values from a white point, an adapting luminance, a background
 * lightness and a surround setting, and keeps them in final fields behind getters. appearanceOf
 * does all the work in one pass: it runs the white point through the ColorConversions matrix,
 * derives surround factors, an adaptation degree and a luminance factor, then combines compressed
 * white responses into a brightness.
 */
package mobi.briderix.racing.android;

public final class ColorAppearanceModel {
  // 63.66197723675813 is 200 / pi
  public static final ColorAppearanceModel DEFAULT =
      appearanceOf(
          ColorConversions.whitePoint,
          (float) (ColorConversions.lightnessToY(50) * 63.66197723675813 / 100),
          50,
          2,
          false);

  public final float adaptingLuminance;
  public final float brightness;
  public final float adaptationDegree;
  public final float flare;
  public final float flareRoot;

  public final float nbb;

  public final float surround;

  public final float ncb;

  /**
   * The array is stored and returned as is, so writes through getAdaptedRgb reach this instance.
   */
  public final float[] adaptedRgb;
  public final float nc;

  public ColorAppearanceModel(
      float adaptingLuminance,

      float brightness,

      float nbb,

      float ncb,

      float adaptationDegree,

      float surround,

      float[] adaptedRgb,

      float flare,

      float flareRoot,
      float nc) {
    this.adaptingLuminance = adaptingLuminance;
    this.brightness = brightness;
    this.nbb = nbb;
    this.ncb = ncb;
    this.adaptationDegree = adaptationDegree;
    this.surround = surround;
    this.adaptedRgb = adaptedRgb;
    this.flare = flare;
    this.flareRoot = flareRoot;
    this.nc = nc;
  }

  public float getBrightness() {
    return brightness;
  }

  public float getAdaptationDegree() {
    return adaptationDegree;
  }

  public float getFlare() {
    return flare;
  }

  public float getFlareRoot() {
    return flareRoot;
  }

  public float getAdaptingLuminance() {
    return adaptingLuminance;
  }

  public float getNbb() {
    return nbb;
  }

  public float getSurround() {
    return surround;
  }

  public float getNcb() {
    return ncb;
  }

  public float[] getAdaptedRgb() {
    return adaptedRgb;
  }

  public float getNc() {
    return nc;
  }

  public static ColorAppearanceModel appearanceOf(
      float[] whitePointXyz,
      float adaptingY,
      float lightnessL,
      float surround,
      boolean discountingIlluminant) {

    float[][] rgb = ColorConversions.lmsFromXyz;
    // The white point is converted by the matrix rows; these three values feed the adaptation
    // gains and the final responses.
    float rW = rgb[0][0] * whitePointXyz[0] + rgb[0][1] * whitePointXyz[1] + rgb[0][2] * whitePointXyz[2];
    float gW = rgb[1][0] * whitePointXyz[0] + rgb[1][1] * whitePointXyz[1] + rgb[1][2] * whitePointXyz[2];
    float bW = rgb[2][0] * whitePointXyz[0] + rgb[2][1] * whitePointXyz[1] + rgb[2][2] * whitePointXyz[2];

    // Surround 0, 1 and 2 give f of 0.8, about 0.9 and 1.0; surround 2 takes the first branch with
    // third argument 1.
    float f = 0.8f + surround / 10f;
    float c = (f >= 0.9) ? ColorConversions.lerp(0.590f, 0.69f, (f - 0.9f) * 10f) : ColorConversions.lerp(0.525f, 0.59f, (f - 0.8f) * 10f);
    // Discounting forces full adaptation; otherwise d rises with adaptingY and is then clamped to
    // 0..1.
    float d = discountingIlluminant ? 1f : f * (1 - (0.2777778f * (float) Math.exp((-adaptingY - 42) / 92f)));
    d = (d > 1) ? d = 1f : (d < 0) ? d = 0f : d;

    // Each gain blends 100 over the channel's white response with 1 by d: d = 1 and rW = 100 give
    // 1, and d = 0 gives 1 for any rW.
    float dRgb = 100 / rW * d + 1 - d;
    float dG = 100 / gW * d + 1 - d;
    float dB = 100 / bW * d + 1 - d;

    float[] adaptedRgb = {dRgb, dG, dB};

    // k is 1 over 5Y+1; at adaptingY 0, k and k4 are 1 and fl is 0, which makes every compressed
    // response 0.
    float k = 1f / (5f * adaptingY + 1f);
    float invFiveL = k;
    float k4 = invFiveL * invFiveL * invFiveL * invFiveL;

    // calculate FL
    float k4F = 1f - k4;

    float cubeRoot = (float) Math.cbrt(adaptingY * 5.0);
    float fl = (k4 * adaptingY) + 0.1f * k4F * k4F * cubeRoot;

    // n is the background Y over the white Y; a zero n makes nbb positive infinity under float
    // division.
    float n = ColorConversions.lightnessToY(lightnessL) / whitePointXyz[1];
    float z = 1.48f + (float) Math.sqrt(n);
    float nbb = 0.725f / (float) Math.pow(n, 0.2);

    // pos - the adapted RGB values in pos.
    float[] pos = new float[3];

    pos[0] = (float) Math.pow(fl * adaptedRgb[0] * rW / 100.0, 0.42);
    pos[1] = (float) Math.pow(fl * adaptedRgb[1] * gW / 100.0, 0.42);
    pos[2] = (float) Math.pow(fl * adaptedRgb[2] * bW / 100.0, 0.42);

    float p0 = pos[0];
    float p1 = pos[1];
    float p2 = pos[2];

    float[] forYCalculation = {p0 * 400f / (p0 + 27.13f), p1 * 400f / (p1 + 27.13f), p2 * 400f / (p2 + 27.13f)};

    float brightness =
        ((2 * forYCalculation[0])
                + forYCalculation[1]
                + (0.05f * forYCalculation[2]))
            * nbb;

    return new ColorAppearanceModel(
        n,
        brightness,
        nbb,
        nbb,
        c,
        f,
        adaptedRgb,
        fl,
        (float) Math.pow(fl, 0.25),
        z);
  }
}
