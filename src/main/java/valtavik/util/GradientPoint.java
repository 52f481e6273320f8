package valtavik.util;

/**
 * One point of a GradientColor: the color at a position.
 */
public class GradientPoint {
    double position;

    ColorCafe color;

    public GradientPoint() {
        this(0.0, new ColorCafe(0, 0, 0, 0));
    }

    public GradientPoint(double position, ColorCafe color) {
        this.position = position;
        this.color = color;
    }
}
