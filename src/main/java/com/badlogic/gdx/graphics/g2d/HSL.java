package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;

/**
 * A colour as hue, saturation and lightness (each 0..1), so saturation and lightness can be
 * scaled and the result turned back into an RGB Color. Alpha is kept unchanged.
 */
public class HSL {
    public float h;
    public float s;
    public float l;
    public float a;

    public HSL(Color color) {
        float r = color.r;
        float g = color.g;
        float b = color.b;
        float max = Math.max(r, Math.max(g, b));
        float min = Math.min(r, Math.min(g, b));
        this.a = color.a;
        this.l = (max + min) / 2f;
        if (max == min) {
            // grey: no hue, no saturation
            this.h = 0f;
            this.s = 0f;
        } else {
            float d = max - min;
            this.s = l > 0.5f ? d / (2f - max - min) : d / (max + min);
            if (max == r) {
                this.h = (g - b) / d + (g < b ? 6f : 0f);
            } else if (max == g) {
                this.h = (b - r) / d + 2f;
            } else {
                this.h = (r - g) / d + 4f;
            }
            this.h /= 6f;
        }
    }

    /**
     * A new Color from the current h, s and l, with the alpha of the source colour.
     */
    public Color toRGB() {
        float r;
        float g;
        float b;
        if (s == 0f) {
            r = l;
            g = l;
            b = l;
        } else {
            float q = l < 0.5f ? l * (1f + s) : l + s - l * s;
            float p = 2f * l - q;
            r = hueToRGB(p, q, h + 1f / 3f);
            g = hueToRGB(p, q, h);
            b = hueToRGB(p, q, h - 1f / 3f);
        }
        return new Color(r, g, b, a);
    }

    private static float hueToRGB(float p, float q, float t) {
        if (t < 0f) t += 1f;
        if (t > 1f) t -= 1f;
        if (t < 1f / 6f) return p + (q - p) * 6f * t;
        if (t < 1f / 2f) return q;
        if (t < 2f / 3f) return p + (q - p) * (2f / 3f - t) * 6f;
        return p;
    }
}
