/*
 * Stores four color channels exactly as passed to its constructor, and nothing clamps them.
 */
package valtavik.util;

/**
 * An RGBA color, each channel 0..255.
 */
public class ColorCafe {
    int red, green, blue, alpha;

    public ColorCafe(int red, int green, int blue, int alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }
}
