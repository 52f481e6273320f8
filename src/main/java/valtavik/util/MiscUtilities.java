/*
 * Linearly interpolates two ColorCafe values, blending red, green, blue and alpha separately
 * through one shared helper.
 */
package valtavik.util;

public class MiscUtilities {

    /**
     * Blends each channel: alpha 0 gives color0, alpha 1 gives color1.
     */
    public static ColorCafe linearInterpColor(ColorCafe color0, ColorCafe color1, float alpha) {
        return new ColorCafe(blendChannel(color0.red, color1.red, alpha), blendChannel(color0.green, color1.green, alpha),
                blendChannel(color0.blue, color1.blue, alpha), blendChannel(color0.alpha, color1.alpha, alpha));
    }

    private static int blendChannel(int channel0, int channel1, float alpha) {
        // The cast truncates toward zero: blending 0 and 255 at alpha 0.5 gives 127.5, stored as
        // 127.
        return (int) (channel1 * alpha + channel0 * (1.0f - alpha));
    }
}
