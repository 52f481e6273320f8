/*
 * Base ReplacementSpan that sizes itself by scaling the rasterizer's metrics to the line height of
 * the paint's font. getSize computes the scale, stores the scaled values in fields for later
 * drawing and reports the scaled height as the span's width.
 */
package mobi.briderix.racing.android;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public abstract class GlyphSpan extends ReplacementSpan {

    public final R32 rasterizer;
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();

    /**
     * Both are -1 until getSize first runs.
     */
    public short scaledHeight = -1;
    public short scaledSize = -1;
    public float scale = 1.0f;

    public GlyphSpan(R32 rasterizer) {
        Qj1.h(rasterizer, "rasterizer cannot be null");
        this.rasterizer = rasterizer;
    }

    public final R32 getRasterizer() {
        return rasterizer;
    }

    public final int getScaledHeight() {
        return scaledHeight;
    }

    @Override
    public int getSize(Paint paint, @SuppressLint("UnknownNullness") CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        paint.getFontMetricsInt(fontMetrics);

        // Scale maps the rasterizer's size onto the font's line height. With ascent -40 and
        // descent 10 the height is 50, so an e() of 100 gives a scale of 0.5. An i() of 80 then
        // gives a scaledHeight of 40, and the short casts truncate fractions.
        scale = 1.0F * Math.abs(fontMetrics.descent - fontMetrics.ascent) / rasterizer.e();
        scaledSize = (short) (rasterizer.e() * scale);
        scaledHeight = (short) (rasterizer.i() * scale);

        // Copying the paint's metrics keeps the line as tall as plain text.
        if (fm != null) {
            fm.ascent = fontMetrics.ascent;
            fm.descent = fontMetrics.descent;
            fm.top = fontMetrics.top;
            fm.bottom = fontMetrics.bottom;
        }
        return scaledHeight;
    }
}
