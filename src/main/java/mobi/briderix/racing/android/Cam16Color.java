package mobi.briderix.racing.android;

import static java.lang.Math.abs;
import static java.lang.Math.atan2;
import static java.lang.Math.cos;
import static java.lang.Math.log;
import static java.lang.Math.min;
import static java.lang.Math.signum;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;

/**
 * A color with abilities to convert to and from implementations of CAM16.
 * CAM16 is a color appearance model, which models how observers perceive
 * colors in various viewing conditions. The conditions the color is in are
 * described by {@link ColorAppearanceModel}.
 */
public class Cam16Color {
    /**
     * hue is in degrees, and convertArgb keeps it within [0, 360). lightness is J, brightness Q,
     * colorfulness M and saturation s. jstar, astar and bstar are the CAM16-UCS coordinates that
     * distanceTo compares.
     */
    public final float hue;
    public final float chroma;
    public final float lightness;
    public final float brightness;
    public final float colorfulness;
    public final float saturation;
    public final float jstar;
    public final float astar;
    public final float bstar;

    /**
     * Binary-searches the lightness for a color with the given hue and chroma
     * whose sRGB lightness is close to the requested one.
     */
    public static Cam16Color solveForTone(float hue, float chroma, float lightness) {
        // Searches J over [0, 100] until the interval is narrower than 0.01. Since 100 / 2^14 ≈
        // 0.006, that takes at most 14 halvings.
        float lower = 0.0f;
        float upper = 100.0f;
        float prevSqdf = 1000.0f;
        float prevDistance = 1000.0f;
        Cam16Color answer = null;
        while (abs(lower - upper) > 0.01f) {
            float mid = lower + (upper - lower) / 2;
            int argb = fromJch(mid, chroma, hue).toArgb();
            float jstar = ColorConversions.argbToLightness(argb);
            // This is the absolute tone difference; only candidates within 0.2 are examined
            // further.
            float sqdf = abs(lightness - jstar);
            if (sqdf < 0.2f) {
                // The candidate is round-tripped through ARGB so it is measured as displayed.
                // Rebuilding it with the requested hue measures how far the hue drifted. A later
                // accepted candidate replaces an earlier one only if its hue drifts no further.
                Cam16Color viewedInSrgb = Cam16Color.fromArgb(argb);
                Cam16Color alternateCam = Cam16Color.fromJch(viewedInSrgb.lightness, viewedInSrgb.chroma, hue);
                float newDistance = viewedInSrgb.distanceTo(alternateCam);
                if (newDistance <= 1.0f && newDistance <= prevDistance) {
                    answer = viewedInSrgb;
                    prevSqdf = sqdf;
                    prevDistance = newDistance;
                }
            }
            // Exits early only on an exact match in both tone and hue.
            if (prevSqdf == 0 && prevDistance == 0) {
                break;
            }

            // Assumes tone rises with J, so a tone below the target moves the search upward.
            if (jstar < lightness) {
                lower = mid;
            } else {
                upper = mid;
            }
        }
        // Returns null when no candidate met both limits; solveToArgbWith reads that as this
        // chroma being too high.
        return answer;
    }

    public Cam16Color(float hue, float chroma, float lightness, float brightness,
                      float colorfulness, float saturation, float jstar, float astar, float bstar) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.colorfulness = colorfulness;
        this.saturation = saturation;
        this.jstar = jstar;
        this.astar = astar;
        this.bstar = bstar;
    }

    public static Cam16Color fromArgb(int argb) {
        // The array has seven slots despite its name: J, Q, M, s, J*, a*, b*. The three-slot array
        // ends up holding hue and chroma.
        float[] temp5Vector = new float[7];
        float[] temp3Vector = new float[3];
        convertArgb(argb, ColorAppearanceModel.DEFAULT, temp5Vector, temp3Vector);

        return new Cam16Color(temp3Vector[0], temp3Vector[1], temp5Vector[0],
                temp5Vector[1], temp5Vector[2], temp5Vector[3], temp5Vector[4], temp5Vector[5],
                temp5Vector[6]);
    }

    /**
     * @param argb           ARGB representation of a color.
     * @param viewConditions Information about the environment where the color was observed.
     * @param temp5Vector    Receives J, Q, M, s, J*, a* and b*; may be null.
     * @param temp3Vector    Holds the XYZ representation during the calculation, then receives hue and chroma.
     */
    public static void convertArgb(int argb, ColorAppearanceModel viewConditions, float[] temp5Vector, float[] temp3Vector) {
        // temp3Vector holds XYZ first and is fully read before hue and chroma overwrite it.
        ColorConversions.argbToXyz(argb, temp3Vector);

        // Transform XYZ to 'cone'/'rgb' responses
        float r_ = (ColorConversions.lmsFromXyz[0][0] * temp3Vector[0])
                + (ColorConversions.lmsFromXyz[0][1] * temp3Vector[1])
                + (ColorConversions.lmsFromXyz[0][2] * temp3Vector[2]);
        float g_ = (ColorConversions.lmsFromXyz[1][0] * temp3Vector[0])
                + (ColorConversions.lmsFromXyz[1][1] * temp3Vector[1])
                + (ColorConversions.lmsFromXyz[1][2] * temp3Vector[2]);
        float b_ = (ColorConversions.lmsFromXyz[2][0] * temp3Vector[0])
                + (ColorConversions.lmsFromXyz[2][1] * temp3Vector[1])
                + (ColorConversions.lmsFromXyz[2][2] * temp3Vector[2]);

        // Discount illuminant
        float rD = viewConditions.getAdaptedRgb()[0] * r_;
        float gD = viewConditions.getAdaptedRgb()[1] * g_;
        float bD = viewConditions.getAdaptedRgb()[2] * b_;

        // chromatic adaptation
        float rAF = (float) Math
                .pow((viewConditions.getFlare() * abs(rD)) / 100.0, 0.42);
        float gAF = (float) Math
                .pow((viewConditions.getFlare() * abs(gD)) / 100.0, 0.42);
        float bAF = (float) Math
                .pow((viewConditions.getFlare() * abs(bD)) / 100.0, 0.42);
        // pow was applied to the magnitude, so signum restores the sign. The response approaches
        // 400 as the input grows; at rAF = 27.13 it is exactly 200.
        float rA = (signum(rD) * 400.0f * rAF) / (rAF + 27.13f);
        float gA = (signum(gD) * 400.0f * gAF) / (gAF + 27.13f);
        float bA = (signum(bD) * 400.0f * bAF) / (bAF + 27.13f);

        // redness-greenness
        float a = (float) (11.0 * rA + -12.0 * gA + bA) / 11.0f;
        // yellowness-blueness
        float b = (float) (rA + gA - 2.0 * bA) / 9.0f;
        // auxiliary components
        float u = (20.0f * rA + 20.0f * gA + 21.0f * bA) / 20.0f;
        float p2 = (40.0f * rA + 20.0f * gA + bA) / 20.0f;
        // hue
        float atan2 = (float) atan2(b, a);
        float atanDegrees = atan2 * 180.0f / (float) Math.PI;
        // atan2 gives degrees in [-180, 180], and negative values wrap into [0, 360). For example,
        // -90 becomes 270.
        float hue = atanDegrees < 0.0f ? atanDegrees + 360.0f : atanDegrees >= 360.0f ? atanDegrees - 360.0f : atanDegrees;
        float hueRadians = (float) Math.PI * hue / 180.0f;

        // achromatic response to color
        float ac = p2 * viewConditions.getNbb();

        // CAM16 lightness and brightness
        float J = 100.0f * (float) Math
                .pow(ac / viewConditions.getBrightness(), viewConditions.getAdaptationDegree() * viewConditions.getNc());
        float Q = (4.0f / viewConditions.getAdaptationDegree())
                * (float) sqrt(J / 100.0f) * (viewConditions.getBrightness() + 4.0f) * viewConditions.getFlareRoot();

        // CAM16 chroma, colorfulness, and saturation.
        float huePrime = (hue < 20.14) ? hue + 360 : hue;
        // cos spans [-1, 1], so eHue stays between 0.7 and 1.2.
        float eHue = 0.25f * (float) (cos(huePrime * Math.PI / 180.0 + 2.0) + 3.8);
        float p1 = 50000.0f / 13.0f * eHue * viewConditions.getSurround() * viewConditions.getNcb();
        float t = p1 * (float) sqrt(a * a + b * b) / (u + 0.305f);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, viewConditions.getAdaptingLuminance()), 0.73)
                * (float) Math.pow(t, 0.9);
        // CAM16 chroma, colorfulness, saturation
        float completeC = alpha * (float) Math.sqrt(J / 100.0);
        float completeM = completeC * viewConditions.getFlareRoot();
        float completeS = 50.0f * (float) sqrt((alpha * viewConditions.getAdaptationDegree()) /
                (viewConditions.getBrightness() + 4.0f));

        // CAM16-UCS components
        float jstar = (1.7f * J) / (1 + 0.007f * J);
        // 43.85965 is 1 / 0.0228, so M* = ln(1 + 0.0228 M) / 0.0228.
        float mstar = (float) log(0.0228f * completeM + 1.0f) * 43.85965f;
        float astar = mstar * (float) cos(hueRadians);
        float bstar = mstar * (float) sin(hueRadians);

        // Assigns the values to the provided vector
        temp3Vector[0] = hue;
        temp3Vector[1] = completeC;
        if (temp5Vector != null) {
            temp5Vector[0] = J;
            temp5Vector[1] = Q;
            temp5Vector[2] = completeM;
            temp5Vector[3] = completeS;
            temp5Vector[4] = jstar;
            temp5Vector[5] = astar;
            temp5Vector[6] = bstar;
        }
    }

    /**
     * @param lightness    The 'J' value (lightness) in CAM16
     * @param chroma       The 'C' value (chroma) in CAM16
     * @param hue          The 'h' value (hue) in CAM16
     * @return a CAM16 object
     */
    public static Cam16Color fromJch(float lightness, float chroma, float hue) {
        return fromJchWith(lightness, chroma, hue, ColorAppearanceModel.DEFAULT);
    }

    /**
     * @param lightness The 'J' value (lightness) in CAM16
     * @param chroma    The 'C' value (chroma) in CAM16
     * @param hue       The 'h' value (hue) in CAM16
     * @param viewConditions Information about the environment where the color was observed.
     * @return a CAM16 object
     */
    public static Cam16Color fromJchWith(float lightness, float chroma, float hue,
                                         ColorAppearanceModel viewConditions) {
        // Uses the same formulas as convertArgb, starting from J, C and h. Saturation divides by
        // sqrt(J / 100), so it is finite only for lightness above 0.
        return new Cam16Color(hue, chroma, lightness,
            (4.0f / viewConditions.getAdaptationDegree())
          * (float) sqrt(lightness / 100.0) * (viewConditions.getBrightness() + 4.0f) * viewConditions.getFlareRoot(),
            chroma * viewConditions.getFlareRoot(),
            50.0f * (float) sqrt((chroma / (float) sqrt(lightness / 100.0))
                           * viewConditions.getAdaptationDegree() / (viewConditions.getBrightness() + 4.0f)),
          ((1.7f * lightness) / (1 + 0.007f * lightness)),
            ((float) log(1 + (0.0228 * (chroma * viewConditions.getFlareRoot()))) * 43.85965f) * (float) Math.cos((float) Math.PI * hue / 180),
            ((float) log(1 + (0.0228 * (chroma * viewConditions.getFlareRoot()))) * 43.85965f) * (float) Math.sin((float) Math.PI * hue / 180));
    }

    public static int solveToArgb(float hue, float chroma, float lightness) {
        return solveToArgbWith(hue, chroma, lightness, ColorAppearanceModel.DEFAULT);
    }

    public static int solveToArgbWith(float hue, float chroma, float lightness,
                                      ColorAppearanceModel viewConditions) {
        // Low chroma, or a tone that rounds to 0 or 100, gives a gray of that tone. For example,
        // 99.6 rounds to 100.
        if (chroma < 1.0 || Math.round(lightness) <= 0.0 || Math.round(lightness) >= 100.0) {
            return ColorConversions.lightnessToArgb(lightness);
        }
        // Clamps hue into [0, 360] rather than wrapping it.
        hue = hue < 0.0f ? 0.0f : min(360.0f, hue);
        Cam16Color answer = null;
        Boolean firstLoop = true;
        // The first attempt uses the full requested chroma and returns at once if a match is
        // found. Otherwise chroma is binary-searched between 0 and that value.
        float high = chroma;
        float low = 0.0f;
        float mid = chroma;
        // Stops once the chroma interval is under 0.4. For chroma 48 that takes 7 halvings, since
        // 48 / 128 = 0.375.
        while (abs(low - high) >= 0.4f) {
            Cam16Color intersection = solveForTone(hue, mid, lightness);
            if (firstLoop) {
                if (intersection == null) {
                    mid = low + (high - low) / 2;
                } else {
                    return intersection.toArgbWith(viewConditions);
                }
                firstLoop = false;
            } else if (intersection == null) {
                high = mid;
            } else {
                low = mid;
                answer = intersection;
            }
            mid = low + (high - low) / 2;
        }
        // Nothing matched at any chroma, so the method falls back to a gray of the requested tone.
        if (answer == null) {
            return ColorConversions.lightnessToArgb(lightness);
        }
        return answer.toArgbWith(viewConditions);
    }

    /**
     * Distance in CAM16-UCS space between two colors.
     */
    public float distanceTo(Cam16Color other) {
        float dJ = getJstar() - other.getJstar();
        float dA = getAstar() - other.getAstar();
        float dB = getBstar() - other.getBstar();
        double dEPrime = sqrt(dJ * dJ + dA * dA + dB * dB);
        // Large differences are compressed: dE' = 1 gives 1.41, while dE' = 10 gives about 6.0.
        double dE = 1.41 * Math.pow(dEPrime, 0.63);
        return (float) dE;
    }

    public float getAstar() {
        return astar;
    }

    public float getBstar() {
        return bstar;
    }

    public float getChroma() {
        return chroma;
    }

    public float getHue() {
        return hue;
    }

    public float getLightness() {
        return lightness;
    }

    public float getJstar() {
        return jstar;
    }

    /**
     * ARGB representation of the color under the given viewing conditions.
     *
     * @param viewConditions Information about the environment where the color was observed.
     */
    public int toArgbWith(ColorAppearanceModel viewConditions) {
        // Inverts C = alpha * sqrt(J / 100). Zero chroma or lightness short-circuits to 0 to avoid
        // dividing by zero.
        float alpha = getChroma() == 0.0 || getLightness() == 0.0 ?
                0.0f : getChroma() / (float) (Math.sqrt(getLightness() / 100.0));

        // Inverts alpha = k * t^0.9, where k depends only on the adapting luminance.
        float t = (float) Math.pow(
                alpha / Math.pow(
                        1.64 - Math.pow(0.29, viewConditions.getAdaptingLuminance()),
                        0.73),
                1.0 / 0.9);
        float hRad = getHue() * (float) Math.PI / 180.0f;

        float eHue = 0.25f * (float) (Math.cos(hRad + 2.0) + 3.8);
        float ac = viewConditions.getBrightness() *
                (float) Math.pow(getLightness() / 100.0,
                        1.0 / viewConditions.getAdaptationDegree() / viewConditions.getNc());
        float p1 = eHue * (50000f / 13f) * viewConditions.getSurround() *
                viewConditions.getNcb();

        float p2 = (ac / viewConditions.getNbb());

        float hSin = (float) Math.sin(hRad);
        float hCos = (float) Math.cos(hRad);

        // Solves the opponent magnitude from t; a and b then split that magnitude along the hue
        // angle.
        float gamma = 23f * (p2 + 0.305f) * t / (23f * p1 + 11f * t * hCos + 108f * t * hSin);
        float a = gamma * hCos;
        float b = gamma * hSin;

        // Inverts the opponent combinations back to adapted cone responses.
        float rA = (460f * p2 + 451f * a + 288f * b) / 1403f;
        float gA = (460f * p2 - 891f * a - 261f * b) / 1403f;
        float bA = (460f * p2 - 220f * a - 6300f * b) / 1403f;

        // A response whose magnitude exceeds 400 gives a negative base, and the clamp turns it
        // into 0. The forward compression never produces such a value.
        float rCBase = (float) Math.max(0, (27.13 * abs(rA)) / (400.0 - abs(rA)));
        float rC = signum(rA) * (100.0f / viewConditions.getFlare()) * (float) Math.pow(rCBase, 1.0 / 0.42);
        float gCBase = (float) Math.max(0, (27.13 * abs(gA)) / (400.0 - abs(gA)));
        float gC = signum(gA) * (100.0f / viewConditions.getFlare()) * (float) Math.pow(gCBase, 1.0 / 0.42);
        float bCBase = (float) Math.max(0, (27.13 * abs(bA)) / (400.0 - abs(bA)));
        float bC = signum(bA) * (100.0f / viewConditions.getFlare()) * (float) Math.pow(bCBase, 1.0 / 0.42);
        float rF = rC / viewConditions.getAdaptedRgb()[0];
        float gF = gC / viewConditions.getAdaptedRgb()[1];
        float bF = bC / viewConditions.getAdaptedRgb()[2];

        float x = ColorConversions.xyzFromLms[0][0] * rF + ColorConversions.xyzFromLms[0][1] * gF
                + ColorConversions.xyzFromLms[0][2] * bF;
        float y = ColorConversions.xyzFromLms[1][0] * rF + ColorConversions.xyzFromLms[1][1] * gF
                + ColorConversions.xyzFromLms[1][2] * bF;
        float z = ColorConversions.xyzFromLms[2][0] * rF + ColorConversions.xyzFromLms[2][1] * gF
                + ColorConversions.xyzFromLms[2][2] * bF;

        return ColorUtils.xyzToRgb(x, y, z);
    }

    /**
     * ARGB representation of the color under the default viewing conditions.
     */
    public int toArgb() {
        return toArgbWith(ColorAppearanceModel.DEFAULT);
    }
}
